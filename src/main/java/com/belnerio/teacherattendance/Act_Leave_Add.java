package com.belnerio.teacherattendance;

import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Applies for a leave: reason, from and to dates (dd-MM-yyyy); on success it sets
 * "ses_leave_status" to "Yes" so Act_Leave_List reloads.
 */
public class Act_Leave_Add extends AppCompatActivity {

    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedpreferences;
    ApiInterface apiInterface;
    ProgressDialog mProgressDialog;
    String ses_emp_id = "";

    ImageView btn_back_press;
    EditText et_leave_reason, et_from_date, et_to_date;
    AppCompatButton btn_submit_leave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__leave__add);

        apiInterface = ApiUrl.getApiClient().create(ApiInterface.class);
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        ses_emp_id = sharedpreferences.getString("ses_emp_id", "");

        btn_back_press = (ImageView) findViewById(R.id.btn_back_press);
        et_leave_reason = (EditText) findViewById(R.id.et_leave_reason);
        et_from_date = (EditText) findViewById(R.id.et_from_date);
        et_to_date = (EditText) findViewById(R.id.et_to_date);
        btn_submit_leave = (AppCompatButton) findViewById(R.id.btn_submit_leave);

        btn_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        et_from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDate(et_from_date);
            }
        });
        et_to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDate(et_to_date);
            }
        });
        btn_submit_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str_leave_reason = et_leave_reason.getText().toString();
                String str_from_date = et_from_date.getText().toString();
                String str_to_date = et_to_date.getText().toString();
                if (str_leave_reason.equals("")) {
                    et_leave_reason.setError(getResources().getString(R.string.str_enter_leave_reason));
                } else if (str_from_date.equals("")) {
                    et_from_date.setError(getResources().getString(R.string.str_select_from_date));
                } else if (str_to_date.equals("")) {
                    et_to_date.setError(getResources().getString(R.string.str_select_to_date));
                } else if (isOnline()) {
                    addLeave(str_leave_reason, str_from_date, str_to_date);
                } else {
                    Toast.makeText(Act_Leave_Add.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // Opens a date picker on today's date and writes the picked day as dd-MM-yyyy into the field.
    public void onClickDate(final EditText et_date) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                et_date.setText(String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, monthOfYear + 1, year));
                et_date.setError(null);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void addLeave(String m_leave_reason, String m_from_date, String m_to_date) {
        startProgress();
        Call<String> call = apiInterface.leave_add(ses_emp_id, m_leave_reason, m_from_date, m_to_date);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                stopProgress();
                if (response.isSuccessful() && response.body() != null && response.body().trim().equals("1")) {
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("ses_leave_status", "Yes");
                    editor.commit();
                    showSuccessRegisterDialog(Act_Leave_Add.this, getResources().getString(R.string.str_Success_Leave));
                } else {
                    Toast.makeText(Act_Leave_Add.this, getResources().getString(R.string.str_error), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stopProgress();
                Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void showSuccessRegisterDialog(Activity activity, String dialog_msg) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_success_dialoge);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btn_success_ok = (Button) dialog.findViewById(R.id.btn_success_ok);
        TextView txt_success_msg = (TextView) dialog.findViewById(R.id.txt_success_msg);
        txt_success_msg.setText(dialog_msg);
        LinearLayout ll_success_dialog = (LinearLayout) dialog.findViewById(R.id.ll_success_dialog);
        ll_success_dialog.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_down));
        btn_success_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void startProgress() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Loading Please Wait........");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void stopProgress() {
        mProgressDialog.dismiss();
    }

    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
