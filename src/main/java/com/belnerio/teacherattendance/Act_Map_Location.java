/*
 * onCreate reads the session and the office coordinates, puts them into the shared geofence map,
 * and connects to location services. Once connected, and once the fine location permission is
 * granted, startLocation follows the location and registers every geofence in that map. Each
 * location update stores the position and address and shows the distance. The mark button sends
 * the request for the attendance type only when a fix exists and the device is within the radius.
 */
package com.belnerio.teacherattendance;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import java.util.Map;

import retrofit2.Call;

/**
 * Marks attendance at the office chosen on the previous screen ("In", "Out" or "Night"): follows
 * the current location, registers the office geofence, and sends the mark only from within
 * Constants.GEOFENCE_RADIUS_IN_METERS of the office.
 */
public class Act_Map_Location extends Act_Form implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Created in onCreate by connectLocation; needed by startLocation for both the updates and the
     * geofences.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Null until the first update; the mark button and distanceToOffice depend on it.
     */
    private Location mylocation;
    /**
     * Differs from Act_Allow_Permission's 1, although onRequestPermissionsResult here does not
     * compare codes.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 2;

    String ses_emp_id = "", ses_salary = "", ses_class_three_four = "";
    String ses_LAT = "", ses_LONG = "", ses_title_department_name = "", ses_GEOFENCE_ID_STAN_UNI = "";
    String k_office_id = "", k_office_name = "", k_attendance_type = "";
    /**
     * Set only for "Night"; otherwise k_att_mark_in_status stays "" and a "Night" path is never
     * reached with it.
     */
    String k_atten_id = "", k_att_in_date = "", k_att_out_date = "", k_att_mark_in_status = "", k_att_mark_out_status = "";
    /**
     * Refreshed on each location update and sent with the mark.
     */
    String str_cur_latitude = "", str_cur_longtitude = "", str_current_address = "";
    /**
     * Built from the stored ses_LAT/ses_LONG, not from the intent's office.
     */
    LatLng office;

    ImageView btn_back_press;
    TextView txt_office_name, txt_distance, txt_current_address;
    AppCompatButton btn_mark_attendance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__map__location);

        ses_emp_id = sharedpreferences.getString("ses_emp_id", "");
        ses_salary = sharedpreferences.getString("ses_salary", "");
        ses_class_three_four = sharedpreferences.getString("ses_class_three_four", "");
        ses_LAT = sharedpreferences.getString("ses_LAT", "");
        ses_LONG = sharedpreferences.getString("ses_LONG", "");
        ses_title_department_name = sharedpreferences.getString("ses_title_department_name", "");
        ses_GEOFENCE_ID_STAN_UNI = sharedpreferences.getString("ses_GEOFENCE_ID_STAN_UNI", "");

        // Needs the extras; without them getExtras() returns null and the reads below throw.
        Bundle bundle = getIntent().getExtras();
        k_office_id = bundle.getString("k_office_id");
        k_office_name = bundle.getString("k_office_name");
        k_attendance_type = bundle.getString("k_attendance_type");
        // Only night attendance brings a record id and its in/out state from the previous screen.
        if (k_attendance_type.equals("Night")) {
            k_atten_id = bundle.getString("k_atten_id");
            k_att_in_date = bundle.getString("k_att_in_date");
            k_att_out_date = bundle.getString("k_att_out_date");
            k_att_mark_in_status = bundle.getString("k_att_mark_in_status");
            k_att_mark_out_status = bundle.getString("k_att_mark_out_status");
        }

        btn_back_press = (ImageView) findViewById(R.id.btn_back_press);
        txt_office_name = (TextView) findViewById(R.id.txt_office_name);
        txt_distance = (TextView) findViewById(R.id.txt_distance);
        txt_current_address = (TextView) findViewById(R.id.txt_current_address);
        btn_mark_attendance = (AppCompatButton) findViewById(R.id.btn_mark_attendance);

        txt_office_name.setText(k_office_name);
        txt_current_address.setText(ses_title_department_name);
        // ses_LAT and ses_LONG must hold numbers; an empty string makes parseDouble throw
        // NumberFormatException.
        office = new LatLng(Double.parseDouble(ses_LAT), Double.parseDouble(ses_LONG));
        // AREA_LANDMARKS is static and keyed by geofence id, so reopening the screen for the same
        // id replaces the entry rather than adding a second one.
        Constants.AREA_LANDMARKS.put(ses_GEOFENCE_ID_STAN_UNI, office);

        btn_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn_mark_attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No fix yet, as before permission is granted or before the first update, gives
                // "location not found".
                if (mylocation == null) {
                    Toast.makeText(Act_Map_Location.this, getResources().getString(R.string.str_location_not_found), Toast.LENGTH_LONG).show();
                } else if (distanceToOffice() > Constants.GEOFENCE_RADIUS_IN_METERS) {
                    Toast.makeText(Act_Map_Location.this, getResources().getString(R.string.str_out_of_radius), Toast.LENGTH_LONG).show();
                } else {
                    markAttendance();
                }
            }
        });

        // This activity is both the callbacks and the failure listener; onConnected continues the
        // flow.
        googleApiClient = connectLocation(this, this);
    }

    /**
     * Caller must ensure mylocation is non-null; results[0] holds the metres between the fix and
     * the office.
     */
    private float distanceToOffice() {
        float[] results = new float[1];
        Location.distanceBetween(mylocation.getLatitude(), mylocation.getLongitude(),
                office.latitude, office.longitude, results);
        return results[0];
    }

    public void markAttendance() {
        Call<String> call;
        // "In" inserts a new record; "Out" updates the day's record; any other type takes the
        // night branches.
        if (k_attendance_type.equals("In")) {
            call = apiInterface.emp_attendace_insert(ses_emp_id, k_office_id, str_cur_latitude, str_cur_longtitude,
                    str_current_address, ses_LAT, ses_LONG, ses_salary, k_attendance_type, BuildConfig.VERSION_NAME, ses_class_three_four);
        } else if (k_attendance_type.equals("Out")) {
            call = apiInterface.update_mark_out_attendace(ses_emp_id, k_office_id, str_cur_latitude, str_cur_longtitude,
                    str_current_address, ses_class_three_four);
        } else if (!k_att_mark_in_status.equals("Yes")) {
            call = apiInterface.update_night_shift_in_atten(ses_emp_id, k_office_id, str_cur_latitude, str_cur_longtitude,
                    str_current_address, ses_LAT, ses_LONG, k_attendance_type, BuildConfig.VERSION_NAME, ses_class_three_four, k_atten_id);
        } else {
            call = apiInterface.update_night_shift_out_atten(ses_emp_id, k_office_id, str_cur_latitude, str_cur_longtitude,
                    str_current_address, ses_LAT, ses_LONG, k_attendance_type, BuildConfig.VERSION_NAME, ses_class_three_four, k_atten_id);
        }
        // "Out" and "Night" raise their own reload flags, for example "ses_mark_out_status"; "In"
        // passes null, so no flag is written.
        String flag = k_attendance_type.equals("Out") ? "ses_mark_out_status"
                : k_attendance_type.equals("Night") ? "ses_attendace_night_status" : null;
        send(call, flag, getResources().getString(R.string.str_Success_Attendance));
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Without the permission, the request is made and startLocation waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_ID_MULTIPLE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reacts to any result by rechecking the permission; if it is still denied, nothing starts
        // and the mark button keeps saying location not found.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    private void startLocation() {
        followLocation(googleApiClient, this);

        // INITIAL_TRIGGER_ENTER fires an enter event at once when the device is already inside the
        // fence.
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        // Registers every entry in the static map, including ones added by earlier openings under
        // other ids.
        for (Map.Entry<String, LatLng> entry : Constants.AREA_LANDMARKS.entrySet()) {
            builder.addGeofence(new Geofence.Builder()
                    .setRequestId(entry.getKey())
                    .setCircularRegion(entry.getValue().latitude, entry.getValue().longitude, Constants.GEOFENCE_RADIUS_IN_METERS)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                    .build());
        }
        Intent intent = new Intent(this, GeofenceRegistrationService.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent; FLAG_MUTABLE lets
        // location services add the geofence event to it.
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // The result is not checked; the mark button relies only on distanceToOffice, not on
        // geofence events.
        LocationServices.GeofencingApi.addGeofences(googleApiClient, builder.build(), pendingIntent);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each update overwrites the last, so a mark sends the latest fix and address.
        mylocation = location;
        str_cur_latitude = String.valueOf(location.getLatitude());
        str_cur_longtitude = String.valueOf(location.getLongitude());
        // Geocodes on every update on the main thread; with no address found, the coordinates are
        // shown.
        str_current_address = addressOf(location);
        txt_current_address.setText(str_current_address);
        // Rounded to whole metres: 123.6 shows as "124 m".
        txt_distance.setText(getResources().getString(R.string.str_distance) + " : " + Math.round(distanceToOffice()) + " m");
    }

    /**
     * Both connection callbacks are required by the interfaces and do nothing.
     */
    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }
}
