/*
 * Carries a patient's identity, contact and social details as plain strings, with Lombok's @Data
 * generating getters, setters, equals, hashCode and toString over all twenty-eight fields.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory;

import lombok.Data;

/**
 * A.1 患者基本信息
 */
@Data
public class PatientBaseInfoA1VO {
    private String patientId;
    private String spouseId;
    private String name;
    private String gender;
    private String credentialType;
    private String credentialNumber;
    /**
     * Dates are kept as strings, so no format or range is enforced here.
     */
    private String birthday;
    private String credentialAddress;
    private String credentialIssuingAuthority;
    private String credentialValidDate;
    private String politicalNation;
    private String nativePlace;
    private String ethnicGroup;
    private String faith;
    private String educationDegree;
    private String occupation;
    private String employerOrganization;
    private String phone;
    private String dwellingAddress;
    private String familyZipCode;
    private String familyRelations;
    /**
     * Income is text too, so callers must parse it before any arithmetic.
     */
    private String familyAnnualEconomicIncome;
    private String otherAddresses;
    private String otherContacts;
    private String otherContactInformation;
    private String medicalRecordNumber;
    private String medicalCardNumber;
    private String positiveSigns;
}
