/*
 * Models one JSON item that Gson maps key to field, in one of two shapes: a kas entry with its
 * property name and code, or an area entry. Each constructor fills only its own group and leaves
 * the other group's fields null, so callers must know which shape they hold before reading.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {
	
	@SerializedName("kas_id")
	@Expose
	private String kasId;
	@SerializedName("kas_price")
	@Expose
	private String kasPrice;
	@SerializedName("kas_note")
	@Expose
	private String kasNote;
	@SerializedName("kas_date")
	@Expose
	private String kasDate;
	@SerializedName("property_name")
	@Expose
	private String propertyName;
	@SerializedName("area_name")
	@Expose
	private String areaName;
	@SerializedName("area_code")
	@Expose
	private String areaCode;
  /**
   * areaId is set only by the three-argument constructor, its setter, or by Gson when area_id is
   * present.
   */
  @SerializedName("area_id")
  @Expose
  private String areaId;
	@SerializedName("property_code")
	@Expose
	private String propertyCode;
	
	
	/**
	 * The parameters run kas_id, kas_note, kas_price, while the fields are declared price before
	 * note. Both are Strings, so swapping them at a call site still compiles: Message("1", "n",
	 * "p", ...) stores "n" as kasNote and "p" as kasPrice.
	 */
	public Message(String kas_id, String kas_note, String kas_price, String kas_date, String property_name, String property_code){
		this.kasId = kas_id;
		this.kasPrice = kas_price;
		this.kasNote = kas_note;
		this.kasDate = kas_date;
		this.propertyName = property_name;
		this.propertyCode = property_code;
	}
	
	/**
	 * Sets only areaId, areaName and areaCode; all kas and property fields stay null.
	 */
	public Message(String area_id, String area_name, String area_code){
		this.areaId = area_id;
		this.areaName = area_name;
		this.areaCode = area_code;
	}

	public String getKasId() {
		return kasId;
	}
	public void setKasId(String kasId) {
		this.kasId = kasId;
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

	public String getKasDate() {
		return kasDate;
	}

	public void setKasDate(String kasDate) {
		this.kasDate = kasDate;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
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

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

}
