/*
 * Lets a signed-in employee change their password. onCreate copies the session values from the
 * "MyPrefs" shared preferences into fields and wires a back button and a submit button. The submit
 * handler checks the three fields locally, including against the stored password, and only then
 * opens a confirmation dialog. Confirming sends the employee id and the three passwords through
 * the Retrofit ApiInterface in the background while a spinner is shown, and the plain-text reply
 * is matched against fixed strings to pick a message. On a reply of "1", every session key is
 * blanked and a success dialog appears whose OK button leaves the screen.
 */
package com.belnerio.teacherattendance;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * The session values are read into fields once, in onCreate, and the click handlers read those
 * copies later. Preference changes made after creation are not seen until the activity is created
 * again.
 */
public class Act_Change_Password extends AppCompatActivity {

    ImageView btn_back_press;
    EditText et_old_password,et_new_password,et_confirm_password;
    AppCompatButton btn_change_password;

    WebAddress wa=new WebAddress();
    JSONArray product = null;
    ApiInterface apiInterface;
    /**
     * startProgress replaces this on each call, and stopProgress dismisses whichever dialog is
     * current. The two calls must therefore be paired, with startProgress first, or stopProgress
     * would act on a null field.
     */
    ProgressDialog mProgressDialog;

    /**
     * Both dialog methods share this field. Each reloads the slide-down animation before starting
     * it on its own dialog's layout.
     */
    Animation startAnimation;
    Animation animBlink;

    String myJSON;
    SharedPreferences sharedpreferences;
    /**
     * Name of the preferences file that holds the login session. onCreate opens it with mode 0,
     * which is private mode.
     */
    public static final String MyPREFERENCES = "MyPrefs";

