// Stand-in for the app's API server: the central_admin/* endpoints.
package com.selvitro.homia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.selvitro.homia.stub.Store.fail;
import static com.selvitro.homia.stub.Store.inRange;
import static com.selvitro.homia.stub.Store.listOf;
import static com.selvitro.homia.stub.Store.merge;
import static com.selvitro.homia.stub.Store.ok;
import static com.selvitro.homia.stub.Store.str;

public class CentralAdminApi {
    static void register(ApiServer server) {
        Store store = server.store;

        central(server, "central_admin/ca_all", (body, token, user) -> ok("Data central admin", users(store, "1")));
        central(server, "central_admin/employee_all", (body, token, user) -> ok("Data karyawan", users(store, "2")));

        central(server, "central_admin/user_delete", (body, token, user) -> {
            String id = str(body, "user_id_delete");
            if (id != null && id.equals(str(user, "user_id"))) return fail("Tidak dapat menghapus akun sendiri");
            boolean removed = store.remove("users", "user_id", id) | store.remove("leads", "user_id", id);
            if (!removed) return fail("Data tidak ditemukan");
            store.remove("tokens", "user_id", id);
            return ok("Data berhasil dihapus");
        });

        central(server, "central_admin/lead_all", (body, token, user) -> {
            JsonArray a = new JsonArray();
            for (JsonObject lead : store.table("leads")) a.add(lead);
            return ok("Data calon penghuni", a);
        });

        central(server, "central_admin/area_all", (body, token, user) -> {
            JsonArray a = new JsonArray();
            for (JsonObject area : store.table("areas")) a.add(area);
            return ok("Data area", a);
        });

        central(server, "central_admin/area_detail", (body, token, user) -> {
            JsonObject area = store.find("areas", "area_id", str(body, "area_id"));
            return area == null ? fail("Area tidak ditemukan") : ok("Detail area", area);
        });

        central(server, "central_admin/area_input", (body, token, user) -> {
            String name = str(body, "area_name"), code = str(body, "area_code");
            if (blank(name) || blank(code)) return fail("Nama dan kode area harus diisi");
            if (store.find("areas", "area_code", code.trim()) != null) return fail("Kode area sudah digunakan");
            JsonObject area = new JsonObject();
            area.addProperty("area_id", store.nextId("areas", "area_id"));
            area.addProperty("area_name", name.trim());
            area.addProperty("area_code", code.trim());
            store.table("areas").add(area);
            return ok("Area berhasil ditambahkan");
        });

        central(server, "central_admin/area_update", (body, token, user) -> {
            JsonObject area = store.find("areas", "area_id", str(body, "area_id"));
            String name = str(body, "area_name"), code = str(body, "area_code");
            if (area == null) return fail("Area tidak ditemukan");
            if (blank(name) || blank(code)) return fail("Nama dan kode area harus diisi");
            JsonObject same = store.find("areas", "area_code", code.trim());
            if (same != null && same != area) return fail("Kode area sudah digunakan");
            area.addProperty("area_name", name.trim());
            area.addProperty("area_code", code.trim());
            return ok("Area berhasil diubah");
        });

        central(server, "central_admin/area_delete", (body, token, user) -> {
            String id = str(body, "area_id");
            if (!store.findAll("properties", "area_id", id).isEmpty()) return fail("Area masih dipakai properti");
            return store.remove("areas", "area_id", id) ? ok("Area berhasil dihapus") : fail("Area tidak ditemukan");
        });

        central(server, "central_admin/property_all", (body, token, user) -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : store.table("properties")) {
                a.add(merge(p, area(store, p)));
            }
            return ok("Data properti", a);
        });

        central(server, "central_admin/all_room", (body, token, user) -> {
            JsonArray a = new JsonArray();
            for (JsonObject room : store.table("rooms")) {
                if ("1".equals(str(room, "is_deleted")) || !ofProperty(body, room)) continue;
                JsonObject type = store.find("room_types", "room_type_id", str(room, "room_type_id"));
                JsonObject property = store.find("properties", "property_id", str(room, "property_id"));
                a.add(merge(property, type, room));
            }
            return ok("Data kamar", a);
        });

        central(server, "central_admin/all_leave", (body, token, user) ->
                list(body, rows(store, body, "leaves", "date_from")));

        central(server, "central_admin/leave_response", (body, token, user) -> {
            JsonObject leave = store.find("leaves", "leave_id", str(body, "leave_id"));
            String status = str(body, "leave_status");
            if (leave == null) return fail("Data izin tidak ditemukan");
            if (!"Izin Disetujui".equals(status) && !"Izin Ditolak".equals(status)) return fail("Status izin tidak dikenal");
            leave.addProperty("leave_status", status);
            leave.addProperty("leave_note_responder", str(body, "leave_note_responder") == null ? "" : str(body, "leave_note_responder"));
            leave.addProperty("user_id_responder", str(user, "user_id"));
            return ok("Izin berhasil diperbarui");
        });

        central(server, "central_admin/leave_delete", (body, token, user) ->
                store.remove("leaves", "leave_id", str(body, "leave_id")) ? ok("Izin berhasil dihapus") : fail("Data izin tidak ditemukan"));

        central(server, "central_admin/all_operational", (body, token, user) -> {
            List<JsonObject> ops = rows(store, body, "operationals", "operational_datetime");
            // The app reads these as numbers, so a blank one goes out as 0.
            for (JsonObject op : ops) {
                for (String k : new String[]{"user_id_responder", "area_id", "jumlah_lantai", "jumlah_kamar", "jumlah_kamar_mandi",
                        "jumlah_parkir_motor", "jumlah_parkir_mobil", "is_bonus", "nominal_bonus"}) {
                    if (blank(str(op, k))) op.addProperty(k, "0");
                }
            }
            return list(body, ops);
        });

        central(server, "central_admin/operational_response", (body, token, user) -> {
            JsonObject op = store.find("operationals", "operational_id", str(body, "operational_id"));
            String status = str(body, "operational_status");
            if (op == null) return fail("Data operasional tidak ditemukan");
            if (!"Disetujui".equals(status) && !"Ditolak".equals(status)) return fail("Status operasional tidak dikenal");
            op.addProperty("operational_status", status);
            op.addProperty("operational_note_responder", str(body, "operational_note_responder") == null ? "" : str(body, "operational_note_responder"));
            op.addProperty("user_id_responder", str(user, "user_id"));
            return ok("Operasional berhasil diperbarui");
        });

        central(server, "central_admin/operational_delete", (body, token, user) ->
                store.remove("operationals", "operational_id", str(body, "operational_id")) ? ok("Operasional berhasil dihapus") : fail("Data operasional tidak ditemukan"));

        central(server, "central_admin/all_complaint", (body, token, user) ->
                list(body, rows(store, body, "complaints", "created_time")));
        central(server, "central_admin/all_emergency", (body, token, user) ->
                list(body, rows(store, body, "emergencies", "created_time")));
        central(server, "central_admin/all_income", (body, token, user) ->
                list(body, rows(store, body, "incomes", "kas_date")));
        central(server, "central_admin/all_expense", (body, token, user) ->
                list(body, rows(store, body, "expenses", "kas_date")));

        central(server, "central_admin/neraca_keuangan", (body, token, user) -> {
            List<JsonObject> kas = new ArrayList<>();
            for (JsonObject in : rows(store, body, "incomes", null)) kas.add(neraca(in, str(in, "kas_price"), "0"));
            for (JsonObject out : rows(store, body, "expenses", null)) kas.add(neraca(out, "0", str(out, "kas_price")));
            kas.sort(Comparator.comparing(row -> Store.parseDate(str(row, "kas_date"))));
            long total = 0;
            for (JsonObject row : kas) {
                total += Long.parseLong(str(row, "pemasukan")) - Long.parseLong(str(row, "pengeluaran"));
                row.addProperty("total_neraca", String.valueOf(total));
            }
            return ok("Neraca keuangan", listOf("all_datas", kas));
        });
    }

    /** Registers a route that only a central admin (role 1) may call. */
    private static void central(ApiServer server, String endpoint, ApiServer.Handler handler) {
        server.route(endpoint, (body, token, user) ->
                "1".equals(str(user, "role_id")) ? handler.handle(body, token, user) : fail("Akses hanya untuk central admin"));
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Users of a role, without their passwords, with the name of the property they work at. */
    private static JsonArray users(Store store, String role) {
        JsonArray a = new JsonArray();
        for (JsonObject u : store.findAll("users", "role_id", role)) {
            JsonObject row = merge(u);
            row.remove("password");
            JsonObject p = store.find("properties", "property_id", str(u, "property_id"));
            if (p != null) row.addProperty("property_name", str(p, "property_name"));
            a.add(row);
        }
        return a;
    }

    private static JsonObject area(Store store, JsonObject property) {
        return store.find("areas", "area_id", str(property, "area_id"));
    }

    /** True when the request asks for all properties ("0" or none) or for the row's property. */
    private static boolean ofProperty(JsonObject body, JsonObject row) {
        String id = str(body, "property_id");
        return blank(id) || "0".equals(id) || id.equals(str(row, "property_id"));
    }

    /**
     * The rows of a table in the asked property and, when dateKey is given, in start_date..end_date,
     * with the names of their property, room and the user who made them. Operational rows carry
     * the whole property (and area), as the app reads them.
     */
    private static List<JsonObject> rows(Store store, JsonObject body, String table, String dateKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : store.table(table)) {
            if (!ofProperty(body, row)) continue;
            if (dateKey != null && !inRange(str(row, dateKey), str(body, "start_date"), str(body, "end_date"))) continue;
            JsonObject property = store.find("properties", "property_id", str(row, "property_id"));
            JsonObject room = store.find("rooms", "room_id", str(row, "room_id"));
            JsonObject u = store.find("users", "user_id", str(row, "user_id"));
            JsonObject joined = "operationals".equals(table) ? merge(property, area(store, property), row) : merge(row);
            joined.addProperty("property_name", str(property, "property_name"));
            joined.addProperty("room_name", str(room, "room_name"));
            joined.addProperty("full_name", str(u, "full_name"));
            joined.addProperty("username", str(u, "username"));
            out.add(joined);
        }
        return out;
    }

    private static JsonObject list(JsonObject body, List<JsonObject> rows) {
        JsonObject result = listOf("all_data", rows);
        result.addProperty("property_id", blank(str(body, "property_id")) ? "0" : str(body, "property_id"));
        result.addProperty("start_date", str(body, "start_date"));
        result.addProperty("end_date", str(body, "end_date"));
        return ok(rows.isEmpty() ? "Tidak ada data" : "Data ditemukan", result);
    }

    private static JsonObject neraca(JsonObject kas, String in, String out) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"kas_date", "property_name", "full_name", "kas_note"}) row.addProperty(k, str(kas, k));
        row.addProperty("pemasukan", in);
        row.addProperty("pengeluaran", out);
        return row;
    }
}
