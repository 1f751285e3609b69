/*
 * Fetches LIS reports from a SOAP web service in one call and splits the returned text into
 * separate report records. The query is first applied to the configuration. The single call then
 * uses the first configured method's URL, name, parameter template and start/end markers.
 */
package com.df.spi.hospital.api.impl.H100013;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.impl.CommonRemoteInterfaceCaller;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100013RemoteInterfaceCaller extends CommonRemoteInterfaceCaller {
    private static final Logger log = LoggerFactory.getLogger(H100013RemoteInterfaceCaller.class);

    /**
     * Logs the query as JSON, builds a parameterised config from it and passes that to the
     * single-call path with the LIS type code.
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        log.info("淮安开始调用LIS接口^req:{} ", JSON.toJSONString(param));
        InterfaceConfig newConfig = replaceParams(config, param);
        log.info("替换后的参数^config:{}", newConfig);
        return callOnce(DataTypeEnum.LIS.getCode(),newConfig);

    }

    @Override
    protected List<ReportData> callOnce(String type,InterfaceConfig config){
        List<ReportData> result=new ArrayList<>();
        // Nothing is called unless the use flag is exactly "1"; any other value, including null,
        // yields an empty list.
        if("1".equals(config.getUseFlag())) {
            Method method=config.getMethod().get(0);
            String dataString= ServiceCallerUtil.dynamicCallWsSoap(
                    method.getUrl(),
                    method.getName(),
                    method.getParameterTemplate(),
                    method.getDataStartString(),
                    method.getDataEndString()
            );
            log.info("接口获取的数据：{}.....",dataString);
            // With the include flag set to "1", the start and end markers are put back around the
            // extracted text, so the records keep them.
            if("1".equals(method.getIncludeSplitString())){
                dataString=method.getDataStartString()+dataString+method.getDataEndString();
            }
            if(StringUtils.isBlank(dataString) || "isBlank".equals(dataString)){
                return result;
            }
            String split=method.getSplit();
            if(dataString != null){
                // String.split treats the separator as a regular expression and drops trailing
                // empty pieces. With separator "#", the text "A#B#" gives "A" and "B", which are
                // stored below as "A#" and "B#" because each piece gets the separator re-appended.
                String[] dataList=dataString.split(split);
                if(dataList.length==0){
                    return result;
                }else{
                    for (String data : dataList) {
                        if(StringUtils.isNotBlank(data)) {
                            ReportData reportData = new ReportData(type, data + split);
                            result.add(reportData);
                        }
                    }
                }
            }
        }

        return result;
    }
}
