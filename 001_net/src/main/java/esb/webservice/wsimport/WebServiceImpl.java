/*
 * Receives SOAP calls from an enterprise service bus, reads the action from the request XML head
 * and routes each message by that action. For most actions the raw XML is inserted as a
 * data_receive row under a data type code. When the insert succeeds, a JSON message with the row
 * id, type and system name is sent to a JMS queue for later consumption. Result and report-time
 * messages are first checked against known request numbers through H100065Service, and unmatched
 * ones are acknowledged without being stored. Replies are SoapResponse objects with a status code
 * and text; for master-data actions that text is a small XML response document.
 */
package esb.webservice.wsimport;

import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.XmlUtil;

import com.df.sic.common.util.JsonUtils;
import com.df.sic.common.util.StringUtils;
import com.df.sic.task.third.ccrm.config.SpringBootBeanAutowiringSupport;
import com.df.sic.task.third.ccrm.domain.dao.dfsic.PatientRegistrationInfoMapper;
import com.df.sic.task.third.ccrm.domain.dao.dfsic.SaveDataReceiveMapper;
import com.df.sic.task.third.ccrm.domain.entity.dto.DataQueueMessageDTO;
import com.df.sic.task.third.ccrm.domain.entity.webService.DataReceive;
import com.df.sic.task.third.ccrm.enums.DFSystemEnum;
import com.df.sic.task.third.ccrm.service.H100065Service;
import com.df.sic.task.third.ccrm.utils.DfsicMQMsgSender;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.enums.DataTypeEnum;

import java.util.Date;
import java.util.Objects;

import javax.jms.Queue;
import javax.jws.WebMethod;
import javax.jws.WebResult;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;
import javax.xml.xpath.XPathConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.w3c.dom.Element;

/**
 * Published as a JAX-WS endpoint in the esb.webservice namespace; ObjectFactory is listed so JAXB
 * also binds the types that factory creates.
 */
@javax.jws.WebService(
        name = "WebService",
        targetNamespace = "http://esb.webservice")
@XmlSeeAlso(ObjectFactory.class)
public class WebServiceImpl extends SpringBootBeanAutowiringSupport implements WebService {
    private static final Logger logger = LoggerFactory.getLogger(WebServiceImpl.class);

    //请求编号xpath表达式
    private static final  String REQUEST_ID_XPATH = "//reqxml/head/request_id";
    //事件xpath表达式
    private static final  String ACTION_XPATH = "//reqxml/head/action";
    //系统xpath表达式 - lis、pacs
    private static final String CODE_XPATH = "//reqxml/head/code";
    //患者就诊号 - 退号撤销用
    private static final String VISITID_REGWITHDRAWAL_XPATH = "//reqxml/body/data/request/visit_id";
    //申请单号 - 检验、检查结果回传数据使用
    private static final String REPROT_RESULT_REQUEST_NO_XPATH = "//reqxml/body/data/request_details/detail/request_no";
    //项目流水号 - 检验、检查结果回传数据使用
    private static final String REPROT_RESULT_ITEM_SERIAL_NO_XPATH = "//reqxml/body/data/request_details/detail/item_serial_no";
    //申请单号 - 检验报告时间回传数据使用
    private static final String REPORT_TIME_REQUEST_NO_XPATH = "//reqxml/body/data/request_details/detail/request_no";
    //报告时间 - 检验报告时间回传数据使用
    private static final String REPORT_TIME_TIME_XPATH = "//reqxml/body/data/request_details/detail/report_date";
    //项目流水号 - 检验报告时间回传数据使用
    private static final String REPORT_ITEM_SERIAL_NO_XPATH = "//reqxml/body/data/request_details/detail/item_serial_no";

    //人员信息消息
    private static final String ACTION_PUSHSTAFFMESSAGE = "pushStaffMessage";
    //非药品信息消息
    private static final String ACTION_PUSHTREATMENTMESSAGE = "pushTreatmentMessage";
    //药品信息消息
    private static final String ACTION_PUSHDRUGVARIETIESMESSAGE = "pushDrugVarietiesMessage";
    //药品规格信息消息
    private static final String ACTION_PUSHDRUGSPECMESSAGE = "pushDrugSpecMessage";
    //耗材信息消息
    private static final String ACTION_PUSHSUPPLYVARIETIESMESSAGE = "pushSupplyVarietiesMessage";
    //耗材规格信息
    private static final String ACTION_PUSHSUPPLYSPECMESSAGE = "pushSupplySpecMessage";
    //接诊消息
    private static final String ACTION_VISIT_CALL = "visit_call";
    //退号撤销消息
    private static final String ACTION_VISIT_DELETE = "visit_delete";
    //开立医嘱消息
    private static final String ACTION_RECIPE_CALL = "recipe_call";
    //检查申请单消息（门诊、住院）
    private static final String ACTION_REQUEST_CALL = "request_call";
    //检验检查结果消息
    private static final String ACTION_RESULT_CALL = "result_call";
    //微生物结果消息
    private static final String ACTION_MICRORESULT_CALL = "microresult_call";
    //报告时间消息
    private static final String ACTION_REQUEST_REPORT_CALL = "request_report_call";

