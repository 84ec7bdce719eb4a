/*
 * Checks that the reason and both dates are filled, in that order, and that a network is up, then
 * sends them through Act_Form.send. The dates come only from a picker that writes dd-MM-yyyy into
 * the field. The employee id comes from the session stored at login.
 */
package com.belnerio.teacherattendance;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import java.util.Calendar;
import java.util.Locale;

/**
 * Applies for a leave: reason, from and to dates (dd-MM-yyyy); on success it sets
 * "ses_leave_status" to "Yes" so Act_Leave_List reloads.
 */
public class Act_Leave_Add extends Act_Form {

    /**
     * Read once in onCreate; stays "" when no employee is stored, and that value is sent as is.
     */
    String ses_emp_id = "";

    ImageView btn_back_press;
    EditText et_leave_reason, et_from_date, et_to_date;
    AppCompatButton btn_submit_leave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__leave__add);

        ses_emp_id = sharedpreferences.getString("ses_emp_id", "");

        btn_back_press = (ImageView) findViewById(R.id.btn_back_press);
        et_leave_reason = (EditText) findViewById(R.id.et_leave_reason);
        et_from_date = (EditText) findViewById(R.id.et_from_date);
        et_to_date = (EditText) findViewById(R.id.et_to_date);
        btn_submit_leave = (AppCompatButton) findViewById(R.id.btn_submit_leave);

        btn_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        et_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDate(et_from_date);
            }
        });
        et_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDate(et_to_date);
            }
        });
        btn_submit_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str_leave_reason = et_leave_reason.getText().toString();
                String str_from_date = et_from_date.getText().toString();
                String str_to_date = et_to_date.getText().toString();
                // Checks run in order and stop at the first empty field, so only one error shows
                // per tap.
                if (str_leave_reason.equals("")) {
                    et_leave_reason.setError(getResources().getString(R.string.str_enter_leave_reason));
                } else if (str_from_date.equals("")) {
                    et_from_date.setError(getResources().getString(R.string.str_select_from_date));
                } else if (str_to_date.equals("")) {
                    et_to_date.setError(getResources().getString(R.string.str_select_to_date));
                } else if (isOnline()) {
                    addLeave(str_leave_reason, str_from_date, str_to_date);
                } else {
                    Toast.makeText(Act_Leave_Add.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // Opens a date picker on today's date and writes the picked day as dd-MM-yyyy into the field.
    public void onClickDate(final EditText et_date) {
        // The picker opens on today's date, not on a date already in the field.
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so day 5 with monthOfYear 2 becomes "05-03-" followed
                // by the four-digit year; Locale.US keeps the digits ASCII.
                et_date.setText(String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, monthOfYear + 1, year));
                // Clears any "select date" error left by an earlier submit.
                et_date.setError(null);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void addLeave(String m_leave_reason, String m_from_date, String m_to_date) {
        // The dates go as the dd-MM-yyyy text in the fields; on a "1" reply, ses_leave_status
        // becomes "Yes" for the list screen.
        send(apiInterface.leave_add(ses_emp_id, m_leave_reason, m_from_date, m_to_date), "ses_leave_status",
                getResources().getString(R.string.str_Success_Leave));
    }
}
