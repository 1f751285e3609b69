/*
 * Fetches raw LIS report data for one patient query by POSTing to up to two configured HTTP
 * methods. Each non-blank response body is wrapped as a ReportData of type LIS. The second call
 * happens only when more than one method is configured and the first call returned something. A
 * blank first response returns an empty list, and a blank second response returns just the first
 * result.
 */
package com.df.spi.hospital.api.impl.H1000151;

import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.util.CommFunc;
import com.df.spi.hospital.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000151RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private final static Logger log = LoggerFactory.getLogger(H1000151RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        log.info("请求LIS信息^param:{}", param);
        List<ReportData> reportDataList = new ArrayList<>();

        // At least one method must be configured, because an empty method list makes get(0) throw
        // IndexOutOfBoundsException.
        Method method = config.getMethod().get(0);
        String reqParam = CommFunc.replaceParams(method.getParameterTemplate(), method.getDatetimeFormat(), param);
        // reqHeader
        Map<String, String> header = super.getMethodHeader(method);
        String res = HttpUtils.doPost(method.getUrl(), header, reqParam);
        if (StringUtils.isBlank(res)) {
            log.error("请求LIS信息-1失败^返回信息为空,card:{}",param.getMedicalCardNumber());
            return new ArrayList<>();
        }
        reportDataList.add(new ReportData("LIS",res));
        if(config.getMethod().size() ==1){
         return reportDataList;
        }


        //第二个接口
        method = config.getMethod().get(1);
        reqParam = CommFunc.replaceParams(method.getParameterTemplate(), method.getDatetimeFormat(), param);
        // The second request reuses the headers built from the first method. Only the URL,
        // parameter template and datetime format come from the second method.
        res = HttpUtils.doPost(method.getUrl(), header, reqParam);
        if (StringUtils.isBlank(res)) {
            log.error("请求LIS信息-2失败^返回信息为空,card:{}",param.getMedicalCardNumber());
            return reportDataList;
        }
        reportDataList.add(new ReportData("LIS",res));

        return reportDataList;
    }

}
