/*
 * One flat Gson-mapped object serves several create and update requests and their reply. The
 * caller sets only the keys a given call needs, and the server's status and message come back on
 * the same type. Request fields have setters and no getters, and reply fields have getters and no
 * setters, so the two directions never share a field.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request and reply of the input and update endpoints (area, leave, operational, expense, income).
 */
public class Income {

    /**
     * A primitive boolean, so a reply without a status key reads as false rather than null, unlike
     * the Boolean status in EmergencyButton and IncomeDetail.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson's default settings leave null fields out of the JSON, so any key the caller never sets
     * is simply absent from the request body.
     */
    @SerializedName("role_id")
    @Expose
    private String roleId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("property_id")
    @Expose
    private String propertyId;
    @SerializedName("area_id")
    @Expose
    private String areaId;
    @SerializedName("area_name")
    @Expose
    private String areaName;
    @SerializedName("area_code")
    @Expose
    private String areaCode;
    @SerializedName("leave_id")
    @Expose
    private String leaveId;
    /**
     * Dates are plain strings with no format enforced here; the caller must match whatever format
     * the server parses.
     */
    @SerializedName("date_from")
    @Expose
    private String dateFrom;
    @SerializedName("date_to")
    @Expose
    private String dateTo;
    @SerializedName("leave_note")
    @Expose
    private String leaveNote;
    @SerializedName("operational_id")
    @Expose
    private String operationalId;
    @SerializedName("operational_date")
    @Expose
    private String operationalDate;
    @SerializedName("operational_note")
    @Expose
    private String operationalNote;
    /**
     * Amounts are strings, so the value goes out exactly as the caller formatted it, with no
     * numeric check on this side.
     */
    @SerializedName("operational_price")
    @Expose
    private String operationalPrice;
    @SerializedName("kas_id")
    @Expose
    private String kasId;
    @SerializedName("kas_price")
    @Expose
    private String kasPrice;
    @SerializedName("kas_date")
    @Expose
    private String kasDate;
    @SerializedName("kas_note")
    @Expose
    private String kasNote;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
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

    public void setArea_id(String areaId) {
        this.areaId = areaId;
    }

    public void setArea_name(String areaName) {
        this.areaName = areaName;
    }

    public void setArea_code(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setLeave_id(String leaveId) {
        this.leaveId = leaveId;
    }

    public void setDate_from(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDate_to(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setLeave_note(String leaveNote) {
        this.leaveNote = leaveNote;
    }

    public void setOperational_id(String operationalId) {
        this.operationalId = operationalId;
    }

    public void setOperational_date(String operationalDate) {
        this.operationalDate = operationalDate;
    }

    public void setOperational_note(String operationalNote) {
        this.operationalNote = operationalNote;
    }

    public void setOperational_price(String operationalPrice) {
        this.operationalPrice = operationalPrice;
    }

    public void setKas_id(String kasId) {
        this.kasId = kasId;
    }

    public void setKas_price(String kasPrice) {
        this.kasPrice = kasPrice;
    }

    public void setKas_date(String kasDate) {
        this.kasDate = kasDate;
    }

    public void setKas_note(String kasNote) {
        this.kasNote = kasNote;
    }
}
