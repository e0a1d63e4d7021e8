/*
 * Gson model used for both the request and the reply of one call. The three id setters fill the
 * request keys role_id, user_id and property_id, while status, message and result are only read
 * back. There are no getters for the ids and no setters for the reply fields.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * central_admin/area_all: request (ids) and reply; result is a list of areas.
 */
public class AllIncome {

    /**
     * This field is primitive, so isStatus returns false when the reply omits the key.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Holds Message items, and stays null if the reply has no result key.
     */
    @SerializedName("result")
    @Expose
    private List<Message> result;
    @SerializedName("role_id")
    @Expose
    private String roleId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("property_id")
    @Expose
    private String propertyId;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Message> getResult() {
        return result;
    }

    public void setRole_id(String roleId) {
        this.roleId = roleId;
    }

    public void setUser_id(String userId) {
        this.userId = userId;
    }

    public void setProperty_id(String propertyId) {
        this.propertyId = propertyId;
    }
}
