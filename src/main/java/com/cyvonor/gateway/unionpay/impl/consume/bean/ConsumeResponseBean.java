/*
 * Response bean that adds one nullable string, tn, to ResponseBean; it stays null until setTn
 * assigns it.
 */
package com.cyvonor.gateway.unionpay.impl.consume.bean;

import com.cyvonor.gateway.unionpay.ResponseBean;

/**
 * 消费响应
 * 
 */
public class ConsumeResponseBean extends ResponseBean
{
    private static final long serialVersionUID = 1L;
    private String tn = null;
    
    public String getTn()
    {
        return tn;
    }
    
    public void setTn(String tn)
    {
        this.tn = tn;
    }
    
}
