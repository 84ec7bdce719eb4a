/*
 * Holds one remark entry parsed from JSON by Gson: the remark text, its date and date-time, an
 * image reference, current coordinates and an address, all as Strings. The constructor and setters
 * write fields, and the getters return them as they are, with no parsing or checks.
 */
package com.belnerio.teacherattendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cl_remarks_fetch {

    @SerializedName("remarks_id")
    @Expose
    private String remarks_id;

    @SerializedName("emp_id")
    @Expose
    private String emp_id;

    @SerializedName("emp_remarks")
    @Expose
    private String emp_remarks;

    @SerializedName("remarks_date")
    @Expose
    private String remarks_date;

    @SerializedName("remarks_datetime")
    @Expose
    private String remarks_datetime;

    /**
     * remarks_img keeps the raw string from the JSON, and turning it into a displayable image
     * location is left to callers.
     */
    @SerializedName("remarks_img")
    @Expose
    private String remarks_img;

    @SerializedName("cur_latitude")
    @Expose
    private String cur_latitude;

    /**
     * The key cur_longtitude must keep this spelling to match the JSON. The coordinates arrive as
     * text, so a numeric 77.1 becomes "77.1".
     */
    @SerializedName("cur_longtitude")
    @Expose
    private String cur_longtitude;

    @SerializedName("current_address")
    @Expose
    private String current_address;


    /**
     * Gson does not run this constructor when parsing. It is for manual creation, with the nine
     * arguments in field order.
     */
    public Cl_remarks_fetch(String remarks_id, String emp_id, String emp_remarks, String remarks_date, String remarks_datetime, String remarks_img, String cur_latitude, String cur_longtitude, String current_address) {
        this.remarks_id = remarks_id;
        this.emp_id = emp_id;
        this.emp_remarks = emp_remarks;
        this.remarks_date = remarks_date;
        this.remarks_datetime = remarks_datetime;
        this.remarks_img = remarks_img;
        this.cur_latitude = cur_latitude;
        this.cur_longtitude = cur_longtitude;
        this.current_address = current_address;
    }

    public String getRemarks_id() {
        return remarks_id;
    }

    public void setRemarks_id(String remarks_id) {
        this.remarks_id = remarks_id;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public String getEmp_remarks() {
        return emp_remarks;
    }

    public void setEmp_remarks(String emp_remarks) {
        this.emp_remarks = emp_remarks;
    }

    public String getRemarks_date() {
        return remarks_date;
    }

    public void setRemarks_date(String remarks_date) {
        this.remarks_date = remarks_date;
    }

    public String getRemarks_datetime() {
        return remarks_datetime;
    }

    public void setRemarks_datetime(String remarks_datetime) {
        this.remarks_datetime = remarks_datetime;
    }

    public String getRemarks_img() {
        return remarks_img;
    }

    public void setRemarks_img(String remarks_img) {
        this.remarks_img = remarks_img;
    }

    public String getCur_latitude() {
        return cur_latitude;
    }

    public void setCur_latitude(String cur_latitude) {
        this.cur_latitude = cur_latitude;
    }

    public String getCur_longtitude() {
        return cur_longtitude;
    }

    public void setCur_longtitude(String cur_longtitude) {
        this.cur_longtitude = cur_longtitude;
    }

    public String getCurrent_address() {
        return current_address;
    }

    public void setCurrent_address(String current_address) {
        this.current_address = current_address;
    }
}
