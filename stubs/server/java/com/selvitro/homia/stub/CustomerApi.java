// Stand-in for the app's API server: the customer/* and payment/* endpoints and the payment page.
package com.selvitro.homia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import static com.selvitro.homia.stub.Store.fail;
import static com.selvitro.homia.stub.Store.listOf;
import static com.selvitro.homia.stub.Store.merge;
import static com.selvitro.homia.stub.Store.ok;
import static com.selvitro.homia.stub.Store.str;

/**
 * Search and booking for customers, the tenant's room, rules, bills, affiliate, contact and
 * complaint endpoints, and the payment page: GET /payment/&lt;order_id&gt; shows the bill with a
 * pay link; GET /payment/&lt;order_id&gt;/pay marks it paid and redirects to the address that the
 * app's screen which asked for the payment URL watches (BookingConfirmationFragment's and
 * PaymentFragment's differ).
 */
public class CustomerApi {
    static final String[] TIPE_SEWA = {"", "Bulanan", "Mingguan", "Harian"};
    static final String[] PRICE_KEY = {"", "harga_room_bulanan", "harga_room_mingguan", "harga_room_harian"};
    static final String CURRENT_BILL = "Tagihan bulan ini sudah keluar, silahkan lakukan pembayaran";
    /** Where the app's payment screens stop: MidtransPaymentActivity (book_detail_api), PaymentFragment (extend_lease_api). */
    static final String BOOKING_FINISH = "http://app-host.example/apps/payment/finish?order_id=";
    static final String BILL_FINISH = "http://rooms.example/apps/payment/finish?order_id=";

