package com.belnerio.teacherattendance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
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
        controllers.clear();
    }

    /** From here on every script answers with an error status (404) and no body. */
    protected void portalAnswersWithErrors() {
        System.setProperty("web_url", portal.webUrl().replace("android_retrofit", "down"));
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

    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        T activity = controller.setup().get();
        controllers.put(activity, controller);
        return activity;
    }

    /** The user comes back to this screen: it pauses and resumes, and its delayed checks run. */
    protected static void comeBackTo(Activity screen) {
        controllers.get(screen).pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The screen is destroyed without the user leaving it by back or logout. */
    protected static void destroy(Activity screen) {
        controllers.get(screen).pause().stop().destroy();
    }

    /** Lays the list out and gives the row at this position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Presses a button of the dialog on top. */
    protected static void press(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog is showing", dialog != null && dialog.isShowing());
        dialog.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the success dialog and returns its message. */
    protected static String successMessage() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_success_msg) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_success_msg)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app(), screen));
    }

    /** The screen that the given one started next, created and resumed (system requests are passed over). */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        assertTrue("expected " + screen.getSimpleName() + " but got " + intent,
                intent != null && intent.getComponent().getClassName().equals(screen.getName()));
        return open(screen, intent);
    }

    /** Logs in as a seeded employee through Act_Login and returns the profile it opens. */
    protected static Act_Profile login(String contact, String password) {
        Act_Login login = open(Act_Login.class);
        login.et_mobile_number.setText(contact);
        login.et_password.setText(password);
        shadowOf(app()).clearNextStartedActivities();
        login.btn_login.performClick();
        waitFor(login::isFinishing);
        return next(login, Act_Profile.class);
    }

    protected static void grantLocation() {
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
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
