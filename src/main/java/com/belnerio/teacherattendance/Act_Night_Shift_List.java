/*
 * Lists the signed-in employee's night-shift attendance records and opens a map screen for the
 * record the user taps. The employee id and other session values are read from the "MyPrefs"
 * shared preferences in onCreate. getAttendaceSummary then runs an asynchronous Retrofit request
 * and, in its callback, copies each record's fields into parallel arrays indexed by list position.
 * Those arrays feed the row adapter and the tap handler. onResume checks a stored night-status
 * flag after a short delay, reloads the list when it reads "Yes", and then clears the flag so the
 * reload runs once per flag setting.
 */
package com.belnerio.teacherattendance;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in fields so that the network callback, the tap listener and the delayed
 * resume check can all reach the same views, preferences and API client.
 */
public class Act_Night_Shift_List extends AppCompatActivity {

    WebAddress wa = new WebAddress();

    /*Find the view by their id's*/
    ImageView btn_back_press;
    ProgressBar progress_attendace_summary;
    RecyclerView rv_attendace_summary;

    //Attendace Summary
    JSONArray product = null;

    String myJSON;
    /**
     * Holds the body of the latest response, which is null when the server reply was unsuccessful.
     */
    List<Cl_fetch_emp_night_shift> cl_fetch_emp_night_shifts;

    /*Shared preferencesconstants Value*/
    public static final String MyPREFERENCES = "MyPrefs";

    /*Shared Preferences Intialisezed*/
    SharedPreferences sharedpreferences;

    /*Spearate values from shared preferences*/
    String ses_emp_id = "",
            ses_emp_name = "",
            ses_emp_contact = "",
            ses_emp_address = "",
            ses_emp_city = "",
            ses_emp_email = "",
            ses_office_id = "",
            ses_status = "",
            ses_salary = "",
            ses_emp_password = "",
            ses_emp_admin_status = "",
            ses_searvice_start_time = "",
            ses_searvice_end_time = "",
            ses_attendace_night_status = "";

    /*Declear Retrofit Instance*/
    ApiInterface apiInterface;

    /*Declear to used framework views of application*/
    FrameLayout fl_data_not_found;

