/*
 * Implements the LisStruct mapping by copying fields from one LisOrPacsEntity into the two view
 * types by hand. mapToLisReportVO fills a single result row with per-item test data, while
 * mapToLisVO fills the report header with patient, visit, sample, workflow and date fields. Both
 * methods only read the entity and keep no state, so they can be called in any order and
 * repeatedly. The inspection report id is the one field written by both, which lets a header and
 * its rows be matched.
 */
package com.df.spi.hospital.domain.struct;

import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so the mapper can be injected wherever LisStruct is required.
 */
@Component
public class LisStructImpl implements LisStruct {

    /**
     * @param lisOrPacsEntity
     * @return com.df.spi.hospital.domain.common.vo.CommonLisReportVO.LisReportResultVO
     * @Description 给LisReportResultVO中的属性赋值
     **/
    @Override
    public CommonLisReportVO.LisReportResultVO mapToLisReportVO(LisOrPacsEntity lisOrPacsEntity) {
        // A null entity yields null rather than an empty row, so callers must check the result
        // before use.
        if (lisOrPacsEntity == null) {
            return null;
        }

        // A new row object is built on every call; the entity itself is never modified.
        CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();

        // Each getter's value goes straight to the same-named setter with no conversion or
        // defaulting, so a null field in the entity stays null in the row.
        lisReportResultVO.setInspectionReportId(lisOrPacsEntity.getInspectionReportId());
        lisReportResultVO.setTestingItemSequenceNumber(lisOrPacsEntity.getTestingItemSequenceNumber());
        lisReportResultVO.setQualitativeResult(lisOrPacsEntity.getQualitativeResult());
        lisReportResultVO.setTestingItemCode(lisOrPacsEntity.getTestingItemCode());
        lisReportResultVO.setTestingItemName(lisOrPacsEntity.getTestingItemName());
        lisReportResultVO.setTestingItemValue(lisOrPacsEntity.getTestingItemValue());
        lisReportResultVO.setTestingItemValueUnit(lisOrPacsEntity.getTestingItemValueUnit());
        // Lower and upper limits and the free-text range are copied separately; nothing here
        // checks that the value lies inside them.
        lisReportResultVO.setReferenceValueLowerLimit(lisOrPacsEntity.getReferenceValueLowerLimit());
        lisReportResultVO.setReferenceValueHigherLimit(lisOrPacsEntity.getReferenceValueHigherLimit());
        lisReportResultVO.setReferenceValueRange(lisOrPacsEntity.getReferenceValueRange());
        // The result flag is passed through unchanged; it is not derived from the value and limits
        // above.
        lisReportResultVO.setTestItemResultFlag(lisOrPacsEntity.getTestItemResultFlag());

        return lisReportResultVO;
    }

