/*
 * Holds seven String values with value-based equality, hashing and a text form. Every field,
 * including the amount, is text, so equals compares literal strings: "10.0" and "10.00" count as
 * different totals. The field TotalAmount starts with a capital letter, yet its accessors are
 * getTotalAmount and setTotalAmount. Bean tools that derive property names from accessors
 * therefore see totalAmount, while toString prints TotalAmount.
 */
package com.df.spi.hospital.api.impl.H100001.domain;

public class OrderBillStatusVo {
    private String ordId;

    private String status;

    private String settleId;

    private String invoiceId;

    private String serialNum;

    /**
     * The amount is kept as text, so no numeric parsing, rounding or sign check happens; comparing
     * totals numerically requires parsing them first.
     */
    private String TotalAmount;

    private String message;

    public String getOrdId() {
        return ordId;
    }

    public String getStatus() {
        return status;
    }

    public String getSettleId() {
        return settleId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public String getMessage() {
        return message;
    }

    public void setOrdId(String ordId) {
        this.ordId = ordId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSettleId(String settleId) {
        this.settleId = settleId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setTotalAmount(String TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns true only when all seven fields match exactly under String.equals, treating two
     * nulls as equal. A status that differs only in letter case makes the objects unequal.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderBillStatusVo)) return false;
        OrderBillStatusVo other = (OrderBillStatusVo) o;
        // Delegating to the other object's canEqual keeps equality symmetric if a subclass narrows
        // it.
        if (!other.canEqual(this)) return false;
        Object this$ordId = getOrdId(), other$ordId = other.getOrdId();
        if ((this$ordId == null) ? (other$ordId != null) : !this$ordId.equals(other$ordId)) return false;
        Object this$status = getStatus(), other$status = other.getStatus();
        if ((this$status == null) ? (other$status != null) : !this$status.equals(other$status)) return false;
        Object this$settleId = getSettleId(), other$settleId = other.getSettleId();
        if ((this$settleId == null) ? (other$settleId != null) : !this$settleId.equals(other$settleId)) return false;
        Object this$invoiceId = getInvoiceId(), other$invoiceId = other.getInvoiceId();
        if ((this$invoiceId == null) ? (other$invoiceId != null) : !this$invoiceId.equals(other$invoiceId))
            return false;
        Object this$serialNum = getSerialNum(), other$serialNum = other.getSerialNum();
        if ((this$serialNum == null) ? (other$serialNum != null) : !this$serialNum.equals(other$serialNum))
            return false;
        Object this$TotalAmount = getTotalAmount(), other$TotalAmount = other.getTotalAmount();
        if ((this$TotalAmount == null) ? (other$TotalAmount != null) : !this$TotalAmount.equals(other$TotalAmount))
            return false;
        Object this$message = getMessage(), other$message = other.getMessage();
        return !((this$message == null) ? (other$message != null) : !this$message.equals(other$message));
    }

    protected boolean canEqual(Object other) {
        return other instanceof OrderBillStatusVo;
    }

    /**
     * Combines fields as result * 59 + hash, with 43 for null. An instance with only status set
     * gets 1*59+43 = 102 for the null ordId, then adds the status hash to 102*59.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $ordId = getOrdId();
        result = result * 59 + (($ordId == null) ? 43 : $ordId.hashCode());
        Object $status = getStatus();
        result = result * 59 + (($status == null) ? 43 : $status.hashCode());
        Object $settleId = getSettleId();
        result = result * 59 + (($settleId == null) ? 43 : $settleId.hashCode());
        Object $invoiceId = getInvoiceId();
        result = result * 59 + (($invoiceId == null) ? 43 : $invoiceId.hashCode());
        Object $serialNum = getSerialNum();
        result = result * 59 + (($serialNum == null) ? 43 : $serialNum.hashCode());
        Object $TotalAmount = getTotalAmount();
        result = result * 59 + (($TotalAmount == null) ? 43 : $TotalAmount.hashCode());
        Object $message = getMessage();
        return result * 59 + (($message == null) ? 43 : $message.hashCode());
    }

    /**
     * Labels the amount TotalAmount, matching the field name rather than the accessor name.
     */
    public String toString() {
        return "OrderBillStatusVo(ordId=" + getOrdId() + ", status=" + getStatus() + ", settleId=" + getSettleId() + ", invoiceId=" + getInvoiceId() + ", serialNum=" + getSerialNum() + ", TotalAmount=" + getTotalAmount() + ", message=" + getMessage() + ")";
    }
}
