/*
 * 本项目 stubs/ 中的替身：代替 Ewell ESB SDK 的 com.ewell.sdk.util.DateUtil
 * （没有任何仓库提供，在此无法获得）。
 */
package com.ewell.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * 按给定的 SimpleDateFormat 格式串格式化日期。
     */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
