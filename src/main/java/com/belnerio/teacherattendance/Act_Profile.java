/*
 * Shows the signed-in employee's profile dashboard, with cards that open the attendance, leave,
 * remarks, password and inspection screens, and keeps the profile and session current by polling.
 * Session data lives in the MyPrefs shared preferences, and onCreate copies it into the ses_*
 * fields and the header text views. A Handler re-runs a check every 18 seconds: a status other
 * than Start ends the session through a dialog, otherwise the employee record is fetched with
 * Retrofit and saveLoginUser writes it back to the preferences before the views are refreshed. In
 * parallel, a GoogleApiClient connection leads through the permission check to fused location
 * updates, whose fixes show or hide a mock-location banner and are reverse-geocoded. Logout, admin
 * deny and the password-changed dialog all clear the session keys, stop the poll and return to
 * Act_Login.
 */
package com.belnerio.teacherattendance;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity passes itself as the GoogleApiClient connection and failure callbacks and as the
 * fused LocationListener, so onConnected, onConnectionFailed and onLocationChanged all run on this
 * instance.
 */
public class Act_Profile  extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Name of the preferences file that holds the ses_* session keys; it is read in onCreate,
     * onResume and the poll, and written by the mark-out card, saveLoginUser and the three
     * session-ending dialogs.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;
    LinearLayout ll_fake_location,ll_ashramshala_inspection;
    TextView txt_office_name,txt_emp_name,txt_emp_address,txt_emp_contact,txt_emp_email_id
            ,txt_class_three_four,txt_designation,txt_badge_night_count;
    CardView cv_add_attendance,ac_attendace_summary,cv_mark_out,cv_leave,cv_remarks,
    cv_change_password,cv_ashram_inspection,cv_add_attendance_night,ac_attendace_summary_night,
            cv_ashram_inspection_list;
    FloatingActionButton fab_logout;

    /**
     * Last response body from the profile fetch; every response overwrites it, including a null
     * body.
     */
    List<Cl_emp_login_fetch> Cl_emp_login_fetch;
    ApiInterface apiInterface;
    /**
     * Request code passed to startResolutionForResult; onActivityResult acts only on this code.
     */
    private static final int REQUEST_CHECK_SETTINGS_GPS = 1;
    /**
     * Request code for the location permission request; onRequestPermissionsResult ignores it and
     * rechecks the permission directly.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 2;
    private Location mylocation;
    private GoogleApiClient googleApiClient;
    SharedPreferences sharedpreferences;
    String str_cur_latitude="",str_cur_longtitude="";
    String str_current_address="";
    ProgressDialog mProgressDialog;
    Animation startAnimation;
    /**
     * The ses_* strings are snapshots of the preference values, not live views; they change only
     * when onCreate, the poll or onResume re-read the preferences.
     */
    String ses_emp_id="",ses_emp_name="",ses_emp_contact="",ses_emp_address="";
    String ses_emp_city="",ses_emp_email="";
    String ses_office_id="",ses_status="";
    String ses_salary="",ses_emp_password="";
    String ses_emp_admin_status= "";
    String ses_searvice_start_time= ""; String ses_searvice_end_time= "";
    String ses_office_latitude="",ses_attendace_date="",ses_atten_id="";String ses_office_longtitude="";
    String ses_night_att_count="";
    String ses_class_three_four="",ses_designation="";
    String ses_office_name="";
    private final int SPLASH_DISPLAY_LENGTH = 60;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__profile);

        // Retrofit service used by get_login_user_fetch; it is built once per activity instance.
        apiInterface = ApiUrl.getApiClient().create(ApiInterface.class);
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // Every key falls back to "" when missing, so later equality checks such as equals("0")
        // never see null.
        ses_emp_id= sharedpreferences.getString("ses_emp_id", "");
        ses_emp_name= sharedpreferences.getString("ses_emp_name", "");
        ses_emp_contact= sharedpreferences.getString("ses_emp_contact", "");
        ses_emp_address= sharedpreferences.getString("ses_emp_address", "");
        ses_emp_city= sharedpreferences.getString("ses_emp_city", "");
        ses_emp_email= sharedpreferences.getString("ses_emp_email", "");
        ses_office_id= sharedpreferences.getString("ses_office_id", "");
        ses_status= sharedpreferences.getString("ses_status", "");
        ses_salary= sharedpreferences.getString("ses_salary", "");
        ses_emp_password= sharedpreferences.getString("ses_emp_password", "");
        ses_emp_admin_status= sharedpreferences.getString("ses_emp_admin_status", "");
        ses_searvice_start_time= sharedpreferences.getString("ses_searvice_start_time", "");
        ses_searvice_end_time= sharedpreferences.getString("ses_searvice_end_time", "");
        ses_class_three_four= sharedpreferences.getString("ses_class_three_four", "");
        ses_designation= sharedpreferences.getString("ses_designation", "");
        ses_office_name= sharedpreferences.getString("ses_office_name", "");
        ses_atten_id= sharedpreferences.getString("ses_atten_id", "");
        ses_attendace_date= sharedpreferences.getString("ses_attendace_date", "");
        ses_office_latitude= sharedpreferences.getString("ses_office_latitude", "");
        ses_office_longtitude= sharedpreferences.getString("ses_office_longtitude", "");
        ses_night_att_count= sharedpreferences.getString("ses_night_att_count", "");
        ll_fake_location=(LinearLayout)findViewById(R.id.ll_fake_location);
        ll_ashramshala_inspection=(LinearLayout)findViewById(R.id.ll_ashramshala_inspection);
        txt_office_name=(TextView)findViewById(R.id.txt_office_name);
        txt_emp_name=(TextView)findViewById(R.id.txt_emp_name);
        txt_emp_address=(TextView) findViewById(R.id.txt_emp_address);
        txt_emp_contact=(TextView)findViewById(R.id.txt_emp_contact);
        txt_emp_email_id=(TextView)findViewById(R.id.txt_emp_email_id);
        txt_class_three_four=(TextView)findViewById(R.id.txt_class_three_four);
        txt_designation=(TextView)findViewById(R.id.txt_designation);
        txt_badge_night_count=(TextView)findViewById(R.id.txt_badge_night_count);

        // Any value other than exactly "0" shows the badge; an empty or missing count also counts
        // as non-zero and shows an empty badge.
        if (!ses_night_att_count.equals("0"))
        {
            txt_badge_night_count.setVisibility(View.VISIBLE);
            txt_badge_night_count.setText(ses_night_att_count);
        }
        else
        {
            txt_badge_night_count.setVisibility(View.GONE);
        }
        // The inspection section is visible only for the exact, case-sensitive designations MHM
        // and PHM; it is decided here only and is not recomputed after a profile refresh.
        if (ses_designation.equals("MHM")||ses_designation.equals("PHM") )
        {
            ll_ashramshala_inspection.setVisibility(View.VISIBLE);
        }
        else
        {
            ll_ashramshala_inspection.setVisibility(View.GONE);
        }
        fab_logout=(FloatingActionButton) findViewById(R.id.fab_logout);
        // Logout asks for confirmation in a dialog rather than clearing the session at once.
        fab_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutDialog(Act_Profile.this);
            }
        });
        txt_office_name.setText(ses_office_name);

        txt_emp_name.setText(ses_emp_name);
        // Each detail line is a localized label string, a colon, then the stored value, so an
        // empty value still shows the label with a trailing colon.
        txt_emp_address.setText(getResources().getString(R.string.str_patta)+":"+ ses_emp_address);
        txt_emp_contact.setText(getResources().getString(R.string.str_mobile_number)+":"+ ses_emp_contact);
        txt_emp_email_id.setText(getResources().getString(R.string.str_email_id) +":"+ses_emp_email);

        txt_class_three_four.setText(getResources().getString(R.string.str_varg) +":"+ses_class_three_four);
        txt_designation.setText(getResources().getString(R.string.str_padname) +":"+ses_designation);

        cv_add_attendance =(CardView) findViewById(R.id.cv_add_attendance);
        ac_attendace_summary =(CardView) findViewById(R.id.ac_attendace_summary);
        cv_mark_out =(CardView) findViewById(R.id.cv_mark_out);
        cv_remarks =(CardView) findViewById(R.id.cv_remarks);
        cv_leave =(CardView) findViewById(R.id.cv_leave);
        cv_change_password =(CardView) findViewById(R.id.cv_change_password);
        cv_add_attendance_night =(CardView) findViewById(R.id.cv_add_attendance_night);
        ac_attendace_summary_night =(CardView) findViewById(R.id.ac_attendace_summary_night);
        cv_ashram_inspection=(CardView) findViewById(R.id.cv_ashram_inspection);
        cv_ashram_inspection_list=(CardView) findViewById(R.id.cv_ashram_inspection_list);

        cv_ashram_inspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Act_Profile.this,Act_Ashramshala_Inspection_Daily.class);
                startActivity(intent);
            }
        });

        cv_ashram_inspection_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Act_Profile.this,Act_Ashramshala_Inspection_Daily_List.class);
                startActivity(intent);
            }
        });
        cv_add_attendance_night.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Act_Profile.this,Act_Night_Shift_List.class);
                startActivity(intent);
            }
        });

        cv_change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Act_Profile.this,Act_Change_Password.class);
                startActivity(intent);
            }
        });

        ac_attendace_summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Act_Profile.this,Act_Monthly_Report.class);
                startActivity(intent);
            }
        });
        ac_attendace_summary_night.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Act_Profile.this,Act_Attendance_Summary_Night.class);
                startActivity(intent);
            }
        });
        // The same place list screen is used for check-in, with the direction passed as the
        // k_attendance_type extra set to "In".
        cv_add_attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Act_Profile.this, Act_Place_List.class);
                intent.putExtra("k_attendance_type","In");
                startActivity(intent);
            }
        });

        cv_mark_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check-out goes to its own list screen but passes the extra "Out", mirroring the
                // check-in card.
                Intent intent = new Intent(Act_Profile.this,Act_Mark_Out_List.class);

                // The office coordinates and name are copied under the ses_LAT, ses_LONG,
                // ses_title_department_name and ses_GEOFENCE_ID_STAN_UNI keys; commit() writes
                // synchronously, so the values are stored before startActivity runs.
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("ses_GEOFENCE_ID_STAN_UNI", "STAN_UNI");
                editor.putString("ses_LAT", ses_office_latitude);
                editor.putString("ses_LONG", ses_office_longtitude);
                editor.putString("ses_title_department_name", ses_office_name);
                editor.commit();


                intent.putExtra("k_attendance_type","Out");
                startActivity(intent);

            }
        });

        cv_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Act_Profile.this,Act_Leave_List.class);
                startActivity(intent);
            }
        });

        cv_remarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Act_Profile.this,Act_Remarks_List.class);
                startActivity(intent);
            }
        });



        // Starts the location chain: connect, then onConnected, checkPermissions and
        // getMyLocation.
        setUpGClient();