    static void register(ApiServer server) {
        Store store = server.store;

        server.route("customer/search_dropdown", (body, token, user) -> {
            JsonArray areas = new JsonArray();
            for (JsonObject a : store.table("areas")) {
                JsonObject o = new JsonObject();
                o.addProperty("area_id", str(a, "area_id"));
                o.addProperty("area_name", str(a, "area_name"));
                areas.add(o);
            }
            JsonObject tipe = new JsonObject();
            for (int i = 1; i <= 3; i++) tipe.addProperty(String.valueOf(i), TIPE_SEWA[i]);
            JsonObject sorting = new JsonObject();
            sorting.addProperty("DISTANCE", "Terdekat");
            sorting.addProperty("LOWEST_PRICE", "Harga Terendah");
            sorting.addProperty("HIGHEST_PRICE", "Harga Tertinggi");
            JsonObject r = new JsonObject();
            r.add("all_areas", areas);
            r.add("all_tipe_sewa", tipe);
            r.add("all_sorting", sorting);
            return ok("OK", r);
        });

        // One row per property of the area (area "0" = all) with a free room, priced by its
        // cheapest free room type for the rental type, sorted as asked.
        server.route("customer/search_result", (body, token, user) -> {
            int tipe = tipeSewa(body);
            LocalDate date = Store.parseDate(str(body, "tanggal_checkin"));
            if (tipe == 0) return fail("Tipe sewa tidak valid");
            if (date == null) return fail("Tanggal check-in tidak valid");
            if (date.isBefore(LocalDate.now())) return fail("Tanggal check-in sudah lewat");
            String area = str(body, "area_id");
            String sort = str(body, "sort_by") == null ? "DISTANCE" : str(body, "sort_by");
            double lat = num(str(body, "latitude")), lng = num(str(body, "longitude"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : store.table("properties")) {
                if ("1".equals(str(p, "is_deleted"))) continue;
                if (area != null && !"0".equals(area) && !area.equals(str(p, "area_id"))) continue;
                JsonObject best = null;
                for (JsonObject t : freeRoomTypes(store, str(p, "property_id"))) {
                    if (best == null || price(t, tipe) < price(best, tipe)) best = t;
                }
                if (best == null) continue;
                JsonObject row = merge(p, store.find("areas", "area_id", str(p, "area_id")), best,
                        freeRoom(store, str(best, "room_type_id")), p);
                row.addProperty("harga", price(best, tipe));
                row.addProperty("distance", Math.hypot(num(str(p, "latitude")) - lat, num(str(p, "longitude")) - lng));
                rows.add(row);
            }
            Comparator<JsonObject> byPrice = Comparator.comparingInt(o -> o.get("harga").getAsInt());
            if ("LOWEST_PRICE".equals(sort)) rows.sort(byPrice);
            else if ("HIGHEST_PRICE".equals(sort)) rows.sort(byPrice.reversed());
            else rows.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
            JsonObject r = listOf("search_result", rows);
            r.addProperty("sort_by", sort);
            r.addProperty("tipe_sewa_id", String.valueOf(tipe));
            r.addProperty("area_id", area);
            r.addProperty("tanggal_checkin", date.toString());
            return ok("OK", r);
        });

        server.route("customer/search_detail", (body, token, user) -> {
            JsonObject p = store.find("properties", "property_id", str(body, "property_id"));
            if (p == null) return fail("Properti tidak ditemukan");
            List<JsonObject> types = freeRoomTypes(store, str(p, "property_id"));
            JsonArray all = new JsonArray();
            for (JsonObject t : types) all.add(merge(freeRoom(store, str(t, "room_type_id")), t));
            // a full property has no free room type: its data then comes with its first room type
            JsonObject first = all.size() > 0 ? all.get(0).getAsJsonObject() : store.find("room_types", "property_id", str(p, "property_id"));
            JsonObject r = new JsonObject();
            r.addProperty("property_id", str(p, "property_id"));
            r.addProperty("tanggal_checkin", str(body, "tanggal_checkin"));
            r.addProperty("tipe_sewa_id", str(body, "tipe_sewa_id"));
            r.add("property_data", merge(first, store.find("areas", "area_id", str(p, "area_id")), p));
            r.add("all_room_types", all);
            return ok("OK", r);
        });

        // Holds a free room of the type for the customer and opens its first bill.
        server.route("payment/book_detail_api", (body, token, user) -> {
            int tipe = tipeSewa(body);
            LocalDate date = Store.parseDate(str(body, "tanggal_checkin"));
            JsonObject t = store.find("room_types", "room_type_id", str(body, "room_type_id"));
            if (tipe == 0) return fail("Tipe sewa tidak valid");
            if (date == null || date.isBefore(LocalDate.now())) return fail("Tanggal check-in tidak valid");
            if (t == null || !str(t, "property_id").equals(str(body, "property_id"))) return fail("Tipe kamar tidak ditemukan");
            JsonObject room = freeRoom(store, str(t, "room_type_id"));
            if (room == null) return fail("Kamar tidak tersedia");
            String code = str(body, "affiliate_code") == null ? "" : str(body, "affiliate_code").trim();
            JsonObject referrer = code.isEmpty() ? null : store.find("users", "affiliate_code", code);
            if (!code.isEmpty() && (referrer == null || str(referrer, "user_id").equals(str(user, "user_id")))) {
                return fail("Kode affiliate tidak valid");
            }
            JsonObject p = store.find("properties", "property_id", str(t, "property_id"));
            String cicoId = store.nextId("cico", "cico_id");
            String order = "ORD-B" + cicoId;
            JsonObject c = new JsonObject();
            c.addProperty("cico_id", cicoId);
            c.addProperty("order_id", order);
            c.addProperty("payment_id", store.nextId("bills", "bill_id"));
            c.addProperty("user_id", str(user, "user_id"));
            c.addProperty("property_id", str(p, "property_id"));
            c.addProperty("room_id", str(room, "room_id"));
            c.addProperty("tipe_sewa_id", String.valueOf(tipe));
            c.addProperty("cico_status", "Booking");
            c.addProperty("DP_checkin", str(p, "DP"));
            c.addProperty("tanggal_checkin", date.toString());
            c.addProperty("tanggal_terakhir_bayar", "");
            c.addProperty("tanggal_tagihan_selanjutnya", date.toString());
            c.addProperty("payment_status", "Belum Lunas");
            c.addProperty("affiliate_code", code);
            store.table("cico").add(c);
            room.addProperty("room_status", "Booked");
            addBill(store, c, order, date, price(t, tipe), "booking").addProperty("finish", BOOKING_FINISH);
            return ok("Booking berhasil, silahkan lakukan pembayaran", new JsonPrimitive(payUrl(server, order)));
        });

        // The payment page of the customer's open bill (booking or monthly).
        server.route("payment/extend_lease_api", (body, token, user) -> {
            JsonObject bill = openBill(store, str(user, "user_id"));
            if (bill == null) return fail("Tidak ada tagihan");
            bill.addProperty("finish", BILL_FINISH);
            return ok("OK", new JsonPrimitive(payUrl(server, str(bill, "order_id"))));
        });

        server.route("customer/list_booking", (body, token, user) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : store.findAll("bills", "user_id", str(user, "user_id"))) rows.add(b);
            rows.sort(Comparator.comparing((JsonObject b) -> str(b, "tanggal")).reversed());
            JsonObject r = listOf("tagihan_history", rows);
            r.addProperty("tagihan_sekarang", openBill(store, str(user, "user_id")) != null ? CURRENT_BILL : "Belum ada tagihan");
            return ok("OK", r);
        });

