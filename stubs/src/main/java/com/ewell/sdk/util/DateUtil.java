/*
 * This project's stand-in replacement for com.ewell.sdk.util.DateUtil of the Ewell ESB SDK
 * (not served by any registry); kept in stubs/.
 */
package com.ewell.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * Formats a date with the given SimpleDateFormat pattern.
     */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
