/*
 * Read-only Gson target for one user entry. Each field is filled from the matching JSON key and
 * exposed only through a getter, with no setters, so instances come from deserialization rather
 * than from code.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One user in the central_admin/ca_all and central_admin/employee_all lists.
 */
public class MessageCA {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("hp")
    @Expose
    private String hp;
    @SerializedName("job")
    @Expose
    private String job;
    @SerializedName("property_name")
    @Expose
    private String propertyName;
    /**
     * Kept as a raw string; no date parsing happens here, so sorting or formatting is left to the
     * caller.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public String getHp() {
        return hp;
    }

    public String getJob() {
        return job;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
