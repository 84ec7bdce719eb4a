/*
 * Holds one leave request as Gson parses it from JSON: the request itself (reason, date range,
 * apply date and time) plus two independent decision blocks, one for HR and one for HOD, each with
 * a status, remarks and a time. All values are Strings, and no method compares, parses or
 * validates them. Deciding whether a leave is approved, or whether from_date comes before to_date,
 * is left to the caller. The constructor and setters write fields, and the getters return them
 * unchanged.
 */
package com.belnerio.teacherattendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cl_leave_fetch {


    @SerializedName("leave_id")
    @Expose
    private  String leave_id;

    @SerializedName("emp_id")
    @Expose
    private  String emp_id;

    @SerializedName("leave_reason")
    @Expose
    private  String leave_reason;

    /**
     * from_date and to_date bound the leave as plain text, so an unparsable or reversed range
     * passes through this class unchanged.
     */
    @SerializedName("from_date")
    @Expose
    private  String from_date;

    @SerializedName("to_date")
    @Expose
    private  String to_date;

    /**
     * apply_date and apply_datetime come from separate keys, and nothing ties one to the other.
     */
    @SerializedName("apply_date")
    @Expose
    private String apply_date;

    @SerializedName("apply_datetime")
    @Expose
    private  String apply_datetime;

    /**
     * These three fields hold the HR decision. Any key absent from the JSON leaves its field null,
     * so code reading the status must handle null as well as whatever strings the server sends.
     */
    @SerializedName("hr_accept_reject_status")
    @Expose
    private  String hr_accept_reject_status;

    @SerializedName("hr_accept_reject_remarks")
    @Expose
    private  String hr_accept_reject_remarks;

    @SerializedName("hr_accept_reject_datetime")
    @Expose
    private String hr_accept_reject_datetime;;

    /**
     * The HOD decision fields are independent of the HR ones. Nothing here orders the two
     * decisions or requires one before the other.
     */
    @SerializedName("hod_accept_reject_status")
    @Expose
    private  String hod_accept_reject_status;

    @SerializedName("hod_accept_reject_remarks")
    @Expose
    private  String hod_accept_reject_remarks;

    @SerializedName("hod_accept_reject_datetime")
    @Expose
    private String hod_accept_reject_datetime;

    /**
     * rec_position is read like every other String, and its meaning is whatever the server puts in
     * it.
     */
    @SerializedName("rec_position")
    @Expose
    private  String rec_position;

    /**
     * Gson bypasses this constructor, so it serves only manual creation. The fourteen String
     * arguments follow the field order, with the HR trio before the HOD trio, and swapping them
     * would still compile.
     */
    public Cl_leave_fetch(String leave_id, String emp_id, String leave_reason, String from_date, String to_date, String apply_date, String apply_datetime, String hr_accept_reject_status, String hr_accept_reject_remarks, String hr_accept_reject_datetime, String hod_accept_reject_status, String hod_accept_reject_remarks, String hod_accept_reject_datetime, String rec_position) {
        this.leave_id = leave_id;
        this.emp_id = emp_id;
        this.leave_reason = leave_reason;
        this.from_date = from_date;
        this.to_date = to_date;
        this.apply_date = apply_date;
        this.apply_datetime = apply_datetime;
        this.hr_accept_reject_status = hr_accept_reject_status;
        this.hr_accept_reject_remarks = hr_accept_reject_remarks;
        this.hr_accept_reject_datetime = hr_accept_reject_datetime;
        this.hod_accept_reject_status = hod_accept_reject_status;
        this.hod_accept_reject_remarks = hod_accept_reject_remarks;
        this.hod_accept_reject_datetime = hod_accept_reject_datetime;
        this.rec_position = rec_position;
    }

    /**
     * The accessors are plain reads and writes with no conversion or validation.
     */
    public String getLeave_id() {
        return leave_id;
    }

    public void setLeave_id(String leave_id) {
        this.leave_id = leave_id;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public String getLeave_reason() {
        return leave_reason;
    }

    public void setLeave_reason(String leave_reason) {
        this.leave_reason = leave_reason;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public String getApply_date() {
        return apply_date;
    }

    public void setApply_date(String apply_date) {
        this.apply_date = apply_date;
    }

    public String getApply_datetime() {
        return apply_datetime;
    }

    public void setApply_datetime(String apply_datetime) {
        this.apply_datetime = apply_datetime;
    }

    public String getHr_accept_reject_status() {
        return hr_accept_reject_status;
    }

    public void setHr_accept_reject_status(String hr_accept_reject_status) {
        this.hr_accept_reject_status = hr_accept_reject_status;
    }

    public String getHr_accept_reject_remarks() {
        return hr_accept_reject_remarks;
    }

    public void setHr_accept_reject_remarks(String hr_accept_reject_remarks) {
        this.hr_accept_reject_remarks = hr_accept_reject_remarks;
    }

    public String getHr_accept_reject_datetime() {
        return hr_accept_reject_datetime;
    }

    public void setHr_accept_reject_datetime(String hr_accept_reject_datetime) {
        this.hr_accept_reject_datetime = hr_accept_reject_datetime;
    }

    public String getHod_accept_reject_status() {
        return hod_accept_reject_status;
    }

    public void setHod_accept_reject_status(String hod_accept_reject_status) {
        this.hod_accept_reject_status = hod_accept_reject_status;
    }

    public String getHod_accept_reject_remarks() {
        return hod_accept_reject_remarks;
    }

    public void setHod_accept_reject_remarks(String hod_accept_reject_remarks) {
        this.hod_accept_reject_remarks = hod_accept_reject_remarks;
    }

    public String getHod_accept_reject_datetime() {
        return hod_accept_reject_datetime;
    }

    public void setHod_accept_reject_datetime(String hod_accept_reject_datetime) {
        this.hod_accept_reject_datetime = hod_accept_reject_datetime;
    }

    public String getRec_position() {
        return rec_position;
    }

    public void setRec_position(String rec_position) {
        this.rec_position = rec_position;
    }
}
