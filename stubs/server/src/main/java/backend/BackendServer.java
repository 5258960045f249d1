// Part of the backend replacement (stubs/server): the app's own server can't be had.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Supplier;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Answers the PHP paths the app calls. A POST carries the field "params": Base64 of the
 * DES/ECB/PKCS5Padding encryption of the parameters' JSON, keyed by des.3 of keyso.properties;
 * a multipart POST carries files in parts named "file", stored and served back under /uploads/.
 */
public class BackendServer {

    /** one PHP path's work */
    public interface Handler {
        Reply handle(Request r) throws Exception;
    }

    /** every area of the server; a new area adds its class here */
    static final List<Supplier<Area>> AREAS = Arrays.asList(StartArea::new, LoginArea::new, HomeArea::new,
            ShopArea::new, BankArea::new, LessonArea::new, LiveArea::new, AskArea::new, ProfileArea::new);

    static final String KEYS = "com/solronia/yitongso/keyso.properties";
    static final String KEYS_DIR = "stubs/src/main/resources/";

    private final Map<String, Handler> handlers = new HashMap<>();
    private volatile Store store = new Store();
    private final byte[] key;
    private HttpServer server;
    private final java.util.concurrent.atomic.AtomicInteger inHand = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastActive;

    public BackendServer() {
        Properties keys = new Properties();
        try {
            keys.load(new ByteArrayInputStream(Store.read(KEYS, KEYS_DIR)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        key = keys.getProperty("des.3", "").getBytes(StandardCharsets.UTF_8);
        for (Supplier<Area> area : AREAS) {
            area.get().register(this);
        }
    }

    public Store store() {
        return store;
    }

    /** starts again from the data files, as if just started (the tests' runs don't share state) */
    public synchronized void reset() {
        store = new Store();
        handlers.clear();
        for (Supplier<Area> area : AREAS) {
            area.get().register(this);
        }
    }

    /** registers the handler of a path such as "wodekecheng4.22/app_logo.php" */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** whether an area registered that path already */
    public boolean handles(String path) {
        return handlers.containsKey(path);
    }

    /** starts on the port (0 = a free one) and returns the bound port */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        server.start();
        return server.getAddress().getPort();
    }

    /** the base URL the app is pointed at, ending in "/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** true when no request has been in hand for this long (the tests wait for the app's replies) */
    public boolean quietFor(long millis) {
        return inHand.get() == 0 && System.currentTimeMillis() - lastActive >= millis;
    }

    private void exchange(HttpExchange ex) throws IOException {
        inHand.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("uploads/")) {
                byte[] file = store.upload(path.substring("uploads/".length()));
                if (file == null) {
                    send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(path);
                    send(ex, 200, type == null ? "application/octet-stream" : type, file);
                }
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", answer(path, ex).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            lastActive = System.currentTimeMillis();
            inHand.decrementAndGet();
        }
    }

    private String answer(String path, HttpExchange ex) throws IOException {
        Handler handler = handlers.get(path);
        if (handler == null) {
            return Reply.fail("0", "no such path").toJson();
        }
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JSONObject params = new JSONObject();
            List<String> files = new ArrayList<>();
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(body, type, params, files);
            } else if (body.length > 0) {
                String field = form(new String(body, StandardCharsets.UTF_8)).get("params");
                if (field != null && !field.isEmpty()) {
                    params = JSON.parseObject(decrypt(field));
                }
            }
            Request request = new Request(path, params, files);
            synchronized (store) {
                reply = handler.handle(request);
            }
            if (reply.macid() == null) {
                String user = params.containsKey("username") ? request.get("username") : request.get("userName");
                reply.macid(user.isEmpty() ? "" : store.macid(user));
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail("0", e.getMessage() == null ? e.toString() : e.getMessage());
        }
        return reply.toJson();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** the parameters' JSON text, as DesUtils encrypted it */
    String decrypt(String field) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(field)), StandardCharsets.UTF_8);
    }

    /** stores each part named "file"; other parts become text parameters */
    private void multipart(byte[] body, String type, JSONObject params, List<String> files) {
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                boundary = p.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            throw new IllegalArgumentException("multipart without boundary");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2); // CRLF before the delimiter
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if ("file".equals(name)) {
                files.add(store.saveUpload(fileName, content));
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attribute(String headers, String attr) {
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-disposition:")) {
                for (String p : line.split(";")) {
                    p = p.trim();
                    if (p.startsWith(attr + "=")) {
                        return p.substring(attr.length() + 1).replace("\"", "");
                    }
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8086;
        BackendServer server = new BackendServer();
        System.out.println("backend on http://127.0.0.1:" + server.start(port) + "/");
    }
}
