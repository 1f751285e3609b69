/*
 * Sends a message string to the dfsic.sivfDataQueue queue through DfsicMQMsgSender, after the
 * pushed record has been stored.
 */
package com.df.sic.task.third.ccrm.service.impl;

import com.df.sic.task.third.ccrm.utils.DfsicMQMsgSender;

import javax.jms.Queue;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * WebService 收到的数据入库后，发送待处理消息
 */
@Service
public class WebServiceWithMQServiceImpl {

    /**
     * 待处理数据队列
     */
    @Autowired
    @Qualifier(value = "dfsic.sivfDataQueue")
    private Queue sivfDataQueue;

    @Autowired
    private DfsicMQMsgSender dfsicMQMsgSender;

    /**
     * The string is sent unchanged; the tests parse it as JSON with dbId, type and systemName.
     */
    public void webServiceSendMqMessage(String message) {
        dfsicMQMsgSender.sendMessage(sivfDataQueue, message);
    }
}
