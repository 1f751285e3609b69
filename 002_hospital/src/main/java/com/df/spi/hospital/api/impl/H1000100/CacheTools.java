/*
 * Console diagnostic that prints JDBC metadata for a named stored procedure. main loads the
 * InterSystems Caché JDBC driver, opens a connection and calls getProcedureParameters. That method
 * prints the procedure-level rows, then each parameter column, then runs the parameter query again
 * only to report whether any row exists. SQL errors are printed rather than thrown.
 */
package com.df.spi.hospital.api.impl.H1000100;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

public class CacheTools {
    public static void getProcedureParameters(Connection connection, String procedureName) {
        try {
            // 获取数据库元数据
            DatabaseMetaData metaData = connection.getMetaData();
            System.out.println("第0步");
            // 获取存储过程信息
            ResultSet resultSet = metaData.getProcedures(null, null, procedureName);
            System.out.println("第一步" + resultSet);
            while (resultSet.next()) {
                System.out.println("获取存储过程信息成功");
                String procedureCatalog = resultSet.getString("PROCEDURE_CAT");
                String procedureSchema = resultSet.getString("PROCEDURE_SCHEM");
                String remarks = resultSet.getString("REMARKS");
                short procedureType = resultSet.getShort("PROCEDURE_TYPE");

                System.out.println("Procedure Catalog: " + procedureCatalog);
                System.out.println("Procedure Schema: " + procedureSchema);
                System.out.println("Remarks: " + remarks);
                System.out.println("Procedure Type: " + procedureType);
            }

            resultSet.close();


            System.out.println("准备获取存储过程参数");
// 获取存储过程参数信息
            resultSet = metaData.getProcedureColumns(null, null, procedureName, null);
            System.out.println("获取参数成功");
            while (resultSet.next()) {
                String columnName = resultSet.getString("COLUMN_NAME");
                // COLUMN_TYPE holds one of the DatabaseMetaData procedureColumn constants, such as
                // in, out or return.
                short columnType = resultSet.getShort("COLUMN_TYPE");
                int dataType = resultSet.getInt("DATA_TYPE");
                String typeName = resultSet.getString("TYPE_NAME");
                int nullable = resultSet.getInt("NULLABLE");

                System.out.print("字段名称: " + "\t" + columnName + "\t" + "\t");

                System.out.print("字段类型: " + "\t" + columnType + "\t" + "\t");

                System.out.print("数据类型: " + "\t" + dataType + "\t" + "\t");

                System.out.println("累心名称:" + "\t" + typeName + "\t" + "\t");

                // Only columnNullable prints yes; both columnNoNulls and columnNullableUnknown
                // print no.
                System.out.println("是否可为 NULL:" + "\t" + (nullable == DatabaseMetaData.columnNullable ? "是" : "否"));


            }
            resultSet.close();

            // The earlier result set was read to the end and closed, so a fresh query is needed.
            // Its first next() is true only if the procedure has at least one parameter.
            resultSet = metaData.getProcedureColumns(null, null, procedureName, null);
            System.out.println("查看是否有参数" + resultSet.next());
            resultSet.close();
        } catch (
                SQLException e) {
            System.out.println("出错" + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void main(String[] args) {
        String url = "jdbc:Cache://203.0.113.41:1972/his-app";
        String username = "_system";
        String password = "<password>";

        // 创建数据库连接
        Connection connection = null;
        try {
            // Loading the driver class registers it, so DriverManager can resolve the jdbc:Cache
            // URL.
            Class.forName("com.intersys.jdbc.CacheDriver");// 加载驱动类
            connection = DriverManager.getConnection(url, username, password);// 获取连接对象

            System.out.println("连接成功");

            String procedureName = "SZZX_HISInfo";
            getProcedureParameters(connection, procedureName);

            System.out.println("完成!");
            connection.close();//关闭连接
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("出错" + e.getMessage());
        }
    }
}
