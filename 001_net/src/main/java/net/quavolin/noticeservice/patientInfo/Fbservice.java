/*
 * Starts the Spring Boot application, then publishes the WService contract through CXF at
 * localhost:8101/ws/Lf, backed by a new ServiceImpl. Any exception during startup or publishing is
 * logged and printed rather than rethrown, so main returns normally either way.
 */
package net.quavolin.noticeservice.patientInfo;

import com.df.sic.task.third.ccrm.DfsicTaskThirdCcrmApplication;

import java.util.logging.Logger;

import javax.xml.namespace.QName;

import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.springframework.boot.SpringApplication;

public class Fbservice {

    private static final Logger logger = Logger.getLogger("fbservice");
    public static void main(String[] args) {
        try {
            // 先启动应用，ServiceImpl 才能注入入库与发 MQ 的服务
            SpringApplication.run(DfsicTaskThirdCcrmApplication.class, args);
        	JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();

            // 设置服务类
            factory.setAddress("http://localhost:8101/ws/Lf");
            factory.setServiceClass(WService.class);
            // Service name: namespace noticeService/ with a trailing slash, local part sss, prefix
            // not.
            factory.setServiceName(new QName("http://www.quavolin.net/noticeService/","sss","not"));
            factory.setServiceBean(new ServiceImpl());
            // create() builds and starts the endpoint; the success messages below are reached only
            // if it returns without throwing.
            factory.create();

            logger.info("发布成功");
            System.out.println("发布成功，端口8101");

        } catch (Exception e) {
            logger.severe("发布失败，异常" + e);
            e.printStackTrace();
        }

    }
}
