/*
 * Lombok data holder for a cycle deletion request.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req.comm;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class DataCycle {

    @ApiModelProperty(value = "技术周期ID")
    private String techCycleId;

    /**
     * A string, not a boolean: "1" also deletes lower levels, "0" deletes only this one.
     */
    @ApiModelProperty(value = "1-级联删除下级0-删除本级")
    private String cascadeDel;
}
