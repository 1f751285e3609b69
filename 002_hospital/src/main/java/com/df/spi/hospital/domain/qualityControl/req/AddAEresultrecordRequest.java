/*
 * Carries the body of a request that adds one laboratory result record for a treatment cycle. It
 * holds identifiers for the result, the cycle and the organization, plus the operator's code, name
 * and time. It also holds per-cycle counts of oocytes, fertilization outcomes by pronucleus count
 * for IVF and ICSI, cleavage embryos and blastocysts. The class has no logic of its own: Lombok
 * generates the accessors, and the Swagger annotations only describe each field in the generated
 * API documentation. The required flags are documentation only, since nothing in this class checks
 * them, so the code that consumes the request must check that required values are present.
 */
package com.df.spi.hospital.domain.qualityControl.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(description = "新增实验结果请求实体")
public class AddAEresultrecordRequest {

    /**
     * 可利用囊胚数
     */
    @ApiModelProperty(value="可利用囊胚数",required=true)
    private Integer blastulanum;

    /**
     * 周期ID
     */
    @ApiModelProperty(value="周期ID",required=true)
    private String cycleid;

    /**
     * D2卵裂胚胎数
     */
    @ApiModelProperty("D2卵裂胚胎数")
    private Integer d2cleavagenum;

    /**
     * D3卵裂胚胎数
     */
    @ApiModelProperty(value="D3卵裂胚胎数",required=true)
    private Integer d3cleavagenum;

    /**
     * D3囊胚培养数
     */
    @ApiModelProperty(value="D3囊胚培养数",required=true)
    private Integer d3Bculturenum;

    /**
     * ICSI退化卵子数
     */
    @ApiModelProperty(value="ICSI退化卵子数",required=true)
    private Integer degOvumnum;

    /**
     * 可利用胚胎数(仅指卵裂胚)
     */
    @ApiModelProperty(value="可利用胚胎数(仅指卵裂胚)",required=true)
    private Integer embryonum;

    /**
     * 实验结果ID
     */
    @ApiModelProperty(value="实验结果ID",required=true)
    private String eresultid;

    /**
     * 优质囊胚数
     */
    @ApiModelProperty(value="优质囊胚数",required=true)
    private Integer hBlastulanum;

    /**
     * 优质胚胎数
     */
    @ApiModelProperty(value="优质胚胎数",required=true)
    private Integer hEmbryonum;

    /**
     * ICSI注射MII卵子数
     */
    @ApiModelProperty(value="ICSI注射MII卵子数",required=true)
    private Integer iMiiovumnum;

    /**
     * IVFMII卵数
     */
    @ApiModelProperty(value="IVFMII卵数",required=true)
    private Integer miiovumnum;

    /**
     * 操作人员代码
     */

    @ApiModelProperty("操作人员代码")
    private String opertioncode;

    /**
     * 操作时间
     */
    @ApiModelProperty(value="操作时间yyyy-MM-dd HH:mm:ss",example = "2024-04-15 08:30:00")
    private String opertiondate;

    /**
     * 操作人员姓名
     */
    @ApiModelProperty("操作人员姓名")
    private String opertionname;

    /**
     * 机构ID-不用填
     */
    @ApiModelProperty(value="机构ID-不用填",required=false)
    private String orgid;

    /**
     * IVF异常受精卵子数
     */
    @ApiModelProperty(value="IVF异常受精卵子数",required=true)
    private Integer ovumnum;

    /**
     * IVF加精卵子数
     */
    @ApiModelProperty(value="IVF加精卵子数",required=true)
    private Integer stickyizenum;

    /**
     * IVF>2PN卵子数（原字段threepnnum）
     */
    @ApiModelProperty(value="IVF>2PN卵子数（原字段threepnnum）",required=true)
    private Integer multipnnumber;

    /**
     * IVF2PN卵子数
     */
    @ApiModelProperty(value="IVF2PN卵子数",required=true)
    private Integer twopnnum;

    /**
     * 是否全胚冷冻1是2否
     */
    @ApiModelProperty("是否全胚冷冻1是2否")
    private Integer allfreeze;

    /**
     * ICSI技术启动后,是否实施了手术取精1是2否
     */
    @ApiModelProperty("ICSI技术启动后,是否实施了手术取精1是2否")
    private Integer spermretrieval;

    /**
     * D24细胞胚胎数
     */
    @ApiModelProperty("D24细胞胚胎数")
    private Integer d2cell4;

    /**
     * D38细胞胚胎数
     */
    @ApiModelProperty("D38细胞胚胎数")
    private Integer d3cell8;

    /**
     * D5/6总的囊胚数
     */
    @ApiModelProperty("D5/6总的囊胚数")
    private Integer d56blastulanum;

    /**
     * ICSIMII数
     */
    @ApiModelProperty("ICSIMII数")
    private Integer mIIovumNumIcsi;

    /**
     * ICSI正常受精卵子数
     */
    @ApiModelProperty("ICSI正常受精卵子数")
    private Integer ovumNumIcsi;

    /**
     * ivf授精数
     */
    @ApiModelProperty("ivf授精数")
    private Integer inseminationNum;

    /**
     * icsi授精数
     */
    @ApiModelProperty("icsi授精数")
    private Integer inseminationNumIcsi;

    /**
     * ICSI1PN卵子数
     */
    @ApiModelProperty("ICSI1PN卵子数")
    private Integer onepnNumIcsi;

    /**
     * ICSI2PN卵子数
     */
    @ApiModelProperty("ICSI2PN卵子数")
    private Integer twopnNumIcsi;

    /**
     * ICSI多PN卵子数
     */
    @ApiModelProperty("ICSI多PN卵子数")
    private Integer threepnNumIcsi;

    /**
     * ICSI0PN卵子数
     */
    @ApiModelProperty("ICSI0PN卵子数")
    private Integer zeropnNumIcsi;

    /**
     * ivf受精是否失败1是2
     * 否
     */
    @ApiModelProperty("ivf受精是否失败1是2")
    private Integer isivffail;

}
