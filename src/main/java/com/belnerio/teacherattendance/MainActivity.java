/*
 * Shows a splash screen. It loads the saved permission flag and employee id, plays a zoom
 * animation on the main layout, then after 1500 ms opens one of three screens and finishes itself.
 * Permission is checked before login state, so a user without permission always sees the
 * permission screen first, whatever employee id is stored.
 */
package com.belnerio.teacherattendance;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    LinearLayout ll_main;

    /**
     * This is the delay in milliseconds passed to postDelayed.
     */
    private final int SPLASH_DISPLAY_LENGTH = 1500;

    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedpreferences;

    String ses_permission_status = "";
    String ses_emp_id = "";

    Animation animation;

    ImageView img_load;

    private static final int CAMERA_CAPTURE_VIDEO_REQUEST_CODE = 200;
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    public static final String GALLERY_DIRECTORY_NAME = "Hello Camera";

    public static final String IMAGE_EXTENSION = "jpg";
    public static final String VIDEO_EXTENSION = "mp4";

    public static final String KEY_IMAGE_STORAGE_PATH = "external_files";

    public static final int BITMAP_SAMPLE_SIZE = 8;

    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS_NEW=1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Both values are read only here, so a change saved during the splash delay does not
        // affect the routing.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        ses_permission_status = sharedpreferences.getString("ses_permission_status", "");
        ses_emp_id = sharedpreferences.getString("ses_emp_id", "");



        ll_main = (LinearLayout)findViewById(R.id.ll_main);

        img_load = (ImageView) findViewById(R.id.img_load);


        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        ll_main.startAnimation(animation);


        // A Handler created with no arguments uses the looper of the current thread. Since
        // onCreate runs on the main thread, run executes on the UI thread once the delay ends.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Route to permissions, profile or login

                if (!ses_permission_status.equals("yes")) {
                    // Any value other than exactly "yes", including the default returned when the
                    // key was never saved, leads to the permission screen.
                    Intent mainIntent = new Intent(MainActivity.this, Act_Allow_Permission.class);
                    startActivity(mainIntent);
                    // Each branch calls finish, so pressing back on the next screen does not
                    // return to the splash.
                    finish();
                } else {

                    if (!ses_emp_id.equals("")) {

                        // A non-empty stored employee id goes straight to the profile and skips
                        // login.
                        Intent mainIntent = new Intent(MainActivity.this, Act_Profile.class);
                        startActivity(mainIntent);
                        finish();

                    } else {

                        // With permission granted but no stored employee id, the user is sent to
                        // login.
                        Intent mainIntent = new Intent(MainActivity.this, Act_Login.class);
                        startActivity(mainIntent);
                        finish();

                    }

                }




            }
        }, SPLASH_DISPLAY_LENGTH);

    }

}
