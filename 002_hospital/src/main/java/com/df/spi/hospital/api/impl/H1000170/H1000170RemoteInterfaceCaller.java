/*
 * Implements the RemoteInterfaceCaller contract for one hospital. Lab reports, patient details and
 * chief-complaint records come from configured SQL run straight against databases through
 * JdbcTemplates. SSO login calls an HTTP endpoint with an MD5-signed Authorization header. CA
 * signature operations are passed unchanged to static AHService methods. getLisReport reads data
 * source index 0 through getLisInfo and groups the flat rows into one report per inspection report
 * id, while the patient and record queries share getInfo, which uses the first DbInfo and turns
 * each row into its own JSON string.
 */
package com.df.spi.hospital.api.impl.H1000170;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.ca.AHService;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.AutoSignatureVo;
import com.df.spi.hospital.domain.ca.common.EnableAutoSignatureEmpowerVo;
import com.df.spi.hospital.domain.ca.common.SignatureResp;
import com.df.spi.hospital.domain.ca.common.StampImageVo;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CaQuery;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.query.SsoQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.struct.LisStruct;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.util.CommFunc;
import com.df.spi.hospital.util.HttpUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class H1000170RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H1000170RemoteInterfaceCaller.class);

    /**
     * Cached by getJdbcTemplate keyed only on the data source index: index 0 fills newJdbcTemplate
     * and every other index shares oldJdbcTemplate.
     */
    private JdbcTemplate oldJdbcTemplate;
    private JdbcTemplate newJdbcTemplate;
    /**
     * Read by getHisJdbcTemplate; while it is null, that method builds a fresh template on every
     * call.
     */
    private JdbcTemplate hisJdbcTemplate;//HIS主诉现病史数据源


    /**
     * 获取多表lis信息
     *
     * @param param  xml中配置的调用方法的入参
     * @param config 自定义配置文件
     * @return List<ReportData> 抛送给mq队列的数据
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        //查询新数据源(下标0)的检验数据
        List<LisOrPacsEntity> data = getLisInfo(param, config,0);

        // Keyed by inspection report id so rows that share an id merge into one VO; being a
        // HashMap, the output order of reports does not follow row order.
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();

        for (LisOrPacsEntity lisOrPacsEntity : data) {
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();

            // getOrDefault evaluates mapToLisVO for every row, but the mapped VO is kept only for
            // the first row of an id, so that row supplies the report header fields.
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            // A new list is attached only when the VO has none or an empty one; later rows of the
            // same id append to that same list via the map entry.
            if (CollectionUtil.isEmpty(reportResultList)) {
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }

            // Each row becomes one result item, e.g. rows with ids A, A, B yield two reports, A
            // holding two results and B one.
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            reportResultList.add(lisReportResultVO);
            resultMap.put(inspectionReportId, commonLisReportVO);
        }
        // Logs the number of grouped reports, not a JSON size.
        logger.info("转换成json后数据大小:\n{}", JSONObject.toJSONString(resultMap.values().size()));

        // With no rows the method returns an empty list rather than a ReportData holding an empty
        // array.
        if (!resultMap.isEmpty()) {
            // All reports go out as one JSON array inside a single LIS-typed ReportData.
            ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
            reportDataList.add(reportData);
        }
        return reportDataList;
    }


    /**
     * 查询主数据his基本信息
     * @param param 入参
     * @param config 调用信息
     * @return List<String> 返回json格式报文数据
     * @throws SdkException
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("查询基本信息");
        List<PatientInfoVO> patientInfo = getInfo(param,config,PatientInfoVO.class,"患者基本信息");
        // Each row is serialized separately, so the list length equals the row count.
        return patientInfo.stream().map(patient -> JSON.toJSONString(patient)).collect(Collectors.toList());
    }

    /**
     * 查询主诉现病史信息
     * @param param 入参
     * @param config 调用信息
     * @return List<String> 返回json格式报文数据
     * @throws SdkException
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("查询主诉现病史信息");
        List<ClinicMedicRecordVO> patientInfo = getInfo(param, config, ClinicMedicRecordVO.class,"主诉现病史");
        return patientInfo.stream().map(patient -> JSON.toJSONString(patient)).collect(Collectors.toList());
    }

    /**
     * 通用的直连数据库查询
     * @param param 入参
     * @param config 调用信息
     * @param clazz 结果类型
     * @param message 日志中的数据名称
     * @param <T> 结果类型
     * @return 查询结果
     * @throws SdkException
     */
    @Override
    public <T> List<T> getInfo(ChiefComplaintQuery param, InterfaceConfig config, Class<T> clazz, String message)throws SdkException {
        try {
            //获取第一个数据源sql
            DbInfo db = config.getDbInfo().get(0);
            String originalSql = db.getSql();

            List<Object> args = new ArrayList<>();
            // bindParams fills args as it rewrites the SQL, and args are then passed positionally
            // to query, so their order must match the placeholders in the returned SQL.
            String sql = CommFunc.replaceEnterTab(CommFunc.bindParams(originalSql,"", param, args));
            // Collapses every whitespace run to one space, e.g. "SELECT\n\t a" becomes "SELECT a";
            // this also applies inside any string literals in the SQL.
            sql = sql.replaceAll("\\s+", " ");
            // BeanPropertyRowMapper fills clazz properties by matching column names.
            List<T> results = getHisJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<T>(clazz), args.toArray());
            // Logged only after the query succeeds, so a failing SQL statement is not written by
            // this line.
            logger.info("成功建立数据库连接，即将执行sql:{}",sql);
            logger.info("正在查询"+ message + "信息,共查询到:{}条数据",results.size());
            return results;
        }catch (Exception ex){
            logger.error("获取" + message + "信息失败:{}",ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取" + message +"信息失败");
        }
    }

    /**
     * 直连检验检查查询数据库模式
     *
     * @param param 查询条件
     * @param config 调用信息
     * @param dbInfoIndex 数据源下标，0新数据源，其他为老数据源
     */
    protected List<LisOrPacsEntity> getLisInfo(CommonLisReportQuery param, InterfaceConfig config,Integer dbInfoIndex) throws SdkException {
        try {
        //按下标获取数据源sql
        DbInfo db = config.getDbInfo().get(dbInfoIndex);
        List<Object> args = new ArrayList<>();
        String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(),"", param, args));

        String sql = originalSql.replaceAll("\\s+", " ");
        List<LisOrPacsEntity> results = getJdbcTemplate(db,dbInfoIndex).query(sql, new BeanPropertyRowMapper<LisOrPacsEntity>(LisOrPacsEntity.class), args.toArray());
            logger.info("成功建立数据库连接，即将执行sql:{}",sql);
            logger.info("正在查询报告单信息,共查询到:{}条数据",results.size());
            return results;
        }catch (Exception ex){
            logger.error("获取报告单信息失败:{}",ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            throw new SdkException(500, "获取报告单信息失败");
        }
    }

    private JdbcTemplate getHisJdbcTemplate(DbInfo db) {
        logger.info("获取数据库连接：{}",db.getJdbcUrl());

        // Without a stored template this creates a new JdbcTemplate and DataSource on each call.
        return hisJdbcTemplate == null ? createJdbcTemplate(db) : hisJdbcTemplate;
    }

    /**
     * Synchronized so concurrent callers cannot both create the cached template. After creation
     * the passed config is ignored, so later DbInfo changes, or different configs at indexes other
     * than 0, still get the first template built.
     */
    protected synchronized JdbcTemplate getJdbcTemplate(DbInfo config, Integer dbInfoIndex) {
        logger.info("获取数据库连接：{}", config.getJdbcUrl());
        // 根据旧、新数据源，选择不同模板连接
        if (dbInfoIndex.equals(0)) {
            newJdbcTemplate = newJdbcTemplate == null ? createJdbcTemplate(config) : newJdbcTemplate;
            return newJdbcTemplate;
        } else {
            oldJdbcTemplate = oldJdbcTemplate == null ? createJdbcTemplate(config) : oldJdbcTemplate;
            return oldJdbcTemplate;
        }
    }

    /**
     * 创建数据库连接模板
     * @param config 数据源配置
     */
    private JdbcTemplate createJdbcTemplate(DbInfo config) {
        logger.info("新建数据库连接");
        // Spring's DriverManagerDataSource opens a new physical connection for each operation
        // rather than pooling.
        DriverManagerDataSource ds = new DriverManagerDataSource(config.getJdbcUrl(), config.getUserName(),
                config.getPassword());
        // Loads the driver class, which throws if it is not on the classpath.
        ds.setDriverClassName(config.getDriver());
        return new JdbcTemplate(ds);
    }

    /**
     * 开通自动签名
     * @param caConfig    ca请求配置
     * @param caQuery     后端传递的医生工号，医院账号标识
     * @param requestId   mq消息编码
     * @return EnableAutoSignatureEmpowerVo
     */
    @Override
    public EnableAutoSignatureEmpowerVo enableAutoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        // Like the other CA methods below, this passes the arguments straight to AHService and
        // returns its result as is.
        return AHService.enableAutoSignature(requestId, caQuery, caConfig);
    }

    /**
     * 获取自动签名授权结果
     * @param caConfig    ca请求配置
     * @param caQuery     后端传递的预留字段，具体根据每家医院特性定制
     * @param requestId   mq消息编码
     * @return AutoSignatureEmpowerResp
     */
    @Override
    public AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String requestId, CaQuery caQuery, CaConfig caConfig){
        return AHService.getAutoSignatureEmpowerResp(requestId, caQuery, caConfig);
    }

    /**
     * SSO登录，按token获取用户信息
     * @param param    登录参数
     * @param config   调用信息
     * @return List<String> SSO接口原始响应
     */
    @Override
    public List<String> systemLogin(SsoQuery param, InterfaceConfig config) throws SdkException {
        logger.info("登入参数:{}\n", JSONUtil.toJsonPrettyStr(param));
        
        try {
            // 获取认证信息
            Method method = config.getMethod().get(0);
            // The appBase64, appCode and appName values below come from this map; a missing key
            // yields null, which is concatenated as the text "null".
            Map<String, String> methodHeader = getMethodHeader(method);
            
            // 构建SSO登录URL
            String url = method.getUrl();
            // Ensures exactly one separator, e.g. a base of host/sso becomes
            // host/sso/api/SSOService/GetUser.
            if (!url.endsWith("/")) {
                url = url + "/";
            }
            // Token-free form, used only for logging.
            String baseUrl = url + "api/SSOService/GetUser";
            // The token is URL-encoded; a null token throws here and is reported through the
            // generic catch.
            url = url + "api/SSOService/GetUser?token=" + URLEncoder.encode(param.getToken(), "UTF-8");
            
            // 生成时间戳
            long timeStamp = System.currentTimeMillis() / 1000;
            
            // 构建签名内容: appBase64|appCode|timestamp|token
            String signContent = methodHeader.get("appBase64") + "|" 
                               + methodHeader.get("appCode") + "|" 
                               + timeStamp + "|" 
                               + param.getToken();
            
            // 生成MD5签名
            String sign = DigestUtils.md5Hex(signContent);
            
            // 构建Authorization头: Basic appName|timestamp|sign
            String authorization = "Basic " + methodHeader.get("appName") + "|" 
                                  + timeStamp + "|" 
                                  + sign;
            
            // 构建请求头
            Map<String, String> headers = new HashMap<>();
            // Authorization is the only header sent.
            headers.put("Authorization", authorization);
            
            logger.info("SSO登录请求URL: {}", baseUrl);
            // The signature is masked in the log.
            logger.info("SSO登录请求头Authorization: {}", "Basic " + methodHeader.get("appName") + "|" + timeStamp + "|***");
            
            // 发送GET请求
            String response = HttpUtils.doGet(url, null, headers);
            logger.info("SSO登录响应: {}", response);
            
            // 检查响应状态，如果有错误消息直接抛出异常
            JSONObject jsonResponse = JSONObject.parseObject(response);
            // Any "message" key counts as failure, whatever its value; a null body makes
            // parseObject return null and the resulting NullPointerException falls to the generic
            // catch.
            if (jsonResponse.containsKey("message")) {
                String errorMessage = jsonResponse.getString("message");
                logger.error("SSO登录失败: {}", errorMessage);
                throw new SdkException(500, "SSO登录失败: " + errorMessage);
            }
            
            // The raw response body is returned as the list's only element.
            return Collections.singletonList(response);
        } catch (SdkException e) {
            // Rethrown as is so the SSO error message is not wrapped a second time.
            throw e;
        } catch (Exception e) {
            logger.error("SSO登录过程发生异常: {}", e.getMessage(), e);
            throw new SdkException(500, "SSO登录失败: " + e.getMessage());
        }
    }


    /**
     * 自动签名
     * @param requestId   mq消息编码
     * @param caQuery     签名参数
     * @param config      ca请求配置
     * @return AutoSignatureVo
     */
    @Override
    public AutoSignatureVo autoSignature(String requestId, CaQuery caQuery, CaConfig config){
        // Delegates to AHService; no local handling of its result or errors.
        return AHService.autoSignature(requestId, caQuery, config);
    }


    /**
     * 查询签名任务办理结果
     * @param requestId   mq消息编码
     * @param caQuery     查询参数
     * @param config      ca请求配置
     * @return AutoSignatureVo
     */
    @Override
    public AutoSignatureVo queryPatientSignResult(String requestId, CaQuery caQuery, CaConfig config){
        // Delegates the query by requestId and caQuery to AHService unchanged.
        return AHService.queryPatientSignResult(requestId, caQuery, config);
    }

    /**
     * 文件电子签名
     * @param requestId   mq消息编码
     * @param caQuery     签名参数
     * @param config      ca请求配置
     * @return SignatureResp
     */
    @Override
    public SignatureResp fileElectronicSignature(String requestId, CaQuery caQuery, CaConfig config){
        // Delegates file signing to AHService unchanged.
        return AHService.fileElectronicSignature(requestId, caQuery, config);
    }


    /**
     * 获取电子签章图片
     * @param requestId   mq消息编码
     * @param caQuery     查询参数
     * @param caConfig    ca请求配置
     * @return StampImageVo
     */
    @Override
    public StampImageVo getStampImage(String requestId, CaQuery caQuery, CaConfig caConfig){

        // Delegates to AHService with the CA config passed through unchanged.
        return AHService.getStampImage(requestId, caQuery, caConfig);
    }



}