    /**
     * @param lisOrPacsEntity
     * @return com.df.spi.hospital.domain.common.vo.CommonLisReportVO
     * @Description 给CommonLisReportVO赋值
     **/
    @Override
    public CommonLisReportVO mapToLisVO(LisOrPacsEntity lisOrPacsEntity) {
        // Same null rule as mapToLisReportVO: no entity, no report.
        if (lisOrPacsEntity == null) {
            return null;
        }

        // reportResultList is never set here, matching the ignore rule on the interface, so the
        // returned report gets no rows from this call.
        CommonLisReportVO commonLisReportVO = new CommonLisReportVO();

        commonLisReportVO.setPatientId(lisOrPacsEntity.getPatientId());
        commonLisReportVO.setPatientName(lisOrPacsEntity.getPatientName());
        commonLisReportVO.setMedicalCardTypeCode(lisOrPacsEntity.getMedicalCardTypeCode());
        commonLisReportVO.setMedicalCardType(lisOrPacsEntity.getMedicalCardType());
        commonLisReportVO.setMedicalCardNumber(lisOrPacsEntity.getMedicalCardNumber());
        commonLisReportVO.setVisitType(lisOrPacsEntity.getVisitType());
        commonLisReportVO.setClinicSequenceNumber(lisOrPacsEntity.getClinicSequenceNumber());
        commonLisReportVO.setHospitalizationCount(lisOrPacsEntity.getHospitalizationCount());
        commonLisReportVO.setBedNumber(lisOrPacsEntity.getBedNumber());
        // This id is also copied into each result row by mapToLisReportVO and is the link between
        // a report and its rows.
        commonLisReportVO.setInspectionReportId(lisOrPacsEntity.getInspectionReportId());
        commonLisReportVO.setInspectionReportTitle(lisOrPacsEntity.getInspectionReportTitle());
        commonLisReportVO.setSampleNumber(lisOrPacsEntity.getSampleNumber());
        commonLisReportVO.setSampleCode(lisOrPacsEntity.getSampleCode());
        commonLisReportVO.setSampleName(lisOrPacsEntity.getSampleName());
        commonLisReportVO.setInspectionBarCode(lisOrPacsEntity.getInspectionBarCode());
        commonLisReportVO.setInspectionReportPDFUrl(lisOrPacsEntity.getInspectionReportPDFUrl());
        commonLisReportVO.setInspectionReportImageUrl(lisOrPacsEntity.getInspectionReportImageUrl());
        // Time fields are copied as they are, with no format change.
        commonLisReportVO.setApplyTime(lisOrPacsEntity.getApplyTime());
        commonLisReportVO.setApplyOperator(lisOrPacsEntity.getApplyOperator());
        commonLisReportVO.setApplyDepartment(lisOrPacsEntity.getApplyDepartment());
        commonLisReportVO.setApplyItemCode(lisOrPacsEntity.getApplyItemCode());
        commonLisReportVO.setApplyItemName(lisOrPacsEntity.getApplyItemName());
        commonLisReportVO.setSamplingTime(lisOrPacsEntity.getSamplingTime());
        commonLisReportVO.setSamplerName(lisOrPacsEntity.getSamplerName());
        commonLisReportVO.setSampleReceptionTime(lisOrPacsEntity.getSampleReceptionTime());
        commonLisReportVO.setSampleRecipientName(lisOrPacsEntity.getSampleRecipientName());
        commonLisReportVO.setTestingTime(lisOrPacsEntity.getTestingTime());
        commonLisReportVO.setInspectorName(lisOrPacsEntity.getInspectorName());
        commonLisReportVO.setAuditTime(lisOrPacsEntity.getAuditTime());
        commonLisReportVO.setAuditor(lisOrPacsEntity.getAuditor());
        commonLisReportVO.setInspectionReportTime(lisOrPacsEntity.getInspectionReportTime());
        commonLisReportVO.setReportOperator(lisOrPacsEntity.getReportOperator());
        commonLisReportVO.setClinicNumber(lisOrPacsEntity.getClinicNumber());
        commonLisReportVO.setExecutionTime(lisOrPacsEntity.getExecutionTime());
        commonLisReportVO.setIdCardNumber(lisOrPacsEntity.getIdCardNumber());
        commonLisReportVO.setHospitalNumber(lisOrPacsEntity.getHospitalNumber());
        commonLisReportVO.setHospitalSerialNumber(lisOrPacsEntity.getHospitalSerialNumber());
        commonLisReportVO.setMedicalOrderNumber(lisOrPacsEntity.getMedicalOrderNumber());
        commonLisReportVO.setMedicalOrderGroupNumber(lisOrPacsEntity.getMedicalOrderGroupNumber());
        commonLisReportVO.setRequisitionNumber(lisOrPacsEntity.getRequisitionNumber());
        commonLisReportVO.setMicrobialInspectionFlag(lisOrPacsEntity.getMicrobialInspectionFlag());
        commonLisReportVO.setInspectionReportCode(lisOrPacsEntity.getInspectionReportCode());
        commonLisReportVO.setSummaryDetail(lisOrPacsEntity.getSummaryDetail());
        // The date fields are copied independently of the matching time fields above; no date is
        // derived from a time here.
        commonLisReportVO.setApplyDate(lisOrPacsEntity.getApplyDate());
        commonLisReportVO.setSampleReceptionDate(lisOrPacsEntity.getSampleReceptionDate());
        commonLisReportVO.setAuditDate(lisOrPacsEntity.getAuditDate());
        commonLisReportVO.setInspectionReportDate(lisOrPacsEntity.getInspectionReportDate());

        // Fields of the entity not listed above are not carried over to the report.
        return commonLisReportVO;
    }
}
