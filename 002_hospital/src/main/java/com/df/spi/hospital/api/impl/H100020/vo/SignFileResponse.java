/*
 * Describes one patient-signing file returned by the signing interface, with Swagger annotations
 * supplying the model and property descriptions for generated API docs. Nine String properties and
 * three int flags are set and read through plain accessors. The int flags cannot be null and read
 * as 0 until set. equals, hashCode and toString cover all twelve fields in declaration order with
 * the same scheme as SignDataReq: null matches only null, ints compare by value, and canEqual is
 * consulted on the other object.
 */
package com.df.spi.hospital.api.impl.H100020.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The value given here is the text Swagger displays as this model's title; the ApiModelProperty
 * values below become the property descriptions.
 */
@ApiModel(value = "患者签字接口反参")
public class SignFileResponse {
    @ApiModelProperty(value = "插库时间")
    private String insertTime;
    @ApiModelProperty(value = "插库时间")
    private String date;
    @ApiModelProperty(value = "文件名")
    private String fileName;
    @ApiModelProperty(value = "文件路径")
    private String filePath;
    @ApiModelProperty(value = "真实姓名")
    private String fullName;
    @ApiModelProperty(value = "文件id")
    private String id;
    @ApiModelProperty(value = "身份证号码")
    private String identityCard;
    /**
     * As an int it defaults to 0, so a response whose hasSign was never set reads the same as the
     * documented not-signed value.
     */
    @ApiModelProperty(value = "是否签名，0:未签,1:已签")
    private int hasSign;
    @ApiModelProperty(value = "流水号")
    private String seiralNo;
    @ApiModelProperty(value = "本人或委托人签")
    private String signStatus;
    /**
     * Defaults to 0, which the annotation documents as not needing the patient's opinion.
     */
    @ApiModelProperty(value = "是否需要患者意见 0:不需要,1需要")
    private int opinionFlag;
    /**
     * The annotation counts empty and 0 alike as batch-signable; an int field cannot be empty and
     * starts at 0, so an unset value falls on the allowed side.
     */
    @ApiModelProperty(value = "不可以批量签名标志 空或0 可以,1不可以")
    private int noBatchSignFlag;

    /**
     * Leaves every String null and every int 0; setters fill the fields afterwards.
     */
    public SignFileResponse() {
    }

    public String getInsertTime() {
        return this.insertTime;
    }

