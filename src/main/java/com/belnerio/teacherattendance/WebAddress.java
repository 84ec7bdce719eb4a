package com.belnerio.teacherattendance;

/**
 * Base URLs are kept as instance fields, so a WebAddress object is needed to read them. The system
 * properties web_url and img_remarks point them at another server, e.g. the stand-in in stubs/portal.
 */
public class WebAddress {

    /* This class holds the  address of the website */

    public String WEB_URL = System.getProperty("web_url", "https://www.school-portal.example/android_retrofit/");
    public String IMG_REMARKS = System.getProperty("img_remarks", "https://www.school-portal.example/image_remarks/");

}
