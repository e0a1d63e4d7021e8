/*
 * Holds one record that Gson reads from or writes to JSON, with seven String fields, each bound to
 * a snake_case key by SerializedName. The values are kept as text in both directions, so the
 * kas_date and the pemasukan, pengeluaran and total_neraca amounts must be parsed by whoever reads
 * them. Nothing here checks or converts them.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataNeraca {

	/**
	 * Expose only has an effect when the Gson instance is built to exclude fields without it;
	 * otherwise each field is mapped by its SerializedName key either way.
	 */
	@SerializedName("kas_date")
	@Expose
	private String kasDate;
	@SerializedName("property_name")
	@Expose
	private String propertyName;
	@SerializedName("full_name")
	@Expose
	private String fullName;
	@SerializedName("kas_note")
	@Expose
	private String kasNote;
	@SerializedName("pemasukan")
	@Expose
	private String pemasukan;
	@SerializedName("pengeluaran")
	@Expose
	private String pengeluaran;
	@SerializedName("total_neraca")
	@Expose
	private String totalNeraca;

	/**
	 * Assigns the arguments in declaration order, matching the JSON keys one to one.
	 */
	public DataNeraca(String kas_date, String property_name, String full_name, String kas_note, String pemasukan, String pengeluaran, String total_neraca){
		this.kasDate = kas_date;
		this.propertyName = property_name;
		this.fullName = full_name;
		this.kasNote = kas_note;
		this.pemasukan = pemasukan;
		this.pengeluaran = pengeluaran;
		this.totalNeraca = total_neraca;
	}

	public String getKasNote() {
		return kasNote;
	}

	public void setKasNote(String kasNote) {
		this.kasNote = kasNote;
	}

	/**
	* 
	* @return
	* The kasDate
	*/
	public String getKasDate() {
	return kasDate;
	}

	/**
	* 
	* @param kasDate
	* The kas_date
	*/
	public void setKasDate(String kasDate) {
	this.kasDate = kasDate;
	}

	/**
	* 
	* @return
	* The propertyName
	*/
	public String getPropertyName() {
	return propertyName;
	}

	/**
	* 
	* @param propertyName
	* The property_name
	*/
	public void setPropertyName(String propertyName) {
	this.propertyName = propertyName;
	}

	/**
	* 
	* @return
	* The fullName
	*/
	public String getFullName() {
	return fullName;
	}

	/**
	* 
	* @param fullName
	* The full_name
	*/
	public void setFullName(String fullName) {
	this.fullName = fullName;
	}

	/**
	* 
	* @return
	* The pemasukan
	*/
	public String getPemasukan() {
	return pemasukan;
	}

	/**
	* 
	* @param pemasukan
	* The pemasukan
	*/
	public void setPemasukan(String pemasukan) {
	this.pemasukan = pemasukan;
	}

	/**
	* 
	* @return
	* The pengeluaran
	*/
	public String getPengeluaran() {
	return pengeluaran;
	}

	/**
	* 
	* @param pengeluaran
	* The pengeluaran
	*/
	public void setPengeluaran(String pengeluaran) {
	this.pengeluaran = pengeluaran;
	}

	/**
	* 
	* @return
	* The totalNeraca
	*/
	public String getTotalNeraca() {
	// totalNeraca is stored exactly as given; it is not computed from pemasukan and pengeluaran
	// here, so changing those through their setters leaves it as it was.
	return totalNeraca;
	}

	/**
	* 
	* @param totalNeraca
	* The total_neraca
	*/
	public void setTotalNeraca(String totalNeraca) {
	this.totalNeraca = totalNeraca;
	}

}