    //系统code define - 对应LIS/PACS
    private static final String CODE_LIS_SERVER = "lis_server";
    /**
     * Only these two head code values choose LIS or PACS handling; any other code is logged and
     * the message is not stored.
     */
    private static final String CODE_PACS_SERVER = "pacs_server";

    //业务result_desc define
    private static final String BUSINESS_FAIL_MSG = "数据消费失败!";
    /**
     * Descriptions go into the master-data XML as result_desc, or straight into the SoapResponse
     * msg for business actions.
     */
    private static final String BUSINESS_SUCCESS_MSG = "成功";

    //业务响应码定义
    private static final String SUCCESS_CODE = "1";
    /**
     * Status codes set on every SoapResponse; makeMasterResp maps SUCCESS_CODE to
     * MASTER_SUCCESS_CODE and any other value to MASTER_FAIL_CODE.
     */
    private static final String FAIL_CODE = "-1";

    //主数据返回码定义
    private static final String MASTER_SUCCESS_CODE = "00";
    /**
     * Result codes written only inside the master-data XML reply, so a status of "1" appears there
     * as "00".
     */
    private static final String MASTER_FAIL_CODE = "01";

    /**
     * Stamped on every data_receive row; with no default given, Spring cannot create the bean if
     * the property is missing.
     */
    @Value("${hospital.code}")
    private String hospitalCode;

    /**
     * 待处理数据队列
     */
    @Autowired
    @Qualifier(value = "dfsic.sivfDataQueue")
    private Queue SVIF_DATA_QUEUE;

    /**
     * Its insert count decides whether a message counts as stored.
     */
    @Autowired
    private SaveDataReceiveMapper saveDataReceiveMapper;

    /**
     * Used only to update registration status on withdrawal messages.
     */
    @Autowired
    private PatientRegistrationInfoMapper patientRegistrationInfoMapper;

    /**
     * Supplies the request-number lookup that decides whether result and report-time messages are
     * processed.
     */
    @Autowired
    private H100065Service h100065Service;

    /**
     * Publishes the JSON pointer messages to SVIF_DATA_QUEUE after a row is stored.
     */
    @Autowired
    private DfsicMQMsgSender dfsicMQMsgSender;


