/*
 * Wraps a single sop_admin string so that Gson can map that JSON key to and from a Java object.
 */
package com.selvitro.homia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageSOP {

	@SerializedName("sop_admin")
	@Expose
	private String sopAdmin;

	public MessageSOP(String sop_admin){
		this.sopAdmin = sop_admin;
	}

	public String getSopAdmin() {
		return sopAdmin;
	}

	public void setSopAdmin(String sopAdmin) {
		this.sopAdmin = sopAdmin;
	}

}
