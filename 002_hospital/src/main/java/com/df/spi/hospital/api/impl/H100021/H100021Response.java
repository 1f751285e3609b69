/*
 * Holds LIS result rows as string beans. The nested Response wrapper holds a list of LisData, and
 * LisData has one String property per field, named in upper case. H100021MqDataParser fills a
 * LisData from an XML fragment through a map-to-bean copy, which matches each element name to a
 * setter. It then reads the fields back through the getters. No field is checked or converted, so
 * times, limits and counts all stay as raw text.
 */
package com.df.spi.hospital.api.impl.H100021;

import java.util.List;

public class H100021Response {

    public Response response;

    public class Response{
        /**
         * List of result rows; the property name is capitalized like the row fields.
         */
        public List<LisData> LisDatas;
    }


    /**
     * One row of an assay report. It mixes report-header fields with the fields of a single test
     * item.
     */
    public class LisData{
        /**
         * PAT_ID through REQUEST_NO feed the report header, and the parser reads them only from
         * the first row of each barcode group.
         */
        private String PAT_ID;
        private String NAME;
        private String REG_NO;
        private String REG_ID;
        private String PAT_DEPT_NAME;
        private String PAT_BED_CODE;
        private String COLLECT_EMPNAME;
        private String AUDIT_EMPNAME;
        private String COLLECT_TIME;
        private String REPORT_NAME;
        private String REPORT_TIME;
        /**
         * Grouping key for rows. It is also copied as the report id onto the header and onto every
         * result.
         */
        private String BARCODE;
        private String REQUEST_NO;
        /**
         * ITEM_CODE through REF_RANGE are read only when both MICRO_CODE and MICRO_NAME are blank.
         * RESULT_DATA and REF_RANGE pass through replaceAngleBrackets before use.
         */
        private String ITEM_CODE;
        private String ITEM_NAME;
        private String RESULT_UNIT;
        private String RESULT_DATA;
        private String RESULT_STATE;
        private String LIMIT_UPPER;
        private String LIMIT_LOWER;
        private String REF_RANGE;
        /**
         * If either MICRO_CODE or MICRO_NAME is non-blank, the row is read as a microbiology
         * result. The micro code and name, COLONY_COUNT and RESULT_DATA2 are then used instead of
         * the ordinary item fields.
         */
        private String MICRO_CODE;
        private String MICRO_NAME;
        private String COLONY_COUNT;
        /**
         * Holds the result value for the microbiology branch; it is copied without
         * replaceAngleBrackets.
         */
        private String RESULT_DATA2;

        public String getPAT_ID() {
            return PAT_ID;
        }

        public void setPAT_ID(String PAT_ID) {
            this.PAT_ID = PAT_ID;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getREG_NO() {
            return REG_NO;
        }

        public void setREG_NO(String REG_NO) {
            this.REG_NO = REG_NO;
        }

        public String getREG_ID() {
            return REG_ID;
        }

        public void setREG_ID(String REG_ID) {
            this.REG_ID = REG_ID;
        }

        public String getPAT_DEPT_NAME() {
            return PAT_DEPT_NAME;
        }

        public void setPAT_DEPT_NAME(String PAT_DEPT_NAME) {
            this.PAT_DEPT_NAME = PAT_DEPT_NAME;
        }

        public String getPAT_BED_CODE() {
            return PAT_BED_CODE;
        }

        public void setPAT_BED_CODE(String PAT_BED_CODE) {
            this.PAT_BED_CODE = PAT_BED_CODE;
        }

        public String getCOLLECT_EMPNAME() {
            return COLLECT_EMPNAME;
        }

        public void setCOLLECT_EMPNAME(String COLLECT_EMPNAME) {
            this.COLLECT_EMPNAME = COLLECT_EMPNAME;
        }

        public String getAUDIT_EMPNAME() {
            return AUDIT_EMPNAME;
        }

        public void setAUDIT_EMPNAME(String AUDIT_EMPNAME) {
            this.AUDIT_EMPNAME = AUDIT_EMPNAME;
        }

        public String getCOLLECT_TIME() {
            return COLLECT_TIME;
        }

        public void setCOLLECT_TIME(String COLLECT_TIME) {
            this.COLLECT_TIME = COLLECT_TIME;
        }

        public String getREPORT_NAME() {
            return REPORT_NAME;
        }

        public void setREPORT_NAME(String REPORT_NAME) {
            this.REPORT_NAME = REPORT_NAME;
        }

        public String getREPORT_TIME() {
            return REPORT_TIME;
        }

        public void setREPORT_TIME(String REPORT_TIME) {
            this.REPORT_TIME = REPORT_TIME;
        }

        /**
         * Must return non-null for every row, because the parser groups rows by this value.
         */
        public String getBARCODE() {
            return BARCODE;
        }

        public void setBARCODE(String BARCODE) {
            this.BARCODE = BARCODE;
        }

        public String getREQUEST_NO() {
            return REQUEST_NO;
        }

        public void setREQUEST_NO(String REQUEST_NO) {
            this.REQUEST_NO = REQUEST_NO;
        }



        public String getITEM_NAME() {
            return ITEM_NAME;
        }

        public void setITEM_NAME(String ITEM_NAME) {
            this.ITEM_NAME = ITEM_NAME;
        }

        public String getRESULT_UNIT() {
            return RESULT_UNIT;
        }

        public void setRESULT_UNIT(String RESULT_UNIT) {
            this.RESULT_UNIT = RESULT_UNIT;
        }

        public String getRESULT_DATA() {
            return RESULT_DATA;
        }

        public void setRESULT_DATA(String RESULT_DATA) {
            this.RESULT_DATA = RESULT_DATA;
        }

        public String getRESULT_STATE() {
            return RESULT_STATE;
        }

        public void setRESULT_STATE(String RESULT_STATE) {
            this.RESULT_STATE = RESULT_STATE;
        }

        public String getLIMIT_UPPER() {
            return LIMIT_UPPER;
        }

        public void setLIMIT_UPPER(String LIMIT_UPPER) {
            this.LIMIT_UPPER = LIMIT_UPPER;
        }

        public String getLIMIT_LOWER() {
            return LIMIT_LOWER;
        }

        public void setLIMIT_LOWER(String LIMIT_LOWER) {
            this.LIMIT_LOWER = LIMIT_LOWER;
        }

        public String getREF_RANGE() {
            return REF_RANGE;
        }

        public void setREF_RANGE(String REF_RANGE) {
            this.REF_RANGE = REF_RANGE;
        }

        public String getMICRO_CODE() {
            return MICRO_CODE;
        }

        public void setMICRO_CODE(String MICRO_CODE) {
            this.MICRO_CODE = MICRO_CODE;
        }

        public String getMICRO_NAME() {
            return MICRO_NAME;
        }

        public void setMICRO_NAME(String MICRO_NAME) {
            this.MICRO_NAME = MICRO_NAME;
        }

        public String getCOLONY_COUNT() {
            return COLONY_COUNT;
        }

        public void setCOLONY_COUNT(String COLONY_COUNT) {
            this.COLONY_COUNT = COLONY_COUNT;
        }

        public String getRESULT_DATA2() {
            return RESULT_DATA2;
        }

        public void setRESULT_DATA2(String RESULT_DATA2) {
            this.RESULT_DATA2 = RESULT_DATA2;
        }

        public String getITEM_CODE() {

            return ITEM_CODE;
        }

        public void setITEM_CODE(String ITEM_CODE) {
            this.ITEM_CODE = ITEM_CODE;
        }
    }
}
