package com.belnerio.teacherattendance;

import android.app.Application;

/**
 * The application named in the manifest; it keeps whether a screen of the app is in front.
 */
public class MyApplication extends Application {

    private static boolean activityVisible;

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }
}
