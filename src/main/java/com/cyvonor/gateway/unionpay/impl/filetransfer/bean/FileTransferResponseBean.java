/*
 * Returns a named file. Since fileContent is byte[], fill() Base64-decodes and inflates the reply
 * field but keeps the raw bytes, and the caller picks the text encoding, as the test does with
 * UTF-8.
 */
package com.cyvonor.gateway.unionpay.impl.filetransfer.bean;

import com.cyvonor.gateway.unionpay.ResponseBean;

/** 文件传输响应 */
public class FileTransferResponseBean extends ResponseBean
{
    /** 版本号 */
    private static final long serialVersionUID = 1L;

    /** 文件名 */
    private String fileName = null;

    /** 文件内容 */
    private byte[] fileContent = null;

    public String getFileName()
    {
        return fileName;
    }

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    public byte[] getFileContent()
    {
        return fileContent;
    }

    public void setFileContent(byte[] fileContent)
    {
        this.fileContent = fileContent;
    }
}
