/*
 * Fetches an XML report by a dynamic SOAP call through ServiceCallerUtil. It passes the trimmed
 * interface code together with the first configured method's URL and its data start and end
 * strings, and returns the text unchanged.
 */
package com.df.spi.hospital.api.impl.H100012;

import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;

public class H100012MqDataParser extends MqDataParser {
@Override
public String XmlReport(String interfaceCode, InterfaceConfig interfaceConfig) {
        Method method=interfaceConfig.getMethod().get(0);
    String xml= ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),null,interfaceCode.trim(),method.getDataStartString(),method.getDataEndString());
    return  xml;
    }

}
