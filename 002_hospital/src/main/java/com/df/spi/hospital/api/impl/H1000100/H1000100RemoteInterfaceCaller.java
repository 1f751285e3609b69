/*
 * Fetches lab reports for one patient card number through two configured database calls and
 * returns each report as a ReportData holding its JSON. getLisReport first cuts the date range
 * down to day strings, then gets the shared static connection, runs the first configured SQL to
 * read report header rows, and runs the second configured SQL once per header to attach that
 * report's result rows. executeQuery binds positional parameters and hands back the statement
 * together with its result set, so the caller can close both after parsing. Most query and parse
 * failures are logged or swallowed, giving empty or partial lists rather than exceptions.
 */
package com.df.spi.hospital.api.impl.H1000100;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.util.DateUtils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000100RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H1000100RemoteInterfaceCaller.class);

    /**
     * Shared by all instances and calls and replaced by getConnection when it is not valid. It
     * starts as null, so the first isValid call throws, which is caught and leads to a fresh
     * connect.
     */
    public static Connection connection = null;

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) {
        logger.debug("查询lis数据^param:{}", JSON.toJSONString(param));
        formatParam(param);
        logger.debug("格式化lis请求数据^param:{}", JSON.toJSONString(param));


        // Entry 0 of the configured DbInfo list holds the header query and entry 1 the detail
        // query, so any run that returns header rows needs at least two entries.
        DbInfo dbInfo = config.getDbInfo().get(0);
        Connection connection = getConnection(dbInfo);


        // The call takes fifteen positional parameters: position 1 is the start date, 2 is the end
        // date and 4 is the card number, and the other twelve are bound as SQL NULL.
        Result r = executeQuery(connection, dbInfo.getSql(),
                param.getReportStartDate(), param.getReportEndDate(),
                null, param.getMedicalCardNumber()
                , null, null, null, null, null, null, null, null, null, null, null);
        ResultSet resultSet = r == null ? null : r.resultSet;

        if (resultSet == null) {
            logger.error("查询lis失败");
            return new ArrayList<>();
        }

        // Rows are parsed before anything is closed, because the result set reads through its
        // statement.
        List<CommonLisReportVO> commonLisReportVOList = parseLisInfo(resultSet);
        try {
            r.callableStatement.close();
            resultSet.close();
        } catch (SQLException ignored) {
        }

        for (CommonLisReportVO commonLisReportVO : commonLisReportVOList) {
            dbInfo = config.getDbInfo().get(1);
            logger.debug("查询lis详情信息:{}", commonLisReportVO.getInspectionReportId());
            // Same fifteen-slot layout as the header call, but only the dates and position 6, the
            // report id from the header row, are set.
            r = executeQuery(connection, dbInfo.getSql(),
                    param.getReportStartDate(), param.getReportEndDate(),
                    null, null, null,
                    commonLisReportVO.getInspectionReportId(), null, null, null, null, null, null, null
                    , null, null);
            // A failed detail call leaves this report's result list unset, yet the report is still
            // returned.
            if (r == null) {
                logger.error("查询lis详情失败:{}", commonLisReportVO.getInspectionReportId());
                continue;
            }
            resultSet = r.resultSet;
            List<CommonLisReportVO.LisReportResultVO> reportResultList = parseLisDetail(resultSet);
            logger.debug("lis详情解析数据^res:{}", JSON.toJSONString(reportResultList));
            commonLisReportVO.setReportResultList(reportResultList);
            try {
                r.callableStatement.close();
                resultSet.close();
            } catch (SQLException ignored) {
            }

        }

        logger.debug("解析lis信息成功^res:{}", JSON.toJSONString(commonLisReportVOList));

        // 构造返回结果
        return commonLisReportVOList.stream().map(commonLisReportVO -> {
            String data = JSON.toJSONString(commonLisReportVO);
            return new ReportData(config.getType(), data);
        }).collect(Collectors.toList());
    }


    /**
     * Maps each detail row to a result item by column name. Any exception ends the loop, and the
     * rows read so far are still returned.
     */
    private List<CommonLisReportVO.LisReportResultVO> parseLisDetail(ResultSet resultSet) {
        logger.debug("解析lis详情信息start...");
        List<CommonLisReportVO.LisReportResultVO> lisReportResultVOs = new ArrayList<>();
        try {
            while (resultSet.next()) {
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                //检验报告ID
                String TESTNO = resultSet.getString("TESTNO");
                lisReportResultVO.setInspectionReportId(TESTNO);
                //检验项目代码
                String CHKTYP = resultSet.getString("CHKTYP");
                lisReportResultVO.setTestingItemCode(CHKTYP);
                logger.debug("解析lis详情信息CHKTYP:{}", CHKTYP);
                //检验项目名称
                String ITMNAM = resultSet.getString("ITMNAM");
                lisReportResultVO.setTestingItemName(ITMNAM);
                //项目结果
                String RESULT = resultSet.getString("RESULT");
                lisReportResultVO.setTestingItemValue(RESULT);
                //项目单位
                String UNIT = resultSet.getString("UNIT");
                lisReportResultVO.setTestingItemValueUnit(UNIT);
                //参考范围
                String RANGE = resultSet.getString("RANGE");
                lisReportResultVO.setReferenceValueRange(RANGE);
                //参考结果描述
                String ITMNAMEN = resultSet.getString("ITMNAMEN");
                lisReportResultVO.setItemsName(ITMNAMEN);

                lisReportResultVOs.add(lisReportResultVO);
            }
        } catch (Exception e) {
            logger.error("lis详情信息解析失败^err:{}", e);
        }
        return lisReportResultVOs;
    }

    /**
     * Maps each header row to a report by column name. A failure partway through the rows returns
     * the reports built up to that point.
     */
    private List<CommonLisReportVO> parseLisInfo(ResultSet resultSet) {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        logger.debug("开始解析lis数据^ ^");
        try {
            while (resultSet.next()) {
                CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
                //就诊卡号
                String PATCOD = resultSet.getString("PATCOD");
                commonLisReportVO.setMedicalCardNumber(PATCOD);
                //姓名patName
                String PATNAM = resultSet.getString("PATNAM");
                commonLisReportVO.setPatientName(PATNAM);
                //检验报告ID
                String TESTNO = resultSet.getString("TESTNO");
                logger.debug("解析到的InspectionReportId:{}",TESTNO);
                commonLisReportVO.setInspectionReportId(TESTNO);
                //标本类型
                String SAMTYP = resultSet.getString("SAMTYP");
                commonLisReportVO.setSampleName(SAMTYP);
                //检验项目code
                String CHKCOD = resultSet.getString("CHKCOD");
                commonLisReportVO.setSampleCode(CHKCOD);
                //检验项目名称
                String CHKTYP = resultSet.getString("CHKTYP");
                commonLisReportVO.setInspectionReportTitle(CHKTYP);
                //总单号
                String SAMPNO = resultSet.getString("SAMPNO");
                commonLisReportVO.setSampleNumber(SAMPNO);
                //检验报告时间
                String EXETIM = resultSet.getString("EXETIM");
                try {
                    // Times come as yyyyMMddHHmmss text and are reformatted by
                    // DateUtils.formatDateTime. A null or unparsable value leaves the time unset
                    // instead of failing the row.
                    Date reportTime = DateUtils.parse(EXETIM, "yyyyMMddHHmmss");
                    commonLisReportVO.setInspectionReportTime(DateUtils.formatDateTime(reportTime));
                } catch (Exception ignored) {
                }
                //检验申请时间
                String REQTIM = resultSet.getString("REQTIM");
                try {
                    Date reqtime = DateUtils.parse(REQTIM, "yyyyMMddHHmmss");
                    commonLisReportVO.setApplyTime(DateUtils.formatDateTime(reqtime));
                } catch (Exception ignored) {
                }

                commonLisReportVOS.add(commonLisReportVO);
            }
        } catch (Exception ignored) {
        }
        logger.info("lis数据解析成功^resData:{}", JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }


    /**
     * 入参格式化
     *
     * @param param 查看入参
     */
    private void formatParam(CommonLisReportQuery param) {
        //检验开始时间
        String beginTime = param.getReportStartDate();
        //检验结束时间
        String endTime = param.getReportEndDate();

        // A blank bound defaults to today's date from DateUtils.formatDate.
        if (StringUtils.isBlank(beginTime)) {
            beginTime = DateUtils.formatDate(new Date());
        }
        if (StringUtils.isBlank(endTime)) {
            endTime = DateUtils.formatDate(new Date());
        }

        // 入参时间: yyyy-MM-dd HH:mm:ss 转为 yyyy-MM-dd
        try {
            // Keeps the first ten characters, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd". A
            // shorter string throws, the exception is caught, and the value is kept unchanged.
            beginTime = beginTime.substring(0, 10);
        } catch (Exception ignored) {

        }
        try {
            endTime = endTime.substring(0, 10);
        } catch (Exception ignored) {
        }

        // Writes back into the caller's query object, so the caller sees the cut-down dates.
        param.setReportStartDate(beginTime);
        param.setReportEndDate(endTime);
    }


    /**
     * Reuses the static connection while it passes a validity check and otherwise opens a new one
     * and stores it in the static field.
     */
    public static Connection getConnection(DbInfo dbInfo) {
        try {
            // JDBC isValid takes its timeout in seconds, so this waits up to 1000 seconds.
            if (connection.isValid(1000)) {
                return connection;
            }
        } catch (Exception e) {
            logger.info("重新连接sql");
        }
        try {
            // A missing driver class is rethrown as a RuntimeException, the one failure here that
            // reaches the caller.
            Class.forName("com.intersys.jdbc.CacheDriver");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        try {
            // If connecting fails, the error is logged and the old value, which may be null or
            // invalid, is returned. executeQuery then fails on it and returns null.
            connection = DriverManager.getConnection(dbInfo.getJdbcUrl(), dbInfo.getUserName(), dbInfo.getPassword());
        } catch (SQLException e) {
            logger.error("获取数据库连接失败^err:{}", e);
        }
        return connection;
    }

    /**
     * 执行查询语句
     *
     * @param sql        查询语句sql
     * @param params     查询动态参数
     * @return 结果
     */
    public static Result executeQuery(Connection connection, String sql, String... params) {
        logger.debug("查询语句^sql:{},params:{}", sql, JSON.toJSONString(params));
        CallableStatement callableStatement = null;
        try {
            callableStatement = connection.prepareCall(sql);
            for (int i = 1; i <= params.length; i++) {
                if (params[i - 1] == null) {
                    logger.debug("设置第{}个参数为【NULL】", i);
                    callableStatement.setNull(i, Types.NULL);
                } else {
                    logger.debug("设置第{}个参数 为:{}", i, params[i - 1]);
                    callableStatement.setString(i, params[i - 1]);
                }
            }
            return new Result(callableStatement, callableStatement.executeQuery());
        } catch (Exception e) {
            logger.error("执行sql失败^sql:{},err:{}", sql, e);
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Keeps the statement next to its result set, because the caller can only close the statement
     * once it has finished reading the rows.
     */
    public static class Result {

        public final CallableStatement callableStatement;

        /**
         * 结果集
         */
        public final ResultSet resultSet;


        public Result(CallableStatement callableStatement, ResultSet resultSet) {
            this.callableStatement = callableStatement;
            this.resultSet = resultSet;
        }
    }
}
