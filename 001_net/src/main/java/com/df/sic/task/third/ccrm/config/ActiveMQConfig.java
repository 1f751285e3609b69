/*
 * Declares the ActiveMQ queue bean that push notifications are sent to. The bean name and the
 * physical queue name are both dfsic.sivfDataQueue, and injection points pick the bean by that
 * name.
 */
package com.df.sic.task.third.ccrm.config;

import javax.jms.Queue;

import org.apache.activemq.command.ActiveMQQueue;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * MQ 队列定义
 */
@Configuration
public class ActiveMQConfig {

    /**
     * 待处理数据队列
     */
    @Bean(name = "dfsic.sivfDataQueue")
    public Queue sivfDataQueue() {
        return new ActiveMQQueue("dfsic.sivfDataQueue");
    }
}
