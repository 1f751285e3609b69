/*
 * Lombok @Data holder for a compliance check's summary, result and severity strings.
 */
package com.df.spi.hospital.api.impl.H100055.domain.response;

import java.util.List;

import lombok.Data;

@Data
public class RxStdComplianceInfoResponse {

    private String summary;

    private String result;

    private String severity;

    /**
     * Typed as Object, so it takes any shape.
     */
    private Object rxReviewResults;

    private List<Object> associatedRxIds;

}
