// Stand-in for the app's API server: sign-in, customer sign-up and profile edit.
package com.selvitro.homia.stub;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.UUID;

import static com.selvitro.homia.stub.Store.fail;
import static com.selvitro.homia.stub.Store.ok;
import static com.selvitro.homia.stub.Store.str;

public class UserApi {
    static void register(ApiServer server) {
        Store store = server.store;

        server.route("user/login", (body, token, user) -> {
            JsonObject u = store.find("users", "username", str(body, "username"));
            if (u == null || !str(u, "password").equals(str(body, "password"))) {
                return fail("Username atau password salah");
            }
            String issued = UUID.randomUUID().toString();
            JsonObject t = new JsonObject();
            t.addProperty("token", issued);
            t.addProperty("user_id", str(u, "user_id"));
            store.table("tokens").add(t);

            JsonObject r = new JsonObject();
            for (String k : new String[]{"user_id", "role_id", "username", "full_name", "email", "hp", "gender", "property_id", "photo_profile"}) {
                if (str(u, k) != null) r.addProperty(k, str(u, k));
            }
            r.addProperty("name", str(u, "full_name"));
            r.addProperty("token", issued);
            r.addProperty("is_active_penghuni", isTenant(store, str(u, "user_id")));
            return ok("Login berhasil", r);
        });

        server.route("customer/register_account", (body, token, user) -> {
            String username = str(body, "username"), password = str(body, "password");
            if (username == null || username.trim().isEmpty() || password == null || password.isEmpty()) {
                return fail("Username dan password harus diisi");
            }
            if (str(body, "confirm_password") != null && !password.equals(str(body, "confirm_password"))) {
                return fail("Password dan konfirmasi password tidak sama");
            }
            if (store.find("users", "username", username.trim()) != null) {
                return fail("Username sudah digunakan");
            }
            JsonObject u = new JsonObject();
            u.addProperty("user_id", store.nextId("users", "user_id"));
            u.addProperty("role_id", "3");
            u.addProperty("username", username.trim());
            u.addProperty("password", password);
            for (String k : new String[]{"full_name", "email", "hp", "gender"}) u.addProperty(k, str(body, k));
            u.addProperty("affiliate_code", username.trim().toUpperCase());
            store.table("users").add(u);
            return ok("Registrasi berhasil, silahkan login");
        });

        server.route("user/edit_account", (body, token, user) -> {
            String password = str(body, "password");
            if (password != null && !password.isEmpty() && str(body, "confirm_password") != null
                    && !password.equals(str(body, "confirm_password"))) {
                return fail("Password dan konfirmasi password tidak sama");
            }
            for (String k : new String[]{"full_name", "hp", "email", "gender"}) {
                if (str(body, k) != null) user.addProperty(k, str(body, k));
            }
            if (password != null && !password.isEmpty()) user.addProperty("password", password);
            String photo = str(body, "photo_profile");
            if (photo != null && !photo.isEmpty()) {
                String path = "profile/" + str(user, "user_id") + ".jpg";
                store.uploads.put(path, Base64.getMimeDecoder().decode(photo));
                user.addProperty("photo_profile", server.rootUrl() + "apps/uploads/" + path);
            }
            return ok("Data berhasil diubah");
        });
    }

    /** A customer lives in a room now: one of their stays is checked in. */
    static boolean isTenant(Store store, String userId) {
        for (JsonObject c : store.findAll("cico", "user_id", userId)) {
            if ("Check In".equals(str(c, "cico_status"))) return true;
        }
        return false;
    }
}
