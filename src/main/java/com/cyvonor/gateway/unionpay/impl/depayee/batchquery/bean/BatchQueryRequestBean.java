/*
 * Names the batch to query by batchNo; batchQuery() posts it to the same batchTransUrl as
 * dePayeeBatch(), but with txnType 22 instead of 21.
 */
package com.cyvonor.gateway.unionpay.impl.depayee.batchquery.bean;

import com.cyvonor.gateway.unionpay.RequestBean;

/** 批量查询请求 */
public class BatchQueryRequestBean extends RequestBean
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;

    /** 批次号 */
    private String batchNo = null;

    public String getBatchNo()
    {
        return batchNo;
    }

    public void setBatchNo(String batchNo)
    {
        this.batchNo = batchNo;
    }
}
