/*
 * Gson-mapped request and reply. The caller sets role_id, user_id and property_id, then reads
 * status, message and rows through NeracaResult's all_datas list of NeracaDatas. Each row holds a
 * date, names, a note and three amount fields, all as strings. The list key here is "all_datas",
 * not the "all_data" used by the other wrappers, so the two shapes are not interchangeable. The
 * row getters use camelCase names.
 */
package com.selvitro.homia.modelCA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * central_admin/neraca_keuangan: request (ids) and reply.
 */
public class Neraca {

    /**
     * Boxed, so it is null when the reply omits "status".
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private NeracaResult result;
    @SerializedName("role_id")
    @Expose
    private String roleId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("property_id")
    @Expose
    private String propertyId;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public NeracaResult getResult() {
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

    public static class NeracaResult {

        /**
         * Mapped only from "all_datas". A reply that uses "all_data" leaves this null, and so does
         * a reply with no list.
         */
        @SerializedName("all_datas")
        @Expose
        private List<NeracaDatas> allDatas;

        public List<NeracaDatas> getAll_datas() {
            return allDatas;
        }
    }

    /**
     * One row. Every field is a string and is null when its key is missing.
     */
    public static class NeracaDatas {

        @SerializedName("kas_date")
        @Expose
        private String kasDate;
        @SerializedName("property_name")
        @Expose
        private String propertyName;
        @SerializedName("full_name")
        @Expose
        private String fullName;
        @SerializedName("kas_note")
        @Expose
        private String kasNote;
        /**
         * pemasukan, pengeluaran and total_neraca all arrive as strings. Nothing here computes
         * total_neraca or checks it against the other two, so callers that need numbers parse all
         * three themselves.
         */
        @SerializedName("pemasukan")
        @Expose
        private String pemasukan;
        @SerializedName("pengeluaran")
        @Expose
        private String pengeluaran;
        @SerializedName("total_neraca")
        @Expose
        private String totalNeraca;

        public String getKasDate() {
            return kasDate;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public String getFullName() {
            return fullName;
        }

        public String getKasNote() {
            return kasNote;
        }

        public String getPemasukan() {
            return pemasukan;
        }

        public String getPengeluaran() {
            return pengeluaran;
        }

        public String getTotalNeraca() {
            return totalNeraca;
        }
    }
}
