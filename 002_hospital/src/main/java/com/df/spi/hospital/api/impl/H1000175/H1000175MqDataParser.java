/*
 * Parses a LIS message body as a JSON array whose elements already match CommonLisReportVO field
 * for field, so no field mapping is done here.
 */
package com.df.spi.hospital.api.impl.H1000175;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONArray;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * mq数据解析实现类
 *
 */
public class H1000175MqDataParser extends CommonMqDataParser {

    private static final Logger log = LoggerFactory.getLogger(H1000175MqDataParser.class);


    /**
     * 检验信息解析
     *
     * @param messageType mq消息标签
     * @param data        消息内容
     * @param config      医院配置信息
     * @return 返回结果
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String messageType, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            // If parsing or conversion throws, the error is only logged and the empty list made
            // above is returned, so a malformed message produces no reports instead of an
            // exception.
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            log.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            log.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
        }
        return result;
    }
}
