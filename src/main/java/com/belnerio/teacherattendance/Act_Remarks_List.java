/*
 * Lists the remarks that the server holds for the signed-in employee, and lets the user add a
 * remark, open one for editing or delete one after confirming. onCreate reads the session from the
 * "MyPrefs" preferences, wires the back and add buttons and, when online, calls getSubCategoryData
 * with the employee id. The fetched list is unpacked into parallel arrays indexed by row position;
 * the adapter gets three of them, and the click handler uses all of them to open the update screen
 * or start a delete. A delete runs confirm dialog, then remarks_delete, then a success dialog plus
 * a refetch. onResume checks a preferences flag after a short delay and refetches once when it is
 * "Yes".
 */
package com.belnerio.teacherattendance;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Remarks_List extends AppCompatActivity {


    RecyclerView rv_view_inspection_list;
    ImageView btn_back_press,btn_add_remarks;
    SharedPreferences sharedpreferences;
    ProgressDialog mProgressDialog;
    ProgressBar progress_attendace_summary;
    String myJSON;
    JSONArray product = null;
    ApiInterface apiInterface;
    /**
     * Holds the body of the latest fetch response, or null when that response had no body; rows
     * are read from the local copy in onResponse.
     */
    List<Cl_remarks_fetch> cl_remarks_fetches ;
    FrameLayout fl_data_not_found;
    Animation animBlink, startAnimation;
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Name of the private preferences file that supplies the session values and the reload flag
     * checked in onResume.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Delay in milliseconds before onResume checks the reload flag.
     */
    private final int SPLASH_DISPLAY_LENGTH = 40;
    WebAddress wa = new WebAddress();
    public Act_Remarks_List() {

    }

    /**
     * Session values copied from preferences in onCreate. ses_emp_id keys every call to
     * getSubCategoryData in this class. ses_remarks_status is only filled in onResume.
     */
    String ses_emp_id = "",ses_emp_name = "",ses_emp_contact = "",ses_emp_address = "",ses_emp_city = "",ses_emp_email = "",ses_office_id = "",ses_status = "",ses_salary = "",ses_emp_password = "",ses_emp_admin_status = "",ses_remarks_status = "";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__remarks__list);
        // The Retrofit service must exist before any fetch or delete, so it is built before the
        // first request at the end of onCreate.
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

        btn_back_press=(ImageView)findViewById(R.id.btn_back_press);
        btn_add_remarks=(ImageView)findViewById(R.id.btn_add_remarks);
        progress_attendace_summary=(ProgressBar)findViewById(R.id.progress_attendace_summary);
        rv_view_inspection_list=(RecyclerView) findViewById(R.id.rv_view_inspection_list);
        fl_data_not_found=(FrameLayout)findViewById(R.id.fl_data_not_found);

        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);

        btn_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                     onBackPressed();
            }
        });

        btn_add_remarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Act_Remarks_List.this, Act_Remarks_Add.class);
                startActivity(intent);
            }
        });

        // Without a connection there is only a toast and no retry; the list is loaded again only
        // on a later onResume that finds the reload flag set.
        if (isOnline()) {
            getSubCategoryData(ses_emp_id);
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts an asynchronous fetch of one employee's remarks and rebuilds the RecyclerView when
     * the response arrives. The delete flow and onResume reuse this method, so each call replaces
     * the adapter with a fresh one.
     */
    public void getSubCategoryData(String m_emp_id) {
        try {
            // The progress bar becomes visible here and is hidden on every exit: no body, normal
            // completion, network failure, or an exception while queueing.
            progress_attendace_summary.setVisibility(View.VISIBLE);
            Call<List<Cl_remarks_fetch>> call = apiInterface.remarks_fetch(m_emp_id);
            call.enqueue(new Callback<List<Cl_remarks_fetch>>() {
                @Override
                public void onResponse(Call<List<Cl_remarks_fetch>> call, Response<List<Cl_remarks_fetch>> response) {

                    cl_remarks_fetches = response.body();
                    List<Cl_remarks_fetch> hl = response.body();
                    // Error responses carry no body
                    if (hl == null) {
                        // With no body, the adapter already on screen and the visibility of the
                        // not-found frame are both left as they were.
                        progress_attendace_summary.setVisibility(View.GONE);
                        return;
                    }
                    int hl_count = hl.size();
                    // An empty list still goes through the steps below, producing zero-length
                    // arrays and an empty adapter while the not-found frame is shown.
                    if (hl_count > 0) {
                        fl_data_not_found.setVisibility(View.GONE);
                    }else {
                        fl_data_not_found.setVisibility(View.VISIBLE);
                    }

                    // Parallel arrays: index i of every array describes item i of the response.
                    // The click handler reads them by adapter position, so their order must match
                    // the order the adapter shows.
                    String[] remarks_id = new String[hl_count];
                    String[] emp_id = new String[hl_count];
                    String[] emp_remarks = new String[hl_count];
                    String[] remarks_date = new String[hl_count];
                    String[] remarks_datetime = new String[hl_count];
                    String[] remarks_img = new String[hl_count];
                    String[] cur_latitude = new String[hl_count];
                    String[] cur_longtitude = new String[hl_count];
                    String[] current_address = new String[hl_count];

                    for (int i = 0; i < hl_count; i++) {
                        remarks_id[i] = hl.get(i).getRemarks_id();
                        emp_id[i] = hl.get(i).getEmp_id();
                        emp_remarks[i] = hl.get(i).getEmp_remarks();
                        remarks_date[i] = hl.get(i).getRemarks_date();
                        remarks_datetime[i] = hl.get(i).getRemarks_datetime();
                        remarks_img[i] = hl.get(i).getRemarks_img();
                        cur_latitude[i] = hl.get(i).getCur_latitude();
                        cur_longtitude[i] = hl.get(i).getCur_longtitude();
                        current_address[i] = hl.get(i).getCurrent_address();
                    }

                    // A grid with one span, so rows stack in a single column.
                    RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(Act_Remarks_List.this, 1);
                    rv_view_inspection_list.setLayoutManager(mLayoutManager);
                    // With a spacing of dpToPx(0) = 0, every offset the decoration computes is 0.
                    // The span count of 2 given here then has no visible effect.
                    rv_view_inspection_list.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(0), false));
                    rv_view_inspection_list.setItemAnimator(new DefaultItemAnimator());

                    // The adapter gets only the ids, texts and date-times. The other arrays stay
                    // in this closure for the delete and view-detail actions.
                    Ad_Remarks_List ad_remarks_list = new Ad_Remarks_List(Act_Remarks_List.this, remarks_id, emp_remarks, remarks_datetime, new Ad_Remarks_List.OnItemClickListener() {

                        @Override
                        public void onItemClick(int pos,String action) {
                            try {

                                // The adapter reports the tapped control as an action string. Only
                                // "delete" and "view detail" are handled; any other value does
                                // nothing.
                                if (action.equals("delete")) {
                                    // The delete request needs both the remark id and its image
                                    // value, so both are passed on to the confirm dialog.
                                    showConfirmDialogeInspection(Act_Remarks_List.this,remarks_id[pos], remarks_img[pos]);
                                }

                                if (action.equals("view detail")) {
                                    // Passes all nine fields of the tapped remark as extras, so
                                    // the update screen can show it without fetching it again.
                                    Intent intent = new Intent(Act_Remarks_List.this, Act_Remarks_Update.class);
                                    intent.putExtra("remarks_id",remarks_id[pos]);
                                    intent.putExtra("emp_id",emp_id[pos]);
                                    intent.putExtra("emp_remarks",emp_remarks[pos]);
                                    intent.putExtra("remarks_date",remarks_date[pos]);
                                    intent.putExtra("remarks_datetime",remarks_datetime[pos]);
                                    intent.putExtra("remarks_img",remarks_img[pos]);
                                    intent.putExtra("cur_latitude",cur_latitude[pos]);
                                    intent.putExtra("cur_longtitude",cur_longtitude[pos]);
                                    intent.putExtra("current_address",current_address[pos]);
                                    startActivity(intent);
                                }
                            } catch (Exception o) {

                            }
                        }

                        @Override
                        public void onItemLongPress(int item) {

                        }
                    });
                    rv_view_inspection_list.setAdapter(ad_remarks_list);
                    // Hidden only after the adapter is attached, so the spinner covers the whole
                    // rebuild.
                    progress_attendace_summary.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<Cl_remarks_fetch>> call, Throwable t) {
                    progress_attendace_summary.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
                }
            });
        } catch (ArrayIndexOutOfBoundsException e) {
            // These handlers cover only exceptions thrown while building and queueing the call.
            // onResponse and onFailure run later, outside this try block.
            progress_attendace_summary.setVisibility(View.GONE);
            Toast.makeText(this, "Data Not Found..!!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            progress_attendace_summary.setVisibility(View.GONE);
        }
    }

    /**
     * Converts density-independent pixels to whole pixels for the current screen. For example, 8
     * dp on a display with density 2.0 gives 16.0, which rounds to 16 px; 0 dp always gives 0.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Sets per-item margins so that columns share the spacing evenly. The column is the adapter
     * position modulo spanCount, and includeEdge decides whether the outer edges of the grid also
     * get spacing.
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
            // For example, with spanCount 2, positions 0, 2, 4 fall in column 0 and positions 1,
            // 3, 5 fall in column 1.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Edge mode, spacing 10, spanCount 2: column 0 gets left 10 and right 5, column 1
                // gets left 5 and right 10. Every gap, outer or inner, then totals 10.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Inner-only mode, spacing 10, spanCount 2: column 0 gets left 0 and right 5,
                // column 1 gets left 5 and right 0. Only the gap between the columns totals 10.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /  spanCount) * spacing)
                // The first row gets no top gap in this mode, so spacing appears only between
                // rows.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * getActiveNetworkInfo returns null when no network is active. A network that is still
     * connecting already counts as online.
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
     * Shows a modal yes/cancel dialog; on yes it sends the delete request for the given remark id
     * and image value.
     */
    public void showConfirmDialogeInspection(Activity activity, final String m_remarks_d,  final String m_remarks_img) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps do not close it; only its buttons do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_confirm_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        startAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);

        final AppCompatButton btn_ok = (AppCompatButton) dialog.findViewById(R.id.btn_yes);
        final AppCompatButton btn_cancel = (AppCompatButton) dialog.findViewById(R.id.btn_cancel);

        LinearLayout ll_success_dialog = (LinearLayout) dialog.findViewById(R.id.ll_success_dialog);

        ll_success_dialog.startAnimation(startAnimation);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The blocking progress dialog is created here, and each path through the
                    // callback dismisses it with stopProgress.
                    startProgress();
                    Call<String> call = apiInterface.remarks_delete(m_remarks_d,m_remarks_img);
                    call.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            stopProgress();
                            // For a non-2xx reply the confirm dialog is not dismissed in the
                            // callback. It has already closed after the request was queued.
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    String result = response.body();

                                    // The reply is read as a status code: "1" means the remark was
                                    // deleted, "0" or blank means invalid input, and any other
                                    // text means the remark was not deleted.
                                    if (result.trim().equals("0")) {
                                        Toast.makeText(Act_Remarks_List.this, getResources().getString(R.string.str_invalid_input), Toast.LENGTH_LONG).show();
                                    } else if (result.trim().equals("")) {
                                        Toast.makeText(Act_Remarks_List.this, getResources().getString(R.string.str_invalid_input), Toast.LENGTH_LONG).show();
                                    } else if (result.trim().equals("1")) {
                                        // Shows the success message and starts a refetch. Pressing
                                        // OK in that message then leaves this screen.
                                        showSuccessRegisterDialog(Act_Remarks_List.this, getResources().getString(R.string.str_Success_Delete));
                                        getSubCategoryData(ses_emp_id);
                                    } else {
                                        Toast.makeText(Act_Remarks_List.this, getResources().getString(R.string.str_remarks_not_delete), Toast.LENGTH_LONG).show();
                                    }
                                    // Dismissing here is only reached when the body is not null.
                                    dialog.dismiss();
                                }
                            } else {
                                Toast.makeText(Act_Remarks_List.this, getResources().getString(R.string.str_remarks_not_delete), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            stopProgress();
                            dialog.dismiss();
                            Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    stopProgress();
                    Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }
                // Runs as soon as the request is queued, so the confirm dialog closes before the
                // server replies and only the progress dialog stays up.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows a modal message with a single OK button. That button closes this activity through
     * onBackPressed, not just the dialog.
     */
    public void showSuccessRegisterDialog(Activity activity, final String dialog_msg) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_success_dialoge);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        startAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
        Button btn_success_ok=(Button)dialog.findViewById(R.id.btn_success_ok);
        TextView  txt_success_msg=(TextView) dialog.findViewById(R.id.txt_success_msg);
        txt_success_msg.setText(dialog_msg);
        LinearLayout ll_success_dialog=(LinearLayout) dialog.findViewById(R.id.ll_success_dialog);

        ll_success_dialog.startAnimation(startAnimation);

        btn_success_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed finishes the activity, so OK leaves the remarks list and does not
                // return to it.
                onBackPressed();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Creates a new dialog on each call and overwrites mProgressDialog, so stopProgress only
     * closes the most recent one.
     */
    public void startProgress(){
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Loading Please Wait........");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

    }

    /**
     * Requires startProgress to have run first; otherwise mProgressDialog is still null.
     */
    public void stopProgress(){
        mProgressDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shimmer runs while the screen is visible; onPause stops it.
        mShimmerViewContainer.startShimmerAnimation();

        // reload the list when another screen flagged that remarks changed
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Read fresh on each resume rather than cached in onCreate, so a flag set by
                // another screen while this one was paused is seen.
                ses_remarks_status = sharedpreferences.getString("ses_remarks_status", "");

                if (ses_remarks_status.equals("Yes")) {

                    if (isOnline()) {
                        getSubCategoryData(ses_emp_id);
                    } else {
                        Toast.makeText(Act_Remarks_List.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }

                    // Clearing the flag after acting on it means one "Yes" triggers only one
                    // reload, even if there was no connection at that moment.
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("ses_remarks_status", "");
                    editor.commit();
                }


            }
        }, SPLASH_DISPLAY_LENGTH);

    }

    @Override
    public void onPause() {
        // Stopped before super.onPause so the animation does not keep running while the screen is
        // in the background.
        mShimmerViewContainer.stopShimmerAnimation();
        super.onPause();
    }

    @Override
    public void onBackPressed()
    {
        // The back arrow, the system back key and the success dialog's OK all come here, and each
        // of them closes this screen.
        super.onBackPressed();
        finish();
    }

}
