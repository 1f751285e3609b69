/*
 * Turns hospital message payloads into the shared value objects. Patient, PACS and medical-record
 * payloads are XML and are mapped with the XPath rules from the interface config, while LIS
 * payloads are read as a JSON array. The methods are independent and share no state, but they
 * treat failure differently. The patient and LIS parsers catch errors and log them. The PACS and
 * record parsers let them propagate.
 */
package com.df.spi.hospital.api.impl.H100047;

import com.alibaba.fastjson.JSONArray;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100047MqDataParser extends MqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(H100047MqDataParser.class);

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        // Pre-built empty object so that blank data or a failed parse still returns a one-element
        // list rather than an empty one.
        PatientInfoVO patientInfoVO=new PatientInfoVO();
        if (StringUtils.isNotBlank(data)) {
            try {
                patientInfoVO = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
            }catch (Exception e){
                // Only the message is logged and the exception is swallowed, so callers cannot
                // tell a failed parse from an empty record.
                logger.error("报错信息{}",e.getMessage());
            }
        }
        return Collections.singletonList(patientInfoVO);
    }

    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        // Blank data yields an empty list; otherwise the list holds exactly one report.
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
            // Each parsed result row is expanded into three rows named 结果, 部位 and 所见, so two input
            // rows become six. The 部位 row repeats the report's sample name for every input row.
            parse.getReportResultList().forEach(reportResultVO -> {
                //结果
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                lisReportResultVO.setInspectionReportId(parse.getInspectionReportId());
                lisReportResultVO.setTestingItemValue(reportResultVO.getQualitativeResult());
                lisReportResultVO.setTestingItemName("结果");
                reportResultList.add(lisReportResultVO);
                //部位
                CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                lisReportPart.setInspectionReportId(parse.getInspectionReportId());
                lisReportPart.setTestingItemValue(parse.getSampleName());
                lisReportPart.setTestingItemName("部位");
                reportResultList.add(lisReportPart);
                //所见
                CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                lisReportFeatures.setInspectionReportId(parse.getInspectionReportId());
                lisReportFeatures.setTestingItemValue(reportResultVO.getTestingItemValueUnit());
                lisReportFeatures.setTestingItemName("所见");
                reportResultList.add(lisReportFeatures);
            });
            // The expanded rows replace the parsed ones, so the original per-row values survive
            // only as copied into the three derived rows.
            parse.setReportResultList(reportResultList);
            commonLisReportVOS.add(parse);
        }
        return commonLisReportVOS;
    }

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();

        try {
            // The payload must be a JSON array of report objects; anything that makes parsing
            // throw is logged and an empty list is returned.
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            logger.info("lis报告解析返回结果集合大小:{}\n",result.size());
        } catch (Exception e) {
            logger.error("json字符串转CommonLisReportVO出错:{}\n",e.toString());
        }

        return result;
    }

    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        if (StringUtils.isNotBlank(data)) {
            ClinicMedicRecordVO vo = XmlDataParser.parse(config.getVoXpathConfig(), data, ClinicMedicRecordVO.class);
            // Reformats the visit time into the yyyy-MM-dd HH:mm:ss pattern; a new formatter is
            // built per call, and any exception here propagates to the caller.
            vo.setVisitTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(vo.getVisitTime())));
            return Collections.singletonList(vo);
        }
        // Blank data gives an empty list, not a list holding an empty object.
        return Collections.emptyList();
    }
}
