package net.quavolin.noticeservice;

import com.df.sic.task.third.ccrm.condition.H00008WebServiceCondition;

import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;

import net.quavolin.noticeservice.dist.DictInfoPushServiceServiceSoapImpl;
import net.quavolin.noticeservice.patientInfo.ServiceImpl;
import net.quavolin.noticeservice.patientInfo.WService;

import org.apache.cxf.bus.spring.SpringBus;
import org.apache.cxf.jaxws.EndpointImpl;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.cxf.transport.servlet.CXFServlet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;

/**
 * WebService 发布配置
 */
@Configuration
@Conditional(value = H00008WebServiceCondition.class)
public class WebServiceConfig {

    private static final Logger logger = LoggerFactory.getLogger(WebServiceConfig.class);

    @Value("${hospital.code}")
    private String hospitalCode;
    @Autowired
    private ServiceImpl serviceImpl;
    @Autowired
    private DictInfoPushServiceServiceSoapImpl dictInfoPushServiceServiceSoap;

    /**
     * Required property with no default; the notice endpoint is published at "/" plus this value.
     */
    @Value("${hospital.pushservice.address}")
    private String pushServiceAddress;
    /**
     * Defaults to "dist", so the dictionary service ends up at "/dist" under the servlet path.
     */
    @Value("${hospital.pushservice.dist.address:dist}")
    private String distNoticeAddress;
    /**
     * Defaults to empty, which is then passed unchanged as the patient service address.
     */
    @Value("${hospital.pushservice.patient.address:}")
    private String pushServicePatientAddress;

    /**
     * 接受request请求
     */
    @Bean(name = "cxfServlet")
    public ServletRegistrationBean<CXFServlet> cxfServlet() {
        // Requests under /ws/ go to CXF, so relative endpoint paths such as "/dist" are served
        // below /ws/.
        return new ServletRegistrationBean<>(new CXFServlet(), "/ws/*");
    }

    /**
     * "cxf" is the bean name CXF looks up as its default bus, so this bus is the one the servlet
     * serves.
     */
    @Bean(name = "cxf")
    public SpringBus springBus() {
        return new SpringBus();
    }

    /**
     * A failure publishing the patient service is logged and rethrown, failing startup; reflection
     * failures for IMessageNotice are only logged, and null is then returned as the bean.
     */
    @Bean
    public Endpoint endpoint() {
        EndpointImpl endpoint = null;
        try {
            JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
            factory.setAddress(pushServicePatientAddress);
            factory.setServiceClass(WService.class);
            // This factory gets a fresh bus rather than the "cxf" bean, so the patient service is
            // not bound to the servlet's bus.
            factory.setBus(new SpringBus());
            // Service QName has local part "sss" and namespace prefix "not" in the noticeService
            // namespace.
            factory.setServiceName(new QName("http://www.quavolin.net/noticeService/", "sss", "not"));
            factory.setServiceBean(serviceImpl);
            factory.create();
            logger.info("基本信息webservice发布成功^url:{}", pushServicePatientAddress);
        } catch (Exception e) {
            logger.error("基本信息webService服务发布失败^", e);
            throw e;
        }
        try {
            Class clazz = Class.forName("net.quavolin.noticeservice.IMessageNotice");
            // The instance comes from newInstance, outside the Spring container, not from an
            // injected bean.
            Object implement = clazz.newInstance();
            // Inside a @Configuration class, springBus() returns the one "cxf" singleton rather
            // than a new bus on each call.
            endpoint = new EndpointImpl(springBus(), implement);
            endpoint.publish("/" + pushServiceAddress);

        } catch (ClassNotFoundException e) {
            logger.error(e.toString());
        } catch (InstantiationException e) {
            logger.error(e.toString());
        } catch (IllegalAccessException e) {
            logger.error(e.toString());
        }
        return endpoint;
    }

    @Bean
    public Endpoint endpoint1() {

        EndpointImpl endpoint = null;
        try {
            Class clazz = Class.forName("net.quavolin.noticeservice.dist.DictInfoPushServiceServiceSoapImpl");
            // The created instance is discarded; publishing uses the injected bean, so this line
            // only fails when the class cannot be loaded or instantiated.
            clazz.newInstance();

            endpoint = new EndpointImpl(springBus(), dictInfoPushServiceServiceSoap);

            endpoint.publish("/" + distNoticeAddress);

            logger.debug("发布字典服务成功^dictInfoPushServiceServiceSoap:{}",dictInfoPushServiceServiceSoap);

        } catch (ClassNotFoundException e) {
            logger.error(e.toString());
        } catch (InstantiationException e) {
            logger.error(e.toString());
        } catch (IllegalAccessException e) {
            logger.error(e.toString());
        }
        return endpoint;
    }

}
