/*
 * Serves two calls with one Gson-mapped object. One is the check-in request, filled through
 * camel-case setters. The other is a data fetch whose reply nests the record under
 * result.checkin_data. Request fields are write-only and reply fields read-only, so nothing sent
 * can be read back through a getter. Every value, dates and photo fields included, travels as a
 * string, and the nested Result shadows com.selvitro.homia.model.Result inside this class.
 */
package com.selvitro.homia.modelBA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * branch_admin/checkin (request and reply) and branch_admin/get_data_checkin (reply with the booking).
 */
public class CheckIn {

    /**
     * A boxed Boolean, so it is null when the reply has no status key. Unboxing it directly would
     * then throw a NullPointerException, so compare with Boolean.TRUE.equals instead.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null whenever the decoded reply has no result key; check it before calling getCheckinData.
     */
    @SerializedName("result")
    @Expose
    private Result result;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("role_id")
    @Expose
    private String roleId;
    @SerializedName("property_id")
    @Expose
    private String propertyId;
    /**
     * The cico_id key is shared with CheckOut and CheckinData, so a value read from
     * getCheckinData().getCicoId() can be passed straight to setCicoId here or in CheckOut.
     */
    @SerializedName("cico_id")
    @Expose
    private String cicoId;
    @SerializedName("room_id")
    @Expose
    private String roomId;
    /**
     * Dates go out as plain strings with no format enforced here; the caller must match whatever
     * format the server parses.
     */
    @SerializedName("tanggal_checkin")
    @Expose
    private String tanggalCheckin;
    @SerializedName("tanggal_terakhir_bayar")
    @Expose
    private String tanggalTerakhirBayar;
    @SerializedName("nama_ktp")
    @Expose
    private String namaKtp;
    @SerializedName("no_ktp")
    @Expose
    private String noKtp;
    @SerializedName("alamat_ktp")
    @Expose
    private String alamatKtp;
    /**
     * foto_ktp and foto_diri are strings, so any image must already be expressed as text before it
     * is set; nothing here reads files or encodes bytes.
     */
    @SerializedName("foto_ktp")
    @Expose
    private String fotoKtp;
    @SerializedName("pekerjaan")
    @Expose
    private String pekerjaan;
    @SerializedName("social_media")
    @Expose
    private String socialMedia;
    @SerializedName("foto_diri")
    @Expose
    private String fotoDiri;
    @SerializedName("tlp_kantor")
    @Expose
    private String tlpKantor;
    @SerializedName("alamat_kantor")
    @Expose
    private String alamatKantor;
    @SerializedName("nama_kerabat")
    @Expose
    private String namaKerabat;
    @SerializedName("hp_kerabat")
    @Expose
    private String hpKerabat;
    @SerializedName("hubungan_kerabat")
    @Expose
    private String hubunganKerabat;
    @SerializedName("alamat_kerabat")
    @Expose
    private String alamatKerabat;
    /**
     * Serialized as room_facilities_checkin. Its CheckOut counterpart is room_facilities_checkout,
     * which is set through setRoomFacilitiesCheckOut.
     */
    @SerializedName("room_facilities_checkin")
    @Expose
    private String roomFacilitiesCheckin;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    /**
     * Setters here use camel case, unlike the snake-case setters in the model package; the JSON
     * keys still come from the SerializedName annotations.
     */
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

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTanggalCheckin(String tanggalCheckin) {
        this.tanggalCheckin = tanggalCheckin;
    }

    public void setTanggalTerakhirBayar(String tanggalTerakhirBayar) {
        this.tanggalTerakhirBayar = tanggalTerakhirBayar;
    }

    public void setNamaKtp(String namaKtp) {
        this.namaKtp = namaKtp;
    }

    public void setNoKtp(String noKtp) {
        this.noKtp = noKtp;
    }

    public void setAlamatKtp(String alamatKtp) {
        this.alamatKtp = alamatKtp;
    }

    public void setFotoKtp(String fotoKtp) {
        this.fotoKtp = fotoKtp;
    }

    public void setPekerjaan(String pekerjaan) {
        this.pekerjaan = pekerjaan;
    }

    public void setSocialMedia(String socialMedia) {
        this.socialMedia = socialMedia;
    }

    public void setFotoDiri(String fotoDiri) {
        this.fotoDiri = fotoDiri;
    }