        server.route("customer/my_room", (body, token, user) -> {
            JsonObject stay = stay(store, user);
            if (stay == null) return fail("Anda belum memiliki kamar");
            JsonObject room = store.find("rooms", "room_id", str(stay, "room_id"));
            JsonObject type = store.find("room_types", "room_type_id", str(room, "room_type_id"));
            JsonObject p = store.find("properties", "property_id", str(stay, "property_id"));
            JsonObject r = new JsonObject();
            r.addProperty("room_image_url", server.rootUrl() + "apps/uploads/properti/" + str(p, "property_image"));
            r.add("room_data", merge(p, store.find("areas", "area_id", str(p, "area_id")), type, room, stay));
            return ok("OK", r);
        });

        server.route("customer/sop_customer", (body, token, user) -> {
            JsonObject stay = stay(store, user);
            if (stay == null) return fail("Anda belum memiliki kamar");
            return ok("OK", new JsonPrimitive(
                    str(store.find("properties", "property_id", str(stay, "property_id")), "sop_customer")));
        });

        server.route("customer/affiliate", (body, token, user) -> {
            JsonObject r = listOf("affiliate_obtained", store.findAll("affiliates", "user_id", str(user, "user_id")));
            r.addProperty("affiliate_code", str(user, "affiliate_code"));
            return ok("OK", r);
        });

        server.route("customer/wa_button", (body, token, user) -> {
            JsonObject stay = stay(store, user);
            if (stay == null) return fail("Anda belum memiliki kamar");
            JsonObject r = new JsonObject();
            r.addProperty("no_wa", str(store.find("properties", "property_id", str(stay, "property_id")), "no_wa"));
            return ok("OK", r);
        });

        server.route("customer/emergency_button", (body, token, user) -> {
            JsonObject stay = stay(store, user);
            if (stay == null) return fail("Anda belum memiliki kamar");
            JsonObject e = new JsonObject();
            e.addProperty("emergency_id", store.nextId("emergencies", "emergency_id"));
            e.addProperty("user_id", str(user, "user_id"));
            e.addProperty("property_id", str(stay, "property_id"));
            e.addProperty("room_id", str(stay, "room_id"));
            e.addProperty("latitude", str(body, "latitude"));
            e.addProperty("longitude", str(body, "longitude"));
            e.addProperty("emergency_status", "Butuh Bantuan");
            e.addProperty("created_time", now());
            e.addProperty("employee_id", "");
            e.addProperty("finished_time", "");
            e.addProperty("keterangan", "");
            store.table("emergencies").add(e);
            return ok("Permintaan bantuan darurat sudah dikirim ke pengelola");
        });

