/*
 * Holds one patient's base information as plain strings: identity documents, demographics, phone
 * numbers, several sets of address fields, a relation contact and a list of related patients. No
 * field is checked or converted here, so format rules lie with whoever fills or reads the object.
 */
package com.df.spi.hospital.api.impl.H100059.domain.baseInfo;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class Body {
    private String patientEid;
    private String insuranceCardNo;
    private String idCard;
    private String residenceBooklet;
    private String passport;
    private String militaryLicense;
    private String driverLicense;
    /**
     * Lombok keeps the leading capitals, so the accessors become getHKAndMacaoPass and
     * getTaiwanPass.
     */
    private String HKAndMacaoPass;
    private String TaiwanPass;
    private String otherLicense;
    private String patientName;
    private String genderCode;
    /**
     * Kept as text, and nothing here parses or checks the date.
     */
    private String birthDate;
    private String birthPlace;
    private String nationalityCode;
    private String nationCode;
    private String educationDegree;
    private String occupationCode;
    private String workPlaceName;
    private String email;
    private String marriageStatus;
    private String telephone;
    private String homePhone;
    private String relationPhone;
    private String workPhone;
    private String liveDistrictCode;
    private String liveStreet;
    private String liveAddress;
    private String livePostcode;
    private String homeDistrictCode;
    private String homeStreet;
    private String homeAddress;
    private String homePostcode;
    private String nativeDistrictCode;
    private String nativeStreet;
    private String nativeAddress;
    private String nativePostcode;
    private String workDistrictCode;
    private String workProCityAddress;
    private String workSubDisNameOrFull;
    private String workZipCode;
    private String relationDistrictCode;
    private String relationStreet;
    private String relationAddress;
    private String relationPostcode;
    private String relationCode;
    private String relationName;
    private String timestamp;
    /**
     * Has no initializer, so it stays null until a setter assigns it.
     */
    private List<RelationshipPatient> relationshipPatient;
}
