/*
 * Two buttons post to the portal after an empty-field and network check: login sends the mobile
 * number, password and the device's ANDROID_ID, and send-OTP sends only the number. Login is two
 * chained calls, with one progress dialog open across both. If the first call returns an id, the
 * second stores the employee and opens the profile screen in place of this one.
 */
package com.belnerio.teacherattendance;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login by mobile number and password: login_emp answers the employee id ("0" for a wrong
 * password), emp_login_fetch then gives the employee, stored as Act_Profile stores it.
 */
public class Act_Login extends Act_Form {

    EditText et_mobile_number, et_password;
    AppCompatButton btn_login, btn_send_otp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__login);

        et_mobile_number = (EditText) findViewById(R.id.et_mobile_number);
        et_password = (EditText) findViewById(R.id.et_password);
        btn_login = (AppCompatButton) findViewById(R.id.btn_login);
        btn_send_otp = (AppCompatButton) findViewById(R.id.btn_send_otp);

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str_mobile_number = et_mobile_number.getText().toString();
                String str_password = et_password.getText().toString();
                if (str_mobile_number.equals("")) {
                    et_mobile_number.setError(getResources().getString(R.string.str_enter_mobile_number));
                } else if (str_password.equals("")) {
                    et_password.setError(getResources().getString(R.string.str_enter_password));
                } else if (isOnline()) {
                    // ANDROID_ID identifies the device to login_emp alongside the credentials.
                    String str_device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                    login(str_mobile_number, str_password, str_device_id);
                } else {
                    Toast.makeText(Act_Login.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btn_send_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str_mobile_number = et_mobile_number.getText().toString();
                if (str_mobile_number.equals("")) {
                    et_mobile_number.setError(getResources().getString(R.string.str_enter_mobile_number));
                } else if (isOnline()) {
                    sendOtp(str_mobile_number);
                } else {
                    Toast.makeText(Act_Login.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The progress dialog stays open across both calls and is stopped in each ending branch of
     * either one.
     */
    public void login(String m_mobile_number, String m_password, String m_device_id) {
        startProgress();
        Call<String> call = apiInterface.login_emp(m_mobile_number, m_password, m_device_id);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A null body, as after a non-2xx reply, becomes "" and is treated like "0".
                String result = response.body() == null ? "" : response.body().trim();
                if (result.equals("") || result.equals("0")) {
                    stopProgress();
                    Toast.makeText(Act_Login.this, getResources().getString(R.string.str_wrong_password), Toast.LENGTH_LONG).show();
                } else {
                    // Any other trimmed text is taken as the employee id; progress is not stopped
                    // here because get_login_user_fetch stops it.
                    get_login_user_fetch(result);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stopProgress();
                Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void get_login_user_fetch(String m_emp_id) {
        Call<List<Cl_emp_login_fetch>> call = apiInterface.emp_login_fetch(m_emp_id);
        call.enqueue(new Callback<List<Cl_emp_login_fetch>>() {
            @Override
            public void onResponse(Call<List<Cl_emp_login_fetch>> call, Response<List<Cl_emp_login_fetch>> response) {
                // Stopped first, so it closes on any answer, including an empty one.
                stopProgress();
                List<Cl_emp_login_fetch> hl = response.body();
                // A null or empty list shows "user not found"; only the non-empty case is stored.
                if (hl != null && hl.size() > 0) {
                    Act_Profile.saveLoginUser(sharedpreferences, hl);
                    Intent intent = new Intent(Act_Login.this, Act_Profile.class);
                    startActivity(intent);
                    // Finishing removes login from the back stack, so Back from the profile does
                    // not return here.
                    finish();
                } else {
                    Toast.makeText(Act_Login.this, getResources().getString(R.string.str_user_not_found), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<Cl_emp_login_fetch>> call, Throwable t) {
                stopProgress();
                Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * No progress dialog and no check of the reply text; a null body is shown as "null" through
     * String.valueOf.
     */
    public void sendOtp(String m_mobile_number) {
        Call<String> call = apiInterface.send_otp(m_mobile_number);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Toast.makeText(Act_Login.this, String.valueOf(response.body()), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
