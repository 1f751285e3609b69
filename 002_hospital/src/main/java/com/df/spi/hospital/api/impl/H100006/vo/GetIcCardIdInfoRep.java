/*
 * Holds patient card records as root, ReturnContents wrapper and a list of ReturnContent entries,
 * each pairing a sickId with a name, idCardNo and icCardId as unchecked strings. Both holders are
 * inner classes, so each needs an enclosing instance to be constructed.
 */
package com.df.spi.hospital.api.impl.H100006.vo;

import java.util.List;

public class GetIcCardIdInfoRep {

	private ReturnContents returnContents;

	public ReturnContents getReturnContents() {
		return returnContents;
	}

	public void setReturnContents(ReturnContents returnContents) {
		this.returnContents = returnContents;
	}

	public class ReturnContents {
		private List<ReturnContent> returnContent;

		public List<ReturnContent> getReturnContent() {
			return returnContent;
		}

		public void setReturnContent(List<ReturnContent> returnContent) {
			this.returnContent = returnContent;
		}
	}

	public class ReturnContent {
		private String sickId;
		/**
		 * The field is spelled Name, but the accessors are getName and setName, so bean properties
		 * call it name while field-based access sees Name. The setter assigns without this because
		 * the names already differ in case.
		 */
		private String Name;
		private String idCardNo;
		private String icCardId;

		public String getSickId() {
			return sickId;
		}

		public void setSickId(String sickId) {
			this.sickId = sickId;
		}

		public String getName() {
			return Name;
		}

		public void setName(String name) {
			Name = name;
		}

		public String getIdCardNo() {
			return idCardNo;
		}

		public void setIdCardNo(String idCardNo) {
			this.idCardNo = idCardNo;
		}

		public String getIcCardId() {
			return icCardId;
		}

		public void setIcCardId(String icCardId) {
			this.icCardId = icCardId;
		}

	}
}
