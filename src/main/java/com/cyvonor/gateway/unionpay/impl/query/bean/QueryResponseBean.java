/*
 * Adds the original transaction's answer code and message to the usual answer fields. respCode
 * reports on the query itself and origRespCode on the order queried; the tests expect origRespCode
 * 00 after a paid order.
 */
package com.cyvonor.gateway.unionpay.impl.query.bean;

import com.cyvonor.gateway.unionpay.ResponseBean;

/** 交易状态查询响应 */
public class QueryResponseBean extends ResponseBean
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;

    /** 原交易应答码 */
    private String origRespCode = null;

    /** 原交易应答信息 */
    private String origRespMsg = null;

    public String getOrigRespCode()
    {
        return origRespCode;
    }

    public void setOrigRespCode(String origRespCode)
    {
        this.origRespCode = origRespCode;
    }

    public String getOrigRespMsg()
    {
        return origRespMsg;
    }

    public void setOrigRespMsg(String origRespMsg)
    {
        this.origRespMsg = origRespMsg;
    }
}
