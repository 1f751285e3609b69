package com.df.spi.hospital.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonRemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H100013.H100013RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H1000106.H1000106RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H1000136.H1000136RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H1000148.H1000148RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H1000150.H1000150RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H1000166.H1000166RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H100060.H100060MqDataParser;
import com.df.spi.hospital.api.impl.H100060.H100060RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H100060.domain.ReportLisDomain;
import com.df.spi.hospital.api.impl.H100077.H100077RemoteInterfaceCaller;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stub.his.HisStandIn;

/**
 * 经 HIS 替身从医院 HIS 取数，每类适配器（SOAP、HTTP、JDBC、通用）各取一家医院，
 * 以及取数所依赖的规则（参数替换、数据提取、无数据、SDK 异常）。
 */
class HisFetchTest {

    private static HisStandIn his;

    @BeforeAll
    static void start() throws Exception {
        his = HisStandIn.start(Paths.get(HisFetchTest.class.getResource("/his").toURI()), 0);
    }

    @AfterAll
    static void stop() {
        his.stop();
    }

    /** 示例的 SOAP 配置（example/H100013-lis.json），地址指向替身 */
    static InterfaceConfig soapConfig(String url) throws Exception {
        String json = new String(HisFetchTest.class.getResourceAsStream("/example/H100013-lis.json").readAllBytes(), StandardCharsets.UTF_8);
        return JSON.parseObject(json.replace("${HIS}", url), InterfaceConfig.class);
    }

    private static CommonLisReportQuery lisQuery(String idCard) {
        CommonLisReportQuery query = new CommonLisReportQuery();
        query.setIdCardNumber(idCard);
        query.setReportStartDate("2024-01-01 00:00:00");
        query.setReportEndDate("2024-01-31 23:59:59");
        return query;
    }

    private static String lastBody() {
        return his.received().get(his.received().size() - 1).body;
    }

    @Test
    void soapAdapterSendsEachPatientsValuesAndSplitsTheAnswerIntoReports() throws Exception {
        InterfaceConfig config = soapConfig(his.url());
        RemoteInterfaceCaller caller = new H100013RemoteInterfaceCaller();

        List<ReportData> reports = caller.getLisReport(lisQuery("ID-1"), config);
        assertThat(lastBody()).contains("<GetLisReport xmlns=\"http://tempuri.org/\"><idCard>ID-1</idCard><start>20240101</start><end>20240131</end>");
        assertThat(reports).extracting(ReportData::getType).containsExactly("LIS", "LIS");
        assertThat(reports.get(0).getData()).startsWith("<Report><ReportId>R1</ReportId>").endsWith("</Report>");
        assertThat(reports.get(1).getData()).startsWith("<Report><ReportId>R2</ReportId>");

        // 同一配置再查下一个患者：模板重新替换，调用方的配置保持原样
        caller.getLisReport(lisQuery("ID-2"), config);
        assertThat(lastBody()).contains("<idCard>ID-2</idCard>");
        assertThat(config.getMethod().get(0).getParameterTemplate()).startsWith("<idCard>{IDCARD}</idCard>");
    }

    @Test
    void httpAdapterPostsTheSubstitutedTemplateAndMapsThePatients() {
        Method method = new Method();
        method.setUrl(his.url() + "/h100077/patient");
        method.setHeader("appId=df&token=t1");
        method.setParameterTemplate("{\"idCard\":\"{IDCARD}\",\"cardNo\":\"{MEDICALCARDNUMBER}\",\"begin\":\"{STARTTIME}\",\"end\":\"{ENDTIME}\"}");
        method.setDatetimeFormat("yyyy-MM-dd");
        InterfaceConfig config = new InterfaceConfig();
        config.setMethod(List.of(method));
        ChiefComplaintQuery query = new ChiefComplaintQuery();
        query.setIdCardNumber("110101198001010011");
        query.setMedicalCardNumber("C77");
        query.setBeginTime("2024-03-01 08:00:00");
        query.setEndTime("2024-03-31 18:00:00");

        List<String> patients = new H100077RemoteInterfaceCaller().getHisPatient(query, config);

        assertThat(lastBody()).isEqualTo("{\"idCard\":\"110101198001010011\",\"cardNo\":\"C77\",\"begin\":\"2024-03-01\",\"end\":\"2024-03-31\"}");
        assertThat(config.getMethod().get(0).getParameterTemplate()).contains("{IDCARD}");
        assertThat(patients).hasSize(1);
        PatientInfoVO patient = JSON.parseObject(patients.get(0), PatientInfoVO.class);
        assertThat(patient.getPatientName()).isEqualTo("王五");
        assertThat(patient.getMedicalCardNumber()).isEqualTo("C77");
        assertThat(patient.getPatientId()).isEqualTo("P77");
    }

