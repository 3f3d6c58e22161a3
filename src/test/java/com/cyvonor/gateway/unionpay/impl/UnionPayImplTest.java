package com.cyvonor.gateway.unionpay.impl;

import com.cyvonor.gateway.unionpay.*;
import com.cyvonor.gateway.unionpay.impl.consume.bean.*;
import com.cyvonor.gateway.unionpay.impl.consumeundo.bean.*;
import com.cyvonor.gateway.unionpay.impl.depayee.Batch.bean.*;
import com.cyvonor.gateway.unionpay.impl.depayee.batchquery.bean.*;
import com.cyvonor.gateway.unionpay.impl.depayee.query.bean.*;
import com.cyvonor.gateway.unionpay.impl.depayee.singleconsume.bean.*;
import com.cyvonor.gateway.unionpay.impl.depayee.validaterealauth.bean.*;
import com.cyvonor.gateway.unionpay.impl.filetransfer.bean.*;
import com.cyvonor.gateway.unionpay.impl.query.bean.*;
import com.cyvonor.gateway.unionpay.impl.refund.bean.*;
import com.sun.net.httpserver.HttpServer;
import org.junit.*;

import java.io.FileInputStream;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Consumer;

import static org.junit.Assert.*;

/** 经挡板网关测试 UnionPayImpl */
public class UnionPayImplTest
{
    /**
     * Must match the address the merchant server binds in start(), so notifications for requests
     * carrying it land in the queue.
     */
    private static final String BACK_URL = "http://127.0.0.1:8096/";

    /**
     * Filled on the server's handler thread and drained by the test thread; the blocking poll lets
     * a test wait for a notification.
     */
    private static final BlockingQueue<Map<String, String>> notifications = new LinkedBlockingQueue<>();

    private static final Properties config = new Properties();

    private static UnionPayImpl unionPay;

    /**
     * order() increments this to give each new order a distinct id, T1, T2 and so on, across all
     * tests of one run.
     */
    private static int sequence;

    /**
     * Every listener writes here; a test sets it to null first when it must show that no listener
     * ran.
     */
    private static ResponseBean received;

