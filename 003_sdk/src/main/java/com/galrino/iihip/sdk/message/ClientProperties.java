/*
 * Holds the client connection settings as string entries in a Properties object: server address
 * and port, sysId, login name and password, and certificate store path and password. Setters are
 * public. Getters are protected, and because the class is final they are reachable only within
 * this package. A getter returns null for any setting that was never set.
 */
package com.galrino.iihip.sdk.message;

import java.util.Properties;

/**
 * @Description 连接配置信息
 */

public final class ClientProperties {

    /**
     * Each setter stores its value under one of the key constants below. Properties rejects a null
     * value with a NullPointerException, so passing null to a setter throws.
     */
    protected Properties prop = new Properties();

    /**
     * Each setter and its matching getter must use the same key constant.
     */
    private final String CONST_ADDRESS = "address";

    private final String CONST_PORT = "port";

    private final String CONST_SYSID = "sysId";

    private final String CONST_USERNAME = "userName";

    private final String CONST_PASSWORD = "passWord";

    private final String CONST_STOREADDRESS = "storeAddress";

    private final String CONST_STOREPASSWORD = "storePassword";

    /**
     * 设置服务器地址
     *
     * @param address 地址
     */
    public void setAddress(String address) {
        prop.setProperty(CONST_ADDRESS, address);
    }

    /**
     * 设置服务器端口
     *
     * @param port 端口
     */
    public void setPort(int port) {
        // The port is stored as text and parsed back by getPort.
        prop.setProperty(CONST_PORT, String.valueOf(port));
    }

    /**
     * 设置sysId
     *
     * @param sysId sysId
     */
    public void setSysId(String sysId) {
        prop.setProperty(CONST_SYSID, sysId);
    }

    /**
     * 设置登录用户名
     *
     * @param userName 用户名
     */
    public void setUserName(String userName) {
        prop.setProperty(CONST_USERNAME, userName);
    }

    /**
     * 设置登录密码
     *
     * @param passWord 密码
     */
    public void setPassWord(String passWord) {
        prop.setProperty(CONST_PASSWORD, passWord);
    }

    /**
     * 设置证书库地址
     *
     * @param storeAddress 证书库地址
     */
    public void setStoreAddress(String storeAddress) {
        prop.setProperty(CONST_STOREADDRESS, storeAddress);
    }

    /**
     * 设置证书库密码
     *
     * @param storePassword 证书库密码
     */
    public void setStorePassWord(String storePassword) {
        prop.setProperty(CONST_STOREPASSWORD, storePassword);
    }

    /**
     * 获取服务器地址
     *
     * @return address
     */
    protected String getAddress() {
        return prop.getProperty(CONST_ADDRESS);
    }

    /**
     * 获取服务器端口
     *
     * @return port
     */
    protected int getPort() {
        // Throws NumberFormatException when the port was never set, because the missing entry is
        // null.
        return Integer.valueOf(prop.getProperty(CONST_PORT));
    }

    /**
     * 获取sysId
     *
     * @return sysId
     */
    protected String getSysId() {
        return prop.getProperty(CONST_SYSID);
    }

    /**
     * 获取登录用户名
     *
     * @return userName
     */
    protected String getUserName() {
        return prop.getProperty(CONST_USERNAME);
    }

    /**
     * 获取登录密码
     *
     * @return passWord
     */
    protected String getPassWord() {
        return prop.getProperty(CONST_PASSWORD);
    }

    /**
     * 获取证书库地址
     *
     * @return storeAddress
     */
    protected String getStoreAddress() {
        return prop.getProperty(CONST_STOREADDRESS);
    }

    /**
     * 获取证书库密码
     *
     * @return storePassWord
     */
    protected String getStorePassWord() {
        return prop.getProperty(CONST_STOREPASSWORD);
    }
}
