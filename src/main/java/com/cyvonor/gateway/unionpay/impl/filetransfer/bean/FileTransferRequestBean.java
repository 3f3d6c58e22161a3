/*
 * Asks for a day's file by settleDate and fileType. The test passes settleDate as month and day,
 * such as 1216, and expects answer code 34 for a day with no records.
 */
package com.cyvonor.gateway.unionpay.impl.filetransfer.bean;

import com.cyvonor.gateway.unionpay.RequestBean;

/** 文件传输请求 */
public class FileTransferRequestBean extends RequestBean
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;

    /** 清算日期 */
    private String settleDate = null;

    /** 文件类型 */
    private String fileType = null;

    public String getSettleDate()
    {
        return settleDate;
    }

    public void setSettleDate(String settleDate)
    {
        this.settleDate = settleDate;
    }

    public String getFileType()
    {
        return fileType;
    }

    public void setFileType(String fileType)
    {
        this.fileType = fileType;
    }
}