    /**
     * Strips XML declarations, parses the message once, then dispatches on the action; each branch
     * stores and possibly enqueues the message and builds the reply from the outcome.
     */
    @Override
    @WebMethod(action = "http://esb.webservice/callBussiness")
    @WebResult(name = "data", targetNamespace = "http://esb.webservice")
    @RequestWrapper(localName = "callBussiness", targetNamespace = "http://esb.webservice", className = "esb.webservice.wsimport.CallBussiness")
    @ResponseWrapper(localName = "callBussinessResponse", targetNamespace = "http://esb.webservice", className = "esb.webservice.wsimport.CallBussinessResponse")
    public SoapResponse callBussiness(String message) {
        //去除xml声明
        message = message.replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>", "");
        // Only these two exact declaration spellings are removed; the stripped text, not the
        // original, is what gets stored and queued.
        message = message.replace("<?xml version=\"1.0\"?>", "");

        Element element = XmlDataParser.buildDOMRoot(message);
        // An XPath STRING result is the empty string when the node is absent, so the blank check
        // below also catches a missing action element.
        String action = (String) XmlUtil.getByXPath(ACTION_XPATH, element, XPathConstants.STRING);
        // Used only as msg_id in master-data replies; it is empty when the head has no request_id.
        String requestId = (String) XmlUtil.getByXPath(REQUEST_ID_XPATH, element, XPathConstants.STRING);
        if(StringUtils.isBlank(action)) {
            logger.error("action解析为空！错误数据：\n{}", message);
            return initResp(FAIL_CODE, "action解析为空！");
        }

        // Master-data actions reply with an XML body, business actions with plain text; the action
        // must match a constant exactly, including case.
        switch (action) {
            //主数据回传
            case ACTION_PUSHSTAFFMESSAGE:
                // Example: a stored and queued staff message with request_id R1 yields status "1"
                // and XML with msg_id R1, result_code 00 and result_desc 成功.
                return syncMsgOperation(DataTypeEnum.HIS_PERSONNEL.getCode(), message) ? initResp(SUCCESS_CODE, makeMasterResp(requestId, SUCCESS_CODE, BUSINESS_SUCCESS_MSG)) : initResp(FAIL_CODE, makeMasterResp(requestId, FAIL_CODE, BUSINESS_FAIL_MSG));
            case ACTION_PUSHTREATMENTMESSAGE:
                return syncMsgOperation(DataTypeEnum.NON_PHARMACEUTICAL.getCode(), message) ? initResp(SUCCESS_CODE, makeMasterResp(requestId, SUCCESS_CODE, BUSINESS_SUCCESS_MSG)) : initResp(FAIL_CODE, makeMasterResp(requestId, FAIL_CODE, BUSINESS_FAIL_MSG));
            case ACTION_PUSHDRUGVARIETIESMESSAGE:
                return syncMsgOperation(DataTypeEnum.MEDICINE.getCode(), message) ? initResp(SUCCESS_CODE, makeMasterResp(requestId, SUCCESS_CODE, BUSINESS_SUCCESS_MSG)) : initResp(FAIL_CODE, makeMasterResp(requestId, FAIL_CODE, BUSINESS_FAIL_MSG));
            case ACTION_PUSHDRUGSPECMESSAGE:
                return syncMsgOperation(DataTypeEnum.MEDICINE_SPEC.getCode(), message) ? initResp(SUCCESS_CODE, makeMasterResp(requestId, SUCCESS_CODE, BUSINESS_SUCCESS_MSG)) : initResp(FAIL_CODE, makeMasterResp(requestId, FAIL_CODE, BUSINESS_FAIL_MSG));
            case ACTION_PUSHSUPPLYVARIETIESMESSAGE:
                return syncMsgOperation(DataTypeEnum.CONSUMABLES.getCode(), message) ? initResp(SUCCESS_CODE, makeMasterResp(requestId, SUCCESS_CODE, BUSINESS_SUCCESS_MSG)) : initResp(FAIL_CODE, makeMasterResp(requestId, FAIL_CODE, BUSINESS_FAIL_MSG));
            case ACTION_PUSHSUPPLYSPECMESSAGE:
                return syncMsgOperation(DataTypeEnum.CONSUMABLES_SPEC.getCode(), message) ? initResp(SUCCESS_CODE, makeMasterResp(requestId, SUCCESS_CODE, BUSINESS_SUCCESS_MSG)) : initResp(FAIL_CODE, makeMasterResp(requestId, FAIL_CODE, BUSINESS_FAIL_MSG));



            //业务数据回传
            case ACTION_VISIT_CALL:
                //HIS_REGISTER+HIS_BASE
                return syncMsgOperation(DataTypeEnum.HIS_REGISTER.getCode(), message) && syncMsgOperation(DataTypeEnum.HIS_BASE.getCode(), message) ? initResp(SUCCESS_CODE, BUSINESS_SUCCESS_MSG) :  initResp(FAIL_CODE, BUSINESS_FAIL_MSG);
            // The withdrawal is stored without a queue message, and the insert result is not
            // checked before the status update.
            case ACTION_VISIT_DELETE:
                saveToDataReceive(DataTypeEnum.HIS_REGISTER_WITHDRAWAL.getCode(), message);
                // The reply reflects only handleRegWithdrawal, not the insert above.
                return handleRegWithdrawal(element, message) ? initResp(SUCCESS_CODE, BUSINESS_SUCCESS_MSG) : initResp(FAIL_CODE, BUSINESS_FAIL_MSG);
            case ACTION_RECIPE_CALL:
                // The && short-circuits: if the medication row fails, no diagnosis row is written;
                // if the diagnosis row fails, the medication row and its queue message stay.
                return syncMsgOperation(DataTypeEnum.HIS_MEDICATION_ADVICE.getCode(), message) && syncMsgOperation(DataTypeEnum.DIAGNOSIS.getCode(), message) ? initResp(SUCCESS_CODE, BUSINESS_SUCCESS_MSG) : initResp(FAIL_CODE, BUSINESS_FAIL_MSG);
            case ACTION_REQUEST_CALL:
                // Examination requests are stored and queued without the request-number filter.
                return syncMsgOperation(DataTypeEnum.HIS_MEDICAL_EXAMINATION.getCode(), message) ? initResp(SUCCESS_CODE, BUSINESS_SUCCESS_MSG) : initResp(FAIL_CODE, BUSINESS_FAIL_MSG);
            case ACTION_RESULT_CALL:
                // A message whose request number is blank or unknown skips all storage below.
                boolean isExistReq = filterMsgByRequestNo(REPROT_RESULT_REQUEST_NO_XPATH, REPROT_RESULT_ITEM_SERIAL_NO_XPATH, element, message);
                if(isExistReq) {
                    // The head code is read only after a match, to pick the LIS or PACS data type.
                    String code = (String) XmlUtil.getByXPath(CODE_XPATH, element, XPathConstants.STRING);
                    if(Objects.equals(code, CODE_LIS_SERVER))
                        return syncMsgOperation(DataTypeEnum.LIS.getCode(), message) ? initResp(SUCCESS_CODE, BUSINESS_SUCCESS_MSG) : initResp(FAIL_CODE, BUSINESS_FAIL_MSG);
                    else if(Objects.equals(code, CODE_PACS_SERVER))
                        return syncMsgOperation(DataTypeEnum.PACS.getCode(), message) ? initResp(SUCCESS_CODE, BUSINESS_SUCCESS_MSG) : initResp(FAIL_CODE, BUSINESS_FAIL_MSG);
                    else {
                        // An unrecognised code falls through to the success reply below, so
                        // nothing is stored yet the sender sees success.
                        logger.error("接收检验检查 - 根据code区分LIS、PACS失败！错误数据：\n{}", message);
                    }
                }
                // Reached for unmatched request numbers and unknown codes alike; both reply
                // success.
                return initResp(SUCCESS_CODE, BUSINESS_SUCCESS_MSG);
            case ACTION_MICRORESULT_CALL:
                //微生物
                if(filterMsgByRequestNo(REPROT_RESULT_REQUEST_NO_XPATH, REPROT_RESULT_ITEM_SERIAL_NO_XPATH, element, message)) {
                    // Microbiology results use the same request-number filter as result_call.
                    return syncMsgOperation(DataTypeEnum.MICROBE.getCode(), message) ? initResp(SUCCESS_CODE, BUSINESS_SUCCESS_MSG) : initResp(FAIL_CODE, BUSINESS_FAIL_MSG);
                } else {
                    // Unlike result_call, the reply text here says no matching request was found,
                    // though the status is still success.
                    return initResp(SUCCESS_CODE, "未检索到对应申请单，不予处理！");
                }
            case ACTION_REQUEST_REPORT_CALL:
                //先进行过滤 对于未匹配到的申请单次消息不选择回传
                boolean isExistReportRequest = filterMsgByRequestNo(REPROT_RESULT_REQUEST_NO_XPATH, REPROT_RESULT_ITEM_SERIAL_NO_XPATH, element, message);
                if(isExistReportRequest) {
                    String reportTimeCode = (String) XmlUtil.getByXPath(CODE_XPATH, element, XPathConstants.STRING);
                    // Report times are only stored, with no queue message, and the insert outcome
                    // does not affect the reply.
                    if(Objects.equals(reportTimeCode, CODE_LIS_SERVER)) {
                        //LIS报告时间
                        saveToDataReceive(DataTypeEnum.LIS_REPORT_TIME.getCode(), message);
                    } else if(Objects.equals(reportTimeCode, CODE_PACS_SERVER)) {
                        //PACS报告时间
                        saveToDataReceive(DataTypeEnum.PACS_REPORT_TIME.getCode(), message);
                    } else {
                        logger.error("接收检验检查报告时间 - 根据code区分LIS、PACS失败！错误数据：\n{}", message);
                    }
                }

                // Matched, unmatched and unknown-code messages all get the same success reply.
                return initResp(SUCCESS_CODE, BUSINESS_SUCCESS_MSG);
            default:
                // Unknown actions are rejected with FAIL_CODE and nothing is stored.
                return initResp(FAIL_CODE, "当前action暂未注册！");
        }


    }

