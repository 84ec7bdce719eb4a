/*
 * Shows the signed-in employee's attendance records for one month, chosen as "MM-yyyy" text in
 * et_attendace_month. onCreate reads session values from MyPrefs and fills the field with the
 * current month. When a network is up, it then loads that month, and picking a date in the dialog
 * rewrites the field and loads again. getAttendaceSummary gets its request from the overridable
 * reportCall, copies each returned record into parallel string arrays and binds them to an
 * Ad_Attendace_Summary list. The month text in the field is the only value carried from the picker
 * to the request.
 */
package com.belnerio.teacherattendance;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Monthly_Report extends AppCompatActivity{

    WebAddress wa = new WebAddress();
    ImageView btn_back_press;
    RecyclerView rv_attendace_summary;
    FrameLayout fl_data_not_found;
    /**
     * Holds the requested month as "MM-yyyy"; its text is what gets sent, both at startup and
     * after each pick.
     */
    EditText et_attendace_month;
    JSONArray product = null;
    /**
     * Session values from MyPrefs; a missing key becomes "", and of these only ses_emp_id is sent
     * with the request.
     */
    String ses_emp_id="",ses_emp_name="",ses_emp_contact="",ses_emp_address="";
    String ses_emp_city="",ses_emp_email="",ses_office_id="";
    String ses_status="",ses_salary="",ses_emp_password="";
    String ses_emp_admin_status="",ses_searvice_start_time="",ses_searvice_end_time="";


    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedpreferences;

    String myJSON;
    /**
     * Last response body; null before a response arrives or after a response without a body.
     */
    List<Cl_get_attendace_report> cl_get_attendace_reports;
    ProgressBar progress_attendace_summary;

    //FOR DATE PICKER DIALOG
    private int mYear;
    /**
     * Set from today's date just before the dialog opens, and used as the date the picker starts
     * on.
     */
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;

    ApiInterface apiInterface;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__monthly__report);

        // Every load gets a new Call built from this proxy through reportCall, because a Retrofit
        // Call can be enqueued only once.
        apiInterface = ApiUrl.getApiClient().create(ApiInterface.class);
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        ses_emp_id = sharedpreferences.getString("ses_emp_id", "");
        ses_emp_name = sharedpreferences.getString("ses_emp_name", "");
        ses_emp_contact = sharedpreferences.getString("ses_emp_contact", "");
        ses_emp_address = sharedpreferences.getString("ses_emp_address", "");
        ses_emp_city = sharedpreferences.getString("ses_emp_city", "");
        ses_emp_email = sharedpreferences.getString("ses_emp_email", "");
        ses_office_id = sharedpreferences.getString("ses_office_id", "");
        ses_status = sharedpreferences.getString("ses_status", "");
        ses_salary = sharedpreferences.getString("ses_salary", "");
        ses_emp_password = sharedpreferences.getString("ses_emp_password", "");
        ses_emp_admin_status = sharedpreferences.getString("ses_emp_admin_status", "");
        ses_searvice_start_time = sharedpreferences.getString("ses_searvice_start_time", "");
        ses_searvice_end_time = sharedpreferences.getString("ses_searvice_end_time", "");

        fl_data_not_found = (FrameLayout)findViewById(R.id.fl_data_not_found);

        btn_back_press = (ImageView)findViewById(R.id.btn_back_press);
        et_attendace_month = (EditText)findViewById(R.id.et_attendace_month);
        rv_attendace_summary = (RecyclerView) findViewById(R.id.rv_attendace_summary);
        progress_attendace_summary = (ProgressBar)findViewById(R.id.progress_attendace_summary);



        btn_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //ASSIGNING N AND SETTING CURRENT DATES IN THE FIELDS WHICH IS PRESENT ON LAYOUT
        et_attendace_month.setText(getCurDate());

        //FOR RISING DIALOG WHILL CLICK ON DATE
        et_attendace_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the clicked view so that onClickDate can check it is the month field.
                onClickDate(v);
            }
        });

        // The first load uses the field text set above, which is the current month; when offline,
        // nothing is fetched and no message is shown.
        if(isOnline()) {
            String str_attendace_month  = et_attendace_month.getText().toString();
            getAttendaceSummary(ses_emp_id,str_attendace_month);
        }


    }

    //THIS METHOD IS USED TO RISE DATE PICKER DIALOG On Date Click On textfield
    public void onClickDate(final View v) {

        // Reference comparison: any view other than the month field opens no dialog.
        if( v == et_attendace_month) {

            // The dialog opens on today's date, not on the month already shown in the field.
            Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            String newMonth="";
                            // DatePicker months are zero-based, so 1 is added and single digits
                            // are padded. For example, monthOfYear 2 with year 2024 gives
                            // "03-2024", and monthOfYear 11 gives "12-2024". The chosen day is
                            // dropped.
                            if((monthOfYear+1)<10)
                            {
                                newMonth = "0"+String.valueOf(monthOfYear+1);
                            }
                            else {
                                newMonth = String.valueOf(monthOfYear + 1);
                            }

                            et_attendace_month.setText(newMonth+"-"+year);

                            String str_attendace_month  = et_attendace_month.getText().toString();
                            // Reloads straight away with the month text just written, so the list
                            // follows the field after each pick.
                            getAttendaceSummary(ses_emp_id,str_attendace_month);
                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        }
    }

    /**
     * Shows the spinner and enqueues the request built by reportCall, then returns before any data
     * arrives. Retrofit on Android runs the callback on the main thread, where it rebuilds the
     * list. Each path through the callback hides the spinner: the null-body return, the end of
     * binding and onFailure.
     */
    public void getAttendaceSummary(String m_emp_id,String m_attendace_month)
    {
        // Only building and enqueueing the call is guarded here; an exception in onResponse is
        // thrown on the callback and bypasses both catches.
        try {
            progress_attendace_summary.setVisibility(View.VISIBLE);
            // A fresh Call is requested on every load, so the same instance is never enqueued
            // twice.
            final Call<List<Cl_get_attendace_report>> call = reportCall(m_emp_id,m_attendace_month);
            call.enqueue(new Callback<List<Cl_get_attendace_report>>() {
                @Override
                public void onResponse(Call<List<Cl_get_attendace_report>> call, Response<List<Cl_get_attendace_report>> response) {
                    cl_get_attendace_reports = response.body();
                    final List<Cl_get_attendace_report> hl = response.body();
                    // Error responses carry no body
                    if (hl == null) {
                        progress_attendace_summary.setVisibility(View.GONE);
                        return;
                    }
                    // An empty list shows the not-found frame but still sets an adapter built from
                    // zero-length arrays, which clears rows left from an earlier month.
                    final int hl_count = hl.size();
                    if(hl_count <= 0)
                    {
                        fl_data_not_found.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        fl_data_not_found.setVisibility(View.GONE);
                    }

                    // Parallel arrays indexed like hl: position i in each array holds one field of
                    // record i, in the order the response listed them.
                    final String[] atten_id = new String[hl_count];
                    final String[] emp_id = new String[hl_count];
                    final String[] atten_type = new String[hl_count];
                    final String[] att_in_date = new String[hl_count];
                    final String[] att_out_date = new String[hl_count];
                    final String[] att_in_date_time = new String[hl_count];
                    final String[] att_out_date_time = new String[hl_count];
                    final String[] att_mark_in_status = new String[hl_count];
                    final String[] att_mark_out_status = new String[hl_count];
                    final String[] att_latitude = new String[hl_count];
                    final String[] att_longtitude = new String[hl_count];
                    final String[] att_address = new String[hl_count];
                    final String[] place_lat = new String[hl_count];
                    final String[] place_long = new String[hl_count];
                    final String[] att_remarks = new String[hl_count];


                    for(int i=0; i<hl_count; i++)
                    {
                        atten_id[i] = hl.get(i).getAtten_id();
                        emp_id[i] = hl.get(i).getEmp_id();
                        atten_type[i] = hl.get(i).getAtten_type();
                        att_in_date[i] = hl.get(i).getAtt_in_date();
                        att_out_date[i] = hl.get(i).getAtt_out_date();
                        att_in_date_time[i] = hl.get(i).getAtt_in_date_time();
                        att_out_date_time[i] = hl.get(i).getAtt_out_date_time();
                        att_mark_in_status[i] = hl.get(i).getAtt_mark_in_status();
                        att_mark_out_status[i] = hl.get(i).getAtt_mark_out_status();
                        att_latitude[i] = hl.get(i).getAtt_latitude();
                        att_longtitude[i] = hl.get(i).getAtt_longtitude();
                        att_address[i] = hl.get(i).getAtt_address();
                        place_lat[i] = hl.get(i).getPlace_lat();
                        place_long[i] = hl.get(i).getPlace_long();
                        att_remarks[i] = hl.get(i).getAtt_remarks();
                    }


                    //set up the recycler view and bind the fetched rows
                    RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(Act_Monthly_Report.this, 1);
                    rv_attendace_summary.setLayoutManager(mLayoutManager);
                    // Spacing 0 makes every offset 0. For example, at position 5 the column is 5 %
                    // 2 = 1, left is 1 * 0 / 2 = 0 and right is 0 - 2 * 0 / 2 = 0.
                    rv_attendace_summary.addItemDecoration(new GridSpacingItemDecoration(2, 0, false));
                    rv_attendace_summary.setItemAnimator(new DefaultItemAnimator());


                    Ad_Attendace_Summary ad_attendace_summary = new Ad_Attendace_Summary(Act_Monthly_Report.this, atten_id, emp_id,att_in_date,att_out_date,
                            att_in_date_time,att_out_date_time,att_mark_in_status,att_mark_out_status,att_remarks, new Ad_Attendace_Summary.OnItemClickListener() {
                        // Row taps and long presses have no effect on this screen.
                        @Override
                        public void onItemClick(int item) {

                        }

                        @Override
                        public void onItemLongPress(int item) {

                        }
                    });
                    rv_attendace_summary.setAdapter(ad_attendace_summary);
                    progress_attendace_summary.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<List<Cl_get_attendace_report>> call, Throwable t) {
                    progress_attendace_summary.setVisibility(View.GONE);
                    // Shows the throwable's text as is in a long toast, and the list keeps
                    // whatever it showed before.
                    Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
                }
            });
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            Toast.makeText(this, "Data Not Found..!!", Toast.LENGTH_SHORT).show();
            progress_attendace_summary.setVisibility(View.GONE);
        }
        catch (Exception e)
        {
            // Any other exception from the synchronous part is dropped after the spinner is
            // hidden, with no message to the user.
            progress_attendace_summary.setVisibility(View.GONE);
        }
    }

    /**
     * The report this screen shows; Act_Attendance_Summary_Night asks for the night shifts instead.
     */
    protected Call<List<Cl_get_attendace_report>> reportCall(String m_emp_id, String m_attendace_month) {
        // getAttendaceSummary enqueues whatever this returns, so an override must hand back a Call
        // that has not been executed yet.
        return apiInterface.get_attendace_report(m_emp_id, m_attendace_month);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    //THIS WILL USE TO PROVIDE SPACING BETWEEN CARDS IN THE RECYCLER VIEW
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Columns the offsets are computed for; an item's column is its adapter position modulo
         * this value.
         */
        private int spanCount;
        /**
         * Pixel gap shared between neighbouring columns and added between rows.
         */
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        /**
         * With spanCount 2 and spacing 20 and includeEdge set, column 0 gets left 20 and right 10,
         * and column 1 gets left 10 and right 20. In that mode every row gets bottom 20, and only
         * the first row also gets top 20. Without includeEdge, column 0 gets left 0 and right 10,
         * column 1 gets left 10 and right 0, and only rows after the first get top 20.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    //THIS METHID IS USED TO CONVERTING DP INTO PX
    private int dpToPx(int dp) {
        // Multiplies by the display density, then rounds to the nearest pixel: 4 dp at density 1.5
        // is 6.0, returned as 6.
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    //THIS METHOD IS USED TO CHECK ONLINE N OFFLINE
    protected boolean isOnline() {
        // getActiveNetworkInfo returns null when no network is active, which makes this return
        // false.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting also counts as online, so a request may start before
        // the link is usable and then end in onFailure.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Formats the current month with ASCII digits, e.g. "03-2024", as the month picker writes it.
     */
    private String getCurDate() {
        // A new formatter is made on each call, and it uses the device's default time zone to
        // decide which month it is now.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-yyyy", Locale.US);
        Date date = new Date();
        return dateFormat.format(date);
    }
}
