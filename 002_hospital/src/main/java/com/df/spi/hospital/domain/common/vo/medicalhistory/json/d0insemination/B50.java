package com.df.spi.hospital.domain.common.vo.medicalhistory.json.d0insemination;

import com.fasterxml.jackson.annotation.JsonProperty;

public class B50 {

    @JsonProperty("E001")
    private String E001;

    @JsonProperty("E002")
    private String E002; // C: 입력시도

    @JsonProperty("E004")
    private String E004; // C: 태아출산일Lay

    @JsonProperty("E005")
    private String E005; // C: 주기

    @JsonProperty("E006")
    private String E006; // C: 담당의사

    @JsonProperty("E007")
    private String E007; // N: 태아산자수

    @JsonProperty("THADAT")
    private String THADAT; // D: 시행일

    @JsonProperty("E008")
    private String E008; // N: 태아사산수

    @JsonProperty("E009")
    private String E009; // N: 성별

    @JsonProperty("E010")
    private String E010; // N: 임신주차(D09)

    @JsonProperty("E011")
    private String E011; // C: 진단(D19)

    @JsonProperty("E012")
    private String E012; // C: 종류(LAY)

    @JsonProperty("E013")
    private String E013; // N: 출산체중

    @JsonProperty("E014")
    private String E014; // C: 출산내용1(A905)

    @JsonProperty("E015")
    private String E015; // C: 출산내용2(A906)

    @JsonProperty("E016")
    private String E016; // N: 출산방법

    @JsonProperty("E017")
    private String E017; // C: 주위태막(D28)

    @JsonProperty("E018")
    private String E018; // C: 이수진행(D21)

    @JsonProperty("E019")
    private String E019; // N: 태막색상(D20)

    @JsonProperty("E020")
    private String E020; // C: 개봉규칙성(D22)

    @JsonProperty("E021")
    private String E021; // C: 구비양상(D23)

    /**
     * E022 and E024 to E034 appear here but not in B49, and E023 and E057 onward are absent here,
     * so the two classes do not share one key set.
     */
    @JsonProperty("E022")
    private String E022; // C: 태막기타(D26)

    @JsonProperty("E024")
    private String E024; // N: 경추개대

    @JsonProperty("E025")
    private String E025; // N: 개대소요

    @JsonProperty("E026")
    private String E026; // N: 배출소요

    @JsonProperty("E027")
    private String E027; // N: 태반소요

    @JsonProperty("E028")
    private String E028; // N: 기기사용

    @JsonProperty("E029")
    private String E029; // N: 유도제사용

    @JsonProperty("E030")
    private String E030; // C: 유도제종류(D01)

    @JsonProperty("E031")
    private String E031; // N: 유도제량

    @JsonProperty("E032")
    private String E032; // C: 유도제단위(D02)

    @JsonProperty("E033")
    private String E033; // N: 촉진제사용

    @JsonProperty("E034")
    private String E034; // C: 촉진제종류(D01)


}
