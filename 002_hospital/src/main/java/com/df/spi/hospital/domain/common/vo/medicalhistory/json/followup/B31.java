/*
 * Holds one follow-up record as 219 string fields, one per JSON key from E001 to E219, with every
 * number present exactly once. Jackson builds the object through the implicit no-argument
 * constructor and fills it through the annotated setters, and any key missing from the input
 * leaves its field null. The getters feed equals, hashCode and toString, and all three walk the
 * fields in declaration order rather than numeric order, so moving a declaration changes hash
 * values and printed text. Values are stored exactly as received, with no trimming, parsing or
 * validation anywhere in the class.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.followup;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 随访记录 B31 的 JSON 数据，字段名即 JSON 键名。
 */
public class B31 {
    /**
     * First key in declaration order, so it is the first field equals compares, the first term
     * folded into hashCode and the first pair toString prints. The same key appears on this field
     * and on setE001, so a rename must change both annotations together; otherwise Jackson could
     * expose the field and the accessor pair under two different keys.
     */
    @JsonProperty("E001")
    private String E001;
    @JsonProperty("E002")
    private String E002;
    @JsonProperty("E003")
    private String E003;
    @JsonProperty("E004")
    private String E004;
    @JsonProperty("E005")
    private String E005;
    /**
     * E120, E115 and E116 are declared between E005 and E006 rather than in numeric order. equals,
     * hashCode and toString follow declaration order, so these three are compared, hashed and
     * printed sixth to eighth.
     */
    @JsonProperty("E120")
    private String E120;
    @JsonProperty("E115")
    private String E115;
    @JsonProperty("E116")
    private String E116;
    /**
     * Numbering resumes at E006 and runs unbroken to E013, which makes these the ninth to
     * sixteenth fields in every generated walk.
     */
    @JsonProperty("E006")
    private String E006;
    @JsonProperty("E007")
    private String E007;
    @JsonProperty("E008")
    private String E008;
    @JsonProperty("E009")
    private String E009;
    @JsonProperty("E010")
    private String E010;
    @JsonProperty("E011")
    private String E011;
    @JsonProperty("E012")
    private String E012;
    @JsonProperty("E013")
    private String E013;

    /**
     * E053 to E056 come directly after E013 and ahead of E014. A record that differs only in E053
     * is therefore found unequal before E014 is ever compared.
     */
    @JsonProperty("E053")
    private String E053;
    @JsonProperty("E054")
    private String E054;
    @JsonProperty("E055")
    private String E055;
    @JsonProperty("E056")
    private String E056;

    /**
     * E057 to E062 continue the run begun by E053 and fill positions twenty-one to twenty-six of
     * the walk order.
     */
    @JsonProperty("E057")
    private String E057;
    @JsonProperty("E058")
    private String E058;
    @JsonProperty("E059")
    private String E059;
    @JsonProperty("E060")
    private String E060;
    @JsonProperty("E061")
    private String E061;
    @JsonProperty("E062")
    private String E062;

    /**
     * E074 is placed before E014 instead of between E073 and E075, so it is the twenty-seventh
     * field compared and hashed. Later, E075 follows E073 without it.
     */
    @JsonProperty("E074")
    private String E074;
    /**
     * The doubled parentheses around the key only group the string expression, so the key is still
     * E014. E014 to E024 then run in order as positions twenty-eight to thirty-eight.
     */
    @JsonProperty(("E014"))
    private String E014;
    @JsonProperty("E015")
    private String E015;
    @JsonProperty("E016")
    private String E016;
    @JsonProperty("E017")
    private String E017;
    @JsonProperty("E018")
    private String E018;
    @JsonProperty("E019")
    private String E019;
    @JsonProperty("E020")
    private String E020;
    @JsonProperty("E021")
    private String E021;
    @JsonProperty("E022")
    private String E022;
    @JsonProperty("E023")
    private String E023;
    @JsonProperty("E024")
    private String E024;
    /**
     * From here the order interleaves: E080, E097, E082, then E098 to E103, then E081, E104 and
     * E105. None of equals, hashCode or toString discovers fields on its own, so a field added
     * anywhere in this list must also be added by hand to all three.
     */
    @JsonProperty("E080")
    private String E080;
    @JsonProperty("E097")
    private String E097;
    @JsonProperty("E082")
    private String E082;
    @JsonProperty("E098")
    private String E098;
    @JsonProperty("E099")
    private String E099;
    @JsonProperty("E100")
    private String E100;
    @JsonProperty("E101")
    private String E101;
    @JsonProperty("E102")
    private String E102;
    @JsonProperty("E103")
    private String E103;
    @JsonProperty("E081")
    private String E081;
    @JsonProperty("E104")
    private String E104;
    @JsonProperty("E105")
    private String E105;
    /**
     * E034 to E036 appear only after the E080 to E105 block, so the numbering jumps backward here,
     * and these three take positions fifty-one to fifty-three.
     */
    @JsonProperty("E034")
    private String E034;
    @JsonProperty("E035")
    private String E035;
    @JsonProperty("E036")
    private String E036;
    /**
     * E113 is the fifty-fourth field walked, placed between E036 and E037 rather than near E112.
     */
    @JsonProperty("E113")
    private String E113;
    @JsonProperty("E037")
    private String E037;
    @JsonProperty("E038")
    private String E038;
    @JsonProperty("E039")
    private String E039;
    @JsonProperty("E040")
    private String E040;
    @JsonProperty("E041")
    private String E041;
    /**
     * E117 breaks the E037 to E045 run right after E041, and every generated method carries it in
     * that exact place, as the sixtieth field.
     */
    @JsonProperty("E117")
    private String E117;
    @JsonProperty("E042")
    private String E042;
    @JsonProperty("E043")
    private String E043;
    @JsonProperty("E044")
    private String E044;
    @JsonProperty("E045")
    private String E045;
    /**
     * E114 sits between E045 and E046. E046 to E052 then close the block that began at E034, and
     * the walk reaches E052 at position seventy-two.
     */
    @JsonProperty("E114")
    private String E114;
    @JsonProperty("E046")
    private String E046;
    @JsonProperty("E047")
    private String E047;
    @JsonProperty("E048")
    private String E048;
    @JsonProperty("E049")
    private String E049;
    @JsonProperty("E050")
    private String E050;
    @JsonProperty("E051")
    private String E051;
    @JsonProperty("E052")
    private String E052;
    /**
     * E025 to E033 appear only after E052, so nine keys numbered below E034 are walked at
     * positions seventy-three to eighty-one.
     */
    @JsonProperty("E025")
    private String E025;
    @JsonProperty("E026")
    private String E026;
    @JsonProperty("E027")
    private String E027;
    @JsonProperty("E028")
    private String E028;
    @JsonProperty("E029")
    private String E029;
    @JsonProperty("E030")
    private String E030;
    @JsonProperty("E031")
    private String E031;
    @JsonProperty("E032")
    private String E032;
    @JsonProperty("E033")
    private String E033;
    /**
     * E063 to E073 pick up the numbering that stopped at E062, as positions eighty-two to
     * ninety-two. E074 is absent from this run because it was declared earlier.
     */
    @JsonProperty("E063")
    private String E063;
    @JsonProperty("E064")
    private String E064;
    @JsonProperty("E065")
    private String E065;
    @JsonProperty("E066")
    private String E066;
    @JsonProperty("E067")
    private String E067;
    @JsonProperty("E068")
    private String E068;
    @JsonProperty("E069")
    private String E069;
    @JsonProperty("E070")
    private String E070;
    @JsonProperty("E071")
    private String E071;
    @JsonProperty("E072")
    private String E072;
    @JsonProperty("E073")
    private String E073;
    /**
     * E075 to E079 follow E073 directly as positions ninety-three to ninety-seven. E080 to E082
     * are skipped because they belong to the earlier interleaved block, and the run jumps to E083.
     */
    @JsonProperty("E075")
    private String E075;
    @JsonProperty("E076")
    private String E076;
    @JsonProperty("E077")
    private String E077;
    @JsonProperty("E078")
    private String E078;
    @JsonProperty("E079")
    private String E079;
    /**
     * E083 to E096 are fourteen consecutive keys at positions ninety-eight to one hundred eleven.
     * After them, E097 to E105 are skipped because they were declared earlier.
     */
    @JsonProperty("E083")
    private String E083;
    @JsonProperty("E084")
    private String E084;
    @JsonProperty("E085")
    private String E085;
    @JsonProperty("E086")
    private String E086;
    @JsonProperty("E087")
    private String E087;
    @JsonProperty("E088")
    private String E088;
    @JsonProperty("E089")
    private String E089;
    @JsonProperty("E090")
    private String E090;
    @JsonProperty("E091")
    private String E091;
    @JsonProperty("E092")
    private String E092;
    @JsonProperty("E093")
    private String E093;
    @JsonProperty("E094")
    private String E094;
    @JsonProperty("E095")
    private String E095;
    @JsonProperty("E096")
    private String E096;
    /**
     * E106 to E112 fill positions one hundred twelve to one hundred eighteen. E113 to E117 were
     * all declared earlier, so the next field is E118.
     */
    @JsonProperty("E106")
    private String E106;
    @JsonProperty("E107")
    private String E107;
    @JsonProperty("E108")
    private String E108;
    @JsonProperty("E109")
    private String E109;
    @JsonProperty("E110")
    private String E110;
    @JsonProperty("E111")
    private String E111;
    @JsonProperty("E112")
    private String E112;
    /**
     * E118 and E119 take positions one hundred nineteen and one hundred twenty. E120 is skipped
     * here because it is declared near the top of the class.
     */
    @JsonProperty("E118")
    private String E118;
    @JsonProperty("E119")
    private String E119;
    /**
     * From E121 to E219 the declarations run in plain numeric order, ninety-nine fields with no
     * gaps, so for this tail the walk order and the key numbers agree.
     */
    @JsonProperty("E121")
    private String E121;
    @JsonProperty("E122")
    private String E122;
    @JsonProperty("E123")
    private String E123;
    @JsonProperty("E124")
    private String E124;
    @JsonProperty("E125")
    private String E125;
    @JsonProperty("E126")
    private String E126;
    @JsonProperty("E127")
    private String E127;
    @JsonProperty("E128")
    private String E128;
    @JsonProperty("E129")
    private String E129;
    @JsonProperty("E130")
    private String E130;
    @JsonProperty("E131")
    private String E131;
    @JsonProperty("E132")
    private String E132;
    @JsonProperty("E133")
    private String E133;
    @JsonProperty("E134")
    private String E134;
    @JsonProperty("E135")
    private String E135;
    @JsonProperty("E136")
    private String E136;
    @JsonProperty("E137")
    private String E137;
    @JsonProperty("E138")
    private String E138;
    @JsonProperty("E139")
    private String E139;
    @JsonProperty("E140")
    private String E140;
    @JsonProperty("E141")
    private String E141;
    @JsonProperty("E142")
    private String E142;
    @JsonProperty("E143")
    private String E143;
    @JsonProperty("E144")
    private String E144;
    @JsonProperty("E145")
    private String E145;
    @JsonProperty("E146")
    private String E146;
    @JsonProperty("E147")
    private String E147;
    @JsonProperty("E148")
    private String E148;
    @JsonProperty("E149")
    private String E149;
    @JsonProperty("E150")
    private String E150;
    @JsonProperty("E151")
    private String E151;
    @JsonProperty("E152")
    private String E152;
    @JsonProperty("E153")
    private String E153;
    @JsonProperty("E154")
    private String E154;
    @JsonProperty("E155")
    private String E155;
    @JsonProperty("E156")
    private String E156;
    @JsonProperty("E157")
    private String E157;
    @JsonProperty("E158")
    private String E158;
    @JsonProperty("E159")
    private String E159;
    @JsonProperty("E160")
    private String E160;
    @JsonProperty("E161")
    private String E161;
    @JsonProperty("E162")
    private String E162;
    @JsonProperty("E163")
    private String E163;
    @JsonProperty("E164")
    private String E164;
    @JsonProperty("E165")
    private String E165;
    @JsonProperty("E166")
    private String E166;
    @JsonProperty("E167")
    private String E167;
    @JsonProperty("E168")
    private String E168;
    @JsonProperty("E169")
    private String E169;
    @JsonProperty("E170")
    private String E170;
    @JsonProperty("E171")
    private String E171;
    @JsonProperty("E172")
    private String E172;
    @JsonProperty("E173")
    private String E173;
    @JsonProperty("E174")
    private String E174;
    @JsonProperty("E175")
    private String E175;
    @JsonProperty("E176")
    private String E176;
    @JsonProperty("E177")
    private String E177;
    @JsonProperty("E178")
    private String E178;
    @JsonProperty("E179")
    private String E179;
    @JsonProperty("E180")
    private String E180;
    @JsonProperty("E181")
    private String E181;
    @JsonProperty("E182")
    private String E182;
    @JsonProperty("E183")
    private String E183;
    @JsonProperty("E184")
    private String E184;
    @JsonProperty("E185")
    private String E185;
    @JsonProperty("E186")
    private String E186;
    @JsonProperty("E187")
    private String E187;
    @JsonProperty("E188")
    private String E188;
    @JsonProperty("E189")
    private String E189;
    @JsonProperty("E190")
    private String E190;
    @JsonProperty("E191")
    private String E191;
    @JsonProperty("E192")
    private String E192;
    @JsonProperty("E193")
    private String E193;
    @JsonProperty("E194")
    private String E194;
    @JsonProperty("E195")
    private String E195;
    @JsonProperty("E196")
    private String E196;
    @JsonProperty("E197")
    private String E197;
    @JsonProperty("E198")
    private String E198;
    @JsonProperty("E199")
    private String E199;
    @JsonProperty("E200")
    private String E200;
    @JsonProperty("E201")
    private String E201;
    @JsonProperty("E202")
    private String E202;
    @JsonProperty("E203")
    private String E203;
    @JsonProperty("E204")
    private String E204;
    @JsonProperty("E205")
    private String E205;
    @JsonProperty("E206")
    private String E206;
    @JsonProperty("E207")
    private String E207;
    @JsonProperty("E208")
    private String E208;
    @JsonProperty("E209")
    private String E209;
    @JsonProperty("E210")
    private String E210;
    @JsonProperty("E211")
    private String E211;
    @JsonProperty("E212")
    private String E212;
    @JsonProperty("E213")
    private String E213;
    @JsonProperty("E214")
    private String E214;
    @JsonProperty("E215")
    private String E215;
    @JsonProperty("E216")
    private String E216;
    @JsonProperty("E217")
    private String E217;
    @JsonProperty("E218")
    private String E218;
    /**
     * E219 is the last field. equals returns its comparison directly instead of testing it and
     * moving on, and hashCode returns its final step the same way. Appending a field after it
     * therefore means turning both final returns into ordinary steps and adding a new last one.
     */
    @JsonProperty("E219")
    private String E219;


    /**
     * Getters carry no annotation of their own. Jackson pairs getE001 with setE001, whose
     * annotation names the key E001, so serialization writes the value under that key. equals,
     * hashCode and toString read every value through these getters, so a subclass that overrides
     * one changes all three results.
     */
    public String getE001() {
        return this.E001;
    }

    public String getE002() {
        return this.E002;
    }

    public String getE003() {
        return this.E003;
    }

