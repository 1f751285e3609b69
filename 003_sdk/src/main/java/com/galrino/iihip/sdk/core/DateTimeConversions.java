/*
 * Avro Conversion that maps the timestamp-millis logical type to java.util.Date and back, so
 * record fields of that type hold Date values instead of raw epoch milliseconds.
 */
package com.galrino.iihip.sdk.core;

import java.util.Date;

import org.apache.avro.Conversion;
import org.apache.avro.LogicalType;
import org.apache.avro.Schema;

/**
 * @Description Avro timestamp-millis 与 java.util.Date 互转
 */
public class DateTimeConversions extends Conversion<Date> {

    @Override
    public Class<Date> getConvertedType() {
        return Date.class;
    }

    @Override
    public String getLogicalTypeName() {
        return "timestamp-millis";
    }

    @Override
    public Date fromLong(Long value, Schema schema, LogicalType type) {
        return new Date(value);
    }

    @Override
    public Long toLong(Date value, Schema schema, LogicalType type) {
        // Epoch milliseconds, the same unit fromLong reads, so a round trip keeps the instant
        // exactly.
        return value.getTime();
    }
}
