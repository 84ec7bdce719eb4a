/*
 * Receives geofence events as an IntentService and logs whether the device entered the geofence
 * whose id is saved in shared preferences. onCreate loads that saved id before any intent is
 * handled, so onHandleIntent compares against the value stored when the service instance was
 * created. Nothing is written back, and results go only to the log.
 */
package com.belnerio.teacherattendance;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.List;

public class GeofenceRegistrationService extends IntentService {
    private static final String TAG = "GeoIntentService";


    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedpreferences;

    String ses_GEOFENCE_ID_STAN_UNI = "";
    String ses_LAT = "";
    String ses_LONG = "";

    public GeofenceRegistrationService() {
        super(TAG);
    }

    @Override
    public void onCreate() {

        super.onCreate();

        // Preferences are read once per service instance, so an id saved while the service is
        // running is not seen until the service is recreated.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        ses_GEOFENCE_ID_STAN_UNI = sharedpreferences.getString("ses_GEOFENCE_ID_STAN_UNI", "");
        ses_LAT = sharedpreferences.getString("ses_LAT", "");
        ses_LONG = sharedpreferences.getString("ses_LONG", "");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        if (geofencingEvent.hasError()) {
            Log.d(TAG, "GeofencingEvent error " + geofencingEvent.getErrorCode());
        } else {
            int transaction = geofencingEvent.getGeofenceTransition();
            List<Geofence> geofences = geofencingEvent.getTriggeringGeofences();
            // Only the first triggering geofence is checked. When several trigger in one event,
            // the rest are ignored.
            Geofence geofence = geofences.get(0);
            // The log says inside only for an ENTER transition on the stored id. An exit, a dwell,
            // or an enter on any other geofence id all log outside.
            if (transaction == Geofence.GEOFENCE_TRANSITION_ENTER && geofence.getRequestId().equals(ses_GEOFENCE_ID_STAN_UNI)) {


                Log.d(TAG, "You are inside");
            } else {
                Log.d(TAG, "You are outside");
            }
        }
    }
}