    public String getE004() {
        return this.E004;
    }

    public String getE005() {
        return this.E005;
    }

    /**
     * Returns the stored string or null. Nothing here supplies a default when the key was absent
     * from the input.
     */
    public String getE120() {
        return this.E120;
    }

    public String getE115() {
        return this.E115;
    }

    public String getE116() {
        return this.E116;
    }

    public String getE006() {
        return this.E006;
    }

    public String getE007() {
        return this.E007;
    }

    public String getE008() {
        return this.E008;
    }

    public String getE009() {
        return this.E009;
    }

    public String getE010() {
        return this.E010;
    }

    public String getE011() {
        return this.E011;
    }

    public String getE012() {
        return this.E012;
    }

    public String getE013() {
        return this.E013;
    }

    public String getE053() {
        return this.E053;
    }

    public String getE054() {
        return this.E054;
    }

    public String getE055() {
        return this.E055;
    }

    public String getE056() {
        return this.E056;
    }

    public String getE057() {
        return this.E057;
    }

    public String getE058() {
        return this.E058;
    }

    public String getE059() {
        return this.E059;
    }

    public String getE060() {
        return this.E060;
    }

    public String getE061() {
        return this.E061;
    }

    public String getE062() {
        return this.E062;
    }

    public String getE074() {
        return this.E074;
    }

    /**
     * Callers receive the same String reference that was set. Because String is immutable, holding
     * that reference cannot change this record.
     */
    public String getE014() {
        return this.E014;
    }

    public String getE015() {
        return this.E015;
    }

    public String getE016() {
        return this.E016;
    }

    public String getE017() {
        return this.E017;
    }

    public String getE018() {
        return this.E018;
    }

    public String getE019() {
        return this.E019;
    }

    public String getE020() {
        return this.E020;
    }

    public String getE021() {
        return this.E021;
    }

    public String getE022() {
        return this.E022;
    }

    public String getE023() {
        return this.E023;
    }

    public String getE024() {
        return this.E024;
    }

    /**
     * The order of getters in the source has no effect on behavior. Only the order of the calls
     * inside equals, hashCode and toString decides the walk.
     */
    public String getE080() {
        return this.E080;
    }

    public String getE097() {
        return this.E097;
    }

    public String getE082() {
        return this.E082;
    }

    public String getE098() {
        return this.E098;
    }

    public String getE099() {
        return this.E099;
    }

    public String getE100() {
        return this.E100;
    }

    public String getE101() {
        return this.E101;
    }

    public String getE102() {
        return this.E102;
    }

    public String getE103() {
        return this.E103;
    }

    public String getE081() {
        return this.E081;
    }

    public String getE104() {
        return this.E104;
    }

    public String getE105() {
        return this.E105;
    }

    /**
     * Each key is reachable only through its own getter and setter. The class offers no map view
     * or lookup by key name, so code that picks a key at runtime has to go through Jackson or
     * reflection.
     */
    public String getE034() {
        return this.E034;
    }

    public String getE035() {
        return this.E035;
    }

    public String getE036() {
        return this.E036;
    }

    public String getE113() {
        return this.E113;
    }

    public String getE037() {
        return this.E037;
    }

    public String getE038() {
        return this.E038;
    }

    public String getE039() {
        return this.E039;
    }

    public String getE040() {
        return this.E040;
    }

    public String getE041() {
        return this.E041;
    }

    public String getE117() {
        return this.E117;
    }

    public String getE042() {
        return this.E042;
    }

    public String getE043() {
        return this.E043;
    }

    public String getE044() {
        return this.E044;
    }

    public String getE045() {
        return this.E045;
    }

    public String getE114() {
        return this.E114;
    }

    public String getE046() {
        return this.E046;
    }

    public String getE047() {
        return this.E047;
    }

    public String getE048() {
        return this.E048;
    }

    public String getE049() {
        return this.E049;
    }

    public String getE050() {
        return this.E050;
    }

    public String getE051() {
        return this.E051;
    }

    public String getE052() {
        return this.E052;
    }

    /**
     * A null result means the key was missing, was given as JSON null, or was never set. The
     * getter cannot tell these cases apart.
     */
    public String getE025() {
        return this.E025;
    }

    public String getE026() {
        return this.E026;
    }

    public String getE027() {
        return this.E027;
    }

    public String getE028() {
        return this.E028;
    }

    public String getE029() {
        return this.E029;
    }

    public String getE030() {
        return this.E030;
    }

    public String getE031() {
        return this.E031;
    }

    public String getE032() {
        return this.E032;
    }

    public String getE033() {
        return this.E033;
    }

    public String getE063() {
        return this.E063;
    }

    public String getE064() {
        return this.E064;
    }

    public String getE065() {
        return this.E065;
    }

    public String getE066() {
        return this.E066;
    }

    public String getE067() {
        return this.E067;
    }

    public String getE068() {
        return this.E068;
    }

    public String getE069() {
        return this.E069;
    }

    public String getE070() {
        return this.E070;
    }

    public String getE071() {
        return this.E071;
    }

    public String getE072() {
        return this.E072;
    }

    public String getE073() {
        return this.E073;
    }

    public String getE075() {
        return this.E075;
    }

    public String getE076() {
        return this.E076;
    }

    public String getE077() {
        return this.E077;
    }

    public String getE078() {
        return this.E078;
    }

    public String getE079() {
        return this.E079;
    }

    public String getE083() {
        return this.E083;
    }

    public String getE084() {
        return this.E084;
    }

    public String getE085() {
        return this.E085;
    }

    public String getE086() {
        return this.E086;
    }

    public String getE087() {
        return this.E087;
    }

    public String getE088() {
        return this.E088;
    }

    public String getE089() {
        return this.E089;
    }

    public String getE090() {
        return this.E090;
    }

    public String getE091() {
        return this.E091;
    }

    public String getE092() {
        return this.E092;
    }

    public String getE093() {
        return this.E093;
    }

    public String getE094() {
        return this.E094;
    }

    public String getE095() {
        return this.E095;
    }

    public String getE096() {
        return this.E096;
    }

    public String getE106() {
        return this.E106;
    }

    public String getE107() {
        return this.E107;
    }

    public String getE108() {
        return this.E108;
    }

    public String getE109() {
        return this.E109;
    }

    public String getE110() {
        return this.E110;
    }

    public String getE111() {
        return this.E111;
    }

    public String getE112() {
        return this.E112;
    }

    public String getE118() {
        return this.E118;
    }

    public String getE119() {
        return this.E119;
    }

    public String getE121() {
        return this.E121;
    }

    public String getE122() {
        return this.E122;
    }

    public String getE123() {
        return this.E123;
    }

    public String getE124() {
        return this.E124;
    }

    public String getE125() {
        return this.E125;
    }

    public String getE126() {
        return this.E126;
    }

    public String getE127() {
        return this.E127;
    }

    public String getE128() {
        return this.E128;
    }

    public String getE129() {
        return this.E129;
    }

    public String getE130() {
        return this.E130;
    }

    public String getE131() {
        return this.E131;
    }

    public String getE132() {
        return this.E132;
    }

    public String getE133() {
        return this.E133;
    }

    public String getE134() {
        return this.E134;
    }

    public String getE135() {
        return this.E135;
    }

    public String getE136() {
        return this.E136;
    }

    public String getE137() {
        return this.E137;
    }

    public String getE138() {
        return this.E138;
    }

    public String getE139() {
        return this.E139;
    }

    public String getE140() {
        return this.E140;
    }

    public String getE141() {
        return this.E141;
    }

    public String getE142() {
        return this.E142;
    }

    public String getE143() {
        return this.E143;
    }

    public String getE144() {
        return this.E144;
    }

    public String getE145() {
        return this.E145;
    }

    public String getE146() {
        return this.E146;
    }

    public String getE147() {
        return this.E147;
    }

    public String getE148() {
        return this.E148;
    }

    public String getE149() {
        return this.E149;
    }

    public String getE150() {
        return this.E150;
    }

    public String getE151() {
        return this.E151;
    }

    public String getE152() {
        return this.E152;
    }

    public String getE153() {
        return this.E153;
    }

    public String getE154() {
        return this.E154;
    }

    public String getE155() {
        return this.E155;
    }

    public String getE156() {
        return this.E156;
    }

    public String getE157() {
        return this.E157;
    }

    public String getE158() {
        return this.E158;
    }

    public String getE159() {
        return this.E159;
    }

    public String getE160() {
        return this.E160;
    }

    public String getE161() {
        return this.E161;
    }

    public String getE162() {
        return this.E162;
    }

    public String getE163() {
        return this.E163;
    }

    public String getE164() {
        return this.E164;
    }

    public String getE165() {
        return this.E165;
    }

    public String getE166() {
        return this.E166;
    }

    public String getE167() {
        return this.E167;
    }

    public String getE168() {
        return this.E168;
    }

    public String getE169() {
        return this.E169;
    }

    public String getE170() {
        return this.E170;
    }

    public String getE171() {
        return this.E171;
    }

    public String getE172() {
        return this.E172;
    }

    public String getE173() {
        return this.E173;
    }

    public String getE174() {
        return this.E174;
    }

    public String getE175() {
        return this.E175;
    }

    public String getE176() {
        return this.E176;
    }

    public String getE177() {
        return this.E177;
    }

    public String getE178() {
        return this.E178;
    }

    public String getE179() {
        return this.E179;
    }

    public String getE180() {
        return this.E180;
    }

    public String getE181() {
        return this.E181;
    }

    public String getE182() {
        return this.E182;
    }

    public String getE183() {
        return this.E183;
    }

    public String getE184() {
        return this.E184;
    }

    public String getE185() {
        return this.E185;
    }

    public String getE186() {
        return this.E186;
    }

    public String getE187() {
        return this.E187;
    }

    public String getE188() {
        return this.E188;
    }

    public String getE189() {
        return this.E189;
    }

    public String getE190() {
        return this.E190;
    }

    public String getE191() {
        return this.E191;
    }

    public String getE192() {
        return this.E192;
    }

    public String getE193() {
        return this.E193;
    }

    public String getE194() {
        return this.E194;
    }

    public String getE195() {
        return this.E195;
    }

    public String getE196() {
        return this.E196;
    }

    public String getE197() {
        return this.E197;
    }

    public String getE198() {
        return this.E198;
    }

    public String getE199() {
        return this.E199;
    }

    public String getE200() {
        return this.E200;
    }

    public String getE201() {
        return this.E201;
    }

    public String getE202() {
        return this.E202;
    }

    public String getE203() {
        return this.E203;
    }

    public String getE204() {
        return this.E204;
    }

    public String getE205() {
        return this.E205;
    }

    public String getE206() {
        return this.E206;
    }

    public String getE207() {
        return this.E207;
    }

    public String getE208() {
        return this.E208;
    }

    public String getE209() {
        return this.E209;
    }

    public String getE210() {
        return this.E210;
    }

    public String getE211() {
        return this.E211;
    }

    public String getE212() {
        return this.E212;
    }

    public String getE213() {
        return this.E213;
    }

    public String getE214() {
        return this.E214;
    }

    public String getE215() {
        return this.E215;
    }

    public String getE216() {
        return this.E216;
    }

    public String getE217() {
        return this.E217;
    }

    public String getE218() {
        return this.E218;
    }

    public String getE219() {
        return this.E219;
    }

    /**
     * Each setter stores its argument as given, null included, with no copy, trim or check, and
     * the last call wins. Jackson calls the setter once per occurrence of its key while binding,
     * so under default settings a key given twice in one object ends with the later value.
     */
    @JsonProperty("E001")
    public void setE001(String E001) {
        this.E001 = E001;
    }

    @JsonProperty("E002")
    public void setE002(String E002) {
        this.E002 = E002;
    }

    @JsonProperty("E003")
    public void setE003(String E003) {
        this.E003 = E003;
    }

    @JsonProperty("E004")
    public void setE004(String E004) {
        this.E004 = E004;
    }

    @JsonProperty("E005")
    public void setE005(String E005) {
        this.E005 = E005;
    }

    /**
     * Under Jackson's default coercion, scalar JSON values other than strings, such as numbers or
     * booleans, reach these setters as their text. For example, 12 arrives as the string 12.
     */
    @JsonProperty("E120")
    public void setE120(String E120) {
        this.E120 = E120;
    }

    @JsonProperty("E115")
    public void setE115(String E115) {
        this.E115 = E115;
    }

    @JsonProperty("E116")
    public void setE116(String E116) {
        this.E116 = E116;
    }

    @JsonProperty("E006")
    public void setE006(String E006) {
        this.E006 = E006;
    }

    @JsonProperty("E007")
    public void setE007(String E007) {
        this.E007 = E007;
    }

    @JsonProperty("E008")
    public void setE008(String E008) {
        this.E008 = E008;
    }

    @JsonProperty("E009")
    public void setE009(String E009) {
        this.E009 = E009;
    }

    @JsonProperty("E010")
    public void setE010(String E010) {
        this.E010 = E010;
    }

    @JsonProperty("E011")
    public void setE011(String E011) {
        this.E011 = E011;
    }

    @JsonProperty("E012")
    public void setE012(String E012) {
        this.E012 = E012;
    }

    @JsonProperty("E013")
    public void setE013(String E013) {
        this.E013 = E013;
    }

    /**
     * Setting a field to null returns it to the same state as a key that never appeared. The two
     * cases then compare equal and hash the same.
     */
    @JsonProperty("E053")
    public void setE053(String E053) {
        this.E053 = E053;
    }

    @JsonProperty("E054")
    public void setE054(String E054) {
        this.E054 = E054;
    }

    @JsonProperty("E055")
    public void setE055(String E055) {
        this.E055 = E055;
    }

    @JsonProperty("E056")
    public void setE056(String E056) {
        this.E056 = E056;
    }

    @JsonProperty("E057")
    public void setE057(String E057) {
        this.E057 = E057;
    }

    @JsonProperty("E058")
    public void setE058(String E058) {
        this.E058 = E058;
    }

    @JsonProperty("E059")
    public void setE059(String E059) {
        this.E059 = E059;
    }

    @JsonProperty("E060")
    public void setE060(String E060) {
        this.E060 = E060;
    }

    @JsonProperty("E061")
    public void setE061(String E061) {
        this.E061 = E061;
    }

    @JsonProperty("E062")
    public void setE062(String E062) {
        this.E062 = E062;
    }

    @JsonProperty("E074")
    public void setE074(String E074) {
        this.E074 = E074;
    }

    /**
     * The key on this setter is written plainly, while its field writes the same key inside extra
     * parentheses. Both resolve to E014, so the field and the setter stay bound to one property.
     */
    @JsonProperty("E014")
    public void setE014(String E014) {
        this.E014 = E014;
    }

    @JsonProperty("E015")
    public void setE015(String E015) {
        this.E015 = E015;
    }

    @JsonProperty("E016")
    public void setE016(String E016) {
        this.E016 = E016;
    }

    @JsonProperty("E017")
    public void setE017(String E017) {
        this.E017 = E017;
    }

    @JsonProperty("E018")
    public void setE018(String E018) {
        this.E018 = E018;
    }

    @JsonProperty("E019")
    public void setE019(String E019) {
        this.E019 = E019;
    }

    @JsonProperty("E020")
    public void setE020(String E020) {
        this.E020 = E020;
    }

