/*
 * Lists the signed-in employee's attendance records as returned by fetch_today_attendance and lets
 * the employee pick one to mark out from. onCreate reads session values from the MyPrefs
 * preferences file and wires the back button. When a network is up, it then calls
 * getAttendaceSummary with ses_emp_id. That method enqueues the request, copies each returned
 * record into parallel string arrays and binds them to an Ad_today_Attendance list. A row click
 * stores that office's coordinates and address in MyPrefs and opens Act_Map_Location with
 * attendance type "Out". On each resume, after a 40 ms delay, the list is fetched again if the
 * ses_mark_out_status key holds "Yes", and that key is then cleared.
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

public class Act_Mark_Out_List extends AppCompatActivity{

    WebAddress wa = new WebAddress();
    ImageView btn_back_press;
    RecyclerView rv_attendace_summary;
    FrameLayout fl_data_not_found;
    JSONArray product = null;
    /**
     * Session values copied from MyPrefs in onCreate; a key that was never stored gives an empty
     * string, so ses_emp_id is "" in that case and the request is sent with that empty id.
     */
    String ses_emp_id="",ses_emp_name="",ses_emp_contact="",ses_emp_address="";
    String ses_emp_city="",ses_emp_email="",ses_office_id="";
    String ses_status="",ses_salary="",ses_emp_password="";
    String ses_emp_admin_status="",ses_searvice_start_time="",ses_searvice_end_time="";
    /**
     * Re-read from MyPrefs on each resume, where the value "Yes" requests a reload of the list.
     */
    String ses_mark_out_status="";

    /**
     * Name of the private preferences file read at startup and written both on a row click and in
     * onResume.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedpreferences;

    String myJSON;
    /**
     * Last response body; null before the first response arrives or after a response without a
     * body.
     */
    List<Cl_fetch_today_attendance> cl_fetch_today_attendances;
    ProgressBar progress_attendace_summary;
    /**
     * Delay in milliseconds between onResume and the check of the reload flag.
     */
    private final int SPLASH_DISPLAY_LENGTH = 40;
    ApiInterface apiInterface;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__mark__out__list);

        // Built once per activity; every fetch asks it for a new Call, because a Retrofit Call can
        // be enqueued only once.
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
        ses_mark_out_status = sharedpreferences.getString("ses_mark_out_status", "");

        fl_data_not_found = (FrameLayout)findViewById(R.id.fl_data_not_found);

        btn_back_press = (ImageView)findViewById(R.id.btn_back_press);
        rv_attendace_summary = (RecyclerView) findViewById(R.id.rv_attendace_summary);
        progress_attendace_summary = (ProgressBar)findViewById(R.id.progress_attendace_summary);



        btn_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the on-screen button and the system back key
                // close the screen the same way.
                onBackPressed();
            }
        });

        // With no active network, nothing is fetched and no message is shown here; only the reload
        // path in onResume shows a toast when offline.
        if(isOnline()) {
            getAttendaceSummary(ses_emp_id);
        }


    }

    /**
     * Shows the spinner, then fetches the records for m_emp_id asynchronously, so the method
     * returns before any data arrives. Retrofit on Android runs the callback on the main thread,
     * where it rebuilds the list. Each path through the callback hides the spinner: the null-body
     * return, the end of binding and onFailure.
     */
    public void getAttendaceSummary(String m_emp_id)
    {
        try {
            progress_attendace_summary.setVisibility(View.VISIBLE);
            final Call<List<Cl_fetch_today_attendance>> call = apiInterface.fetch_today_attendance(m_emp_id);
            call.enqueue(new Callback<List<Cl_fetch_today_attendance>>() {
                @Override
                public void onResponse(Call<List<Cl_fetch_today_attendance>> call, Response<List<Cl_fetch_today_attendance>> response) {
                    cl_fetch_today_attendances = response.body();
                    final List<Cl_fetch_today_attendance> hl = response.body();
                    // Error responses carry no body
                    if (hl == null) {
                        progress_attendace_summary.setVisibility(View.GONE);
                        return;
                    }
                    // An empty list shows the not-found frame but still builds an adapter from
                    // zero-length arrays below, so rows from an earlier load are cleared.
                    final int hl_count = hl.size();
                    if(hl_count <= 0)
                    {
                        fl_data_not_found.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        fl_data_not_found.setVisibility(View.GONE);
                    }

                    // Parallel arrays: index i in each holds a field of record i, and the click
                    // handler relies on that to find the tapped row's office by its position.
                    final String[] atten_id = new String[hl_count];
                    final String[] office_id = new String[hl_count];
                    final String[] office_name = new String[hl_count];
                    final String[] office_address = new String[hl_count];
                    final String[] office_latitude = new String[hl_count];
                    final String[] office_longtitude = new String[hl_count];
                    final String[] att_mark_in_status = new String[hl_count];
                    final String[] att_in_date = new String[hl_count];
                    final String[] att_in_date_time = new String[hl_count];

                    for(int i=0; i<hl_count; i++)
                    {
                        atten_id[i] = hl.get(i).getAtten_id();
                        office_id[i] = hl.get(i).getOffice_id();
                        office_name[i] = hl.get(i).getOffice_name();
                        office_address[i] = hl.get(i).getOffice_address();
                        office_latitude[i] = hl.get(i).getOffice_latitude();
                        office_longtitude[i] = hl.get(i).getOffice_longtitude();
                        att_mark_in_status[i] = hl.get(i).getAtt_mark_in_status();
                        att_in_date[i] = hl.get(i).getAtt_in_date();
                        att_in_date_time[i] = hl.get(i).getAtt_in_date_time();
                    }


                    //set up the recycler view and bind the fetched rows
                    RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(Act_Mark_Out_List.this, 1);
                    // A one-column grid, so the rows stack vertically.
                    rv_attendace_summary.setLayoutManager(mLayoutManager);
                    // With spacing 0, every offset this decoration computes is 0. For example, at
                    // position 3 the column is 3 % 2 = 1, left is 1 * 0 / 2 = 0, right is 0 - 2 *
                    // 0 / 2 = 0, and top is 0.
                    rv_attendace_summary.addItemDecoration(new GridSpacingItemDecoration(2, 0, false));
                    rv_attendace_summary.setItemAnimator(new DefaultItemAnimator());


                    // The listener captures these arrays, so pos indexes the same records the
                    // adapter shows; each response replaces the arrays and the adapter together.
                    Ad_today_Attendance ad_today_attendance = new Ad_today_Attendance(Act_Mark_Out_List.this, atten_id, office_id, office_name, office_address,
                            office_latitude, office_longtitude, att_mark_in_status, att_in_date, att_in_date_time, new Ad_today_Attendance.OnItemClickListener() {
                        @Override
                        public void onItemClick(int pos) {

                            // Stores the tapped office's location and address under fixed keys,
                            // together with a constant geofence id.
                            SharedPreferences.Editor editor = sharedpreferences.edit();
                            editor.putString("ses_GEOFENCE_ID_STAN_UNI","STAN_UNI");
                            editor.putString("ses_LAT",office_latitude[pos]);
                            editor.putString("ses_LONG",office_longtitude[pos]);
                            editor.putString("ses_title_department_name",office_address[pos]);

                            // commit writes synchronously, so these values are already stored when
                            // startActivity below runs.
                            editor.commit();

                            Intent intent = new Intent(Act_Mark_Out_List.this,Act_Map_Location.class);
                            intent.putExtra("k_office_id",office_id[pos]);
                            intent.putExtra("k_office_name",office_name[pos]);
                            intent.putExtra("k_attendance_type","Out");
                            startActivity(intent);

                        }

                        @Override
                        public void onItemLongPress(int item) {

                        }
                    });
                    rv_attendace_summary.setAdapter(ad_today_attendance);
                    progress_attendace_summary.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<List<Cl_fetch_today_attendance>> call, Throwable t) {
                    progress_attendace_summary.setVisibility(View.GONE);
                    // The throwable's text is shown as is in a long toast, and the list keeps
                    // whatever it showed before.
                    Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
                }
            });
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            // Reached only by exceptions raised while showing the spinner, creating the call or
            // enqueueing it.
            Toast.makeText(this, "Data Not Found..!!", Toast.LENGTH_SHORT).show();
            progress_attendace_summary.setVisibility(View.GONE);
        }
        catch (Exception e)
        {
            progress_attendace_summary.setVisibility(View.GONE);
        }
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
         * the first row gets top 20. Without includeEdge, column 0 gets left 0 and right 10,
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
        // Multiplies by the display density, then rounds to the nearest pixel: 8 dp at density
        // 2.625 is 21.0, returned as 21.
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

    @Override
    protected void onResume() {
        // new Handler() is bound to the main thread's looper here, so the check runs on the main
        // thread 40 ms after this resume rather than inside it.
        super.onResume();
        //THIS WILL WAITE TILL GIVEN VALUE IN THE RUNNIBLE
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Re-read on each resume instead of using the copy from onCreate, so a value
                // stored while this screen was paused is picked up.
                ses_mark_out_status = sharedpreferences.getString("ses_mark_out_status","");
                // Only the exact string "Yes" triggers a reload; an empty string or any other
                // value leaves the list as it is.
                if(ses_mark_out_status.equals("Yes"))
                {
                    if(isOnline()) {
                        getAttendaceSummary(ses_emp_id);
                    }
                    else
                    {
                        Toast.makeText(Act_Mark_Out_List.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }

                    //ASSIGNING EMPTY VALUE TO THE SHARED PREFERANCES
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    // The flag is cleared whether or not the fetch was started, so one "Yes"
                    // causes at most one reload attempt.
                    editor.putString("ses_mark_out_status","");
                    editor.commit();
                }

            }
        }, SPLASH_DISPLAY_LENGTH);
    }
}
