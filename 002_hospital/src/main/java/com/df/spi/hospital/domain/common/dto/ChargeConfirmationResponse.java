package com.df.spi.hospital.domain.common.dto;

import lombok.Data;

/**
* Charge Confirmation 收费确认
*/
@Data
public class ChargeConfirmationResponse {

    /**
     * bz:操作标志(0:确定计费明细  1：取消计费明细)
     */
    private String bz;

    /**
     * resultCode: （预留）错误类型：0：成功1：错误
     */
    private String resultCode;

    /**
     * errorMsg:错误信息描述
     */
    private String errorMsg;

    /**
     * recipeNO:处方编码（配置相关操作处方流转时使用）
     */
    private String recipeNO;

    /**
     * sequenceNo:返回单据流水号
     */
    private String sequenceNo;

    /**
     * orderID:返回数据医嘱ID（取消时需要传回）
     */
    private String orderID;

    /**
     * execOrderID:返回执行表的医嘱ID（取消时需要传回）
     */
    private String execOrderID;

    /**
     * totCost:医嘱总金额（取消时需要传回）
     */
    private String totCost;

}
