/*
 * Holds one uploaded signature-data record as 26 String properties, set and read through plain
 * accessors that do no validation or conversion. equals, hashCode and toString each walk the
 * fields in declaration order, comparing, hashing or printing every one. Two instances are
 * therefore equal exactly when every field matches, with null equal only to null. Counts, dates,
 * ages and the true/false copy_flag are all kept as text, so any numeric, date or boolean meaning
 * has to be parsed by whoever reads them.
 */
package com.df.spi.hospital.api.impl.H100020.vo;

/**
 * @description  上传的签名数据
 */
public class SignDataReq {

    /**
     * Every field below starts as null and stays null until its setter runs; equals, hashCode and
     * toString all accept null fields without throwing.
     */
    private String medical_no; //住院号
    private String serial_number;//流水号
    /**
     * Held as text, so no range or digit check happens here: "3", "03" and " 3" are three
     * different values to equals and hashCode.
     */
    private String total_number;//总数
    private String patient_name;//患者姓名
    private String identity_card;//身份证号
    private String phone_num;//手机号
    private String age;//年龄
    private String sex;//性别
    private String visit_number;//就诊编号
    /**
     * Dates are stored as raw strings, so equals compares text, not dates: "2020-01-01" and
     * "2020-1-1" make two records unequal even if they mean the same day.
     */
    private String in_date;//住院日期
    private String out_date;//出院日期
    private String dept_name;//科室名称
    private String outcome_disease;//出院诊断
    private String diagnostic_name;//诊断名字（医保）
    private String doctor;//经治医生
    /**
     * Compared, hashed and printed like any other field, so a long value here makes equals,
     * hashCode and toString each process its full length.
     */
    private String file;//文件
    private String pdf_name;//pdf名字
    /**
     * Kept as a String, so only exact text matters to equals: "1" and "true" are different values
     * even if a reader treats both as yes.
     */
    private String overlay;// 是否需要本人或委托人签字
    private  String copy_type ;//文件类型
    /**
     * Although it carries a true/false meaning, it is a String: "true", "TRUE" and "1" are all
     * distinct to equals, and null is a fourth state separate from any of them.
     */
    private String copy_flag;// true 是打包数据 false 是单体数据
    private String patient_id ;//患者id
    private String event_no;//事件编码
    private String medical_type;//医疗类型
    private String pdf_date;//文件创建日期
    private String courtyard_area;//院区
    private String discharge_ward;//出院病区

