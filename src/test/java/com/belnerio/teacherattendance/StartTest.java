package com.belnerio.teacherattendance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private String startFrom(String permission, String empId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putString("ses_permission_status", permission).putString("ses_emp_id", empId).commit();
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashRoutesByStoredPrefs() {
        assertEquals(Act_Allow_Permission.class.getName(), startFrom("", ""));
        assertEquals(Act_Login.class.getName(), startFrom("yes", ""));
        assertEquals(Act_Profile.class.getName(), startFrom("yes", "3"));
    }
}
