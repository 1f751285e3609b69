/*
 * Holds one reproductive health examination record as thirty plain fields: twenty-four String and
 * six Integer. Nothing in the class validates, parses or derives a value. A record is filled in
 * one of three ways: through the all-arguments constructor, through the no-argument constructor
 * followed by setters, or through the nested builder, whose build method passes its stored values
 * to the all-arguments constructor in parameter order. Equality and hashing both read every field
 * through its getter, so two records are equal exactly when all thirty values match, and their
 * hash codes then match too. Both toString methods print every value in declaration order.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

/**
 * Mutable and not synchronized, with a public setter for every field. A record changed after being
 * stored in a hash-based set or map can stop matching the hash code it was filed under. Dates,
 * codes and identifiers stay as raw strings, and this class performs no format check or date
 * conversion on them.
 */
public class ReproductiveInfo {
	/**
	 * 数据来源
	 */
	private String src;
	/**
	 * 体检表ID
	 */
	private String sysId;
	/**
	 * 录入医生姓名
	 */
	private String inputDoctor;
	/**
	 * 录入医生代码
	 */
	private String inputDoctorCode;
	/**
	 * 录入医疗机构名称
	 */
	private String inputOrgan;
	/**
	 * 录入医疗机构机构代码
	 */
	private String inputOrganCode;
	/**
	 * 录入时间
	 */
	private String inputDate;
	/**
	 * 受检人身份证件类别
	 */
	private String cardType;
	/**
	 * 受检人国籍
	 */
	private String nationality;
	/**
	 * 受检人民族
	 */
	private String nation;
	/**
	 * 丈夫身份证件类别
	 */
	private String manCardType;
	/**
	 * 丈夫国籍
	 */
	private String manNationality;
	/**
	 * 丈夫民族
	 */
	private String manNation;
	/**
	 * 受检人姓名
	 */
	private String name;
	/**
	 * 受检人身份证号码
	 */
	private String cardNo;
	/**
	 * 受检人出生日期
	 */
	private String birthday;
	/**
	 * 受检人实际年龄
	 */
	private Integer age;
	/**
	 * 丈夫证件号码
	 */
	private String manCardNo;
	/**
	 * 丈夫出生日期
	 */
	private String manBirthday;
	/**
	 * 丈夫实际年龄
	 */
	private Integer manAge;
	/**
	 * 丈夫姓名
	 */
	private String manName;
	/**
	 * 孕次
	 */
	private Integer gravidaNum;
	/**
	 * 产次
	 */
	private Integer birthNum;
	/**
	 * 剖宫产次
	 */
	private Integer cesareanSection;
	/**
	 * 自然流产/引产次数
	 */
	private Integer sterile;
	/**
	 * 最后更新医疗机构机构代码
	 */
	private String updateOrganCode;
	/**
	 * 最后更新医疗机构名称
	 */
	private String updateOrgan;
	/**
	 * 最后更新医生代码
	 */
	private String updateDoctorCode;
	/**
	 * 最后更新医生姓名
	 */
	private String updateDoctor;
	/**
	 * 最后更新时间
	 */
	private String updateDate;
	
