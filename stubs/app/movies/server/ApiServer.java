// Stand-in for the movie API's web server (not part of the app): serves the API from stubs/api-data.json on 127.0.0.1 for the start and the tests.
package app.movies.server;

import app.movies.model.ApiConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiServer {
    public final Map<String, String> settings = new LinkedHashMap<>();
    public final String base;
    private final List<JSONObject> posts = new ArrayList<>();
    private final HttpServer server;

    public static ApiServer start() throws IOException {
        String text = new String(Files.readAllBytes(Paths.get("stubs/api-data.json")), UTF_8);
        try {
            return new ApiServer(new JSONObject(text));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private ApiServer(JSONObject data) throws IOException, JSONException {
        JSONObject s = data.getJSONObject("settings");
        for (Iterator<String> i = s.keys(); i.hasNext(); ) {
            String k = i.next();
            settings.put(k, s.getString(k));
        }
        JSONArray p = data.getJSONArray("posts");
        for (int i = 0; i < p.length(); i++) posts.add(p.getJSONObject(i));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> q = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int e = kv.indexOf('=');
                if (e > 0) q.put(kv.substring(0, e), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
            }
            String json = q.getOrDefault("json", "");
            if (json.equals("get_settings")) {
                send(ex, 200, new JSONObject(settings).toString());
                return;
            }
            if (!Arrays.asList("get_recent_posts", "get_category_posts", "get_tag_posts", "get_search_results").contains(json)) {
                send(ex, 404, "{}");
                return;
            }
            String search = q.getOrDefault("search", "").toLowerCase();
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject p : posts) {
                if (json.equals("get_category_posts") && !has(p.optString("categories"), q.get("slug"))) continue;
                if (json.equals("get_tag_posts") && !has(p.optString("tags"), q.get("tag_slug"))) continue;
                if (json.equals("get_search_results") && !p.optString("title").toLowerCase().contains(search)) continue;
                found.add(p);
            }
            int size = Math.max(1, Integer.parseInt(q.getOrDefault("count", q.getOrDefault("limit", "10"))));
            int page = Integer.parseInt(q.getOrDefault("page", "1"));
            int from = Math.max(0, (page - 1) * size), to = Math.min(found.size(), from + size);
            JSONArray list = new JSONArray();
            for (int i = from; i < to; i++) list.put(found.get(i));
            String body = new JSONObject().put("count", list.length())
                    .put("pages", Math.max(1, (found.size() + size - 1) / size)).put("posts", list).toString();
            if ("1".equals(settings.get("encode"))) {
                Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
                c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(ApiConfig.decodeKey.getBytes(UTF_8), "AES"));
                body = Base64.getEncoder().encodeToString(c.doFinal(body.getBytes(UTF_8)));
            }
            send(ex, 200, body);
        } catch (Exception e) {
            send(ex, 400, "{}");
        }
    }

    private static boolean has(String words, String word) {
        return word != null && Arrays.asList(words.split(" ")).contains(word);
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] b = body.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
