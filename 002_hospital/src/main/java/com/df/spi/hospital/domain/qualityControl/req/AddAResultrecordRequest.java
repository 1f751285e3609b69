/*
 * Request body for adding one treatment-result record. Lombok generates the accessors, and the
 * Swagger annotations only document each field. Dates are kept as plain strings in the "yyyy-MM-dd
 * HH:mm:ss" form and are not parsed here. Yes/no answers are Integer codes where 1 means yes and 2
 * means no, and null means the field was not sent.
 */
package com.df.spi.hospital.domain.qualityControl.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Data generates getters, setters, equals, hashCode and toString from every field below, so adding
 * a field changes equality and the logged output too.
 */
@Data
@ApiModel(description = "新增治疗结果请求实体")
public class AddAResultrecordRequest {

    @ApiModelProperty(value = "流产日期yyyy-MM-dd HH:mm:ss", required = false, example = "2024-04-15 08:30:00")
    private String abortiondate;

    @ApiModelProperty(value = "临床妊娠 1 是 2 否", required = false)
    private Integer clinicalP;

    /**
     * required = true is Swagger documentation only; nothing in this class rejects a null cycleid.
     */
    @ApiModelProperty(value = "周期ID", required = true)
    private String cycleid;

    @ApiModelProperty(value = "随访日期yyyy-MM-dd HH:mm:ss", required = false, example = "2024-04-15 08:30:00")
    private String followupdate;

    @ApiModelProperty(value = "是否 HGG 阳性 1 是 2 否", required = false)
    private Integer hcgpositive;

    @ApiModelProperty(value = "引产原因", required = false)
    private String odinopoeia;

    @ApiModelProperty(value = "操作人员代码", required = false)
    private String opertioncode;

    @ApiModelProperty(value = "操作时间yyyy-MM-dd HH:mm:ss", required = false, example = "2024-04-15 08:30:00")
    private String opertiondate;

    @ApiModelProperty(value = "操作人员姓名", required = false)
    private String opertionname;

    /**
     * The label tells callers not to fill this field, but the class still accepts any value sent.
     */
    @ApiModelProperty(value = "机构ID-不用填", required = false)
    private String orgid;

    /**
     * The allowed codes are inside the description text, tab-separated and one per line: 1, 2 or
     * 3.
     */
    @ApiModelProperty(value = "孕囊位置 (字典项)1\t宫内\n" +
            "2\t宫外\n" +
            "3\t同时\n", required = false)
    private Integer position;

    @ApiModelProperty(value = "是否减胎 1 是 2 否", required = false)
    private Integer pregnancyred;

    /**
     * Two-digit codes start with the digit of a top-level code, so 41 refines 4 and 53 refines 5.
     */
    @ApiModelProperty(value = "妊娠结局 (字典项)1\t自然流产\n" +
            "2\t人工流产\n" +
            "3\t阴道自然分娩\n" +
            "4\t阴道手术助产\n" +
            "5\t剖宫产\n" +
            "21\t负压吸引、钳刮术流产\n" +
            "22\t负压吸引、钳刮术流产\n" +
            "31\t会阴切开\n" +
            "32\t会阴未切\n" +
            "41\t产钳助产\n" +
            "42\t臀位助产\n" +
            "43\t胎头吸引\n" +
            "49\t其他阴道手术助产\n" +
            "51\t子宫下段横切口剖宫产\n" +
            "52\t子宫体剖宫产\n" +
            "53\t腹膜外剖宫产\n", required = false)
    private Integer pregnancyresult;

    @ApiModelProperty(value = "减胎数", required = false)
    private Integer reducenum;

    @ApiModelProperty(value = "减胎方式 (字典项)1\t自然减胎\n" +
            "2\t手术减胎\n", required = false)
    private Integer reducetype;

    /**
     * Like cycleid, this is marked required for documentation only.
     */
    @ApiModelProperty(value = "治疗结果ID", required = true)
    private String resultid;

    @ApiModelProperty(value = "保留数", required = false)
    private Integer retainnum;

    @ApiModelProperty(value = "是否死胎 1 是 2 否", required = false)
    private Integer stillbirth;

    @ApiModelProperty(value = "死胎时间yyyy-MM-dd HH:mm:ss", required = false, example = "2024-04-15 08:30:00")
    private String stillbirthdate;

    @ApiModelProperty(value = "超声是否见孕囊 1 是 2 否", required = false)
    private Integer ultrasound;

    @ApiModelProperty(value = "孕囊个数", required = false)
    private Integer ultrasoundnum;

    /**
     * 流产孕周
     */
    @ApiModelProperty(value = "流产孕周", required = false)
    private Integer abortionweek;

    /**
     * 死胎孕周
     */
    @ApiModelProperty(value = "死胎孕周", required = false)
    private Integer stillbirthweek;

    @ApiModelProperty(value = "是否妊娠空或 1 是 2 否", required = false)
    private Integer pregnancy;

    @ApiModelProperty(value = "是否...", required = false)
    private Integer biochemical_p;
}
