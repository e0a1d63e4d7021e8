/*
 * Maps one room's JSON to Gson-bound String fields: ids and codes, room and payment status, a room
 * type name, a property name, and three price strings keyed harga_room_bulanan, harga_room_harian
 * and harga_room_mingguan. The prices stay as text, so callers must parse them before doing
 * arithmetic. The constructor's argument order differs from the field order, which matters when
 * instances are built by hand rather than decoded.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoomData {

	@SerializedName("room_id")
	@Expose
	private String roomId;
	@SerializedName("room_code")
	@Expose
	private String roomCode;
	@SerializedName("room_status")
	@Expose
	private String roomStatus;
	@SerializedName("payment_status")
	@Expose
	private String paymentStatus;
	/**
	 * This field keeps its snake_case Java name, so its accessors are getRoom_type_name and
	 * setRoom_type_name rather than the camel-case form used elsewhere; renaming the field would
	 * change those method names.
	 */
	@SerializedName("room_type_name")
	@Expose
	private String room_type_name;
	@SerializedName("property_name")
	@Expose
	private String propertyName;
	@SerializedName("harga_room_bulanan")
	@Expose
	private String hargaRoomBulanan;
	@SerializedName("room_name")
	@Expose
	private String roomName;
	@SerializedName("harga_room_harian")
	@Expose
	private String hargaRoomHarian;
	@SerializedName("harga_room_mingguan")
	@Expose
	private String hargaRoomMingguan;
	

	/**
	 * The sixth argument, harga_room, goes to hargaRoomBulanan, followed by property_name,
	 * room_name, harian and mingguan. For example, RoomData(id, code, status, pay, type, "a", "b",
	 * "c", "d", "e") sets hargaRoomBulanan "a", propertyName "b", roomName "c", hargaRoomHarian
	 * "d" and hargaRoomMingguan "e".
	 */
	public RoomData(String room_id, String room_code, String room_status, String payment_status, String room_type_name, String harga_room, 
					String property_name, String room_name, String harian, String mingguan){
		this.roomId = room_id;
		this.roomCode =room_code;
		this.roomStatus = room_status;
		this.paymentStatus = payment_status;
		this.room_type_name = room_type_name;
		this.hargaRoomBulanan = harga_room;
		this.propertyName = property_name;
		this.roomName = room_name;
		this.hargaRoomHarian = harian;
		this.hargaRoomMingguan = mingguan;
	}
	
	public String getRoomCode() {
		return roomCode;
	}

	public void setRoomCode(String roomCode) {
		this.roomCode = roomCode;
	}

	public String getRoomStatus() {
		return roomStatus;
	}

	public void setRoomStatus(String roomStatus) {
		this.roomStatus = roomStatus;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public String getRoom_type_name() {
		return room_type_name;
	}

	public void setRoom_type_name(String room_type_name) {
		this.room_type_name = room_type_name;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	/**
	 * hargaRoomBulanan is filled from the constructor's harga_room parameter or from the
	 * harga_room_bulanan key when decoded.
	 */
	public String getHargaRoomBulanan() {
		return hargaRoomBulanan;
	}

	public void setHargaRoomBulanan(String hargaRoomBulanan) {
		this.hargaRoomBulanan = hargaRoomBulanan;
	}

	public String getRoomId() {
		return roomId;
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	public String getRoomName() {
		return roomName;
	}

	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

	public String getHargaRoomHarian() {
		return hargaRoomHarian;
	}

	public void setHargaRoomHarian(String hargaRoomHarian) {
		this.hargaRoomHarian = hargaRoomHarian;
	}

	public String getHargaRoomMingguan() {
		return hargaRoomMingguan;
	}

	public void setHargaRoomMingguan(String hargaRoomMingguan) {
		this.hargaRoomMingguan = hargaRoomMingguan;
	}
	
}