    @JsonProperty("E021")
    public void setE021(String E021) {
        this.E021 = E021;
    }

    @JsonProperty("E022")
    public void setE022(String E022) {
        this.E022 = E022;
    }

    @JsonProperty("E023")
    public void setE023(String E023) {
        this.E023 = E023;
    }

    @JsonProperty("E024")
    public void setE024(String E024) {
        this.E024 = E024;
    }

    /**
     * A setter changes only its own field and never touches another field or recomputes anything.
     * Fields can therefore be set in any order, which matches Jackson reading keys in whatever
     * order the JSON lists them.
     */
    @JsonProperty("E080")
    public void setE080(String E080) {
        this.E080 = E080;
    }

    @JsonProperty("E097")
    public void setE097(String E097) {
        this.E097 = E097;
    }

    @JsonProperty("E082")
    public void setE082(String E082) {
        this.E082 = E082;
    }

    @JsonProperty("E098")
    public void setE098(String E098) {
        this.E098 = E098;
    }

    @JsonProperty("E099")
    public void setE099(String E099) {
        this.E099 = E099;
    }

    @JsonProperty("E100")
    public void setE100(String E100) {
        this.E100 = E100;
    }

    @JsonProperty("E101")
    public void setE101(String E101) {
        this.E101 = E101;
    }

    @JsonProperty("E102")
    public void setE102(String E102) {
        this.E102 = E102;
    }

    @JsonProperty("E103")
    public void setE103(String E103) {
        this.E103 = E103;
    }

    @JsonProperty("E081")
    public void setE081(String E081) {
        this.E081 = E081;
    }

    @JsonProperty("E104")
    public void setE104(String E104) {
        this.E104 = E104;
    }

    @JsonProperty("E105")
    public void setE105(String E105) {
        this.E105 = E105;
    }

    /**
     * The parameter shadows the field of the same name, which is why the assignment must go
     * through this. Without it the argument would be assigned to itself and the field would stay
     * unchanged.
     */
    @JsonProperty("E034")
    public void setE034(String E034) {
        this.E034 = E034;
    }

    @JsonProperty("E035")
    public void setE035(String E035) {
        this.E035 = E035;
    }

    @JsonProperty("E036")
    public void setE036(String E036) {
        this.E036 = E036;
    }

    @JsonProperty("E113")
    public void setE113(String E113) {
        this.E113 = E113;
    }

    @JsonProperty("E037")
    public void setE037(String E037) {
        this.E037 = E037;
    }

    @JsonProperty("E038")
    public void setE038(String E038) {
        this.E038 = E038;
    }

    @JsonProperty("E039")
    public void setE039(String E039) {
        this.E039 = E039;
    }

    @JsonProperty("E040")
    public void setE040(String E040) {
        this.E040 = E040;
    }

    @JsonProperty("E041")
    public void setE041(String E041) {
        this.E041 = E041;
    }

    @JsonProperty("E117")
    public void setE117(String E117) {
        this.E117 = E117;
    }

    @JsonProperty("E042")
    public void setE042(String E042) {
        this.E042 = E042;
    }

    @JsonProperty("E043")
    public void setE043(String E043) {
        this.E043 = E043;
    }

    @JsonProperty("E044")
    public void setE044(String E044) {
        this.E044 = E044;
    }

    @JsonProperty("E045")
    public void setE045(String E045) {
        this.E045 = E045;
    }

    @JsonProperty("E114")
    public void setE114(String E114) {
        this.E114 = E114;
    }

    @JsonProperty("E046")
    public void setE046(String E046) {
        this.E046 = E046;
    }

    @JsonProperty("E047")
    public void setE047(String E047) {
        this.E047 = E047;
    }

    @JsonProperty("E048")
    public void setE048(String E048) {
        this.E048 = E048;
    }

    @JsonProperty("E049")
    public void setE049(String E049) {
        this.E049 = E049;
    }

    @JsonProperty("E050")
    public void setE050(String E050) {
        this.E050 = E050;
    }

    @JsonProperty("E051")
    public void setE051(String E051) {
        this.E051 = E051;
    }

    @JsonProperty("E052")
    public void setE052(String E052) {
        this.E052 = E052;
    }

    /**
     * equals and hashCode read these fields. Changing a value after the object has been put in a
     * HashSet, or used as a HashMap key, leaves it filed under its old hash, where lookups no
     * longer find it.
     */
    @JsonProperty("E025")
    public void setE025(String E025) {
        this.E025 = E025;
    }

    @JsonProperty("E026")
    public void setE026(String E026) {
        this.E026 = E026;
    }

    @JsonProperty("E027")
    public void setE027(String E027) {
        this.E027 = E027;
    }

    @JsonProperty("E028")
    public void setE028(String E028) {
        this.E028 = E028;
    }

    @JsonProperty("E029")
    public void setE029(String E029) {
        this.E029 = E029;
    }

    @JsonProperty("E030")
    public void setE030(String E030) {
        this.E030 = E030;
    }

    @JsonProperty("E031")
    public void setE031(String E031) {
        this.E031 = E031;
    }

    @JsonProperty("E032")
    public void setE032(String E032) {
        this.E032 = E032;
    }

    @JsonProperty("E033")
    public void setE033(String E033) {
        this.E033 = E033;
    }

    /**
     * On serialization each value comes back out through its getter under the same key, so a
     * record read and written again keeps its key names. Fields that are null are written as JSON
     * null unless the mapper is set to leave nulls out.
     */
    @JsonProperty("E063")
    public void setE063(String E063) {
        this.E063 = E063;
    }

    @JsonProperty("E064")
    public void setE064(String E064) {
        this.E064 = E064;
    }

    @JsonProperty("E065")
    public void setE065(String E065) {
        this.E065 = E065;
    }

    @JsonProperty("E066")
    public void setE066(String E066) {
        this.E066 = E066;
    }

    @JsonProperty("E067")
    public void setE067(String E067) {
        this.E067 = E067;
    }

    @JsonProperty("E068")
    public void setE068(String E068) {
        this.E068 = E068;
    }

    @JsonProperty("E069")
    public void setE069(String E069) {
        this.E069 = E069;
    }

    @JsonProperty("E070")
    public void setE070(String E070) {
        this.E070 = E070;
    }

    @JsonProperty("E071")
    public void setE071(String E071) {
        this.E071 = E071;
    }

    @JsonProperty("E072")
    public void setE072(String E072) {
        this.E072 = E072;
    }

    @JsonProperty("E073")
    public void setE073(String E073) {
        this.E073 = E073;
    }

    @JsonProperty("E075")
    public void setE075(String E075) {
        this.E075 = E075;
    }

    @JsonProperty("E076")
    public void setE076(String E076) {
        this.E076 = E076;
    }

    @JsonProperty("E077")
    public void setE077(String E077) {
        this.E077 = E077;
    }

    @JsonProperty("E078")
    public void setE078(String E078) {
        this.E078 = E078;
    }

    @JsonProperty("E079")
    public void setE079(String E079) {
        this.E079 = E079;
    }

    @JsonProperty("E083")
    public void setE083(String E083) {
        this.E083 = E083;
    }

    @JsonProperty("E084")
    public void setE084(String E084) {
        this.E084 = E084;
    }

    @JsonProperty("E085")
    public void setE085(String E085) {
        this.E085 = E085;
    }

    @JsonProperty("E086")
    public void setE086(String E086) {
        this.E086 = E086;
    }

    @JsonProperty("E087")
    public void setE087(String E087) {
        this.E087 = E087;
    }

    @JsonProperty("E088")
    public void setE088(String E088) {
        this.E088 = E088;
    }

    @JsonProperty("E089")
    public void setE089(String E089) {
        this.E089 = E089;
    }

    @JsonProperty("E090")
    public void setE090(String E090) {
        this.E090 = E090;
    }

    @JsonProperty("E091")
    public void setE091(String E091) {
        this.E091 = E091;
    }

    @JsonProperty("E092")
    public void setE092(String E092) {
        this.E092 = E092;
    }

    @JsonProperty("E093")
    public void setE093(String E093) {
        this.E093 = E093;
    }

    @JsonProperty("E094")
    public void setE094(String E094) {
        this.E094 = E094;
    }

    @JsonProperty("E095")
    public void setE095(String E095) {
        this.E095 = E095;
    }

    @JsonProperty("E096")
    public void setE096(String E096) {
        this.E096 = E096;
    }

    @JsonProperty("E106")
    public void setE106(String E106) {
        this.E106 = E106;
    }

    @JsonProperty("E107")
    public void setE107(String E107) {
        this.E107 = E107;
    }

    @JsonProperty("E108")
    public void setE108(String E108) {
        this.E108 = E108;
    }

    @JsonProperty("E109")
    public void setE109(String E109) {
        this.E109 = E109;
    }

    @JsonProperty("E110")
    public void setE110(String E110) {
        this.E110 = E110;
    }

    @JsonProperty("E111")
    public void setE111(String E111) {
        this.E111 = E111;
    }

    @JsonProperty("E112")
    public void setE112(String E112) {
        this.E112 = E112;
    }

    @JsonProperty("E118")
    public void setE118(String E118) {
        this.E118 = E118;
    }

    @JsonProperty("E119")
    public void setE119(String E119) {
        this.E119 = E119;
    }

    /**
     * The fields are plain and unsynchronized. A write from one thread is not guaranteed to be
     * visible to another thread, including one computing hashCode or toString, without outside
     * synchronization.
     */
    @JsonProperty("E121")
    public void setE121(String E121) {
        this.E121 = E121;
    }

    @JsonProperty("E122")
    public void setE122(String E122) {
        this.E122 = E122;
    }

    @JsonProperty("E123")
    public void setE123(String E123) {
        this.E123 = E123;
    }

    @JsonProperty("E124")
    public void setE124(String E124) {
        this.E124 = E124;
    }

    @JsonProperty("E125")
    public void setE125(String E125) {
        this.E125 = E125;
    }

    @JsonProperty("E126")
    public void setE126(String E126) {
        this.E126 = E126;
    }

    @JsonProperty("E127")
    public void setE127(String E127) {
        this.E127 = E127;
    }

    @JsonProperty("E128")
    public void setE128(String E128) {
        this.E128 = E128;
    }

    @JsonProperty("E129")
    public void setE129(String E129) {
        this.E129 = E129;
    }

    @JsonProperty("E130")
    public void setE130(String E130) {
        this.E130 = E130;
    }

    @JsonProperty("E131")
    public void setE131(String E131) {
        this.E131 = E131;
    }

    @JsonProperty("E132")
    public void setE132(String E132) {
        this.E132 = E132;
    }

    @JsonProperty("E133")
    public void setE133(String E133) {
        this.E133 = E133;
    }

    @JsonProperty("E134")
    public void setE134(String E134) {
        this.E134 = E134;
    }

    @JsonProperty("E135")
    public void setE135(String E135) {
        this.E135 = E135;
    }

    @JsonProperty("E136")
    public void setE136(String E136) {
        this.E136 = E136;
    }

    @JsonProperty("E137")
    public void setE137(String E137) {
        this.E137 = E137;
    }

    @JsonProperty("E138")
    public void setE138(String E138) {
        this.E138 = E138;
    }

    @JsonProperty("E139")
    public void setE139(String E139) {
        this.E139 = E139;
    }

    @JsonProperty("E140")
    public void setE140(String E140) {
        this.E140 = E140;
    }

    @JsonProperty("E141")
    public void setE141(String E141) {
        this.E141 = E141;
    }

    @JsonProperty("E142")
    public void setE142(String E142) {
        this.E142 = E142;
    }

    @JsonProperty("E143")
    public void setE143(String E143) {
        this.E143 = E143;
    }

    @JsonProperty("E144")
    public void setE144(String E144) {
        this.E144 = E144;
    }

    @JsonProperty("E145")
    public void setE145(String E145) {
        this.E145 = E145;
    }

    @JsonProperty("E146")
    public void setE146(String E146) {
        this.E146 = E146;
    }

    @JsonProperty("E147")
    public void setE147(String E147) {
        this.E147 = E147;
    }

    @JsonProperty("E148")
    public void setE148(String E148) {
        this.E148 = E148;
    }

    @JsonProperty("E149")
    public void setE149(String E149) {
        this.E149 = E149;
    }

    @JsonProperty("E150")
    public void setE150(String E150) {
        this.E150 = E150;
    }

    @JsonProperty("E151")
    public void setE151(String E151) {
        this.E151 = E151;
    }

    @JsonProperty("E152")
    public void setE152(String E152) {
        this.E152 = E152;
    }

    @JsonProperty("E153")
    public void setE153(String E153) {
        this.E153 = E153;
    }

    @JsonProperty("E154")
    public void setE154(String E154) {
        this.E154 = E154;
    }

    @JsonProperty("E155")
    public void setE155(String E155) {
        this.E155 = E155;
    }

    @JsonProperty("E156")
    public void setE156(String E156) {
        this.E156 = E156;
    }

    @JsonProperty("E157")
    public void setE157(String E157) {
        this.E157 = E157;
    }

    @JsonProperty("E158")
    public void setE158(String E158) {
        this.E158 = E158;
    }

    @JsonProperty("E159")
    public void setE159(String E159) {
        this.E159 = E159;
    }

    @JsonProperty("E160")
    public void setE160(String E160) {
        this.E160 = E160;
    }

    @JsonProperty("E161")
    public void setE161(String E161) {
        this.E161 = E161;
    }

    @JsonProperty("E162")
    public void setE162(String E162) {
        this.E162 = E162;
    }

    @JsonProperty("E163")
    public void setE163(String E163) {
        this.E163 = E163;
    }

    @JsonProperty("E164")
    public void setE164(String E164) {
        this.E164 = E164;
    }

    @JsonProperty("E165")
    public void setE165(String E165) {
        this.E165 = E165;
    }

    @JsonProperty("E166")
    public void setE166(String E166) {
        this.E166 = E166;
    }

    @JsonProperty("E167")
    public void setE167(String E167) {
        this.E167 = E167;
    }

    @JsonProperty("E168")
    public void setE168(String E168) {
        this.E168 = E168;
    }

    @JsonProperty("E169")
    public void setE169(String E169) {
        this.E169 = E169;
    }

    @JsonProperty("E170")
    public void setE170(String E170) {
        this.E170 = E170;
    }

    @JsonProperty("E171")
    public void setE171(String E171) {
        this.E171 = E171;
    }

    @JsonProperty("E172")
    public void setE172(String E172) {
        this.E172 = E172;
    }

    @JsonProperty("E173")
    public void setE173(String E173) {
        this.E173 = E173;
    }

    @JsonProperty("E174")
    public void setE174(String E174) {
        this.E174 = E174;
    }

    @JsonProperty("E175")
    public void setE175(String E175) {
        this.E175 = E175;
    }

    @JsonProperty("E176")
    public void setE176(String E176) {
        this.E176 = E176;
    }

    @JsonProperty("E177")
    public void setE177(String E177) {
        this.E177 = E177;
    }

    @JsonProperty("E178")
    public void setE178(String E178) {
        this.E178 = E178;
    }

    @JsonProperty("E179")
    public void setE179(String E179) {
        this.E179 = E179;
    }

    @JsonProperty("E180")
    public void setE180(String E180) {
        this.E180 = E180;
    }

