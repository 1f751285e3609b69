/*
 * Connects the common remote-caller contract to one hospital's systems over three transports. The
 * first is SOAP web-service calls built from configured parameter templates. The second is plain
 * HTTP POST or GET calls, some of them gated by a login request. The third is SQL queries run
 * directly against hospital databases. Each method reads its endpoint, template, XPath mapping or
 * SQL from the InterfaceConfig it is given, fills placeholders with request values and calls out.
 * It then maps the reply into domain objects through XmlDataParser or BeanPropertyRowMapper, or
 * returns it raw. Database work goes through getJdbcTemplate, which lazily builds and caches two
 * JdbcTemplates on the instance: one for medical-record queries and one shared by every other
 * query type.
 */
package com.df.spi.hospital.api.impl.H100055;

import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.config.H100055AccountConfig;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.H100055.domain.AnalysisMedical;
import com.df.spi.hospital.api.impl.H100055.domain.CloudPharmacyDrug;
import com.df.spi.hospital.api.impl.H100055.domain.CloudPharmacyDrugRepertory;
import com.df.spi.hospital.api.impl.H100055.domain.EmergencyPrescriptionItemReq;
import com.df.spi.hospital.api.impl.H100055.domain.EmergencyPrescriptionReq;
import com.df.spi.hospital.api.impl.H100055.domain.response.EmergencyPrescriptionResponse;
import com.df.spi.hospital.api.impl.H100055.domain.response.EmergencyPrescriptionResponseEntity;
import com.df.spi.hospital.api.impl.H100055.domain.response.MedicalAdviceCheck;
import com.df.spi.hospital.api.impl.H100055.domain.response.MedicationAdvice;
import com.df.spi.hospital.api.impl.H100055.domain.response.MetGmDrugResponse;
import com.df.spi.hospital.api.impl.H100055.domain.response.PrescriptionResponse;
import com.df.spi.hospital.api.impl.H100055.domain.response.RegisterWithdrawalResponse;
import com.df.spi.hospital.api.impl.H100055.domain.response.ReportTypeItemResponse;
import com.df.spi.hospital.api.impl.H100055.domain.response.UltrasoundInfo;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.DiagnosisQuery;
import com.df.spi.hospital.domain.common.query.RegisterSupplementaryQuery;
import com.df.spi.hospital.domain.common.query.RegisterWithdrawalQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.GuideNoteVo;
import com.df.spi.hospital.domain.common.vo.PayMethodVo;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;
import com.df.spi.hospital.util.HttpUtils;
import com.df.spi.hospital.util.LocalDateUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.xml.stream.XMLStreamException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Instances carry state in the two cached JdbcTemplate fields, so the connection settings fixed by
 * the first database call stay in force for later calls on the same object.
 */
public class H100055RemoteInterfaceCaller extends RemoteInterfaceCaller {

    /**
     * XML block for one prescription item, copied once per item by replaceParams. Each {name}
     * placeholder is filled from the EmergencyPrescriptionItemReq field with that exact name. A
     * placeholder with no field of that name is left in the text unchanged.
     */
    private static final String ITEM_REQ = "<item>\n" +
            "            <item_code>{itemCode}</item_code>\n" +
            "            <item_name>{itemName}</item_name>\n" +
            "            <frequency_code>{frequencyCode}</frequency_code>\n" +
            "            <usage_name>{usageName}</usage_name>\n" +
            "            <days>{days}</days>\n" +
            "            <qty>{qty}</qty>\n" +
            "            <herbal_qty>{herbalQty}</herbal_qty>\n" +
            "            <comb_no>{combNo}</comb_no>\n" +
            "            <price_unit>{priceUnit}</price_unit>\n" +
            "            <dose_once>{doseOnce}</dose_once>\n" +
            "            <dose_unit>{doseUnit}</dose_unit>\n" +
            "            <ExecutionPlace>{executionPlace}</ExecutionPlace>\n" +
            "<ExecutionTime>{executionTime}</ExecutionTime>\n" +
            "            <isdrug>{isdrug}</isdrug>\n" +
            "            <remark>{remark}</remark>\n" +
            "            <inj_reason>{injReason}</inj_reason>\n" +
            "            <exe_dept>{exeDept}</exe_dept>\n" +
            "            <is_emer>{isEmer}</is_emer>\n" +
            "            <sample>{sample}</sample>\n" +
            "        </item>";

    private static final Logger logger = LoggerFactory.getLogger(H100055RemoteInterfaceCaller.class);

    /**
     * Formats the {DATE} value in getUltrasound as year-month-day hour:minute:second, so the
     * default start-of-day date yields a time part of 00:00:00.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Stamped onto every GuideNoteVo returned by getDrugGudieNotes, so callers can tell drug notes
     * from inspection notes in a merged list.
     */
    private static final String GUIDE_TYPE_DRUG = "drug";

    /**
     * Stamped onto every GuideNoteVo returned by getInspectionGuideNotes.
     */
    private static final String GUIDE_TYPE_INSPECTION = "inspection";

    /**
     * sendDiagnosis counts a call as successful only when the reply's <status> text equals this
     * value exactly.
     */
    private static final String SUCESS_STATUS = "1";

