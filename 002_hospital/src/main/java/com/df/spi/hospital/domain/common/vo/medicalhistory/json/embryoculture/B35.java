/*
 * Holds one embryo-culture record from a medical-history JSON document as flat string fields, each
 * bound to a fixed JSON key by its annotation. Jackson fills the fields when reading and writes
 * them back under the same keys, going through the accessors Lombok generates. The fields fall
 * into embryo numbers, three culture checkpoints (each with a time, a time type, a morphology
 * number and a transfer flag), a separate transfer-or-freeze time type and reason, and a long run
 * of follicle-grade fields. The class has no shared state and needs no particular order of calls.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.embryoculture;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class B35 {

    /**
     * 胚胎编号_1
     */
    @JsonProperty("E001")
    private String E001;

    /**
     * 胚胎编号_2
     */
    @JsonProperty("E002")
    private String E002;

    /**
     * 胚胎编号_3
     */
    @JsonProperty("E003")
    private String E003;

    /**
     * 培养_1 下机时间
     */
    @JsonProperty("E004")
    private String E004;

    /**
     * 培养_1 下机时间类型 30hpi（hpi指hour post insemination受精后小时）
     */
    @JsonProperty("E005")
    private String E005;

    /**
     * 培养_1 胚胎形态编号
     */
    @JsonProperty("E006")
    private String E006;

    /**
     * 培养_1 是否移植胚胎
     */
    @JsonProperty("E007")
    private String E007;

    /**
     * 培养_1 移植或冻存原因
     */
    @JsonProperty("E008")
    private String E008;

    /**
     * 培养_2 下机时间
     */
    @JsonProperty("E009")
    private String E009;

    /**
     * 培养_2 下机时间类型 48hpi
     */
    @JsonProperty("E010")
    private String E010;

    /**
     * 培养_2 胚胎形态编号
     */
    @JsonProperty("E011")
    private String E011;

    /**
     * 培养_2 是否移植胚胎
     */
    @JsonProperty("E012")
    private String E012;

    /**
     * 培养_2 移植或冻存原因
     */
    @JsonProperty("E013")
    private String E013;

    /**
     * 培养_3 下机时间
     */
    @JsonProperty("E014")
    private String E014;

    /**
     * 培养_3 下机时间类型 72hpi
     */
    @JsonProperty("E015")
    private String E015;

    /**
     * 培养_3 胚胎形态编号
     */
    @JsonProperty("E016")
    private String E016;

    /**
     * 培养_3 是否移植胚胎 Y/N
     */
    @JsonProperty("E017")
    private String E017;

    /**
     * 如果E007/E012/E017 都是N 则要填下面两个字段
     */
    /**
     * 移植或冻存时间类型 4DPI 4/5/6
     */
    @JsonProperty("E025")
    private String E025;

    /**
     * 移植或冻存原因
     */
    @JsonProperty("E026")
    private String E026;

    /**
     * 以下是卵泡发育级别字段E028-E065
     */
    @JsonProperty("E027")
    private String E027;

    /**
     * 0.5CM
     */
    @JsonProperty("E028")
    private String E028;

    /**
     * 0.7
     */
    @JsonProperty("E029")
    private String E029;

    /**
     * 0.8
     */
    @JsonProperty("E030")
    private String E030;

    /**
     * 1
     */
    @JsonProperty("E031")
    private String E031;

    /**
     * 1.1
     */
    @JsonProperty("E032")
    private String E032;

    /**
     * 1.5
     */
    @JsonProperty("E033")
    private String E033;

    /**
     * 1.6
     */
    @JsonProperty("E034")
    private String E034;

    /**
     * 1.7
     */
    @JsonProperty("E035")
    private String E035;

    /**
     * 1.8
     */
    @JsonProperty("E036")
    private String E036;

    /**
     * 1.9
     */
    @JsonProperty("E037")
    private String E037;

    /**
     * 1.95
     */
    @JsonProperty("E038")
    private String E038;

    /**
     * 2
     */
    @JsonProperty("E039")
    private String E039;

    /**
     * 2.1
     */
    @JsonProperty("E040")
    private String E040;

    /**
     * 2.2
     */
    @JsonProperty("E041")
    private String E041;

    /**
     * 2.3
     */
    @JsonProperty("E042")
    private String E042;

    /**
     * 2.4
     */
    @JsonProperty("E043")
    private String E043;

    /**
     * 2.5
     */
    @JsonProperty("E044")
    private String E044;

    /**
     * 2.6
     */
    @JsonProperty("E045")
    private String E045;

    /**
     * 2.7
     */
    @JsonProperty("E046")
    private String E046;

    /**
     * 2.8
     */
    @JsonProperty("E047")
    private String E047;

    /**
     * 2.9
     */
    @JsonProperty("E048")
    private String E048;

    /**
     * 2.95
     */
    @JsonProperty("E049")
    private String E049;

    /**
     * 3
     */
    @JsonProperty("E050")
    private String E050;

    /**
     * 3.05
     */
    @JsonProperty("E051")
    private String E051;

    /**
     * 3.1
     */
    @JsonProperty("E052")
    private String E052;

    /**
     * 3.2
     */
    @JsonProperty("E053")
    private String E053;

    /**
     * 3.3
     */
    @JsonProperty("E054")
    private String E054;

    /**
     * 3.4
     */
    @JsonProperty("E055")
    private String E055;

    /**
     * 3.5
     */
    @JsonProperty("E056")
    private String E056;

    /**
     * 3.6
     */
    @JsonProperty("E057")
    private String E057;

    /**
     * 3.7
     */
    @JsonProperty("E058")
    private String E058;

    /**
     * 3.8 >=
     */
    @JsonProperty("E059")
    private String E059;

    /**
     * 4-6
     */
    @JsonProperty("E060")
    private String E060;

    /**
     * 7-10
     */
    @JsonProperty("E061")
    private String E061;

    /**
     * 11-14
     */
    @JsonProperty("E062")
    private String E062;

    /**
     * 15-22
     */
    @JsonProperty("E063")
    private String E063;

    /**
     * 0/10
     */
    @JsonProperty("E064")
    private String E064;

    /**
     * 1-2/10
     */
    @JsonProperty("E065")
    private String E065;
}
