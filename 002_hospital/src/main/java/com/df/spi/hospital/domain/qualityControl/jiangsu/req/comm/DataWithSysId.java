/*
 * Lombok data holder wrapping one string sysId, with accessors and both constructors.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req.comm;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DataWithSysId {

    private String sysId;

}
