/*
 * Request and reply share this one class: the caller sets role, user, property and the date range,
 * Gson sends those keys, and the reply's status, message and result are read back from a parsed
 * instance. Any key the reply leaves out keeps its field null, so each getter can return null.
 */
package com.selvitro.homia.modelBA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * customer/all_emergency: request (ids and dates) and reply.
 */
public class Emergency {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private EmergencyResult result;
    @SerializedName("role_id")
    @Expose
    private String roleId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("property_id")
    @Expose
    private String propertyId;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public EmergencyResult getResult() {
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

    public void setStart_date(String startDate) {
        this.startDate = startDate;
    }

    public void setEnd_date(String endDate) {
        this.endDate = endDate;
    }

    /**
     * getAll_data hands back the parsed list itself; a missing all_data key yields null and []
     * yields an empty list, so code that iterates must check for null first.
     */
    public static class EmergencyResult {

        @SerializedName("all_data")
        @Expose
        private List<EmergencyDatas> allData;

        public List<EmergencyDatas> getAll_data() {
            return allData;
        }
    }

    public static class EmergencyDatas {

        @SerializedName("emergency_id")
        @Expose
        private String emergencyId;
        @SerializedName("full_name")
        @Expose
        private String fullName;
        @SerializedName("room_name")
        @Expose
        private String roomName;
        @SerializedName("property_name")
        @Expose
        private String propertyName;
        @SerializedName("emergency_status")
        @Expose
        private String emergencyStatus;
        /**
         * created_time is kept exactly as the server sent it; nothing here parses or sorts by it,
         * so row order is the order of the JSON array.
         */
        @SerializedName("created_time")
        @Expose
        private String createdTime;

        public String getEmergency_id() {
            return emergencyId;
        }

        public String getFull_name() {
            return fullName;
        }

        public String getRoom_name() {
            return roomName;
        }

        public String getProperty_name() {
            return propertyName;
        }

        public String getEmergency_status() {
            return emergencyStatus;
        }

        public String getCreated_time() {
            return createdTime;
        }
    }
}
