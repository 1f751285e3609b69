/*
 * Fetches LIS and PACS report rows from a hospital database through configured SQL, and turns each
 * kind into one JSON ReportData. getLisReport and getPacsReport share one flow: fetch the rows,
 * group them by report id into CommonLisReportVO objects, and serialize all groups under the LIS
 * or PACS type code. Both fetch methods read the first DbInfo entry of the given config and bind
 * the query parameters into its SQL. They map rows by hand and decode text columns from GBK byte
 * streams. The PACS mapper guards every column on its own, so one bad column does not fail the
 * row. The LIS mapper lets an SQLException from any column abort the whole query.
 */
package com.df.spi.hospital.api.impl.H1000138;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonRemoteInterfaceCaller;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.struct.LisStruct;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.util.CommFunc;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;

@Slf4j
public class H1000138RemoteInterfaceCaller extends CommonRemoteInterfaceCaller {

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig interfaceConfig) throws SdkException {
        log.info("开始调用LIS请求^param:{}", param);
        List<LisOrPacsEntity> data = getLisInfo(param, interfaceConfig);
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();
        log.info("进行实体类结构转换");
        // Rows are grouped by inspectionReportId. The first row for an id supplies the report
        // header and its first result, and later rows only append results, so rows A, A, B give
        // two reports with 2 and 1 results. Because a HashMap holds the groups, the report order
        // in the JSON need not match the row order.
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            if (resultMap.containsKey(lisOrPacsEntity.getInspectionReportId())){
                CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
                resultMap.get(lisOrPacsEntity.getInspectionReportId()).getReportResultList().add(lisReportResultVO);
            }else {
                CommonLisReportVO commonLisReportVO = LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity);
                commonLisReportVO.setReportResultList(new ArrayList<>());
                CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
                commonLisReportVO.getReportResultList().add(lisReportResultVO);
                resultMap.put(lisOrPacsEntity.getInspectionReportId(), commonLisReportVO);
            }
        }
        // With no rows the method returns an empty list, not a ReportData wrapping an empty array.
        if (!resultMap.isEmpty()) {
            log.info("转换成json后数据:\n{}, 数量:{}", JSONObject.toJSONString(resultMap.values()), resultMap.size());
            ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
            reportDataList.add(reportData);
        }

        return reportDataList;
    }


    /**
     * Groups rows the same way as getLisReport, but over getPacsInfo rows and tagged with the PACS
     * type code. PACS results reuse the LIS view types, so each row becomes a LisReportResultVO.
     */
    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig interfaceConfig) throws SdkException {
        log.info("开始调用PACS请求^param:{}", param);
        List<LisOrPacsEntity> data = getPacsInfo(param, interfaceConfig);
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();
        log.info("进行实体类结构转换");
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            if (resultMap.containsKey(lisOrPacsEntity.getInspectionReportId())){
                CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
                resultMap.get(lisOrPacsEntity.getInspectionReportId()).getReportResultList().add(lisReportResultVO);
            }else {
                CommonLisReportVO commonLisReportVO = LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity);
                commonLisReportVO.setReportResultList(new ArrayList<>());
                CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
                commonLisReportVO.getReportResultList().add(lisReportResultVO);
                resultMap.put(lisOrPacsEntity.getInspectionReportId(), commonLisReportVO);
            }
        }
        // As with LIS, no rows gives an empty list.
        if (!resultMap.isEmpty()) {
            log.info("查询PACS数据成功^size:{}", resultMap.values().size());
            ReportData reportData = new ReportData(DataTypeEnum.PACS.getCode(), JSONObject.toJSONString(resultMap.values()));
            reportDataList.add(reportData);
        }
        return reportDataList;
    }

    @Override
    protected List<LisOrPacsEntity> getLisInfo(CommonLisReportQuery param, InterfaceConfig interfaceConfig) throws SdkException {
        try {
            // Only the first DbInfo entry is read, and both the SQL text and the data source come
            // from it.
            DbInfo sql1 = interfaceConfig.getDbInfo().get(0);
            List<Object> args = new ArrayList<>();
            String sql = CommFunc.replaceEnterTab(CommFunc.bindParams(sql1.getSql(), StringUtils.EMPTY, param, args));
            // Each run of whitespace collapses to one space, so "select *\n  from t" becomes
            // "select * from t".
            sql = sql.replaceAll("\\s+", " ");
            // Each row is mapped by hand. Plain columns are read with getString, and text columns
            // are read through their ASCII stream and decoded as GBK.
            List<LisOrPacsEntity> results = getJdbcTemplate(sql1).query(sql, (rs, rowNum) -> {
                LisOrPacsEntity entity = new LisOrPacsEntity();
                entity.setMedicalCardNumber(rs.getString("medicalCardNumber"));
                String patientName = null;
                try {
                    // A null stream, which JDBC returns for SQL NULL, leaves patientName null, and
                    // an IOException while decoding is swallowed with the same result. An
                    // SQLException, such as one for a missing column, propagates and fails the
                    // whole query.
                    InputStream patientNameStream = rs.getAsciiStream("patientName");
                    if (patientNameStream != null){
                        patientName = IOUtils.toString(patientNameStream, "GBK");
                    }
                } catch (IOException e) {
                }
                entity.setPatientName(patientName);
                //报告单ID
                entity.setInspectionReportId(rs.getString("inspectionReportId"));
                // The remaining text columns follow the same pattern, except that the setter runs
                // only when a stream came back. A NULL column therefore leaves the entity's own
                // value untouched.
                String inspectionReportTitle = null;
                try {
                    InputStream inspectionReportTitleStream = rs.getAsciiStream("inspectionReportTitle");
                    if (inspectionReportTitleStream != null){
                        inspectionReportTitle = IOUtils.toString(inspectionReportTitleStream, "GBK");
                        entity.setInspectionReportTitle(inspectionReportTitle);
                    }
                } catch (IOException e) {
                }
                String testingItemName = null;
                try {
                    InputStream testingItemNameStream = rs.getAsciiStream("testingItemName");
                    if (testingItemNameStream != null){
                        testingItemName = IOUtils.toString(testingItemNameStream, "GBK");
                        entity.setTestingItemName(testingItemName);
                    }
                } catch (IOException e) {
                }
                String testingItemValueUnit = null;
                try {
                    InputStream testingItemValueUnitStream = rs.getAsciiStream("testingItemValueUnit");
                    if (testingItemValueUnitStream != null){
                        testingItemValueUnit = IOUtils.toString(testingItemValueUnitStream, "GBK");
                        entity.setTestingItemValueUnit(testingItemValueUnit);
                    }
                } catch (IOException e) {
                }
                String testingItemValue = null;
                try {
                    InputStream testingItemValueStream = rs.getAsciiStream("testingItemValue");
                    if (testingItemValueStream!=null){
                        testingItemValue = IOUtils.toString(testingItemValueStream, "GBK");
                        entity.setTestingItemValue(testingItemValue);
                    }

                } catch (IOException e) {
                }

                String referenceValueRange = null;
                try {
                    InputStream referenceValueRangeStream = rs.getAsciiStream("referenceValueRange");
                    if (referenceValueRangeStream!=null){
                        referenceValueRange = IOUtils.toString(referenceValueRangeStream, "GBK");
                        entity.setReferenceValueRange(referenceValueRange);
                    }
                } catch (IOException e) {
                }

                //报告录入时间
                entity.setInspectionReportTime(rs.getString("inspectionReportTime"));
                //检验项code
                entity.setTestingItemCode(rs.getString("testingItemCode"));

                return entity;
            }, args.toArray());
            log.info("成功建立数据库连接，即将执行sql:{}", sql);
            log.info("正在查询报告单信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            // Errors from the config lookup, the binding, the query or an SQLException inside the
            // mapper all end here. They become SdkException 500 with a fixed message, and the
            // cause is only logged.
            log.error("获取报告单信息失败:{}", ex.toString());
            log.error("医院SDK调用异常,入参:{},异常信息:\n{},err:{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage(), ex.getStackTrace());
            throw new SdkException(500, "获取报告单信息失败");
        }
    }


    //调用PACS
    protected List<LisOrPacsEntity> getPacsInfo(CommonLisReportQuery param, InterfaceConfig interfaceConfig) throws SdkException {
        // This runs the same first DbInfo SQL as getLisInfo, so which data comes back depends only
        // on the config that is passed in.
        try {
            DbInfo sql1 = interfaceConfig.getDbInfo().get(0);
            List<Object> args = new ArrayList<>();
            String sql = CommFunc.replaceEnterTab(CommFunc.bindParams(sql1.getSql(), StringUtils.EMPTY, param, args));
            sql = sql.replaceAll("\\s+", " ");
            // Unlike getLisInfo, each column is read in its own try block. A missing or unreadable
            // column leaves that field unset instead of failing the row or the query.
            List<LisOrPacsEntity> results = getJdbcTemplate(sql1).query(sql, (rs, rowNum) -> {
                LisOrPacsEntity entity = new LisOrPacsEntity();
                try {
                    entity.setMedicalCardNumber(rs.getString("medicalCardNumber"));
                } catch (SQLException e) {
                }
                String patientName = null;
                try {
                    // Any exception while reading or decoding is caught, so patientName stays null
                    // and the setter still runs with null.
                    patientName = IOUtils.toString(rs.getAsciiStream("patientName"), "GBK");
                } catch (Exception e) {
                }
                entity.setPatientName(patientName);
                //报告单ID
                try {
                    // If inspectionReportId cannot be read, the field keeps the entity's starting
                    // value, and getPacsReport groups every such row under that same key.
                    entity.setInspectionReportId(rs.getString("inspectionReportId"));
                } catch (SQLException e) {
                }
                String inspectionReportTitle = null;
                try {
                    // Here the setter runs only if decoding succeeded. On failure
                    // inspectionReportTitle keeps the entity's own value.
                    inspectionReportTitle = IOUtils.toString(rs.getAsciiStream("inspectionReportTitle"), "GBK");
                    entity.setInspectionReportTitle(inspectionReportTitle);
                } catch (Exception e) {
                }
                String testingItemName = null;
                try {
                    testingItemName = IOUtils.toString(rs.getAsciiStream("testingItemName"), "GBK");
                    entity.setTestingItemName(testingItemName);
                } catch (Exception e) {
                }
                String testingItemValueUnit = null;
                try {
                    // Only this column keeps the explicit null check that getLisInfo uses.
                    InputStream testingItemValueUnitStream = rs.getAsciiStream("testingItemValueUnit");
                    if (testingItemValueUnitStream != null){
                        testingItemValueUnit = IOUtils.toString(testingItemValueUnitStream, "GBK");
                        entity.setTestingItemValueUnit(testingItemValueUnit);
                    }
                } catch (Exception e) {
                }

                String testingItemValue = null;
                try {
                    // The qualitativeResult column fills qualitativeResult. No testingItemValue or
                    // referenceValueRange column is read, so in PACS rows those fields keep the
                    // entity's own values.
                    InputStream qualitativeResult = rs.getAsciiStream("qualitativeResult");
                    if (qualitativeResult!=null){
                    testingItemValue = IOUtils.toString(qualitativeResult, "GBK");
                    entity.setQualitativeResult(testingItemValue);
                     }
                } catch (Exception e) {
                }

                //报告录入时间
                try {
                    // Plain string columns also swallow SQLException, so a query that lacks
                    // inspectionReportTime or testingItemCode still returns rows.
                    entity.setInspectionReportTime(rs.getString("inspectionReportTime"));
                } catch (SQLException e) {
                }
                //检验项code
                try {
                    entity.setTestingItemCode(rs.getString("testingItemCode"));
                } catch (SQLException e) {
                }

                return entity;

            }, args.toArray());
            log.info("成功建立数据库连接，即将执行sql:{}", sql);
            log.info("正在查询报告单信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            // Any failure outside the per-column guards, such as the config lookup, the binding or
            // the query itself, ends here. It becomes SdkException 500 with a fixed message, and
            // the cause is only logged.
            log.error("获取报告单信息失败:{}", ex.toString());
            log.error("医院SDK调用异常,入参:{},异常信息:\n{},err:{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage(), ex.getStackTrace());
            throw new SdkException(500, "获取报告单信息失败");
        }
    }

}
