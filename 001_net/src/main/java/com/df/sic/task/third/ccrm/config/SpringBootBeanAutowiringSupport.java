package com.df.sic.task.third.ccrm.config;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * 不由 Spring 创建的对象（如 new 出来再发布的 WebService 实现）继承本类，构造时从 Spring Boot 上下文注入
 * 其 @Autowired / @Value 成员。上下文由 {@link ContextInitializer} 在启动时记下（见 META-INF/spring.factories）。
 */
public abstract class SpringBootBeanAutowiringSupport {

    /**
     * Static, so one context is shared by all subclass instances.
     */
    private static ApplicationContext applicationContext;

    public SpringBootBeanAutowiringSupport() {
        // Before the initializer has run, the object is built without injection instead of
        // failing.
        if (applicationContext != null) {
            applicationContext.getAutowireCapableBeanFactory().autowireBean(this);
        }
    }

    /**
     * 启动时记下应用上下文
     */
    public static class ContextInitializer implements ApplicationContextInitializer<ConfigurableApplicationContext> {
        @Override
        public void initialize(ConfigurableApplicationContext context) {
            // Called before refresh, so objects built while beans are created can already be
            // wired. A later context replaces this one.
            applicationContext = context;
        }
    }
}
