/*
 * The setters fill role_id, user_id and property_id for the outgoing body, and a parsed reply
 * exposes status, message and a Result read through the getters. Result.all_data holds AllDatum
 * rows that repeat every key of the PenghuniBaru row and add the nama_ktp, no_ktp, alamat_ktp,
 * foto_ktp and foto_diri group, the pekerjaan, sosial_media, tlp_kantor and alamat_kantor group,
 * the four *_kerabat keys and tanggal_checkout. Because the same class serves two list calls, rows
 * from either call have an identical shape, and keys a reply leaves out simply stay null.
 */
package com.selvitro.homia.modelBA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * branch_admin/active_customer_lists and branch_admin/non_active_customer_lists: request (ids) and reply.
 */
public class PenghuniKeluar {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Nested PenghuniKeluar.Result, a different type from PenghuniBaru.Result even though both
     * wrap all_data, so rows cannot be passed between the two models without copying.
     */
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

    public static class Result {

        /**
         * The list exactly as Gson built it: an absent all_data gives null, an empty JSON array
         * gives an empty list.
         */
        @SerializedName("all_data")
        @Expose
        private List<AllDatum> allData;

        public List<AllDatum> getAllData() {
            return allData;
        }

        /**
         * Every field is a String, so Gson accepts a JSON string, number or boolean for each key
         * and keeps its text; a nested object or array under any key makes parsing of the whole
         * reply fail.
         */
        public static class AllDatum {

            @SerializedName("order_id")
            @Expose
            private String orderId;
            /**
             * cico_id and cico_status are kept as received; nothing here maps the status text to
             * states, so any check on it is a string comparison.
             */
            @SerializedName("cico_id")
            @Expose
            private String cicoId;
            @SerializedName("cico_status")
            @Expose
            private String cicoStatus;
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
             * DP_checkin holds its value as text, so JSON 250000 becomes "250000" and needs a
             * parse before arithmetic.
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
             * The fields from nama_ktp through alamat_kerabat exist only on this row type, not on
             * the PenghuniBaru row; each is null whenever a reply row leaves its key out.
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
             * foto_ktp and foto_diri are stored as plain strings; no decoding or loading happens
             * in this class.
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
             * tanggal_checkout, the last key added on top of the PenghuniBaru row, is an unparsed
             * string and null when the row omits it.
             */
            @SerializedName("tanggal_checkout")
            @Expose
            private String tanggalCheckout;

            /**
             * Rows expose getters only and their fields are private, so callers read a parsed row
             * but cannot change it through this class.
             */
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

            /**
             * getNamaKtp through getAlamatKerabat follow the same camelCase mapping; for example
             * the key no_ktp is read by getNoKtp.
             */
            public String getNamaKtp() {
                return namaKtp;
            }

            public String getNoKtp() {
                return noKtp;
            }

            public String getAlamatKtp() {
                return alamatKtp;
            }

            public String getFotoKtp() {
                return fotoKtp;
            }

            public String getFotoDiri() {
                return fotoDiri;
            }

            public String getPekerjaan() {
                return pekerjaan;
            }

            public String getSosialMedia() {
                return sosialMedia;
            }

            public String getTlpKantor() {
                return tlpKantor;
            }

            public String getAlamatKantor() {
                return alamatKantor;
            }

            public String getNamaKerabat() {
                return namaKerabat;
            }

            public String getHpKerabat() {
                return hpKerabat;
            }

            public String getHubKerabat() {
                return hubKerabat;
            }

            public String getAlamatKerabat() {
                return alamatKerabat;
            }

            public String getTanggalCheckout() {
                return tanggalCheckout;
            }
        }
    }
}
