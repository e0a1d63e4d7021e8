/*
 * Sends username and password, and decodes the reply's status, message and signed-in user into the
 * same object; the credentials have setters only and are never read back.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * user/login: request (username, password) and reply; result is the signed-in user.
 */
public class Login {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Resolves to com.selvitro.homia.model.Result, because Login declares no nested Result.
     */
    @SerializedName("result")
    @Expose
    private Result result;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
