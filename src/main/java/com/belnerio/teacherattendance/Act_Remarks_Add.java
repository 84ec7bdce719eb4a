package com.belnerio.teacherattendance;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a remark: the text (required), an optional camera photo sent as Base64 JPEG text, and the
 * current location and address; on success it sets "ses_remarks_status" so Act_Remarks_List reloads.
 */
public class Act_Remarks_Add extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedpreferences;
    ApiInterface apiInterface;
    ProgressDialog mProgressDialog;
    private GoogleApiClient googleApiClient;
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;

    String ses_emp_id = "";
    String str_cur_latitude = "", str_cur_longtitude = "", str_current_address = "";
    String str_img_one = "";

    ImageView btn_back_press, img_remarks;
    EditText et_remarks;
    AppCompatButton btn_take_photo, btn_submit_remarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__remarks__add);

        apiInterface = ApiUrl.getApiClient().create(ApiInterface.class);
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        ses_emp_id = sharedpreferences.getString("ses_emp_id", "");

        btn_back_press = (ImageView) findViewById(R.id.btn_back_press);
        img_remarks = (ImageView) findViewById(R.id.img_remarks);
        et_remarks = (EditText) findViewById(R.id.et_remarks);
        btn_take_photo = (AppCompatButton) findViewById(R.id.btn_take_photo);
        btn_submit_remarks = (AppCompatButton) findViewById(R.id.btn_submit_remarks);

        btn_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            }
        });
        btn_submit_remarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str_remarks = et_remarks.getText().toString();
                if (str_remarks.equals("")) {
                    et_remarks.setError(getResources().getString(R.string.str_enter_remarks));
                } else if (isOnline()) {
                    addRemarks(str_remarks);
                } else {
                    Toast.makeText(Act_Remarks_Add.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            img_remarks.setImageBitmap(bitmap);
            img_remarks.setVisibility(View.VISIBLE);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            str_img_one = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
        }
    }

    public void addRemarks(String m_remarks) {
        startProgress();
        Call<String> call = apiInterface.remarks_add(ses_emp_id, m_remarks, str_cur_latitude, str_cur_longtitude,
                str_current_address, str_img_one);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                stopProgress();
                if (response.isSuccessful() && response.body() != null && response.body().trim().equals("1")) {
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("ses_remarks_status", "Yes");
                    editor.commit();
                    showSuccessRegisterDialog(Act_Remarks_Add.this, getResources().getString(R.string.str_Success_Remarks));
                } else {
                    Toast.makeText(Act_Remarks_Add.this, getResources().getString(R.string.str_error), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stopProgress();
                Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onConnected(Bundle bundle) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setInterval(Constants.LOCATION_INTERVAL);
            locationRequest.setFastestInterval(Constants.FASTEST_LOCATION_INTERVAL);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
            Location last = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (last != null) {
                onLocationChanged(last);
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        str_cur_latitude = String.valueOf(location.getLatitude());
        str_cur_longtitude = String.valueOf(location.getLongitude());
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            str_current_address = addresses.get(0).getAddressLine(0);
        } catch (Exception e) {
            str_current_address = str_cur_latitude + ", " + str_cur_longtitude;
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    public void showSuccessRegisterDialog(Activity activity, String dialog_msg) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_success_dialoge);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btn_success_ok = (Button) dialog.findViewById(R.id.btn_success_ok);
        TextView txt_success_msg = (TextView) dialog.findViewById(R.id.txt_success_msg);
        txt_success_msg.setText(dialog_msg);
        LinearLayout ll_success_dialog = (LinearLayout) dialog.findViewById(R.id.ll_success_dialog);
        ll_success_dialog.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_down));
        btn_success_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void startProgress() {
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
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
