package com.cyvonor.gateway.unionpay.impl.depayee.query.bean;

import com.cyvonor.gateway.unionpay.impl.query.bean.QueryRequestBean;

/** 代付查询请求 */
public class DePayeeQueryRequestBean extends QueryRequestBean
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;
}
