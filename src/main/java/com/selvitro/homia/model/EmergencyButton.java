/*
 * Carries both sides of one call in a single Gson-mapped object: the caller fills user_id,
 * latitude and longitude through setters, and the decoded reply is read through getStatus and
 * getMessage. Coordinates travel as strings, so no number format is applied here.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * customer/emergency_button: request and reply.
 */
public class EmergencyButton {

    /**
     * This is a boxed Boolean, so a reply that lacks the status key decodes to null rather than
     * false.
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
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setUser_id(String userId) {
        this.userId = userId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
