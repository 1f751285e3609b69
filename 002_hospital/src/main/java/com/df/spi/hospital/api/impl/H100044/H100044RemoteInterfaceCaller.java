/*
 * Fetches this hospital's data through SOAP web services and reshapes it into JSON strings or
 * ReportData. Patient, registration and medical-record lookups reuse the parent's typed getInfo
 * and serialize each VO with fastjson; the medical-record lookup first merges rows per visit.
 * getLisReport makes one SOAP call keyed by medical card number and converts the returned JSON
 * into common LIS VOs. callTwice makes a list call, then one detail call per listed lab sheet,
 * grafting each detail into its sheet's XML. The first configured Method drives the single call
 * and the list step; the second drives the detail step.
 */
package com.df.spi.hospital.api.impl.H100044;

import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.api.impl.CommonRemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H100044.domain.H100044LisReport;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class H100044RemoteInterfaceCaller extends CommonRemoteInterfaceCaller {
    private static final Logger log = LoggerFactory.getLogger(H100044RemoteInterfaceCaller.class);

    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("start H100044RemoteInterfaceCaller -> getHisPatient");
        // Each VO becomes one JSON string, so the list has as many entries as getInfo produced, in
        // the same order.
        List<PatientInfoVO> patientInfoVOList = getInfo(param, config, PatientInfoVO.class, "基本");
        List<String> patientInfoStringList = new ArrayList<>();
        for (PatientInfoVO patientInfoVO : patientInfoVOList) {
            patientInfoStringList.add(JSON.toJSONString(patientInfoVO));
        }
        log.info("Format PatientInfoVO to JSONString patientInfoStringList size:{}, H100044RemoteInterfaceCaller -> getHisPatient end", patientInfoStringList.size());
        return patientInfoStringList;
    }

    @Override
    public List<String> getRegisterInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("start H100044RemoteInterfaceCaller -> getRegisterInfo");
        List<PatientRegistrationInfoVO> registrationInfoVOList = getInfo(param, config, PatientRegistrationInfoVO.class, "挂号信息");
        List<String> registrationInfoStringList = new ArrayList<>();
        for (PatientRegistrationInfoVO patientRegistrationInfoVO : registrationInfoVOList) {
            registrationInfoStringList.add(JSON.toJSONString(patientRegistrationInfoVO));
        }
        log.info("Format PatientRegistrationInfoVO to JSONString registrationInfoStringList size:{}, H100044RemoteInterfaceCaller -> getRegisterInfo end", registrationInfoStringList.size());
        return registrationInfoStringList;
    }

    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("start H100044RemoteInterfaceCaller -> getPatientRecordMr");
        // Merging mirrors the database-view caller: rows are grouped by clinicSequenceNumber and
        // the code in familyHistory routes personalHistory into chiefComplaint or
        // historyOfPresentIllness.
        List<ClinicMedicRecordVO> clinicMedicRecordVOList = getInfo(param, config, ClinicMedicRecordVO.class, "主诉现病史");
        HashMap<String, ClinicMedicRecordVO> stringClinicMedicRecordVOHashMap = new HashMap<>();

        for (ClinicMedicRecordVO clinicMedicRecordVO : clinicMedicRecordVOList) {
            String clinicSequenceNumber = clinicMedicRecordVO.getClinicSequenceNumber();
            // The first row of a visit is reused as its merged record, so later rows of that visit
            // mutate it; a null sequence number is an ordinary HashMap key and groups all such
            // rows together.
            ClinicMedicRecordVO medicRecordVO = stringClinicMedicRecordVOHashMap.getOrDefault(clinicSequenceNumber, clinicMedicRecordVO);
            String familyHistory = clinicMedicRecordVO.getFamilyHistory();
            String text = clinicMedicRecordVO.getPersonalHistory();

            if ("E0024".equals(familyHistory)) {   // 家族子段:来源字典E0024代表主诉
                medicRecordVO.setChiefComplaint(text);
                stringClinicMedicRecordVOHashMap.put(clinicSequenceNumber, medicRecordVO);
            } else if ("E0025".equals(familyHistory)) {   // 家族子段:来源字典E0025代表现病史
                medicRecordVO.setHistoryOfPresentIllness(text);
                stringClinicMedicRecordVOHashMap.put(clinicSequenceNumber, medicRecordVO);
            }
        }

        // Rows with any other code are never stored; rows (A, E0024), (A, E0025), (B, other) yield
        // a single JSON string for visit A holding both texts. Output order follows the HashMap,
        // not the input.
        Collection<ClinicMedicRecordVO> clinicMedicRecordVOS = stringClinicMedicRecordVOHashMap.values();
        List<String> clinicMedicRecordVOStringList = new ArrayList<>();
        log.info("clinicMedicRecordVOS size is:{}", clinicMedicRecordVOS.size());
        if (clinicMedicRecordVOS.size() > 0) {
            for (ClinicMedicRecordVO clinicMedicRecordVO : clinicMedicRecordVOS) {
                clinicMedicRecordVOStringList.add(JSON.toJSONString(clinicMedicRecordVO));
            }
        }
        log.info("Format ClinicMedicRecordVO to JSONString clinicMedicRecordVOStringList size:{}, H100044RemoteInterfaceCaller -> getPatientRecordMr end", clinicMedicRecordVOStringList.size());

        return clinicMedicRecordVOStringList;
    }

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config)
            throws SdkException {
        log.info("开始调用LIS接口，参数：{}", param);
        List<ReportData> result = new ArrayList<>();
        // Any useFlag other than "1", null included, skips the call and returns an empty list.
        if ("1".equals(config.getUseFlag())) {
            Method method = config.getMethod().get(0);
            String reqParam = method.getParameterTemplate();
            // Only the literal placeholder {MEDICALCARDNUMBER} is substituted into the first
            // Method's template.
            reqParam = reqParam.replace("{MEDICALCARDNUMBER}", param.getMedicalCardNumber());
            String dataString =
                    ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(),
                            reqParam, method.getDataStartString(), method.getDataEndString());
            // Strips CDATA markers so the payload parses as plain JSON, e.g. "<![CDATA[[{...}]]]>"
            // becomes "[{...}]".
            dataString = dataString.replace("<![CDATA[","").replace("]]>","");
            // A blank response or the literal text isBlank means no reports and returns an empty
            // list.
            if (StringUtils.isBlank(dataString) || Objects.equals("isBlank",dataString)) {
                return Collections.emptyList();
            }
            // The response must be a JSON array; the anonymous TypeReference keeps the element
            // type so fastjson builds H100044LisReport objects rather than plain maps.
            List<H100044LisReport> lisReports = JSON.parseObject(dataString, new TypeReference<List<H100044LisReport>>() {
            });
            List<CommonLisReportVO> commonLisReportVOS = listDataConvert(lisReports, param.getMedicalCardNumber());
            log.info("此次共计LIS报告数:{}", commonLisReportVOS.size());
            String resString = JSONObject.toJSONString(commonLisReportVOS);
            // All reports for the card are packed into one ReportData of LIS type, so a successful
            // call returns exactly one element whose payload is the JSON array of
            // CommonLisReportVO.
            ReportData data = new ReportData(DataTypeEnum.LIS.getCode(), resString);
            result.add(data);
        }
        return result;
    }

    @Override
    protected List<ReportData> callTwice(String type, InterfaceConfig config) {
        // Returns one ReportData per lab sheet whose detail was fetched; sheets without an id node
        // are skipped with a warning. At least two Methods must be configured whenever the first
        // call yields sheets.
        List<ReportData> result = new ArrayList<>();
        if ("1".equals(config.getUseFlag())) {
            //第一次调用接口 获取全体LIS报告
            Method method = config.getMethod().get(0);
            String dataString =
                    ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(),
                            method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
            // 拼装
            if ("1".equals(method.getIncludeSplitString())) {
                // When includeSplitString is "1" the payload is wrapped in the configured start
                // and end strings so it parses as one XML document with that enclosing element.
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }
            Document document = XmlUtil.parseXml(dataString);
            //获取根节点
            Element root = XmlUtil.getRootElement(document);

            // dataNode is an XPath evaluated against the root; each match is one lab sheet, and
            // details are later appended into these same nodes of document.
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
            // 调第二个接口
            if (nodeList != null) {
                //第二次调用参数模版
                String paramTemplate = config.getMethod().get(1).getParameterTemplate();
                //循环遍历检验单 获取每一个详情
                for (int i = 0; i < nodeList.getLength(); i++) {
                    //获取第二个Method的配置
                    Method method1 = config.getMethod().get(1);
                    String newParm = "";
                    // relationPath is evaluated relative to the current sheet; the text of its
                    // first match becomes the requisition number.
                    NodeList idNodeList = XmlUtil.getNodeListByXPath(method1.getRelationPath(), nodeList.item(i));
                    // The placeholder is the REQUISITIONNUMBER code in braces; a sheet whose id
                    // text is 123 turns that placeholder into 123 in the second Method's template.
                    if (nodeList != null && idNodeList.getLength() > 0) {
                        newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REQUISITIONNUMBER.getCode() + "}",
                                idNodeList.item(0).getTextContent());
                        String dataString1 =
                                ServiceCallerUtil.dynamicCallWsSoap(method1.getUrl(), method1.getSoapAction(),
                                        method1.getName(), newParm, method1.getDataStartString(),
                                        method1.getDataEndString());

                        // 拼装
                        if ("1".equals(method1.getIncludeSplitString())) {
                            dataString1 = method1.getDataStartString() + dataString1 + method1.getDataEndString();
                        }
                        // Joins adjacent CDATA sections, so "<![CDATA[ab]]><![CDATA[cd]]>" becomes
                        // "<![CDATA[abcd]]>" before parsing.
                        dataString1 = dataString1.replace("]]><![CDATA[", "");
                        Document document1 = XmlUtil.parseXml(dataString1);
                        //获取根节点
                        Element root1 = XmlUtil.getRootElement(document1);
                        //将详情的根元素导入并追加到当前检验单节点下
                        Node n = document.importNode(root1, true);
                        // The detail root belongs to document1, and DOM refuses to append a node
                        // owned by another Document, so importNode first copies it deep into
                        // document.
                        nodeList.item(i).appendChild(n);

                        // covertNodeToString serializes the sheet together with its appended
                        // detail; type passes through unchanged as the ReportData type.
                        ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
                        result.add(data);
                    } else {
                        // Only logs; no ReportData is produced for this sheet and the loop goes
                        // on.
                        log.warn("获取不到化验单ID节点，请查看配置");
                    }
                }
            }

        }
        return result;
    }

    /**
     * Maps each hospital report one-to-one to a CommonLisReportVO and each of its result items to
     * a LisReportResultVO. The card number comes from the query, not the report, and every item
     * repeats its report's id so it can be matched to the report on its own. A null or empty input
     * yields an empty list.
     */
    private static List<CommonLisReportVO> listDataConvert(List<H100044LisReport> sources, String medicalCardNumber) {
        if (CollectionUtils.isEmpty(sources)) {
            return Collections.emptyList();
        }
        List<CommonLisReportVO> result = new ArrayList<>();
        for (H100044LisReport report : sources) {
            CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
            commonLisReportVO.setPatientName(report.getPATNAM());
            commonLisReportVO.setInspectionReportTitle(report.getCHKTYP());
            commonLisReportVO.setInspectionReportCode(report.getCHKCOD());
            commonLisReportVO.setInspectionReportTime(report.getEXETIM());
            commonLisReportVO.setMedicalCardNumber(medicalCardNumber);
            commonLisReportVO.setInspectionReportId(report.getTESTNO());
            List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS = new ArrayList<>();
            for (H100044LisReport.Item item : report.getResult()) {
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                lisReportResultVO.setTestingItemCode(item.getITMCOD());
                lisReportResultVO.setTestingItemName(item.getITMNAM());
                lisReportResultVO.setTestingItemValue(item.getRESULT());
                lisReportResultVO.setTestingItemValueUnit(item.getUNIT());
                lisReportResultVO.setTestItemResultFlag(item.getNORFLG());
                lisReportResultVO.setReferenceValueRange(item.getRANGE());
                lisReportResultVO.setInspectionReportId(commonLisReportVO.getInspectionReportId());
                lisReportResultVOS.add(lisReportResultVO);
            }
            commonLisReportVO.setReportResultList(lisReportResultVOS);
            result.add(commonLisReportVO);
        }
        return result;
    }

}
