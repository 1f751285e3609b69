package com.df.spi.hospital.api.impl.H100059.domain.baseInfo;

import lombok.Data;

/**
 * Field names keep snake_case, so Lombok generates accessors such as getOrder_exec_id.
 */
@Data
public
class Header {
    //顺序执行号
    private String order_exec_id;
    //消息日期
    private String date_time;
    //附加子编号
    private String extend_sub_id;
    //服务ID
    private String service_id;
    //就诊类型
    private String visit_type;
    //发送系统ID
    private String send_sys_id;
    //医院代码。
    private String hospital_id;
    //消息ID
    private String msg_id;
    //目标医院标志
    private String target_hospital;
    //执行单元ID
    private String exec_unit_id;
    //申请单元ID
    private String apply_unit_id;
}
