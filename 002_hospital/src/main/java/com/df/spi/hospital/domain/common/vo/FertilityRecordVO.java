/*
 * Holds one fertility treatment visit record, with Lombok-generated accessors. The getter for
 * uniqueNo is written by hand, so the stored field is never returned. Instead, each call builds a
 * key from medicalCardNumber, visitTime and the current lengths of the other text fields.
 */
package com.df.spi.hospital.domain.common.vo;

import lombok.Data;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@Data
public class FertilityRecordVO {
    private Integer id;
    private String medicalCardNumber;
    private String femaleName;
    private String visitTime;
    private String type;
    private String maleName;
    private String leftOvary;
    private String rightOvary;
    private String surgeryDescription;
    private Integer retrievedEggs;
    private String specialNotes;
    private String intraoperativeBleeding;
    private String surgicalIncision;
    private String surgeryRecord;
    private String catheterModel;
    private Integer transferredEmbryos;
    private String catheterDepth;
    private String postSurgeryCatheterCheck;
    private String embryoLabelVerification;
    private String patientRecordNumber;
    private String cancelTransferReason;
    private String medication;
    private String treatment;
    private Integer g;
    private Integer p;
    private String maritalReproductiveHistory;
    private String uniqueNo;

    /**
     * Builds "card_visit_length_hash", using an empty string for a null card or visit. For
     * example, with card "A1", visit "T1" and every other text field null, the length is 4, so the
     * prefix is "A1_T1_4_" and its hashCode is appended to it.
     */
    public String getUniqueNo() {

        StringBuilder sb = new StringBuilder();
        // 1. 先拼接 medicalCardNumber + "_" + visitTime + "_"
        sb.append(medicalCardNumber == null ? "" : medicalCardNumber)
                .append("_")
                .append(visitTime == null ? "" : visitTime)
                .append("_");

        // 2. 遍历所有字段，累加字符串字段的长度
        int totalLength = 0;
        // Reflection picks up any String field added later, so changing the fields changes the
        // keys.
        for (Field field : this.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue; // 忽略 static 字段
            // Skipped so the field's own value never feeds the key.
            if ("uniqueNo".equals(field.getName())) continue;
            field.setAccessible(true);
            try {
                Object value = field.get(this);
                // Integer fields such as retrievedEggs, g and p add nothing to the total.
                if (value instanceof String) { // 只处理 String 类型字段
                    String str = (String) value;
                    if (str != null) {
                        totalLength += str.length();
                    }
                }
            } catch (IllegalAccessException ignored) {}
        }

        // 3. 拼接累加后的长度
        sb.append(totalLength).append("_");

        // 4. 对拼接后的字符串生成哈希
        int hash = sb.toString().hashCode();

        // 5. 拼接哈希值到最终结果
        sb.append(Math.abs(hash)); // 防止负数影响结构

        return sb.toString();
    }
}
