package com.df.spi.hospital.spi;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.df.spi.hospital.api.common.domain.common.ApiResponse;
import com.df.spi.hospital.api.common.exception.SdkInitException;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.query.PacsReportQuery;
import com.df.spi.hospital.domain.common.query.RegistrationInfoQuery;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.util.ApiUtils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * H9: the SPI. ApiUtils.initApi loads the CommonApi that the caller registered (META-INF/services, here
 * InMemoryHospitalApi for hospital 100001), hands it the properties and answers through it: success with data,
 * or no content.
 */
class SpiTest {

    private static Properties patient(String idCard) {
        Properties properties = new Properties();
        properties.setProperty("patient.idCard", idCard);
        properties.setProperty("patient.name", "王五");
        return properties;
    }

    @Test
    void initApiReadsHospitalPropertiesFromTheClasspath() throws Exception {
        ApiUtils.initApi();

        assertThat(ApiUtils.hospitalInfo().getHospitalCode()).isEqualTo("100001");
        ApiResponse<List<PatientInfoVO>> found = ApiUtils.patientInfo("ID-1", null, null);
        assertThat(found.getCode()).isEqualTo(200);
        assertThat(found.getData()).extracting(PatientInfoVO::getPatientName).containsExactly("张三");
        ApiResponse<List<PatientInfoVO>> none = ApiUtils.patientInfo("ID-2", null, null);
        assertThat(none.getCode()).isEqualTo(204);
        assertThat(none.getData()).isNull();
    }

    @Test
    void initApiWithPropertiesThenQueriesAnswerSuccessOrNoContent() throws Exception {
        ApiUtils.initApi(patient("ID-7"));

        RegistrationInfoQuery registration = new RegistrationInfoQuery();
        registration.setIdCardNumber("ID-7");
        assertThat(ApiUtils.patientRegistrationInfo(registration).getCode()).isEqualTo(200);
        registration.setIdCardNumber("ID-1");
        assertThat(ApiUtils.patientRegistrationInfo(registration).getCode()).isEqualTo(204);

        CommonLisReportQuery report = new CommonLisReportQuery();
        report.setIdCardNumber("ID-7");
        assertThat(ApiUtils.queryCommonReport(report).getData()).hasSize(1);
        report.setIdCardNumber("ID-1");
        assertThat(ApiUtils.queryCommonReport(report).getCode()).isEqualTo(204);
        assertThat(ApiUtils.patientRegistrationInfo(new PacsReportQuery()).getCode()).isEqualTo(204);
        assertThat(ApiUtils.patientClinicMedicRecord(new ChiefComplaintQuery()).getCode()).isEqualTo(204);

        // by hospital code: the implementation for that code gets the new properties
        ApiUtils.initApi("100001", patient("ID-8"));
        assertThat(ApiUtils.patientInfo("ID-8", null, null).getData()).extracting(PatientInfoVO::getPatientName).containsExactly("王五");
    }

    @Test
    void initApiFailsWithoutPropertiesOrWithoutAnImplementationForTheCode() throws Exception {
        assertThatThrownBy(() -> ApiUtils.initApi(null)).isInstanceOf(SdkInitException.class).hasMessage("配置文件缺失");
        assertThatThrownBy(() -> ApiUtils.initApi("100001", null)).isInstanceOf(SdkInitException.class).hasMessage("配置文件缺失");

        // ApiUtils keeps the implementation once loaded; a fresh one for a code nobody implements fails
        Field api = ApiUtils.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(null, null);
        assertThatThrownBy(() -> ApiUtils.initApi("999999", patient("ID-1")))
                .isInstanceOf(SdkInitException.class).hasMessage("公共接口类实现加载异常,加载到0个实现");
    }
}
