/*
 * Fetches PACS and LIS reports for this hospital. PACS data comes from getLisInfo as flat
 * entities; each is mapped to a report whose result list is rebuilt as three fixed rows, and all
 * reports travel as one JSON array in a single ReportData. LIS reports take a list call, then one
 * detail call per listed entry keyed by requisition number, with the detail grafted under its
 * entry. Before the LIS calls, replaceParams builds a config whose templates already hold the
 * query values, so callTwice only substitutes the requisition number.
 */
package com.df.spi.hospital.api.impl.H100014;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.XmlUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.struct.LisStruct;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class H100014RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H100014RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        List<LisOrPacsEntity> data = getLisInfo(param, config);
        List<CommonLisReportVO> results = new ArrayList<>();
        List<ReportData> reportData = new ArrayList<>();
        logger.info("进行实体类结构转换");
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            CommonLisReportVO commonLisReportVO = LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity);
            //pacs的检验项目单独处理
            commonLisReportVO.setReportResultList(new ArrayList<>());
            // The rows reuse LIS-named entity fields. testingItemCode becomes the findings row,
            // testingItemName the result row and testItemResultFlag the body-site row, each stored
            // as a qualitative result.
            commonLisReportVO.getReportResultList().add(addPacsReport(lisOrPacsEntity.getInspectionReportId(), lisOrPacsEntity.getTestingItemCode(), "所见"));
            commonLisReportVO.getReportResultList().add(addPacsReport(lisOrPacsEntity.getInspectionReportId(), lisOrPacsEntity.getTestingItemName(), "结果"));
            commonLisReportVO.getReportResultList().add(addPacsReport(lisOrPacsEntity.getInspectionReportId(), lisOrPacsEntity.getTestItemResultFlag(), "部位"));
            results.add(commonLisReportVO);
        }
        // All reports are serialized into one JSON array, the shape that parsePacsReport in
        // H100014MqDataParser reads with JSONArray.parseArray. With no entities the string is
        // "[]".
        String resString = JSONObject.toJSONString(results);
        ReportData restData = new ReportData(DataTypeEnum.PACS.getCode(), resString);

        logger.info("转成ReportData对象后:{}\n", JSONUtil.toJsonPrettyStr(restData));
        // The returned list always holds exactly one ReportData, even when there are no reports.
        reportData.add(restData);
        return reportData;
    }
    /**
     * Builds one PACS result row under the given report id. The text becomes the qualitative
     * result and the label becomes the item name; no other fields are set.
     */
    public CommonLisReportVO.LisReportResultVO addPacsReport(String id, String result, String name) {
        CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
        lisReportResultVO.setInspectionReportId(id);
        lisReportResultVO.setQualitativeResult(result);
        lisReportResultVO.setTestingItemName(name);
        logger.info("检验项[:{}]转换完成", name);
        return lisReportResultVO;
    }

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用LIS接口，参数：{}", param);
        // Placeholders other than the requisition number are filled here, once for the whole
        // lookup, into new Method objects.
        InterfaceConfig newConfig = replaceParams(config, param);
        // The two-argument callTwice is used because the templates are already filled.
        return callTwice(DataTypeEnum.LIS.getCode(), newConfig);
    }


    @Override
    protected List<ReportData> callTwice(String type, InterfaceConfig config) {
        List<ReportData> result = new ArrayList<>();
        if ("1".equals(config.getUseFlag())) {
            Method method = config.getMethod().get(0);
            // The list template is sent as replaceParams filled it. The overload with the SOAP
            // action is always used, whatever the action's value.
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), method.getParameterTemplate()
                    , method.getDataStartString(), method.getDataEndString());
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(document);
            // DataNode selects one node per report in the list response.
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
            if (nodeList != null) {
                // The second method's template is read once, and each entry replaces into a fresh
                // copy, so earlier requisition numbers do not carry over.
                String paramTemplate = config.getMethod().get(1).getParameterTemplate();
                for (int i = 0; i < nodeList.getLength(); i++) {
                    method = config.getMethod().get(1);
                    String newParm = "";
                    // RelationPath, evaluated relative to the entry, yields the requisition
                    // number, and only its first match is used.
                    NodeList idNodeList = XmlUtil.getNodeListByXPath(method.getRelationPath(), nodeList.item(i));
                    if (idNodeList != null && idNodeList.getLength() > 0) {
                        newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REQUISITIONNUMBER.getCode() + "}", idNodeList.item(0).getTextContent());
                        String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), newParm, method.getDataStartString(), method.getDataEndString());
                        if ("1".equals(method.getIncludeSplitString())) {
                            dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                        }
                        Document document1 = XmlUtil.parseXml(dataString1);
                        Element root1 = XmlUtil.getRootElement(document1);
                        //两次调用结果拼接成一个xml
                        Node n = document.importNode(root1, true);
                        nodeList.item(i).appendChild(n);
                        // Each ReportData holds one entry's XML with its detail attached. Entries
                        // without a requisition number are logged and skipped, so the results can
                        // be fewer than the entries.
                        ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
                        result.add(data);
                    } else {
                        logger.warn("获取不到化验单ID节点，请查看配置");
                    }
                }
            }
        }
        return result;
    }
    /**
     * Works like the serializer in the other caller: an indented identity transform decoded as
     * UTF-8, returning an empty string after a logged error.
     */
    protected static String covertNodeToString(Node node) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            DOMSource source = new DOMSource(node);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            StreamResult result = new StreamResult(baos);
            transformer.transform(source, result);
            return new String(baos.toByteArray(), StandardCharsets.UTF_8);
        } catch (TransformerFactoryConfigurationError tfce) {
            logger.error(tfce.toString());
        } catch (TransformerException te) {
            logger.error(te.toString());
        }
        return "";
    }

    @Override
    protected InterfaceConfig replaceParams(InterfaceConfig config, CommonLisReportQuery param) {
        // Builds a new InterfaceConfig whose properties are first copied by BeanUtil. Each method
        // list entry is then replaced by a new Method with its template filled.
        InterfaceConfig newConfig = new InterfaceConfig();
        //new一个新的config
        BeanUtil.copyProperties(config, newConfig);
        for (int i = 0; i < newConfig.getMethod().size(); i++) {
            Method newMethod = new Method();
            BeanUtil.copyProperties(newConfig.getMethod().get(i), newMethod);
            // Each template is filled by CommFunc.replaceParams using that method's datetimeFormat
            // and the query. The copy with the filled template is then set at the same index.
            String temp = CommFunc.replaceParams(newConfig.getMethod().get(i).getParameterTemplate(), newConfig.getMethod().get(i).getDatetimeFormat(), param);
            newMethod.setParameterTemplate(temp);
            newConfig.getMethod().set(i, newMethod);
        }
        return newConfig;
    }
}
