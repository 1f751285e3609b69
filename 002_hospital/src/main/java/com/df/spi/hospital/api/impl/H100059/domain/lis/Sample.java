package com.df.spi.hospital.api.impl.H100059.domain.lis;

import java.util.List;

/**
 * Sample details. effectiveTime and receiveTime are longs that default to 0, so an unset time
 * reads as 0. The other fields are Strings or a list and start null.
 */
public class Sample {
	/** 采样时间 */
	private long effectiveTime;
	/** 采样人编码(存储为ID) */
	private String collectionId;
	/** 采样人名称 */
	private String collectionName;
	/** 采样地点 */
	private String collectionPlace;
	/** 采样地点名称 */
	private String collectionPlaceName;
	/** 接收日期 */
	private long receiveTime;
	/** 接收人ID */
	private String receiveId;
	/** 接收人名称 */
	private String receiveName;
	/** 样本号 */
	private String sampleNo;
	/** 样本类型代码 */
	private String sampleType;
	/** 样本类型名称 */
	private String sampleTypeName;
	/** 标本状态 */
	private String specimenState;
	/** 容器类型ID */
	private String containerId;
	/** 容器类型名称 */
	private String containerName;
	/** 图像内容 */
	private List<ImageContent> imageContent;

	/**
	 * @param effectiveTime the effectiveTime to set
	 */
	public void setEffectiveTime(long effectiveTime) {
		// This sample time is a separate field from Body's effectiveTime; setting one leaves the
		// other unchanged.
		this.effectiveTime = effectiveTime;
	}

	/**
	 * @return the effectiveTime
	 */
	public long getEffectiveTime() {
		return effectiveTime;
	}

	/**
	 * @param collectionId the collectionId to set
	 */
	public void setCollectionId(String collectionId) {
		this.collectionId = collectionId;
	}

	/**
	 * @return the collectionId
	 */
	public String getCollectionId() {
		return collectionId;
	}

	/**
	 * @param collectionName the collectionName to set
	 */
	public void setCollectionName(String collectionName) {
		this.collectionName = collectionName;
	}

	/**
	 * @return the collectionName
	 */
	public String getCollectionName() {
		return collectionName;
	}

	/**
	 * @param collectionPlace the collectionPlace to set
	 */
	public void setCollectionPlace(String collectionPlace) {
		this.collectionPlace = collectionPlace;
	}

	/**
	 * @return the collectionPlace
	 */
	public String getCollectionPlace() {
		return collectionPlace;
	}

	/**
	 * @param collectionPlaceName the collectionPlaceName to set
	 */
	public void setCollectionPlaceName(String collectionPlaceName) {
		this.collectionPlaceName = collectionPlaceName;
	}

	/**
	 * @return the collectionPlaceName
	 */
	public String getCollectionPlaceName() {
		return collectionPlaceName;
	}

	/**
	 * @param receiveTime the receiveTime to set
	 */
	public void setReceiveTime(long receiveTime) {
		// receiveTime of 0 may mean it was never set. Check for it before treating it as a real
		// time.
		this.receiveTime = receiveTime;
	}

	/**
	 * @return the receiveTime
	 */
	public long getReceiveTime() {
		return receiveTime;
	}

	/**
	 * @param receiveId the receiveId to set
	 */
	public void setReceiveId(String receiveId) {
		this.receiveId = receiveId;
	}

	/**
	 * @return the receiveId
	 */
	public String getReceiveId() {
		return receiveId;
	}

	/**
	 * @param receiveName the receiveName to set
	 */
	public void setReceiveName(String receiveName) {
		this.receiveName = receiveName;
	}

	/**
	 * @return the receiveName
	 */
	public String getReceiveName() {
		return receiveName;
	}

	/**
	 * @param sampleNo the sampleNo to set
	 */
	public void setSampleNo(String sampleNo) {
		this.sampleNo = sampleNo;
	}

	/**
	 * @return the sampleNo
	 */
	public String getSampleNo() {
		return sampleNo;
	}

	/**
	 * @param sampleType the sampleType to set
	 */
	public void setSampleType(String sampleType) {
		this.sampleType = sampleType;
	}

	/**
	 * @return the sampleType
	 */
	public String getSampleType() {
		return sampleType;
	}

	/**
	 * @param sampleTypeName the sampleTypeName to set
	 */
	public void setSampleTypeName(String sampleTypeName) {
		this.sampleTypeName = sampleTypeName;
	}

	/**
	 * @return the sampleTypeName
	 */
	public String getSampleTypeName() {
		return sampleTypeName;
	}

	/**
	 * @param specimenState the specimenState to set
	 */
	public void setSpecimenState(String specimenState) {
		this.specimenState = specimenState;
	}

	/**
	 * @return the specimenState
	 */
	public String getSpecimenState() {
		return specimenState;
	}

	/**
	 * @param containerId the containerId to set
	 */
	public void setContainerId(String containerId) {
		this.containerId = containerId;
	}

	/**
	 * @return the containerId
	 */
	public String getContainerId() {
		return containerId;
	}

	/**
	 * @param containerName the containerName to set
	 */
	public void setContainerName(String containerName) {
		this.containerName = containerName;
	}

	/**
	 * @return the containerName
	 */
	public String getContainerName() {
		return containerName;
	}

	/**
	 * @param imageContent the imageContent to set
	 */
	public void setImageContent(List<ImageContent> imageContent) {
		// The list is stored by reference, so entries added to the caller's list later also appear
		// here.
		this.imageContent = imageContent;
	}

	/**
	 * @return the imageContent
	 */
	public List<ImageContent> getImageContent() {
		return imageContent;
	}

}
