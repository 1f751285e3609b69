package com.df.spi.hospital.prescription;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.common.config.H100055AccountConfig;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.H100006.H100006RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H100055.H100055RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H100055.domain.AnalysisMedical;
import com.df.spi.hospital.api.impl.H100055.domain.CloudPharmacyDrug;
import com.df.spi.hospital.api.impl.H100055.domain.CloudPharmacyDrugRepertory;
import com.df.spi.hospital.domain.common.query.DiagnosisQuery;
import com.df.spi.hospital.domain.common.vo.GuideNoteVo;
import com.df.spi.hospital.domain.common.vo.PrescriptionVO;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import stub.his.HisStandIn;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;

/**
 * 经 HIS 替身（SOAP 和 HTTP，记录在 his/h100055 和 his/h100006）以及替代 HIS 视图的
 * H2 数据库，处理处方、药房和诊断。
 */
class PrescriptionAndPharmacyTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so
     * the tables made in start() still exist when the callers open their own connections through
     * this URL; MODE=Oracle makes H2 accept Oracle-style SQL.
     */
    private static final String H2 = "jdbc:h2:mem:h100055;MODE=Oracle;DB_CLOSE_DELAY=-1";
    private static HisStandIn standIn;
    private final H100055RemoteInterfaceCaller caller = new H100055RemoteInterfaceCaller();

    @BeforeAll
    static void start() throws Exception {
        standIn = HisStandIn.start(Paths.get(PrescriptionAndPharmacyTest.class.getResource("/his").toURI()), 0);
        JdbcTemplate db = new JdbcTemplate(new DriverManagerDataSource(H2));
        // Times are stored as 19-character 'yyyy-MM-dd HH:mm:ss' strings, so date ranges in the
        // queries below compare strings, not dates.
        db.execute("create table diag (id_card varchar(18), icd_code varchar(10), icd_name varchar(50), diag_time varchar(19))");
        db.execute("insert into diag values ('110101199001011234', 'N97.0', '女性不孕症', '2024-05-01 09:00:00')");
        db.execute("create table advice (card_no varchar(10), kind varchar(10), item_name varchar(50), start_date varchar(19))");
        // Two drug rows on 05-01 and 05-02 and one check row on 04-30 sit right at the end-date
        // boundaries that medicationAdviceAndChecksIncludeTheWholeEndDay probes.
        db.execute("insert into advice values ('C001', 'drug', '来曲唑片', '2024-05-01 10:00:00'), ('C001', 'drug', '叶酸片', '2024-05-02 10:00:00'),"
                + " ('C001', 'check', '阴道B超', '2024-04-30 08:00:00')");
    }

    @AfterAll
    static void stop() {
        standIn.stop();
    }

    @Test
    void getCloudPharmacyDrugParsesTheDrugList() {
        // In the XPath map, the entry keyed by the VO class name gives the node for each item, and
        // the other entries pair a VO field with the element it is read from.
        InterfaceConfig config = soap("/h100055/pharmacy", "getDrugs", "<hospital>H100055</hospital>", "<drugs>", "</drugs>",
                Map.of("CloudPharmacyDrug", "//drug", "hisDrugCode", "hisDrugCode", "drugChemName", "drugChemName", "drugPrice", "drugPrice"));

        List<CloudPharmacyDrug> drugs = caller.getCloudPharmacyDrug("r1", config);

        // Prices come back as the strings in the answer, so "8" stays "8" and not 8.0.
        assertThat(drugs).extracting("hisDrugCode", "drugChemName", "drugPrice")
                .containsExactly(tuple("A01", "阿莫西林", "12.5"), tuple("A02", "布洛芬", "8"));
    }

    @Test
    void getCloudPharmacyDrugRepertoryAsksForEachDrugCode() {
        // The %s in the template receives the drug codes; the map reads the stock field from an
        // element named num.
        InterfaceConfig config = soap("/h100055/pharmacy", "getStock", "<codes>%s</codes>", "<stocks>", "</stocks>",
                Map.of("CloudPharmacyDrugRepertory", "//stock", "drugLocalCode", "drugLocalCode", "stock", "num"));

        List<CloudPharmacyDrugRepertory> stocks = caller.getCloudPharmacyDrugRepertory("r1", config, Arrays.asList("A01", "A02"));

        // The codes list is expanded into one drugLocalCode element per code, in list order,
        // inside the %s slot.
        assertThat(last("/h100055/pharmacy").body).contains("<codes><drugLocalCode>A01</drugLocalCode><drugLocalCode>A02</drugLocalCode></codes>");
        assertThat(stocks).extracting("drugLocalCode", "stock").containsExactly(tuple("A01", "30"), tuple("A02", "0"));
    }

    @Test
    void sendDiagnosisFillsTheTemplateAndChecksTheStatus() {
        DiagnosisQuery diagnosis = new DiagnosisQuery();
        diagnosis.setClinicCode("MZ001");
        diagnosis.setIcdCode("N97.0");
        diagnosis.setIcdName("女性不孕症");
        // DOCT_CODE is never set on the query, so it is filled with an empty value, as the body
        // check below shows with an empty doct element.
        String template = "<diag><clinic>{CLINIC_CODE}</clinic><icd>{ICD_CODE}</icd><name>{ICD_NAME}</name><doct>{DOCT_CODE}</doct></diag>";

        // Start, end and XPaths are null, which also leaves includeSplitString null in soap().
        assertThat(caller.sendDiagnosis(diagnosis, soap("/h100055/diagnosis", "sendDiagnosis", template, null, null, null))).isTrue();
        assertThat(last("/h100055/diagnosis").body)
                .contains("<diag><clinic>MZ001</clinic><icd>N97.0</icd><name>女性不孕症</name><doct></doct></diag>");

        // The recorded answer on the -fail path refuses the diagnosis, and the HIS message becomes
        // the SdkException message.
        InterfaceConfig refused = soap("/h100055/diagnosis-fail", "sendDiagnosis", template, null, null, null);
        assertThatThrownBy(() -> caller.sendDiagnosis(diagnosis, refused))
                .isInstanceOf(SdkException.class).hasMessage("诊断编码不存在");
    }

    @Test
    void getDiagnosisReadsTheHisView() {
        // {IDCARD} is replaced with the id card argument before the SQL runs on the H2 diag table.
        InterfaceConfig config = jdbc("select icd_code, icd_name, diag_time from diag where id_card = '{IDCARD}'");

        assertThat(caller.getDiagnosis("110101199001011234", null, null, config))
                .extracting("icdCode", "icdName", "diagTime").containsExactly(tuple("N97.0", "女性不孕症", "2024-05-01 09:00:00"));
    }

    @Test
    void guideNotesAreTypedByKind() {
        InterfaceConfig config = soap("/h100055/guide", "getInspectionGuide", "<clinic>{CLINICSEQUENCENUMBER}</clinic><doct>{DOCT_CODE}</doct>",
                null, null, Map.of("GuideNoteVo", "//note"));
        Method drug = soap("/h100055/guide", "getDrugGuide", "<clinic>{CLINICSEQUENCENUMBER}</clinic><recipe>{RECIPE_SEQ}</recipe>",
                null, null, null).getMethod().get(0);
        config.getMethod().add(drug);

        // Each body check runs right after its call, because the next call to the same path
        // replaces what last() returns.
        List<GuideNoteVo> inspections = caller.getInspectionGuideNotes("MZ001", "D01", config, "r1");
        assertThat(last("/h100055/guide").body).contains("<clinic>MZ001</clinic><doct>D01</doct>");
        List<GuideNoteVo> drugs = caller.getDrugGudieNotes("MZ001", "D01", "R9", config, "r1");
        assertThat(last("/h100055/guide").body).contains("<clinic>MZ001</clinic><recipe>R9</recipe>");

        // Both inspection notes are tagged type inspection, while the drug note is tagged drug and
        // gets the recipe number R9 passed in.
        assertThat(inspections).hasSize(2).allMatch(n -> "inspection".equals(n.getType()));
        assertThat(drugs).extracting("type", "recipeSeq").containsExactly(tuple("drug", "R9"));
    }

    @Test
    void medicationAdviceAndChecksIncludeTheWholeEndDay() {
        // STARTTIME is an inclusive bound and ENDTIME an exclusive one.
        String sql = "select item_name as drug_name, start_date from advice where kind = '%s' and card_no = '{MEDICALCARDNUMBER}'"
                + " and start_date >= '{STARTTIME}' and start_date < '{ENDTIME}'";

        // With end date 2024-05-01, the 05-01 10:00 row is returned but the 05-02 row is not. As a
        // string, '2024-05-01 10:00:00' < '2024-05-01' is false, so the caller must widen ENDTIME
        // past the end day for this row to appear.
        assertThat(caller.getMedicaltionAdvice(jdbc(String.format(sql, "drug")), "C001", null, "2024-04-01", "2024-05-01", "r1"))
                .extracting("drugName").containsExactly("来曲唑片");
        // The same holds for checks: end date 2024-04-30 still returns the 04-30 08:00 row; the
        // alias is renamed to check_name to fill the checkName field.
        assertThat(caller.getMecialAdviceCheck(jdbc(String.format(sql, "check").replace("drug_name", "check_name")),
                "C001", null, "2024-04-01", "2024-04-30", "r1")).extracting("checkName").containsExactly("阴道B超");
        // A query on a table that does not exist surfaces as SdkException with a fixed message,
        // not as the SQL error.
        assertThatThrownBy(() -> caller.getMedicaltionAdvice(jdbc("select * from missing"), "C001", null, "2024-04-01", "2024-05-01", "r1"))
                .isInstanceOf(SdkException.class).hasMessage("获取用药医嘱失败");
    }

    @Test
    void analysisMedicalPostsThePrescriptionForReview() {
        AnalysisMedical analysis = new AnalysisMedical();
        analysis.setId("P1");
        InterfaceConfig config = new InterfaceConfig();
        // This call reads its URL from the config itself, not from a Method entry.
        config.setUrl(standIn.url() + "/h100055/analysis");

        // The review answer is returned as the raw JSON text, without parsing.
        assertThat(caller.analysisMedical(analysis, config)).isEqualTo("{\"result\":\"pass\",\"messages\":[]}");
        assertThat(JSON.parseObject(last("/h100055/analysis").body)).containsEntry("id", "P1");
    }

    @Test
    void statelessReviewsLogsInFirst() {
        InterfaceConfig config = soap("/h100055/review", null, null, null, null, null);
        // Login settings are static fields on H100055AccountConfig, shared by the whole JVM, so
        // they are set right before the call that reads them.
        H100055AccountConfig.loginParam = "user=u1&password=p1";

        H100055AccountConfig.loginUrl = standIn.url() + "/h100055/login";
        assertThat(caller.statelessReviews(config, "{\"id\":\"P1\"}")).isEqualTo("{\"result\":\"pass\"}");
        // The login request carries loginParam verbatim as its body, and the review request
        // carries the JSON argument verbatim.
        assertThat(last("/h100055/login").body).isEqualTo("user=u1&password=p1");
        assertThat(last("/h100055/review").body).isEqualTo("{\"id\":\"P1\"}");

        // The request count taken before the failing login lets the next check count exactly what
        // that attempt sent.
        int reviews = standIn.received().size();
        H100055AccountConfig.loginUrl = standIn.url() + "/h100055/login-fail";
        assertThat(caller.statelessReviews(config, "{\"id\":\"P2\"}")).isNull();
        // A failed login yields null and adds just one recorded request, the login, so the review
        // is never sent.
        assertThat(standIn.received()).hasSize(reviews + 1);
    }

    @Test
    void hisPrescriptionRequestSendsOneEntryPerItem() {
        PrescriptionVO prescription = new PrescriptionVO();
        prescription.setSivfOrder("SIVF1");
        prescription.setCardNo("C001");
        prescription.setClinicCode("1000");
        PrescriptionVO.ProductEntity item = new PrescriptionVO.ProductEntity();
        item.setProductNo("1");
        item.setSystemClass("西药");
        item.setItemCode("A01");
        prescription.setEmergencyPrescriptionItemReqs(new ArrayList<>(List.of(item)));
        H100006RemoteInterfaceCaller h100006 = new H100006RemoteInterfaceCaller();
        // {params} in the template receives the JSON array of prescription entries.
        InterfaceConfig config = soap("/h100006/prescription", "hisPrescription", "<input>{params}</input>", "<return>", "</return>", null);
        config.getMethod().get(0).setIncludeSplitString("0"); // 标记之间的答复就是 JSON 本身

        assertThat(h100006.hisPrescriptionRequest(config, prescription)).isEqualTo("0");
        String sent = last("/h100006/prescription").body;
        // The offset 7 is the length of "<input>", so the substring is the JSON array between the
        // tags.
        List<Map> entries = JSON.parseArray(sent.substring(sent.indexOf("<input>") + 7, sent.indexOf("</input>")), Map.class);
        // One item gives one entry: the SIVF order becomes third_pres_no, the card becomes
        // sick_id, clinic code 1000 goes out as residence_no 1001, and system class 西药 goes out as
        // item_class A.
        assertThat(entries).singleElement().satisfies(e -> assertThat(e).containsEntry("third_pres_no", "SIVF1")
                .containsEntry("sick_id", "C001").containsEntry("residence_no", "1001").containsEntry("item_class", "A")
                .containsEntry("physic_code", "A01"));

        // Clinic code and system class are set again so the second request starts from the same
        // inputs as the first.
        prescription.setClinicCode("1000");
        item.setSystemClass("西药");
        config.getMethod().get(0).setUrl(standIn.url() + "/h100006/prescription-fail");
        // On the failing path the HIS message is returned as the result string instead of being
        // thrown.
        assertThat(h100006.hisPrescriptionRequest(config, prescription)).isEqualTo("库存不足");
    }

    private static InterfaceConfig soap(String path, String name, String template, String start, String end, Map<String, String> xpaths) {
        Method method = new Method();
        method.setUrl(standIn.url() + path);
        method.setName(name);
        method.setParameterTemplate(template);
        method.setDataStartString(start);
        method.setDataEndString(end);
        method.setIncludeSplitString(start == null ? null : "1");
        InterfaceConfig config = new InterfaceConfig();
        config.setUseFlag("1");
        config.setMethod(new ArrayList<>(List.of(method)));
        config.setVoXpathConfig(xpaths);
        return config;
    }

    /**
     * Builds a config with a single DbInfo that runs the given SQL on the shared H2 database
     * through the H2 driver.
     */
    private static InterfaceConfig jdbc(String sql) {
        DbInfo db = new DbInfo();
        db.setDriver("org.h2.Driver");
        db.setJdbcUrl(H2);
        db.setSql(sql);
        InterfaceConfig config = new InterfaceConfig();
        config.setUseFlag("1");
        config.setDbInfo(List.of(db));
        return config;
    }

    /**
     * Scans from the newest request backwards, so it returns the latest one sent to the path; it
     * fails the test with AssertionError if that path was never hit.
     */
    private static HisStandIn.Received last(String path) {
        List<HisStandIn.Received> all = standIn.received();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        throw new AssertionError("nothing sent to " + path);
    }
}
