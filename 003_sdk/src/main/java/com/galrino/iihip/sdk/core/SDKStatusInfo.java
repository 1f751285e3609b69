/*
 * Hand-written Avro SpecificRecord for the per-message status in a server reply. Avro's reader
 * fills it through put by field position, and SDK code reads it back through the getters. The
 * positions used by get and put must match the field order of SCHEMA$, otherwise values land in
 * the wrong fields.
 */
package com.galrino.iihip.sdk.core;

import java.nio.ByteBuffer;

import org.apache.avro.Schema;
import org.apache.avro.specific.SpecificRecordBase;

/**
 * @Description 服务端回应中每条消息的状态(Avro SpecificRecord,手写)
 */
public class SDKStatusInfo extends SpecificRecordBase {

    /**
     * Every field except msgStatus is a union with null that defaults to null, so a reply may
     * leave them out; msgStatus is a required int.
     */
    public static final Schema SCHEMA$ = new Schema.Parser().parse("{\"type\":\"record\",\"name\":\"SDKStatusInfo\","
            + "\"namespace\":\"com.galrino.iihip.sdk.core\",\"fields\":["
            + "{\"name\":\"msgId\",\"type\":[\"null\",\"string\"],\"default\":null},"
            + "{\"name\":\"msgStatus\",\"type\":\"int\"},"
            + "{\"name\":\"errorCode\",\"type\":[\"null\",\"string\"],\"default\":null},"
            + "{\"name\":\"errorInfo\",\"type\":[\"null\",\"string\"],\"default\":null},"
            + "{\"name\":\"msgContent\",\"type\":[\"null\",\"string\"],\"default\":null},"
            + "{\"name\":\"dataObj\",\"type\":[\"null\",\"bytes\"],\"default\":null},"
            + "{\"name\":\"dataExtra\",\"type\":[\"null\",\"bytes\"],\"default\":null}]}");

    /**
     * Typed as CharSequence because Avro may hand strings over as its Utf8 type rather than
     * String, so callers use toString when they need a String.
     */
    private CharSequence msgId;
    /** 1:成功 0:无可用消息 其它:失败 */
    private int msgStatus;
    private CharSequence errorCode;
    private CharSequence errorInfo;
    /** 消息原文 */
    private CharSequence msgContent;
    /** 消息数据(Avro数据文件) */
    private ByteBuffer dataObj;
    /** 附件 */
    private ByteBuffer dataExtra;

    @Override
    public Schema getSchema() {
        return SCHEMA$;
    }

    /**
     * Positions follow SCHEMA$, from 0 for msgId to 6 for dataExtra; any other index throws
     * IndexOutOfBoundsException.
     */
    @Override
    public Object get(int field) {
        switch (field) {
            case 0: return msgId;
            case 1: return msgStatus;
            case 2: return errorCode;
            case 3: return errorInfo;
            case 4: return msgContent;
            case 5: return dataObj;
            case 6: return dataExtra;
            default: throw new IndexOutOfBoundsException("Invalid index: " + field);
        }
    }

    @Override
    public void put(int field, Object value) {
        switch (field) {
            case 0: msgId = (CharSequence) value; break;
            // The value is unboxed here, so a null Integer would throw NullPointerException; the
            // plain int in the schema means the reader supplies a number.
            case 1: msgStatus = (Integer) value; break;
            case 2: errorCode = (CharSequence) value; break;
            case 3: errorInfo = (CharSequence) value; break;
            case 4: msgContent = (CharSequence) value; break;
            case 5: dataObj = (ByteBuffer) value; break;
            case 6: dataExtra = (ByteBuffer) value; break;
            default: throw new IndexOutOfBoundsException("Invalid index: " + field);
        }
    }

    public CharSequence getMsgId() {
        return msgId;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public CharSequence getErrorCode() {
        return errorCode;
    }

    public CharSequence getErrorInfo() {
        return errorInfo;
    }

    public CharSequence getMsgContent() {
        return msgContent;
    }

    public ByteBuffer getDataObj() {
        return dataObj;
    }

    public ByteBuffer getDataExtra() {
        return dataExtra;
    }
}
