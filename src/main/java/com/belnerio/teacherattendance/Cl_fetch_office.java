/*
 * Carries one office as seven JSON-mapped text values, an id, name, contact, address, two
 * coordinates and rec_position, each with a getter and setter. Gson fills the fields by the keys
 * in @SerializedName, while the constructor builds the same object by hand in field order. It has
 * the same fields as Cl_Place_List, but the two types are unrelated, so moving data between them
 * means copying each value.
 */
package com.belnerio.teacherattendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cl_fetch_office {
    @SerializedName("office_id")
    @Expose
    private String office_id;
    @SerializedName("office_name")
    @Expose
    private String office_name;
    @SerializedName("office_contact")
    @Expose
    private String office_contact;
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
     * rec_position is filled from its own JSON key like the others, and a missing key leaves it
     * null.
     */
    @SerializedName("rec_position")
    @Expose
    private String rec_position;

    /**
     * Seven Strings in field order; Gson bypasses this constructor, so any logic added here would
     * not run for deserialized objects.
     */
    public Cl_fetch_office(String office_id, String office_name, String office_contact, String office_address, String office_latitude, String office_longtitude, String rec_position) {
        this.office_id = office_id;
        this.office_name = office_name;
        this.office_contact = office_contact;
        this.office_address = office_address;
        this.office_latitude = office_latitude;
        this.office_longtitude = office_longtitude;
        this.rec_position = rec_position;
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

    public String getOffice_contact() {
        return office_contact;
    }

    public void setOffice_contact(String office_contact) {
        this.office_contact = office_contact;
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
     * The key office_longtitude must keep the JSON's spelling; changing the annotation value would
     * stop this field being filled.
     */
    public String getOffice_longtitude() {
        return office_longtitude;
    }

    public void setOffice_longtitude(String office_longtitude) {
        this.office_longtitude = office_longtitude;
    }

    public String getRec_position() {
        return rec_position;
    }

    public void setRec_position(String rec_position) {
        this.rec_position = rec_position;
    }
}
