/*
 * Checks Act_Change_Password both end to end and one field at a time. The first test logs in and
 * changes the password through the confirm dialog. It then shows that the old password is refused
 * and the new one is stored on the next login. The second test refills the fields and clears their
 * errors before each click, so each assertion sees only the error from one validation step, in the
 * order the screen checks them.
 */
package com.belnerio.teacherattendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest extends PortalTest {

    /**
     * Clicks change and reads back this field's error, or null if it has none; type() clears older
     * errors first so a stale message is never read.
     */
    private static String errorOn(Act_Change_Password screen, EditText field) {
        screen.btn_change_password.performClick();
        return field.getError() == null ? null : field.getError().toString();
    }

    private static void type(Act_Change_Password screen, String old, String fresh, String confirm) {
        screen.et_old_password.setText(old);
        screen.et_new_password.setText(fresh);
        screen.et_confirm_password.setText(confirm);
        screen.et_old_password.setError(null);
        screen.et_new_password.setError(null);
        screen.et_confirm_password.setError(null);
    }

    @Test
    public void changeThePasswordThenLogInWithTheNewOne() {
        Act_Profile profile = login("9800000002", "teach@456");
        profile.cv_change_password.performClick();
        Act_Change_Password screen = next(profile, Act_Change_Password.class);
        type(screen, "teach@456", "monsoon7", "monsoon7");
        screen.btn_change_password.performClick();
        // The click only asks for confirmation, and pressing yes sends the change. Since a missing
        // key would give "x", reading "" shows the id was stored as empty.
        press(R.id.btn_yes);
        assertEquals(screen.getString(R.string.str_Success_Password), successMessage());
        assertEquals("", prefs().getString("ses_emp_id", "x"));

        Act_Login old = open(Act_Login.class);
        old.et_mobile_number.setText("9800000002");
        old.et_password.setText("teach@456");
        old.btn_login.performClick();
        waitFor(() -> screen.getString(R.string.str_wrong_password).equals(toast()));
        assertFalse(old.isFinishing());

        login("9800000002", "monsoon7");
        assertEquals("monsoon7", prefs().getString("ses_emp_password", ""));
    }

    @Test
    public void checksRunInTheirOrder() {
        Act_Change_Password screen = open(Act_Change_Password.class);
        // With no ses_emp_id stored, the click reports that no user is found, before any field is
        // checked.
        screen.btn_change_password.performClick();
        assertEquals(screen.getString(R.string.str_user_not_found), toast());

        prefs().edit().putString("ses_emp_id", "2").putString("ses_emp_password", "teach@456").commit();
        screen = open(Act_Change_Password.class);
        type(screen, "", "", "");
        assertEquals(screen.getString(R.string.str_enter_old_password), errorOn(screen, screen.et_old_password));
        type(screen, "teach@457", "", "");
        assertEquals(screen.getString(R.string.str_old_password_not_match), errorOn(screen, screen.et_old_password));
        type(screen, "teach@456", "", "");
        assertEquals(screen.getString(R.string.str_enter_new_password), errorOn(screen, screen.et_new_password));
        type(screen, "teach@456", "abc", "");
        assertEquals(screen.getString(R.string.str_enter_confirm_password), errorOn(screen, screen.et_confirm_password));
        // Three characters pass the empty checks but fail the length rule. In the next case six
        // characters clear it, so only the mismatch is left.
        type(screen, "teach@456", "abc", "abc");
        assertEquals(screen.getString(R.string.str_password_length), errorOn(screen, screen.et_new_password));
        type(screen, "teach@456", "abcdef", "abcdeg");
        assertEquals(screen.getString(R.string.str_password_not_match), errorOn(screen, screen.et_confirm_password));
    }
}
