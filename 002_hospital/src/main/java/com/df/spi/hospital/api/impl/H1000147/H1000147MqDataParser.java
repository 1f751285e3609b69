/*
 * Parses XML messages from a queue into patient records and into lab or microbiology reports,
 * driving XmlDataParser with the XPath mapping held in the interface config. Each method returns a
 * list with at most one element. A blank payload or any parse failure yields an empty list, and
 * the error is logged, not thrown. Patient parsing fills the flat patient record from an
 * intermediate type and then picks addresses by type code. The two report parsers share identical
 * logic and differ only in their log message.
 */
package com.df.spi.hospital.api.impl.H1000147;

import cn.hutool.core.collection.CollectionUtil;

import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.H1000147.enums.H1000147PatientInfoVo;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * @desc mq解析方法
 */
public class H1000147MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H1000147MqDataParser.class);

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<PatientInfoVO> patientInfoVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                // The intermediate type holds the address list, which has no direct counterpart in
                // the flat patient record; the loop below maps it.
                H1000147PatientInfoVo h1000147PatientInfoVo = XmlDataParser.parse(config.getVoXpathConfig(), data, H1000147PatientInfoVo.class);
                List<H1000147PatientInfoVo.PATAddress> patAddressList = h1000147PatientInfoVo.getPATAddressList();
                PatientInfoVO patientInfoVO = new PatientInfoVO();
                // copyProperties copies only properties whose names and types match; the address
                // fields are filled afterwards.
                BeanUtils.copyProperties(h1000147PatientInfoVo, patientInfoVO);
                if (CollectionUtil.isNotEmpty(patAddressList)) {
                    for (H1000147PatientInfoVo.PATAddress item : patAddressList) {
                        // Type 09 sets the dwelling address and 01 the registered address. Other
                        // types are ignored, and if a type repeats, the last entry wins.
                        if (Objects.equals("09", item.getPATAddressType())) {
                            patientInfoVO.setDwellingAddress(item.getPATAddressDesc());
                        } else if (Objects.equals("01", item.getPATAddressType())) {
                            patientInfoVO.setRegisteredAddress(item.getPATAddressDesc());
                        }
                    }
                }
                // Registration info is cleared explicitly, which discards anything copyProperties
                // may have put there.
                patientInfoVO.setRegistrationInfo(null);
                patientInfoVOS.add(patientInfoVO);
            } catch (Exception exception) {
                logger.error("解析基本信息失败。。。");
                // The stack trace goes to standard error, not to the logger.
                exception.printStackTrace();
            }
        }
        return patientInfoVOS;
    }

    @Override
    public List<CommonLisReportVO> parseMicrobeReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                // The configured delimiter is passed to the parser along with the XPath mapping.
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
                // Copies the report id from the header onto each result line so every line can be
                // linked to its report. A null result list makes this throw, and the catch then
                // returns an empty list.
                parse.getReportResultList().forEach(item -> {
                    item.setInspectionReportId(parse.getInspectionReportId());
                });
                commonLisReportVOS.add(parse);
            } catch (Exception e) {
                logger.error("解析微生物报告失败,错误信息:{}", e.getMessage());
            }
        }
        return commonLisReportVOS;
    }

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                // Same steps as the microbiology parser: parse with the configured delimiter, then
                // stamp the header report id onto each result line.
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
                parse.getReportResultList().forEach(item -> {
                    item.setInspectionReportId(parse.getInspectionReportId());
                });
                commonLisReportVOS.add(parse);
            } catch (Exception e) {
                logger.error("解析检验报告失败,错误信息:{}", e.getMessage());
            }
        }
        return commonLisReportVOS;
    }
}