        server.route("customer/input_complaint", (body, token, user) -> {
            JsonObject stay = stay(store, user);
            String text = str(body, "complaint");
            if (stay == null) return fail("Anda belum memiliki kamar");
            if (text == null || text.trim().isEmpty()) return fail("Keluhan harus terisi");
            JsonObject c = new JsonObject();
            String id = store.nextId("complaints", "complaint_id");
            c.addProperty("complaint_id", id);
            c.addProperty("user_id", str(user, "user_id"));
            c.addProperty("property_id", str(stay, "property_id"));
            c.addProperty("room_id", str(stay, "room_id"));
            c.addProperty("complaint", text);
            String photo = str(body, "complaint_foto");
            if (photo != null && !photo.isEmpty()) {
                store.uploads.put("complaint/" + id + ".jpg", Base64.getMimeDecoder().decode(photo));
                c.addProperty("complaint_foto", id + ".jpg");
            } else {
                c.addProperty("complaint_foto", "");
            }
            c.addProperty("status", "Menunggu Respon");
            c.addProperty("created_time", now());
            store.table("complaints").add(c);
            return ok("Keluhan berhasil dikirim");
        });

        // Lists the branch admin screens read (role 2: their property) and a customer's own.
        server.route("customer/all_complaint", (body, token, user) ->
                ok("OK", listOf("all_data", reports(store, "complaints", body, user))));
        server.route("customer/all_emergency", (body, token, user) ->
                ok("OK", listOf("all_data", reports(store, "emergencies", body, user))));

