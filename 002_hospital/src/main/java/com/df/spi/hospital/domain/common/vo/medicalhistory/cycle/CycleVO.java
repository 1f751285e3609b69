package com.df.spi.hospital.domain.common.vo.medicalhistory.cycle;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

//表单封装类
@Data
@ToString
public class CycleVO implements Serializable {

    /**
     * Must stay fixed while serialized instances of this class exist; changing it makes Java
     * deserialization of those instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2599678653620274186L;

    /**
     * Every field is a String, including counts, dates, doses and yes/no flags, so this class does
     * no parsing or range checking and any field may be null. Lombok's equals and hashCode compare
     * all fields.
     */
    private String cycleType;//周期类型

    private String cycleNumber;//周期数

    private String cyclePeriod;//所属周期

    private String medicalRecordNumber;//病历号

    private String femalesName;//女方姓名

    private String femalesAge;//女方年龄

    private String malesName;//男方姓名

    private String malesAge;//男方年龄

    private String femalesHeight;//女方身高

    /**
     * Accessors follow this spelling, getFemaleWeight, not the femalesHeight pattern above.
     */
    private String femaleWeight;//女方体重

    private String femaleBMI;//女方BMI

    private String femaleAMH;//女方AMH

    private String femaleFactor;//女方因素

    private String maleFactor;//男方因素

    private String lastMenstrualTime;//末次月经时间

    /**
     * Lombok builds accessors from the field name as spelled, so this gives getARTMode and
     * setARTMode; renaming a field renames its accessors.
     */
    private String ARTMode;//辅助技术方式

    private String treatMode;//治疗方式

    private String treatPlan;//治疗方案

    private String medicationPlan;//用药方案

    private String treatPlace;//治疗地点

    private String group;//组别

    private String spermSource;//取精来源

    private String spermExtractionMethod;//取精方式

    private String startDate;//周期开始日期

    private String endDate;//周期结束日期

    private String cancelDate;//周期取消日期

    private String cycleOutcome;//周期结局

    private String cancelReason;//周期取消原因

    private String proposal;//建议

    private String doctor;//主治医师

    private String GNStartDate;//GN开始日期

    private String GNStartDrug;//GN开始药物

    private String GNStartDose;//GN开始剂量

    private String GNUsageDays;//GN使用天数

    private String GNTotalUse;//GN总量

    private String downRegulationStartDate;//降调开始日期

    private String downRegulationStartDrug;//降调开始药物

    private String downRegulationStartDose;//降调开始剂量

    private String downRegulationUsageDays;//降调使用天数

    private String downRegulationTotalUse;//降调总量

    private String triggerStartDate;//扳机开始日期

    private String triggerDrug;//扳机药物

    private String triggerDose;//扳机剂量

    private String GNStartDateFSH;//GN启动日，FSH

    private String GNStartDateE2;//GN启动日，E2

    private String GNStartDatePRL;//GN启动日，PRL

    private String GNStartDateP;//GN启动日，P

    private String triggerStartDateFSH;//扳机日，FSH

    private String triggerStartDateE2;//扳机日，E2

    private String triggerStartDateP;//扳机日，P

    private String triggerStartDateLH;//扳机日，LH

    private String followUpResult;//随访结果

    private String medicalHistorySummary;//病史小结

    private String eggSource;//卵子来源

    private String inseminationMethod;//受精方式

    /**
     * Holds the yes/no answer as text rather than a boolean, so an unset value is null.
     */
    private String IVM;//IVM（是or否）

    private String pgtSR;//pgtSR（是or否）

    private String pgtM;//pgtM（是or否）

    private String pgtA;//pgtA（是or否）

    private String transferredEmbryosNumber;//移植胚胎数

    private String transferredBlastocystsNumber;//移植囊胚数

    private String punctureFolliclesNumber;//穿刺卵泡数

    private String obtainedEggsNumber;//取卵数

    private String getEggsDate;//取卵日期

    private String lutealPhaseGetEggsDate;//黄体期取卵日期

    private String embryoTransferDate;//胚胎移植日期

    private String blastocystTransferDate;//囊胚移植日期

    private String normalFertilizationNumber;//正常受精数

    private String highQualityEmbryosNumber;//优质胚胎数

    private String transferableEmbryosNumber;//可移植胚胎数

    private String frozenEmbryosNumber;//冷冻胚胎数

    private String cultureBlastocyst;//囊胚培养（是or否）

    private String refreezing;//是否再冰冻（是or否）

    private String freshCycleNumber;//新鲜周期数

    private String embryoThawDate;//解冻日期(胚胎）

    private String blastocystThawDate;//解冻日期（囊胚）

    private String lutealMedicationStartDate;//黄体用药开始日期

    private String thawEmbryosNumber;//解冻胚胎数

    private String remainingEmbryosNumber;//剩余胚胎数

    private String IUIOperationDate;//IUI手术日期

    private String secondIUIOperationDate;//二次IUI手术日期

}
