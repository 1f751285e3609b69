/*
 * Fetches one hospital's lab, imaging and patient data from configured SOAP web services and two
 * report databases, and returns it as tagged text records. getLisReport first runs callTwice. That
 * method calls a list service and then, for each listed report, a general-test and a microbiology
 * detail service, grafting each detail XML into the report's list node. getLisReport then appends
 * rows from the SQL on the first DbInfo and from the semen-analysis tables on the second DbInfo,
 * each grouped by report id into one JSON payload. getPatientRecordMr, getHisPatient and
 * getPacsReport make one SOAP call each and cut the reply into records on the configured split
 * string. The seminal JdbcTemplate is cached in an instance field after its first use.
 */
package com.df.spi.hospital.api.impl.H1000113;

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
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.struct.LisStruct;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;
import com.df.spi.hospital.util.DateUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class H1000113RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H1000113RemoteInterfaceCaller.class);
    private static final String DATEFORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final SimpleDateFormat SDF = new SimpleDateFormat(DATEFORMAT);
    /**
     * Created on first use by getSeminalJdbcTemplate and then reused for every later seminal query
     * on this instance, whatever DbInfo is passed afterwards.
     */
    private JdbcTemplate semialJdbcTemplate;

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {

        try{
            // Moves the report end date to one day past now (1000*60*60*24 = 86,400,000 ms), so
            // the queried range reaches into tomorrow; any failure while formatting leaves the
            // caller's end date as it was.
            param.setReportEndDate(DateUtils.formatDateTime(new Date(System.currentTimeMillis()+1000*60*60*24)));
        }catch (Exception e){

        }

        // Placeholders in the configured templates are filled from the query before any call; the
        // original config is still passed to the database helpers below, which read only its
        // DbInfo list.
        InterfaceConfig newConfig = replaceParams(config, param);

        // The web-service results form the head of the list and the two database sources are
        // appended to it, so the list returned by callTwice must be mutable, which its ArrayList
        // is.
        List<ReportData> reportData = callTwice(DataTypeEnum.LIS.getCode(), newConfig);

        try {
            // Each database source is wrapped on its own, so a failing query or a missing DbInfo
            // entry is logged and the results gathered so far are still returned.
            reportData.addAll(spermAnalysisInfo(param,config));
        }catch (Exception ex){
            logger.error("查询精子信息失败^err:{},msg:{}",ex.getMessage(),ex.getStackTrace());
        }


        try {
            reportData.addAll(seminalInfo(param,config));
        }catch (Exception ex){
            logger.error("查询精子检查信息失败^err:{},msg:{}",ex.getMessage(),ex.getStackTrace());
        }



        return reportData;

    }

    /**
     * Column aliases matter here: the sample query's English aliases are matched to
     * LisOrPacsEntity properties by BeanPropertyRowMapper, and the Chinese aliases in the three
     * result queries are the exact labels addTestItem reads values by. CONVERT style 20 renders
     * REPORT_DATE as yyyy-mm-dd hh:mi:ss text.
     */
    private static String SEMINAL_SAMPLE_SQL = "select SAMPLE_NO inspectionReportId, PATIENT_ID MEDICALCARDNUMBER,PATIENT_NAME patientName,CONVERT(varchar(100), REPORT_DATE, 20)  inspectionReportTime,'精液项目' inspectionReportTitle from TB_CASA_SAMPLE_INFO WHERE PATIENT_ID = '{MEDICALCARDNUMBER}'";
    private static String SEMINAL_SHAPE_SQL = "select B_BRUSH_SHAPE_PERCENT 正常形态率,A_SPERM_EXP 畸形指数,A_ABNORMAL_EXP 精子畸形指数, D_WBC 白细胞, SPERM_TOTAL_NUMBER 精子总数  from TB_CASA_SHAPE_RESULT where SAMPLE_NO = '{REPORTID}'";
    private static String SEMINAL_MORFO_SQL = "select ABSTINENCY_DAYS 禁欲天数,LIQUEFACTION_TIME 液化时间,COLOR 色,CAPATITY 量, CONSISTENCY 粘稠度, PH PH值, AGGLUTINATE 凝集度  from TB_CASA_MORFO_RESULT where SAMPLE_NO= '{REPORTID}'";
    private static String SEMINAL_MOVILIDAD_SQL = "select  PROGRESSIVE_SPERM_PERCENT 前向运动PR, NEGATIVE_SPERM_PERCENT 非前向运动NP, STILL_SPEED_NUMBER 不活动IM ,SPERM_DENSITY 精子密度, SPERM_VITALITY 活力, SPERM_LIVABILITY 存活率, SPERM_DENSITY 精子密度, PROGRESSIVE_SPERM_NUMBER 前向运动精子总数, STILL_SPEED_PERCENT 不动精子IM  from TB_CASA_MOVILIDAD_RESULT where SAMPLE_NO= '{REPORTID}'";

    /**
     * Builds one report payload from the semen-analysis tables. The patient's samples are found
     * first, then each sample's shape, morphology and motility rows are turned into one test item
     * per aliased column, and finally all items are grouped by sample number. Returns an empty
     * list when the patient has no samples or no item could be read.
     */
    private List<ReportData> seminalInfo(CommonLisReportQuery param, InterfaceConfig config) {

        logger.info("开始调用精液检查");

        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();

        // Index 1 of the DbInfo list is the seminal database; index 0 is used by
        // spermAnalysisInfo.
        DbInfo dbInfo = config.getDbInfo().get(1);

        //先查询样本信息

        // 单引号转义，防止SQL注入
        String sampleSql = SEMINAL_SAMPLE_SQL.replace("{MEDICALCARDNUMBER}", param.getMedicalCardNumber().replace("'", "''"));

        // Flat list holding one entity per test item across all samples; the grouping loop below
        // rebuilds the per-report structure from it.
        List<LisOrPacsEntity> allLisEntity = new ArrayList<>();

        logger.debug("查询精液检查准备执行sql^sql:{}",sampleSql);
        // Each returned row becomes a sample header whose inspectionReportId is the sample number
        // used to look up its results.
        List<LisOrPacsEntity> lisOrPacsEntityList = this.getSeminalJdbcTemplate(dbInfo).query(sampleSql, new BeanPropertyRowMapper<>(LisOrPacsEntity.class));

        logger.debug("查询到精液检查项目^size:{}",lisOrPacsEntityList.size());
        logger.debug("查询到精液检查项目^param:{}", JSON.toJSONString(lisOrPacsEntityList));

        for (LisOrPacsEntity lisOrPacsEntity : lisOrPacsEntityList) {
            // The sample number read back from the sample query is substituted as text for
            // {REPORTID} in each of the three result queries.
            String seminalShapeSql = SEMINAL_SHAPE_SQL.replace("{REPORTID}", lisOrPacsEntity.getInspectionReportId());
            // RowCallbackHandler is invoked once per result row, so a sample with two shape rows
            // yields two sets of items; the cast selects this overload of query, since a bare
            // lambda would also fit the other functional-interface overloads.
            this.getSeminalJdbcTemplate(dbInfo).query(seminalShapeSql,(RowCallbackHandler) resultSet->{
                addTestItem(lisOrPacsEntity, "正常形态率", resultSet, allLisEntity);
                addTestItem(lisOrPacsEntity, "畸形指数", resultSet, allLisEntity);
                addTestItem(lisOrPacsEntity, "精子畸形指数", resultSet, allLisEntity);
                addTestItem(lisOrPacsEntity, "白细胞", resultSet, allLisEntity);
                addTestItem(lisOrPacsEntity, "精子总数", resultSet, allLisEntity);
            });

            String morfoSql = SEMINAL_MORFO_SQL.replace("{REPORTID}", lisOrPacsEntity.getInspectionReportId());
            this.getSeminalJdbcTemplate(dbInfo).query(morfoSql,(RowCallbackHandler) resultSet->{
                addTestItem(lisOrPacsEntity, "禁欲天数", resultSet, allLisEntity);
                addTestItem(lisOrPacsEntity, "液化时间", resultSet, allLisEntity);
                addTestItem(lisOrPacsEntity, "色", resultSet, allLisEntity);
                addTestItem(lisOrPacsEntity, "量", resultSet, allLisEntity);
                addTestItem(lisOrPacsEntity, "粘稠度", resultSet, allLisEntity);
                addTestItem(lisOrPacsEntity, "PH值", resultSet, allLisEntity);
                addTestItem(lisOrPacsEntity, "凝集度", resultSet, allLisEntity);
            });

            String movilidadSql = SEMINAL_MOVILIDAD_SQL.replace("{REPORTID}", lisOrPacsEntity.getInspectionReportId());
            this.getSeminalJdbcTemplate(dbInfo).query(movilidadSql,(RowCallbackHandler) resultSet->{
                addTestItem(lisOrPacsEntity, "前向运动PR", resultSet, allLisEntity);
                addTestItem(lisOrPacsEntity, "非前向运动NP", resultSet, allLisEntity);
                addTestItem(lisOrPacsEntity, "不活动IM", resultSet, allLisEntity);
                addTestItem(lisOrPacsEntity, "精子密度", resultSet, allLisEntity);
                addTestItem(lisOrPacsEntity, "活力", resultSet, allLisEntity);
                addTestItem(lisOrPacsEntity, "存活率", resultSet, allLisEntity);
                addTestItem(lisOrPacsEntity, "精子密度", resultSet, allLisEntity);
                addTestItem(lisOrPacsEntity, "前向运动精子总数", resultSet, allLisEntity);
                addTestItem(lisOrPacsEntity, "不动精子IM", resultSet, allLisEntity);
            });
        }

        logger.info("查询到的精液检查数据：{}", JSON.toJSONString(allLisEntity));

        // Groups the flat items by inspectionReportId: the first item of a report creates the
        // header VO, and later items reuse it from the map. For example, items A1, A2 and B1 give
        // two VOs, A with two results and B with one.
        for (LisOrPacsEntity lisOrPacsEntity : allLisEntity) {
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            // A freshly mapped header VO has no result list yet; it gets one here so that later
            // items of the same report append to the same list.
            if (CollectionUtil.isEmpty(reportResultList)) {
                reportResultList = new ArrayList<>(32);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            reportResultList.add(lisReportResultVO);
            // Putting the VO back on every pass changes nothing for an existing key and is what
            // stores a newly created VO.
            resultMap.put(inspectionReportId, commonLisReportVO);

        }
        logger.info("转换成json后数据:\n{}", JSONObject.toJSONString(resultMap.values()));

        if (!resultMap.isEmpty()) {
            // All grouped reports go out as a single ReportData whose content is the prefix 精子信息#
            // followed by a JSON array of the VOs; spermAnalysisInfo uses the same prefix.
            ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), "精子信息#" + JSONObject.toJSONString(resultMap.values()));
            reportDataList.add(reportData);

        }

        return reportDataList;
    }

    /**
     * Makes one test item from the current row: the sample header fields are copied onto a new
     * entity, the item name is set to the column label, and its value is read as a string under
     * that label. A missing column or read error is logged and drops only that item, so the row's
     * other columns are still collected.
     */
    private static void addTestItem(LisOrPacsEntity lisOrPacsEntity, String itemName,ResultSet resultSet,List<LisOrPacsEntity> allLisEntity) throws SQLException {
        try {
            LisOrPacsEntity entity = new LisOrPacsEntity();
            // A copy is needed because every item of a sample shares the same header but carries
            // its own name and value.
            BeanUtils.copyProperties(lisOrPacsEntity,entity);
            entity.setTestingItemName(itemName);
            entity.setTestingItemValue(resultSet.getString(itemName));

            allLisEntity.add(entity);
        }catch (Exception ex){
            logger.error("获取字段值失败^err:{},msg:{}",ex.getMessage(),ex.getStackTrace());
        }
    }

    /**
     * Returns the cached template, or builds one from the given DbInfo on the first call.
     * DriverManagerDataSource does not pool, so each query opens and closes its own JDBC
     * connection.
     */
    private JdbcTemplate getSeminalJdbcTemplate(com.df.spi.hospital.api.common.domain.common.config.DbInfo config){
        if(semialJdbcTemplate==null){
            DriverManagerDataSource ds = new DriverManagerDataSource(config.getJdbcUrl(), config.getUserName(), config.getPassword());
            ds.setDriverClassName(config.getDriver());
            semialJdbcTemplate = new JdbcTemplate(ds);
        }
        return  semialJdbcTemplate;
    }


    /**
     * Runs the SQL configured on the first DbInfo through getLisInfo and groups its rows by
     * inspectionReportId in the same way as seminalInfo, giving at most one ReportData. Because
     * getLisInfo swallows query failures, a failing query here yields an empty list rather than an
     * exception.
     */
    private List<ReportData> spermAnalysisInfo(CommonLisReportQuery param, InterfaceConfig config){
        List<LisOrPacsEntity> data = getLisInfo(param, config.getDbInfo().get(0));
        // inspectionReportId相同的数据合并成子数据
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();

        List<ReportData> reportDataList = new ArrayList<>();

        logger.info("查询到的数据：{}", JSON.toJSONString(data));
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            if (CollectionUtil.isEmpty(reportResultList)) {
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }

            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            reportResultList.add(lisReportResultVO);
            resultMap.put(inspectionReportId, commonLisReportVO);

        }
        logger.info("转换成json后数据:\n{}", JSONObject.toJSONString(resultMap.values()));

        // An empty map produces no ReportData, so the caller's list receives nothing from this
        // source.
        if (!resultMap.isEmpty()) {
            ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), "精子信息#" + JSONObject.toJSONString(resultMap.values()));
            reportDataList.add(reportData);

        }

        return reportDataList;
    }


    /**
     * Standalone demonstration of two Java behaviours; nothing else in this class calls it.
     */
    public static void main(String[] args) {
       // 要匹配的字符串
       String text = "在油镜下镜检400条精子\n正常形态精子：3.2%\n    头部畸形：66%\n    颈部畸形：0%\n    尾部畸形：0%\n    混合畸形：31%\n\n参考值：正常形态精子百分率≥4%\n\n此报告仅对送检标本负责，供临床参考！";

       // 正则表达式模式
       Pattern pattern = Pattern.compile("正常形态精子：(\\d+(\\.\\d+)?)%");

       // 创建Matcher对象
       Matcher matcher = pattern.matcher(text);

       // 尝试匹配并获取匹配到的数字
       if (matcher.find()) {
          // Group 1 is the number before the percent sign, including an optional fraction; for the
          // sample text this prints 3.2.
          String normalForm = matcher.group(1);
          System.out.println("正常形态精子值：" + normalForm);
       } else {
          System.out.println("未找到正常形态精子值");
       }

       ArrayList<Integer> a = new ArrayList<>();
       a.add(1);
       a.add(2);
       a.add(3);
       a.add(4);

       // The size is re-read on each pass, so the element added at i == 2 extends the loop: it
       // runs for i = 0 to 4 and adds 5 only once, and a.get(4) prints 5.
       for(int i=0;i<a.size();i++){
          if(i==2){
             a.add(5);
          }
       }

       System.out.println(a.get(4));
    }

    /**
     * 一般校验接口, 两次获取数据
     * @param type 数据分类编码
     * @param config 配置信息
     */
    @Override
    protected List<ReportData> callTwice(String type, InterfaceConfig config) {
        // Method index 0 is the list call. When it yields report nodes, Method entries at index 1
        // (general tests) and index 2 (microbiology) are also read.
        logger.debug("获取lis记录^config:{}", config);
        List<ReportData> result = new ArrayList<>();
        // Nothing is called unless useFlag is "1"; otherwise an empty list is returned.
        if ("1".equals(config.getUseFlag())) {
            Method method = config.getMethod().get(0);
            logger.debug("第一次调用lis^url:{},soapAction:{},paramTemplate:{},dataStart:{},dataEnd:{}",
                    method.getUrl(), method.getSoapAction(), method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getContentType(), method.getName(), method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());

            if ("1".equals(method.getIncludeSplitString())) {
                // When includeSplitString is "1", the configured start and end strings are put
                // around the reply before parsing, so the parsed text has them as its outer
                // markup.
                dataString = method.getDataStartString() + dataString + method.getDataEndString();

            }

            logger.debug("获取到第一次调用结果^res:{}", dataString);

            Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(document);

            // Each node matched by dataNode is one report; the same nodes are later changed in
            // place by appending detail children.
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);


            if (nodeList != null) {
                logger.debug("准备调用第二次lis数量^size:{}", nodeList.getLength());

                method = config.getMethod().get(1);

                //二次调用接口
                String paramTemplate = config.getMethod().get(1).getParameterTemplate();

                for (int i = 0; i < nodeList.getLength(); i++) {
                    method = config.getMethod().get(1);
                    String newParm = "";
                    // relationPath is evaluated relative to the current report node, and its first
                    // match supplies the report id.
                    NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                    if (nodeList != null && idNodeList.getLength() > 0) {

                        // Only the REPORTID placeholder is replaced, and always in the template
                        // captured before the loop, so each iteration starts from the unfilled
                        // template.
                        newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", idNodeList.item(0).getTextContent());
                        logger.debug("第二次lis调用入参： " + newParm);
                        logger.debug("第二次调用查询一般检验信息lis^url:{},soapAction:{},paramTemplate:{},dataStart:{},dataEnd:{}",
                                method.getUrl(), method.getSoapAction(), paramTemplate, method.getDataStartString(), method.getDataEndString());
                        String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getContentType(), method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                        // An empty reply or the literal "isBlank" counts as no detail for this
                        // report; it is skipped and no ReportData is added.
                        if (!com.df.spi.hospital.api.common.util.StringUtils.isEmpty(dataString1)
                                && !"isBlank".equals(dataString1)
                        ) {

                            if ("1".equals(method.getIncludeSplitString())) {
                                dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();

                            }
                            logger.debug("第二次调用lis获取到的结果^res:{}", dataString1);

                            Document document1 = XmlUtil.parseXml(dataString1);
                            Element root1 = XmlUtil.getRootElement(document1);

                            // importNode copies the detail root into the list document, because
                            // DOM refuses to append a node owned by another Document; the copy
                            // becomes the last child of the report node.
                            Node n = document.importNode(root1, true);
                            nodeList.item(i).appendChild(n);
                            logger.debug("一般检验拼接的完整字符串^data:{}", covertNodeToString(nodeList.item(i)));
                            // Each entry is the whole report node, list fields plus detail,
                            // serialized after the prefix 一般检验#.
                            ReportData data = new ReportData(type, "一般检验#" + covertNodeToString(nodeList.item(i)));
                            result.add(data);
                        }

                    } else {
                        logger.warn("获取不到化验单ID节点，请查看配置");
                    }
                }
            }

            // Second pass over the same nodes, using Method index 2. Nodes that received a
            // general-test child above still carry it, so the serialized microbiology entry
            // includes that child as well.
            if (nodeList != null) {
                logger.debug("准备调用第二次lis数量^size:{}", nodeList.getLength());

                method = config.getMethod().get(2);

                //二次调用接口
                String paramTemplate = config.getMethod().get(2).getParameterTemplate();

                for (int i = 0; i < nodeList.getLength(); i++) {
                    method = config.getMethod().get(2);
                    String newParm = "";
                    NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                    if (nodeList != null && idNodeList.getLength() > 0) {

                        // Same substitution as in the first pass, but taken from the index 2
                        // template and relationPath.
                        newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", idNodeList.item(0).getTextContent());
                        logger.info("第二次lis调用入参： " + newParm);
                        logger.debug("第二次调用查询微生物检验信息信息lis^url:{},soapAction:{},paramTemplate:{},dataStart:{},dataEnd:{}",
                                method.getUrl(), method.getSoapAction(), paramTemplate, method.getDataStartString(), method.getDataEndString());
                        String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getContentType(), method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                        if (!com.df.spi.hospital.api.common.util.StringUtils.isEmpty(dataString1)
                                && !"isBlank".equals(dataString1)
                        ) {

                            if ("1".equals(method.getIncludeSplitString())) {
                                dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();

                            }
                            logger.debug("第二次调用lis获取到的结果^res:{}", dataString1);

                            Document document1 = XmlUtil.parseXml(dataString1);
                            Element root1 = XmlUtil.getRootElement(document1);

                            Node n = document.importNode(root1, true);
                            nodeList.item(i).appendChild(n);
                            logger.debug("微生物检验拼接的完整字符串^data:{}", covertNodeToString(nodeList.item(i)));
                            // The prefix 微生物检验# marks microbiology entries; one report can yield
                            // entries from both passes, from one, or from none.
                            ReportData data = new ReportData(type, "微生物检验#" + covertNodeToString(nodeList.item(i)));
                            result.add(data);
                        }

                    } else {
                        logger.warn("获取不到化验单ID节点，请查看配置");
                    }
                }
            }

        }

        logger.info("返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        return result;

    }


    /**
     * Makes one SOAP call for the outpatient record and splits the reply into records. useFlag is
     * read from the original config, while the call uses the parameter-filled copy.
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用HIS门诊病例信息接口^data:{}", JSON.toJSONString(param));

        InterfaceConfig newConfig = replaceParams(config, param);
        List<String> res = new ArrayList<>();
        if ("1".equals(config.getUseFlag())) {
            Method method = newConfig.getMethod().get(0);
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getContentType(), method.getName(), method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
            logger.info("调用HIS门诊病例信息反参^data:{} " + dataString);

            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            String split = method.getSplit();

            if (dataString != null) {
                // String.split treats the configured separator as a regular expression and drops
                // trailing empty pieces; each non-blank piece gets the separator appended back.
                // With separator </row>, the reply A</row>B</row> gives A</row> and B</row>.
                String[] dataList = dataString.split(split);

                if (dataList.length != 0) {
                    for (String data : dataList) {
                        if (org.apache.commons.lang3.StringUtils.isNotBlank(data)){
                            res.add(data + split);
                        }
                    }
                }

            }
        }

        return res;
    }

    /**
     * Fetches PACS reports with one SOAP call and no useFlag check. The medical card number is
     * replaced explicitly after CommFunc.replaceParams fills the other placeholders, and this
     * overload of dynamicCallWsSoap receives includeSplitString itself with an empty content type.
     */
    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {

        logger.info("获取PACS接口入参:{}", param);

        List<ReportData> reportDatas = new ArrayList<>(10);

        Method method = config.getMethod().get(0);

        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), method.getDatetimeFormat(), param);
        requestParam = requestParam.replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", param.getMedicalCardNumber());

        String result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), "", method.getName(), requestParam, method.getDataStartString(), method.getDataEndString(), method.getIncludeSplitString(), true);


        // The literal "isBlank" and a blank reply both mean no data, and the empty list is
        // returned.
        if ("isBlank".equals(result) || StringUtils.isBlank(result)) {
            logger.error("获取PACS数据失败...");
            return reportDatas;
        }
        // The reply is cut on the separator and re-suffixed with it, as in getHisPatient; blank
        // pieces are dropped.
        String[] split = result.split(method.getSplit());
        for (String res : split) {
            if (StringUtils.isNotBlank(res)) {
                reportDatas.add(new ReportData(DataTypeEnum.PACS.getCode(), res + method.getSplit()));
            }

        }
        return reportDatas;

    }

    /**
     * Same call-and-split flow as getPatientRecordMr, with every log line gated by isHisBaseLog.
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {

        if (isHisBaseLog()) {
            logger.info("查询基本信息^data:{}", JSON.toJSONString(param));
        }

        InterfaceConfig newConfig = replaceParams(config, param);
        List<String> res = new ArrayList<>();
        if ("1".equals(config.getUseFlag())) {
            Method method = newConfig.getMethod().get(0);
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getContentType(), method.getName(), method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
            if (isHisBaseLog()) {
                logger.debug("调用HIS基本信息反参^data:{} " + dataString);
            }

            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            String split = method.getSplit();

            if (dataString != null) {
                String[] dataList = dataString.split(split);

                if (dataList.length != 0) {
                    for (String data : dataList) {
                        if (org.apache.commons.lang3.StringUtils.isNotBlank(data)){
                            res.add(data + split);
                        }
                    }
                }

            }
        }

        if (isHisBaseLog()) {
            logger.info("调用基本信息返回结果数量^size:{}", res.size());
        }
        return res;
    }

    /**
     * 执行数据库配置中的sql，查询报告单信息，查询失败时返回空列表
     * @param param 查询条件
     * @param db 数据库配置
     * @return 报告单信息
     */
    protected List<LisOrPacsEntity> getLisInfo(CommonLisReportQuery param,DbInfo db) throws com.df.spi.hospital.api.common.exception.SdkException {
        List<LisOrPacsEntity> results = new ArrayList<>();
        try {
            List<Object> args = new ArrayList<>();
            // bindParams rewrites the configured SQL and fills args, which are then passed to the
            // query as its positional parameters; replaceEnterTab and the whitespace collapse turn
            // the text into a single line.
            String originalSql = com.df.spi.hospital.util.CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            String sql = originalSql.replaceAll("\\s+", " ");
            // Rows map to LisOrPacsEntity by column label through BeanPropertyRowMapper, using the
            // template from getJdbcTemplate rather than the seminal one.
            results = this.getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(LisOrPacsEntity.class), args.toArray());
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);

            logger.info("正在查询报告单信息,共查询到:{}条数据", results.size());
        }
        catch (Exception ex) {
            // Any failure, including a connection error, is logged and leaves results empty, so
            // callers never receive an exception from here.
            logger.error("获取报告单信息失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
        }


        return results;
    }

}
