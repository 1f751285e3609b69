/*
 * Parses MQ message bodies with fastjson, where each body holds a single JSON object, not an
 * array. LIS reports, clinic medical records and patient basic info are each turned into one
 * object wrapped in a one-element list. Only the LIS parser catches errors, logging them and
 * returning an empty list; the other two let parse exceptions reach the caller.
 */
package com.df.spi.hospital.api.impl.H1000120;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000120MqDataParser extends CommonMqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(H1000120MqDataParser.class);
    @Override
    public List<CommonLisReportVO> parseLisReport(String interfaceCode, String data, InterfaceConfig interfaceConfig) throws SdkException {
        List<CommonLisReportVO> result =  new ArrayList<>();
        try {
            // On a parse error nothing is added, so the empty list is returned; if only the log
            // call fails, the parsed report is still returned.
            result.add(JSON.parseObject(data, CommonLisReportVO.class));
            logger.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        }catch (Exception e){
            logger.error("json字符串转CommonLisReportVO出错:{}\n",e.toString());
        }
        return result;
    }

    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String interfaceCode, String data, InterfaceConfig interfaceConfig) throws SdkException {
        List<ClinicMedicRecordVO> result =  new ArrayList<>(1);
        // Null data makes fastjson return null, giving a list with one null element.
        ClinicMedicRecordVO clinicMedicRecordVO = JSON.parseObject(data, ClinicMedicRecordVO.class);
        result.add(clinicMedicRecordVO);
        return result;
    }
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String interfaceCode, String data, InterfaceConfig interfaceConfig) throws SdkException{

        List<PatientInfoVO> result =  new ArrayList<>(1);
        PatientInfoVO patientInfoVO = JSON.parseObject(data, PatientInfoVO.class);
        result.add(patientInfoVO);
        return result;
    }

}
