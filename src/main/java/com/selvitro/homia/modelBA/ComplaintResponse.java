/*
 * Sends role_id, user_id, property_id and one complaint_id, and reads back only status and
 * message.
 */
package com.selvitro.homia.modelBA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * branch_admin/complaint_response: request and reply.
 */
public class ComplaintResponse {

    /**
     * A boxed Boolean, so it is null when status is absent from the reply.
     */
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
    /**
     * Uses the same key that Complaint.ComplaintDatas.getComplaint_id returns, so an id from the
     * complaint list can be passed straight to setComplaint_id.
     */
    @SerializedName("complaint_id")
    @Expose
    private String complaintId;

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

    public void setComplaint_id(String complaintId) {
        this.complaintId = complaintId;
    }
}
