/*
 * Shows one button that asks for fine location, coarse location and camera in a single request.
 * When the system returns the answer to that request, it writes ses_permission_status = "yes" into
 * MyPrefs and replaces itself with Act_Login.
 */
package com.belnerio.teacherattendance;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * Asks for the runtime permissions the app uses (location to mark attendance, camera for remark
 * photos); once they are answered it remembers that and opens the login screen.
 */
public class Act_Allow_Permission extends AppCompatActivity {

    /**
     * Same file name as Act_Form.MyPREFERENCES, so the flag written here lands in the store the
     * other screens read.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedpreferences;

    /**
     * Matched in onRequestPermissionsResult; Act_Map_Location uses 2 for its own location request.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

    Button btn_allow_permission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__allow__permission);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        btn_allow_permission = (Button) findViewById(R.id.btn_allow_permission);
        btn_allow_permission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.requestPermissions(Act_Allow_Permission.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA},
                        REQUEST_ID_MULTIPLE_PERMISSIONS);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is never read, so the flag is written and login opens even when the user
        // refused some or all permissions.
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("ses_permission_status", "yes");
            // commit writes synchronously, so the flag is stored before Act_Login starts.
            editor.commit();

            Intent intent = new Intent(Act_Allow_Permission.this, Act_Login.class);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so Back from login does not come
            // back here.
            finish();
        }
    }
}
