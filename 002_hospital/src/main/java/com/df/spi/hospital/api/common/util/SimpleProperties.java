/*
 * Loads a UTF-8 properties file from the classpath into a wrapper that hands out its Properties
 * object directly; failures are logged, not thrown.
 */
package com.df.spi.hospital.api.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 读取类路径下的配置文件(UTF-8)
 */
public class SimpleProperties {

    private static final Logger logger = LoggerFactory.getLogger(SimpleProperties.class);

    private final Properties properties;

    private SimpleProperties(Properties properties) {
        this.properties = properties;
    }

    /**
     * 读取类路径下的配置文件，文件不存在时返回空配置
     */
    public static SimpleProperties readConfiguration(String fileName) {
        Properties properties = new Properties();
        // Uses the thread context class loader, falling back to this class's loader when that is
        // null.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = SimpleProperties.class.getClassLoader();
        }
        try (InputStream in = loader.getResourceAsStream(fileName)) {
            if (in == null) {
                logger.warn("类路径下找不到配置文件:{}", fileName);
            } else {
                // A UTF-8 reader keeps Chinese values intact, whereas Properties.load on a raw
                // stream would read them as ISO-8859-1.
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    properties.load(reader);
                }
            }
        } catch (IOException e) {
            logger.error("读取配置文件{}失败:{}", fileName, e.toString());
        }
        // Returned even after a missing file or a read error, holding whatever was loaded,
        // possibly nothing.
        return new SimpleProperties(properties);
    }

    public Properties getUnderlyingProperties() {
        return properties;
    }
}
