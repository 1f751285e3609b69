/*
 * Parses pipe-delimited HL7 LIS messages into CommonLisReportVO objects. parseLisReport first
 * checks the PV1 segments with filterMsgByDepartmentCode and drops the whole message unless a
 * department code appears in DEPARTMENT_CODE_LIST. parseHL7 then reads the lines: the last PID
 * line supplies the patient fields, each OBR line starts a report, and each OBX line attaches to
 * the most recent OBR. For every distinct OBR it copies the patient data into a fresh VO, fills in
 * report and result fields, and parseLisReport finally makes report ids unique and pushes them
 * down to the result rows.
 */
package com.df.spi.hospital.api.impl.H100033;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.NumberUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LIS HL7报文解析
 */
public class H100033MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H100033MqDataParser.class);

    /**
     * 段名
     */
    private static final String MSH = "MSH";
    /**
     * Segment codes are compared with the text before the first "|" on each line.
     */
    private static final String PID = "PID";
    private static final String PV1 = "PV1";
    private static final String ORC = "ORC";
    private static final String OBR = "OBR";
    private static final String OBX = "OBX";


    /**
     * LIS 允许解析的科室列表
     */
    private static final List<String> DEPARTMENT_CODE_LIST = Arrays.asList(
            "12010206", "2111020801", "140210",
            "11110215", "21110208", "111101",
            "400701", "11110104", "211101",
            "21110101", "21110104", "21110102",
            "31041", "3104102", "11110102", "21110103",
            "90012", "3104103", "11110105", "11110101", "9001202",
            "315307", "40070101", "11110103"
    );


    /**
     * The department filter runs before the blank check. Null data makes the reader throw inside
     * the filter's try, and blank data has no PV1 line, so both already return an empty list at
     * this point.
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) {

        // 根据科室Code过滤数据
        if (!this.filterMsgByDepartmentCode(data)){
            return Collections.emptyList();
        }
        //初始化返回数据
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        logger.info("准备解析LIS实体类的HL7： " + data);
        if (StringUtils.isNotBlank(data)) {
            try {
                // parseHL7 returns an empty list rather than null, so the loop below can run on
                // its result directly.
                commonLisReportVOS = this.parseHL7(data);
                if (CollectionUtil.isEmpty(commonLisReportVOS)){
                    logger.warn("解析LIS实体结果为空,请关注入参和程序逻辑是否正确...");
                }
                for (int r = 0; r < commonLisReportVOS.size(); r++) {
                    CommonLisReportVO commonLisReportVO = commonLisReportVOS.get(r);

                    //检测报告id 自定义本身唯一
                    String curReportId = commonLisReportVO.getInspectionReportId() + "_" + r;
                    commonLisReportVO.setInspectionReportId(curReportId);

                    //冗余赋值:检测项目报告(检测项目结果)检测报告id(inspectionReportId) 自定义本身唯一:
                    List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();

                    //冗余赋值(检测项目报告的检测报告id==检测报告id)
                    if (CollectionUtil.isNotEmpty(reportResultList)){
                        // The rows get the suffixed id so that they match their parent report
                        // rather than the raw OBR value.
                        reportResultList.forEach(reportResult -> reportResult.setInspectionReportId(curReportId));
                    }

                }
            } catch (Exception e) {
                // On any exception the method returns whatever the list holds at that point. If
                // parseHL7 itself threw, that is the empty list; if the loop threw, it is reports
                // with only some ids suffixed.
                logger.info("解析LIS实体类失败,错误信息:{}", e.getMessage());
                return commonLisReportVOS;
            }
        }
        logger.info("解析LIS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));

        return commonLisReportVOS;
    }


    /**
     * 解析HL7
     * @param data
     * @return
     */
    private List<CommonLisReportVO> parseHL7 (String data){
        //返回集合
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        //患者信息对应的检测报告
        CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
        //患者信息(PID段)
        String commonLisReportStr = "";
        //检测报告(OBR段)列表
        List<String> lisReportSubOptionList = new ArrayList<>();
        //映射检测报告(OBR段)和对应的检测项目结果(OBX段)
        Map<String,List<String>> relation = new HashMap<>();

        // BufferedReader.readLine accepts \r, \n or \r\n as line ends, so HL7 segments separated
        // by carriage returns are each read as one line.
        try(BufferedReader bd = new BufferedReader(new StringReader(data))) {
            String str;
            while ((str = bd.readLine()) != null) {
                //解析不同属性字段的首部Code
                String[] array = str.split("\\|");
                String curItemCode = array[0];
                //根据事项字段处理不同的作用域
                switch (curItemCode) {
                    case PID:
                        // A later PID line overwrites an earlier one, so only the last PID in the
                        // message supplies the patient fields.
                        commonLisReportStr = str;
                        break;
                    // OBR lines are kept in message order, and duplicates are kept in this list as
                    // well.
                    case OBR:
                        //新的检验序号出现，开启新的一轮检测项目结果绑定
                        lisReportSubOptionList.add(str);
                        break;
                    case OBX:
                        //检测项目结果绑定
                        String bindInspectNumberStr = lisReportSubOptionList.get(lisReportSubOptionList.size() - 1);
                        // Results are keyed by the full OBR line text, so two identical OBR lines
                        // share one result list and end up as a single report.
                        List<String> bindLisReportSubOptionList = relation.getOrDefault(bindInspectNumberStr, new ArrayList<>());
                        bindLisReportSubOptionList.add(str);
                        relation.put(bindInspectNumberStr,bindLisReportSubOptionList);
                        break;
                    default:
                }
            }
        } catch (Exception e) {
            // A failure while reading is only logged. Parsing continues with the segments gathered
            // so far.
            logger.warn("读取医院LIS数据流失败,错误信息:{}",e.getMessage());
        }
        //解析患者信息
        commonLisReportVO = this.parsePartientInfo(commonLisReportStr, commonLisReportVO);

        // With no OBX lines at all: if there is no OBR line either, the result is a single VO with
        // patient fields only; otherwise every OBR becomes a key with no results.
        if (CollectionUtil.isEmpty(relation)){
            if (CollectionUtil.isEmpty(lisReportSubOptionList)){
                commonLisReportVOS.add(commonLisReportVO);
                return commonLisReportVOS;
            }
           lisReportSubOptionList.forEach(itemStr -> relation.put(itemStr,null));
        }
        //没有检测项目结果的OBR段追加在后,已有报告的序号不变
        Map<String, List<String>> reportMap = new LinkedHashMap<>(relation);
        lisReportSubOptionList.forEach(itemStr -> reportMap.putIfAbsent(itemStr,null));
        //逐条解析检测报告
        for (Map.Entry<String, List<String>> entry : reportMap.entrySet()) {
            CommonLisReportVO newCommonLisReportVO = new CommonLisReportVO();
            // Each report starts from a new VO with the patient properties copied in, so reports
            // do not share one object and changes to one do not show in another.
            BeanUtil.copyProperties(commonLisReportVO, newCommonLisReportVO);
            //解析检测报告(检验序号)
            this.parseLisReportInfo(entry.getKey(),newCommonLisReportVO);
            //解析检测项目结果
            this.parseLisReprotSubOptions(entry.getValue(), newCommonLisReportVO);
            commonLisReportVOS.add(newCommonLisReportVO);
        }
        return commonLisReportVOS;
    }

    /**
     * 解析患者信息
     * @param partientInfo
     * @param commonLisReportVO
     * @return
     */
    private CommonLisReportVO parsePartientInfo (String partientInfo , CommonLisReportVO commonLisReportVO){
        // Reads PID fields by position, with index 0 holding "PID". Both patient id and card
        // number come from field 2, the id card number is the first ^ part of field 3, and the
        // name is the first ^ part of field 5, e.g. "A^B" gives "A". String.split drops trailing
        // empty fields, so a PID line whose last non-empty field comes before field 5 throws
        // ArrayIndexOutOfBoundsException.
        logger.info("开始解析患者信息...");
        if (StringUtils.isBlank(partientInfo)){
            return commonLisReportVO;
        }
        //按字段分隔符拆分PID段
        String[] array = partientInfo.split("\\|");
        // 病历号
        String medicalCardNumber = array[2];
        // 身份证号
        String[] idCardArray = Optional.ofNullable(array[3]).orElse("").split("\\^");
        //患者姓名
        String[] nameArray = Optional.ofNullable(array[5]).orElse("").split("\\^");

        commonLisReportVO.setPatientId(array[2]);
        commonLisReportVO.setMedicalCardNumber(medicalCardNumber);
        commonLisReportVO.setIdCardNumber(idCardArray.length > 0 ? idCardArray[0] : null);
        commonLisReportVO.setPatientName(nameArray.length > 0 ? nameArray[0] : null);

        return commonLisReportVO;
    };

    /**
     * 解析单条检测报告
     * @param lisReportStr
     * @param commonLisReportVO
     * @return
     */
    private CommonLisReportVO parseLisReportInfo (String lisReportStr, CommonLisReportVO commonLisReportVO){
        logger.info("开始解析报告信息...");
        // OBR fields up to index 15 must be present, or this throws. Fields 22, 34, 35 and 47 are
        // optional and checked against the length. Because split drops trailing empty fields, the
        // length reflects the last non-empty field. Field 2 is the requisition number, 3 the
        // report id and 4 the "code^name" of the requested item.
        String[] array = lisReportStr.split("\\|");
        //申请项目
        String[] itemArray = Optional.ofNullable(array[4]).orElse("").split("\\^");
        //样本
        String[] sampleArray = Optional.ofNullable(array[15]).orElse("").split("&");
        // The numeric part of the sample field becomes the sample number, e.g. "Blood&1024" is
        // swapped to number "1024" and name "Blood". "1024&Blood" is left as it is.
        if (sampleArray.length > 1 && NumberUtil.isNumber(sampleArray[1]) && !NumberUtil.isNumber(sampleArray[0] ) ){
            ArrayUtil.swap(sampleArray,0,1);
        }
        //审核人和报告人
        String[] auditorArray = (array.length > 34 ? array[34] : "").split("&");
        // The person is the second & part, e.g. "X&Y" gives "Y". A value without "&" gives null.
        String[] reportOperatorArray = (array.length > 35 ? array[35] : "").split("&");
        //检验报告标题
        if (array.length > 47){
            // Carets are removed, not treated as separators, e.g. "A^B" becomes "AB".
            String reportTitle = Optional.ofNullable(array[47]).orElse("").replace("^","");
            commonLisReportVO.setInspectionReportTitle(reportTitle);
        }

         commonLisReportVO.setRequisitionNumber(array[2]); //检验申请单号
         commonLisReportVO.setInspectionReportId(array[3]);  // 检测报告Id
         commonLisReportVO.setInspectionReportTime(array.length > 22 ? array[22] : null);   // 检测报告时间
         commonLisReportVO.setAuditor(auditorArray.length > 1 ? auditorArray[1] : null);   // 审核人
         commonLisReportVO.setReportOperator(reportOperatorArray.length > 1 ? reportOperatorArray[1] : null); // 报告人
         // split always returns at least one element, so index 0 exists even for an empty field.
         commonLisReportVO.setSampleNumber(sampleArray[0]);  //标本编号
         commonLisReportVO.setSampleName(sampleArray.length > 1 ? sampleArray[1] : null);  //标本名称
         commonLisReportVO.setApplyItemCode(itemArray.length > 0 ? itemArray[0] : null); //申请项目编码
         commonLisReportVO.setApplyItemName(itemArray.length > 1 ? itemArray[1] : null); ///申请项目名称

        return commonLisReportVO;
    };

    /**
     * 解析 检测项目报告
     *
     * @param lisReportSubOptionList 单条检测报告下的检测项目报告(检测项目结果)
     * @return
     */
    private CommonLisReportVO parseLisReprotSubOptions (List < String > lisReportSubOptionList, CommonLisReportVO commonLisReportVO){
        // Each OBX line is read by position: 1 is the sequence number, 3 "code^name", 5 the value,
        // 6 the unit with carets removed, 7 the reference range and 8 the qualitative result. A
        // line whose last non-empty field comes before index 8 throws, and that exception aborts
        // the whole message in parseLisReport.
        logger.info("开始解析检测项信息...");
        // An OBR without results passes null here, and the VO's result list is then left as it was
        // copied from the patient template.
        if (CollectionUtil.isEmpty(lisReportSubOptionList)) {
            return commonLisReportVO;
        }
        //检测项目结果
        List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
        for (String str : lisReportSubOptionList) {
            String[] array = str.split("\\|");
            //检测项
            String[] itemArray = Optional.ofNullable(array[3]).orElse("").split("\\^");
            //单位
            String valueUnit = Optional.ofNullable(array[6]).orElse("").replace("^","");

            CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO.setTestingItemSequenceNumber(array[1]);  //检验项目序号
            lisReportResultVO.setTestingItemCode(itemArray.length > 0 ? itemArray[0] : null);  //检验项目编码
            lisReportResultVO.setTestingItemName(itemArray.length > 1 ? itemArray[1] : null);  //检验项目名称
            lisReportResultVO.setTestingItemValue(array[5]);  //检验项目结果值
            lisReportResultVO.setReferenceValueRange(array[7]);  //参考值区间
            lisReportResultVO.setTestingItemValueUnit(valueUnit);  //检验项目单位
            lisReportResultVO.setQualitativeResult(array[8]);  //定性结果
            reportResultList.add(lisReportResultVO);
        }
        commonLisReportVO.setReportResultList(reportResultList);
        return commonLisReportVO;
    };

    /**
     * LIS 根据科室Code 过滤数据
     * @param data
     * @return
     */
    private boolean filterMsgByDepartmentCode(String data){
        // Reads PV1 field 3 and takes its second ^ part as the department code, or the whole field
        // when it has no "^". For example, "A^21110208" and "21110208" both give "21110208".
        // Returns true at the first match and otherwise keeps checking later PV1 lines. Any
        // exception, such as null data or a PV1 line with fewer than four fields, gives false.
        try (BufferedReader bd = new BufferedReader(new StringReader(data))) {
            String str;
            while ((str = bd.readLine()) != null) {
                //解析不同属性字段的首部Code
                String[] array = str.split("\\|");
                String curItemCode = array[0];
                //只需要关注科室Code
                if (PV1.equals(curItemCode) && StringUtils.isNotBlank(array[3])){
                    String[] departMentArray = array[3].split("\\^");
                    String departMentCode = departMentArray.length > 1 ? departMentArray[1] : departMentArray[0];
                    if (DEPARTMENT_CODE_LIST.contains(departMentCode)){
                        return true;
                    }
                    // This is logged for each PV1 line that does not match, so a message with
                    // several PV1 lines can log more than once before it is rejected or accepted.
                    logger.info("根据科室code过滤数据,当前报告不属于生殖及妇科;科室code:{}",departMentCode);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("根据科室code过滤数据,读取医院LIS数据流失败,错误信息:{}",e.getMessage());
            return false;
        }
        return false;
    }
}
