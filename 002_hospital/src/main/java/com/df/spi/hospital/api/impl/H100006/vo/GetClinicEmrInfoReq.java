/*
 * Holds patient visit records as a three-level tree: the root owns a ReturnContents wrapper, which
 * owns a list of ReturnContent records. Each record is a flat set of patient, visit, history and
 * exam values, all kept as strings. Nothing here parses, validates or defaults a value: every
 * setter stores what it is given, and every getter returns it unchanged, null included. Readers
 * walk root, wrapper, list and record in that order and must check each level for null, since no
 * field is initialized.
 */
package com.df.spi.hospital.api.impl.H100006.vo;

import java.util.List;

/**
 * Only the outer type is top-level; both holders below are inner classes bound to an instance of
 * it.
 */
public class GetClinicEmrInfoReq {
	/**
	 * Stays null until setReturnContents is called, so getReturnContents on a fresh object returns
	 * null.
	 */
	private ReturnContents returnContents;

	public ReturnContents getReturnContents() {
		return returnContents;
	}

	public void setReturnContents(ReturnContents returnContents) {
		this.returnContents = returnContents;
	}

	/**
	 * Declared without static, so its constructor implicitly takes the enclosing instance and it
	 * has no true no-argument constructor; outside this class, create it as req.new
	 * ReturnContents().
	 */
	public class ReturnContents {
		/**
		 * May be null or empty; this holder does not tell a missing list apart from one with no
		 * records.
		 */
		private List<ReturnContent> returnContent;

		public List<ReturnContent> getReturnContent() {
			return returnContent;
		}

		/**
		 * Keeps the caller's list reference, so later changes to that list show through this
		 * holder.
		 */
		public void setReturnContent(List<ReturnContent> returnContent) {
			this.returnContent = returnContent;
		}
	}

	/**
	 * Inner class like ReturnContents, built with req.new ReturnContent(); the enclosing req can
	 * be any GetClinicEmrInfoReq, not only the one whose list will hold the record.
	 */
	public class ReturnContent {
		private String patientId;
		private String eventNo;
		private String chiefComplaint;
		/**
		 * The underscore carries into the accessor names, so bean introspection reports this
		 * property as presentIllness_history: stripping get from getPresentIllness_history leaves
		 * PresentIllness_history, whose first letter is lowercased because the second is not
		 * uppercase.
		 */
		private String presentIllness_history;
		private String diseaseHistory;
		private String familyHistory;
		private String assistantExamination;
		private String allergy;
		private String name;
		private String diagnoseName;
		/**
		 * receptionTime and birthday are plain strings; no date format is enforced, so parsing and
		 * format checks fall to the reader.
		 */
		private String receptionTime;
		private String sex;
		private String birthday;
		private String homeTel;
		private String address;
		private String diagnoseCode;
		/**
		 * Measurements such as height, weight and temperature are strings too, so any text, blank
		 * or non-numeric, passes through as is, and arithmetic needs an explicit parse that can
		 * fail.
		 */
		private String height;
		private String gesAge;
		private String weight;
		private String motherName;
		private String personalHistory;
		private String temperature;
		/**
		 * Short names map straight to properties: getSp gives sp and getDp gives dp, because Sp
		 * and Dp are one uppercase letter followed by lowercase.
		 */
		private String sp;
		private String dp;
		private String nowWeight;
		private String nowHeight;
		private String frontBrineGate;
		/**
		 * The field and accessors share the spelling headCircumferencee, so the doubled e is part
		 * of the property name wherever it is read or written by name.
		 */
		private String headCircumferencee;
		private String skinHair;
		private String cardiovascularSystem;
		private String lungSigns;
		private String abdominalSigns;
		private String nervousSystem;
		private String otherPhysicalExam;
		private String currentCondition;
		private String psychology;
		private String nutrition;
		private String pain;
		private String dysfunction;
		private String gesell;
		private String bsid;
		private String ddst;

		/**
		 * idCardNo and firstFlag sit apart from the clinical fields but behave the same way:
		 * unchecked strings that are null by default.
		 */
		private String idCardNo;
		private String firstFlag;

		public String getPatientId() {
			return patientId;
		}

		public void setPatientId(String patientId) {
			this.patientId = patientId;
		}

		public String getEventNo() {
			return eventNo;
		}

		public void setEventNo(String eventNo) {
			this.eventNo = eventNo;
		}

		public String getChiefComplaint() {
			return chiefComplaint;
		}

		public void setChiefComplaint(String chiefComplaint) {
			this.chiefComplaint = chiefComplaint;
		}

		public String getPresentIllness_history() {
			return presentIllness_history;
		}

		public void setPresentIllness_history(String presentIllness_history) {
			this.presentIllness_history = presentIllness_history;
		}

		public String getDiseaseHistory() {
			return diseaseHistory;
		}

		public void setDiseaseHistory(String diseaseHistory) {
			this.diseaseHistory = diseaseHistory;
		}

		public String getFamilyHistory() {
			return familyHistory;
		}

		public void setFamilyHistory(String familyHistory) {
			this.familyHistory = familyHistory;
		}

		public String getAssistantExamination() {
			return assistantExamination;
		}

		public void setAssistantExamination(String assistantExamination) {
			this.assistantExamination = assistantExamination;
		}

