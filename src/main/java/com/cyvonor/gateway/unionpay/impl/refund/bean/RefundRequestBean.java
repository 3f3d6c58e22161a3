package com.cyvonor.gateway.unionpay.impl.refund.bean;

import com.cyvonor.gateway.unionpay.impl.consumeundo.bean.ConsumeUndoRequestBean;

/** 退货请求 */
public class RefundRequestBean extends ConsumeUndoRequestBean
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;
}
