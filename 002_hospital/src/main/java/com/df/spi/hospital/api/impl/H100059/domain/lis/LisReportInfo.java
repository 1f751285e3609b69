package com.df.spi.hospital.api.impl.H100059.domain.lis;

/**
 * 检验报告消息
 */
public class LisReportInfo {
	/** 消息内容 */
	private Message data;

	/**
	 * @param data the data to set
	 */
	public void setData(Message data) {
		this.data = data;
	}

	/**
	 * @return the data
	 */
	public Message getData() {
		return data;
	}

	/**
	 * Header and Body are this package's own classes, not the types nested in other report
	 * messages.
	 */
	public static class Message {
		/** 消息头 */
		private Header header;
		/** 消息体 */
		private Body body;

		/**
		 * @param header the header to set
		 */
		public void setHeader(Header header) {
			this.header = header;
		}

		/**
		 * @return the header
		 */
		public Header getHeader() {
			return header;
		}

		/**
		 * @param body the body to set
		 */
		public void setBody(Body body) {
			this.body = body;
		}

		/**
		 * @return the body
		 */
		public Body getBody() {
			return body;
		}
	}
}
