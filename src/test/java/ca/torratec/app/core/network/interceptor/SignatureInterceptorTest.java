/*
 * Runs SignatureInterceptor over hand-built requests through a proxy chain and checks the
 * signature header it adds. The proxy gives the interceptor its request and records what it passes
 * to proceed. Each test builds the expected signed text itself and computes its HMAC with hmac for
 * comparison.
 */
package ca.torratec.app.core.network.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every request to the backend is signed: the server rebuilds the signed text and refuses a mismatch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignatureInterceptorTest {
    private Request signed;

    /**
     * Only request and proceed are answered; any other Chain method throws, so a test fails if the
     * interceptor calls one. proceed returns a fixed 200 JSON response.
     */
    private Request sign(Request request) throws Exception {
        Interceptor.Chain chain = (Interceptor.Chain) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{Interceptor.Chain.class}, (proxy, method, args) -> {
                    if (method.getName().equals("request")) return request;
                    if (method.getName().equals("proceed")) {
                        // Captures the request after signing; sign returns it.
                        signed = (Request) args[0];
                        return new Response.Builder().request(signed).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                                .body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        new SignatureInterceptor("com.fenneto.app").intercept(chain);
        return signed;
    }

    private static String hmac(String text) throws Exception {
        // Key from the BACKEND_SIGNING_KEY environment variable, with a fixed fallback when it is
        // unset or empty; the tests pass only if the interceptor signs with that same key.
        String key = System.getenv("BACKEND_SIGNING_KEY");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec((key == null || key.isEmpty() ? "local-dev-signing-key" : key).getBytes(), "HmacSHA256"));
        // Standard Base64 of the HMAC-SHA256 bytes; key and text are encoded with the platform
        // default charset.
        return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes()));
    }

    @Test
    public void signsTheListedHeadersWithTheBackendsKey() throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:8088/graphql")
                .post(RequestBody.create("{}", MediaType.get("application/json")))
                .header("content-type", "application/json").header("date", "Thu, 17 Dec 2026 03:00:00 GMT")
                .header("digest", "sha-256=abc").header("authorization", "token-1").build();
        String header = sign(request).header("signature");
        // One line per signed item as lowercase name, colon and value, in the order of the headers
        // list, joined by newlines with none at the end; the request target is the lowercase
        // method and the path.
        String text = "(request-target): post /graphql\nauthorization: token-1\ncontent-type: application/json\n"
                + "date: Thu, 17 Dec 2026 03:00:00 GMT\ndigest: sha-256=abc";
        // keyId and algorithm are fixed values; headers lists the signed names in the same order
        // as the signed text.
        assertEquals("keyId=\"android-default\",algorithm=\"hmac-sha256\","
                + "headers=\"(request-target) authorization content-type date digest\",signature=\"" + hmac(text) + "\"", header);
    }

    @Test
    public void leavesAnEmptyAuthorizationOutOfTheSignature() throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:8088/graphql")
                .post(RequestBody.create("{}", MediaType.get("application/json")))
                .header("content-type", "application/json").header("date", "d").header("digest", "x").header("authorization", "").build();
        String header = sign(request).header("signature");
        // An empty authorization header drops both its line from the signed text and its name from
        // the headers list.
        assertTrue(header, header.contains("headers=\"(request-target) content-type date digest\""));
        assertTrue(header, header.endsWith("signature=\"" + hmac("(request-target): post /graphql\ncontent-type: application/json\ndate: d\ndigest: x") + "\""));
    }
}
