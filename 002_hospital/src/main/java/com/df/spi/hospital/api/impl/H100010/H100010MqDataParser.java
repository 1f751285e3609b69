/*
 * Parses one XML LIS report message into standard report objects, using the XPath mappings in the
 * interface configuration. The result holds one report when data is present, and none otherwise.
 */
package com.df.spi.hospital.api.impl.H100010;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MQ 接收数据后的解析处理器
 */
public class H100010MqDataParser extends MqDataParser {
    private static final Logger log = LoggerFactory.getLogger(H100010MqDataParser.class);

    /**
     * 解析 LIS 收到的检验报告返回数据， 生成标准的检验报告返回对象
     * 可根据医院实际的检验报告进行解析并设置到标准返回对象中，然后返回即可
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        log.debug("开始调用LIS解析接口:{}", data);
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        // Null or blank data skips parsing, so an empty list is returned instead of an error.
        if (StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(interfaceConfig.getVoXpathConfig(), data, CommonLisReportVO.class);
            parse.getReportResultList().forEach(p -> {
                // A result row with no report id of its own takes the parent report's id. For
                // example, a blank row id under report "R1" becomes "R1", while a row already
                // carrying "R2" keeps it.
                p.setInspectionReportId(StringUtils.isNotBlank(p.getInspectionReportId()) ? p.getInspectionReportId() : parse.getInspectionReportId());
            });
            commonLisReportVOS.add(parse);
        }
        log.debug("lis解析结果:{}", JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }
}
