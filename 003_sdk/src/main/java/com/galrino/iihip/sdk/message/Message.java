/*
 * Abstract outgoing message for one service: each record built with newRecord is appended, one at
 * a time, through an Avro data file writer. Subclasses reach the schema, the id generator, the
 * service id and the writer through protected Lombok accessors, and newRecord needs all of them
 * set before it is called.
 */
package com.galrino.iihip.sdk.message;

import com.galrino.iihip.sdk.idgenerator.IdWorker48;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

import org.apache.avro.Schema;
import org.apache.avro.file.DataFileWriter;
import org.apache.avro.generic.GenericRecord;

/**
 * @Description 待发送的消息,由Client.newMessage创建;一条消息可包含多条记录
 */
@Getter(AccessLevel.PROTECTED)
@Setter(AccessLevel.PROTECTED)
public abstract class Message {

    /** 服务编码 */
    private String serviceId;

    /** 发送Schema */
    private Schema schema;

    /** 生成消息ID */
    private IdWorker48 idWorker;

    /**
     * Receives each record that the subclass flushes.
     */
    private DataFileWriter<GenericRecord> dataFileWriter;

    private ByteArrayOutputStream outStream;

    /**
     * 新建一条记录(上一条记录写入消息)
     *
     * @return 记录的根节点
     * @throws IOException 写入上一条记录失败
     */
    public abstract Element newRecord() throws IOException;

    /**
     * 将当前记录写入消息
     *
     * @throws IOException 写入失败
     */
    protected abstract void flushRecord() throws IOException;
}
