/*
 * Gson model for a request carrying role_id and user_id, and for a reply read through isStatus,
 * getMessage and getResult, whose items are MessageCA.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * central_admin/ca_all and central_admin/employee_all: request and reply.
 */
public class CentralAdmin {

    /**
     * This field is primitive, so a reply without status reads as false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<MessageCA> result;
    @SerializedName("role_id")
    @Expose
    private String roleId;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MessageCA> getResult() {
        return result;
    }

    public void setRole_id(String roleId) {
        this.roleId = roleId;
    }

    public void setUser_id(String userId) {
        this.userId = userId;
    }
}
