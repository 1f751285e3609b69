/*
 * Package-private store of send and receive Avro schemas keyed by service code, kept in two
 * ConcurrentHashMaps so concurrent reads and writes need no locking.
 */
package com.galrino.iihip.sdk.message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.avro.Schema;

/**
 * @Description 服务端下发的发送、接收Schema,按服务编码缓存
 */
class SchemaCache {

    private final Map<String, Schema> schemaSend = new ConcurrentHashMap<String, Schema>();

    private final Map<String, Schema> schemaReceive = new ConcurrentHashMap<String, Schema>();

    void putSchemaSend(String serviceId, Schema schema) {
        schemaSend.put(serviceId, schema);
    }

    void putSchemaReceive(String serviceId, Schema schema) {
        schemaReceive.put(serviceId, schema);
    }

    /**
     * Returns null when no schema is cached for the service.
     */
    Schema getSchemaSend(String serviceId) {
        return schemaSend.get(serviceId);
    }

    Schema getSchemaReceive(String serviceId) {
        return schemaReceive.get(serviceId);
    }

    /**
     * Returns a copy, so changing the list does not touch the cache; the order is not specified.
     */
    List<String> sendServices() {
        return new ArrayList<String>(schemaSend.keySet());
    }

    List<String> receiveServices() {
        return new ArrayList<String>(schemaReceive.keySet());
    }
}
