package com.df.sic.task.third.ccrm.config;

import esb.webservice.wsimport.WebServiceImpl;

import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;

import org.apache.cxf.Bus;
import org.apache.cxf.jaxws.EndpointImpl;
import org.apache.cxf.transport.servlet.CXFServlet;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 100065 ESB 推送 WebService 发布配置（服务名、端口名与客户端 EsbWebService 一致）
 */
@Configuration
@ConditionalOnProperty(name = "hospital.code", havingValue = "100065")
public class EsbWebServiceConfig {

    /**
     * Relative path of the endpoint under the CXF servlet; with the value pushService, the service
     * answers at /ws/pushService and its WSDL at /ws/pushService?wsdl, which is the URL
     * EsbPushTest calls.
     */
    @Value("${hospital.pushservice.address}")
    private String pushServiceAddress;

    @Bean(name = "cxfServlet")
    public ServletRegistrationBean<CXFServlet> cxfServlet() {
        // Every request under /ws/ goes to CXF, so the published path below is resolved relative
        // to /ws.
        return new ServletRegistrationBean<>(new CXFServlet(), "/ws/*");
    }

    @Bean
    public Endpoint esbEndpoint(Bus bus) {
        EndpointImpl endpoint = new EndpointImpl(bus, new WebServiceImpl());
        // Must match the service and port names in the client's WSDL, or the client cannot find
        // the port.
        endpoint.setServiceName(new QName("http://esb.webservice", "EsbWebService"));
        endpoint.setEndpointName(new QName("http://esb.webservice", "WebServicePort"));
        // Publishes on the servlet transport using a path relative to the servlet mapping, with
        // the leading slash added here.
        endpoint.publish("/" + pushServiceAddress);
        return endpoint;
    }
}
