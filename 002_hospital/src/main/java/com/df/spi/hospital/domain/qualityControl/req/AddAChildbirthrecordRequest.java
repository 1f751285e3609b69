/*
 * Carries the fields of a request to add a childbirth record: delivery time and type, cycle and
 * organisation IDs, operator details, gestation, and up to three newborns, each described by death
 * flag, length, sex, weight and deformity category. Lombok @Data generates the accessors, equals,
 * hashCode and toString. The Swagger annotations only document each field, so this class does not
 * enforce the required flags or the formats.
 */
package com.df.spi.hospital.domain.qualityControl.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 新增分娩登记记录信息请求
 */
@ApiModel(description = "新增分娩信息请求实体")
@Data
public class AddAChildbirthrecordRequest {
    /**
     * Times are kept as plain strings and nothing here parses them, so a value that does not
     * follow the yyyy-MM-dd HH:mm:ss pattern is passed on unchanged.
     */
    @ApiModelProperty(value = "分娩时间yyyy-MM-dd HH:mm:ss", example = "2024-04-15 08:30:00", required = true)
    private String childbirthdate;

    @ApiModelProperty(value = "分娩信息ID", required = true)
    private String childbirthid;

    /**
     * The documented codes carry a leading zero that an Integer cannot keep, so code 02 is held as
     * 2.
     */
    @ApiModelProperty(value = "分娩方式(字典项)" +
            "01\t顺产\n" +
            "02\t剖宫产\n" +
            "03\t负压产\n" +
            "04\t产钳\n", required = true)
    private Integer childbirthtype;

    @ApiModelProperty(value = "周期ID", required = true)
    private String cycleid;

    /**
     * The three deformity fields share one code list, and index 1 to 3 lines up with the newborn
     * fields of the same number.
     */
    @ApiModelProperty(value = "新生儿1畸形类别(字典项)" +
            "1\t中枢神经系统畸形\n" +
            "2\t眼、耳、面和颈部先天畸形\n" +
            "3\t循环系统先天畸形\n" +
            "4\t呼吸系统先天畸形\n" +
            "5\t唇裂和腭裂\n" +
            "6\t消化系统先天畸形\n" +
            "7\t泌尿生殖系统先天畸形\n" +
            "8\t肌肉骨骼系统先天畸形和变性\n" +
            "9\t其他\n" +
            "10\t畸形\n", required = false)
    private Integer deformity1Type;

    @ApiModelProperty(value = "新生儿2畸形类别(字典项)" +
            "1\t中枢神经系统畸形\n" +
            "2\t眼、耳、面和颈部先天畸形\n" +
            "3\t循环系统先天畸形\n" +
            "4\t呼吸系统先天畸形\n" +
            "5\t唇裂和腭裂\n" +
            "6\t消化系统先天畸形\n" +
            "7\t泌尿生殖系统先天畸形\n" +
            "8\t肌肉骨骼系统先天畸形和变性\n" +
            "9\t其他\n" +
            "10\t畸形\n", required = false)
    private Integer deformity2Type;

    @ApiModelProperty(value = "新生儿3畸形类别(字典项)" +
            "1\t中枢神经系统畸形\n" +
            "2\t眼、耳、面和颈部先天畸形\n" +
            "3\t循环系统先天畸形\n" +
            "4\t呼吸系统先天畸形\n" +
            "5\t唇裂和腭裂\n" +
            "6\t消化系统先天畸形\n" +
            "7\t泌尿生殖系统先天畸形\n" +
            "8\t肌肉骨骼系统先天畸形和变性\n" +
            "9\t其他\n" +
            "10\t畸形\n", required = false)
    private Integer deformity3Type;

    @ApiModelProperty(value = "新生儿1是否死亡", required = true)
    private Integer newborn1Death;

    @ApiModelProperty(value = "新生儿1身长（cm）", required = true)
    private Integer newborn1Length;

    @ApiModelProperty(value = "新生儿1性别", required = true)
    private Integer newborn1Sex;

    /**
     * Weight and week use -1 rather than null to mark a missing value, so code reading them must
     * check for -1 as well as null.
     */
    @ApiModelProperty(value = "新生儿1体重（kg），若无则-1", required = true)
    private Integer newborn1Weight;

    @ApiModelProperty(value = "新生儿2是否死亡", required = false)
    private Integer newborn2Death;

    @ApiModelProperty(value = "新生儿2身长（cm）", required = false)
    private Integer newborn2Length;

    @ApiModelProperty(value = "新生儿2性别", required = false)
    private Integer newborn2Sex;

    @ApiModelProperty(value = "新生儿2体重（kg）", required = false)
    private Integer newborn2Weight;

    @ApiModelProperty(value = "新生儿3是否死亡", required = false)
    private Integer newborn3Death;

    @ApiModelProperty(value = "新生儿3身长（cm）", required = false)
    private Integer newborn3Length;

    @ApiModelProperty(value = "新生儿3性别", required = false)
    private Integer newborn3Sex;

    @ApiModelProperty(value = "新生儿3体重（kg）", required = false)
    private Integer newborn3Weight;

    @ApiModelProperty(value = "分娩地点", required = false)
    private String newbornAddress;

    @ApiModelProperty(value = "操作人员代码", required = false)
    private String operationCode;

    @ApiModelProperty(value = "操作时间yyyy-MM-dd HH:mm:ss", example = "2024-04-15 08:30:00", required = false)
    private String operationDate;

    @ApiModelProperty(value = "操作人员姓名", required = false)
    private String operationName;

    /**
     * Documented as not to be filled by the caller, but the class itself does not clear a value
     * that is sent in.
     */
    @ApiModelProperty(value = "机构ID-不用填", required = false)
    private String orgid;

    @ApiModelProperty(value = "孕天", required = false)
    private Integer pregnancyDays;

    @ApiModelProperty(value = "孕周，若无则-1", required = true)
    private Integer week;
    /**
     * Nothing here ties the count to the newborn fields, so childbirthnum 2 may arrive without any
     * newborn2 values set.
     */
    @ApiModelProperty(value = "分娩胎数", required = false)
    private Integer childbirthnum;
}
