/*
 * Loads follicle-monitoring rows from a hospital database view and turns each row into a DTO with
 * parsed endometrium and follicle details. getFollicleDetection calls getInfo, which binds the
 * query card number and date range into the configured SQL and maps rows by bean property. Each
 * row's endometrial thickness text is split into a number and a letter part. Each row's left and
 * right follicle strings are split into diameter/count entries, checked to be numeric and summed
 * into per-side totals. Any query failure surfaces as an SdkException with code 500.
 */
package com.df.spi.hospital.api.impl.H100058;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.DBViewRemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.domain.common.dto.FollicleDetectionDto;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.vo.FollicleDataVo;
import com.df.spi.hospital.domain.common.vo.FollicleDetectionVo;
import com.df.spi.hospital.enums.IntefaceParamsEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;

public class H100058DBViewRemoteInterfaceCaller extends DBViewRemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H100058DBViewRemoteInterfaceCaller.class);

    @Override
    public List<FollicleDetectionDto> getFollicleDetection(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("查询卵泡监测数据");
        List<FollicleDetectionVo> follicleDetectionVos = getInfo(param, config, FollicleDetectionVo.class, "卵泡监测数据");
        List<FollicleDetectionDto> result = new ArrayList<>();
        for (FollicleDetectionVo detectionVo : follicleDetectionVos) {
            FollicleDetectionDto follicleDetectionDto = new FollicleDetectionDto();
            BeanUtils.copyProperties(detectionVo, follicleDetectionDto);
            // The split runs twice on the same text, so index 0 gives the thickness number and
            // index 1 gives the letter type; both are null for blank input.
            follicleDetectionDto.setEndometrialThickness(SplitEndometrialThickness(detectionVo.getEndometrialThickness())[0]);
            follicleDetectionDto.setEndometrialType(SplitEndometrialThickness(detectionVo.getEndometrialThickness())[1]);
            List<FollicleDataVo> leftFollicle = SplitFollicleData(detectionVo.getLeftFollicleStr());
            for (FollicleDataVo followLeftVo : leftFollicle) {
                // Tokens the regex could not parse keep their raw text as diameter, so a bare "12"
                // passes this check while "abc" aborts the whole call.
                if (!NumberUtil.isNumber(followLeftVo.getDiameter1()) || !NumberUtil.isNumber(followLeftVo.getDiameter2())) {
                    throw new SdkException("数据格式异常！错误数据：\n" + JSON.toJSONString(leftFollicle));
                }
            }
            follicleDetectionDto.setLeftFollicle(leftFollicle);
            List<FollicleDataVo> rightFollicle = SplitFollicleData(detectionVo.getRightFollicleStr());
            for (FollicleDataVo followRightVo : rightFollicle) {
                if (!NumberUtil.isNumber(followRightVo.getDiameter1()) || !NumberUtil.isNumber(followRightVo.getDiameter2())) {
                    throw new SdkException("数据格式异常！错误数据：\n" + JSON.toJSONString(rightFollicle));
                }
            }
            follicleDetectionDto.setRightFollicle(rightFollicle);
            // Totals add each entry's count, not the entry count: "12*10*2 8*3" yields 2 + 3 = 5.
            int leftTotal = 0;
            for (FollicleDataVo followLeftVo : leftFollicle) {
                leftTotal += followLeftVo.getNumber();
            }
            follicleDetectionDto.setTotalLeftFollicles(leftTotal);
            int rightTotal = 0;
            for (FollicleDataVo followRightVo : rightFollicle) {
                rightTotal += followRightVo.getNumber();
            }
            follicleDetectionDto.setTotalRightFollicles(rightTotal);
            result.add(follicleDetectionDto);
        }
        return result;
    }

    public <T> List<T> getInfo(ChiefComplaintQuery param, InterfaceConfig config, Class<T> clazz, String message) throws SdkException {
        try {
            DbInfo db = config.getDbInfo().get(0);
            // This changes the caller's query object: dashes are stripped from both dates, so a
            // dashed date becomes all digits before it is bound. A null date throws here and ends
            // up as the 500 SdkException below.
            param.setBeginTime(param.getBeginTime().replace("-", ""));
            param.setEndTime(param.getEndTime().replace("-", ""));
            List<Object> args = new ArrayList<>();
            // The codes and values arrays are matched by index, so the card number, start time and
            // end time must stay in the same order in both.
            String originalSql = bindParams(db.getSql(), args,
                    new String[]{IntefaceParamsEnum.MEDICALCARDNUMBER.getCode(), IntefaceParamsEnum.STARTTIME.getCode(), IntefaceParamsEnum.ENDTIME.getCode()},
                    new String[]{param.getMedicalCardNumber(), param.getBeginTime(), param.getEndTime()});
            // Whitespace is collapsed after binding, so the bound values are untouched, but quoted
            // literals written directly in the SQL also lose repeated spaces.
            String sql = originalSql.replaceAll("\\s+", " ");
            List<T> results = super.getJdbcTemplate(db).query(sql, new BeanPropertyRowMapper<T>(clazz), args.toArray());
            // This is logged only after the query returns, so a failing statement is not printed
            // by this line.
            logger.info("成功建立数据库连接，即将执行sql:{}", sql);
            logger.info("正在查询" + message + "信息,共查询到:{}条数据", results.size());
            return results;
        } catch (Exception ex) {
            logger.error("获取" + message + "信息失败:{}", ex.toString());
            logger.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param), ex.getMessage());
            // Only the message of the original exception is logged; the thrown SdkException
            // carries a fixed text and does not wrap the cause.
            throw new SdkException(500, "获取" + message + "信息失败");
        }
    }

    /**
     * 将sql中的{参数}占位符替换为?，并按出现顺序收集参数值
     */
    private String bindParams(String sql, List<Object> args, String[] codes, String[] values) {
        StringBuilder sb = new StringBuilder();
        int pos = 0;
        while (true) {
            int next = -1;
            int which = -1;
            // Each pass takes the earliest placeholder after pos among all codes; on a tie at the
            // same index the earlier code in the array wins, and a repeated placeholder adds its
            // value again.
            for (int i = 0; i < codes.length; i++) {
                int idx = sql.indexOf("{" + codes[i] + "}", pos);
                if (idx >= 0 && (next < 0 || idx < next)) {
                    next = idx;
                    which = i;
                }
            }
            if (next < 0) {
                break;
            }
            int start = next;
            int end = next + codes[which].length() + 2;
            // A placeholder wrapped in single quotes loses the quotes too, so card='{X}' becomes
            // card=? and not the literal '?'. The end check keeps charAt(end) inside the string.
            if (start > pos && end < sql.length() && sql.charAt(start - 1) == '\'' && sql.charAt(end) == '\'') {
                start--;
                end++;
            }
            sb.append(sql, pos, start).append('?');
            args.add(values[which]);
            pos = end;
        }
        sb.append(sql.substring(pos));
        return sb.toString();
    }

    /**
     * 分割子宫内膜厚度
     */
    private String[] SplitEndometrialThickness(@NotNull String source) {
        final String[] arg = new String[2];
        if (StringUtils.isBlank(source)) {
            return arg;
        }
        String regex = "(\\d+(\\.\\d+)?)([A-Za-z]+)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(source);

        // The whole text must be digits with an optional decimal part followed directly by
        // letters: "8.5A" gives ["8.5", "A"], while "8.5 A" fails.
        if (matcher.matches()) {
            String numberPart = matcher.group(1);  // 子宫内膜厚度的数字
            String letterPart = matcher.group(3);  // 子宫内膜的字母部分

            arg[0] = numberPart;
            arg[1] = letterPart;
        } else {
            logger.warn("拆分子宫内膜失败，原文：{}", source);
            // When the split fails, the full text goes into the thickness and the type stays null.
            arg[0] = source;
            arg[1] = null;
        }
        return arg;
    }

    private List<FollicleDataVo> SplitFollicleData(String source) {
        if (StringUtils.isBlank(source)) {
            return Collections.emptyList();
        }
        List<FollicleDataVo> result = new ArrayList<>();
        // Runs of whitespace are collapsed first, so each token between single spaces is one
        // follicle entry.
        source = source.trim().replaceAll("\\s+", " ");
        List<String> list = Arrays.asList(source.split(" "));
        // Matches "d1*d2*count" or "d1*count". For "12*10*2", d1 is 12.0, d2 is 10.0 and count is
        // 2. For "8*3" the optional part fails, so d2 copies d1 and count is 3.
        Pattern pattern = Pattern.compile("(\\d+\\.?\\d*)(?:\\*(\\d+\\.?\\d*))?\\*(\\d+)");

        for (String item : list) {
            Matcher matcher = pattern.matcher(item);
            if (matcher.matches()) {
                double firstNumber = Double.parseDouble(matcher.group(1));
                int count = Integer.parseInt(matcher.group(3));
                double secondNumber;
                if (matcher.group(2) != null) {
                    secondNumber = Double.parseDouble(matcher.group(2));
                } else {
                    secondNumber = firstNumber;//只有直径1时，直径2取直径1
                }

                FollicleDataVo followDataVo = new FollicleDataVo();
                // The diameters are stored through String.valueOf(double), so "12" is stored as
                // "12.0".
                followDataVo.setDiameter1(String.valueOf(firstNumber));
                followDataVo.setDiameter2(String.valueOf(secondNumber));
                followDataVo.setNumber(count);
                result.add(followDataVo);
            } else {
                // An unparsed token becomes one entry whose two diameters both hold the raw text.
                FollicleDataVo followDataVo = new FollicleDataVo();
                followDataVo.setDiameter1(item);
                followDataVo.setDiameter2(item);
                followDataVo.setNumber(1);
                result.add(followDataVo);
            }
        }
        return result;
    }
}
