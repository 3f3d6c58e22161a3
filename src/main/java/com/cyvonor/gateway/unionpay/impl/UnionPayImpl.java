/*
 * Turns request beans into signed form posts for the payment gateway, and turns its signed replies
 * back into response beans. Each operation calls fields() with its txnType, txnSubType, bizType
 * and channelType codes. post() then sends that map to the URL held under a config key and splits
 * the reply, and fill() verifies the reply's signature before copying fields into a new bean by
 * property name. The constructor loads the keys and certId once, and every call shares them. Each
 * *Asyn method runs a received notification through fill() and hands the result to the listener
 * set for that kind, so that listener must be set first.
 */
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

import java.beans.*;
import java.io.*;
import java.math.BigInteger;
import java.net.*;
import java.security.*;
import java.security.cert.*;
import java.util.*;
import java.util.zip.*;

import static java.nio.charset.StandardCharsets.UTF_8;

/** 银联在线网关（ACP 5.0.0）的实现 */
public class UnionPayImpl implements IUnionPay
{
    /** 打包进 customerInfo 的客户信息字段 */
    private static final String[] CUSTOMER_INFO = {"customerNm", "phoneNo", "certifTp", "certifId", "smsCode", "pin",
        "expired", "cvn2"};

    /** 配置 */
    private Properties config = null;

    /** 签名私钥 */
    private PrivateKey signKey = null;

    /** 签名证书ID */
    private String certId = null;

    /** 验签公钥 */
    private PublicKey verifyKey = null;

    /** 消费异步响应监听器 */
    private AsynResponseListener<ConsumeAsynResponseBean> consumeListener = null;

    /** 消费撤销异步响应监听器 */
    private AsynResponseListener<ConsumeUndoAsynResponseBean> consumeUndoListener = null;

    /** 退货异步响应监听器 */
    private AsynResponseListener<RefundResponseBean> refundListener = null;

    /** 代付异步响应监听器 */
    private AsynResponseListener<DePayeeConsumeResponseBean> dePayeeConsumeListener = null;