    public String getDate() {
        return this.date;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getId() {
        return this.id;
    }

    public String getIdentityCard() {
        return this.identityCard;
    }

    public int getHasSign() {
        return this.hasSign;
    }

    public String getSeiralNo() {
        return this.seiralNo;
    }

    public String getSignStatus() {
        return this.signStatus;
    }

    public int getOpinionFlag() {
        return this.opinionFlag;
    }

    public int getNoBatchSignFlag() {
        return this.noBatchSignFlag;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setHasSign(int hasSign) {
        this.hasSign = hasSign;
    }

    public void setSeiralNo(String seiralNo) {
        this.seiralNo = seiralNo;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setOpinionFlag(int opinionFlag) {
        this.opinionFlag = opinionFlag;
    }

    public void setNoBatchSignFlag(int noBatchSignFlag) {
        this.noBatchSignFlag = noBatchSignFlag;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any field is read.
        if (o == this) {
            return true;
        } else if (!(o instanceof SignFileResponse)) {
            return false;
        } else {
            SignFileResponse other = (SignFileResponse)o;
            // Asks the other object's canEqual, so a subclass that narrows canEqual keeps the
            // answer the same whichever side equals is called on.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labeled block exits with break when the field matches, both null or equal
                // text, and otherwise falls through to return false; the plain if/else checks for
                // date, fullName, id and seiralNo reach the same outcome the other way round.
                insertTimeCheck: {
                    Object this$insertTime = this.getInsertTime();
                    Object other$insertTime = other.getInsertTime();
                    if (this$insertTime == null) {
                        if (other$insertTime == null) {
                            break insertTimeCheck;
                        }
                    } else if (this$insertTime.equals(other$insertTime)) {
                        break insertTimeCheck;
                    }

                    return false;
                }

                Object this$date = this.getDate();
                Object other$date = other.getDate();
                if (this$date == null) {
                    if (other$date != null) {
                        return false;
                    }
                } else if (!this$date.equals(other$date)) {
                    return false;
                }

                fileNameCheck: {
                    Object this$fileName = this.getFileName();
                    Object other$fileName = other.getFileName();
                    if (this$fileName == null) {
                        if (other$fileName == null) {
                            break fileNameCheck;
                        }
                    } else if (this$fileName.equals(other$fileName)) {
                        break fileNameCheck;
                    }

                    return false;
                }

                filePathCheck: {
                    Object this$filePath = this.getFilePath();
                    Object other$filePath = other.getFilePath();
                    if (this$filePath == null) {
                        if (other$filePath == null) {
                            break filePathCheck;
                        }
                    } else if (this$filePath.equals(other$filePath)) {
                        break filePathCheck;
                    }

                    return false;
                }

                Object this$fullName = this.getFullName();
                Object other$fullName = other.getFullName();
                if (this$fullName == null) {
                    if (other$fullName != null) {
                        return false;
                    }
                } else if (!this$fullName.equals(other$fullName)) {
                    return false;
                }

                Object this$id = this.getId();
                Object other$id = other.getId();
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
                    return false;
                }

                identityCardCheck: {
                    Object this$identityCard = this.getIdentityCard();
                    Object other$identityCard = other.getIdentityCard();
                    if (this$identityCard == null) {
                        if (other$identityCard == null) {
                            break identityCardCheck;
                        }
                    } else if (this$identityCard.equals(other$identityCard)) {
                        break identityCardCheck;
                    }

                    return false;
                }

                // int fields compare directly with !=, with no null case; for example hasSign 0
                // against 1 returns false here and the remaining fields are not read.
                if (this.getHasSign() != other.getHasSign()) {
                    return false;
                } else {
                    Object this$seiralNo = this.getSeiralNo();
                    Object other$seiralNo = other.getSeiralNo();
                    if (this$seiralNo == null) {
                        if (other$seiralNo != null) {
                            return false;
                        }
                    } else if (!this$seiralNo.equals(other$seiralNo)) {
                        return false;
                    }

                    signStatusCheck: {
                        Object this$signStatus = this.getSignStatus();
                        Object other$signStatus = other.getSignStatus();
                        if (this$signStatus == null) {
                            if (other$signStatus == null) {
                                break signStatusCheck;
                            }
                        } else if (this$signStatus.equals(other$signStatus)) {
                            break signStatusCheck;
                        }

                        return false;
                    }

                    // Both int flags must match: a record with opinionFlag 1 never equals one left
                    // at the default 0.
                    if (this.getOpinionFlag() != other.getOpinionFlag()) {
                        return false;
                    } else if (this.getNoBatchSignFlag() != other.getNoBatchSignFlag()) {
                        return false;
                    } else {
                        // Reached only when all twelve fields matched.
                        return true;
                    }
                }
            }
        }
    }

    /**
     * True for SignFileResponse and any subclass; overriding it in a subclass narrows what equals
     * accepts.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SignFileResponse;
    }

    @Override
    public int hashCode() {
        // Same 59-and-43 scheme as SignDataReq, written with the literal 59 in each step: start at
        // 1, multiply by 59, then add the field's hash or 43 for null.
        int PRIME = 59;
        int result = 1;
        Object $insertTime = this.getInsertTime();
        // With insertTime null this step gives 1*59+43 = 102; with date also null the next step
        // gives 102*59+43 = 6061.
        result = result * 59 + ($insertTime == null ? 43 : $insertTime.hashCode());
        Object $date = this.getDate();
        result = result * 59 + ($date == null ? 43 : $date.hashCode());
        Object $fileName = this.getFileName();
        result = result * 59 + ($fileName == null ? 43 : $fileName.hashCode());
        Object $filePath = this.getFilePath();
        result = result * 59 + ($filePath == null ? 43 : $filePath.hashCode());
        Object $fullName = this.getFullName();
        result = result * 59 + ($fullName == null ? 43 : $fullName.hashCode());
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $identityCard = this.getIdentityCard();
        result = result * 59 + ($identityCard == null ? 43 : $identityCard.hashCode());
        // int fields add their own value rather than a hash: with hasSign 1 this step is
        // result*59+1, and an unset 0 adds nothing.
        result = result * 59 + this.getHasSign();
        Object $seiralNo = this.getSeiralNo();
        result = result * 59 + ($seiralNo == null ? 43 : $seiralNo.hashCode());
        Object $signStatus = this.getSignStatus();
        result = result * 59 + ($signStatus == null ? 43 : $signStatus.hashCode());
        result = result * 59 + this.getOpinionFlag();
        result = result * 59 + this.getNoBatchSignFlag();
        // Equal objects always give equal results since the same twelve fields feed equals;
        // changing any field with a setter after storing the object in a hash-based collection
        // changes this value.
        return result;
    }

    @Override
    public String toString() {
        // Ints print as numbers and null Strings as the text null; fullName and identityCard
        // appear in full in the result.
        return "SignFileResponse(insertTime=" + this.getInsertTime() + ", date=" + this.getDate() + ", fileName=" + this.getFileName() + ", filePath=" + this.getFilePath() + ", fullName=" + this.getFullName() + ", id=" + this.getId() + ", identityCard=" + this.getIdentityCard() + ", hasSign=" + this.getHasSign() + ", seiralNo=" + this.getSeiralNo() + ", signStatus=" + this.getSignStatus() + ", opinionFlag=" + this.getOpinionFlag() + ", noBatchSignFlag=" + this.getNoBatchSignFlag() + ")";
    }
}
