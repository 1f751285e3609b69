/*
 * Holds one examination order record as a flat set of 35 properties that other code fills through
 * setters and reads through getters, with no behaviour beyond storage and comparison. Jackson's
 * JsonIgnore keeps the insert time, update time and delete flag out of JSON, yet equals, hashCode
 * and toString still use every property, those three included. equals and hashCode walk the
 * properties in the same declaration order and treat two nulls as matching, so equal objects
 * always produce equal hash codes. Every property is mutable, so changing one after the object has
 * gone into a hash-based collection changes its hash code.
 */
package com.df.spi.hospital.domain.common.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every property null
 * and is filled one setter at a time; nothing checks that any value is present before use.
 */
public class MedicalExaminationVO {
    /**
     * The only non-String property; equals compares it with Integer.equals, so two separately
     * boxed 5s still match, and hashCode adds its plain int value.
     */
    private Integer id;

    private String eventNo;

    private String patientId;

    private String patientName;

    private String credentialNumber;

    private String medicalCardNumber;

    /**
     * Dates, times and quantities are kept as raw text, never parsed, so equals compares them
     * character for character: "1" and "1.0", or two spellings of the same moment, count as
     * different values.
     */
    private String doctorAdviceDate;

    private String checkDate;

    private String checkTime;

    private String checkDateScheduleType;

    private String doctorId;

    private String doctorName;

    private String deptId;

    private String deptName;

    private String checkId;

    private String checkName;

    private String checkType;

    private String doctorOrder;

    /**
     * Jackson applies a field-level JsonIgnore to the whole property, so getInsertDbTime and
     * setInsertDbTime are skipped too: the value is never written to JSON output and an incoming
     * JSON field of that name does not set it.
     */
    @JsonIgnore
    private String insertDbTime;

    /**
     * Excluded from JSON in the same way as insertDbTime; only Java code calling the setter can
     * fill it.
     */
    @JsonIgnore
    private String updateDbTime;

    /**
     * Also excluded from JSON; because the getter is named getIsDelete, bean tools that derive
     * names from getters see this property as isDelete.
     */
    @JsonIgnore
    private String isDelete;
        //医嘱项目大类
        private String itemClass;
        //门诊号
        private String visitNumber;
        //处方号
        private String prescriptionNumber;
        //医保类别代码
        private String medicareTypeCode;
        //医保类别
        private String medicareType;
        //项目分组划价
        private String group;
        //执行科室
        private String executePlace;
        //计费数量
        private String billingQuantity;
        //材料单位(库存)
        private String stockUnit;
        //执行单位数量
        private String totalQuantity;
        //执行单位
        private String totalUnit;
        //天数
        private String days;
        //标本部位
        private String samplePart;
        //支付状态
        private String paymentStatus;

    /**
     * Getters return the stored reference as is, with no defaulting, so callers get null for any
     * property that was never set.
     */
    public Integer getId() {
            return this.id;
        }
    
        public String getEventNo() {
            return this.eventNo;
        }
    
        public String getPatientId() {
            return this.patientId;
        }
    
        public String getPatientName() {
            return this.patientName;
        }
    
        public String getCredentialNumber() {
            return this.credentialNumber;
        }
    
        public String getMedicalCardNumber() {
            return this.medicalCardNumber;
        }
    
        public String getDoctorAdviceDate() {
            return this.doctorAdviceDate;
        }
    
        public String getCheckDate() {
            return this.checkDate;
        }
    
        public String getCheckTime() {
            return this.checkTime;
        }
    
        public String getCheckDateScheduleType() {
            return this.checkDateScheduleType;
        }
    
        public String getDoctorId() {
            return this.doctorId;
        }
    
        public String getDoctorName() {
            return this.doctorName;
        }
    
        public String getDeptId() {
            return this.deptId;
        }
    
        public String getDeptName() {
            return this.deptName;
        }
    
        public String getCheckId() {
            return this.checkId;
        }
    
        public String getCheckName() {
            return this.checkName;
        }
    
        public String getCheckType() {
            return this.checkType;
        }
    
        public String getDoctorOrder() {
            return this.doctorOrder;
        }
    
        /**
         * Still public and read by equals, hashCode and toString, even though JSON output skips
         * it.
         */
        public String getInsertDbTime() {
            return this.insertDbTime;
        }
    
