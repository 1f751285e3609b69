/*
 * Holds one assisted-reproduction (IVF-ET) technique-cycle record as a flat bean of string fields.
 * The ApiModel and ApiModelProperty annotations describe it to Swagger. Every field starts null
 * after the no-argument constructor and is reached through a plain getter and setter that store
 * and return values unchanged, with no validation, trimming or conversion. equals compares every
 * field through its getter in declaration order, hashCode folds the same fields in the same order,
 * and toString prints them all. Adding or removing a field therefore means updating the getter,
 * setter, equals block, hashCode term and toString part together.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "ART 技术周期 IVF-ET 实体类")
public class ArtTechCycle {

    @ApiModelProperty("唯一主键")
    private String sysId;

    @ApiModelProperty("分库键，默认'0'")
    private String dbKey;

    @ApiModelProperty("分表键，默认'0'")
    private String tbKey;

    @ApiModelProperty("数据来源（区域名称+公司名，如江北安康）")
    private String src;

    @ApiModelProperty("扩展字段")
    private String ext;

    @ApiModelProperty("令牌")
    private String token;

    @ApiModelProperty("数据上传时间（yyyy-MM-dd HH:mm:ss）")
    private String uploadTime;

    @ApiModelProperty("检查机构代码（不能为空）")
    private String organCode;

    @ApiModelProperty("检查机构名称（不能为空）")
    private String organ;

    @ApiModelProperty("检查医生身份证号")
    private String doctorCode;

    @ApiModelProperty("检查医生姓名")
    private String doctor;

    @ApiModelProperty("检查日期（yyyy-MM-dd HH:mm:ss）")
    private String checkDate;

    @ApiModelProperty("登记机构代码（不能为空）")
    private String inputOrganCode;

    @ApiModelProperty("登记机构名称（不能为空）")
    private String inputOrgan;

    @ApiModelProperty("登记医生身份证号")
    private String inputDoctorCode;

    @ApiModelProperty("登记医生姓名（不能为空）")
    private String inputDoctor;

    @ApiModelProperty("登记日期时间（yyyy-MM-dd HH:mm:ss，不能为空）")
    private String inputDate;

    @ApiModelProperty("更新机构代码")
    private String updateOrganCode;

    @ApiModelProperty("更新机构名称")
    private String updateOrgan;

    @ApiModelProperty("更新医生身份证号")
    private String updateDoctorCode;

    @ApiModelProperty("更新医生姓名")
    private String updateDoctor;

    @ApiModelProperty("更新日期时间（yyyy-MM-dd HH:mm:ss）")
    private String updateDate;

    @ApiModelProperty("外部编号")
    private String outNo;

    @ApiModelProperty("是否是第三方数据（0-否，1-是）")
    private String outData;

    @ApiModelProperty("基本信息ID")
    private String artBaseId;

    @ApiModelProperty("ART技术分类1")
    private String techType1;

    @ApiModelProperty("ART技术分类2")
    private String techType2;

    @ApiModelProperty("特指描述")
    private String specDesc;

    @ApiModelProperty("男方因素")
    private String maleFactor;

    @ApiModelProperty("男方因素其他描述")
    private String maleFactorDesc;

    @ApiModelProperty("女方因素")
    private String femaleFactor;

    @ApiModelProperty("女方因素其他描述")
    private String femaleFactorDesc;

    @ApiModelProperty("不明原因（0-否，1-是）")
    private String unknownReason;

    @ApiModelProperty("ART编号病历号")
    private String artNum;

    @ApiModelProperty("ART编号周期号")
    private String artCyNum;

    @ApiModelProperty("上传国家状态（1-已上传，0-待上传，2-上传失败，3-无需上传）")
    private String upGjState;

    @ApiModelProperty("已上传次数")
    private String upGjCount;

    @ApiModelProperty("妻子年龄")
    private String age;

    @ApiModelProperty("丈夫年龄")
    private String manAge;

    @ApiModelProperty("孕次")
    private String gravidaNum;

    @ApiModelProperty("产次")
    private String birthNum;

    @ApiModelProperty("剖宫产（0-无，1-有）")
    private String cesareanSection;

    @ApiModelProperty("不孕疾病诊断（1-原发不孕，2-继发不孕，3-其他）")
    private String sterile;

    public ArtTechCycle() {
    }

    public String getSysId() {
        // Getters return the stored reference as is, null included. equals, hashCode and toString
        // read fields through these getters rather than directly, so a subclass that overrides a
        // getter changes what those methods see.
        return this.sysId;
    }

    public String getDbKey() {
        return this.dbKey;
    }

    public String getTbKey() {
        return this.tbKey;
    }

    public String getSrc() {
        return this.src;
    }

    public String getExt() {
        return this.ext;
    }

    public String getToken() {
        return this.token;
    }

    public String getUploadTime() {
        return this.uploadTime;
    }

    public String getOrganCode() {
        return this.organCode;
    }

    public String getOrgan() {
        return this.organ;
    }

    public String getDoctorCode() {
        return this.doctorCode;
    }

    public String getDoctor() {
        return this.doctor;
    }

    public String getCheckDate() {
        return this.checkDate;
    }

    public String getInputOrganCode() {
        return this.inputOrganCode;
    }

    public String getInputOrgan() {
        return this.inputOrgan;
    }

    public String getInputDoctorCode() {
        return this.inputDoctorCode;
    }

    public String getInputDoctor() {
        return this.inputDoctor;
    }

    public String getInputDate() {
        return this.inputDate;
    }

    public String getUpdateOrganCode() {
        return this.updateOrganCode;
    }

    public String getUpdateOrgan() {
        return this.updateOrgan;
    }

    public String getUpdateDoctorCode() {
        return this.updateDoctorCode;
    }

    public String getUpdateDoctor() {
        return this.updateDoctor;
    }

    public String getUpdateDate() {
        return this.updateDate;
    }

    public String getOutNo() {
        return this.outNo;
    }

    public String getOutData() {
        return this.outData;
    }

    public String getArtBaseId() {
        return this.artBaseId;
    }

    public String getTechType1() {
        return this.techType1;
    }

    public String getTechType2() {
        return this.techType2;
    }

    public String getSpecDesc() {
        return this.specDesc;
    }

    public String getMaleFactor() {
        return this.maleFactor;
    }

    public String getMaleFactorDesc() {
        return this.maleFactorDesc;
    }

    public String getFemaleFactor() {
        return this.femaleFactor;
    }

    public String getFemaleFactorDesc() {
        return this.femaleFactorDesc;
    }

    public String getUnknownReason() {
        return this.unknownReason;
    }

    public String getArtNum() {
        return this.artNum;
    }

    public String getArtCyNum() {
        return this.artCyNum;
    }

    public String getUpGjState() {
        // Returns the state text exactly as set, so callers must handle null as well as the
        // described codes.
        return this.upGjState;
    }

    public String getUpGjCount() {
        // Returns text, not a number. See the note on the field for parsing before counting.
        return this.upGjCount;
    }

    public String getAge() {
        return this.age;
    }

    public String getManAge() {
        return this.manAge;
    }

    public String getGravidaNum() {
        return this.gravidaNum;
    }

    public String getBirthNum() {
        return this.birthNum;
    }

    public String getCesareanSection() {
        return this.cesareanSection;
    }

    public String getSterile() {
        return this.sterile;
    }

    public void setSysId(String sysId) {
        // Setters overwrite without any check and return nothing, so calls cannot be chained. Each
        // call can change the result of equals and hashCode for this instance.
        this.sysId = sysId;
    }

    public void setDbKey(String dbKey) {
        // Passing null here removes the described '0' default rather than restoring it.
        this.dbKey = dbKey;
    }

    public void setTbKey(String tbKey) {
        this.tbKey = tbKey;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public void setOrgan(String organ) {
        this.organ = organ;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public void setInputOrganCode(String inputOrganCode) {
        this.inputOrganCode = inputOrganCode;
    }

    public void setInputOrgan(String inputOrgan) {
        this.inputOrgan = inputOrgan;
    }

    public void setInputDoctorCode(String inputDoctorCode) {
        this.inputDoctorCode = inputDoctorCode;
    }

    public void setInputDoctor(String inputDoctor) {
        this.inputDoctor = inputDoctor;
    }

    public void setInputDate(String inputDate) {
        this.inputDate = inputDate;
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

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setOutNo(String outNo) {
        this.outNo = outNo;
    }

    public void setOutData(String outData) {
        this.outData = outData;
    }

    public void setArtBaseId(String artBaseId) {
        this.artBaseId = artBaseId;
    }

    public void setTechType1(String techType1) {
        this.techType1 = techType1;
    }

    public void setTechType2(String techType2) {
        this.techType2 = techType2;
    }

    public void setSpecDesc(String specDesc) {
        this.specDesc = specDesc;
    }

    public void setMaleFactor(String maleFactor) {
        this.maleFactor = maleFactor;
    }

    public void setMaleFactorDesc(String maleFactorDesc) {
        this.maleFactorDesc = maleFactorDesc;
    }

    public void setFemaleFactor(String femaleFactor) {
        this.femaleFactor = femaleFactor;
    }

    public void setFemaleFactorDesc(String femaleFactorDesc) {
        this.femaleFactorDesc = femaleFactorDesc;
    }

    public void setUnknownReason(String unknownReason) {
        this.unknownReason = unknownReason;
    }

    public void setArtNum(String artNum) {
        this.artNum = artNum;
    }

    public void setArtCyNum(String artCyNum) {
        this.artCyNum = artCyNum;
    }

    public void setUpGjState(String upGjState) {
        // Any string is accepted, including codes outside the described set.
        this.upGjState = upGjState;
    }

    public void setUpGjCount(String upGjCount) {
        // Stores the count text as given. Callers keep it in step with upGjState themselves.
        this.upGjCount = upGjCount;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setManAge(String manAge) {
        this.manAge = manAge;
    }

    public void setGravidaNum(String gravidaNum) {
        this.gravidaNum = gravidaNum;
    }

    public void setBirthNum(String birthNum) {
        this.birthNum = birthNum;
    }

    public void setCesareanSection(String cesareanSection) {
        this.cesareanSection = cesareanSection;
    }

    public void setSterile(String sterile) {
        this.sterile = sterile;
    }

    /**
     * Returns true only when the other object is an ArtTechCycle that also accepts this one
     * through canEqual and every field matches. Two nulls count as a match, and a null never
     * matches a non-null value.
     */
    public boolean equals(final Object o) {
        // The same reference short-circuits before any field is read.
        if (o == this) {
            return true;
        } else if (!(o instanceof ArtTechCycle)) {
            return false;
        } else {
            final ArtTechCycle other = (ArtTechCycle)o;
            // Asks the other object whether it accepts this class. If a subclass overrides
            // canEqual to demand its own type, a base instance compared with it gives false in
            // both directions, which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labelled block checks one field. A break jumps to the next block when the
                // values match, and falling out of the if chain reaches return false at the first
                // mismatch, so later fields are never read once one differs.
                sysIdMatch: {
                    Object this$sysId = this.getSysId();
                    Object other$sysId = other.getSysId();
                    // A null here matches only a null on the other side. When this value is
                    // non-null, String.equals returns false for a null other value, so neither
                    // branch can throw.
                    if (this$sysId == null) {
                        if (other$sysId == null) {
                            break sysIdMatch;
                        }
                    } else if (this$sysId.equals(other$sysId)) {
                        break sysIdMatch;
                    }

                    // Reached only when the two values differ, which ends the comparison for the
                    // whole object.
                    return false;
                }

                dbKeyMatch: {
                    Object this$dbKey = this.getDbKey();
                    Object other$dbKey = other.getDbKey();
                    if (this$dbKey == null) {
                        if (other$dbKey == null) {
                            break dbKeyMatch;
                        }
                    } else if (this$dbKey.equals(other$dbKey)) {
                        break dbKeyMatch;
                    }

                    return false;
                }

                tbKeyMatch: {
                    Object this$tbKey = this.getTbKey();
                    Object other$tbKey = other.getTbKey();
                    if (this$tbKey == null) {
                        if (other$tbKey == null) {
                            break tbKeyMatch;
                        }
                    } else if (this$tbKey.equals(other$tbKey)) {
                        break tbKeyMatch;
                    }

                    return false;
                }

                // The source text is compared exactly, so case or whitespace differences make
                // records unequal.
                srcMatch: {
                    Object this$src = this.getSrc();
                    Object other$src = other.getSrc();
                    if (this$src == null) {
                        if (other$src == null) {
                            break srcMatch;
                        }
                    } else if (this$src.equals(other$src)) {
                        break srcMatch;
                    }

                    return false;
                }

                extMatch: {
                    Object this$ext = this.getExt();
                    Object other$ext = other.getExt();
                    if (this$ext == null) {
                        if (other$ext == null) {
                            break extMatch;
                        }
                    } else if (this$ext.equals(other$ext)) {
                        break extMatch;
                    }

                    return false;
                }

                // The token is compared like record data, so the same record carried with two
                // tokens is unequal.
                tokenMatch: {
                    Object this$token = this.getToken();
                    Object other$token = other.getToken();
                    if (this$token == null) {
                        if (other$token == null) {
                            break tokenMatch;
                        }
                    } else if (this$token.equals(other$token)) {
                        break tokenMatch;
                    }

                    return false;
                }

                uploadTimeMatch: {
                    Object this$uploadTime = this.getUploadTime();
                    Object other$uploadTime = other.getUploadTime();
                    if (this$uploadTime == null) {
                        if (other$uploadTime == null) {
                            break uploadTimeMatch;
                        }
                    } else if (this$uploadTime.equals(other$uploadTime)) {
                        break uploadTimeMatch;
                    }

                    return false;
                }

                // Organ code and organ name are checked separately; matching codes with differing
                // names still return false.
                organCodeMatch: {
                    Object this$organCode = this.getOrganCode();
                    Object other$organCode = other.getOrganCode();
                    if (this$organCode == null) {
                        if (other$organCode == null) {
                            break organCodeMatch;
                        }
                    } else if (this$organCode.equals(other$organCode)) {
                        break organCodeMatch;
                    }

                    return false;
                }

                organMatch: {
                    Object this$organ = this.getOrgan();
                    Object other$organ = other.getOrgan();
                    if (this$organ == null) {
                        if (other$organ == null) {
                            break organMatch;
                        }
                    } else if (this$organ.equals(other$organ)) {
                        break organMatch;
                    }

                    return false;
                }

                doctorCodeMatch: {
                    Object this$doctorCode = this.getDoctorCode();
                    Object other$doctorCode = other.getDoctorCode();
                    if (this$doctorCode == null) {
                        if (other$doctorCode == null) {
                            break doctorCodeMatch;
                        }
                    } else if (this$doctorCode.equals(other$doctorCode)) {
                        break doctorCodeMatch;
                    }

                    return false;
                }

                doctorMatch: {
                    Object this$doctor = this.getDoctor();
                    Object other$doctor = other.getDoctor();
                    if (this$doctor == null) {
                        if (other$doctor == null) {
                            break doctorMatch;
                        }
                    } else if (this$doctor.equals(other$doctor)) {
                        break doctorMatch;
                    }

                    return false;
                }

                checkDateMatch: {
                    Object this$checkDate = this.getCheckDate();
                    Object other$checkDate = other.getCheckDate();
                    if (this$checkDate == null) {
                        if (other$checkDate == null) {
                            break checkDateMatch;
                        }
                    } else if (this$checkDate.equals(other$checkDate)) {
                        break checkDateMatch;
                    }

                    return false;
                }

                // The input group is compared field by field, in the same order as the update
                // group further down.
                inputOrganCodeMatch: {
                    Object this$inputOrganCode = this.getInputOrganCode();
                    Object other$inputOrganCode = other.getInputOrganCode();
                    if (this$inputOrganCode == null) {
                        if (other$inputOrganCode == null) {
                            break inputOrganCodeMatch;
                        }
                    } else if (this$inputOrganCode.equals(other$inputOrganCode)) {
                        break inputOrganCodeMatch;
                    }

                    return false;
                }

                inputOrganMatch: {
                    Object this$inputOrgan = this.getInputOrgan();
                    Object other$inputOrgan = other.getInputOrgan();
                    if (this$inputOrgan == null) {
                        if (other$inputOrgan == null) {
                            break inputOrganMatch;
                        }
                    } else if (this$inputOrgan.equals(other$inputOrgan)) {
                        break inputOrganMatch;
                    }

                    return false;
                }

                inputDoctorCodeMatch: {
                    Object this$inputDoctorCode = this.getInputDoctorCode();
                    Object other$inputDoctorCode = other.getInputDoctorCode();
                    if (this$inputDoctorCode == null) {
                        if (other$inputDoctorCode == null) {
                            break inputDoctorCodeMatch;
                        }
                    } else if (this$inputDoctorCode.equals(other$inputDoctorCode)) {
                        break inputDoctorCodeMatch;
                    }

                    return false;
                }

                inputDoctorMatch: {
                    Object this$inputDoctor = this.getInputDoctor();
                    Object other$inputDoctor = other.getInputDoctor();
                    if (this$inputDoctor == null) {
                        if (other$inputDoctor == null) {
                            break inputDoctorMatch;
                        }
                    } else if (this$inputDoctor.equals(other$inputDoctor)) {
                        break inputDoctorMatch;
                    }

                    return false;
                }

                inputDateMatch: {
                    Object this$inputDate = this.getInputDate();
                    Object other$inputDate = other.getInputDate();
                    if (this$inputDate == null) {
                        if (other$inputDate == null) {
                            break inputDateMatch;
                        }
                    } else if (this$inputDate.equals(other$inputDate)) {
                        break inputDateMatch;
                    }

                    return false;
                }

                // The update fields follow the same null-matches-null rule, so two records never
                // updated, with all update fields null, match on this whole group.
                updateOrganCodeMatch: {
                    Object this$updateOrganCode = this.getUpdateOrganCode();
                    Object other$updateOrganCode = other.getUpdateOrganCode();
                    if (this$updateOrganCode == null) {
                        if (other$updateOrganCode == null) {
                            break updateOrganCodeMatch;
                        }
                    } else if (this$updateOrganCode.equals(other$updateOrganCode)) {
                        break updateOrganCodeMatch;
                    }

                    return false;
                }

                updateOrganMatch: {
                    Object this$updateOrgan = this.getUpdateOrgan();
                    Object other$updateOrgan = other.getUpdateOrgan();
                    if (this$updateOrgan == null) {
                        if (other$updateOrgan == null) {
                            break updateOrganMatch;
                        }
                    } else if (this$updateOrgan.equals(other$updateOrgan)) {
                        break updateOrganMatch;
                    }

                    return false;
                }

                updateDoctorCodeMatch: {
                    Object this$updateDoctorCode = this.getUpdateDoctorCode();
                    Object other$updateDoctorCode = other.getUpdateDoctorCode();
                    if (this$updateDoctorCode == null) {
                        if (other$updateDoctorCode == null) {
                            break updateDoctorCodeMatch;
                        }
                    } else if (this$updateDoctorCode.equals(other$updateDoctorCode)) {
                        break updateDoctorCodeMatch;
                    }

                    return false;
                }

                updateDoctorMatch: {
                    Object this$updateDoctor = this.getUpdateDoctor();
                    Object other$updateDoctor = other.getUpdateDoctor();
                    if (this$updateDoctor == null) {
                        if (other$updateDoctor == null) {
                            break updateDoctorMatch;
                        }
                    } else if (this$updateDoctor.equals(other$updateDoctor)) {
                        break updateDoctorMatch;
                    }

                    return false;
                }

                updateDateMatch: {
                    Object this$updateDate = this.getUpdateDate();
                    Object other$updateDate = other.getUpdateDate();
                    if (this$updateDate == null) {
                        if (other$updateDate == null) {
                            break updateDateMatch;
                        }
                    } else if (this$updateDate.equals(other$updateDate)) {
                        break updateDateMatch;
                    }

                    return false;
                }

                outNoMatch: {
                    Object this$outNo = this.getOutNo();
                    Object other$outNo = other.getOutNo();
                    if (this$outNo == null) {
                        if (other$outNo == null) {
                            break outNoMatch;
                        }
                    } else if (this$outNo.equals(other$outNo)) {
                        break outNoMatch;
                    }

                    return false;
                }

                // The flag is compared as text, so "1" and " 1" differ.
                outDataMatch: {
                    Object this$outData = this.getOutData();
                    Object other$outData = other.getOutData();
                    if (this$outData == null) {
                        if (other$outData == null) {
                            break outDataMatch;
                        }
                    } else if (this$outData.equals(other$outData)) {
                        break outDataMatch;
                    }

                    return false;
                }

                artBaseIdMatch: {
                    Object this$artBaseId = this.getArtBaseId();
                    Object other$artBaseId = other.getArtBaseId();
                    if (this$artBaseId == null) {
                        if (other$artBaseId == null) {
                            break artBaseIdMatch;
                        }
                    } else if (this$artBaseId.equals(other$artBaseId)) {
                        break artBaseIdMatch;
                    }

                    return false;
                }

                techType1Match: {
                    Object this$techType1 = this.getTechType1();
                    Object other$techType1 = other.getTechType1();
                    if (this$techType1 == null) {
                        if (other$techType1 == null) {
                            break techType1Match;
                        }
                    } else if (this$techType1.equals(other$techType1)) {
                        break techType1Match;
                    }

                    return false;
                }

                techType2Match: {
                    Object this$techType2 = this.getTechType2();
                    Object other$techType2 = other.getTechType2();
                    if (this$techType2 == null) {
                        if (other$techType2 == null) {
                            break techType2Match;
                        }
                    } else if (this$techType2.equals(other$techType2)) {
                        break techType2Match;
                    }

                    return false;
                }

                specDescMatch: {
                    Object this$specDesc = this.getSpecDesc();
                    Object other$specDesc = other.getSpecDesc();
                    if (this$specDesc == null) {
                        if (other$specDesc == null) {
                            break specDescMatch;
                        }
                    } else if (this$specDesc.equals(other$specDesc)) {
                        break specDescMatch;
                    }

                    return false;
                }

                maleFactorMatch: {
                    Object this$maleFactor = this.getMaleFactor();
                    Object other$maleFactor = other.getMaleFactor();
                    if (this$maleFactor == null) {
                        if (other$maleFactor == null) {
                            break maleFactorMatch;
                        }
                    } else if (this$maleFactor.equals(other$maleFactor)) {
                        break maleFactorMatch;
                    }

                    return false;
                }

                maleFactorDescMatch: {
                    Object this$maleFactorDesc = this.getMaleFactorDesc();
                    Object other$maleFactorDesc = other.getMaleFactorDesc();
                    if (this$maleFactorDesc == null) {
                        if (other$maleFactorDesc == null) {
                            break maleFactorDescMatch;
                        }
                    } else if (this$maleFactorDesc.equals(other$maleFactorDesc)) {
                        break maleFactorDescMatch;
                    }

                    return false;
                }

                femaleFactorMatch: {
                    Object this$femaleFactor = this.getFemaleFactor();
                    Object other$femaleFactor = other.getFemaleFactor();
                    if (this$femaleFactor == null) {
                        if (other$femaleFactor == null) {
                            break femaleFactorMatch;
                        }
                    } else if (this$femaleFactor.equals(other$femaleFactor)) {
                        break femaleFactorMatch;
                    }

                    return false;
                }

                femaleFactorDescMatch: {
                    Object this$femaleFactorDesc = this.getFemaleFactorDesc();
                    Object other$femaleFactorDesc = other.getFemaleFactorDesc();
                    if (this$femaleFactorDesc == null) {
                        if (other$femaleFactorDesc == null) {
                            break femaleFactorDescMatch;
                        }
                    } else if (this$femaleFactorDesc.equals(other$femaleFactorDesc)) {
                        break femaleFactorDescMatch;
                    }

                    return false;
                }

                unknownReasonMatch: {
                    Object this$unknownReason = this.getUnknownReason();
                    Object other$unknownReason = other.getUnknownReason();
                    if (this$unknownReason == null) {
                        if (other$unknownReason == null) {
                            break unknownReasonMatch;
                        }
                    } else if (this$unknownReason.equals(other$unknownReason)) {
                        break unknownReasonMatch;
                    }

                    return false;
                }

                artNumMatch: {
                    Object this$artNum = this.getArtNum();
                    Object other$artNum = other.getArtNum();
                    if (this$artNum == null) {
                        if (other$artNum == null) {
                            break artNumMatch;
                        }
                    } else if (this$artNum.equals(other$artNum)) {
                        break artNumMatch;
                    }

                    return false;
                }

                artCyNumMatch: {
                    Object this$artCyNum = this.getArtCyNum();
                    Object other$artCyNum = other.getArtCyNum();
                    if (this$artCyNum == null) {
                        if (other$artCyNum == null) {
                            break artCyNumMatch;
                        }
                    } else if (this$artCyNum.equals(other$artCyNum)) {
                        break artCyNumMatch;
                    }

                    return false;
                }

                // Upload state and count take part in equality, so the same clinical record before
                // and after an upload attempt compares unequal.
                upGjStateMatch: {
                    Object this$upGjState = this.getUpGjState();
                    Object other$upGjState = other.getUpGjState();
                    if (this$upGjState == null) {
                        if (other$upGjState == null) {
                            break upGjStateMatch;
                        }
                    } else if (this$upGjState.equals(other$upGjState)) {
                        break upGjStateMatch;
                    }

                    return false;
                }

                upGjCountMatch: {
                    Object this$upGjCount = this.getUpGjCount();
                    Object other$upGjCount = other.getUpGjCount();
                    if (this$upGjCount == null) {
                        if (other$upGjCount == null) {
                            break upGjCountMatch;
                        }
                    } else if (this$upGjCount.equals(other$upGjCount)) {
                        break upGjCountMatch;
                    }

                    return false;
                }

                // Ages are compared as strings with String.equals, not numerically.
                ageMatch: {
                    Object this$age = this.getAge();
                    Object other$age = other.getAge();
                    if (this$age == null) {
                        if (other$age == null) {
                            break ageMatch;
                        }
                    } else if (this$age.equals(other$age)) {
                        break ageMatch;
                    }

                    return false;
                }

                manAgeMatch: {
                    Object this$manAge = this.getManAge();
                    Object other$manAge = other.getManAge();
                    if (this$manAge == null) {
                        if (other$manAge == null) {
                            break manAgeMatch;
                        }
                    } else if (this$manAge.equals(other$manAge)) {
                        break manAgeMatch;
                    }

                    return false;
                }

                gravidaNumMatch: {
                    Object this$gravidaNum = this.getGravidaNum();
                    Object other$gravidaNum = other.getGravidaNum();
                    if (this$gravidaNum == null) {
                        if (other$gravidaNum == null) {
                            break gravidaNumMatch;
                        }
                    } else if (this$gravidaNum.equals(other$gravidaNum)) {
                        break gravidaNumMatch;
                    }

                    return false;
                }

                birthNumMatch: {
                    Object this$birthNum = this.getBirthNum();
                    Object other$birthNum = other.getBirthNum();
                    if (this$birthNum == null) {
                        if (other$birthNum == null) {
                            break birthNumMatch;
                        }
                    } else if (this$birthNum.equals(other$birthNum)) {
                        break birthNumMatch;
                    }

                    return false;
                }

                cesareanSectionMatch: {
                    Object this$cesareanSection = this.getCesareanSection();
                    Object other$cesareanSection = other.getCesareanSection();
                    if (this$cesareanSection == null) {
                        if (other$cesareanSection == null) {
                            break cesareanSectionMatch;
                        }
                    } else if (this$cesareanSection.equals(other$cesareanSection)) {
                        break cesareanSectionMatch;
                    }

                    return false;
                }

                // The final field is written without a label. Its tests are inverted, so a
                // mismatch returns false directly and a match falls through to return true.
                Object this$sterile = this.getSterile();
                Object other$sterile = other.getSterile();
                if (this$sterile == null) {
                    if (other$sterile != null) {
                        return false;
                    }
                } else if (!this$sterile.equals(other$sterile)) {
                    return false;
                }

                // Reached only after every field has matched.
                return true;
            }
        }
    }

    /**
     * Accepts any ArtTechCycle, including subclass instances. It is protected so a subclass can
     * narrow it, and equals calls it on the other object, not on this one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ArtTechCycle;
    }

    /**
     * Stays consistent with equals because it reads the same fields through the same getters.
     * Objects that equals accepts, where each field is equal or both are null, therefore get the
     * same value.
     */
    public int hashCode() {
        int PRIME = 59;
        // Starting at 1, each field multiplies the running value by 59 and adds that field's hash,
        // or 43 for null. With the first three fields null the value goes from 1 to 102, then
        // 6061, then 357642.
        int result = 1;
        Object $sysId = this.getSysId();
        // The multiplication wraps silently on int overflow after a handful of fields. Only the
        // low 32 bits are kept, and the result can be negative.
        result = result * 59 + ($sysId == null ? 43 : $sysId.hashCode());
        Object $dbKey = this.getDbKey();
        // For a dbKey of "0" this term adds 48, the String hash of that one character, where a
        // null dbKey adds 43, so the described default and an unset field hash differently.
        result = result * 59 + ($dbKey == null ? 43 : $dbKey.hashCode());
        Object $tbKey = this.getTbKey();
        result = result * 59 + ($tbKey == null ? 43 : $tbKey.hashCode());
        Object $src = this.getSrc();
        result = result * 59 + ($src == null ? 43 : $src.hashCode());
        Object $ext = this.getExt();
        result = result * 59 + ($ext == null ? 43 : $ext.hashCode());
        Object $token = this.getToken();
        // The token contributes to the hash like any data field, so two copies that differ only in
        // token usually land in different buckets.
        result = result * 59 + ($token == null ? 43 : $token.hashCode());
        Object $uploadTime = this.getUploadTime();
        result = result * 59 + ($uploadTime == null ? 43 : $uploadTime.hashCode());
        Object $organCode = this.getOrganCode();
        result = result * 59 + ($organCode == null ? 43 : $organCode.hashCode());
        Object $organ = this.getOrgan();
        result = result * 59 + ($organ == null ? 43 : $organ.hashCode());
        Object $doctorCode = this.getDoctorCode();
        result = result * 59 + ($doctorCode == null ? 43 : $doctorCode.hashCode());
        Object $doctor = this.getDoctor();
        result = result * 59 + ($doctor == null ? 43 : $doctor.hashCode());
        Object $checkDate = this.getCheckDate();
        result = result * 59 + ($checkDate == null ? 43 : $checkDate.hashCode());
        Object $inputOrganCode = this.getInputOrganCode();
        result = result * 59 + ($inputOrganCode == null ? 43 : $inputOrganCode.hashCode());
        Object $inputOrgan = this.getInputOrgan();
        result = result * 59 + ($inputOrgan == null ? 43 : $inputOrgan.hashCode());
        Object $inputDoctorCode = this.getInputDoctorCode();
        result = result * 59 + ($inputDoctorCode == null ? 43 : $inputDoctorCode.hashCode());
        Object $inputDoctor = this.getInputDoctor();
        result = result * 59 + ($inputDoctor == null ? 43 : $inputDoctor.hashCode());
        Object $inputDate = this.getInputDate();
        // The date strings hash by their characters, not by the time they name.
        result = result * 59 + ($inputDate == null ? 43 : $inputDate.hashCode());
        Object $updateOrganCode = this.getUpdateOrganCode();
        result = result * 59 + ($updateOrganCode == null ? 43 : $updateOrganCode.hashCode());
        Object $updateOrgan = this.getUpdateOrgan();
        result = result * 59 + ($updateOrgan == null ? 43 : $updateOrgan.hashCode());
        Object $updateDoctorCode = this.getUpdateDoctorCode();
        result = result * 59 + ($updateDoctorCode == null ? 43 : $updateDoctorCode.hashCode());
        Object $updateDoctor = this.getUpdateDoctor();
        result = result * 59 + ($updateDoctor == null ? 43 : $updateDoctor.hashCode());
        Object $updateDate = this.getUpdateDate();
        result = result * 59 + ($updateDate == null ? 43 : $updateDate.hashCode());
        Object $outNo = this.getOutNo();
        result = result * 59 + ($outNo == null ? 43 : $outNo.hashCode());
        Object $outData = this.getOutData();
        result = result * 59 + ($outData == null ? 43 : $outData.hashCode());
        Object $artBaseId = this.getArtBaseId();
        result = result * 59 + ($artBaseId == null ? 43 : $artBaseId.hashCode());
        Object $techType1 = this.getTechType1();
        result = result * 59 + ($techType1 == null ? 43 : $techType1.hashCode());
        Object $techType2 = this.getTechType2();
        result = result * 59 + ($techType2 == null ? 43 : $techType2.hashCode());
        Object $specDesc = this.getSpecDesc();
        result = result * 59 + ($specDesc == null ? 43 : $specDesc.hashCode());
        Object $maleFactor = this.getMaleFactor();
        result = result * 59 + ($maleFactor == null ? 43 : $maleFactor.hashCode());
        Object $maleFactorDesc = this.getMaleFactorDesc();
        result = result * 59 + ($maleFactorDesc == null ? 43 : $maleFactorDesc.hashCode());
        Object $femaleFactor = this.getFemaleFactor();
        result = result * 59 + ($femaleFactor == null ? 43 : $femaleFactor.hashCode());
        Object $femaleFactorDesc = this.getFemaleFactorDesc();
        result = result * 59 + ($femaleFactorDesc == null ? 43 : $femaleFactorDesc.hashCode());
        Object $unknownReason = this.getUnknownReason();
        result = result * 59 + ($unknownReason == null ? 43 : $unknownReason.hashCode());
        Object $artNum = this.getArtNum();
        result = result * 59 + ($artNum == null ? 43 : $artNum.hashCode());
        Object $artCyNum = this.getArtCyNum();
        result = result * 59 + ($artCyNum == null ? 43 : $artCyNum.hashCode());
        Object $upGjState = this.getUpGjState();
        result = result * 59 + ($upGjState == null ? 43 : $upGjState.hashCode());
        Object $upGjCount = this.getUpGjCount();
        // The count hashes as text, so "3" and "03" give different terms even though they parse to
        // the same number.
        result = result * 59 + ($upGjCount == null ? 43 : $upGjCount.hashCode());
        Object $age = this.getAge();
        result = result * 59 + ($age == null ? 43 : $age.hashCode());
        Object $manAge = this.getManAge();
        result = result * 59 + ($manAge == null ? 43 : $manAge.hashCode());
        Object $gravidaNum = this.getGravidaNum();
        result = result * 59 + ($gravidaNum == null ? 43 : $gravidaNum.hashCode());
        Object $birthNum = this.getBirthNum();
        result = result * 59 + ($birthNum == null ? 43 : $birthNum.hashCode());
        Object $cesareanSection = this.getCesareanSection();
        result = result * 59 + ($cesareanSection == null ? 43 : $cesareanSection.hashCode());
        Object $sterile = this.getSterile();
        // The last term covers sterile, matching the last comparison in equals. Reordering fields
        // here without reordering equals keeps the contract, but changes every stored hash value.
        result = result * 59 + ($sterile == null ? 43 : $sterile.hashCode());
        return result;
    }

    /**
     * Builds the text from the getters in declaration order, and null fields print as the word
     * null. Every value appears in full, including the token and the identity-number fields, so
     * the output reproduces whatever was set.
     */
    public String toString() {
        // One string concatenation. A field added to the class does not appear here unless it is
        // appended by hand in the same order as the declarations.
        return "ArtTechCycle(sysId=" + this.getSysId() + ", dbKey=" + this.getDbKey() + ", tbKey=" + this.getTbKey() + ", src=" + this.getSrc() + ", ext=" + this.getExt() + ", token=" + this.getToken() + ", uploadTime=" + this.getUploadTime() + ", organCode=" + this.getOrganCode() + ", organ=" + this.getOrgan() + ", doctorCode=" + this.getDoctorCode() + ", doctor=" + this.getDoctor() + ", checkDate=" + this.getCheckDate() + ", inputOrganCode=" + this.getInputOrganCode() + ", inputOrgan=" + this.getInputOrgan() + ", inputDoctorCode=" + this.getInputDoctorCode() + ", inputDoctor=" + this.getInputDoctor() + ", inputDate=" + this.getInputDate() + ", updateOrganCode=" + this.getUpdateOrganCode() + ", updateOrgan=" + this.getUpdateOrgan() + ", updateDoctorCode=" + this.getUpdateDoctorCode() + ", updateDoctor=" + this.getUpdateDoctor() + ", updateDate=" + this.getUpdateDate() + ", outNo=" + this.getOutNo() + ", outData=" + this.getOutData() + ", artBaseId=" + this.getArtBaseId() + ", techType1=" + this.getTechType1() + ", techType2=" + this.getTechType2() + ", specDesc=" + this.getSpecDesc() + ", maleFactor=" + this.getMaleFactor() + ", maleFactorDesc=" + this.getMaleFactorDesc() + ", femaleFactor=" + this.getFemaleFactor() + ", femaleFactorDesc=" + this.getFemaleFactorDesc() + ", unknownReason=" + this.getUnknownReason() + ", artNum=" + this.getArtNum() + ", artCyNum=" + this.getArtCyNum() + ", upGjState=" + this.getUpGjState() + ", upGjCount=" + this.getUpGjCount() + ", age=" + this.getAge() + ", manAge=" + this.getManAge() + ", gravidaNum=" + this.getGravidaNum() + ", birthNum=" + this.getBirthNum() + ", cesareanSection=" + this.getCesareanSection() + ", sterile=" + this.getSterile() + ")";
    }
}
