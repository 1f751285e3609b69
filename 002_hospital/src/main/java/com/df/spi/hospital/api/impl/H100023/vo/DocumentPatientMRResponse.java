/*
 * Bean that a parsed XML map is copied into: a code string plus a list of Item rows, each with
 * five string fields.
 */
package com.df.spi.hospital.api.impl.H100023.vo;

import java.util.ArrayList;
import java.util.List;

public class DocumentPatientMRResponse {

    public String code;

    public List<Item> Item = new ArrayList<>();


    public class Item {
        public String PATIENTCODE;
        public String PATIENTNAME;
        public String  REGDAT;
        public String ZSINFO;

        public String  XBSINF;

    }
}