    /**
     * Getters return the stored reference as is; equals, hashCode and toString read fields only
     * through these getters, so a subclass overriding a getter changes what those three methods
     * see.
     */
    public String getMedical_no() {
        return medical_no;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public String getTotal_number() {
        return total_number;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public String getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    public String getVisit_number() {
        return visit_number;
    }

    public String getIn_date() {
        return in_date;
    }

    public String getOut_date() {
        return out_date;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getOutcome_disease() {
        return outcome_disease;
    }

    public String getDiagnostic_name() {
        return diagnostic_name;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getFile() {
        return file;
    }

    public String getPdf_name() {
        return pdf_name;
    }

    public String getOverlay() {
        return overlay;
    }

    public String getCopy_type() {
        return copy_type;
    }

    public String getCopy_flag() {
        return copy_flag;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public String getEvent_no() {
        return event_no;
    }

    public String getMedical_type() {
        return medical_type;
    }

    public String getPdf_date() {
        return pdf_date;
    }

    public String getCourtyard_area() {
        return courtyard_area;
    }

    public String getDischarge_ward() {
        return discharge_ward;
    }

    /**
     * Setters store the argument as given, with no trimming or null check; an empty string stays
     * distinct from null, so setting "" instead of null changes both equals and hashCode.
     */
    public void setMedical_no(String medical_no) {
        this.medical_no = medical_no;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public void setTotal_number(String total_number) {
        this.total_number = total_number;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public void setIdentity_card(String identity_card) {
        this.identity_card = identity_card;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setVisit_number(String visit_number) {
        this.visit_number = visit_number;
    }

    public void setIn_date(String in_date) {
        this.in_date = in_date;
    }

    public void setOut_date(String out_date) {
        this.out_date = out_date;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setOutcome_disease(String outcome_disease) {
        this.outcome_disease = outcome_disease;
    }

    public void setDiagnostic_name(String diagnostic_name) {
        this.diagnostic_name = diagnostic_name;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setPdf_name(String pdf_name) {
        this.pdf_name = pdf_name;
    }

    public void setOverlay(String overlay) {
        this.overlay = overlay;
    }

    public void setCopy_type(String copy_type) {
        this.copy_type = copy_type;
    }

    public void setCopy_flag(String copy_flag) {
        this.copy_flag = copy_flag;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public void setEvent_no(String event_no) {
        this.event_no = event_no;
    }

    public void setMedical_type(String medical_type) {
        this.medical_type = medical_type;
    }

    public void setPdf_date(String pdf_date) {
        this.pdf_date = pdf_date;
    }

    public void setCourtyard_area(String courtyard_area) {
        this.courtyard_area = courtyard_area;
    }

    public void setDischarge_ward(String discharge_ward) {
        this.discharge_ward = discharge_ward;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once, before any getter is called.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false instead of throwing;
        // subclasses of SignDataReq pass this check.
        if (!(o instanceof SignDataReq)) return false;
        final SignDataReq other = (SignDataReq) o;
        // The other object's canEqual is asked about this one, so a subclass that narrows canEqual
        // can refuse equality with a plain SignDataReq and keep the result the same in both
        // directions.
        if (!other.canEqual((Object) this)) return false;
        // Each field is read through its getter on both sides: two nulls match, null against
        // non-null fails, otherwise String.equals decides; the first mismatch returns false and
        // later fields are not read.
        final Object this$medical_no = this.getMedical_no();
        final Object other$medical_no = other.getMedical_no();
        if (this$medical_no == null ? other$medical_no != null : !this$medical_no.equals(other$medical_no))
            return false;
        final Object this$serial_number = this.getSerial_number();
        final Object other$serial_number = other.getSerial_number();
        if (this$serial_number == null ? other$serial_number != null : !this$serial_number.equals(other$serial_number))
            return false;
        final Object this$total_number = this.getTotal_number();
        final Object other$total_number = other.getTotal_number();
        if (this$total_number == null ? other$total_number != null : !this$total_number.equals(other$total_number))
            return false;
        final Object this$patient_name = this.getPatient_name();
        final Object other$patient_name = other.getPatient_name();
        // With medical_no, serial_number and total_number equal, a record differing only in
        // patient_name returns false here, and the remaining 22 fields are never compared.
        if (this$patient_name == null ? other$patient_name != null : !this$patient_name.equals(other$patient_name))
            return false;
        final Object this$identity_card = this.getIdentity_card();
        final Object other$identity_card = other.getIdentity_card();
        // Exact text comparison, so an identity number stored with a trailing space or different
        // letter case makes the records unequal.
        if (this$identity_card == null ? other$identity_card != null : !this$identity_card.equals(other$identity_card))
            return false;
        final Object this$phone_num = this.getPhone_num();
        final Object other$phone_num = other.getPhone_num();
        if (this$phone_num == null ? other$phone_num != null : !this$phone_num.equals(other$phone_num)) return false;
        final Object this$age = this.getAge();
        final Object other$age = other.getAge();
        if (this$age == null ? other$age != null : !this$age.equals(other$age)) return false;
        final Object this$sex = this.getSex();
        final Object other$sex = other.getSex();
        if (this$sex == null ? other$sex != null : !this$sex.equals(other$sex)) return false;
        final Object this$visit_number = this.getVisit_number();
        final Object other$visit_number = other.getVisit_number();
        if (this$visit_number == null ? other$visit_number != null : !this$visit_number.equals(other$visit_number))
            return false;
        final Object this$in_date = this.getIn_date();
        final Object other$in_date = other.getIn_date();
        if (this$in_date == null ? other$in_date != null : !this$in_date.equals(other$in_date)) return false;
        final Object this$out_date = this.getOut_date();
        final Object other$out_date = other.getOut_date();
        if (this$out_date == null ? other$out_date != null : !this$out_date.equals(other$out_date)) return false;
        final Object this$dept_name = this.getDept_name();
        final Object other$dept_name = other.getDept_name();
        if (this$dept_name == null ? other$dept_name != null : !this$dept_name.equals(other$dept_name)) return false;
        final Object this$outcome_disease = this.getOutcome_disease();
        final Object other$outcome_disease = other.getOutcome_disease();
        if (this$outcome_disease == null ? other$outcome_disease != null : !this$outcome_disease.equals(other$outcome_disease))
            return false;
        final Object this$diagnostic_name = this.getDiagnostic_name();
        final Object other$diagnostic_name = other.getDiagnostic_name();
        if (this$diagnostic_name == null ? other$diagnostic_name != null : !this$diagnostic_name.equals(other$diagnostic_name))
            return false;
        final Object this$doctor = this.getDoctor();
        final Object other$doctor = other.getDoctor();
        if (this$doctor == null ? other$doctor != null : !this$doctor.equals(other$doctor)) return false;
        final Object this$file = this.getFile();
        final Object other$file = other.getFile();
        // Reached only when the fourteen fields above all matched; file is then compared over its
        // whole text.
        if (this$file == null ? other$file != null : !this$file.equals(other$file)) return false;
        final Object this$pdf_name = this.getPdf_name();
        final Object other$pdf_name = other.getPdf_name();
        if (this$pdf_name == null ? other$pdf_name != null : !this$pdf_name.equals(other$pdf_name)) return false;
        final Object this$overlay = this.getOverlay();
        final Object other$overlay = other.getOverlay();
        if (this$overlay == null ? other$overlay != null : !this$overlay.equals(other$overlay)) return false;
        final Object this$copy_type = this.getCopy_type();
        final Object other$copy_type = other.getCopy_type();
        if (this$copy_type == null ? other$copy_type != null : !this$copy_type.equals(other$copy_type)) return false;
        final Object this$copy_flag = this.getCopy_flag();
        final Object other$copy_flag = other.getCopy_flag();
        // Like every field, compared as case-sensitive text, so "true" and "True" differ here.
        if (this$copy_flag == null ? other$copy_flag != null : !this$copy_flag.equals(other$copy_flag)) return false;
        final Object this$patient_id = this.getPatient_id();
        final Object other$patient_id = other.getPatient_id();
        if (this$patient_id == null ? other$patient_id != null : !this$patient_id.equals(other$patient_id))
            return false;
        final Object this$event_no = this.getEvent_no();
        final Object other$event_no = other.getEvent_no();
        if (this$event_no == null ? other$event_no != null : !this$event_no.equals(other$event_no)) return false;
        final Object this$medical_type = this.getMedical_type();
        final Object other$medical_type = other.getMedical_type();
        if (this$medical_type == null ? other$medical_type != null : !this$medical_type.equals(other$medical_type))
            return false;
        final Object this$pdf_date = this.getPdf_date();
        final Object other$pdf_date = other.getPdf_date();
        if (this$pdf_date == null ? other$pdf_date != null : !this$pdf_date.equals(other$pdf_date)) return false;
        final Object this$courtyard_area = this.getCourtyard_area();
        final Object other$courtyard_area = other.getCourtyard_area();
        if (this$courtyard_area == null ? other$courtyard_area != null : !this$courtyard_area.equals(other$courtyard_area))
            return false;
        final Object this$discharge_ward = this.getDischarge_ward();
        final Object other$discharge_ward = other.getDischarge_ward();
        if (this$discharge_ward == null ? other$discharge_ward != null : !this$discharge_ward.equals(other$discharge_ward))
            return false;
        // Reached only when all 26 fields matched, including both being null where any field was
        // unset.
        return true;
    }

    /**
     * Returns true for SignDataReq and any subclass; a subclass can override it so that equals
     * rejects plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SignDataReq;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the same order equals uses, multiplies by 59 and adds
        // the field's hash, or 43 for null; int overflow wraps around, and equal objects always
        // get equal results because the same fields feed both methods.
        final int PRIME = 59;
        int result = 1;
        final Object $medical_no = this.getMedical_no();
        // Worked example with every field null: the first step gives 1*59+43 = 102, the second
        // 102*59+43 = 6061, and so on through all 26 fields.
        result = result * PRIME + ($medical_no == null ? 43 : $medical_no.hashCode());
        final Object $serial_number = this.getSerial_number();
        // Because every field takes part, changing any field with a setter after the object is
        // stored as a HashMap key or HashSet element changes its hash, and the collection can no
        // longer find it.
        result = result * PRIME + ($serial_number == null ? 43 : $serial_number.hashCode());
        final Object $total_number = this.getTotal_number();
        result = result * PRIME + ($total_number == null ? 43 : $total_number.hashCode());
        final Object $patient_name = this.getPatient_name();
        result = result * PRIME + ($patient_name == null ? 43 : $patient_name.hashCode());
        final Object $identity_card = this.getIdentity_card();
        result = result * PRIME + ($identity_card == null ? 43 : $identity_card.hashCode());
        final Object $phone_num = this.getPhone_num();
        result = result * PRIME + ($phone_num == null ? 43 : $phone_num.hashCode());
        final Object $age = this.getAge();
        result = result * PRIME + ($age == null ? 43 : $age.hashCode());
        final Object $sex = this.getSex();
        result = result * PRIME + ($sex == null ? 43 : $sex.hashCode());
        final Object $visit_number = this.getVisit_number();
        result = result * PRIME + ($visit_number == null ? 43 : $visit_number.hashCode());
        final Object $in_date = this.getIn_date();
        result = result * PRIME + ($in_date == null ? 43 : $in_date.hashCode());
        final Object $out_date = this.getOut_date();
        result = result * PRIME + ($out_date == null ? 43 : $out_date.hashCode());
        final Object $dept_name = this.getDept_name();
        result = result * PRIME + ($dept_name == null ? 43 : $dept_name.hashCode());
        final Object $outcome_disease = this.getOutcome_disease();
        result = result * PRIME + ($outcome_disease == null ? 43 : $outcome_disease.hashCode());
        final Object $diagnostic_name = this.getDiagnostic_name();
        result = result * PRIME + ($diagnostic_name == null ? 43 : $diagnostic_name.hashCode());
        final Object $doctor = this.getDoctor();
        result = result * PRIME + ($doctor == null ? 43 : $doctor.hashCode());
        final Object $file = this.getFile();
        result = result * PRIME + ($file == null ? 43 : $file.hashCode());
        final Object $pdf_name = this.getPdf_name();
        result = result * PRIME + ($pdf_name == null ? 43 : $pdf_name.hashCode());
        final Object $overlay = this.getOverlay();
        result = result * PRIME + ($overlay == null ? 43 : $overlay.hashCode());
        final Object $copy_type = this.getCopy_type();
        result = result * PRIME + ($copy_type == null ? 43 : $copy_type.hashCode());
        final Object $copy_flag = this.getCopy_flag();
        result = result * PRIME + ($copy_flag == null ? 43 : $copy_flag.hashCode());
        final Object $patient_id = this.getPatient_id();
        result = result * PRIME + ($patient_id == null ? 43 : $patient_id.hashCode());
        final Object $event_no = this.getEvent_no();
        result = result * PRIME + ($event_no == null ? 43 : $event_no.hashCode());
        final Object $medical_type = this.getMedical_type();
        result = result * PRIME + ($medical_type == null ? 43 : $medical_type.hashCode());
        final Object $pdf_date = this.getPdf_date();
        result = result * PRIME + ($pdf_date == null ? 43 : $pdf_date.hashCode());
        final Object $courtyard_area = this.getCourtyard_area();
        result = result * PRIME + ($courtyard_area == null ? 43 : $courtyard_area.hashCode());
        final Object $discharge_ward = this.getDischarge_ward();
        result = result * PRIME + ($discharge_ward == null ? 43 : $discharge_ward.hashCode());
        // The value depends on field order: swapping the values of two fields generally gives a
        // different hash because each earlier term is multiplied by 59 once more per later field.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field name and value in declaration order, with null shown as the text
        // null; patient_name, identity_card, phone_num and file appear in full, so logging this
        // object writes all of them out.
        return "SignDataReq(medical_no=" + this.getMedical_no() + ", serial_number=" + this.getSerial_number() + ", total_number=" + this.getTotal_number() + ", patient_name=" + this.getPatient_name() + ", identity_card=" + this.getIdentity_card() + ", phone_num=" + this.getPhone_num() + ", age=" + this.getAge() + ", sex=" + this.getSex() + ", visit_number=" + this.getVisit_number() + ", in_date=" + this.getIn_date() + ", out_date=" + this.getOut_date() + ", dept_name=" + this.getDept_name() + ", outcome_disease=" + this.getOutcome_disease() + ", diagnostic_name=" + this.getDiagnostic_name() + ", doctor=" + this.getDoctor() + ", file=" + this.getFile() + ", pdf_name=" + this.getPdf_name() + ", overlay=" + this.getOverlay() + ", copy_type=" + this.getCopy_type() + ", copy_flag=" + this.getCopy_flag() + ", patient_id=" + this.getPatient_id() + ", event_no=" + this.getEvent_no() + ", medical_type=" + this.getMedical_type() + ", pdf_date=" + this.getPdf_date() + ", courtyard_area=" + this.getCourtyard_area() + ", discharge_ward=" + this.getDischarge_ward() + ")";
    }

}
