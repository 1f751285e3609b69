/*
 * Decodes MQ message bodies as JSON into one LIS report or one patient record, each wrapped in a
 * list. A parse failure is logged and yields an empty list, so callers get zero or one element.
 * Both methods ignore the type and interface config arguments.
 */
package com.df.spi.hospital.api.impl.H1000100;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MQ 接收数据后的解析处理器
 */
public class H1000100MqDataParser extends CommonMqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H1000100MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        logger.debug("解析lis数据^data:{}", data);
        List<CommonLisReportVO> res = new ArrayList<>();
        try {
            // fastjson binds JSON keys to matching CommonLisReportVO properties. Any exception is
            // caught below, leaving the list empty.
            CommonLisReportVO commonLisReportVO = JSON.parseObject(data, CommonLisReportVO.class);
            res.add(commonLisReportVO);
        } catch (Exception e) {
            logger.error("解析lis数据失败 ", e);
        }
        return res;
    }

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        logger.debug("解析his基本数据^data:{}", data);
        List<PatientInfoVO> res = new ArrayList<>();
        try {
            // Patient JSON binds to PatientInfoVO properties in the same way, with failures
            // likewise giving an empty list.
            PatientInfoVO patient = JSON.parseObject(data, PatientInfoVO.class);
            res.add(patient);
        } catch (Exception e) {
            logger.error("解析his基本信息数据失败 ", e);
        }
        return res;
    }

}
