/*
 * Returns the batch result file. Because fileContent is typed String, fill() inflates the Base64
 * reply field and decodes the bytes as UTF-8 text.
 */
package com.cyvonor.gateway.unionpay.impl.depayee.batchquery.bean;

import com.cyvonor.gateway.unionpay.ResponseBean;

/** 批量查询响应 */
public class BatchQueryResponseBean extends ResponseBean
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;

    /** 结果文件内容 */
    private String fileContent = null;

    public String getFileContent()
    {
        return fileContent;
    }

    public void setFileContent(String fileContent)
    {
        this.fileContent = fileContent;
    }
}
