/*
 * Pairs an appid with an appkey; Lombok adds a no-argument constructor and one taking both values
 * in field order.
 */
package com.df.spi.hospital.domain.ca.common;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TokenParam {

    private String appid;

    private String appkey;
}
