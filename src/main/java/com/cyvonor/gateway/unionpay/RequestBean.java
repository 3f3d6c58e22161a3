/*
 * Holds the order id and send time that every request carries, and through ResponseBean every
 * response too. Both start null, and fields() in UnionPayImpl leaves a null property out of the
 * signed request.
 */
package com.cyvonor.gateway.unionpay;

import java.io.Serializable;

/** 请求基类 */
public class RequestBean implements Serializable
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;

    /** 商户订单号 */
    private String orderId = null;

    /** 订单发送时间 */
    private String txnTime = null;

    public String getOrderId()
    {
        return orderId;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public String getTxnTime()
    {
        return txnTime;
    }

    public void setTxnTime(String txnTime)
    {
        this.txnTime = txnTime;
    }
}
