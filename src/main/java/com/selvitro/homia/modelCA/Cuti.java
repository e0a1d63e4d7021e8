/*
 * Gson-mapped types for two calls. For the list call, Cuti takes the ids plus a start and end
 * date, and the caller reads status, message and rows through CutiResult's all_data list of
 * CutiData. CutiUpdate is a separate request and reply object: the caller sets leave_id,
 * leave_status, leave_note_responder, role_id and user_id, and afterwards reads only status and
 * message. CutiData exposes leave_id, and CutiUpdate sends a field under the same key, so a row's
 * id can go straight into setLeave_id.
 */
package com.selvitro.homia.modelCA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * central_admin/all_leave: request (ids and dates) and reply. CutiUpdate is central_admin/leave_response.
 */
public class Cuti {

    /**
     * Boxed, so it is null if the reply omits "status". Use Boolean.TRUE.equals rather than
     * unboxing it directly.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private CutiResult result;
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
     * Both dates go out as the exact strings set. With no parsing here, callers must supply
     * whatever text format the server accepts, and an unset date is dropped under Gson's default
     * null handling.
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

    public CutiResult getResult() {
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
     * getAll_data returns null, not an empty list, when "all_data" is missing.
     */
    public static class CutiResult {

        @SerializedName("all_data")
        @Expose
        private List<CutiData> allData;

        public List<CutiData> getAll_data() {
            return allData;
        }
    }

    /**
     * One leave row. All fields, including date_from and date_to, stay as the strings the reply
     * sent, so comparing or ordering dates needs parsing by the caller.
     */
    public static class CutiData {

        @SerializedName("leave_id")
        @Expose
        private String leaveId;
        @SerializedName("full_name")
        @Expose
        private String fullName;
        @SerializedName("property_name")
        @Expose
        private String propertyName;
        @SerializedName("date_from")
        @Expose
        private String dateFrom;
        @SerializedName("date_to")
        @Expose
        private String dateTo;
        @SerializedName("leave_note")
        @Expose
        private String leaveNote;
        /**
         * A string status, independent of the Boolean reply status. CutiUpdate sends a value under
         * this same key when responding.
         */
        @SerializedName("leave_status")
        @Expose
        private String leaveStatus;
        @SerializedName("leave_note_responder")
        @Expose
        private String leaveNoteResponder;

        public String getLeave_id() {
            return leaveId;
        }

        public String getFull_name() {
            return fullName;
        }

        public String getProperty_name() {
            return propertyName;
        }

        public String getDate_from() {
            return dateFrom;
        }

        public String getDate_to() {
            return dateTo;
        }

        public String getLeave_note() {
            return leaveNote;
        }

        public String getLeave_status() {
            return leaveStatus;
        }

        public String getLeave_note_responder() {
            return leaveNoteResponder;
        }
    }

    /**
     * A static nested type, so it is created as new Cuti.CutiUpdate() with no Cuti instance, and
     * it shares no fields or state with the outer class.
     */
    public static class CutiUpdate {

        @SerializedName("status")
        @Expose
        private Boolean status;
        @SerializedName("message")
        @Expose
        private String message;
        /**
         * Request fields with setters only. Unset ones drop out of the JSON under Gson's default
         * null handling, so the server sees the key as absent rather than null.
         */
        @SerializedName("leave_id")
        @Expose
        private String leaveId;
        @SerializedName("leave_status")
        @Expose
        private String leaveStatus;
        @SerializedName("leave_note_responder")
        @Expose
        private String leaveNoteResponder;
        @SerializedName("role_id")
        @Expose
        private String roleId;
        @SerializedName("user_id")
        @Expose
        private String userId;

        /**
         * After the call, only status and message are read back; both are null if the reply lacks
         * them.
         */
        public Boolean getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public void setLeave_id(String leaveId) {
            this.leaveId = leaveId;
        }

        public void setLeave_status(String leaveStatus) {
            this.leaveStatus = leaveStatus;
        }

        public void setLeave_note_responder(String leaveNoteResponder) {
            this.leaveNoteResponder = leaveNoteResponder;
        }

        public void setRole_id(String roleId) {
            this.roleId = roleId;
        }

        public void setUser_id(String userId) {
            this.userId = userId;
        }
    }
}
