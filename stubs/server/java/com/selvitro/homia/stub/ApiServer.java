// Stand-in for the app's API server (POST /apps/api/<endpoint>, JSON in and out, header API-Token).
package com.selvitro.homia.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Serves POST /apps/api/&lt;endpoint&gt;, always HTTP 200 with {status, message, result...}, and GET /apps/uploads/&lt;path&gt;
 * (what the app uploaded, else the seeded image of that path).
 * Routes come from UserApi, BranchAdminApi, CentralAdminApi and CustomerApi; every route but the
 * open ones below needs a known API-Token, else it answers {"status":false,"message":"Invalid token"}.
 */
public class ApiServer {
    /** A route: gets the JSON body, the API-Token header and the signed-in user row (null when the token is unknown). */
    public interface Handler {
        JsonObject handle(JsonObject body, String token, JsonObject user);
    }

    public static final String API = "/apps/api/";
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("user/login", "customer/register_account"));

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;

    private ApiServer(HttpServer http) {
        this.http = http;
    }

    /** Starts on 127.0.0.1 at port (0 = a free port), seeded. */
    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        s.store.load();
        UserApi.register(s);
        BranchAdminApi.register(s);
        CentralAdminApi.register(s);
        CustomerApi.register(s);
        s.http.createContext(API, s::serveApi);
        s.http.createContext("/apps/uploads/", s::serveUpload);
        s.http.start();
        return s;
    }

    public void route(String endpoint, Handler handler) {
        routes.put(endpoint, handler);
    }

    /** The JDK server underneath, for routes that are not JSON (e.g. the payment page). */
    public HttpServer http() {
        return http;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:&lt;port&gt;/ */
    public String rootUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API;
    }

    /** Fresh data: reloads the seed and forgets issued tokens and uploads. */
    public void reset() {
        synchronized (store) {
            store.load();
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** The signed-in user for a token, or null. */
    public JsonObject userForToken(String token) {
        JsonObject t = store.find("tokens", "token", token);
        return t == null ? null : store.find("users", "user_id", Store.str(t, "user_id"));
    }

    private void serveApi(HttpExchange ex) throws IOException {
        String endpoint = ex.getRequestURI().getPath().substring(API.length()).trim();
        JsonObject reply;
        try {
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            JsonElement parsed = text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text);
            JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            String token = ex.getRequestHeaders().getFirst("API-Token");
            Handler h = routes.get(endpoint);
            synchronized (store) {
                JsonObject user = userForToken(token);
                if (h == null) reply = Store.fail("Endpoint tidak dikenal: " + endpoint);
                else if (user == null && !OPEN.contains(endpoint)) reply = Store.fail("Invalid token");
                else reply = h.handle(body, token, user);
            }
        } catch (RuntimeException e) {
            reply = Store.fail("Server error: " + e);
        }
        send(ex, "application/json; charset=UTF-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void serveUpload(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/apps/uploads/".length());
        byte[] data;
        synchronized (store) {
            data = store.uploads.get(path);
        }
        // the images the seed names: stubs/server/data/uploads/<folder>/<file name>
        InputStream seeded = data == null ? ApiServer.class.getResourceAsStream("/uploads/" + path) : null;
        if (seeded != null) try (InputStream in = seeded) { data = readAll(in); }
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
        } else {
            send(ex, "image/jpeg", data);
        }
    }

    /** Writes a 200 reply. */
    public static void send(HttpExchange ex, String contentType, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Runs alone on the port of system property homia.stub.port (default 8080) until killed. */
    public static void main(String[] args) throws IOException {
        ApiServer s = start(Integer.getInteger("homia.stub.port", 8080));
        System.out.println("Homia API stand-in at " + s.baseUrl());
    }
}
