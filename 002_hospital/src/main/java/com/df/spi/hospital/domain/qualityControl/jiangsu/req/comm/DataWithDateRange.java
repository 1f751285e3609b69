/*
 * Lombok data holder pairing two input dates with an organ code, all kept as unparsed strings.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req.comm;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DataWithDateRange {

    private String inputDate1;

    private String inputDate2;

    private String inputOrganCode;
}
