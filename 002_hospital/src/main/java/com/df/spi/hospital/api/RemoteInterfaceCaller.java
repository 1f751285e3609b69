/*
 * Serves as the shared base for hospital interface adapters. Its public query, prescription,
 * signature and SSO methods have default bodies that return an empty list, false, an empty string
 * or null, so a subclass overrides only the calls a given hospital supports. The protected helpers
 * do the common work. replaceParams fills each configured method's parameter template from a query
 * object. callOnce and callTwice call SOAP services through ServiceCallerUtil and wrap the replies
 * in ReportData. getLisInfo and getInfo run the first DbInfo's SQL through a JdbcTemplate that is
 * cached per connection setting, and each such lookup also records the template in the
 * jdbcTemplate field.
 */
package com.df.spi.hospital.api;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.XmlUtil;
import cn.hutool.json.JSONUtil;

import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.impl.H100055.domain.AnalysisMedical;
import com.df.spi.hospital.api.impl.H100055.domain.CloudPharmacyDrug;
import com.df.spi.hospital.api.impl.H100055.domain.CloudPharmacyDrugRepertory;
import com.df.spi.hospital.api.impl.H100055.domain.response.MedicalAdviceCheck;
import com.df.spi.hospital.api.impl.H100055.domain.response.MedicationAdvice;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.AutoSignatureVo;
import com.df.spi.hospital.domain.ca.common.EnableAutoSignatureEmpowerVo;
import com.df.spi.hospital.domain.ca.common.SignatureResp;
import com.df.spi.hospital.domain.ca.common.StampImageVo;
import com.df.spi.hospital.domain.ca.common.UploaderReportVo;
import com.df.spi.hospital.domain.ca.common.UploaderResp;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CaQuery;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.query.DiagnosisQuery;
import com.df.spi.hospital.domain.common.query.SsoQuery;
import com.df.spi.hospital.domain.common.vo.GuideNoteVo;
import com.df.spi.hospital.domain.common.vo.PrescriptionVO;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Declared abstract so it is used only through a subclass; every public call still has a working
 * default body here.
 */
public abstract class RemoteInterfaceCaller {
    // 是否输出接口日志
    private boolean lisLog = true;
    /**
     * Each log flag starts as true; in this class the flags are only stored and exposed through
     * their accessors.
     */
    private boolean pacsLog = true;
    private boolean hisBaseLog = true;
    private boolean registerLog = true;

    private boolean medicalALog = true;
    private boolean medicalELog = true;


