/*
 * Gson-mapped request and reply. The caller sets role_id, user_id and property_id, then reads
 * status, message and AllData rows under result.all_data. Each row combines order and check-in
 * ids, the user, the room and property, and identity, work and relative contact details, all as
 * strings. One row type covers every call that uses this class, so a key that a given reply omits
 * leaves its field null, and readers null-check each field they use.
 */
package com.selvitro.homia.modelCA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * branch_admin/new_customer_lists, active_customer_lists and non_active_customer_lists: request (ids) and reply.
 */
public class PenghuniAktif {

    /**
     * Boxed, so a missing "status" gives null; unboxing it unchecked throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private Result result;
    /**
     * Request ids set before sending. AllData has fields under the same keys, but they are
     * separate fields in another class, so parsed row values never overwrite these.
     */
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
     * Shares its simple name with RoomList.Result but is a different type with a different row
     * class. Qualify it as PenghuniAktif.Result wherever both are imported.
     */
    public static class Result {

        @SerializedName("all_data")
        @Expose
        private List<AllData> allData;

        /**
         * Returns null, not an empty list, when "all_data" is absent.
         */
        public List<AllData> getAll_data() {
            return allData;
        }
    }

    /**
     * A static nested row type built by Gson with no outer instance. The getters keep the JSON key
     * spelling and are the only way to read these private fields.
     */
    public static class AllData {

        @SerializedName("order_id")
        @Expose
        private String orderId;
        @SerializedName("cico_id")
        @Expose
        private String cicoId;
        /**
         * Kept as the raw string; no allowed values are enforced here, so any comparison happens
         * as text in the caller.
         */
        @SerializedName("cico_status")
        @Expose
        private String cicoStatus;
        /**
         * These ids belong to the row and are read through its getters, independent of the request
         * ids on the outer object.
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
        @SerializedName("DP_checkin")
        @Expose
        private String dPCheckin;
        /**
         * Date fields are raw strings, so sorting or comparing them needs parsing in the caller.
         */
        @SerializedName("tanggal_checkin")
        @Expose
        private String tanggalCheckin;
        @SerializedName("tanggal_terakhir_bayar")
        @Expose
        private String tanggalTerakhirBayar;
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
        @SerializedName("fasilitas_umum")
        @Expose
        private String fasilitasUmum;
        /**
         * Identity values are kept as sent, with no validation or formatting applied.
         */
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
         * Both photo fields are raw strings; nothing here loads or decodes them.
         */
        @SerializedName("foto_ktp")
        @Expose
        private String fotoKtp;
        @SerializedName("foto_diri")
        @Expose
        private String fotoDiri;
        @SerializedName("pekerjaan")
        @Expose
        private String pekerjaan;
        @SerializedName("sosial_media")
        @Expose
        private String sosialMedia;
        @SerializedName("tlp_kantor")
        @Expose
        private String tlpKantor;
        @SerializedName("alamat_kantor")
        @Expose
        private String alamatKantor;
        /**
         * Relative contact fields are plain strings and are null when the row omits them.
         */
        @SerializedName("nama_kerabat")
        @Expose
        private String namaKerabat;
        @SerializedName("hp_kerabat")
        @Expose
        private String hpKerabat;
        @SerializedName("hub_kerabat")
        @Expose
        private String hubKerabat;
        @SerializedName("alamat_kerabat")
        @Expose
        private String alamatKerabat;
        /**
         * Null whenever the reply has no tanggal_checkout for the row; otherwise the raw date
         * text.
         */
        @SerializedName("tanggal_checkout")
        @Expose
        private String tanggalCheckout;
        /**
         * Raw string as sent; this class gives it no further meaning.
         */
        @SerializedName("agreement")
        @Expose
        private String agreement;

        public String getOrder_id() {
            return orderId;
        }

        public String getCico_id() {
            return cicoId;
        }

        public String getCico_status() {
            return cicoStatus;
        }

        public String getUser_id() {
            return userId;
        }

        public String getRole_id() {
            return roleId;
        }

        public String getProperty_id() {
            return propertyId;
        }

        public String getRoom_id() {
            return roomId;
        }

        /**
         * The getter name keeps the key's capitals while returning the dPCheckin field.
         */
        public String getDP_checkin() {
            return dPCheckin;
        }

        public String getTanggal_checkin() {
            return tanggalCheckin;
        }

        public String getTanggal_terakhir_bayar() {
            return tanggalTerakhirBayar;
        }

        public String getFull_name() {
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

        public String getRoom_name() {
            return roomName;
        }

        public String getRoom_type_name() {
            return roomTypeName;
        }

        public String getProperty_name() {
            return propertyName;
        }

        public String getFasilitas_umum() {
            return fasilitasUmum;
        }

        public String getNama_ktp() {
            return namaKtp;
        }

        public String getNo_ktp() {
            return noKtp;
        }

        public String getAlamat_ktp() {
            return alamatKtp;
        }

        public String getFoto_ktp() {
            return fotoKtp;
        }

        public String getFoto_diri() {
            return fotoDiri;
        }

        public String getPekerjaan() {
            return pekerjaan;
        }

        public String getSosial_media() {
            return sosialMedia;
        }

        public String getTlp_kantor() {
            return tlpKantor;
        }

        public String getAlamat_kantor() {
            return alamatKantor;
        }

        public String getNama_kerabat() {
            return namaKerabat;
        }

        public String getHp_kerabat() {
            return hpKerabat;
        }

        public String getHub_kerabat() {
            return hubKerabat;
        }

        public String getAlamat_kerabat() {
            return alamatKerabat;
        }

        public String getTanggal_checkout() {
            return tanggalCheckout;
        }

        public String getAgreement() {
            return agreement;
        }
    }
}
