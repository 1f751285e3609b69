/*
 * Plain data holder that pairs a report item with its report information text; Lombok generates
 * the accessors.
 */
package com.df.spi.hospital.api.impl.H100060.domain;

import lombok.Data;

@Data
public class ReportLisDomain {

    private String reportItem;

    private String reportInfo;
}
