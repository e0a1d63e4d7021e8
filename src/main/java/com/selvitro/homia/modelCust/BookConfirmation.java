/*
 * Holds a booking request and its reply in one object. The six setters fill the request keys, and
 * the reply's result is a single string rather than a list or object.
 */
package com.selvitro.homia.modelCust;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * payment/book_detail_api: request and reply; result is the payment page URL.
 */
public class BookConfirmation {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * If the server sent a JSON object or array under result, Gson would fail to read it into this
     * String field.
     */
    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("property_id")
    @Expose
    private String propertyId;
    /**
     * Sent exactly as given, with no date format checked or converted here. The booking test
     * passes LocalDate.toString(), which is yyyy-MM-dd.
     */
    @SerializedName("tanggal_checkin")
    @Expose
    private String tanggalCheckin;
    @SerializedName("tipe_sewa_id")
    @Expose
    private String tipeSewaId;
    @SerializedName("room_type_id")
    @Expose
    private String roomTypeId;
    @SerializedName("affiliate_code")
    @Expose
    private String affiliateCode;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public void setUser_id(String userId) {
        this.userId = userId;
    }

    public void setProperty_id(String propertyId) {
        this.propertyId = propertyId;
    }

    public void setTanggal_checkin(String tanggalCheckin) {
        this.tanggalCheckin = tanggalCheckin;
    }

    public void setTipe_sewa_id(String tipeSewaId) {
        this.tipeSewaId = tipeSewaId;
    }

    public void setRoom_type_id(String roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public void setAffiliate_code(String affiliateCode) {
        this.affiliateCode = affiliateCode;
    }
}