		public String getAllergy() {
			return allergy;
		}

		public void setAllergy(String allergy) {
			this.allergy = allergy;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getDiagnoseName() {
			return diagnoseName;
		}

		public void setDiagnoseName(String diagnoseName) {
			this.diagnoseName = diagnoseName;
		}

		public String getReceptionTime() {
			return receptionTime;
		}

		public void setReceptionTime(String receptionTime) {
			this.receptionTime = receptionTime;
		}

		public String getSex() {
			return sex;
		}

		public void setSex(String sex) {
			this.sex = sex;
		}

		public String getBirthday() {
			return birthday;
		}

		public void setBirthday(String birthday) {
			this.birthday = birthday;
		}

		public String getHomeTel() {
			return homeTel;
		}

		public void setHomeTel(String homeTel) {
			this.homeTel = homeTel;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getDiagnoseCode() {
			return diagnoseCode;
		}

		public void setDiagnoseCode(String diagnoseCode) {
			this.diagnoseCode = diagnoseCode;
		}

		public String getHeight() {
			return height;
		}

		public void setHeight(String height) {
			this.height = height;
		}

		public String getGesAge() {
			return gesAge;
		}

		public void setGesAge(String gesAge) {
			this.gesAge = gesAge;
		}

		public String getWeight() {
			return weight;
		}

		public void setWeight(String weight) {
			this.weight = weight;
		}

		public String getMotherName() {
			return motherName;
		}

		public void setMotherName(String motherName) {
			this.motherName = motherName;
		}

		public String getPersonalHistory() {
			return personalHistory;
		}

		public void setPersonalHistory(String personalHistory) {
			this.personalHistory = personalHistory;
		}

		public String getTemperature() {
			return temperature;
		}

		public void setTemperature(String temperature) {
			this.temperature = temperature;
		}

		public String getSp() {
			return sp;
		}

		public void setSp(String sp) {
			this.sp = sp;
		}

		public String getDp() {
			return dp;
		}

		public void setDp(String dp) {
			this.dp = dp;
		}

		public String getNowWeight() {
			return nowWeight;
		}

		public void setNowWeight(String nowWeight) {
			this.nowWeight = nowWeight;
		}

		public String getNowHeight() {
			return nowHeight;
		}

		public void setNowHeight(String nowHeight) {
			this.nowHeight = nowHeight;
		}

		public String getFrontBrineGate() {
			return frontBrineGate;
		}

		public void setFrontBrineGate(String frontBrineGate) {
			this.frontBrineGate = frontBrineGate;
		}

		public String getHeadCircumferencee() {
			return headCircumferencee;
		}

		public void setHeadCircumferencee(String headCircumferencee) {
			this.headCircumferencee = headCircumferencee;
		}

		public String getSkinHair() {
			return skinHair;
		}

		public void setSkinHair(String skinHair) {
			this.skinHair = skinHair;
		}

		public String getCardiovascularSystem() {
			return cardiovascularSystem;
		}

		public void setCardiovascularSystem(String cardiovascularSystem) {
			this.cardiovascularSystem = cardiovascularSystem;
		}

		public String getLungSigns() {
			return lungSigns;
		}

		public void setLungSigns(String lungSigns) {
			this.lungSigns = lungSigns;
		}

		public String getAbdominalSigns() {
			return abdominalSigns;
		}

		public void setAbdominalSigns(String abdominalSigns) {
			this.abdominalSigns = abdominalSigns;
		}

		public String getNervousSystem() {
			return nervousSystem;
		}

		public void setNervousSystem(String nervousSystem) {
			this.nervousSystem = nervousSystem;
		}

		public String getOtherPhysicalExam() {
			return otherPhysicalExam;
		}

		public void setOtherPhysicalExam(String otherPhysicalExam) {
			this.otherPhysicalExam = otherPhysicalExam;
		}

		public String getCurrentCondition() {
			return currentCondition;
		}

		public void setCurrentCondition(String currentCondition) {
			this.currentCondition = currentCondition;
		}

		public String getPsychology() {
			return psychology;
		}

		public void setPsychology(String psychology) {
			this.psychology = psychology;
		}

		public String getNutrition() {
			return nutrition;
		}

		public void setNutrition(String nutrition) {
			this.nutrition = nutrition;
		}

		public String getPain() {
			return pain;
		}

		public void setPain(String pain) {
			this.pain = pain;
		}

		public String getDysfunction() {
			return dysfunction;
		}

		public void setDysfunction(String dysfunction) {
			this.dysfunction = dysfunction;
		}

		public String getGesell() {
			return gesell;
		}

		public void setGesell(String gesell) {
			this.gesell = gesell;
		}

		public String getBsid() {
			return bsid;
		}

		public void setBsid(String bsid) {
			this.bsid = bsid;
		}

		public String getDdst() {
			return ddst;
		}

		public void setDdst(String ddst) {
			this.ddst = ddst;
		}

		public String getIdCardNo() {
			return idCardNo;
		}

		public void setIdCardNo(String idCardNo) {
			this.idCardNo = idCardNo;
		}

		public String getFirstFlag() {
			return firstFlag;
		}

		/**
		 * Takes any string; no set of allowed values is checked here.
		 */
		public void setFirstFlag(String firstFlag) {
			this.firstFlag = firstFlag;
		}

	}
}
