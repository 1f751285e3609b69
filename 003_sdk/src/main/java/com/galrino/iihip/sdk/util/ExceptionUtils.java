/*
 * Renders a throwable's full stack trace, causes included, into a String for logging by way of a
 * StringWriter.
 */
package com.galrino.iihip.sdk.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * @Description 异常工具
 */
public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    /**
     * 完整的异常堆栈
     */
    public static String getFullStackTrace(Throwable throwable) {
        StringWriter sw = new StringWriter();
        throwable.printStackTrace(new PrintWriter(sw, true));
        return sw.toString();
    }
}