    /**
     * Builds the reply object; msg holds either plain text or the XML from makeMasterResp.
     */
    private SoapResponse initResp(String code, String msg) {
        SoapResponse soapResponse = new SoapResponse();
        soapResponse.setStatusCode(code);
        soapResponse.setMsg(msg);
        return soapResponse;
    }

    //100065消息消费 - 数据转储data_receive表 且通过MQ生产待消费消息
    private boolean syncMsgOperation(String type, String message) {
        // An empty id means the insert affected no rows.
        String id = saveToDataReceive(type,  message);
        if(StringUtils.isNotBlank(id)) {
            DataQueueMessageDTO dto = new DataQueueMessageDTO();
            // The consumer receives only the row id and must load the XML from data_receive.
            dto.setDbId(id);
            //指定采集接口类型、数据来源
            dto.setType(type);
            dto.setSystemName(DFSystemEnum.SIVF.getCode());
            // Sent only after the insert, so the row exists when a consumer looks it up by id.
            dfsicMQMsgSender.sendMessage(SVIF_DATA_QUEUE, JsonUtils.toJsonString(dto));
            return true;
        } else {
            // On failure no queue message is sent and the caller replies with FAIL_CODE.
            logger.error("收到合作机构推送的{}数据,保存至data_receive失败 \n推送数据:{}", type, message);
            return false;
        }
    }

