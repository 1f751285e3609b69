/*
 * Fetches LIS rows for a patient after padding the medical card number to ten characters. It
 * groups the rows by inspection report id, so each report carries its own result lines, and
 * returns the grouped reports as one JSON payload.
 */
package com.df.spi.hospital.api.impl.H1000102;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.struct.LisStruct;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.enums.DataTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000102RemoteInterfaceCaller extends RemoteInterfaceCaller {

	private static final Logger logger = LoggerFactory.getLogger(H1000102RemoteInterfaceCaller.class);
	/**
	 * 获取LIS报告，就诊卡号左补零至10位后查询，并按报告ID合并结果
	 *
	 * @param param  参数信息
	 * @param config 接口配置信息
	 * @return 报告信息
	 * @throws SdkException sdk异常
	 */
	@Override
	public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
		StringBuilder sb = new StringBuilder();
		// Left-pads with zeros, so "12345" gains five zeros and becomes "0000012345". A number of
		// ten or more characters is left as is, not cut.
		for (int i = 0; i < 10 - param.getMedicalCardNumber().length(); i++) {
			sb.append("0");
		}
		sb.append(param.getMedicalCardNumber());
		// Writes back into the caller's query, so getLisInfo and the caller both see the padded
		// value.
		param.setMedicalCardNumber(sb.toString());
		List<LisOrPacsEntity> data = getLisInfo(param, config);
		Map<String, CommonLisReportVO> resultMap = new HashMap<>();
		List<ReportData> reportDataList = new ArrayList<>();
		logger.info("查询到的数据条数：{}", data.size());
		for (LisOrPacsEntity lisOrPacsEntity : data) {
			// 自定义对象转换成CommonLisReportVO的对象
			String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
			// The first row for a report id supplies the header fields; later rows reuse that
			// object and only add result lines. The default is still mapped on every row.
			CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
			List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
			// Covers a null or empty list from the mapper; a non-empty one is appended to.
			if (CollectionUtil.isEmpty(reportResultList)) {
				reportResultList = new ArrayList<>(20);
				commonLisReportVO.setReportResultList(reportResultList);
			}
			CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
			reportResultList.add(lisReportResultVO);
			resultMap.put(inspectionReportId, commonLisReportVO);

		}

		logger.info("转换成json后数据大小:\n{}", JSONObject.toJSONString(resultMap.values().size()));

		// Always one ReportData holding all grouped reports as a JSON array, which is empty when
		// no rows came back. Report order follows HashMap iteration.
		ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
		reportDataList.add(reportData);
		return reportDataList;
	}
}
