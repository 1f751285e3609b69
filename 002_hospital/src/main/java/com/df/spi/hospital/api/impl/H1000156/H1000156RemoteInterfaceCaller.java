/*
 * Fetches outpatient medical-record text from the hospital's HTTP interface. The first configured
 * Method supplies the URL and a parameter template, which CommFunc fills from the query before the
 * POST. When the response code is 2000, each body element's mrContentDgMap supplies the chief
 * complaint, present illness and past history. These are combined with the query's patient name
 * and card number and serialised as one JSON string per record.
 */
package com.df.spi.hospital.api.impl.H1000156;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonRemoteInterfaceCaller;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.util.CommFunc;
import com.df.spi.hospital.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 调用医院主动接口的实现类
 */
public class H1000156RemoteInterfaceCaller extends CommonRemoteInterfaceCaller {

    private static final Logger log = LoggerFactory.getLogger(H1000156RemoteInterfaceCaller.class);


    private static final Logger logger = LoggerFactory.getLogger(H1000156RemoteInterfaceCaller.class);

    /**
     * Only the first Method in the config is used.
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        // 定义数组，收集主诉现病史
        List<String> result = new ArrayList<>();
        // 获取到HIS接口配置
        Method method = config.getMethod().get(0);
        // 拼接请求体
        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, param);
        // 发起http请求
        String requestResult = HttpUtils.doPost(method.getUrl(), requestParam);
        JSONObject jsonObject = JSON.parseObject(requestResult);
        // 判断是否请求成功
        if (2000 != jsonObject.getInteger("code")) {
            log.error("请求主诉现病史失败^res:{}", requestResult);
            return result;
        }
        JSONArray bodys = jsonObject.getJSONArray("body");
        for (int i = 0; i < bodys.size(); i++) {
            JSONObject mrecJson = bodys.getJSONObject(i);
            JSONObject mrecDetail = mrecJson.getJSONObject("mrContentDgMap");
            // 创建 ClinicMedicRecordVO 对象
            ClinicMedicRecordVO clinicMedicRecordVO = new ClinicMedicRecordVO();
            clinicMedicRecordVO.setPatientName(param.getPatientName());
            clinicMedicRecordVO.setMedicalCardNumber(param.getMedicalCardNumber());
            // Fields are read from mrContentDgMap under fixed data-element keys. A missing key
            // leaves that field null.
            clinicMedicRecordVO.setChiefComplaint(mrecDetail.getString("DE04.01.119.00"));
            clinicMedicRecordVO.setHistoryOfPresentIllness(mrecDetail.getString("DE02.10.071.00"));
            clinicMedicRecordVO.setPastHistory(mrecDetail.getString("DE02.10.099.00"));
            clinicMedicRecordVO.setVisitTime(null);
            // Each body element yields one JSON string, in response order, with visitTime left
            // null.
            result.add(JSON.toJSONString(clinicMedicRecordVO));
        }
        return result;
    }


}
