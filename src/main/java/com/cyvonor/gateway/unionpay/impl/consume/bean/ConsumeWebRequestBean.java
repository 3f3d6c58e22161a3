package com.cyvonor.gateway.unionpay.impl.consume.bean;

import com.cyvonor.gateway.unionpay.RequestBean;

/**
 * 交易请求信息，用于后台请求的参数
 * 
 */
public class ConsumeWebRequestBean extends RequestBean
{
    /**
     * Kept at 1 so serialized instances stay readable across builds. Change it only to make older
     * serialized forms incompatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 前台通知地址
     */
    private String frontUrl = null;
    
    /**
     * 后台通知地址
     */
    private String backUrl = null;
    
    /**
     * 卡号
     */
    private String accNo = null;
    
    /**
     * 交易金额
     */
    private String txnAmt = null;
    
    /**
     * 交易币种
     */
    private String currencyCode = null;
    
    /**
     * 客户信息
     */
    private String customerInfo = null;
    
    /**
     * 订单超时时间间隔
     */
    private int orderTimeout;
    
    /**
     * 付款超时时间
     */
    private String payTimeout = null;
    
    /**
     * 终端号
     */
    private String termId = null;

    /**
     * 保留域
     */
    private String reserved = null;

    /**
     * 风险识别码
     */
    private String riskRateInfo = null;

    /**
     * 证书ID
     */
    private String encryptCertId = null;

    /**
     * 前台失败返回页面
     */
    private String frontFailUrl = null;
    
    /**
     * 分期付款信息
     */
    private String instalTransInfo = null;
    
    /**
     * 默认支付方式
     */
    private String defaultPayType = null;

    /**
     * 发卡机构代码
     */
    private String issInsCode = null;

    /**
     * 支持的支付方式
     */
    private String supPayType = null;

    /**
     * 用户MAC 手机支付特有
     */
    private String userMac = null;

    /**
     * 客户IP
     */
    private String customerIp = null;

    /**
     * 卡交易数据信息
     */
    private String cardTransData = null;

    /**
     * 订单描述
     */
    private String orderDesc = null;

    /**
     * 账户类交易渠道
     */
    private String accountPayChannel = null;

    

    /**
     * @return the accNo
     */
    public String getAccNo()
    {
        // The card number is kept exactly as passed; this class does not format or check it.
        return accNo;
    }

    /**
     * @param accNo the accNo to set
     */
    public void setAccNo(String accNo)
    {
        this.accNo = accNo;
    }

    /**
     * @return the txnAmt
     */
    public String getTxnAmt()
    {
        // The amount is held as text, so no numeric range or format is checked here.
        return txnAmt;
    }
    
    /**
     * @param txnAmt the txnAmt to set
     */
    public void setTxnAmt(String txnAmt)
    {
        this.txnAmt = txnAmt;
    }
    
    /**
     * @return the currencyCode
     */
    public String getCurrencyCode()
    {
        return currencyCode;
    }
    
    /**
     * @param currencyCode the currencyCode to set
     */
    public void setCurrencyCode(String currencyCode)
    {
        this.currencyCode = currencyCode;
    }

    /**
     * @return the orderDesc
     */
    public String getOrderDesc()
    {
        return orderDesc;
    }

    /**
     * @param orderDesc the orderDesc to set
     */
    public void setOrderDesc(String orderDesc)
    {
        this.orderDesc = orderDesc;
    }

    /**
     * @return the frontUrl
     */
    public String getFrontUrl()
    {
        return frontUrl;
    }

    /**
     * @param frontUrl the frontUrl to set
     */
    public void setFrontUrl(String frontUrl)
    {
        // frontUrl and backUrl are stored as given; nothing here checks that they are well-formed
        // URLs.
        this.frontUrl = frontUrl;
    }

    /**
     * @return the backUrl
     */
    public String getBackUrl()
    {
        return backUrl;
    }

    /**
     * @param backUrl the backUrl to set
     */
    public void setBackUrl(String backUrl)
    {
        this.backUrl = backUrl;
    }
    
    /**
     * @return the customerInfo
     */
    public String getCustomerInfo()
    {
        // customerInfo is held as one string; this bean neither parses nor composes it.
        return customerInfo;
    }
    
    /**
     * @return the orderTimeout
     */
    public int getOrderTimeout()
    {
        // This is a primitive int, so it reads 0 when never set, unlike the String fields, which
        // read null.
        return orderTimeout;
    }
    
