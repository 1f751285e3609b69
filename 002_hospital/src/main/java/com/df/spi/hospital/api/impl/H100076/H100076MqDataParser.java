/*
 * Converts LIS inspection-report XML received from a message queue into CommonLisReportVO objects,
 * by handing an XPath map, the XML text and a delimiter to XmlDataParser. After parsing, it joins
 * separately extracted date and time fields into one string for the report, audit, apply and
 * sample-reception times. It also copies the report-level inspectionReportId onto each result row.
 * In parseLisReport, it swaps the quantitative and qualitative values of blood-type items. The
 * main method runs the same steps on a built-in sample document with a hand-written XPath map and
 * prints the result as JSON, while parseLisReport takes the map and delimiter from
 * InterfaceConfig.
 */
package com.df.spi.hospital.api.impl.H100076;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Overrides parseLisReport from MqDataParser and keeps no instance state, so one parser instance
 * can be reused for many messages.
 */
public class H100076MqDataParser extends MqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(H100076MqDataParser.class);
    /**
     * Runs the parse and post-processing on the embedded sample XML and prints the resulting VO
     * with fastjson, so a mapping can be checked without a queue or an InterfaceConfig.
     */
    public static void main(String[] args) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><clinicalDocument><documentHeader><realmCode></realmCode><typeId></typeId><template></template><id></id><title>检验报告</title><effectiveTime>20241122103800</effectiveTime><confidentiality code=\"级别代码\">级别名称</confidentiality><versionNumber></versionNumber><author id=\"225\">张三</author><custodian></custodian><patient><medicareNo></medicareNo><admvisitNo>10393171</admvisitNo><medRecordNo></medRecordNo><healthCardNo></healthCardNo><certificate><name code=\"01\">居民身份证</name><value>000000000000000000</value></certificate><addr desc=\"现住址\"><text>示例医药有限公司</text><houseNumber></houseNumber><streetName></streetName><township></township><county></county><city>连云港市</city><state>江苏省</state><postalCode></postalCode></addr><name>李四</name><telecom>13800000000</telecom><administrativeGender code=\"1\">男</administrativeGender><maritalStatus code=\"20\">已婚</maritalStatus><ethnicGroup code=\"156\">中国</ethnicGroup><age unit=\"岁\" value=\"37\"></age></patient><participant><code code=\"\"></code><addr desc=\"联系人地址\"><text></text><houseNumber></houseNumber><streetName></streetName><township></township><county></county><city></city><state></state><postalCode></postalCode></addr><name></name><telecom></telecom></participant></documentHeader><structuredBody><E0004 desc=\"姓名\">李四</E0004><E0000 desc=\"门诊号\">0000697082</E0000><E0002 desc=\"住院号\"></E0002><E0148 desc=\"病人类型代码\">O</E0148><E0149 desc=\"病人类型名称\">门诊</E0149><E0156 desc=\"费别代码\"></E0156><E0151 desc=\"费别名称\"></E0151><E0005 desc=\"性别代码\">1</E0005><E0006 desc=\"性别描述\">男</E0006><E0008 desc=\"年龄\">37岁</E0008><E0077 desc=\"科室\">男性生殖健康科门诊</E0077><E0075 desc=\"病床\"></E0075><section code=\"S0048\" desc=\"诊断\"><text></text><E07 desc=\"医生填写的诊断\">门诊诊断</E07><E01 desc=\"诊断名称\">关于生育的一般咨询和指导</E01><E02 desc=\"诊断代码\">Z31.600</E02></section><section code=\"S0061\" desc=\"检验记录\"><text></text><E01 desc=\"检验项目代码\">JY00187</E01><E02 desc=\"检验项目名称\">传染病四项测定</E02><E03 desc=\"送检日期\">2024-11-22</E03><E04 desc=\"送检时间\">09:10:21</E04><E05 desc=\"标本类型代码\">0102</E05><E06 desc=\"标本类型名称\"></E06><E07 desc=\"标本号\">3000401927</E07><E08 desc=\"检验备注\"></E08><E09 desc=\"送检医生代码\">225</E09><E10 desc=\"送检医生姓名\">张三</E10><E11 desc=\"检验日期\">2024-11-22</E11><E12 desc=\"检验时间\">10:00:27</E12><E13 desc=\"检验者代码\">306</E13><E14 desc=\"检验者姓名\">孙七</E14><E15 desc=\"报告日期\">2024-11-22</E15><E16 desc=\"报告时间\">10:37:57</E16><E17 desc=\"审核报告日期\">2024-11-22</E17><E18 desc=\"审核报告时间\">10:37:57</E18><E19 desc=\"审核者代码\">190</E19><E20 desc=\"审核者姓名\">赵六</E20><E21 desc=\"报告备注\"></E21><E22 desc=\"检验目的\"></E22><E23 desc=\"检验结果\"></E23><E24 desc=\"报告号\">3000401927||423336</E24><E25 desc=\"医嘱号\">10388921||6</E25><section code=\"S0062\" desc=\"检验子项结果\"><text>0.17</text><E01 desc=\"检验子项代码\">A30.04.059</E01><E02 desc=\"检验子项名称\">丙型肝炎病毒抗体*△</E02><E03 desc=\"检验子项结果（定量）\">0.17</E03><E04 desc=\"检验子项结果单位\">S/CO</E04><E05 desc=\"检验子项结果（定性，阴/阳）\">0.17</E05><E06 desc=\"检验子项参考值范围\">0-1</E06><E07 desc=\"检验子项异常标志\"></E07><E08 desc=\"检验设备编码\"></E08><E09 desc=\"检验设备名称\"></E09><E10 desc=\"结果说明\"></E10><E11 desc=\"显示序号\">6</E11><E12 desc=\"检验子项缩写\"></E12></section><section code=\"S0062\" desc=\"检验子项结果\"><text>0.06</text><E01 desc=\"检验子项代码\">A30.04.058</E01><E02 desc=\"检验子项名称\">人类免疫缺陷病毒抗体</E02><E03 desc=\"检验子项结果（定量）\">0.06</E03><E04 desc=\"检验子项结果单位\">S/CO</E04><E05 desc=\"检验子项结果（定性，阴/阳）\">0.06</E05><E06 desc=\"检验子项参考值范围\">0-1</E06><E07 desc=\"检验子项异常标志\"></E07><E08 desc=\"检验设备编码\"></E08><E09 desc=\"检验设备名称\"></E09><E10 desc=\"结果说明\"></E10><E11 desc=\"显示序号\">7</E11><E12 desc=\"检验子项缩写\"></E12></section><section code=\"S0062\" desc=\"检验子项结果\"><text>625.361</text><E01 desc=\"检验子项代码\">A30.04.045</E01><E02 desc=\"检验子项名称\">乙型肝炎病毒表面抗体*</E02><E03 desc=\"检验子项结果（定量）\">625.361</E03><E04 desc=\"检验子项结果单位\">MIu/ml</E04><E05 desc=\"检验子项结果（定性，阴/阳）\">625.361</E05><E06 desc=\"检验子项参考值范围\">0-10</E06><E07 desc=\"检验子项异常标志\">H</E07><E08 desc=\"检验设备编码\"></E08><E09 desc=\"检验设备名称\"></E09><E10 desc=\"结果说明\"></E10><E11 desc=\"显示序号\">2</E11><E12 desc=\"检验子项缩写\"></E12></section><section code=\"S0062\" desc=\"检验子项结果\"><text>0.00</text><E01 desc=\"检验子项代码\">A30.04.044</E01><E02 desc=\"检验子项名称\">乙型肝炎病毒表面抗原*△</E02><E03 desc=\"检验子项结果（定量）\">0.00</E03><E04 desc=\"检验子项结果单位\">IU/ml</E04><E05 desc=\"检验子项结果（定性，阴/阳）\">0.00</E05><E06 desc=\"检验子项参考值范围\">0-0.05</E06><E07 desc=\"检验子项异常标志\"></E07><E08 desc=\"检验设备编码\"></E08><E09 desc=\"检验设备名称\"></E09><E10 desc=\"结果说明\"></E10><E11 desc=\"显示序号\">1</E11><E12 desc=\"检验子项缩写\"></E12></section><section code=\"S0062\" desc=\"检验子项结果\"><text>阴性</text><E01 desc=\"检验子项代码\">A30.04.034</E01><E02 desc=\"检验子项名称\">梅毒甲苯胺红不加热血清试验</E02><E03 desc=\"检验子项结果（定量）\">阴性</E03><E04 desc=\"检验子项结果单位\"></E04><E05 desc=\"检验子项结果（定性，阴/阳）\">阴性</E05><E06 desc=\"检验子项参考值范围\">阴性</E06><E07 desc=\"检验子项异常标志\"></E07><E08 desc=\"检验设备编码\"></E08><E09 desc=\"检验设备名称\"></E09><E10 desc=\"结果说明\"></E10><E11 desc=\"显示序号\">10</E11><E12 desc=\"检验子项缩写\"></E12></section><section code=\"S0062\" desc=\"检验子项结果\"><text>0.00</text><E01 desc=\"检验子项代码\">A30.04.061</E01><E02 desc=\"检验子项名称\">乙型肝炎病毒e抗原*</E02><E03 desc=\"检验子项结果（定量）\">0.00</E03><E04 desc=\"检验子项结果单位\">IU/ml</E04><E05 desc=\"检验子项结果（定性，阴/阳）\">0.00</E05><E06 desc=\"检验子项参考值范围\">0-0.1</E06><E07 desc=\"检验子项异常标志\"></E07><E08 desc=\"检验设备编码\"></E08><E09 desc=\"检验设备名称\"></E09><E10 desc=\"结果说明\"></E10><E11 desc=\"显示序号\">3</E11><E12 desc=\"检验子项缩写\"></E12></section><section code=\"S0062\" desc=\"检验子项结果\"><text>0.02</text><E01 desc=\"检验子项代码\">A30.04.062</E01><E02 desc=\"检验子项名称\">乙型肝炎病毒e抗体*</E02><E03 desc=\"检验子项结果（定量）\">0.02</E03><E04 desc=\"检验子项结果单位\">IU/ml</E04><E05 desc=\"检验子项结果（定性，阴/阳）\">0.02</E05><E06 desc=\"检验子项参考值范围\">0-0.2</E06><E07 desc=\"检验子项异常标志\"></E07><E08 desc=\"检验设备编码\"></E08><E09 desc=\"检验设备名称\"></E09><E10 desc=\"结果说明\"></E10><E11 desc=\"显示序号\">4</E11><E12 desc=\"检验子项缩写\"></E12></section><section code=\"S0062\" desc=\"检验子项结果\"><text>0.00</text><E01 desc=\"检验子项代码\">A30.04.063</E01><E02 desc=\"检验子项名称\">乙型肝炎病毒核心抗体*</E02><E03 desc=\"检验子项结果（定量）\">0.00</E03><E04 desc=\"检验子项结果单位\">IU/ml</E04><E05 desc=\"检验子项结果（定性，阴/阳）\">0.00</E05><E06 desc=\"检验子项参考值范围\">0-0.6</E06><E07 desc=\"检验子项异常标志\"></E07><E08 desc=\"检验设备编码\"></E08><E09 desc=\"检验设备名称\"></E09><E10 desc=\"结果说明\"></E10><E11 desc=\"显示序号\">5</E11><E12 desc=\"检验子项缩写\"></E12></section><section code=\"S0062\" desc=\"检验子项结果\"><text>0.03</text><E01 desc=\"检验子项代码\">A30.04.064</E01><E02 desc=\"检验子项名称\">梅毒螺旋体抗体</E02><E03 desc=\"检验子项结果（定量）\">0.03</E03><E04 desc=\"检验子项结果单位\">S/CO</E04><E05 desc=\"检验子项结果（定性，阴/阳）\">0.03</E05><E06 desc=\"检验子项参考值范围\">0-1</E06><E07 desc=\"检验子项异常标志\"></E07><E08 desc=\"检验设备编码\"></E08><E09 desc=\"检验设备名称\"></E09><E10 desc=\"结果说明\"></E10><E11 desc=\"显示序号\">8</E11><E12 desc=\"检验子项缩写\"></E12></section></section></structuredBody></clinicalDocument>";
        // Keys are CommonLisReportVO property names and values are XPath expressions into the
        // clinicalDocument XML; parseLisReport gets an equivalent map from
        // config.getVoXpathConfig().
        Map<String, String> map = new HashMap<>();
        // patientId and hospitalNumber both read the same medicareNo element, so they always
        // receive the same value.
        map.put("patientId", "//clinicalDocument/documentHeader/patient/medicareNo");
        map.put("patientName", "//clinicalDocument/documentHeader/patient/name");
        map.put("medicalCardNumber", "//clinicalDocument/documentHeader/patient/admvisitNo");
        map.put("idCardNumber", "//clinicalDocument/documentHeader/patient/certificate/value");
        map.put("hospitalNumber", "//clinicalDocument/documentHeader/patient/medicareNo");

        // Report-level paths select the S0061 section directly under structuredBody; in the sample
        // it holds one test record whose E-elements carry the item, timing, staff and
        // report-number values.
        map.put("inspectionReportTitle", "//clinicalDocument/structuredBody/section[@code='S0061']/E02");
        map.put("inspectionReportId", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/E24");
        // The value holds two comma-separated paths, the report date element followed by the
        // report time element, for one property.
        map.put("inspectionReportTime", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/E15,//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/E16");
        map.put("inspectionReportDate", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/E15,//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/E15");
        map.put("auditor", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/E20");
        map.put("auditTime", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/E18");
        map.put("auditDate", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/E15");
        map.put("applyTime", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/E16");
        map.put("applyDate", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/E15");
        // HashMap.put replaces the earlier value under the same key, so inspectionReportDate is
        // read from this single E15 path only.
        map.put("inspectionReportDate", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/E15");
        map.put("applyOperator", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/E14");
        map.put("applyDepartment", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/E26");
        map.put("sampleReceptionTime", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/E16");
        map.put("sampleReceptionDate", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/E15");
        // The unprefixed reportResultList key selects the repeated S0062 sections nested inside
        // S0061, one per sub-item result; in the sample there are nine.
        map.put("reportResultList", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/section[@code='S0062' and @desc='检验子项结果']");
        // Keys prefixed with "reportResultList." name fields of each result element, and their
        // paths run through the same S0062 sections as the list path above.
        map.put("reportResultList.testingItemCode", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/section[@code='S0062' and @desc='检验子项结果']/E01");
        map.put("reportResultList.testingItemValue", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/section[@code='S0062' and @desc='检验子项结果']/E03");
        map.put("reportResultList.qualitativeResult", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/section[@code='S0062' and @desc='检验子项结果']/E05");
        map.put("reportResultList.testingItemName", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/section[@code='S0062' and @desc='检验子项结果']/E02");
        map.put("reportResultList.referenceValueRange", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/section[@code='S0062' and @desc='检验子项结果']/E06");
        map.put("reportResultList.testingItemValueUnit", "//clinicalDocument/structuredBody/section[@code='S0061' and @desc='检验记录']/section[@code='S0062' and @desc='检验子项结果']/E04");

        // The last argument is the delimiter, here a single space; parseLisReport takes it from
        // config.getDelimiter() instead.
        CommonLisReportVO parse = XmlDataParser.parse(map, xml, CommonLisReportVO.class, " ");
        if (parse != null && parse.getInspectionReportTime() != null && parse.getInspectionReportDate() != null) {
            logger.debug("解析LIS检验信息报告时间信息^date:{}, time:{}", parse.getInspectionReportDate(),parse.getInspectionReportTime());
            // Joins the date and time with one space, so a date in yyyy-MM-dd form and a time in
            // HH:mm:ss form become "yyyy-MM-dd HH:mm:ss". The merge happens only when both parts
            // are non-null, and otherwise the time field keeps its raw value.
            parse.setInspectionReportTime(parse.getInspectionReportDate()  + " " +parse.getInspectionReportTime());
            logger.debug("解析LIS检验信息设置的报告时间^getInspectionReportTime:{}", parse.getInspectionReportTime());
        }
        if (parse != null && parse.getAuditTime() != null && parse.getAuditDate() != null) {
            // The audit time gets the same date-space-time join, using auditDate as the date half.
            parse.setAuditTime(parse.getAuditDate()+ " " + parse.getAuditTime());
            logger.debug("解析LIS检验信息设置的审核时间^getAuditTime:{}", parse.getAuditTime());
        }
        if (parse != null && parse.getApplyTime() != null && parse.getApplyDate() != null) {
            // The apply time is prefixed with applyDate. In this mapping, applyDate and
            // sampleReceptionDate read the same E15 element, and applyTime and sampleReceptionTime
            // read the same E16 element.
            parse.setApplyTime(parse.getApplyDate() + " " +  parse.getApplyTime());
            logger.debug("解析LIS检验信息设置的申请时间^getSampleReceptionTime:{}", parse.getSampleReceptionTime());
        }
        if (parse != null && parse.getSampleReceptionTime() != null && parse.getSampleReceptionDate() != null) {
            // The sample reception time is merged last. Each of the four merges reads only its own
            // date and time pair, so their order does not change the result.
            parse.setSampleReceptionTime(parse.getSampleReceptionDate()  + " " + parse.getSampleReceptionTime());
            logger.debug("解析LIS检验信息设置的样本接收时间^getSampleReceptionTime:{}", parse.getSampleReceptionTime());
        }
        if (parse != null && parse != null  && parse.getReportResultList()!= null) {
            // A result row keeps its own inspectionReportId when it is non-blank, and otherwise
            // takes the parent report's id, so every row can be traced to its report.
            parse.getReportResultList().forEach(reportResultVO -> {
                reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId())?reportResultVO.getInspectionReportId():parse.getInspectionReportId());
            });
        }
        // Prints the full VO, including the nested result list, as a JSON string.
        System.out.println(JSON.toJSONString(parse));
    }
    /**
     * Returns an empty list for blank data or for any exception during parsing or post-processing,
     * and otherwise returns a list holding the single parsed report. The type argument is not
     * read.
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        // StringUtils.isNotBlank rejects null, empty and whitespace-only payloads, which skips
        // parsing entirely.
        if (StringUtils.isNotBlank(data)){
            try {
                // The XPath map and delimiter come from the interface configuration, so which
                // elements fill which fields is set per configuration rather than in code.
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(),data, CommonLisReportVO.class, config.getDelimiter());
                // Copies the parent inspectionReportId onto every result row unconditionally,
                // before any of the null checks below.
                parse.getReportResultList().forEach(reportResultVO -> {
                    reportResultVO.setInspectionReportId(parse.getInspectionReportId());
                });
                // The date and time joins mirror those in main: each runs only when both halves
                // are non-null and produces "date time" separated by one space.
                if (parse != null && parse.getInspectionReportTime() != null&& parse.getInspectionReportDate() != null) {
                    logger.debug("解析LIS检验信息报告时间信息^date:{}, time:{}", parse.getInspectionReportDate(),parse.getInspectionReportTime());
                    parse.setInspectionReportTime(parse.getInspectionReportDate() + " " + parse.getInspectionReportTime());
                    logger.debug("解析LIS检验信息设置的报告时间^getInspectionReportTime:{}", parse.getInspectionReportTime());
                }
                // The audit time is rebuilt from auditDate and auditTime, with the date first.
                if (parse != null && parse.getAuditTime() != null&& parse.getAuditDate() != null) {
                    parse.setAuditTime(parse.getAuditDate()+ " " +  parse.getAuditTime());
                    logger.debug("解析LIS检验信息设置的审核时间^getAuditTime:{}", parse.getAuditTime());
                }
                // The apply date and apply time are combined into applyTime in the same way.
                if (parse != null && parse.getApplyTime() != null && parse.getApplyDate() != null) {
                    parse.setApplyTime(parse.getApplyDate()+ " " + parse.getApplyTime());
                    logger.debug("解析LIS检验信息设置的申请时间^getSampleReceptionTime:{}", parse.getSampleReceptionTime());
                }
                // The sample reception date is prefixed to the reception time when both are
                // present.
                if (parse != null && parse.getSampleReceptionTime() != null && parse.getSampleReceptionDate() != null) {
                    parse.setSampleReceptionTime(parse.getSampleReceptionDate()+ " " + parse.getSampleReceptionTime());
                    logger.debug("解析LIS检验信息设置的样本接收时间^getSampleReceptionTime:{}", parse.getSampleReceptionTime());
                }
                // The report is added to the returned list only inside this block, so a VO without
                // a result list is not returned.
                if (parse != null && parse != null  && parse.getReportResultList()!= null) {
                    parse.getReportResultList().forEach(reportResultVO -> {
                        reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId())?reportResultVO.getInspectionReportId():parse.getInspectionReportId());
                        // 血型类项目的定量结果与定性结果互换
                        if ("ABO血型".equals(reportResultVO.getTestingItemName())||"RhD".equals(reportResultVO.getTestingItemName())) {
                            // The swap needs a non-null qualitative value, but the quantitative
                            // value may be null. For example, value "x" with qualitative "y"
                            // becomes value "y" with qualitative "x", and a null value ends up in
                            // qualitativeResult. Item names must match the two literals exactly.
                            if (reportResultVO.getQualitativeResult() != null){
                                String temporary = reportResultVO.getTestingItemValue();
                                reportResultVO.setTestingItemValue(reportResultVO.getQualitativeResult());
                                reportResultVO.setQualitativeResult(temporary);
                            }
                        }
                    });
                    // At most one VO is added per message, because one XML document yields one
                    // report.
                    commonLisReportVOS.add(parse);
                }


            }catch (Exception e){
                // Only the exception message is logged, without the stack trace, and the exception
                // is not rethrown, so the caller sees an empty list rather than an SdkException.
                logger.error("解析检验报告失败,错误信息:{}", e.getMessage());
            }
        }

        // The list is never null; callers should treat an empty list as "nothing parsed" for blank
        // input and for parse failures alike.
        return commonLisReportVOS;
    }
}
