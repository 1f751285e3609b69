/*
 * Parses single-object JSON messages into lists for LIS reports, PACS reports, patient basic
 * information and registration information. Each parser returns a list of at most one element. On
 * a parse error it logs and returns an empty list instead of throwing. The LIS and PACS parsers
 * also prefix the report's inspection ID with its source, "lis" or "pacs", and copy that prefixed
 * ID onto every result item. This keeps IDs from the two sources apart.
 */
package com.df.spi.hospital.api.impl.H1000107;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 解析数据实现类<br>
 */
public class H1000107MqDataParser extends CommonMqDataParser {


    private static final Logger logger = LoggerFactory.getLogger(H1000107MqDataParser.class);



    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        logger.debug("解析lis数据^data:{}",data);
        List<CommonLisReportVO> result = new ArrayList();
        try {
            CommonLisReportVO commonLisReportVO = JSON.parseObject(data, CommonLisReportVO.class);
            // Errors while prefixing are ignored, so the parsed report is still returned even if
            // its result list is missing.
            try {

                prefixInspectionReportId(commonLisReportVO,"lis");
            }catch (Exception e){

            }
            // Reached only when parsing succeeds; the list then has exactly one report.
            result.add(commonLisReportVO);
        }catch (Exception e){
            logger.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
        }

        return result;
    }

    /**
     * 转换pacs数据
     *
     * @param type   类型
     * @param data   数据
     * @param config 配置
     * @return List<CommonLisReportVO>
     * @throws SdkException
     */
    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        logger.debug("解析PACS数据^data:{}",data);
        List<CommonLisReportVO> result = new ArrayList();
        try {
            CommonLisReportVO commonLisReportVO = JSON.parseObject(data, CommonLisReportVO.class);
            // Same handling as the LIS parser, but with the "pacs" prefix, so PACS report "123"
            // becomes "pacs-123".
            try {

                prefixInspectionReportId(commonLisReportVO,"pacs");
            }catch (Exception e){

            }
            result.add(commonLisReportVO);
        }catch (Exception e){
            logger.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
        }

        return result;
    }


    /**
     * Builds type + "-" + id, so LIS report "123" becomes "lis-123"; a null ID gives "lis-null" by
     * string concatenation. The top-level ID is set before the result list is read, so a null list
     * leaves the report prefixed while no item is updated. Each item then receives the already
     * prefixed ID. Calling this twice would prefix twice.
     */
    private void prefixInspectionReportId (CommonLisReportVO commonLisReportVO,String type){

        commonLisReportVO.setInspectionReportId(type+"-"+commonLisReportVO.getInspectionReportId());
        commonLisReportVO.getReportResultList().forEach(item ->{
            try {
                // A failure on one item is swallowed per item, so the remaining items are still
                // updated.
                item.setInspectionReportId(commonLisReportVO.getInspectionReportId());
            }catch (Exception e){

            }
        } );


    }

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        logger.debug("解析基本信息^data:{}",data);

        List<PatientInfoVO>  res = new ArrayList<>();

        try{

            // The whole message is treated as one patient object; a JSON array here fails to parse
            // and yields an empty list.
            PatientInfoVO patientInfoVO= JSON.parseObject(data, PatientInfoVO.class);

            res.add(patientInfoVO);
            logger.debug("解析基本信息成功^object:{}",JSON.toJSONString(patientInfoVO));
        }catch (Exception e){
            logger.error("解析基本信息失败^err:{},msg:{}",e.getMessage(),e.getStackTrace());
        }

        return  res;
    }

    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data, InterfaceConfig config) throws SdkException {
        logger.debug("解析挂号^data:{}",data);

        List<PatientRegistrationInfoVO>  res = new ArrayList<>();

        try{

            // Same one-object-per-message handling as basic information, for registration records.
            PatientRegistrationInfoVO patientRegistrationInfoVO= JSON.parseObject(data, PatientRegistrationInfoVO.class);

            res.add( patientRegistrationInfoVO);
            logger.debug("解析挂号成功^object:{}",JSON.toJSONString( patientRegistrationInfoVO));
        }catch (Exception e){
            // Failures are logged and an empty list is returned, so callers cannot tell an empty
            // message from a malformed one.
            logger.error("解析挂号失败^err:{},msg:{}",e.getMessage(),e.getStackTrace());
        }

        return  res;
    }
}