        public String getUpdateDbTime() {
            return this.updateDbTime;
        }
    
        /**
         * Nothing in this class interprets the delete flag; it is compared, hashed and printed
         * like any other string.
         */
        public String getIsDelete() {
            return this.isDelete;
        }

    public String getItemClass() {
            return this.itemClass;
        }

    public String getVisitNumber() {
            return this.visitNumber;
        }

    public String getPrescriptionNumber() {
            return this.prescriptionNumber;
        }

    public String getMedicareTypeCode() {
            return this.medicareTypeCode;
        }

    public String getMedicareType() {
            return this.medicareType;
        }

    public String getGroup() {
            return this.group;
        }

    public String getExecutePlace() {
            return this.executePlace;
        }

    public String getBillingQuantity() {
            return this.billingQuantity;
        }

    public String getStockUnit() {
            return this.stockUnit;
        }

    public String getTotalQuantity() {
            return this.totalQuantity;
        }

    public String getTotalUnit() {
            return this.totalUnit;
        }

    /**
     * Held as text like every quantity here, so arithmetic needs the caller to parse it and to
     * handle null or non-numeric content.
     */
    public String getDays() {
            return this.days;
        }

    public String getSamplePart() {
            return this.samplePart;
        }

    public String getPaymentStatus() {
            return this.paymentStatus;
        }

    /**
     * Setters assign without validation or trimming; null and the empty string are stored as
     * given, and equals later treats them as different values.
     */
    public void setId(Integer id) {
            this.id = id;
        }
    
