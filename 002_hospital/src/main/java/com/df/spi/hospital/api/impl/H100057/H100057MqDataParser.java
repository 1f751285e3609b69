/*
 * Parses an HL7 report message, delivered as text, into a single CommonLisReportVO, with separate
 * paths for imaging (PACS) and laboratory (LIS) reports. Each public entry point skips blank input
 * and passes the text to a private parser. That parser reads it line by line and sends each
 * segment, by its first field, to a handler: PID fills patient identity, ORC the report id, title
 * and requisition number, OBR the report time and auditor, and OBX the result items. The report is
 * returned only when a patient id was found; otherwise, or on any parsing exception, the list
 * comes back empty. The shared static date formatters are used only inside the synchronized static
 * OBR handlers.
 */
package com.df.spi.hospital.api.impl.H100057;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.io.BufferedReader;
import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数据解析类
 */
public class H100057MqDataParser extends MqDataParser {
    private static final Logger log = LoggerFactory.getLogger(H100057MqDataParser.class);
    /**
     * Compact timestamp pattern with no separators; tried on OBR field 6 in both OBR handlers.
     */
    private static final SimpleDateFormat SDF_OTHER_PACS = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Date and hour run together, followed by colon-separated minutes and seconds; tried on OBR
     * field 7.
     */
    private static final SimpleDateFormat SDF_OTHER_LIS = new SimpleDateFormat("yyyyMMddHH:mm:ss");
    private static final SimpleDateFormat SDF_STANDARD = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static final String _NEW = "NW";
    /**
     * Segment identifiers compared against field 0 of each split segment to pick a handler.
     */
    private final static String PID = "PID";
    private final static String ORC = "ORC";
    private final static String OBR = "OBR";
    private final static String OBX = "OBX";

    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        log.info("准备解析PACS实体类的HL7,data:{}" + data);
        if (StringUtils.isNotBlank(data)) {
            try {
                // Exceptions are mostly caught inside parseHL7Pacs; this catch only covers
                // anything that escapes it.
                commonLisReportVOS = this.parseHL7Pacs(data);
                if (CollectionUtil.isEmpty(commonLisReportVOS)) {
                    log.warn("解析PACS实体结果为空,请关注入参和程序逻辑是否正确...");
                }
            } catch (Exception e) {
                log.info("解析PACS实体类失败,错误信息:{}", e.getMessage());
                return commonLisReportVOS;
            }
        }
        log.info("解析PACS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }

    /**
     * Runs the PACS parser on a sample message of MSH, PID, PV1, ORC, OBR and four OBX segments,
     * then prints the JSON result.
     */
    public static void main(String[] args) {
        String data = "MSH|^~\\&|RIS|WinningSoft|HIS|WinningSoft|20230223100713|7|ORU^R01|e5528125-8801-42b6-b2c2-a74315559dc3|P|2.4|||||CHN\n" +
                "PID|1||8761880^^^&PATID~20210000261197^^^&BLH~S000000994012^^^&CARDNO||^张三||49|F\n" +
                "PV1|1|O|||||||||||||||||8761880\n" +
                "ORC|OK|71957864^^0|^^71957864|CC^^彩超检查|||||2023022209:04:42|2341zz^^李四|||||||5034||3132^^王五||专病乳腺外科门诊^^^^^^^^3094\n" +
                "OBR|||||||2023022310:07:09|||||0||||||||5034|||||0\n" +
                "OBX||0|Image^图像|881143710,881143741,881147009||||0||||||2023022310:07:09\n" +
                "OBX||0|bw^部位|||||0||||||2023022310:07:09\n" +
                "OBX||0|jcsj^检查所见|双侧乳腺扫查：   右乳保乳术后，双侧乳腺腺体回声欠均匀，内可见散在的片状及条索状低回声区，右乳1点切口下方可见囊性结节，大小7x4mm，境界清，内可见分隔，CDFI：未见明显血流信号。左侧乳腺组织内未扫及明显结节影像，CDFI：其内未见异常血流信号。   双侧腋下未见明显肿大淋巴结。||||0||||||2023022310:07:09\n" +
                "OBX||0|jcjl^检查结论|双侧乳腺增生右乳囊性结节（考虑淋巴管囊肿）||||0||||||2023022310:07:09";
        List<CommonLisReportVO> commonLisReportVOS = new H100057MqDataParser().parseHL7Pacs(data);
        System.out.println(JSON.toJSONString(commonLisReportVOS));
    }

    /**
     * 解析 pacs 返回的MQ实体 HL7
     */
    private List<CommonLisReportVO> parseHL7Pacs(String data) {
        // The list holds at most one entity: the whole message builds a single report.
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        CommonLisReportVO commonLisReportVOEntity = new CommonLisReportVO();
        // 检测指标信息,每行OBX信息对应一个指标项
        List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS = new ArrayList<>();
        // The result list is attached up front; analysisOBXPacs later appends to this same list
        // object.
        commonLisReportVOEntity.setReportResultList(lisReportResultVOS);
        try (BufferedReader reader = new BufferedReader(new StringReader(data))) {
            String str ;
            // 记录OBX
            List<String[]> OBXList = new ArrayList<>();
            while ((str = reader.readLine()) != null) {
                // If the line contains no CRLF, it is split instead on the literal text <CR>, so
                // segments joined by that marker on one physical line are still handled one at a
                // time.
                String[] strs = str.split("\r\n");
                String[] split = null;
                if (strs.length == 1) {
                    split = strs[0].split("<CR>");
                } else {
                    split = strs;
                }
                for (String s : split) {
                    String[] array = s.split("\\|");
                    // Segments other than the four handled ones, such as MSH and PV1, match no
                    // case and are ignored.
                    String header = array[0];
                    switch (header) {
                        case PID: {
                            analysisPid(commonLisReportVOEntity, array);
                            break;
                        }
                        case ORC: {
                            analysisORC(commonLisReportVOEntity, array);
                            break;
                        }
                        case OBR: {
                            analysisOBRPacs(commonLisReportVOEntity, array);
                            break;
                        }
                        case OBX: {
                            // OBX segments are buffered rather than parsed at once, because each
                            // PACS result item copies the report id, which ORC or OBR may set
                            // later in the message.
                            OBXList.add(array);
                            break;
                        }
                    }
                }
            }
            // Runs once, after every line has been read, so every buffered OBX sees the final
            // report id no matter where it appeared in the message.
            analysisOBXPacs(commonLisReportVOEntity, lisReportResultVOS, OBXList);
        } catch (Exception e) {
            // Any exception from a handler, such as a short PID, ends the parse; the entity is
            // discarded and an empty list is returned.
            log.warn("解析PACS数据出错,错误信息:{}", e.getMessage());
            return commonLisReportVOS;
        }
        // A blank patient id means no valid PID was seen, so the half-filled entity is logged as
        // an error and not returned.
        if (StringUtils.isNotBlank(commonLisReportVOEntity.getPatientId())) {
            log.info("解析的PACS数据^entity:{}", JSONObject.toJSONString(commonLisReportVOEntity));
            commonLisReportVOS.add(commonLisReportVOEntity);
        } else {
            // 解析的数据有问题
            log.error("解析的PACS数据^entity:{}", JSONObject.toJSONString(commonLisReportVOEntity));
        }
        log.info("解析PACS数据successful^commonLisReportVos:{}", commonLisReportVOEntity);
        return commonLisReportVOS;
    }


    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        log.info("准备解析LIS实体类的HL7,data:{}" + data);
        if (StringUtils.isNotBlank(data)) {
            try {
                // Follows the same flow as the PACS path, but uses analysisOBR and turns each OBX
                // into an item as soon as it is read.
                commonLisReportVOS = this.parseHL7Lis(data);
                if (CollectionUtil.isEmpty(commonLisReportVOS)) {
                    log.warn("解析LIS实体结果为空,请关注入参和程序逻辑是否正确...");
                }
            } catch (Exception e) {
                log.info("解析LIS实体类失败,错误信息:{}", e.getMessage());
                return commonLisReportVOS;
            }
        }
        log.info("解析LIS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }

    /**
     * 解析 lis 返回的MQ实体 HL7
     */
    private List<CommonLisReportVO> parseHL7Lis(String data) {
        // At most one entity is returned; items from every OBX line go into its single result
        // list.
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        CommonLisReportVO commonLisReportVOEntity = new CommonLisReportVO();
        // 检测指标信息,每行OBX信息对应一个指标项
        List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS = new ArrayList<>();
        commonLisReportVOEntity.setReportResultList(lisReportResultVOS);
        try (BufferedReader reader = new BufferedReader(new StringReader(data))) {
            String str ;
            while ((str = reader.readLine()) != null) {
                String[] strs = str.split("\r\n");
                String[] split = null;
                if (strs.length == 1) {
                    split = strs[0].split("<CR>");
                } else {
                    split = strs;
                }
                for (String s : split) {
                    String[] array = s.split("\\|");
                    String header = array[0];
                    switch (header) {
                        case PID: {
                            analysisPid(commonLisReportVOEntity, array);
                            break;
                        }
                        case ORC: {
                            analysisORC(commonLisReportVOEntity, array);
                            break;
                        }
                        case OBR: {
                            analysisOBR(commonLisReportVOEntity, array);
                            break;
                        }
                        case OBX: {
                            // LIS items do not need the report id, so OBX segments are handled in
                            // place instead of being buffered.
                            analysisOBX(lisReportResultVOS, array);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A thrown handler exception discards every segment already parsed, not only the
            // failing one.
            log.warn("解析LIS数据出错,错误信息:{}", e.getMessage());
            return commonLisReportVOS;
        }
        if (StringUtils.isNotBlank(commonLisReportVOEntity.getPatientId())) {
            log.info("解析的LIS数据^entity:{}", JSONObject.toJSONString(commonLisReportVOEntity));
            commonLisReportVOS.add(commonLisReportVOEntity);
        } else {
            // 解析的数据有问题
            log.error("解析LIS数据失败^entity:{}", JSONObject.toJSONString(commonLisReportVOEntity));
        }
        log.info("解析LIS数据successful^commonLisReportVos:{}", commonLisReportVOEntity);
        return commonLisReportVOS;
    }

    /**
     * 解析PID段：患者ID、就诊卡号、患者姓名
     */
    private void  analysisPid(CommonLisReportVO entity, String[] array) {
        // PID-3 must hold at least three identifiers separated by "~". The first component of the
        // first identifier becomes the patient id, and the first component of the third becomes
        // the card number. For example, "111^^^&PATID~222^^^&BLH~333^^^&CARDNO" gives 111 and 333.
        log.info("解析PID信息^data:{}", JSONObject.toJSONString(array));
        String[] patIds = array[3].split("~");
        // Fewer than three identifiers throws, which aborts the whole message parse in the caller.
        if (patIds.length < 3) {
            log.error("解析patId出错^errrorMsg:{}", "patId参数个数不符合预期");
            throw new RuntimeException("patId错误");
        }
        String patientId = patIds[0].split("\\^")[0];
        entity.setPatientId(patientId);
        String medicalCardNumber = patIds[2].split("\\^")[0];
        entity.setMedicalCardNumber(medicalCardNumber);
        // 解析病人名称
        String patientName = array[5].replace("^", "");
        entity.setPatientName(patientName);
    }

    private void analysisORC(CommonLisReportVO entity, String[] array) {
        log.info("解析ORC信息^data:{}", JSONObject.toJSONString(array));
        if (array.length == 0) {
            log.error("ORC信息解析错误^array:{}", array);
            return;
        }
        // 化验单编号
        if (array.length > 2) {
            // Only the first value wins: a later ORC, or OBR on the PACS path, cannot replace an
            // id that is already set. For example, "71957864^^0" yields 71957864.
            if (StringUtils.isBlank(entity.getInspectionReportId())) {
                entity.setInspectionReportId(array[2].split("\\^")[0]);
            }
            log.info("解析到的InspectionReportId：{}", entity.getInspectionReportId());
        } else {
            log.error("解析化验单编号为null^commonLisReportVO:{}", JSONObject.toJSONString(entity));
        }
        // 化验单名称
        if (array.length > 4) {
            // The last caret component of ORC-4 is the title, so "CC^^Title" gives "Title".
            // String.split drops trailing empty strings, so "^^" gives an empty array and the
            // title falls back to ORC-4 with its carets removed.
            String[] split = array[4].split("\\^");
            if (split.length != 0) {
                entity.setInspectionReportTitle(split[split.length - 1]);
            }
            if (StringUtils.isBlank(entity.getInspectionReportTitle())) {
                entity.setInspectionReportTitle(array[4].replace("^", ""));
            }
        }
        // 申请单序号
        try {
            // The last non-empty field of the segment is the requisition number, with each "^^"
            // pair removed. "A^^^^B" becomes "AB", while "A^^^B" becomes "A^B", because one caret
            // is left over.
            entity.setRequisitionNumber(array[array.length - 1].replace("^^", ""));
        } catch (Exception ignored) {
        }
        log.info("解析ORC结果^申请单序号:{}", entity.getRequisitionNumber());
    }

    /**
     * synchronized serializes use of the shared static SimpleDateFormat instances. Field 7 is
     * tried with the colon pattern, then field 6 with the compact pattern. A later success
     * overwrites an earlier one, so in this LIS handler field 6 wins when both parse.
     */
    private static synchronized void analysisOBR(CommonLisReportVO entity, String[] array) {
        log.info("解析OBR信息^data:{}", JSONObject.toJSONString(array));
        // 获取报告时间
        try {
            // Only ParseException is caught. An OBR with fewer than eight fields throws an index
            // exception that reaches parseHL7Lis and empties the result.
            Date parse = SDF_OTHER_LIS.parse(array[7]);
            entity.setInspectionReportTime(SDF_STANDARD.format(parse));
        } catch (ParseException ignored) {
            // do nothing
        }
        try {
            Date parse = SDF_OTHER_PACS.parse(array[6]);
            entity.setInspectionReportTime(SDF_STANDARD.format(parse));
        } catch (ParseException ignored) {
            // do nothing
        }
        // Both parses failing leaves the time null; this is only logged, and parsing goes on.
        if (entity.getInspectionReportTime() == null) {
            log.error("报告时间设置错误^data:{}", array[7]);
        }
        // 审核者
        if (array.length > 32) {
            String auditor = array[32];
            // The auditor is set only when field 32 splits on "&" into exactly three parts, taking
            // the third: "a&b&c" gives "c".
            String[] auditores = auditor.split("&");
            if (auditores.length == 3) {
                entity.setAuditor(auditores[2]);
            }
        }
        log.info("解析OBR信息successful!entity:{}", JSON.toJSONString(entity));
    }

    /**
     * Uses the same two date attempts as analysisOBR in reverse order, so field 7, parsed with the
     * colon pattern, wins when both succeed. Text in that pattern comes out as yyyy-MM-dd
     * HH:mm:ss.
     */
    private static synchronized void analysisOBRPacs(CommonLisReportVO entity, String[] array) {
        log.info("解析OBR信息^data:{}", JSONObject.toJSONString(array));
        // 获取报告时间
        try {
            Date parse = SDF_OTHER_PACS.parse(array[6]);
            entity.setInspectionReportTime(SDF_STANDARD.format(parse));
        } catch (ParseException ignored) {
            // do nothing
        }
        try {
            Date parse = SDF_OTHER_LIS.parse(array[7]);
            entity.setInspectionReportTime(SDF_STANDARD.format(parse));
        } catch (ParseException ignored) {
            // do nothing
        }
        if (entity.getInspectionReportTime() == null) {
            log.error("报告时间设置错误^data:{}", array[7]);
        }
        // 化验单ID
        try {
            log.info("OBR^之前的InspectionReportId^:{},after:{}", entity.getInspectionReportId(), array[2]);
            // OBR-2 is used whole, without caret splitting, and only when no ORC has already set
            // the id.
            if (StringUtils.isBlank(entity.getInspectionReportId())) {
                entity.setInspectionReportId(array[2]);
            }
        } catch (Exception ignored) {

        }
        // 化验单报告名称
        try {
            // Takes the second caret component of OBR-4. When OBR-4 is empty, split yields one
            // element, index 1 throws and is ignored, and a title already set by ORC is kept.
            String[] split = array[4].split("\\^");
            entity.setInspectionReportTitle(split[1]);
        } catch (Exception ignored) {
            // do nothing;
        }
        try {
            // The fallback to OBR-4 without carets applies only when no title exists yet.
            if (StringUtils.isBlank(entity.getInspectionReportTitle())) {
                entity.setInspectionReportTitle(array[4].replace("^", ""));
            }
        } catch (Exception ignored) {
        }
        // 审核者
        if (array.length > 32) {
            String auditor = array[32];
            String[] auditores = auditor.split("&");
            if (auditores.length == 3) {
                entity.setAuditor(auditores[2]);
            }
        }
        log.info("解析OBR信息successful!entity:{}", JSON.toJSONString(entity));
    }

    /**
     * 解析OBX信息
     * 解析LIS数据
     */
    private void analysisOBX(List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS, String[] array) {
        // Builds one result item per OBX segment and appends it even if none of its fields were
        // filled.
        log.info("解析OBX信息^data:{}", JSONObject.toJSONString(array));
        CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
        String regex = "\\^";
        // 检查指标代码,检查指标名称
        String[] testingItemNames = array[3].split(regex);
        if (testingItemNames.length == 2) {
            lisReportResultVO.setTestingItemCode(testingItemNames[0]);
            lisReportResultVO.setTestingItemName(testingItemNames[1]);
        }
        // 指标值
        if (array.length > 4) {
            lisReportResultVO.setTestingItemValue(array[4]);
        }
        // 指标单位
        if (array.length > 6) {
            lisReportResultVO.setTestingItemValueUnit(array[6]);
        }
        // 参考值范围
        if (array.length > 7) {
            lisReportResultVO.setReferenceValueRange(array[7]);
        }
        lisReportResultVOS.add(lisReportResultVO);
    }

    private void analysisOBXPacs(CommonLisReportVO commonLisReportVOEntity,List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS, List<String[]> OBXList) {
        log.info("解析OBX-PACS信息^data:{}", JSONObject.toJSONString(OBXList));
        // Each buffered OBX is parsed inside its own try, so a malformed segment is logged and
        // skipped without losing the others or the report.
        OBXList.stream().forEach(obx -> {
            try {
                String[] split = obx[3].split("\\^");
                // OBX-5 is preferred, falling back to OBX-4. For example, in
                // "OBX||0|jcsj^Findings|some text||..." OBX-5 is empty, so the value is "some
                // text".
                String value = obx[5];
                if (StringUtils.isBlank(value)) {
                    value = obx[4];
                }
                // The first component of OBX-3 is matched case-insensitively: JCMD, JCSJ, JCJL and
                // BW map to the fixed item names below. Other codes, such as Image, are dropped,
                // as is any matching segment whose value is blank.
                if ("JCMD".equalsIgnoreCase(split[0]) && StringUtils.isNotBlank(value)) {
                    //目的/临床病史
                    CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                    // Each item copies the report-level id, which is final by this point because
                    // this method runs after all segments were read.
                    lisReportResultVO.setInspectionReportId(commonLisReportVOEntity.getInspectionReportId());
                    lisReportResultVO.setTestingItemValue(value);
                    lisReportResultVO.setTestingItemName("目的");
                    lisReportResultVOS.add(lisReportResultVO);
                } else if ("JCSJ".equalsIgnoreCase(split[0]) && StringUtils.isNotBlank(value)) {
                    //所见
                    CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                    lisReportFeatures.setInspectionReportId(commonLisReportVOEntity.getInspectionReportId());
                    lisReportFeatures.setTestingItemValue(value);
                    lisReportFeatures.setTestingItemName("所见");
                    lisReportResultVOS.add(lisReportFeatures);
                } else if ("JCJL".equalsIgnoreCase(split[0]) && StringUtils.isNotBlank(value)) {
                    CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                    //结果
                    lisReportResultVO.setInspectionReportId(commonLisReportVOEntity.getInspectionReportId());
                    lisReportResultVO.setTestingItemValue(value);
                    lisReportResultVO.setTestingItemName("结果");
                    lisReportResultVOS.add(lisReportResultVO);
                } else if ("BW".equalsIgnoreCase(split[0]) && StringUtils.isNotBlank(value)) {
                    CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                    lisReportPart.setInspectionReportId(commonLisReportVOEntity.getInspectionReportId());
                    lisReportPart.setTestingItemValue(value);
                    lisReportPart.setTestingItemName("部位");
                    lisReportResultVOS.add(lisReportPart);
                }
            } catch (Exception e) {
                log.error("解析PACS检验信息失败^errorMsg:{}", e.getMessage());
            }
        });
    }
}
