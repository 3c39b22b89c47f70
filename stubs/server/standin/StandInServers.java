// Stand-in for the outside servers the app talks to: the Dailymotion REST API subset, the info API
// (formats of a page link, with HLS playlists, segments and media files), the audio-stream pages that
// NewPipe's StreamInfo reads, and postHistory.php. All answers come from stubs/data/catalogue.json.
package standin;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StandInServers {
    private static final int[] HEIGHTS = {144, 240, 380, 480, 720};
    private static final int SEGMENT_SECONDS = 30;
    /** File extension by audio format id / 256: M4A, WEBMA, MP3, OPUS, OGG. */
    private static final String[] AUDIO_EXTENSIONS = {"", "m4a", "webm", "mp3", "opus", "ogg"};
    private static StandInServers instance;

    private final JsonObject catalogue;
    private final String base;
    /** Everything served as it is, by path: playlists, segments, media and audio files, thumbnails, audio pages. */
    private final Map<String, byte[]> files = new HashMap<>();
    /** Info API answers by page link. */
    private final Map<String, JsonObject> infos = new HashMap<>();
    private final List<Map<String, String>> historyPosts = new CopyOnWriteArrayList<>();

    private StandInServers(int port) throws IOException {
        try (Reader reader = new InputStreamReader(StandInServers.class.getResourceAsStream("/catalogue.json"), StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        for (JsonObject video : all("videos")) {
            String id = video.get("id").getAsString();
            int duration = video.get("duration").getAsInt();
            int failing = video.has("failing_segment") ? video.get("failing_segment").getAsInt() : -1;
            JsonArray formats = new JsonArray();
            for (int height : HEIGHTS) {
                // Segment lines are relative to the playlist.
                String dir = "hls/" + id + "/" + height + "/";
                StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS + "\n");
                for (int n = 0; n * SEGMENT_SECONDS < duration; n++) {
                    list.append("#EXTINF:").append(Math.min(SEGMENT_SECONDS, duration - n * SEGMENT_SECONDS)).append(".0,\nseg").append(n).append(".ts\n");
                    if (n != failing) {
                        // The failing_segment is listed in the playlist but never served, so
                        // fetching it gives the 404 answer, which a real HLS server would not give
                        // for a listed segment.
                        files.put(dir + "seg" + n + ".ts", content("segment " + id + " " + height + "p #" + n));
                    }
                }
                files.put(dir + "index.m3u8", list.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8));
                formats.add(format("hls-" + height + "-0", base + dir + "index.m3u8"));
            }
            addFile(formats, "http-480-0", "media/" + id + "/480.mp4", "media " + id + " 480");
            infos.put("https://www.dailymotion.com/video/" + id, info(video.get("title"), formats));
            JsonArray streams = new JsonArray();
            for (JsonElement formatId : video.getAsJsonArray("audio")) {
                JsonObject stream = new JsonObject();
                stream.add("format_id", formatId);
                String path = "audio/" + id + "/" + formatId.getAsInt() + "." + AUDIO_EXTENSIONS[formatId.getAsInt() / 256];
                stream.addProperty("url", base + path);
                // Audio files, like the segments and media files, hold only repeated text lines,
                // not decodable audio or video.
                files.put(path, content("audio " + id + " " + formatId.getAsInt()));
                streams.add(stream);
            }
            JsonObject page = new JsonObject();
            page.addProperty("id", id);
            page.add("title", video.get("title"));
            page.add("audio_streams", streams);
            // The watch page is JSON rather than the HTML page a real video site serves;
            // StreamInfo.getInfo parses exactly this shape.
            files.put("watch/" + id, page.toString().getBytes(StandardCharsets.UTF_8));
            // Thumbnails are generated solid-colour PNGs of 64 by 36 pixels, coloured from the
            // id's hash, rather than real video frames.
            files.put("thumb/" + id + ".png", png(id.hashCode() & 0xffffff, 64, 36));
        }
        for (JsonObject link : all("links")) {
            JsonArray formats = new JsonArray();
            for (JsonElement name : link.getAsJsonArray("formats")) {
                String id = link.get("id").getAsString();
                addFile(formats, name.getAsString(), "media/" + id + "/" + name.getAsString() + ".mp4", "media " + id + " " + name.getAsString());
            }
            infos.put(link.get("url").getAsString(), info(link.get("description"), formats));
        }
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        }));
        // Started from a daemon thread, whose daemon state the server's dispatcher takes on, so
        // the server never keeps a JVM alive on its own.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        }
    }

    public static synchronized StandInServers start() throws IOException {
        if (instance == null) {
            instance = new StandInServers(0);
        }
        return instance;
    }

    public String dailymotionUrl() {
        return base + "dm/";
    }

    public String infoUrl() {
        return base;
    }

    public String audioPageUrl(String videoId) {
        return base + "watch/" + videoId;
    }

    public List<Map<String, String>> historyPosts() {
        return new ArrayList<>(historyPosts);
    }

    public JsonObject catalogue() {
        return catalogue.deepCopy();
    }

    public static void main(String[] args) throws Exception {
        synchronized (StandInServers.class) {
            instance = new StandInServers(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        }
        System.out.println("Dailymotion API: " + instance.dailymotionUrl() + "\nInfo API: " + instance.infoUrl()
                + "\nAudio page: " + instance.audioPageUrl("x7fun01"));
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            if (path.startsWith("dm/")) {
                dailymotion(ex, path.split("/"), query);
            } else if (path.equals("api/info") && infos.containsKey(query.get("url"))) {
                json(ex, 200, infos.get(query.get("url")).toString());
            } else if (path.equals("postHistory.php") && ex.getRequestMethod().equals("POST")) {
                historyPosts.add(form(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8)));
                json(ex, 200, "{\"status\":\"ok\"}");
            } else if (files.containsKey(path)) {
                String type = path.startsWith("watch/") ? "application/json" : URLConnection.guessContentTypeFromName(path);
                send(ex, 200, type == null ? "application/octet-stream" : type, files.get(path));
            } else {
                json(ex, 404, "{\"error\":\"not found\"}");
            }
        } catch (Exception e) {
            json(ex, 500, new JsonPrimitive(String.valueOf(e)).toString());
        } finally {
            ex.close();
        }
    }

    /** GET dm/channels, dm/channel/{id}/videos, dm/videos?search=; with fields, sort, page and limit. */
    private void dailymotion(HttpExchange ex, String[] p, Map<String, String> query) throws IOException {
        List<JsonObject> items = new ArrayList<>();
        String defaults = "id,title";
        String search = query.getOrDefault("search", "").toLowerCase().trim();
        if (p.length == 2 && p[1].equals("channels")) {
            items = all("channels");
            defaults = "id,name";
        } else if (p.length == 4 && p[1].equals("channel") && p[3].equals("videos") && all("channels").stream().anyMatch(c -> c.get("id").getAsString().equals(p[2]))) {
            for (JsonObject video : all("videos")) {
                if (video.get("channel").getAsString().equals(p[2])) {
                    items.add(video);
                }
            }
        } else if (p.length == 2 && p[1].equals("videos")) {
            // Every word searched for must be a word of the title.
            for (JsonObject video : all("videos")) {
                List<String> titleWords = Arrays.asList(video.get("title").getAsString().toLowerCase().split("\\W+"));
                if (search.isEmpty() || titleWords.containsAll(Arrays.asList(search.split("\\W+")))) {
                    items.add(video);
                }
            }
        } else {
            json(ex, 404, "{\"error\":\"not found\"}");
            return;
        }
        String sort = query.getOrDefault("sort", "");
        // Only visited (by views_total) and trending (by likes_total) reorder results, each
        // highest first. Any other value, such as recent, which the real Dailymotion API sorts by,
        // leaves catalogue order.
        String sortKey = sort.equals("visited") ? "views_total" : sort.equals("trending") ? "likes_total" : null;
        if (sortKey != null) {
            items.sort(Comparator.comparingLong((JsonObject o) -> o.get(sortKey).getAsLong()).reversed());
        }
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "10"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) {
            JsonObject item = new JsonObject();
            for (String field : query.getOrDefault("fields", defaults).split(",")) {
                // thumbnail_480_url points at the generated local PNG instead of an image on
                // Dailymotion's servers. Items without a title field get no such field.
                JsonElement value = field.equals("thumbnail_480_url") && items.get(i).has("title")
                        ? new JsonPrimitive(base + "thumb/" + items.get(i).get("id").getAsString() + ".png")
                        : items.get(i).get(field);
                if (value != null) {
                    item.add(field, value);
                }
            }
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("page", page);
        answer.addProperty("limit", limit);
        answer.addProperty("has_more", items.size() > page * limit);
        answer.add("list", list);
        json(ex, 200, answer.toString());
    }

    private List<JsonObject> all(String kind) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : catalogue.getAsJsonArray(kind)) {
            items.add(element.getAsJsonObject());
        }
        return items;
    }

    private void addFile(JsonArray formats, String formatId, String path, String seed) {
        files.put(path, content(seed));
        formats.add(format(formatId, base + path));
    }

    private static JsonObject format(String id, String url) {
        JsonObject format = new JsonObject();
        format.addProperty("format_id", id);
        format.addProperty("url", url);
        return format;
    }

    private static JsonObject info(JsonElement description, JsonArray formats) {
        JsonObject info = new JsonObject();
        info.add("description", description);
        info.add("formats", formats);
        JsonObject answer = new JsonObject();
        answer.add("info", info);
        return answer;
    }

    /** Bytes that tell what they are: the seed line, 64 times. */
    private static byte[] content(String seed) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 64; i++) {
            text.append(seed).append('\n');
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A solid-colour RGB PNG. */
    private static byte[] png(int rgb, int width, int height) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            for (int i = 0; i < height * (1 + 3 * width); i++) {
                int x = i % (1 + 3 * width);
                deflater.write(x == 0 ? 0 : rgb >> (8 * (2 - (x - 1) % 3)));
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.write(ByteBuffer.allocate(8).putInt(data.length).put(type.getBytes(StandardCharsets.US_ASCII)).array());
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static Map<String, String> form(String encoded) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                fields.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return fields;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void json(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