	/**
	 * Stores each argument in the field of the same name and does nothing else: no argument is
	 * checked, trimmed or defaulted, so a null stays null. Many parameters are consecutive
	 * Strings, so passing two of them in swapped order still compiles. Every caller, including the
	 * builder's build method, must follow this exact parameter sequence.
	 */
	public ReproductiveInfo(String src, String sysId, String inputDoctor, String inputDoctorCode, String inputOrgan,
                            String inputOrganCode, String inputDate, String cardType, String nationality, String nation, String manCardType,
                            String manNationality, String manNation, String name, String cardNo, String birthday, Integer age,
                            String manCardNo, String manBirthday, Integer manAge, String manName, Integer gravidaNum, Integer birthNum,
                            Integer cesareanSection, Integer sterile, String updateOrganCode, String updateOrgan, String updateDoctorCode,
                            String updateDoctor, String updateDate) {
		super();
		this.src = src;
		this.sysId = sysId;
		this.inputDoctor = inputDoctor;
		this.inputDoctorCode = inputDoctorCode;
		this.inputOrgan = inputOrgan;
		this.inputOrganCode = inputOrganCode;
		this.inputDate = inputDate;
		this.cardType = cardType;
		this.nationality = nationality;
		this.nation = nation;
		this.manCardType = manCardType;
		this.manNationality = manNationality;
		this.manNation = manNation;
		this.name = name;
		this.cardNo = cardNo;
		this.birthday = birthday;
		// The age is kept exactly as passed. Nothing here computes it from the birthday, so the
		// two can disagree.
		this.age = age;
		this.manCardNo = manCardNo;
		this.manBirthday = manBirthday;
		this.manAge = manAge;
		this.manName = manName;
		this.gravidaNum = gravidaNum;
		this.birthNum = birthNum;
		this.cesareanSection = cesareanSection;
		this.sterile = sterile;
		this.updateOrganCode = updateOrganCode;
		this.updateOrgan = updateOrgan;
		this.updateDoctorCode = updateDoctorCode;
		this.updateDoctor = updateDoctor;
		this.updateDate = updateDate;
	}

	/**
	 * Leaves all thirty fields null, including the Integer counts. Because they are boxed, an
	 * unset count reads as null rather than zero, and callers then fill the record through the
	 * setters.
	 */
	public ReproductiveInfo() {
		super();
	}

	/**
	 * Getters return the stored reference unchanged. equals, hashCode and toString all read fields
	 * through these getters rather than directly, so a subclass that overrides a getter also
	 * changes what those methods compare, hash and print.
	 */
	public String getSrc() {
		return src;
	}

	public String getSysId() {
		return sysId;
	}

	public String getInputDoctor() {
		return inputDoctor;
	}

	public String getInputDoctorCode() {
		return inputDoctorCode;
	}

	public String getInputOrgan() {
		return inputOrgan;
	}

	public String getInputOrganCode() {
		return inputOrganCode;
	}

	/**
	 * Returns the date text exactly as stored. equals compares it character by character, so the
	 * same day written in two different formats makes two records unequal.
	 */
	public String getInputDate() {
		return inputDate;
	}

	public String getCardType() {
		return cardType;
	}

	public String getNationality() {
		return nationality;
	}

	public String getNation() {
		return nation;
	}

	public String getManCardType() {
		return manCardType;
	}

	public String getManNationality() {
		return manNationality;
	}

	public String getManNation() {
		return manNation;
	}