    //转储自身
    private String saveToDataReceive(String type, String message) {
        // Inserts one row holding the raw XML and returns its id, or an empty string when the
        // insert count is zero.
        DataReceive dataReceive = new DataReceive();
        //手动设置MQ使用id
        String id = IdUtil.fastSimpleUUID();
        dataReceive.setId(id);
        dataReceive.setCreateTime(new Date());
        dataReceive.setUpdateTime(new Date());
        dataReceive.setType(type);
        dataReceive.setResponseContent(message);
        dataReceive.setHospitalCode(hospitalCode);
        // Example: insertData returns 1, so the UUID is returned; it returns 0, so "" is returned.
        return (saveDataReceiveMapper.insertData(dataReceive) > 0) ? id : "";
    }

    /**
     * Reads visit_id, which is empty when the element is absent, and passes it as is to the status
     * update with the value "1"; the update count is not read and the method returns true.
     */
    private boolean handleRegWithdrawal(Element element, String msg) {
        String visitId = (String) XmlUtil.getByXPath(VISITID_REGWITHDRAWAL_XPATH, element, XPathConstants.STRING);
        patientRegistrationInfoMapper.updateRegStatusByVisitNumber(visitId, "1");
        return true;
    }

    /**
     * Only the request number is looked up; a blank value or a count of zero means the message is
     * skipped.
     */
    private boolean filterMsgByRequestNo(String requestNoXpath, String itemSerialNoXpath, Element element, String msg) {
        String requestNo = (String) XmlUtil.getByXPath(requestNoXpath, element, XPathConstants.STRING);
        if(StringUtils.isBlank(requestNo)) {
            logger.error("根据申请单号过滤数据 - 未获取到申请单号或项目流水号！错误数据：\n{}", msg);
            return false;
        } else {
            //使用申请单号过滤当前数据是否有效（存在匹配项）
            Integer count = h100065Service.queryByRequestNo(requestNo);
            // Any nonzero count, including several matching rows, counts as a match.
            if(count == 0) {
                return false;
            }
            return true;
        }
    }

    private boolean updateReportTimeByRequestNo(Element element, String msg) {
        String requestNo = (String) XmlUtil.getByXPath(REPORT_TIME_REQUEST_NO_XPATH, element, XPathConstants.STRING);
        String reportTime = (String) XmlUtil.getByXPath(REPORT_TIME_TIME_XPATH, element, XPathConstants.STRING);
        String itemSerialNo = (String) XmlUtil.getByXPath(REPORT_ITEM_SERIAL_NO_XPATH, element, XPathConstants.STRING);
        if (StringUtils.isBlank(requestNo) || StringUtils.isBlank(reportTime) || StringUtils.isBlank(itemSerialNo)){
            logger.error("根据申请单号修改报告时间 - 申请单号或报告时间或项目流水号为空，错误数据：\n{}", msg);
            return false;
        }
        String reportId = requestNo + "_" + itemSerialNo;
        Integer count = h100065Service.updateReportTimeByRequestNo(reportId, reportTime);
        if(count != 1) {
            logger.error("根据申请单号修改报告时间 - 未找到报告或修改了多份报告，错误数据：\n{}", msg);
            return false;
        }
        return true;
    }

    /**
     * Fills a fixed XML template; requestId and resultDesc go in as given, and only resultCode is
     * mapped.
     */
    private String makeMasterResp(String requestId, String resultCode, String resultDesc) {
        String template = "<response>\n" +
                "\t<head>\n" +
                "\t\t<msg_id>%s</msg_id>\n" +
                "\t\t<result_code>%s</result_code>\n" +
                "\t\t<result_desc>%s</result_desc>\n" +
                "\t</head>\n" +
                "\t<body/>\n" +
                "</response>";
        // Example: requestId R1 with FAIL_CODE gives msg_id R1, result_code 01 and the passed
        // description.
        return String.format(template, requestId, Objects.equals(resultCode, SUCCESS_CODE) ? MASTER_SUCCESS_CODE : MASTER_FAIL_CODE, resultDesc);
    }
}
