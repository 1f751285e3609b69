/*
 * Holds a physic dictionary reply shaped as a root, a ReturnContents wrapper and a list of
 * ReturnContent entries. Each entry is a flat set of string fields for codes, names, specs, units,
 * flags, dates and price. No value is parsed or checked: setters store what they receive, and
 * getters return it, null when never set. The entry's fields and accessor names match
 * PhysicDictRep one for one, so values can be copied across by property name.
 */
package com.df.spi.hospital.api.impl.H100006.vo;

import java.util.List;

public class GetPhysicDictReq {
	private ReturnContents returnContents;

	public ReturnContents getReturnContents() {
		return returnContents;
	}

	public void setReturnContents(ReturnContents returnContents) {
		this.returnContents = returnContents;
	}

	/**
	 * Inner class: construct it as req.new ReturnContents(), since its constructor implicitly
	 * takes the enclosing GetPhysicDictReq.
	 */
	public class ReturnContents {
		private List<ReturnContent> returnContent;

		public List<ReturnContent> getReturnContent() {
			return returnContent;
		}

		/**
		 * Stores the given list by reference; a null argument makes getReturnContent return null
		 * rather than an empty list.
		 */
		public void setReturnContent(List<ReturnContent> returnContent) {
			this.returnContent = returnContent;
		}
	}

	/**
	 * Same inner-class rule as ReturnContents; an entry built from one GetPhysicDictReq instance
	 * can still be placed in another's list.
	 */
	public class ReturnContent {

		/**
		 * With underscored names, introspection keeps the underscore and lowercases only the first
		 * letter: getPhysic_Code yields physic_Code, and getPack_Untuck_Resi yields
		 * pack_Untuck_Resi.
		 */
		private String physic_Code;

		private String physic_Name;

		private String physic_Spec;

		private String pack_Spec;

		private String min_Dose;

		private String dose_Unit;

		private String physic_Unit;

		private String pack_Unit;

		private String material_Property;

		private String manager_Material;

		private String form;

		private String toxicology_Property;

		private String manager_Property;

		/**
		 * untuck_Flag and medicare_Flag accept any string; no allowed set of values is checked.
		 */
		private String untuck_Flag;

		private String pack_Untuck;

		private String pack_Untuck_Resi;

		private String medicare_Flag;

		/**
		 * register_Date is free text; no date format is imposed.
		 */
		private String register_Date;

		private String memo;

		private String general_Name;

		private String english_Name;
		/**
		 * retail_Price is a string, so no numeric conversion or rounding happens here; any
		 * arithmetic needs an explicit parse by the reader that handles blank or malformed text.
		 */
		private String retail_Price;

		public String getRetail_Price() {
			return retail_Price;
		}

		public void setRetail_Price(String retail_Price) {
			this.retail_Price = retail_Price;
		}

		public String getPhysic_Code() {
			return physic_Code;
		}

		public void setPhysic_Code(String physic_Code) {
			this.physic_Code = physic_Code;
		}

		public String getPhysic_Name() {
			return physic_Name;
		}

		public void setPhysic_Name(String physic_Name) {
			this.physic_Name = physic_Name;
		}

		public String getPhysic_Spec() {
			return physic_Spec;
		}

		public void setPhysic_Spec(String physic_Spec) {
			this.physic_Spec = physic_Spec;
		}

		public String getPack_Spec() {
			return pack_Spec;
		}

		public void setPack_Spec(String pack_Spec) {
			this.pack_Spec = pack_Spec;
		}

		public String getMin_Dose() {
			return min_Dose;
		}

		public void setMin_Dose(String min_Dose) {
			this.min_Dose = min_Dose;
		}

		public String getDose_Unit() {
			return dose_Unit;
		}

		public void setDose_Unit(String dose_Unit) {
			this.dose_Unit = dose_Unit;
		}

		public String getPhysic_Unit() {
			return physic_Unit;
		}

		public void setPhysic_Unit(String physic_Unit) {
			this.physic_Unit = physic_Unit;
		}

		public String getPack_Unit() {
			return pack_Unit;
		}

		public void setPack_Unit(String pack_Unit) {
			this.pack_Unit = pack_Unit;
		}

		public String getMaterial_Property() {
			return material_Property;
		}

		public void setMaterial_Property(String material_Property) {
			this.material_Property = material_Property;
		}

		public String getManager_Material() {
			return manager_Material;
		}

		public void setManager_Material(String manager_Material) {
			this.manager_Material = manager_Material;
		}

		public String getForm() {
			return form;
		}

		public void setForm(String form) {
			this.form = form;
		}

		public String getToxicology_Property() {
			return toxicology_Property;
		}

		public void setToxicology_Property(String toxicology_Property) {
			this.toxicology_Property = toxicology_Property;
		}

		public String getManager_Property() {
			return manager_Property;
		}

		public void setManager_Property(String manager_Property) {
			this.manager_Property = manager_Property;
		}

		public String getUntuck_Flag() {
			return untuck_Flag;
		}

		public void setUntuck_Flag(String untuck_Flag) {
			this.untuck_Flag = untuck_Flag;
		}

		public String getPack_Untuck() {
			return pack_Untuck;
		}

		public void setPack_Untuck(String pack_Untuck) {
			this.pack_Untuck = pack_Untuck;
		}

		public String getPack_Untuck_Resi() {
			return pack_Untuck_Resi;
		}

		public void setPack_Untuck_Resi(String pack_Untuck_Resi) {
			this.pack_Untuck_Resi = pack_Untuck_Resi;
		}

		public String getMedicare_Flag() {
			return medicare_Flag;
		}

		public void setMedicare_Flag(String medicare_Flag) {
			this.medicare_Flag = medicare_Flag;
		}

		public String getRegister_Date() {
			return register_Date;
		}

		public void setRegister_Date(String register_Date) {
			this.register_Date = register_Date;
		}

		public String getMemo() {
			return memo;
		}

		public void setMemo(String memo) {
			this.memo = memo;
		}

		public String getGeneral_Name() {
			return general_Name;
		}

		public void setGeneral_Name(String general_Name) {
			this.general_Name = general_Name;
		}

		public String getEnglish_Name() {
			return english_Name;
		}

		public void setEnglish_Name(String english_Name) {
			this.english_Name = english_Name;
		}

	}
}
