package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request and reply of the delete endpoints (area, leave, operational, expense, income, user).
 */
public class Delete {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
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
    @SerializedName("leave_id")
    @Expose
    private String leaveId;
    @SerializedName("kas_id")
    @Expose
    private String kasId;
    @SerializedName("operational_id")
    @Expose
    private int operationalId;

    public Boolean getStatus() {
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

    public void setLeave_id(String leaveId) {
        this.leaveId = leaveId;
    }

    public void setKas_id(String kasId) {
        this.kasId = kasId;
    }

    public void setOperational_id(int operationalId) {
        this.operationalId = operationalId;
    }
}
