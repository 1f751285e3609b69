/*
 * Spring component that sends text messages to any destination through the injected JmsTemplate
 * and logs each one at debug level.
 */
package com.df.sic.task.third.ccrm.utils;

import javax.jms.Destination;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.stereotype.Component;

/**
 * MQ 消息发送
 */
@Component
public class DfsicMQMsgSender {
    private static final Logger logger = LoggerFactory.getLogger(DfsicMQMsgSender.class);

    @Autowired
    private JmsTemplate jmsTemplate;

    public void sendMessage(Destination destination, String message) {
        // convertAndSend wraps the String with the template's message converter; if sending
        // throws, the debug line is never reached, so only sent messages are logged.
        jmsTemplate.convertAndSend(destination, message);
        logger.debug("发送MQ消息^destination:{},msg:{}", destination, message);
    }
}
