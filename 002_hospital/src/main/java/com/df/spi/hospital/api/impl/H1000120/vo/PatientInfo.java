/*
 * Holds a list of patient records, each with a personal identifier, name, card and ID numbers,
 * sex, birth date, occupation, workplace, addresses, phones, ethnicity, nationality and education,
 * all as plain strings.
 */
package com.df.spi.hospital.api.impl.H1000120.vo;

import java.util.List;

import lombok.Data;

/**
 * 获取就诊人员信息结
 * 构体
 */
@Data
public class PatientInfo {
    private List<Info> data;

    /**
     * Non-static inner class, so each Info instance belongs to an enclosing PatientInfo; the birth
     * date is kept as text rather than a date type.
     */
    @Data
    public class Info {
        /**
         * 个人标识号
         */
        private String personId;

        /**
         * 患者姓⽒
         */
        private String patName;

        /**
         * 患者门诊/住院号
         */
        private String cardNum;

        /**
         * 患者身份证号
         */
        private String patIdCard;

        /**
         * 性别名称
         */
        private String patSexName;

        /**
         * 出生日期
         */
        private String patBirth;

        /**
         * 职业名称
         */
        private String patOccupationName;

        /**
         * ⼈事部授予的单位名称
         */
        private String patWorkPlace;

        /**
         * 现住详细通讯地址
         */
        private String patAddress;

        /**
         * 家庭电话号码
         */
        private String patPhone;

        /**
         * 联系人电话号码
         */
        private String contactPhone;

        /**
         * 民族名称
         */
        private String patNationName;

        /**
         * 国家代码
         */
        private String nationCode;

        /**
         * 国籍名称
         */
        private String nationName;

        /**
         * ⽂化程度名称
         */
        private String patEducationName;

        /**
         * 户⼝注册地址
         */
        private String patRegAddress;
    }
}