    @JsonProperty("E181")
    public void setE181(String E181) {
        this.E181 = E181;
    }

    @JsonProperty("E182")
    public void setE182(String E182) {
        this.E182 = E182;
    }

    @JsonProperty("E183")
    public void setE183(String E183) {
        this.E183 = E183;
    }

    @JsonProperty("E184")
    public void setE184(String E184) {
        this.E184 = E184;
    }

    @JsonProperty("E185")
    public void setE185(String E185) {
        this.E185 = E185;
    }

    @JsonProperty("E186")
    public void setE186(String E186) {
        this.E186 = E186;
    }

    @JsonProperty("E187")
    public void setE187(String E187) {
        this.E187 = E187;
    }

    @JsonProperty("E188")
    public void setE188(String E188) {
        this.E188 = E188;
    }

    @JsonProperty("E189")
    public void setE189(String E189) {
        this.E189 = E189;
    }

    @JsonProperty("E190")
    public void setE190(String E190) {
        this.E190 = E190;
    }

    @JsonProperty("E191")
    public void setE191(String E191) {
        this.E191 = E191;
    }

    @JsonProperty("E192")
    public void setE192(String E192) {
        this.E192 = E192;
    }

    @JsonProperty("E193")
    public void setE193(String E193) {
        this.E193 = E193;
    }

    @JsonProperty("E194")
    public void setE194(String E194) {
        this.E194 = E194;
    }

    @JsonProperty("E195")
    public void setE195(String E195) {
        this.E195 = E195;
    }

    @JsonProperty("E196")
    public void setE196(String E196) {
        this.E196 = E196;
    }

    @JsonProperty("E197")
    public void setE197(String E197) {
        this.E197 = E197;
    }

    @JsonProperty("E198")
    public void setE198(String E198) {
        this.E198 = E198;
    }

    @JsonProperty("E199")
    public void setE199(String E199) {
        this.E199 = E199;
    }

    @JsonProperty("E200")
    public void setE200(String E200) {
        this.E200 = E200;
    }

    @JsonProperty("E201")
    public void setE201(String E201) {
        this.E201 = E201;
    }

    @JsonProperty("E202")
    public void setE202(String E202) {
        this.E202 = E202;
    }

    @JsonProperty("E203")
    public void setE203(String E203) {
        this.E203 = E203;
    }

    @JsonProperty("E204")
    public void setE204(String E204) {
        this.E204 = E204;
    }

    @JsonProperty("E205")
    public void setE205(String E205) {
        this.E205 = E205;
    }

    @JsonProperty("E206")
    public void setE206(String E206) {
        this.E206 = E206;
    }

    @JsonProperty("E207")
    public void setE207(String E207) {
        this.E207 = E207;
    }

    @JsonProperty("E208")
    public void setE208(String E208) {
        this.E208 = E208;
    }

    @JsonProperty("E209")
    public void setE209(String E209) {
        this.E209 = E209;
    }

    @JsonProperty("E210")
    public void setE210(String E210) {
        this.E210 = E210;
    }

    @JsonProperty("E211")
    public void setE211(String E211) {
        this.E211 = E211;
    }

    @JsonProperty("E212")
    public void setE212(String E212) {
        this.E212 = E212;
    }

    @JsonProperty("E213")
    public void setE213(String E213) {
        this.E213 = E213;
    }

    @JsonProperty("E214")
    public void setE214(String E214) {
        this.E214 = E214;
    }

    @JsonProperty("E215")
    public void setE215(String E215) {
        this.E215 = E215;
    }

    @JsonProperty("E216")
    public void setE216(String E216) {
        this.E216 = E216;
    }

    @JsonProperty("E217")
    public void setE217(String E217) {
        this.E217 = E217;
    }

    @JsonProperty("E218")
    public void setE218(String E218) {
        this.E218 = E218;
    }

    /**
     * Keys outside E001 to E219 have no setter here. With no annotation on the class to ignore
     * them, the mapper's configuration decides whether such keys are skipped or make binding fail.
     */
    @JsonProperty("E219")
    public void setE219(String E219) {
        this.E219 = E219;
    }

