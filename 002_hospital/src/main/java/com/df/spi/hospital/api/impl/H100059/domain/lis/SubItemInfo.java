package com.df.spi.hospital.api.impl.H100059.domain.lis;

import java.util.List;

/**
 * One result line. displayOrder is a String, so sorting on it as text puts "10" before "2"; parse
 * it to order numerically. itemValuePQ is also a String and may hold non-numeric text. itemUnitPQ,
 * the reference ranges in rangeInfo and the flag fields are set independently, with nothing
 * linking them.
 */
public class SubItemInfo {
	/** 显示顺序 */
	private String displayOrder;
	/** 项目代码 */
	private String itemCode;
	/** 项目英文名称 */
	private String itemNameEn;
	/** 项目中文名称 */
	private String itemNameCn;
	/** 检测值 */
	private String itemValuePQ;
	/** 检测值单位代码 */
	private String itemUnitPQ;
	/** 结果说明 */
	private String itemValueSTAndSC;
	/** 报告备注 */
	private String reportMemo;
	/** 参考范围列表 */
	private List<RangeInfo> rangeInfo;
	/** 纵向校验标志 */
	private String normalFlag;
	/** 纵向校验内容 */
	private String normalContent;
	/** 纵向校验内容名称 */
	private String normalFlagName;
	/** 预警标志 */
	private String warnFlag;
	/** 预警标志名称 */
	private String warnFlagName;

	/**
	 * @param displayOrder the displayOrder to set
	 */
	public void setDisplayOrder(String displayOrder) {
		// Stored as given; duplicates and gaps in displayOrder are not checked here.
		this.displayOrder = displayOrder;
	}

	/**
	 * @return the displayOrder
	 */
	public String getDisplayOrder() {
		return displayOrder;
	}

	/**
	 * @param itemCode the itemCode to set
	 */
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	/**
	 * @return the itemCode
	 */
	public String getItemCode() {
		return itemCode;
	}

	/**
	 * @param itemNameEn the itemNameEn to set
	 */
	public void setItemNameEn(String itemNameEn) {
		this.itemNameEn = itemNameEn;
	}

	/**
	 * @return the itemNameEn
	 */
	public String getItemNameEn() {
		return itemNameEn;
	}

	/**
	 * @param itemNameCn the itemNameCn to set
	 */
	public void setItemNameCn(String itemNameCn) {
		this.itemNameCn = itemNameCn;
	}

	/**
	 * @return the itemNameCn
	 */
	public String getItemNameCn() {
		return itemNameCn;
	}

	/**
	 * @param itemValuePQ the itemValuePQ to set
	 */
	public void setItemValuePQ(String itemValuePQ) {
		// The value is kept as text exactly as received. Any numeric use needs parsing, which can
		// fail on values such as an empty string.
		this.itemValuePQ = itemValuePQ;
	}

	/**
	 * @return the itemValuePQ
	 */
	public String getItemValuePQ() {
		return itemValuePQ;
	}

	/**
	 * @param itemUnitPQ the itemUnitPQ to set
	 */
	public void setItemUnitPQ(String itemUnitPQ) {
		this.itemUnitPQ = itemUnitPQ;
	}

	/**
	 * @return the itemUnitPQ
	 */
	public String getItemUnitPQ() {
		return itemUnitPQ;
	}

	/**
	 * @param itemValueSTAndSC the itemValueSTAndSC to set
	 */
	public void setItemValueSTAndSC(String itemValueSTAndSC) {
		this.itemValueSTAndSC = itemValueSTAndSC;
	}

	/**
	 * @return the itemValueSTAndSC
	 */
	public String getItemValueSTAndSC() {
		return itemValueSTAndSC;
	}

	/**
	 * @param reportMemo the reportMemo to set
	 */
	public void setReportMemo(String reportMemo) {
		this.reportMemo = reportMemo;
	}

	/**
	 * @return the reportMemo
	 */
	public String getReportMemo() {
		return reportMemo;
	}

	/**
	 * @param rangeInfo the rangeInfo to set
	 */
	public void setRangeInfo(List<RangeInfo> rangeInfo) {
		// rangeInfo may hold several ranges or be null. It is kept by reference, so edits to the
		// caller's list change this item.
		this.rangeInfo = rangeInfo;
	}

	/**
	 * @return the rangeInfo
	 */
	public List<RangeInfo> getRangeInfo() {
		return rangeInfo;
	}

	/**
	 * @param normalFlag the normalFlag to set
	 */
	public void setNormalFlag(String normalFlag) {
		this.normalFlag = normalFlag;
	}

	/**
	 * @return the normalFlag
	 */
	public String getNormalFlag() {
		return normalFlag;
	}

	/**
	 * @param normalContent the normalContent to set
	 */
	public void setNormalContent(String normalContent) {
		this.normalContent = normalContent;
	}

	/**
	 * @return the normalContent
	 */
	public String getNormalContent() {
		return normalContent;
	}

	/**
	 * @param normalFlagName the normalFlagName to set
	 */
	public void setNormalFlagName(String normalFlagName) {
		this.normalFlagName = normalFlagName;
	}

	/**
	 * @return the normalFlagName
	 */
	public String getNormalFlagName() {
		return normalFlagName;
	}

	/**
	 * @param warnFlag the warnFlag to set
	 */
	public void setWarnFlag(String warnFlag) {
		this.warnFlag = warnFlag;
	}

	/**
	 * @return the warnFlag
	 */
	public String getWarnFlag() {
		return warnFlag;
	}

	/**
	 * @param warnFlagName the warnFlagName to set
	 */
	public void setWarnFlagName(String warnFlagName) {
		this.warnFlagName = warnFlagName;
	}

	/**
	 * @return the warnFlagName
	 */
	public String getWarnFlagName() {
		return warnFlagName;
	}

}
