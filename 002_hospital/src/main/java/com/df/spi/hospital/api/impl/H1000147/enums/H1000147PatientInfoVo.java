package com.df.spi.hospital.api.impl.H1000147.enums;

import com.df.spi.hospital.domain.common.dto.Address;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import lombok.Data;

import java.util.List;

@Data
public class H1000147PatientInfoVo extends PatientInfoVO {

    //患者ID码
    private String id;
    //获取标识
    private String obtainFlag;
    //就诊次
    private String visitNumber;
    //就诊卡类型编码
    private String medicalCardTypeCode;
    //就诊卡类型名称
    private String medicalCardType;
    // HIS病人就诊卡号
    private String medicalCardNumber;
    private String clinicNumber;
    // 患者ID号
    private String patientId;
    //患者姓名
    private String patientName;
    //性别代码
    private String genderCode;
    //性别
    private String gender;
    //出生日期
    private String birthday;
    //证件类型代码
    private String credentialTypeCode;
    //证件类型
    private String credentialType;
    //证件号
    private String credentialNumber;
    //职业代码
    private String occupationCode;
    //职业
    private String occupation;
    //单位
    private String employerOrganization;
    //工作地址
    private String workAddress;
    //家庭住址
    private String dwellingAddress;
    //联系电话
    private String phone;
    //文化程度
    private String academicDegree;
    //门诊流水号
    private String clinicSequenceNumber;
    //挂号级别
    private String registrationType;
    //就诊时间
    private String visitTime;
    //就诊医生代码
    private String visitDoctorCode;
    //就诊医生
    private String visitDoctorName;
    //就诊科室代码
    private String visitDepartmentCode;
    //就诊科室
    private String visitDepartment;
    //诊断
    private String diagnosisName;
    //诊断类型
    private String diagnosisType;
    //婚姻状态代码
    private String maritalStatusCode;
    //婚姻状态
    private String maritalStatusDesc;
    //病历号
    private String patientDocumentNumber;
    //民族代码
    private String ethnicGroupCode;
    //民族
    private String ethnicGroup;
    //政治成分代码
    private String politicalNationCode;
    //政治成分
    private String politicalNationName;
    //其他地址，见 Address 定义，可多个
    private List<Address> addresses;
    //学历
    private String educationDegree;
    //家庭住址邮编
    private String familyZipCode;
    //家庭电话
    private String homeTelephone;
    //配偶联系电话
    private String spousePhone;
    //社会保障卡号
    private String socialSecurityCardNumber;
    //户口所在地地址
    private String registeredAddress;
    //出生地
    private String birthplace;
    //单位邮编
    private String employerOrganizationZipCode;
    //单位电话
    private String employerOrganizationTelephone;
    //挂号信息
    private PatientRegistrationInfoVO registrationInfo;
    //医嘱号
    private String medicalOrderInfo;
    // 其他证件号
    private String otherCredentialNumber;
    // 住院号
    private String admissionNumber;
    // 病人类型
    private String patType;
    // 病人费别编码
    private String patTypeCode;
    // 体温
    private String bodyTemperature;
    // 脉率
    private String pulseRate;
    // 收缩压
    private String systolicPressure;
    // 舒张压
    private String diastolicPressure;
    // 身高
    private String height;
    // 体重
    private String weight;
    // 呼吸
    private String breathe;
    // 患者地址列表
    private List<PATAddress> PATAddressList;

    /**
     * Static so address entries can be created on their own, without an enclosing
     * H1000147PatientInfoVo instance.
     */
    @Data
    public static class PATAddress {
        /**
         * Lombok builds accessor names from the field name as written, giving getPATAddressType()
         * and setPATAddressType(); renaming the field changes those method names.
         */
        private String PATAddressType;
        /**
         * Its accessors likewise follow the field name as written: getPATAddressDesc() and
         * setPATAddressDesc().
         */
        private String PATAddressDesc;
    }

}
