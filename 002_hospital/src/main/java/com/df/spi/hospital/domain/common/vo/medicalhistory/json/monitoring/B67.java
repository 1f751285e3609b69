/*
 * Holds one JSON object of string entries as a mutable bean: Jackson fills it through the
 * @JsonProperty fields and setters, and callers read values back through plain getters. No method
 * validates, trims or converts anything, so each value stays exactly the string supplied, or null
 * when it was never set. equals, canEqual and hashCode give value semantics over all fields, each
 * reading through the getters in declaration order, and toString prints every field in that same
 * order. Since all fields are mutable and all take part in hashing, an instance kept in a HashSet
 * or used as a HashMap key must not be changed while stored.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.monitoring;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * B67_モニタリング.
 */
public class B67 {

  @JsonProperty("E030")
  private String E030;

  /**
   * Declaration order here is not numeric, and the methods below repeat it exactly: E030, E059,
   * E031, E033, E032 and so on. In hashCode a value's position decides how many times it is
   * multiplied, so reordering the steps there changes every computed hash even though equality
   * stays the same.
   */
  @JsonProperty("E059")
  private String E059;

  @JsonProperty("E031")
  private String E031;

  @JsonProperty("E033")
  private String E033;

  /**
   * E032 is declared after E033, one of several swaps in the opening group. Because the methods
   * follow declaration order, E033 is hashed and printed before E032. Keep that order when editing
   * so that hash values and toString output stay the same.
   */
  @JsonProperty("E032")
  private String E032;

  @JsonProperty("E034")
  private String E034;

  @JsonProperty("E035")
  private String E035;

  @JsonProperty("E036")
  private String E036;

  @JsonProperty("E037")
  private String E037;

  @JsonProperty("E072")
  private String E072;

  @JsonProperty("E039")
  private String E039;

  @JsonProperty("E040")
  private String E040;

  /**
   * E029 is declared after E040 rather than before E030, and equals, hashCode and toString all
   * handle it at this same position. Moving it in only one of those methods would not break
   * equality, but it would change every hash and the printed order.
   */
  @JsonProperty("E029")
  private String E029;

  @JsonProperty("E041")
  private String E041;

  @JsonProperty("E042")
  private String E042;

  @JsonProperty("E043")
  private String E043;

  @JsonProperty("E044")
  private String E044;

  /**
   * E050 and E077 come early, ahead of the odd-numbered block, and are skipped at their numeric
   * places further down. To find a key in this class, search for its name rather than scanning for
   * it by number.
   */
  @JsonProperty("E050")
  private String E050;

  @JsonProperty("E077")
  private String E077;

  /**
   * The block from E011 to E025 holds only odd numbers, two apart. No field here takes an
   * even-numbered key between E011 and E025. Whether Jackson rejects or skips such keys depends on
   * the mapper's configuration, not on this class.
   */
  @JsonProperty("E011")
  private String E011;

  @JsonProperty("E013")
  private String E013;

  @JsonProperty("E015")
  private String E015;

  @JsonProperty("E017")
  private String E017;

  @JsonProperty("E019")
  private String E019;

  @JsonProperty("E021")
  private String E021;

  @JsonProperty("E023")
  private String E023;

  @JsonProperty("E025")
  private String E025;

  /**
   * From E038 on, the fields mostly ascend. The numbers already declared above (E039 to E044,
   * E050, E059, E072, E077) are skipped, so each key still maps to exactly one field.
   */
  @JsonProperty("E038")
  private String E038;

  @JsonProperty("E045")
  private String E045;

  @JsonProperty("E046")
  private String E046;

  @JsonProperty("E047")
  private String E047;

  @JsonProperty("E048")
  private String E048;

  @JsonProperty("E049")
  private String E049;

  /**
   * E051 through E058 are consecutive, and their positions in hashCode follow from this run.
   * Inserting a new field inside the run would shift the multiplier applied to every later field
   * and so change all existing hash values.
   */
  @JsonProperty("E051")
  private String E051;

  @JsonProperty("E052")
  private String E052;

  @JsonProperty("E053")
  private String E053;

  @JsonProperty("E054")
  private String E054;

  @JsonProperty("E055")
  private String E055;

  @JsonProperty("E056")
  private String E056;

  @JsonProperty("E057")
  private String E057;

  @JsonProperty("E058")
  private String E058;

  @JsonProperty("E060")
  private String E060;

  @JsonProperty("E061")
  private String E061;

  @JsonProperty("E062")
  private String E062;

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

  /**
   * E073 to E076 follow E071 directly because E072 is declared near the top. This is another place
   * where a scan by number would miss a field.
   */
  @JsonProperty("E073")
  private String E073;

  @JsonProperty("E074")
  private String E074;

  @JsonProperty("E075")
  private String E075;

  @JsonProperty("E076")
  private String E076;

  /**
   * E078 starts the longest unbroken run, which continues one by one up to E123 at the end of the
   * field list.
   */
  @JsonProperty("E078")
  private String E078;

  @JsonProperty("E079")
  private String E079;

  @JsonProperty("E080")
  private String E080;

  @JsonProperty("E081")
  private String E081;

  @JsonProperty("E082")
  private String E082;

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

  @JsonProperty("E097")
  private String E097;

  @JsonProperty("E098")
  private String E098;

  @JsonProperty("E099")
  private String E099;

  /**
   * From E100 on, names keep the same pattern of one letter and three digits as the zero-padded
   * names above, so every key and every toString label has the same width.
   */
  @JsonProperty("E100")
  private String E100;

  @JsonProperty("E101")
  private String E101;

  @JsonProperty("E102")
  private String E102;

  @JsonProperty("E103")
  private String E103;

  @JsonProperty("E104")
  private String E104;

  @JsonProperty("E105")
  private String E105;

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

  @JsonProperty("E113")
  private String E113;

  @JsonProperty("E114")
  private String E114;

  @JsonProperty("E115")
  private String E115;

  @JsonProperty("E116")
  private String E116;

  @JsonProperty("E117")
  private String E117;

  @JsonProperty("E118")
  private String E118;

  @JsonProperty("E119")
  private String E119;

  @JsonProperty("E120")
  private String E120;

  @JsonProperty("E121")
  private String E121;

  @JsonProperty("E122")
  private String E122;

  /**
   * E123 is the last field and the last step in equals, hashCode and toString. A field appended
   * after it should get its step after E123's in each of those methods, so that all three keep the
   * same order.
   */
  @JsonProperty("E123")
  private String E123;

  /**
   * Getters return the stored reference unchanged, null included. equals, hashCode and toString
   * read values through these public, non-final getters rather than the fields. A subclass that
   * overrides a getter therefore also changes what those three methods compare, hash and print.
   */
  public String getE030() {
    return E030;
  }

  /**
   * Because String is immutable, handing out the stored reference lets no caller change this
   * bean's state through the returned value. Only the setters can change it.
   */
  public String getE059() {
    return E059;
  }

  public String getE031() {
    return E031;
  }

  public String getE033() {
    return E033;
  }

  public String getE032() {
    return E032;
  }

  public String getE034() {
    return E034;
  }

