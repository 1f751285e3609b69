/*
 * Loads hospital.properties from the classpath on the first lookup and caches it; every getter
 * falls back to the caller's default.
 */
package com.df.spi.hospital.api.common.util;

import java.util.Properties;

import org.apache.commons.lang3.StringUtils;

/**
 * 读取SDK配置文件 hospital.properties 中的配置项
 */
public class ConfigUtil {

    private static final String CONFIG_FILE = "hospital.properties";

    private static Properties properties;

    private ConfigUtil() {
    }

    /**
     * Synchronized so that concurrent first calls load the file only once; a missing file caches
     * empty properties, so every lookup returns its default.
     */
    private static synchronized Properties getProperties() {
        if (properties == null) {
            properties = SimpleProperties.readConfiguration(CONFIG_FILE).getUnderlyingProperties();
        }
        return properties;
    }

    public static String get(String key, String defaultValue) {
        return getProperties().getProperty(key, defaultValue);
    }

    public static int getIntValue(String key, int defaultValue) {
        String value = getProperties().getProperty(key);
        // A blank value gives the default; " 30 " yields 30, and non-numeric text throws
        // NumberFormatException.
        return StringUtils.isBlank(value) ? defaultValue : Integer.parseInt(value.trim());
    }
}
