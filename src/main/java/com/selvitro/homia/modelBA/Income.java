/*
 * Same request-and-reply layout as Expense, with its own IncomeResult and IncomeDatas types: the
 * setters fill the outgoing ids and date range, and a parsed reply yields status, message and
 * all_data rows of kas_* values. The row classes are distinct types, so an IncomeDatas list cannot
 * be passed where ExpenseDatas is expected.
 */
package com.selvitro.homia.modelBA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * branch_admin/income_all: request (ids and dates) and reply.
 */
public class Income {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private IncomeResult result;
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
     * start_date and end_date go out unchanged as strings; with Gson's default settings an unset
     * date is left out of the request body instead of sent as null.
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

    public IncomeResult getResult() {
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

    public static class IncomeResult {

        /**
         * Null when all_data is absent; an empty JSON array gives an empty list.
         */
        @SerializedName("all_data")
        @Expose
        private List<IncomeDatas> allData;

        public List<IncomeDatas> getAll_data() {
            return allData;
        }
    }

    public static class IncomeDatas {

        @SerializedName("kas_id")
        @Expose
        private String kasId;
        /**
         * kas_price keeps the server's text, so 75000 arrives as "75000" and must be parsed before
         * rows are added up.
         */
        @SerializedName("kas_price")
        @Expose
        private String kasPrice;
        @SerializedName("kas_note")
        @Expose
        private String kasNote;
        @SerializedName("kas_date")
        @Expose
        private String kasDate;
        @SerializedName("property_name")
        @Expose
        private String propertyName;
        @SerializedName("full_name")
        @Expose
        private String fullName;

        public String getKas_id() {
            return kasId;
        }

        public String getKas_price() {
            return kasPrice;
        }

        public String getKas_note() {
            return kasNote;
        }

        public String getKas_date() {
            return kasDate;
        }

        public String getProperty_name() {
            return propertyName;
        }

        public String getFull_name() {
            return fullName;
        }
    }
}