    /**
     * Collections.emptyList() is immutable, so a caller that adds to this default result gets
     * UnsupportedOperationException instead of a growing list.
     */
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<String> getFertilityInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<String> getBirthRecords(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<String> getMedicationAdviceInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<String> getRegisterInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<String> getMedicineInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    /**
     * The report defaults return the same List<ReportData> type that callOnce and callTwice build,
     * so an override can return a helper's result directly.
     */
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<ReportData> getMicrobeReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<String> getMedicalExamination(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    /**
     * The SSO defaults (login, token check, logout) report nothing until a subclass overrides
     * them.
     */
    public List<String> systemLogin(SsoQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<String> tokenVerificate(SsoQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<String> systemLogout(SsoQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    /**
     * 获取医院药品信息
     *
     * @param drugCode
     * @param deptCode
     * @return
     */
    public List<String> getMedicalRepertory(String drugCode, String deptCode, InterfaceConfig config) throws SdkException {
        // Both codes are ignored by default and no lookup happens.
        return Collections.emptyList();
    }

    /**
     * 获取Header参数
     *
     * @param method
     * @return
     */
    protected Map<String, String> getMethodHeader(Method method) {
        // Parses the method's header string as "name=value" pairs joined by "&"; for example
        // "token=abc&x=1" gives {token=abc, x=1}. The map is always a new mutable HashMap, and it
        // stays empty when the header is null or empty.
        Map<String, String> headerMap = new HashMap<>();
        String header = method.getHeader();
        if (StringUtils.isEmpty(header)) {
            return headerMap;
        }
        String[] headerArray = header.split("&");
        for (String item : headerArray) {
            // Empty segments and segments without "=" (such as "flag" in "a=1&flag") are skipped
            // rather than rejected.
            if (StringUtils.isEmpty(item) || !item.contains("=")) {
                continue;
            }
            String[] itemArray = item.split("=");
            // A repeated name keeps the value from its last occurrence, because put overwrites the
            // earlier entry.
            headerMap.put(itemArray[0], itemArray[1]);
        }
        return headerMap;
    }

    /**
     * 获取医嘱信息
     *
     * @param config
     * @param medicalcardNumber
     * @param idCardNumber
     * @param startTime
     * @param endTime
     * @return
     */
    public List<MedicationAdvice> getMedicaltionAdvice(InterfaceConfig config, String medicalcardNumber, String idCardNumber, String startTime, String endTime, String requestId) {
        // The card number, ID number, time range and request id are ignored by default.
        return Collections.emptyList();
    }

    /**
     * 获取医技检查
     * @param config
     * @param medicalcardNumber
     * @param idCardNumber
     * @param startTime
     * @param endTime
     * @return
     */
    public List<MedicalAdviceCheck> getMecialAdviceCheck(InterfaceConfig config, String medicalcardNumber, String idCardNumber, String startTime, String endTime, String requestId) {
        // Returns no checks by default, whatever the time range.
        return Collections.emptyList();
    }

    /**
     * 检查处置记录
     * @param clinicCode
     * @param doctCode
     * @param config
     * @return
     */
    public List<GuideNoteVo> getInspectionGuideNotes(String clinicCode, String doctCode, InterfaceConfig config, String requestId) {
        // Returns no guide notes by default.
        return Collections.emptyList();
    }

    /**
     * 口服用药记录
     * @param clinicCode
     * @param doctCode
     * @param recipeSeq
     * @param config
     * @return
     */
    public List<GuideNoteVo> getDrugGudieNotes(String clinicCode, String doctCode, String recipeSeq, InterfaceConfig config, String requestId) {
        // The recipe sequence is ignored, and no notes are returned.
        return Collections.emptyList();
    }

    /**
     * 推送诊断
     *
     * @param diagnosisQuery 入参对象
     * @param interfaceConfig 接口配置信息
     * @return boolean 返回通知是否成功
     */
    public Boolean sendDiagnosis(DiagnosisQuery diagnosisQuery, InterfaceConfig interfaceConfig){
        // The default reports that the push did not succeed, and nothing is sent.
        return false;
    };

    /**
     * 获取诊断
     *
     * @param idCardNumber 患者证件号
     * @param startTime 超始时间
     * @param endTime 结束时间
     * @param interfaceConfig 配置
     * @return List<DiagnosisQuery>
     */
    public List<DiagnosisQuery> getDiagnosis(String idCardNumber,String startTime,String endTime, InterfaceConfig interfaceConfig){
        // Returns no diagnoses for any patient or time range.
        return Collections.emptyList();
    }

    /**
     * 获取医院药品信息
     *
     * @param requestId
     * @param interfaceConfig 接口配置
     * @return
     */
    public List<CloudPharmacyDrug> getCloudPharmacyDrug(String requestId, InterfaceConfig interfaceConfig) {
        // Returns no drugs by default.
        return Collections.emptyList();
    }
    /**
     * 获取医院药品信息
     *
     * @param requestId
     * @param interfaceConfig 接口配置
     * @return
     */
    public List<CloudPharmacyDrugRepertory> getCloudPharmacyDrugRepertory(String requestId, InterfaceConfig interfaceConfig, List<String> drugLocalCodes) {
        // The list of local drug codes is ignored, and no stock rows are returned.
        return Collections.emptyList();
    }

    /**
     * 非药品消费
     *
     * @param param 入参配置
     * @param config 接口配置
     */
    public List<String> getNonPharmaceutical(ChiefComplaintQuery param, InterfaceConfig config) {
        // Returns no records by default.
        return Collections.emptyList();
    }

    /**
     * 线下收费
     *
     * @param param 入参配置
     * @param config 接口配置
     */
    public List<String> getOutpatientPayment(ChiefComplaintQuery param, InterfaceConfig config) {
        // Returns no payments by default.
        return Collections.emptyList();
    }


    /**
     * HealthCloudView360
     *
     * @param requestId 请求ID
     * @param config 接口配置
     * @param param  提交参数
     */
    public List<String> get360View(String requestId, InterfaceConfig config, ChiefComplaintQuery param) {
        // Returns no view data by default.
        return Collections.emptyList();
    }

    /**
     * 获取卵泡检测信息
     *
     * @param config 接口配置
     * @param param  提交参数
     */
    public List<String> getFollicleDetection(InterfaceConfig config, ChiefComplaintQuery param) {
        // Returns no detection records by default.
        return Collections.emptyList();
    }



    private static final Logger log = LoggerFactory.getLogger(RemoteInterfaceCaller.class);
    /**
     * Holds the template most recently returned by getJdbcTemplate(DbInfo) or passed to
     * setJdbcTemplate; it is null until one of them runs.
     */
    private JdbcTemplate jdbcTemplate;
    /**
     * Cache of one JdbcTemplate per distinct driver, URL, user and password, so repeated queries
     * against the same database reuse one data source.
     */
    private final Map<String, JdbcTemplate> jdbcTemplates = new HashMap<>();

    /**
     * Synchronized on the instance because the cache is a plain HashMap and the jdbcTemplate field
     * is also written here. DriverManagerDataSource does not pool, so every query still opens a
     * new connection even when the template comes from the cache.
     */
    protected synchronized JdbcTemplate getJdbcTemplate(DbInfo config) {
        // The key joins all four settings with "|" (for example "drv|url|user|pw"), so a change to
        // any one of them, the password included, creates a separate template.
        String key = config.getDriver() + "|" + config.getJdbcUrl() + "|" + config.getUserName() + "|" + config.getPassword();
        JdbcTemplate template = jdbcTemplates.get(key);
        if(template == null) {
            DriverManagerDataSource ds = new DriverManagerDataSource(config.getJdbcUrl(), config.getUserName(), config.getPassword());
            ds.setDriverClassName(config.getDriver());
            template = new JdbcTemplate(ds);
            jdbcTemplates.put(key, template);
        }
        // This side effect makes the no-argument getJdbcTemplate() return whichever database was
        // used last.
        jdbcTemplate = template;
        return template;
    }

    /**
     * Builds a config whose methods are fresh Method objects, each with its parameter template
     * filled from the chief-complaint query. Other properties come across through
     * BeanUtil.copyProperties.
     */
    protected InterfaceConfig replaceParams(InterfaceConfig config, ChiefComplaintQuery param) {
        InterfaceConfig newConfig = new InterfaceConfig();
        BeanUtil.copyProperties(config, newConfig);
        for (int i = 0; i < newConfig.getMethod().size(); i++) {
            Method newMethod = new Method();
            BeanUtil.copyProperties(newConfig.getMethod().get(i), newMethod);
            // The template and datetime format are read from the current element before it is
            // replaced, so each slot is filled exactly once, using that method's own date format.
            String temp = CommFunc.replaceParams(newConfig.getMethod().get(i).getParameterTemplate(), newConfig.getMethod().get(i).getDatetimeFormat(), param);
            newMethod.setParameterTemplate(temp);
            newConfig.getMethod().set(i, newMethod);
        }
        return newConfig;
    }

    /**
     * 解析生成处方请求
     *
     * @param interfaceConfig 接口配置信息
     * @param prescriptionVO  入参对象
     * @return 处方流水号
     */
    public String hisPrescriptionRequest(InterfaceConfig interfaceConfig, PrescriptionVO prescriptionVO) {
        // Returns an empty string, not null, so callers that check the serial number with isEmpty
        // treat the request as not made.
        log.debug("开立医嘱请求未实现!");
        return "";
    }

    /**
     * Does the same as the ChiefComplaintQuery overload, but takes the placeholder values from a
     * report query.
     */
    protected InterfaceConfig replaceParams(InterfaceConfig config, CommonLisReportQuery param) {
        InterfaceConfig newConfig = new InterfaceConfig();
        BeanUtil.copyProperties(config, newConfig);
        for (int i = 0; i < newConfig.getMethod().size(); i++) {
            Method newMethod = new Method();
            BeanUtil.copyProperties(newConfig.getMethod().get(i), newMethod);
            String temp = CommFunc.replaceParams(newConfig.getMethod().get(i).getParameterTemplate(), newConfig.getMethod().get(i).getDatetimeFormat(), param);
            newMethod.setParameterTemplate(temp);
            newConfig.getMethod().set(i, newMethod);
        }
        return newConfig;
    }

    /**
     * Makes one SOAP call with the first configured method and returns at most one ReportData of
     * the given type. A config whose useFlag is anything but "1" returns an empty list without
     * calling the service.
     */
    protected List<ReportData> callOnce( String type, InterfaceConfig configs){
        List<ReportData> result = new ArrayList<>();
        if (!"1".equals(configs.getUseFlag())) {
            return result;
        }
        // Only index 0 is used; any further configured methods are ignored by this helper.
        Method method = configs.getMethod().get(0);
        String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                method.getName(), method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
        // Logs the whole reply at info level before any wrapping.
        log.info("接口获取的数据：{}.....", dataString);
        if ("1".equals(method.getIncludeSplitString())) {
            // When includeSplitString is "1", the start and end markers are put back around the
            // payload; for example, with "<Data>" and "</Data>" around "x", the result is
            // "<Data>x</Data>".
            dataString = method.getDataStartString() + dataString + method.getDataEndString();
        }
        // A blank reply or the literal text "isBlank" counts as no data, and the list is returned
        // empty.
        if (!(StringUtils.isBlank(dataString) || dataString.equals("isBlank"))) {
            ReportData data = new ReportData(type, dataString);
            result.add(data);
        }
        return result;
    }

    /**
     * Replaces "{fieldName}" placeholders with values read by reflection from the fields that
     * clazz itself declares; inherited fields are not visited. For example, the template
     * {"name":"{name}","age":"{age}"} with name "Li" and int age 30 becomes
     * {"name":"Li","age":30}.
     */
    protected String replaceParam(String param, Object req, Class clazz) {
        Field[] declaredFields = clazz.getDeclaredFields();
        for (Field declaredField : declaredFields) {
            declaredField.setAccessible(true);
            try {
                String name = declaredField.getName();
                Class<?> type = declaredField.getType();
                // String and Date values replace only the braces, so they stay inside the
                // template's quotes. A null value becomes the text "null", and a Date is written
                // with Date.toString().
                if (String.class.equals(type) || Date.class.equals(type)) {
                    param = param.replace("{" + name + "}", String.valueOf(declaredField.get(req)));
                } else {
                    // For every other type the surrounding quotes are removed as well, so numbers
                    // and booleans land in the template as bare values.
                    param = param.replace("\"{" + name + "}\"", String.valueOf(declaredField.get(req)));
                }
            } catch (Exception e) {
            }
        }
        return param;
    }
    /**
     * Makes a two-step SOAP lookup. The first method returns a list, dataNode selects its entries,
     * and for each entry the second method is called with the entry's id. That reply is grafted
     * under the entry, and the entry is returned as one ReportData. A useFlag other than "1"
     * returns an empty list without any call.
     */
    protected List<ReportData> callTwice( String type, InterfaceConfig configs) {
        List<ReportData> result = new ArrayList<>();
        if (!"1".equals(configs.getUseFlag())) {
            return result;
        }
        Method method = configs.getMethod().get(0);
        String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                method.getName(), method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
        if ("1".equals(method.getIncludeSplitString())) {
            dataString = method.getDataStartString() + dataString + method.getDataEndString();
        }
        // The first reply, after optional re-wrapping, has to be well-formed XML for parsing and
        // the XPath lookup to work.
        Document document = XmlUtil.parseXml(dataString);
        Element root = XmlUtil.getRootElement(document);

        NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
        if (nodeList != null) {
            // The second template is read once, outside the loop, so each entry's id is
            // substituted into the untouched template and not into the previous entry's request.
            String paramTemplate = configs.getMethod().get(1).getParameterTemplate();
            for (int i = 0; i < nodeList.getLength(); i++) {
                method = configs.getMethod().get(1);
                String newParm = "";
                // The second method's relationPath is evaluated relative to the current entry, so
                // it should be a relative XPath that points at the entry's id element.
                NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));

                // Only the first node found supplies the id that replaces the REQUISITIONNUMBER
                // placeholder; an entry with no id node is logged and skipped, so it gives no
                // ReportData.
                if (nodeList != null && idNodeList.getLength() > 0) {
                    newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REQUISITIONNUMBER.getCode() + "}", idNodeList.item(0).getTextContent());
                } else {
                    log.warn("获取不到化验单ID节点，请查看配置");
                    continue;
                }
                String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                        method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                if ("1".equals(method.getIncludeSplitString())) {
                    dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                }
                Document document1 = XmlUtil.parseXml(dataString1);
                Element root1 = XmlUtil.getRootElement(document1);
                // importNode with deep copy is needed because DOM does not allow a node from the
                // second reply's document to be appended to the first document directly.
                Node n = document.importNode(root1, true);
                nodeList.item(i).appendChild(n);

                // The serialized entry includes the appended second reply, so each ReportData
                // holds the list item together with its detail.
                ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
                result.add(data);
            }
        }
        return result;
    }

    /**
     * Serializes a DOM node to indented XML text with an identity Transformer. The bytes are
     * decoded as UTF-8, which matches the transformer's default XML output encoding.
     */
    protected static String covertNodeToString(Node node) {

        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            DOMSource source = new DOMSource(node);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            transformer.transform(source, new StreamResult(baos));
            return new String(baos.toByteArray(), StandardCharsets.UTF_8);
        } catch (TransformerFactoryConfigurationError tfce) {
            log.error(tfce.toString());
        } catch (TransformerException te) {
            log.error(te.toString());
        }
        // On a transformer setup or transform failure the error is logged and an empty string is
        // returned, so callers receive "" and not an exception.
        return "";
    }

    /**
     * Runs the first DbInfo's SQL and maps each row to LisOrPacsEntity. Any failure, including a
     * config with no DbInfo entries, is logged with the query as JSON and rethrown as SdkException
     * 500.
     */
    protected List<LisOrPacsEntity> getLisInfo(CommonLisReportQuery param,  InterfaceConfig config) throws SdkException {
        try {
            DbInfo db = config.getDbInfo().get(0);
            List<Object> args = new ArrayList<>();
            // bindParams receives an empty args list that is then passed as the JDBC arguments, so
            // the statement's parameters come from whatever values are bound from the query.
            // replaceEnterTab runs on its returned SQL.
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            // Every run of whitespace becomes one space, so multi-line SQL reaches the driver and
            // the log on a single line.
            String sql = originalSql.replaceAll("\\s+", " ");
            List<LisOrPacsEntity> results = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(LisOrPacsEntity.class), args.toArray());
            log.info("成功建立数据库连接，即将执行sql:{}", sql);
            log.info("正在查询报告单信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            log.error("获取报告单信息失败:{}", ex.toString());
            log.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取报告单信息失败");
        }
    }

    /**
     * Does the same as getLisInfo, but returns any row type. BeanPropertyRowMapper matches columns
     * to clazz properties by name, so a column such as patient_name fills patientName. The message
     * text names the data in the log lines and in the SdkException text.
     */
    public <T> List<T> getInfo(ChiefComplaintQuery param, InterfaceConfig config, Class<T> clazz, String message) throws SdkException {
        try {
            DbInfo db = config.getDbInfo().get(0);
            List<Object> args = new ArrayList<>();
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            String sql = originalSql.replaceAll("\\s+", " ");
            List<T> results = getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<T>(clazz), args.toArray());
            log.info("成功建立数据库连接，即将执行sql:{}", sql);
            log.info("正在查询" + message + "信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            log.error("获取" + message + "信息失败:{}", ex.toString());
            log.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取" + message + "信息失败");
        }
    }

    /**
     * 审核处方
     *
     * @param analysisMedical 入参对象
     * @param config          接口配置
     * @return 是否审方通过
     */
    public String analysisMedical(AnalysisMedical analysisMedical, InterfaceConfig config) {
        // Returns null and not a verdict, so callers must treat null as meaning no review was
        // done.
        log.warn("审核处方未实现功能!");
        return null;
    }

    /**
     * 推送回执信息确认
     * @param object object param
     * @return
     */
    public Object pushToTerrace(Object object) {
        // Does not process the receipt and returns null.
        return null;
    }

    /**
     * Each electronic-signature default returns null, so callers of these CA operations have to
     * handle a missing result.
     */
    public EnableAutoSignatureEmpowerVo enableAutoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return null;
    }

