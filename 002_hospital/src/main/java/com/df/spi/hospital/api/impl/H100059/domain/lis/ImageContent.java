package com.df.spi.hospital.api.impl.H100059.domain.lis;

/**
 * One image entry. imageContent carries base64 text as a plain String; nothing here decodes or
 * checks it. imageFormat and imageMemo are independent strings that may be null.
 */
public class ImageContent {
	/** 图片内容-base64格式 */
	private String imageContent;
	/** 图片格式 */
	private String imageFormat;
	/** 图片描述 */
	private String imageMemo;

	/**
	 * @param imageContent the imageContent to set
	 */
	public void setImageContent(String imageContent) {
		this.imageContent = imageContent;
	}

	/**
	 * @return the imageContent
	 */
	public String getImageContent() {
		return imageContent;
	}

	/**
	 * @param imageFormat the imageFormat to set
	 */
	public void setImageFormat(String imageFormat) {
		this.imageFormat = imageFormat;
	}

	/**
	 * @return the imageFormat
	 */
	public String getImageFormat() {
		return imageFormat;
	}

	/**
	 * @param imageMemo the imageMemo to set
	 */
	public void setImageMemo(String imageMemo) {
		this.imageMemo = imageMemo;
	}

	/**
	 * @return the imageMemo
	 */
	public String getImageMemo() {
		return imageMemo;
	}

}
