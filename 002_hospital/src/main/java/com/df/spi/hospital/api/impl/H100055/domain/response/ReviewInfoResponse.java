/*
 * Plain string holder for a physician and reviewer record; Lombok @Data generates its accessors.
 */
package com.df.spi.hospital.api.impl.H100055.domain.response;

import lombok.Data;

@Data
public class ReviewInfoResponse {

    private String physicianId;

    private String physicianName;

    /**
     * Kept as text, so no date format is checked here.
     */
    private String reviewedAt;

    private String reviewerId;

    private String reviewerName;
}
