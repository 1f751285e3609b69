/*
 * Carries a paperless call's result code and text; Lombok generates accessors and both
 * constructors.
 */
package com.df.spi.hospital.api.impl.H100019.domain;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 类描述 paperless返回对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PaperlessResponse {

	private String resultCode;

	private String resultContent;
}
