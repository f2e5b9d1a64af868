/*
 * Stands in for the app's backend (the host AppEnvConfig points at): a small HTTP server on
 * com.sun.net.httpserver that answers every api/... path the app calls with the envelope the
 * network layer parses ({"code":0,"msg":"","data":payload}; code != 0 is a failure carrying msg).
 * Parameters are read alike from the query string, url-encoded forms and multipart bodies.
 * It also serves uploaded files (/files/...) and placeholder media (/media/*.png).
 * Start: StubServer.start(host, 0) from tests, or main([host [port]]) (default localhost 8080,
 * the app's default host; see README).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StubServer {
    static final Logger LOG = Logger.getLogger("stubserver");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A business failure: answered as {"code": code, "msg": msg}. */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its parameters, uploaded files, the member its token resolves to. */
    public static class Call {
        public final String method, path, base;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();
        Store.Member member;

        Call(String method, String path, String base) {
            this.method = method;
            this.path = path;
            this.base = base;
        }

        public String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public String need(String key) throws ApiError {
            String v = str(key).trim();
            if (v.isEmpty()) throw new ApiError(400, "缺少参数: " + key);
            return v;
        }

        public int num(String key, int def) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The uploaded "file", or the failure with msg when it is missing or empty. */
        public Upload file(String msg) throws ApiError {
            Upload f = files.get("file");
            if (f == null || f.bytes.length == 0) throw new ApiError(400, msg);
            return f;
        }

        /** The logged-in member, or the "please log in" failure. */
        public Store.Member member() throws ApiError {
            if (member == null) throw new ApiError(401, "请先登录");
            return member;
        }

        /** Makes a stored path ("/media/x.png") an address the client can fetch. */
        public String url(String p) {
            return p == null || p.isEmpty() || p.startsWith("http") ? p : base + p;
        }
    }

    public static class Upload {
        public final String filename, contentType;
        public final byte[] bytes;

        Upload(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public interface Handler {
        Object handle(Call c) throws ApiError;
    }

    private final HttpServer server;
    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();

    private StubServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        AccountApi.register(this);
        ContentApi.register(this);
        CourseApi.register(this);
        StudyApi.register(this);
        OrderApi.register(this);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts a server with the seed data on host:port (port 0 picks a free port). */
    public static StubServer start(String host, int port) throws IOException {
        return new StubServer(HttpServer.create(new InetSocketAddress(host, port), 0), Store.seeded());
    }

    public static void main(String[] args) throws IOException {
        String host = args.length > 0 ? args[0] : "localhost";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        StubServer s = start(host, port);
        LOG.info("stub server listening on " + s.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL ending in "/", as the app's host setting wants it. */
    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    void route(String path, Handler h) {
        routes.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            Call c = new Call(ex.getRequestMethod(), path, "http://" + (host != null ? host : "127.0.0.1:" + port()));
            if (path.startsWith("files/") || path.startsWith("media/")) {
                serveFile(ex, path);
                return;
            }
            Handler h = routes.get(path);
            if (h == null) {
                reply(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            parseQuery(ex.getRequestURI().getRawQuery(), c.params);
            readBody(ex, c);
            c.member = store.session(c.str("token"), c.str("member_uuid"));
            Map<String, Object> env = new LinkedHashMap<>();
            try {
                Object data;
                synchronized (store) {
                    data = h.handle(c);
                }
                env.put("code", 0);
                env.put("msg", "success");
                env.put("data", data);
            } catch (ApiError e) {
                env.put("code", e.code);
                env.put("msg", e.getMessage());
                env.put("data", null);
            }
            LOG.info(c.method + " " + path + " -> " + env.get("code"));
            reply(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            LOG.warning("failed: " + e);
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("files/")) {
            Upload u;
            synchronized (store) {
                u = store.uploads.get(path.substring("files/".length()));
            }
            if (u == null) reply(ex, 404, "text/plain", new byte[0]);
            else reply(ex, 200, u.contentType, u.bytes);
        } else if (path.endsWith(".png")) {
            reply(ex, 200, "image/png", png(Math.abs(path.hashCode()) & 0xFFFFFF));
        } else {
            // Other media (video, audio, subtitles) have no content here: a small text body.
            reply(ex, 200, "application/octet-stream", ("media " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void readBody(HttpExchange ex, Call c) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length == 0 || type == null) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), c.params);
        } else if (type.startsWith("multipart/")) {
            String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            parseMultipart(body, boundary, c);
        } else if (type.startsWith("application/json")) {
            JsonElement json = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
            if (json != null && json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> c.params.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        }
    }

    /** Splits a multipart body into fields (params) and file parts (files). */
    private static void parseMultipart(byte[] body, String boundary, Call c) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = headers.replaceAll("(?s)^.*?[; ]name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                String filename = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String ctype = headers.matches("(?is).*content-type:\\s*([^\\r\\n]+).*")
                        ? headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim()
                        : "application/octet-stream";
                c.files.put(name, new Upload(filename, ctype, content));
            } else {
                c.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A 16x16 PNG of one colour: the placeholder for every seeded picture. */
    static byte[] png(int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < 16; y++) {
                raw.write(0);
                for (int x = 0; x < 16; x++) {
                    raw.write(rgb >> 16 & 0xFF);
                    raw.write(rgb >> 8 & 0xFF);
                    raw.write(rgb & 0xFF);
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            byte[] buf = new byte[4096];
            int n = d.deflate(buf);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", java.util.Arrays.copyOf(buf, n));
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
    }
}