    /**
     * @return the payTimeout
     */
    public String getPayTimeout()
    {
        // payTimeout is a String while orderTimeout is an int; the two are set and read
        // independently.
        return payTimeout;
    }
    
    /**
     * @return the termId
     */
    public String getTermId()
    {
        return termId;
    }

    /**
     * @return the reserved
     */
    public String getReserved()
    {
        return reserved;
    }

    /**
     * @return the riskRateInfo
     */
    public String getRiskRateInfo()
    {
        return riskRateInfo;
    }

    /**
     * @return the encryptCertId
     */
    public String getEncryptCertId()
    {
        // Only the certificate ID is held here; no certificate or key is stored in this bean.
        return encryptCertId;
    }

    /**
     * @return the frontFailUrl
     */
    public String getFrontFailUrl()
    {
        // Read separately from frontUrl; null until setFrontFailUrl is called.
        return frontFailUrl;
    }

    /**
     * @return the instalTransInfo
     */
    public String getInstalTransInfo()
    {
        return instalTransInfo;
    }

    /**
     * @return the defaultPayType
     */
    public String getDefaultPayType()
    {
        return defaultPayType;
    }

    /**
     * @return the issInsCode
     */
    public String getIssInsCode()
    {
        return issInsCode;
    }

    /**
     * @return the supPayType
     */
    public String getSupPayType()
    {
        return supPayType;
    }

    /**
     * @return the userMac
     */
    public String getUserMac()
    {
        return userMac;
    }

    /**
     * Returns null until setCustomerIp is called, like every String field in this bean.
     */
    public String getCustomerIp()
    {
        return customerIp;
    }

    public String getCardTransData()
    {
        return cardTransData;
    }

    public String getAccountPayChannel()
    {
        return accountPayChannel;
    }

    /**
     * @param customerInfo the customerInfo to set
     */
    public void setCustomerInfo(String customerInfo)
    {
        this.customerInfo = customerInfo;
    }
    
    /**
     * @param orderTimeout the orderTimeout to set
     */
    public void setOrderTimeout(int orderTimeout)
    {
        // Any int is accepted, including zero and negative values; nothing here checks the range.
        this.orderTimeout = orderTimeout;
    }
    
    /**
     * @param payTimeout the payTimeout to set
     */
    public void setPayTimeout(String payTimeout)
    {
        this.payTimeout = payTimeout;
    }
    
    /**
     * @param termId the termId to set
     */
    public void setTermId(String termId)
    {
        this.termId = termId;
    }

    /**
     * @param reserved the reserved to set
     */
    public void setReserved(String reserved)
    {
        // reserved is passed through unchanged; this bean gives it no structure.
        this.reserved = reserved;
    }

    /**
     * @param riskRateInfo the riskRateInfo to set
     */
    public void setRiskRateInfo(String riskRateInfo)
    {
        this.riskRateInfo = riskRateInfo;
    }

    /**
     * @param encryptCertId the encryptCertId to set
     */
    public void setEncryptCertId(String encryptCertId)
    {
        this.encryptCertId = encryptCertId;
    }

    /**
     * @param frontFailUrl the frontFailUrl to set
     */
    public void setFrontFailUrl(String frontFailUrl)
    {
        this.frontFailUrl = frontFailUrl;
    }

    /**
     * @param instalTransInfo the instalTransInfo to set
     */
    public void setInstalTransInfo(String instalTransInfo)
    {
        this.instalTransInfo = instalTransInfo;
    }

    /**
     * @param defaultPayType the defaultPayType to set
     */
    public void setDefaultPayType(String defaultPayType)
    {
        // defaultPayType and supPayType are separate fields; setting one does not change the
        // other.
        this.defaultPayType = defaultPayType;
    }

    /**
     * @param issInsCode the issInsCode to set
     */
    public void setIssInsCode(String issInsCode)
    {
        this.issInsCode = issInsCode;
    }

    /**
     * @param supPayType the supPayType to set
     */
    public void setSupPayType(String supPayType)
    {
        this.supPayType = supPayType;
    }

    /**
     * @param userMac the userMac to set
     */
    public void setUserMac(String userMac)
    {
        this.userMac = userMac;
    }

    /**
     * Stored as given; no address format is checked.
     */
    public void setCustomerIp(String customerIp)
    {
        this.customerIp = customerIp;
    }

    public void setCardTransData(String cardTransData)
    {
        this.cardTransData = cardTransData;
    }

    public void setAccountPayChannel(String accountPayChannel)
    {
        this.accountPayChannel = accountPayChannel;
    }
}
