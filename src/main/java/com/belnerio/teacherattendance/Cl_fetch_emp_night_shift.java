/*
 * Carries one record of twenty JSON-mapped text values: ids and a type, in and out dates with full
 * date-times, in and out mark statuses, a recorded position and address, a second pair of place
 * coordinates, remarks, and a linked office with its own address and coordinates. Gson matches
 * each @SerializedName key to its field, and @Expose includes every field when Gson honours that
 * annotation. Getters and setters pass the Strings through unchanged, leaving all parsing and
 * comparison to the reader.
 */
package com.belnerio.teacherattendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Without a no-arg constructor Gson allocates instances without running the constructor and writes
 * fields directly, so a key absent from the JSON leaves its field null rather than any default.
 */
public class Cl_fetch_emp_night_shift {
    @SerializedName("atten_id")
    @Expose
    private String atten_id;
    @SerializedName("emp_id")
    @Expose
    private String emp_id;
    @SerializedName("atten_type")
    @Expose
    private String atten_type;
    @SerializedName("att_in_date")
    @Expose
    private String att_in_date;
    /**
     * The out date and out date-time are separate from the in pair, and nothing here requires them
     * to be set when the in values are, so callers reading the out side must handle null or empty
     * text.
     */
    @SerializedName("att_out_date")
    @Expose
    private String att_out_date;
    @SerializedName("att_in_date_time")
    @Expose
    private String att_in_date_time;
    @SerializedName("att_out_date_time")
    @Expose
    private String att_out_date_time;
    /**
     * The in and out mark statuses are independent strings; nothing here keeps either consistent
     * with whether its matching date-time is present.
     */
    @SerializedName("att_mark_in_status")
    @Expose
    private String att_mark_in_status;
    @SerializedName("att_mark_out_status")
    @Expose
    private String att_mark_out_status;
    /**
     * Three coordinate pairs coexist, att_latitude with att_longtitude, place_lat with place_long,
     * and office_latitude with office_longtitude; they are stored separately and never compared
     * here, so pick the pair by its key.
     */
    @SerializedName("att_latitude")
    @Expose
    private String att_latitude;
    @SerializedName("att_longtitude")
    @Expose
    private String att_longtitude;
    @SerializedName("att_address")
    @Expose
    private String att_address;
    @SerializedName("place_lat")
    @Expose
    private String place_lat;
    @SerializedName("place_long")
    @Expose
    private String place_long;
    @SerializedName("att_remarks")
    @Expose
    private String att_remarks;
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

    /**
     * Twenty String parameters in declaration order; a misordered call compiles and silently
     * mislabels values, most easily among the six coordinate arguments.
     */
    public Cl_fetch_emp_night_shift(String atten_id, String emp_id, String atten_type, String att_in_date, String att_out_date, String att_in_date_time, String att_out_date_time, String att_mark_in_status, String att_mark_out_status, String att_latitude, String att_longtitude, String att_address, String place_lat, String place_long, String att_remarks, String office_id, String office_name, String office_address, String office_latitude, String office_longtitude) {
        this.atten_id = atten_id;
        this.emp_id = emp_id;
        this.atten_type = atten_type;
        this.att_in_date = att_in_date;
        this.att_out_date = att_out_date;
        this.att_in_date_time = att_in_date_time;
        this.att_out_date_time = att_out_date_time;
        this.att_mark_in_status = att_mark_in_status;
        this.att_mark_out_status = att_mark_out_status;
        this.att_latitude = att_latitude;
        this.att_longtitude = att_longtitude;
        this.att_address = att_address;
        this.place_lat = place_lat;
        this.place_long = place_long;
        this.att_remarks = att_remarks;
        this.office_id = office_id;
        this.office_name = office_name;
        this.office_address = office_address;
        this.office_latitude = office_latitude;
        this.office_longtitude = office_longtitude;
    }

    public String getAtten_id() {
        return atten_id;
    }

    public void setAtten_id(String atten_id) {
        this.atten_id = atten_id;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public String getAtten_type() {
        return atten_type;
    }

    public void setAtten_type(String atten_type) {
        this.atten_type = atten_type;
    }

    public String getAtt_in_date() {
        return att_in_date;
    }

    public void setAtt_in_date(String att_in_date) {
        this.att_in_date = att_in_date;
    }

    public String getAtt_out_date() {
        return att_out_date;
    }

    public void setAtt_out_date(String att_out_date) {
        this.att_out_date = att_out_date;
    }

    public String getAtt_in_date_time() {
        return att_in_date_time;
    }

    public void setAtt_in_date_time(String att_in_date_time) {
        this.att_in_date_time = att_in_date_time;
    }

    public String getAtt_out_date_time() {
        return att_out_date_time;
    }

    public void setAtt_out_date_time(String att_out_date_time) {
        this.att_out_date_time = att_out_date_time;
    }

    public String getAtt_mark_in_status() {
        return att_mark_in_status;
    }

    public void setAtt_mark_in_status(String att_mark_in_status) {
        this.att_mark_in_status = att_mark_in_status;
    }

    /**
     * Status text is returned exactly as stored, so comparisons must match the JSON's spelling and
     * case.
     */
    public String getAtt_mark_out_status() {
        return att_mark_out_status;
    }

    public void setAtt_mark_out_status(String att_mark_out_status) {
        this.att_mark_out_status = att_mark_out_status;
    }

    public String getAtt_latitude() {
        return att_latitude;
    }

    public void setAtt_latitude(String att_latitude) {
        this.att_latitude = att_latitude;
    }

    public String getAtt_longtitude() {
        return att_longtitude;
    }

    public void setAtt_longtitude(String att_longtitude) {
        this.att_longtitude = att_longtitude;
    }

    public String getAtt_address() {
        return att_address;
    }

    public void setAtt_address(String att_address) {
        this.att_address = att_address;
    }

    public String getPlace_lat() {
        return place_lat;
    }

    public void setPlace_lat(String place_lat) {
        this.place_lat = place_lat;
    }

    public String getPlace_long() {
        return place_long;
    }

    public void setPlace_long(String place_long) {
        this.place_long = place_long;
    }

    public String getAtt_remarks() {
        return att_remarks;
    }

    public void setAtt_remarks(String att_remarks) {
        this.att_remarks = att_remarks;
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

    /**
     * Returns raw text; converting a coordinate with Double.parseDouble throws on null or
     * non-numeric values.
     */
    public String getOffice_longtitude() {
        return office_longtitude;
    }

    public void setOffice_longtitude(String office_longtitude) {
        this.office_longtitude = office_longtitude;
    }
}
