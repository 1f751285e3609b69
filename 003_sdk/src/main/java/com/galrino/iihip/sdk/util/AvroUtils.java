/*
 * Static helpers: a non-blank argument check, and a recursive conversion of Avro generic data into
 * plain Java maps, lists and strings, the shape held in Result.msg.
 */
package com.galrino.iihip.sdk.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.avro.Schema;
import org.apache.avro.generic.GenericEnumSymbol;
import org.apache.avro.generic.GenericRecord;

/**
 * @Description Avro工具
 */
public final class AvroUtils {

    private AvroUtils() {
    }

    /**
     * 参数为空时抛出异常
     *
     * @param value 参数值
     * @param name  参数名称
     */
    public static void isEmpty(Object value, String name) throws Exception {
        // Blank means null or a toString that trims to empty, so "  " fails too; the thrown
        // Exception is checked.
        if (value == null || "".equals(value.toString().trim())) {
            throw new Exception(name + "不能为空");
        }
    }

    /**
     * record转为Map,嵌套的record转为Map,数组转为List,字符串转为String
     */
    public static Map<String, Object> generateMap(GenericRecord record) {
        // LinkedHashMap keeps the schema's field order in the result.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (Schema.Field field : record.getSchema().getFields()) {
            map.put(field.name(), toJava(record.get(field.pos())));
        }
        return map;
    }

    /**
     * Recurses through records, collections and maps; strings and enum symbols become String, and
     * anything else, such as numbers or byte buffers, is returned as is.
     */
    private static Object toJava(Object value) {
        if (value instanceof GenericRecord) {
            return generateMap((GenericRecord) value);
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<Object>();
            for (Object item : (Collection<?>) value) {
                list.add(toJava(item));
            }
            return list;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Avro map keys may arrive as Utf8, so they are turned into String.
                map.put(entry.getKey().toString(), toJava(entry.getValue()));
            }
            return map;
        }
        if (value instanceof CharSequence || value instanceof GenericEnumSymbol) {
            return value.toString();
        }
        return value;
    }
}