        public void setEventNo(String eventNo) {
            this.eventNo = eventNo;
        }
    
        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }
    
        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }
    
        public void setCredentialNumber(String credentialNumber) {
            this.credentialNumber = credentialNumber;
        }
    
        public void setMedicalCardNumber(String medicalCardNumber) {
            this.medicalCardNumber = medicalCardNumber;
        }
    
        public void setDoctorAdviceDate(String doctorAdviceDate) {
            this.doctorAdviceDate = doctorAdviceDate;
        }
    
        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }
    
        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }
    
        public void setCheckDateScheduleType(String checkDateScheduleType) {
            this.checkDateScheduleType = checkDateScheduleType;
        }
    
        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }
    
        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }
    
        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }
    
        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }
    
        public void setCheckId(String checkId) {
            this.checkId = checkId;
        }
    
        public void setCheckName(String checkName) {
            this.checkName = checkName;
        }
    
        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }
    
        public void setDoctorOrder(String doctorOrder) {
            this.doctorOrder = doctorOrder;
        }
    
        /**
         * Only Java callers can set this, since Jackson ignores the property when reading JSON.
         */
        public void setInsertDbTime(String insertDbTime) {
            this.insertDbTime = insertDbTime;
        }
    
        public void setUpdateDbTime(String updateDbTime) {
            this.updateDbTime = updateDbTime;
        }
    
        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

    public void setItemClass(String itemClass) {
            this.itemClass = itemClass;
        }

    public void setVisitNumber(String visitNumber) {
            this.visitNumber = visitNumber;
        }

    public void setPrescriptionNumber(String prescriptionNumber) {
            this.prescriptionNumber = prescriptionNumber;
        }

    public void setMedicareTypeCode(String medicareTypeCode) {
            this.medicareTypeCode = medicareTypeCode;
        }

    public void setMedicareType(String medicareType) {
            this.medicareType = medicareType;
        }

    /**
     * Stored as given; Jackson exposes it as a JSON property named group, like the other plain
     * properties.
     */
    public void setGroup(String group) {
            this.group = group;
        }

    public void setExecutePlace(String executePlace) {
            this.executePlace = executePlace;
        }

    public void setBillingQuantity(String billingQuantity) {
            this.billingQuantity = billingQuantity;
        }

    public void setStockUnit(String stockUnit) {
            this.stockUnit = stockUnit;
        }

    public void setTotalQuantity(String totalQuantity) {
            this.totalQuantity = totalQuantity;
        }

    public void setTotalUnit(String totalUnit) {
            this.totalUnit = totalUnit;
        }

    public void setDays(String days) {
            this.days = days;
        }

    public void setSamplePart(String samplePart) {
            this.samplePart = samplePart;
        }

    public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }
    

    /**
     * Compares all 35 properties in declaration order and returns false at the first mismatch, so
     * the cost depends on how early two objects differ. Example: two instances identical except
     * paymentStatus, null in one and "x" in the other, pass every check through samplePart, then
     * at paymentStatus this side is null while the other is not, so the result is false.
     */
    @Override
    public boolean equals(Object o) {
        // Same-reference shortcut that skips all 35 property comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException; it also admits subclasses, which canEqual then filters.
        if (!(o instanceof MedicalExaminationVO)) return false;
        final MedicalExaminationVO other = (MedicalExaminationVO) o;
        // Asks the other object whether it accepts this class; a subclass that overrides canEqual
        // to require its own type makes base.equals(sub) false, matching sub.equals(base), so
        // equality stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-aware test repeated for every property: when this value is null the pair matches
        // only if the other is also null; otherwise this value's equals decides, so null against
        // non-null fails in either direction.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$eventNo = this.getEventNo();
        final Object other$eventNo = other.getEventNo();
        if (this$eventNo == null ? other$eventNo != null : !this$eventNo.equals(other$eventNo)) return false;
        final Object this$patientId = this.getPatientId();
        final Object other$patientId = other.getPatientId();
        if (this$patientId == null ? other$patientId != null : !this$patientId.equals(other$patientId)) return false;
        final Object this$patientName = this.getPatientName();
        final Object other$patientName = other.getPatientName();
        if (this$patientName == null ? other$patientName != null : !this$patientName.equals(other$patientName))
            return false;
        final Object this$credentialNumber = this.getCredentialNumber();
        final Object other$credentialNumber = other.getCredentialNumber();
        if (this$credentialNumber == null ? other$credentialNumber != null : !this$credentialNumber.equals(other$credentialNumber))
            return false;
        final Object this$medicalCardNumber = this.getMedicalCardNumber();
        final Object other$medicalCardNumber = other.getMedicalCardNumber();
        if (this$medicalCardNumber == null ? other$medicalCardNumber != null : !this$medicalCardNumber.equals(other$medicalCardNumber))
            return false;
        final Object this$doctorAdviceDate = this.getDoctorAdviceDate();
        final Object other$doctorAdviceDate = other.getDoctorAdviceDate();
        if (this$doctorAdviceDate == null ? other$doctorAdviceDate != null : !this$doctorAdviceDate.equals(other$doctorAdviceDate))
            return false;
        final Object this$checkDate = this.getCheckDate();
        final Object other$checkDate = other.getCheckDate();
        if (this$checkDate == null ? other$checkDate != null : !this$checkDate.equals(other$checkDate)) return false;
        final Object this$checkTime = this.getCheckTime();
        final Object other$checkTime = other.getCheckTime();
        if (this$checkTime == null ? other$checkTime != null : !this$checkTime.equals(other$checkTime)) return false;
        final Object this$checkDateScheduleType = this.getCheckDateScheduleType();
        final Object other$checkDateScheduleType = other.getCheckDateScheduleType();
        if (this$checkDateScheduleType == null ? other$checkDateScheduleType != null : !this$checkDateScheduleType.equals(other$checkDateScheduleType))
            return false;
        final Object this$doctorId = this.getDoctorId();
        final Object other$doctorId = other.getDoctorId();
        if (this$doctorId == null ? other$doctorId != null : !this$doctorId.equals(other$doctorId)) return false;
        final Object this$doctorName = this.getDoctorName();
        final Object other$doctorName = other.getDoctorName();
        if (this$doctorName == null ? other$doctorName != null : !this$doctorName.equals(other$doctorName))
            return false;
        final Object this$deptId = this.getDeptId();
        final Object other$deptId = other.getDeptId();
        if (this$deptId == null ? other$deptId != null : !this$deptId.equals(other$deptId)) return false;
        final Object this$deptName = this.getDeptName();
        final Object other$deptName = other.getDeptName();
        if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName)) return false;
        final Object this$checkId = this.getCheckId();
        final Object other$checkId = other.getCheckId();
        if (this$checkId == null ? other$checkId != null : !this$checkId.equals(other$checkId)) return false;
        final Object this$checkName = this.getCheckName();
        final Object other$checkName = other.getCheckName();
        if (this$checkName == null ? other$checkName != null : !this$checkName.equals(other$checkName)) return false;
        final Object this$checkType = this.getCheckType();
        final Object other$checkType = other.getCheckType();
        if (this$checkType == null ? other$checkType != null : !this$checkType.equals(other$checkType)) return false;
        final Object this$doctorOrder = this.getDoctorOrder();
        final Object other$doctorOrder = other.getDoctorOrder();
        if (this$doctorOrder == null ? other$doctorOrder != null : !this$doctorOrder.equals(other$doctorOrder))
            return false;
        // The JSON-hidden properties take part in equality, so two objects that serialize to
        // identical JSON can still be unequal when their insert time, update time or delete flag
        // differ.
        final Object this$insertDbTime = this.getInsertDbTime();
        final Object other$insertDbTime = other.getInsertDbTime();
        if (this$insertDbTime == null ? other$insertDbTime != null : !this$insertDbTime.equals(other$insertDbTime))
            return false;
        final Object this$updateDbTime = this.getUpdateDbTime();
        final Object other$updateDbTime = other.getUpdateDbTime();
        if (this$updateDbTime == null ? other$updateDbTime != null : !this$updateDbTime.equals(other$updateDbTime))
            return false;
        final Object this$isDelete = this.getIsDelete();
        final Object other$isDelete = other.getIsDelete();
        if (this$isDelete == null ? other$isDelete != null : !this$isDelete.equals(other$isDelete)) return false;
        final Object this$itemClass = this.getItemClass();
        final Object other$itemClass = other.getItemClass();
        if (this$itemClass == null ? other$itemClass != null : !this$itemClass.equals(other$itemClass)) return false;
        final Object this$visitNumber = this.getVisitNumber();
        final Object other$visitNumber = other.getVisitNumber();
        if (this$visitNumber == null ? other$visitNumber != null : !this$visitNumber.equals(other$visitNumber))
            return false;
        final Object this$prescriptionNumber = this.getPrescriptionNumber();
        final Object other$prescriptionNumber = other.getPrescriptionNumber();
        if (this$prescriptionNumber == null ? other$prescriptionNumber != null : !this$prescriptionNumber.equals(other$prescriptionNumber))
            return false;
        final Object this$medicareTypeCode = this.getMedicareTypeCode();
        final Object other$medicareTypeCode = other.getMedicareTypeCode();
        if (this$medicareTypeCode == null ? other$medicareTypeCode != null : !this$medicareTypeCode.equals(other$medicareTypeCode))
            return false;
        final Object this$medicareType = this.getMedicareType();
        final Object other$medicareType = other.getMedicareType();
        if (this$medicareType == null ? other$medicareType != null : !this$medicareType.equals(other$medicareType))
            return false;
        final Object this$group = this.getGroup();
        final Object other$group = other.getGroup();
        if (this$group == null ? other$group != null : !this$group.equals(other$group)) return false;
        final Object this$executePlace = this.getExecutePlace();
        final Object other$executePlace = other.getExecutePlace();
        if (this$executePlace == null ? other$executePlace != null : !this$executePlace.equals(other$executePlace))
            return false;
        final Object this$billingQuantity = this.getBillingQuantity();
        final Object other$billingQuantity = other.getBillingQuantity();
        if (this$billingQuantity == null ? other$billingQuantity != null : !this$billingQuantity.equals(other$billingQuantity))
            return false;
        final Object this$stockUnit = this.getStockUnit();
        final Object other$stockUnit = other.getStockUnit();
        if (this$stockUnit == null ? other$stockUnit != null : !this$stockUnit.equals(other$stockUnit)) return false;
        final Object this$totalQuantity = this.getTotalQuantity();
        final Object other$totalQuantity = other.getTotalQuantity();
        if (this$totalQuantity == null ? other$totalQuantity != null : !this$totalQuantity.equals(other$totalQuantity))
            return false;
        final Object this$totalUnit = this.getTotalUnit();
        final Object other$totalUnit = other.getTotalUnit();
        if (this$totalUnit == null ? other$totalUnit != null : !this$totalUnit.equals(other$totalUnit)) return false;
        final Object this$days = this.getDays();
        final Object other$days = other.getDays();
        if (this$days == null ? other$days != null : !this$days.equals(other$days)) return false;
        final Object this$samplePart = this.getSamplePart();
        final Object other$samplePart = other.getSamplePart();
        if (this$samplePart == null ? other$samplePart != null : !this$samplePart.equals(other$samplePart))
            return false;
        final Object this$paymentStatus = this.getPaymentStatus();
        final Object other$paymentStatus = other.getPaymentStatus();
        if (this$paymentStatus == null ? other$paymentStatus != null : !this$paymentStatus.equals(other$paymentStatus))
            return false;
        // Reached only when all 35 comparisons matched.
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass; it is protected so a subclass
     * that adds state can narrow it to its own type and keep equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MedicalExaminationVO;
    }

    /**
     * Folds the same 35 properties that equals compares, in the same order, so equal objects give
     * equal codes. Worked example: with id 7 the first step gives 1 * 59 + 7 = 66; if eventNo is
     * null the next gives 66 * 59 + 43 = 3937, and the remaining 33 properties continue the same
     * way. int multiplication wraps silently on overflow, which only scrambles the value further.
     */
    @Override
    public int hashCode() {
        // 59 multiplies the running result before each property is added, and 43 is what a null
        // property contributes.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Integer.hashCode is the int value itself, so id 7 adds exactly 7 at this step.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $eventNo = this.getEventNo();
        result = result * PRIME + ($eventNo == null ? 43 : $eventNo.hashCode());
        final Object $patientId = this.getPatientId();
        result = result * PRIME + ($patientId == null ? 43 : $patientId.hashCode());
        final Object $patientName = this.getPatientName();
        result = result * PRIME + ($patientName == null ? 43 : $patientName.hashCode());
        final Object $credentialNumber = this.getCredentialNumber();
        result = result * PRIME + ($credentialNumber == null ? 43 : $credentialNumber.hashCode());
        final Object $medicalCardNumber = this.getMedicalCardNumber();
        result = result * PRIME + ($medicalCardNumber == null ? 43 : $medicalCardNumber.hashCode());
        final Object $doctorAdviceDate = this.getDoctorAdviceDate();
        result = result * PRIME + ($doctorAdviceDate == null ? 43 : $doctorAdviceDate.hashCode());
        final Object $checkDate = this.getCheckDate();
        result = result * PRIME + ($checkDate == null ? 43 : $checkDate.hashCode());
        final Object $checkTime = this.getCheckTime();
        result = result * PRIME + ($checkTime == null ? 43 : $checkTime.hashCode());
        final Object $checkDateScheduleType = this.getCheckDateScheduleType();
        result = result * PRIME + ($checkDateScheduleType == null ? 43 : $checkDateScheduleType.hashCode());
        final Object $doctorId = this.getDoctorId();
        result = result * PRIME + ($doctorId == null ? 43 : $doctorId.hashCode());
        final Object $doctorName = this.getDoctorName();
        result = result * PRIME + ($doctorName == null ? 43 : $doctorName.hashCode());
        final Object $deptId = this.getDeptId();
        result = result * PRIME + ($deptId == null ? 43 : $deptId.hashCode());
        final Object $deptName = this.getDeptName();
        result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
        final Object $checkId = this.getCheckId();
        result = result * PRIME + ($checkId == null ? 43 : $checkId.hashCode());
        final Object $checkName = this.getCheckName();
        result = result * PRIME + ($checkName == null ? 43 : $checkName.hashCode());
        final Object $checkType = this.getCheckType();
        result = result * PRIME + ($checkType == null ? 43 : $checkType.hashCode());
        final Object $doctorOrder = this.getDoctorOrder();
        result = result * PRIME + ($doctorOrder == null ? 43 : $doctorOrder.hashCode());
        // The hidden properties feed the hash as well; calling setInsertDbTime on an object
        // already used as a HashMap key or stored in a HashSet changes its code, and the
        // collection can then no longer find it.
        final Object $insertDbTime = this.getInsertDbTime();
        result = result * PRIME + ($insertDbTime == null ? 43 : $insertDbTime.hashCode());
        final Object $updateDbTime = this.getUpdateDbTime();
        result = result * PRIME + ($updateDbTime == null ? 43 : $updateDbTime.hashCode());
        final Object $isDelete = this.getIsDelete();
        result = result * PRIME + ($isDelete == null ? 43 : $isDelete.hashCode());
        final Object $itemClass = this.getItemClass();
        result = result * PRIME + ($itemClass == null ? 43 : $itemClass.hashCode());
        final Object $visitNumber = this.getVisitNumber();
        result = result * PRIME + ($visitNumber == null ? 43 : $visitNumber.hashCode());
        final Object $prescriptionNumber = this.getPrescriptionNumber();
        result = result * PRIME + ($prescriptionNumber == null ? 43 : $prescriptionNumber.hashCode());
        final Object $medicareTypeCode = this.getMedicareTypeCode();
        result = result * PRIME + ($medicareTypeCode == null ? 43 : $medicareTypeCode.hashCode());
        final Object $medicareType = this.getMedicareType();
        result = result * PRIME + ($medicareType == null ? 43 : $medicareType.hashCode());
        final Object $group = this.getGroup();
        result = result * PRIME + ($group == null ? 43 : $group.hashCode());
        final Object $executePlace = this.getExecutePlace();
        result = result * PRIME + ($executePlace == null ? 43 : $executePlace.hashCode());
        final Object $billingQuantity = this.getBillingQuantity();
        result = result * PRIME + ($billingQuantity == null ? 43 : $billingQuantity.hashCode());
        final Object $stockUnit = this.getStockUnit();
        result = result * PRIME + ($stockUnit == null ? 43 : $stockUnit.hashCode());
        final Object $totalQuantity = this.getTotalQuantity();
        result = result * PRIME + ($totalQuantity == null ? 43 : $totalQuantity.hashCode());
        final Object $totalUnit = this.getTotalUnit();
        result = result * PRIME + ($totalUnit == null ? 43 : $totalUnit.hashCode());
        final Object $days = this.getDays();
        result = result * PRIME + ($days == null ? 43 : $days.hashCode());
        final Object $samplePart = this.getSamplePart();
        result = result * PRIME + ($samplePart == null ? 43 : $samplePart.hashCode());
        final Object $paymentStatus = this.getPaymentStatus();
        result = result * PRIME + ($paymentStatus == null ? 43 : $paymentStatus.hashCode());
        // Order matters: swapping values between two properties generally changes the result,
        // because each earlier term is multiplied by 59 once more for every later property.
        return result;
    }

    /**
     * Lists all 35 properties as name=value pairs in declaration order, including the three hidden
     * from JSON and the patient identity values, so any log line built from this string carries
     * all of them.
     */
    @Override
    public String toString() {
        // String concatenation converts each getter result with String.valueOf, so null properties
        // print as the text null instead of throwing.
        return "MedicalExaminationVO(id=" + this.getId() + ", eventNo=" + this.getEventNo() + ", patientId=" + this.getPatientId() + ", patientName=" + this.getPatientName() + ", credentialNumber=" + this.getCredentialNumber() + ", medicalCardNumber=" + this.getMedicalCardNumber() + ", doctorAdviceDate=" + this.getDoctorAdviceDate() + ", checkDate=" + this.getCheckDate() + ", checkTime=" + this.getCheckTime() + ", checkDateScheduleType=" + this.getCheckDateScheduleType() + ", doctorId=" + this.getDoctorId() + ", doctorName=" + this.getDoctorName() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", checkId=" + this.getCheckId() + ", checkName=" + this.getCheckName() + ", checkType=" + this.getCheckType() + ", doctorOrder=" + this.getDoctorOrder() + ", insertDbTime=" + this.getInsertDbTime() + ", updateDbTime=" + this.getUpdateDbTime() + ", isDelete=" + this.getIsDelete() + ", itemClass=" + this.getItemClass() + ", visitNumber=" + this.getVisitNumber() + ", prescriptionNumber=" + this.getPrescriptionNumber() + ", medicareTypeCode=" + this.getMedicareTypeCode() + ", medicareType=" + this.getMedicareType() + ", group=" + this.getGroup() + ", executePlace=" + this.getExecutePlace() + ", billingQuantity=" + this.getBillingQuantity() + ", stockUnit=" + this.getStockUnit() + ", totalQuantity=" + this.getTotalQuantity() + ", totalUnit=" + this.getTotalUnit() + ", days=" + this.getDays() + ", samplePart=" + this.getSamplePart() + ", paymentStatus=" + this.getPaymentStatus() + ")";
    }
}
