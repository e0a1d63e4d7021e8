/*
 * Models the SOP call for a customer. user_id goes out, and the reply's status, message and a
 * single result string come back.
 */
package com.selvitro.homia.modelCust;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * customer/sop_customer: request (user_id) and reply; result is the rules text.
 */
public class SOPCustomer {

    /**
     * A primitive boolean, unlike the boxed status of the other models, so a reply without status
     * reads as false instead of null.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public boolean isStatus() {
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
