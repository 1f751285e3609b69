/*
 * Fetches lab, microbiology and imaging reports for one hospital over HTTP, and reads patient
 * records through configured SQL. getLisReport and getPacsReport work the same way. Each first
 * moves the query's begin time three months earlier and posts a templated request to a list
 * endpoint. It checks every JSON reply's Head with checkResponse, then posts one detail request
 * per listed report and maps the detail rows into CommonLisReportVO objects, which are serialized
 * into ReportData. The InterfaceConfig method list is read by position, so its order decides which
 * endpoint serves each step. HTTP failures are logged and partial results are returned, while
 * getHisPatient rethrows failures as SdkException.
 */
package com.df.spi.hospital.api.impl.H100084;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;
import com.df.spi.hospital.util.HttpUtils;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Hospital-specific RemoteInterfaceCaller whose endpoints and SQL all come from the
 * InterfaceConfig passed into each call. It keeps no per-call state, so one instance can serve
 * many queries.
 */
public class H100084RemoteInterfaceCaller extends RemoteInterfaceCaller {


    private static final Logger log = LoggerFactory.getLogger(H100084RemoteInterfaceCaller.class);

    /**
     * Expects at least four configured methods: index 0 is the lab list, 1 the lab detail, 2 the
     * microbiology list and 3 the microbiology detail. Lab and microbiology results go into
     * separate ReportData entries, both tagged LIS, so the returned list holds zero, one or two
     * entries.
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        // Mutates the caller's query object, so the widened begin time is also what the caller
        // sees afterwards.
        param.setBeginTime(adjustDateByThreeMonths(param.getBeginTime()));
        log.info("开始调用LIS接口{}", JSON.toJSONString(param));
        List<ReportData> result = new ArrayList<>();
        // The label lets a failed list check leave only the lab block, so the microbiology block
        // below still runs.
        lisBlock:
        try {
            Method listMethod = config.getMethod().get(0);
            // The list template is filled from the query fields, which is why the adjusted begin
            // time must be set before this call.
            String lisParam = CommFunc.replaceParams(listMethod.getParameterTemplate(), null, param);
            log.info("LIS列表接口入参： {}", lisParam);
            String lisResult = HttpUtils.doPost(listMethod.getUrl(), lisParam);
            // A reply without a "Response" object yields null here, and checkResponse then throws;
            // the outer catch turns that into a logged failure for the whole lab block.
            JSONObject lisJson = JSON.parseObject(lisResult).getJSONObject("Response");
            boolean success = this.checkResponse(lisJson);
            if (!success) {
                // The envelope said failure, so no lab reports are added and control falls through
                // to the microbiology request.
                break lisBlock;
            }
            JSONArray lisBodys = lisJson.getJSONObject("Body").getJSONArray("Results");
            log.debug("查询到的lis列表size:{}", lisBodys.size());
            List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
            for (int i = 0; i < lisBodys.size(); i++) {
                JSONObject lisBody = lisBodys.getJSONObject(i);
                String reportId = lisBody.getString("medtechRptId");
                CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
                commonLisReportVO.setInspectionReportId(reportId);
                commonLisReportVO.setInspectionReportTime(lisBody.getString("reportAt"));
                commonLisReportVO.setPatientName(param.getPatientName());
                commonLisReportVO.setPatientId(param.getPatientId());
                commonLisReportVO.setMedicalCardNumber(param.getMedicalCardNumber());
                commonLisReportVO.setIdCardNumber(param.getIdCardNumber());
                commonLisReportVO.setInspectionReportTitle(lisBody.getString("medtechRptTitle"));
                commonLisReportVO.setSampleName(lisBody.getString("speciName"));

                // This lookup and the reportId substitution sit outside the inner try. A missing
                // detail method or a null medtechRptId therefore aborts the whole lab block rather
                // than skipping one report.
                Method lisDetailMethod = config.getMethod().get(1);
                // Every occurrence of the REPORTID placeholder in the detail template is replaced
                // with the report id taken from the list row.
                String lisDetailParam = lisDetailMethod.getParameterTemplate()
                        .replace("{" + IntefaceParamsEnum.REPORTID + "}", reportId);
                try {
                    String lisDetailResponse = HttpUtils.doPost(lisDetailMethod.getUrl(), lisDetailParam);
                    JSONObject lisDetailJson = JSON.parseObject(lisDetailResponse).getJSONObject("Response");
                    success = this.checkResponse(lisDetailJson);
                    // A report whose detail reply fails the check is logged and left out entirely;
                    // list-level fields alone never reach the result.
                    if (!success) {
                        log.error("查询lis详情失败^reportId:{},response:{}", reportId, lisDetailResponse);
                    } else {
                        // Each detail row becomes one result item carrying the same report id. For
                        // example, three rows in Results produce three items on this report.
                        List<CommonLisReportVO.LisReportResultVO> lisReportResultVOs = new ArrayList<>();
                        JSONArray lisDetailBodys = lisDetailJson.getJSONObject("Body").getJSONArray("Results");
                        for (int j = 0; j < lisDetailBodys.size(); j++) {
                            CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                            JSONObject lisDetailBody = lisDetailBodys.getJSONObject(j);
                            lisReportResultVO.setInspectionReportId(reportId);
                            lisReportResultVO.setTestingItemCode(lisDetailBody.getString(""));
                            lisReportResultVO.setTestingItemName(lisDetailBody.getString("labtestIndexName"));
                            lisReportResultVO.setTestingItemValue(lisDetailBody.getString("labtestResult"));
                            lisReportResultVO.setTestingItemValueUnit(lisDetailBody.getString("labtestResultUnit"));
                            lisReportResultVO.setReferenceValueRange(lisDetailBody.getString("labtestRefValue"));
                            lisReportResultVOs.add(lisReportResultVO);
                        }
                        commonLisReportVO.setReportResultList(lisReportResultVOs);
                        commonLisReportVOS.add(commonLisReportVO);
                    }
                } catch (Exception e) {
                    log.error("查询lis详情失败^reportId:{},msg:{},err:{}", reportId, e.getMessage(), e.getStackTrace());
                }
            }
            // Adds an entry only when at least one report got details, so an empty lab list adds
            // nothing rather than an empty JSON array.
            if (commonLisReportVOS.size() > 0) {
                result.add(new ReportData(DataTypeEnum.LIS.getCode(), JSON.toJSONString(commonLisReportVOS)));
            }
        } catch (Exception e) {
            log.error("请求lis数据失败^msg:{},err:{}", e.getMessage(), e.getStackTrace());
        }

        // The microbiology pass mirrors the lab pass but uses methods 2 and 3 and different detail
        // field names.
        try {
            log.info("开始调用微生物报告列表");
            Method listMethod = config.getMethod().get(2);
            String lisParam = CommFunc.replaceParams(listMethod.getParameterTemplate(), null, param);
            log.info("微生物列表接口入参： {}", lisParam);
            String lisResult = HttpUtils.doPost(listMethod.getUrl(), lisParam);
            JSONObject lisJson = JSON.parseObject(lisResult).getJSONObject("Response");
            boolean success = this.checkResponse(lisJson);
            if (!success) {
                // Returning here still hands back any lab entry already added above, because
                // result is shared by both blocks.
                return result;
            }
            JSONArray lisBodys = lisJson.getJSONObject("Body").getJSONArray("Results");
            log.debug("查询到的微生物列表size:{}", lisBodys.size());
            List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
            for (int i = 0; i < lisBodys.size(); i++) {
                JSONObject lisBody = lisBodys.getJSONObject(i);
                String reportId = lisBody.getString("medtechRptId");
                CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
                commonLisReportVO.setInspectionReportId(reportId);
                commonLisReportVO.setInspectionReportTime(lisBody.getString("reportAt"));
                commonLisReportVO.setPatientName(param.getPatientName());
                commonLisReportVO.setPatientId(param.getPatientId());
                commonLisReportVO.setMedicalCardNumber(param.getMedicalCardNumber());
                commonLisReportVO.setIdCardNumber(param.getIdCardNumber());
                commonLisReportVO.setInspectionReportTitle(lisBody.getString("medtechRptTitle"));
                commonLisReportVO.setSampleName(lisBody.getString("speciName"));

                Method lisDetailMethod = config.getMethod().get(3);
                String lisDetailParam = lisDetailMethod.getParameterTemplate()
                        .replace("{" + IntefaceParamsEnum.REPORTID + "}", reportId);
                try {
                    String lisDetailResponse = HttpUtils.doPost(lisDetailMethod.getUrl(), lisDetailParam);
                    JSONObject lisDetailJson = JSON.parseObject(lisDetailResponse).getJSONObject("Response");
                    success = this.checkResponse(lisDetailJson);
                    if (!success) {
                        log.error("查询微生物详情失败^reportId:{},response:{}", reportId, lisDetailResponse);
                    } else {
                        List<CommonLisReportVO.LisReportResultVO> lisReportResultVOs = new ArrayList<>();
                        JSONArray lisDetailBodys = lisDetailJson.getJSONObject("Body").getJSONArray("Results");
                        for (int j = 0; j < lisDetailBodys.size(); j++) {
                            CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                            JSONObject lisDetailBody = lisDetailBodys.getJSONObject(j);
                            lisReportResultVO.setInspectionReportId(reportId);
                            lisReportResultVO.setTestingItemCode(lisDetailBody.getString(""));
                            lisReportResultVO.setTestingItemName(lisDetailBody.getString("misTestMethodName"));
                            // resultFlag is preferred. Only when it is null or empty is
                            // misCultureResult used, so a row that has both shows the flag value.
                            String resultValue = lisDetailBody.getString("resultFlag");
                            if (StringUtils.isEmpty(resultValue)) {
                                resultValue = lisDetailBody.getString("misCultureResult");
                            }
                            lisReportResultVO.setTestingItemValue(resultValue);
                            lisReportResultVOs.add(lisReportResultVO);
                        }
                        commonLisReportVO.setReportResultList(lisReportResultVOs);
                        commonLisReportVOS.add(commonLisReportVO);
                    }
                } catch (Exception e) {
                    log.error("查询微生物详情失败^reportId:{},msg:{},err:{}", reportId, e.getMessage(), e.getStackTrace());
                }
            }
            if (commonLisReportVOS.size() > 0) {
                // Stored under the LIS type code, like lab reports, but as its own ReportData, so
                // consumers may receive two LIS entries.
                result.add(new ReportData(DataTypeEnum.LIS.getCode(), JSON.toJSONString(commonLisReportVOS)));
            }
        } catch (Exception e) {
            log.error("请求微生物数据失败^msg:{},err:{}", e.getMessage(), e.getStackTrace());
        }

        return result;
    }

    /**
     * Success means AckCode equals "100" or AckMessage equals the success text; either one alone
     * is enough. A reply whose Head is missing throws NullPointerException at head.getString, and
     * the caller's catch handles it.
     */
    private boolean checkResponse(JSONObject lisJson) {
        JSONObject head = lisJson.getJSONObject("Head");
        String code = head.getString("AckCode");
        String msg = head.getString("AckMessage");
        return "100".equals(code) || "请求成功".equals(msg);
    }

