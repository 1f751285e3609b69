/*
 * Builds fixed-width 48-character numeric string ids from the long ids of IdWorker. The static
 * block picks a host IPv4 address once per class load. Each constructor turns that address into a
 * digit block, and next48Id writes the reversed long id at the front, then zero padding, then five
 * random digits and the address block at the end.
 */
package com.galrino.iihip.sdk.idgenerator;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Random;

/**
 * @Description 48位编码id生成器
 */
public class IdWorker48 {

    public static final String SERVER_IP;
    /**
     * Its length sets the length of each id from next48Id, and its zeros fill the gap between the
     * id and the suffix.
     */
    public static final String EMPTY_ID = "000000000000000000000000000000000000000000000000";

    private IdWorker idWorker;
    private Random random;
    private String ipString;

    static {
        InetAddress addr = null;
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            while(enumeration.hasMoreElements()) {
                NetworkInterface netInterface = enumeration.nextElement();
                for (Enumeration<InetAddress> addresses = netInterface.getInetAddresses(); addresses.hasMoreElements(); ) {
                    InetAddress address = addresses.nextElement();
                    // Each match overwrites addr, so the last non-loopback IPv4 address found
                    // wins; getLocalHost is the fallback only when there is none.
                    if (address != null && address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        addr = address;
                    }
                }
            }
            if (addr == null) {
                addr = InetAddress.getLocalHost();
            }
            SERVER_IP = addr.getHostAddress().toString();
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @param workerId 工作机器ID
     * @param datacenterId 数据中心ID
     */
    public IdWorker48(long workerId, long datacenterId) {
        this.idWorker = new IdWorker(workerId, datacenterId);
        this.random = new Random();
        String[] ss = SERVER_IP.split("\\.");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ss.length; i++) {
            int ipInt = Integer.parseInt(ss[i]);
            sb.append(String.format("%03d", ipInt));
        }
        ipString = sb.toString();
    }

    /**
     * 生产一个48位id
     *
     * @return String
     */
    public String next48Id(){
        StringBuilder sb = new StringBuilder(EMPTY_ID);
        String id = Long.toString(nextId());
        sb.replace(sb.length() - id.length(), sb.length(), id);
        // Example with id 123: right-aligning gives 45 zeros then 123, and reversing gives 321
        // then 45 zeros. The 17-character suffix then overwrites the last 17 characters. A long
        // prints in at most 20 characters, so the id stays inside the first 31 and never overlaps
        // the suffix.
        sb.reverse();
        String suffix = new StringBuilder(String.format("%05d", random.nextInt(100000))).append(ipString).toString();
        sb.replace(sb.length() - suffix.length(), sb.length(), suffix);
        return sb.toString();
    }

    /**
     * 生产一个long数字
     *
     * @return long
     */
    public long nextId() {
        return idWorker.nextId();
    }
}
