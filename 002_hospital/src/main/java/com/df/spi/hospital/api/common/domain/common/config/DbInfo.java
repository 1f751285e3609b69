/*
 * Holds one database source's driver, JDBC URL, login and query, with no defaults.
 */
package com.df.spi.hospital.api.common.domain.common.config;

import lombok.Data;

/**
 * 数据库连接及查询配置
 */
@Data
public class DbInfo {
    private String driver;
    private String jdbcUrl;
    private String userName;
    private String password;
    private String sql;
}
