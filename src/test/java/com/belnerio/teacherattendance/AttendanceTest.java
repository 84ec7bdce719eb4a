/*
 * Drives the attendance screens end to end through their views while the device location is moved
 * with moveTo. Each test starts from loginAtHarsul, which leaves the logged-in profile screen in a
 * field; placeList opens the office list from it; markFrom sets the location, presses mark and
 * returns the success text. The tests cover mark-in, mark-out and night marks, the monthly and
 * night reports, error replies, the out-of-radius refusal, office search and the geofence service.
 * Rows are read only after waitFor sees the expected count, because the lists fill asynchronously.
 */
package com.belnerio.teacherattendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/** Marking in, out and night shifts at an office, the reports of them, and the geofence. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest extends PortalTest {

    // Ramesh Gavit (employee 2) works at office 2, Harsul, 20.1640 / 73.4280.
    private static final double HARSUL_LAT = 20.1640, HARSUL_LONG = 73.4280;

    /**
     * Set by loginAtHarsul; placeList and the badge and report checks use it, so every test logs
     * in first.
     */
    private Act_Profile profile;

    /**
     * Logs in as employee 2 and grants location so the map screen can receive fixes.
     */
    private void loginAtHarsul() {
        profile = login("9800000002", "teach@456");
        grantLocation();
    }

    /**
     * Waits for both offices to load; the tests then pick row 1, whose name they check is the
     * Harsul school.
     */
    private Act_Place_List placeList() {
        profile.cv_add_attendance.performClick();
        Act_Place_List places = next(profile, Act_Place_List.class);
        waitFor(() -> rows(places.rv_view_inspection_list) == 2);
        return places;
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale is, matching the dd-MM-yyyy
     * dates shown in the report rows.
     */
    private static String today() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Marks on the map screen from where the device is, and gives the success message. */
    private static String markFrom(Act_Map_Location map, double latitude, double longitude) {
        // The location moves before the click so the press is judged against the new position.
        moveTo(latitude, longitude);
        map.btn_mark_attendance.performClick();
        return successMessage();
    }

    /**
     * Marks in 0.0005 degrees north of the office (about 55 m), which still counts as inside, then
     * marks out at the exact centre.
     */
    @Test
    public void markInThenSeeItOnMarkOutListThenMarkOut() {
        loginAtHarsul();
        Act_Place_List places = placeList();
        row(places.rv_view_inspection_list, 1).performClick();
        Act_Map_Location map = next(places, Act_Map_Location.class);
        assertEquals("Government Ashram School Harsul", text(map.txt_office_name));
        assertEquals(map.getString(R.string.str_Success_Attendance), markFrom(map, HARSUL_LAT + 0.0005, HARSUL_LONG));
        press(R.id.btn_success_ok);
        assertTrue(map.isFinishing());

        profile.cv_mark_out.performClick();
        Act_Mark_Out_List outList = next(profile, Act_Mark_Out_List.class);
        waitFor(() -> rows(outList.rv_attendace_summary) == 1);
        // The row texts carry a " : " prefix, so the assertions include it.
        assertEquals(" : Government Ashram School Harsul", text(row(outList.rv_attendace_summary, 0).findViewById(R.id.txt_office_name)));
        assertEquals(" : Yes", text(row(outList.rv_attendace_summary, 0).findViewById(R.id.txt_in_status)));

        row(outList.rv_attendace_summary, 0).performClick();
        Act_Map_Location out = next(outList, Act_Map_Location.class);
        assertEquals("Out", out.k_attendance_type);
        markFrom(out, HARSUL_LAT, HARSUL_LONG);
        // The mark-out sets "ses_mark_out_status" to "Yes"; after returning and reloading the list
        // it is back to empty.
        assertEquals("Yes", prefs().getString("ses_mark_out_status", ""));
        comeBackTo(outList);
        waitFor(() -> rows(outList.rv_attendace_summary) == 0);
        assertTrue(shown(outList.fl_data_not_found));
        assertEquals("", prefs().getString("ses_mark_out_status", ""));
    }

    @Test
    public void monthlyReportShowsThisMonthsMark() {
        loginAtHarsul();
        Act_Place_List places = placeList();
        row(places.rv_view_inspection_list, 1).performClick();
        markFrom(next(places, Act_Map_Location.class), HARSUL_LAT, HARSUL_LONG);

        profile.ac_attendace_summary.performClick();
        Act_Monthly_Report report = next(profile, Act_Monthly_Report.class);
        // The month field defaults to the current month in MM-yyyy form.
        assertEquals(new SimpleDateFormat("MM-yyyy", Locale.US).format(new Date()), text(report.et_attendace_month));
        waitFor(() -> rows(report.rv_attendace_summary) == 1);
        assertEquals(today(), text(row(report.rv_attendace_summary, 0).findViewById(R.id.txt_att_date)));
    }

    @Test
    public void listsHideTheirProgressOnAnErrorReply() {
        loginAtHarsul();
        // With every reply an error, the test passes only once both list screens have hidden their
        // progress views.
        portalAnswersWithErrors();
        Act_Mark_Out_List outList = open(Act_Mark_Out_List.class);
        Act_Monthly_Report report = open(Act_Monthly_Report.class);
        waitFor(() -> !shown(outList.progress_attendace_summary) && !shown(report.progress_attendace_summary));
    }

    @Test
    public void markOutsideTheRadiusSendsNothing() {
        loginAtHarsul();
        Act_Place_List places = placeList();
        row(places.rv_view_inspection_list, 1).performClick();
        Act_Map_Location map = next(places, Act_Map_Location.class);

        // No fix has been given yet, so the screen reports that the location is not found instead
        // of sending.
        map.btn_mark_attendance.performClick();
        assertEquals(map.getString(R.string.str_location_not_found), toast());

        // 0.01 degrees of latitude is about 1.1 km, beyond the office radius; no success dialog
        // follows.
        moveTo(HARSUL_LAT + 0.01, HARSUL_LONG);
        map.btn_mark_attendance.performClick();
        assertEquals(map.getString(R.string.str_out_of_radius), toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Neither refused press recorded anything, so the mark-out list stays empty.
        Act_Mark_Out_List outList = open(Act_Mark_Out_List.class);
        waitFor(() -> rows(outList.rv_attendace_summary) == 0);
    }

    @Test
    public void nightDutyInThenOutLowersTheBadge() {
        loginAtHarsul();
        // The badge starts at 2, one per night duty waiting in the list.
        assertEquals("2", text(profile.txt_badge_night_count));
        profile.cv_add_attendance_night.performClick();
        Act_Night_Shift_List nights = next(profile, Act_Night_Shift_List.class);
        waitFor(() -> rows(nights.rv_attendace_summary) == 2);

        row(nights.rv_attendace_summary, 0).performClick();
        Act_Map_Location in = next(nights, Act_Map_Location.class);
        assertEquals("Night", in.k_attendance_type);
        markFrom(in, HARSUL_LAT, HARSUL_LONG);
        press(R.id.btn_success_ok);
        comeBackTo(nights);
        // After mark-in only the in status of row 0 reads Yes; its out status is still No.
        waitFor(() -> text(row(nights.rv_attendace_summary, 0).findViewById(R.id.txt_in_status)).equals(" : Yes"));
        assertEquals(" : No", text(row(nights.rv_attendace_summary, 0).findViewById(R.id.txt_out_status)));

        row(nights.rv_attendace_summary, 0).performClick();
        markFrom(next(nights, Act_Map_Location.class), HARSUL_LAT, HARSUL_LONG);
        comeBackTo(nights);
        waitFor(() -> text(row(nights.rv_attendace_summary, 0).findViewById(R.id.txt_out_status)).equals(" : Yes"));

        // Moves the main looper's clock 18 seconds ahead before waiting for the badge to drop to 1
        // after the completed night duty.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(18));
        waitFor(() -> text(profile.txt_badge_night_count).equals("1"));

        profile.ac_attendace_summary_night.performClick();
        Act_Attendance_Summary_Night summary = next(profile, Act_Attendance_Summary_Night.class);
        waitFor(() -> rows(summary.rv_attendace_summary) > 0);
        android.view.View tonight = row(summary.rv_attendace_summary, 0);
        assertEquals(today(), text(tonight.findViewById(R.id.txt_att_date)));
        assertFalse(text(tonight.findViewById(R.id.txt_att_out_time)).isEmpty());
        // The shared summary layout carries the night-shift title on this screen.
        assertEquals("Night Shift Report", text(summary.findViewById(R.id.txt_head_title)));
    }

    @Test
    public void searchFiltersOfficesAndKeepsTheirPlaceInTheList() {
        loginAtHarsul();
        Act_Place_List places = placeList();
        // Upper-case "HARSUL" and lower-case "peth" each leave one row, so matching ignores case,
        // and both the EditText and the SearchView filter the list.
        places.et_search.setText("HARSUL");
        assertEquals(1, rows(places.rv_view_inspection_list));
        places.sv_search.setQuery("peth", false);
        assertEquals(1, rows(places.rv_view_inspection_list));
        places.et_search.setText("harsul");
        // Row 0 of the filtered list is Harsul, yet the intent carries its own office id "2" and
        // its latitude text is stored in "ses_LAT", not values from the filtered position.
        row(places.rv_view_inspection_list, 0).performClick();
        Intent map = shadowOf(places).getNextStartedActivity();
        assertEquals("2", map.getStringExtra("k_office_id"));
        assertEquals("20.1640", prefs().getString("ses_LAT", ""));
        // Clearing the search brings back both offices.
        places.et_search.setText("");
        assertEquals(2, rows(places.rv_view_inspection_list));
    }

    @Test
    public void geofenceEntryAndExitReachTheService() {
        loginAtHarsul();
        Act_Place_List places = placeList();
        row(places.rv_view_inspection_list, 1).performClick();
        next(places, Act_Map_Location.class);
        // Cleared so the only geofence log messages read afterwards come from the moves below.
        ShadowLog.clear();

        // Each move must start one GeofenceRegistrationService intent; the centre gives "inside"
        // and 0.01 degrees north gives "outside".
        moveTo(HARSUL_LAT, HARSUL_LONG);
        assertEquals("You are inside", handleGeofenceIntent());
        moveTo(HARSUL_LAT + 0.01, HARSUL_LONG);
        assertEquals("You are outside", handleGeofenceIntent());
    }

    /**
     * Takes the next service intent the app started, checks that it targets
     * GeofenceRegistrationService, runs onHandleIntent directly, and returns the last
     * "GeoIntentService" log message; with no message, logs.get(-1) throws.
     */
    private static String handleGeofenceIntent() {
        Intent intent = shadowOf(app()).getNextStartedService();
        assertEquals(GeofenceRegistrationService.class.getName(), intent.getComponent().getClassName());
        GeofenceRegistrationService service = Robolectric.buildService(GeofenceRegistrationService.class, intent).create().get();
        service.onHandleIntent(intent);
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GeoIntentService");
        return logs.get(logs.size() - 1).msg;
    }
}
