/*
 * Displays one leave request passed in through the launching intent's extras, colors its HR status
 * and lets the employee delete it while HR still shows it as pending. onCreate loads the stored
 * session profile and the leave fields, fills the text views and wires the back and delete icons.
 * Deleting runs through a confirmation dialog, then an asynchronous Retrofit call whose plain-text
 * reply selects a toast or a success dialog. startProgress and stopProgress share mProgressDialog,
 * so the first must run before the second. A successful delete writes ses_leave_status "Yes" to
 * the shared preferences, and closing the success dialog leaves the screen.
 */
package com.belnerio.teacherattendance;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Leave_Update extends AppCompatActivity {

    ApiInterface apiInterface;
    WebAddress wa = new WebAddress();
    JSONArray product = null;

    private final int SPLASH_DISPLAY_LENGTH = 40;

    SharedPreferences sharedpreferences;
    /**
     * Name of the private preferences file that the session values are read from and that
     * ses_leave_status is written to after a delete.
     */
    public static final String MyPREFERENCES = "MyPrefs";

    /**
     * Replaced by each startProgress call; stopProgress dismisses whichever instance was created
     * last.
     */
    ProgressDialog mProgressDialog;

    /**
     * Session values fall back to empty strings when their keys are absent from the preferences
     * file.
     */
    String ses_emp_id = "";
    String ses_emp_name = "";
    String ses_emp_contact = "";
    String ses_emp_address = "";
    String ses_emp_city = "";
    String ses_emp_email = "";
    String ses_office_id = "";
    String ses_status = "";
    String ses_salary = "";
    String ses_emp_password = "";
    String ses_emp_admin_status = "";
    String ses_remarks_status = "";
    Bundle bundle = null;
    /**
     * Leave fields are overwritten from the intent extras in onCreate; Bundle.getString gives null
     * for any key the sender left out.
     */
    String leave_id = "";
    String emp_id = "";
    String leave_reason = "";
    String from_date = "";
    String to_date = "";
    String apply_date = "";
    String apply_datetime = "";
    String hr_accept_reject_status = "";
    String hr_accept_reject_remarks = "";
    String hr_accept_reject_datetime = "";
    String hod_accept_reject_status = "";
    String hod_accept_reject_remarks = "";
    String hod_accept_reject_datetime = "";

    TextView txt_hr_rejected_remarks, txt_hod_rejected_remarks, txt_leave_reason, txt_from_date, txt_to_date, txt_hr_status, txt_hod_status, txt_leave_apply_date;
    ImageView btn_back_press, btn_delete_leave;

    /**
     * startAnimation is reloaded every time a dialog is built, so the two dialogs never share a
     * running animation.
     */
    Animation startAnimation, animBlink;
    String myJSON;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__leave__update);
        // One API proxy per activity instance; the delete request in the confirmation dialog goes
        // through it.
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

        // Bundle
        bundle = getIntent().getExtras();
        // The launching intent must carry extras, because the bundle is dereferenced without a
        // check. hr_accept_reject_status must also be present, since equals is called on it below.
        leave_id = bundle.getString("leave_id");
        emp_id = bundle.getString("emp_id");
        leave_reason = bundle.getString("leave_reason");
        from_date = bundle.getString("from_date");
        to_date = bundle.getString("to_date");
        apply_date = bundle.getString("apply_date");
        apply_datetime = bundle.getString("apply_datetime");
        hr_accept_reject_status = bundle.getString("hr_accept_reject_status");
        hr_accept_reject_remarks = bundle.getString("hr_accept_reject_remarks");
        hr_accept_reject_datetime = bundle.getString("hr_accept_reject_datetime");
        hod_accept_reject_status = bundle.getString("hod_accept_reject_status");
        hod_accept_reject_remarks = bundle.getString("hod_accept_reject_remarks");
        hod_accept_reject_datetime = bundle.getString("hod_accept_reject_datetime");

        txt_hr_rejected_remarks = (TextView) findViewById(R.id.txt_hr_rejected_remarks);
        txt_hod_rejected_remarks = (TextView) findViewById(R.id.txt_hod_rejected_remarks);
        txt_leave_reason = (TextView) findViewById(R.id.txt_leave_reason);
        txt_from_date = (TextView) findViewById(R.id.txt_from_date);
        txt_to_date = (TextView) findViewById(R.id.txt_to_date);
        txt_hr_status = (TextView) findViewById(R.id.txt_hr_status);
        txt_hod_status = (TextView) findViewById(R.id.txt_hod_status);
        txt_leave_apply_date = (TextView) findViewById(R.id.txt_leave_apply_date);

        btn_back_press = (ImageView) findViewById(R.id.btn_back_press);
        btn_delete_leave = (ImageView) findViewById(R.id.btn_delete_leave);

        // Each value gets a ": " prefix; string concatenation turns a missing extra into the text
        // "null" instead of failing.
        txt_leave_reason.setText(": " + leave_reason);
        txt_from_date.setText(": " + from_date);
        txt_to_date.setText(": " + to_date);

        txt_hr_status.setText(": " + hr_accept_reject_status);
        txt_hod_status.setText(": " + hod_accept_reject_status);

        // The label combines a string resource with apply_datetime, not apply_date.
        txt_leave_apply_date.setText(getResources().getString(R.string.str_dinak) + " : " + apply_datetime);

        // Matching is exact and case-sensitive. "Pending" and any unrecognised value show black,
        // "Accepted" shows green and "Rejected" shows red. Only the HOD status text keeps its
        // layout color.
        if (hr_accept_reject_status.equals("Pending")) {
            txt_hr_status.setTextColor(getResources().getColor(R.color.colorBlack));
        } else if (hr_accept_reject_status.equals("Accepted")) {
            txt_hr_status.setTextColor(getResources().getColor(R.color.colorGreenLight));
        } else if (hr_accept_reject_status.equals("Rejected")) {
            txt_hr_status.setTextColor(getResources().getColor(R.color.colorRed));
            // The remarks view is shown only for a rejection. For remarks "Late", it reads "-Late"
            // followed on the next line by hr_accept_reject_datetime.
            txt_hr_rejected_remarks.setVisibility(View.VISIBLE);
            txt_hr_rejected_remarks.setText("-" + hr_accept_reject_remarks + "\n" + hr_accept_reject_datetime);
        } else {
            txt_hr_status.setTextColor(getResources().getColor(R.color.colorBlack));
        }

        // The delete icon stays on screen only while HR has not yet decided; any other HR status
        // hides it entirely.
        if (hr_accept_reject_status.equals("Pending")) {
            btn_delete_leave.setVisibility(View.VISIBLE);
        } else {
            btn_delete_leave.setVisibility(View.GONE);
        }

        btn_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_delete_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is clickable only when HR status is "Pending", so the second test
                // always holds here. The empty-HOD test allows a confirmation in any other case
                // too.
                if (hod_accept_reject_status.equals("") || hr_accept_reject_status.equals("Pending")) {
                    showConfirmDialogeInspection(Act_Leave_Update.this, leave_id);
                } else {
                    Toast.makeText(getApplicationContext(), "Not Deleting Leave", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Returns false when there is no active network, since getActiveNetworkInfo then returns null;
     * otherwise it reports whether that network is connected or connecting.
     */
    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a non-cancelable confirmation dialog, so only its two buttons close it. m_leave_d is
     * the leave id sent to the delete endpoint.
     */
    public void showConfirmDialogeInspection(final Activity activity, final String m_leave_d) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_confirm_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        startAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);

        AppCompatButton btn_ok = (AppCompatButton) dialog.findViewById(R.id.btn_yes);
        AppCompatButton btn_cancel = (AppCompatButton) dialog.findViewById(R.id.btn_cancel);
        LinearLayout ll_success_dialog = (LinearLayout) dialog.findViewById(R.id.ll_success_dialog);
        // The slide-down animation runs on the dialog's content container as the dialog appears.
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
                // The confirmation dialog closes before the request so that the progress dialog is
                // the only thing on screen.
                dialog.dismiss();

                try {
                    // The progress dialog has to exist before enqueue, because both callbacks call
                    // stopProgress on it.
                    startProgress();
                    Call<String> call = apiInterface.leave_delete(m_leave_d);
                    // enqueue performs the request off the main thread, and Retrofit delivers the
                    // callbacks back on the Android main thread, so touching the UI there is
                    // allowed.
                    call.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            // The spinner is closed first, so every reply branch, including a null
                            // body, leaves the screen usable.
                            stopProgress();
                            if (response.isSuccessful()) {
                                // A null body is skipped; the trimmed checks below handle the
                                // empty case.
                                if (response.body() != null) {
                                    String str_data = response.body();
                                    // The reply is trimmed before comparing, so " 1\n" counts as
                                    // "1". A reply of "0" or a blank one shows the invalid-input
                                    // toast, "1" means deleted, and any other text, such as "2",
                                    // shows the not-deleted toast.
                                    if (str_data.trim().equals("0")) {
                                        Toast.makeText(Act_Leave_Update.this, getResources().getString(R.string.str_invalid_input), Toast.LENGTH_LONG).show();
                                    } else if (str_data.trim().equals("")) {
                                        Toast.makeText(Act_Leave_Update.this, getResources().getString(R.string.str_invalid_input), Toast.LENGTH_LONG).show();
                                    } else if (str_data.trim().equals("1")) {

                                        // commit writes the flag synchronously, before the success
                                        // dialog offers the way back out of this screen.
                                        SharedPreferences.Editor editor = sharedpreferences.edit();
                                        editor.putString("ses_leave_status", "Yes");
                                        editor.commit();

                                        showSuccessRegisterDialog(Act_Leave_Update.this, getResources().getString(R.string.str_Success_Delete));
                                    } else {
                                        Toast.makeText(Act_Leave_Update.this, getResources().getString(R.string.str_leave_not_delete), Toast.LENGTH_LONG).show();
                                    }
                                    dialog.dismiss();
                                }
                            } else {
                                // A non-2xx HTTP status is reported as a failed delete without
                                // reading the body.
                                Toast.makeText(Act_Leave_Update.this, getResources().getString(R.string.str_leave_not_delete), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            // Network errors and body conversion errors arrive here, and the raw
                            // exception text is shown to the user.
                            stopProgress();
                            dialog.dismiss();
                            Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception ex) {
                    // Covers exceptions thrown while building or enqueuing the call, before any
                    // callback can run.
                    stopProgress();
                    Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }

            }
        });
        dialog.show();
    }

    /**
     * Shows a non-cancelable message dialog whose OK button leaves this activity, returning the
     * user to the previous screen after a delete.
     */
    public void showSuccessRegisterDialog(final Activity activity, String dialog_msg) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_success_dialoge);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        startAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);

        Button btn_success_ok = (Button) dialog.findViewById(R.id.btn_success_ok);
        TextView txt_success_msg = (TextView) dialog.findViewById(R.id.txt_success_msg);
        txt_success_msg.setText(dialog_msg);
        LinearLayout ll_success_dialog = (LinearLayout) dialog.findViewById(R.id.ll_success_dialog);
        ll_success_dialog.startAnimation(startAnimation);

        btn_success_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is finished first and the dialog dismissed after, so the success
                // message stays up until the user confirms.
                onBackPressed();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The spinner cannot be cancelled by the user, so it stays until a callback or the catch block
     * calls stopProgress.
     */
    public void startProgress() {
        mProgressDialog = new ProgressDialog(Act_Leave_Update.this);
        mProgressDialog.setMessage("Loading Please Wait........");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Requires startProgress to have run earlier; otherwise mProgressDialog is still null here.
     */
    public void stopProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Both the back icon and the success dialog's OK button end up here. finish closes the
        // activity after the default back handling.
        super.onBackPressed();
        finish();
    }
}
