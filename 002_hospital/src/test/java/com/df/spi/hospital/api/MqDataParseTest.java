package com.df.spi.hospital.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;

import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.api.impl.H100013.H100013MqDataParser;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.H1000124.H1000124MqDataParser;
import com.df.spi.hospital.api.impl.H1000137.H1000137MqDataParser;
import com.df.spi.hospital.api.impl.H1000151.H1000151MqDataParser;
import com.df.spi.hospital.api.impl.H100017.H100017MqDataParser;
import com.df.spi.hospital.api.impl.H100041.H100041MqDataParser;
import com.df.spi.hospital.api.impl.H100045.H100045MqDataParser;
import com.df.spi.hospital.api.impl.H100059.H100059MqDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO.LisReportResultVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * 用不同类型的解析器，把取到或推送来的数据解析成标准 VO。
 */
class MqDataParseTest {

    @Test
    void xmlParserFillsTheReportByTheVoXpathConfig() throws Exception {
        InterfaceConfig config = HisFetchTest.soapConfig("");
        String report = "<Report><ReportId>R1</ReportId><PatientName>张三</PatientName><Title>血常规</Title>"
                + "<Item><Name>WBC</Name><Value>5.2</Value><Unit>10^9/L</Unit></Item><Item><Name>RBC</Name><Value>4.6</Value></Item></Report>";

        List<CommonLisReportVO> vos = new H100013MqDataParser().parseLisReport("LIS", report, config);

        assertThat(vos).singleElement().satisfies(vo -> {
            assertThat(vo.getInspectionReportId()).isEqualTo("R1");
            assertThat(vo.getPatientName()).isEqualTo("张三");
            assertThat(vo.getInspectionReportTitle()).isEqualTo("血常规");
            assertThat(vo.getReportResultList())
                    .extracting(LisReportResultVO::getInspectionReportId, LisReportResultVO::getTestingItemName,
                            LisReportResultVO::getTestingItemValue, LisReportResultVO::getTestingItemValueUnit)
                    .containsExactly(tuple("R1", "WBC", "5.2", "10^9/L"), tuple("R1", "RBC", "4.6", null));
        });
        assertThat(new H100013MqDataParser().parseLisReport("LIS", " ", config)).isEmpty();
    }

    @Test
    void jsonParserMapsEachReportWithThePatient() {
        String data = """
                {"Data":{"PatientInfo":{"PatientName":"李四","PatientId":"C2"},
                 "GenericReportInfo":[{"ReportNo":"R9","ReportName":"肝功能","SampleName":"血清","DataCreateTime":"2024-01-02 10:00:00",
                  "ResultInfo":[{"TestItemName":"ALT","ResultValue":"35","ResultUnit":"U/L","ReferenceLow":"9","ReferenceHigh":"50","AbnormalFlagCode":"N"}]}]}}
                """;

        List<CommonLisReportVO> vos = new H1000151MqDataParser().parseLisReport("LIS", data, new InterfaceConfig());

        assertThat(vos).singleElement().satisfies(vo -> {
            assertThat(vo.getPatientName()).isEqualTo("李四");
            assertThat(vo.getMedicalCardNumber()).isEqualTo("C2");
            assertThat(vo.getInspectionReportId()).isEqualTo("R9");
            assertThat(vo.getInspectionReportTitle()).isEqualTo("肝功能");
            assertThat(vo.getInspectionReportTime()).isEqualTo("2024-01-02 10:00:00");
            assertThat(vo.getReportResultList()).singleElement().satisfies(item -> {
                assertThat(item.getInspectionReportId()).isEqualTo("R9");
                assertThat(item.getTestingItemName()).isEqualTo("ALT");
                assertThat(item.getTestingItemValue()).isEqualTo("35");
                assertThat(item.getReferenceValueLowerLimit()).isEqualTo("9");
                assertThat(item.getReferenceValueHigherLimit()).isEqualTo("50");
            });
        });
    }

    @Test
    void commonParserTurnsEachExamIntoResultPartAndFinding() {
        InterfaceConfig config = new InterfaceConfig();
        config.setVoXpathConfig(Map.of(
                "inspectionReportId", "/Pacs/ReportId",
                "reportResultList", "/Pacs/Exam",
                "reportResultList.qualitativeResult", "/Pacs/Exam/Conclusion",
                "reportResultList.testingItemName", "/Pacs/Exam/Part",
                "reportResultList.testingItemValueUnit", "/Pacs/Exam/Finding"));
        String pacs = "<Pacs><ReportId>P1</ReportId><Exam><Conclusion>未见异常</Conclusion><Part>子宫</Part><Finding>形态正常</Finding></Exam></Pacs>";

        List<CommonLisReportVO> vos = new CommonMqDataParser().parsePacsReport("PACS", pacs, config);

        assertThat(vos).singleElement().satisfies(vo -> assertThat(vo.getReportResultList())
                .extracting(LisReportResultVO::getInspectionReportId, LisReportResultVO::getTestingItemName, LisReportResultVO::getTestingItemValue)
                .containsExactly(tuple("P1", "结果", "未见异常"), tuple("P1", "部位", "子宫"), tuple("P1", "所见", "形态正常")));

        // JSON 推送的检查报告：结果取检查结论，所见取检查所见
        String json = "{\"data\":{\"header\":{\"service_id\":\"BS320\"},\"body\":{\"reportId\":\"R1\",\"effectiveTime\":\"20240102100000\","
                + "\"examItems\":[{\"itemCode\":\"C1\",\"imagingFinding\":\"形态正常\",\"imagingConclusion\":\"未见异常\",\"targetSiteName\":\"子宫\"}]}}}";
        assertThat(new H100059MqDataParser().parsePacsReport("PACS", json, config)).singleElement()
                .satisfies(vo -> assertThat(vo.getReportResultList())
                        .extracting(LisReportResultVO::getTestingItemName, LisReportResultVO::getQualitativeResult)
                        .containsExactly(tuple("结果", "未见异常"), tuple("所见", "形态正常"), tuple("部位", "子宫")));
    }

