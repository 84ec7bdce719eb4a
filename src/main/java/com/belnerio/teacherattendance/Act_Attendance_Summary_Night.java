/*
 * Gives the inherited monthly-report screen its own title and supplies the night-shift endpoint
 * through the parent's request hook.
 */
package com.belnerio.teacherattendance;

import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

import retrofit2.Call;

/**
 * Night-shift summary: Act_Monthly_Report's screen, model and adapter, fed by
 * fetch_night_shift_summery.
 */
public class Act_Attendance_Summary_Night extends Act_Monthly_Report {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.txt_head_title)).setText("Night Shift Report");
    }

    /**
     * Passes the employee id and month string through unchanged; the parent's screen and model
     * type are reused as they are.
     */
    @Override
    protected Call<List<Cl_get_attendace_report>> reportCall(String m_emp_id, String m_attendace_month) {
        return apiInterface.fetch_night_shift_summery(m_emp_id, m_attendace_month);
    }
}
