package com.df.spi.hospital.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;

import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonDBViewRemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H1000170.H1000170DBViewRemoteInterfaceCaller;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * 数据库视图适配器：把查询参数代入配置的 SQL，在医院的视图上执行
 * （这里用 H2 数据库），再把结果行映射成 VO。
 */
class DbViewTest {

    private static final String URL = "jdbc:h2:mem:dbview;MODE=Oracle;DB_CLOSE_DELAY=-1";

    @BeforeAll
    static void createViews() throws Exception {
        try (Connection c = DriverManager.getConnection(URL, "sa", ""); Statement s = c.createStatement()) {
            s.execute("create table v_patient (id_card varchar(18), patient_id varchar(10), patient_name varchar(20))");
            s.execute("insert into v_patient values ('ID-1', 'P1', '张三'), ('ID-2', 'P2', '李四')");
            s.execute("create table v_lis (report_id varchar(10), id_card varchar(18), report_time timestamp, item varchar(10), val varchar(10))");
            s.execute("insert into v_lis values ('R1', 'ID-1', timestamp '2024-01-05 08:00:00', 'AMH', '3.1'),"
                    + " ('R1', 'ID-1', timestamp '2024-01-05 08:00:00', 'FSH', '6.2'),"
                    + " ('R2', 'ID-1', timestamp '2024-01-20 09:00:00', 'LH', '4.0'),"
                    + " ('R3', 'ID-1', timestamp '2023-12-01 09:00:00', 'E2', '50')");
            s.execute("create table v_mr (patient_id varchar(10), visit_time varchar(19), diagnosis_time varchar(19), complaint varchar(20))");
            s.execute("insert into v_mr values ('P1', '2024-01-05 08:30:00', '2024-01-05 09:00:00', '月经不规律')");
        }
    }

    private static InterfaceConfig config(String sql) {
        DbInfo db = new DbInfo();
        db.setDriver("org.h2.Driver");
        db.setJdbcUrl(URL);
        db.setUserName("sa");
        db.setPassword("");
        db.setSql(sql);
        InterfaceConfig config = new InterfaceConfig();
        config.setDbInfo(List.of(db));
        return config;
    }

    private static ChiefComplaintQuery query(String idCard, String patientId) {
        ChiefComplaintQuery query = new ChiefComplaintQuery();
        query.setIdCardNumber(idCard);
        query.setPatientId(patientId);
        return query;
    }

    @Test
    void commonAdapterRunsTheSqlWithTheQuerysValues() {
        DBViewRemoteInterfaceCaller caller = new CommonDBViewRemoteInterfaceCaller();
        InterfaceConfig config = config("select patient_id, patient_name, id_card as credential_number\n\tfrom v_patient\n\twhere id_card = '{IDCARD}'");

        List<PatientInfoVO> patients = caller.getHisPatient(query("ID-2", null), config);
        assertThat(patients).extracting(PatientInfoVO::getPatientId, PatientInfoVO::getPatientName, PatientInfoVO::getCredentialNumber)
                .containsExactly(tuple("P2", "李四", "ID-2"));
        assertThat(caller.getHisPatient(query("ID-9", null), config)).isEmpty();
        // 查询值只作为参数传入，带引号也改变不了SQL
        assertThat(caller.getHisPatient(query("ID-9' or '1'='1", null), config)).isEmpty();
    }

    @Test
    void commonAdapterGroupsLisRowsIntoReportsWithinTheTimeRange() {
        CommonLisReportQuery query = new CommonLisReportQuery();
        query.setIdCardNumber("ID-1");
        query.setReportStartDate("2024-01-01 00:00:00");
        query.setReportEndDate("2024-01-31 23:59:59");
        InterfaceConfig config = config("select report_id as inspection_report_id, id_card as id_card_number, item as testing_item_name,"
                + " val as testing_item_value from v_lis where id_card = '{IDCARD}'"
                + " and report_time between timestamp '{STARTTIME}' and timestamp '{ENDTIME}'");

        List<CommonLisReportVO> reports = new CommonDBViewRemoteInterfaceCaller().getLisReport(query, config);
        reports.sort(Comparator.comparing(CommonLisReportVO::getInspectionReportId));
        assertThat(reports).extracting(CommonLisReportVO::getInspectionReportId).containsExactly("R1", "R2");
        assertThat(reports.get(0).getReportResultList()).extracting(CommonLisReportVO.LisReportResultVO::getTestingItemName,
                CommonLisReportVO.LisReportResultVO::getTestingItemValue)
                .containsExactlyInAnyOrder(tuple("AMH", "3.1"), tuple("FSH", "6.2"));
    }

    @Test
    void adaptersDifferInWhatTheyMakeOfTheSameRows() {
        String sql = "select patient_id, visit_time, diagnosis_time, complaint as chief_complaint from v_mr where patient_id = '{PATIENTID}'";

        ClinicMedicRecordVO common = new CommonDBViewRemoteInterfaceCaller().getPatientRecordMr(query(null, "P1"), config(sql)).get(0);
        assertThat(common.getVisitTime()).isEqualTo("2024-01-05 08:30:00");
        assertThat(common.getChiefComplaint()).isEqualTo("月经不规律");

        // H1000170 的就诊时间和诊断时间只保留日期
        ClinicMedicRecordVO h1000170 = new H1000170DBViewRemoteInterfaceCaller().getPatientRecordMr(query(null, "P1"), config(sql)).get(0);
        assertThat(h1000170.getVisitTime()).isEqualTo("2024-01-05");
        assertThat(h1000170.getDiagnosisTime()).isEqualTo("2024-01-05");
        assertThat(h1000170.getChiefComplaint()).isEqualTo("月经不规律");
    }

    @Test
    void aFailingQueryIsAnSdkError() {
        assertThatThrownBy(() -> new CommonDBViewRemoteInterfaceCaller().getHisPatient(query("ID-1", null), config("select * from no_such_view")))
                .isInstanceOf(SdkException.class).hasMessage("获取基本信息失败")
                .extracting(e -> ((SdkException) e).getCode()).isEqualTo(500);
    }
}
