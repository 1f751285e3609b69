/*
 * Holds one JSON record of string fields under the keys "E001" to "E040", read and written with
 * Jackson, with getters, toString and value equality generated by Lombok. Jackson creates an
 * instance through the public no-argument constructor and then fills each key through the setter
 * that carries the same key. The constructor and setters are therefore the write path, and the
 * Lombok getters are the read path. Every value stays a raw String, counts and times included, so
 * nothing is parsed or checked here and keys missing from the input leave their fields null.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.d0insemination;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Equality and hash code compare all 32 declared fields. The list names Java fields, not JSON
 * keys, which is why the child entries appear as "E31" and "E32" rather than "E031" and "E032". A
 * new field must be added to this list too, or two records that differ only in that field will
 * compare equal.
 */
@Getter
@ToString
@EqualsAndHashCode(of = {"E039", "E040",
        "E033", "E034", "E035", "E036",
        "E008", "E009", "E010",
        "E014", "E015", "E016", "E011", "E012", "E013", "E037",
        "E019", "E020", "E021",
        "E025", "E026", "E027", "E022", "E023", "E024",
        "E038",
        "E31", "E32",
        "E001", "E002", "E003", "E004"
})
public class B58 {

    /**
     * D0 健保卡號
     */
    @JsonProperty("E039")
    private String E039;
    /**
     * D0 出生別
     */
    @JsonProperty("E040")
    private String E040;
    /**
     * D0 棄卡理由
     */
    @JsonProperty("E033")
    private String E033;
    /**
     * D0 棄卡時間_西元
     */
    @JsonProperty("E034")
    private String E034;
    /**
     * DO 關閉病歷理由
     */
    @JsonProperty("E035")
    private String E035;
    /**
     * D0 關閉病歷時間_西元
     */
    @JsonProperty("E036")
    private String E036;

    // - 捐精者
    /**
     * D0 供精者其他說明
     */
    @JsonProperty("E008")
    private String E008;
    /**
     * D0 供精者捐精編號
     */
    @JsonProperty("E009")
    private String E009;
    /**
     * D0 媒合時間_西元
     */
    @JsonProperty("E010")
    private String E010;
    /**
     * D00 補捐精理由
     */
    @JsonProperty("E014")
    private String E014;
    /**
     * D0 補捐精標準
     */
    @JsonProperty("E015")
    private String E015;
    /**
     * D0 補捐精精子重複使用
     */
    @JsonProperty("E016")
    private String E016;
    /**
     * D0 補媒合時間_西元
     */
    @JsonProperty("E011")
    private String E011;
    /**
     * D0 供精者不可治療疾病
     */
    @JsonProperty("E012")
    private String E012;
    /**
     * D0 移入精子方式
     */
    @JsonProperty("E013")
    private String E013;
    /**
     * D0 供精最後歸檔時間_西元
     */
    @JsonProperty("E037")
    private String E037;

    // - 當事人
    /**
     * D:0 T:3
     * Note: 當事人資料=T3; 母親個資+先生=D0
     * <p>
     * 治療結束理由
     */
    @JsonProperty("E019")
    private String E019;
    /**
     * D:0 T:3
     * Note: 當事人資料=T3; 母親個資+先生=D0
     * <p>
     * 治療結束時間_西元
     */
    @JsonProperty("E020")
    private String E020;
    /**
     * D:0 T:3
     * Note: 當事人資料=T3; 母親個資+先生=D0
     * <p>
     * 已生育子女數
     */
    @JsonProperty("E021")
    private String E021;

    // 配偶
    /**
     * D:0 T:3
     * Note: 當事人資料=T3; 母親個資+先生=D0
     * <p>
     * 配偶ID
     */
    @JsonProperty("E025")
    private String E025;
    /**
     * D:0 T:3
     * Note: 當事人資料=T3; 母親個資+先生=D0
     * <p>
     * 配偶出生別
     */
    @JsonProperty("E026")
    private String E026;
    /**
     * D:0 T:3
     * Note: 當事人資料=T3; 母親個資+先生=D0
     * <p>
     * 配偶生日_西元
     */
    @JsonProperty("E027")
    private String E027;
    /**
     * D:0 T:3
     * Note: 當事人資料=T3; 母親個資+先生=D0
     * <p>
     * 配偶電話
     */
    @JsonProperty("E022")
    private String E022;
    /**
     * D:0 T:3
     * Note: 當事人資料=T3; 母親個資+先生=D0
     * <p>
     * 配偶E-mail
     */
    @JsonProperty("E023")
    private String E023;
    /**
     * D:0 T:3
     * Note: 當事人資料=T3; 母親個資+先生=D0
     * <p>
     * 配偶通訊地址
     */
    @JsonProperty("E024")
    private String E024;

    // - 小孩
    /**
     * D0 小孩補MKT時間
     */
    @JsonProperty("E038")
    private String E038;

    /**
     * D0 小孩身分證號
     */
    @JsonProperty("E031")
    private String E31;
    /**
     * D0 小孩出生別
     */
    @JsonProperty("E032")
    private String E32;

