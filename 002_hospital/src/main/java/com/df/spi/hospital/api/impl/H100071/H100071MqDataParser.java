/*
 * Turns MQ message payloads, which arrive as JSON text, into the view objects of the MqDataParser
 * contract. Lab reports and clinic records are read as JSON arrays, while patient info is read as
 * one JSON object wrapped in a list. The type and config arguments are never consulted, and a
 * parse exception yields an empty list instead of propagating.
 */
package com.df.spi.hospital.api.impl.H100071;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MQ消息解析器实现
 *
 */
public class H100071MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H100071MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        // Blank input skips parsing, so the caller gets the empty list rather than an error.
        if(StringUtils.isNotBlank(data)){
            try {
                commonLisReportVOS = JSON.parseArray(data, CommonLisReportVO.class);
            }catch (Exception e){
                // Only the message is logged, and the empty list created above is returned.
                logger.error("解析检验报告失败,错误信息:{}", e.getMessage());
            }
        }
        return commonLisReportVOS;
    }

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<PatientInfoVO> res = new ArrayList<>();
        try {
           // A single JSON object is expected, and it becomes the sole element of the returned
           // list.
           PatientInfoVO patientInfoVO =JSON.parseObject(data,PatientInfoVO.class);
            res.add(patientInfoVO);
        }catch (Exception e){
        }
        return res;
    }

    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        List<ClinicMedicRecordVO> res = new ArrayList<>();
        try {
            // If parsing throws, the assignment never happens and the empty list from the line
            // above is kept.
            res = JSON.parseArray(data, ClinicMedicRecordVO.class);
        }catch (Exception e){
        }
        return res;
    }

}
