/* Pays an order through the stand-in gateway (java stubs/UnionPayGateway.java) and queries it. */
import com.cyvonor.gateway.unionpay.impl.UnionPayImpl;
import com.cyvonor.gateway.unionpay.impl.consume.bean.*;
import com.cyvonor.gateway.unionpay.impl.query.bean.*;

import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.*;

public class Example
{
    /**
     * Loads the gateway settings, pays one order of amount 1000, then queries that order by the id
     * and time that the consume answer returned.
     */
    public static void main(String[] args) throws Exception
    {
        Properties config = new Properties();
        // The path is relative, so the program must run from the directory that holds stubs/. The
        // same properties give the key files and the URLs that UnionPayImpl reads.
        config.load(new FileInputStream("stubs/unionpay.properties"));
        UnionPayImpl unionPay = new UnionPayImpl(config);
        ConsumeRequestBean consume = new ConsumeRequestBean();
        // The millisecond suffix keeps order ids distinct between runs.
        consume.setOrderId("EX" + System.currentTimeMillis());
        consume.setTxnTime(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        consume.setTxnAmt("1000");
        ConsumeResponseBean paid = unionPay.consume(consume);
        System.out.println("consume: respCode " + paid.getRespCode() + ", tn " + paid.getTn());
        QueryRequestBean query = new QueryRequestBean();
        // orderId and txnTime come from the answer, where fill() copies them from the reply fields
        // of the same name.
        query.setOrderId(paid.getOrderId());
        query.setTxnTime(paid.getTxnTime());
        QueryResponseBean order = unionPay.query(query);
        System.out.println("query: origRespCode " + order.getOrigRespCode() + ", queryId " + order.getQueryId());
    }
}
