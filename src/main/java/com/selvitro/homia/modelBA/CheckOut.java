/*
 * Check-out request and reply in one object. The caller sets the identity keys, the cico_id that
 * the CheckIn fetch reply also carries, and the check-out details. Only status and message are
 * decoded back, and every request field is write-only.
 */
package com.selvitro.homia.modelBA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * branch_admin/checkout: request and reply.
 */
public class CheckOut {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("role_id")
    @Expose
    private String roleId;
    @SerializedName("property_id")
    @Expose
    private String propertyId;
    @SerializedName("cico_id")
    @Expose
    private String cicoId;
    @SerializedName("tanggal_checkout")
    @Expose
    private String tanggalCheckout;
    @SerializedName("room_facilities_checkout")
    @Expose
    private String roomFacilitiesCheckout;
    @SerializedName("status_facilities_checkout")
    @Expose
    private String statusFacilitiesCheckout;
    /**
     * return_dp_checkout and return_dp are separate keys with separate setters. Setting one does
     * not fill the other, so each key needs its own setter call.
     */
    @SerializedName("return_dp_checkout")
    @Expose
    private String returnDpCheckout;
    @SerializedName("return_dp")
    @Expose
    private String returnDp;
    @SerializedName("keterangan_checkout")
    @Expose
    private String keteranganCheckout;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public void setCicoId(String cicoId) {
        this.cicoId = cicoId;
    }

    public void setTanggalCheckout(String tanggalCheckout) {
        this.tanggalCheckout = tanggalCheckout;
    }

    /**
     * Spelled CheckOut with a capital O, unlike setTanggalCheckout and setKeteranganCheckout; the
     * JSON key room_facilities_checkout is unaffected by the method name.
     */
    public void setRoomFacilitiesCheckOut(String roomFacilitiesCheckout) {
        this.roomFacilitiesCheckout = roomFacilitiesCheckout;
    }

    public void setStatusFacilitiesCheckout(String statusFacilitiesCheckout) {
        this.statusFacilitiesCheckout = statusFacilitiesCheckout;
    }

    /**
     * These two setters keep snake case while the rest of the class uses camel case; only the
     * method names differ, since the JSON keys come from the annotations.
     */
    public void setReturn_dp_checkout(String returnDpCheckout) {
        this.returnDpCheckout = returnDpCheckout;
    }

    public void setReturn_dp(String returnDp) {
        this.returnDp = returnDp;
    }

    public void setKeteranganCheckout(String keteranganCheckout) {
        this.keteranganCheckout = keteranganCheckout;
    }
}
