// Stands for the payout provider's web endpoints: the multipart file upload that answers {id}
// (POST /stripe/files, Authorization: Basic base64(publishable key)) and the account-link page
// (GET /stripe/connect/{id}), which records the payout account as linked (approved when it has a bank account).
package backend;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class StripeFiles {
    private final Backend backend;

    public StripeFiles(Backend backend) {
        this.backend = backend;
    }

    void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod()) && path.equals("/stripe/files")) {
                upload(ex);
            } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/stripe/connect/")) {
                link(ex, path.substring("/stripe/connect/".length()));
            } else {
                Backend.send(ex, 404, "text/plain", "not found".getBytes());
            }
        }
    }

    private void upload(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String userId = null;
        if (auth != null && auth.startsWith("Basic ")) {
            try {
                String key = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
                if (key.endsWith(":")) key = key.substring(0, key.length() - 1);
                userId = backend.store.uploadKeys.get(key);
            } catch (IllegalArgumentException ignored) {
                // not base64: refused below
            }
        }
        if (userId == null) {
            Backend.sendJson(ex, 401, Json.obj("error", Json.obj("message", "Invalid API key")));
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            Backend.sendJson(ex, 400, Json.obj("error", Json.obj("message", "multipart body expected")));
            return;
        }
        String boundary = type.substring(b + 9).replace("\"", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        byte[] file = null;
        String fileType = "application/octet-stream";
        String purpose = null;
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            if (head.contains("name=\"file\"")) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) fileType = line.substring(13).trim();
                }
            } else if (head.contains("name=\"purpose\"")) {
                purpose = content.trim();
            }
        }
        if (file == null || purpose == null) {
            Backend.sendJson(ex, 400, Json.obj("error", Json.obj("message", "file and purpose are required")));
            return;
        }
        Store.Media m = new Store.Media();
        m.id = "file_" + backend.store.nextId();
        m.ownerId = userId;
        m.referenceType = purpose;
        m.contentType = fileType;
        m.bytes = file;
        m.finished = true;
        backend.store.media.put(m.id, m);
        // Answers only id, object, purpose and size, whereas Stripe's file object also carries
        // fields such as created, filename and type.
        Backend.sendJson(ex, 200, Json.obj("id", m.id, "object", "file", "purpose", purpose, "size", file.length));
    }

    private void link(HttpExchange ex, String id) throws IOException {
        String[] link = backend.store.accountLinks.remove(id);
        // An unknown or already used link id shows an expiry page here, whereas Stripe sends the
        // browser to the link's refresh URL.
        if (link == null) {
            Backend.html(ex, 404, "Link expired", "<p>This link has expired.</p>");
            return;
        }
        Store.User u = backend.store.users.get(link[0]);
        // The linked account is approved once it can be paid out to: with a bank account; else it waits for one.
        if (u != null && "ACCOUNT_LINK_REQUIRED".equals(u.kycStatus)) u.kycStatus = u.bankAccounts.isEmpty() ? "PENDING" : "APPROVED";
        // The page redirects straight to the return URL without any onboarding form, unlike
        // Stripe's hosted onboarding, which first collects the account's details.
        Backend.redirect(ex, link[1]);
    }
}
