/*
 * Fills query templates from patient query objects, either as plain text or as parameterized SQL.
 * The two replaceParams overloads replace each {code} placeholder with a field of the query,
 * turning null or empty fields into empty text, and reformat start and end times from yyyy-MM-dd
 * HH:mm:ss into a pattern the caller supplies. The bindParams overloads pass SQL through the same
 * replaceParams by way of one private method. That method turns each literal or placeholder whose
 * text the replacement changes into a ?, and appends its value to the caller's list in order.
 * replaceEnterTab turns tabs and line breaks into spaces.
 */
package com.df.spi.hospital.util;

import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.IntefaceParamsEnum;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 公共方法类
 */
public class CommFunc {

    private static final Logger logger = LoggerFactory.getLogger(CommFunc.class);

    /**
     * SQL模板中的字符串字面量（可带date、timestamp前缀）和参数表达式
     */
    private static final Pattern SQL_PARAM = Pattern.compile("(?i)(?:\\b(date|timestamp)\\s*)?'((?:[^']|'')*)'|\\{\\w+}");

    /**
     * @Desc  替换字符串中的回车和制表符
     * @param src 替换的字符串
     * @return  替换后的字符串
     */
    public static String replaceEnterTab(String src){
        // Each tab, CR or LF becomes its own space, so a CRLF pair becomes two spaces.
        Pattern p = Pattern.compile("\\\t|\r|\n");
        Matcher m = p.matcher(src);
        return m.replaceAll(" ");
    }

    /**
     *
     * @Desc  用实际参数替换调用接口模板表达式
     * @param scenesExpression 场景模板表达式
     * @Param patientInfoQuery 请求参数
     * @return
     */
    public static String replaceParams(String scenesExpression,String datetimeFormat,ChiefComplaintQuery patientInfoQuery){

        String temp = scenesExpression;

        // Every value goes through convertString, because String.replace throws a
        // NullPointerException when the replacement is null.
        temp = temp.replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}", convertString(patientInfoQuery.getIdCardNumber()));
        temp = temp.replace("{" + IntefaceParamsEnum.REGNUM.getCode()+"}",convertString(patientInfoQuery.getRegNumber()));
        temp = temp.replace("{" + IntefaceParamsEnum.PATIENTID.getCode()+"}",convertString(patientInfoQuery.getPatientId()));
        //医保卡号（就诊卡号）
        temp = temp.replace("{"+IntefaceParamsEnum.MEDICALCARDNUMBER.getCode()+"}",convertString(patientInfoQuery.getMedicalCardNumber()));
        //住院号
        temp = temp.replace("{"+IntefaceParamsEnum.INHOSPITALNUM.getCode()+"}", convertString(patientInfoQuery.getInHospitalNum()));
        //门诊号
        temp = temp.replace("{"+IntefaceParamsEnum.CLINICSEQUENCENUMBER.getCode()+"}",convertString(patientInfoQuery.getClinicSequenceNumber()));
        //就诊流水号
        temp = temp.replace("{"+IntefaceParamsEnum.CASNUM.getCode()+"}",convertString(patientInfoQuery.getCasnum()));
        //就诊次数
        temp = temp.replace("{"+IntefaceParamsEnum.VISITNUM.getCode()+"}",convertString(patientInfoQuery.getVisitNum()));
        if (StringUtils.isEmpty(datetimeFormat)){
            datetimeFormat = "yyyy-MM-dd HH:mm:ss";
        }

