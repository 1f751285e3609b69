/*
 * Snowflake-style generator of 64-bit ids: nextId packs milliseconds since a fixed epoch, the
 * datacenter id, the worker id and a per-millisecond sequence into one long. The constructor fixes
 * the two ids within 0 to 31. nextId is synchronized, so sequence and lastTimestamp change
 * together across threads.
 */
package com.galrino.iihip.sdk.idgenerator;

/**
 * @Description 雪花算法id生成器:41位时间戳 + 5位数据中心ID + 5位工作机器ID + 12位序列号
 */
public class IdWorker {

    private static final long TWEPOCH = 1288834974657L;
    private static final long WORKER_ID_BITS = 5L;
    private static final long DATACENTER_ID_BITS = 5L;
    /**
     * ~(-1L << 5) leaves only the low 5 bits set, which gives 31.
     */
    private static final long MAX_WORKER_ID = ~(-1L << WORKER_ID_BITS);
    private static final long MAX_DATACENTER_ID = ~(-1L << DATACENTER_ID_BITS);
    private static final long SEQUENCE_BITS = 12L;
    private static final long WORKER_ID_SHIFT = SEQUENCE_BITS;
    private static final long DATACENTER_ID_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS;
    /**
     * Resulting layout: worker id starts at bit 12, datacenter id at bit 17 and the timestamp at
     * bit 22.
     */
    private static final long TIMESTAMP_LEFT_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS + DATACENTER_ID_BITS;
    private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);

    private final long workerId;
    private final long datacenterId;
    private long sequence = 0L;
    private long lastTimestamp = -1L;

    /**
     * @param workerId     工作机器ID(0~31)
     * @param datacenterId 数据中心ID(0~31)
     */
    public IdWorker(long workerId, long datacenterId) {
        if (workerId > MAX_WORKER_ID || workerId < 0) {
            throw new IllegalArgumentException(String.format("worker Id can't be greater than %d or less than 0", MAX_WORKER_ID));
        }
        if (datacenterId > MAX_DATACENTER_ID || datacenterId < 0) {
            throw new IllegalArgumentException(String.format("datacenter Id can't be greater than %d or less than 0", MAX_DATACENTER_ID));
        }
        this.workerId = workerId;
        this.datacenterId = datacenterId;
    }

    public synchronized long nextId() {
        long timestamp = System.currentTimeMillis();
        // A clock that runs backwards could repeat ids, so it throws instead of generating one.
        if (timestamp < lastTimestamp) {
            throw new IllegalStateException(String.format("Clock moved backwards. Refusing to generate id for %d milliseconds", lastTimestamp - timestamp));
        }
        if (lastTimestamp == timestamp) {
            // SEQUENCE_MASK is 4095; after 4096 ids in one millisecond the sequence wraps to 0 and
            // the loop spins until the next millisecond.
            sequence = (sequence + 1) & SEQUENCE_MASK;
            if (sequence == 0) {
                while (timestamp <= lastTimestamp) {
                    timestamp = System.currentTimeMillis();
                }
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        // Example: 1000 ms after TWEPOCH, datacenter 2, worker 1, sequence 3 give
        // (1000<<22)|(2<<17)|(1<<12)|3 = 4194304000+262144+4096+3 = 4194570243.
        return ((timestamp - TWEPOCH) << TIMESTAMP_LEFT_SHIFT) | (datacenterId << DATACENTER_ID_SHIFT)
                | (workerId << WORKER_ID_SHIFT) | sequence;
    }
}
