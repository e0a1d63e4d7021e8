/*
 * Same request-and-reply pattern as the other list models: the setters fill the ids and date range
 * that Gson serializes out, and a parsed reply exposes isStatus, getMessage and the result
 * wrapper, whose all_data entries become DepositData rows. Private fields are filled by
 * reflection, so reply values have no setters.
 */
package com.selvitro.homia.modelBA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * branch_admin/deposit_lists: request (ids and date range) and reply.
 */
public class Deposit {

    /**
     * Primitive boolean, unlike the boxed status of the sibling models: an absent key reads as
     * false, and when this object is serialized as a request the field is always written, as
     * false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private DepositResult result;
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

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DepositResult getResult() {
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

    public static class DepositResult {

        @SerializedName("all_data")
        @Expose
        private List<DepositData> allData;

        public List<DepositData> getAll_data() {
            return allData;
        }
    }

    public static class DepositData {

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
         * DP_checkin, return_dp_checkout and return_dp are strings even when they hold amounts;
         * Gson's String adapter also accepts a JSON number and keeps its text, so 500000 becomes
         * "500000" and any sum must be parsed by the caller.
         */
        @SerializedName("DP_checkin")
        @Expose
        private String dPCheckin;
        @SerializedName("return_dp_checkout")
        @Expose
        private String returnDpCheckout;
        @SerializedName("return_dp")
        @Expose
        private String returnDp;
        @SerializedName("tanggal_checkout")
        @Expose
        private String tanggalCheckout;

        public String getFull_name() {
            return fullName;
        }

        public String getRoom_name() {
            return roomName;
        }

        public String getProperty_name() {
            return propertyName;
        }

        public String getDP_checkin() {
            return dPCheckin;
        }

        public String getReturn_dp_checkout() {
            return returnDpCheckout;
        }

        public String getReturn_dp() {
            return returnDp;
        }

        public String getTanggal_checkout() {
            return tanggalCheckout;
        }
    }
}
