package com.cyvonor.gateway.unionpay.impl.depayee.validaterealauth.bean;

import com.cyvonor.gateway.unionpay.RequestBean;

/**
 * 实名认证请求
 * 
 */
public class DePayeeValidateRealAuthRequestBean extends RequestBean
{
    /**
     * 版本号
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 账号类型
     */
    private String accType = null;

    /**
     * 账号
     */
    private String accNo = null;

    /**
     * 客户名称
     */
    private String customerNm = null;

    /**
     * 电话号码
     */
    private String phoneNo = null;

    /**
     * 证件类型
     */
    private String certifTp = null;

    /**
     * 证件号码
     */
    private String certifId = null;

    /**
     * 短信验证码
     */
    private String smsCode = null;

    /**
     * 密码
     */
    private String pin = null;

    /**
     * 有效期
     */
    private String expired = null;

    /**
     * 卡验证码
     */
    private String cvn2 = null;

    /**
     * 绑定标识号
     */
    private String bindId = null;

    /**
     * 保留域
     */
    private String reserved = null;

    
    /**
     * @return the accNo
     */
    public String getAccNo()
    {
        // Every field in this bean is a String that starts null and is kept exactly as passed; no
        // setter checks format.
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
     * @return the reserved
     */
    public String getReserved()
    {
        return reserved;
    }

    
    /**
     * @param reserved the reserved to set
     */
    public void setReserved(String reserved)
    {
        this.reserved = reserved;
    }

    /**
     * @return the accType
     */
    public String getAccType()
    {
        // accType is separate from accNo; setting one does not change the other.
        return accType;
    }

    /**
     * @param accType the accType to set
     */
    public void setAccType(String accType)
    {
        this.accType = accType;
    }

    /**
     * @return the customerNm
     */
    public String getCustomerNm()
    {
        return customerNm;
    }

    /**
     * @return the phoneNo
     */
    public String getPhoneNo()
    {
        return phoneNo;
    }

    /**
     * @return the certifTp
     */
    public String getCertifTp()
    {
        return certifTp;
    }

    /**
     * @return the certifId
     */
    public String getCertifId()
    {
        // certifId is read without regard to certifTp; the bean does not check that they match.
        return certifId;
    }

    /**
     * @return the smsCode
     */
    public String getSmsCode()
    {
        return smsCode;
    }

    /**
     * @return the pin
     */
    public String getPin()
    {
        // The pin is held as the plain String passed in; this class applies no encoding.
        return pin;
    }

    /**
     * @return the expired
     */
    public String getExpired()
    {
        // expired is a String, so its date layout is whatever the caller supplies.
        return expired;
    }

    /**
     * @param customerNm the customerNm to set
     */
    public void setCustomerNm(String customerNm)
    {
        this.customerNm = customerNm;
    }

    /**
     * @param phoneNo the phoneNo to set
     */
    public void setPhoneNo(String phoneNo)
    {
        this.phoneNo = phoneNo;
    }

    /**
     * @param certifTp the certifTp to set
     */
    public void setCertifTp(String certifTp)
    {
        this.certifTp = certifTp;
    }

    /**
     * @param certifId the certifId to set
     */
    public void setCertifId(String certifId)
    {
        this.certifId = certifId;
    }

    /**
     * @param smsCode the smsCode to set
     */
    public void setSmsCode(String smsCode)
    {
        // smsCode is stored as given; nothing here tracks its age or use.
        this.smsCode = smsCode;
    }

    /**
     * @param pin the pin to set
     */
    public void setPin(String pin)
    {
        this.pin = pin;
    }

    /**
     * @param expired the expired to set
     */
    public void setExpired(String expired)
    {
        this.expired = expired;
    }


    /**
     * 卡验证码
     */
    public String getCvn2()
    {
        // Kept as passed, like pin and expired; the bean neither checks nor clears it.
        return cvn2;
    }

    public void setCvn2(String cvn2)
    {
        this.cvn2 = cvn2;
    }

    /**
     * 绑定标识号
     */
    public String getBindId()
    {
        // bindId is independent of accNo here; setting either leaves the other as it was.
        return bindId;
    }

    public void setBindId(String bindId)
    {
        this.bindId = bindId;
    }
    
}