        String paramStartTime = "";
        String paramEndTime = "";
        try{

            SimpleDateFormat df = new SimpleDateFormat(datetimeFormat);
            SimpleDateFormat standard = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Times must arrive as yyyy-MM-dd HH:mm:ss. With a format of yyyyMMdd, the time of day
            // is dropped from the output.
            if (StringUtils.isNotEmpty(patientInfoQuery.getBeginTime())) {
                Date tempDate = standard.parse(patientInfoQuery.getBeginTime());
                paramStartTime = df.format(tempDate);
            }
            if (StringUtils.isNotEmpty(patientInfoQuery.getEndTime())) {
                Date tempDate = standard.parse(patientInfoQuery.getEndTime());
                paramEndTime = df.format(tempDate);
            }
        }catch (ParseException e){
            logger.error(e.getMessage());
            // If either time fails to parse, both placeholders get the raw input text. This holds
            // even when the start time was already formatted.
            paramStartTime = convertString(patientInfoQuery.getBeginTime());
            paramEndTime = convertString(patientInfoQuery.getEndTime());
        }
        //开始时间
        temp = temp.replace("{"+IntefaceParamsEnum.STARTTIME.getCode()+"}",paramStartTime);
        //结束时间
        temp = temp.replace("{"+IntefaceParamsEnum.ENDTIME.getCode()+"}",paramEndTime);
        return temp;
    }

    /**
     *
     * @param scenesExpression 场景模板表达式
     * @param commonLisReportQuery 请求参数
     * @return
     */
    public static String replaceParams(String scenesExpression,String datetimeFormat,CommonLisReportQuery commonLisReportQuery){
        String temp = scenesExpression;

        // Placeholders are replaced one after another over the whole string. A value that contains
        // the text of a later placeholder would itself be replaced.
        temp = temp.replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}", convertString(commonLisReportQuery.getIdCardNumber()));
        //患者ID
        temp = temp.replace("{"+IntefaceParamsEnum.PATIENTID.getCode()+"}",convertString(commonLisReportQuery.getPatientId()));
        //患者名称
        temp = temp.replace("{"+IntefaceParamsEnum.PATIENTNAME.getCode()+"}",convertString(commonLisReportQuery.getPatientName()));
        //时间戳
        temp = temp.replace("{"+IntefaceParamsEnum.TIMESTAMP.getCode()+"}",System.currentTimeMillis()+"");
        //当前时间
        temp = temp.replace("{"+ IntefaceParamsEnum.CUR_DATE_TIME.getCode()+"}", DateUtils.formatDateTime(new Date()));

        temp = temp.replace("{"+ IntefaceParamsEnum.CUR_DATE_TIME_SSS.getCode()+"}",DateUtils.format(new Date(),"yyyy-MM-dd HH:mm:ss.SSS"));
        //UUID 32
        temp = temp.replace("{"+ IntefaceParamsEnum.UUID32.getCode() +"}",UUID.randomUUID().toString().replace("-",""));

        //医保卡号（就诊卡号）
        temp = temp.replace("{"+IntefaceParamsEnum.MEDICALCARDNUMBER.getCode()+"}",convertString(commonLisReportQuery.getMedicalCardNumber()));
        //文档类型
        temp = temp.replace("{"+IntefaceParamsEnum.DOCUMENTTYPE.getCode()+"}",convertString(commonLisReportQuery.getDocumentType()));
        //查询起始时间
        String paramStartTime = "";
        String paramEndTime = "";
        try{
            //处理时间
            if (StringUtils.isEmpty(datetimeFormat)){
                datetimeFormat = "yyyy-MM-dd HH:mm:ss";
            }
            SimpleDateFormat df = new SimpleDateFormat(datetimeFormat);
            SimpleDateFormat standard = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            if (StringUtils.isNotEmpty(commonLisReportQuery.getReportStartDate())){

                Date tempDate = standard.parse(commonLisReportQuery.getReportStartDate());
                paramStartTime = df.format(tempDate);
            }
            if (StringUtils.isNotEmpty(commonLisReportQuery.getReportEndDate())){
                Date tempDate = standard.parse(commonLisReportQuery.getReportEndDate());
                paramEndTime = df.format(tempDate);
            }

        }catch (ParseException e){
            // Unlike the other overload, there is no raw fallback here. A time that fails to parse
            // stays empty, and a start time formatted before the failure is kept.
            logger.error(e.getMessage());
        }
        logger.info("开始时间：{}",paramStartTime);
        logger.info("结束时间：{}",paramEndTime);
        //开始时间
        temp = temp.replace("{"+IntefaceParamsEnum.STARTTIME.getCode()+"}",paramStartTime);
        //结束时间
        temp = temp.replace("{"+IntefaceParamsEnum.ENDTIME.getCode()+"}",paramEndTime);
        //就诊次数
        temp = temp.replace("{"+IntefaceParamsEnum.VISITNUM.getCode()+"}",convertString(commonLisReportQuery.getVisitNum()));

        return temp;
    }

    /**
     * 用实际参数替换SQL模板表达式：含参数的字面量和参数表达式换成?，值按出现顺序放入args，不拼入SQL
     */
    public static String bindParams(String sql, String datetimeFormat, ChiefComplaintQuery query, List<Object> args) {
        // Both overloads differ only in which replaceParams the shared binder calls.
        return bindParams(sql, args, text -> replaceParams(text, datetimeFormat, query));
    }

    public static String bindParams(String sql, String datetimeFormat, CommonLisReportQuery query, List<Object> args) {
        return bindParams(sql, args, text -> replaceParams(text, datetimeFormat, query));
    }

    private static String bindParams(String sql, List<Object> args, UnaryOperator<String> replace) {
        // SQL_PARAM group 1 is the optional date or timestamp keyword and group 2 is the unquoted
        // literal body. A {word} match has neither group, so its whole text is collected.
        List<String> texts = new ArrayList<>();
        Matcher m = SQL_PARAM.matcher(sql);
        while (m.find()) {
            texts.add(m.group(2) == null ? m.group() : m.group(2).replace("''", "'"));
        }
        // 各片段以\0相连，一次替换
        String[] values = replace.apply(String.join("\0", texts)).split("\0", -1);
        StringBuffer sb = new StringBuffer();
        // The second pass rescans from the start and yields the same matches in the same order, so
        // index i matches texts.
        m.reset();
        for (int i = 0; m.find(); i++) {
            // Text that the replacement leaves unchanged, such as a plain 'A' or an unknown {x},
            // stays in the SQL as written. quoteReplacement keeps any $ or \ in it literal.
            if (values[i].equals(texts.get(i))) {
                m.appendReplacement(sb, Matcher.quoteReplacement(m.group()));
                continue;
            }
            String type = m.group(1);
            // The value of a date literal must be yyyy-mm-dd, and that of a timestamp literal must
            // be yyyy-mm-dd hh:mm:ss[.f]. Otherwise valueOf throws IllegalArgumentException, which
            // also happens when the value is empty. For example, id = {P} and s = 'A', with {P}
            // filled as 7, becomes id = ? and s = 'A', and args gains "7" as a String.
            args.add(type == null ? values[i] : "date".equalsIgnoreCase(type) ? java.sql.Date.valueOf(values[i]) : Timestamp.valueOf(values[i]));
            // The whole match, including the quotes and any date or timestamp keyword, is replaced
            // by the marker.
            m.appendReplacement(sb, "?");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * 对空字符串的处理
     * @param input
     * @return
     */
    public static String convertString(String input){
        // Both null and "" give "", so a missing field erases its placeholder instead of leaving
        // it in the output.
        if (StringUtils.isEmpty(input)){
            return "";
        }else {
            return input;
        }
    }
}
