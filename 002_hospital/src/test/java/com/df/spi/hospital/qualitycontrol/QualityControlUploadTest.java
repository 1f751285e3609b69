package com.df.spi.hospital.qualitycontrol;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.CommonQualityControlDataUploader;
import com.df.spi.hospital.api.JiangSuQualityControlDataUploader;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.qualityControl.req.AddAEresultrecordRequest;
import com.df.spi.hospital.domain.qualityControl.req.DeleteSpermRequest;
import com.df.spi.hospital.domain.qualityControl.resp.CommonResponse;

import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stub.his.HisStandIn;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * 经替身上传质控数据（记录在 his/qc；失败答复在 his/qc/fail、his/qc/notlogin 和 his/qc/jiangsu-fail 下）。
 */
class QualityControlUploadTest {

    private static HisStandIn standIn;
    private final CommonQualityControlDataUploader uploader = new CommonQualityControlDataUploader();

    @BeforeAll
    static void start() throws Exception {
        standIn = HisStandIn.start(Paths.get(QualityControlUploadTest.class.getResource("/his/qc").toURI()), 0);
    }

    @AfterAll
    static void stop() {
        standIn.stop();
    }

    @Test
    void addSendsTheFilledTemplateAndReturnsTheAnswer() {
        AddAEresultrecordRequest record = new AddAEresultrecordRequest();
        record.setCycleid("C1");
        record.setEmbryonum(25);

        CommonResponse<?> response = uploader.addAEresultrecord(config(""), List.of(record));

        assertThat(response).extracting("code", "msg", "data").containsExactly(200, "成功", 1);
        HisStandIn.Received sent = last();
        assertThat(sent.path).isEqualTo("/art/aEresultrecord/batchInsert");
        // 字符串保留引号，数字和 null 不加引号
        JSONObject item = JSON.parseArray(sent.body).getJSONObject(0);
        assertThat(item).containsEntry("cycleid", "C1").containsEntry("embryonum", 25).containsEntry("eresultid", null);
        assertThat(item.keySet()).contains("eresultid");
    }

    @Test
    void deleteSendsTheIdsInTheQuery() {
        DeleteSpermRequest req = new DeleteSpermRequest();
        req.setUniqueId("E1");
        req.setOrgId("ORG1");
        req.setCycleId("C1");

        assertThat(uploader.deleteAEresultrecord(config(""), req).getCode()).isEqualTo(200);
        assertThat(last()).extracting(r -> r.method, r -> r.path, r -> r.query)
                .containsExactly("GET", "/art/aEresultrecord/delete", "uniqueId=E1&orgId=ORG1&cycleId=C1");

        // 机构ID不用填
        req.setOrgId(null);
        assertThat(uploader.deleteAEresultrecord(config(""), req).getCode()).isEqualTo(200);
        assertThat(last().query).isEqualTo("uniqueId=E1&orgId=&cycleId=C1");
    }

    @Test
    void aRefusedUploadThrowsWithThePlatformsMessage() {
        AddAEresultrecordRequest record = new AddAEresultrecordRequest();
        record.setCycleid("C9");

        assertThatThrownBy(() -> uploader.addAEresultrecord(config("/fail"), List.of(record)))
                .isInstanceOf(SdkException.class).hasMessage("周期不存在");
        // 平台一直答复未登录：登录一次、重发一次后按失败处理
        assertThatThrownBy(() -> uploader.addAEresultrecord(config("/notlogin"), List.of(record)))
                .isInstanceOf(SdkException.class).hasMessage("未登录");
    }

    @Test
    void jiangSuDoRequestSendsTokenAndJsonAndReadsTheSysId() {
        JiangSuQualityControlDataUploader jiangSu = new JiangSuQualityControlDataUploader();
        Method method = new Method();
        method.setUrl(standIn.url() + "/jiangsu");
        method.setName("uploadData xmlns=\"http://jiangsu.art/\"");
        method.setParameterTemplate("<token>{token}</token><json>{json}</json>");
        method.setDataStartString("<return>");
        method.setDataEndString("</return>");

        CommonResponse<?> response = jiangSu.doRequest(method, "TK1", "{\"cycleNo\":\"C1\"}");

        assertThat(response).extracting("code", "msg", "data").containsExactly(200, "操作成功", "S1");
        assertThat(last().body).contains("<uploadData xmlns=\"http://jiangsu.art/\"><token>TK1</token><json>{\"cycleNo\":\"C1\"}</json></uploadData>");

        method.setUrl(standIn.url() + "/jiangsu-fail");
        assertThat(jiangSu.doRequest(method, "TK0", "{}")).extracting("code", "msg").containsExactly(500, "token无效");
        method.setUrl(standIn.url() + "/nowhere");
        assertThatThrownBy(() -> jiangSu.doRequest(method, "TK1", "{}")).isInstanceOf(SdkException.class);
    }

    private static InterfaceConfig config(String base) {
        JSONObject eresult = new JSONObject();
        eresult.put("addUrl", "/art/aEresultrecord/batchInsert");
        eresult.put("addParamTemplate", "{\"cycleid\":\"{cycleid}\",\"embryonum\":\"{embryonum}\",\"eresultid\":\"{eresultid}\"}");
        eresult.put("addReq", "[{Params}]");
        eresult.put("deleteUrl", "/art/aEresultrecord/delete");
        eresult.put("deleteReq", "uniqueId={uniqueId}&orgId={orgId}&cycleId={cycleId}");
        JSONObject template = new JSONObject();
        template.put("url", standIn.url() + base);
        template.put("orgId", "ORG1");
        template.put("key", "K1");
        template.put("loginUrl", "/login");
        template.put("login", "{\"orgId\":\"{orgId}\",\"token\":\"{token}\"}");
        template.put("AEresultrecord", eresult);
        Method method = new Method();
        method.setParameterTemplate(template.toJSONString());
        InterfaceConfig config = new InterfaceConfig();
        config.setMethod(List.of(method));
        return config;
    }

    private static HisStandIn.Received last() {
        List<HisStandIn.Received> all = standIn.received();
        return all.get(all.size() - 1);
    }
}
