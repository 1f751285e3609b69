/*
 * Fetches raw data from this hospital's HIS over SOAP and returns it as strings or typed
 * ReportData for the matching parser. Each call first lets the inherited replaceParams build a
 * config with the query values filled in. It then takes that config's first Method, stamps a fresh
 * trade number and time into the request template, and calls ServiceCallerUtil.dynamicCallWsSoap
 * with the method's start and end strings. Patient and registration data go instead through the
 * inherited getInfo and are re-serialized as JSON. Report calls split the response into one
 * ReportData per XML data node and tag each as LIS, microbe or PACS.
 */
package com.df.spi.hospital.api.impl.H100061;

import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.impl.CommonRemoteInterfaceCaller;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.enums.DataTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Keeps no fields of its own. The only shared state is the passed config and query objects, and
 * some methods modify the query.
 */
public class H100061RemoteInterfaceCaller extends CommonRemoteInterfaceCaller {
    private static final Logger log = LoggerFactory.getLogger(H100061RemoteInterfaceCaller.class);

    /**
     * 根据配置获取对应的his的基本信息字符串
     *
     * @param chiefComplaintQuery 接口调用查询入参
     * @param config               公共配置实体
     * @return
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery chiefComplaintQuery, InterfaceConfig config) throws SdkException {
        log.info("start H100061RemoteInterfaceCaller -> getHisPatient");
        // getInfo returns typed PatientInfoVO objects. Each one is turned back into a JSON string,
        // the shape the parser's base-report method reads.
        List<PatientInfoVO> patientInfoVOList = getInfo(chiefComplaintQuery, config, PatientInfoVO.class, "基本");
        List<String> patientInfoStringList = new ArrayList<>();
        for (PatientInfoVO patientInfoVO : patientInfoVOList) {
            patientInfoStringList.add(JSON.toJSONString(patientInfoVO));
        }
        log.info("Format PatientInfoVO to JSONString patientInfoStringList " +
                "size:{}, H100061RemoteInterfaceCaller -> getHisPatient end", patientInfoStringList.size());
        return patientInfoStringList;
    }

    /**
     * 根据配置获取对应的his的挂号信息字符串
     *
     * @param chiefComplaintQuery 接口调用查询入参
     * @param config              公共配置实体
     * @return
     */
    @Override
    public List<String> getRegisterInfo(ChiefComplaintQuery chiefComplaintQuery, InterfaceConfig config) throws SdkException {
        log.info("获取挂号数据接口入参： {}", JSON.toJSONString(chiefComplaintQuery));
        // Same round trip as getHisPatient, but with PatientRegistrationInfoVO.
        List<PatientRegistrationInfoVO> registrationInfoVOList = getInfo(chiefComplaintQuery, config, PatientRegistrationInfoVO.class, "挂号信息");
        List<String> registrationInfoStringList = new ArrayList<>();
        for (PatientRegistrationInfoVO patientRegistrationInfoVO : registrationInfoVOList) {
            registrationInfoStringList.add(JSON.toJSONString(patientRegistrationInfoVO));
        }
        log.info("Format PatientRegistrationInfoVO to JSONString registrationInfoStringList size: {}",
                registrationInfoStringList.size());
        return registrationInfoStringList;
    }

    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery chiefComplaintQuery, InterfaceConfig config) throws SdkException {
        log.debug("获取主诉现病史接口入参{}", JSON.toJSONString(chiefComplaintQuery));
        // A null or empty patientId falls back to the medical card number. The caller's query
        // object itself changes, and this must happen before replaceParams reads it.
        if (chiefComplaintQuery.getPatientId() == null || chiefComplaintQuery.getPatientId().isEmpty()) {
            chiefComplaintQuery.setPatientId(chiefComplaintQuery.getMedicalCardNumber());
        }
        InterfaceConfig newConfig = replaceParams(config, chiefComplaintQuery);

        List<String> result = new ArrayList<>();
        // Only the first configured Method is called; any later entries are ignored here.
        Method method = newConfig.getMethod().get(0);
        // The placeholders are filled in a new string, so the Method's template keeps its
        // placeholders for the next call.
        String parameterTemplate = initReqHeader(method.getParameterTemplate());
        log.debug("start call method ParameterTemplate is :{}", method.getParameterTemplate());
        String dataString = ServiceCallerUtil.dynamicCallWsSoap(
                method.getUrl(), method.getSoapAction(), method.getName(), parameterTemplate,
                method.getDataStartString(), method.getDataEndString());
        // When includeSplitString is "1", the start and end markers are put back around the
        // extracted body. For example, start "<Data>", body "x" and end "</Data>" give
        // "<Data>x</Data>".
        if ("1".equals(method.getIncludeSplitString())) {
            dataString = method.getDataStartString() + dataString + method.getDataEndString();
        }
        log.debug("response dataString for His_MR:{}", dataString);
        // The whole response is a single list element; splitting into records is left to the
        // parser.
        result.add(dataString);
        return result;
    }

    /**
     * 获取对应的his的lis信息字符串
     *
     * @param commonQuery 接口调用查询入参
     * @param config      公共配置实体
     * @return
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery commonQuery, InterfaceConfig config) throws SdkException {
        log.debug("开始调用LIS接口{}", JSON.toJSONString(commonQuery));
        // fastjson leaves null fields out by default, so the key is missing only when
        // medicalCardNumber is null, and then patientId is copied in. An empty string still
        // serializes and is left as is.
        if(!JSON.toJSONString(commonQuery).contains("medicalCardNumber")) {
            commonQuery.setMedicalCardNumber(commonQuery.getPatientId());
        }
        log.debug("替换之后的参数{}", JSON.toJSONString(commonQuery));
        InterfaceConfig newConfig = replaceParams(config, commonQuery);
        // LIS is only the starting type; callOnce may re-tag individual nodes as microbe.
        return callOnce(DataTypeEnum.LIS.getCode(), newConfig);
    }

    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery commonQuery, InterfaceConfig config) throws SdkException {
        log.debug("开始调用PACS接口{}", JSON.toJSONString(commonQuery));
        // Unlike the LIS call, there is no card-number fallback; the query goes to replaceParams
        // unchanged.
        InterfaceConfig newConfig = replaceParams(config, commonQuery);
        return callOnce(DataTypeEnum.PACS.getCode(), newConfig);
    }

    /**
     * 调用配置的第一个接口，按数据节点拆分报文
     * 非PACS报文按MicrobeFlag区分微生物与LIS
     * @param type 报文类型
     * @param config 公共配置实体
     * @return list
     */
    @Override
    protected List<ReportData> callOnce(String type, InterfaceConfig config) {
        log.debug("start callOnce()");
        List<ReportData> result = new ArrayList<>();
        // Any useFlag other than "1" skips the remote call and returns an empty list.
        if ("1".equals(config.getUseFlag())) {
            Method method = config.getMethod().get(0);
            String parameterTemplate = initReqHeader(method.getParameterTemplate());
            log.debug("start call method ParameterTemplate is :{}", parameterTemplate);
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                    method.getSoapAction(),
                    method.getName(),
                    parameterTemplate,
                    method.getDataStartString(),
                    method.getDataEndString());
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            // Split-CDATA sequences in the response are collapsed into a single "]]>" before
            // XmlUtil parses the text.
            dataString = dataString.replace("]]]]><![CDATA[>", "]]>");
            dataString = dataString.replace("]]]]>><![CDATA[", "]]>");
            // callOnce declares no checked exceptions, so a parse failure here leaves the method
            // as an unchecked exception.
            Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(document);
            // The method's dataNode XPath, evaluated from the root element, selects the report
            // nodes; each match becomes one ReportData, and a null list gives an empty result.
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
            if (null != nodeList) {
                log.debug("NodeList length is not null, NodeList length:{}", nodeList.getLength());
                for (int i = 0; i < nodeList.getLength(); i++) {
                    // 转为string
                    String dataStr = this.covertNodeToString(nodeList.item(i));
                    // For non-PACS calls the flag is read per node, taken as the text between the
                    // first <MicrobeFlag> and the next </MicrobeFlag>. "1" tags the node MICROBE;
                    // "0", other text or a missing tag tags it LIS. For example, nodes flagged 1,
                    // 0 and absent become MICROBE, LIS, LIS.
                    if (!DataTypeEnum.PACS.getCode().equals(type)) {
                        String microbeFlag = dataStr.contains("<MicrobeFlag>")
                                ? dataStr.split("<MicrobeFlag>", -1)[1].split("</MicrobeFlag>", -1)[0] : "";
                        if ("1".equals(microbeFlag)) {
                            type = DataTypeEnum.MICROBE.getCode();
                        } else {
                            type = DataTypeEnum.LIS.getCode();
                        }
                    }
                    ReportData data = new ReportData(type, dataStr);
                    result.add(data);
                }
                log.debug("end to foreach NodeList");
            }
        }
        log.debug("end callOnce()");
        return result;
    }

    /**
     * 获取用药医嘱信息
     * @param chiefComplaintQuery
     * @param config
     * @return
     */
    @Override
    public List<String> getMedicationAdviceInfo(ChiefComplaintQuery chiefComplaintQuery, InterfaceConfig config) throws SdkException {
        log.debug("获取用药医嘱接口入参 : {}", JSON.toJSONString(chiefComplaintQuery));
        // The query passes through without any id fallback. The full response comes back as one
        // element for the parser to split and filter by medicine type.
        InterfaceConfig newConfig = replaceParams(config, chiefComplaintQuery);
        List<String> result = new ArrayList<>();
        Method method = newConfig.getMethod().get(0);
        String parameterTemplate = initReqHeader(method.getParameterTemplate());
        log.debug("start call method ParameterTemplate is :{}", method.getParameterTemplate());
        String dataString = ServiceCallerUtil.dynamicCallWsSoap(
                method.getUrl(), method.getSoapAction(), method.getName(), parameterTemplate,
                method.getDataStartString(), method.getDataEndString());
        if ("1".equals(method.getIncludeSplitString())) {
            dataString = method.getDataStartString() + dataString + method.getDataEndString();
        }
        log.debug("response dataString for MedicationAdvice :{}", dataString);
        result.add(dataString);
        return result;
    }

    /**
     * 获取医嘱检查信息
     * @param chiefComplaintQuery
     * @param config
     * @return
     * @throws SdkException
     */
    @Override
    public List<String> getMedicalExamination(ChiefComplaintQuery chiefComplaintQuery, InterfaceConfig config) throws SdkException {
        log.debug("获取检查医嘱接口入参 : {}", JSON.toJSONString(chiefComplaintQuery));
        // Same single-call flow as medication advice; filtering to examination and lab-test rows
        // happens in the parser.
        InterfaceConfig newConfig = replaceParams(config, chiefComplaintQuery);
        List<String> result = new ArrayList<>();
        Method method = newConfig.getMethod().get(0);
        String parameterTemplate = initReqHeader(method.getParameterTemplate());
        log.debug("start call method ParameterTemplate is :{}", method.getParameterTemplate());
        String dataString = ServiceCallerUtil.dynamicCallWsSoap(
                method.getUrl(), method.getSoapAction(), method.getName(), parameterTemplate,
                method.getDataStartString(), method.getDataEndString());
        if ("1".equals(method.getIncludeSplitString())) {
            dataString = method.getDataStartString() + dataString + method.getDataEndString();
        }
        log.debug("response dataString for MedicalExamination:{}", dataString);
        result.add(dataString);
        return result;
    }

    /**
     * 替换reqHeader里的参数
     *
     * @param data
     * @return
     */
    private String initReqHeader(String data) {
        // A new random UUID per call gives each request its own trade number. replace swaps every
        // occurrence of the placeholder, and a template without it comes back unchanged.
        String tradeNo = UUID.randomUUID().toString();
        data = data.replace("{TRADENO}", tradeNo);
        // The timestamp is taken from the JVM default time zone at the moment the request is
        // built.
        String tradeTime = DateFormatUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss");
        data = data.replace("{TRADETIME}", tradeTime);
        return data;
    }
}