    /**
     * Two records are equal only when all 219 values match as case-sensitive strings, with null
     * matching only null. The checks stop at the first differing field in declaration order, so a
     * record that differs near the top is rejected after only a few comparisons.
     */
    @Override
    public boolean equals(Object o) {
        // Comparing an object with itself returns true at once and skips all field comparisons.
        if (o == this) return true;
        // The instanceof test rejects null and any object that is not a B31 or a subclass of it,
        // before the cast below could throw.
        if (!(o instanceof B31)) return false;
        // The cast cannot fail, because the check above has already returned false for anything
        // else.
        B31 other = (B31)o;
        // canEqual is called on the other object, not on this one. If a subclass narrows canEqual
        // to accept only its own kind, both a.equals(b) and b.equals(a) are false whenever just
        // one side is that subclass, which keeps equality symmetric.
        if (!other.canEqual(this)) return false;
        // Each pair reads both values through the getters. For example, if this E001 is null and
        // the other is "x", the null branch sees a non-null value and returns false; if both are
        // null the check passes; if both are "x" the check passes through String.equals.
        Object this$E001 = getE001(), other$E001 = other.getE001();
        // The conditional avoids calling equals on a null value. When this side is non-null,
        // String.equals itself returns false for a null argument.
        if ((this$E001 == null) ? (other$E001 != null) : !this$E001.equals(other$E001)) return false;
        Object this$E002 = getE002(), other$E002 = other.getE002();
        if ((this$E002 == null) ? (other$E002 != null) : !this$E002.equals(other$E002)) return false;
        Object this$E003 = getE003(), other$E003 = other.getE003();
        if ((this$E003 == null) ? (other$E003 != null) : !this$E003.equals(other$E003)) return false;
        Object this$E004 = getE004(), other$E004 = other.getE004();
        if ((this$E004 == null) ? (other$E004 != null) : !this$E004.equals(other$E004)) return false;
        Object this$E005 = getE005(), other$E005 = other.getE005();
        if ((this$E005 == null) ? (other$E005 != null) : !this$E005.equals(other$E005)) return false;
        // E120 is checked sixth, right after E005, which mirrors the field declarations rather
        // than the key numbers.
        Object this$E120 = getE120(), other$E120 = other.getE120();
        if ((this$E120 == null) ? (other$E120 != null) : !this$E120.equals(other$E120)) return false;
        Object this$E115 = getE115(), other$E115 = other.getE115();
        if ((this$E115 == null) ? (other$E115 != null) : !this$E115.equals(other$E115)) return false;
        Object this$E116 = getE116(), other$E116 = other.getE116();
        if ((this$E116 == null) ? (other$E116 != null) : !this$E116.equals(other$E116)) return false;
        Object this$E006 = getE006(), other$E006 = other.getE006();
        if ((this$E006 == null) ? (other$E006 != null) : !this$E006.equals(other$E006)) return false;
        Object this$E007 = getE007(), other$E007 = other.getE007();
        if ((this$E007 == null) ? (other$E007 != null) : !this$E007.equals(other$E007)) return false;
        Object this$E008 = getE008(), other$E008 = other.getE008();
        if ((this$E008 == null) ? (other$E008 != null) : !this$E008.equals(other$E008)) return false;
        Object this$E009 = getE009(), other$E009 = other.getE009();
        if ((this$E009 == null) ? (other$E009 != null) : !this$E009.equals(other$E009)) return false;
        Object this$E010 = getE010(), other$E010 = other.getE010();
        if ((this$E010 == null) ? (other$E010 != null) : !this$E010.equals(other$E010)) return false;
        Object this$E011 = getE011(), other$E011 = other.getE011();
        if ((this$E011 == null) ? (other$E011 != null) : !this$E011.equals(other$E011)) return false;
        Object this$E012 = getE012(), other$E012 = other.getE012();
        if ((this$E012 == null) ? (other$E012 != null) : !this$E012.equals(other$E012)) return false;
        Object this$E013 = getE013(), other$E013 = other.getE013();
        if ((this$E013 == null) ? (other$E013 != null) : !this$E013.equals(other$E013)) return false;
        Object this$E053 = getE053(), other$E053 = other.getE053();
        if ((this$E053 == null) ? (other$E053 != null) : !this$E053.equals(other$E053)) return false;
        Object this$E054 = getE054(), other$E054 = other.getE054();
        if ((this$E054 == null) ? (other$E054 != null) : !this$E054.equals(other$E054)) return false;
        Object this$E055 = getE055(), other$E055 = other.getE055();
        if ((this$E055 == null) ? (other$E055 != null) : !this$E055.equals(other$E055)) return false;
        Object this$E056 = getE056(), other$E056 = other.getE056();
        if ((this$E056 == null) ? (other$E056 != null) : !this$E056.equals(other$E056)) return false;
        Object this$E057 = getE057(), other$E057 = other.getE057();
        if ((this$E057 == null) ? (other$E057 != null) : !this$E057.equals(other$E057)) return false;
        Object this$E058 = getE058(), other$E058 = other.getE058();
        if ((this$E058 == null) ? (other$E058 != null) : !this$E058.equals(other$E058)) return false;
        Object this$E059 = getE059(), other$E059 = other.getE059();
        if ((this$E059 == null) ? (other$E059 != null) : !this$E059.equals(other$E059)) return false;
        Object this$E060 = getE060(), other$E060 = other.getE060();
        if ((this$E060 == null) ? (other$E060 != null) : !this$E060.equals(other$E060)) return false;
        Object this$E061 = getE061(), other$E061 = other.getE061();
        if ((this$E061 == null) ? (other$E061 != null) : !this$E061.equals(other$E061)) return false;
        Object this$E062 = getE062(), other$E062 = other.getE062();
        if ((this$E062 == null) ? (other$E062 != null) : !this$E062.equals(other$E062)) return false;
        Object this$E074 = getE074(), other$E074 = other.getE074();
        if ((this$E074 == null) ? (other$E074 != null) : !this$E074.equals(other$E074)) return false;
        // E014 is checked only after E074 and the whole E053 to E062 block, following the declared
        // order.
        Object this$E014 = getE014(), other$E014 = other.getE014();
        if ((this$E014 == null) ? (other$E014 != null) : !this$E014.equals(other$E014)) return false;
        Object this$E015 = getE015(), other$E015 = other.getE015();
        if ((this$E015 == null) ? (other$E015 != null) : !this$E015.equals(other$E015)) return false;
        Object this$E016 = getE016(), other$E016 = other.getE016();
        if ((this$E016 == null) ? (other$E016 != null) : !this$E016.equals(other$E016)) return false;
        Object this$E017 = getE017(), other$E017 = other.getE017();
        if ((this$E017 == null) ? (other$E017 != null) : !this$E017.equals(other$E017)) return false;
        Object this$E018 = getE018(), other$E018 = other.getE018();
        if ((this$E018 == null) ? (other$E018 != null) : !this$E018.equals(other$E018)) return false;
        Object this$E019 = getE019(), other$E019 = other.getE019();
        if ((this$E019 == null) ? (other$E019 != null) : !this$E019.equals(other$E019)) return false;
        Object this$E020 = getE020(), other$E020 = other.getE020();
        if ((this$E020 == null) ? (other$E020 != null) : !this$E020.equals(other$E020)) return false;
        Object this$E021 = getE021(), other$E021 = other.getE021();
        if ((this$E021 == null) ? (other$E021 != null) : !this$E021.equals(other$E021)) return false;
        Object this$E022 = getE022(), other$E022 = other.getE022();
        if ((this$E022 == null) ? (other$E022 != null) : !this$E022.equals(other$E022)) return false;
        Object this$E023 = getE023(), other$E023 = other.getE023();
        if ((this$E023 == null) ? (other$E023 != null) : !this$E023.equals(other$E023)) return false;
        Object this$E024 = getE024(), other$E024 = other.getE024();
        if ((this$E024 == null) ? (other$E024 != null) : !this$E024.equals(other$E024)) return false;
        Object this$E080 = getE080(), other$E080 = other.getE080();
        if ((this$E080 == null) ? (other$E080 != null) : !this$E080.equals(other$E080)) return false;
        Object this$E097 = getE097(), other$E097 = other.getE097();
        if ((this$E097 == null) ? (other$E097 != null) : !this$E097.equals(other$E097)) return false;
        Object this$E082 = getE082(), other$E082 = other.getE082();
        if ((this$E082 == null) ? (other$E082 != null) : !this$E082.equals(other$E082)) return false;
        Object this$E098 = getE098(), other$E098 = other.getE098();
        if ((this$E098 == null) ? (other$E098 != null) : !this$E098.equals(other$E098)) return false;
        Object this$E099 = getE099(), other$E099 = other.getE099();
        if ((this$E099 == null) ? (other$E099 != null) : !this$E099.equals(other$E099)) return false;
        Object this$E100 = getE100(), other$E100 = other.getE100();
        if ((this$E100 == null) ? (other$E100 != null) : !this$E100.equals(other$E100)) return false;
        Object this$E101 = getE101(), other$E101 = other.getE101();
        if ((this$E101 == null) ? (other$E101 != null) : !this$E101.equals(other$E101)) return false;
        Object this$E102 = getE102(), other$E102 = other.getE102();
        if ((this$E102 == null) ? (other$E102 != null) : !this$E102.equals(other$E102)) return false;
        Object this$E103 = getE103(), other$E103 = other.getE103();
        if ((this$E103 == null) ? (other$E103 != null) : !this$E103.equals(other$E103)) return false;
        Object this$E081 = getE081(), other$E081 = other.getE081();
        if ((this$E081 == null) ? (other$E081 != null) : !this$E081.equals(other$E081)) return false;
        Object this$E104 = getE104(), other$E104 = other.getE104();
        if ((this$E104 == null) ? (other$E104 != null) : !this$E104.equals(other$E104)) return false;
        Object this$E105 = getE105(), other$E105 = other.getE105();
        if ((this$E105 == null) ? (other$E105 != null) : !this$E105.equals(other$E105)) return false;
        // Any field folded into hashCode must also be compared here. Otherwise two objects judged
        // equal could produce different hashes and be lost in hash-based collections.
        Object this$E034 = getE034(), other$E034 = other.getE034();
        if ((this$E034 == null) ? (other$E034 != null) : !this$E034.equals(other$E034)) return false;
        Object this$E035 = getE035(), other$E035 = other.getE035();
        if ((this$E035 == null) ? (other$E035 != null) : !this$E035.equals(other$E035)) return false;
        Object this$E036 = getE036(), other$E036 = other.getE036();
        if ((this$E036 == null) ? (other$E036 != null) : !this$E036.equals(other$E036)) return false;
        Object this$E113 = getE113(), other$E113 = other.getE113();
        if ((this$E113 == null) ? (other$E113 != null) : !this$E113.equals(other$E113)) return false;
        Object this$E037 = getE037(), other$E037 = other.getE037();
        if ((this$E037 == null) ? (other$E037 != null) : !this$E037.equals(other$E037)) return false;
        Object this$E038 = getE038(), other$E038 = other.getE038();
        if ((this$E038 == null) ? (other$E038 != null) : !this$E038.equals(other$E038)) return false;
        Object this$E039 = getE039(), other$E039 = other.getE039();
        if ((this$E039 == null) ? (other$E039 != null) : !this$E039.equals(other$E039)) return false;
        Object this$E040 = getE040(), other$E040 = other.getE040();
        if ((this$E040 == null) ? (other$E040 != null) : !this$E040.equals(other$E040)) return false;
        Object this$E041 = getE041(), other$E041 = other.getE041();
        if ((this$E041 == null) ? (other$E041 != null) : !this$E041.equals(other$E041)) return false;
        Object this$E117 = getE117(), other$E117 = other.getE117();
        if ((this$E117 == null) ? (other$E117 != null) : !this$E117.equals(other$E117)) return false;
        Object this$E042 = getE042(), other$E042 = other.getE042();
        if ((this$E042 == null) ? (other$E042 != null) : !this$E042.equals(other$E042)) return false;
        Object this$E043 = getE043(), other$E043 = other.getE043();
        if ((this$E043 == null) ? (other$E043 != null) : !this$E043.equals(other$E043)) return false;
        Object this$E044 = getE044(), other$E044 = other.getE044();
        if ((this$E044 == null) ? (other$E044 != null) : !this$E044.equals(other$E044)) return false;
        Object this$E045 = getE045(), other$E045 = other.getE045();
        if ((this$E045 == null) ? (other$E045 != null) : !this$E045.equals(other$E045)) return false;
        Object this$E114 = getE114(), other$E114 = other.getE114();
        if ((this$E114 == null) ? (other$E114 != null) : !this$E114.equals(other$E114)) return false;
        Object this$E046 = getE046(), other$E046 = other.getE046();
        if ((this$E046 == null) ? (other$E046 != null) : !this$E046.equals(other$E046)) return false;
        Object this$E047 = getE047(), other$E047 = other.getE047();
        if ((this$E047 == null) ? (other$E047 != null) : !this$E047.equals(other$E047)) return false;
        Object this$E048 = getE048(), other$E048 = other.getE048();
        if ((this$E048 == null) ? (other$E048 != null) : !this$E048.equals(other$E048)) return false;
        Object this$E049 = getE049(), other$E049 = other.getE049();
        if ((this$E049 == null) ? (other$E049 != null) : !this$E049.equals(other$E049)) return false;
        Object this$E050 = getE050(), other$E050 = other.getE050();
        if ((this$E050 == null) ? (other$E050 != null) : !this$E050.equals(other$E050)) return false;
        Object this$E051 = getE051(), other$E051 = other.getE051();
        if ((this$E051 == null) ? (other$E051 != null) : !this$E051.equals(other$E051)) return false;
        Object this$E052 = getE052(), other$E052 = other.getE052();
        if ((this$E052 == null) ? (other$E052 != null) : !this$E052.equals(other$E052)) return false;
        // The walk reaches E025 only after seventy-two other fields have matched, because E025 to
        // E033 were declared after E052.
        Object this$E025 = getE025(), other$E025 = other.getE025();
        if ((this$E025 == null) ? (other$E025 != null) : !this$E025.equals(other$E025)) return false;
        Object this$E026 = getE026(), other$E026 = other.getE026();
        if ((this$E026 == null) ? (other$E026 != null) : !this$E026.equals(other$E026)) return false;
        Object this$E027 = getE027(), other$E027 = other.getE027();
        if ((this$E027 == null) ? (other$E027 != null) : !this$E027.equals(other$E027)) return false;
        Object this$E028 = getE028(), other$E028 = other.getE028();
        if ((this$E028 == null) ? (other$E028 != null) : !this$E028.equals(other$E028)) return false;
        Object this$E029 = getE029(), other$E029 = other.getE029();
        if ((this$E029 == null) ? (other$E029 != null) : !this$E029.equals(other$E029)) return false;
        Object this$E030 = getE030(), other$E030 = other.getE030();
        if ((this$E030 == null) ? (other$E030 != null) : !this$E030.equals(other$E030)) return false;
        Object this$E031 = getE031(), other$E031 = other.getE031();
        if ((this$E031 == null) ? (other$E031 != null) : !this$E031.equals(other$E031)) return false;
        Object this$E032 = getE032(), other$E032 = other.getE032();
        if ((this$E032 == null) ? (other$E032 != null) : !this$E032.equals(other$E032)) return false;
        Object this$E033 = getE033(), other$E033 = other.getE033();
        if ((this$E033 == null) ? (other$E033 != null) : !this$E033.equals(other$E033)) return false;
        Object this$E063 = getE063(), other$E063 = other.getE063();
        if ((this$E063 == null) ? (other$E063 != null) : !this$E063.equals(other$E063)) return false;
        Object this$E064 = getE064(), other$E064 = other.getE064();
        if ((this$E064 == null) ? (other$E064 != null) : !this$E064.equals(other$E064)) return false;
        Object this$E065 = getE065(), other$E065 = other.getE065();
        if ((this$E065 == null) ? (other$E065 != null) : !this$E065.equals(other$E065)) return false;
        Object this$E066 = getE066(), other$E066 = other.getE066();
        if ((this$E066 == null) ? (other$E066 != null) : !this$E066.equals(other$E066)) return false;
        Object this$E067 = getE067(), other$E067 = other.getE067();
        if ((this$E067 == null) ? (other$E067 != null) : !this$E067.equals(other$E067)) return false;
        Object this$E068 = getE068(), other$E068 = other.getE068();
        if ((this$E068 == null) ? (other$E068 != null) : !this$E068.equals(other$E068)) return false;
        Object this$E069 = getE069(), other$E069 = other.getE069();
        if ((this$E069 == null) ? (other$E069 != null) : !this$E069.equals(other$E069)) return false;
        Object this$E070 = getE070(), other$E070 = other.getE070();
        if ((this$E070 == null) ? (other$E070 != null) : !this$E070.equals(other$E070)) return false;
        Object this$E071 = getE071(), other$E071 = other.getE071();
        if ((this$E071 == null) ? (other$E071 != null) : !this$E071.equals(other$E071)) return false;
        Object this$E072 = getE072(), other$E072 = other.getE072();
        if ((this$E072 == null) ? (other$E072 != null) : !this$E072.equals(other$E072)) return false;
        Object this$E073 = getE073(), other$E073 = other.getE073();
        if ((this$E073 == null) ? (other$E073 != null) : !this$E073.equals(other$E073)) return false;
        Object this$E075 = getE075(), other$E075 = other.getE075();
        if ((this$E075 == null) ? (other$E075 != null) : !this$E075.equals(other$E075)) return false;
        Object this$E076 = getE076(), other$E076 = other.getE076();
        if ((this$E076 == null) ? (other$E076 != null) : !this$E076.equals(other$E076)) return false;
        Object this$E077 = getE077(), other$E077 = other.getE077();
        if ((this$E077 == null) ? (other$E077 != null) : !this$E077.equals(other$E077)) return false;
        Object this$E078 = getE078(), other$E078 = other.getE078();
        if ((this$E078 == null) ? (other$E078 != null) : !this$E078.equals(other$E078)) return false;
        Object this$E079 = getE079(), other$E079 = other.getE079();
        if ((this$E079 == null) ? (other$E079 != null) : !this$E079.equals(other$E079)) return false;
        Object this$E083 = getE083(), other$E083 = other.getE083();
        if ((this$E083 == null) ? (other$E083 != null) : !this$E083.equals(other$E083)) return false;
        Object this$E084 = getE084(), other$E084 = other.getE084();
        if ((this$E084 == null) ? (other$E084 != null) : !this$E084.equals(other$E084)) return false;
        Object this$E085 = getE085(), other$E085 = other.getE085();
        if ((this$E085 == null) ? (other$E085 != null) : !this$E085.equals(other$E085)) return false;
        Object this$E086 = getE086(), other$E086 = other.getE086();
        if ((this$E086 == null) ? (other$E086 != null) : !this$E086.equals(other$E086)) return false;
        Object this$E087 = getE087(), other$E087 = other.getE087();
        if ((this$E087 == null) ? (other$E087 != null) : !this$E087.equals(other$E087)) return false;
        Object this$E088 = getE088(), other$E088 = other.getE088();
        if ((this$E088 == null) ? (other$E088 != null) : !this$E088.equals(other$E088)) return false;
        Object this$E089 = getE089(), other$E089 = other.getE089();
        if ((this$E089 == null) ? (other$E089 != null) : !this$E089.equals(other$E089)) return false;
        Object this$E090 = getE090(), other$E090 = other.getE090();
        if ((this$E090 == null) ? (other$E090 != null) : !this$E090.equals(other$E090)) return false;
        Object this$E091 = getE091(), other$E091 = other.getE091();
        if ((this$E091 == null) ? (other$E091 != null) : !this$E091.equals(other$E091)) return false;
        Object this$E092 = getE092(), other$E092 = other.getE092();
        if ((this$E092 == null) ? (other$E092 != null) : !this$E092.equals(other$E092)) return false;
        Object this$E093 = getE093(), other$E093 = other.getE093();
        if ((this$E093 == null) ? (other$E093 != null) : !this$E093.equals(other$E093)) return false;
        Object this$E094 = getE094(), other$E094 = other.getE094();
        if ((this$E094 == null) ? (other$E094 != null) : !this$E094.equals(other$E094)) return false;
        Object this$E095 = getE095(), other$E095 = other.getE095();
        if ((this$E095 == null) ? (other$E095 != null) : !this$E095.equals(other$E095)) return false;
        Object this$E096 = getE096(), other$E096 = other.getE096();
        if ((this$E096 == null) ? (other$E096 != null) : !this$E096.equals(other$E096)) return false;
        Object this$E106 = getE106(), other$E106 = other.getE106();
        if ((this$E106 == null) ? (other$E106 != null) : !this$E106.equals(other$E106)) return false;
        Object this$E107 = getE107(), other$E107 = other.getE107();
        if ((this$E107 == null) ? (other$E107 != null) : !this$E107.equals(other$E107)) return false;
        Object this$E108 = getE108(), other$E108 = other.getE108();
        if ((this$E108 == null) ? (other$E108 != null) : !this$E108.equals(other$E108)) return false;
        Object this$E109 = getE109(), other$E109 = other.getE109();
        if ((this$E109 == null) ? (other$E109 != null) : !this$E109.equals(other$E109)) return false;
        Object this$E110 = getE110(), other$E110 = other.getE110();
        if ((this$E110 == null) ? (other$E110 != null) : !this$E110.equals(other$E110)) return false;
        Object this$E111 = getE111(), other$E111 = other.getE111();
        if ((this$E111 == null) ? (other$E111 != null) : !this$E111.equals(other$E111)) return false;
        Object this$E112 = getE112(), other$E112 = other.getE112();
        if ((this$E112 == null) ? (other$E112 != null) : !this$E112.equals(other$E112)) return false;
        Object this$E118 = getE118(), other$E118 = other.getE118();
        if ((this$E118 == null) ? (other$E118 != null) : !this$E118.equals(other$E118)) return false;
        Object this$E119 = getE119(), other$E119 = other.getE119();
        if ((this$E119 == null) ? (other$E119 != null) : !this$E119.equals(other$E119)) return false;
        // From E121 on, the checks run in plain key order through E219.
        Object this$E121 = getE121(), other$E121 = other.getE121();
        if ((this$E121 == null) ? (other$E121 != null) : !this$E121.equals(other$E121)) return false;
        Object this$E122 = getE122(), other$E122 = other.getE122();
        if ((this$E122 == null) ? (other$E122 != null) : !this$E122.equals(other$E122)) return false;
        Object this$E123 = getE123(), other$E123 = other.getE123();
        if ((this$E123 == null) ? (other$E123 != null) : !this$E123.equals(other$E123)) return false;
        Object this$E124 = getE124(), other$E124 = other.getE124();
        if ((this$E124 == null) ? (other$E124 != null) : !this$E124.equals(other$E124)) return false;
        Object this$E125 = getE125(), other$E125 = other.getE125();
        if ((this$E125 == null) ? (other$E125 != null) : !this$E125.equals(other$E125)) return false;
        Object this$E126 = getE126(), other$E126 = other.getE126();
        if ((this$E126 == null) ? (other$E126 != null) : !this$E126.equals(other$E126)) return false;
        Object this$E127 = getE127(), other$E127 = other.getE127();
        if ((this$E127 == null) ? (other$E127 != null) : !this$E127.equals(other$E127)) return false;
        Object this$E128 = getE128(), other$E128 = other.getE128();
        if ((this$E128 == null) ? (other$E128 != null) : !this$E128.equals(other$E128)) return false;
        Object this$E129 = getE129(), other$E129 = other.getE129();
        if ((this$E129 == null) ? (other$E129 != null) : !this$E129.equals(other$E129)) return false;
        Object this$E130 = getE130(), other$E130 = other.getE130();
        if ((this$E130 == null) ? (other$E130 != null) : !this$E130.equals(other$E130)) return false;
        Object this$E131 = getE131(), other$E131 = other.getE131();
        if ((this$E131 == null) ? (other$E131 != null) : !this$E131.equals(other$E131)) return false;
        Object this$E132 = getE132(), other$E132 = other.getE132();
        if ((this$E132 == null) ? (other$E132 != null) : !this$E132.equals(other$E132)) return false;
        Object this$E133 = getE133(), other$E133 = other.getE133();
        if ((this$E133 == null) ? (other$E133 != null) : !this$E133.equals(other$E133)) return false;
        Object this$E134 = getE134(), other$E134 = other.getE134();
        if ((this$E134 == null) ? (other$E134 != null) : !this$E134.equals(other$E134)) return false;
        Object this$E135 = getE135(), other$E135 = other.getE135();
        if ((this$E135 == null) ? (other$E135 != null) : !this$E135.equals(other$E135)) return false;
        Object this$E136 = getE136(), other$E136 = other.getE136();
        if ((this$E136 == null) ? (other$E136 != null) : !this$E136.equals(other$E136)) return false;
        Object this$E137 = getE137(), other$E137 = other.getE137();
        if ((this$E137 == null) ? (other$E137 != null) : !this$E137.equals(other$E137)) return false;
        Object this$E138 = getE138(), other$E138 = other.getE138();
        if ((this$E138 == null) ? (other$E138 != null) : !this$E138.equals(other$E138)) return false;
        Object this$E139 = getE139(), other$E139 = other.getE139();
        if ((this$E139 == null) ? (other$E139 != null) : !this$E139.equals(other$E139)) return false;
        Object this$E140 = getE140(), other$E140 = other.getE140();
        if ((this$E140 == null) ? (other$E140 != null) : !this$E140.equals(other$E140)) return false;
        Object this$E141 = getE141(), other$E141 = other.getE141();
        if ((this$E141 == null) ? (other$E141 != null) : !this$E141.equals(other$E141)) return false;
        Object this$E142 = getE142(), other$E142 = other.getE142();
        if ((this$E142 == null) ? (other$E142 != null) : !this$E142.equals(other$E142)) return false;
        Object this$E143 = getE143(), other$E143 = other.getE143();
        if ((this$E143 == null) ? (other$E143 != null) : !this$E143.equals(other$E143)) return false;
        Object this$E144 = getE144(), other$E144 = other.getE144();
        if ((this$E144 == null) ? (other$E144 != null) : !this$E144.equals(other$E144)) return false;
        Object this$E145 = getE145(), other$E145 = other.getE145();
        if ((this$E145 == null) ? (other$E145 != null) : !this$E145.equals(other$E145)) return false;
        Object this$E146 = getE146(), other$E146 = other.getE146();
        if ((this$E146 == null) ? (other$E146 != null) : !this$E146.equals(other$E146)) return false;
        Object this$E147 = getE147(), other$E147 = other.getE147();
        if ((this$E147 == null) ? (other$E147 != null) : !this$E147.equals(other$E147)) return false;
        Object this$E148 = getE148(), other$E148 = other.getE148();
        if ((this$E148 == null) ? (other$E148 != null) : !this$E148.equals(other$E148)) return false;
        Object this$E149 = getE149(), other$E149 = other.getE149();
        if ((this$E149 == null) ? (other$E149 != null) : !this$E149.equals(other$E149)) return false;
        Object this$E150 = getE150(), other$E150 = other.getE150();
        if ((this$E150 == null) ? (other$E150 != null) : !this$E150.equals(other$E150)) return false;
        Object this$E151 = getE151(), other$E151 = other.getE151();
        if ((this$E151 == null) ? (other$E151 != null) : !this$E151.equals(other$E151)) return false;
        Object this$E152 = getE152(), other$E152 = other.getE152();
        if ((this$E152 == null) ? (other$E152 != null) : !this$E152.equals(other$E152)) return false;
        Object this$E153 = getE153(), other$E153 = other.getE153();
        if ((this$E153 == null) ? (other$E153 != null) : !this$E153.equals(other$E153)) return false;
        Object this$E154 = getE154(), other$E154 = other.getE154();
        if ((this$E154 == null) ? (other$E154 != null) : !this$E154.equals(other$E154)) return false;
        Object this$E155 = getE155(), other$E155 = other.getE155();
        if ((this$E155 == null) ? (other$E155 != null) : !this$E155.equals(other$E155)) return false;
        Object this$E156 = getE156(), other$E156 = other.getE156();
        if ((this$E156 == null) ? (other$E156 != null) : !this$E156.equals(other$E156)) return false;
        Object this$E157 = getE157(), other$E157 = other.getE157();
        if ((this$E157 == null) ? (other$E157 != null) : !this$E157.equals(other$E157)) return false;
        Object this$E158 = getE158(), other$E158 = other.getE158();
        if ((this$E158 == null) ? (other$E158 != null) : !this$E158.equals(other$E158)) return false;
        Object this$E159 = getE159(), other$E159 = other.getE159();
        if ((this$E159 == null) ? (other$E159 != null) : !this$E159.equals(other$E159)) return false;
        Object this$E160 = getE160(), other$E160 = other.getE160();
        if ((this$E160 == null) ? (other$E160 != null) : !this$E160.equals(other$E160)) return false;
        Object this$E161 = getE161(), other$E161 = other.getE161();
        if ((this$E161 == null) ? (other$E161 != null) : !this$E161.equals(other$E161)) return false;
        Object this$E162 = getE162(), other$E162 = other.getE162();
        if ((this$E162 == null) ? (other$E162 != null) : !this$E162.equals(other$E162)) return false;
        Object this$E163 = getE163(), other$E163 = other.getE163();
        if ((this$E163 == null) ? (other$E163 != null) : !this$E163.equals(other$E163)) return false;
        Object this$E164 = getE164(), other$E164 = other.getE164();
        if ((this$E164 == null) ? (other$E164 != null) : !this$E164.equals(other$E164)) return false;
        Object this$E165 = getE165(), other$E165 = other.getE165();
        if ((this$E165 == null) ? (other$E165 != null) : !this$E165.equals(other$E165)) return false;
        Object this$E166 = getE166(), other$E166 = other.getE166();
        if ((this$E166 == null) ? (other$E166 != null) : !this$E166.equals(other$E166)) return false;
        Object this$E167 = getE167(), other$E167 = other.getE167();
        if ((this$E167 == null) ? (other$E167 != null) : !this$E167.equals(other$E167)) return false;
        Object this$E168 = getE168(), other$E168 = other.getE168();
        if ((this$E168 == null) ? (other$E168 != null) : !this$E168.equals(other$E168)) return false;
        Object this$E169 = getE169(), other$E169 = other.getE169();
        if ((this$E169 == null) ? (other$E169 != null) : !this$E169.equals(other$E169)) return false;
        Object this$E170 = getE170(), other$E170 = other.getE170();
        if ((this$E170 == null) ? (other$E170 != null) : !this$E170.equals(other$E170)) return false;
        Object this$E171 = getE171(), other$E171 = other.getE171();
        if ((this$E171 == null) ? (other$E171 != null) : !this$E171.equals(other$E171)) return false;
        Object this$E172 = getE172(), other$E172 = other.getE172();
        if ((this$E172 == null) ? (other$E172 != null) : !this$E172.equals(other$E172)) return false;
        Object this$E173 = getE173(), other$E173 = other.getE173();
        if ((this$E173 == null) ? (other$E173 != null) : !this$E173.equals(other$E173)) return false;
        Object this$E174 = getE174(), other$E174 = other.getE174();
        if ((this$E174 == null) ? (other$E174 != null) : !this$E174.equals(other$E174)) return false;
        Object this$E175 = getE175(), other$E175 = other.getE175();
        if ((this$E175 == null) ? (other$E175 != null) : !this$E175.equals(other$E175)) return false;
        Object this$E176 = getE176(), other$E176 = other.getE176();
        if ((this$E176 == null) ? (other$E176 != null) : !this$E176.equals(other$E176)) return false;
        Object this$E177 = getE177(), other$E177 = other.getE177();
        if ((this$E177 == null) ? (other$E177 != null) : !this$E177.equals(other$E177)) return false;
        Object this$E178 = getE178(), other$E178 = other.getE178();
        if ((this$E178 == null) ? (other$E178 != null) : !this$E178.equals(other$E178)) return false;
        Object this$E179 = getE179(), other$E179 = other.getE179();
        if ((this$E179 == null) ? (other$E179 != null) : !this$E179.equals(other$E179)) return false;
        Object this$E180 = getE180(), other$E180 = other.getE180();
        if ((this$E180 == null) ? (other$E180 != null) : !this$E180.equals(other$E180)) return false;
        Object this$E181 = getE181(), other$E181 = other.getE181();
        if ((this$E181 == null) ? (other$E181 != null) : !this$E181.equals(other$E181)) return false;
        Object this$E182 = getE182(), other$E182 = other.getE182();
        if ((this$E182 == null) ? (other$E182 != null) : !this$E182.equals(other$E182)) return false;
        Object this$E183 = getE183(), other$E183 = other.getE183();
        if ((this$E183 == null) ? (other$E183 != null) : !this$E183.equals(other$E183)) return false;
        Object this$E184 = getE184(), other$E184 = other.getE184();
        if ((this$E184 == null) ? (other$E184 != null) : !this$E184.equals(other$E184)) return false;
        Object this$E185 = getE185(), other$E185 = other.getE185();
        if ((this$E185 == null) ? (other$E185 != null) : !this$E185.equals(other$E185)) return false;
        Object this$E186 = getE186(), other$E186 = other.getE186();
        if ((this$E186 == null) ? (other$E186 != null) : !this$E186.equals(other$E186)) return false;
        Object this$E187 = getE187(), other$E187 = other.getE187();
        if ((this$E187 == null) ? (other$E187 != null) : !this$E187.equals(other$E187)) return false;
        Object this$E188 = getE188(), other$E188 = other.getE188();
        if ((this$E188 == null) ? (other$E188 != null) : !this$E188.equals(other$E188)) return false;
        Object this$E189 = getE189(), other$E189 = other.getE189();
        if ((this$E189 == null) ? (other$E189 != null) : !this$E189.equals(other$E189)) return false;
        Object this$E190 = getE190(), other$E190 = other.getE190();
        if ((this$E190 == null) ? (other$E190 != null) : !this$E190.equals(other$E190)) return false;
        Object this$E191 = getE191(), other$E191 = other.getE191();
        if ((this$E191 == null) ? (other$E191 != null) : !this$E191.equals(other$E191)) return false;
        Object this$E192 = getE192(), other$E192 = other.getE192();
        if ((this$E192 == null) ? (other$E192 != null) : !this$E192.equals(other$E192)) return false;
        Object this$E193 = getE193(), other$E193 = other.getE193();
        if ((this$E193 == null) ? (other$E193 != null) : !this$E193.equals(other$E193)) return false;
        Object this$E194 = getE194(), other$E194 = other.getE194();
        if ((this$E194 == null) ? (other$E194 != null) : !this$E194.equals(other$E194)) return false;
        Object this$E195 = getE195(), other$E195 = other.getE195();
        if ((this$E195 == null) ? (other$E195 != null) : !this$E195.equals(other$E195)) return false;
        Object this$E196 = getE196(), other$E196 = other.getE196();
        if ((this$E196 == null) ? (other$E196 != null) : !this$E196.equals(other$E196)) return false;
        Object this$E197 = getE197(), other$E197 = other.getE197();
        if ((this$E197 == null) ? (other$E197 != null) : !this$E197.equals(other$E197)) return false;
        Object this$E198 = getE198(), other$E198 = other.getE198();
        if ((this$E198 == null) ? (other$E198 != null) : !this$E198.equals(other$E198)) return false;
        Object this$E199 = getE199(), other$E199 = other.getE199();
        if ((this$E199 == null) ? (other$E199 != null) : !this$E199.equals(other$E199)) return false;
        Object this$E200 = getE200(), other$E200 = other.getE200();
        if ((this$E200 == null) ? (other$E200 != null) : !this$E200.equals(other$E200)) return false;
        Object this$E201 = getE201(), other$E201 = other.getE201();
        if ((this$E201 == null) ? (other$E201 != null) : !this$E201.equals(other$E201)) return false;
        Object this$E202 = getE202(), other$E202 = other.getE202();
        if ((this$E202 == null) ? (other$E202 != null) : !this$E202.equals(other$E202)) return false;
        Object this$E203 = getE203(), other$E203 = other.getE203();
        if ((this$E203 == null) ? (other$E203 != null) : !this$E203.equals(other$E203)) return false;
        Object this$E204 = getE204(), other$E204 = other.getE204();
        if ((this$E204 == null) ? (other$E204 != null) : !this$E204.equals(other$E204)) return false;
        Object this$E205 = getE205(), other$E205 = other.getE205();
        if ((this$E205 == null) ? (other$E205 != null) : !this$E205.equals(other$E205)) return false;
        Object this$E206 = getE206(), other$E206 = other.getE206();
        if ((this$E206 == null) ? (other$E206 != null) : !this$E206.equals(other$E206)) return false;
        Object this$E207 = getE207(), other$E207 = other.getE207();
        if ((this$E207 == null) ? (other$E207 != null) : !this$E207.equals(other$E207)) return false;
        Object this$E208 = getE208(), other$E208 = other.getE208();
        if ((this$E208 == null) ? (other$E208 != null) : !this$E208.equals(other$E208)) return false;
        Object this$E209 = getE209(), other$E209 = other.getE209();
        if ((this$E209 == null) ? (other$E209 != null) : !this$E209.equals(other$E209)) return false;
        Object this$E210 = getE210(), other$E210 = other.getE210();
        if ((this$E210 == null) ? (other$E210 != null) : !this$E210.equals(other$E210)) return false;
        Object this$E211 = getE211(), other$E211 = other.getE211();
        if ((this$E211 == null) ? (other$E211 != null) : !this$E211.equals(other$E211)) return false;
        Object this$E212 = getE212(), other$E212 = other.getE212();
        if ((this$E212 == null) ? (other$E212 != null) : !this$E212.equals(other$E212)) return false;
        Object this$E213 = getE213(), other$E213 = other.getE213();
        if ((this$E213 == null) ? (other$E213 != null) : !this$E213.equals(other$E213)) return false;
        Object this$E214 = getE214(), other$E214 = other.getE214();
        if ((this$E214 == null) ? (other$E214 != null) : !this$E214.equals(other$E214)) return false;
        Object this$E215 = getE215(), other$E215 = other.getE215();
        if ((this$E215 == null) ? (other$E215 != null) : !this$E215.equals(other$E215)) return false;
        Object this$E216 = getE216(), other$E216 = other.getE216();
        if ((this$E216 == null) ? (other$E216 != null) : !this$E216.equals(other$E216)) return false;
        Object this$E217 = getE217(), other$E217 = other.getE217();
        if ((this$E217 == null) ? (other$E217 != null) : !this$E217.equals(other$E217)) return false;
        Object this$E218 = getE218(), other$E218 = other.getE218();
        if ((this$E218 == null) ? (other$E218 != null) : !this$E218.equals(other$E218)) return false;
        Object this$E219 = getE219(), other$E219 = other.getE219();
        // The last comparison is negated and returned instead of tested. Reaching this point with
        // equal E219 values yields true, and any difference yields false.
        return !((this$E219 == null) ? (other$E219 != null) : !this$E219.equals(other$E219));
    }

