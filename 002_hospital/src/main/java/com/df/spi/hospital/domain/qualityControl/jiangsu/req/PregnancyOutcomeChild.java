package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import java.util.Date;

import lombok.Data;

@Data
public class PregnancyOutcomeChild {
    /* 系统标识 */
    private String sysId;
    /* 系统目录 */
    private String dbKey;
    /* 系统子表名称 */
    private String tbKey;
    /* 外部链接 */
    private String src;
    /* 系统扩展*/
    private String ext;
    /* 系统授权码 */
    private String token;
    /* 上传时间 */
    private Date uploadTime;
    /* 机构编码 */
    private String organCode;
    /* 上传机构 */
    private String organ;
    /* 填报人编码 */
    private String doctorCode;
    /* 填报人 */
    private String doctor;
    /* 填报日期 */
    private Date checkDate;
    /* 首次录入机构 */
    private String inputOrganCode;
    /* 首次录入机构名称 */
    private String inputOrgan;
    /* 首次录入人员工号 */
    private String inputDoctorCode;
    /* 首次录入人员 */
    private String inputDoctor;
    /* 首次录入日期 */
    private Date inputDate;
    /* 更新录入机构 */
    private String updateOrganCode;
    /* 最后更新机构名称 */
    private String updateOrgan;
    /* 最新更新人员工号 */
    private String updateDoctorCode;
    /* 最新录入人员 */
    private String updateDoctor;
    /* 最新更新日期 */
    private Date updateDate;
    /* 出生证号 */
    private String outNo;
    /* 出生日期 */
    private String outData;
    /* 人工授精/体外受精主键标识 */
    private String artBaseId;
    /* 辅助周期主键标识 */
    private String techCycleId;
    /* 并发症 */
    private String complication;
    /* 出血量 */
    private Double bleedingVolume;
    /* 剖腹产 */
    private String laparotomy;
    /* 原因 */
    private String laparotomyDesc;
    /* 失访 */
    private String lossVisit;
    /* 妊娠 */
    private String gestation;
    /* 妊娠囊数 */
    private Integer gestatSacNum;
    /* 妊娠囊-1 */
    private String gestatSac1;
    /* 妊娠囊-2 */
    private String gestatSac2;
    /* 减胎数 */
    private Integer fetalReduceNum;
    /* 原始胎数 */
    private Integer originFetal;
    /* 最终胎数 */
    private Integer targetFetal;
    /* 流产 */
    private String abortion;
    /* 流产时间 */
    private String abortionPeriod;
    /* 是否产前诊断 */
    private String prenatalDiag;
    /* 样本来源 */
    private String samplesType;
    /* 说明 */
    private String samplesDesc;
    /* 产前诊断结果 */
    private String result;
    /* 结果说明 */
    private String resultDesc;
    /* 终止妊娠周数 */
    private String endGestation;
    /* 终止妊娠原因 */
    private String endReson;
    /* 终止妊娠说明 */
    private String endDesc;
}