        server.http().createContext("/payment/", ex -> payPage(server, ex));
    }

    /** The rows of table in the sent date range, of the admin's property or the customer's own, newest first, with names joined. */
    static List<JsonObject> reports(Store store, String table, JsonObject body, JsonObject user) {
        boolean admin = "2".equals(str(user, "role_id"));
        String property = str(body, "property_id") != null ? str(body, "property_id") : str(user, "property_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : store.table(table)) {
            boolean mine = admin ? str(row, "property_id").equals(property) : str(row, "user_id").equals(str(user, "user_id"));
            if (!mine || !Store.inRange(str(row, "created_time"), str(body, "start_date"), str(body, "end_date"))) continue;
            JsonObject u = store.find("users", "user_id", str(row, "user_id"));
            JsonObject r = merge(row);
            r.addProperty("full_name", str(u, "full_name"));
            r.addProperty("room_name", str(store.find("rooms", "room_id", str(row, "room_id")), "room_name"));
            r.addProperty("property_name", str(store.find("properties", "property_id", str(row, "property_id")), "property_name"));
            out.add(r);
        }
        out.sort(Comparator.comparing((JsonObject r) -> str(r, "created_time")).reversed());
        return out;
    }

    /** GET /payment/ORD: the bill and a pay link; GET /payment/ORD/pay: paid, then off to the app's finish address. */
    static void payPage(ApiServer server, HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().substring("/payment/".length()).split("/");
        Store store = server.store;
        String html, location = null;
        synchronized (store) {
            JsonObject bill = store.find("bills", "order_id", parts[0]);
            if (bill == null) {
                html = "<html><body><p>Tagihan tidak ditemukan</p></body></html>";
            } else if (parts.length > 1 && "pay".equals(parts[1])) {
                markPaid(store, bill);
                // back to the screen that asked for the payment URL
                location = (str(bill, "finish") != null ? str(bill, "finish") : BILL_FINISH) + parts[0];
                html = "<html><body><a href=\"" + location + "\">Kembali ke aplikasi</a></body></html>";
            } else {
                html = "<html><body><h3>Pembayaran " + parts[0] + "</h3><p>" + str(bill, "tipe_sewa") + " " + str(bill, "tanggal")
                        + "</p><p>Rp " + str(bill, "nominal") + " (" + str(bill, "payment_status") + ")</p>"
                        + "<a id=\"pay\" href=\"/payment/" + parts[0] + "/pay\">Bayar</a></body></html>";
            }
        }
        if (location != null) ex.getResponseHeaders().set("Location", location);
        byte[] data = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        ex.sendResponseHeaders(location != null ? 302 : 200, data.length);
        ex.getResponseBody().write(data);
        ex.close();
    }

    /** The bill is paid; its stay is paid up to the next period, and a referrer earns the property's bonus once. */
    static void markPaid(Store store, JsonObject bill) {
        if ("Lunas".equals(str(bill, "payment_status"))) return;
        bill.addProperty("payment_status", "Lunas");
        JsonObject c = store.find("cico", "cico_id", str(bill, "cico_id"));
        if (c == null) return;
        LocalDate paid = Store.parseDate(str(bill, "tanggal"));
        int tipe = Integer.parseInt(str(c, "tipe_sewa_id"));
        c.addProperty("payment_status", "Lunas");
        c.addProperty("tanggal_terakhir_bayar", paid.toString());
        c.addProperty("tanggal_tagihan_selanjutnya", (tipe == 1 ? paid.plusMonths(1) : tipe == 2 ? paid.plusWeeks(1) : paid.plusDays(1)).toString());
        JsonObject referrer = str(c, "affiliate_code") == null || str(c, "affiliate_code").isEmpty()
                ? null : store.find("users", "affiliate_code", str(c, "affiliate_code"));
        if ("booking".equals(str(bill, "kind")) && referrer != null) {
            JsonObject p = store.find("properties", "property_id", str(c, "property_id"));
            JsonObject a = new JsonObject();
            a.addProperty("affiliate_id", store.nextId("affiliates", "affiliate_id"));
            a.addProperty("user_id", str(referrer, "user_id"));
            a.addProperty("obtained_user_id", str(c, "user_id"));
            a.addProperty("full_name", str(store.find("users", "user_id", str(c, "user_id")), "full_name"));
            a.addProperty("property_name", str(p, "property_name"));
            a.addProperty("nominal_bonus", str(p, "nominal_bonus") == null || str(p, "nominal_bonus").isEmpty() ? "0" : str(p, "nominal_bonus"));
            a.addProperty("created_time", now());
            store.table("affiliates").add(a);
        }
    }

    static JsonObject addBill(Store store, JsonObject stay, String order, LocalDate date, int nominal, String kind) {
        JsonObject b = new JsonObject();
        b.addProperty("bill_id", store.nextId("bills", "bill_id"));
        b.addProperty("order_id", order);
        b.addProperty("cico_id", str(stay, "cico_id"));
        b.addProperty("user_id", str(stay, "user_id"));
        b.addProperty("property_id", str(stay, "property_id"));
        b.addProperty("tipe_sewa", TIPE_SEWA[Integer.parseInt(str(stay, "tipe_sewa_id"))]);
        b.addProperty("tanggal", date.toString());
        b.addProperty("nominal", String.valueOf(nominal));
        b.addProperty("payment_status", "Belum Lunas");
        b.addProperty("kind", kind);
        store.table("bills").add(b);
        return b;
    }

    /** The customer's oldest unpaid bill, or null. */
    static JsonObject openBill(Store store, String userId) {
        JsonObject open = null;
        for (JsonObject b : store.findAll("bills", "user_id", userId)) {
            if (!"Lunas".equals(str(b, "payment_status")) && (open == null || str(b, "tanggal").compareTo(str(open, "tanggal")) < 0)) open = b;
        }
        return open;
    }

    /** The customer's checked-in stay, or null. */
    static JsonObject stay(Store store, JsonObject user) {
        for (JsonObject c : store.findAll("cico", "user_id", str(user, "user_id"))) {
            if ("Check In".equals(str(c, "cico_status"))) return c;
        }
        return null;
    }

    static List<JsonObject> freeRoomTypes(Store store, String propertyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.findAll("room_types", "property_id", propertyId)) {
            if (!"1".equals(str(t, "is_deleted")) && freeRoom(store, str(t, "room_type_id")) != null) out.add(t);
        }
        return out;
    }

    static JsonObject freeRoom(Store store, String roomTypeId) {
        for (JsonObject r : store.findAll("rooms", "room_type_id", roomTypeId)) {
            if ("Available".equals(str(r, "room_status")) && !"1".equals(str(r, "is_deleted"))) return r;
        }
        return null;
    }

    /** 1..3 from tipe_sewa_id, 0 when missing or out of range. */
    static int tipeSewa(JsonObject body) {
        try {
            int t = Integer.parseInt(str(body, "tipe_sewa_id"));
            return t >= 1 && t <= 3 ? t : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static int price(JsonObject roomType, int tipe) {
        return Integer.parseInt(str(roomType, PRICE_KEY[tipe]));
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String payUrl(ApiServer server, String order) {
        return server.rootUrl() + "payment/" + order;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
