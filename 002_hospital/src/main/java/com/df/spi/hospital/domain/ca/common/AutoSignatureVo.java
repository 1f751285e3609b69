/*
 * Holds one signing record keyed by signDataId, with all ten fields as strings; Lombok @Data
 * supplies the accessors, equals, hashCode and toString.
 */
package com.df.spi.hospital.domain.ca.common;

import lombok.Data;

@Data
public class AutoSignatureVo {

    private String signDataId;

    private String title;

    private String data;

    private String signResult;

    private String signCert;

    private String msspId;

    private String tsResp;

    private String signStatus;

    private String signatureImg;

    private String errorMsg;

}