// Login Check
        handler.postDelayed(new Runnable() {
            // Runs first after delay ms and then reposts itself, so the check repeats every 18
            // seconds until some path removes the handler's callbacks.
            public void run() {
                // Status and id are re-read from preferences on each tick, so a change written by
                // another screen is seen on the next run.
                ses_status= sharedpreferences.getString("ses_status","");
                ses_emp_id= sharedpreferences.getString("ses_emp_id","");
                // The status check comes before the id check, so cleared preferences (status "")
                // lead to the deny dialog, not to a fetch; e.g. status "Stop" removes all pending
                // callbacks, shows showAdmin_Deny and returns without reposting.
                if (!ses_status.equals("Start")) {
                    handler.removeCallbacksAndMessages(null);
                    showAdmin_Deny(Act_Profile.this);
                    return;
                }
                else if(!ses_emp_id.equals("")){
                    // When offline the fetch is skipped for this tick only; the next tick tries
                    // again.
                    if (isOnline()) {
                        get_login_user_fetch(ses_emp_id);
                    }
                }
                // Reposting at the end keeps exactly one pending run per chain, since each run
                // schedules the next one.
                handler.postDelayed(this, delay);
            }
        }, delay);

    }

    /**
     * Instance field initializers run before onCreate, so handler and delay are already set when
     * onCreate schedules the first run; the Handler is tied to the main thread's looper because
     * the activity is created there.
     */
    final Handler handler = new Handler();
    /**
     * Poll period in milliseconds, 18000 ms = 18 s.
     */
    final int delay = 18000;

    /**
     * Fetches the employee record asynchronously; on Android Retrofit delivers callbacks on the
     * main thread, which is what lets onResponse touch the views directly.
     */
    public void get_login_user_fetch(String m_emp_id) {

        Call<List<Cl_emp_login_fetch>> call = apiInterface.emp_login_fetch_profile(m_emp_id);
        call.enqueue(new Callback<List<Cl_emp_login_fetch>>() {
            @Override
            public void onResponse(Call<List<Cl_emp_login_fetch>> call, Response<List<Cl_emp_login_fetch>> response) {
                // The field keeps the raw body even when it is null or empty; only the local copy
                // is checked.
                Cl_emp_login_fetch = response.body();
                List<Cl_emp_login_fetch> hl = response.body();
                // A null body (e.g. an error status) or an empty list changes nothing, so the
                // screen keeps its previous data.
                if (hl != null && hl.size() > 0) {
                    // The preferences are updated first and then read back, so the fields and
                    // views show exactly what was stored.
                    saveLoginUser(sharedpreferences, hl);

                        // Re-reading after the save means that when the list has several rows, the
                        // fields reflect the last row, the one saveLoginUser wrote last.
                        ses_emp_id= sharedpreferences.getString("ses_emp_id", "");
                        ses_emp_name= sharedpreferences.getString("ses_emp_name", "");
                        ses_emp_contact= sharedpreferences.getString("ses_emp_contact", "");
                        ses_emp_address= sharedpreferences.getString("ses_emp_address", "");
                        ses_emp_city= sharedpreferences.getString("ses_emp_city", "");
                        ses_emp_email= sharedpreferences.getString("ses_emp_email", "");
                        ses_office_id= sharedpreferences.getString("ses_office_id", "");
                        ses_status= sharedpreferences.getString("ses_status", "");
                        ses_salary= sharedpreferences.getString("ses_salary", "");
                        ses_emp_password= sharedpreferences.getString("ses_emp_password", "");
                        ses_emp_admin_status= sharedpreferences.getString("ses_emp_admin_status", "");
                        ses_searvice_start_time= sharedpreferences.getString("ses_searvice_start_time", "");
                        ses_searvice_end_time= sharedpreferences.getString("ses_searvice_end_time", "");
                        ses_class_three_four= sharedpreferences.getString("ses_class_three_four", "");
                        ses_designation= sharedpreferences.getString("ses_designation", "");
                        ses_office_name= sharedpreferences.getString("ses_office_name", "");
                        ses_office_latitude= sharedpreferences.getString("ses_office_latitude", "");
                        ses_office_longtitude= sharedpreferences.getString("ses_office_longtitude", "");
                        ses_night_att_count= sharedpreferences.getString("ses_night_att_count", "");

                        // Same badge rule as in onCreate: anything but "0" makes it visible.
                        if (!ses_night_att_count.equals("0"))
                        {
                            txt_badge_night_count.setVisibility(View.VISIBLE);
                            txt_badge_night_count.setText(ses_night_att_count);
                        }
                        else
                        {
                            txt_badge_night_count.setVisibility(View.GONE);
                        }

                        // Only the text views and badge are refreshed; the inspection section
                        // visibility set in onCreate stays as it was.
                        txt_office_name.setText(ses_office_name);
                        txt_emp_name.setText(ses_emp_name);
                        txt_emp_address.setText(getResources().getString(R.string.str_patta)+":"+ ses_emp_address);
                        txt_emp_contact.setText(getResources().getString(R.string.str_mobile_number)+":"+ ses_emp_contact);
                        txt_emp_email_id.setText(getResources().getString(R.string.str_email_id) +":"+ses_emp_email);

                        txt_class_three_four.setText(getResources().getString(R.string.str_varg) +":"+ses_class_three_four);
                        txt_designation.setText(getResources().getString(R.string.str_padname) +":"+ses_designation);

                }
            }

            // Network or parsing failures are ignored; the poll's next tick simply issues a new
            // request.
            @Override
            public void onFailure(Call<List<Cl_emp_login_fetch>> call, Throwable t) {
            }
        });
    }
    /**
     * Stores every ses_* key of the fetched employee; Act_Login stores the login the same way.
     */
    public static void saveLoginUser(SharedPreferences sharedpreferences, List<Cl_emp_login_fetch> hl) {
        // One editor and one commit per row, so with several rows each commit overwrites the
        // previous one and the last row's values remain; an empty list writes nothing.
        for (int i=0; i<hl.size(); i++) {

                // Keys not set here, such as ses_atten_id and ses_attendace_date, keep whatever
                // value they already had.
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("ses_emp_id", hl.get(i).getEmp_id());
                editor.putString("ses_emp_name", hl.get(i).getEmp_name());
                editor.putString("ses_emp_contact", hl.get(i).getEmp_contact());
                editor.putString("ses_emp_address", hl.get(i).getEmp_address());
                editor.putString("ses_emp_city", hl.get(i).getEmp_city());
                editor.putString("ses_emp_email", hl.get(i).getEmp_email());
                editor.putString("ses_status", hl.get(i).getStatus());
                editor.putString("ses_salary",  hl.get(i).getSalary());
                editor.putString("ses_emp_password", hl.get(i).getEmp_password());
                editor.putString("ses_emp_admin_status", hl.get(i).getEmp_admin_status());
                editor.putString("ses_office_id", hl.get(i).getOffice_id());
                editor.putString("ses_class_three_four", hl.get(i).getClass_three_four());
                editor.putString("ses_designation", hl.get(i).getDesignation());
                editor.putString("ses_office_name", hl.get(i).getOffice_name());
                editor.putString("ses_office_latitude", hl.get(i).getOffice_latitude());
                editor.putString("ses_office_longtitude", hl.get(i).getOffice_longtitude());
                editor.putString("ses_searvice_start_time", hl.get(i).getSearvice_start_time());
                editor.putString("ses_searvice_end_time", hl.get(i).getSearvice_end_time());
                // ses_mobile_imei is stored here but not read anywhere in this activity.
                editor.putString("ses_mobile_imei", hl.get(i).getMobile_imei());
                editor.putString("ses_night_att_count", hl.get(i).getNight_att_count());
                // commit() writes synchronously, so callers that read the preferences right after
                // this method returns see the new values.
                editor.commit();
        }
    }
    /**
     * enableAutoManage ties the client's connect and disconnect to this activity's lifecycle under
     * client id 0; connect() is also called explicitly so the connection starts right away.
     */
    public synchronized void setUpGClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();
    }
    /**
     * Called for every fused location fix requested in getMyLocation, about every 3 seconds; it
     * updates the mock banner and the current address fields.
     */
    @Override
    public void onLocationChanged(Location location) {
        mylocation = location;
        if (mylocation != null) {
            // All failures below, including geocoder I/O errors and an empty address list, are
            // swallowed, leaving str_current_address at its previous value.
            try {
                str_cur_latitude =String.valueOf(location.getLatitude());
                str_cur_longtitude =String.valueOf(location.getLongitude());
                // The mock check runs before geocoding, so the banner is still updated when
                // geocoding fails.
                boolean isMock = false;
                // From API 18 on, the fix itself reports whether it came from a mock provider;
                // older versions can only read the global setting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    isMock = location.isFromMockProvider();
                } else {
                    // On older versions any value of ALLOW_MOCK_LOCATION other than "0" counts as
                    // mock, so the banner reflects the device setting rather than the individual
                    // fix.
                    isMock = !android.provider.Settings.Secure.getString(
                            getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION).equals("0");
                }
                // The banner is set on every fix, so it disappears as soon as a real fix arrives.
                if (isMock) {
                    ll_fake_location.setVisibility(View.VISIBLE);
                }

                if (isMock==false)
                {
                    ll_fake_location.setVisibility(View.GONE);
                }

                // Asks for at most one address for the fix's coordinates in the device's default
                // locale.
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                String cityName = addresses.get(0).getAddressLine(0)+", "+addresses.get(0).getAddressLine(1)+", "+addresses.get(0).getAddressLine(2);
                str_current_address= cityName;

            }
            catch (Exception ex)
            {

            }
        }
    }
    /**
     * The location chain can start only once the client is connected, so the permission check
     * waits for this callback.
     */
    @Override
    public void onConnected(Bundle bundle) {
        checkPermissions();
    }
    @Override
    public void onConnectionSuspended(int i) {
    }
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }
    /**
     * Needs a connected client and the fine location permission; if either is missing it returns
     * silently, and callers retry it after permission or settings changes.
     */
    private void getMyLocation() {
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                int permissionLocation = ContextCompat.checkSelfPermission(Act_Profile.this,
                        android.Manifest.permission.ACCESS_FINE_LOCATION);
                if (permissionLocation == PackageManager.PERMISSION_GRANTED) {
                    // Takes the last known fix at once, which may be null, before any update
                    // arrives.
                    mylocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                    // Asks for high-accuracy updates every 3000 ms, with the fastest rate also
                    // 3000 ms, so fixes arrive at about that pace.
                    LocationRequest locationRequest = LocationRequest.create();
                    locationRequest.setInterval(3000);
                    locationRequest.setFastestInterval(3000);
                    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                    // setAlwaysShow asks the settings dialog to be shown without a "never" option
                    // when location settings need changing.
                    builder.setAlwaysShow(true);
                    // Updates start before the settings check returns, so fixes flow to
                    // onLocationChanged as soon as the settings allow them.
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
                    PendingResult<LocationSettingsResult> result =
                            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
                    // The settings check answers asynchronously; its result decides whether the
                    // user must be asked to change location settings.
                    result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                        @Override
                        public void onResult(LocationSettingsResult result) {
                            final Status status = result.getStatus();
                            switch (status.getStatusCode()) {
                                // Settings already suffice: the permission is checked again before
                                // reading the last fix once more.
                                case LocationSettingsStatusCodes.SUCCESS:
                                    int permissionLocation = ContextCompat
                                            .checkSelfPermission(Act_Profile.this,
                                                    Manifest.permission.ACCESS_FINE_LOCATION);
                                    if (permissionLocation == PackageManager.PERMISSION_GRANTED) {
                                        mylocation = LocationServices.FusedLocationApi
                                                .getLastLocation(googleApiClient);
                                    }
                                    break;
                                // Settings must change: the system dialog opens, and the user's
                                // answer returns to onActivityResult with
                                // REQUEST_CHECK_SETTINGS_GPS.
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    try {
                                        // If the resolution intent cannot be sent, the exception
                                        // is ignored and no dialog appears.
                                        status.startResolutionForResult(Act_Profile.this, REQUEST_CHECK_SETTINGS_GPS);
                                    } catch (IntentSender.SendIntentException e) {
                                    }
                                    break;
                                // Settings cannot be changed from here, so the case ends without
                                // further action.
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    break;
                            }
                        }
                    });
                }
            }
        }
    }
    /**
     * Asks only for fine location; when it is already granted it goes straight to getMyLocation,
     * otherwise the answer arrives in onRequestPermissionsResult.
     */
    private void checkPermissions() {
        int permissionLocation = ContextCompat.checkSelfPermission(Act_Profile.this,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
            // The list always has one entry at this point, so the request is always made.
            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(
                        Act_Profile.this,
                        listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                        REQUEST_ID_MULTIPLE_PERMISSIONS);
            }
        } else {
            getMyLocation();
        }
    }
    /**
     * Rechecks the permission instead of reading grantResults, so a grant made in any way restarts
     * location; a denial does nothing and nothing asks again until the next connection.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        int permissionLocation = ContextCompat.checkSelfPermission(Act_Profile.this,
                android.Manifest.permission.ACCESS_FINE_LOCATION);

        if (permissionLocation == PackageManager.PERMISSION_GRANTED) {
            getMyLocation();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // MyApplication is told each time the activity pauses; there is no matching call in
        // onResume here.
        MyApplication.activityPaused();
    }
    @Override
    protected void onDestroy() {
        // Removes the pending poll run so the 18-second loop does not outlive the activity or show
        // a dialog on a destroyed window.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * Handles only the settings-resolution result; other request codes fall through the switch
     * untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS_GPS:
                switch (resultCode) {

                    // After the user accepts the settings change, getMyLocation restarts updates
                    // and reruns the settings check.
                    case Activity.RESULT_OK:
                        getMyLocation();
                        break;
                    // A cancel also calls getMyLocation, which reruns the settings check, so the
                    // settings dialog can appear again.
                    case Activity.RESULT_CANCELED:
                        getMyLocation();
                        break;
                }
                break;
        }
    }

    /**
     * Confirmation dialog with OK and Cancel; Cancel only closes it, and OK ends the session and
     * opens the login screen.
     */
    public void showLogoutDialog(Activity a) {
        final Dialog dialog = new Dialog(a);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be dismissed by back or outside touch, so the user must choose a
        // button.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_logout_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The slide-down animation runs on the dialog's content layout each time the dialog is
        // built.
        startAnimation = AnimationUtils.loadAnimation(this,
                R.anim.slide_down);
        Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        LinearLayout ll_success_dialog = (LinearLayout) dialog
                .findViewById(R.id.ll_success_dialog);
        ll_success_dialog.startAnimation(startAnimation);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences.Editor editor ;
                // Sets the session keys to "" rather than removing them, so getString(key, "")
                // afterwards returns "" either way.
                editor= sharedpreferences.edit();
                editor.putString("ses_emp_id", "");
                editor.putString("ses_emp_name", "");
                editor.putString("ses_emp_contact", "");
                editor.putString("ses_emp_address", "");
                editor.putString("ses_emp_city", "");
                editor.putString("ses_emp_email", "");
                editor.putString("ses_office_id", "");
                editor.putString("ses_status", "");
                editor.putString("ses_salary", "");
                editor.putString("ses_emp_password", "");
                editor.putString("ses_emp_admin_status", "");
                editor.putString("ses_designation", "");
                editor.putString("ses_office_name", "");
                editor.putString("ses_office_latitude", "");
                editor.putString("ses_office_longtitude", "");
                editor.putString("ses_searvice_start_time", "");
                editor.putString("ses_searvice_end_time", "");
                editor.putString("ses_night_att_count", "");
                editor.putString("ses_mobile_imei", "");
                editor.commit();

                // The poll is stopped before leaving, so a pending run cannot show the deny dialog
                // once the user is logging out.
                handler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(Act_Profile.this, Act_Login.class);
                Bundle bndlanimation =
                        ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.animation,R.anim.animation2).toBundle();
                startActivity(intent, bndlanimation);
                // finish() removes this activity, so back from the login screen does not return to
                // the profile.
                finish();

                dialog.dismiss();

            }
        });
        dialog.show();
    }
    /**
     * Runs after onCreate and on each return to this screen, so a session cleared elsewhere is
     * noticed as soon as the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the id here picks up changes another screen committed while this one was in
        // the background.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        ses_emp_id= sharedpreferences.getString("ses_emp_id", "");
        // An empty id means the session was cleared, and the user is sent to log in again through
        // the password-changed dialog.
        if (ses_emp_id.equals("")) {
            showPasswordChanged(this);
        }
    }
    /**
     * Shown by the poll when the stored status is not Start; the poll has already stopped itself,
     * so at most one dialog comes from the loop.
     */
    public void showAdmin_Deny(Activity a) {
        final Dialog dialog = new Dialog(a);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Not cancelable, so OK is the only way out, and it always ends the session.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_admin_deny);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        startAnimation = AnimationUtils.loadAnimation(a,
                R.anim.slide_down);
        Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
        LinearLayout ll_success_dialog = (LinearLayout) dialog
                .findViewById(R.id.ll_success_dialog);
        ll_success_dialog.startAnimation(startAnimation);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the same session keys as the logout dialog, so all three exits leave the
                // preferences in the same state.
                SharedPreferences.Editor editor ;
                editor= sharedpreferences.edit();
                editor.putString("ses_emp_id", "");
                editor.putString("ses_emp_name", "");
                editor.putString("ses_emp_contact", "");
                editor.putString("ses_emp_address", "");
                editor.putString("ses_emp_city", "");
                editor.putString("ses_emp_email", "");
                editor.putString("ses_office_id", "");
                editor.putString("ses_status", "");
                editor.putString("ses_salary", "");
                editor.putString("ses_emp_password", "");
                editor.putString("ses_emp_admin_status", "");
                editor.putString("ses_designation", "");
                editor.putString("ses_office_name", "");
                editor.putString("ses_office_latitude", "");
                editor.putString("ses_office_longtitude", "");
                editor.putString("ses_searvice_start_time", "");
                editor.putString("ses_searvice_end_time", "");
                editor.putString("ses_night_att_count", "");
                editor.putString("ses_mobile_imei", "");
                editor.commit();

                dialog.dismiss();
                // The removal is repeated here so that no callback can stay queued.
                handler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(Act_Profile.this, Act_Login.class);
                Bundle bndlanimation =
                        ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.animation,R.anim.animation2).toBundle();
                startActivity(intent, bndlanimation);
                finish();


            }
        });
        dialog.show();
    }
    /**
     * Used by onResume when the stored employee id is empty; OK clears the session keys, stops the
     * poll and opens the login screen.
     */
    public void showPasswordChanged(Activity a) {
        final Dialog dialog = new Dialog(a);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_password_changed);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        startAnimation = AnimationUtils.loadAnimation(a,
                R.anim.slide_down);
        Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
        LinearLayout ll_success_dialog = (LinearLayout) dialog
                .findViewById(R.id.ll_success_dialog);
        ll_success_dialog.startAnimation(startAnimation);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences.Editor editor ;
                editor= sharedpreferences.edit();
                editor.putString("ses_emp_id", "");
                editor.putString("ses_emp_name", "");
                editor.putString("ses_emp_contact", "");
                editor.putString("ses_emp_address", "");
                editor.putString("ses_emp_city", "");
                editor.putString("ses_emp_email", "");
                editor.putString("ses_office_id", "");
                editor.putString("ses_status", "");
                editor.putString("ses_salary", "");
                editor.putString("ses_emp_password", "");
                editor.putString("ses_emp_admin_status", "");
                editor.putString("ses_designation", "");
                editor.putString("ses_office_name", "");
                editor.putString("ses_office_latitude", "");
                editor.putString("ses_office_longtitude", "");
                editor.putString("ses_searvice_start_time", "");
                editor.putString("ses_searvice_end_time", "");
                editor.putString("ses_night_att_count", "");
                editor.putString("ses_mobile_imei", "");
                editor.commit();
                dialog.dismiss();
                handler.removeCallbacksAndMessages(null);
                Intent intent = new Intent(Act_Profile.this, Act_Login.class);
                Bundle bndlanimation =
                        ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.animation,R.anim.animation2).toBundle();
                startActivity(intent, bndlanimation);
                finish();



            }
        });
        dialog.show();
    }
    /**
     * Offline when there is no active network (getActiveNetworkInfo returns null); a network that
     * is still connecting already counts as online.
     */
    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
    /**
     * Toast from the first back press, kept so the second press can cancel it.
     */
    private Toast backToast;
    /**
     * Time of the last first back press in milliseconds; it starts at 0, so the first press never
     * counts as a double press.
     */
    private long backPressedTime;
    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the first exits; e.g. a first press at t=10000 and a
        // second at t=11500 gives 12000 > 11500, so the activity stops polling and closes.
        if (backPressedTime + 2000 > System.currentTimeMillis())
        {
            handler.removeCallbacksAndMessages(null);
            // backToast is non-null here, because backPressedTime becomes non-zero only in the
            // branch that creates the toast.
            backToast.cancel();
            super.onBackPressed();
            return;
        }
        else
        {
            backToast = Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT);
            backToast.show();
        }
        // Reached only after a first press, starting a new 2-second window for the next press.
        backPressedTime = System.currentTimeMillis();
    }

}