    /**
     * Loads the signing key and its certificate serial from the PKCS12 file at signCert.path,
     * unlocked with signCert.pwd, and the verifying key from the X.509 file at verifyCert.path. A
     * missing property, a bad path or a wrong password ends in IllegalStateException here, before
     * any request is made.
     */
    public UnionPayImpl(Properties config)
    {
        this.config = config;
        try (InputStream sign = new FileInputStream(config.getProperty("signCert.path"));
            InputStream verify = new FileInputStream(config.getProperty("verifyCert.path")))
        {
            char[] password = config.getProperty("signCert.pwd").toCharArray();
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(sign, password);
            // Only the first alias in the store is used; any other entries are ignored.
            String alias = store.aliases().nextElement();
            signKey = (PrivateKey) store.getKey(alias, password);
            // certId is the certificate serial number written in decimal, and fields() adds it to
            // every request.
            certId = ((X509Certificate) store.getCertificate(alias)).getSerialNumber().toString();
            verifyKey = CertificateFactory.getInstance("X.509").generateCertificate(verify).getPublicKey();
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    public ConsumeResponseBean consume(ConsumeRequestBean request)
    {
        // The four codes passed to fields() are txnType, txnSubType, bizType and channelType.
        // consume uses the same first three as the web and wap pages and differs from them only in
        // channelType.
        return fill(post("appTransUrl", fields(request, "01", "01", "000201", "08")), new ConsumeResponseBean());
    }

    public ConsumeWebResponseBean consumeWeb(ConsumeWebRequestBean request)
    {
        // Nothing is sent here. The signed fields come back as an HTML page for the browser to
        // submit to frontTransUrl, with channelType 07 here and 08 for wap.
        return page(request, "07");
    }

    public ConsumeWebResponseBean consumeWap(ConsumeWebRequestBean request)
    {
        return page(request, "08");
    }

    public void consumeAsyn(Map<String, String> request)
    {
        // If the notification's signature does not verify, fill() throws IllegalStateException
        // before the listener runs, for example when a signed value such as txnAmt was changed.
        consumeListener.execute(fill(request, new ConsumeAsynResponseBean()));
    }

    public ConsumeUndoResponseBean consumeUndo(ConsumeUndoRequestBean request)
    {
        // Undo and refund differ only in txnType, 31 against 04, and both go to backTransUrl.
        return fill(post("backTransUrl", fields(request, "31", "00", "000201", "07")), new ConsumeUndoResponseBean());
    }

    public void consumeUndoAsyn(Map<String, String> request)
    {
        consumeUndoListener.execute(fill(request, new ConsumeUndoAsynResponseBean()));
    }

    public RefundResponseBean refund(RefundRequestBean request)
    {
        return fill(post("backTransUrl", fields(request, "04", "00", "000201", "07")), new RefundResponseBean());
    }

    public void refundAsyn(Map<String, String> request)
    {
        refundListener.execute(fill(request, new RefundResponseBean()));
    }

    public QueryResponseBean query(QueryRequestBean request)
    {
        // A null channelType leaves that field out of the signed map.
        return fill(post("singleQueryUrl", fields(request, "00", "00", "000201", null)), new QueryResponseBean());
    }

    public FileTransferResponseBean fileTransfer(FileTransferRequestBean request)
    {
        // The reply's fileContent reaches FileTransferResponseBean as inflated bytes, because that
        // property is typed byte[].
        return fill(post("fileTransUrl", fields(request, "76", "01", "000000", null)), new FileTransferResponseBean());
    }

    public DePayeeValidateRealAuthResponseBean depayeeValidateRealAuth(DePayeeValidateRealAuthRequestBean request)
    {
        return fill(post("backTransUrl", fields(request, "72", "01", "000401", "07")),
            new DePayeeValidateRealAuthResponseBean());
    }

    public DePayeeQueryResponseBean dePayeeQuery(DePayeeQueryRequestBean request)
    {
        // Uses the same codes as query() except bizType 000401.
        return fill(post("singleQueryUrl", fields(request, "00", "00", "000401", null)), new DePayeeQueryResponseBean());
    }

    public DePayeeConsumeResponseBean dePayeeConsume(DePayeeConsumeRequestBean request)
    {
        return fill(post("backTransUrl", fields(request, "12", "00", "000401", "07")), new DePayeeConsumeResponseBean());
    }

    public void dePayeeConsumeAsyn(Map<String, String> request)
    {
        dePayeeConsumeListener.execute(fill(request, new DePayeeConsumeResponseBean()));
    }

    public DePayeeBatchResponseBean dePayeeBatch(DePayeeBatchRequestBean request)
    {
        return fill(post("batchTransUrl", fields(request, "21", "03", "000401", "07")), new DePayeeBatchResponseBean());
    }

    public BatchQueryResponseBean batchQuery(BatchQueryRequestBean request)
    {
        return fill(post("batchTransUrl", fields(request, "22", "03", "000401", null)), new BatchQueryResponseBean());
    }

    /**
     * Each setter replaces the single listener for its kind; no list of listeners is kept.
     */
    public void setConsumeListener(AsynResponseListener<ConsumeAsynResponseBean> consumeListener)
    {
        this.consumeListener = consumeListener;
    }

    public void setConsumeUndoListener(AsynResponseListener<ConsumeUndoAsynResponseBean> consumeUndoListener)
    {
        this.consumeUndoListener = consumeUndoListener;
    }

    public void setRefundListener(AsynResponseListener<RefundResponseBean> refundListener)
    {
        this.refundListener = refundListener;
    }

    public void setDePayeeConsumeListener(AsynResponseListener<DePayeeConsumeResponseBean> dePayeeConsumeListener)
    {
        this.dePayeeConsumeListener = dePayeeConsumeListener;
    }

    private ConsumeWebResponseBean page(ConsumeWebRequestBean request, String channelType)
    {
        // The onload script submits the first form as soon as the page loads, with no click
        // needed.
        StringBuilder page = new StringBuilder("<body onload=\"document.forms[0].submit()\">")
            .append("<form method=\"post\" action=\"").append(escape(config.getProperty("frontTransUrl"))).append("\">");
        for (Map.Entry<String, String> field : fields(request, "01", "01", "000201", channelType).entrySet())
        {
            // Field names are bean property names or fixed keys and are written unescaped; only
            // values pass through escape().
            page.append("<input type=\"hidden\" name=\"").append(field.getKey()).append("\" value=\"")
                .append(escape(field.getValue())).append("\"/>");
        }
        ConsumeWebResponseBean response = new ConsumeWebResponseBean();
        response.setHtmlPage(page.append("</form></body>").toString());
        return response;
    }

    /**
     * Escapes &, " and < for a double-quoted attribute value. & must go first, or the & inside
     * &quot; would be escaped again: a="1"&b becomes a=&quot;1&quot;&amp;b.
     */
    private static String escape(String value)
    {
        return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    private Map<String, String> fields(RequestBean request, String txnType, String txnSubType, String bizType,
        String channelType)
    {
        // The TreeMap keeps fields sorted by name, and the HTML form follows that order; join()
        // sorts the signing text again.
        Map<String, String> fields = new TreeMap<>();
        try
        {
            // Stopping introspection at Object.class leaves out getClass, so only the bean's own
            // and inherited properties are read.
            for (PropertyDescriptor property : Introspector.getBeanInfo(request.getClass(), Object.class)
                .getPropertyDescriptors())
            {
                Object value = property.getReadMethod().invoke(request);
                if (value != null && property.getName().equals("fileContent"))
                {
                    // fileContent is compressed with a Deflater and Base64-encoded before signing,
                    // the reverse of what fill() does to replies.
                    value = Base64.getEncoder().encodeToString(
                        read(new DeflaterInputStream(new ByteArrayInputStream(value.toString().getBytes(UTF_8)))));
                }
                // Null values and Integer zero are left out, so an unset property sends nothing at
                // all rather than an empty value.
                if (value != null && !Integer.valueOf(0).equals(value))
                {
                    fields.put(property.getName(), value.toString());
                }
            }
            StringBuilder customerInfo = new StringBuilder();
            for (String name : CUSTOMER_INFO)
            {
                // Each customer field is removed from the map and joined in CUSTOMER_INFO order as
                // {name=value&name=value}. With customerNm 张三 and certifId 3411 that gives
                // {customerNm=张三&certifId=3411}, which is sent Base64-encoded as customerInfo. If
                // none of them is set, no customerInfo field is added.
                String value = fields.remove(name);
                if (value != null)
                {
                    customerInfo.append(customerInfo.length() == 0 ? "{" : "&").append(name).append('=').append(value);
                }
            }
            if (customerInfo.length() > 0)
            {
                fields.put("customerInfo", Base64.getEncoder()
                    .encodeToString(customerInfo.append('}').toString().getBytes(UTF_8)));
            }
            // Fixed fields go in after the bean's, so a bean property with one of these names is
            // overwritten.
            fields.put("version", "5.0.0");
            fields.put("encoding", "UTF-8");
            fields.put("signMethod", "01");
            fields.put("certId", certId);
            fields.put("merId", config.getProperty("merId"));
            fields.put("accessType", "0");
            fields.put("txnType", txnType);
            fields.put("txnSubType", txnSubType);
            fields.put("bizType", bizType);
            if (channelType != null)
            {
                fields.put("channelType", channelType);
            }
            // Signing must be the last put, since a field added afterwards would be sent without
            // being covered by the signature. join() skips the signature key, so the signed text
            // never includes the signature itself.
            fields.put("signature", Base64.getEncoder().encodeToString(signature(fields, signKey).sign()));
            return fields;
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, String> post(String urlKey, Map<String, String> fields)
    {
        try
        {
            URLConnection connection = new URL(config.getProperty(urlKey)).openConnection();
            connection.setDoOutput(true);
            // The body is the sorted fields joined with &, values URL-encoded, signature included.
            connection.getOutputStream().write(join(fields, true).getBytes(UTF_8));
            Map<String, String> answer = new HashMap<>();
            // Values are kept as received, not URL-decoded, and fill() verifies the signature over
            // those same strings.
            for (String pair : new String(read(connection.getInputStream()), UTF_8).split("&"))
            {
                int at = pair.indexOf('=');
                // Each pair splits at its first =, so values may contain =. A pair with no = gives
                // at -1, so the key is "" and the value is the whole pair; an empty body becomes
                // one entry with an empty key and an empty value.
                answer.put(pair.substring(0, Math.max(at, 0)), pair.substring(at + 1));
            }
            return answer;
        }
        catch (IOException e)
        {
            // Network failures leave as UncheckedIOException, unlike the IllegalStateException
            // thrown by fields() and fill().
            throw new UncheckedIOException(e);
        }
    }

    private <T extends ResponseBean> T fill(Map<String, String> answer, T response)
    {
        try
        {
            // Verification runs before any setter, so a reply that fails never fills the bean. A
            // missing signature becomes the text null through String.valueOf and still ends in
            // IllegalStateException rather than NullPointerException.
            if (!signature(answer, verifyKey).verify(Base64.getDecoder().decode(String.valueOf(answer.get("signature")))))
            {
                throw new SignatureException("bad signature");
            }
            for (PropertyDescriptor property : Introspector.getBeanInfo(response.getClass(), Object.class)
                .getPropertyDescriptors())
            {
                // Every writable property is set, with null where the reply lacks that name, so
                // absent fields are cleared rather than kept.
                Object value = answer.get(property.getName());
                if (value != null && property.getName().equals("fileContent"))
                {
                    // fileContent is Base64-decoded and inflated; a String property then gets
                    // UTF-8 text and a byte[] property gets the raw bytes.
                    value = read(new InflaterInputStream(new ByteArrayInputStream(Base64.getDecoder().decode((String) value))));
                    value = property.getPropertyType() == String.class ? new String((byte[]) value, UTF_8) : value;
                }
                property.getWriteMethod().invoke(response, value);
            }
            return response;
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds the SHA1withRSA object for either side from the same text, so signing a request and
     * verifying a reply agree. The key type picks sign or verify mode.
     */
    private static Signature signature(Map<String, String> fields, Key key) throws Exception
    {
        Signature signature = Signature.getInstance("SHA1withRSA");
        if (key instanceof PrivateKey)
        {
            signature.initSign((PrivateKey) key);
        }
        else
        {
            signature.initVerify((PublicKey) key);
        }
        // The RSA signature covers the lowercase hex of the text's SHA-1 digest, not the text
        // itself. %040x pads to 40 digits, so a digest that begins with a zero byte keeps its two
        // leading zeros, and BigInteger with sign 1 stops a high first byte from turning the
        // number negative.
        byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(join(fields, false).getBytes(UTF_8));
        signature.update(String.format("%040x", new BigInteger(1, sha1)).getBytes(UTF_8));
        return signature;
    }

    private static String join(Map<String, String> fields, boolean encode) throws IOException
    {
        StringBuilder text = new StringBuilder();
        // Copying into a TreeMap sorts by key whatever map is passed, including the HashMap from
        // post(). With encode false the signature entry is skipped, giving the signing text; with
        // encode true it is kept and values are URL-encoded for the body. For {b=2, a=1,
        // signature=x} that gives a=1&b=2 or a=1&b=2&signature=x.
        for (Map.Entry<String, String> field : new TreeMap<>(fields).entrySet())
        {
            if (encode || !field.getKey().equals("signature"))
            {
                text.append(text.length() == 0 ? "" : "&").append(field.getKey()).append('=')
                    .append(encode ? URLEncoder.encode(field.getValue(), "UTF-8") : field.getValue());
            }
        }
        return text.toString();
    }

    private static byte[] read(InputStream in) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read() returns -1 at end of stream and 0 only for an empty buffer, so the loop ends at
        // end of stream; the stream is not closed here.
        for (int n; (n = in.read(buffer)) > 0;)
        {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
