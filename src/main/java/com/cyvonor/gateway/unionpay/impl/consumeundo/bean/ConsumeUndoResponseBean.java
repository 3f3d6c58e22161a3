package com.cyvonor.gateway.unionpay.impl.consumeundo.bean;

import com.cyvonor.gateway.unionpay.ResponseBean;

/** 消费撤销响应 */
public class ConsumeUndoResponseBean extends ResponseBean
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;
}
