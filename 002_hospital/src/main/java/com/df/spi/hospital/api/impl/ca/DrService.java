/*
 * Sends an archive report as a JSON body to the uploader URL's saveReportFile endpoint and turns
 * the reply into an UploaderResp. A status of "AA" means success; anything else becomes a failure
 * response with a code and message.
 */
package com.df.spi.hospital.api.impl.ca;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.domain.ca.common.UploaderReportVo;
import com.df.spi.hospital.domain.ca.common.UploaderResp;
import com.df.spi.hospital.util.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DrService {

    private static final Logger log = LoggerFactory.getLogger(DrService.class);

    public UploaderResp uploadMedicalRecord(String requestId, UploaderReportVo archiveDTO, CaConfig caConfig){
        log.info("请求上传病例归档文件接口^requestId:{},archiveDTO:{},caConfig:{}", requestId, archiveDTO, caConfig);

        Map<String,String> headMap = new HashMap<>(1);

        String url = caConfig.getUploaderUrl() + "/CDR/data/saveReportFile";
        String bodyJson = JSON.toJSONString(archiveDTO);
        // The whole archive DTO is serialized to JSON as the request body.
        String responseStr = HttpUtils.doPost(url, bodyJson);
        UploaderResp resp = new UploaderResp();
        // Starts as a failure; only the "AA" branch returns the shared success object instead.
        resp.setSuccess(false);
        try {
            JSONObject respJson = JSON.parseObject(responseStr);
            String status = respJson.getString("status");
            if ("AA".equals(status))
                return UploaderResp.SUCCESS();
            // Code "500" marks a reply the service answered with a non-"AA" status, carrying its
            // exinfo text as the message.
            resp.setCode("500");
            resp.setMessage(respJson.getString("exinfo"));
        } catch (Exception e) {
            // Code "501" marks a reply that could not be read, such as an unparseable body or a
            // null result from parsing, and carries the exception message.
            resp.setCode("501");
            resp.setMessage(e.getMessage());
        }
        return resp;
    }
}
