/*
 * A CommonApi implementation registered for ServiceLoader that answers patient lookups from the
 * Properties handed to initApi. patientInfo returns a single patient only when the id card equals
 * the patient.idCard property, naming it from patient.name. Every other query returns an empty
 * list, and hospitalInfo always reports JSPH.
 */
package com.df.spi.hospital.spi;

import com.df.spi.hospital.api.CommonApi;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.query.PacsReportQuery;
import com.df.spi.hospital.domain.common.query.RegistrationInfoQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PacsReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.enums.HospitalEnum;

import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * 库的使用方经 ServiceLoader（META-INF/services）提供的 CommonApi：医院 100001，
 * 只认识其属性中给出的那一个患者（patient.idCard、patient.name）。
 */
public class InMemoryHospitalApi implements CommonApi {

    /**
     * Starts as an empty Properties object so patientInfo answers with no match, not a
     * NullPointerException, before initApi is called.
     */
    private Properties properties = new Properties();

    @Override
    public void initApi(Properties properties) {
        // The given Properties replace the current ones entirely; nothing is merged, and this is
        // how a later initApi call gives the implementation its new patient.
        this.properties = properties;
    }

    @Override
    public HospitalEnum.HOSPITAL_INFO hospitalInfo() {
        // SpiTest expects JSPH to carry hospital code 100001.
        return HospitalEnum.HOSPITAL_INFO.JSPH;
    }

    @Override
    public List<PatientInfoVO> patientInfo(String idCardNo, String phone, String patientId) {
        // A missing patient.idCard defaults to "", so a null idCardNo never matches and yields an
        // empty list.
        if (!properties.getProperty("patient.idCard", "").equals(idCardNo)) {
            return Collections.emptyList();
        }
        PatientInfoVO patient = new PatientInfoVO();
        patient.setCredentialNumber(idCardNo);
        patient.setPatientName(properties.getProperty("patient.name"));
        return Collections.singletonList(patient);
    }

    @Override
    public List<PatientRegistrationInfoVO> patientRegistrationInfo(RegistrationInfoQuery query) {
        return Collections.emptyList();
    }

    @Override
    public List<PacsReportVO> queryPacsReportDetail(PacsReportQuery param) {
        return Collections.emptyList();
    }

    @Override
    public List<ClinicMedicRecordVO> queryClinicMedicRecord(ChiefComplaintQuery param) {
        return Collections.emptyList();
    }

    @Override
    public List<CommonLisReportVO> queryCommonReport(CommonLisReportQuery param) {
        return Collections.emptyList();
    }
}
