/*
 * Data class with no fields; Lombok generates only equals, hashCode and toString.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.embryoculture;

import lombok.Data;

@Data
public class B86 {

}
