/*
 * A stand-in for the UnionPay gateway, for tests and tries: `java stubs/UnionPayGateway.java` from the
 * project's root serves 127.0.0.1:8095 and keeps its records in memory (test keys only).
 */
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.BigInteger;
import java.net.*;
import java.security.*;
import java.security.cert.X509Certificate;
import java.util.*;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers form-encoded gateway requests over HTTP, signing each answer with the gateway key from
 * stubs/gateway.p12 and checking each request against the merchant certificate in
 * stubs/merchant.p12, both loaded by main before the server starts. A signature is SHA1withRSA
 * over the lowercase hex SHA-1 of all fields but signature, sorted by name and joined as
 * name=value pairs; a request that fails this check gets respCode 11. The answer echoes the
 * request's main fields, then takes its code from txnType: 00 looks up an earlier record by
 * orderId and txnTime, 31 and 04 by origQryId, 76 lists the records whose txnTime holds
 * settleDate, 21 checks a batch's line count and amount sum and stores it for 22. Successful 01,
 * 31, 04 and 12 answers draw a queryId from the counter that also numbers tn, are kept in records,
 * and are posted to backUrl on a new thread.
 */
public class UnionPayGateway
{
    private static final String[] ECHOED = {"version", "encoding", "signMethod", "merId", "orderId", "txnTime",
        "txnType", "txnSubType", "bizType", "accessType", "txnAmt", "accNo"};

    private static PrivateKey key;

    private static String certId;

    private static PublicKey merchant;

    private static long sequence;

    /** Signed answers 00 to 01, 31, 04, 12. */
    private static final List<Map<String, String>> records = new ArrayList<>();

    /** Result files by batchNo. */
    private static final Map<String, String> batches = new HashMap<>();

