/*
 * Holds one medicine line as plain data: allergy-test flags, dose and its unit, stock quantities,
 * dispense quantities and unit and final prices.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import lombok.Data;

@Data
public class MedicaineItem {

	private String medicineId;
	/**
	 * Boxed Boolean and Float fields default to null, so an unset value stays distinct from false
	 * or zero.
	 */
	private Boolean isSolvent;

	private String purposeTxt;
	private Float stockQty;
	private Float stockContainerQty;


	
	private String purposeCode;
	
	private Boolean needAllergyTest;
	private Boolean isAllergyTestPassed;
	private Float dose;
	private Boolean specialFrequency;
	private String specialDose;
	private String doseUnit;
	private Float containerMultiples;
	private Float dispenseQty;
	private String dispenseUnit;
	private Float finalPrice;
	private Float dispenseContainerQty;
	private String dispenseContainerUnit;
	private Float containerUnitPrice;
	private Float containerFinalPrice;
}
