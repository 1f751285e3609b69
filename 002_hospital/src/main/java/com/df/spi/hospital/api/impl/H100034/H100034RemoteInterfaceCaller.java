/*
 * Serves one hospital's lab (LIS) and imaging (PACS) reports from a database view, and its
 * single-sign-on login from a SOAP service. Both report methods load rows through getLisInfo,
 * which binds the request into the first configured SQL, and then reshape those flat rows. LIS
 * rows are grouped into one report per report id, while each PACS row becomes a report with three
 * fixed result entries. Each result set is serialized to JSON and wrapped in one ReportData tagged
 * with its data type. JDBC templates are cached per instance: one for LIS and one for every other
 * type.
 */
package com.df.spi.hospital.api.impl.H100034;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.XmlUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.query.SsoQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.struct.LisStruct;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class H100034RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H100034RemoteInterfaceCaller.class);

    /**
     * Both are created lazily by getJdbcTemplate; the PACS one also serves any type that isn't the
     * LIS code.
     */
    private JdbcTemplate pacsJdbcTemplate;
    private JdbcTemplate lisJdbcTemplate;

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {

        List<LisOrPacsEntity> data = getLisInfo(param, config);

        Map<String, CommonLisReportVO> resultMap = new HashMap<>();

        List<ReportData> reportDataList = new ArrayList<>();
        // Rows that share an inspection report id fold into one VO. Ids A, A, B give two reports:
        // A with two result items and B with one. A null id is a valid HashMap key, so all such
        // rows group together.
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            // A new VO is mapped from the row on every pass, but the one already stored for the id
            // wins when present.
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            // Attaches a fresh list when the VO has none or an empty one, so the add below always
            // has a target.
            if (CollectionUtil.isEmpty(reportResultList)) {
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }

            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            reportResultList.add(lisReportResultVO);
            resultMap.put(inspectionReportId, commonLisReportVO);
        }


        logger.info("转换成json后数据:\n{}", JSONObject.toJSONString(resultMap.values().size()));
        // All grouped reports go into a single ReportData; with no rows the JSON is an empty
        // array.
        ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
        reportDataList.add(reportData);
        return reportDataList;
    }


    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        //获取读取到的数据
        List<LisOrPacsEntity> data = getLisInfo(param, config);
        List<CommonLisReportVO> results = new ArrayList<>();
        List<ReportData> reportData = new ArrayList<>();

        logger.info("进行实体类结构转换");
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            // No grouping here. Each row yields its own report with exactly three result items,
            // labelled 所见, 结果 and 部位 and filled from the row's item code, item name and result
            // flag, in that order.
            CommonLisReportVO commonLisReportVO = LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity);
            commonLisReportVO.setReportResultList(new ArrayList<>());
            commonLisReportVO.getReportResultList().add(addPacsReport(lisOrPacsEntity.getInspectionReportId(), lisOrPacsEntity.getTestingItemCode(), "所见"));
            commonLisReportVO.getReportResultList().add(addPacsReport(lisOrPacsEntity.getInspectionReportId(), lisOrPacsEntity.getTestingItemName(), "结果"));
            commonLisReportVO.getReportResultList().add(addPacsReport(lisOrPacsEntity.getInspectionReportId(), lisOrPacsEntity.getTestItemResultFlag(), "部位"));
            results.add(commonLisReportVO);
        }

        String resString = JSONObject.toJSONString(results);
        ReportData restData = new ReportData(DataTypeEnum.PACS.getCode(), resString);
        reportData.add(restData);
        return reportData;
    }

    /**
     * 添加PACS检测报告
     */
    public CommonLisReportVO.LisReportResultVO addPacsReport(String id, String result, String name) {
        // The passed text becomes the qualitative result and the label becomes the item name, both
        // keyed by the report id.
        CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
        lisReportResultVO.setInspectionReportId(id);
        lisReportResultVO.setQualitativeResult(result);
        lisReportResultVO.setTestingItemName(name);
        logger.info("检验项[:{}]转换完成", name);
        return lisReportResultVO;
    }


    @Override
    protected List<LisOrPacsEntity> getLisInfo(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        // The same flow serves both report types: only the first DbInfo is used, whitespace runs
        // are collapsed to single spaces, and columns are mapped onto LisOrPacsEntity by name. Any
        // failure, including an empty DbInfo list, is logged with the request and rethrown as
        // SdkException 500.
        try {
            DbInfo db = config.getDbInfo().get(0);
            List<Object> args = new ArrayList<>();
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), StringUtils.EMPTY, param, args));
            String sql = originalSql.replaceAll("\\s+", " ");
            List<LisOrPacsEntity> results = getJdbcTemplate(db, config.getType()).query(sql, new BeanPropertyRowMapper<>(LisOrPacsEntity.class), args.toArray());
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询报告单信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            logger.error("获取报告单信息失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取报告单信息失败");
        }
    }


    /**
     * Synchronized so concurrent first calls build only one template per slot. A cached template
     * is kept even if a later DbInfo names another URL, and a null type takes the PACS branch.
     */
    public synchronized JdbcTemplate getJdbcTemplate(DbInfo config, String type) {
        logger.info("获取数据库连接：{}", config.getJdbcUrl());
        if (!DataTypeEnum.LIS.getCode().equals(type)) {
            pacsJdbcTemplate = pacsJdbcTemplate == null ? createJdbcTemplate(config) : pacsJdbcTemplate;
            return pacsJdbcTemplate;
        } else {
            lisJdbcTemplate = lisJdbcTemplate == null ? createJdbcTemplate(config) : lisJdbcTemplate;
            return lisJdbcTemplate;
        }
    }


    private JdbcTemplate createJdbcTemplate(DbInfo config) {
        logger.info("新建数据库连接");
        // DriverManagerDataSource opens a new connection for each use, with no pool.
        DriverManagerDataSource ds = new DriverManagerDataSource(config.getJdbcUrl(), config.getUserName(), config.getPassword());
        ds.setDriverClassName(config.getDriver());
        return new JdbcTemplate(ds);
    }

    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        // Returns an immutable empty list, as the token check and logout below also do.
        return Collections.emptyList();
    }


    @Override
    public List<String> systemLogin(SsoQuery param, InterfaceConfig config) throws SdkException {
        logger.info("登入参数:{}\n",JSONUtil.toJsonPrettyStr(param));
        // Only the first configured method is called.
        Method method = config.getMethod().get(0);
        // The token is turned from null or empty into "" by convertString, then XML-escaped so
        // characters like < or & go into the SOAP body as entities rather than markup.
        String newTemplate = method.getParameterTemplate()
                .replace("{"+IntefaceParamsEnum.REGNUM.getCode()+"}", XmlUtil.escape(convertString(param.getToken())));
        String dataListString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),method.getSoapAction(),method.getName(),newTemplate,method.getDataStartString(),method.getDataEndString());

        // When the flag is "1", the returned text is wrapped between the configured start and end
        // strings.
        if("1".equals(method.getIncludeSplitString())) {
            dataListString = method.getDataStartString() + dataListString + method.getDataEndString();
        }
        return Collections.singletonList(dataListString);
    }

    @Override
    public List<String> tokenVerificate(SsoQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    @Override
    public List<String> systemLogout(SsoQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }


    /**
     * Maps null and empty input to "" and returns anything else unchanged, e.g. null gives ""
     * while " " stays " ".
     */
    public static String convertString(String input) {
        if (StringUtils.isEmpty(input)) {
            return "";
        }
        return input;
    }
}
