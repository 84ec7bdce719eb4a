/*
 * Carries a short record of nine JSON-mapped text values: an id, an office with its name, address
 * and coordinates, and an in-mark status with its date and date-time. Gson fills the fields by
 * their @SerializedName keys and, with no no-arg constructor, bypasses the constructor, so missing
 * keys leave fields null. Getters and setters pass the Strings through untouched.
 */
package com.belnerio.teacherattendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only in-side values are mapped; Gson ignores JSON keys that no field names, so any out date or
 * out status in the payload is dropped.
 */
public class Cl_fetch_today_attendance {
    @SerializedName("atten_id")
    @Expose
    private String atten_id;
    @SerializedName("office_id")
    @Expose
    private String office_id;
    @SerializedName("office_name")
    @Expose
    private String office_name;
    @SerializedName("office_address")
    @Expose
    private String office_address;
    @SerializedName("office_latitude")
    @Expose
    private String office_latitude;
    @SerializedName("office_longtitude")
    @Expose
    private String office_longtitude;
    @SerializedName("att_mark_in_status")
    @Expose
    private String att_mark_in_status;
    /**
     * att_in_date and att_in_date_time are separate strings; nothing keeps the date part of one
     * equal to the other, so read the field whose format the caller expects.
     */
    @SerializedName("att_in_date")
    @Expose
    private String att_in_date;
    @SerializedName("att_in_date_time")
    @Expose
    private String att_in_date_time;

    /**
     * Nine String parameters in declaration order; a swap compiles silently and stores values
     * under the wrong names.
     */
    public Cl_fetch_today_attendance(String atten_id, String office_id, String office_name, String office_address, String office_latitude, String office_longtitude, String att_mark_in_status, String att_in_date, String att_in_date_time) {
        this.atten_id = atten_id;
        this.office_id = office_id;
        this.office_name = office_name;
        this.office_address = office_address;
        this.office_latitude = office_latitude;
        this.office_longtitude = office_longtitude;
        this.att_mark_in_status = att_mark_in_status;
        this.att_in_date = att_in_date;
        this.att_in_date_time = att_in_date_time;
    }

    public String getAtten_id() {
        return atten_id;
    }

    public void setAtten_id(String atten_id) {
        this.atten_id = atten_id;
    }

    public String getOffice_id() {
        return office_id;
    }

    public void setOffice_id(String office_id) {
        this.office_id = office_id;
    }

    public String getOffice_name() {
        return office_name;
    }

    public void setOffice_name(String office_name) {
        this.office_name = office_name;
    }

    public String getOffice_address() {
        return office_address;
    }

    public void setOffice_address(String office_address) {
        this.office_address = office_address;
    }

    public String getOffice_latitude() {
        return office_latitude;
    }

    public void setOffice_latitude(String office_latitude) {
        this.office_latitude = office_latitude;
    }

    public String getOffice_longtitude() {
        return office_longtitude;
    }

    public void setOffice_longtitude(String office_longtitude) {
        this.office_longtitude = office_longtitude;
    }

    public String getAtt_mark_in_status() {
        return att_mark_in_status;
    }

    public void setAtt_mark_in_status(String att_mark_in_status) {
        this.att_mark_in_status = att_mark_in_status;
    }

    public String getAtt_in_date() {
        return att_in_date;
    }

    public void setAtt_in_date(String att_in_date) {
        this.att_in_date = att_in_date;
    }

    /**
     * Returns the raw text; turning it into a time needs a pattern that matches the JSON's format.
     */
    public String getAtt_in_date_time() {
        return att_in_date_time;
    }

    public void setAtt_in_date_time(String att_in_date_time) {
        this.att_in_date_time = att_in_date_time;
    }
}
