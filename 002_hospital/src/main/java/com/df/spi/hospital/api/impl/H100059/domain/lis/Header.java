package com.df.spi.hospital.api.impl.H100059.domain.lis;

/**
 * Message header with ten String fields, including date_time, which is text and not a parsed time.
 * Accessor names keep the underscores (getService_id, getMsg_id), so the bean property names are
 * service_id, msg_id and so on. Switching to camel case changes those names. Unset fields stay
 * null.
 */
public class Header {
	/** 服务ID */
	private String service_id;
	/** 时间戳 */
	private String date_time;
	/** 机构编号 */
	private String hospital_id;
	/** 申请机构编号 */
	private String apply_unit_id;
	/** 执行机构编号 */
	private String exec_unit_id;
	/** 就诊类型 */
	private String visit_type;
	/** 发送系统 */
	private String send_sys_id;
	/** 扩展字段 */
	private String extend_sub_id;
	/** 业务唯一标识 */
	private String order_exec_id;
	/** 消息标识 */
	private String msg_id;

	/**
	 * @param service_id the service_id to set
	 */
	public void setService_id(String service_id) {
		this.service_id = service_id;
	}

	/**
	 * @return the service_id
	 */
	public String getService_id() {
		return service_id;
	}

	/**
	 * @param date_time the date_time to set
	 */
	public void setDate_time(String date_time) {
		// No format is checked here; any text, including null or empty, is stored as given.
		this.date_time = date_time;
	}

	/**
	 * @return the date_time
	 */
	public String getDate_time() {
		return date_time;
	}

	/**
	 * @param hospital_id the hospital_id to set
	 */
	public void setHospital_id(String hospital_id) {
		this.hospital_id = hospital_id;
	}

	/**
	 * @return the hospital_id
	 */
	public String getHospital_id() {
		return hospital_id;
	}

	/**
	 * @param apply_unit_id the apply_unit_id to set
	 */
	public void setApply_unit_id(String apply_unit_id) {
		this.apply_unit_id = apply_unit_id;
	}

	/**
	 * @return the apply_unit_id
	 */
	public String getApply_unit_id() {
		return apply_unit_id;
	}

	/**
	 * @param exec_unit_id the exec_unit_id to set
	 */
	public void setExec_unit_id(String exec_unit_id) {
		this.exec_unit_id = exec_unit_id;
	}

	/**
	 * @return the exec_unit_id
	 */
	public String getExec_unit_id() {
		return exec_unit_id;
	}

	/**
	 * @param visit_type the visit_type to set
	 */
	public void setVisit_type(String visit_type) {
		this.visit_type = visit_type;
	}

	/**
	 * @return the visit_type
	 */
	public String getVisit_type() {
		return visit_type;
	}

	/**
	 * @param send_sys_id the send_sys_id to set
	 */
	public void setSend_sys_id(String send_sys_id) {
		this.send_sys_id = send_sys_id;
	}

	/**
	 * @return the send_sys_id
	 */
	public String getSend_sys_id() {
		return send_sys_id;
	}

	/**
	 * @param extend_sub_id the extend_sub_id to set
	 */
	public void setExtend_sub_id(String extend_sub_id) {
		this.extend_sub_id = extend_sub_id;
	}

	/**
	 * @return the extend_sub_id
	 */
	public String getExtend_sub_id() {
		return extend_sub_id;
	}

	/**
	 * @param order_exec_id the order_exec_id to set
	 */
	public void setOrder_exec_id(String order_exec_id) {
		this.order_exec_id = order_exec_id;
	}

	/**
	 * @return the order_exec_id
	 */
	public String getOrder_exec_id() {
		return order_exec_id;
	}

	/**
	 * @param msg_id the msg_id to set
	 */
	public void setMsg_id(String msg_id) {
		this.msg_id = msg_id;
	}

	/**
	 * @return the msg_id
	 */
	public String getMsg_id() {
		return msg_id;
	}

}
