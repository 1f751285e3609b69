/*
 * Bean holding a list of Item rows, each with three string fields and one Date field.
 */
package com.df.spi.hospital.api.impl.H100023.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GetPatientVisitNoVo {

    public List<Item> Item = new ArrayList<>();



    public static class Item {
        public String BRXM;
        public String SFZH;
        public String JZXH;
        public Date KSSJ;
    }
}