    @BeforeClass
    public static void start() throws Exception
    {
        // The cast to Object passes the empty array as main's single argument instead of spreading
        // it as varargs.
        Class.forName("UnionPayGateway").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
        HttpServer merchant = HttpServer.create(new InetSocketAddress("127.0.0.1", 8096), 0);
        merchant.createContext("/", exchange -> {
            Map<String, String> fields = new HashMap<>();
            // The \A delimiter reads the whole body as one token. Each pair is split at its first
            // = and its value URL-decoded, so a=b%3Dc yields key a and value b=c.
            for (String pair : new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next().split("&"))
            {
                fields.put(pair.split("=")[0], URLDecoder.decode(pair.split("=", 2)[1], "UTF-8"));
            }
            notifications.add(fields);
            // A length of -1 sends the 200 status with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        merchant.start();
        config.load(new FileInputStream("stubs/unionpay.properties"));
        unionPay = new UnionPayImpl(config);
        // All four listeners store into the same field, which assertNotified reads after each asyn
        // call.
        unionPay.setConsumeListener(response -> received = response);
        unionPay.setConsumeUndoListener(response -> received = response);
        unionPay.setRefundListener(response -> received = response);
        unionPay.setDePayeeConsumeListener(response -> received = response);
    }

    @Test
    public void consumeIsNotifiedOnlyWhenSignedQueriedAndListedInTheDaysFile() throws Exception
    {
        ConsumeResponseBean paid = consume();
        assertNotNull(paid.getTn());
        // Works on a copy, so changing txnAmt does not alter the notification just checked.
        Map<String, String> tampered = new HashMap<>(assertNotified(paid, unionPay::consumeAsyn));
        tampered.put("txnAmt", "1");
        received = null;
        // txnAmt was part of the signed text, so verification fails and consumeAsyn throws before
        // the listener runs; received staying null shows this.
        assertThrows(IllegalStateException.class, () -> unionPay.consumeAsyn(tampered));
        assertNull(received);
        assertEquals("00", unionPay.query(order(new QueryRequestBean(), paid)).getOrigRespCode());
        FileTransferRequestBean file = order(new FileTransferRequestBean(), null);
        // 1216 is the month and day of the fixed txnTime set by order(), so that day's file should
        // list the payment as queryId|orderId|01|1000.
        file.setSettleDate("1216");
        String lines = new String(unionPay.fileTransfer(file).getFileContent(), "UTF-8");
        assertTrue(lines.contains(paid.getQueryId() + "|" + paid.getOrderId() + "|01|1000\n"));
    }

    @Test
    public void consumeUndoAndRefundOfAPaidOrderAreNotified() throws Exception
    {
        ConsumeResponseBean paid = consume();
        assertNotified(paid, unionPay::consumeAsyn);
        ConsumeUndoRequestBean undo = order(new ConsumeUndoRequestBean(), null);
        // Both the undo and the refund point at the paid order by its queryId, not its orderId.
        undo.setOrigQryId(paid.getQueryId());
        undo.setBackUrl(BACK_URL);
        assertNotified(unionPay.consumeUndo(undo), unionPay::consumeUndoAsyn);
        RefundRequestBean refund = order(new RefundRequestBean(), null);
        refund.setOrigQryId(paid.getQueryId());
        refund.setBackUrl(BACK_URL);
        assertNotified(unionPay.refund(refund), unionPay::refundAsyn);
    }

    @Test
    public void anUnknownOrderAndADayWithoutRecordsAnswer34()
    {
        RefundRequestBean refund = order(new RefundRequestBean(), null);
        // No order has query id 0, and 0229 is a day with no records; both answers carry respCode
        // 34.
        refund.setOrigQryId("0");
        assertEquals("34", unionPay.refund(refund).getRespCode());
        FileTransferRequestBean file = order(new FileTransferRequestBean(), null);
        file.setSettleDate("0229");
        assertEquals("34", unionPay.fileTransfer(file).getRespCode());
    }

    @Test
    public void webAndWapPagesSubmitTheSignedFieldsToTheGateway()
    {
        ConsumeWebRequestBean request = order(new ConsumeWebRequestBean(), null);
        // The quote and ampersand in frontUrl must appear escaped in the value attribute, as
        // escape() produces them.
        request.setFrontUrl("http://shop/?a=\"1\"&b");
        String page = unionPay.consumeWeb(request).getHtmlPage();
        assertTrue(page.contains("action=\"" + config.getProperty("frontTransUrl") + "\""));
        assertTrue(page.contains("value=\"http://shop/?a=&quot;1&quot;&amp;b\""));
        assertTrue(page.contains("name=\"channelType\" value=\"07\""));
        assertTrue(unionPay.consumeWap(request).getHtmlPage().contains("name=\"channelType\" value=\"08\""));
    }

    @Test
    public void realNameAuthNeedsTheNameAndIdInCustomerInfo()
    {
        DePayeeValidateRealAuthRequestBean request = order(new DePayeeValidateRealAuthRequestBean(), null);
        request.setAccNo("6216");
        request.setCustomerNm("张三");
        request.setCertifId("3411");
        assertEquals("00", unionPay.depayeeValidateRealAuth(request).getRespCode());
        // Without certifId the packed customerInfo holds only customerNm, and the answer code
        // changes from 00 to 01.
        request.setCertifId(null);
        assertEquals("01", unionPay.depayeeValidateRealAuth(request).getRespCode());
    }

    @Test
    public void payeeIsPaidNotifiedAndQueried() throws Exception
    {
        DePayeeConsumeRequestBean request = order(new DePayeeConsumeRequestBean(), null);
        request.setAccNo("6216");
        request.setCustomerNm("张三");
        request.setBackUrl(BACK_URL);
        assertNotified(unionPay.dePayeeConsume(request), unionPay::dePayeeConsumeAsyn);
        // Passing the payout request to order() reuses its orderId and the same fixed txnTime,
        // which the query needs to find it.
        assertEquals("00", unionPay.dePayeeQuery(order(new DePayeeQueryRequestBean(), request)).getOrigRespCode());
    }

    @Test
    public void batchIsKeptAndAnsweredOnlyWhenItsTotalsMatch()
    {
        DePayeeBatchRequestBean batch = order(new DePayeeBatchRequestBean(), null);
        batch.setBatchNo("0001");
        batch.setTotalQty("2");
        // Count 2 and amount 300 agree with the file's lines of 100 and 200, so the batch is
        // accepted.
        batch.setTotalAmt("300");
        batch.setFileContent("B1|6216|张三|100\nB2|6217|李四|200\n");
        assertEquals("00", unionPay.dePayeeBatch(batch).getRespCode());
        BatchQueryRequestBean query = order(new BatchQueryRequestBean(), null);
        query.setBatchNo("0001");
        // The result file echoes each line with |00 appended, and comes back as text because
        // BatchQueryResponseBean types fileContent as String.
        assertEquals("B1|6216|张三|100|00\nB2|6217|李四|200|00\n",
            unionPay.batchQuery(query).getFileContent());
        batch.setBatchNo("0002");
        batch.setTotalAmt("301");
        // Same file under a new batch number but with totalAmt 301, which no longer equals 100
        // plus 200, so the answer is 01.
        assertEquals("01", unionPay.dePayeeBatch(batch).getRespCode());
    }

    private static <T extends RequestBean> T order(T request, RequestBean order)
    {
        // With no order given, the pre-increment makes the first id T1; otherwise the given bean's
        // orderId is copied. txnTime is always the same fixed time.
        request.setOrderId(order == null ? "T" + ++sequence : order.getOrderId());
        request.setTxnTime("20261216120000");
        return request;
    }

    private static ConsumeResponseBean consume()
    {
        ConsumeRequestBean request = order(new ConsumeRequestBean(), null);
        // A backUrl is set so the gateway sends a notification for assertNotified to collect.
        request.setTxnAmt("1000");
        request.setBackUrl(BACK_URL);
        return unionPay.consume(request);
    }

    /** 把下一条通知交给异步接口并核对结果 */
    private static Map<String, String> assertNotified(ResponseBean answer, Consumer<Map<String, String>> asyn)
        throws Exception
    {
        assertEquals("00", answer.getRespCode());
        // Waits up to 30 seconds. On timeout poll returns null, and the asyn call then fails
        // instead of hanging.
        Map<String, String> notification = notifications.poll(30, TimeUnit.SECONDS);
        asyn.accept(notification);
        // The notification must name the same order and queryId as the synchronous answer and
        // carry its own respCode 00.
        assertEquals(answer.getOrderId(), received.getOrderId());
        assertEquals("00", received.getRespCode());
        assertEquals(answer.getQueryId(), received.getQueryId());
        return notification;
    }
}
