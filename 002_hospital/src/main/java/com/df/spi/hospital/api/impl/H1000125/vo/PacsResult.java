/*
 * Holds one imaging examination report as plain strings; Lombok's @Data generates getters,
 * setters, equals, hashCode and toString, so the class has no behavior of its own.
 */
package com.df.spi.hospital.api.impl.H1000125.vo;

import lombok.Data;

/**  
 * @ClassName:  PacsResult   
 * @Description:Pacs检查结果的实体类  
 */  
@Data
public class PacsResult {
    private String inspectionReportId;  
    private String inspectionReportTitle;   
    /**
     * Times stay as unparsed text, so no date format is checked here.
     */
    private String inspectionReportTime;    
    private String patientId;   
    private String patientName; 
    private String credentialNumber;    
    private String applyTime;   
    private String applyDepartment; 
    private String applyOperator;   
    private String auditor; 
    private String auditTime;  
    private String reportOperator;   
    private String examImgDesc; 
    private String impression;  
    private String description; 
    private String examPosition;    
}
