/*
 * Collects a remark's text, an optional camera thumbnail and the latest location fix in fields,
 * and posts them together when the user submits. onCreate wires the three buttons and starts the
 * location client. onConnected begins following the device only once that client connects and
 * fine-location permission is held, and each onLocationChanged overwrites the coordinate and
 * address fields. The camera reply fills the photo field. addRemarks sends whatever those fields
 * hold at the moment of the click, so a submit before any fix or photo carries empty strings for
 * them.
 */
package com.belnerio.teacherattendance;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;

import java.io.ByteArrayOutputStream;

/**
 * Adds a remark: the text (required), an optional camera photo sent as Base64 JPEG text, and the
 * current location and address; on success it sets "ses_remarks_status" so Act_Remarks_List reloads.
 */
public class Act_Remarks_Add extends Act_Form implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Created in onCreate by connectLocation and reused in onConnected, which needs it to start
     * following the location.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Lets onActivityResult tell the camera's reply apart from any other result reaching this
     * screen.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;

    /**
     * Read from the session preferences in onCreate; it is empty when no employee id was saved.
     */
    String ses_emp_id = "";
    /**
     * Empty until the first location callback, and replaced on each later one, so the last fix
     * before submit is the one sent.
     */
    String str_cur_latitude = "", str_cur_longtitude = "", str_current_address = "";
    /**
     * Base64 text of the JPEG photo; empty when no photo was taken, and a later photo replaces an
     * earlier one.
     */
    String str_img_one = "";

    ImageView btn_back_press, img_remarks;
    EditText et_remarks;
    AppCompatButton btn_take_photo, btn_submit_remarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__remarks__add);

        // sharedpreferences is inherited from Act_Form.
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
        // Without EXTRA_OUTPUT the camera app returns only a small thumbnail Bitmap in the "data"
        // extra, which is what onActivityResult reads.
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
                // Only a completely empty field is rejected; text made only of spaces passes and
                // is sent.
                if (str_remarks.equals("")) {
                    et_remarks.setError(getResources().getString(R.string.str_enter_remarks));
                } else if (isOnline()) {
                    addRemarks(str_remarks);
                } else {
                    Toast.makeText(Act_Remarks_Add.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // This activity is both the connection callback and the failure listener; nothing is
        // requested until onConnected runs.
        googleApiClient = connectLocation(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a missing intent keeps any earlier photo and its Base64 text
        // unchanged.
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            img_remarks.setImageBitmap(bitmap);
            img_remarks.setVisibility(View.VISIBLE);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 90 out of 100 trades a little detail for a smaller Base64 string.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            // Base64.DEFAULT wraps the output with line breaks, so the sent text contains
            // newlines.
            str_img_one = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
        }
    }

    /**
     * Passes the current field values straight through; "ses_remarks_status" and the success text
     * are handed to send for use after the reply.
     */
    public void addRemarks(String m_remarks) {
        send(apiInterface.remarks_add(ses_emp_id, m_remarks, str_cur_latitude, str_cur_longtitude, str_current_address, str_img_one),
                "ses_remarks_status", getResources().getString(R.string.str_Success_Remarks));
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Without the permission no updates are requested, and the coordinates and address stay
        // empty for submit.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            followLocation(googleApiClient, this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // The values are stored as text, converted with String.valueOf from the doubles.
        str_cur_latitude = String.valueOf(location.getLatitude());
        str_cur_longtitude = String.valueOf(location.getLongitude());
        str_current_address = addressOf(location);
    }

    /**
     * Left empty: a suspended connection stops updates without any retry here.
     */
    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * Left empty: a failed connection leaves the location fields empty with no message to the
     * user.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }
}
