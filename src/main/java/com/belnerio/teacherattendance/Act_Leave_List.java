/*
 * Shows the logged-in employee's leave applications as a scrolling list. onCreate reads session
 * values from the "MyPrefs" preferences and wires the back and add buttons. If a network is up, it
 * calls getSubCategoryData, which fetches the employee's leave records through Retrofit, turns
 * each one into a Cl_Leave_List row for Ad_Leave_List, and opens Act_Leave_Update with the tapped
 * record's fields as extras. onResume repeats the fetch after a short delay, but only when the
 * "ses_leave_status" preference equals "Yes", and then clears it. A nested item decoration spreads
 * grid spacing evenly across columns.
 */
package com.belnerio.teacherattendance;

import android.app.ProgressDialog;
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
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Leave_List extends AppCompatActivity {

     private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Preference file name; every session key read below must have been written to this same file,
     * or it comes back as the empty default.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;
    ApiInterface apiInterface;
    /**
     * Set to the raw response body on every response, including a null body.
     */
    List<Cl_leave_fetch> cl_leave_fetches;
    SharedPreferences sharedpreferences;

     private Ad_Leave_List mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Rows handed to the adapter; a new list is built on each response that has a body.
     */
    private ArrayList<Cl_Leave_List> mExampleList;

    RecyclerView rv_view_inspection_list;
    WebAddress wa=new WebAddress();
    ProgressDialog mProgressDialog;

    String myJSON;
    JSONArray product = null;

    ImageView btn_back_press,btn_add_leave;
    ProgressBar progress_attendace_summary;

    FrameLayout fl_data_not_found;

    /**
     * Delay in milliseconds before onResume checks the refresh flag.
     */
    private final int SPLASH_DISPLAY_LENGTH =40;

    Animation startAnimation,animBlink;

    /**
     * Each session field defaults to "" when its key is absent; ses_emp_id is the one passed to
     * the fetch.
     */
    String ses_emp_id="";
    String ses_emp_name="";
    String ses_emp_contact="";
    String ses_emp_address="";
    String ses_emp_city="";
    String ses_emp_email="";
    String ses_office_id="";
    String ses_status="";
    String ses_salary="";
    String ses_emp_password="";
    String ses_emp_admin_status="";
    String ses_leave_status="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__leave__list);

        // Built before any fetch, because getSubCategoryData uses it directly.
        apiInterface = ApiUrl.getApiClient().create(ApiInterface.class);

        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // A missing id yields "", and that empty string is still sent as the employee id.
        ses_emp_id = sharedpreferences.getString("ses_emp_id", "");
        ses_emp_name = sharedpreferences.getString("ses_emp_name", "");
        ses_emp_contact = sharedpreferences.getString("ses_emp_contact", "");
        ses_emp_address = sharedpreferences.getString("ses_emp_address", "");
        ses_emp_city = sharedpreferences.getString("ses_emp_city", "");
        ses_emp_email = sharedpreferences.getString("ses_emp_email", "");
        ses_office_id = sharedpreferences.getString("ses_office_id","");
        ses_status = sharedpreferences.getString("ses_status","");
        ses_salary = sharedpreferences.getString("ses_salary","");
        ses_emp_password = sharedpreferences.getString("ses_emp_password","");
        ses_emp_admin_status = sharedpreferences.getString("ses_emp_admin_status","");

        progress_attendace_summary=(ProgressBar) findViewById(R.id.progress_attendace_summary);
        rv_view_inspection_list=(RecyclerView)findViewById(R.id.rv_view_inspection_list);
        btn_back_press=(ImageView) findViewById(R.id.btn_back_press);
        btn_add_leave=(ImageView) findViewById(R.id.btn_add_leave);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        fl_data_not_found=findViewById(R.id.fl_data_not_found);

        btn_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The add screen is opened without a result callback; on return, the list reloads only
        // through the flag check in onResume.
        btn_add_leave.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                 Intent intent = new Intent(Act_Leave_List.this, Act_Leave_Add.class);
                startActivity(intent);
            }
        });

        //Leave List Api Call
        if(isOnline())
        {
            // Fetches only when isOnline reports a network; otherwise the list stays unset and a
            // toast is shown.
            getSubCategoryData(ses_emp_id);
        }
        else{
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

     }

    /**
     * Shows the progress bar and enqueues the call asynchronously, so this method returns before
     * any data arrives. The try/catch covers only building and enqueuing the call. Exceptions
     * thrown later inside onResponse or onFailure are not caught here.
     */
    public void getSubCategoryData(String m_emp_id) {
        //Leave List Api Call
        try {

            progress_attendace_summary.setVisibility(View.VISIBLE);
            Call<List<Cl_leave_fetch>> call = apiInterface.leave_fetch(m_emp_id);
            call.enqueue(new Callback<List<Cl_leave_fetch>>() {
                @Override
                public void onResponse(Call<List<Cl_leave_fetch>> call, Response<List<Cl_leave_fetch>> response)

                {
                    // Assigned before the null check, so the field becomes null on an error
                    // response.
                    cl_leave_fetches = response.body();
                    List<Cl_leave_fetch> hl = response.body();
                    // Error responses carry no body
                    if (hl == null) {
                        // On a null body, only the progress bar changes; the not-found frame and
                        // any adapter already set stay as they were.
                        progress_attendace_summary.setVisibility(View.GONE);
                        return;
                    }
                    int hl_count = hl.size();

                    mExampleList = new ArrayList<>();
                    // With zero records, the not-found frame is shown, yet the code below still
                    // installs an adapter over the empty list.
                    if (hl_count > 0) {
                        fl_data_not_found.setVisibility(View.GONE);

                    }
                    else {
                        fl_data_not_found.setVisibility(View.VISIBLE);
                    }
                    // Parallel arrays, indexed like the adapter rows. They are declared final so
                    // the anonymous click listener can capture them and look up fields by tapped
                    // position.
                    final String[] leave_id = new String[hl_count];
                    final String[] emp_id = new String[hl_count];
                    final String[] leave_reason = new String[hl_count];
                    final String[] from_date = new String[hl_count];
                    final String[] to_date = new String[hl_count];
                    final String[] apply_date = new String[hl_count];
                    final String[] apply_datetime = new String[hl_count];
                    final String[] rec_position = new String[hl_count];
                    final String[] hr_accept_reject_status = new String[hl_count];
                    final String[] hr_accept_reject_remarks = new String[hl_count];
                    final String[] hr_accept_reject_datetime = new String[hl_count];
                    final String[] hod_accept_reject_status = new String[hl_count];
                    final String[] hod_accept_reject_remarks = new String[hl_count];
                    final String[] hod_accept_reject_datetime = new String[hl_count];

                    // Record i fills index i of every array and appends row i to mExampleList,
                    // keeping array index and row position in step. For example, three records
                    // give arrays of length 3 and rows 0 to 2.
                    for(int i=0; i<hl_count; i++) {

                        leave_id[i] = hl.get(i).getLeave_id();
                        emp_id[i] = hl.get(i).getEmp_id();
                        leave_reason[i] = hl.get(i).getLeave_reason();
                        from_date[i] = hl.get(i).getFrom_date();
                        to_date[i] = hl.get(i).getTo_date();
                        apply_date[i] = hl.get(i).getApply_date();
                        apply_datetime[i] = hl.get(i).getApply_datetime();
                        rec_position[i] = hl.get(i).getRec_position();
                        hr_accept_reject_status[i] = hl.get(i).getHr_accept_reject_status();
                        hr_accept_reject_remarks[i] = hl.get(i).getHr_accept_reject_remarks();
                        hr_accept_reject_datetime[i] = hl.get(i).getHr_accept_reject_datetime();
                        hod_accept_reject_status[i] = hl.get(i).getHod_accept_reject_status();
                        hod_accept_reject_remarks[i] = hl.get(i).getHod_accept_reject_remarks();
                        hod_accept_reject_datetime[i] = hl.get(i).getHod_accept_reject_datetime();

                        // Argument order matters: HR status, remarks and time come before the HOD
                        // fields, and rec_position is passed last.
                        mExampleList.add(new Cl_Leave_List(hl.get(i).getLeave_id(), hl.get(i).getEmp_id(), hl.get(i).getLeave_reason(),
                                hl.get(i).getFrom_date(), hl.get(i).getTo_date(), hl.get(i).getApply_date(), hl.get(i).getApply_datetime(),
                                hl.get(i).getHr_accept_reject_status(), hl.get(i).getHr_accept_reject_remarks(), hl.get(i).getHr_accept_reject_datetime(),
                                hl.get(i).getHod_accept_reject_status(), hl.get(i).getHod_accept_reject_remarks(), hl.get(i).getHod_accept_reject_datetime(),
                                hl.get(i).getRec_position()));

                    }

                        // A fresh layout manager and adapter are created on every response,
                        // replacing whatever the RecyclerView showed before.
                        rv_view_inspection_list.setHasFixedSize(true);
                        mLayoutManager = new LinearLayoutManager(Act_Leave_List.this);
                        // pos indexes the captured arrays, so it must lie between 0 and hl_count
                        // minus 1.
                        mAdapter = new Ad_Leave_List(Act_Leave_List.this, mExampleList, new Ad_Leave_List.OnItemClickListener() {
                        @Override
                        public void onItemClick(int pos) {

                            // Passes the tapped record's fields to the update screen as string
                            // extras named after each field.
                            Intent intent = new Intent(Act_Leave_List.this, Act_Leave_Update.class);
                            intent.putExtra("leave_id",leave_id[pos]);
                            intent.putExtra("emp_id",emp_id[pos]);
                            intent.putExtra("leave_reason",leave_reason[pos]);
                            intent.putExtra("from_date",from_date[pos]);
                            intent.putExtra("to_date",to_date[pos]);
                            intent.putExtra("apply_date",apply_date[pos]);
                            intent.putExtra("apply_datetime",apply_datetime[pos]);
                            intent.putExtra("hr_accept_reject_status",hr_accept_reject_status[pos]);
                            intent.putExtra("hr_accept_reject_remarks",hr_accept_reject_remarks[pos]);
                            intent.putExtra("hr_accept_reject_datetime",hr_accept_reject_datetime[pos]);
                            intent.putExtra("hod_accept_reject_status",hod_accept_reject_status[pos]);
                            intent.putExtra("hod_accept_reject_remarks",hod_accept_reject_remarks[pos]);
                            intent.putExtra("hod_accept_reject_datetime",hod_accept_reject_datetime[pos]);
                            startActivity(intent);
                        }
                    });
                        rv_view_inspection_list.setLayoutManager(mLayoutManager);
                        rv_view_inspection_list.setAdapter(mAdapter);

                    // Hidden only after the adapter is in place, so the bar covers the whole
                    // rebuild.
                    progress_attendace_summary.setVisibility(View.GONE);

                }
                @Override
                public void onFailure(Call<List<Cl_leave_fetch>> call, Throwable t) {
                    // A network failure leaves the current list and the not-found frame unchanged
                    // and shows the error.
                    progress_attendace_summary.setVisibility(View.GONE);
                    // Shows the Throwable's toString, which includes its class name and message.
                    Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();

                }
            });
        }catch (ArrayIndexOutOfBoundsException e){

            // Reached only if an exception occurs while the call is being set up, not from the
            // asynchronous callbacks.
            progress_attendace_summary.setVisibility(View.GONE);
            Toast.makeText(Act_Leave_List.this,"Data Not Found..!!",Toast.LENGTH_SHORT).show();

        }catch (Exception e){

            progress_attendace_summary.setVisibility(View.GONE);

        }
    }

    /**
     * Converts density-independent pixels to pixels and rounds the result; for example, 10 dp at a
     * density of 2.0 gives 20 px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * A network that is still connecting also counts as online, so the fetch may start before a
     * connection is fully up.
     */
    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started on every resume and stopped in onPause, so the animation runs only while the
        // screen is in front.
        mShimmerViewContainer.startShimmerAnimation();
        // A Handler built with no arguments posts to the main thread here, so the Runnable can
        // safely touch views after the 40 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Re-read on every resume instead of cached in onCreate, so a value written while
                // this screen was hidden is seen.
                ses_leave_status = sharedpreferences.getString("ses_leave_status", "");
                if(ses_leave_status.equals("Yes"))
                {
                    if (isOnline()) {
                        getSubCategoryData(ses_emp_id);
                    } else {
                        Toast.makeText(Act_Leave_List.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }

                    // Cleared so later resumes do not fetch again. commit writes synchronously.
                    // The flag is cleared even when offline, so that refresh is not retried.
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("ses_leave_status", "");
                    editor.commit();
                }
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    public void onPause() {
        mShimmerViewContainer.stopShimmerAnimation();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Splits the spacing among the columns so that every column gets the same total horizontal
     * inset. With spanCount 3, spacing 30 and includeEdge true, left/right come out as 30/10,
     * 20/20 and 10/30, each totalling 40. With includeEdge false they come out as 0/20, 10/10 and
     * 20/0, each totalling 20.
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
            int position = parent.getChildAdapterPosition(view); // item position
            // Integer division in the offsets below truncates, so spacing that does not divide
            // evenly by spanCount can leave a one-pixel difference between columns.
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // With edges, only the first row gets top spacing, and every item gets bottom
                // spacing, so each row gap equals one spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                // Without edges, every row except the first gets top spacing, so space appears
                // only between rows and never at the outer top or bottom.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
