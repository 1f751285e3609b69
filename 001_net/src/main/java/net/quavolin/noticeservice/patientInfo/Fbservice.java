package net.quavolin.noticeservice.patientInfo;

import java.util.logging.Logger;

import javax.xml.namespace.QName;

import org.apache.cxf.jaxws.JaxWsServerFactoryBean;

public class Fbservice {

    private static final Logger logger = Logger.getLogger("fbservice");
    public static void main(String[] args) {
        try {

        	JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();

            // 设置服务类
            factory.setAddress("http://localhost:8101/ws/Lf");
            factory.setServiceClass(WService.class);
            factory.setServiceName(new QName("http://www.quavolin.net/noticeService/","sss","not"));
            factory.setServiceBean(new ServiceImpl());
            factory.create();

            logger.info("发布成功");
            System.out.println("发布成功，端口8101");

        } catch (Exception e) {
            logger.severe("发布失败，异常" + e);
            e.printStackTrace();
        }

    }
}