    @Test
    void soapPatientLookupSendsTheFilledTemplate() {
        Method method = new Method();
        method.setUrl(his.url() + "/h1000166");
        method.setName("GetPatient xmlns=\"http://tempuri.org/\"");
        method.setParameterTemplate("<cardNo>{MEDICALCARDNUMBER}</cardNo>");
        method.setDataStartString("<GetPatientResult>");
        method.setDataEndString("</GetPatientResult>");
        InterfaceConfig config = new InterfaceConfig();
        config.setMethod(List.of(method));
        ChiefComplaintQuery query = new ChiefComplaintQuery();
        query.setMedicalCardNumber("C166");

        assertThat(new H1000166RemoteInterfaceCaller().getHisPatient(query, config)).containsExactly("P166");
        assertThat(lastBody()).contains("<GetPatient xmlns=\"http://tempuri.org/\"><cardNo>C166</cardNo></GetPatient>");

        // 病历查询：患者信息应答里没有 PatientID，就没有病历
        config.setUseFlag("1");
        assertThat(new H1000148RemoteInterfaceCaller().getPatientRecordMr(query, config)).isEmpty();
    }

    @Test
    void lisQueryLooksUpThePatientIdAndSendsItToTheReportList() throws Exception {
        InterfaceConfig config = soapConfig(his.url());
        Method list = config.getMethod().get(0);
        list.setUrl(his.url() + "/h100013/empty");
        list.setParameterTemplate("<patientId>{PATIENTID}</patientId>");
        Method patient = new Method();
        patient.setUrl(his.url() + "/h1000150/patient");
        patient.setParameterTemplate("{\"idCard\":\"{IDCARD}\"}");
        config.setMethod(List.of(list, new Method(), patient));

        assertThat(new H1000150RemoteInterfaceCaller().getLisReport(lisQuery("ID-150"), config)).isEmpty();
        assertThat(his.received().get(his.received().size() - 2).body).isEqualTo("{\"idCard\":\"ID-150\"}");
        assertThat(lastBody()).contains("<patientId>P150</patientId>");
    }

    @Test
    void lisListAndDetailAreKeptAsJsonForTheParser() {
        Method list = new Method();
        list.setUrl(his.url() + "/h100060/list");
        list.setParameterTemplate("idCard={IDCARD}");
        Method detail = new Method();
        detail.setUrl(his.url() + "/h100060/detail");
        detail.setParameterTemplate("testCode={REPORTID}");
        InterfaceConfig config = new InterfaceConfig();
        config.setMethod(List.of(list, detail));

        List<ReportData> reports = new H100060RemoteInterfaceCaller().getLisReport(lisQuery("ID-60"), config);

        assertThat(reports).singleElement().satisfies(data -> {
            ReportLisDomain domain = JSON.parseObject(JSON.parseObject(data.getData(), ReportData.class).getData(), ReportLisDomain.class);
            assertThat(JSON.parseObject(domain.getReportInfo()).getString("testCode")).isEqualTo("T60");
            assertThat(new H100060MqDataParser().parseLisReport("LIS", data.getData(), config)).singleElement().satisfies(vo -> {
                assertThat(vo.getPatientId()).isEqualTo("P60");
                assertThat(vo.getReportResultList()).extracting(CommonLisReportVO.LisReportResultVO::getTestingItemValue).containsExactly("5.2");
            });
        });
    }