	public String getName() {
		return name;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getBirthday() {
		return birthday;
	}

	/**
	 * Returns null when no age was set. A caller that unboxes the result into an int must check
	 * for null first, or it gets a NullPointerException.
	 */
	public Integer getAge() {
		return age;
	}

	public String getManCardNo() {
		return manCardNo;
	}

	public String getManBirthday() {
		return manBirthday;
	}

	public Integer getManAge() {
		return manAge;
	}

	public String getManName() {
		return manName;
	}

	/**
	 * The pregnancy and birth counts are plain Integers with no bounds, so zero, negative or
	 * mutually inconsistent values are stored and returned unchanged.
	 */
	public Integer getGravidaNum() {
		return gravidaNum;
	}

	public Integer getBirthNum() {
		return birthNum;
	}

	public Integer getCesareanSection() {
		return cesareanSection;
	}

	public Integer getSterile() {
		return sterile;
	}

	public String getUpdateOrganCode() {
		return updateOrganCode;
	}

	public String getUpdateOrgan() {
		return updateOrgan;
	}

	public String getUpdateDoctorCode() {
		return updateDoctorCode;
	}

	public String getUpdateDoctor() {
		return updateDoctor;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	/**
	 * Setters overwrite the field with no check and return void, so unlike the builder methods
	 * they cannot be chained.
	 */
	public void setSrc(String src) {
		this.src = src;
	}

	public void setSysId(String sysId) {
		this.sysId = sysId;
	}

	public void setInputDoctor(String inputDoctor) {
		this.inputDoctor = inputDoctor;
	}

	public void setInputDoctorCode(String inputDoctorCode) {
		this.inputDoctorCode = inputDoctorCode;
	}

	public void setInputOrgan(String inputOrgan) {
		this.inputOrgan = inputOrgan;
	}

	public void setInputOrganCode(String inputOrganCode) {
		this.inputOrganCode = inputOrganCode;
	}

	public void setInputDate(String inputDate) {
		this.inputDate = inputDate;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public void setManCardType(String manCardType) {
		this.manCardType = manCardType;
	}

	public void setManNationality(String manNationality) {
		this.manNationality = manNationality;
	}

	public void setManNation(String manNation) {
		this.manNation = manNation;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	/**
	 * Accepts null to clear the age. No range check is applied.
	 */
	public void setAge(Integer age) {
		this.age = age;
	}

	public void setManCardNo(String manCardNo) {
		this.manCardNo = manCardNo;
	}

	public void setManBirthday(String manBirthday) {
		this.manBirthday = manBirthday;
	}

	public void setManAge(Integer manAge) {
		this.manAge = manAge;
	}

	public void setManName(String manName) {
		this.manName = manName;
	}

	public void setGravidaNum(Integer gravidaNum) {
		this.gravidaNum = gravidaNum;
	}

	public void setBirthNum(Integer birthNum) {
		this.birthNum = birthNum;
	}

	public void setCesareanSection(Integer cesareanSection) {
		this.cesareanSection = cesareanSection;
	}

	public void setSterile(Integer sterile) {
		this.sterile = sterile;
	}

	public void setUpdateOrganCode(String updateOrganCode) {
		this.updateOrganCode = updateOrganCode;
	}

	public void setUpdateOrgan(String updateOrgan) {
		this.updateOrgan = updateOrgan;
	}

	public void setUpdateDoctorCode(String updateDoctorCode) {
		this.updateDoctorCode = updateDoctorCode;
	}

	public void setUpdateDoctor(String updateDoctor) {
		this.updateDoctor = updateDoctor;
	}

	/**
	 * The last setter in the list; like the others it only replaces the reference and leaves every
	 * other field as it was.
	 */
	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * Compares the thirty fields one after another in declaration order and returns false at the
	 * first mismatch, so it makes at most thirty comparisons. Each pair is compared null-safely:
	 * two nulls count as equal, one null and one value as unequal, and otherwise the value's own
	 * equals decides.
	 */
	@Override
	public boolean equals(Object o) {
		// The same reference returns true at once, without reading any field.
		if (o == this) return true;
		// Rejects null as well as unrelated types, since instanceof is false for null.
		if (!(o instanceof ReproductiveInfo)) return false;
		final ReproductiveInfo other = (ReproductiveInfo) o;
		// Asks the other object whether it accepts this one as a peer. If a subclass overrides
		// canEqual to require its own type, the comparison fails in both directions, which keeps
		// equals symmetric between base and subclass.
		if (!other.canEqual((Object) this)) return false;
		final Object this$src = this.getSrc();
		final Object other$src = other.getSrc();
		// Example: src null on both sides passes this check, but null here and an empty string
		// there fails, because only null on both sides counts as a match.
		if (this$src == null ? other$src != null : !this$src.equals(other$src)) return false;
		final Object this$sysId = this.getSysId();
		final Object other$sysId = other.getSysId();
		if (this$sysId == null ? other$sysId != null : !this$sysId.equals(other$sysId)) return false;
		final Object this$inputDoctor = this.getInputDoctor();
		final Object other$inputDoctor = other.getInputDoctor();
		if (this$inputDoctor == null ? other$inputDoctor != null : !this$inputDoctor.equals(other$inputDoctor)) return false;
		final Object this$inputDoctorCode = this.getInputDoctorCode();
		final Object other$inputDoctorCode = other.getInputDoctorCode();
		if (this$inputDoctorCode == null ? other$inputDoctorCode != null : !this$inputDoctorCode.equals(other$inputDoctorCode)) return false;
		final Object this$inputOrgan = this.getInputOrgan();
		final Object other$inputOrgan = other.getInputOrgan();
		if (this$inputOrgan == null ? other$inputOrgan != null : !this$inputOrgan.equals(other$inputOrgan))
			return false;
		final Object this$inputOrganCode = this.getInputOrganCode();
		final Object other$inputOrganCode = other.getInputOrganCode();
		if (this$inputOrganCode == null ? other$inputOrganCode != null : !this$inputOrganCode.equals(other$inputOrganCode))
			return false;
		final Object this$inputDate = this.getInputDate();
		final Object other$inputDate = other.getInputDate();
		if (this$inputDate == null ? other$inputDate != null : !this$inputDate.equals(other$inputDate))
			return false;
		final Object this$cardType = this.getCardType();
		final Object other$cardType = other.getCardType();
		if (this$cardType == null ? other$cardType != null : !this$cardType.equals(other$cardType)) return false;
		final Object this$nationality = this.getNationality();
		final Object other$nationality = other.getNationality();
		if (this$nationality == null ? other$nationality != null : !this$nationality.equals(other$nationality))
			return false;
		final Object this$nation = this.getNation();
		final Object other$nation = other.getNation();
		if (this$nation == null ? other$nation != null : !this$nation.equals(other$nation)) return false;
		final Object this$manCardType = this.getManCardType();
		final Object other$manCardType = other.getManCardType();
		if (this$manCardType == null ? other$manCardType != null : !this$manCardType.equals(other$manCardType))
			return false;
		final Object this$manNationality = this.getManNationality();
		final Object other$manNationality = other.getManNationality();
		if (this$manNationality == null ? other$manNationality != null : !this$manNationality.equals(other$manNationality))
			return false;
		final Object this$manNation = this.getManNation();
		final Object other$manNation = other.getManNation();
		if (this$manNation == null ? other$manNation != null : !this$manNation.equals(other$manNation))
			return false;
		final Object this$name = this.getName();
		final Object other$name = other.getName();
		if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
		final Object this$cardNo = this.getCardNo();
		final Object other$cardNo = other.getCardNo();
		if (this$cardNo == null ? other$cardNo != null : !this$cardNo.equals(other$cardNo)) return false;
		final Object this$birthday = this.getBirthday();
		final Object other$birthday = other.getBirthday();
		if (this$birthday == null ? other$birthday != null : !this$birthday.equals(other$birthday)) return false;
		final Object this$age = this.getAge();
		final Object other$age = other.getAge();
		// Integer values are compared with equals rather than ==, so two separately boxed ages of
		// 200 are equal even when they are different objects.
		if (this$age == null ? other$age != null : !this$age.equals(other$age)) return false;
		final Object this$manCardNo = this.getManCardNo();
		final Object other$manCardNo = other.getManCardNo();
		if (this$manCardNo == null ? other$manCardNo != null : !this$manCardNo.equals(other$manCardNo))
			return false;
		final Object this$manBirthday = this.getManBirthday();
		final Object other$manBirthday = other.getManBirthday();
		if (this$manBirthday == null ? other$manBirthday != null : !this$manBirthday.equals(other$manBirthday))
			return false;
		final Object this$manAge = this.getManAge();
		final Object other$manAge = other.getManAge();
		if (this$manAge == null ? other$manAge != null : !this$manAge.equals(other$manAge)) return false;
		final Object this$manName = this.getManName();
		final Object other$manName = other.getManName();
		if (this$manName == null ? other$manName != null : !this$manName.equals(other$manName)) return false;
		final Object this$gravidaNum = this.getGravidaNum();
		final Object other$gravidaNum = other.getGravidaNum();
		if (this$gravidaNum == null ? other$gravidaNum != null : !this$gravidaNum.equals(other$gravidaNum))
			return false;
		final Object this$birthNum = this.getBirthNum();
		final Object other$birthNum = other.getBirthNum();
		if (this$birthNum == null ? other$birthNum != null : !this$birthNum.equals(other$birthNum)) return false;
		final Object this$cesareanSection = this.getCesareanSection();
		final Object other$cesareanSection = other.getCesareanSection();
		if (this$cesareanSection == null ? other$cesareanSection != null : !this$cesareanSection.equals(other$cesareanSection))
			return false;
		final Object this$sterile = this.getSterile();
		final Object other$sterile = other.getSterile();
		if (this$sterile == null ? other$sterile != null : !this$sterile.equals(other$sterile)) return false;
		final Object this$updateOrganCode = this.getUpdateOrganCode();
		final Object other$updateOrganCode = other.getUpdateOrganCode();
		if (this$updateOrganCode == null ? other$updateOrganCode != null : !this$updateOrganCode.equals(other$updateOrganCode))
			return false;
		final Object this$updateOrgan = this.getUpdateOrgan();
		final Object other$updateOrgan = other.getUpdateOrgan();
		if (this$updateOrgan == null ? other$updateOrgan != null : !this$updateOrgan.equals(other$updateOrgan))
			return false;
		final Object this$updateDoctorCode = this.getUpdateDoctorCode();
		final Object other$updateDoctorCode = other.getUpdateDoctorCode();
		if (this$updateDoctorCode == null ? other$updateDoctorCode != null : !this$updateDoctorCode.equals(other$updateDoctorCode))
			return false;
		final Object this$updateDoctor = this.getUpdateDoctor();
		final Object other$updateDoctor = other.getUpdateDoctor();
		if (this$updateDoctor == null ? other$updateDoctor != null : !this$updateDoctor.equals(other$updateDoctor))
			return false;
		final Object this$updateDate = this.getUpdateDate();
		final Object other$updateDate = other.getUpdateDate();
		if (this$updateDate == null ? other$updateDate != null : !this$updateDate.equals(other$updateDate))
			return false;
		// Reached only when all thirty pairs matched.
		return true;
	}

	/**
	 * Returns true for this class and for any subclass. A subclass that overrides this to test for
	 * its own type makes its instances unequal to plain ReproductiveInfo records.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof ReproductiveInfo;
	}

	/**
	 * Folds every field into one int, in the same order equals compares them. Each step multiplies
	 * the running value by 59 and adds the field's hash, or adds 43 for null. Because it uses the
	 * same fields as equals, equal records always produce equal hashes.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Starting at 1 and multiplying before each addition makes the result depend on field
		// order, so swapping the values of two String fields usually changes the hash.
		int result = 1;
		final Object $src = this.getSrc();
		// Worked example with every field null: after src the value is 1*59+43 = 102, and after
		// sysId it is 102*59+43 = 6061. If src were "A", whose String hash is 65, the first step
		// would give 1*59+65 = 124 instead.
		result = result * PRIME + ($src == null ? 43 : $src.hashCode());
		final Object $sysId = this.getSysId();
		result = result * PRIME + ($sysId == null ? 43 : $sysId.hashCode());
		final Object $inputDoctor = this.getInputDoctor();
		result = result * PRIME + ($inputDoctor == null ? 43 : $inputDoctor.hashCode());
		final Object $inputDoctorCode = this.getInputDoctorCode();
		result = result * PRIME + ($inputDoctorCode == null ? 43 : $inputDoctorCode.hashCode());
		final Object $inputOrgan = this.getInputOrgan();
		result = result * PRIME + ($inputOrgan == null ? 43 : $inputOrgan.hashCode());
		final Object $inputOrganCode = this.getInputOrganCode();
		result = result * PRIME + ($inputOrganCode == null ? 43 : $inputOrganCode.hashCode());
		final Object $inputDate = this.getInputDate();
		result = result * PRIME + ($inputDate == null ? 43 : $inputDate.hashCode());
		final Object $cardType = this.getCardType();
		result = result * PRIME + ($cardType == null ? 43 : $cardType.hashCode());
		final Object $nationality = this.getNationality();
		result = result * PRIME + ($nationality == null ? 43 : $nationality.hashCode());
		final Object $nation = this.getNation();
		result = result * PRIME + ($nation == null ? 43 : $nation.hashCode());
		final Object $manCardType = this.getManCardType();
		result = result * PRIME + ($manCardType == null ? 43 : $manCardType.hashCode());
		final Object $manNationality = this.getManNationality();
		result = result * PRIME + ($manNationality == null ? 43 : $manNationality.hashCode());
		final Object $manNation = this.getManNation();
		result = result * PRIME + ($manNation == null ? 43 : $manNation.hashCode());
		final Object $name = this.getName();
		result = result * PRIME + ($name == null ? 43 : $name.hashCode());
		final Object $cardNo = this.getCardNo();
		result = result * PRIME + ($cardNo == null ? 43 : $cardNo.hashCode());
		final Object $birthday = this.getBirthday();
		result = result * PRIME + ($birthday == null ? 43 : $birthday.hashCode());
		final Object $age = this.getAge();
		// An Integer's hash is its int value, so an age of 30 adds 30 at this step after the
		// multiplication.
		result = result * PRIME + ($age == null ? 43 : $age.hashCode());
		final Object $manCardNo = this.getManCardNo();
		result = result * PRIME + ($manCardNo == null ? 43 : $manCardNo.hashCode());
		final Object $manBirthday = this.getManBirthday();
		result = result * PRIME + ($manBirthday == null ? 43 : $manBirthday.hashCode());
		final Object $manAge = this.getManAge();
		result = result * PRIME + ($manAge == null ? 43 : $manAge.hashCode());
		final Object $manName = this.getManName();
		result = result * PRIME + ($manName == null ? 43 : $manName.hashCode());
		final Object $gravidaNum = this.getGravidaNum();
		result = result * PRIME + ($gravidaNum == null ? 43 : $gravidaNum.hashCode());
		final Object $birthNum = this.getBirthNum();
		result = result * PRIME + ($birthNum == null ? 43 : $birthNum.hashCode());
		final Object $cesareanSection = this.getCesareanSection();
		result = result * PRIME + ($cesareanSection == null ? 43 : $cesareanSection.hashCode());
		final Object $sterile = this.getSterile();
		result = result * PRIME + ($sterile == null ? 43 : $sterile.hashCode());
		final Object $updateOrganCode = this.getUpdateOrganCode();
		result = result * PRIME + ($updateOrganCode == null ? 43 : $updateOrganCode.hashCode());
		final Object $updateOrgan = this.getUpdateOrgan();
		result = result * PRIME + ($updateOrgan == null ? 43 : $updateOrgan.hashCode());
		final Object $updateDoctorCode = this.getUpdateDoctorCode();
		result = result * PRIME + ($updateDoctorCode == null ? 43 : $updateDoctorCode.hashCode());
		final Object $updateDoctor = this.getUpdateDoctor();
		result = result * PRIME + ($updateDoctor == null ? 43 : $updateDoctor.hashCode());
		final Object $updateDate = this.getUpdateDate();
		result = result * PRIME + ($updateDate == null ? 43 : $updateDate.hashCode());
		// The int arithmetic wraps on overflow after a few fields, so the result may be negative.
		// That is allowed for a hash code, and equal records still wrap to the same value.
		return result;
	}

	@Override
	public String toString() {
		// Builds the text by plain concatenation, so a null field prints as null and an empty
		// string prints as nothing after the equals sign. Every field is included, names and
		// identity numbers of both persons as well, so any code that prints or logs a record
		// writes all of them.
		return "ReproductiveInfo(src=" + this.getSrc() + ", sysId=" + this.getSysId() + ", inputDoctor=" + this.getInputDoctor() + ", inputDoctorCode=" + this.getInputDoctorCode() + ", inputOrgan=" + this.getInputOrgan() + ", inputOrganCode=" + this.getInputOrganCode() + ", inputDate=" + this.getInputDate() + ", cardType=" + this.getCardType() + ", nationality=" + this.getNationality() + ", nation=" + this.getNation() + ", manCardType=" + this.getManCardType() + ", manNationality=" + this.getManNationality() + ", manNation=" + this.getManNation() + ", name=" + this.getName() + ", cardNo=" + this.getCardNo() + ", birthday=" + this.getBirthday() + ", age=" + this.getAge() + ", manCardNo=" + this.getManCardNo() + ", manBirthday=" + this.getManBirthday() + ", manAge=" + this.getManAge() + ", manName=" + this.getManName() + ", gravidaNum=" + this.getGravidaNum() + ", birthNum=" + this.getBirthNum() + ", cesareanSection=" + this.getCesareanSection() + ", sterile=" + this.getSterile() + ", updateOrganCode=" + this.getUpdateOrganCode() + ", updateOrgan=" + this.getUpdateOrgan() + ", updateDoctorCode=" + this.getUpdateDoctorCode() + ", updateDoctor=" + this.getUpdateDoctor() + ", updateDate=" + this.getUpdateDate() + ")";
	}

	/**
	 * Each call returns a fresh builder with every value null, so two builders never share state.
	 */
	public static ReproductiveInfoBuilder builder() {
		return new ReproductiveInfoBuilder();
	}

	/**
	 * Collects values through chained calls and creates a record only in build. String and Integer
	 * are immutable, so later calls on the builder never change a record that was already built.
	 */
	public static class ReproductiveInfoBuilder {
		/**
		 * These fields mirror the record's fields one to one and start null. Any field not set
		 * before build stays null in the resulting record.
		 */
		private String src;
		private String sysId;
		private String inputDoctor;
		private String inputDoctorCode;
		private String inputOrgan;
		private String inputOrganCode;
		private String inputDate;
		private String cardType;
		private String nationality;
		private String nation;
		private String manCardType;
		private String manNationality;
		private String manNation;
		private String name;
		private String cardNo;
		private String birthday;
		private Integer age;
		private String manCardNo;
		private String manBirthday;
		private Integer manAge;
		private String manName;
		private Integer gravidaNum;
		private Integer birthNum;
		private Integer cesareanSection;
		private Integer sterile;
		private String updateOrganCode;
		private String updateOrgan;
		private String updateDoctorCode;
		private String updateDoctor;
		private String updateDate;

		/**
		 * Package-private, so code outside this package obtains a builder through
		 * ReproductiveInfo.builder() instead of new.
		 */
		ReproductiveInfoBuilder() {
		}

		/**
		 * Each builder method stores its argument, overwriting any earlier value, and returns this
		 * builder so calls can be chained. Calling the same method twice keeps only the last
		 * value.
		 */
		public ReproductiveInfoBuilder src(String src) {
			this.src = src;
			return this;
		}

		public ReproductiveInfoBuilder sysId(String sysId) {
			this.sysId = sysId;
			return this;
		}

		public ReproductiveInfoBuilder inputDoctor(String inputDoctor) {
			this.inputDoctor = inputDoctor;
			return this;
		}

		public ReproductiveInfoBuilder inputDoctorCode(String inputDoctorCode) {
			this.inputDoctorCode = inputDoctorCode;
			return this;
		}

		public ReproductiveInfoBuilder inputOrgan(String inputOrgan) {
			this.inputOrgan = inputOrgan;
			return this;
		}

		public ReproductiveInfoBuilder inputOrganCode(String inputOrganCode) {
			this.inputOrganCode = inputOrganCode;
			return this;
		}

		public ReproductiveInfoBuilder inputDate(String inputDate) {
			this.inputDate = inputDate;
			return this;
		}

		public ReproductiveInfoBuilder cardType(String cardType) {
			this.cardType = cardType;
			return this;
		}

		public ReproductiveInfoBuilder nationality(String nationality) {
			this.nationality = nationality;
			return this;
		}

		public ReproductiveInfoBuilder nation(String nation) {
			this.nation = nation;
			return this;
		}

		public ReproductiveInfoBuilder manCardType(String manCardType) {
			this.manCardType = manCardType;
			return this;
		}

		public ReproductiveInfoBuilder manNationality(String manNationality) {
			this.manNationality = manNationality;
			return this;
		}

		public ReproductiveInfoBuilder manNation(String manNation) {
			this.manNation = manNation;
			return this;
		}

		public ReproductiveInfoBuilder name(String name) {
			this.name = name;
			return this;
		}

		public ReproductiveInfoBuilder cardNo(String cardNo) {
			this.cardNo = cardNo;
			return this;
		}

		public ReproductiveInfoBuilder birthday(String birthday) {
			this.birthday = birthday;
			return this;
		}

		/**
		 * Takes a boxed Integer, so null can be passed to leave the age unset.
		 */
		public ReproductiveInfoBuilder age(Integer age) {
			this.age = age;
			return this;
		}

		public ReproductiveInfoBuilder manCardNo(String manCardNo) {
			this.manCardNo = manCardNo;
			return this;
		}

		public ReproductiveInfoBuilder manBirthday(String manBirthday) {
			this.manBirthday = manBirthday;
			return this;
		}

		public ReproductiveInfoBuilder manAge(Integer manAge) {
			this.manAge = manAge;
			return this;
		}

		public ReproductiveInfoBuilder manName(String manName) {
			this.manName = manName;
			return this;
		}

		public ReproductiveInfoBuilder gravidaNum(Integer gravidaNum) {
			this.gravidaNum = gravidaNum;
			return this;
		}

		public ReproductiveInfoBuilder birthNum(Integer birthNum) {
			this.birthNum = birthNum;
			return this;
		}

		public ReproductiveInfoBuilder cesareanSection(Integer cesareanSection) {
			this.cesareanSection = cesareanSection;
			return this;
		}

		public ReproductiveInfoBuilder sterile(Integer sterile) {
			this.sterile = sterile;
			return this;
		}

		public ReproductiveInfoBuilder updateOrganCode(String updateOrganCode) {
			this.updateOrganCode = updateOrganCode;
			return this;
		}

		public ReproductiveInfoBuilder updateOrgan(String updateOrgan) {
			this.updateOrgan = updateOrgan;
			return this;
		}

		public ReproductiveInfoBuilder updateDoctorCode(String updateDoctorCode) {
			this.updateDoctorCode = updateDoctorCode;
			return this;
		}

		public ReproductiveInfoBuilder updateDoctor(String updateDoctor) {
			this.updateDoctor = updateDoctor;
			return this;
		}

		public ReproductiveInfoBuilder updateDate(String updateDate) {
			this.updateDate = updateDate;
			return this;
		}

		/**
		 * Can be called more than once. Each call creates a new, independent record from the
		 * builder's current values, so one builder can serve as a template for several similar
		 * records.
		 */
		public ReproductiveInfo build() {
			// Arguments go by position, not by name, so their order here must stay identical to
			// the constructor's parameter list. If a String parameter is moved in the constructor
			// without the same change here, values silently land in the wrong fields.
			return new ReproductiveInfo(src, sysId, inputDoctor, inputDoctorCode, inputOrgan, inputOrganCode, inputDate, cardType, nationality, nation, manCardType, manNationality, manNation, name, cardNo, birthday, age, manCardNo, manBirthday, manAge, manName, gravidaNum, birthNum, cesareanSection, sterile, updateOrganCode, updateOrgan, updateDoctorCode, updateDoctor, updateDate);
		}

		/**
		 * Shows the builder's current, possibly partial state, reading fields directly because the
		 * builder has no getters. Unset values print as null.
		 */
		public String toString() {
			return "ReproductiveInfo.ReproductiveInfoBuilder(src=" + this.src + ", sysId=" + this.sysId + ", inputDoctor=" + this.inputDoctor + ", inputDoctorCode=" + this.inputDoctorCode + ", inputOrgan=" + this.inputOrgan + ", inputOrganCode=" + this.inputOrganCode + ", inputDate=" + this.inputDate + ", cardType=" + this.cardType + ", nationality=" + this.nationality + ", nation=" + this.nation + ", manCardType=" + this.manCardType + ", manNationality=" + this.manNationality + ", manNation=" + this.manNation + ", name=" + this.name + ", cardNo=" + this.cardNo + ", birthday=" + this.birthday + ", age=" + this.age + ", manCardNo=" + this.manCardNo + ", manBirthday=" + this.manBirthday + ", manAge=" + this.manAge + ", manName=" + this.manName + ", gravidaNum=" + this.gravidaNum + ", birthNum=" + this.birthNum + ", cesareanSection=" + this.cesareanSection + ", sterile=" + this.sterile + ", updateOrganCode=" + this.updateOrganCode + ", updateOrgan=" + this.updateOrgan + ", updateDoctorCode=" + this.updateDoctorCode + ", updateDoctor=" + this.updateDoctor + ", updateDate=" + this.updateDate + ")";
		}
	}
}
