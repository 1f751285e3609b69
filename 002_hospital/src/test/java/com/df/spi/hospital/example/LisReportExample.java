package com.df.spi.hospital.example;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.util.ApiUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import stub.his.HisStandIn;

/**
 * 示例:在本机空闲端口启动HIS替身(stubs/ 的 stub.his.HisStandIn,答复取自 test 资源 his/),
 * 读取接口配置 example/H100013-lis.json(其中的 ${HIS} 换成替身地址),
 * 取医院 100013 的适配器(SOAP)获取LIS报告,交给同一医院的解析器解析,打印VO。
 */
public class LisReportExample {

    public static void main(String[] args) throws Exception {
        String hospitalCode = "100013";
        HisStandIn his = HisStandIn.start(Paths.get(LisReportExample.class.getResource("/his").toURI()), 0);
        try {
            String json = new String(LisReportExample.class.getResourceAsStream("/example/H100013-lis.json").readAllBytes(), StandardCharsets.UTF_8);
            InterfaceConfig config = JSON.parseObject(json.replace("${HIS}", his.url()), InterfaceConfig.class);

            CommonLisReportQuery query = new CommonLisReportQuery();
            query.setIdCardNumber("320101199001011234");
            query.setReportStartDate("2024-01-01 00:00:00");
            query.setReportEndDate("2024-01-31 23:59:59");

            RemoteInterfaceCaller caller = ApiUtils.getRemoteInterfaceCaller(hospitalCode);
            MqDataParser parser = ApiUtils.getMqDataParser(hospitalCode);
            // Each ReportData carries a type and raw data; the parser needs both plus the same
            // config, and caller and parser are looked up by the same hospital code.
            for (ReportData data : caller.getLisReport(query, config)) {
                for (CommonLisReportVO vo : parser.parseLisReport(data.getType(), data.getData(), config)) {
                    System.out.println(JSON.toJSONString(vo));
                }
            }
        } finally {
            his.stop();
        }
    }
}
