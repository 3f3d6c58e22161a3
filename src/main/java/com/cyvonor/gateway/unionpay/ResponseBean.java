/*
 * Adds the answer code, message and query id to the request fields. fill() in UnionPayImpl sets
 * each property from the reply field of the same name, so any property the reply lacks, orderId
 * and txnTime included, ends up null.
 */
package com.cyvonor.gateway.unionpay;

/** 响应基类 */
public class ResponseBean extends RequestBean
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;

    /** 应答码 */
    private String respCode = null;

    /** 应答信息 */
    private String respMsg = null;

    /** 查询流水号 */
    private String queryId = null;

    public String getRespCode()
    {
        return respCode;
    }

    public void setRespCode(String respCode)
    {
        this.respCode = respCode;
    }

    public String getRespMsg()
    {
        return respMsg;
    }

    public void setRespMsg(String respMsg)
    {
        this.respMsg = respMsg;
    }

    public String getQueryId()
    {
        return queryId;
    }

    public void setQueryId(String queryId)
    {
        this.queryId = queryId;
    }
}
