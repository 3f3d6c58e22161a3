package com.cyvonor.gateway.unionpay.impl.refund.bean;

import com.cyvonor.gateway.unionpay.ResponseBean;

/** 退货响应 */
public class RefundResponseBean extends ResponseBean
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;
}
