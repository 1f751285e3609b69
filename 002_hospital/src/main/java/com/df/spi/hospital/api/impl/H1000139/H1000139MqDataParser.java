/*
 * Turns XML pushed for this hospital into view objects. Patient base info and LIS lab reports are
 * each mapped through XmlDataParser using the XPath config in InterfaceConfig, and blank input
 * yields an empty list. In lab reports, each blood-type row whose value carries the Rh(D) marker
 * is split in place, and a second row holding the Rh part is appended to the same report.
 */
package com.df.spi.hospital.api.impl.H1000139;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO.LisReportResultVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

public class H1000139MqDataParser extends MqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(H1000139MqDataParser.class);
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<PatientInfoVO> patientInfoVOs = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            PatientInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
            // Registration info is cleared after mapping, so callers get only the patient fields.
            // The returned list holds one entry, or none when the data is blank.
            parse.setRegistrationInfo(null);
            patientInfoVOs.add(parse);
        }
        return patientInfoVOs;
    }

    public static void main(String[] args) {
        String s = "A型Rh(D)阳性(+)";
        // Splitting this sample on the marker gives "A" and "阳性(+)", so the line prints 2, which
        // is the case that adds an Rh row below.
        System.out.println(s.split("型Rh\\(D\\)").length);
    }

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        logger.info("解析LIS实体类的xml： " + data);
        if (StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            // New Rh rows are gathered here, apart from the list being streamed, and are appended
            // only after the traversal ends, so the source list is not changed while it is
            // iterated.
            List<LisReportResultVO> bloodList = new ArrayList<>();
            // 血型需要拆分为血型和Rh（D）
            List<LisReportResultVO> reportResultList = parse.getReportResultList();
            if (reportResultList != null) {
                reportResultList.stream()
                        .filter(r -> "血型".equals(r.getTestingItemName()))
                        .forEach(r -> {
                            String testingItemValue = r.getTestingItemValue();
                            if (testingItemValue != null) {
                                // The delimiter also drops the 型 in front of the marker.
                                // "A型Rh(D)阳性(+)" becomes ["A", "阳性(+)"], while "O型" has no marker,
                                // stays a single element and is written back unchanged.
                                String[] bloods = testingItemValue.split("型Rh\\(D\\)");
                                r.setTestingItemValue(bloods[0]);
                                // Only an exact two-part split adds an Rh row. "A型Rh(D)" loses its
                                // empty tail in String.split and yields length 1, and a value with
                                // the marker twice yields 3, so neither gets an extra row.
                                if (bloods.length == 2) {
                                    LisReportResultVO rh = new LisReportResultVO();
                                    // The Rh row starts as a property copy of the blood-type row,
                                    // so it keeps the report id and other fields, and only its
                                    // name and value are overwritten.
                                    BeanUtils.copyProperties(r, rh);
                                    rh.setTestingItemName("血型(Rh)");
                                    rh.setTestingItemValue(bloods[1]);
                                    bloodList.add(rh);
                                }

                            }
                        });
                reportResultList.addAll(bloodList);
            }
            commonLisReportVOS.add(parse);
        }
        logger.info("解析LIS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }
}
