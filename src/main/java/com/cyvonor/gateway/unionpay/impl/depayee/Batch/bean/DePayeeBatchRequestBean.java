/*
 * Carries a batch number, a count, a total amount and the batch file text. fields() compresses
 * fileContent with a Deflater and Base64-encodes it before signing, while the other three go as
 * plain strings. The test expects a batch to be refused when its totals disagree with the file,
 * such as lines of 100 and 200 against totalAmt 301.
 */
package com.cyvonor.gateway.unionpay.impl.depayee.Batch.bean;

import com.cyvonor.gateway.unionpay.RequestBean;

/** 批量代付请求 */
public class DePayeeBatchRequestBean extends RequestBean
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;

    /** 批次号 */
    private String batchNo = null;

    /** 总笔数 */
    private String totalQty = null;

    /** 总金额 */
    private String totalAmt = null;

    /** 批量文件内容 */
    private String fileContent = null;

    public String getBatchNo()
    {
        return batchNo;
    }

    public void setBatchNo(String batchNo)
    {
        this.batchNo = batchNo;
    }

    public String getTotalQty()
    {
        return totalQty;
    }

    public void setTotalQty(String totalQty)
    {
        this.totalQty = totalQty;
    }

    public String getTotalAmt()
    {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt)
    {
        this.totalAmt = totalAmt;
    }

    public String getFileContent()
    {
        return fileContent;
    }

    public void setFileContent(String fileContent)
    {
        this.fileContent = fileContent;
    }
}
