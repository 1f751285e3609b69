/*
 * Patient signature request body that declares bean-validation constraints on the identity,
 * device, file, callback and position-type fields. signPositionType tells a consumer whether the
 * nested coordinate request or the keyword request applies. Two hand-written getters lazily turn
 * the structured inputs, signatureOptions and clauseMap, into cached fastjson strings in extInfo
 * and clause. The uploaded PDF is kept out of JSON by both Jackson and fastjson, so it can only
 * arrive by the multipart binding that calls setPdfFile.
 */
package com.df.spi.hospital.api.impl.H100020.vo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;

import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

//签名请求实体
@ApiModel("患者签名请求实体")
@ToString
@Data
public class SignatureReq {

    @NotEmpty(message = "身份证号码不能为空")
    @ApiModelProperty(value = "身份证号码", example = "1221229393939393", required = true)
    private String identityCard;  //身份证号码

    @NotEmpty(message = "真实姓名不能为空")
    @ApiModelProperty(value = "真实姓名", example = "张三", required = true)
    private String fullName;  //真实姓名

    @NotNull(message = "签名设备类型不能为空")
    @ApiModelProperty(value = "签名设备类型(0=手机，1=手写板)", example = "0", required = true)
    private Integer deviceType;  //签名设备类型 0=手机，1=手写板

    @NotNull(message = "签名文件类型不能为空")
    @ApiModelProperty(value = "签名文件类型(0=待签，1=已签)", example = "0", required = true)
    private Integer signType;  //签名文件类型 0=待签，1=已签

    @NotEmpty(message = "手机号不能为空")
    @ApiModelProperty(value = "11位手机号码", example = "11012348899", required = true)
    private String phoneNum;  //11 位手机号码，
    @ApiModelProperty(value = "业务系统流水号", example = "0120901001", required = true)
    @NotEmpty(message = "业务系统流水号不能为空")
    private String seiralNo;  //业务系统流水号
    @ApiModelProperty(value = "业务系统接口回调地址", example = "http://localhost/usr", required = true)
    @NotEmpty(message = "业务系统接口回调地址不能为空")
    private String notifyUrl;  //业务系统接口回调地址
    @NotEmpty(message = "医生身份证不能为空")
    @ApiModelProperty(value = "医生身份证，支持多个医生，用逗号隔开", example = "181222199802023301", required = true)
    private String doctorIdentityCard;  //医生身份证

    @NotEmpty(message = "医生工号不能为空")
    @ApiModelProperty(value = "医生工号", example = "98300023", required = true)
    private String doctorWorkno;

    @NotEmpty(message = "文件类型不能为空")
    @ApiModelProperty(value = "文件类型：上传文件的名称", example = "test.pdf", required = true)
    private String fileType;   //文件类型
    /**
     * Hidden from Swagger, so clients are not asked for it; it is normally filled from
     * signatureOptions by the getter below.
     */
    @ApiModelProperty(hidden = true)
    private String extInfo; //signatureOptions 的 JSON

    /**
     * Lombok skips generating this getter because one is declared. The JSON is built only on the
     * first call that finds extInfo null and options present, and is cached from then on, so later
     * edits to signatureOptions are not reflected. A value set through the setter is returned as
     * is.
     */
    public String getExtInfo() {
        if (extInfo == null && signatureOptions != null) {
            extInfo = JSON.toJSONString(signatureOptions);
        }
        return extInfo;
    }

    @ApiModelProperty("签名选项")
    private SignatureOptions signatureOptions;

    /**
     * A value of 1 pairs with signatureCoordinatesReq and 2 with keywordSearchReq; the constraint
     * only checks presence, not range.
     */
    @NotNull(message = "签名选项不能为空")
    @ApiModelProperty(value = "签名选项不能为空 0.1.指定位置 2.关键词搜索", example = "0")
    private Integer signPositionType; //业务系统提供签名标识类型 0.1.指定位置 2.关键词搜索

    //签名坐标或者关键词
    private String signPositionExtInfo;

    @ApiModelProperty("如果signPositionType==1 必填 指定位置签名")
    private SignatureCoordinatesReq signatureCoordinatesReq;
    @ApiModelProperty("如果signPositionType==2 必填 关键词搜索签名")
    private KeywordSearchReq keywordSearchReq;

    @ApiModelProperty(value = "条款信息(JSON字符串,key为ID索引,value为具体内容)\n例子：{“abc”:”条款1内容”，“chkid1”:“条款2内容”,“123456”:“条款3内容”}\n")
    private Map<String, String> clauseMap;
    @ApiModelProperty(hidden = true)
    private String clause; //clauseMap 的 JSON

    /**
     * A null or empty clauseMap leaves clause null. For example, {"abc":"x"} is cached once as the
     * fastjson string {"abc":"x"}, and later map changes are ignored.
     */
    public String getClause() {
        if ((clause == null) && !CollectionUtils.isEmpty(clauseMap)) {
            clause = JSON.toJSONString(clauseMap);
        }
        return clause;
    }

    /**
     * The file is left out of Jackson reading and writing and out of fastjson output, so a JSON
     * body cannot supply it.
     */
    @JsonIgnore
    @JSONField(serialize = false)
    @ApiModelProperty(hidden = true)
    private MultipartFile pdfFile;

    /**
     * Both fields are strings, and empty means no restriction. The whole object is serialized into
     * extInfo.
     */
    @ApiModel("签名选项")
    @Data
    public static class SignatureOptions {

        @ApiModelProperty("签名人要求，0 患者签，1 受托人签，2 双签，默认空为都能签")
        private String signType;    // 签名人要求，0 患者签，1 受托人签，2 双签，默认空为都能签

        @ApiModelProperty(" 是否需要患者意见，空或0不需要，1需要")
        private String opinionFlag; // 是否需要患者意见，空或0不需要，1需要
    }

    /**
     * This explicit setter replaces the one Lombok would generate and behaves the same way.
     */
    public void setPdfFile(MultipartFile pdfFile) {
        this.pdfFile = pdfFile;
    }

}
