/*
 * Carries one record of twenty JSON-mapped text values: personal and contact details, status and
 * role flags, salary, an office with its coordinates, service start and end times, a device
 * identifier and a night count. Gson fills each field from the JSON key named in its
 * @SerializedName, and @Expose marks every field for inclusion when Gson is built to honour that
 * annotation. Each value stays a String with a plain getter and setter, so interpreting times,
 * coordinates and counts is left to the code that reads them.
 */
package com.belnerio.teacherattendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * With no no-arg constructor, Gson allocates instances without running the constructor and writes
 * fields directly, so any key absent from the JSON leaves its field null.
 */
public class Cl_emp_login_fetch {
    @SerializedName("emp_id")
    @Expose
    private String emp_id;
    @SerializedName("emp_name")
    @Expose
    private String emp_name;
    @SerializedName("emp_contact")
    @Expose
    private String emp_contact;
    @SerializedName("emp_address")
    @Expose
    private String emp_address;
    @SerializedName("emp_city")
    @Expose
    private String emp_city;
    @SerializedName("emp_email")
    @Expose
    private String emp_email;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * salary is text; arithmetic needs parsing first, and a JSON number arrives here as its
     * textual form because Gson reads numbers into String fields.
     */
    @SerializedName("salary")
    @Expose
    private String salary;
    @SerializedName("emp_password")
    @Expose
    private String emp_password;
    @SerializedName("emp_admin_status")
    @Expose
    private String emp_admin_status;
    @SerializedName("office_id")
    @Expose
    private String office_id;
    @SerializedName("class_three_four")
    @Expose
    private String class_three_four;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("office_name")
    @Expose
    private String office_name;
    @SerializedName("office_latitude")
    @Expose
    private String office_latitude;
    @SerializedName("office_longtitude")
    @Expose
    private String office_longtitude;
    /**
     * The key spellings searvice_start_time and searvice_end_time must stay as written to match
     * the JSON, and the times are kept in whatever text format the JSON supplies, so comparing
     * them with a clock needs a parser matching that format.
     */
    @SerializedName("searvice_start_time")
    @Expose
    private String searvice_start_time;
    @SerializedName("searvice_end_time")
    @Expose
    private String searvice_end_time;
    @SerializedName("mobile_imei")
    @Expose
    private String mobile_imei;
    /**
     * night_att_count is held as a String; Integer.parseInt on it throws for null, empty or
     * non-numeric text, so check before converting.
     */
    @SerializedName("night_att_count")
    @Expose
    private String night_att_count;

    /**
     * Twenty String parameters in field declaration order; the compiler cannot catch a swapped
     * pair, and Gson does not call this constructor, so logic added here would not run for
     * deserialized objects.
     */
    public Cl_emp_login_fetch(String emp_id, String emp_name, String emp_contact, String emp_address, String emp_city, String emp_email, String status, String salary, String emp_password, String emp_admin_status, String office_id, String class_three_four, String designation, String office_name, String office_latitude, String office_longtitude, String searvice_start_time, String searvice_end_time, String mobile_imei, String night_att_count) {
        this.emp_id = emp_id;
        this.emp_name = emp_name;
        this.emp_contact = emp_contact;
        this.emp_address = emp_address;
        this.emp_city = emp_city;
        this.emp_email = emp_email;
        this.status = status;
        this.salary = salary;
        this.emp_password = emp_password;
        this.emp_admin_status = emp_admin_status;
        this.office_id = office_id;
        this.class_three_four = class_three_four;
        this.designation = designation;
        this.office_name = office_name;
        this.office_latitude = office_latitude;
        this.office_longtitude = office_longtitude;
        this.searvice_start_time = searvice_start_time;
        this.searvice_end_time = searvice_end_time;
        this.mobile_imei = mobile_imei;
        this.night_att_count = night_att_count;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public String getEmp_contact() {
        return emp_contact;
    }

    public void setEmp_contact(String emp_contact) {
        this.emp_contact = emp_contact;
    }

    public String getEmp_address() {
        return emp_address;
    }

    public void setEmp_address(String emp_address) {
        this.emp_address = emp_address;
    }

    public String getEmp_city() {
        return emp_city;
    }

    public void setEmp_city(String emp_city) {
        this.emp_city = emp_city;
    }

    public String getEmp_email() {
        return emp_email;
    }

    public void setEmp_email(String emp_email) {
        this.emp_email = emp_email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getEmp_password() {
        return emp_password;
    }

    public void setEmp_password(String emp_password) {
        this.emp_password = emp_password;
    }

    public String getEmp_admin_status() {
        return emp_admin_status;
    }

    public void setEmp_admin_status(String emp_admin_status) {
        this.emp_admin_status = emp_admin_status;
    }

    public String getOffice_id() {
        return office_id;
    }

    public void setOffice_id(String office_id) {
        this.office_id = office_id;
    }


    /**
     * Accessors are not in field order here: the start-time pair sits before class_three_four
     * while the end-time pair comes later, so find them by name.
     */
    public String getSearvice_start_time() {
        return searvice_start_time;
    }

    public void setSearvice_start_time(String searvice_start_time) {
        this.searvice_start_time = searvice_start_time;
    }

    public String getClass_three_four() {
        return class_three_four;
    }

    public void setClass_three_four(String class_three_four) {
        this.class_three_four = class_three_four;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getOffice_name() {
        return office_name;
    }

    public void setOffice_name(String office_name) {
        this.office_name = office_name;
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

    public String getSearvice_end_time() {
        return searvice_end_time;
    }

    public void setSearvice_end_time(String searvice_end_time) {
        this.searvice_end_time = searvice_end_time;
    }

    public String getMobile_imei() {
        return mobile_imei;
    }

    public void setMobile_imei(String mobile_imei) {
        this.mobile_imei = mobile_imei;
    }

    /**
     * Returns the stored text unchanged, including null when the key was missing from the JSON.
     */
    public String getNight_att_count() {
        return night_att_count;
    }

    public void setNight_att_count(String night_att_count) {
        this.night_att_count = night_att_count;
    }
}