  public String getE035() {
    return E035;
  }

  public String getE036() {
    return E036;
  }

  public String getE037() {
    return E037;
  }

  public String getE072() {
    return E072;
  }

  public String getE039() {
    return E039;
  }

  public String getE040() {
    return E040;
  }

  public String getE029() {
    return E029;
  }

  public String getE041() {
    return E041;
  }

  public String getE042() {
    return E042;
  }

  public String getE043() {
    return E043;
  }

  public String getE044() {
    return E044;
  }

  public String getE050() {
    return E050;
  }

  public String getE077() {
    return E077;
  }

  /**
   * Like every getter here, this does no defaulting or lazy loading. A caller that needs a
   * non-null value must handle null itself, for example when E011 was absent from the JSON.
   */
  public String getE011() {
    return E011;
  }

  public String getE013() {
    return E013;
  }

  public String getE015() {
    return E015;
  }

  public String getE017() {
    return E017;
  }

  public String getE019() {
    return E019;
  }

  public String getE021() {
    return E021;
  }

  public String getE023() {
    return E023;
  }

  public String getE025() {
    return E025;
  }

  public String getE038() {
    return E038;
  }

  public String getE045() {
    return E045;
  }

  public String getE046() {
    return E046;
  }

  public String getE047() {
    return E047;
  }

  public String getE048() {
    return E048;
  }

  public String getE049() {
    return E049;
  }

  public String getE051() {
    return E051;
  }

  public String getE052() {
    return E052;
  }

  public String getE053() {
    return E053;
  }

  public String getE054() {
    return E054;
  }

  public String getE055() {
    return E055;
  }

  public String getE056() {
    return E056;
  }

  public String getE057() {
    return E057;
  }

  public String getE058() {
    return E058;
  }

  public String getE060() {
    return E060;
  }

  public String getE061() {
    return E061;
  }

  public String getE062() {
    return E062;
  }

  public String getE063() {
    return E063;
  }

  public String getE064() {
    return E064;
  }

  public String getE065() {
    return E065;
  }

  public String getE066() {
    return E066;
  }

  public String getE067() {
    return E067;
  }

  public String getE068() {
    return E068;
  }

  public String getE069() {
    return E069;
  }

  public String getE070() {
    return E070;
  }

  public String getE071() {
    return E071;
  }

  public String getE073() {
    return E073;
  }

  public String getE074() {
    return E074;
  }

  public String getE075() {
    return E075;
  }

  public String getE076() {
    return E076;
  }

  public String getE078() {
    return E078;
  }

  public String getE079() {
    return E079;
  }

  public String getE080() {
    return E080;
  }

  public String getE081() {
    return E081;
  }

  public String getE082() {
    return E082;
  }

  public String getE083() {
    return E083;
  }

  public String getE084() {
    return E084;
  }

  public String getE085() {
    return E085;
  }

  public String getE086() {
    return E086;
  }

  public String getE087() {
    return E087;
  }

  public String getE088() {
    return E088;
  }

  public String getE089() {
    return E089;
  }

  public String getE090() {
    return E090;
  }

  public String getE091() {
    return E091;
  }

  public String getE092() {
    return E092;
  }

  public String getE093() {
    return E093;
  }

  public String getE094() {
    return E094;
  }

  public String getE095() {
    return E095;
  }

  public String getE096() {
    return E096;
  }

  public String getE097() {
    return E097;
  }

  public String getE098() {
    return E098;
  }

  public String getE099() {
    return E099;
  }

  public String getE100() {
    return E100;
  }

  public String getE101() {
    return E101;
  }

  public String getE102() {
    return E102;
  }

  public String getE103() {
    return E103;
  }

  public String getE104() {
    return E104;
  }

  public String getE105() {
    return E105;
  }

  public String getE106() {
    return E106;
  }

  public String getE107() {
    return E107;
  }

  public String getE108() {
    return E108;
  }

  public String getE109() {
    return E109;
  }

  public String getE110() {
    return E110;
  }

  public String getE111() {
    return E111;
  }

  public String getE112() {
    return E112;
  }

  public String getE113() {
    return E113;
  }

  public String getE114() {
    return E114;
  }

  public String getE115() {
    return E115;
  }

  public String getE116() {
    return E116;
  }

  public String getE117() {
    return E117;
  }

  public String getE118() {
    return E118;
  }

  public String getE119() {
    return E119;
  }

  public String getE120() {
    return E120;
  }

  public String getE121() {
    return E121;
  }

  public String getE122() {
    return E122;
  }

  /**
   * The last getter ends the read side; none of the getters depends on another or on any call
   * order.
   */
  public String getE123() {
    return E123;
  }

  @JsonProperty("E030")
  public void setE030(String E030) {
    this.E030 = E030;
  }

  /**
   * A later call overwrites the earlier value outright, and the bean keeps no record of whether a
   * value came from JSON or from code. Empty and whitespace-only strings are stored as they are.
   */
  @JsonProperty("E059")
  public void setE059(String E059) {
    this.E059 = E059;
  }

  @JsonProperty("E031")
  public void setE031(String E031) {
    this.E031 = E031;
  }

  @JsonProperty("E033")
  public void setE033(String E033) {
    this.E033 = E033;
  }

  @JsonProperty("E032")
  public void setE032(String E032) {
    this.E032 = E032;
  }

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

  @JsonProperty("E037")
  public void setE037(String E037) {
    this.E037 = E037;
  }

  @JsonProperty("E072")
  public void setE072(String E072) {
    this.E072 = E072;
  }

  @JsonProperty("E039")
  public void setE039(String E039) {
    this.E039 = E039;
  }

  @JsonProperty("E040")
  public void setE040(String E040) {
    this.E040 = E040;
  }

  @JsonProperty("E029")
  public void setE029(String E029) {
    this.E029 = E029;
  }

