/*
 * Callback interface whose execute receives one bean bounded by RequestBean.
 */
package com.cyvonor.gateway.unionpay;

/**
 * 异步响应监听器接口
 */
public interface AsynResponseListener<Response extends RequestBean> {

    public void execute(Response response);
}
