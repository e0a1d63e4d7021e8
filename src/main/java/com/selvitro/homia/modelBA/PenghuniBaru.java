/*
 * Sends role_id, user_id and property_id through its setters and, once the reply is parsed,
 * exposes status, message and a Result whose all_data list holds one AllDatum per row. Each row
 * joins order, cico, user, room and property values in one flat record, every one kept as a
 * string. Result and AllDatum are static nested classes whose getters use camelCase names such as
 * getAllData, unlike the getAll_data style of the other list models.
 */
package com.selvitro.homia.modelBA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * branch_admin/new_customer_lists: request (ids) and reply.
 */
public class PenghuniBaru {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Refers to the nested PenghuniBaru.Result; PenghuniKeluar and PrivateInformation declare
     * their own Result classes, so code importing several models needs qualified names.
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
         * getAllData returns null if the reply has no all_data key and an empty list for [].
         */
        @SerializedName("all_data")
        @Expose
        private List<AllDatum> allData;

        public List<AllDatum> getAllData() {
            return allData;
        }

        public static class AllDatum {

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
             * A row's user_id, role_id and property_id are reply values for that row and are
             * separate from the outer class's request fields with the same keys.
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
             * DP_checkin is held as text; a JSON number such as 1000000 is stored as "1000000" and
             * must be parsed for arithmetic.
             */
            @SerializedName("DP_checkin")
            @Expose
            private String dPCheckin;
            /**
             * tanggal_checkin and tanggal_terakhir_bayar stay unparsed strings, so comparing them
             * needs conversion by the caller.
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
            /**
             * hp, email and username come straight from the reply with no format checks; each is
             * null when its key is missing.
             */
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
             * fasilitas_umum is a single String field; a JSON array or object under this key makes
             * Gson fail to parse the whole reply.
             */
            @SerializedName("fasilitas_umum")
            @Expose
            private String fasilitasUmum;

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
        }
    }
}
