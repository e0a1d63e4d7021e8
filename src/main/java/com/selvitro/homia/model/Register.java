/*
 * The account sign-up request and its reply share one Gson-mapped object. The caller fills the
 * seven profile and credential fields through setters, and reads status and message back after
 * decoding.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * customer/register_account: request and reply.
 */
public class Register {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("hp")
    @Expose
    private String hp;
    /**
     * gender and hp are free strings, with no allowed-value check on this side.
     */
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * Sent exactly as given; nothing in this class compares it with password.
     */
    @SerializedName("confirm_password")
    @Expose
    private String confirmPassword;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setFull_name(String fullName) {
        this.fullName = fullName;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHp(String hp) {
        this.hp = hp;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirm_password(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
