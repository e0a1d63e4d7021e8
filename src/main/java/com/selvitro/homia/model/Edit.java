/*
 * Gson model for an account edit. Nine setters fill the request fields, from user_id through
 * confirm_password, and any field left unset stays null. The reply is read with isStatus and
 * getMessage.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * user/edit_account: request and reply.
 */
public class Edit {

    /**
     * This field is primitive, so an absent status reads as false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("hp")
    @Expose
    private String hp;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("photo_profile")
    @Expose
    private String photoProfile;
    /**
     * Password and its confirmation go out under separate keys, and nothing in this class checks
     * that they match.
     */
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("confirm_password")
    @Expose
    private String confirmPassword;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setUser_id(String userId) {
        this.userId = userId;
    }

    public void setFull_name(String fullName) {
        this.fullName = fullName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHp(String hp) {
        this.hp = hp;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setPhoto_profile(String photoProfile) {
        this.photoProfile = photoProfile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirm_password(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
