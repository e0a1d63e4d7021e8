/*
 * Gathers String fields from several groups, named by prefix (kas_, date_ and leave_,
 * operational_, area_), each bound to its JSON key for Gson. There is no declared constructor, so
 * Java supplies a no-argument one, and fields are filled only through the setters or by Gson key
 * matching. Any key missing from a given JSON object leaves its field null, so a caller who reads
 * kas values from an object carrying only leave keys gets nulls.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {

	@SerializedName("kas_date")
	@Expose
	private String kasDate;
	@SerializedName("kas_price")
	@Expose
	private String kasPrice;
	@SerializedName("kas_note")
	@Expose
	private String kasNote;
	/**
	 * dateFrom and dateTo are raw strings; nothing here checks their format or that one comes
	 * before the other.
	 */
	@SerializedName("date_from")
	@Expose
	private String dateFrom;
	@SerializedName("date_to")
	@Expose
	private String dateTo;
	@SerializedName("leave_note")
	@Expose
	private String leaveNote;
	@SerializedName("operational_price")
	@Expose
	private String operationalPrice;
	/**
	 * operationalDatetime is stored as text, so the caller chooses how to parse its date and time
	 * format.
	 */
	@SerializedName("operational_datetime")
	@Expose
	private String operationalDatetime;
	@SerializedName("operational_note")
	@Expose
	private String operationalNote;
	/**
	 * The area fields are independent of the kas and operational ones; a JSON object can fill any
	 * subset of them.
	 */
	@SerializedName("area_name")
	@Expose
	private String areaName;
	@SerializedName("area_code")
	@Expose
	private String areaCode;
	

	
	public String getKasDate() {
		return kasDate;
	}
	public void setKasDate(String kasDate) {
		this.kasDate = kasDate;
	}
	public String getKasPrice() {
		return kasPrice;
	}
	public void setKasPrice(String kasPrice) {
		this.kasPrice = kasPrice;
	}
	public String getKasNote() {
		return kasNote;
	}
	public void setKasNote(String kasNote) {
		this.kasNote = kasNote;
	}
	public String getDateFrom() {
		return dateFrom;
	}
	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}
	public String getDateTo() {
		return dateTo;
	}
	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}
	public String getLeaveNote() {
		return leaveNote;
	}
	public void setLeaveNote(String leaveNote) {
		this.leaveNote = leaveNote;
	}
	public String getOperationalPrice() {
		return operationalPrice;
	}
	public void setOperationalPrice(String operationalPrice) {
		this.operationalPrice = operationalPrice;
	}
	public String getOperationalDatetime() {
		return operationalDatetime;
	}
	public void setOperationalDatetime(String operationalDatetime) {
		this.operationalDatetime = operationalDatetime;
	}
	public String getOperationalNote() {
		return operationalNote;
	}
	public void setOperationalNote(String operationalNote) {
		this.operationalNote = operationalNote;
	}
	public String getAreaName() {
		return areaName;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public String getAreaCode() {
		return areaCode;
	}
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

}
