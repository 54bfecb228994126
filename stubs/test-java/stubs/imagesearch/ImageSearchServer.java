// Stand-in for the online image search service that ImgObtainUtil asks (acjson), plus the images it links.
package stubs.imagesearch;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Local HTTP server on 127.0.0.1.
 * <ul>
 * <li>GET /search/acjson?tn=resultjson_com&word=W&pn=N&rn=M: {"data":[{"hoverURL":..., "fromPageTitleEnc":"W i"}
 * for i = N .. N+M-1, then {}]}</li>
 * <li>GET /img/&lt;W&gt;/&lt;i&gt;.jpg: a solid 120x120 JPEG whose colour comes from W and i.</li>
 * <li>GET /it/&lt;P&gt;: a solid 120x120 JPEG whose colour comes from P; these are the paths of the outside image
 * hosts' addresses, which {@link HttpsToImageHost} sends here.</li>
 * </ul>
 * Anything else is 404.
 */
public final class ImageSearchServer {
    private static final int IMG_SIZE = 120;

    private final HttpServer server;

    private ImageSearchServer(HttpServer server) {
        this.server = server;
    }

    /** Starts serving on 127.0.0.1:port (0 = any free port). */
    public static ImageSearchServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ImageSearchServer s = new ImageSearchServer(server);
        server.createContext("/", s::handle);
        server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves on the port given as the first argument (default 8089) until killed. */
    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        ImageSearchServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("image search server on http://127.0.0.1:" + s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String[] parts = path.split("/");
            if ("/search/acjson".equals(path)) {
                search(ex);
            } else if (parts.length == 4 && "img".equals(parts[1]) && parts[3].matches("\\d+\\.jpg")) {
                String word = URLDecoder.decode(parts[2], StandardCharsets.UTF_8);
                int index = Integer.parseInt(parts[3].substring(0, parts[3].length() - 4));
                send(ex, 200, "image/jpeg", image(word, index));
            } else if (path.startsWith("/it/")) {
                send(ex, 200, "image/jpeg", solid(path.hashCode() & 0xffffff));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void search(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String word = q.get("word");
        if (!"resultjson_com".equals(q.get("tn")) || word == null) {
            send(ex, 400, "text/plain", "needs tn=resultjson_com and word".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int pn = Integer.parseInt(q.getOrDefault("pn", "0"));
        int rn = Integer.parseInt(q.getOrDefault("rn", "30"));
        String wordPath = URLEncoder.encode(word, StandardCharsets.UTF_8).replace("+", "%20");
        JsonArray data = new JsonArray();
        for (int i = pn; i < pn + rn; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("hoverURL", "http://127.0.0.1:" + port() + "/img/" + wordPath + "/" + i + ".jpg");
            item.addProperty("fromPageTitleEnc", word + " " + i);
            data.add(item);
        }
        data.add(new JsonObject());
        JsonObject root = new JsonObject();
        root.add("data", data);
        byte[] body = new GsonBuilder().disableHtmlEscaping().create().toJson(root).getBytes(StandardCharsets.UTF_8);
        send(ex, 200, "application/json; charset=utf-8", body);
    }

    /** A solid JPEG: hue from the word, stepped by the index. */
    private static byte[] image(String word, int index) throws IOException {
        float hue = (Math.floorMod(word.hashCode(), 360) + index * 37) % 360 / 360f;
        return solid(Color.HSBtoRGB(hue, 0.6f, 0.85f));
    }

    private static byte[] solid(int rgb) throws IOException {
        BufferedImage img = new BufferedImage(IMG_SIZE, IMG_SIZE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < IMG_SIZE; y++) {
            for (int x = 0; x < IMG_SIZE; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
