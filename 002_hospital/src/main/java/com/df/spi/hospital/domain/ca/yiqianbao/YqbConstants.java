package com.df.spi.hospital.domain.ca.yiqianbao;

/**
 * @Description 亿签宝常量定义
 */
public interface YqbConstants {
    /**
     * 自动签授权成功
     */
    Integer EMPOWE_SUCCESS = 1;
    /**
     * 暂未定义:扫码还未进行操作
     */
    Integer EMPOWE_NO_OPERATE = 2;
    /**
     ** 授权失败
     */
    Integer EMPOWE_FAILED = 3;
    /**
     * 自动签链接过期
     */
    Integer EMPOWE_EXPIRE = 0;
}
