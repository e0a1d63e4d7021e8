/*
 * Holds one operational entry as five String fields that Gson maps to and from snake_case JSON
 * keys through @SerializedName. @Expose marks each field for inclusion when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. All values, including the id and the price, stay text, and
 * nothing is parsed or checked.
 */
package com.selvitro.homia.modelBA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultOperational {

    @SerializedName("operational_id")
    @Expose
    private String operationalId;
    @SerializedName("operational_price")
    @Expose
    private String operationalPrice;
    @SerializedName("operational_note")
    @Expose
    private String operationalNote;
    @SerializedName("operational_datetime")
    @Expose
    private String operationalDatetime;
    @SerializedName("operational_status")
    @Expose
    private String operationalStatus;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so code creating
     * instances must pass all five values in this order: id, price, note, datetime, status.
     */
    public ResultOperational(String operationalId, String operationalPrice, String operationalNote,
                             String operationalDatetime, String operationalStatus) {
        this.operationalId = operationalId;
        this.operationalPrice = operationalPrice;
        this.operationalNote = operationalNote;
        this.operationalDatetime = operationalDatetime;
        this.operationalStatus = operationalStatus;
    }

    public String getOperationalId() {
        return operationalId;
    }

    public void setOperationalId(String operationalId) {
        this.operationalId = operationalId;
    }

    /**
     * The price is text, so a value such as "150000" needs Integer.parseInt or similar before
     * arithmetic, and that throws NumberFormatException for null, empty or non-numeric input.
     */
    public String getOperationalPrice() {
        return operationalPrice;
    }

    public void setOperationalPrice(String operationalPrice) {
        this.operationalPrice = operationalPrice;
    }

    public String getOperationalNote() {
        return operationalNote;
    }

    public void setOperationalNote(String operationalNote) {
        this.operationalNote = operationalNote;
    }

    public String getOperationalDatetime() {
        return operationalDatetime;
    }

    public void setOperationalDatetime(String operationalDatetime) {
        this.operationalDatetime = operationalDatetime;
    }

    public String getOperationalStatus() {
        return operationalStatus;
    }

    public void setOperationalStatus(String operationalStatus) {
        this.operationalStatus = operationalStatus;
    }

}
