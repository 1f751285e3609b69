package com.df.spi.hospital.domain.common.dto;

import lombok.Data;

/**
 * 
 * @description 退费申请
 */
@Data
public class RefundApplicationReq {
	/**
	 * All fields are Strings, so noBackQty arrives unparsed; nothing here checks its number or
	 * range.
	 */
	private String empCode;//（必填）
	private String inPatientNo;//住院流水号 (必填)
	private String itemType;//(必填)
	private String recipeNo;//(必填)
	private String sequenceNo;//(必填)
	private String noBackQty;//(必填)
	private String itemUint;//(必填)
	private String execOrderID;//(必填)
	private String orderID;//(必填)
}
