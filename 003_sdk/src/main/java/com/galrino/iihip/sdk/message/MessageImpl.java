/*
 * Builds records one at a time: newRecord first flushes the previous record, then starts an empty
 * GenericRecord for the send schema and returns an Element root bound to it. flushRecord stamps
 * the header and appends the record to the data file writer.
 */
package com.galrino.iihip.sdk.message;

import java.io.IOException;

import org.apache.avro.generic.GenericData;
import org.apache.avro.generic.GenericRecord;

/**
 * @Description 消息实现:记录头 header 的 msg_id、service_id 在写入时由SDK填写
 */
public final class MessageImpl extends Message {

    private GenericRecord record;

    @Override
    public Element newRecord() throws IOException {
        // The previous record is written only here or by a direct flushRecord call, so it is
        // written once a new record starts.
        flushRecord();
        record = new GenericData.Record(getSchema());
        Element root = new ElementImpl();
        root.setBodyElementType(record);
        return root;
    }

    @Override
    protected void flushRecord() throws IOException {
        if (record == null) {
            return;
        }
        // Creates the header sub-record from the schema's header field when the caller never set
        // one, so the send schema must have a record field named header.
        GenericRecord header = (GenericRecord) record.get("header");
        if (header == null) {
            header = new GenericData.Record(getSchema().getField("header").schema());
            record.put("header", header);
        }
        // Each flushed record gets a new id, so two records in one message carry different ids.
        header.put("msg_id", getIdWorker().next48Id());
        header.put("service_id", getServiceId());
        getDataFileWriter().append(record);
        // Cleared so that a repeated flush writes nothing.
        record = null;
    }
}
