/*
 * Drives Act_Login against the portal that PortalTest starts before each test. A good login lands
 * on Act_Profile with the employee's name and id stored. A wrong password keeps the user on the
 * login screen and shows a toast. Empty fields are flagged, and the OTP button shows the portal's
 * reply for a known number and for an unknown one.
 */
package com.belnerio.teacherattendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends PortalTest {

    @Test
    public void seededEmployeeReachesProfileWithName() {
        Act_Profile profile = login("9800000002", "teach@456");
        assertEquals("Ramesh Gavit", profile.txt_emp_name.getText().toString());
        // login() has already waited for Act_Login to finish, so the id is stored by now; the ""
        // default makes a missing key fail.
        assertEquals("2", prefs().getString("ses_emp_id", ""));
        assertEquals("2", profile.txt_badge_night_count.getText().toString());
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        Act_Login login = open(Act_Login.class);
        login.et_mobile_number.setText("9800000002");
        login.et_password.setText("wrong");
        login.btn_login.performClick();
        // The reply comes from the portal's thread, so the main looper runs until a toast exists;
        // only then is its text compared.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.str_wrong_password), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyFieldsAreMarkedAndOtpReplyIsShown() {
        Act_Login login = open(Act_Login.class);
        login.btn_login.performClick();
        assertEquals(login.getString(R.string.str_enter_mobile_number), login.et_mobile_number.getError().toString());
        login.et_mobile_number.setText("9800000001");
        login.btn_login.performClick();
        assertEquals(login.getString(R.string.str_enter_password), login.et_password.getError().toString());

        login.btn_send_otp.performClick();
        waitFor(() -> "OTP sent to 9800000001".equals(ShadowToast.getTextOfLatestToast()));
        login.et_mobile_number.setText("9800000099");
        login.btn_send_otp.performClick();
        waitFor(() -> "Mobile Number Not Registered".equals(ShadowToast.getTextOfLatestToast()));
    }
}
