/*
 * The caller sets user_id; with Gson's default settings a fresh object serializes only that key
 * because the null reply fields are skipped, and the reply's result is a single string rather than
 * a nested object.
 */
package com.selvitro.homia.modelBA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * payment/extend_lease_api: request (user_id) and reply; result is the payment page URL.
 */
public class Extend_Lease_API {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public void setUser_id(String userId) {
        this.userId = userId;
    }
}
