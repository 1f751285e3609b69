/*
 * Turns raw message payloads into report or login objects. LIS and PACS payloads are parsed as
 * JSON arrays of CommonLisReportVO, and login payloads go through XPath-configured XML parsing.
 */
package com.df.spi.hospital.api.impl.H100034;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONArray;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.SsoVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100034MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H100034MqDataParser.class);

    /**
     * Parse errors are logged and swallowed, so callers receive an empty list rather than an
     * SdkException.
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            logger.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        }catch (Exception e){
            logger.error("json字符串转CommonLisReportVO出错:{}\n",e.toString() );
        }
        return result;
    }

    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        // Blank payloads skip parsing entirely and yield the empty list.
        if (StringUtils.isNotBlank(data)) {
            try {
                result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
                logger.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
            }catch (Exception e){
                logger.error("json字符串转CommonLisReportVO出错:{}\n",e.toString() );
            }
        }
        return result;
    }

    /**
     * Field mapping comes from the config's XPath settings, and no exception from XmlDataParser is
     * caught here.
     */
    @Override
    public SsoVo parseSystemLogin(String type, String data, InterfaceConfig config) throws SdkException {
        return XmlDataParser.parse(config.getVoXpathConfig(),data,SsoVo.class);
    }


}