    /**
     * Delay in milliseconds before onResume reads the refresh flag; at 40 the check runs almost at
     * once but after the resume pass has finished.
     */
    private final int SPLASH_DISPLAY_LENGTH = 40;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__night__shift__list);

        /*Instance of model interface*/
        apiInterface = ApiUrl.getApiClient().create(ApiInterface.class);

        //Get shared preferences values
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // Each value falls back to an empty string when its key is absent, so a missing employee
        // id sends the request with "" rather than null.
        ses_emp_id = sharedpreferences.getString("ses_emp_id", "");
        ses_emp_name = sharedpreferences.getString("ses_emp_name", "");
        ses_emp_contact = sharedpreferences.getString("ses_emp_contact", "");
        ses_emp_address = sharedpreferences.getString("ses_emp_address","");
        ses_emp_city = sharedpreferences.getString("ses_emp_city", "");
        ses_emp_email = sharedpreferences.getString("ses_emp_email", "");
        ses_office_id = sharedpreferences.getString("ses_office_id", "");
        ses_status = sharedpreferences.getString("ses_status", "");
        ses_salary = sharedpreferences.getString("ses_salary", "");
        ses_emp_password = sharedpreferences.getString("ses_emp_password", "");
        ses_emp_admin_status = sharedpreferences.getString("ses_emp_admin_status", "");
        ses_searvice_start_time = sharedpreferences.getString("ses_searvice_start_time", "");
        ses_searvice_end_time = sharedpreferences.getString("ses_searvice_end_time", "");
        ses_attendace_night_status = sharedpreferences.getString("ses_attendace_night_status", "");

        /*Find View by their id*/
        btn_back_press = findViewById(R.id.btn_back_press);
        fl_data_not_found = findViewById(R.id.fl_data_not_found);
        rv_attendace_summary = findViewById(R.id.rv_attendace_summary);
        progress_attendace_summary = findViewById(R.id.progress_attendace_summary);

        // The back arrow follows the same path as the system back button, which ends this
        // activity.
        btn_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //Call Attendace List
        if (isOnline()) {
            getAttendaceSummary(ses_emp_id);
        }
    }

    /**
     * Shows the progress bar, then enqueues the request, so this method returns before any data
     * arrives. Every later step runs in onResponse or onFailure, and on Android Retrofit delivers
     * these on the main thread, so they can touch views directly.
     */
    public void getAttendaceSummary(String m_emp_id) {
        try {

            progress_attendace_summary.setVisibility(View.VISIBLE);

            // The server is asked only for rows belonging to the given employee id.
            Call<List<Cl_fetch_emp_night_shift>> call1 = apiInterface.fetch_emp_night_shift(m_emp_id);
            call1.enqueue(new Callback<List<Cl_fetch_emp_night_shift>>() {
                @Override
                public void onResponse(Call<List<Cl_fetch_emp_night_shift>> call, final Response<List<Cl_fetch_emp_night_shift>> response) {

                    cl_fetch_emp_night_shifts = response.body();

                    /*Get Response Data Using Get Method*/
                    List<Cl_fetch_emp_night_shift> hl = response.body();

                    // An unsuccessful response carries no body
                    if (hl == null) {
                        // Returning here leaves any earlier adapter in place, so a failed refresh
                        // keeps the previous rows on screen.
                        progress_attendace_summary.setVisibility(View.GONE);
                        return;
                    }

                    /*Find the Size of Array List*/
                    int hl_count = hl.size();
                    // An empty list shows the not-found frame but still goes on to install an
                    // adapter with zero rows, which replaces any earlier rows.
                    if (hl_count <= 0) {
                        fl_data_not_found.setVisibility(View.VISIBLE);
                    } else {
                        fl_data_not_found.setVisibility(View.GONE);
                    }

                    /*Create Array Variable According to Array List*/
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
                    final String[] office_id = new String[hl_count];
                    final String[] office_name = new String[hl_count];
                    final String[] office_address = new String[hl_count];
                    final String[] office_latitude = new String[hl_count];
                    final String[] office_longtitude = new String[hl_count];


                    /*Copy each record into the arrays*/
                    for (int i = 0; i < hl_count; i++) {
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
                        office_id[i] = hl.get(i).getOffice_id();
                        office_name[i] = hl.get(i).getOffice_name();
                        office_address[i] = hl.get(i).getOffice_address();
                        office_latitude[i] = hl.get(i).getOffice_latitude();
                        office_longtitude[i] = hl.get(i).getOffice_longtitude();
                    }

                    // A one-column grid lays the rows out as a simple vertical list.
                    RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(Act_Night_Shift_List.this, 1);
                    rv_attendace_summary.setLayoutManager(mLayoutManager);
                    // Spacing is 0, so every offset this decoration computes is 0 whatever the
                    // column.
                    rv_attendace_summary.addItemDecoration(new GridSpacingItemDecoration(2, 0, false));
                    rv_attendace_summary.setItemAnimator(new DefaultItemAnimator());

                    // The listener closes over this call's arrays, so each adapter keeps its own
                    // snapshot and a tap reads the record that was current when that adapter was
                    // built.
                    Ad_Night_Shift_List ad_night_shift_list = new Ad_Night_Shift_List(
                            Act_Night_Shift_List.this,
                            atten_id,
                            emp_id,
                            att_in_date,
                            att_out_date,
                            att_in_date_time,
                            att_out_date_time,
                            att_mark_in_status,
                            att_mark_out_status,
                            att_remarks,
                            office_name,
                            office_address,
                            new Ad_Night_Shift_List.OnItemClickListener() {
                                @Override
                                public void onItemClick(int pos) {

                                    // commit writes synchronously, so the office coordinates and
                                    // address are stored before startActivity runs.
                                    SharedPreferences.Editor editor = sharedpreferences.edit();
                                    editor.putString("ses_GEOFENCE_ID_STAN_UNI", "STAN_UNI");
                                    editor.putString("ses_LAT", office_latitude[pos]);
                                    editor.putString("ses_LONG", office_longtitude[pos]);
                                    editor.putString("ses_title_department_name", office_address[pos]);
                                    editor.commit();

                                    Intent intent = new Intent(Act_Night_Shift_List.this, Act_Map_Location.class);
                                    intent.putExtra("k_atten_id", atten_id[pos]);
                                    intent.putExtra("k_att_in_date", att_in_date[pos]);
                                    intent.putExtra("k_att_out_date", att_out_date[pos]);
                                    intent.putExtra("k_att_mark_in_status", att_mark_in_status[pos]);
                                    intent.putExtra("k_att_mark_out_status", att_mark_out_status[pos]);
                                    intent.putExtra("k_office_id", office_id[pos]);
                                    intent.putExtra("k_office_name", office_name[pos]);
                                    // The attendance type is fixed to "Night" because every record
                                    // on this screen comes from the night-shift request.
                                    intent.putExtra("k_attendance_type", "Night");
                                    startActivity(intent);

                                }

                                // Long presses are received but do nothing.
                                @Override
                                public void onItemLongPress(int item) {

                                }
                            });

                    rv_attendace_summary.setAdapter(ad_night_shift_list);
                    // The progress bar is hidden only after the adapter is set, so the spinner
                    // covers the whole rebuild.
                    progress_attendace_summary.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<List<Cl_fetch_emp_night_shift>> call, Throwable t) {
                    // On a network failure the progress bar is hidden and the error shown; the
                    // existing list stays as it is.
                    progress_attendace_summary.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
                }
            });
        } catch (ArrayIndexOutOfBoundsException e1) {
            Toast.makeText(this, "Data Not Found..!!", Toast.LENGTH_SHORT).show();
            progress_attendace_summary.setVisibility(View.GONE);
        } catch (Exception e) {
            progress_attendace_summary.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // finish follows the default back handling so that this activity is removed rather than
        // kept in the back stack.
        super.onBackPressed();
        finish();
    }

    /**
     * Converts density-independent pixels to whole screen pixels using the display density,
     * rounding the result; at density 2.0, 8 dp gives 16 px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Returns true when there is an active network that is connected or still connecting. A null
     * network, as in airplane mode, gives false.
     */
    protected boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the gap around each grid item from its adapter position. It uses its own spanCount to
     * find the column, not the layout manager's.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Offsets are derived from the item's adapter position, so they stay correct as views
            // are recycled.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            // With edges, the outer gaps are full-width and the inner gap is split between
            // neighbours. For spanCount 2, spacing 10 and position 0 (column 0), this gives left
            // 10, right 5, top 10 and bottom 10.
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, only the gaps between items are set. For spanCount 2, spacing 10
                // and position 3 (column 1), this gives left 5, right 0 and top 10 because the
                // item is not in the first row.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Items in the first row get no top gap, so the grid starts flush with the top of
                // the list.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The Handler is created on the main thread here, so the check and any reload run on the
        // main thread after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The flag is read fresh from preferences each time, so a "Yes" stored while
                // another screen was in front triggers the reload here.
                ses_attendace_night_status = sharedpreferences.getString("ses_attendace_night_status", "");

                if (ses_attendace_night_status.equals("Yes")) {

                    if (isOnline()) {
                        getAttendaceSummary(ses_emp_id);
                    } else {
                        // When offline, the message is shown but the flag is still cleared below,
                        // so this resume does not retry the reload later.
                        Toast.makeText(Act_Night_Shift_List.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }

                    //Clear the refresh flag
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    // Resetting the flag to an empty string stops the next resume from reloading
                    // again until the flag is set back to "Yes".
                    editor.putString("ses_attendace_night_status", "");
                    editor.commit();

                }

            }
        }, SPLASH_DISPLAY_LENGTH);

    }

}