    public void setTlpKantor(String tlpKantor) {
        this.tlpKantor = tlpKantor;
    }

    public void setAlamatKantor(String alamatKantor) {
        this.alamatKantor = alamatKantor;
    }

    public void setNamaKerabat(String namaKerabat) {
        this.namaKerabat = namaKerabat;
    }

    public void setHpKerabat(String hpKerabat) {
        this.hpKerabat = hpKerabat;
    }

    public void setHubunganKerabat(String hubunganKerabat) {
        this.hubunganKerabat = hubunganKerabat;
    }

    public void setAlamatKerabat(String alamatKerabat) {
        this.alamatKerabat = alamatKerabat;
    }

    public void setRoomFacilitiesCheckin(String roomFacilitiesCheckin) {
        this.roomFacilitiesCheckin = roomFacilitiesCheckin;
    }

    /**
     * Wrapper for the result object, whose only mapped key is checkin_data.
     */
    public static class Result {

        @SerializedName("checkin_data")
        @Expose
        private CheckinData checkinData;

        public CheckinData getCheckinData() {
            return checkinData;
        }

        /**
         * The record returned by the fetch call. It is read-only, and each getter returns the
         * string under its key, or null when that key is absent.
         */
        public static class CheckinData {

            @SerializedName("order_id")
            @Expose
            private String orderId;
            @SerializedName("cico_id")
            @Expose
            private String cicoId;
            @SerializedName("cico_status")
            @Expose
            private String cicoStatus;
            /**
             * These keys repeat the outer request keys, so a fetched record can supply the values
             * for a follow-up CheckIn or CheckOut request.
             */
            @SerializedName("user_id")
            @Expose
            private String userId;
            @SerializedName("role_id")
            @Expose
            private String roleId;
            @SerializedName("property_id")
            @Expose
            private String propertyId;
            @SerializedName("room_id")
            @Expose
            private String roomId;
            /**
             * The key DP_checkin must match exactly, so a reply that spells it dp_checkin would
             * not bind and this field would stay null.
             */
            @SerializedName("DP_checkin")
            @Expose
            private String dPCheckin;
            @SerializedName("tanggal_checkin")
            @Expose
            private String tanggalCheckin;
            @SerializedName("tanggal_terakhir_bayar")
            @Expose
            private String tanggalTerakhirBayar;
            /**
             * full_name, hp, email and username are taken straight from the reply, with no format
             * checks.
             */
            @SerializedName("full_name")
            @Expose
            private String fullName;
            @SerializedName("hp")
            @Expose
            private String hp;
            @SerializedName("email")
            @Expose
            private String email;
            @SerializedName("username")
            @Expose
            private String username;
            @SerializedName("room_name")
            @Expose
            private String roomName;
            @SerializedName("room_type_name")
            @Expose
            private String roomTypeName;
            @SerializedName("property_name")
            @Expose
            private String propertyName;
            /**
             * fasilitas_umum and agreement arrive as single strings; any structure inside them is
             * left for the caller to parse.
             */
            @SerializedName("fasilitas_umum")
            @Expose
            private String fasilitasUmum;
            @SerializedName("agreement")
            @Expose
            private String agreement;

            public String getOrderId() {
                return orderId;
            }

            public String getCicoId() {
                return cicoId;
            }

            public String getCicoStatus() {
                return cicoStatus;
            }

            public String getUserId() {
                return userId;
            }

            public String getRoleId() {
                return roleId;
            }

            public String getPropertyId() {
                return propertyId;
            }

            public String getRoomId() {
                return roomId;
            }

            public String getDPCheckin() {
                return dPCheckin;
            }

            public String getTanggalCheckin() {
                return tanggalCheckin;
            }

            public String getTanggalTerakhirBayar() {
                return tanggalTerakhirBayar;
            }

            public String getFullName() {
                return fullName;
            }

            public String getHp() {
                return hp;
            }

            public String getEmail() {
                return email;
            }

            public String getUsername() {
                return username;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getRoomTypeName() {
                return roomTypeName;
            }

            public String getPropertyName() {
                return propertyName;
            }

            public String getFasilitasUmum() {
                return fasilitasUmum;
            }

            public String getAgreement() {
                return agreement;
            }
        }
    }
}