    /**
     * Moves a "yyyy-MM-dd HH:mm:ss" timestamp back three calendar months, so the report search
     * covers a wider window.
     */
    private String adjustDateByThreeMonths(String inputDate) {
        try {
            // 解析输入的字符串为 LocalDateTime 对象
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            LocalDateTime dateTime = LocalDateTime.parse(inputDate, formatter);
            // 减去 3 个月
            LocalDateTime adjustedDateTime = dateTime.minusMonths(3);
            // 将调整后的 LocalDateTime 转换回字符串格式
            return adjustedDateTime.format(formatter);
        } catch (Exception e) {
            // Null, date-only or otherwise unparseable input throws inside the try and comes back
            // unchanged, so the query keeps its original begin time.
            return inputDate;
        }

    }

    /**
     * Uses method 0 for the imaging list and method 1 for the per-report detail. Unlike the lab
     * path, a failed list check returns an empty list at once.
     */
    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        param.setBeginTime(adjustDateByThreeMonths(param.getBeginTime()));
        log.info("开始调用PACS接口{}", JSON.toJSONString(param));
        List<ReportData> result = new ArrayList<>();
        try {
            Method listMethod = config.getMethod().get(0);
            String lisParam = CommFunc.replaceParams(listMethod.getParameterTemplate(), null, param);
            log.info("PACS列表接口入参： {}", lisParam);
            String lisResult = HttpUtils.doPost(listMethod.getUrl(), lisParam);
            JSONObject lisJson = JSON.parseObject(lisResult).getJSONObject("Response");
            boolean success = this.checkResponse(lisJson);
            if (!success) {
                return result;
            }
            JSONArray lisBodys = lisJson.getJSONObject("Body").getJSONArray("Results");
            log.debug("查询到的PACS列表size:{}", lisBodys.size());
            List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
            for (int i = 0; i < lisBodys.size(); i++) {
                JSONObject lisBody = lisBodys.getJSONObject(i);
                String reportId = lisBody.getString("medtechRptId");
                CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
                commonLisReportVO.setInspectionReportId(reportId);
                // Imaging reports take their time from createdAt, whereas lab reports read
                // reportAt.
                commonLisReportVO.setInspectionReportTime(lisBody.getString("createdAt"));
                commonLisReportVO.setPatientName(param.getPatientName());
                commonLisReportVO.setPatientId(param.getPatientId());
                commonLisReportVO.setMedicalCardNumber(param.getMedicalCardNumber());
                commonLisReportVO.setIdCardNumber(param.getIdCardNumber());
                commonLisReportVO.setInspectionReportTitle(lisBody.getString("medtechRptTitle"));
                commonLisReportVO.setSampleName(lisBody.getString("speciName"));

                // As in the lab path, this lookup and the substitution are outside the inner try,
                // so a missing detail method or null report id ends the whole PACS request.
                Method lisDetailMethod = config.getMethod().get(1);
                String lisDetailParam = lisDetailMethod.getParameterTemplate()
                        .replace("{" + IntefaceParamsEnum.REPORTID + "}", reportId);
                try {
                    String lisDetailResponse = HttpUtils.doPost(lisDetailMethod.getUrl(), lisDetailParam);
                    JSONObject lisDetailJson = JSON.parseObject(lisDetailResponse).getJSONObject("Response");
                    success = this.checkResponse(lisDetailJson);
                    if (!success) {
                        log.error("查询PACS详情失败^reportId:{},response:{}", reportId, lisDetailResponse);
                    } else {
                        List<CommonLisReportVO.LisReportResultVO> lisReportResultVOs = new ArrayList<>();
                        JSONArray lisDetailBodys = lisDetailJson.getJSONObject("Body").getJSONArray("Results");
                        // Each detail row expands into three items, labelled result, position and
                        // findings. For example, two rows yield six items, in that order for each
                        // row.
                        for (int j = 0; j < lisDetailBodys.size(); j++) {
                            JSONObject lisDetailBody = lisDetailBodys.getJSONObject(j);
                            CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                            lisReportResultVO.setInspectionReportId(reportId);
                            lisReportResultVO.setTestingItemValue(lisDetailBody.getString("examResult"));
                            lisReportResultVO.setTestingItemName("结果");
                            lisReportResultVOs.add(lisReportResultVO);
                            CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                            lisReportPart.setInspectionReportId(reportId);
                            lisReportPart.setTestingItemValue(lisDetailBody.getString("examPosition"));
                            lisReportPart.setTestingItemName("部位");
                            lisReportResultVOs.add(lisReportPart);
                            CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                            lisReportFeatures.setInspectionReportId(reportId);
                            lisReportFeatures.setTestingItemValue(lisDetailBody.getString("examFindings"));
                            lisReportFeatures.setTestingItemName("所见");
                            lisReportResultVOs.add(lisReportFeatures);
                        }
                        commonLisReportVO.setReportResultList(lisReportResultVOs);
                        commonLisReportVOS.add(commonLisReportVO);
                    }
                } catch (Exception e) {
                    log.error("查询PACS详情失败^reportId:{},msg:{},err:{}", reportId, e.getMessage(), e.getStackTrace());
                }
            }
            if (commonLisReportVOS.size() > 0) {
                // All imaging reports go into a single ReportData tagged with the PACS type code.
                result.add(new ReportData(DataTypeEnum.PACS.getCode(), JSON.toJSONString(commonLisReportVOS)));
            }
        } catch (Exception e) {
            log.error("请求PACS数据失败^msg:{},err:{}", e.getMessage(), e.getStackTrace());
        }
        return result;
    }

    /**
     * Runs the first configured DbInfo query and returns each matching patient as a JSON string.
     * Unlike the report methods, any failure is rethrown as SdkException with code 500.
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        // 创建列表，用于存放查询到的信息
        List<PatientInfoVO> results = new ArrayList<>();
        try {
            DbInfo db = config.getDbInfo().get(0);
            // 替换配置sql中的参数，并去掉换行与制表符
            List<Object> args = new ArrayList<>();
            // bindParams fills args as it binds query fields into the SQL, and the same list is
            // passed below as the positional values. Tabs and line breaks are then stripped from
            // the SQL.
            String originalSql = CommFunc.replaceEnterTab(CommFunc.bindParams(db.getSql(), "", param, args));
            // Collapses every whitespace run to one space, so multi-line configured SQL runs as a
            // single line.
            String sql = originalSql.replaceAll("\\s+", " ");
            // BeanPropertyRowMapper fills PatientInfoVO by matching column names to its
            // properties; columns without a matching property are ignored.
            results = this.getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<>(PatientInfoVO.class), args.toArray());
            log.info("成功建立数据库连接，即将执行sql:{}", sql);
            log.info("正在查询报告单信息,共查询到:{}条数据", results.size());
        } catch (Exception ex) {
            log.error("获取报告单信息失败:{}", ex.toString());
            log.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            // The cause is only logged; the thrown exception carries a fixed message, so callers
            // cannot see the underlying SQL error.
            throw new SdkException(500, "获取报告单信息失败");
        }
        // An empty query result gives an empty list, not an exception.
        return results.stream().map(result -> JSON.toJSONString(result)).collect(Collectors.toList());

    }

    /**
     * 调用存储过程查询患者检验信息，结果仅输出日志，返回空列表
     *
     * @param jdbcTemplate
     * @param patientId
     * @return
     * @throws SQLException
     */
    public List<LisOrPacsEntity> getPatientLabInfo(JdbcTemplate jdbcTemplate, String patientId) throws SQLException {
        log.debug("准备调用存储过程^patientId:{}", patientId);
        // The connection is taken straight from the DataSource, outside JdbcTemplate's resource
        // handling, so this method must close it itself. A failure here propagates as SQLException
        // because it is outside any try.
        Connection conn = jdbcTemplate.getDataSource().getConnection();
        log.debug("准备调用存储过程^获取连接");
        ResultSet rs = null;
        try {
            log.debug("准备调用存储过程^预处理");
            // 通过CallableStatement调用存储过程
            String sql = "{call CONN_COMM.GET_PATIENT_LAB_INFO01(?, ?)}";
            // The cast requires the Oracle JDBC driver; any other driver's statement raises
            // ClassCastException, which the general catch below logs.
            OracleCallableStatement cs = (OracleCallableStatement) conn.prepareCall(sql);
            log.debug("准备调用存储过程^准备执行sql:{}", sql);
            // 设置相关参数，参数下标从1开始
            cs.setString(1, patientId);

            log.debug("准备调用存储过程^设置参数patientId:{}", patientId);
            // Parameter 2 is registered as an Oracle REF CURSOR OUT parameter, which getCursor
            // reads after execute.
            cs.registerOutParameter(2, OracleTypes.CURSOR);
            log.debug("准备调用存储过程^准备执行了");
            cs.execute();
            log.debug("准备调用存储过程^执行完成");
            // 获取输出游标
            rs = cs.getCursor(2);
            log.debug("准备调用存储过程^获取结果");
        } catch (SQLException e) {
            log.error("准备调用存储过程^报错了1^msg:{},err:{}", e.getMessage(), e.getStackTrace());
            e.printStackTrace();
        } catch (Exception e) {
            log.error("准备调用存储过程^报错了2^msg:{},err:{}", e.getMessage(), e.getStackTrace());
            e.printStackTrace();
        }
        log.debug("准备调用存储过程^rs:{}", JSON.toJSONString(rs));
        try {
            int count = 0;
            log.debug("准备调用存储过程^准备解析结果");
            // The null check lets a failed call fall through to cleanup; each row's first two
            // columns are only logged and printed, not collected.
            while (null != rs && rs.next()) {
                log.debug("准备调用存储过程^准备解析结果第一行");
                String empId = rs.getString(1); // 列索引从1开始
                log.debug("准备调用存储过程^准备解析结果第一个参数结果res:{}", empId);

                String empName = rs.getString(2);
                System.out.println(empId + "\t" + empName);
                count++;
            }
            System.out.println("count=" + count);
        } catch (SQLException e) {
            log.error("准备调用存储过程^报错了3^msg:{},err:{}", e.getMessage(), e.getStackTrace());
            e.printStackTrace();
        } catch (Exception e) {
            log.error("准备调用存储过程^报错了4^msg:{},err:{}", e.getMessage(), e.getStackTrace());
            e.printStackTrace();
        } finally {
            // Cleanup runs whether or not parsing succeeded, and each close is guarded so one
            // failed close does not skip the other.
            if (null != conn) {
                try {
                    conn.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if (null != rs) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        log.debug("准备调用存储过程^执行完成!");
        // Always returns a new empty list, whatever rows the cursor produced.
        return new ArrayList<>();
    }

}
