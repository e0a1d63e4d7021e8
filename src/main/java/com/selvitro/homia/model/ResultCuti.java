/*
 * Maps one leave record to and from JSON through Gson, one String per key: the leave dates, note
 * and status, alongside property_name and full_name. Getters and setters store and return values
 * unchanged, with no validation.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultCuti {

	@SerializedName("leave_id")
	@Expose
	private String leaveId;
	@SerializedName("date_from")
	@Expose
	private String dateFrom;
	@SerializedName("date_to")
	@Expose
	private String dateTo;
	@SerializedName("leave_note")
	@Expose
	private String leaveNote;
	/**
	 * leaveStatus is plain text with no fixed set of values enforced here, so callers comparing it
	 * must match the exact string the JSON carries.
	 */
	@SerializedName("leave_status")
	@Expose
	private String leaveStatus;
	@SerializedName("property_name")
	@Expose
	private String propertyName;
	@SerializedName("full_name")
	@Expose
	private String fullName;

	/**
	 * Arguments follow declaration order. dateFrom and dateTo are adjacent Strings, so passing
	 * them the wrong way round swaps them without any error.
	 */
	public ResultCuti(String leave_id, String date_from, String date_to, String leave_note, String leave_status, String property_name, 
			String full_name){
		this.leaveId = leave_id;
		this.dateFrom = date_from;
		this.dateTo = date_to;
		this.leaveNote = leave_note;
		this.leaveStatus = leave_status;
		this.propertyName = property_name;
		this.fullName = full_name;
	}
	
	public String getLeaveId() {
		return leaveId;
	}
	public void setLeaveId(String leaveId) {
		this.leaveId = leaveId;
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
	public String getLeaveStatus() {
		return leaveStatus;
	}
	public void setLeaveStatus(String leaveStatus) {
		this.leaveStatus = leaveStatus;
	}
	public String getPropertyName() {
		return propertyName;
	}
	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}
	public String getFullName() {
		return fullName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

}
