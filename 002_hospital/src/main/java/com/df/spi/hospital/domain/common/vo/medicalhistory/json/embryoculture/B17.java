/*
 * Holds one embryo-culture B17 entry as string values keyed E001 through E109, with E060 to E064
 * and E088 left out. The class declares no getters, setters or constructors and has no Lombok
 * annotation, so Jackson uses the implicit no-argument constructor. Because @JsonProperty marks
 * each private field, Jackson detects it regardless of visibility and reads and writes it
 * directly. Other Java code has no way to read these values except through reflection or through
 * Jackson itself.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.embryoculture;

import com.fasterxml.jackson.annotation.JsonProperty;

// 배아배양 B17 항목: 접근자 없이 필드의 @JsonProperty 로만 매핑됨
public class B17 {
	/**
	 * Each field takes a JSON string or null, and a key absent from the input leaves the field
	 * null. Under Jackson's default coercion, a JSON number or boolean here is stored as its text.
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
	@JsonProperty("E014")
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
	/**
	 * When an instance is serialized, every field is written under its annotated key. Under
	 * default inclusion settings, null fields are written as JSON nulls rather than omitted.
	 */
	@JsonProperty("E030")
    private String E030; 
	@JsonProperty("E031")
    private String E031; 
	@JsonProperty("E032")
    private String E032; 
	@JsonProperty("E033")
    private String E033; 
	@JsonProperty("E034")
    private String E034; 
	@JsonProperty("E035")
    private String E035; 
	@JsonProperty("E036")
    private String E036; 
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
	@JsonProperty("E042")
    private String E042; 
	@JsonProperty("E043")
    private String E043; 
	@JsonProperty("E044")
    private String E044; 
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
	@JsonProperty("E050")
    private String E050; 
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
	@JsonProperty("E059")
    private String E059; 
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
	@JsonProperty("E074")
    private String E074; 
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
	/**
	 * E088 is likewise skipped between E087 and E089, so an input key E088 falls under the same
	 * unknown-property rule as E060 to E064.
	 */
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
	@JsonProperty("E100")
    private String E100; 
	@JsonProperty("E101")
    private String E101; 
	/**
	 * From here to the end the fields differ only in leading whitespace, which has no effect on
	 * how they are mapped.
	 */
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
	/**
	 * E109 is the highest key mapped, so any higher E-numbered key in the input is treated as
	 * unknown.
	 */
	@JsonProperty("E109")
   private String E109; 
}
