/*
 * Holds seven String values for an order deletion request, two of which carry Bean Validation
 * constraints. computerNo and cardId are marked @NotBlank, so a validator rejects null, empty or
 * whitespace-only values with the attached message. That check runs only when something invokes
 * validation, not when a setter is called. The other five fields are unconstrained and may stay
 * null. equals, hashCode and toString cover all seven fields in declaration order.
 */
package com.df.spi.hospital.api.impl.H100001.domain;

import javax.validation.constraints.NotBlank;

/**
 * 删除订单
 */
public class DeleteOrderDto {
    /**
     * The constraint reports a violation only during validation; setComputerNo still accepts blank
     * text.
     */
    @NotBlank(message = "设备号不能为空")
    private String computerNo;

    @NotBlank(message = "就诊卡号不能为空")
    private String cardId;

    /**
     * From here on the fields carry no constraints, so an instance that passes validation may
     * still have any of them null.
     */
    private String dataSrc;

    private String ordId;

    private String tranId;

    private String orderXml;

    private String digest;

    public String getComputerNo() {
        return computerNo;
    }

    public String getCardId() {
        return cardId;
    }

    public String getDataSrc() {
        return dataSrc;
    }

    public String getOrdId() {
        return ordId;
    }

    public String getTranId() {
        return tranId;
    }

    public String getOrderXml() {
        return orderXml;
    }

    public String getDigest() {
        return digest;
    }

    public void setComputerNo(String computerNo) {
        this.computerNo = computerNo;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setDataSrc(String dataSrc) {
        this.dataSrc = dataSrc;
    }

    public void setOrdId(String ordId) {
        this.ordId = ordId;
    }

    public void setTranId(String tranId) {
        this.tranId = tranId;
    }

    public void setOrderXml(String orderXml) {
        this.orderXml = orderXml;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    /**
     * Two instances are equal only if all seven fields match, with null equal to null and non-null
     * values compared by exact String.equals. Whether an instance passes validation plays no part.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeleteOrderDto)) return false;
        DeleteOrderDto other = (DeleteOrderDto) o;
        // Checked from the other side so that a subclass narrowing canEqual keeps the relation
        // symmetric.
        if (!other.canEqual(this)) return false;
        Object this$computerNo = getComputerNo(), other$computerNo = other.getComputerNo();
        if ((this$computerNo == null) ? (other$computerNo != null) : !this$computerNo.equals(other$computerNo))
            return false;
        Object this$cardId = getCardId(), other$cardId = other.getCardId();
        if ((this$cardId == null) ? (other$cardId != null) : !this$cardId.equals(other$cardId)) return false;
        Object this$dataSrc = getDataSrc(), other$dataSrc = other.getDataSrc();
        if ((this$dataSrc == null) ? (other$dataSrc != null) : !this$dataSrc.equals(other$dataSrc)) return false;
        Object this$ordId = getOrdId(), other$ordId = other.getOrdId();
        if ((this$ordId == null) ? (other$ordId != null) : !this$ordId.equals(other$ordId)) return false;
        Object this$tranId = getTranId(), other$tranId = other.getTranId();
        if ((this$tranId == null) ? (other$tranId != null) : !this$tranId.equals(other$tranId)) return false;
        Object this$orderXml = getOrderXml(), other$orderXml = other.getOrderXml();
        if ((this$orderXml == null) ? (other$orderXml != null) : !this$orderXml.equals(other$orderXml)) return false;
        Object this$digest = getDigest(), other$digest = other.getDigest();
        return !((this$digest == null) ? (other$digest != null) : !this$digest.equals(other$digest));
    }

    protected boolean canEqual(Object other) {
        return other instanceof DeleteOrderDto;
    }

    /**
     * Each field feeds result = result * 59 + hash, with 43 standing in for null. If only cardId
     * were set, the first step gives 1*59+43 = 102 for the null computerNo before cardId's hash is
     * mixed in.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $computerNo = getComputerNo();
        result = result * 59 + (($computerNo == null) ? 43 : $computerNo.hashCode());
        Object $cardId = getCardId();
        result = result * 59 + (($cardId == null) ? 43 : $cardId.hashCode());
        Object $dataSrc = getDataSrc();
        result = result * 59 + (($dataSrc == null) ? 43 : $dataSrc.hashCode());
        Object $ordId = getOrdId();
        result = result * 59 + (($ordId == null) ? 43 : $ordId.hashCode());
        Object $tranId = getTranId();
        result = result * 59 + (($tranId == null) ? 43 : $tranId.hashCode());
        Object $orderXml = getOrderXml();
        result = result * 59 + (($orderXml == null) ? 43 : $orderXml.hashCode());
        Object $digest = getDigest();
        return result * 59 + (($digest == null) ? 43 : $digest.hashCode());
    }

    /**
     * Lists all seven fields with their raw values, so orderXml appears in full, however long it
     * is.
     */
    public String toString() {
        return "DeleteOrderDto(computerNo=" + getComputerNo() + ", cardId=" + getCardId() + ", dataSrc=" + getDataSrc() + ", ordId=" + getOrdId() + ", tranId=" + getTranId() + ", orderXml=" + getOrderXml() + ", digest=" + getDigest() + ")";
    }
}
