/*
 * Turns one hospital's report XML into CommonLisReportVO lists for the LIS and microbe message
 * paths. parseLisReport first maps the XML with the configured XPath map. When no result row
 * carries both a name and a value, it maps the same XML again with the item code and value paths
 * pointed at the micro data nodes, then splits each value into name and result, so the list can
 * hold one or two reports. parseMicrobeReport maps once with the configured delimiter and splits
 * values on a double space. Both methods copy the report id onto every result row so the rows stay
 * linked to their report.
 */
package com.df.spi.hospital.api.impl.H1000116;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * H1000116 mq解析报告
 */
public class H1000116MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H1000116MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config)
            throws SdkException {
        // 如果检测项已有名称和值，则只返回普通的化验报告，否则额外增加一条按微生物路径解析的报告
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        logger.info("解析LIS实体类的xml： " + data);
        // One-element array so the lambda inside peek can clear the flag, since a plain local
        // would have to be effectively final. It starts true, so blank data also leads to the
        // second parse below.
        boolean[] reparse = {true};
        if (StringUtils.isNotBlank(data)) {
            // 获取实体类
            CommonLisReportVO parse = XmlDataParser
                    .parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            // value有值,则不走重新解析方法
            parse.getReportResultList().stream().peek(item -> {
                // A single row with both name and value is enough to skip the micro reparse; the
                // collect after peek exists only to drive peek, and its list is not kept.
                if (StringUtils.isNotBlank(item.getTestingItemName()) && StringUtils.isNotBlank(item.getTestingItemValue())) {
                    reparse[0]=false;
                }
                item.setInspectionReportId(parse.getInspectionReportId());
            }).collect(Collectors.toList());
            commonLisReportVOS.add(parse);

        }
        // 微生物的parse
        try {
            // This also runs when data is blank. Any exception from this parse is caught below and
            // logged, and the list is returned with whatever was already added.
            if (reparse[0]) {
                // 存储新数据的vo_xpath_config的map
                HashMap<String, String> copyParam = new HashMap<>();
                // 复制旧的vo_xpath_config
                for (String key : config.getVoXpathConfig().keySet()) {
                    // Entries are copied into a fresh map so that overriding the two paths below
                    // does not change the config's own map.
                    copyParam.put(key, config.getVoXpathConfig().get(key));
                }
                // 修改微生物的需要配置的路径
                copyParam.put("reportResultList.testingItemCode", "//Item/Items/Item/MICRO_DATA_ID2");
                copyParam.put("reportResultList.testingItemValue", "//Item/Items/Item/MICRO_DATA_ID2_NAME");
                CommonLisReportVO parse = XmlDataParser
                        .parse(copyParam, data, CommonLisReportVO.class);
                // 遍历，设置关联主键 & 重复解析value的值
                parse.getReportResultList().stream().peek(item -> {
                    // 逐个设置关联主键
                    item.setInspectionReportId(parse.getInspectionReportId());
                    // 重复解析value的值
                    String testingItemValue = item.getTestingItemValue();
                    if (StringUtils.isNotBlank(testingItemValue)) {
                        // 正则表达式匹配
                        Pattern pattern = Pattern.compile("^(.*[^\\s])\\s+(\\S+)$");
                        // The name is everything up to the last non-space character before a run
                        // of whitespace, and the value is the final token. For example,
                        // "Escherichia coli 3+" becomes name "Escherichia coli" and value "3+". A
                        // value with no inner whitespace does not match and is left as it is.
                        Matcher matcher = pattern.matcher(testingItemValue);
                        if (matcher.find()) {
                            // 提取第一段内容
                            String testName = matcher.group(1);
                            // 提取第二段内容
                            String testValue = matcher.group(2);
                            item.setTestingItemName(testName);
                            item.setTestingItemValue(testValue);
                            logger.debug("拆分检测项: 名称=[{}], 值=[{}]", testName, testValue);
                        }
                    }
                }).collect(Collectors.toList());
                // When data was not blank, this micro report becomes a second entry after the
                // normal one.
                commonLisReportVOS.add(parse);
            }
        } catch (Exception e) {
            logger.error("尝试重新解析LIS实体类的xml失败,错误信息:{}", e.getMessage());
        }
        logger.info("解析LIS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }

    @Override
    public List<CommonLisReportVO> parseMicrobeReport(String type, String data, InterfaceConfig config)
            throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        // Blank data returns an empty list. A parse failure is logged and also yields an empty
        // list, because the add is the last step in the try.
        if (StringUtils.isNotBlank(data)) {
            try {
                // Unlike the LIS path, this overload also receives the config delimiter.
                CommonLisReportVO parse = XmlDataParser
                        .parse(config.getVoXpathConfig(), data, CommonLisReportVO.class,
                                config.getDelimiter());
                // 关联id
                parse.getReportResultList().forEach(
                        reportResultVO -> reportResultVO
                                .setInspectionReportId(parse.getInspectionReportId()));
                // 处理item
                List<CommonLisReportVO.LisReportResultVO> reportResultList = parse
                        .getReportResultList();
                for (CommonLisReportVO.LisReportResultVO item : reportResultList) {
                    String testingItemValue = item.getTestingItemValue();
                    // 如果 检测项 包含 两个空格 就说明 既有 检测项，又有结果
                    if (StringUtils.contains(testingItemValue, "  ")) {
                        // 拆分名称和值
                        String[] parts = testingItemValue.split("  ");
                        // split drops trailing empty strings, so "Name  " yields one part and
                        // stays unchanged. For "Name  Value  Extra", only the first two parts are
                        // used. StringUtils.contains returns false for a null value, so null items
                        // are skipped.
                        if (parts.length > 1) {
                            item.setTestingItemName(parts[0]);
                            item.setTestingItemValue(parts[1]);
                        }
                    }
                }
                commonLisReportVOS.add(parse);
            } catch (Exception e) {
                logger.error("解析微生物报告失败,错误信息:{}", e.getMessage());
            }
        }
        return commonLisReportVOS;
    }
}
