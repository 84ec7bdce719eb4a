/*
 * Loads the logged-in employee's offices from a Retrofit API into a RecyclerView list, lets the
 * user narrow that list by office name from either a SearchView or an EditText, and opens a map
 * screen for the office tapped. onCreate reads the session from shared preferences, wires the
 * views and listeners, and then starts the fetch only if a network is available. The response
 * callback builds mExampleList and mAdapter together, and the search listeners filter only once
 * that list exists. A tap writes the office's coordinates and address back into the same
 * preferences file before starting Act_Map_Location.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Place_List extends AppCompatActivity {
    WebAddress wa = new WebAddress();

    RecyclerView rv_view_inspection_list;
    private RecyclerView.LayoutManager mLayoutManager;
    private Ad_Place_List mAdapter;
    String myJSON;
    JSONArray product = null;
    ApiInterface apiInterface;
    /**
     * Full, unfiltered list of offices; it stays null until a response with a body arrives, and
     * every search listener checks it before calling filter.
     */
    private ArrayList<Cl_Place_List> mExampleList;
    ProgressDialog mProgressDialog;
    ProgressBar progress_attendace_summary;
    Animation animBlink;
    public static final String MyPREFERENCES = "MyPrefs" ;
    SharedPreferences sharedpreferences;
    /**
     * Each session value defaults to an empty string when its key is absent; the service start and
     * end times are declared but never loaded from preferences in this class.
     */
    String ses_emp_id="", ses_emp_name="", ses_emp_contact="", ses_emp_address="",ses_emp_city="",ses_emp_email="",ses_office_id="",ses_status="",ses_salary="",ses_emp_password="",ses_emp_admin_status="",
            ses_searvice_start_time="",ses_searvice_end_time="";
    EditText et_search;
    public SearchView sv_search;
    ImageView btn_back_press;
    TextView txt_head_title;
    List<Cl_fetch_office> cl_fetch_offices;
    FrameLayout fl_data_not_found;
    private ShimmerFrameLayout mShimmerViewContainer;
    Animation startAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__place__list);
        apiInterface = ApiUrl.getApiClient().create(ApiInterface.class);


        // Only ses_emp_id is used afterwards, as the argument of the office fetch.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        ses_emp_id = sharedpreferences.getString("ses_emp_id","");
        ses_emp_name = sharedpreferences.getString("ses_emp_name","");
        ses_emp_contact = sharedpreferences.getString("ses_emp_contact","");
        ses_emp_address = sharedpreferences.getString("ses_emp_address","");
        ses_emp_city = sharedpreferences.getString("ses_emp_city","");
        ses_emp_email = sharedpreferences.getString("ses_emp_email","");
        ses_office_id = sharedpreferences.getString("ses_office_id","");
        ses_status = sharedpreferences.getString("ses_status","");
        ses_salary = sharedpreferences.getString("ses_salary","");
        ses_emp_password = sharedpreferences.getString("ses_emp_password","");
        ses_emp_admin_status = sharedpreferences.getString("ses_emp_admin_status","");

        et_search = (EditText)findViewById(R.id.et_search);
        sv_search = (SearchView) findViewById(R.id.sv_search);
        txt_head_title = (TextView)findViewById(R.id.txt_head_title);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        fl_data_not_found = (FrameLayout)findViewById(R.id.fl_data_not_found);

        // Both submitting and every text change run the filter, so the list narrows live while
        // typing.
        sv_search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                callSearch(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                callSearch(newText);
                return true;
            }

            // Before the first response mExampleList is null and mAdapter has not been created, so
            // the guard skips filtering rather than failing on them.
            public void callSearch(String query) {
                if (mExampleList != null)
                    filter(query.toString());
            }
        });

        // Restores the header hidden by the search click listener; returning false leaves the
        // SearchView's own close behaviour in place.
        sv_search.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                txt_head_title.setVisibility(View.VISIBLE);
                // btn_back_press is assigned further down in onCreate, but these listeners only
                // fire after onCreate returns, so it is set by then.
                btn_back_press.setVisibility(View.VISIBLE);
                return false;
            }
        });
        sv_search.setOnSearchClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                txt_head_title.setVisibility(View.GONE);
                btn_back_press.setVisibility(View.GONE);
            }
        });

        // When focus leaves an empty SearchView, it is collapsed back to its icon and the header
        // is shown again; with a non-empty query the header stays hidden so the filtered results
        // remain visible.
        sv_search.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {

                // 'view' is the SearchView; 'b' is WHETHER THE VIEW HAS FOCUS.
                if (!b) {
                    // The SearchView LOST FOCUS...
                    if (sv_search.getQuery().toString().equals("")) {

                        txt_head_title.setVisibility(View.VISIBLE);
                        btn_back_press.setVisibility(View.VISIBLE);
                        sv_search.clearFocus();
                        sv_search.setQuery("", false);
                        sv_search.setFocusable(false);
                        sv_search.setIconified(true);


                    }
                }
            }
        });

        // The EditText is a second input for the same name filter, applied after each edit.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mExampleList != null)
                    filter(s.toString());
            }
        });

        btn_back_press = (ImageView)findViewById(R.id.btn_back_press);
        progress_attendace_summary = (ProgressBar)findViewById(R.id.progress_attendace_summary);
        rv_view_inspection_list = (RecyclerView)findViewById(R.id.rv_view_inspection_list);

        btn_back_press.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // When offline, only a toast is shown and no retry is scheduled, so the list stays empty
        // and searching does nothing.
        if (isOnline()) {
            getSubCategoryData(ses_emp_id);
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Case-insensitive substring match on office name, always scanning the full mExampleList; for
     * example "nor" matches "North Block". An empty query matches every item, because contains("")
     * is true.
     */
    private void filter(String text) {
        ArrayList<Cl_Place_List> filteredList = new ArrayList<>();

        for (Cl_Place_List item : mExampleList) {
            if (item.getOffice_name().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }
        // Only the adapter's contents change; mExampleList keeps every office, so a shorter query
        // widens the results again.
        mAdapter.filterList(filteredList);
    }


    /**
     * Splits a fixed gap between grid columns so every column loses the same total width; integer
     * division rounds each side down.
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
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spanCount 3 and spacing 12, columns 0, 1 and 2 get left/right 12/4, 8/8 and
                // 4/12, so each neighbouring gap adds up to 12 and the outer edges also get 12.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = ((column + 1) * spacing / spanCount);

                // With edges included, only the first row gets a top gap and every item gets a
                // bottom gap.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the same case gives 0/8, 4/4 and 8/0: inner gaps of 12, no outer
                // margin, and a top gap only from the second row onwards.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Shows the progress bar and enqueues the request asynchronously; the method returns before
     * any response, and all list setup happens in the callback.
     */
    public void getSubCategoryData(String m_emp_id) {
        try {
            progress_attendace_summary.setVisibility(View.VISIBLE);
            Call<List<Cl_fetch_office>> call = apiInterface.fetch_office(m_emp_id);
            call.enqueue(new Callback<List<Cl_fetch_office>>() {
                @Override
                public void onResponse(Call<List<Cl_fetch_office>> call, Response<List<Cl_fetch_office>> response) {
                    cl_fetch_offices = response.body();
                    List<Cl_fetch_office> hl = response.body();
                    if (hl == null) {
                        // Error responses carry no body
                        progress_attendace_summary.setVisibility(View.GONE);
                        return;
                    }
                    int hl_count = hl.size();
                    // Each response builds a new list, replacing whatever an earlier load
                    // produced.
                    mExampleList = new ArrayList<>();
                    // An empty result shows the not-found frame instead of a blank list.
                    if(hl_count>0){
                        fl_data_not_found.setVisibility(View.GONE);
                    }else{
                        fl_data_not_found.setVisibility(View.VISIBLE);
                    }
                    // Parallel arrays in server order, captured by the click listener below and
                    // read with the position the adapter reports.
                    final String[] office_id = new String[hl_count];
                    final String[] office_name = new String[hl_count];
                    final String[] office_contact = new String[hl_count];
                    final String[] office_address = new String[hl_count];
                    final String[] office_latitude = new String[hl_count];
                    final String[] office_longtitude = new String[hl_count];
                    final String[] rec_position = new String[hl_count];

                    for (int i = 0; i < hl_count; i++) {
                        office_id[i] = hl.get(i).getOffice_id();
                        office_name[i] = hl.get(i).getOffice_name();
                        office_contact[i] = hl.get(i).getOffice_contact();
                        office_address[i] = hl.get(i).getOffice_address();
                        office_latitude[i] = hl.get(i).getOffice_latitude();
                        office_longtitude[i] = hl.get(i).getOffice_longtitude();
                        rec_position[i] = hl.get(i).getRec_position();

                        mExampleList.add(new Cl_Place_List(hl.get(i).getOffice_id(),
                                hl.get(i).getOffice_name(), hl.get(i).getOffice_contact(),
                                hl.get(i).getOffice_address(), hl.get(i).getOffice_latitude(),
                                hl.get(i).getOffice_longtitude(),hl.get(i).getRec_position()));
                    }

                    // A new layout manager and adapter are created on every response rather than
                    // updating an existing adapter.
                    rv_view_inspection_list.setHasFixedSize(true);
                    mLayoutManager = new LinearLayoutManager(Act_Place_List.this);
                    mAdapter = new Ad_Place_List(Act_Place_List.this, mExampleList, new Ad_Place_List.OnItemClickListener() {


                        @Override
                        public void onItemClick(int pos) {
                            // Stores the chosen office's latitude, longitude and address with a
                            // fixed geofence id; commit writes synchronously, so the values are
                            // saved before the map activity is started.
                            SharedPreferences.Editor editor = sharedpreferences.edit();
                            editor.putString("ses_GEOFENCE_ID_STAN_UNI","STAN_UNI");
                            editor.putString("ses_LAT",office_latitude[pos]);
                            editor.putString("ses_LONG",office_longtitude[pos]);
                            editor.putString("ses_title_department_name",office_address[pos]);
                            editor.commit(); // commit changes

                            // The map screen gets the office id and name as extras, with the
                            // attendance type fixed to "In".
                            Intent intent_map = new Intent(Act_Place_List.this,Act_Map_Location.class);
                            intent_map.putExtra("k_office_id", office_id[pos]);
                            intent_map.putExtra("k_office_name", office_name[pos]);
                            intent_map.putExtra("k_attendance_type", "In");
                            startActivity(intent_map);
                        }
                    });
                    rv_view_inspection_list.setLayoutManager(mLayoutManager);
                    rv_view_inspection_list.setAdapter(mAdapter);
                    progress_attendace_summary.setVisibility(View.GONE);
                }

                // Network or conversion errors land here; the raw throwable text is shown as a
                // long toast.
                @Override
                public void onFailure(Call<List<Cl_fetch_office>> call, Throwable t) {
                    progress_attendace_summary.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
                }
            });


        } catch (ArrayIndexOutOfBoundsException e) {
            progress_attendace_summary.setVisibility(View.GONE);
            Toast.makeText(Act_Place_List.this, "Data Not Found..!!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            progress_attendace_summary.setVisibility(View.GONE);

        }

    }

    /**
     * Converts density-independent pixels to rounded pixels for the current screen, e.g. 10 dp at
     * density 2.0 gives 20 px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Counts a network that is still connecting as online; with no active network it returns
     * false.
     */
    protected boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // finish() after the default back handling makes sure this activity is closed.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shimmer placeholder animates only while the activity is in the foreground.
        mShimmerViewContainer.startShimmerAnimation();
    }
    @Override
    public void onPause() {
        // The shimmer is stopped before super.onPause, reversing the order used in onResume.
        mShimmerViewContainer.stopShimmerAnimation();
        super.onPause();
    }
}
