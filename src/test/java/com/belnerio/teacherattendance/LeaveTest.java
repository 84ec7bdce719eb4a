/*
 * Drives the leave screens for employee 2, whose list starts with one accepted and one rejected
 * leave. One test adds a leave through the date pickers, finds it pending at the end of the list,
 * opens it and deletes it. Another shows that the add form asks for reason, from date and to date
 * in that order. A third checks status colours, the rejected remarks, and that delete is offered
 * only while a leave is pending. Rows are read only after waitFor sees the expected count.
 */
package com.belnerio.teacherattendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LeaveTest extends PortalTest {

    /**
     * Logs in, opens the leave list and waits for the two existing leaves, accepted at row 0 and
     * rejected at row 1.
     */
    private Act_Leave_List leaveList() {
        Act_Profile profile = login("9800000002", "teach@456");
        profile.cv_leave.performClick();
        Act_Leave_List list = next(profile, Act_Leave_List.class);
        waitFor(() -> rows(list.rv_view_inspection_list) == 2);
        return list;
    }

    private static TextView field(View row, int id) {
        return (TextView) row.findViewById(id);
    }

    /**
     * Clicking the field opens a DatePickerDialog; its month is zero-based, and idling runs the
     * work posted after OK so the field shows the date.
     */
    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addListViewAndDeleteALeave() {
        Act_Leave_List list = leaveList();
        list.btn_add_leave.performClick();
        Act_Leave_Add add = next(list, Act_Leave_Add.class);
        add.et_leave_reason.setText("Sister's wedding");
        // Year 2027, month 0, day 4 is 4 January 2027, shown as "04-01-2027" in dd-MM-yyyy.
        pickDate(add.et_from_date, 2027, 0, 4);
        pickDate(add.et_to_date, 2027, 0, 6);
        assertEquals("04-01-2027", add.et_from_date.getText().toString());
        add.btn_submit_leave.performClick();
        assertEquals(add.getString(R.string.str_Success_Leave), successMessage());
        press(R.id.btn_success_ok);
        assertTrue(add.isFinishing());

        comeBackTo(list);
        // The new leave is appended, so it is the third row, index 2.
        waitFor(() -> rows(list.rv_view_inspection_list) == 3);
        View added = row(list.rv_view_inspection_list, 2);
        assertEquals(": Sister's wedding", field(added, R.id.txt_leave_reason).getText().toString());
        // A new leave starts as Pending with the HR status.
        assertEquals(": Pending", field(added, R.id.txt_hr_status).getText().toString());
        added.performClick();
        Act_Leave_Update update = next(list, Act_Leave_Update.class);
        assertEquals(": 06-01-2027", update.txt_to_date.getText().toString());
        // Delete is offered because the leave is still pending.
        assertTrue(shown(update.btn_delete_leave));
        update.btn_delete_leave.performClick();
        press(R.id.btn_yes);
        assertEquals(update.getString(R.string.str_Success_Delete), successMessage());

        comeBackTo(list);
        waitFor(() -> rows(list.rv_view_inspection_list) == 2);
    }

    @Test
    public void eachLeaveFieldIsRequired() {
        // Opened straight, without logging in, since only field validation is checked.
        Act_Leave_Add add = open(Act_Leave_Add.class);
        add.btn_submit_leave.performClick();
        // Each submit flags only the first empty field: reason, then from date, then to date.
        assertEquals(add.getString(R.string.str_enter_leave_reason), add.et_leave_reason.getError().toString());
        add.et_leave_reason.setText("Training");
        add.btn_submit_leave.performClick();
        assertEquals(add.getString(R.string.str_select_from_date), add.et_from_date.getError().toString());
        // Month 1 is February, so this picks 1 February 2027.
        pickDate(add.et_from_date, 2027, 1, 1);
        add.btn_submit_leave.performClick();
        assertEquals(add.getString(R.string.str_select_to_date), add.et_to_date.getError().toString());
    }

    @Test
    public void statusColoursAndDeleteOnlyWhilePending() {
        Act_Leave_List list = leaveList();
        View accepted = row(list.rv_view_inspection_list, 0);
        View rejected = row(list.rv_view_inspection_list, 1);
        int green = list.getResources().getColor(R.color.colorGreenLight);
        int red = list.getResources().getColor(R.color.colorRed);
        // The accepted leave's HR status is green and the rejected one's is red.
        assertEquals(green, field(accepted, R.id.txt_hr_status).getCurrentTextColor());
        assertEquals(red, field(rejected, R.id.txt_hr_status).getCurrentTextColor());
        // The HR rejection stands even while the HOD status still reads Pending.
        assertEquals(": Pending", field(rejected, R.id.txt_hod_status).getText().toString());

        rejected.performClick();
        Act_Leave_Update update = next(list, Act_Leave_Update.class);
        // The rejected leave offers no delete but shows the rejection remarks, prefixed with "-".
        assertFalse(shown(update.btn_delete_leave));
        assertTrue(shown(update.txt_hr_rejected_remarks));
        assertTrue(update.txt_hr_rejected_remarks.getText().toString().startsWith("-Staff short that week"));
        assertEquals(red, update.txt_hr_status.getCurrentTextColor());

        // The accepted leave shows neither delete nor rejection remarks.
        accepted.performClick();
        Act_Leave_Update acceptedUpdate = next(list, Act_Leave_Update.class);
        assertFalse(shown(acceptedUpdate.btn_delete_leave));
        assertFalse(shown(acceptedUpdate.txt_hr_rejected_remarks));
    }
}
