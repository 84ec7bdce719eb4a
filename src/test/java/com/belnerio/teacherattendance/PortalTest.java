package com.belnerio.teacherattendance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import portal.PortalStub;

/** Starts the portal stand-in of stubs/portal for each test and points WebAddress at it. */
public abstract class PortalTest {

    protected PortalStub portal;

    @Before
    public void startPortal() throws Exception {
        portal = PortalStub.start(0, Paths.get("stubs/portal/portal-data.txt"));
        System.setProperty("web_url", portal.webUrl());
        System.setProperty("img_remarks", portal.imageUrl());
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferences prefs() {
        return app().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds (replies come from the portal's thread). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        return controller.setup().get();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app(), screen));
    }

    /** The screen that the given one started last, created and resumed. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + screen.getSimpleName() + " but got " + intent,
                intent != null && intent.getComponent().getClassName().equals(screen.getName()));
        return open(screen, intent);
    }

    /** Logs in as a seeded employee through Act_Login and returns the profile it opens. */
    protected static Act_Profile login(String contact, String password) {
        Act_Login login = open(Act_Login.class);
        login.et_mobile_number.setText(contact);
        login.et_password.setText(password);
        login.btn_login.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, Act_Profile.class);
    }

    protected static void grantLocation() {
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Feeds a GPS fix to Android's LocationManager, which stubs/gms follows. */
    protected static void moveTo(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
