/*
 * Exercises Act_Profile after a real login. Each dashboard card starts its own screen. Work that
 * the profile posts with a delay either shows a deny dialog that logs out the employee with
 * 9800000003, or leaves employee 2 logged in, or shows nothing once the profile is destroyed.
 * Location is granted first in each test. The clock is pushed 18 seconds so that the delayed work
 * runs without real waiting.
 */
package com.belnerio.teacherattendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends PortalTest {

    @Test
    public void cardsOpenEveryScreen() {
        grantLocation();
        Act_Profile profile = login("9800000001", "pass@123");
        // cards and screens are parallel arrays: the card at index i must start the activity at
        // index i, so both lists change together.
        View[] cards = {profile.cv_add_attendance, profile.cv_mark_out, profile.cv_add_attendance_night,
                profile.ac_attendace_summary, profile.ac_attendace_summary_night, profile.cv_leave, profile.cv_remarks,
                profile.cv_change_password, profile.cv_ashram_inspection, profile.cv_ashram_inspection_list};
        Class<?>[] screens = {Act_Place_List.class, Act_Mark_Out_List.class, Act_Night_Shift_List.class,
                Act_Monthly_Report.class, Act_Attendance_Summary_Night.class, Act_Leave_List.class, Act_Remarks_List.class,
                Act_Change_Password.class, Act_Ashramshala_Inspection_Daily.class, Act_Ashramshala_Inspection_Daily_List.class};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        }
        // Checked after all the clicks: by now the profile has stored ses_LAT.
        assertEquals("20.2581", prefs().getString("ses_LAT", ""));
    }

    @Test
    public void stoppedEmployeeGetsTheDenyDialogAndIsLoggedOut() {
        grantLocation();
        Act_Profile profile = login("9800000003", "cook@789");
        assertEquals("Kiran Bhoye", profile.txt_emp_name.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(18));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The deny dialog has no cancel button; pressing ok clears the session and starts
        // Act_Login.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        press(R.id.btn_ok);
        assertEquals("", prefs().getString("ses_emp_id", "x"));
        next(profile, Act_Login.class);
    }

    @Test
    public void destroyedProfileStopsItsLoginCheck() {
        grantLocation();
        Act_Profile profile = login("9800000003", "cook@789");
        // Counts the dialogs shown so far; after destroy and the same 18 seconds, no new one may
        // have appeared.
        int dialogs = ShadowDialog.getShownDialogs().size();
        destroy(profile);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(18));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void workingEmployeeStaysAfterTheRefreshAndCanLogOut() {
        grantLocation();
        Act_Profile profile = login("9800000002", "teach@456");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(18));
        // The reply comes from the portal's thread, so the main looper runs until
        // Cl_emp_login_fetch is set.
        waitFor(() -> profile.Cl_emp_login_fetch != null);
        assertEquals("2", prefs().getString("ses_emp_id", ""));

        profile.fab_logout.performClick();
        // Cancel leaves the session as it was; only ok clears ses_emp_id and opens the login
        // screen.
        press(R.id.btn_cancel);
        assertEquals("2", prefs().getString("ses_emp_id", ""));
        profile.fab_logout.performClick();
        press(R.id.btn_ok);
        assertEquals("", prefs().getString("ses_emp_id", "x"));
        Activity login = next(profile, Act_Login.class);
        assertTrue(profile.isFinishing() && login != null);
    }
}
