/*
 * Declares the gateway's payment operations. Each synchronous method takes one typed request bean
 * and returns its matching typed response bean. The methods ending in Asyn instead take a plain
 * String-to-String map and return nothing, so the caller gets no result from them directly.
 * Consume, undo, refund and payee consume each come in both forms, while query, file transfer,
 * real-name validation and the batch calls exist only in typed form.
 */
package com.cyvonor.gateway.unionpay;

import com.cyvonor.gateway.unionpay.impl.consume.bean.ConsumeRequestBean;
import com.cyvonor.gateway.unionpay.impl.consume.bean.ConsumeResponseBean;
import com.cyvonor.gateway.unionpay.impl.consume.bean.ConsumeWebRequestBean;
import com.cyvonor.gateway.unionpay.impl.consume.bean.ConsumeWebResponseBean;
import com.cyvonor.gateway.unionpay.impl.consumeundo.bean.ConsumeUndoRequestBean;
import com.cyvonor.gateway.unionpay.impl.consumeundo.bean.ConsumeUndoResponseBean;
import com.cyvonor.gateway.unionpay.impl.depayee.Batch.bean.DePayeeBatchRequestBean;
import com.cyvonor.gateway.unionpay.impl.depayee.Batch.bean.DePayeeBatchResponseBean;
import com.cyvonor.gateway.unionpay.impl.depayee.batchquery.bean.BatchQueryRequestBean;
import com.cyvonor.gateway.unionpay.impl.depayee.batchquery.bean.BatchQueryResponseBean;
import com.cyvonor.gateway.unionpay.impl.depayee.query.bean.DePayeeQueryRequestBean;
import com.cyvonor.gateway.unionpay.impl.depayee.query.bean.DePayeeQueryResponseBean;
import com.cyvonor.gateway.unionpay.impl.depayee.singleconsume.bean.DePayeeConsumeRequestBean;
import com.cyvonor.gateway.unionpay.impl.depayee.singleconsume.bean.DePayeeConsumeResponseBean;
import com.cyvonor.gateway.unionpay.impl.depayee.validaterealauth.bean.DePayeeValidateRealAuthRequestBean;
import com.cyvonor.gateway.unionpay.impl.depayee.validaterealauth.bean.DePayeeValidateRealAuthResponseBean;
import com.cyvonor.gateway.unionpay.impl.filetransfer.bean.FileTransferRequestBean;
import com.cyvonor.gateway.unionpay.impl.filetransfer.bean.FileTransferResponseBean;
import com.cyvonor.gateway.unionpay.impl.query.bean.QueryRequestBean;
import com.cyvonor.gateway.unionpay.impl.query.bean.QueryResponseBean;
import com.cyvonor.gateway.unionpay.impl.refund.bean.RefundRequestBean;
import com.cyvonor.gateway.unionpay.impl.refund.bean.RefundResponseBean;

import java.util.Map;

public interface IUnionPay
{
    /**
     * The returned bean carries a tn string, which stays null unless the implementation sets it.
     */
    public ConsumeResponseBean consume(ConsumeRequestBean request);
    
    /**
     * Shares its request and response types with consumeWap, and the result comes back as the
     * htmlPage string of the response.
     */
    public ConsumeWebResponseBean consumeWeb(ConsumeWebRequestBean request);
    
    public ConsumeWebResponseBean consumeWap(ConsumeWebRequestBean request);
    
    /**
     * Map keys and values are raw strings with no bean to check them, and the void return gives
     * the caller nothing to inspect.
     */
    public void consumeAsyn(Map<String, String> request);
    
    public ConsumeUndoResponseBean consumeUndo(ConsumeUndoRequestBean request);
    
    public void consumeUndoAsyn(Map<String, String> request);
    
    public RefundResponseBean refund(RefundRequestBean request);
    
    public void refundAsyn(Map<String, String> request);
    
    public QueryResponseBean query(QueryRequestBean request);
    
    public FileTransferResponseBean fileTransfer(FileTransferRequestBean request);

    /**
     * The request bean holds account, identity, phone, SMS code, PIN, expiry and card verification
     * fields.
     */
    public DePayeeValidateRealAuthResponseBean depayeeValidateRealAuth(DePayeeValidateRealAuthRequestBean request);

    public DePayeeQueryResponseBean dePayeeQuery(DePayeeQueryRequestBean request);

    public DePayeeConsumeResponseBean dePayeeConsume(DePayeeConsumeRequestBean request);

    public void dePayeeConsumeAsyn(Map<String, String> request);

    /**
     * Batch submission; batchQuery below uses its own request and response types.
     */
    public DePayeeBatchResponseBean dePayeeBatch(DePayeeBatchRequestBean request);

    public BatchQueryResponseBean batchQuery(BatchQueryRequestBean request);
    

}