    // Hospital ID
    /**
     * T:3
     * 院別
     */
    @JsonProperty("E001")
    private String E001;
    /**
     * D:0 T:3
     * Note: 當事人資料=T3; 母親個資+先生=D0
     * <p>
     * 案頁號碼
     */
    @JsonProperty("E002")
    private String E002;
    /**
     * D:0 T:3
     * Note: 當事人資料=T3; 母親個資+先生=D0
     * <p>
     * 病歷號碼
     */
    @JsonProperty("E003")
    private String E003;
    /**
     * D:0 T:3
     * Note: 當事人資料=T3; 母親個資+先生=D0
     * <p>
     * 建檔時間_西元
     */
    @JsonProperty("E004")
    private String E004;

    // Leaves every field null, and it is the only constructor, so Jackson must use it to build the
    // object before any setter runs.
    public B58() {
    }

    // Each setter stores its argument unchanged, null included, and repeats the field's JSON key
    // so that deserialization writes that key through the setter. Every setter below follows this
    // pattern and touches only its own field, so the order Jackson calls them in does not change
    // the result.
    @JsonProperty("E039")
    public void setE039(final String e039) {
        E039 = e039;
    }

    @JsonProperty("E040")
    public void setE040(final String e040) {
        E040 = e040;
    }

    @JsonProperty("E033")
    public void setE033(final String e033) {
        E033 = e033;
    }

    @JsonProperty("E034")
    public void setE034(final String e034) {
        E034 = e034;
    }

    @JsonProperty("E035")
    public void setE035(final String e035) {
        E035 = e035;
    }

    // A closing time arrives here as an unparsed string. Two records whose times name the same
    // moment in different formats therefore still compare unequal.
    @JsonProperty("E036")
    public void setE036(final String e036) {
        E036 = e036;
    }

    @JsonProperty("E008")
    public void setE008(final String e008) {
        E008 = e008;
    }

    @JsonProperty("E009")
    public void setE009(final String e009) {
        E009 = e009;
    }

    @JsonProperty("E010")
    public void setE010(final String e010) {
        E010 = e010;
    }

    @JsonProperty("E014")
    public void setE014(final String e014) {
        E014 = e014;
    }

    @JsonProperty("E015")
    public void setE015(final String e015) {
        E015 = e015;
    }

    @JsonProperty("E016")
    public void setE016(final String e016) {
        E016 = e016;
    }

    @JsonProperty("E011")
    public void setE011(final String e011) {
        E011 = e011;
    }

    @JsonProperty("E012")
    public void setE012(final String e012) {
        E012 = e012;
    }

    @JsonProperty("E013")
    public void setE013(final String e013) {
        E013 = e013;
    }

    // Sets E037, which sits with the donor fields E008 to E016 even though its key number is much
    // higher. Fields and setters are grouped by topic, not by key order.
    @JsonProperty("E037")
    public void setE037(final String e037) {
        E037 = e037;
    }

    // The party and spouse setters follow the declaration order: E019 to E021 come first, then
    // E025 to E027 before E022 to E024. Key order and declaration order differ here, so search by
    // key rather than by position when editing.
    @JsonProperty("E019")
    public void setE019(final String e019) {
        E019 = e019;
    }

    @JsonProperty("E020")
    public void setE020(final String e020) {
        E020 = e020;
    }

    @JsonProperty("E021")
    public void setE021(final String e021) {
        E021 = e021;
    }

    @JsonProperty("E025")
    public void setE025(final String e025) {
        E025 = e025;
    }

    @JsonProperty("E026")
    public void setE026(final String e026) {
        E026 = e026;
    }

    @JsonProperty("E027")
    public void setE027(final String e027) {
        E027 = e027;
    }

    @JsonProperty("E022")
    public void setE022(final String e022) {
        E022 = e022;
    }

    @JsonProperty("E023")
    public void setE023(final String e023) {
        E023 = e023;
    }

    @JsonProperty("E024")
    public void setE024(final String e024) {
        E024 = e024;
    }

    @JsonProperty("E038")
    public void setE038(final String e038) {
        E038 = e038;
    }

    // The key "E031" is bound to the field named E31, so the JSON key and the Java name differ by
    // a zero. The equality list above uses the Java name, so a rename must update both the
    // annotations and that list.
    @JsonProperty("E031")
    public void setE31(final String e31) {
        E31 = e31;
    }

    // Uses the same split as E31: the key "E032" fills the field E32, and the equality list names
    // it without the zero.
    @JsonProperty("E032")
    public void setE32(final String e32) {
        E32 = e32;
    }

    // The last four setters fill the keys grouped under the hospital ID heading. Like every other
    // field they count toward equality, so two records that match in all other content but differ
    // here are unequal.
    @JsonProperty("E001")
    public void setE001(final String e001) {
        E001 = e001;
    }

    @JsonProperty("E002")
    public void setE002(final String e002) {
        E002 = e002;
    }

    @JsonProperty("E003")
    public void setE003(final String e003) {
        E003 = e003;
    }

    @JsonProperty("E004")
    public void setE004(final String e004) {
        E004 = e004;
    }
}