    public static void main(String[] args) throws Exception
    {
        char[] password = "000000".toCharArray();
        KeyStore gateway = KeyStore.getInstance("PKCS12");
        gateway.load(new FileInputStream("stubs/gateway.p12"), password);
        key = (PrivateKey) gateway.getKey(gateway.aliases().nextElement(), password);
        certId = ((X509Certificate) gateway.getCertificate(gateway.aliases().nextElement())).getSerialNumber().toString();
        KeyStore merchants = KeyStore.getInstance("PKCS12");
        merchants.load(new FileInputStream("stubs/merchant.p12"), password);
        merchant = merchants.getCertificate(merchants.aliases().nextElement()).getPublicKey();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8095), 0);
        server.createContext("/", exchange -> {
            try
            {
                Map<String, String> answer = answer(parse(text(exchange.getRequestBody())));
                byte[] body = (join(answer, false) + "&signature=" + answer.get("signature")).getBytes(UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            catch (Exception e)
            {
                exchange.sendResponseHeaders(500, -1);
            }
            exchange.close();
        });
        server.start();
        System.out.println("Listening on 127.0.0.1:8095");
    }

    private static Map<String, String> answer(Map<String, String> request) throws Exception
    {
        Map<String, String> answer = new TreeMap<>();
        for (String name : ECHOED)
        {
            answer.put(name, request.get(name));
        }
        answer.put("certId", certId);
        String type = String.valueOf(request.get("txnType"));
        String code = "00";
        String info = new String(Base64.getDecoder().decode(request.getOrDefault("customerInfo", "")), UTF_8);
        boolean named = info.matches("\\{(.*&)?customerNm=.*}");
        Map<String, String> order = null;
        StringBuilder file = new StringBuilder();
        for (Map<String, String> record : records)
        {
            if (type.equals("00") ? record.get("orderId").equals(request.get("orderId"))
                && record.get("txnTime").equals(request.get("txnTime")) : record.get("queryId").equals(request.get("origQryId")))
            {
                order = record;
            }
            if (record.get("txnTime").substring(4, 8).equals(request.get("settleDate")))
            {
                file.append(record.get("queryId")).append('|').append(record.get("orderId")).append('|')
                    .append(record.get("txnType")).append('|').append(record.get("txnAmt")).append('\n');
            }
        }
        if (!verified(request))
        {
            code = "11";
        }
        else if (type.equals("01"))
        {
            answer.put("tn", String.valueOf(++sequence));
        }
        else if (type.equals("31") || type.equals("04") || type.equals("00"))
        {
            code = order == null ? "34" : "00";
            if (order != null && type.equals("00"))
            {
                answer.put("queryId", order.get("queryId"));
                answer.put("origRespCode", order.get("respCode"));
                answer.put("origRespMsg", order.get("respMsg"));
            }
        }
        else if (type.equals("12") || type.equals("72"))
        {
            boolean known = type.equals("12") ? request.containsKey("accNo") : info.matches("\\{(.*&)?certifId=.*}");
            code = named && known ? "00" : "01";
        }
        else if (type.equals("76") || type.equals("22"))
        {
            String content = type.equals("76") ? file.toString() : batches.getOrDefault(request.get("batchNo"), "");
            code = content.isEmpty() ? "34" : "00";
            answer.put("fileName", type.equals("76") ? "INN" + request.get("settleDate") + ".txt" : null);
            answer.put("fileContent", content.isEmpty() ? null : deflate(content));
        }
        else if (type.equals("21"))
        {
            String[] lines = text(new InflaterInputStream(new ByteArrayInputStream(
                Base64.getDecoder().decode(request.get("fileContent"))))).split("\n");
            long sum = 0;
            for (String line : lines)
            {
                sum += Long.parseLong(line.split("\\|")[3].trim());
            }
            code = String.valueOf(lines.length).equals(request.get("totalQty"))
                && String.valueOf(sum).equals(request.get("totalAmt")) ? "00" : "01";
            if (code.equals("00"))
            {
                batches.put(request.get("batchNo"), String.join("|00\n", lines) + "|00\n");
            }
        }
        else
        {
            code = "01";
        }
        answer.put("respCode", code);
        answer.put("respMsg", code.equals("00") ? "success" : "failure");
        boolean recorded = code.equals("00") && Arrays.asList("01", "31", "04", "12").contains(type);
        if (recorded)
        {
            answer.put("queryId", String.valueOf(++sequence));
            records.add(answer);
        }
        answer.values().removeAll(Collections.singleton(null));
        answer.put("signature", Base64.getEncoder().encodeToString(signature(answer, key).sign()));
        if (recorded && request.get("backUrl") != null)
        {
            new Thread(() -> post(request.get("backUrl"), answer)).start();
        }
        return answer;
    }

    private static boolean verified(Map<String, String> request)
    {
        try
        {
            return signature(request, merchant).verify(Base64.getDecoder().decode(String.valueOf(request.get("signature"))));
        }
        catch (Exception e)
        {
            return false;
        }
    }

    private static void post(String backUrl, Map<String, String> notification)
    {
        try
        {
            URLConnection connection = new URL(backUrl).openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(join(notification, true).getBytes(UTF_8));
            connection.getInputStream().close();
        }
        catch (IOException e)
        {
            // a merchant that can't be reached misses the notification
        }
    }

    private static Map<String, String> parse(String text) throws IOException
    {
        Map<String, String> fields = new HashMap<>();
        for (String pair : text.split("&"))
        {
            int at = pair.indexOf('=');
            fields.put(pair.substring(0, Math.max(at, 0)), URLDecoder.decode(pair.substring(at + 1), "UTF-8"));
        }
        return fields;
    }

    private static String join(Map<String, String> fields, boolean encode) throws IOException
    {
        StringBuilder text = new StringBuilder();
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
        byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(join(fields, false).getBytes(UTF_8));
        signature.update(String.format("%040x", new BigInteger(1, sha1)).getBytes(UTF_8));
        return signature;
    }

    private static String deflate(String text) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (OutputStream out = new DeflaterOutputStream(bytes))
        {
            out.write(text.getBytes(UTF_8));
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    private static String text(InputStream in)
    {
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
}
