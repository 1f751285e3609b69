/*
 * Pairs a String status code with a payload of any type T in one mutable holder, with equality,
 * hashing and text form all based on both values.
 */
package com.df.spi.hospital.api.impl.H1000131.vo;

/**
 * Description: 麻醉云系统 检验代码 需要返回给系统的参数
 */
public class H1000131Respone<T> {

    /**
     * The code is free text; nothing restricts it to a set of values, and it stays null until set.
     */
    private String Code; // 状态
    private T Message; // 具体内容

    public String getCode() {
        return this.Code;
    }

    public T getMessage() {
        return this.Message;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setMessage(T Message) {
        this.Message = Message;
    }

    /**
     * Generic type arguments are erased at run time, so only Code and Message are compared: two
     * responses with equal codes and equal payloads are equal whatever T they were declared with,
     * and payload equality is left to T's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof H1000131Respone)) return false;
        final H1000131Respone<?> other = (H1000131Respone<?>) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$Code = this.getCode();
        final Object other$Code = other.getCode();
        if (this$Code == null ? other$Code != null : !this$Code.equals(other$Code)) return false;
        final Object this$Message = this.getMessage();
        final Object other$Message = other.getMessage();
        if (this$Message == null ? other$Message != null : !this$Message.equals(other$Message)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof H1000131Respone;
    }

    @Override
    public int hashCode() {
        // Same 59/43 folding as the other holders; with both fields null the hash is 1 * 59 + 43 =
        // 102, then 102 * 59 + 43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $Code = this.getCode();
        result = result * PRIME + ($Code == null ? 43 : $Code.hashCode());
        final Object $Message = this.getMessage();
        result = result * PRIME + ($Message == null ? 43 : $Message.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "H1000131Respone(Code=" + this.getCode() + ", Message=" + this.getMessage() + ")";
    }
}
