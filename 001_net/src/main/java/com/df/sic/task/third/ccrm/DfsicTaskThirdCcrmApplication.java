/*
 * Starts the Spring Boot application; component scanning covers both this package tree and
 * net.quavolin.noticeservice, so components in either tree are registered.
 */
package com.df.sic.task.third.ccrm;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 三方对接服务启动类：发布医院推送用的 WebService，数据入 data_receive 表并发送 MQ 消息
 */
@SpringBootApplication(scanBasePackages = {"com.df.sic.task.third.ccrm", "net.quavolin.noticeservice"})
public class DfsicTaskThirdCcrmApplication {

    public static void main(String[] args) {
        SpringApplication.run(DfsicTaskThirdCcrmApplication.class, args);
    }
}
