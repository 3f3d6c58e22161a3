package com.cyvonor.gateway.unionpay.impl.depayee.singleconsume.bean;

import com.cyvonor.gateway.unionpay.ResponseBean;

/** 单笔代付响应 */
public class DePayeeConsumeResponseBean extends ResponseBean
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;
}
