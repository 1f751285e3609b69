/*
 * Tests how ApiUtils loads the CommonApi registered through ServiceLoader and answers through it.
 * It covers init from classpath properties, init with given properties with or without a hospital
 * code, and failures for missing properties or a code with no implementation. ApiUtils keeps the
 * loaded implementation in a static field, so the tests share it and the last one clears it with
 * reflection to force a reload.
 */
package com.df.spi.hospital.spi;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.df.spi.hospital.api.common.domain.common.ApiResponse;
import com.df.spi.hospital.api.common.exception.SdkInitException;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.util.ApiUtils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * SPI：ApiUtils.initApi 加载调用方注册的 CommonApi（META-INF/services，这里是医院 100001 的 InMemoryHospitalApi），
 * 把配置交给它，并经它作答：有数据为成功，否则为无内容。
 */
class SpiTest {

    /**
     * Builds properties for a single known patient named 王五, with the given id card.
     */
    private static Properties patient(String idCard) {
        Properties properties = new Properties();
        properties.setProperty("patient.idCard", idCard);
        properties.setProperty("patient.name", "王五");
        return properties;
    }

    @Test
    void initApiReadsHospitalPropertiesFromTheClasspath() throws Exception {
        // The no-argument form reads the hospital properties from the classpath; those define ID-1
        // as 张三, which the checks below rely on.
        ApiUtils.initApi();

        assertThat(ApiUtils.hospitalInfo().getHospitalCode()).isEqualTo("100001");
        ApiResponse<List<PatientInfoVO>> found = ApiUtils.patientInfo("ID-1", null, null);
        assertThat(found.getCode()).isEqualTo(200);
        assertThat(found.getData()).extracting(PatientInfoVO::getPatientName).containsExactly("张三");
        ApiResponse<List<PatientInfoVO>> none = ApiUtils.patientInfo("ID-2", null, null);
        // When the implementation returns no rows, ApiUtils answers 204 with null data, not 200
        // with an empty list.
        assertThat(none.getCode()).isEqualTo(204);
        assertThat(none.getData()).isNull();
    }

    @Test
    void initApiWithPropertiesHandsThemToTheImplementation() throws Exception {
        ApiUtils.initApi(patient("ID-7"));
        assertThat(ApiUtils.patientInfo("ID-7", null, null).getData()).extracting(PatientInfoVO::getPatientName).containsExactly("王五");

        // 按医院代码：该代码的实现拿到新的配置
        ApiUtils.initApi("100001", patient("ID-8"));
        assertThat(ApiUtils.patientInfo("ID-8", null, null).getData()).extracting(PatientInfoVO::getPatientName).containsExactly("王五");
    }

    @Test
    void initApiFailsWithoutPropertiesOrWithoutAnImplementationForTheCode() throws Exception {
        // Both forms reject null properties with the same message before any lookup by code.
        assertThatThrownBy(() -> ApiUtils.initApi(null)).isInstanceOf(SdkInitException.class).hasMessage("配置文件缺失");
        assertThatThrownBy(() -> ApiUtils.initApi("100001", null)).isInstanceOf(SdkInitException.class).hasMessage("配置文件缺失");

        // ApiUtils 加载后一直用同一实现；重新加载时，没有实现的医院代码加载失败
        Field api = ApiUtils.class.getDeclaredField("api");
        api.setAccessible(true);
        // Clearing the static api field makes the next initApi load an implementation again
        // instead of reusing the kept one.
        api.set(null, null);
        // No implementation registers code 999999, so the reload finds zero and reports that count
        // in its message.
        assertThatThrownBy(() -> ApiUtils.initApi("999999", patient("ID-1")))
                .isInstanceOf(SdkInitException.class).hasMessage("公共接口类实现加载异常,加载到0个实现");
    }
}
