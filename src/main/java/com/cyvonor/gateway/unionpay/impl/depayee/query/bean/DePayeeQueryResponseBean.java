package com.cyvonor.gateway.unionpay.impl.depayee.query.bean;

import com.cyvonor.gateway.unionpay.impl.query.bean.QueryResponseBean;

/** 代付查询响应 */
public class DePayeeQueryResponseBean extends QueryResponseBean
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;
}
