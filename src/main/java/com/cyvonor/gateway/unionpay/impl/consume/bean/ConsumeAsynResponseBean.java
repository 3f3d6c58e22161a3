package com.cyvonor.gateway.unionpay.impl.consume.bean;

import com.cyvonor.gateway.unionpay.ResponseBean;

/**
 * CONSUME的异步响应
 */
public class ConsumeAsynResponseBean extends ResponseBean {
    /**
     * 版本号
     */
    private static final long serialVersionUID = 1L;
}
