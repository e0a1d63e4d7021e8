/*
 * Gson model whose setters fill the request keys user_id, complaint and complaint_foto, and whose
 * getters read status and message from the reply.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * customer/input_complaint: request and reply.
 */
public class Complain {

    /**
     * This is a boxed Boolean, so when the reply lacks status, getStatus returns null. Unboxing
     * that null in a condition throws.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("complaint")
    @Expose
    private String complaint;
    @SerializedName("complaint_foto")
    @Expose
    private String complaintFoto;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setUser_id(String userId) {
        this.userId = userId;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public void setComplaint_foto(String complaintFoto) {
        this.complaintFoto = complaintFoto;
    }
}
