// Stand-in for the app's API server: its in-memory tables, seeded from homia-seed.json, and the helpers every route uses.
package com.selvitro.homia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Tables of JSON rows by collection name. All values are kept as JSON strings (ids too). */
public class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** Uploaded pictures by path below /apps/uploads/ (e.g. "profile/4.jpg"). */
    public final Map<String, byte[]> uploads = new HashMap<>();

    /** Drops everything and reloads /homia-seed.json from the class path. */
    public synchronized void load() {
        tables.clear();
        uploads.clear();
        InputStream in = Store.class.getResourceAsStream("/homia-seed.json");
        if (in == null) throw new IllegalStateException("homia-seed.json is not on the class path");
        JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> rows = table(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
        }
    }

    /** The rows of a table (created empty when absent); add to or remove from it directly. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose key equals value (compared as text), or null. */
    public JsonObject find(String table, String key, String value) {
        for (JsonObject row : table(table)) if (value != null && value.equals(str(row, key))) return row;
        return null;
    }

    /** Every row whose key equals value (compared as text). */
    public List<JsonObject> findAll(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) if (value != null && value.equals(str(row, key))) out.add(row);
        return out;
    }

    /** One more than the largest numeric value of key in the table, as text ("1" for an empty table). */
    public String nextId(String table, String key) {
        long max = 0;
        for (JsonObject row : table(table)) {
            try { max = Math.max(max, Long.parseLong(str(row, key))); } catch (RuntimeException ignored) { }
        }
        return String.valueOf(max + 1);
    }

    /** Removes the rows whose key equals value; true when one was there. */
    public boolean remove(String table, String key, String value) {
        return table(table).removeIf(row -> value != null && value.equals(str(row, key)));
    }

    /** The value of key as text, or null when absent or JSON null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A new object with the fields of all rows; later rows win. Handy to join room, room type, property and area. */
    public static JsonObject merge(JsonObject... rows) {
        JsonObject out = new JsonObject();
        for (JsonObject row : rows) {
            if (row == null) continue;
            for (Map.Entry<String, JsonElement> e : row.entrySet()) out.add(e.getKey(), e.getValue().deepCopy());
        }
        return out;
    }

    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("d-M-yyyy");

    /** Reads yyyy-MM-dd, unpadded yyyy-M-d and dd-MM-yyyy (a time after a space is ignored); null when blank or unreadable. */
    public static LocalDate parseDate(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        String d = s.trim().split(" ")[0];
        try {
            return d.indexOf('-') == 4 ? LocalDate.parse(d, YMD) : LocalDate.parse(d, DMY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** True when date lies within from..to (both inclusive); a blank or unreadable bound is open. */
    public static boolean inRange(String date, String from, String to) {
        LocalDate d = parseDate(date), f = parseDate(from), t = parseDate(to);
        if (d == null) return f == null && t == null;
        return (f == null || !d.isBefore(f)) && (t == null || !d.isAfter(t));
    }

    /** {"status":true,"message":message}, plus "result" when given. */
    public static JsonObject ok(String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", message);
        if (result != null) o.add("result", result);
        return o;
    }

    public static JsonObject ok(String message) {
        return ok(message, null);
    }

    /** {"result":{"all_data":[rows]}} style payload: an object holding the rows under key. */
    public static JsonObject listOf(String key, List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) a.add(row);
        JsonObject o = new JsonObject();
        o.add(key, a);
        return o;
    }

    /** {"status":false,"message":message}; message is never null. */
    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("message", message == null ? "Gagal" : message);
        return o;
    }
}
