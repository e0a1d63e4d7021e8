/*
 * One class covers two calls: the setters fill the ids plus emergency_id, emergency_status and
 * keterangan for the outgoing body, and the reply's result is parsed into a single EmergencyDetail
 * object rather than a list. Under Gson's default settings null fields are left out of the
 * serialized request, so a caller that sets only the ids sends no emergency_status or keterangan
 * keys.
 */
package com.selvitro.homia.modelBA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * branch_admin/emergency_response and branch_admin/emergency_detail: request and reply.
 */
public class EmergencyResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private EmergencyDetail result;
    @SerializedName("role_id")
    @Expose
    private String roleId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("property_id")
    @Expose
    private String propertyId;
    @SerializedName("emergency_id")
    @Expose
    private String emergencyId;
    /**
     * These request fields share their JSON keys with fields of EmergencyDetail but are separate
     * fields: setting them here does not change what getResult returns.
     */
    @SerializedName("emergency_status")
    @Expose
    private String emergencyStatus;
    @SerializedName("keterangan")
    @Expose
    private String keterangan;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public EmergencyDetail getResult() {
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

    public void setEmergency_id(String emergencyId) {
        this.emergencyId = emergencyId;
    }

    public void setEmergency_status(String emergencyStatus) {
        this.emergencyStatus = emergencyStatus;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public static class EmergencyDetail {

        @SerializedName("customer_name")
        @Expose
        private String customerName;
        @SerializedName("property_name")
        @Expose
        private String propertyName;
        @SerializedName("room_name")
        @Expose
        private String roomName;
        @SerializedName("emergency_status")
        @Expose
        private String emergencyStatus;
        @SerializedName("employee_name")
        @Expose
        private String employeeName;
        /**
         * finished_time and employee_name are plain strings and come back null whenever the reply
         * omits them.
         */
        @SerializedName("finished_time")
        @Expose
        private String finishedTime;
        @SerializedName("keterangan")
        @Expose
        private String keterangan;

        public String getCustomerName() {
            return customerName;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getEmergencyStatus() {
            return emergencyStatus;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getFinishedTime() {
            return finishedTime;
        }

        public String getKeterangan() {
            return keterangan;
        }
    }
}
