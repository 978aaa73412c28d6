// Checks the request signature the app's SignatureInterceptor adds (HMAC-SHA256 over
// "(request-target): post /graphql" and the listed headers), and the body Digest.
package backend;

import com.sun.net.httpserver.Headers;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Signature {
    private static final Pattern PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private Signature() {}

    /** The header's last value, as OkHttp's Request.header(name) reads it; null when absent. */
    public static String last(Headers h, String name) {
        List<String> v = h.get(name);
        return v == null || v.isEmpty() ? null : v.get(v.size() - 1);
    }

    /** Null when the request is signed with key, else why not. */
    public static String check(String key, Headers h, byte[] body) {
        String sig = last(h, "signature");
        if (sig == null) return "missing signature";
        Map<String, String> params = new LinkedHashMap<>();
        Matcher m = PARAM.matcher(sig);
        while (m.find()) params.put(m.group(1), m.group(2));
        if (!"hmac-sha256".equals(params.get("algorithm"))) return "unknown algorithm";
        String listed = params.get("headers");
        String given = params.get("signature");
        if (listed == null || given == null) return "incomplete signature";
        List<String> names = List.of(listed.trim().split(" +"));
        if (names.isEmpty() || !names.get(0).equals("(request-target)")) return "no request target";
        for (String required : List.of("content-type", "date", "digest")) {
            if (!names.contains(required)) return "unsigned " + required;
        }
        String auth = last(h, "authorization");
        if (auth != null && !auth.isEmpty() && !names.contains("authorization")) return "unsigned authorization";

        String digest = last(h, "digest");
        // The prefix is matched case-sensitively, so a SHA-256= prefix fails here even though RFC
        // 3230 treats digest algorithm names as case-insensitive.
        if (digest == null || !digest.equals("sha-256=" + b64(sha256(body)))) return "bad digest";

        // The target is fixed to post /graphql rather than built from the request's own method and
        // path as HTTP Signatures defines it, so a signature over any other target fails here.
        StringBuilder text = new StringBuilder("(request-target): post /graphql");
        for (String name : names.subList(1, names.size())) {
            String value = last(h, name);
            if (value == null) return "missing header " + name;
            text.append('\n').append(name).append(": ").append(value);
        }
        byte[] expected = hmac(key, text.toString());
        byte[] actual;
        try {
            actual = Base64.getDecoder().decode(given);
        } catch (IllegalArgumentException e) {
            return "bad signature encoding";
        }
        return MessageDigest.isEqual(expected, actual) ? null : "bad signature";
    }

    public static byte[] hmac(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] sha256(byte[] b) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(b);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String b64(byte[] b) {
        return Base64.getEncoder().encodeToString(b);
    }
}
