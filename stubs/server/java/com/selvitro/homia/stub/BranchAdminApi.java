// Stand-in for the app's API server: the branch_admin/* endpoints (also those the central admin screens call).
package com.selvitro.homia.stub;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import static com.selvitro.homia.stub.Store.fail;
import static com.selvitro.homia.stub.Store.inRange;
import static com.selvitro.homia.stub.Store.listOf;
import static com.selvitro.homia.stub.Store.merge;
import static com.selvitro.homia.stub.Store.ok;
import static com.selvitro.homia.stub.Store.parseDate;
import static com.selvitro.homia.stub.Store.str;

/**
 * Rows are scoped by the "property_id" sent; "0" or none means every property (the central admin
 * sends "0"). Date filters read "start_date".."end_date" in any of the app's formats. The
 * complaint and emergency lists the branch admin reads (customer/all_*) are CustomerApi's.
 */
public class BranchAdminApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(ApiServer server) {
        final Store store = server.store;

        // ---- rooms ----
        server.route("branch_admin/room_lists", (body, token, user) -> ok("", listOf("all_data", rooms(store, body))));
        server.route("branch_admin/room_lists_payment", (body, token, user) -> ok("", listOf("all_data", rooms(store, body))));

        // ---- profile menu ----
        server.route("branch_admin/private_information", (body, token, user) -> {
            JsonObject p = store.find("properties", "property_id", str(user, "property_id"));
            if (p == null) return fail("Properti tidak ditemukan");
            JsonObject info = new JsonObject();
            info.add("user_info", pick(user, "full_name", "username", "hp", "email"));
            info.add("employee_info", pick(user, "social_media", "job", "foto_ktp", "foto_diri", "tanggal_masuk",
                    "nama_kerabat", "hp_kerabat", "hubungan_kerabat", "alamat_kerabat"));
            info.add("property_info", pick(p, "property_name", "alamat", "nominal_bonus"));
            int filled = 0;
            for (JsonObject r : store.findAll("rooms", "property_id", str(p, "property_id"))) {
                if ("Filled".equals(str(r, "room_status"))) filled++;
            }
            String bonus = str(p, "nominal_bonus");
            info.addProperty("total_bonus", filled * (bonus == null || bonus.isEmpty() ? 0 : Integer.parseInt(bonus)));
            JsonObject total = new JsonObject();
            total.addProperty("total_filled", String.valueOf(filled));
            info.add("total_room_filled", total);
            return ok("", info);
        });
        server.route("branch_admin/sop_ba", (body, token, user) -> {
            JsonObject p = store.find("properties", "property_id", str(body, "property_id"));
            if (p == null) return fail("Properti tidak ditemukan");
            JsonObject o = ok("");
            o.addProperty("result", str(p, "sop_admin"));
            return o;
        });
        server.route("branch_admin/deposit_lists", (body, token, user) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : scoped(store, "deposits", body)) {
                // a deposit is dated by its stay's check-in
                JsonObject stay = store.find("cico", "cico_id", str(d, "cico_id"));
                if (!inRange(str(stay, "tanggal_checkin"), str(body, "start_date"), str(body, "end_date"))) continue;
                JsonObject row = merge(join(store, d), d);
                row.addProperty("DP_checkin", str(d, "deposit"));
                out.add(row);
            }
            return ok("", listOf("all_data", out));
        });

        // ---- tenants ----
        server.route("branch_admin/new_customer_lists", (body, token, user) -> {
            // paid bookings only: an unpaid one has no payment date to check in from
            List<JsonObject> paid = stays(store, body, "Booking");
            paid.removeIf(c -> !"Lunas".equals(str(c, "payment_status")));
            return ok("", listOf("all_data", paid));
        });
        server.route("branch_admin/active_customer_lists", (body, token, user) -> ok("", listOf("all_data", stays(store, body, "Check In"))));
        server.route("branch_admin/non_active_customer_lists", (body, token, user) -> ok("", listOf("all_data", stays(store, body, "Check Out"))));
        server.route("branch_admin/get_data_checkin", (body, token, user) -> {
            JsonObject c = store.find("cico", "cico_id", str(body, "cico_id"));
            if (c == null) return fail("Data check in tidak ditemukan");
            JsonObject r = new JsonObject();
            r.add("checkin_data", stay(store, c));
            return ok("", r);
        });
        server.route("branch_admin/checkin", (body, token, user) -> {
            JsonObject c = store.find("cico", "cico_id", str(body, "cico_id"));
            if (c == null || !"Booking".equals(str(c, "cico_status"))) return fail("Data check in tidak ditemukan");
            if (!"Lunas".equals(str(c, "payment_status"))) return fail("Booking belum dibayar");
            for (String k : new String[]{"nama_ktp", "no_ktp", "alamat_ktp", "pekerjaan", "tlp_kantor", "alamat_kantor",
                    "nama_kerabat", "hp_kerabat", "alamat_kerabat", "room_facilities_checkin"}) {
                c.addProperty(k, either(body, k, k));
            }
            c.addProperty("social_media", either(body, "social_media", "sosial_media"));
            c.addProperty("hubungan_kerabat", either(body, "hubungan_kerabat", "hub_kerabat"));
            c.addProperty("tanggal_checkin", day(str(body, "tanggal_checkin")));
            for (String k : new String[]{"foto_ktp", "foto_diri"}) {
                String photo = str(body, k);
                if (photo != null && !photo.isEmpty()) {
                    String name = k + "-" + str(c, "cico_id") + ".png";
                    store.uploads.put("penghuni/" + name, Base64.getMimeDecoder().decode(photo));
                    c.addProperty(k, name);
                }
            }
            c.addProperty("cico_status", "Check In");
            // the tenant's deposit is the booking's DP, returned at check-out
            JsonObject d = new JsonObject();
            d.addProperty("deposit_id", store.nextId("deposits", "deposit_id"));
            for (String k : new String[]{"cico_id", "user_id", "property_id", "room_id"}) d.addProperty(k, str(c, k));
            d.addProperty("deposit", str(c, "DP_checkin"));
            for (String k : new String[]{"return_dp_checkout", "return_dp", "tanggal_checkout"}) d.addProperty(k, "");
            store.table("deposits").add(d);
            JsonObject room = store.find("rooms", "room_id", str(c, "room_id"));
            if (room != null) room.addProperty("room_status", "Filled");
            return ok("Check in berhasil");
        });
        server.route("branch_admin/checkout", (body, token, user) -> {
            JsonObject c = store.find("cico", "cico_id", str(body, "cico_id"));
            if (c == null || !"Check In".equals(str(c, "cico_status"))) return fail("Data check out tidak ditemukan");
            String returned = "Full".equals(str(body, "return_dp_checkout")) ? str(c, "DP_checkin") : str(body, "return_dp");
            c.addProperty("cico_status", "Check Out");
            c.addProperty("tanggal_checkout", day(str(body, "tanggal_checkout")));
            c.addProperty("room_facilities_checkout", either(body, "room_facilities_checkout", "room_facilities_check_out"));
            c.addProperty("status_facilities_checkout", str(body, "status_facilities_checkout"));
            c.addProperty("return_dp_checkout", str(body, "return_dp_checkout"));
            c.addProperty("return_dp", returned);
            c.addProperty("keterangan_checkout", str(body, "keterangan_checkout"));
            JsonObject d = store.find("deposits", "cico_id", str(c, "cico_id"));
            if (d != null) {
                d.addProperty("return_dp_checkout", str(body, "return_dp_checkout"));
                d.addProperty("return_dp", returned);
                d.addProperty("tanggal_checkout", str(c, "tanggal_checkout"));
            }
            JsonObject room = store.find("rooms", "room_id", str(c, "room_id"));
            if (room != null) room.addProperty("room_status", "Available");
            return ok("Check out berhasil");
        });

        // ---- complaints and emergencies ----
        server.route("branch_admin/complaint_response", (body, token, user) -> {
            JsonObject c = store.find("complaints", "complaint_id", str(body, "complaint_id"));
            if (c == null) return fail("Komplain tidak ditemukan");
            c.addProperty("status", "Selesai");
            c.addProperty("user_id_responder", str(user, "user_id"));
            return ok("Komplain sudah direspon");
        });
        server.route("branch_admin/emergency_detail", (body, token, user) -> {
            JsonObject e = store.find("emergencies", "emergency_id", str(body, "emergency_id"));
            if (e == null) return fail("Emergency tidak ditemukan");
            JsonObject j = join(store, e);
            JsonObject employee = store.find("users", "user_id", str(e, "employee_id"));
            JsonObject r = new JsonObject();
            r.addProperty("customer_name", str(j, "full_name"));
            r.addProperty("property_name", str(j, "property_name"));
            r.addProperty("room_name", str(j, "room_name"));
            r.addProperty("emergency_status", str(e, "emergency_status"));
            r.addProperty("employee_name", employee == null ? "" : str(employee, "full_name"));
            r.addProperty("finished_time", str(e, "finished_time"));
            r.addProperty("keterangan", str(e, "keterangan"));
            return ok("", r);
        });
        server.route("branch_admin/emergency_response", (body, token, user) -> {
            JsonObject e = store.find("emergencies", "emergency_id", str(body, "emergency_id"));
            if (e == null) return fail("Emergency tidak ditemukan");
            if ("Selesai".equals(str(e, "emergency_status"))) return fail("Emergency sudah selesai");
            e.addProperty("emergency_status", "Selesai");
            e.addProperty("employee_id", str(user, "user_id"));
            e.addProperty("finished_time", LocalDateTime.now().format(TIME));
            e.addProperty("keterangan", str(body, "keterangan"));
            return ok("Emergency sudah ditangani");
        });

        // ---- leave ----
        server.route("branch_admin/leave_all", (body, token, user) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : store.findAll("leaves", "user_id", str(user, "user_id"))) {
                if (inRange(str(l, "created_time"), str(body, "start_date"), str(body, "end_date"))
                        || overlaps(l, str(body, "start_date"), str(body, "end_date"))) {
                    out.add(merge(join(store, l), l));
                }
            }
            return ok("", listOf("all_data", out));
        });
        server.route("branch_admin/leave_input", (body, token, user) -> {
            String from = day(str(body, "date_from")), to = day(str(body, "date_to"));
            if (from == null || to == null || blank(str(body, "leave_note"))) return fail("Semua kolom harus diisi");
            if (parseDate(to).isBefore(parseDate(from))) return fail("Tanggal akhir sebelum tanggal mulai");
            JsonObject l = new JsonObject();
            l.addProperty("leave_id", store.nextId("leaves", "leave_id"));
            l.addProperty("user_id", str(user, "user_id"));
            l.addProperty("property_id", str(user, "property_id"));
            l.addProperty("date_from", from);
            l.addProperty("date_to", to);
            l.addProperty("leave_note", str(body, "leave_note"));
            l.addProperty("leave_status", "Menunggu Persetujuan");
            l.addProperty("leave_note_responder", "");
            l.addProperty("user_id_responder", "");
            l.addProperty("created_time", LocalDateTime.now().format(TIME));
            store.table("leaves").add(l);
            return ok("Pengajuan ijin berhasil dikirim");
        });
        server.route("branch_admin/leave_detail", (body, token, user) -> {
            JsonObject l = store.find("leaves", "leave_id", str(body, "leave_id"));
            return l == null ? fail("Data ijin tidak ditemukan") : ok("", pick(l, "date_from", "date_to", "leave_note"));
        });
        server.route("branch_admin/leave_update", (body, token, user) -> {
            JsonObject l = store.find("leaves", "leave_id", str(body, "leave_id"));
            if (l == null) return fail("Data ijin tidak ditemukan");
            String from = day(str(body, "date_from")), to = day(str(body, "date_to"));
            if (from == null || to == null || blank(str(body, "leave_note"))) return fail("Semua kolom harus diisi");
            if (parseDate(to).isBefore(parseDate(from))) return fail("Tanggal akhir sebelum tanggal mulai");
            l.addProperty("date_from", from);
            l.addProperty("date_to", to);
            l.addProperty("leave_note", str(body, "leave_note"));
            return ok("Pengajuan ijin berhasil diubah");
        });

        // ---- operational costs ----
        server.route("branch_admin/operational_all", (body, token, user) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : scoped(store, "operationals", body)) {
                if (!inRange(str(o, "operational_datetime"), str(body, "start_date"), str(body, "end_date"))) continue;
                JsonObject row = merge(store.find("properties", "property_id", str(o, "property_id")), o);
                // the item's int fields take numbers only: an empty text would break the whole list
                for (String k : new String[]{"nominal_bonus", "is_bonus", "user_id_responder"}) {
                    if (blank(str(row, k))) row.addProperty(k, "0");
                }
                JsonObject u = store.find("users", "user_id", str(o, "user_id"));
                row.addProperty("username", str(u, "username"));
                out.add(row);
            }
            JsonObject r = listOf("all_data", out);
            r.addProperty("property_id", str(body, "property_id"));
            r.addProperty("start_date", str(body, "start_date"));
            r.addProperty("end_date", str(body, "end_date"));
            return ok("", r);
        });
        server.route("branch_admin/operational_input", (body, token, user) -> {
            String date = day(str(body, "operational_date"));
            if (date == null || !number(str(body, "operational_price")) || blank(str(body, "operational_note"))) return fail("Semua kolom harus diisi");
            JsonObject o = new JsonObject();
            o.addProperty("operational_id", store.nextId("operationals", "operational_id"));
            o.addProperty("user_id", str(user, "user_id"));
            o.addProperty("property_id", str(user, "property_id"));
            o.addProperty("operational_price", str(body, "operational_price"));
            o.addProperty("operational_note", str(body, "operational_note"));
            o.addProperty("operational_datetime", date + " " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")));
            o.addProperty("operational_status", "Menunggu Respon");
            o.addProperty("user_id_responder", "0");
            o.addProperty("operational_note_responder", "");
            store.table("operationals").add(o);
            return ok("Biaya operasional berhasil disimpan");
        });
        server.route("branch_admin/operational_detail", (body, token, user) -> {
            JsonObject o = store.find("operationals", "operational_id", str(body, "operational_id"));
            return o == null ? fail("Data operasional tidak ditemukan")
                    : ok("", pick(o, "operational_price", "operational_datetime", "operational_note"));
        });
        server.route("branch_admin/operational_update", (body, token, user) -> {
            JsonObject o = store.find("operationals", "operational_id", str(body, "operational_id"));
            if (o == null) return fail("Data operasional tidak ditemukan");
            String date = day(str(body, "operational_date"));
            if (date == null || !number(str(body, "operational_price")) || blank(str(body, "operational_note"))) return fail("Semua kolom harus diisi");
            String time = str(o, "operational_datetime");
            o.addProperty("operational_price", str(body, "operational_price"));
            o.addProperty("operational_note", str(body, "operational_note"));
            o.addProperty("operational_datetime", date + (time != null && time.contains(" ") ? time.substring(time.indexOf(' ')) : " 00:00:00"));
            return ok("Biaya operasional berhasil diubah");
        });

        // ---- income and expense (kas) ----
        kas(server, "income", "incomes", "Pemasukan");
        kas(server, "expense", "expenses", "Pengeluaran");
        server.route("branch_admin/neraca_keuangan", (body, token, user) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject k : scoped(store, "incomes", body)) rows.add(neracaRow(store, k, true));
            for (JsonObject k : scoped(store, "expenses", body)) rows.add(neracaRow(store, k, false));
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "kas_date")));
            long total = 0;
            for (JsonObject r : rows) {
                total += Long.parseLong(str(r, "pemasukan")) - Long.parseLong(str(r, "pengeluaran"));
                r.addProperty("total_neraca", String.valueOf(total));
            }
            return ok("", listOf("all_datas", rows));
        });
    }

    /** The five kas endpoints of one kind: <kind>_all, _input, _detail, _update, _delete. */
    private static void kas(ApiServer server, String kind, String table, String label) {
        final Store store = server.store;
        server.route("branch_admin/" + kind + "_all", (body, token, user) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject k : scoped(store, table, body)) {
                if (inRange(str(k, "kas_date"), str(body, "start_date"), str(body, "end_date"))) out.add(merge(join(store, k), k));
            }
            return ok("", listOf("all_data", out));
        });
        server.route("branch_admin/" + kind + "_input", (body, token, user) -> {
            String date = day(str(body, "kas_date"));
            if (date == null || !number(str(body, "kas_price")) || blank(str(body, "kas_note"))) return fail("Semua kolom harus diisi");
            JsonObject k = new JsonObject();
            k.addProperty("kas_id", store.nextId(table, "kas_id"));
            k.addProperty("user_id", str(user, "user_id"));
            k.addProperty("property_id", str(user, "property_id"));
            k.addProperty("kas_price", str(body, "kas_price"));
            k.addProperty("kas_note", str(body, "kas_note"));
            k.addProperty("kas_date", date);
            store.table(table).add(k);
            return ok(label + " berhasil disimpan");
        });
        server.route("branch_admin/" + kind + "_detail", (body, token, user) -> {
            JsonObject k = store.find(table, "kas_id", str(body, "kas_id"));
            return k == null ? fail("Data " + kind + " tidak ditemukan") : ok("", pick(k, "kas_price", "kas_date", "kas_note"));
        });
        server.route("branch_admin/" + kind + "_update", (body, token, user) -> {
            JsonObject k = store.find(table, "kas_id", str(body, "kas_id"));
            if (k == null) return fail("Data " + kind + " tidak ditemukan");
            String date = day(str(body, "kas_date"));
            if (date == null || !number(str(body, "kas_price")) || blank(str(body, "kas_note"))) return fail("Semua kolom harus diisi");
            k.addProperty("kas_price", str(body, "kas_price"));
            k.addProperty("kas_note", str(body, "kas_note"));
            k.addProperty("kas_date", date);
            return ok(label + " berhasil diubah");
        });
        server.route("branch_admin/" + kind + "_delete", (body, token, user) ->
                store.remove(table, "kas_id", str(body, "kas_id")) ? ok(label + " berhasil dihapus") : fail("Data " + kind + " tidak ditemukan"));
    }

    private static JsonObject neracaRow(Store store, JsonObject k, boolean income) {
        JsonObject j = join(store, k);
        JsonObject r = new JsonObject();
        r.addProperty("kas_date", str(k, "kas_date"));
        r.addProperty("property_name", str(j, "property_name"));
        r.addProperty("full_name", str(j, "full_name"));
        r.addProperty("kas_note", str(k, "kas_note"));
        r.addProperty("pemasukan", income ? str(k, "kas_price") : "0");
        r.addProperty("pengeluaran", income ? "0" : str(k, "kas_price"));
        return r;
    }

    /** Rows of the property sent; "0" or none: every property. */
    private static List<JsonObject> scoped(Store store, String table, JsonObject body) {
        String p = str(body, "property_id");
        return p == null || p.isEmpty() || "0".equals(p) ? new ArrayList<>(store.table(table)) : store.findAll(table, "property_id", p);
    }

    private static List<JsonObject> rooms(Store store, JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject room : scoped(store, "rooms", body)) {
            if ("1".equals(str(room, "is_deleted"))) continue;
            JsonObject row = merge(store.find("properties", "property_id", str(room, "property_id")),
                    store.find("room_types", "room_type_id", str(room, "room_type_id")), room);
            String payment = "-";
            for (JsonObject c : store.findAll("cico", "room_id", str(room, "room_id"))) {
                if (!"Check Out".equals(str(c, "cico_status"))) payment = str(c, "payment_status");
            }
            row.addProperty("payment_status", payment);
            out.add(row);
        }
        return out;
    }

    private static List<JsonObject> stays(Store store, JsonObject body, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : scoped(store, "cico", body)) {
            if (status.equals(str(c, "cico_status"))) out.add(stay(store, c));
        }
        return out;
    }

    /** A stay with its tenant, room, room type and property, under the keys the check-in/out screens read. */
    private static JsonObject stay(Store store, JsonObject c) {
        JsonObject room = store.find("rooms", "room_id", str(c, "room_id"));
        JsonObject type = room == null ? null : store.find("room_types", "room_type_id", str(room, "room_type_id"));
        JsonObject row = merge(join(store, c), type, c);
        row.addProperty("role_id", "3");
        row.addProperty("fasilitas_umum", str(type, "room_type_facilities"));
        row.addProperty("sosial_media", str(c, "social_media"));
        row.addProperty("hub_kerabat", str(c, "hubungan_kerabat"));
        return row;
    }

    /** The tenant's name and contact, the room name and the property of a row with user_id, room_id, property_id. */
    private static JsonObject join(Store store, JsonObject row) {
        JsonObject u = store.find("users", "user_id", str(row, "user_id"));
        JsonObject out = merge(store.find("properties", "property_id", str(row, "property_id")),
                pick(u, "full_name", "hp", "email", "username"),
                pick(store.find("rooms", "room_id", str(row, "room_id")), "room_name", "room_code"));
        return out;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            String v = str(from, k);
            o.addProperty(k, v == null ? "" : v);
        }
        return o;
    }

    private static boolean overlaps(JsonObject leave, String from, String to) {
        LocalDate f = parseDate(from), t = parseDate(to), a = parseDate(str(leave, "date_from")), b = parseDate(str(leave, "date_to"));
        if (f == null || t == null || a == null || b == null) return false;
        return !b.isBefore(f) && !a.isAfter(t);
    }

    /** The date as yyyy-MM-dd, or null. */
    private static String day(String s) {
        LocalDate d = parseDate(s);
        return d == null ? null : d.toString();
    }

    private static String either(JsonObject body, String a, String b) {
        return str(body, a) != null ? str(body, a) : str(body, b);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean number(String s) {
        return s != null && s.matches("\\d+");
    }
}
