/*
 * Response bean returned by consumeWeb and consumeWap in IUnionPay, adding one htmlPage string to
 * ResponseBean; it is null until setHtmlPage assigns it.
 */
package com.cyvonor.gateway.unionpay.impl.consume.bean;

import com.cyvonor.gateway.unionpay.ResponseBean;

/**
 * 消费网页响应
 */
public class ConsumeWebResponseBean extends ResponseBean
{
    /**
     * 版本号
     */
    private static final long serialVersionUID = 1L;
    
    private String htmlPage = null;
    
    public String getHtmlPage()
    {
        return htmlPage;
    }
    
    public void setHtmlPage(String htmlPage)
    {
        this.htmlPage = htmlPage;
    }
}