    /**
     * Each session field starts empty, and getString falls back to empty when a key is missing. So
     * an empty ses_emp_id means there is no signed-in employee.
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
    String ses_searvice_start_time="";
    String ses_searvice_end_time="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__change__password);
        // Builds the Retrofit service once. The confirm dialog sends its request through this
        // instance.
        apiInterface = ApiUrl.getApiClient().create(ApiInterface.class);
        sharedpreferences = getSharedPreferences(MyPREFERENCES, 0);
        ses_emp_id = (sharedpreferences.getString("ses_emp_id", ""));
        ses_emp_name = (sharedpreferences.getString("ses_emp_name", ""));
        ses_emp_contact = (sharedpreferences.getString("ses_emp_contact", ""));
        ses_emp_address = (sharedpreferences.getString("ses_emp_address", ""));
        ses_emp_city = (sharedpreferences.getString("ses_emp_city", ""));
        ses_emp_email = (sharedpreferences.getString("ses_emp_email", ""));
        ses_office_id = (sharedpreferences.getString("ses_office_id", ""));
        ses_status= (sharedpreferences.getString("ses_status", ""));
        ses_salary = (sharedpreferences.getString("ses_salary", ""));
        // The old-password field is compared with this stored value before any request is sent.
        ses_emp_password = (sharedpreferences.getString("ses_emp_password", ""));
        ses_emp_admin_status = (sharedpreferences.getString("ses_emp_admin_status", ""));
        ses_searvice_start_time=(sharedpreferences.getString("ses_searvice_start_time", ""));
        ses_searvice_end_time=(sharedpreferences.getString("ses_searvice_end_time", ""));


        et_old_password=(EditText)findViewById(R.id.et_old_password);
        et_new_password=(EditText)findViewById(R.id.et_new_password);
        et_confirm_password=(EditText)findViewById(R.id.et_confirm_password);
        btn_back_press=(ImageView) findViewById(R.id.btn_back_press);
        btn_change_password=(AppCompatButton)findViewById(R.id.btn_change_password);
        btn_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
        btn_change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str_old_password=et_old_password.getText().toString();
                String str_new_password=et_new_password.getText().toString();
                String str_confirm_password=et_confirm_password.getText().toString();

                // The checks run in a fixed order and stop at the first failure, so each tap shows
                // one error. Example: the old password is correct, the new one is "abc" and the
                // confirm field is empty. The confirm field is flagged, because the emptiness
                // checks come before the length check.
                if (ses_emp_id.equals("")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.str_user_not_found), Toast.LENGTH_SHORT).show();
                } else if (str_old_password.equals("")) {
                    et_old_password.setError(getResources().getString(R.string.str_enter_old_password));
                } else if (!str_old_password.equals(ses_emp_password)) {
                    et_old_password.setError(getResources().getString(R.string.str_old_password_not_match));
                } else if (str_new_password.equals("")) {
                    et_new_password.setError(getResources().getString(R.string.str_enter_new_password));
                } else if (str_confirm_password.equals("")) {
                    et_confirm_password.setError(getResources().getString(R.string.str_enter_confirm_password));
                } else if (str_new_password.length() < 6) {
                    et_new_password.setError(getResources().getString(R.string.str_password_length));
                } else if (!str_confirm_password.equals(str_new_password)) {
                    et_confirm_password.setError(getResources().getString(R.string.str_password_not_match));
                }
                else {
                    // Nothing is sent yet. The request is made only after the user confirms in the
                    // dialog.
                    showConfirmDialogeInspection(Act_Change_Password.this,ses_emp_id,str_old_password,str_new_password,str_confirm_password);

                }

            }
        });

    }
    /**
     * Shows a confirmation dialog. Cancel just closes it. Yes closes it, starts the spinner and
     * enqueues the change-password request, so network work happens only after confirmation.
     */
    public void showConfirmDialogeInspection(Activity activity, String m_emp_id,String m_old_password,String m_new_password,String m_confirm_password) {


        final Dialog dialog = new Dialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key or a tap outside cannot close it; only its two buttons
        // can.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_confirm_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        startAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);


        AppCompatButton btn_ok = dialog.findViewById(R.id.btn_yes);
        AppCompatButton btn_cancel= dialog.findViewById(R.id.btn_cancel);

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
                dialog.dismiss();
                try {
                    startProgress();
                    // enqueue runs the request in the background and, on Android, Retrofit
                    // delivers onResponse or onFailure on the main thread. That is why the
                    // callbacks can show toasts and dialogs directly.
                    final Call<String> call = apiInterface.emp_change_password(m_emp_id,m_old_password,m_new_password,m_confirm_password);
                    call.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            stopProgress();
                            // An HTTP error status or a null body both lead to the generic error
                            // toast. Only a successful reply with a body is inspected.
                            if (response.isSuccessful() && response.body() != null) {

                                String result = response.body();
                                // The body is trimmed before each comparison, so a reply of "1"
                                // followed by a newline still counts as success. Any text not
                                // listed here reaches the final else and shows the generic error.
                                if (result.trim().equals("0")) {
                                    Toast.makeText(Act_Change_Password.this, getResources().getString(R.string.str_invalid_input), Toast.LENGTH_LONG).show();
                                } else if (result.trim().equals("")) {
                                    Toast.makeText(Act_Change_Password.this, getResources().getString(R.string.str_invalid_input), Toast.LENGTH_LONG).show();
                                } else if (result.trim().equals("Employee Not Found")) {
                                     Toast.makeText(Act_Change_Password.this, getResources().getString(R.string.str_user_not_found), Toast.LENGTH_LONG).show();
                                } else if (result.trim().equals("Enter Old Password")) {
                                     Toast.makeText(Act_Change_Password.this, getResources().getString(R.string.str_enter_old_password), Toast.LENGTH_LONG).show();
                                } else if (result.trim().equals("Enter New Password")) {
                                     Toast.makeText(Act_Change_Password.this, getResources().getString(R.string.str_enter_new_password), Toast.LENGTH_LONG).show();
                                } else if (result.trim().equals("Enter Confirm Password")) {
                                     Toast.makeText(Act_Change_Password.this, getResources().getString(R.string.str_enter_confirm_password), Toast.LENGTH_LONG).show();
                                } else if (result.trim().equals("Password Not Match")) {
                                     Toast.makeText(Act_Change_Password.this, getResources().getString(R.string.str_password_not_match), Toast.LENGTH_LONG).show();

                                } else if (result.trim().equals("1")) {
                                    // Password changed: clear the stored session so the user signs in again
                                    final SharedPreferences.Editor editor = sharedpreferences.edit();
                                    // Keys are overwritten with empty strings rather than removed.
                                    // A reader that uses an empty default, as onCreate does, gets
                                    // the same value either way. The list also blanks keys this
                                    // screen never reads, such as designation and office location.
                                    editor.putString("ses_emp_id", "");
                                    editor.putString("ses_emp_name", "");
                                    editor.putString("ses_emp_contact", "");
                                    editor.putString("ses_emp_address", "");
                                    editor.putString("ses_emp_city", "");
                                    editor.putString("ses_emp_email", "");
                                    editor.putString("ses_office_id", "");
                                    editor.putString("ses_status", "");
                                    editor.putString("ses_salary", "");
                                    editor.putString("ses_emp_password", "");
                                    editor.putString("ses_emp_admin_status", "");
                                    editor.putString("ses_class_three_four", "");
                                    editor.putString("ses_designation", "");
                                    editor.putString("ses_office_name", "");
                                    editor.putString("ses_office_latitude", "");
                                    editor.putString("ses_office_longtitude", "");
                                    editor.putString("ses_searvice_start_time", "");
                                    editor.putString("ses_searvice_end_time", "");
                                    // commit writes synchronously, so the cleared session is saved
                                    // before the success dialog appears.
                                    editor.commit();

                                    // The screen stays open behind this dialog until the user
                                    // acknowledges it.
                                    showSuccessRegisterDialog(Act_Change_Password.this, getResources().getString(R.string.str_Success_Password));
                                } else {
                                    Toast.makeText(Act_Change_Password.this, getResources().getString(R.string.str_error_password), Toast.LENGTH_LONG).show();
                                }
                                dialog.dismiss();
                            } else {
                                Toast.makeText(Act_Change_Password.this, getResources().getString(R.string.str_error_password), Toast.LENGTH_LONG).show();
                            }
                        }
                        // Reached when the request cannot complete, for example a network error or
                        // a reply that cannot be converted. The user is shown the exception's own
                        // text.
                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            stopProgress();
                            dialog.dismiss();
                            Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception eg) {
                    stopProgress();
                    Toast.makeText(getApplicationContext(), eg.toString(), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            }
        });
        dialog.show();

    }
    /**
     * Shows a non-cancelable message dialog with the given text. Its only button closes this
     * activity and the dialog together.
     */
    public void showSuccessRegisterDialog(Activity activity, String dialog_msg) {


        final Dialog dialog = new Dialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_success_dialoge);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        startAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);


        Button btn_success_ok = (Button) dialog.findViewById(R.id.btn_success_ok);
        TextView txt_success_msg = (TextView) dialog.findViewById(R.id.txt_success_msg);
        txt_success_msg.setText(dialog_msg);
        LinearLayout ll_success_dialog = (LinearLayout) dialog.findViewById(R.id.ll_success_dialog);
        ll_success_dialog.startAnimation(startAnimation);

        btn_success_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Goes through the overridden onBackPressed, which finishes the activity, so
                // acknowledging success returns the user to the previous screen.
                onBackPressed();
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Creates a new spinner on each call. Because it is not cancelable, the user cannot dismiss it
     * while a request is pending; only stopProgress closes it.
     */
    public void startProgress() {
        mProgressDialog = new ProgressDialog(Act_Change_Password.this);
        mProgressDialog.setMessage("Loading Please Wait........");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void stopProgress() {
        mProgressDialog.dismiss();
    }
    /**
     * Returns true only when an active network exists and is connected or connecting. With no
     * active network, getActiveNetworkInfo returns null and the result is false.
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
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