    @Test
    void jdbcAdapterGroupsTheRowsOfAReport() throws Exception {
        String url = "jdbc:h2:mem:h1fetch;MODE=Oracle;DB_CLOSE_DELAY=-1";
        try (Connection connection = DriverManager.getConnection(url, "sa", "")) {
            connection.createStatement().execute("create table lis_view(id_card varchar(20), inspection_report_id varchar(10), "
                    + "patient_name varchar(20), testing_item_name varchar(20), testing_item_value varchar(10))");
            connection.createStatement().execute("insert into lis_view values ('ID-1','R1','张三','WBC','5.2'), "
                    + "('ID-1','R1','张三','RBC','4.6'), ('ID-9','R9','李四','GLU','5.1')");
        }
        InterfaceConfig config = new InterfaceConfig();
        config.setDbInfo(List.of(dbInfo(url, "select * from lis_view\n\twhere id_card = '{IDCARD}'")));

        List<ReportData> reports = new H1000106RemoteInterfaceCaller().getLisReport(lisQuery("ID-1"), config);

        assertThat(reports).hasSize(1);
        List<CommonLisReportVO> vos = JSON.parseArray(reports.get(0).getData(), CommonLisReportVO.class);
        assertThat(vos).singleElement().satisfies(vo -> {
            assertThat(vo.getInspectionReportId()).isEqualTo("R1");
            assertThat(vo.getPatientName()).isEqualTo("张三");
            assertThat(vo.getReportResultList()).extracting(CommonLisReportVO.LisReportResultVO::getTestingItemName)
                    .containsExactly("WBC", "RBC");
        });

        // 同一适配器换一个库：查的是新配置的库，多行多份报告合为一份数据
        String other = "jdbc:h2:mem:h1fetch2;MODE=Oracle;DB_CLOSE_DELAY=-1";
        try (Connection connection = DriverManager.getConnection(other, "sa", "")) {
            connection.createStatement().execute("create table lis_view(id_card varchar(20), inspection_report_id varchar(10), "
                    + "testing_item_name varchar(20))");
            connection.createStatement().execute("insert into lis_view values ('ID-1','R5','HCG'), ('ID-1','R5','P'), ('ID-1','R6','E2')");
        }
        RemoteInterfaceCaller caller = new H1000136RemoteInterfaceCaller();
        caller.getLisReport(lisQuery("ID-1"), config);
        config.setDbInfo(List.of(dbInfo(other, "select * from lis_view where id_card = '{IDCARD}'")));
        assertThat(caller.getLisReport(lisQuery("ID-1"), config)).singleElement()
                .satisfies(data -> assertThat(JSON.parseArray(data.getData(), CommonLisReportVO.class))
                        .extracting(CommonLisReportVO::getInspectionReportId).containsExactlyInAnyOrder("R5", "R6"));
    }

    private static DbInfo dbInfo(String url, String sql) {
        DbInfo db = new DbInfo();
        db.setDriver("org.h2.Driver");
        db.setJdbcUrl(url);
        db.setUserName("sa");
        db.setPassword("");
        db.setSql(sql);
        return db;
    }

    @Test
    void commonCallerFillsTheRequisitionNumberAndKeepsTheSplitStringsWhenAsked() throws Exception {
        InterfaceConfig config = soapConfig(his.url());
        config.getMethod().get(0).setIncludeSplitString("1");
        config.getMethod().get(0).setParameterTemplate("<barcode>{REQUISITIONNUMBER}</barcode>");
        CommonLisReportQuery query = lisQuery("ID-1");
        query.setRequisitionNumber("RQ-77");

        List<ReportData> reports = new CommonRemoteInterfaceCaller().getLisReport(query, config);

        assertThat(lastBody()).contains("<barcode>RQ-77</barcode>");
        assertThat(reports).singleElement().satisfies(report -> assertThat(report.getData())
                .startsWith("<GetLisReportResult><Report><ReportId>R1</ReportId>").endsWith("</Report></GetLisReportResult>"));
    }

    @Test
    void noDataWhenTheAnswerIsEmptyOrTheConfigIsOff() throws Exception {
        InterfaceConfig empty = soapConfig(his.url());
        empty.getMethod().get(0).setUrl(his.url() + "/h100013/empty");
        assertThat(new CommonRemoteInterfaceCaller().getLisReport(lisQuery("ID-1"), empty)).isEmpty();
        assertThat(new H100013RemoteInterfaceCaller().getLisReport(lisQuery("ID-1"), empty)).isEmpty();

        InterfaceConfig off = soapConfig(his.url());
        off.setUseFlag("0");
        int requests = his.received().size();
        assertThat(new CommonRemoteInterfaceCaller().getLisReport(lisQuery("ID-1"), off)).isEmpty();
        assertThat(new H100013RemoteInterfaceCaller().getLisReport(lisQuery("ID-1"), off)).isEmpty();
        assertThat(his.received()).hasSize(requests);
    }

    @Test
    void failuresOfTheHisBecomeSdkExceptions() throws Exception {
        InterfaceConfig unreachable = soapConfig("http://127.0.0.1:1");
        assertThatThrownBy(() -> new H100013RemoteInterfaceCaller().getLisReport(lisQuery("ID-1"), unreachable))
                .isInstanceOf(SdkException.class);

        InterfaceConfig badSql = new InterfaceConfig();
        badSql.setDbInfo(List.of(dbInfo("jdbc:h2:mem:h1missing;DB_CLOSE_DELAY=-1", "select * from no_such_view")));
        assertThatThrownBy(() -> new H1000106RemoteInterfaceCaller().getLisReport(lisQuery("ID-1"), badSql))
                .isInstanceOfSatisfying(SdkException.class, e -> assertThat(e.getCode()).isEqualTo(500));
    }
}
