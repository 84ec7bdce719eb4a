/*
 * Covers the first screens: how MainActivity routes by stored preferences, what the permission
 * screen asks for and stores, and a smoke test. startFrom writes two preferences, lets the splash
 * delay pass, and returns the class the splash started. The permission test calls
 * onRequestPermissionsResult directly with chosen answers. The smoke test opens every screen with
 * just enough preferences and extras to inflate it.
 */
package com.belnerio.teacherattendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends PortalTest {

    private String startFrom(String permission, String empId) {
        prefs().edit().putString("ses_permission_status", permission).putString("ses_emp_id", empId).commit();
        MainActivity splash = open(MainActivity.class);
        // Advancing the clock 1.5 seconds lets the splash's delayed start run. The splash must
        // then be finishing, and its next started intent names the target.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashRoutesByStoredPrefs() {
        assertEquals(Act_Allow_Permission.class.getName(), startFrom("", ""));
        // Only lowercase "yes" counts as answered: "Yes" with an id still routes to the permission
        // screen. With "yes", an empty id goes to login and id 3 goes to the profile.
        assertEquals(Act_Allow_Permission.class.getName(), startFrom("Yes", "3"));
        assertEquals(Act_Login.class.getName(), startFrom("yes", ""));
        assertEquals(Act_Profile.class.getName(), startFrom("yes", "3"));
    }

    @Test
    public void answeredPermissionsAreRememberedAndLoginOpens() {
        Act_Allow_Permission screen = open(Act_Allow_Permission.class);
        screen.btn_allow_permission.performClick();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked[1]);
        assertEquals(Manifest.permission.CAMERA, asked[2]);

        // Even with the camera denied, the screen stores "yes" and moves on to login.
        screen.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("yes", prefs().getString("ses_permission_status", ""));
        assertTrue(screen.isFinishing());
        next(screen, Act_Login.class);
    }

    private static Intent with(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(app(), screen);
        // Extras come in key, value pairs; an odd count makes extras[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** Every screen inflates with all the views and resources it looks up. */
    @Test
    public void everyScreenOpens() {
        // These preferences give screens a logged-in employee, a status, a night count and a
        // position to read when they are created.
        prefs().edit().putString("ses_emp_id", "1").putString("ses_status", "Start").putString("ses_night_att_count", "0")
                .putString("ses_LAT", "20.2581").putString("ses_LONG", "73.5203").commit();
        Intent[] screens = {
                with(MainActivity.class), with(Act_Allow_Permission.class), with(Act_Login.class), with(Act_Profile.class),
                with(Act_Place_List.class), with(Act_Mark_Out_List.class), with(Act_Night_Shift_List.class),
                with(Act_Monthly_Report.class), with(Act_Attendance_Summary_Night.class), with(Act_Leave_List.class),
                with(Act_Leave_Add.class), with(Act_Remarks_List.class), with(Act_Remarks_Add.class),
                with(Act_Change_Password.class), with(Act_Ashramshala_Inspection_Daily.class),
                with(Act_Ashramshala_Inspection_Daily_List.class),
                with(Act_Map_Location.class, "k_office_id", "1", "k_office_name", "Peth", "k_attendance_type", "In"),
                with(Act_Leave_Update.class, "hr_accept_reject_status", "Pending", "hod_accept_reject_status", "Pending"),
                with(Act_Remarks_Update.class, "remarks_id", "1", "remarks_img", ""),
                with(Act_Ashramshala_Daily_Update.class, "k_ins_daily_id", "1")};
        // classOf loads each intent's class by name, and the unchecked cast lets open() build it.
        // Each screen must have inflated content, and its short class name is the failure message.
        for (Intent intent : screens) {
            @SuppressWarnings("unchecked")
            Activity screen = open((Class<Activity>) classOf(intent), intent);
            assertNotNull(intent.getComponent().getShortClassName(), screen.findViewById(android.R.id.content));
            assertTrue(intent.getComponent().getShortClassName(),
                    ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
        }
    }
}
