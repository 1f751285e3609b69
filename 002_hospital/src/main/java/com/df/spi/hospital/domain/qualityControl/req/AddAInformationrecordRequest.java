/*
 * Carries the fields of a request to add an archive record for a couple: f-prefixed fields hold
 * the man's details, w-prefixed fields the woman's, and the remaining fields hold the record ids,
 * operator and organisation. Lombok @Data generates the accessors, equals, hashCode and toString,
 * and the Swagger annotations only document the fields.
 */
package com.df.spi.hospital.domain.qualityControl.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/*
 * @Description 新增档案信息请求实体
 */
@ApiModel(description = "新增档案信息请求实体")
@Data
public class AddAInformationrecordRequest {

    /**
     * The date is kept as a plain String, so the documented pattern is not parsed or checked here;
     * a value such as 2024-04-15 08:30:00 passes through as text.
     */
    @ApiModelProperty(value = "男方出生日期yyyy-MM-dd HH:mm:ss",example = "2024-04-15 08:30:00", required = false)
    private String fBirthday;

    @ApiModelProperty(value = "男方现住址", required = false)
    private String fCurrentAddress;

    @ApiModelProperty(value = "男方户籍地址", required = false)
    private String fHouseAddress;

    @ApiModelProperty(value = "男方证件号码", required = false)
    private String fIdCode;

    /**
     * Holds a code from the dictionary listed in the description, 1 to 7 or 99. It is boxed, so it
     * stays null when omitted, and nothing here checks the range.
     */
    @ApiModelProperty(value = "男方证件类型(字典项)1	居民身份证\n" +
            "2	居民户口簿\n" +
            "3	护照\n" +
            "4	军官证\n" +
            "5	 驾驶证\n" +
            "6	港澳居民来往内地通行证\n" +
            "7	台湾居民来往内地通行证\n" +
            "99	其他法定有效证件\n", required = false)
    private Integer fIdType;

    @ApiModelProperty(value = "男方姓名", required = false)
    private String fName;

    /**
     * required = true only marks the API docs, and this class carries no validation annotations,
     * so it enforces nothing.
     */
    @ApiModelProperty(value = "档案信息ID", required = true)
    private String informationId;

    @ApiModelProperty(value = "病历号", required = true)
    private String medicalId;

    @ApiModelProperty(value = "操作人员代码", required = false)
    private String operationCode;

    @ApiModelProperty(value = "操作时间", required = false)
    private String operationDate;

    @ApiModelProperty(value = "操作人员姓名", required = false)
    private String operationName;

    /**
     * The description tells callers not to fill this.
     */
    @ApiModelProperty(value = "机构ID-不用填", required = false)
    private String orgid;

    /**
     * The woman's fields mirror the man's field for field, including the date format and the
     * id-type codes.
     */
    @ApiModelProperty(value = "女方出生日期yyyy-MM-dd HH:mm:ss",example = "2024-04-15 08:30:00", required = false)
    private String wBirthday;

    @ApiModelProperty(value = "女方现住址", required = false)
    private String wCurrentAddress;

    @ApiModelProperty(value = "女方户籍地址", required = false)
    private String wHouseAddress;

    @ApiModelProperty(value = "女方证件号码", required = false)
    private String wIdCode;

    @ApiModelProperty(value = "女方证件类型(字典项)1	居民身份证\n" +
            "2	居民户口簿\n" +
            "3	护照\n" +
            "4	军官证\n" +
            "5	 驾驶证\n" +
            "6	港澳居民来往内地通行证\n" +
            "7	台湾居民来往内地通行证\n" +
            "99	其他法定有效证件\n", required = false)
    private Integer wIdType;

    @ApiModelProperty(value = "女方姓名", required = false)
    private String wName;

}
