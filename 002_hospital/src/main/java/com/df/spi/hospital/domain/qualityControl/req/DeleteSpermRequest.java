/*
 * Carries the identifiers for a delete request as a mutable bean: a record ID, an organisation ID
 * and a cycle ID, with getters, setters and value-based equals, hashCode and toString. The record
 * ID is documented as unused when a whole cycle is deleted, and nothing here checks which IDs are
 * present.
 */
package com.df.spi.hospital.domain.qualityControl.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The required mark on cycleId is documentation only; a request with a null cycleId is built and
 * compared like any other.
 */
@ApiModel(description = "删除精子/冷冻续费/分娩/取卵/取精/周期/实验结果/治疗结果/活检/移植/解冻信息的请求类")
public class DeleteSpermRequest {
    /**
     *人工授精手术/冷冻/分娩/取卵/取精/实验结果/治疗结果/活检/移植/解冻信息ID【周期信息不用】
     */
    @ApiModelProperty(value = "人工授精手术/冷冻/分娩/取卵/取精/实验结果/治疗结果/活检/移植/解冻信息ID【周期信息不用】", required = false)
    private String uniqueId;
    /**
     * 机构ID-不用填
     */
    @ApiModelProperty(value = "机构ID-不用填", required = false)
    private String orgId;
    /**
     * 周期ID
     */
    @ApiModelProperty(value = "周期ID", required = true)
    private String cycleId;

    // Getters
    public String getUniqueId() {
        return uniqueId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getCycleId() {
        return cycleId;
    }

    // Setters
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setCycleId(String cycleId) {
        this.cycleId = cycleId;
    }

    // Equals方法
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeleteSpermRequest)) return false;
        final DeleteSpermRequest other = (DeleteSpermRequest) o;
        // Lets a subclass that overrides canEqual refuse equality with a plain instance, so the
        // comparison stays symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$uniqueId = this.getUniqueId();
        final Object other$uniqueId = other.getUniqueId();
        // Two null IDs count as equal, a null and a non-null do not, and String.equals compares
        // exactly, case included.
        if (this$uniqueId == null ? other$uniqueId != null : !this$uniqueId.equals(other$uniqueId)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$cycleId = this.getCycleId();
        final Object other$cycleId = other.getCycleId();
        if (this$cycleId == null ? other$cycleId != null : !this$cycleId.equals(other$cycleId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DeleteSpermRequest;
    }

    // HashCode方法
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $uniqueId = this.getUniqueId();
        // With all three fields null the hash is 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061,
        // then 6061 * 59 + 43 = 357642.
        result = result * PRIME + ($uniqueId == null ? 43 : $uniqueId.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $cycleId = this.getCycleId();
        result = result * PRIME + ($cycleId == null ? 43 : $cycleId.hashCode());
        return result;
    }

    // ToString方法
    @Override
    public String toString() {
        // Null IDs print as the word null, so the output shows which identifiers were missing.
        return "DeleteSpermRequest(uniqueId=" + this.getUniqueId() +
                ", orgId=" + this.getOrgId() +
                ", cycleId=" + this.getCycleId() +
                ")";
    }
}
