/*
 * Gson-mapped object that serves both sides of one call. The caller fills role_id, user_id and
 * property_id through the setters, and the object is serialized as the request. The reply is
 * parsed into the same type, and the caller reads status, message and result. Room rows sit two
 * levels down, in Result's all_data list of AllData, and every field in a row is a string. Request
 * fields have no getters and reply fields have no setters, so caller code touches only its own
 * half of the exchange.
 */
package com.selvitro.homia.modelBA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * branch_admin/room_lists: request (ids) and reply.
 */
public class RoomList {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private Result result;
    /**
     * Request-only fields from here down. They are written by the setters and sent under these
     * keys, and no getter reads them back. Under Gson's default null handling, an unset field is
     * left out of the JSON.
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
     * Wrapper for the "result" object. getAllData returns null rather than an empty list when
     * "all_data" is missing from the reply.
     */
    public static class Result {

        @SerializedName("all_data")
        @Expose
        private List<AllData> allData;

        public List<AllData> getAllData() {
            return allData;
        }

        public static class AllData {

            @SerializedName("room_id")
            @Expose
            private String roomId;
            @SerializedName("room_code")
            @Expose
            private String roomCode;
            @SerializedName("room_name")
            @Expose
            private String roomName;
            @SerializedName("room_status")
            @Expose
            private String roomStatus;
            @SerializedName("payment_status")
            @Expose
            private String paymentStatus;
            @SerializedName("room_type_name")
            @Expose
            private String roomTypeName;
            @SerializedName("property_name")
            @Expose
            private String propertyName;
            /**
             * The three price fields are kept exactly as the reply's strings. Nothing here parses
             * them, so callers convert them and handle null or non-numeric text themselves.
             */
            @SerializedName("harga_room_bulanan")
            @Expose
            private String hargaRoomBulanan;
            @SerializedName("harga_room_harian")
            @Expose
            private String hargaRoomHarian;
            @SerializedName("harga_room_mingguan")
            @Expose
            private String hargaRoomMingguan;

            public String getRoomId() {
                return roomId;
            }

            public String getRoomCode() {
                return roomCode;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getRoomStatus() {
                return roomStatus;
            }

            public String getPaymentStatus() {
                return paymentStatus;
            }

            public String getRoom_type_name() {
                return roomTypeName;
            }

            public String getPropertyName() {
                return propertyName;
            }

            public String getHargaRoomBulanan() {
                return hargaRoomBulanan;
            }

            public String getHargaRoomHarian() {
                return hargaRoomHarian;
            }

            public String getHargaRoomMingguan() {
                return hargaRoomMingguan;
            }
        }
    }
}
