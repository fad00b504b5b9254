// Stand-in for the app's backend server (not available): a local HTTP server with real per-user state.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {
    static final String DIR = "stubs/backend/";
    static final Set<String> PATHS = Set.of("user", "register", "spin", "scratch", "promocode", "withdrawal_list",
            "withdraw_upi", "withdrawal_history", "account", "videos", "video_claim");

    /** One user's state. */
    static final class User {
        String id, email = "", account = "", ifsc = "";
        BigDecimal balance;
        int spins, scratches, tasks;
        final Set<String> promos = new HashSet<>(), videos = new HashSet<>();
        final List<JsonObject> history = new ArrayList<>();
    }

    private final HttpServer http;
    private final JsonObject data;
    private final PrivateKey privateKey;
    private final byte[] thumb;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();

    private BackendServer(int port, String dataPath) throws Exception {
        data = JsonParser.parseString(Files.readString(Path.of(dataPath))).getAsJsonObject();
        String pem = Files.readString(Path.of(DIR + "private_key.b64")).replaceAll("\\s", "");
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
        thumb = Files.readAllBytes(Path.of(DIR + "thumb.png"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) {
        return start(port, DIR + "data.json");
    }

    public static BackendServer start(int port, String dataPath) {
        try {
            return new BackendServer(port, dataPath);
        } catch (Exception e) {
            throw new IllegalStateException("Backend stand-in could not start: " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
        Thread.currentThread().join(); // runs until the process is stopped
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.equals("thumb.png") && ex.getRequestMethod().equals("GET")) {
                send(ex, 200, "image/png", thumb);
            } else if (!PATHS.contains(path)) {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            } else if (!ex.getRequestMethod().equals("POST")) {
                send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
            } else {
                Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JsonObject reply = reply(path, form);
                send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return form;
    }

    /** Decrypts key (RSA) and data (AES-CBC, Base64(IV || ciphertext)) into the request's fields; null if it can't. */
    private Map<String, String> decrypt(Map<String, String> form) {
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] aesKey = rsa.doFinal(Base64.getMimeDecoder().decode(form.get("key")));
            byte[] blob = Base64.getMimeDecoder().decode(form.get("data"));
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(blob, 0, 16));
            String json = new String(aes.doFinal(blob, 16, blob.length - 16), StandardCharsets.UTF_8);
            Map<String, String> fields = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                fields.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
            }
            return fields;
        } catch (Exception e) {
            return null;
        }
    }

    private synchronized JsonObject reply(String path, Map<String, String> form) {
        JsonObject r = new JsonObject();
        if (path.equals("user")) {
            r.add("slider", data.get("slider").deepCopy());
            r.add("scratch", data.get("scratch").deepCopy());
            r.add("system", data.get("system").deepCopy());
        }
        Map<String, String> f = path.equals("withdrawal_list") ? form : decrypt(form);
        if (f == null) return fail(r, "Invalid request");
        if (path.equals("register")) return register(r, f);
        User u = users.get(f.getOrDefault("userid", ""));
        if (u == null) return fail(r, "User not found");
        switch (path) {
            case "user": {
                JsonObject d = new JsonObject();
                d.addProperty("email", u.email);
                d.addProperty("balance", fmt(u.balance));
                d.addProperty("spin_left", String.valueOf(u.spins));
                d.addProperty("scratch_left", String.valueOf(u.scratches));
                d.addProperty("total_completed_task", String.valueOf(u.tasks));
                r.add("data", d);
                return ok(r, "User found");
            }
            case "spin":
            case "scratch": {
                boolean spin = path.equals("spin");
                if ((spin ? u.spins : u.scratches) <= 0) return fail(r, spin ? "No spins left" : "No scratches left");
                BigDecimal amount = number(f.get("amount"));
                if (amount == null) return fail(r, "Invalid amount");
                if (spin) u.spins--; else u.scratches--;
                u.balance = u.balance.add(amount);
                u.tasks++;
                JsonObject d = new JsonObject();
                d.addProperty("balance", fmt(u.balance));
                d.addProperty(spin ? "spin_left" : "scratch_left", String.valueOf(spin ? u.spins : u.scratches));
                d.addProperty("total_completed_task", String.valueOf(u.tasks));
                r.add("data", d);
                return ok(r, "Points added");
            }
            case "promocode": {
                String code = f.getOrDefault("promocode", "");
                JsonObject codes = data.getAsJsonObject("promo_codes");
                if (!codes.has(code)) return fail(r, "Invalid promo code");
                if (!u.promos.add(code)) return fail(r, "Promo code already used");
                u.balance = u.balance.add(new BigDecimal(codes.get(code).getAsString()));
                r.addProperty("balance", fmt(u.balance));
                return ok(r, "Promo code applied");
            }
            case "withdrawal_list": {
                r.add("data", balanceObject(u));
                r.add("content", data.get("withdrawal_options").deepCopy());
                return ok(r, "Withdrawal options");
            }
            case "withdraw_upi": {
                JsonObject option = find(data.getAsJsonArray("withdrawal_options"), f.get("id"));
                if (option == null) return fail(r, "Invalid option");
                BigDecimal points = new BigDecimal(option.get("points").getAsString());
                if (u.balance.compareTo(points) < 0) return fail(r, "Insufficient balance");
                u.balance = u.balance.subtract(points);
                JsonObject row = new JsonObject();
                row.addProperty("date", LocalDate.now().toString());
                row.addProperty("points", fmt(points));
                row.addProperty("message", "Withdrawal requested");
                row.addProperty("status", "Pending");
                row.addProperty("type", "UPI");
                row.addProperty("account", f.getOrDefault("upi", ""));
                u.history.add(row);
                r.add("data", balanceObject(u));
                return ok(r, "Withdrawal requested");
            }
            case "withdrawal_history": {
                JsonArray rows = new JsonArray();
                u.history.forEach(row -> rows.add(row.deepCopy()));
                r.add("content", rows);
                return ok(r, rows.isEmpty() ? "No withdrawals yet" : "Withdrawal history");
            }
            case "account": {
                u.account = f.getOrDefault("account", "");
                u.ifsc = f.getOrDefault("ifsc", "");
                r.addProperty("account", u.account);
                r.addProperty("ifsc", u.ifsc);
                return ok(r, "Account saved");
            }
            case "videos": {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("videos")) {
                    JsonObject v = e.getAsJsonObject().deepCopy();
                    v.addProperty("video_image", baseUrl() + "thumb.png");
                    v.addProperty("status", u.videos.contains(v.get("id").getAsString()) ? "claimed" : "open");
                    list.add(v);
                }
                r.add("content", list);
                return ok(r, "Videos");
            }
            default: { // video_claim
                JsonObject video = find(data.getAsJsonArray("videos"), f.get("video_id"));
                if (video == null) return fail(r, "Invalid video");
                if (!u.videos.add(video.get("id").getAsString())) return fail(r, "Video already claimed");
                u.balance = u.balance.add(new BigDecimal(video.get("video_points").getAsString()));
                r.addProperty("balance", fmt(u.balance));
                return ok(r, "Video points added");
            }
        }
    }

    private JsonObject register(JsonObject r, Map<String, String> f) {
        String token = f.getOrDefault("googleToken", "");
        if (token.isEmpty()) return fail(r, "Google token missing");
        String id = tokens.get(token);
        if (id == null) {
            JsonObject start = data.getAsJsonObject("user_start");
            User u = new User();
            u.id = id = String.valueOf(users.size() + 1);
            u.email = f.getOrDefault("email", "");
            u.balance = new BigDecimal(start.get("balance").getAsString());
            u.spins = start.get("spin_left").getAsInt();
            u.scratches = start.get("scratch_left").getAsInt();
            users.put(id, u);
            tokens.put(token, id);
        }
        JsonObject d = new JsonObject();
        d.addProperty("userid", id);
        r.add("data", d);
        return ok(r, "Login successful");
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject balanceObject(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("balance", fmt(u.balance));
        return d;
    }

    /** A non-negative number, or null. */
    private static BigDecimal number(String s) {
        try {
            BigDecimal n = new BigDecimal(s.trim());
            return n.signum() < 0 ? null : n;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whole numbers without ".0", others as plain decimals. */
    static String fmt(BigDecimal n) {
        return n.signum() == 0 ? "0" : n.stripTrailingZeros().toPlainString();
    }

    private static JsonObject ok(JsonObject r, String msg) {
        r.addProperty("status", "true");
        r.addProperty("msg", msg);
        return r;
    }

    private static JsonObject fail(JsonObject r, String msg) {
        r.addProperty("status", "false");
        r.addProperty("msg", msg);
        return r;
    }
}
