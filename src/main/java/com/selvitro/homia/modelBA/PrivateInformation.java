/*
 * Sends role_id, user_id and property_id and reads back a reply whose result is one object, not a
 * list, grouping user_info, employee_info and property_info objects with total_bonus and
 * total_room_filled. Callers walk getResult() then a group getter, for example
 * getResult().getPropertyInfo().getNominalBonus(), and each step can be null when the reply omits
 * that key. Most leaf values are strings; total_bonus is an Integer and total_filled an untyped
 * Object.
 */
package com.selvitro.homia.modelBA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * branch_admin/private_information: request (ids) and reply.
 */
public class PrivateInformation {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Nested PrivateInformation.Result, distinct from the Result types of PenghuniBaru and
     * PenghuniKeluar.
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

        @SerializedName("user_info")
        @Expose
        private UserInfo userInfo;
        @SerializedName("employee_info")
        @Expose
        private EmployeeInfo employeeInfo;
        @SerializedName("property_info")
        @Expose
        private PropertyInfo propertyInfo;
        /**
         * Integer, so Gson needs a whole number here: 3 or "3" parse to 3, while 2.5 makes the
         * reply fail to parse; null when the key is absent.
         */
        @SerializedName("total_bonus")
        @Expose
        private Integer totalBonus;
        /**
         * total_room_filled arrives as an object wrapping total_filled rather than as a bare
         * number, so reading the count takes one more getter.
         */
        @SerializedName("total_room_filled")
        @Expose
        private TotalRoomFilled totalRoomFilled;

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public EmployeeInfo getEmployeeInfo() {
            return employeeInfo;
        }

        public PropertyInfo getPropertyInfo() {
            return propertyInfo;
        }

        public Integer getTotalBonus() {
            return totalBonus;
        }

        public TotalRoomFilled getTotalRoomFilled() {
            return totalRoomFilled;
        }

        /**
         * Holds the same user keys as the PenghuniBaru row: full_name, username, hp and email,
         * each a string or null.
         */
        public static class UserInfo {

            @SerializedName("full_name")
            @Expose
            private String fullName;
            @SerializedName("username")
            @Expose
            private String username;
            @SerializedName("hp")
            @Expose
            private String hp;
            @SerializedName("email")
            @Expose
            private String email;

            public String getFullName() {
                return fullName;
            }

            public String getUsername() {
                return username;
            }

            public String getHp() {
                return hp;
            }

            public String getEmail() {
                return email;
            }
        }

        /**
         * The keys here differ from the PenghuniKeluar row: social_media, job and hubungan_kerabat
         * here against sosial_media, pekerjaan and hub_kerabat there, so the two classes cannot
         * share one mapping.
         */
        public static class EmployeeInfo {

            @SerializedName("social_media")
            @Expose
            private String socialMedia;
            @SerializedName("job")
            @Expose
            private String job;
            @SerializedName("foto_ktp")
            @Expose
            private String fotoKtp;
            @SerializedName("foto_diri")
            @Expose
            private String fotoDiri;
            /**
             * tanggal_masuk is an unparsed date string.
             */
            @SerializedName("tanggal_masuk")
            @Expose
            private String tanggalMasuk;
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

            public String getSocialMedia() {
                return socialMedia;
            }

            public String getJob() {
                return job;
            }

            public String getFotoKtp() {
                return fotoKtp;
            }

            public String getFotoDiri() {
                return fotoDiri;
            }

            public String getTanggalMasuk() {
                return tanggalMasuk;
            }

            public String getNamaKerabat() {
                return namaKerabat;
            }

            public String getHpKerabat() {
                return hpKerabat;
            }

            public String getHubunganKerabat() {
                return hubunganKerabat;
            }

            public String getAlamatKerabat() {
                return alamatKerabat;
            }
        }

        public static class PropertyInfo {

            @SerializedName("property_name")
            @Expose
            private String propertyName;
            @SerializedName("alamat")
            @Expose
            private String alamat;
            /**
             * nominal_bonus is a String while total_bonus beside it is an Integer, so combining
             * them needs the string parsed first, for example "50000" to 50000.
             */
            @SerializedName("nominal_bonus")
            @Expose
            private String nominalBonus;

            public String getPropertyName() {
                return propertyName;
            }

            public String getAlamat() {
                return alamat;
            }

            public String getNominalBonus() {
                return nominalBonus;
            }
        }

        public static class TotalRoomFilled {

            /**
             * Declared as Object, so Gson's default object adapter picks the Java type from the
             * JSON: a number such as 4 becomes the Double 4.0, a string stays a String, an object
             * becomes a Map and an array a List.
             */
            @SerializedName("total_filled")
            @Expose
            private Object totalFilled;

            /**
             * Callers must check the runtime type before casting; casting the Double 4.0 to
             * Integer throws a ClassCastException.
             */
            public Object getTotalFilled() {
                return totalFilled;
            }
        }
    }
}
