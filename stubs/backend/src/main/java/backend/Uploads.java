// Media storage of the replacement backend: PUT /media/upload/{id} fills an upload slot that a
// GraphQL mutation handed out; GET /media/{id} serves the image back (seeded images are drawn as
// plain solid-shape placeholders).
package backend;

import com.sun.net.httpserver.HttpExchange;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.stream.Stream;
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

    /**
     * The upload cut to the box {x, y, width, height} (held within the picture) as a new finished
     * PNG of ownerId's, as the media service crops a picture by the box sent with it; null when the
     * upload is no picture that can be read.
     */
    public Store.Media cropped(Store.Media m, int[] crop, String ownerId, String referenceType) throws IOException {
        BufferedImage img = m.bytes == null ? null : ImageIO.read(new ByteArrayInputStream(m.bytes));
        if (img == null) return null;
        int x = Math.max(0, Math.min(crop[0], img.getWidth() - 1));
        int y = Math.max(0, Math.min(crop[1], img.getHeight() - 1));
        int w = Math.max(1, Math.min(crop[2], img.getWidth() - x));
        int h = Math.max(1, Math.min(crop[3], img.getHeight() - y));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img.getSubimage(x, y, w, h), "png", out);
        Store.Media c = slot(ownerId, referenceType, "image/png");
        c.bytes = out.toByteArray();
        c.finished = true;
        return c;
    }

    /** A CropInput's box as {x, y, width, height}, or null when there is none. */
    static int[] box(Object crop) {
        return crop instanceof Map<?, ?> c ? Stream.of("x", "y", "width", "height")
                .mapToInt(k -> c.get(k) instanceof Number n ? n.intValue() : 0).toArray() : null;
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
