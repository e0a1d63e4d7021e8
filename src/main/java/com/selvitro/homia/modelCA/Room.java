/*
 * Carries the room-list call both ways through Gson. The caller fills role_id, user_id and
 * property_id through the setters and sends the object. The reply is read back into a fresh
 * instance whose status, message and list of RoomResult rows are read through the getters. Request
 * fields have no getters and reply fields have no setters, so each side touches only its own half.
 */
package com.selvitro.homia.modelCA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * central_admin/all_room: request (ids) and reply.
 */
public class Room {

    /**
     * Boxed, so it stays null when the reply lacks a status key, and unboxing it then throws a
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null, not an empty list, when the reply has no result key.
     */
    @SerializedName("result")
    @Expose
    private List<RoomResult> result;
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

    public List<RoomResult> getResult() {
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
     * One row of the reply's result array. It is static, so Gson can build it without an enclosing
     * Room instance.
     */
    public static class RoomResult {

        @SerializedName("room_name")
        @Expose
        private String roomName;
        @SerializedName("room_code")
        @Expose
        private String roomCode;
        @SerializedName("property_name")
        @Expose
        private String propertyName;
        @SerializedName("room_type_name")
        @Expose
        private String roomTypeName;
        @SerializedName("room_status")
        @Expose
        private String roomStatus;
        @SerializedName("room_type_images")
        @Expose
        private String roomTypeImages;
        /**
         * All three prices arrive as the raw strings the server sends, like every other field
         * here. No number parsing happens in this class, so arithmetic and formatting are the
         * caller's job.
         */
        @SerializedName("harga_room_harian")
        @Expose
        private String hargaRoomHarian;
        @SerializedName("harga_room_mingguan")
        @Expose
        private String hargaRoomMingguan;
        @SerializedName("harga_room_bulanan")
        @Expose
        private String hargaRoomBulanan;

        public String getRoom_name() {
            return roomName;
        }

        public String getRoom_code() {
            return roomCode;
        }

        public String getProperty_name() {
            return propertyName;
        }

        public String getRoom_type_name() {
            return roomTypeName;
        }

        public String getRoom_status() {
            return roomStatus;
        }

        public String getRoom_type_images() {
            return roomTypeImages;
        }

        public String getHarga_room_harian() {
            return hargaRoomHarian;
        }

        public String getHarga_room_mingguan() {
            return hargaRoomMingguan;
        }

        public String getHarga_room_bulanan() {
            return hargaRoomBulanan;
        }
    }
}
