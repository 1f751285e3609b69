package com.df.spi.hospital.api.impl.H1000125.vo;

import lombok.Data;

/**  
 * @ClassName:  MedicalCheckupInfo   
 * @Description:体检信息实体类  
 */  
@Data
public class MedicalCheckupInfo {
    private String visitNumber; //就医流水号
    private String patientId;   //PATIENTID
    private String credentialNumber;    //证件号码
    private String medicalCardNumber;   //就诊卡号
    private String doctorId;    //医生工号
    private String doctorName;  //医生姓名
    private String doctorAdviceDate;    //医嘱日期
    private String prescriptionNumber;  //处方号
    private String medicareTypeCode;    //医保类型编码
    private String medicareType;    //医保类型
    private String group;   //组
    private String checkId;    //体检编码
    private String checkName;   //体检名称
    private String checkType;   //体检类型
    /**
     * Schedule date and time stay unparsed strings, and no format is checked here.
     */
    private String checkDate;   //排班日期
    private String checkTime;   //排班时间
    private String checkDateScheduleType;   //排班类型
    private String executePlace;    //执行地点
    private String doctorOrder;    //医嘱
}
