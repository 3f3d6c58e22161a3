package com.cyvonor.gateway.unionpay.impl.consume.bean;

/** 消费请求 */
public class ConsumeRequestBean extends ConsumeWebRequestBean
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;
}
