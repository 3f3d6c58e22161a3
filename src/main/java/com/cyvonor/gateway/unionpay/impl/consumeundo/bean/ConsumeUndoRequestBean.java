/*
 * Carries the original transaction's query id, amount and backUrl for an undo, and
 * RefundRequestBean reuses it unchanged. fields() sends each non-null property under its own name,
 * so a missing backUrl or amount is simply absent from the signed request.
 */
package com.cyvonor.gateway.unionpay.impl.consumeundo.bean;

import com.cyvonor.gateway.unionpay.RequestBean;

/** 消费撤销请求 */
public class ConsumeUndoRequestBean extends RequestBean
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;

    /** 原交易查询流水号 */
    private String origQryId = null;

    /** 交易金额 */
    private String txnAmt = null;

    /** 后台通知地址 */
    private String backUrl = null;

    public String getOrigQryId()
    {
        return origQryId;
    }

    public void setOrigQryId(String origQryId)
    {
        this.origQryId = origQryId;
    }

    public String getTxnAmt()
    {
        return txnAmt;
    }

    public void setTxnAmt(String txnAmt)
    {
        this.txnAmt = txnAmt;
    }

    public String getBackUrl()
    {
        return backUrl;
    }

    public void setBackUrl(String backUrl)
    {
        this.backUrl = backUrl;
    }
}
