package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request and reply of the detail endpoints; result is one Detail.
 */
public class IncomeDetail {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private Detail result;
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

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Detail getResult() {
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

    public void setArea_id(String areaId) {
        this.areaId = areaId;
    }
}
