package com.cyvonor.gateway.unionpay.impl.query.bean;

import com.cyvonor.gateway.unionpay.RequestBean;

/** 交易状态查询请求 */
public class QueryRequestBean extends RequestBean
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;
}