    /**
     * Accepts any B31, including subclasses. It is protected so that a subclass adding its own
     * state can narrow it, and equals asks the other object so the answer is the same in both
     * directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof B31;
    }

    /**
     * Folds the 219 values, in declaration order, into one int: it multiplies the running result
     * by 59 and adds each field's String hash, or 43 for null. Because it reads the same fields
     * equals compares, two records that are equal always share a hash.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // The result starts at 1, so even an all-null record gets a value built from 1 and 219
        // steps of adding 43, not zero.
        int result = 1;
        Object $E001 = getE001();
        // With E001 null, the first step gives 1 × 59 + 43 = 102. With E001 equal to "A", whose
        // String hash is 65, it gives 1 × 59 + 65 = 124.
        result = result * 59 + (($E001 == null) ? 43 : $E001.hashCode());
        Object $E002 = getE002();
        // In the all-null case the steps give 6061, then 357642, 21100921 and 1244954382. The
        // sixth step passes the int range and wraps silently, which scrambles the bits but keeps
        // the result deterministic.
        result = result * 59 + (($E002 == null) ? 43 : $E002.hashCode());
        Object $E003 = getE003();
        result = result * 59 + (($E003 == null) ? 43 : $E003.hashCode());
        Object $E004 = getE004();
        result = result * 59 + (($E004 == null) ? 43 : $E004.hashCode());
        Object $E005 = getE005();
        result = result * 59 + (($E005 == null) ? 43 : $E005.hashCode());
        // Position matters: swapping the values of E120 and E115 between two records gives
        // different hashes even though the same two strings are present, and equals also treats
        // such records as different.
        Object $E120 = getE120();
        result = result * 59 + (($E120 == null) ? 43 : $E120.hashCode());
        Object $E115 = getE115();
        result = result * 59 + (($E115 == null) ? 43 : $E115.hashCode());
        Object $E116 = getE116();
        result = result * 59 + (($E116 == null) ? 43 : $E116.hashCode());
        Object $E006 = getE006();
        result = result * 59 + (($E006 == null) ? 43 : $E006.hashCode());
        Object $E007 = getE007();
        result = result * 59 + (($E007 == null) ? 43 : $E007.hashCode());
        Object $E008 = getE008();
        result = result * 59 + (($E008 == null) ? 43 : $E008.hashCode());
        Object $E009 = getE009();
        result = result * 59 + (($E009 == null) ? 43 : $E009.hashCode());
        Object $E010 = getE010();
        result = result * 59 + (($E010 == null) ? 43 : $E010.hashCode());
        Object $E011 = getE011();
        result = result * 59 + (($E011 == null) ? 43 : $E011.hashCode());
        Object $E012 = getE012();
        result = result * 59 + (($E012 == null) ? 43 : $E012.hashCode());
        Object $E013 = getE013();
        result = result * 59 + (($E013 == null) ? 43 : $E013.hashCode());
        Object $E053 = getE053();
        result = result * 59 + (($E053 == null) ? 43 : $E053.hashCode());
        Object $E054 = getE054();
        result = result * 59 + (($E054 == null) ? 43 : $E054.hashCode());
        Object $E055 = getE055();
        result = result * 59 + (($E055 == null) ? 43 : $E055.hashCode());
        Object $E056 = getE056();
        result = result * 59 + (($E056 == null) ? 43 : $E056.hashCode());
        Object $E057 = getE057();
        result = result * 59 + (($E057 == null) ? 43 : $E057.hashCode());
        Object $E058 = getE058();
        result = result * 59 + (($E058 == null) ? 43 : $E058.hashCode());
        Object $E059 = getE059();
        result = result * 59 + (($E059 == null) ? 43 : $E059.hashCode());
        Object $E060 = getE060();
        result = result * 59 + (($E060 == null) ? 43 : $E060.hashCode());
        Object $E061 = getE061();
        result = result * 59 + (($E061 == null) ? 43 : $E061.hashCode());
        Object $E062 = getE062();
        result = result * 59 + (($E062 == null) ? 43 : $E062.hashCode());
        Object $E074 = getE074();
        result = result * 59 + (($E074 == null) ? 43 : $E074.hashCode());
        Object $E014 = getE014();
        result = result * 59 + (($E014 == null) ? 43 : $E014.hashCode());
        Object $E015 = getE015();
        result = result * 59 + (($E015 == null) ? 43 : $E015.hashCode());
        Object $E016 = getE016();
        result = result * 59 + (($E016 == null) ? 43 : $E016.hashCode());
        Object $E017 = getE017();
        result = result * 59 + (($E017 == null) ? 43 : $E017.hashCode());
        Object $E018 = getE018();
        result = result * 59 + (($E018 == null) ? 43 : $E018.hashCode());
        Object $E019 = getE019();
        result = result * 59 + (($E019 == null) ? 43 : $E019.hashCode());
        Object $E020 = getE020();
        result = result * 59 + (($E020 == null) ? 43 : $E020.hashCode());
        Object $E021 = getE021();
        result = result * 59 + (($E021 == null) ? 43 : $E021.hashCode());
        Object $E022 = getE022();
        result = result * 59 + (($E022 == null) ? 43 : $E022.hashCode());
        Object $E023 = getE023();
        result = result * 59 + (($E023 == null) ? 43 : $E023.hashCode());
        Object $E024 = getE024();
        result = result * 59 + (($E024 == null) ? 43 : $E024.hashCode());
        Object $E080 = getE080();
        result = result * 59 + (($E080 == null) ? 43 : $E080.hashCode());
        Object $E097 = getE097();
        result = result * 59 + (($E097 == null) ? 43 : $E097.hashCode());
        Object $E082 = getE082();
        result = result * 59 + (($E082 == null) ? 43 : $E082.hashCode());
        Object $E098 = getE098();
        result = result * 59 + (($E098 == null) ? 43 : $E098.hashCode());
        Object $E099 = getE099();
        result = result * 59 + (($E099 == null) ? 43 : $E099.hashCode());
        Object $E100 = getE100();
        result = result * 59 + (($E100 == null) ? 43 : $E100.hashCode());
        Object $E101 = getE101();
        result = result * 59 + (($E101 == null) ? 43 : $E101.hashCode());
        Object $E102 = getE102();
        result = result * 59 + (($E102 == null) ? 43 : $E102.hashCode());
        Object $E103 = getE103();
        result = result * 59 + (($E103 == null) ? 43 : $E103.hashCode());
        Object $E081 = getE081();
        result = result * 59 + (($E081 == null) ? 43 : $E081.hashCode());
        Object $E104 = getE104();
        result = result * 59 + (($E104 == null) ? 43 : $E104.hashCode());
        Object $E105 = getE105();
        result = result * 59 + (($E105 == null) ? 43 : $E105.hashCode());
        Object $E034 = getE034();
        result = result * 59 + (($E034 == null) ? 43 : $E034.hashCode());
        Object $E035 = getE035();
        result = result * 59 + (($E035 == null) ? 43 : $E035.hashCode());
        Object $E036 = getE036();
        result = result * 59 + (($E036 == null) ? 43 : $E036.hashCode());
        Object $E113 = getE113();
        result = result * 59 + (($E113 == null) ? 43 : $E113.hashCode());
        Object $E037 = getE037();
        result = result * 59 + (($E037 == null) ? 43 : $E037.hashCode());
        Object $E038 = getE038();
        result = result * 59 + (($E038 == null) ? 43 : $E038.hashCode());
        Object $E039 = getE039();
        result = result * 59 + (($E039 == null) ? 43 : $E039.hashCode());
        Object $E040 = getE040();
        result = result * 59 + (($E040 == null) ? 43 : $E040.hashCode());
        Object $E041 = getE041();
        result = result * 59 + (($E041 == null) ? 43 : $E041.hashCode());
        Object $E117 = getE117();
        result = result * 59 + (($E117 == null) ? 43 : $E117.hashCode());
        Object $E042 = getE042();
        result = result * 59 + (($E042 == null) ? 43 : $E042.hashCode());
        Object $E043 = getE043();
        result = result * 59 + (($E043 == null) ? 43 : $E043.hashCode());
        Object $E044 = getE044();
        result = result * 59 + (($E044 == null) ? 43 : $E044.hashCode());
        Object $E045 = getE045();
        result = result * 59 + (($E045 == null) ? 43 : $E045.hashCode());
        Object $E114 = getE114();
        result = result * 59 + (($E114 == null) ? 43 : $E114.hashCode());
        Object $E046 = getE046();
        result = result * 59 + (($E046 == null) ? 43 : $E046.hashCode());
        Object $E047 = getE047();
        result = result * 59 + (($E047 == null) ? 43 : $E047.hashCode());
        Object $E048 = getE048();
        result = result * 59 + (($E048 == null) ? 43 : $E048.hashCode());
        Object $E049 = getE049();
        result = result * 59 + (($E049 == null) ? 43 : $E049.hashCode());
        Object $E050 = getE050();
        result = result * 59 + (($E050 == null) ? 43 : $E050.hashCode());
        Object $E051 = getE051();
        result = result * 59 + (($E051 == null) ? 43 : $E051.hashCode());
        Object $E052 = getE052();
        result = result * 59 + (($E052 == null) ? 43 : $E052.hashCode());
        Object $E025 = getE025();
        result = result * 59 + (($E025 == null) ? 43 : $E025.hashCode());
        Object $E026 = getE026();
        result = result * 59 + (($E026 == null) ? 43 : $E026.hashCode());
        Object $E027 = getE027();
        result = result * 59 + (($E027 == null) ? 43 : $E027.hashCode());
        Object $E028 = getE028();
        result = result * 59 + (($E028 == null) ? 43 : $E028.hashCode());
        Object $E029 = getE029();
        result = result * 59 + (($E029 == null) ? 43 : $E029.hashCode());
        Object $E030 = getE030();
        result = result * 59 + (($E030 == null) ? 43 : $E030.hashCode());
        Object $E031 = getE031();
        result = result * 59 + (($E031 == null) ? 43 : $E031.hashCode());
        Object $E032 = getE032();
        result = result * 59 + (($E032 == null) ? 43 : $E032.hashCode());
        Object $E033 = getE033();
        result = result * 59 + (($E033 == null) ? 43 : $E033.hashCode());
        Object $E063 = getE063();
        result = result * 59 + (($E063 == null) ? 43 : $E063.hashCode());
        Object $E064 = getE064();
        result = result * 59 + (($E064 == null) ? 43 : $E064.hashCode());
        Object $E065 = getE065();
        result = result * 59 + (($E065 == null) ? 43 : $E065.hashCode());
        Object $E066 = getE066();
        result = result * 59 + (($E066 == null) ? 43 : $E066.hashCode());
        Object $E067 = getE067();
        result = result * 59 + (($E067 == null) ? 43 : $E067.hashCode());
        Object $E068 = getE068();
        result = result * 59 + (($E068 == null) ? 43 : $E068.hashCode());
        Object $E069 = getE069();
        result = result * 59 + (($E069 == null) ? 43 : $E069.hashCode());
        Object $E070 = getE070();
        result = result * 59 + (($E070 == null) ? 43 : $E070.hashCode());
        Object $E071 = getE071();
        result = result * 59 + (($E071 == null) ? 43 : $E071.hashCode());
        Object $E072 = getE072();
        result = result * 59 + (($E072 == null) ? 43 : $E072.hashCode());
        Object $E073 = getE073();
        result = result * 59 + (($E073 == null) ? 43 : $E073.hashCode());
        Object $E075 = getE075();
        result = result * 59 + (($E075 == null) ? 43 : $E075.hashCode());
        Object $E076 = getE076();
        result = result * 59 + (($E076 == null) ? 43 : $E076.hashCode());
        Object $E077 = getE077();
        result = result * 59 + (($E077 == null) ? 43 : $E077.hashCode());
        Object $E078 = getE078();
        result = result * 59 + (($E078 == null) ? 43 : $E078.hashCode());
        Object $E079 = getE079();
        result = result * 59 + (($E079 == null) ? 43 : $E079.hashCode());
        Object $E083 = getE083();
        result = result * 59 + (($E083 == null) ? 43 : $E083.hashCode());
        Object $E084 = getE084();
        result = result * 59 + (($E084 == null) ? 43 : $E084.hashCode());
        Object $E085 = getE085();
        result = result * 59 + (($E085 == null) ? 43 : $E085.hashCode());
        Object $E086 = getE086();
        result = result * 59 + (($E086 == null) ? 43 : $E086.hashCode());
        Object $E087 = getE087();
        result = result * 59 + (($E087 == null) ? 43 : $E087.hashCode());
        Object $E088 = getE088();
        result = result * 59 + (($E088 == null) ? 43 : $E088.hashCode());
        Object $E089 = getE089();
        result = result * 59 + (($E089 == null) ? 43 : $E089.hashCode());
        Object $E090 = getE090();
        result = result * 59 + (($E090 == null) ? 43 : $E090.hashCode());
        Object $E091 = getE091();
        result = result * 59 + (($E091 == null) ? 43 : $E091.hashCode());
        Object $E092 = getE092();
        result = result * 59 + (($E092 == null) ? 43 : $E092.hashCode());
        Object $E093 = getE093();
        result = result * 59 + (($E093 == null) ? 43 : $E093.hashCode());
        Object $E094 = getE094();
        result = result * 59 + (($E094 == null) ? 43 : $E094.hashCode());
        Object $E095 = getE095();
        result = result * 59 + (($E095 == null) ? 43 : $E095.hashCode());
        Object $E096 = getE096();
        result = result * 59 + (($E096 == null) ? 43 : $E096.hashCode());
        Object $E106 = getE106();
        result = result * 59 + (($E106 == null) ? 43 : $E106.hashCode());
        Object $E107 = getE107();
        result = result * 59 + (($E107 == null) ? 43 : $E107.hashCode());
        Object $E108 = getE108();
        result = result * 59 + (($E108 == null) ? 43 : $E108.hashCode());
        Object $E109 = getE109();
        result = result * 59 + (($E109 == null) ? 43 : $E109.hashCode());
        Object $E110 = getE110();
        result = result * 59 + (($E110 == null) ? 43 : $E110.hashCode());
        Object $E111 = getE111();
        result = result * 59 + (($E111 == null) ? 43 : $E111.hashCode());
        Object $E112 = getE112();
        result = result * 59 + (($E112 == null) ? 43 : $E112.hashCode());
        // String.hashCode depends only on the characters, so equal strings from separate JSON
        // parses contribute equal terms here.
        Object $E118 = getE118();
        result = result * 59 + (($E118 == null) ? 43 : $E118.hashCode());
        Object $E119 = getE119();
        result = result * 59 + (($E119 == null) ? 43 : $E119.hashCode());
        Object $E121 = getE121();
        result = result * 59 + (($E121 == null) ? 43 : $E121.hashCode());
        Object $E122 = getE122();
        result = result * 59 + (($E122 == null) ? 43 : $E122.hashCode());
        Object $E123 = getE123();
        result = result * 59 + (($E123 == null) ? 43 : $E123.hashCode());
        Object $E124 = getE124();
        result = result * 59 + (($E124 == null) ? 43 : $E124.hashCode());
        Object $E125 = getE125();
        result = result * 59 + (($E125 == null) ? 43 : $E125.hashCode());
        Object $E126 = getE126();
        result = result * 59 + (($E126 == null) ? 43 : $E126.hashCode());
        Object $E127 = getE127();
        result = result * 59 + (($E127 == null) ? 43 : $E127.hashCode());
        Object $E128 = getE128();
        result = result * 59 + (($E128 == null) ? 43 : $E128.hashCode());
        Object $E129 = getE129();
        result = result * 59 + (($E129 == null) ? 43 : $E129.hashCode());
        Object $E130 = getE130();
        result = result * 59 + (($E130 == null) ? 43 : $E130.hashCode());
        Object $E131 = getE131();
        result = result * 59 + (($E131 == null) ? 43 : $E131.hashCode());
        Object $E132 = getE132();
        result = result * 59 + (($E132 == null) ? 43 : $E132.hashCode());
        Object $E133 = getE133();
        result = result * 59 + (($E133 == null) ? 43 : $E133.hashCode());
        Object $E134 = getE134();
        result = result * 59 + (($E134 == null) ? 43 : $E134.hashCode());
        Object $E135 = getE135();
        result = result * 59 + (($E135 == null) ? 43 : $E135.hashCode());
        Object $E136 = getE136();
        result = result * 59 + (($E136 == null) ? 43 : $E136.hashCode());
        Object $E137 = getE137();
        result = result * 59 + (($E137 == null) ? 43 : $E137.hashCode());
        Object $E138 = getE138();
        result = result * 59 + (($E138 == null) ? 43 : $E138.hashCode());
        Object $E139 = getE139();
        result = result * 59 + (($E139 == null) ? 43 : $E139.hashCode());
        Object $E140 = getE140();
        result = result * 59 + (($E140 == null) ? 43 : $E140.hashCode());
        Object $E141 = getE141();
        result = result * 59 + (($E141 == null) ? 43 : $E141.hashCode());
        Object $E142 = getE142();
        result = result * 59 + (($E142 == null) ? 43 : $E142.hashCode());
        Object $E143 = getE143();
        result = result * 59 + (($E143 == null) ? 43 : $E143.hashCode());
        Object $E144 = getE144();
        result = result * 59 + (($E144 == null) ? 43 : $E144.hashCode());
        Object $E145 = getE145();
        result = result * 59 + (($E145 == null) ? 43 : $E145.hashCode());
        Object $E146 = getE146();
        result = result * 59 + (($E146 == null) ? 43 : $E146.hashCode());
        Object $E147 = getE147();
        result = result * 59 + (($E147 == null) ? 43 : $E147.hashCode());
        Object $E148 = getE148();
        result = result * 59 + (($E148 == null) ? 43 : $E148.hashCode());
        Object $E149 = getE149();
        result = result * 59 + (($E149 == null) ? 43 : $E149.hashCode());
        Object $E150 = getE150();
        result = result * 59 + (($E150 == null) ? 43 : $E150.hashCode());
        Object $E151 = getE151();
        result = result * 59 + (($E151 == null) ? 43 : $E151.hashCode());
        Object $E152 = getE152();
        result = result * 59 + (($E152 == null) ? 43 : $E152.hashCode());
        Object $E153 = getE153();
        result = result * 59 + (($E153 == null) ? 43 : $E153.hashCode());
        Object $E154 = getE154();
        result = result * 59 + (($E154 == null) ? 43 : $E154.hashCode());
        Object $E155 = getE155();
        result = result * 59 + (($E155 == null) ? 43 : $E155.hashCode());
        Object $E156 = getE156();
        result = result * 59 + (($E156 == null) ? 43 : $E156.hashCode());
        Object $E157 = getE157();
        result = result * 59 + (($E157 == null) ? 43 : $E157.hashCode());
        Object $E158 = getE158();
        result = result * 59 + (($E158 == null) ? 43 : $E158.hashCode());
        Object $E159 = getE159();
        result = result * 59 + (($E159 == null) ? 43 : $E159.hashCode());
        Object $E160 = getE160();
        result = result * 59 + (($E160 == null) ? 43 : $E160.hashCode());
        Object $E161 = getE161();
        result = result * 59 + (($E161 == null) ? 43 : $E161.hashCode());
        Object $E162 = getE162();
        result = result * 59 + (($E162 == null) ? 43 : $E162.hashCode());
        Object $E163 = getE163();
        result = result * 59 + (($E163 == null) ? 43 : $E163.hashCode());
        Object $E164 = getE164();
        result = result * 59 + (($E164 == null) ? 43 : $E164.hashCode());
        Object $E165 = getE165();
        result = result * 59 + (($E165 == null) ? 43 : $E165.hashCode());
        Object $E166 = getE166();
        result = result * 59 + (($E166 == null) ? 43 : $E166.hashCode());
        Object $E167 = getE167();
        result = result * 59 + (($E167 == null) ? 43 : $E167.hashCode());
        Object $E168 = getE168();
        result = result * 59 + (($E168 == null) ? 43 : $E168.hashCode());
        Object $E169 = getE169();
        result = result * 59 + (($E169 == null) ? 43 : $E169.hashCode());
        Object $E170 = getE170();
        result = result * 59 + (($E170 == null) ? 43 : $E170.hashCode());
        Object $E171 = getE171();
        result = result * 59 + (($E171 == null) ? 43 : $E171.hashCode());
        Object $E172 = getE172();
        result = result * 59 + (($E172 == null) ? 43 : $E172.hashCode());
        Object $E173 = getE173();
        result = result * 59 + (($E173 == null) ? 43 : $E173.hashCode());
        Object $E174 = getE174();
        result = result * 59 + (($E174 == null) ? 43 : $E174.hashCode());
        Object $E175 = getE175();
        result = result * 59 + (($E175 == null) ? 43 : $E175.hashCode());
        Object $E176 = getE176();
        result = result * 59 + (($E176 == null) ? 43 : $E176.hashCode());
        Object $E177 = getE177();
        result = result * 59 + (($E177 == null) ? 43 : $E177.hashCode());
        Object $E178 = getE178();
        result = result * 59 + (($E178 == null) ? 43 : $E178.hashCode());
        Object $E179 = getE179();
        result = result * 59 + (($E179 == null) ? 43 : $E179.hashCode());
        Object $E180 = getE180();
        result = result * 59 + (($E180 == null) ? 43 : $E180.hashCode());
        Object $E181 = getE181();
        result = result * 59 + (($E181 == null) ? 43 : $E181.hashCode());
        Object $E182 = getE182();
        result = result * 59 + (($E182 == null) ? 43 : $E182.hashCode());
        Object $E183 = getE183();
        result = result * 59 + (($E183 == null) ? 43 : $E183.hashCode());
        Object $E184 = getE184();
        result = result * 59 + (($E184 == null) ? 43 : $E184.hashCode());
        Object $E185 = getE185();
        result = result * 59 + (($E185 == null) ? 43 : $E185.hashCode());
        Object $E186 = getE186();
        result = result * 59 + (($E186 == null) ? 43 : $E186.hashCode());
        Object $E187 = getE187();
        result = result * 59 + (($E187 == null) ? 43 : $E187.hashCode());
        Object $E188 = getE188();
        result = result * 59 + (($E188 == null) ? 43 : $E188.hashCode());
        Object $E189 = getE189();
        result = result * 59 + (($E189 == null) ? 43 : $E189.hashCode());
        Object $E190 = getE190();
        result = result * 59 + (($E190 == null) ? 43 : $E190.hashCode());
        Object $E191 = getE191();
        result = result * 59 + (($E191 == null) ? 43 : $E191.hashCode());
        Object $E192 = getE192();
        result = result * 59 + (($E192 == null) ? 43 : $E192.hashCode());
        Object $E193 = getE193();
        result = result * 59 + (($E193 == null) ? 43 : $E193.hashCode());
        Object $E194 = getE194();
        result = result * 59 + (($E194 == null) ? 43 : $E194.hashCode());
        Object $E195 = getE195();
        result = result * 59 + (($E195 == null) ? 43 : $E195.hashCode());
        Object $E196 = getE196();
        result = result * 59 + (($E196 == null) ? 43 : $E196.hashCode());
        Object $E197 = getE197();
        result = result * 59 + (($E197 == null) ? 43 : $E197.hashCode());
        Object $E198 = getE198();
        result = result * 59 + (($E198 == null) ? 43 : $E198.hashCode());
        Object $E199 = getE199();
        result = result * 59 + (($E199 == null) ? 43 : $E199.hashCode());
        Object $E200 = getE200();
        result = result * 59 + (($E200 == null) ? 43 : $E200.hashCode());
        Object $E201 = getE201();
        result = result * 59 + (($E201 == null) ? 43 : $E201.hashCode());
        Object $E202 = getE202();
        result = result * 59 + (($E202 == null) ? 43 : $E202.hashCode());
        Object $E203 = getE203();
        result = result * 59 + (($E203 == null) ? 43 : $E203.hashCode());
        Object $E204 = getE204();
        result = result * 59 + (($E204 == null) ? 43 : $E204.hashCode());
        Object $E205 = getE205();
        result = result * 59 + (($E205 == null) ? 43 : $E205.hashCode());
        Object $E206 = getE206();
        result = result * 59 + (($E206 == null) ? 43 : $E206.hashCode());
        Object $E207 = getE207();
        result = result * 59 + (($E207 == null) ? 43 : $E207.hashCode());
        Object $E208 = getE208();
        result = result * 59 + (($E208 == null) ? 43 : $E208.hashCode());
        Object $E209 = getE209();
        result = result * 59 + (($E209 == null) ? 43 : $E209.hashCode());
        Object $E210 = getE210();
        result = result * 59 + (($E210 == null) ? 43 : $E210.hashCode());
        Object $E211 = getE211();
        result = result * 59 + (($E211 == null) ? 43 : $E211.hashCode());
        Object $E212 = getE212();
        result = result * 59 + (($E212 == null) ? 43 : $E212.hashCode());
        Object $E213 = getE213();
        result = result * 59 + (($E213 == null) ? 43 : $E213.hashCode());
        Object $E214 = getE214();
        result = result * 59 + (($E214 == null) ? 43 : $E214.hashCode());
        Object $E215 = getE215();
        result = result * 59 + (($E215 == null) ? 43 : $E215.hashCode());
        Object $E216 = getE216();
        result = result * 59 + (($E216 == null) ? 43 : $E216.hashCode());
        Object $E217 = getE217();
        result = result * 59 + (($E217 == null) ? 43 : $E217.hashCode());
        Object $E218 = getE218();
        result = result * 59 + (($E218 == null) ? 43 : $E218.hashCode());
        Object $E219 = getE219();
        // The final term is returned directly rather than stored. The result can be any int,
        // negative values included, because overflow wraps through the sign bit.
        return result * 59 + (($E219 == null) ? 43 : $E219.hashCode());
    }

    /**
     * Builds one string from the class name followed by every key and value in declaration order,
     * with null values printed as the word null. The text contains all stored values, so logging
     * it writes out the whole record.
     */
    @Override
    public String toString() {
        // Values are joined without quotes or escaping. A value that itself contains a comma or an
        // equals sign therefore cannot be told apart from the separators when the text is read
        // back.
        return "B31(E001=" + getE001() + ", E002=" + getE002() + ", E003=" + getE003() + ", E004=" + getE004() + ", E005=" + getE005() + ", E120=" + getE120() + ", E115=" + getE115() + ", E116=" + getE116() + ", E006=" + getE006() + ", E007=" + getE007() + ", E008=" + getE008() + ", E009=" + getE009() + ", E010=" + getE010() + ", E011=" + getE011() + ", E012=" + getE012() + ", E013=" + getE013() + ", E053=" + getE053() + ", E054=" + getE054() + ", E055=" + getE055() + ", E056=" + getE056() + ", E057=" + getE057() + ", E058=" + getE058() + ", E059=" + getE059() + ", E060=" + getE060() + ", E061=" + getE061() + ", E062=" + getE062() + ", E074=" + getE074() + ", E014=" + getE014() + ", E015=" + getE015() + ", E016=" + getE016() + ", E017=" + getE017() + ", E018=" + getE018() + ", E019=" + getE019() + ", E020=" + getE020() + ", E021=" + getE021() + ", E022=" + getE022() + ", E023=" + getE023() + ", E024=" + getE024() + ", E080=" + getE080() + ", E097=" + getE097() + ", E082=" + getE082() + ", E098=" + getE098() + ", E099=" + getE099() + ", E100=" + getE100() + ", E101=" + getE101() + ", E102=" + getE102() + ", E103=" + getE103() + ", E081=" + getE081() + ", E104=" + getE104() + ", E105=" + getE105() + ", E034=" + getE034() + ", E035=" + getE035() + ", E036=" + getE036() + ", E113=" + getE113() + ", E037=" + getE037() + ", E038=" + getE038() + ", E039=" + getE039() + ", E040=" + getE040() + ", E041=" + getE041() + ", E117=" + getE117() + ", E042=" + getE042() + ", E043=" + getE043() + ", E044=" + getE044() + ", E045=" + getE045() + ", E114=" + getE114() + ", E046=" + getE046() + ", E047=" + getE047() + ", E048=" + getE048() + ", E049=" + getE049() + ", E050=" + getE050() + ", E051=" + getE051() + ", E052=" + getE052() + ", E025=" + getE025() + ", E026=" + getE026() + ", E027=" + getE027() + ", E028=" + getE028() + ", E029=" + getE029() + ", E030=" + getE030() + ", E031=" + getE031() + ", E032=" + getE032() + ", E033=" + getE033() + ", E063=" + getE063() + ", E064=" + getE064() + ", E065=" + getE065() + ", E066=" + getE066() + ", E067=" + getE067() + ", E068=" + getE068() + ", E069=" + getE069() + ", E070=" + getE070() + ", E071=" + getE071() + ", E072=" + getE072() + ", E073=" + getE073() + ", E075=" + getE075() + ", E076=" +
                getE076() + ", E077=" + getE077() + ", E078=" + getE078() + ", E079=" + getE079() + ", E083=" + getE083() + ", E084=" + getE084() + ", E085=" + getE085() + ", E086=" + getE086() + ", E087=" +
                getE087() + ", E088=" + getE088() + ", E089=" + getE089() + ", E090=" + getE090() + ", E091=" + getE091() + ", E092=" + getE092() + ", E093=" + getE093() + ", E094=" + getE094() + ", E095=" +
                getE095() + ", E096=" + getE096() + ", E106=" + getE106() + ", E107=" + getE107() + ", E108=" + getE108() + ", E109=" + getE109() + ", E110=" + getE110() + ", E111=" + getE111() + ", E112=" +
                getE112() + ", E118=" + getE118() + ", E119=" + getE119() + ", E121=" + getE121() + ", E122=" + getE122() + ", E123=" + getE123() + ", E124=" + getE124() + ", E125=" + getE125() + ", E126=" +
                getE126() + ", E127=" + getE127() + ", E128=" + getE128() + ", E129=" + getE129() + ", E130=" + getE130() + ", E131=" + getE131() + ", E132=" + getE132() + ", E133=" + getE133() + ", E134=" +
                getE134() + ", E135=" + getE135() + ", E136=" + getE136() + ", E137=" + getE137() + ", E138=" + getE138() + ", E139=" + getE139() + ", E140=" + getE140() + ", E141=" + getE141() + ", E142=" +
                getE142() + ", E143=" + getE143() + ", E144=" + getE144() + ", E145=" + getE145() + ", E146=" + getE146() + ", E147=" + getE147() + ", E148=" + getE148() + ", E149=" + getE149() + ", E150=" +
                getE150() + ", E151=" + getE151() + ", E152=" + getE152() + ", E153=" + getE153() + ", E154=" + getE154() + ", E155=" + getE155() + ", E156=" + getE156() + ", E157=" + getE157() + ", E158=" +
                getE158() + ", E159=" + getE159() + ", E160=" + getE160() + ", E161=" + getE161() + ", E162=" + getE162() + ", E163=" + getE163() + ", E164=" + getE164() + ", E165=" + getE165() + ", E166=" +
                getE166() + ", E167=" + getE167() + ", E168=" + getE168() + ", E169=" + getE169() + ", E170=" + getE170() + ", E171=" + getE171() + ", E172=" + getE172() + ", E173=" + getE173() + ", E174=" +
                getE174() + ", E175=" + getE175() + ", E176=" + getE176() + ", E177=" + getE177() + ", E178=" + getE178() + ", E179=" + getE179() + ", E180=" + getE180() + ", E181=" + getE181() + ", E182=" +
                getE182() + ", E183=" + getE183() + ", E184=" + getE184() + ", E185=" + getE185() + ", E186=" + getE186() + ", E187=" + getE187() + ", E188=" + getE188() + ", E189=" + getE189() + ", E190=" +
                getE190() + ", E191=" + getE191() + ", E192=" + getE192() + ", E193=" + getE193() + ", E194=" + getE194() + ", E195=" + getE195() + ", E196=" + getE196() + ", E197=" + getE197() + ", E198=" +
                getE198() + ", E199=" + getE199() + ", E200=" + getE200() + ", E201=" + getE201() + ", E202=" + getE202() + ", E203=" + getE203() + ", E204=" + getE204() + ", E205=" + getE205() + ", E206=" +
                getE206() + ", E207=" + getE207() + ", E208=" + getE208() + ", E209=" + getE209() + ", E210=" + getE210() + ", E211=" + getE211() + ", E212=" + getE212() + ", E213=" + getE213() + ", E214=" +
                getE214() + ", E215=" + getE215() + ", E216=" + getE216() + ", E217=" + getE217() + ", E218=" + getE218() + ", E219=" + getE219() + ")";
    }
}