    @Test
    void registrationAndMedicationParsersTakeTheDoctorFromTheDoctorsFields() {
        String registration = "<Request><Body><PATPatientInfo><PATIdentityNum>ID-1</PATIdentityNum><PATIdTypeDesc>身份证</PATIdTypeDesc>"
                + "<PATName>张三</PATName><PATSexDesc>女</PATSexDesc><PATRelationPhone>139</PATRelationPhone></PATPatientInfo>"
                + "<OutpatientEncounterStartedRt><PATPatientID>P1</PATPatientID><PAADMOPDocDesc>王医生</PAADMOPDocDesc>"
                + "<PAADMOPDocCode>D01</PAADMOPDocCode><PAADMVisitNumber>V1</PAADMVisitNumber><PAADMOPDeptCode>K1</PAADMOPDeptCode>"
                + "<PAADMOPDeptDesc>生殖科</PAADMOPDeptDesc><PAADMOPTime>08:00-12:00</PAADMOPTime></OutpatientEncounterStartedRt></Body></Request>";
        assertThat(new H100017MqDataParser().parseHisRegReport("REG", registration, new InterfaceConfig()))
                .extracting(PatientRegistrationInfoVO::getDoctorName, PatientRegistrationInfoVO::getDoctorNumber)
                .containsExactly(tuple("王医生", "D01"));

        String orders = "{\"data\":{\"list\":[{\"itemType\":\"1\",\"patientId\":\"C1\",\"termName\":\"来曲唑\","
                + "\"moDoc\":\"D01\",\"moDocName\":\"王医生\",\"moDeptName\":\"生殖科\"}]}}";
        assertThat(new H1000124MqDataParser().parseMedicationAdviceInfo("MEDICATION", orders, new InterfaceConfig()))
                .extracting(MedicationAdviceVO::getDoctorName, MedicationAdviceVO::getDoctorId)
                .containsExactly(tuple("王医生", "D01"));
    }

    @Test
    void hl7ParsersTakeThePatientFromTheFieldsThePidSegmentHas() {
        // 末尾字段省略的 PID 段
        String patient = "MSH|^~\\&|HIS|H|DF|DF|20240102100000||ADT^A04|1|P|2.4\nPID|1|P45^C45|||^张三||19900101|F|||||||||||110101199001010022\n";
        assertThat(new H100045MqDataParser().parseHisBaseReport("PATIENT", patient, new InterfaceConfig()))
                .extracting(PatientInfoVO::getPatientId, PatientInfoVO::getPatientName, PatientInfoVO::getCredentialNumber)
                .containsExactly(tuple("P45", "张三", "110101199001010022"));

        // 患者标识在 PID-3，PID-2 为空
        String lis = "MSH|^~\\&|LIS|H|DF|DF|20250310175702||OUL^R21^OUL_R21|1|P|2.4\n"
                + "PID|1||^^^JG01~10001079^^^JG06||^王小宇||20161111000000|1\n"
                + "ORC|OK|2000003280^^1003386973|1001660921^^2882153649618812928||||||20250310165118|||168^^李华\n"
                + "OBR|1|2000003280^^250310LJD00001|1001660921|10000217^血常规|||20250310174616|||168^^李华|O|14458^临检实验室||"
                + "20250310174953|310&EDTA抗凝全血|||30||8|1|20250310175715|||A||||||0^普通危急值通知|||234&&陈明^20250310175715|322&&刘强^20250310174953\n"
                + "OBX|1|ST|10200010^血小板^^^血小板|2882157319165067264|310\\S\\9/L|^10\\S\\9/L|30||||S|||||310\n";
        assertThat(new H1000137MqDataParser().parseLisReport("LIS", lis, null))
                .extracting(CommonLisReportVO::getPatientId).containsExactly("10001079");
    }

    @Test
    void reportAndRecordTimesAreConvertedOrTheParseFails() {
        String reports = "[{\"inspectionReportId\":\"R1\",\"inspectionReportTime\":\"2024-01-02 10:00:00.0\"},"
                + "{\"inspectionReportId\":\"R2\",\"inspectionReportTime\":\"2024-01-03 10:00:00.0\",\"applyTime\":\"2024-01-03 08:00:00.0\"}]";
        assertThat(new H100041MqDataParser().parseLisReport("LIS", reports, new InterfaceConfig()))
                .extracting(CommonLisReportVO::getInspectionReportTime, CommonLisReportVO::getApplyTime)
                .containsExactly(tuple("2024-01-02 10:00:00", null), tuple("2024-01-03 10:00:00", "2024-01-03 08:00:00"));

        // 病历没有书写时间时其余内容照常解析，书写时间格式不对时解析失败
        String record = "{\"data\":{\"body\":{\"patientLid\":\"P59\",\"chiefComplaint\":\"月经不调\"}}}";
        assertThat(new H100059MqDataParser().parsePatientRecordMr("MR", record, new InterfaceConfig()))
                .extracting(ClinicMedicRecordVO::getPatientId, ClinicMedicRecordVO::getChiefComplaint)
                .containsExactly(tuple("P59", "月经不调"));
        assertThatThrownBy(() -> new H100059MqDataParser().parsePatientRecordMr("MR",
                record.replace("{\"patientLid\"", "{\"writeTime\":\"2024-01-02\",\"patientLid\""), new InterfaceConfig()))
                .isInstanceOf(SdkException.class);
    }
}
