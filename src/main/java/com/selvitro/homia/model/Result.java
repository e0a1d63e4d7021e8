/*
 * Read-only Gson target for the user object inside the login reply. Each field is filled from its
 * JSON key and exposed through a getter, and Login.getResult returns it.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user in the user/login reply.
 */
public class Result {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("role_id")
    @Expose
    private String roleId;
    @SerializedName("property_id")
    @Expose
    private String propertyId;
    /**
     * The token is kept exactly as received; this class neither checks it nor copies it anywhere
     * else.
     */
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("hp")
    @Expose
    private String hp;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("photo_profile")
    @Expose
    private String photoProfile;
    /**
     * Kept as a string, not a boolean, so callers compare against the raw value the server sends.
     */
    @SerializedName("is_active_penghuni")
    @Expose
    private String isActivePenghuni;

    public String getUserId() {
        return userId;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public String getToken() {
        return token;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getHp() {
        return hp;
    }

    public String getUsername() {
        return username;
    }

    public String getPhotoProfile() {
        return photoProfile;
    }

    public String getIs_active_penghuni() {
        return isActivePenghuni;
    }

    /**
     * Deserialization accepts either full_name or name, and when both appear Gson keeps the last
     * one read. Serialization always writes full_name.
     */
    @SerializedName(value = "full_name", alternate = {"name"})
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
