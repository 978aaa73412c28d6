// Media storage of the replacement backend: PUT /media/upload/{id} fills an upload slot that a
// GraphQL mutation handed out; GET /media/{id} serves the image back (seeded images are drawn as
// plain solid-shape placeholders).
package backend;

import com.sun.net.httpserver.HttpExchange;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

public class Uploads {
    private final Backend backend;

    public Uploads(Backend backend) {
        this.backend = backend;
    }

    /** A new empty slot; the URL to PUT to is uploadUrl(id). */
    public Store.Media slot(String ownerId, String referenceType, String contentType) {
        Store.Media m = new Store.Media();
        m.id = backend.store.nextId();
        m.ownerId = ownerId;
        m.referenceType = referenceType;
        m.contentType = contentType;
        backend.store.media.put(m.id, m);
        return m;
    }

    public static String uploadUrl(Backend b, String id) {
        return b.baseUrl() + "/media/upload/" + id;
    }

    public static String url(Backend b, String id) {
        return id == null ? null : b.baseUrl() + "/media/" + id;
    }

    void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if ("PUT".equals(ex.getRequestMethod()) && path.startsWith("/media/upload/")) {
                Store.Media m = backend.store.media.get(path.substring("/media/upload/".length()));
                if (m == null || m.bytes != null || m.color != null) {
                    Backend.send(ex, 404, "text/plain", "no such upload slot".getBytes());
                    return;
                }
                m.bytes = ex.getRequestBody().readAllBytes();
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("image/")) m.contentType = type;
                Backend.send(ex, 200, "text/plain", new byte[0]);
                return;
            }
            if ("GET".equals(ex.getRequestMethod())) {
                Store.Media m = backend.store.media.get(path.substring("/media/".length()));
                if (m != null && m.bytes != null) {
                    Backend.send(ex, 200, m.contentType, m.bytes);
                    return;
                }
                if (m != null && m.color != null) {
                    Backend.send(ex, 200, "image/png", placeholder(m.color));
                    return;
                }
            }
            Backend.send(ex, 404, "text/plain", "not found".getBytes());
        }
    }

    static byte[] placeholder(String color) throws IOException {
        BufferedImage img = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = Color.decode(color);
        g.setColor(c);
        g.fillRect(0, 0, 300, 400);
        g.setColor(c.brighter());
        g.fillOval(75, 125, 150, 150);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
