/*
 * Fetches a hospital's data from three sources. Two web-service calls look up patient details and
 * chief-complaint/present-illness records by ID card number, and a database query returns lab
 * results grouped by report number. Each web-service method takes the first configured Method and
 * fills its parameter template from the query. It then picks a SOAP call form by whether a SOAP
 * action is set, and returns the response string in a list that is empty when the response is the
 * "isBlank" marker. main parses a multi-record sample against a fixed XPath map without any remote
 * call.
 */
package com.df.spi.hospital.api.impl.H1000168;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.XmlUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.struct.LisStruct;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;

/**
 * 接口调用实现类
 */
public class H1000168RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H1000168RemoteInterfaceCaller.class);

    /**
     * 根据身份证号查询患者信息
     *
     * @param param  患者信息查询请求
     * @param config 被调用接口配置
     * @return 患者信息
     * @throws SdkException 自定义异常 code status
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取患者信息接口入参", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        // Only the first configured method is used. Its template placeholder is "{" + the IDCARD
        // code + "}", and every occurrence is replaced.
        Method getPatientInfoMethod = config.getMethod().get(0);
        //填充入参
        String patientInfoParameterTemplate = getPatientInfoMethod.getParameterTemplate()
                .replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}", param.getIdCardNumber());
        logger.info("查询患者信息接口入参： " + patientInfoParameterTemplate);
        String patientInfodataString = "";
        // A non-blank soapAction selects the overload that sends it; otherwise the call goes out
        // without one. Both pass the configured start and end strings.
        if (StringUtils.isNotBlank(getPatientInfoMethod.getSoapAction())) {
            patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientInfoMethod.getUrl(), getPatientInfoMethod.getSoapAction(), getPatientInfoMethod.getName(), patientInfoParameterTemplate, getPatientInfoMethod.getDataStartString(), getPatientInfoMethod.getDataEndString());
        } else {
            patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientInfoMethod.getUrl(), getPatientInfoMethod.getName(), patientInfoParameterTemplate, getPatientInfoMethod.getDataStartString(), getPatientInfoMethod.getDataEndString());
        }

        logger.debug("查询患者信息接口反参： " + patientInfodataString);
        // Only the literal "isBlank" leaves the list empty; any other response, even an empty
        // string, is added as the single element.
        if (!"isBlank".equals(patientInfodataString)) {
            // With includeSplitString "1", the start and end strings are put back around the text.
            // For example, start "<a>", text "x" and end "</a>" give "<a>x</a>".
            if ("1".equals(getPatientInfoMethod.getIncludeSplitString())) {
                patientInfodataString = getPatientInfoMethod.getDataStartString() + patientInfodataString + getPatientInfoMethod.getDataEndString();
            }
            result.add(patientInfodataString);
        }
        return result;
    }

    /**
     * 根据身份证号、就诊时间范围查询主诉现病史数据信息
     *
     * @param param  主诉现病史 查询参数
     * @param config 被调用接口配置
     * @return 主诉现病史数据
     * @throws SdkException 自定义异常 code status
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取主诉现病史接口入参", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();

        Method getPatientInfoMethod = config.getMethod().get(0);
        String getPatientInfoTemplate = getPatientInfoMethod.getParameterTemplate();

        // Three placeholders are filled in turn: ID card, begin time and end time, each written as
        // "{" + code + "}". A null value from the query makes String.replace throw
        // NullPointerException.
        getPatientInfoTemplate = getPatientInfoTemplate.replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}", param.getIdCardNumber()).replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", param.getBeginTime()).replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", param.getEndTime());

        logger.info("查询主诉现病史接口入参： {}", getPatientInfoTemplate);

        String patientResultString = "";
        if (StringUtils.isNotBlank(getPatientInfoMethod.getSoapAction())) {
            patientResultString = ServiceCallerUtil.dynamicCallWsSoap(getPatientInfoMethod.getUrl(), getPatientInfoMethod.getSoapAction(), getPatientInfoMethod.getName(), getPatientInfoTemplate, getPatientInfoMethod.getDataStartString(), getPatientInfoMethod.getDataEndString());
        } else {
            patientResultString = ServiceCallerUtil.dynamicCallWsSoap(getPatientInfoMethod.getUrl(), getPatientInfoMethod.getName(), getPatientInfoTemplate, getPatientInfoMethod.getDataStartString(), getPatientInfoMethod.getDataEndString());
        }


        logger.debug("获取主诉现病史接口反参： {}", patientResultString);
        // The same "isBlank" and includeSplitString rules as the patient lookup apply here.
        if (!"isBlank".equals(patientResultString)) {
            if ("1".equals(getPatientInfoMethod.getIncludeSplitString())) {
                patientResultString = getPatientInfoMethod.getDataStartString() + patientResultString + getPatientInfoMethod.getDataEndString();
            }

            // Each record is taken to start with <patnam> and end with <xbsinf> or an empty
            // <xbsinf/>. Wrapping both ends turns a flat run of fields into one <returnContent>
            // element per record, which the //returnContents/returnContent XPaths select. For
            // example, <patnam>A</patnam>…<xbsinf>x</xbsinf><patnam>B</patnam>…<xbsinf/> becomes
            // two <returnContent> elements.
            patientResultString = patientResultString
                    //处理返回多条病历的情况
                    .replace("<patnam>", "<returnContent><patnam>")
                    .replace("</xbsinf>", "</xbsinf></returnContent>")
                    .replace("<xbsinf/>", "<xbsinf/></returnContent>");

            result.add(patientResultString);
        }

        return result;
    }


    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        List<LisOrPacsEntity> data = getLisInfo(param, config);
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();
        logger.info("查询到的数据条数：{}", data.size());
        /*
         * 按报告单号合并检验结果
         */
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            // As with any getOrDefault, the default VO is built for every row but kept only for a
            // new report id. Header fields come from the first row of each report.
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId,
                    LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            // A header without a result list gets a new one here, and later rows of the same
            // report append to it.
            if (CollectionUtil.isEmpty(reportResultList)) {
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            reportResultList.add(lisReportResultVO);
            resultMap.put(inspectionReportId, commonLisReportVO);
        }
        logger.info("转换成json后数据大小:\n{}", JSONObject.toJSONString(resultMap.values().size()));
        // Every grouped report is serialized into one ReportData with the LIS type code, so the
        // result holds exactly one element even when no rows matched.
        ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
        reportDataList.add(reportData);

        return reportDataList;
    }


    @Override
    protected List<LisOrPacsEntity> getLisInfo(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        try {
            // Only the first database entry is used. An empty list fails inside the try and
            // surfaces as the 500 SdkException.
            DbInfo db = config.getDbInfo().get(0);
            List<Object> args = new ArrayList<>();
            // args is filled by bindParams and then passed to the JdbcTemplate as the positional
            // values. The whitespace collapse below also puts the logged SQL on one line.
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            String sql = originalSql.replaceAll("\\s+", " ");
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            // Columns map to LisOrPacsEntity properties by name, so the configured SQL must name
            // or alias them to match.
            List<LisOrPacsEntity> results = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(LisOrPacsEntity.class), args.toArray());
            logger.info("正在查询报告单信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            logger.error("获取报告单信息失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            // The cause is only logged; callers get code 500 and a fixed message.
            throw new SdkException(500, "获取报告单信息失败");
        }
    }

    /**
     * Builds the XPath map used by main from inline XML. XmlUtil turns it into a map, BeanUtil
     * maps that onto InterfaceConfig, and voXpathConfig then links each ClinicMedicRecordVO field
     * to an XPath. The class-name key points at the repeating record node.
     */
    private static Map<String, String> toGetXpathMap() {
        String pacsXpath = "<interfaceConfig>\n" +
                "       <voXpathConfig>\n" +
                "            <ClinicMedicRecordVO>//returnContents/returnContent</ClinicMedicRecordVO>\n" +
                "            <patientId desc=\"患者id\">//returnContents/returnContent/regnum</patientId>\n" +
                "            <patientName desc=\"患者姓名\">//returnContents/returnContent/patnam</patientName>\n" +
                "            <visitTime desc=\"就诊时间\">//returnContents/returnContent/regdat</visitTime>\n" +
                "            <chiefComplaint desc=\"主诉\">//returnContents/returnContent/zsinfo</chiefComplaint>\n" +
                "            <historyOfPresentIllness desc=\"现病史\">//returnContents/returnContent/xbsinf</historyOfPresentIllness>\n" +
                "        </voXpathConfig>\n" +
                "</interfaceConfig>";
        InterfaceConfig interfaceConfig = BeanUtil.mapToBean(XmlUtil.xmlToMap(pacsXpath), InterfaceConfig.class, true);
        return interfaceConfig.getVoXpathConfig();
    }

    /**
     * Runs the record-wrapping step on a three-record sample and prints each parsed
     * ClinicMedicRecordVO as JSON.
     */
    public static void main(String[] args) {
        String data = "<returnContents>\n" +
                "<patnam>张三</patnam>\n" +
                "<regnum>0J0275172X</regnum>\n" +
                "<regdat>2024-04-07 12:07:50.0</regdat>\n" +
                "<zsinfo>失眠一月余</zsinfo>\n" +
                "<xbsinf>无</xbsinf>\n" +
                "<patnam>张三</patnam>\n" +
                "<regnum>0J0275172X</regnum>\n" +
                "<regdat>2024-04-14 11:51:53.0</regdat>\n" +
                "<zsinfo>失眠一月余</zsinfo>\n" +
                "<xbsinf>无</xbsinf>\n" +
                "<patnam>张三</patnam>\n" +
                "<regnum>0J0275172X</regnum>\n" +
                "<regdat>2024-04-22 11:27:33.0</regdat>\n" +
                "<zsinfo>失眠复诊</zsinfo>\n" +
                "<xbsinf>无</xbsinf>\n" +
                "</returnContents>";
        // Only the <patnam> and </xbsinf> rules are applied, because every xbsinf in the sample
        // has content. The three records therefore become three <returnContent> elements.
        data = data
                //处理返回多条病历的情况
                .replace("<patnam>", "<returnContent><patnam>")
                .replace("</xbsinf>", "</xbsinf></returnContent>");
        // Parses one ClinicMedicRecordVO per record node using the field XPaths from
        // toGetXpathMap.
        List<ClinicMedicRecordVO> parse = XmlDataParser.parseList(toGetXpathMap(), data, ClinicMedicRecordVO.class);
        for (ClinicMedicRecordVO clinicMedicRecordVO : parse) {
            System.out.println(JSON.toJSONString(clinicMedicRecordVO));
        }
    }
}
