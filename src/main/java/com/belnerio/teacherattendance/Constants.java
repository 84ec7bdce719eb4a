/*
 * Gathers shared values: the preference file name, geofence ids and radius, location interval
 * values, and a static landmark map.
 */
package com.belnerio.teacherattendance;

import android.content.SharedPreferences;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

public class Constants {


    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedpreferences;


    String SES_GEOFENCE_ID_STAN_UNI = "";
    String SES_LAT = "";
    String SES_LONG = "";

    public static final String GEOFENCE_ID_STAN_UNI = "STAN_UNI";
    public static final String GEOFENCE_ID_STAN_UNI1 = "STAN_UNI1";
    /**
     * The geofence radius is given in meters as a float.
     */
    public static final float GEOFENCE_RADIUS_IN_METERS = 200;

    /**
     * Map of landmark ids to their coordinates.
     */
    public static final HashMap<String, LatLng> AREA_LANDMARKS = new HashMap<String, LatLng>();


    public static final long LOCATION_INTERVAL = 2000;
    /**
     * FASTEST_LOCATION_INTERVAL is half of LOCATION_INTERVAL (1000 against 2000).
     */
    public static final long FASTEST_LOCATION_INTERVAL = 1000;
}