    public AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return null;
    }

    public AutoSignatureVo autoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return null;
    }

    public AutoSignatureVo queryPatientSignResult(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return null;
    }

    public SignatureResp fileElectronicSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return null;
    }

    /**
     * No record is uploaded by default, and the result is null.
     */
    public UploaderResp uploadMedicalRecord(String requestId, UploaderReportVo archiveDTO, CaConfig caConfig) {
        return null;
    }

    /**
     * No stamp image is fetched by default.
     */
    public StampImageVo getStampImage(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return null;
    }


    /**
     * The log flag accessors only read and write the fields and have no other effects in this
     * class.
     */
    public boolean isLisLog() {
        return lisLog;
    }

    public void setLisLog(boolean lisLog) {
        this.lisLog = lisLog;
    }

    public boolean isPacsLog() {
        return pacsLog;
    }

    public void setPacsLog(boolean pacsLog) {
        this.pacsLog = pacsLog;
    }

    public boolean isHisBaseLog() {
        return hisBaseLog;
    }

    public void setHisBaseLog(boolean hisBaseLog) {
        this.hisBaseLog = hisBaseLog;
    }

    public boolean isRegisterLog() {
        return registerLog;
    }

    public void setRegisterLog(boolean registerLog) {
        this.registerLog = registerLog;
    }

    public boolean isMedicalALog() {
        return medicalALog;
    }

    public void setMedicalALog(boolean medicalALog) {
        this.medicalALog = medicalALog;
    }

    public boolean isMedicalELog() {
        return medicalELog;
    }

    public void setMedicalELog(boolean medicalELog) {
        this.medicalELog = medicalELog;
    }

    /**
     * Returns the template last chosen by getJdbcTemplate(DbInfo) or by the setter, or null if
     * neither has run; unlike the cache lookup, it is not synchronized.
     */
    public JdbcTemplate getJdbcTemplate() {
        return jdbcTemplate;
    }

    /**
     * Changes only the field and not the cache, so the next getJdbcTemplate(DbInfo) call
     * overwrites this value.
     */
    public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }
}
