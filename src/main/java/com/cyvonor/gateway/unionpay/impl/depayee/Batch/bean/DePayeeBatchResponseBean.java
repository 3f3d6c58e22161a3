package com.cyvonor.gateway.unionpay.impl.depayee.Batch.bean;

import com.cyvonor.gateway.unionpay.ResponseBean;

/** 批量代付响应 */
public class DePayeeBatchResponseBean extends ResponseBean
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;
}
