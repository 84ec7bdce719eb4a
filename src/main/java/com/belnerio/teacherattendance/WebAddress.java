package com.belnerio.teacherattendance;

/**
 * Base URLs are kept as instance fields, so a WebAddress object is needed to read them.
 */
public class WebAddress {

    /* This class holds the  address of the website */

    public String WEB_URL = "https://www.school-portal.example/android_retrofit/";
    public String IMG_REMARKS = "https://www.school-portal.example/image_remarks/";

}
