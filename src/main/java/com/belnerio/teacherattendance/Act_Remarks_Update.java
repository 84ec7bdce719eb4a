/*
 * Shows one saved remark passed in through intent extras (text, date-time, location and an
 * optional photo) and lets the user delete it on the server. onCreate reads the session values
 * from the "MyPrefs" SharedPreferences and the remark fields from the extras, fills the views, and
 * wires the back and delete buttons. Delete first opens a confirmation dialog; its Yes button
 * shows a progress spinner and enqueues the Retrofit remarks_delete call with the remark id and
 * image name. startProgress and stopProgress share the mProgressDialog field, and every branch of
 * the call's callbacks stops the spinner. A "1" reply sets "ses_remarks_status" to "Yes" and opens
 * a success dialog whose OK button leaves this screen.
 */
package com.belnerio.teacherattendance;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Remarks_Update extends AppCompatActivity {
    ImageView btn_back_press,btn_delete_remarks;
    WebAddress wa = new WebAddress();

    ApiInterface apiInterface;
    TextView txt_remarks,txt_img_lat,txt_img_long,txt_img_address,txt_date;
    ImageView img_rec_profile_one;
    JSONArray product = null;
    String myJSON;

    Bundle bundle = null;
    /**
     * Remark fields, replaced in onCreate by the extras of the same names; remarks_id and
     * remarks_img are the two values the delete request sends.
     */
    String remarks_id = "", emp_id = "", emp_remarks = "",remarks_date = "", remarks_datetime = "", remarks_img = "",
            cur_latitude = "",cur_longtitude = "",current_address = "";

    SharedPreferences sharedpreferences;
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Session values copied from MyPrefs once in onCreate; this screen only writes back to the
     * store, under the separate key "ses_remarks_status".
     */
    String ses_emp_id = "", ses_emp_name = "", ses_emp_contact = "", ses_emp_address = "", ses_emp_city = "",
            ses_emp_email = "", ses_office_id = "", ses_status = "", ses_salary = "", ses_emp_password = "",
            ses_emp_admin_status = "", ses_searvice_start_time = "", ses_searvice_end_time = "";

    /**
     * Replaced by a new dialog on each startProgress call, so stopProgress can only close the
     * latest one.
     */
    ProgressDialog mProgressDialog;
    Animation animBlink;
    /**
     * Shared by both dialogs and reloaded from R.anim.slide_down each time one of them is built.
     */
    Animation startAnimation;

    /**
     * Runs the default back handling and then finishes the activity; the back arrow and the
     * success dialog's OK button both leave the screen through here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__remarks__update);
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

        // The launching screen must supply these extras: getExtras returns null when none were
        // put, and getString returns null for any missing key.
        bundle = getIntent().getExtras();
        remarks_id = bundle.getString("remarks_id");
        emp_id = bundle.getString("emp_id");
        emp_remarks = bundle.getString("emp_remarks");
        remarks_date = bundle.getString("remarks_date");
        remarks_datetime = bundle.getString("remarks_datetime");
        remarks_img = bundle.getString("remarks_img");
        cur_latitude = bundle.getString("cur_latitude");
        cur_longtitude = bundle.getString("cur_longtitude");
        current_address = bundle.getString("current_address");

        txt_img_lat = (TextView)  findViewById(R.id.txt_img_lat);
        txt_img_long = (TextView)  findViewById(R.id.txt_img_long);
        txt_img_address = (TextView)  findViewById(R.id.txt_img_address);
        // Each location line is a localized label, then " : ", then the raw value passed in, e.g.
        // "<latitude label> : 19.07".
        txt_img_lat.setText(getResources().getString(R.string.str_latitude) + " : " + cur_latitude);
        txt_img_long.setText(getResources().getString(R.string.str_longtitude) + " : " + cur_longtitude);
        txt_img_address.setText(getResources().getString(R.string.str_address_LatLong) + " : " + current_address);

        txt_remarks = (TextView) findViewById(R.id.txt_remarks);
        txt_date = (TextView) findViewById(R.id.txt_date);

        txt_remarks.setText(": " + emp_remarks);
        txt_date.setText(": " + remarks_datetime);

        img_rec_profile_one = (ImageView) findViewById(R.id.img_rec_profile_one);
        btn_back_press= findViewById(R.id.btn_back_press);
        btn_delete_remarks = findViewById(R.id.btn_delete_remarks);
        btn_delete_remarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id means there is nothing to delete, so the user gets the invalid-input
                // toast and no dialog opens.
                if(remarks_id.equals("")){
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.str_invalid_input),Toast.LENGTH_SHORT).show();
                }else{
                    showConfirmDialogeInspection(Act_Remarks_Update.this,remarks_id,remarks_img);
                }
            }
        });

        // Any exception here, including a null remarks_img reaching equals, is swallowed, and the
        // image view keeps its layout visibility.
        try {
            if(remarks_img.equals("")){
                img_rec_profile_one.setVisibility(View.GONE);
            }else{
                img_rec_profile_one.setVisibility(View.VISIBLE);
                // The image URL is wa.IMG_REMARKS with the stored file name appended; main_logo
                // shows while loading and also if the load fails.
                Picasso.with(this).load(wa.IMG_REMARKS + remarks_img).fit().centerInside().placeholder(R.drawable.main_logo).error(R.drawable.main_logo).into(img_rec_profile_one);
            }
        }catch (Exception e){

        }

        btn_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
    /**
     * m_remarks_d is the remark id. The dialog is not cancelable, so only its Cancel or Yes button
     * closes it.
     */
    public void showConfirmDialogeInspection(Activity context ,String m_remarks_d,String m_remarks_img) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_confirm_dialog);
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        startAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down);

        final AppCompatButton btn_ok = dialog.findViewById(R.id.btn_yes);
        final AppCompatButton btn_cancel = dialog.findViewById(R.id.btn_cancel);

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
            public void onClick(View view) {

                try {
                    // The spinner appears before the request is queued and is non-cancelable.
                    // onResponse, onFailure and the catch block each call stopProgress.
                    startProgress();
                    Call<String> call = apiInterface.remarks_delete(m_remarks_d,m_remarks_img);
                    call.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            stopProgress();
                            // A null body is skipped; the trim checks below catch an empty one.
                            if (response.isSuccessful() && response.body() != null) {
                                String result = response.body();
                                // The reply is compared after trimming. "0" or "" gives the
                                // invalid-input toast, "1" means deleted, and any other text gives
                                // the not-deleted toast; e.g. " 1\n" trims to "1" and counts as
                                // success.
                                if (result.trim().equals("0")) {
                                    Toast.makeText(Act_Remarks_Update.this, getResources().getString(R.string.str_invalid_input), Toast.LENGTH_LONG).show();
                                } else if (result.trim().equals("")) {
                                    Toast.makeText(Act_Remarks_Update.this, getResources().getString(R.string.str_invalid_input), Toast.LENGTH_LONG).show();
                                } else if (result.trim().equals("1")) {
                                    SharedPreferences.Editor editor = sharedpreferences.edit();
                                    editor.putString("ses_remarks_status", "Yes");
                                    // commit writes synchronously, so "Yes" is stored under
                                    // ses_remarks_status before the success dialog opens.
                                    editor.commit();
                                    showSuccessRegisterDialog(Act_Remarks_Update.this,getResources().getString(R.string.str_Success_Delete));
                                }else {
                                    Toast.makeText(Act_Remarks_Update.this, getResources().getString(R.string.str_remarks_not_delete), Toast.LENGTH_LONG).show();
                                }
                                dialog.dismiss();
                            } else {
                                // A non-2xx status or a null body leaves the remark in place and
                                // only shows the not-deleted toast.
                                Toast.makeText(Act_Remarks_Update.this, getResources().getString(R.string.str_remarks_not_delete), Toast.LENGTH_LONG).show();
                            }
                        }
                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            stopProgress();
                            dialog.dismiss();
                            // Network or conversion failures show the throwable's own text to the
                            // user.
                            Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    stopProgress();
                    Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }
                // This runs right after enqueue, so the confirmation dialog closes before the
                // reply arrives; the later dismiss calls in the callbacks find it already closed.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows dialog_msg in a non-cancelable dialog, and OK is its only way out. It is reached only
     * after a "1" reply, so closing it also leaves this screen.
     */
    public void showSuccessRegisterDialog(Activity context, String dialog_msg) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_success_dialoge);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        startAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down);
        Button btn_success_ok = (Button) dialog.findViewById(R.id.btn_success_ok);
        TextView txt_success_msg = (TextView) dialog.findViewById(R.id.txt_success_msg);
        txt_success_msg.setText(dialog_msg);
        LinearLayout ll_success_dialog = (LinearLayout) dialog.findViewById(R.id.ll_success_dialog);
        ll_success_dialog.startAnimation(startAnimation);
        btn_success_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // onBackPressed finishes the activity, returning the user to the screen that opened
              // it.
              onBackPressed();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds a new non-cancelable spinner on every call, so the user cannot close it; it stays
     * until stopProgress runs.
     */
    public void startProgress() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Loading Please Wait........");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }
    // Hides the progress dialog
    public void stopProgress(){
        // Must follow a startProgress call, because mProgressDialog is null until the first one.
        mProgressDialog.dismiss();
    }



}
