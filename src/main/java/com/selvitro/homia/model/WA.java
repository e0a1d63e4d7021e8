/*
 * Sends user_id and decodes status, message and a nested result that carries the no_wa string.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * customer/wa_button: request (user_id) and reply with the WhatsApp number.
 */
public class WA {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private Result result;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public void setUser_id(String userId) {
        this.userId = userId;
    }

    /**
     * Shadows com.selvitro.homia.model.Result within WA. getNo_wa returns null if the reply omits
     * no_wa, and the value is neither validated nor reformatted here.
     */
    public static class Result {

        @SerializedName("no_wa")
        @Expose
        private String noWa;

        public String getNo_wa() {
            return noWa;
        }
    }
}
