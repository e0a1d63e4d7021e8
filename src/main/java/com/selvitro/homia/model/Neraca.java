/*
 * Posts role_id, user_id and property_id and decodes the reply, whose result wraps the list of
 * DataNeraca entries under all_datas.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * branch_admin/neraca_keuangan: request (ids) and reply.
 */
public class Neraca {

    /**
     * A primitive boolean, so a missing status key decodes as false, not null.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private Result result;
    @SerializedName("role_id")
    @Expose
    private String roleId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("property_id")
    @Expose
    private String propertyId;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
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

    /**
     * Inside Neraca this nested Result shadows com.selvitro.homia.model.Result, so getResult
     * returns this wrapper and not the login user.
     */
    public static class Result {

        @SerializedName("all_datas")
        @Expose
        private List<DataNeraca> allDatas;

        /**
         * Null when the reply has no all_datas key; an empty JSON array gives an empty list.
         */
        public List<DataNeraca> getAllDatas() {
            return allDatas;
        }
    }
}
