/*
 * Sends XML queries over a message queue and turns the replies into beans. Callers build
 * conditions with the build*Query helpers and pass the query to composeGetMsg. They then hand the
 * reply text to convertMsgToList with a bean class such as LisReportRep. The queue settings are
 * static and shared by every call.
 */
package com.df.spi.hospital.api.impl.H100026;

import cn.hutool.core.util.XmlUtil;

import com.df.spi.hospital.api.common.util.ConfigUtil;
import com.ewell.sdk.business.EwellServiceTool;
import com.ewell.sdk.domain.MessageEntity;
import com.ewell.sdk.exception.SDKException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MQUtil {
    private static final Logger logger = LoggerFactory.getLogger(MQUtil.class);
    /**
     * These settings are read once when the class loads, so later config changes are not picked
     * up.
     */
    private static final String queueManager = ConfigUtil.get("jsxyfy.mq.queue.manager", "QMGR.S24");
    private static final String channel = ConfigUtil.get("jsxyfy.mq.queue.channel", "");
    //发送消息后，等待回应的时间
    private static final int readTimeout = ConfigUtil.getIntValue("jsxyfy.mq.queue.read.timeout", 3000000);

    /**
     * Creates a new SDK tool per call and waits up to readTimeout for the reply. It logs settings,
     * query and reply before returning, and SDK failures surface as SDKException.
     */
    public static MessageEntity composeGetMsg(String query) throws SDKException {
        EwellServiceTool ewellServiceTool = new EwellServiceTool();
        MessageEntity response = ewellServiceTool.composePutAndGetMsg(queueManager, channel, readTimeout, query);
        logger.info("message queue manager:{},channel:{},read timeout:{},query xml:{},response msgId:{},response content:\n{}",
                queueManager,channel,readTimeout,query,response.getMsgId(),response.getMsg());
        return response;
    }

    /**
     * A blank value gives "", so optional conditions can simply be concatenated. For example,
     * ("REPORT_NO", "A1") gives <query item="REPORT_NO" compy="=" value="'A1'" splice="AND"/>,
     * with the value XML-escaped.
     */
    public static String buildAndQuery(String queryField,String value){
        return StringUtils.isBlank(value)?"":"<query item=\""+queryField+"\" compy=\"=\" value=\"'"+XmlUtil.escape(value)+"'\" splice=\"AND\"/>";
    }

    /**
     * The operators here and below are written as &lt; and &gt; because a raw < is not allowed
     * inside an attribute.
     */
    public static String buildLTQuery(String queryField,String value){
        return StringUtils.isBlank(value)?"":"<query item=\""+queryField+"\" compy=\"&lt;\" value=\"'"+XmlUtil.escape(value)+"'\" splice=\"AND\"/>";
    }

    public static String buildGTQuery(String queryField,String value){
        return StringUtils.isBlank(value)?"":"<query item=\""+queryField+"\" compy=\"&gt;\" value=\"'"+XmlUtil.escape(value)+"'\" splice=\"AND\"/>";
    }

    public static String buildLTEQuery(String queryField,String value){
        return StringUtils.isBlank(value)?"":"<query item=\""+queryField+"\" compy=\"&lt;=\" value=\"'"+XmlUtil.escape(value)+"'\" splice=\"AND\"/>";
    }
    public static String buildGTEQuery(String queryField,String value){
        return StringUtils.isBlank(value)?"":"<query item=\""+queryField+"\" compy=\"&gt;=\" value=\"'"+XmlUtil.escape(value)+"'\" splice=\"AND\"/>";
    }

    /**
     * Returns an empty list, never null, for blank xml or a RetCode other than "1". Each Msg's
     * text is itself XML and is parsed again. Only its first msg/body/row becomes a bean, and a
     * Msg with no row is skipped.
     */
    public static <T> List<T> convertMsgToList(String xml,Class<? extends T> clazz){
        ArrayList<T> results = new ArrayList<>();
        if(StringUtils.isNotBlank(xml)){
            Document document = XmlUtil.parseXml(xml);
            Node retInfoNode = XmlUtil.getNodeByXPath("ESBEntry/RetInfo/RetCode",document);
            if(retInfoNode!=null && "1".equals(retInfoNode.getTextContent())){
                NodeList msgs = XmlUtil.getNodeListByXPath("ESBEntry/MsgInfo/Msg", document);
                if(msgs!=null){
                    for(int i=0;i<msgs.getLength();i++){
                        Node msg = msgs.item(i);
                        Document dataDocument = XmlUtil.parseXml(msg.getTextContent());
                        Node data = XmlUtil.getNodeByXPath("msg/body/row",dataDocument);
                        if(data!=null){
                            results.add(XmlUtil.xmlToBean(data,clazz));
                        }
                    }
                }
            }
        }
        return results;
    }
}
