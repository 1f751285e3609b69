/*
 * Turns LIS and microbe XML into CommonLisReportVO objects through the configured XPath mapping,
 * treating the whole message as one report. LIS parsing only fills in missing row ids from the
 * report. Microbe parsing also rewrites each row's item name to a fixed short name and derives its
 * qualitative result from the text after that name. A row naming both 解脲支原体 and 人型支原体 is split
 * into two rows. Microbe errors are logged and give an empty list, while LIS errors propagate to
 * the caller.
 */
package com.df.spi.hospital.api.impl.H100030;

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

public class H100030MqDataParser extends MqDataParser {
    private static final Logger log = LoggerFactory.getLogger(H100030MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // No delimiter is passed and the data is not split, so non-blank data yields exactly
            // one report.
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            // A row keeps its own inspection report id when that id is non-blank, and otherwise
            // takes the report's id.
            parse.getReportResultList().forEach(reportResultVO -> reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId())?reportResultVO.getInspectionReportId():parse.getInspectionReportId()));
            commonLisReportVOS.add(parse);
        }
        return commonLisReportVOS;
    }

    /**
     * @Description: 微生物检验细化方法
     * @Param: type
     * @Param: data
     * @Param: config
     * @return: java.util.List<com.df.spi.hospital.domain.common.vo.CommonLisReportVO>
     */
    @Override
    public List<CommonLisReportVO> parseMicrobeReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
                List<CommonLisReportVO.LisReportResultVO> reportResultList = parse.getReportResultList();
                // Extra 解脲支原体 rows are collected here and appended only after the loop, since the
                // loop iterates reportResultList itself.
                List<CommonLisReportVO.LisReportResultVO> reportResultListForJN = new ArrayList<>();
                for (CommonLisReportVO.LisReportResultVO reportResultVO : reportResultList) {
                    // Unlike parseLisReport, each row's own id is overwritten with the report's
                    // id.
                    reportResultVO.setInspectionReportId(parse.getInspectionReportId());
                    String testingItemName = reportResultVO.getTestingItemName();
                    // Branch order matters. A name containing 淋球菌 is handled only here even if it
                    // names others, and the combined check must come before the single 解脲支原体 and
                    // 人型支原体 checks. A row matching none of them keeps its name and result.
                    if (testingItemName.contains("淋球菌")) {
                        reportResultVO.setTestingItemName("淋球菌");
                        // The last split piece decides the result. For example, "淋球菌阴性" splits to
                        // ["", "阴性"], and that last piece contains 阴, so 阴性 is set. Text with
                        // neither 阴 nor 阳 is stored as it is.
                        String[] lqJs = testingItemName.split("淋球菌");
                        if (lqJs[lqJs.length - 1].contains("阴")) {
                            reportResultVO.setQualitativeResult("阴性");
                        } else if (lqJs[lqJs.length - 1].contains("阳")) {
                            reportResultVO.setQualitativeResult("阳性");
                        } else {
                            reportResultVO.setQualitativeResult(lqJs[lqJs.length - 1]);
                        }
                    } else if (testingItemName.contains("衣原体")) {
                        reportResultVO.setTestingItemName("衣原体");
                        String[] yyTs = testingItemName.split("衣原体");

                        if (yyTs[yyTs.length - 1].contains("阴")) {
                            reportResultVO.setQualitativeResult("阴性");
                        } else if (yyTs[yyTs.length - 1].contains("阳")) {
                            reportResultVO.setQualitativeResult("阳性");
                        } else {
                            reportResultVO.setQualitativeResult(yyTs[yyTs.length - 1]);
                        }
                    } else if (testingItemName.contains("解脲支原体") && testingItemName.contains("人型支原体")) {
                        // This row becomes the 人型支原体 result, and a new row carries the 解脲支原体
                        // result with only the report id, name and result set.
                        reportResultVO.setTestingItemName("人型支原体");
                        String[] rxZYTs = testingItemName.split("人型支原体");
                        CommonLisReportVO.LisReportResultVO reportResultVOForJN = new CommonLisReportVO.LisReportResultVO();
                        reportResultVOForJN.setInspectionReportId(parse.getInspectionReportId());
                        reportResultVOForJN.setTestingItemName("解脲支原体");
                        // Here 解脲支原体 comes first. For example, "解脲支原体阴性人型支原体阳性" splits to
                        // ["解脲支原体阴性", "阳性"], so 人型支原体 gets 阳性 from piece 1 and 解脲支原体 gets 阴性 from
                        // the tail of piece 0.
                        if (rxZYTs[0].contains("解脲支原体")) {

                            if (rxZYTs[1].contains("阴")) {
                                reportResultVO.setQualitativeResult("阴性");
                            } else if (rxZYTs[1].contains("阳")) {
                                reportResultVO.setQualitativeResult("阳性");
                            } else {
                                reportResultVO.setQualitativeResult(rxZYTs[1]);
                            }
                            String[] jnZYTs = rxZYTs[0].split("解脲支原体");
                            if (jnZYTs[jnZYTs.length - 1].contains("阴")) {
                                reportResultVOForJN.setQualitativeResult("阴性");
                            } else if (jnZYTs[jnZYTs.length - 1].contains("阳")) {
                                reportResultVOForJN.setQualitativeResult("阳性");
                            } else {
                                reportResultVOForJN.setQualitativeResult(jnZYTs[jnZYTs.length - 1]);
                            }
                            reportResultListForJN.add(reportResultVOForJN);
                        } else {
                            // Here 人型支原体 comes first. For example, "人型支原体阴性解脲支原体阳性" gives piece 1
                            // "阴性解脲支原体阳性", which splits to ["阴性", "阳性"]: the first piece is the
                            // 人型支原体 result and the last is the 解脲支原体 result.
                            String[] jnZYTs = rxZYTs[1].split("解脲支原体");
                            if (jnZYTs[0].contains("阴")) {
                                reportResultVO.setQualitativeResult("阴性");
                            } else if (jnZYTs[0].contains("阳")) {
                                reportResultVO.setQualitativeResult("阳性");
                            } else {
                                reportResultVO.setQualitativeResult(jnZYTs[0]);
                            }
                            if (jnZYTs[jnZYTs.length - 1].contains("阴")) {
                                reportResultVOForJN.setQualitativeResult("阴性");
                            } else if (jnZYTs[jnZYTs.length - 1].contains("阳")) {
                                reportResultVOForJN.setQualitativeResult("阳性");
                            } else {
                                reportResultVOForJN.setQualitativeResult(jnZYTs[jnZYTs.length - 1]);
                            }
                            reportResultListForJN.add(reportResultVOForJN);
                        }

                    } else if (testingItemName.contains("解脲支原体")) {
                        reportResultVO.setTestingItemName("解脲支原体");
                        String[] jnZYTs = testingItemName.split("解脲支原体");

                        if (jnZYTs[jnZYTs.length - 1].contains("阴")) {
                            reportResultVO.setQualitativeResult("阴性");
                        } else if (jnZYTs[jnZYTs.length - 1].contains("阳")) {
                            reportResultVO.setQualitativeResult("阳性");
                        } else {
                            reportResultVO.setQualitativeResult(jnZYTs[jnZYTs.length - 1]);
                        }
                    } else if (testingItemName.contains("人型支原体")) {
                        reportResultVO.setTestingItemName("人型支原体");
                        String[] rxZYTs = testingItemName.split("人型支原体");

                        if (rxZYTs[rxZYTs.length - 1].contains("阴")) {
                            reportResultVO.setQualitativeResult("阴性");
                        } else if (rxZYTs[rxZYTs.length - 1].contains("阳")) {
                            reportResultVO.setQualitativeResult("阳性");
                        } else {
                            reportResultVO.setQualitativeResult(rxZYTs[rxZYTs.length - 1]);
                        }
                    }

                }
                log.info("解脲支原体 size:{}", reportResultListForJN.size());
                if (reportResultListForJN != null) {
                    // The split-off rows land after all original rows.
                    reportResultList.addAll(reportResultListForJN);
                }
                parse.setReportResultList(reportResultList);
                commonLisReportVOS.add(parse);
            } catch (Exception exception) {
                // Any exception in the loop drops the whole report, and the method returns an
                // empty list.
                log.error("报错信息{}", exception.getMessage());
            }

        }
        return commonLisReportVOS;
    }
}
