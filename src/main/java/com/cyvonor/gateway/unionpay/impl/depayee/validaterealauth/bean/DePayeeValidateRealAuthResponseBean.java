package com.cyvonor.gateway.unionpay.impl.depayee.validaterealauth.bean;

import com.cyvonor.gateway.unionpay.ResponseBean;

/**
 * 实名认证响应
 * 
 */
public class DePayeeValidateRealAuthResponseBean extends ResponseBean
{
    /**
     * 版本号
     */
    private static final long serialVersionUID = 1L;

    /**
     * 账号
     */
    private String accNo = null;

    /**
     * 保留域
     */
    private String reserved = null;

    /**
     * 发卡机构代码
     */
    private String issInsCode = null;

    /**
     * 卡种
     */
    private String payCardType = null;

    /**
     * 地区代码
     */
    private String districtCode = null;

    
    /**
     * @return the accNo
     */
    public String getAccNo()
    {
        // Response fields start null, and each stays null until its setter is called, so readers
        // must handle null.
        return accNo;
    }

    /**
     * @return the reserved
     */
    public String getReserved()
    {
        return reserved;
    }

    /**
     * @return the issInsCode
     */
    public String getIssInsCode()
    {
        // issInsCode, payCardType and districtCode are plain strings with no validation in this
        // class.
        return issInsCode;
    }

    /**
     * @return the payCardType
     */
    public String getPayCardType()
    {
        // payCardType is held as text, not a typed value, so any code string is accepted.
        return payCardType;
    }

    /**
     * @return the districtCode
     */
    public String getDistrictCode()
    {
        return districtCode;
    }

    /**
     * @param accNo the accNo to set
     */
    public void setAccNo(String accNo)
    {
        // Setters overwrite unconditionally; passing null clears the field.
        this.accNo = accNo;
    }

    /**
     * @param reserved the reserved to set
     */
    public void setReserved(String reserved)
    {
        this.reserved = reserved;
    }

    /**
     * @param issInsCode the issInsCode to set
     */
    public void setIssInsCode(String issInsCode)
    {
        this.issInsCode = issInsCode;
    }

    /**
     * @param payCardType the payCardType to set
     */
    public void setPayCardType(String payCardType)
    {
        this.payCardType = payCardType;
    }

    /**
     * @param districtCode the districtCode to set
     */
    public void setDistrictCode(String districtCode)
    {
        this.districtCode = districtCode;
    }

}
