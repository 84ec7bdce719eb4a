/*
 * Holds one place as seven text values, an id, name, contact, address, latitude, longtitude and
 * rec_position, each set by the constructor and exposed by a getter and setter. It has the same
 * field set as Cl_fetch_office but carries no Gson annotations.
 */
package com.belnerio.teacherattendance;

public class Cl_Place_List {
    private String office_id;
    private String office_name;
    private String office_contact;
    private String office_address;
    /**
     * Coordinates are kept as text; any distance calculation must convert them first, and
     * Double.parseDouble throws on null or non-numeric values.
     */
    private String office_latitude;
    private String office_longtitude;
    private String rec_position;

    /**
     * Seven String parameters in field order; a swapped pair compiles and stores values under the
     * wrong names.
     */
    public Cl_Place_List(String office_id, String office_name, String office_contact, String office_address, String office_latitude, String office_longtitude, String rec_position) {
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
