package com.df.spi.hospital.api.impl.H100059.domain.lis;

import java.util.List;

/**
 * One lab item: its code, name and the list of sub-item results. subItemInfo is null until set,
 * not empty, and is kept by reference.
 */
public class Report {
	/** 检验明细代码 */
	private String labItemCode;
	/** 检验明细名称 */
	private String labItemName;
	/** 检验项目信息 */
	private List<SubItemInfo> subItemInfo;

	/**
	 * @param labItemCode the labItemCode to set
	 */
	public void setLabItemCode(String labItemCode) {
		this.labItemCode = labItemCode;
	}

	/**
	 * @return the labItemCode
	 */
	public String getLabItemCode() {
		return labItemCode;
	}

	/**
	 * @param labItemName the labItemName to set
	 */
	public void setLabItemName(String labItemName) {
		this.labItemName = labItemName;
	}

	/**
	 * @return the labItemName
	 */
	public String getLabItemName() {
		return labItemName;
	}

	/**
	 * @param subItemInfo the subItemInfo to set
	 */
	public void setSubItemInfo(List<SubItemInfo> subItemInfo) {
		this.subItemInfo = subItemInfo;
	}

	/**
	 * @return the subItemInfo
	 */
	public List<SubItemInfo> getSubItemInfo() {
		return subItemInfo;
	}

}
