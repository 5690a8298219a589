/*
 * Stand-in server for the hosts the app talks to and that can't be reached here: the app's own
 * API (string resource api_base_url), the video site's player endpoint (read by the extractor
 * stand-in in stubs/src) and the video site's media hosts (*.googlevideo.com).
 *
 * Start in-process (tests):  String apiBase = standin.StandInServer.start();
 *   Starts once per JVM (later calls return the running server's address) and returns the API
 *   base address, "http://localhost:8787" unless the system property standin.port says otherwise.
 *   The API and the player endpoint listen on that port; the media host listens over HTTPS on a
 *   free port (system property standin.media.port to fix it), named in the stream URLs.
 * Start from the command line: see README.md (main() serves until killed).
 *
 * Settings of the process that talks to it (surefire sets them for the tests):
 *   -Djdk.net.hosts.file=stubs/server/hosts          maps the media names (and localhost) to loopback
 *   -Djavax.net.ssl.trustStore=<file>                 the trust store this server writes at its first
 *   -Djavax.net.ssl.trustStorePassword=changeit       start (default target/standin/truststore.p12)
 *   -Dextractor.base.url=http://localhost:<port>      only when standin.port is not 8787
 * Data (system property standin.data, default stubs/server): config.json, pages/, media/<video id>/.
 *   Video ids held: standInClip (video-only 1440p..360p, muxed 360p, audio 128 and 48 kbps),
 *   ageRestrict, geoBlocked0, privateClip, botCheckVid, liveStream0, noMediaClip, brokenClip0
 *   (refused without a known reason); any other id is unavailable.
 *   Pages: /pages/clip.html (Open Graph video, image, site name, author), /pages/plain.html (none).
 *
 * Endpoints:
 *   GET  /v1/config              the configuration in config.json
 *   POST /v1/resolve             {"url": ...}: fetches the page and reads its Open Graph tags into an ApiResult
 *   GET  /v1/plus/status         {"active": false} for any key
 *   POST /v1/plus/redeem         refuses every code ("invalid_coupon"): the licence check stays in force
 *   POST /youtubei/v1/player     {"videoId": ...}: player information computed from media/<id>/
 *   GET  /pages/<file>           sample pages ("{media}" in a page becomes the media host's address)
 *   GET  /vi/<id>/<file>         a video's thumbnail
 *   GET  https://rr1---sn-stand.googlevideo.com:<port>/videoplayback?id=&itag=&clen=[&range=a-b]
 *                                a media file, or its bytes a to b inclusive
 * Errors answer {"error": {"code": ...}} with a non-2xx status.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class StandInServer {
    public static final String MEDIA_HOST = "rr1---sn-stand.googlevideo.com";
    static final String PASSWORD = "changeit";
    private static final Pattern META = Pattern.compile("<meta\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTR = Pattern.compile("([\\w:-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')");
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>([^<]*)</title>", Pattern.CASE_INSENSITIVE);

    private final File data;
    private String mediaBase;

    private StandInServer(File data) {
        this.data = data;
    }

    /** Starts the server once per JVM and returns the API base address. */
    public static synchronized String start() throws Exception {
        String running = System.getProperty("standin.running");
        if (running == null) {
            int port = Integer.getInteger("standin.port", 8787);
            new StandInServer(new File(System.getProperty("standin.data", "stubs/server"))).listen(port);
            running = "http://localhost:" + port;
            System.setProperty("standin.running", running);
        }
        return running;
    }

    public static void main(String[] args) throws Exception {
        String base = start();
        System.out.println("Stand-in server: API and player at " + base + ", media over HTTPS at "
                + System.getProperty("standin.media") + ", trust store "
                + new File(System.getProperty("javax.net.ssl.trustStore", "target/standin/truststore.p12")).getAbsolutePath());
        Thread.currentThread().join();
    }

    private void listen(int port) throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpsServer media = HttpsServer.create(new InetSocketAddress(loopback, Integer.getInteger("standin.media.port", 0)), 0);
        media.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        media.createContext("/", this::handle);
        media.setExecutor(Executors.newCachedThreadPool(StandInServer::daemon));
        media.start();
        mediaBase = "https://" + MEDIA_HOST + ":" + media.getAddress().getPort();
        System.setProperty("standin.media", mediaBase);
        HttpServer api = null;
        // Another test run on this machine may hold the port for a while: wait for it.
        for (int attempt = 0; api == null; attempt++) {
            try {
                api = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            } catch (BindException e) {
                if (attempt == 300) throw e;
                Thread.sleep(1000);
            }
        }
        api.createContext("/", this::handle);
        api.setExecutor(Executors.newCachedThreadPool(StandInServer::daemon));
        api.start();
    }

    private static Thread daemon(Runnable r) {
        Thread thread = new Thread(r, "stand-in");
        thread.setDaemon(true);
        return thread;
    }

    // The key pair is made with keytool at the first start and kept beside the trust store, so
    // that a JVM whose default SSL context has read the trust store keeps trusting it.
    private static SSLContext sslContext() throws Exception {
        File trustStore = new File(System.getProperty("javax.net.ssl.trustStore", "target/standin/truststore.p12")).getAbsoluteFile();
        File dir = trustStore.getParentFile();
        File keyStore = new File(dir, "standin-server.p12");
        if (!keyStore.exists() || !trustStore.exists()) {
            dir.mkdirs();
            keyStore.delete();
            trustStore.delete();
            File cert = new File(dir, "standin.cer");
            keytool("-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=*.googlevideo.com", "-ext", "SAN=dns:*.googlevideo.com,dns:localhost",
                    "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", PASSWORD);
            keytool("-exportcert", "-alias", "standin", "-keystore", keyStore.getPath(), "-storepass", PASSWORD, "-file", cert.getPath());
            keytool("-importcert", "-noprompt", "-alias", "standin", "-file", cert.getPath(),
                    "-storetype", "PKCS12", "-keystore", trustStore.getPath(), "-storepass", PASSWORD);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        // The JDK's own TLS, whichever providers the host process (e.g. Robolectric) has put first.
        KeyManagerFactory factory = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        factory.init(keys, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(factory.getKeyManagers(), null, null);
        // The JDK's TLS builds its tables of named groups once per JVM, with the first provider of
        // EC parameters; one that the host put first (Robolectric puts Conscrypt) fails on some
        // curves and leaves the JDK's TLS broken. So they are built now with the JDK's providers.
        List<Provider> providers = Arrays.asList(Security.getProviders());
        for (Provider provider : providers) {
            if (!provider.getClass().getModule().isNamed()) Security.removeProvider(provider.getName());
        }
        try {
            context.createSSLEngine();
        } finally {
            for (int i = 0; i < providers.size(); i++) {
                if (Security.getProvider(providers.get(i).getName()) == null) Security.insertProviderAt(providers.get(i), i + 1);
            }
        }
        return context;
    }

    private static void keytool(String... args) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool");
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (method.equals("GET") && path.equals("/v1/config")) {
                send(exchange, 200, "application/json", Files.readAllBytes(new File(data, "config.json").toPath()));
            } else if (method.equals("POST") && path.equals("/v1/resolve")) {
                resolve(exchange, field(body(exchange), "url"));
            } else if (method.equals("GET") && path.equals("/v1/plus/status")) {
                sendJson(exchange, 200, object("active", JsonElementKt.JsonPrimitive(false)));
            } else if (method.equals("POST") && path.equals("/v1/plus/redeem")) {
                error(exchange, 400, "invalid_coupon");
            } else if (method.equals("POST") && path.equals("/youtubei/v1/player")) {
                sendJson(exchange, 200, player(field(body(exchange), "videoId"), exchange.getRequestHeaders().getFirst("Host")));
            } else if (method.equals("GET") && path.startsWith("/pages/")) {
                page(exchange, new File(new File(data, "pages"), name(path.substring(7))));
            } else if (method.equals("GET") && path.startsWith("/vi/")) {
                String[] parts = path.split("/");
                sendFile(exchange, parts.length == 4 ? new File(mediaDir(parts[2]), name(parts[3])) : null, null);
            } else if (method.equals("GET") && path.equals("/videoplayback")) {
                File file = mediaFile(query.get("id"), query.get("itag"));
                sendFile(exchange, file, query.get("range"));
            } else {
                error(exchange, 404, "not_found");
            }
        } catch (Exception e) {
            error(exchange, 500, "server_error");
        } finally {
            exchange.close();
        }
    }

    // ---- The app's API: resolve ----

    private void resolve(HttpExchange exchange, String url) throws IOException {
        URI uri;
        try {
            uri = URI.create(url == null ? "" : url);
        } catch (IllegalArgumentException e) {
            uri = null;
        }
        if (uri == null || uri.getHost() == null || !("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
            error(exchange, 400, "invalid_url");
            return;
        }
        HttpResponse<String> page;
        try {
            HttpClient client = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL)
                    .connectTimeout(Duration.ofSeconds(10)).build();
            page = client.send(HttpRequest.newBuilder(uri).timeout(Duration.ofSeconds(20)).GET().build(),
                    HttpResponse.BodyHandlers.ofString());
        } catch (IOException | InterruptedException e) {
            error(exchange, 502, "fetch_failed");
            return;
        }
        if (page.statusCode() == 404 || page.statusCode() == 410) {
            error(exchange, 404, "not_found");
            return;
        }
        String type = page.headers().firstValue("Content-Type").orElse("");
        if (page.statusCode() / 100 != 2 || !type.startsWith("text/html")) {
            error(exchange, 502, page.statusCode() / 100 != 2 ? "upstream_error" : "unsupported");
            return;
        }
        Map<String, String> tags = new HashMap<>();
        Matcher meta = META.matcher(page.body());
        while (meta.find()) {
            Map<String, String> attrs = new HashMap<>();
            Matcher attr = ATTR.matcher(meta.group());
            while (attr.find()) {
                attrs.put(attr.group(1).toLowerCase(), unescape(attr.group(3) != null ? attr.group(3) : attr.group(4)));
            }
            String key = attrs.containsKey("property") ? attrs.get("property") : attrs.get("name");
            if (key != null && attrs.get("content") != null) {
                tags.putIfAbsent(key.toLowerCase(), attrs.get("content"));
            }
        }
        Matcher titleTag = TITLE.matcher(page.body());
        String title = first(tags.get("og:title"), titleTag.find() ? unescape(titleTag.group(1).trim()) : null, uri.getHost());
        String video = first(tags.get("og:video:secure_url"), tags.get("og:video:url"), tags.get("og:video"));
        String image = first(tags.get("og:image:secure_url"), tags.get("og:image:url"), tags.get("og:image"));
        List<JsonElement> items = new ArrayList<>();
        if (video != null) {
            String height = tags.get("og:video:height");
            items.add(item("video", title, format("og-video", extension(video, tags.get("og:video:type"), "mp4"),
                    height != null ? height + "p" : "original", true, video)));
        }
        if (image != null) {
            items.add(item("photo", title, format("og-image", extension(image, tags.get("og:image:type"), "jpg"), "original", false, image)));
        }
        if (items.isEmpty()) {
            error(exchange, 422, "no_media");
            return;
        }
        String author = first(tags.get("author"), tags.get("article:author"), tags.get("og:video:director"));
        sendJson(exchange, 200, object("platform", str(first(tags.get("og:site_name"), uri.getHost())),
                "kind", str("media"), "title", str(title), "author", str(author),
                "items", new JsonArray(items)));
    }

    private static JsonElement item(String type, String title, JsonElement format) {
        return object("type", str(type), "title", str(title), "formats", new JsonArray(List.of(format)));
    }

    private static JsonElement format(String id, String ext, String quality, boolean video, String url) {
        return object("format_id", str(id), "ext", str(ext), "quality", str(quality),
                "has_video", JsonElementKt.JsonPrimitive(video), "has_audio", JsonElementKt.JsonPrimitive(video),
                "delivery", str("direct"), "url", str(url));
    }

    private static String extension(String url, String mime, String fallback) {
        if (mime != null && mime.contains("/")) {
            return mime.substring(mime.indexOf('/') + 1).replace("jpeg", "jpg").replace("quicktime", "mov");
        }
        String path = URI.create(url).getPath();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') && dot >= 0 ? path.substring(dot + 1).toLowerCase() : fallback;
    }

    private static String unescape(String text) {
        return text.replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    // ---- The video site: player information and media ----

    private File mediaDir(String id) {
        return new File(new File(data, "media"), name(id == null ? "" : id));
    }

    private File mediaFile(String id, String itag) {
        File[] files = mediaDir(id).listFiles((dir, file) -> file.startsWith(itag + "."));
        return files == null || files.length == 0 || itag == null ? null : files[0];
    }

    // Player information in the shape of the video site's player endpoint. A video's folder holds
    // info.properties (title, author, playability, live, and stream.<itag>=<mime>|<height>|<bits/s>
    // for each media file <itag>.<ext>) and optionally thumbnail.png.
    private JsonElement player(String id, String host) throws IOException {
        File dir = mediaDir(id);
        File infoFile = new File(dir, "info.properties");
        if (id == null || !infoFile.isFile()) {
            return object("playabilityStatus", object("status", str("ERROR"), "reason", str("Video unavailable")));
        }
        Properties info = new Properties();
        try (InputStream in = new FileInputStream(infoFile)) {
            info.load(in);
        }
        Map<String, JsonElement> status = new LinkedHashMap<>();
        status.put("status", str(info.getProperty("playability", "OK")));
        if (info.getProperty("reason") != null) {
            status.put("reason", str(info.getProperty("reason")));
        }
        List<JsonElement> muxed = new ArrayList<>();
        List<JsonElement> adaptive = new ArrayList<>();
        for (String key : info.stringPropertyNames()) {
            if (!key.startsWith("stream.")) continue;
            String itag = key.substring(7);
            File file = mediaFile(id, itag);
            if (file == null) continue;
            String[] spec = info.getProperty(key).split("\\|");
            String mime = spec[0].trim();
            int height = Integer.parseInt(spec[1].trim());
            int bitrate = Integer.parseInt(spec[2].trim());
            Map<String, JsonElement> format = new LinkedHashMap<>();
            format.put("itag", JsonElementKt.JsonPrimitive(Integer.parseInt(itag)));
            format.put("url", str(mediaBase + "/videoplayback?id=" + id + "&itag=" + itag
                    + "&mime=" + URLEncoder.encode(mime.split(";")[0], StandardCharsets.UTF_8) + "&clen=" + file.length()));
            format.put("mimeType", str(mime));
            format.put("bitrate", JsonElementKt.JsonPrimitive(bitrate));
            format.put("contentLength", str(Long.toString(file.length())));
            if (mime.startsWith("audio/")) {
                format.put("averageBitrate", JsonElementKt.JsonPrimitive(bitrate));
                format.put("audioQuality", str(bitrate >= 128000 ? "AUDIO_QUALITY_MEDIUM" : "AUDIO_QUALITY_LOW"));
            } else {
                format.put("width", JsonElementKt.JsonPrimitive(height * 16 / 9));
                format.put("height", JsonElementKt.JsonPrimitive(height));
                format.put("qualityLabel", str(height + "p"));
            }
            // A muxed stream names an audio codec beside its video codec.
            (mime.startsWith("video/") && mime.contains(",") ? muxed : adaptive).add(new JsonObject(format));
        }
        Map<String, JsonElement> details = new LinkedHashMap<>();
        details.put("videoId", str(id));
        details.put("title", str(info.getProperty("title")));
        details.put("author", str(info.getProperty("author")));
        details.put("isLive", JsonElementKt.JsonPrimitive(Boolean.parseBoolean(info.getProperty("live", "false"))));
        if (new File(dir, "thumbnail.png").isFile()) {
            details.put("thumbnail", object("thumbnails", new JsonArray(List.of(
                    object("url", str("http://" + host + "/vi/" + id + "/thumbnail.png"))))));
        }
        return object("playabilityStatus", new JsonObject(status), "videoDetails", new JsonObject(details),
                "streamingData", object("formats", new JsonArray(muxed),
                        "adaptiveFormats", new JsonArray(adaptive)));
    }

    // ---- Files ----

    private void page(HttpExchange exchange, File file) throws IOException {
        if (file.getName().endsWith(".html") && file.isFile()) {
            String html = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("{media}", mediaBase);
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            sendFile(exchange, file, null);
        }
    }

    // range is "a-b", both inclusive, as the media hosts take it.
    private static void sendFile(HttpExchange exchange, File file, String range) throws IOException {
        if (file == null || !file.isFile()) {
            error(exchange, 404, "not_found");
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        if (range != null) {
            String[] ends = range.split("-", 2);
            long start;
            long end;
            try {
                start = Long.parseLong(ends[0]);
                end = ends.length < 2 || ends[1].isEmpty() ? bytes.length - 1 : Math.min(Long.parseLong(ends[1]), bytes.length - 1);
            } catch (NumberFormatException e) {
                start = -1;
                end = -1;
            }
            if (start < 0 || start >= bytes.length || end < start) {
                error(exchange, 416, "bad_range");
                return;
            }
            bytes = Arrays.copyOfRange(bytes, (int) start, (int) end + 1);
        }
        String name = file.getName();
        String type = name.endsWith(".m4a") ? "audio/mp4" : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        send(exchange, 200, type, bytes);
    }

    // ---- Small helpers ----

    private static String name(String part) {
        return part.replace("/", "").replace("\\", "").replace("..", "");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    // A string field of a JSON object, or null.
    private static String field(String json, String name) {
        try {
            JsonElement value = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(json)).get(name);
            return value instanceof JsonPrimitive && !(value instanceof JsonNull) ? ((JsonPrimitive) value).getContent() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String first(String... values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) return value;
        }
        return null;
    }

    private static JsonElement str(String value) {
        return value == null ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive(value);
    }

    private static JsonObject object(Object... pairs) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            // Absent values are left out rather than sent as null.
            if (pairs[i + 1] != JsonNull.INSTANCE) map.put((String) pairs[i], (JsonElement) pairs[i + 1]);
        }
        return new JsonObject(map);
    }

    private static void error(HttpExchange exchange, int status, String code) throws IOException {
        sendJson(exchange, status, object("error", object("code", str(code))));
    }

    private static void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        send(exchange, status, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