    /**
     * Lazily created by getJdbcTemplate on the first query of any type other than the
     * medical-record type, then reused by all those query types.
     */
    private JdbcTemplate commonJdbcTemplate;
    /**
     * Lazily created by getJdbcTemplate on the first medical-record query and reused afterwards,
     * so medical-record SQL can point at a different database from the rest.
     */
    private JdbcTemplate hisMrecJdbcTemplate;

    /**
     * Fills the ID-card, {NAME} and {CARDNO} placeholders of the first configured method and sends
     * the SOAP request. The reply is mapped into a list through the XPath config. All three
     * arguments must be non-null, because String.replace throws NullPointerException on a null
     * replacement.
     */
    public List<PayMethodVo> getPayMethodVos(InterfaceConfig config, String idCard, String name, String cardNo) {
        logger.info("开始获取患者身份信息(可用支付方式)");
        Method method = config.getMethod().get(0);
        String param = method.getParameterTemplate()
                .replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}", idCard)
                .replace("{NAME}", name)
                .replace("{CARDNO}", cardNo);
        String result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                method.getContentType(), method.getName(), param, method.getDataStartString(), method.getDataEndString(),
                method.getIncludeSplitString());

        return XmlDataParser.parseList(config.getVoXpathConfig(), result, PayMethodVo.class);
    }

    @Override
    public List<String> getMedicalRepertory(String drugCode, String deptCode, InterfaceConfig config) throws SdkException {
        Method method = config.getMethod().get(0);
        String param = method.getParameterTemplate()
                .replace("{DEPTCODE}", deptCode)
                .replace("{DRUGCODE}", drugCode);
        String result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                method.getContentType(), method.getName(), param, method.getDataStartString(), method.getDataEndString(),
                method.getIncludeSplitString());

        return Collections.singletonList(result);
    }

    /**
     * Logs in before each call and returns null without sending anything if login fails. Otherwise
     * it posts params unchanged to the configured URL and returns the body, which is null when
     * HttpUtils reports no result.
     */
    public String statelessReviews(InterfaceConfig config, String params) {
        if (!login()) {
            return null;
        }
        Method method = config.getMethod().get(0);
        logger.info("处方分析(同步审方)^params:{}", params);
        String result = HttpUtils.doPost(method.getUrl(), params);
        if (result == null) {
            logger.error("处方分析(同步审方)失败！");
        } else {
            logger.info("处方分析(同步审方)成功^result:{}", result);
        }

        return result;
    }

    /**
     * Requires a successful login, then builds the GET URL by replacing {providerId} and {hisCode}
     * in the configured URL. The response body is returned as is, with null meaning login failed.
     */
    public String instructions(InterfaceConfig config, String hisCode, String providerId) {
        if (!login()) {
            return null;
        }
        Method method = config.getMethod().get(0);
        logger.info("获取药品说明书^providerId:{}, hisCode:{} url:{}", providerId, hisCode, method.getUrl());
        String url = method.getUrl().replace("{providerId}", providerId);
        url = url.replace("{hisCode}", hisCode);
        String result = HttpUtils.doGet(url, null);
        logger.info("获取药品说明书成功!^result:{}", result);
        return result;
    }

    /**
     * Fills the template by reflection through replaceParams and sends it over SOAP. A thrown call
     * is caught and treated as a null reply, which produces a failure entity with an empty desc
     * rather than an exception.
     */
    public EmergencyPrescriptionResponseEntity prescribeEmergencyPrescription(InterfaceConfig config, EmergencyPrescriptionReq req) {
        Method method = config.getMethod().get(0);
        logger.info("急诊医嘱开立^url:{}, req:{}", method.getUrl(), JSONObject.toJSONString(req));
        String param = replaceParams(method.getParameterTemplate(), req);
        logger.debug("急诊医嘱开立请求参数^param:{}, url:{},startString:{},endString:{}", param, method.getUrl(),method.getDataStartString(), method.getDataEndString());
        String result;
        try {
            result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                    method.getContentType(), method.getName(), param, method.getDataStartString(), method.getDataEndString(),
                    method.getIncludeSplitString());
        } catch (Exception e) {
            result = null;
            logger.error("急诊医嘱开立请求失败^message:{}", e.getMessage());
            e.printStackTrace();
        }
        logger.info("急诊医嘱开立返回数据^result:{}", result);

        // Reads the code only when "<code>" occurs exactly once. For example,
        // "<rep><code>1</code>" splits into two parts and yields "1". A reply with no code tag or
        // with two of them leaves code as "", which takes the failure branch.
        String code = "";
        if (result != null) {
            String[] split = result.split("<code>");
            if (split.length == 2) {
                code = split[1].split("</code>")[0];
            }
        }
        logger.info("急诊医嘱开立返回code:{}", code);
        logger.debug("急诊医嘱开立分隔符^split:{}", method.getSplit());
        // Success requires the code text to be exactly "1". The literal comparison also keeps a
        // null result out of this branch.
        if ("1".equals(code)) {

            List<String> results = new ArrayList<>();

            // Narrows the reply to the text inside the first <iteminfo> element when one exists;
            // otherwise the whole reply is split below.
            String[] reps = result.split("<iteminfo>");
            if (reps.length > 1) {
                result = reps[1].split("</iteminfo>")[0];
            }
            // String.split treats the configured separator as a regular expression and drops it
            // from each piece. Each piece after the first therefore gets the separator prefixed
            // again before parsing, while the text before the first separator is skipped. For
            // example, with separator "<item>", "<item>a</item><item>b</item>" yields the two
            // fragments "<item>a</item>" and "<item>b</item>".
            String[] split = result.split(method.getSplit());
            for (int i = 0; i < split.length; i++) {
                if (i != 0) {
                    split[i] = method.getSplit() + split[i];
                    logger.debug("急诊医嘱开立返回数据^res:{}", split[i]);
                    // Each fragment is mapped with the same XPath config and stored as a JSON
                    // string, so results keeps one entry per returned item in reply order.
                    EmergencyPrescriptionResponse parse = XmlDataParser.parse(config.getVoXpathConfig(), split[i], EmergencyPrescriptionResponse.class);
                    results.add(JSON.toJSONString(parse));
                }
            }

            logger.info("急诊医嘱开立成功^results:{}", results);

            return EmergencyPrescriptionResponseEntity.builder()
                    .success(true)
                    .results(results)
                    .build();
        } else {
            // Takes the error text from a single <errdesc> element, using the same
            // exactly-one-occurrence rule as the code tag. A null reply gives an empty
            // description.
            String errdesc = "";
            if (result != null) {
                String[] split = result.split("<errdesc>");
                if (split.length == 2) {
                    errdesc = split[1].split("</errdesc>")[0];
                }
            }
            logger.error("急诊医嘱开立失败^errorMsg:{}", errdesc);

            return EmergencyPrescriptionResponseEntity.builder()
                    .desc(errdesc)
                    .success(false)
                    .build();

        }

    }

    /**
     * Builds the request the same way as prescribeEmergencyPrescription and uses the same code and
     * errdesc rules. On success, however, it parses one <rep> element into a single JSON result
     * instead of a list.
     */
    public EmergencyPrescriptionResponseEntity deleteEmergencyPrescription(InterfaceConfig config, EmergencyPrescriptionReq req) {
        Method method = config.getMethod().get(0);
        logger.info("急诊医嘱删除^url:{}, req:{}", method.getUrl(), req);
        String param = replaceParams(method.getParameterTemplate(), req);
        logger.info("急诊医嘱删除请求参数^param:{}, url:{},startString:{},endString:{}", param, method.getUrl(),method.getDataStartString(), method.getDataEndString());
        String result;
        try {
            result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                    method.getContentType(), method.getName(), param, method.getDataStartString(), method.getDataEndString(),
                    method.getIncludeSplitString());
        } catch (Exception e) {
            result = null;
            logger.error("急诊医嘱删除请求失败^message:{}", e.getMessage());
            e.printStackTrace();
        }

        logger.info("急诊医嘱删除返回数据^result:{}", result);

        String code = "";
        if (result != null) {
            String[] split = result.split("<code>");
            if (split.length == 2) {
                code = split[1].split("</code>")[0];
            }
        }
        logger.debug("急诊医嘱删除返回code:{}", code);
        logger.debug("急诊医嘱删除分隔符^split:{}", method.getSplit());

        if ("1".equals(code)) {

            // Keeps only the first <rep>...</rep> element and restores its tags so the XPath
            // config sees a complete element. Without a <rep> tag the whole reply is parsed.
            String[] reps = result.split("<rep>");
            if (reps.length > 1) {
                result = "<rep>" +reps[1].split("</rep>")[0] + "</rep>";
            }
            EmergencyPrescriptionResponse parse = XmlDataParser.parse(config.getVoXpathConfig(), result, EmergencyPrescriptionResponse.class);
            String response = JSON.toJSONString(parse);

            logger.info("急诊医嘱开立成功^result:{}", response);

            return EmergencyPrescriptionResponseEntity.builder()
                    .success(true)
                    .result(response)
                    .build();
        } else {
            String errdesc = "";
            if (result != null) {
                String[] split = result.split("<errdesc>");
                if (split.length == 2) {
                    errdesc = split[1].split("</errdesc>")[0];
                }
            }
            logger.error("急诊医嘱删除失败^errorMsg:{}", errdesc);

            return EmergencyPrescriptionResponseEntity.builder()
                    .desc(errdesc)
                    .success(false)
                    .build();

        }

    }

    /**
     * Queries ultrasound rows for one date through the shared template. Any failure, including a
     * missing DbInfo or a bad SQL, is logged and rethrown as SdkException with code 500.
     */
    public List<UltrasoundInfo> getUltrasound(InterfaceConfig config, Date date) {
        try {
            DbInfo db = config.getDbInfo().get(0);
            if (date == null) {
                // A null date means midnight today in the system time zone.
                date = Date.from(LocalDate.now().atStartOfDay().atZone(ZoneId.systemDefault()).toInstant());
            }
            String originalSql = db.getSql().replace("{DATE}", SDF.format(date));
            // Collapses every run of whitespace, newlines included, into one space. For example,
            // "select *\n   from t" becomes "select * from t".
            String sql = originalSql.replaceAll("\\s+", " ");

            // ULTRASOUND is not the medical-record type, so this query runs on the shared
            // commonJdbcTemplate.
            List<UltrasoundInfo> results = getJdbcTemplate(db, DataTypeEnum.ULTRASOUND.getCode())
                    .query(sql, new BeanPropertyRowMapper<>(UltrasoundInfo.class));
            logger.debug("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询B超信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            logger.error("获取B超信息失败:{}", ex.toString());
            logger.error("医院B超信息SDK调用异常,入参:{},异常信息:\n{}", date, ex.getMessage());
            throw new SdkException(500, "获取报告单信息失败");
        }
    }

    /**
     * Puts the card number, with quotes doubled, into {MEDICALCARDNUMBER} and maps rows by
     * property name. A null card number makes escapeSqlValue return null, so the replace throws,
     * and that ends in SdkException 500.
     */
    public List<MetGmDrugResponse> getMetGmDrug(InterfaceConfig config, String medicalCardNumber) {
        try {
            DbInfo db = config.getDbInfo().get(0);
            String originalSql = db.getSql().replace("{MEDICALCARDNUMBER}", escapeSqlValue(medicalCardNumber));

            List<MetGmDrugResponse> results = getJdbcTemplate(db, DataTypeEnum.METGMDRUG.getCode())
                    .query(originalSql, new BeanPropertyRowMapper<>(MetGmDrugResponse.class));
            logger.debug("成功建立数据库连接，即将执行sql:{}", originalSql);
            logger.info("正在查询过敏史信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            logger.error("获取过敏史信息失败:{}", ex.toString());
            throw new SdkException(500, "获取报告单信息失败");
        }
    }

    /**
     * Substitutes the escaped item code into {itemCode} and runs the query on the shared template.
     * Failures surface as SdkException 500.
     */
    public List<ReportTypeItemResponse> getReportTypeItem(InterfaceConfig config, String itemCode) {
        try {
            DbInfo db = config.getDbInfo().get(0);
            String sql = db.getSql().replace("{itemCode}", escapeSqlValue(itemCode));

            List<ReportTypeItemResponse> results = getJdbcTemplate(db, DataTypeEnum.REPORTTYPEITEM.getCode())
                    .query(sql, new BeanPropertyRowMapper<>(ReportTypeItemResponse.class));
            logger.debug("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询申请单信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            logger.error("获取查询申请单信息失败:{}", ex.toString());
            throw new SdkException(500, "获取报告单信息失败");
        }
    }


    /**
     * Posts the static login URL and parameters from H100055AccountConfig. Only a body equal to
     * "OK", ignoring case, counts as success, so a null or any other reply returns false.
     */
    public boolean login() {
        logger.info("准备登录^url:{}", H100055AccountConfig.loginUrl);
        String response = HttpUtils.doPost(H100055AccountConfig.loginUrl, H100055AccountConfig.loginParam);
        if ("OK".equalsIgnoreCase(response)) {
            logger.info("登录成功");
            return true;
        }
        logger.error("登录失败!^response:{}", response);
        return false;
    }

    /**
     * Fills placeholders named after the fields declared directly on req's runtime class; fields
     * inherited from a superclass are not visited. It then builds one filled ITEM_REQ block per
     * item, concatenates them in list order and puts the result in place of {item_req}.
     */
    private String replaceParams(String params, EmergencyPrescriptionReq req) {
        Class<? extends EmergencyPrescriptionReq> clazz = req.getClass();
        Field[] declaredFields = clazz.getDeclaredFields();
        params = getReplaceParams(params, req, declaredFields);

        List<EmergencyPrescriptionItemReq> emergencyPrescriptionItemReqs = req.getEmergencyPrescriptionItemReqs();
        // With a null item list, {item_req} stays in the text. An empty list replaces it with an
        // empty string.
        if (emergencyPrescriptionItemReqs != null) {
            StringBuilder itemSb = new StringBuilder();

            for (EmergencyPrescriptionItemReq item : emergencyPrescriptionItemReqs) {
                String itemReq = ITEM_REQ;
                // Item fields are read from EmergencyPrescriptionItemReq itself, so fields added
                // only in a subclass of it are not substituted.
                Field[] itemFields = EmergencyPrescriptionItemReq.class.getDeclaredFields();
                itemReq = getReplaceParams(itemReq, item, itemFields);

                itemSb.append(itemReq);
            }

            params = params.replace("{item_req}", itemSb.toString());

        }


        return params;
    }

    // Replaces each {fieldName} placeholder with the field's String value, or "" when null or not a String
    private String getReplaceParams(String params, Object req, Field[] declaredFields) {
        // Every declared field is visited, including non-String ones whose placeholder is blanked,
        // so each {fieldName} in the template is consumed.
        for (Field declaredField : declaredFields) {
            // Needed because the fields are private. Without it, Field.get throws
            // IllegalAccessException and the placeholder would be blanked.
            declaredField.setAccessible(true);
            String name = declaredField.getName();
            Class<?> type = declaredField.getType();
            String value = null;
            if (String.class == type) {
                try {
                    value = (String) declaredField.get(req);
                } catch (IllegalAccessException e) {
                    logger.error("急诊医嘱开立替换参数出现错误^field:{}, value:{}, entity:{}", name, value, req);
                    e.printStackTrace();
                }
            }
            logger.debug("替换参数^params:{}, field:{}, value:{}", params, name, value);

            if (value == null) {
                value = "";
            }

            // String.replace swaps every occurrence, so a placeholder that appears twice gets the
            // same value in both places. For example, {itemCode} with the value "A01" becomes
            // "A01" everywhere.
            params = params.replace("{" + name + "}", value);
        }

        return params;
    }

    @Override
    public Boolean sendDiagnosis(DiagnosisQuery diagnosisQuery, InterfaceConfig config) {
        Method method = config.getMethod().get(0);
        String param = method.getParameterTemplate()
                .replace("{STATUS}", Optional.ofNullable(diagnosisQuery.getStatus()).orElse(""))
                .replace("{CLINIC_CODE}", Optional.ofNullable(diagnosisQuery.getClinicCode()).orElse(""))
                .replace("{ICD_CODE}", Optional.ofNullable(diagnosisQuery.getIcdCode()).orElse(""))
                .replace("{ICD_NAME}", Optional.ofNullable(diagnosisQuery.getIcdName()).orElse(""))
                .replace("{CUSTOM_NAME}", Optional.ofNullable(diagnosisQuery.getCustomName()).orElse(""))
                .replace("{SORT_NO}", Optional.ofNullable(diagnosisQuery.getSortNo()).orElse(""))
                .replace("{DOCT_CODE}", Optional.ofNullable(diagnosisQuery.getDoctCode()).orElse(""))
                .replace("{DOCT_NAME}", Optional.ofNullable(diagnosisQuery.getDoctName()).orElse(""))
                .replace("{DIAG_TIME}", Optional.ofNullable(diagnosisQuery.getDiagTime()).orElse(""));
        String result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                method.getContentType(), method.getName(), param, method.getDataStartString(), method.getDataEndString(),
                method.getIncludeSplitString());
        // substringBetween returns null for a null reply or missing tags, so those cases also fail
        // the status check and throw.
        String status = StringUtils.substringBetween(result, "<status>", "</status>");
        if (!SUCESS_STATUS.equals(status)) {
            logger.error("中台向医院发送诊断数据失败，发送数据:\n{}, 院方返回信息:\n{}", diagnosisQuery, result);
            throw new SdkException(StringUtils.substringBetween(result, "<message>", "</message>"));
        }
        logger.info("中台向医院发送诊断数据成功,发送数据:\n{}, 院方返回信息:\n{}", diagnosisQuery, result);
        return true;
    }

    @Override
    public String analysisMedical(AnalysisMedical analysisMedical, InterfaceConfig config) {
        logger.info("调用校验处方信息接口^analysisMedical:{}", analysisMedical);
        String response = HttpUtils.doPost(config.getUrl(), JSONObject.toJSONString(analysisMedical));
        logger.info("调用校验处方信息接口成功^response:{}", response);
        return response;
    }

    /**
     * Fills six withdrawal placeholders, none of which may be null, since this happens outside the
     * try block. Any failure of the call or the parsing is only logged, and an empty
     * RegisterWithdrawalResponse is returned instead of an exception.
     */
    public RegisterWithdrawalResponse sendRegisterWithdrawalBack(RegisterWithdrawalQuery registerWithdrawalQuery, InterfaceConfig config) {
        Method method = config.getMethod().get(0);
        String param = method.getParameterTemplate()
                .replace("{CLINICCODE}", registerWithdrawalQuery.getClinicCode())
                .replace("{CARDNO}", registerWithdrawalQuery.getCardNo())
                .replace("{REASON}", registerWithdrawalQuery.getReason())
                .replace("{OPERCODE}", registerWithdrawalQuery.getOperCode())
                .replace("{DEPTCODE}", registerWithdrawalQuery.getDeptCode())
                .replace("{APPLYDATE}", registerWithdrawalQuery.getApplyDate());
        try {
            String result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                    method.getContentType(), method.getName(), param, method.getDataStartString(), method.getDataEndString(),
                    method.getIncludeSplitString());
            // When includeSplitString is "1", the reply is wrapped in the configured start and end
            // strings before parsing, so the XPath config sees the enclosing element.
            if ("1".equals(method.getIncludeSplitString())) {
                result = method.getDataStartString() + result + method.getDataEndString();
            }
            logger.debug("退号回传response message:{}", result);
            RegisterWithdrawalResponse parse = XmlDataParser.parse(config.getVoXpathConfig(), result, RegisterWithdrawalResponse.class);
            logger.debug(" 退号回传请求失败 返回结果 result:{}", result);


            return parse;
        } catch (Exception e) {
            logger.error("退号回传请求失败 message:{}", e.getMessage());
        }

        return new RegisterWithdrawalResponse();
    }

    /**
     * Overload for supplementary registration: sexCode "1" is sent as "M" and any other value,
     * null included, as "F". Reply handling is the same as in the withdrawal overload.
     */
    public RegisterWithdrawalResponse sendRegisterWithdrawalBack(RegisterSupplementaryQuery registerSupplementaryQuery, InterfaceConfig config) {
        Method method = config.getMethod().get(0);
        String param = method.getParameterTemplate()
                .replace("{CARDNO}", registerSupplementaryQuery.getCardNo())
                .replace("{DEPTCODE}", registerSupplementaryQuery.getDeptCode())
                .replace("{NAME}", registerSupplementaryQuery.getName())
                .replace("{SEXCODE}", "1".equals(registerSupplementaryQuery.getSexCode()) ? "M" : "F")
                .replace("{OPERCODE}", registerSupplementaryQuery.getOperCode())
                .replace("{ADDDATE}", registerSupplementaryQuery.getAddDate());
        try {
            String result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                    method.getContentType(), method.getName(), param, method.getDataStartString(), method.getDataEndString(),
                    method.getIncludeSplitString());
            if ("1".equals(method.getIncludeSplitString())) {
                result = method.getDataStartString() + result + method.getDataEndString();
            }
            logger.debug("退号回传response message:{}", result);
            RegisterWithdrawalResponse parse = XmlDataParser.parse(config.getVoXpathConfig(), result, RegisterWithdrawalResponse.class);
            logger.debug(" 退号回传请求失败 返回结果 result:{}", result);


            return parse;
        } catch (Exception e) {
            logger.error("退号回传请求失败 message:{}", e.getMessage());
        }

        return new RegisterWithdrawalResponse();
    }

    @Override
    public List<GuideNoteVo> getInspectionGuideNotes(String clinicCode, String doctCode, InterfaceConfig config,
                                                     String requestId) {
        logger.info("开始查询检查指引单,请求链ID:{}", requestId);
        Method method = config.getMethod().get(0);
        String param = method.getParameterTemplate()
                .replace("{" + IntefaceParamsEnum.CLINICSEQUENCENUMBER.getCode() + "}", clinicCode)
                .replace("{DOCT_CODE}", doctCode);
        String result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                method.getContentType(), method.getName(), param, method.getDataStartString(),
                method.getDataEndString(),
                method.getIncludeSplitString());
        List<GuideNoteVo> guideNoteVos = XmlDataParser.parseList(config.getVoXpathConfig(), result, GuideNoteVo.class);
        guideNoteVos.forEach(item -> item.setType(GUIDE_TYPE_INSPECTION));
        return guideNoteVos;
    }

    @Override
    public List<GuideNoteVo> getDrugGudieNotes(String clinicCode, String doctCode, String recipeSeq,
                                               InterfaceConfig config, String requestId) {
        logger.info("开始查询药品指引单,请求链ID:{}", requestId);
        Method method = config.getMethod().get(1);
        String param = method.getParameterTemplate()
                .replace("{" + IntefaceParamsEnum.CLINICSEQUENCENUMBER.getCode() + "}", clinicCode)
                .replace("{DOCT_CODE}", doctCode)
                .replace("{RECIPE_SEQ}", recipeSeq);
        String result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                method.getContentType(), method.getName(), param, method.getDataStartString(),
                method.getDataEndString(),
                method.getIncludeSplitString());
        List<GuideNoteVo> guideNoteVos = XmlDataParser.parseList(config.getVoXpathConfig(), result, GuideNoteVo.class);
        guideNoteVos.forEach(item -> {
            item.setType(GUIDE_TYPE_DRUG);
            item.setRecipeSeq(recipeSeq);
        });
        return guideNoteVos;
    }

    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("查询病史信息^params:{}", JSON.toJSONString(param));
        if (StringUtils.isNotBlank(param.getPatientId())) {
            // Changes the caller's query object, so the prefixed ID is still visible to the caller
            // after this method returns.
            param.setPatientId("MZ" + param.getPatientId());
        }
        List<ClinicMedicRecordVO> results = new ArrayList<>();
        try {
            DbInfo db = config.getDbInfo().get(0);
            List<Object> args = new ArrayList<>();
            // bindParams fills args, which is then passed as the query's bind values. The SQL is
            // also flattened to single spaces.
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            String sql = originalSql.replaceAll("\\s+", " ");

            // HIS_MEDICAL_RECORD is the only type routed to hisMrecJdbcTemplate.
            results = getJdbcTemplate(db, DataTypeEnum.HIS_MEDICAL_RECORD.getCode())
                    .query(sql, new BeanPropertyRowMapper<>(ClinicMedicRecordVO.class), args.toArray());
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询报告单信息,共查询到:{}条数据", results.size());
        } catch (Exception ex) {
            logger.error("获取报告单信息失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取报告单信息失败");
        }

        return results.stream()
                .map(result -> {
                    result.setPatientId(result.getPatientId().replace("MZ", ""));
                    return JSON.toJSONString(result);
                })
                .collect(Collectors.toList());
    }

    @Override
    public List<DiagnosisQuery> getDiagnosis(String idCardNumber, String startTime, String endTime, InterfaceConfig config) {
        try {
            DbInfo db = config.getDbInfo().get(0);
            String sql = db.getSql().replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}", escapeSqlValue(idCardNumber));
            logger.info("即将执行sql:{}", sql);
            List<DiagnosisQuery> result = getJdbcTemplate(db, DataTypeEnum.DIAGNOSIS_GET.getCode())
                    .query(sql, new BeanPropertyRowMapper<>(DiagnosisQuery.class));
            logger.info("成功建立数据库连接,共查询到:{}条数据", result.size());
            return result;
        } catch (Exception ex) {
            logger.error("获取诊断数据失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", idCardNumber, ex.getMessage());
            throw new SdkException(500, "获取诊断数据");
        }
    }


    /**
     * Converts the JSON to XML and puts it into {XML}. If the conversion throws, resStr stays ""
     * and the request is still sent with an empty {XML}.
     */
    public PrescriptionResponse getPrescriptionRes(String jsonStr, InterfaceConfig config) {
        String resStr = "";
        Method method = config.getMethod().get(0);
        try {
            resStr = XmlDataParser.json2xml(jsonStr);
        } catch (XMLStreamException | IOException e) {
            logger.error("json to xml error,json string:\n{},error msg:\n{}", jsonStr, e.getMessage());
        }
        // Strips the wrapper tags and the declaration text if present. For example, "<?xml
        // version='1.0'?><JsonXmlWrapper><a>1</a></JsonXmlWrapper>" becomes "<a>1</a>".
        String endStr = resStr.replace("<JsonXmlWrapper>", "")
                .replace("<?xml version='1.0'?>", "")
                .replace("</JsonXmlWrapper>", "")
                .trim();

        String param = method.getParameterTemplate().replace("{XML}", endStr);
        logger.info("请求入参param：{}", param);
        String result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                method.getContentType(), method.getName(), param, method.getDataStartString(), method.getDataEndString(),
                method.getIncludeSplitString());
        logger.info("返回结果{}", result);
        return XmlDataParser.parse(config.getVoXpathConfig(), result, PrescriptionResponse.class);
    }


    /**
     * Fills {ID}, sends the SOAP request and maps the reply with the same XPath-driven parsing as
     * getPrescriptionRes.
     */
    public PrescriptionResponse cancelPrescription(String id, InterfaceConfig config) {
        Method method = config.getMethod().get(0);
        String param = method.getParameterTemplate().replace("{ID}", id);
        logger.info("请求入参param：{}", param);
        String result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                method.getContentType(), method.getName(), param, method.getDataStartString(), method.getDataEndString(),
                method.getIncludeSplitString());
        logger.info("返回结果{}", result);
        return XmlDataParser.parse(config.getVoXpathConfig(), result, PrescriptionResponse.class);
    }

    @Override
    public List<CloudPharmacyDrug> getCloudPharmacyDrug(String requestId, InterfaceConfig config) {
        logger.info("开始查询云药房药品字典,请求链ID:{}", requestId);
        Method method = config.getMethod().get(0);
        String result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                method.getContentType(), method.getName(), method.getParameterTemplate(), method.getDataStartString(),
                method.getDataEndString(),
                method.getIncludeSplitString());
        logger.info("开始解析云药房药品字典,请求链ID:{}", requestId);
        return XmlDataParser.parseList(config.getVoXpathConfig(), result, CloudPharmacyDrug.class);
    }

    @Override
    public List<CloudPharmacyDrugRepertory> getCloudPharmacyDrugRepertory(String requestId, InterfaceConfig config,
                                                                          List<String> drugLocalCodes) {
        logger.info("开始查询云药房药品库存,请求链ID:{}", requestId);
        Method method = config.getMethod().get(0);
        StringBuilder params = new StringBuilder();
        // Wraps each code in its own element. For example, ["A","B"] becomes
        // "<drugLocalCode>A</drugLocalCode><drugLocalCode>B</drugLocalCode>", and an empty list
        // gives "".
        for (String drugLocalCode : drugLocalCodes) {
            String param = "<drugLocalCode>%s</drugLocalCode>";
            param = String.format(param, drugLocalCode);
            params.append(param);
        }
        // String.format inserts the elements at the template's %s, so the template must hold one
        // %s and no other format specifiers.
        String newParam = String.format(method.getParameterTemplate(), params.toString());
        String result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
                method.getContentType(), method.getName(), newParam, method.getDataStartString(),
                method.getDataEndString(),
                method.getIncludeSplitString());
        logger.info("开始查询云药房药品库存,请求链ID:{}", requestId);
        return XmlDataParser.parseList(config.getVoXpathConfig(), result, CloudPharmacyDrugRepertory.class);
    }

    @Override
    public List<String> getMedicationAdviceInfo(ChiefComplaintQuery param, InterfaceConfig config)
            throws SdkException {
        logger.info("开始查询用药医嘱");
        List<MedicationAdvice> result;// 获取用药医嘱信息
        try {
            DbInfo db = config.getDbInfo().get(0);
            String startTime = Optional.ofNullable(param.getBeginTime())
                    .orElse(LocalDateTimeUtil.formatNormal(LocalDate.of(1999, 1, 1)));
            String endTime = Optional.ofNullable(param.getEndTime())
                    .orElse(LocalDateTimeUtil.formatNormal(LocalDate.now().plusDays(1)));
            String sql = db.getSql()
                    .replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", escapeSqlValue(param.getMedicalCardNumber()))
                    .replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}",
                            escapeSqlValue(Optional.ofNullable(param.getIdCardNumber()).orElse("")))
                    .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", escapeSqlValue(startTime))
                    .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", escapeSqlValue(endTime));
            result = getJdbcTemplate(db, DataTypeEnum.HIS_MEDICATION_ADVICE.getCode())
                    .query(sql, new BeanPropertyRowMapper<>(MedicationAdvice.class));
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询用药医嘱信息,共查询到:{}条数据", result.size());
        } catch (Exception ex) {
            logger.error("获取用药医嘱信息失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", param.getMedicalCardNumber(), ex.getMessage());
            throw new SdkException(500, "获取用药医嘱失败");
        }
        return Collections.singletonList(JSON.toJSONString(result));
    }

    @Override
    public List<String> getMedicalExamination(ChiefComplaintQuery param, InterfaceConfig config)
            throws SdkException {
        logger.info("开始查询检查医嘱");
        List<MedicalAdviceCheck> result;
        try {
            DbInfo db = config.getDbInfo().get(0);
            String startTime = Optional.ofNullable(param.getBeginTime())
                    .orElse(LocalDateTimeUtil.formatNormal(LocalDate.of(1999, 1, 1)));
            String endTime = Optional.ofNullable(param.getEndTime())
                    .orElse(LocalDateTimeUtil.formatNormal(LocalDate.now().plusDays(1)));
            String sql = db.getSql()
                    .replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", escapeSqlValue(param.getMedicalCardNumber()))
                    .replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}",
                            escapeSqlValue(Optional.ofNullable(param.getIdCardNumber()).orElse("")))
                    .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", escapeSqlValue(startTime))
                    .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", escapeSqlValue(endTime));
            result = getJdbcTemplate(db, DataTypeEnum.HIS_MEDICAL_EXAMINATION.getCode())
                    .query(sql, new BeanPropertyRowMapper<>(MedicalAdviceCheck.class));
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询检查医嘱,共查询到:{}条数据", result.size());
        } catch (Exception ex) {
            logger.error("获取检查医嘱失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", param.getMedicalCardNumber(), ex.getMessage());
            throw new SdkException(500, "获取检查医嘱失败");
        }
        return Collections.singletonList(JSON.toJSONString(result));
    }


    /**
     * Parses the date string, adds one day and formats it back. For example, the 31st of a month
     * becomes the 1st of the next.
     */
    private String localdateStrPlusOneDay(String timeStr) {
        LocalDate time = LocalDateUtils.parseDate(timeStr).plusDays(1);
        return LocalDateUtils.formatDate(time);
    }

    /**
     * Doubles each single quote so a value stays inside a quoted SQL literal. For example, "a'b"
     * becomes "a''b", and null stays null.
     */
    private String escapeSqlValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Chooses the cache slot by type alone. The DbInfo of the first call for each slot sets its
     * connection, and later DbInfo values for that slot are not used. synchronized keeps
     * concurrent first calls from building two templates for one slot.
     */
    protected synchronized JdbcTemplate getJdbcTemplate(DbInfo config, String type) {
        logger.info("获取数据库连接：{}", config.getJdbcUrl());
        if (DataTypeEnum.HIS_MEDICAL_RECORD.getCode().equals(type)) {
            this.hisMrecJdbcTemplate = this.hisMrecJdbcTemplate == null ? this.createJdbcTemplate(config) : this.hisMrecJdbcTemplate;
            return this.hisMrecJdbcTemplate;
        } else {
            this.commonJdbcTemplate = this.commonJdbcTemplate == null ? this.createJdbcTemplate(config) : this.commonJdbcTemplate;
            return this.commonJdbcTemplate;
        }
    }

    /**
     * DriverManagerDataSource opens a new connection for each operation instead of pooling. The
     * driver class comes from the DbInfo.
     */
    private JdbcTemplate createJdbcTemplate(DbInfo config) {
        logger.info("新建数据库连接");
        DriverManagerDataSource ds = new DriverManagerDataSource(config.getJdbcUrl(), config.getUserName(),
                config.getPassword());
        ds.setDriverClassName(config.getDriver());
        return new JdbcTemplate(ds);
    }

    @Override
    public List<MedicationAdvice> getMedicaltionAdvice(InterfaceConfig config, String medicalcardNumber, String idCardNumber, String startTime, String endTime, String requestId) {
        logger.info("开始查询用药医嘱,请求链ID:{}", requestId);
        endTime = localdateStrPlusOneDay(endTime);
        try {
            DbInfo db = config.getDbInfo().get(0);
            String sql = db.getSql()
                    .replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", escapeSqlValue(medicalcardNumber))
                    .replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}",
                            escapeSqlValue(Optional.ofNullable(idCardNumber).orElse("")))
                    .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", escapeSqlValue(startTime))
                    .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", escapeSqlValue(endTime));
            List<MedicationAdvice> result = getJdbcTemplate(db, DataTypeEnum.HIS_MEDICATION_ADVICE.getCode())
                    .query(sql, new BeanPropertyRowMapper<>(MedicationAdvice.class));
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询用药医嘱信息,共查询到:{}条数据", result.size());
            return result;
        } catch (Exception ex) {
            logger.error("获取用药医嘱信息失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", medicalcardNumber, ex.getMessage());
            throw new SdkException(500, "获取用药医嘱失败");
        }
    }

    @Override
    public List<MedicalAdviceCheck> getMecialAdviceCheck(InterfaceConfig config, String medicalcardNumber, String idCardNumber, String startTime, String endTime, String requestId) {
        logger.info("开始查询检查医嘱,请求链ID:{}", requestId);
        endTime = localdateStrPlusOneDay(endTime);
        try {
            DbInfo db = config.getDbInfo().get(0);
            String sql = db.getSql()
                    .replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", escapeSqlValue(medicalcardNumber))
                    .replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}",
                            escapeSqlValue(Optional.ofNullable(idCardNumber).orElse("")))
                    .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", escapeSqlValue(startTime))
                    .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", escapeSqlValue(endTime));
            List<MedicalAdviceCheck> result = getJdbcTemplate(db, DataTypeEnum.HIS_MEDICAL_EXAMINATION.getCode())
                    .query(sql, new BeanPropertyRowMapper<>(MedicalAdviceCheck.class));
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询检查医嘱,共查询到:{}条数据", result.size());
            return result;
        } catch (Exception ex) {
            logger.error("获取检查医嘱失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", medicalcardNumber, ex.getMessage());
            throw new SdkException(500, "获取检查医嘱失败");
        }
    }


}
