/*
 * Gson-mapped request and reply for a date-bounded query. The caller sets role_id, user_id,
 * property_id, start_date and end_date before serialization, then reads status, message and
 * result. Rows reach the caller through ComplaintResult's all_data list of ComplaintDatas, each
 * holding text, a photo field, names and a status as strings. ComplaintDatas sits beside
 * ComplaintResult rather than inside it, and both are static, so Gson builds them without an outer
 * instance.
 */
package com.selvitro.homia.modelCA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * central_admin/all_complaint: request (ids and dates) and reply.
 */
public class Complaint {

    /**
     * Boxed, so it is null when the reply has no "status"; an unboxing check would throw in that
     * case.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private ComplaintResult result;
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
     * Dates are plain strings that are sent as set; no format is checked or converted here. A null
     * date is omitted from the JSON under Gson's default settings.
     */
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

    public ComplaintResult getResult() {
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
     * Wrapper for "result". getAll_data returns null, not an empty list, if "all_data" is missing.
     */
    public static class ComplaintResult {

        @SerializedName("all_data")
        @Expose
        private List<ComplaintDatas> allData;

        public List<ComplaintDatas> getAll_data() {
            return allData;
        }
    }

    /**
     * One complaint row. Every field is a string and is null when its key is absent from the row.
     */
    public static class ComplaintDatas {

        @SerializedName("complaint")
        @Expose
        private String complaint;
        /**
         * Kept as the raw string from the reply; nothing in this class loads or decodes it.
         */
        @SerializedName("complaint_foto")
        @Expose
        private String complaintFoto;
        @SerializedName("full_name")
        @Expose
        private String fullName;
        @SerializedName("room_name")
        @Expose
        private String roomName;
        @SerializedName("property_name")
        @Expose
        private String propertyName;
        /**
         * A per-row status string, separate from the outer Boolean status that covers the whole
         * reply.
         */
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("created_time")
        @Expose
        private String createdTime;

        public String getComplaint() {
            return complaint;
        }

        public String getComplaint_foto() {
            return complaintFoto;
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

        public String getStatus() {
            return status;
        }

        public String getCreated_time() {
            return createdTime;
        }
    }
}
