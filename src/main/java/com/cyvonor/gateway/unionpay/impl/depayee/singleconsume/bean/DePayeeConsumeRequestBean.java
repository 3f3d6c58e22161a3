/*
 * Adds amount, currency and backUrl to the account and customer fields of the real-name check
 * request, so a single payout sends everything that check sends. fields() packs the name, phone,
 * certificate and card fields from the parent into one Base64 customerInfo field instead of
 * sending them separately.
 */
package com.cyvonor.gateway.unionpay.impl.depayee.singleconsume.bean;

import com.cyvonor.gateway.unionpay.impl.depayee.validaterealauth.bean.DePayeeValidateRealAuthRequestBean;

/** 单笔代付请求 */
public class DePayeeConsumeRequestBean extends DePayeeValidateRealAuthRequestBean
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;

    /** 交易金额 */
    private String txnAmt = null;

    /** 交易币种 */
    private String currencyCode = null;

    /** 后台通知地址 */
    private String backUrl = null;

    public String getTxnAmt()
    {
        return txnAmt;
    }

    public void setTxnAmt(String txnAmt)
    {
        this.txnAmt = txnAmt;
    }

    public String getCurrencyCode()
    {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode)
    {
        this.currencyCode = currencyCode;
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
