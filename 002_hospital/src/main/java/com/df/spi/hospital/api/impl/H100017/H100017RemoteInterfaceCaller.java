/*
 * Fetches a patient's reports in two SOAP steps: a search call lists documents, then a retrieval
 * call per document fetches its Base64 content. That content is decoded and tagged as LIS,
 * microbiology or PACS data by document type. Both replies pass through CDATA stripping, a
 * <Request> wrapper and DocumentRetrievalResponse mapping. The config must hold the search method
 * first and the retrieval method second.
 */
package com.df.spi.hospital.api.impl.H100017;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.codec.Base64Decoder;
import cn.hutool.core.util.XmlUtil;

import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Base64;

public class H100017RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H100017RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {

        // The inherited replaceParams substitutes the query values into the config templates
        // before any call.
        InterfaceConfig newConfig = replaceParams(config, param);
        List<ReportData> results = new ArrayList<>();
        Method method = newConfig.getMethod().get(0);
        String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
        // Joins adjacent CDATA sections so the split payload reads as one block.
        dataString = dataString.replace("]]><![CDATA[", "");
        //返回的数据
        logger.info("返回参数格式{}", dataString);
        StringBuilder x = new StringBuilder();
        // Wrapping gives the reply a single root, so xmlToMap yields Header and Body keys matching
        // the response fields.
        x.append("<Request>").append(dataString).append("</Request>");

        DocumentRetrievalResponse registerDocumentRsp = BeanUtil.mapToBean(XmlUtil.xmlToMap(x.toString().trim()), DocumentRetrievalResponse.class, true);
        logger.info("registerDocumentRsp{}", registerDocumentRsp.toString());

        try {
            // A failure anywhere in the loop, such as a missing element, ends it; documents
            // already added are still returned.
            for (DocumentRetrievalResponse.Document oneDocument : registerDocumentRsp.Body.DocumentRetrievalRp.Documents.Document) {
                String documentType = oneDocument.DocumentType;
                logger.info("调用文档调阅：{}", oneDocument.DocumentID);
                // The second configured method is the retrieval call, filled per document with its
                // DocumentID in place of the REPORTID placeholder.
                method = newConfig.getMethod().get(1);
                String params = method.getParameterTemplate();
                logger.info("nacos配置的信息{}", params);
                params = params.replace(IntefaceParamsEnum.REPORTID.getCode(), oneDocument.DocumentID);
                dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), params, method.getDataStartString(), method.getDataEndString());
                //通过文档调阅接口让返回的数据留下原始样子
                dataString = dataString.replace("<![CDATA[", "");
                dataString = dataString.replace("]]]]>>", "");
                dataString = dataString.replace("]]>", "");
                //返回的数据
                logger.info("返回参数{}", dataString);
                String[] split = dataString.split("<Response>");

                // When exactly one <Response> tag appears, only the text after it is kept; the
                // text before the first </Response> then becomes the payload.
                if (split.length == 2) {
                    dataString = split[1];
                }
                dataString = dataString.split("</Response>")[0];
                StringBuilder s = new StringBuilder();
                s.append("<Request>").append(dataString).append("</Request>");
                //Base64解码
                byte[] bytes1 = Base64Decoder.decode(String.valueOf(s));
                String base64String = new String(bytes1);
                logger.info("数据(此处解码只作为日志打印){}", base64String);

                DocumentRetrievalResponse document = BeanUtil.mapToBean(XmlUtil.xmlToMap(s.toString().trim()), DocumentRetrievalResponse.class, true);
                // Only the first document of a retrieval reply is used; MIME decoding tolerates
                // line breaks inside the Base64 content.
                if (document.Body.DocumentSearchRp.Documents.Document.size() > 0) {
                    byte[] bytesDocumentContent = Base64.getMimeDecoder().decode(String.valueOf(document.Body.DocumentSearchRp.Documents.Document.get(0).DocumentContent));
                    // new String uses the platform default charset.
                    String base64DocumentContent = new String(bytesDocumentContent);
                    logger.info("添加到data,documentType:{}, data:{}", documentType, base64DocumentContent);
                    // Type 01001 maps to LIS, 01002 to microbiology, and 02001 to 02004 to PACS;
                    // any other type is dropped.
                    if (documentType.equals("01001")) {
                        ReportData data = new ReportData(DataTypeEnum.LIS.getCode(), base64DocumentContent);
                        results.add(data);
                    } else if (documentType.equals("01002")) {
                        ReportData data = new ReportData(DataTypeEnum.MICROBE.getCode(), base64DocumentContent);
                        results.add(data);
                    } else if (documentType.equals("02001") || documentType.equals("02002") || documentType.equals("02003") || documentType.equals("02004")) {
                        ReportData data = new ReportData(DataTypeEnum.PACS.getCode(), base64DocumentContent);
                        results.add(data);
                    }
                }
            }
        } catch (Exception e) {
            logger.error("请求获取不到数据，获取信息为空，数据类型 DocumentType:{}，错误如下{}", param.getDocumentType(), e);
        }
        logger.info("本次获取数据成功 数据类型 DocumentType:{}", param.getDocumentType());
        return results;
    }


}
