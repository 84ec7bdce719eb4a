/*
 * Holds the session store, the Retrofit interface and one progress dialog for the form screens;
 * each of these is ready once onCreate has run. send() opens the progress dialog, posts one call,
 * and on a "1" reply raises a reload flag and shows a success dialog whose OK button closes the
 * screen. The location helpers work in order: connectLocation, then, once connected and permitted,
 * followLocation, whose listener typically calls addressOf.
 */
package com.belnerio.teacherattendance;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the screens that send one form to the portal (Act_Login, Act_Leave_Add, Act_Remarks_Add,
 * Act_Map_Location) share: the session, the Retrofit client, the progress and success dialogs the
 * other screens use, sending the form, and the current location and its address.
 */
public abstract class Act_Form extends AppCompatActivity {

    /**
     * Same preference file as Act_Allow_Permission, so the login session and the reload flags are
     * shared across screens.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedpreferences;
    ApiInterface apiInterface;
    /**
     * Only the latest dialog from startProgress; stopProgress dismisses this one.
     */
    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the subclass's onCreate continues, so subclasses can use apiInterface right
        // after calling super.
        apiInterface = ApiUrl.getApiClient().create(ApiInterface.class);
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Sends one form to the portal: a reply of "1" sets the given flag (if any) to "Yes", for the list
     * screen to reload, and shows the success dialog; any other reply shows an error.
     */
    void send(Call<String> call, final String flag, final String success_msg) {
        startProgress();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                stopProgress();
                // Success needs HTTP 2xx, a non-null body, and a trimmed body of exactly "1": "
                // 1\n" passes, while "0", "" or an HTML error page show str_error.
                if (response.isSuccessful() && response.body() != null && response.body().trim().equals("1")) {
                    // Callers pass null when no list screen waits for a reload, as
                    // Act_Map_Location does for an "In" mark.
                    if (flag != null) {
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString(flag, "Yes");
                        editor.commit();
                    }
                    // The dialog's OK button calls onBackPressed, which finishes this screen after
                    // a successful send.
                    showSuccessRegisterDialog(Act_Form.this, success_msg);
                } else {
                    Toast.makeText(Act_Form.this, getResources().getString(R.string.str_error), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stopProgress();
                Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /** Connects to the fused location as Act_Profile does; onConnected then follows it. */
    GoogleApiClient connectLocation(GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failed) {
        // enableAutoManage binds the client to this activity's lifecycle under id 0, so each
        // activity can hold one such client.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0, failed)
                .addConnectionCallbacks(callbacks)
                .addOnConnectionFailedListener(failed)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();
        return googleApiClient;
    }

    /** Follows the current location as Act_Profile does; the last known one is handed on at once. */
    void followLocation(GoogleApiClient googleApiClient, LocationListener listener) {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(Constants.LOCATION_INTERVAL);
        locationRequest.setFastestInterval(Constants.FASTEST_LOCATION_INTERVAL);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Needs the location permission granted; Act_Map_Location checks it before calling.
        // Updates reach the listener at the Constants intervals with high accuracy.
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, listener);
        // May be null right after connecting; the listener then waits for the first real update.
        Location last = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (last != null) {
            listener.onLocationChanged(last);
        }
    }

    /** The first address line the Geocoder finds, or the coordinates when it finds none. */
    String addressOf(Location location) {
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            // Asks for at most one result; this lookup blocks the calling thread.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // An empty result throws IndexOutOfBoundsException, and a missing geocoder service
            // throws IOException; both fall to the catch.
            return addresses.get(0).getAddressLine(0);
        } catch (Exception e) {
            // For example latitude 18.5 and longitude 73.8 give "18.5, 73.8".
            return location.getLatitude() + ", " + location.getLongitude();
        }
    }

    public void showSuccessRegisterDialog(Activity activity, String dialog_msg) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the OK button closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_success_dialoge);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btn_success_ok = (Button) dialog.findViewById(R.id.btn_success_ok);
        TextView txt_success_msg = (TextView) dialog.findViewById(R.id.txt_success_msg);
        txt_success_msg.setText(dialog_msg);
        LinearLayout ll_success_dialog = (LinearLayout) dialog.findViewById(R.id.ll_success_dialog);
        // Slides the dialog content down as it appears.
        ll_success_dialog.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_down));
        btn_success_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed here finishes the activity, so the form screen closes once the
                // user has read the message.
                onBackPressed();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void startProgress() {
        // A new dialog for each call; startProgress and stopProgress must come in pairs, or an
        // earlier dialog stays unreferenced.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Loading Please Wait........");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void stopProgress() {
        mProgressDialog.dismiss();
    }

    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active; "connecting" also counts as online, so a request can
        // still end in onFailure.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
