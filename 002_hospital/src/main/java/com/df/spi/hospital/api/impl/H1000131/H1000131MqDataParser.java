/*
 * Turns one queued LIS message into the shared report form by reading the whole payload as a
 * single CommonLisReportVO with fastjson, so the result holds at most one report.
 */
package com.df.spi.hospital.api.impl.H1000131;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000131MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H1000131MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> res = new ArrayList<>();
        try {
            // The type and config arguments are not used, and any parse exception is logged and
            // answered with an empty list rather than an SdkException.
            CommonLisReportVO commonLisReportVO = JSON.parseObject(data, CommonLisReportVO.class);
            res.add(commonLisReportVO);
        } catch (Exception e) {
            logger.error("解析lis数据失败:{} ", e.toString());
        }
        return res;
    }
}
