// Stands in for the video-site extractor's StreamInfo.getInfo(service, url): reads the player
// information of the link's video from the site (here the stand-in server in stubs/server) and
// turns its playability status into the extractor's exceptions. A failed connection is an
// IOException.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class StreamDetails {
    /**
     * The video-site extractor gives the stream type as an enum with more kinds; this stub has
     * only these two int codes.
     */
    public static final int VIDEO_STREAM = 1;
    public static final int LIVE_STREAM = 4;
    private static final Pattern VIDEO_ID = Pattern.compile("[A-Za-z0-9_-]{11}");
    private static final Pattern CODECS = Pattern.compile("codecs=\"([^\",]+)");

    public final int streamType;
    public final String title;
    public final String thumbnailUrl;
    /**
     * The extractor keeps these lists private behind getters; here they are public, untyped lists
     * that fetch fills in.
     */
    public final List audioStreams = new ArrayList();
    public final List videoOnlyStreams = new ArrayList();
    public final List videoStreams = new ArrayList();

    private StreamDetails(int streamType, String title, String thumbnailUrl) {
        this.streamType = streamType;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Here the service is a base URL string that the request is posted to, while the extractor's
     * getInfo takes a streaming service object.
     */
    public static StreamDetails fetch(String service, String url) throws Exception {
        String id = videoId(url);
        if (id == null) {
            // Only the link shapes videoId accepts get this far, while the extractor's link
            // handling recognises more hosts than these.
            throw new IllegalArgumentException("Not a video link: " + url);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(service + "/youtubei/v1/player").openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"videoId\":\"" + id + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) {
            throw new IOException("HTTP " + connection.getResponseCode());
        }
        String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject player = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(body));
        JsonObject playability = JsonElementKt.getJsonObject(player.get("playabilityStatus"));
        String status = text(playability, "status");
        String reason = String.valueOf(text(playability, "reason"));
        if ("LOGIN_REQUIRED".equals(status) && reason.contains("age")) {
            throw new AgeRestrictionException(reason);
        } else if ("LOGIN_REQUIRED".equals(status) && reason.contains("private")) {
            throw new PrivateVideoException(reason);
        } else if ("LOGIN_REQUIRED".equals(status) && reason.contains("bot")) {
            throw new BotCheckException(reason);
        } else if ("UNPLAYABLE".equals(status) && reason.contains("country")) {
            throw new GeoRestrictionException(reason);
        } else if ("ERROR".equals(status)) {
            throw new ContentMissingException(reason);
        } else if (!"OK".equals(status)) {
            throw new Exception("Unplayable: " + reason);
        }
        JsonObject video = JsonElementKt.getJsonObject(player.get("videoDetails"));
        String thumbnail = null;
        if (video.get("thumbnail") != null) {
            JsonArray thumbnails = JsonElementKt.getJsonArray(JsonElementKt.getJsonObject(video.get("thumbnail")).get("thumbnails"));
            thumbnail = text(JsonElementKt.getJsonObject(thumbnails.get(thumbnails.size() - 1)), "url");
        }
        boolean live = JsonElementKt.getBoolean(JsonElementKt.getJsonPrimitive(video.get("isLive")));
        StreamDetails details = new StreamDetails(live ? LIVE_STREAM : VIDEO_STREAM, text(video, "title"), thumbnail);
        JsonObject streaming = JsonElementKt.getJsonObject(player.get("streamingData"));
        for (JsonElement element : JsonElementKt.getJsonArray(streaming.get("formats"))) {
            details.videoStreams.add(videoEntry(JsonElementKt.getJsonObject(element)));
        }
        for (JsonElement element : JsonElementKt.getJsonArray(streaming.get("adaptiveFormats"))) {
            JsonObject format = JsonElementKt.getJsonObject(element);
            if (text(format, "mimeType").startsWith("audio/")) {
                int kbps = Math.round(number(format, "averageBitrate") / 1000f);
                String quality = text(format, "audioQuality");
                details.audioStreams.add(new AudioEntry(text(format, "itag"), text(format, "url"), container(format), kbps,
                        quality == null ? null : quality.replace("AUDIO_QUALITY_", "").toLowerCase()));
            } else {
                details.videoOnlyStreams.add(videoEntry(format));
            }
        }
        return details;
    }

    // youtube.com/watch?v=<id>, youtube.com/shorts|embed|live/<id>, youtu.be/<id>
    private static String videoId(String url) {
        URI uri;
        try {
            uri = URI.create(url.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase();
        String path = uri.getPath() == null ? "" : uri.getPath();
        String candidate = null;
        if (host.equals("youtu.be")) {
            candidate = path.length() > 1 ? path.substring(1) : null;
        } else if (host.equals("youtube.com") || host.endsWith(".youtube.com")) {
            if (path.equals("/watch") && uri.getRawQuery() != null) {
                for (String pair : uri.getRawQuery().split("&")) {
                    if (pair.startsWith("v=")) candidate = pair.substring(2);
                }
            } else if (path.matches("/(shorts|embed|live)/[^/]+/?")) {
                candidate = path.split("/")[2];
            }
        }
        return candidate != null && VIDEO_ID.matcher(candidate).matches() ? candidate : null;
    }

    private static VideoEntry videoEntry(JsonObject format) {
        Matcher codec = CODECS.matcher(text(format, "mimeType"));
        return new VideoEntry(text(format, "itag"), text(format, "url"), container(format), codec.find() ? codec.group(1).trim() : null,
                number(format, "height"), text(format, "qualityLabel"));
    }

    private static ContainerFormat container(JsonObject format) {
        String mime = text(format, "mimeType").split(";")[0].trim();
        for (ContainerFormat container : ContainerFormat.values()) {
            if (container.mimeType.equals(mime)) return container;
        }
        return null;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) value) : null;
    }

    private static int number(JsonObject object, String name) {
        String value = text(object, name);
        return value == null ? 0 : Integer.parseInt(value);
    }
}