  @JsonProperty("E041")
  public void setE041(String E041) {
    this.E041 = E041;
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

  @JsonProperty("E050")
  public void setE050(String E050) {
    this.E050 = E050;
  }

  /**
   * Each setter touches only its own field, so fields can be set in any order. A partly filled
   * bean is a normal state, with the unset fields left null.
   */
  @JsonProperty("E077")
  public void setE077(String E077) {
    this.E077 = E077;
  }

  @JsonProperty("E011")
  public void setE011(String E011) {
    this.E011 = E011;
  }

  @JsonProperty("E013")
  public void setE013(String E013) {
    this.E013 = E013;
  }

  @JsonProperty("E015")
  public void setE015(String E015) {
    this.E015 = E015;
  }

  @JsonProperty("E017")
  public void setE017(String E017) {
    this.E017 = E017;
  }

  @JsonProperty("E019")
  public void setE019(String E019) {
    this.E019 = E019;
  }

  @JsonProperty("E021")
  public void setE021(String E021) {
    this.E021 = E021;
  }

  @JsonProperty("E023")
  public void setE023(String E023) {
    this.E023 = E023;
  }

  @JsonProperty("E025")
  public void setE025(String E025) {
    this.E025 = E025;
  }

  @JsonProperty("E038")
  public void setE038(String E038) {
    this.E038 = E038;
  }

  @JsonProperty("E045")
  public void setE045(String E045) {
    this.E045 = E045;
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

  @JsonProperty("E051")
  public void setE051(String E051) {
    this.E051 = E051;
  }

  @JsonProperty("E052")
  public void setE052(String E052) {
    this.E052 = E052;
  }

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

  @JsonProperty("E073")
  public void setE073(String E073) {
    this.E073 = E073;
  }

  @JsonProperty("E074")
  public void setE074(String E074) {
    this.E074 = E074;
  }

  @JsonProperty("E075")
  public void setE075(String E075) {
    this.E075 = E075;
  }

  @JsonProperty("E076")
  public void setE076(String E076) {
    this.E076 = E076;
  }

  @JsonProperty("E078")
  public void setE078(String E078) {
    this.E078 = E078;
  }

  @JsonProperty("E079")
  public void setE079(String E079) {
    this.E079 = E079;
  }

  @JsonProperty("E080")
  public void setE080(String E080) {
    this.E080 = E080;
  }

  @JsonProperty("E081")
  public void setE081(String E081) {
    this.E081 = E081;
  }

  @JsonProperty("E082")
  public void setE082(String E082) {
    this.E082 = E082;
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

  @JsonProperty("E097")
  public void setE097(String E097) {
    this.E097 = E097;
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

  @JsonProperty("E104")
  public void setE104(String E104) {
    this.E104 = E104;
  }

  @JsonProperty("E105")
  public void setE105(String E105) {
    this.E105 = E105;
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

  @JsonProperty("E113")
  public void setE113(String E113) {
    this.E113 = E113;
  }

  @JsonProperty("E114")
  public void setE114(String E114) {
    this.E114 = E114;
  }

  @JsonProperty("E115")
  public void setE115(String E115) {
    this.E115 = E115;
  }

  @JsonProperty("E116")
  public void setE116(String E116) {
    this.E116 = E116;
  }

  @JsonProperty("E117")
  public void setE117(String E117) {
    this.E117 = E117;
  }

  @JsonProperty("E118")
  public void setE118(String E118) {
    this.E118 = E118;
  }

  @JsonProperty("E119")
  public void setE119(String E119) {
    this.E119 = E119;
  }

  @JsonProperty("E120")
  public void setE120(String E120) {
    this.E120 = E120;
  }

  @JsonProperty("E121")
  public void setE121(String E121) {
    this.E121 = E121;
  }

  @JsonProperty("E122")
  public void setE122(String E122) {
    this.E122 = E122;
  }

  /**
   * The last setter works like all the others: a plain assignment with no effect on any other
   * field.
   */
  @JsonProperty("E123")
  public void setE123(String E123) {
    this.E123 = E123;
  }

  /**
   * Two instances are equal only when, field by field, both values are null or String.equals
   * holds; that test is case-sensitive and does not trim. The checks run in declaration order and
   * stop at the first mismatch. Example: two beans that differ only in E123 pass every earlier
   * check and return false only at the last one.
   */
  @Override
  public boolean equals(Object o) {
    // The same reference is equal to itself without reading any field, which keeps reflexive calls
    // cheap.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false here instead of throwing. It
    // also rejects any object whose type is not B67 or a subclass.
    if (!(o instanceof B67)) {
      return false;
    }
    // The cast cannot fail, because the instanceof test has just passed.
    B67 other = (B67) o;
    // canEqual is asked of the other object, with this as its argument. If o is a subclass whose
    // canEqual accepts only its own type, this call returns false when this is a plain B67, so a
    // plain bean never equals that subclass.
    if (!other.canEqual(this)) {
      return false;
    }
    // Each value is fetched through its getter on both sides, so an overriding getter in a
    // subclass takes part in the comparison.
    Object this$E030 = this.getE030();
    Object other$E030 = other.getE030();
    // This is the null-safe test. If this side is null, the pair differs unless the other side is
    // also null; otherwise String.equals decides. Example: null against "x" takes the first
    // branch, finds the other side non-null, and returns false. "A" against "a" reaches
    // String.equals, which is case-sensitive, and also returns false. null against null passes on
    // to the next field.
    if (this$E030 == null ? other$E030 != null : !this$E030.equals(other$E030)) {
      return false;
    }
    Object this$E059 = this.getE059();
    Object other$E059 = other.getE059();
    if (this$E059 == null ? other$E059 != null : !this$E059.equals(other$E059)) {
      return false;
    }
    Object this$E031 = this.getE031();
    Object other$E031 = other.getE031();
    if (this$E031 == null ? other$E031 != null : !this$E031.equals(other$E031)) {
      return false;
    }
    Object this$E033 = this.getE033();
    Object other$E033 = other.getE033();
    if (this$E033 == null ? other$E033 != null : !this$E033.equals(other$E033)) {
      return false;
    }
    Object this$E032 = this.getE032();
    Object other$E032 = other.getE032();
    if (this$E032 == null ? other$E032 != null : !this$E032.equals(other$E032)) {
      return false;
    }
    Object this$E034 = this.getE034();
    Object other$E034 = other.getE034();
    if (this$E034 == null ? other$E034 != null : !this$E034.equals(other$E034)) {
      return false;
    }
    Object this$E035 = this.getE035();
    Object other$E035 = other.getE035();
    if (this$E035 == null ? other$E035 != null : !this$E035.equals(other$E035)) {
      return false;
    }
    Object this$E036 = this.getE036();
    Object other$E036 = other.getE036();
    if (this$E036 == null ? other$E036 != null : !this$E036.equals(other$E036)) {
      return false;
    }
    Object this$E037 = this.getE037();
    Object other$E037 = other.getE037();
    if (this$E037 == null ? other$E037 != null : !this$E037.equals(other$E037)) {
      return false;
    }
    Object this$E072 = this.getE072();
    Object other$E072 = other.getE072();
    if (this$E072 == null ? other$E072 != null : !this$E072.equals(other$E072)) {
      return false;
    }
    Object this$E039 = this.getE039();
    Object other$E039 = other.getE039();
    if (this$E039 == null ? other$E039 != null : !this$E039.equals(other$E039)) {
      return false;
    }
    Object this$E040 = this.getE040();
    Object other$E040 = other.getE040();
    if (this$E040 == null ? other$E040 != null : !this$E040.equals(other$E040)) {
      return false;
    }
    // E029 is checked here, after E040, matching its declaration position. The order of the checks
    // only sets how soon a mismatch ends the method; the result is the same in any order.
    Object this$E029 = this.getE029();
    Object other$E029 = other.getE029();
    if (this$E029 == null ? other$E029 != null : !this$E029.equals(other$E029)) {
      return false;
    }
    Object this$E041 = this.getE041();
    Object other$E041 = other.getE041();
    if (this$E041 == null ? other$E041 != null : !this$E041.equals(other$E041)) {
      return false;
    }
    Object this$E042 = this.getE042();
    Object other$E042 = other.getE042();
    if (this$E042 == null ? other$E042 != null : !this$E042.equals(other$E042)) {
      return false;
    }
    Object this$E043 = this.getE043();
    Object other$E043 = other.getE043();
    if (this$E043 == null ? other$E043 != null : !this$E043.equals(other$E043)) {
      return false;
    }
    Object this$E044 = this.getE044();
    Object other$E044 = other.getE044();
    if (this$E044 == null ? other$E044 != null : !this$E044.equals(other$E044)) {
      return false;
    }
    Object this$E050 = this.getE050();
    Object other$E050 = other.getE050();
    if (this$E050 == null ? other$E050 != null : !this$E050.equals(other$E050)) {
      return false;
    }
    Object this$E077 = this.getE077();
    Object other$E077 = other.getE077();
    if (this$E077 == null ? other$E077 != null : !this$E077.equals(other$E077)) {
      return false;
    }
    // Every field compared in this chain is also mixed into hashCode, which keeps the rule that
    // equal beans hash alike. A field added here must be added there too, and hashCode must never
    // use a field that this chain does not compare.
    Object this$E011 = this.getE011();
    Object other$E011 = other.getE011();
    if (this$E011 == null ? other$E011 != null : !this$E011.equals(other$E011)) {
      return false;
    }
    Object this$E013 = this.getE013();
    Object other$E013 = other.getE013();
    if (this$E013 == null ? other$E013 != null : !this$E013.equals(other$E013)) {
      return false;
    }
    Object this$E015 = this.getE015();
    Object other$E015 = other.getE015();
    if (this$E015 == null ? other$E015 != null : !this$E015.equals(other$E015)) {
      return false;
    }
    Object this$E017 = this.getE017();
    Object other$E017 = other.getE017();
    if (this$E017 == null ? other$E017 != null : !this$E017.equals(other$E017)) {
      return false;
    }
    Object this$E019 = this.getE019();
    Object other$E019 = other.getE019();
    if (this$E019 == null ? other$E019 != null : !this$E019.equals(other$E019)) {
      return false;
    }
    Object this$E021 = this.getE021();
    Object other$E021 = other.getE021();
    if (this$E021 == null ? other$E021 != null : !this$E021.equals(other$E021)) {
      return false;
    }
    Object this$E023 = this.getE023();
    Object other$E023 = other.getE023();
    if (this$E023 == null ? other$E023 != null : !this$E023.equals(other$E023)) {
      return false;
    }
    Object this$E025 = this.getE025();
    Object other$E025 = other.getE025();
    if (this$E025 == null ? other$E025 != null : !this$E025.equals(other$E025)) {
      return false;
    }
    Object this$E038 = this.getE038();
    Object other$E038 = other.getE038();
    if (this$E038 == null ? other$E038 != null : !this$E038.equals(other$E038)) {
      return false;
    }
    Object this$E045 = this.getE045();
    Object other$E045 = other.getE045();
    if (this$E045 == null ? other$E045 != null : !this$E045.equals(other$E045)) {
      return false;
    }
    Object this$E046 = this.getE046();
    Object other$E046 = other.getE046();
    if (this$E046 == null ? other$E046 != null : !this$E046.equals(other$E046)) {
      return false;
    }
    Object this$E047 = this.getE047();
    Object other$E047 = other.getE047();
    if (this$E047 == null ? other$E047 != null : !this$E047.equals(other$E047)) {
      return false;
    }
    Object this$E048 = this.getE048();
    Object other$E048 = other.getE048();
    if (this$E048 == null ? other$E048 != null : !this$E048.equals(other$E048)) {
      return false;
    }
    Object this$E049 = this.getE049();
    Object other$E049 = other.getE049();
    if (this$E049 == null ? other$E049 != null : !this$E049.equals(other$E049)) {
      return false;
    }
    Object this$E051 = this.getE051();
    Object other$E051 = other.getE051();
    if (this$E051 == null ? other$E051 != null : !this$E051.equals(other$E051)) {
      return false;
    }
    Object this$E052 = this.getE052();
    Object other$E052 = other.getE052();
    if (this$E052 == null ? other$E052 != null : !this$E052.equals(other$E052)) {
      return false;
    }
    Object this$E053 = this.getE053();
    Object other$E053 = other.getE053();
    if (this$E053 == null ? other$E053 != null : !this$E053.equals(other$E053)) {
      return false;
    }
    Object this$E054 = this.getE054();
    Object other$E054 = other.getE054();
    if (this$E054 == null ? other$E054 != null : !this$E054.equals(other$E054)) {
      return false;
    }
    Object this$E055 = this.getE055();
    Object other$E055 = other.getE055();
    if (this$E055 == null ? other$E055 != null : !this$E055.equals(other$E055)) {
      return false;
    }
    Object this$E056 = this.getE056();
    Object other$E056 = other.getE056();
    if (this$E056 == null ? other$E056 != null : !this$E056.equals(other$E056)) {
      return false;
    }
    Object this$E057 = this.getE057();
    Object other$E057 = other.getE057();
    if (this$E057 == null ? other$E057 != null : !this$E057.equals(other$E057)) {
      return false;
    }
    Object this$E058 = this.getE058();
    Object other$E058 = other.getE058();
    if (this$E058 == null ? other$E058 != null : !this$E058.equals(other$E058)) {
      return false;
    }
    Object this$E060 = this.getE060();
    Object other$E060 = other.getE060();
    if (this$E060 == null ? other$E060 != null : !this$E060.equals(other$E060)) {
      return false;
    }
    Object this$E061 = this.getE061();
    Object other$E061 = other.getE061();
    if (this$E061 == null ? other$E061 != null : !this$E061.equals(other$E061)) {
      return false;
    }
    Object this$E062 = this.getE062();
    Object other$E062 = other.getE062();
    if (this$E062 == null ? other$E062 != null : !this$E062.equals(other$E062)) {
      return false;
    }
    Object this$E063 = this.getE063();
    Object other$E063 = other.getE063();
    if (this$E063 == null ? other$E063 != null : !this$E063.equals(other$E063)) {
      return false;
    }
    Object this$E064 = this.getE064();
    Object other$E064 = other.getE064();
    if (this$E064 == null ? other$E064 != null : !this$E064.equals(other$E064)) {
      return false;
    }
    Object this$E065 = this.getE065();
    Object other$E065 = other.getE065();
    if (this$E065 == null ? other$E065 != null : !this$E065.equals(other$E065)) {
      return false;
    }
    Object this$E066 = this.getE066();
    Object other$E066 = other.getE066();
    if (this$E066 == null ? other$E066 != null : !this$E066.equals(other$E066)) {
      return false;
    }
    Object this$E067 = this.getE067();
    Object other$E067 = other.getE067();
    if (this$E067 == null ? other$E067 != null : !this$E067.equals(other$E067)) {
      return false;
    }
    Object this$E068 = this.getE068();
    Object other$E068 = other.getE068();
    if (this$E068 == null ? other$E068 != null : !this$E068.equals(other$E068)) {
      return false;
    }
    Object this$E069 = this.getE069();
    Object other$E069 = other.getE069();
    if (this$E069 == null ? other$E069 != null : !this$E069.equals(other$E069)) {
      return false;
    }
    Object this$E070 = this.getE070();
    Object other$E070 = other.getE070();
    if (this$E070 == null ? other$E070 != null : !this$E070.equals(other$E070)) {
      return false;
    }
    Object this$E071 = this.getE071();
    Object other$E071 = other.getE071();
    if (this$E071 == null ? other$E071 != null : !this$E071.equals(other$E071)) {
      return false;
    }
    Object this$E073 = this.getE073();
    Object other$E073 = other.getE073();
    if (this$E073 == null ? other$E073 != null : !this$E073.equals(other$E073)) {
      return false;
    }
    Object this$E074 = this.getE074();
    Object other$E074 = other.getE074();
    if (this$E074 == null ? other$E074 != null : !this$E074.equals(other$E074)) {
      return false;
    }
    Object this$E075 = this.getE075();
    Object other$E075 = other.getE075();
    if (this$E075 == null ? other$E075 != null : !this$E075.equals(other$E075)) {
      return false;
    }
    Object this$E076 = this.getE076();
    Object other$E076 = other.getE076();
    if (this$E076 == null ? other$E076 != null : !this$E076.equals(other$E076)) {
      return false;
    }
    Object this$E078 = this.getE078();
    Object other$E078 = other.getE078();
    if (this$E078 == null ? other$E078 != null : !this$E078.equals(other$E078)) {
      return false;
    }
    Object this$E079 = this.getE079();
    Object other$E079 = other.getE079();
    if (this$E079 == null ? other$E079 != null : !this$E079.equals(other$E079)) {
      return false;
    }
    Object this$E080 = this.getE080();
    Object other$E080 = other.getE080();
    if (this$E080 == null ? other$E080 != null : !this$E080.equals(other$E080)) {
      return false;
    }
    Object this$E081 = this.getE081();
    Object other$E081 = other.getE081();
    if (this$E081 == null ? other$E081 != null : !this$E081.equals(other$E081)) {
      return false;
    }
    Object this$E082 = this.getE082();
    Object other$E082 = other.getE082();
    if (this$E082 == null ? other$E082 != null : !this$E082.equals(other$E082)) {
      return false;
    }
    Object this$E083 = this.getE083();
    Object other$E083 = other.getE083();
    if (this$E083 == null ? other$E083 != null : !this$E083.equals(other$E083)) {
      return false;
    }
    Object this$E084 = this.getE084();
    Object other$E084 = other.getE084();
    if (this$E084 == null ? other$E084 != null : !this$E084.equals(other$E084)) {
      return false;
    }
    Object this$E085 = this.getE085();
    Object other$E085 = other.getE085();
    if (this$E085 == null ? other$E085 != null : !this$E085.equals(other$E085)) {
      return false;
    }
    Object this$E086 = this.getE086();
    Object other$E086 = other.getE086();
    if (this$E086 == null ? other$E086 != null : !this$E086.equals(other$E086)) {
      return false;
    }
    Object this$E087 = this.getE087();
    Object other$E087 = other.getE087();
    if (this$E087 == null ? other$E087 != null : !this$E087.equals(other$E087)) {
      return false;
    }
    Object this$E088 = this.getE088();
    Object other$E088 = other.getE088();
    if (this$E088 == null ? other$E088 != null : !this$E088.equals(other$E088)) {
      return false;
    }
    Object this$E089 = this.getE089();
    Object other$E089 = other.getE089();
    if (this$E089 == null ? other$E089 != null : !this$E089.equals(other$E089)) {
      return false;
    }
    Object this$E090 = this.getE090();
    Object other$E090 = other.getE090();
    if (this$E090 == null ? other$E090 != null : !this$E090.equals(other$E090)) {
      return false;
    }
    Object this$E091 = this.getE091();
    Object other$E091 = other.getE091();
    if (this$E091 == null ? other$E091 != null : !this$E091.equals(other$E091)) {
      return false;
    }
    Object this$E092 = this.getE092();
    Object other$E092 = other.getE092();
    if (this$E092 == null ? other$E092 != null : !this$E092.equals(other$E092)) {
      return false;
    }
    Object this$E093 = this.getE093();
    Object other$E093 = other.getE093();
    if (this$E093 == null ? other$E093 != null : !this$E093.equals(other$E093)) {
      return false;
    }
    Object this$E094 = this.getE094();
    Object other$E094 = other.getE094();
    if (this$E094 == null ? other$E094 != null : !this$E094.equals(other$E094)) {
      return false;
    }
    Object this$E095 = this.getE095();
    Object other$E095 = other.getE095();
    if (this$E095 == null ? other$E095 != null : !this$E095.equals(other$E095)) {
      return false;
    }
    Object this$E096 = this.getE096();
    Object other$E096 = other.getE096();
    if (this$E096 == null ? other$E096 != null : !this$E096.equals(other$E096)) {
      return false;
    }
    Object this$E097 = this.getE097();
    Object other$E097 = other.getE097();
    if (this$E097 == null ? other$E097 != null : !this$E097.equals(other$E097)) {
      return false;
    }
    Object this$E098 = this.getE098();
    Object other$E098 = other.getE098();
    if (this$E098 == null ? other$E098 != null : !this$E098.equals(other$E098)) {
      return false;
    }
    Object this$E099 = this.getE099();
    Object other$E099 = other.getE099();
    if (this$E099 == null ? other$E099 != null : !this$E099.equals(other$E099)) {
      return false;
    }
    Object this$E100 = this.getE100();
    Object other$E100 = other.getE100();
    if (this$E100 == null ? other$E100 != null : !this$E100.equals(other$E100)) {
      return false;
    }
    Object this$E101 = this.getE101();
    Object other$E101 = other.getE101();
    if (this$E101 == null ? other$E101 != null : !this$E101.equals(other$E101)) {
      return false;
    }
    Object this$E102 = this.getE102();
    Object other$E102 = other.getE102();
    if (this$E102 == null ? other$E102 != null : !this$E102.equals(other$E102)) {
      return false;
    }
    Object this$E103 = this.getE103();
    Object other$E103 = other.getE103();
    if (this$E103 == null ? other$E103 != null : !this$E103.equals(other$E103)) {
      return false;
    }
    Object this$E104 = this.getE104();
    Object other$E104 = other.getE104();
    if (this$E104 == null ? other$E104 != null : !this$E104.equals(other$E104)) {
      return false;
    }
    Object this$E105 = this.getE105();
    Object other$E105 = other.getE105();
    if (this$E105 == null ? other$E105 != null : !this$E105.equals(other$E105)) {
      return false;
    }
    Object this$E106 = this.getE106();
    Object other$E106 = other.getE106();
    if (this$E106 == null ? other$E106 != null : !this$E106.equals(other$E106)) {
      return false;
    }
    Object this$E107 = this.getE107();
    Object other$E107 = other.getE107();
    if (this$E107 == null ? other$E107 != null : !this$E107.equals(other$E107)) {
      return false;
    }
    Object this$E108 = this.getE108();
    Object other$E108 = other.getE108();
    if (this$E108 == null ? other$E108 != null : !this$E108.equals(other$E108)) {
      return false;
    }
    Object this$E109 = this.getE109();
    Object other$E109 = other.getE109();
    if (this$E109 == null ? other$E109 != null : !this$E109.equals(other$E109)) {
      return false;
    }
    Object this$E110 = this.getE110();
    Object other$E110 = other.getE110();
    if (this$E110 == null ? other$E110 != null : !this$E110.equals(other$E110)) {
      return false;
    }
    Object this$E111 = this.getE111();
    Object other$E111 = other.getE111();
    if (this$E111 == null ? other$E111 != null : !this$E111.equals(other$E111)) {
      return false;
    }
    Object this$E112 = this.getE112();
    Object other$E112 = other.getE112();
    if (this$E112 == null ? other$E112 != null : !this$E112.equals(other$E112)) {
      return false;
    }
    Object this$E113 = this.getE113();
    Object other$E113 = other.getE113();
    if (this$E113 == null ? other$E113 != null : !this$E113.equals(other$E113)) {
      return false;
    }
    Object this$E114 = this.getE114();
    Object other$E114 = other.getE114();
    if (this$E114 == null ? other$E114 != null : !this$E114.equals(other$E114)) {
      return false;
    }
    Object this$E115 = this.getE115();
    Object other$E115 = other.getE115();
    if (this$E115 == null ? other$E115 != null : !this$E115.equals(other$E115)) {
      return false;
    }
    Object this$E116 = this.getE116();
    Object other$E116 = other.getE116();
    if (this$E116 == null ? other$E116 != null : !this$E116.equals(other$E116)) {
      return false;
    }
    Object this$E117 = this.getE117();
    Object other$E117 = other.getE117();
    if (this$E117 == null ? other$E117 != null : !this$E117.equals(other$E117)) {
      return false;
    }
    Object this$E118 = this.getE118();
    Object other$E118 = other.getE118();
    if (this$E118 == null ? other$E118 != null : !this$E118.equals(other$E118)) {
      return false;
    }
    Object this$E119 = this.getE119();
    Object other$E119 = other.getE119();
    if (this$E119 == null ? other$E119 != null : !this$E119.equals(other$E119)) {
      return false;
    }
    Object this$E120 = this.getE120();
    Object other$E120 = other.getE120();
    if (this$E120 == null ? other$E120 != null : !this$E120.equals(other$E120)) {
      return false;
    }
    Object this$E121 = this.getE121();
    Object other$E121 = other.getE121();
    if (this$E121 == null ? other$E121 != null : !this$E121.equals(other$E121)) {
      return false;
    }
    Object this$E122 = this.getE122();
    Object other$E122 = other.getE122();
    if (this$E122 == null ? other$E122 != null : !this$E122.equals(other$E122)) {
      return false;
    }
    Object this$E123 = this.getE123();
    Object other$E123 = other.getE123();
    if (this$E123 == null ? other$E123 != null : !this$E123.equals(other$E123)) {
      return false;
    }
    // This is reached only after every field matched. Two newly built beans with all fields null
    // are therefore equal.
    return true;
  }

  /**
   * Returns true for any B67 or subclass instance and false for null. A subclass that adds state
   * can override it to accept only its own type, and equals then keeps a plain B67 from matching
   * it.
   */
  protected boolean canEqual(Object other) {
    return other instanceof B67;
  }

  /**
   * Folds every field into one int as result = result * 59 + h, starting from 1, where h is the
   * String hash or 43 for null. int arithmetic wraps silently on overflow, so the result can be
   * negative. Equal beans always give equal hashes because both methods read the same getters; two
   * different beans may still collide.
   */
  @Override
  public int hashCode() {
    // The running total is multiplied by 59 before each field is added, so each value's weight
    // depends on its position. Swapping two different non-null values between fields usually
    // changes the result.
    int PRIME = 59;
    // Example with all fields null: starting from 1, E030 gives 1*59+43 = 102, then E059 gives
    // 102*59+43 = 6061, then 357642 and 21100921. The fifth step already passes Integer.MAX_VALUE
    // and wraps.
    int result = 1;
    Object $E030 = this.getE030();
    // For null, 43 is added, so a missing value still moves the hash by a fixed amount. A non-null
    // value adds its String.hashCode, which depends on every character: "A" adds 65 and "a" adds
    // 97, in line with the case-sensitive equals.
    result = result * PRIME + ($E030 == null ? 43 : $E030.hashCode());
    Object $E059 = this.getE059();
    result = result * PRIME + ($E059 == null ? 43 : $E059.hashCode());
    Object $E031 = this.getE031();
    result = result * PRIME + ($E031 == null ? 43 : $E031.hashCode());
    Object $E033 = this.getE033();
    result = result * PRIME + ($E033 == null ? 43 : $E033.hashCode());
    Object $E032 = this.getE032();
    result = result * PRIME + ($E032 == null ? 43 : $E032.hashCode());
    Object $E034 = this.getE034();
    result = result * PRIME + ($E034 == null ? 43 : $E034.hashCode());
    Object $E035 = this.getE035();
    result = result * PRIME + ($E035 == null ? 43 : $E035.hashCode());
    Object $E036 = this.getE036();
    result = result * PRIME + ($E036 == null ? 43 : $E036.hashCode());
    Object $E037 = this.getE037();
    result = result * PRIME + ($E037 == null ? 43 : $E037.hashCode());
    Object $E072 = this.getE072();
    result = result * PRIME + ($E072 == null ? 43 : $E072.hashCode());
    Object $E039 = this.getE039();
    result = result * PRIME + ($E039 == null ? 43 : $E039.hashCode());
    Object $E040 = this.getE040();
    result = result * PRIME + ($E040 == null ? 43 : $E040.hashCode());
    // Because 59 is odd, multiplying by it loses no information modulo 2^32. Changing any single
    // field's hash therefore always changes the final result, even for early fields whose share
    // has been multiplied many times.
    Object $E029 = this.getE029();
    result = result * PRIME + ($E029 == null ? 43 : $E029.hashCode());
    Object $E041 = this.getE041();
    result = result * PRIME + ($E041 == null ? 43 : $E041.hashCode());
    Object $E042 = this.getE042();
    result = result * PRIME + ($E042 == null ? 43 : $E042.hashCode());
    Object $E043 = this.getE043();
    result = result * PRIME + ($E043 == null ? 43 : $E043.hashCode());
    Object $E044 = this.getE044();
    result = result * PRIME + ($E044 == null ? 43 : $E044.hashCode());
    Object $E050 = this.getE050();
    result = result * PRIME + ($E050 == null ? 43 : $E050.hashCode());
    Object $E077 = this.getE077();
    result = result * PRIME + ($E077 == null ? 43 : $E077.hashCode());
    // One step worked through: if result is 1000 before this line and E011 holds "A" (hash 65), it
    // becomes 1000*59+65 = 59065. With E011 null it would be 1000*59+43 = 59043.
    Object $E011 = this.getE011();
    result = result * PRIME + ($E011 == null ? 43 : $E011.hashCode());
    Object $E013 = this.getE013();
    result = result * PRIME + ($E013 == null ? 43 : $E013.hashCode());
    Object $E015 = this.getE015();
    result = result * PRIME + ($E015 == null ? 43 : $E015.hashCode());
    Object $E017 = this.getE017();
    result = result * PRIME + ($E017 == null ? 43 : $E017.hashCode());
    Object $E019 = this.getE019();
    result = result * PRIME + ($E019 == null ? 43 : $E019.hashCode());
    Object $E021 = this.getE021();
    result = result * PRIME + ($E021 == null ? 43 : $E021.hashCode());
    Object $E023 = this.getE023();
    result = result * PRIME + ($E023 == null ? 43 : $E023.hashCode());
    Object $E025 = this.getE025();
    result = result * PRIME + ($E025 == null ? 43 : $E025.hashCode());
    Object $E038 = this.getE038();
    result = result * PRIME + ($E038 == null ? 43 : $E038.hashCode());
    Object $E045 = this.getE045();
    result = result * PRIME + ($E045 == null ? 43 : $E045.hashCode());
    Object $E046 = this.getE046();
    result = result * PRIME + ($E046 == null ? 43 : $E046.hashCode());
    Object $E047 = this.getE047();
    result = result * PRIME + ($E047 == null ? 43 : $E047.hashCode());
    Object $E048 = this.getE048();
    result = result * PRIME + ($E048 == null ? 43 : $E048.hashCode());
    Object $E049 = this.getE049();
    result = result * PRIME + ($E049 == null ? 43 : $E049.hashCode());
    Object $E051 = this.getE051();
    result = result * PRIME + ($E051 == null ? 43 : $E051.hashCode());
    Object $E052 = this.getE052();
    result = result * PRIME + ($E052 == null ? 43 : $E052.hashCode());
    Object $E053 = this.getE053();
    result = result * PRIME + ($E053 == null ? 43 : $E053.hashCode());
    Object $E054 = this.getE054();
    result = result * PRIME + ($E054 == null ? 43 : $E054.hashCode());
    Object $E055 = this.getE055();
    result = result * PRIME + ($E055 == null ? 43 : $E055.hashCode());
    Object $E056 = this.getE056();
    result = result * PRIME + ($E056 == null ? 43 : $E056.hashCode());
    Object $E057 = this.getE057();
    result = result * PRIME + ($E057 == null ? 43 : $E057.hashCode());
    Object $E058 = this.getE058();
    result = result * PRIME + ($E058 == null ? 43 : $E058.hashCode());
    Object $E060 = this.getE060();
    result = result * PRIME + ($E060 == null ? 43 : $E060.hashCode());
    Object $E061 = this.getE061();
    result = result * PRIME + ($E061 == null ? 43 : $E061.hashCode());
    Object $E062 = this.getE062();
    result = result * PRIME + ($E062 == null ? 43 : $E062.hashCode());
    Object $E063 = this.getE063();
    result = result * PRIME + ($E063 == null ? 43 : $E063.hashCode());
    Object $E064 = this.getE064();
    result = result * PRIME + ($E064 == null ? 43 : $E064.hashCode());
    Object $E065 = this.getE065();
    result = result * PRIME + ($E065 == null ? 43 : $E065.hashCode());
    Object $E066 = this.getE066();
    result = result * PRIME + ($E066 == null ? 43 : $E066.hashCode());
    Object $E067 = this.getE067();
    result = result * PRIME + ($E067 == null ? 43 : $E067.hashCode());
    Object $E068 = this.getE068();
    result = result * PRIME + ($E068 == null ? 43 : $E068.hashCode());
    Object $E069 = this.getE069();
    result = result * PRIME + ($E069 == null ? 43 : $E069.hashCode());
    Object $E070 = this.getE070();
    result = result * PRIME + ($E070 == null ? 43 : $E070.hashCode());
    Object $E071 = this.getE071();
    result = result * PRIME + ($E071 == null ? 43 : $E071.hashCode());
    Object $E073 = this.getE073();
    result = result * PRIME + ($E073 == null ? 43 : $E073.hashCode());
    Object $E074 = this.getE074();
    result = result * PRIME + ($E074 == null ? 43 : $E074.hashCode());
    Object $E075 = this.getE075();
    result = result * PRIME + ($E075 == null ? 43 : $E075.hashCode());
    Object $E076 = this.getE076();
    result = result * PRIME + ($E076 == null ? 43 : $E076.hashCode());
    Object $E078 = this.getE078();
    result = result * PRIME + ($E078 == null ? 43 : $E078.hashCode());
    Object $E079 = this.getE079();
    result = result * PRIME + ($E079 == null ? 43 : $E079.hashCode());
    Object $E080 = this.getE080();
    result = result * PRIME + ($E080 == null ? 43 : $E080.hashCode());
    Object $E081 = this.getE081();
    result = result * PRIME + ($E081 == null ? 43 : $E081.hashCode());
    Object $E082 = this.getE082();
    result = result * PRIME + ($E082 == null ? 43 : $E082.hashCode());
    Object $E083 = this.getE083();
    result = result * PRIME + ($E083 == null ? 43 : $E083.hashCode());
    Object $E084 = this.getE084();
    result = result * PRIME + ($E084 == null ? 43 : $E084.hashCode());
    Object $E085 = this.getE085();
    result = result * PRIME + ($E085 == null ? 43 : $E085.hashCode());
    Object $E086 = this.getE086();
    result = result * PRIME + ($E086 == null ? 43 : $E086.hashCode());
    Object $E087 = this.getE087();
    result = result * PRIME + ($E087 == null ? 43 : $E087.hashCode());
    Object $E088 = this.getE088();
    result = result * PRIME + ($E088 == null ? 43 : $E088.hashCode());
    Object $E089 = this.getE089();
    result = result * PRIME + ($E089 == null ? 43 : $E089.hashCode());
    Object $E090 = this.getE090();
    result = result * PRIME + ($E090 == null ? 43 : $E090.hashCode());
    Object $E091 = this.getE091();
    result = result * PRIME + ($E091 == null ? 43 : $E091.hashCode());
    Object $E092 = this.getE092();
    result = result * PRIME + ($E092 == null ? 43 : $E092.hashCode());
    Object $E093 = this.getE093();
    result = result * PRIME + ($E093 == null ? 43 : $E093.hashCode());
    Object $E094 = this.getE094();
    result = result * PRIME + ($E094 == null ? 43 : $E094.hashCode());
    Object $E095 = this.getE095();
    result = result * PRIME + ($E095 == null ? 43 : $E095.hashCode());
    Object $E096 = this.getE096();
    result = result * PRIME + ($E096 == null ? 43 : $E096.hashCode());
    Object $E097 = this.getE097();
    result = result * PRIME + ($E097 == null ? 43 : $E097.hashCode());
    Object $E098 = this.getE098();
    result = result * PRIME + ($E098 == null ? 43 : $E098.hashCode());
    Object $E099 = this.getE099();
    result = result * PRIME + ($E099 == null ? 43 : $E099.hashCode());
    Object $E100 = this.getE100();
    result = result * PRIME + ($E100 == null ? 43 : $E100.hashCode());
    Object $E101 = this.getE101();
    result = result * PRIME + ($E101 == null ? 43 : $E101.hashCode());
    Object $E102 = this.getE102();
    result = result * PRIME + ($E102 == null ? 43 : $E102.hashCode());
    Object $E103 = this.getE103();
    result = result * PRIME + ($E103 == null ? 43 : $E103.hashCode());
    Object $E104 = this.getE104();
    result = result * PRIME + ($E104 == null ? 43 : $E104.hashCode());
    Object $E105 = this.getE105();
    result = result * PRIME + ($E105 == null ? 43 : $E105.hashCode());
    Object $E106 = this.getE106();
    result = result * PRIME + ($E106 == null ? 43 : $E106.hashCode());
    Object $E107 = this.getE107();
    result = result * PRIME + ($E107 == null ? 43 : $E107.hashCode());
    Object $E108 = this.getE108();
    result = result * PRIME + ($E108 == null ? 43 : $E108.hashCode());
    Object $E109 = this.getE109();
    result = result * PRIME + ($E109 == null ? 43 : $E109.hashCode());
    Object $E110 = this.getE110();
    result = result * PRIME + ($E110 == null ? 43 : $E110.hashCode());
    Object $E111 = this.getE111();
    result = result * PRIME + ($E111 == null ? 43 : $E111.hashCode());
    Object $E112 = this.getE112();
    result = result * PRIME + ($E112 == null ? 43 : $E112.hashCode());
    Object $E113 = this.getE113();
    result = result * PRIME + ($E113 == null ? 43 : $E113.hashCode());
    Object $E114 = this.getE114();
    result = result * PRIME + ($E114 == null ? 43 : $E114.hashCode());
    Object $E115 = this.getE115();
    result = result * PRIME + ($E115 == null ? 43 : $E115.hashCode());
    Object $E116 = this.getE116();
    result = result * PRIME + ($E116 == null ? 43 : $E116.hashCode());
    Object $E117 = this.getE117();
    result = result * PRIME + ($E117 == null ? 43 : $E117.hashCode());
    Object $E118 = this.getE118();
    result = result * PRIME + ($E118 == null ? 43 : $E118.hashCode());
    Object $E119 = this.getE119();
    result = result * PRIME + ($E119 == null ? 43 : $E119.hashCode());
    Object $E120 = this.getE120();
    result = result * PRIME + ($E120 == null ? 43 : $E120.hashCode());
    Object $E121 = this.getE121();
    result = result * PRIME + ($E121 == null ? 43 : $E121.hashCode());
    Object $E122 = this.getE122();
    result = result * PRIME + ($E122 == null ? 43 : $E122.hashCode());
    Object $E123 = this.getE123();
    result = result * PRIME + ($E123 == null ? 43 : $E123.hashCode());
    // The value is recomputed on every call and not cached, so it changes as soon as any setter
    // changes a field.
    return result;
  }

  /**
   * Builds one line of the form B67(E030=..., E059=..., ..., E123=...), listing every field in
   * declaration order through its getter. String concatenation renders null as the text null, so a
   * null field and a field holding the four letters null print the same; use the getters to tell
   * them apart. Values are printed raw, without quotes or escaping, so a value containing ",
   * E031=" makes the text ambiguous to parse.
   */
  @Override
  public String toString() {
    // The labels are hard-coded literals that nothing ties to the field names. Renaming or adding
    // a field needs a matching edit here, and the order should stay aligned with equals and
    // hashCode.
    return "B67(E030=" + this.getE030() + ", E059=" + this.getE059() + ", E031=" + this.getE031() + ", E033="
        + this.getE033() + ", E032=" + this.getE032() + ", E034=" + this.getE034() + ", E035=" + this.getE035()
        + ", E036=" + this.getE036() + ", E037=" + this.getE037() + ", E072=" + this.getE072() + ", E039="
        + this.getE039() + ", E040=" + this.getE040() + ", E029=" + this.getE029() + ", E041=" + this.getE041()
        + ", E042=" + this.getE042() + ", E043=" + this.getE043() + ", E044=" + this.getE044() + ", E050="
        + this.getE050() + ", E077=" + this.getE077() + ", E011=" + this.getE011() + ", E013=" + this.getE013()
        + ", E015=" + this.getE015() + ", E017=" + this.getE017() + ", E019=" + this.getE019() + ", E021="
        + this.getE021() + ", E023=" + this.getE023() + ", E025=" + this.getE025() + ", E038=" + this.getE038()
        + ", E045=" + this.getE045() + ", E046=" + this.getE046() + ", E047=" + this.getE047() + ", E048="
        + this.getE048() + ", E049=" + this.getE049() + ", E051=" + this.getE051() + ", E052=" + this.getE052()
        + ", E053=" + this.getE053() + ", E054=" + this.getE054() + ", E055=" + this.getE055() + ", E056="
        + this.getE056() + ", E057=" + this.getE057() + ", E058=" + this.getE058() + ", E060=" + this.getE060()
        + ", E061=" + this.getE061() + ", E062=" + this.getE062() + ", E063=" + this.getE063() + ", E064="
        + this.getE064() + ", E065=" + this.getE065() + ", E066=" + this.getE066() + ", E067=" + this.getE067()
        + ", E068=" + this.getE068() + ", E069=" + this.getE069() + ", E070=" + this.getE070() + ", E071="
        + this.getE071() + ", E073=" + this.getE073() + ", E074=" + this.getE074() + ", E075=" + this.getE075()
        + ", E076=" + this.getE076() + ", E078=" + this.getE078() + ", E079=" + this.getE079() + ", E080="
        + this.getE080() + ", E081=" + this.getE081() + ", E082=" + this.getE082() + ", E083=" + this.getE083()
        + ", E084=" + this.getE084() + ", E085=" + this.getE085() + ", E086=" + this.getE086() + ", E087="
        + this.getE087() + ", E088=" + this.getE088() + ", E089=" + this.getE089() + ", E090=" + this.getE090()
        + ", E091=" + this.getE091() + ", E092=" + this.getE092() + ", E093=" + this.getE093() + ", E094="
        + this.getE094() + ", E095=" + this.getE095() + ", E096=" + this.getE096() + ", E097=" + this.getE097()
        + ", E098=" + this.getE098() + ", E099=" + this.getE099() + ", E100=" + this.getE100() + ", E101="
        + this.getE101() + ", E102=" + this.getE102() + ", E103=" + this.getE103() + ", E104=" + this.getE104()
        + ", E105=" + this.getE105() + ", E106=" + this.getE106() + ", E107=" + this.getE107() + ", E108="
        + this.getE108() + ", E109=" + this.getE109() + ", E110=" + this.getE110() + ", E111=" + this.getE111()
        + ", E112=" + this.getE112() + ", E113=" + this.getE113() + ", E114=" + this.getE114() + ", E115="
        + this.getE115() + ", E116=" + this.getE116() + ", E117=" + this.getE117() + ", E118=" + this.getE118()
        + ", E119=" + this.getE119() + ", E120=" + this.getE120() + ", E121=" + this.getE121() + ", E122="
        + this.getE122() + ", E123=" + this.getE123() + ")";
  }
}
