/*
 * Collects a daily inspection form of counts and free-text notes, keeps several total fields up to
 * date as the user types, and sends everything to the server through a Retrofit call after the
 * user confirms. onCreate reads the session from SharedPreferences, binds the form's EditTexts,
 * and attaches TextWatchers that route edits to calculate, calculate_varg_three or
 * calculate_varg_four, which write their results into other fields. The next button reads each
 * field as a string, stops when the session has no employee or office id, and passes all values to
 * showConfirmDialogeInspection. That dialog's Yes button shows a progress spinner and enqueues
 * ashramshala_inspection_insert. A trimmed body of "1" opens the success dialog, whose OK button
 * finishes the activity.
 */
package com.belnerio.teacherattendance;

import android.annotation.SuppressLint;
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
import android.text.Editable;
import android.text.TextWatcher;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the bound views, the session values and the Retrofit service. Work runs on the main
 * thread, in listeners and in Retrofit callbacks, which Retrofit delivers on the Android main
 * thread by default.
 */
public class Act_Ashramshala_Inspection_Daily extends AppCompatActivity {

    ImageView btn_back_press;
    SharedPreferences sharedpreferences;
    /**
     * Name of the private SharedPreferences file that onCreate reads the session keys from.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;
    /**
     * Each value starts as "" and is read with "" as the default, so a missing key also gives "".
     * That lets the submit check use equals("") without any null check. Of these, only ses_emp_id,
     * ses_office_id and ses_office_name are read again in this class.
     */
    String ses_emp_id = "", ses_emp_name = "", ses_emp_contact = "", ses_emp_address = "", ses_emp_city = "",
            ses_emp_email = "", ses_office_id = "", ses_status = "", ses_salary = "", ses_emp_password = "",
            ses_emp_admin_status = "", ses_searvice_start_time = "", ses_searvice_end_time = "",ses_office_name="";
    /**
     * Created once in onCreate and reused for each submission made from the confirmation dialog.
     */
    ApiInterface apiInterface;
    /**
     * Replaced by a new dialog on every startProgress call. stopProgress dismisses whichever one
     * was created last, so the two calls have to be paired.
     */
    ProgressDialog mProgressDialog;
    Button btn_job_next;

    /**
     * Header text, built in onCreate from a string resource and ses_office_name.
     */
    TextView txt_ashramshala_name_head;
    /**
     * The computed fields are still ordinary EditTexts. Anything typed into et_patavar_aekun,
     * et_hajar_aekun or the et_gerhajar_* fields is overwritten the next time calculate runs.
     */
    EditText et_patavar_mule,et_patavar_muli,et_patavar_aekun,et_hajar_mule,et_hajar_muli,et_hajar_aekun;
    EditText et_gerhajar_mule,et_gerhajar_muli,et_gerhajar_aekun;
    EditText et_varg_three_manjur_pade,et_varg_three_bharleli,et_varg_three_rikt,et_varg_three_hajar,et_varg_three_gerhajar;
    EditText et_varg_four_manjur_pade,et_varg_four_bharleli,et_varg_four_rikt,et_varg_four_hajar,et_varg_four_gerhajar;
    EditText et_shikshak_varshik_niyojan,et_varg_vethapatrak,et_bhojan_safal_nasta,et_bhojan_dupar_jevan,et_bhojan_sandhayakal_jevan;
    EditText et_dbt_cha_labh_sankhya_milalel,et_dbt_cha_labh_sankhya_na_milalel,et_vedkiya_tapashani_niyamit,et_ro_plan_sthiti;
    EditText et_mindspark_lab,et_karadi_path_jalele_session,et_varg_three_raja,et_varg_four_raja,et_varg_three_aekun,et_varg_four_aekun;
    EditText et_gharhajar_karmachari_naav,et_raja_karmachari_naav,et_aajari_vidhyarthi_sankhya,et_aajari_naav,et_halchal_karmchari_naav;
    EditText et_shera_vises_babat_upkram,et_varg_three_hajar_pratiniyukti,et_varg_three_gerhajar_pratiniyukti,et_varg_three_raja_pratiniyukti;
    EditText et_varg_three_aekun_pratiniyukti,et_varg_four_hajar_pratiniyukti,et_varg_four_gerhajar_pratiniyukti,et_varg_four_raja_pratiniyukti;
    EditText et_varg_four_aekun_pratiniyukti,et_badli_sutti_nondh,et_saptahik_sutti_nondh,et_vidhyarthi_mrutyu_nondh;
    /**
     * Among this group and et_varg_three_hajar, et_varg_three_gerhajar and et_varg_three_raja,
     * each field except et_varg_three_akun_final feeds calculate_varg_three.
     * et_varg_three_akun_final receives their sum.
     */
    EditText et_varg_three_pratiniyukti,et_varg_three_saptahik,et_varg_three_badli_chhutti,et_varg_three_halchal,et_varg_three_akun_final;
    /**
     * Same arrangement as the row above for the varg_four group: et_varg_four_aekun_final holds
     * the sum written by calculate_varg_four.
     */
    EditText et_varg_four_pratiniyukti,et_varg_four_saptahik,et_varg_four_badli_chhutti,et_varg_four_halchal,et_varg_four_aekun_final;


    /**
     * startAnimation is loaded again by each dialog method before use. animBlink is not assigned
     * anywhere in this class.
     */
    Animation startAnimation,animBlink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The layout must be set before any findViewById call. The session
        // must be loaded before the header is filled and before the submit listener reads
        // ses_emp_id and ses_office_id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act__ashramshala__inspection__daily);

        // Builds the Retrofit proxy for ApiInterface from the client that ApiUrl.getApiClient()
        // returns. The confirmation dialog uses this proxy for the insert call.
        apiInterface = ApiUrl.getApiClient().create(ApiInterface.class);
        // MODE_PRIVATE restricts the file to this app. getString returns the given default "" for
        // any key that has not been stored.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        ses_emp_id = sharedpreferences.getString("ses_emp_id","");
        ses_emp_name = sharedpreferences.getString("ses_emp_name","");
        ses_emp_contact = sharedpreferences.getString("ses_emp_contact","");
        ses_emp_address = sharedpreferences.getString("ses_emp_address","");
        ses_emp_city = sharedpreferences.getString("ses_emp_city","");
        ses_emp_email= sharedpreferences.getString("ses_emp_email","");
        ses_office_id = sharedpreferences.getString("ses_office_id","");
        ses_status = sharedpreferences.getString("ses_status","");
        ses_salary= sharedpreferences.getString("ses_salary","");
        ses_emp_password = sharedpreferences.getString("ses_emp_password","");
        ses_emp_admin_status = sharedpreferences.getString("ses_emp_admin_status","");
        ses_searvice_start_time = sharedpreferences.getString("ses_searvice_start_time","");
        ses_searvice_end_time = sharedpreferences.getString("ses_searvice_end_time","");
        ses_office_name = sharedpreferences.getString("ses_office_name","");


        // Each lookup below assumes its id exists in activity_act__ashramshala__inspection__daily.
        // A missing id returns null, and the first later use of that field would throw a
        // NullPointerException.
        btn_back_press = (ImageView)findViewById(R.id.btn_back_press);
        //------------------------------------------text views-------------------------------------

        et_patavar_mule = (EditText)findViewById(R.id.et_patavar_mule);
        et_patavar_muli = (EditText)findViewById(R.id.et_patavar_muli);
        et_patavar_aekun = (EditText)findViewById(R.id.et_patavar_aekun);
        et_hajar_mule = (EditText)findViewById(R.id.et_hajar_mule);
        et_hajar_muli = (EditText)findViewById(R.id.et_hajar_muli);
        et_hajar_aekun = (EditText)findViewById(R.id.et_hajar_aekun);

        et_gerhajar_mule = (EditText)findViewById(R.id.et_gerhajar_mule);
        et_gerhajar_muli = (EditText)findViewById(R.id.et_gerhajar_muli);
        et_gerhajar_aekun = (EditText)findViewById(R.id.et_gerhajar_aekun);

        et_varg_three_manjur_pade = (EditText)findViewById(R.id.et_varg_three_manjur_pade);
        et_varg_three_bharleli = (EditText)findViewById(R.id.et_varg_three_bharleli);
        et_varg_three_rikt = (EditText)findViewById(R.id.et_varg_three_rikt);
        et_varg_three_hajar = (EditText)findViewById(R.id.et_varg_three_hajar);
        et_varg_three_gerhajar = (EditText)findViewById(R.id.et_varg_three_gerhajar);

        et_varg_four_manjur_pade = (EditText)findViewById(R.id.et_varg_four_manjur_pade);
        et_varg_four_bharleli = (EditText)findViewById(R.id.et_varg_four_bharleli);
        et_varg_four_rikt = (EditText)findViewById(R.id.et_varg_four_rikt);
        et_varg_four_hajar = (EditText)findViewById(R.id.et_varg_four_hajar);
        et_varg_four_gerhajar = (EditText)findViewById(R.id.et_varg_four_gerhajar);

        et_shikshak_varshik_niyojan = (EditText)findViewById(R.id.et_shikshak_varshik_niyojan);
        et_varg_vethapatrak = (EditText)findViewById(R.id.et_varg_vethapatrak);

        et_bhojan_safal_nasta = (EditText)findViewById(R.id.et_bhojan_safal_nasta);
        et_bhojan_dupar_jevan = (EditText)findViewById(R.id.et_bhojan_dupar_jevan);
        et_bhojan_sandhayakal_jevan = (EditText)findViewById(R.id.et_bhojan_sandhayakal_jevan);

        et_dbt_cha_labh_sankhya_milalel = (EditText)findViewById(R.id.et_dbt_cha_labh_sankhya_milalel);
        et_dbt_cha_labh_sankhya_na_milalel = (EditText)findViewById(R.id.et_dbt_cha_labh_sankhya_na_milalel);

        et_vedkiya_tapashani_niyamit = (EditText)findViewById(R.id.et_vedkiya_tapashani_niyamit);
        et_ro_plan_sthiti = (EditText)findViewById(R.id.et_ro_plan_sthiti);
        et_mindspark_lab = (EditText)findViewById(R.id.et_mindspark_lab);
        et_karadi_path_jalele_session = (EditText)findViewById(R.id.et_karadi_path_jalele_session);

        et_varg_three_raja = (EditText)findViewById(R.id.et_varg_three_raja);
        et_varg_four_raja = (EditText)findViewById(R.id.et_varg_four_raja);
        et_varg_three_aekun = (EditText)findViewById(R.id.et_varg_three_aekun);
        et_varg_four_aekun = (EditText)findViewById(R.id.et_varg_four_aekun);

        et_gharhajar_karmachari_naav = (EditText)findViewById(R.id.et_gharhajar_karmachari_naav);
        et_raja_karmachari_naav = (EditText)findViewById(R.id.et_raja_karmachari_naav);
        et_aajari_vidhyarthi_sankhya = (EditText)findViewById(R.id.et_aajari_vidhyarthi_sankhya);
        et_aajari_naav = (EditText)findViewById(R.id.et_aajari_naav);
        et_halchal_karmchari_naav = (EditText)findViewById(R.id.et_halchal_karmchari_naav);

        et_shera_vises_babat_upkram = (EditText)findViewById(R.id.et_shera_vises_babat_upkram);

        et_varg_three_hajar_pratiniyukti = (EditText)findViewById(R.id.et_varg_three_hajar_pratiniyukti);
        et_varg_three_gerhajar_pratiniyukti = (EditText)findViewById(R.id.et_varg_three_gerhajar_pratiniyukti);
        et_varg_three_raja_pratiniyukti = (EditText)findViewById(R.id.et_varg_three_raja_pratiniyukti);
        et_varg_three_aekun_pratiniyukti = (EditText)findViewById(R.id.et_varg_three_aekun_pratiniyukti);

        et_varg_four_hajar_pratiniyukti = (EditText)findViewById(R.id.et_varg_four_hajar_pratiniyukti);
        et_varg_four_gerhajar_pratiniyukti = (EditText)findViewById(R.id.et_varg_four_gerhajar_pratiniyukti);
        et_varg_four_raja_pratiniyukti = (EditText)findViewById(R.id.et_varg_four_raja_pratiniyukti);
        et_varg_four_aekun_pratiniyukti = (EditText)findViewById(R.id.et_varg_four_aekun_pratiniyukti);

        et_badli_sutti_nondh = (EditText)findViewById(R.id.et_badli_sutti_nondh);
        et_saptahik_sutti_nondh = (EditText)findViewById(R.id.et_saptahik_sutti_nondh);
        et_vidhyarthi_mrutyu_nondh = (EditText)findViewById(R.id.et_vidhyarthi_mrutyu_nondh);
        btn_job_next = (Button)findViewById(R.id.btn_job_next);

        // The header is filled right after it is bound, because ses_office_name is already loaded
        // at this point.
        txt_ashramshala_name_head = (TextView)findViewById(R.id.txt_ashramshala_name_head);
        // Concatenates the str_Ashramshala resource, one space and the office name. With an empty
        // office name, the text ends in a trailing space.
        txt_ashramshala_name_head.setText(getResources().getString(R.string.str_Ashramshala)+" "+ses_office_name);
        et_varg_three_pratiniyukti = (EditText)findViewById(R.id.et_varg_three_pratiniyukti);
        et_varg_three_saptahik = (EditText)findViewById(R.id.et_varg_three_saptahik);
        et_varg_three_badli_chhutti = (EditText)findViewById(R.id.et_varg_three_badli_chhutti);
        et_varg_three_halchal = (EditText)findViewById(R.id.et_varg_three_halchal);
        et_varg_three_akun_final = (EditText)findViewById(R.id.et_varg_three_akun_final);

        et_varg_four_pratiniyukti = (EditText)findViewById(R.id.et_varg_four_pratiniyukti);
        et_varg_four_saptahik = (EditText)findViewById(R.id.et_varg_four_saptahik);
        et_varg_four_badli_chhutti = (EditText)findViewById(R.id.et_varg_four_badli_chhutti);
        et_varg_four_halchal = (EditText)findViewById(R.id.et_varg_four_halchal);
        et_varg_four_aekun_final = (EditText)findViewById(R.id.et_varg_four_aekun_final);
        //--------------------------------------------------------------------------

        btn_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes through the overridden onBackPressed below, so the back icon and the
                // system back key leave the screen the same way.
                onBackPressed();
            }
        });

        // The submit path reads every field, checks the session, and then only opens a
        // confirmation dialog. Nothing is sent to the server until the dialog's Yes button is
        // pressed.
        btn_job_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are taken as raw text with no trimming, parsing or required-field check.
                // An empty field is sent as "", and the computed totals are sent exactly as they
                // are currently displayed.
                String   patavar_mule = et_patavar_mule.getText().toString();
                String   patavar_muli = et_patavar_muli.getText().toString();
                String   patavar_aekun = et_patavar_aekun.getText().toString();
                String   hajar_mule = et_hajar_mule.getText().toString();
                String   hajar_muli = et_hajar_muli.getText().toString();
                String   hajar_aekun = et_hajar_aekun.getText().toString();
                String   gerhajar_mule = et_gerhajar_mule.getText().toString();
                String   gerhajar_muli = et_gerhajar_muli.getText().toString();
                String   gerhajar_aekun = et_gerhajar_aekun.getText().toString();
                String   varg_three_manjur_pade = et_varg_three_manjur_pade.getText().toString();
                String   varg_three_bharleli = et_varg_three_bharleli.getText().toString();
                String   varg_three_rikt = et_varg_three_rikt.getText().toString();
                String   varg_three_hajar = et_varg_three_hajar.getText().toString();
                String   varg_three_gerhajar = et_varg_three_gerhajar.getText().toString();
                String   varg_four_manjur_pade = et_varg_four_manjur_pade.getText().toString();
                String   varg_four_bharleli = et_varg_four_bharleli.getText().toString();
                String   varg_four_rikt = et_varg_four_rikt.getText().toString();
                String   varg_four_hajar = et_varg_four_hajar.getText().toString();
                String   varg_four_gerhajar = et_varg_four_gerhajar.getText().toString();
                String   shikshak_varshik_niyojan = et_shikshak_varshik_niyojan.getText().toString();
                String   varg_vethapatrak = et_varg_vethapatrak.getText().toString();

                String   bhojan_safal_nasta = et_bhojan_safal_nasta.getText().toString();
                String   bhojan_dupar_jevan = et_bhojan_dupar_jevan.getText().toString();
                String   bhojan_sandhayakal_jevan = et_bhojan_sandhayakal_jevan.getText().toString();
                String   dbt_cha_labh_sankhya_milalel = et_dbt_cha_labh_sankhya_milalel.getText().toString();
                String   dbt_cha_labh_sankhya_na_milalel = et_dbt_cha_labh_sankhya_na_milalel.getText().toString();
                String   vedkiya_tapashani_niyamit = et_vedkiya_tapashani_niyamit.getText().toString();
                String   ro_plan_sthiti = et_ro_plan_sthiti.getText().toString();
                String   mindspark_lab = et_mindspark_lab.getText().toString();
                String   karadi_path_jalele_session = et_karadi_path_jalele_session.getText().toString();
                String   varg_three_raja = et_varg_three_raja.getText().toString();
                String   varg_four_raja = et_varg_four_raja.getText().toString();
                String   varg_three_aekun = et_varg_three_aekun.getText().toString();
                String   varg_four_aekun = et_varg_four_aekun.getText().toString();

                String   gharhajar_karmachari_naav = et_gharhajar_karmachari_naav.getText().toString();
                String   raja_karmachari_naav = et_raja_karmachari_naav.getText().toString();
                String   aajari_vidhyarthi_sankhya = et_aajari_vidhyarthi_sankhya.getText().toString();
                String   aajari_naav = et_aajari_naav.getText().toString();
                String   halchal_karmchari_naav = et_halchal_karmchari_naav.getText().toString();
                String   shera_vises_babat_upkram = et_shera_vises_babat_upkram.getText().toString();
                String   varg_three_hajar_pratiniyukti = et_varg_three_hajar_pratiniyukti.getText().toString();
                String   varg_three_gerhajar_pratiniyukti = et_varg_three_gerhajar_pratiniyukti.getText().toString();
                String   varg_three_raja_pratiniyukti = et_varg_three_raja_pratiniyukti.getText().toString();
                String   varg_three_aekun_pratiniyukti = et_varg_three_aekun_pratiniyukti.getText().toString();

                String   varg_four_hajar_pratiniyukti = et_varg_four_hajar_pratiniyukti.getText().toString();
                String   varg_four_gerhajar_pratiniyukti = et_varg_four_gerhajar_pratiniyukti.getText().toString();
                String   varg_four_raja_pratiniyukti = et_varg_four_raja_pratiniyukti.getText().toString();
                String   varg_four_aekun_pratiniyukti = et_varg_four_aekun_pratiniyukti.getText().toString();
                String   badli_sutti_nondh = et_badli_sutti_nondh.getText().toString();
                String   saptahik_sutti_nondh = et_saptahik_sutti_nondh.getText().toString();
                String   vidhyarthi_mrutyu_nondh = et_vidhyarthi_mrutyu_nondh.getText().toString();

                String   varg_three_pratiniyukti = et_varg_three_pratiniyukti.getText().toString();
                String   varg_three_saptahik = et_varg_three_saptahik.getText().toString();
                String   varg_three_badli_chhutti = et_varg_three_badli_chhutti.getText().toString();
                String   varg_three_halchal = et_varg_three_halchal.getText().toString();
                String   varg_three_akun_final = et_varg_three_akun_final.getText().toString();

                String   varg_four_pratiniyukti = et_varg_four_pratiniyukti.getText().toString();
                String   varg_four_saptahik = et_varg_four_saptahik.getText().toString();
                String   varg_four_badli_chhutti = et_varg_four_badli_chhutti.getText().toString();
                String   varg_four_halchal = et_varg_four_halchal.getText().toString();
                String   varg_four_aekun_final = et_varg_four_aekun_final.getText().toString();

                // Checked before the office id, so a session missing both ids shows only the
                // str_invalid_user toast.
                if (ses_emp_id.equals("")){
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.str_invalid_user),Toast.LENGTH_SHORT).show();
                }
                else if (ses_office_id.equals("")){
                    // Reached only when an employee id exists but no office id does. The form
                    // stays on screen with its input intact.
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.str_ashramshala_not_found),Toast.LENGTH_SHORT).show();
                }
                else {

                    // Arguments are positional and must keep the same order as the parameter list
                    // of showConfirmDialogeInspection. That method forwards them in the same order
                    // to ashramshala_inspection_insert. A new field has to be added at matching
                    // positions in this call, the method signature and the insert call.
                    showConfirmDialogeInspection(Act_Ashramshala_Inspection_Daily.this,ses_emp_id,ses_office_id
                            ,patavar_mule,patavar_muli,patavar_aekun,hajar_mule,hajar_muli,hajar_aekun,gerhajar_mule,gerhajar_muli,gerhajar_aekun,
                            varg_three_manjur_pade,varg_three_bharleli,varg_three_rikt,varg_three_hajar,varg_three_gerhajar,
                            varg_four_manjur_pade,varg_four_bharleli,varg_four_rikt,varg_four_hajar,varg_four_gerhajar,
                            shikshak_varshik_niyojan,varg_vethapatrak,
                            bhojan_safal_nasta,bhojan_dupar_jevan,bhojan_sandhayakal_jevan,dbt_cha_labh_sankhya_milalel,
                            dbt_cha_labh_sankhya_na_milalel,vedkiya_tapashani_niyamit,ro_plan_sthiti,mindspark_lab,
                            karadi_path_jalele_session,varg_three_raja,varg_four_raja,varg_three_aekun,varg_four_aekun,
                            gharhajar_karmachari_naav,raja_karmachari_naav,aajari_vidhyarthi_sankhya,aajari_naav,halchal_karmchari_naav,
                            shera_vises_babat_upkram,varg_three_hajar_pratiniyukti,varg_three_gerhajar_pratiniyukti,
                            varg_three_raja_pratiniyukti,varg_three_aekun_pratiniyukti,varg_four_hajar_pratiniyukti,varg_four_gerhajar_pratiniyukti,
                            varg_four_raja_pratiniyukti,varg_four_aekun_pratiniyukti,badli_sutti_nondh,saptahik_sutti_nondh,vidhyarthi_mrutyu_nondh,
                            varg_three_pratiniyukti,varg_three_saptahik,varg_three_badli_chhutti,varg_three_halchal,varg_three_akun_final,
                            varg_four_pratiniyukti,varg_four_saptahik,varg_four_badli_chhutti,varg_four_halchal,varg_four_aekun_final);
                }
            }
        });

        // All three callbacks call calculate. The afterTextChanged call runs last, so its result
        // is what stays on screen. calculate writes only to fields that carry no watcher, so its
        // setText calls never re-enter these listeners.
        et_patavar_mule.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // beforeTextChanged runs while the field still holds the old text, so this call
                // recomputes from the previous value. The later callbacks then correct it.
                calculate();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                calculate();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                 calculate();
            }
        });

        // Same wiring as et_patavar_mule. Any change to this count recomputes et_gerhajar_muli,
        // et_gerhajar_aekun and et_patavar_aekun through calculate.
        et_patavar_muli.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                calculate();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                calculate();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculate();
            }
        });

        // An edit here changes et_gerhajar_mule, et_gerhajar_aekun and et_hajar_aekun, because
        // calculate subtracts the hajar values from the patavar values.
        et_hajar_mule.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                calculate();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                calculate();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculate();
            }
        });

        // Last of the four inputs that calculate reads. The fields it writes are deliberately left
        // without watchers, so recalculation cannot loop.
        et_hajar_muli.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                calculate();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                calculate();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculate();
            }
        });

        //--------------------------------------------------------------------------------------------------------
        et_varg_three_hajar.addTextChangedListener(new TextWatcher() {
            // Each of the seven varg_three inputs gets this same three-callback watcher. Editing
            // any one of them rewrites et_varg_three_akun_final with the full sum, not an
            // incremental change.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
             // Runs before the edit is applied, so it sums the old text. The afterTextChanged call
             // below leaves the final total.
             calculate_varg_three();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                calculate_varg_three();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculate_varg_three();
            }
        });

        // Second varg_three input. A change here also recomputes the total from all seven fields.
        et_varg_three_gerhajar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                calculate_varg_three();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                calculate_varg_three();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculate_varg_three();
            }
        });

        // et_varg_three_raja is part of the sum even though its declaration sits apart from the
        // other varg_three inputs.
        et_varg_three_raja.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                calculate_varg_three();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                calculate_varg_three();
            }

            @Override
            public void afterTextChanged(Editable editable) { calculate_varg_three(); }
        });

        // The pratiniyukti, saptahik, badli_chhutti and halchal fields joined the sum alongside
        // the first three. All seven are listed in calculate_varg_three.
        et_varg_three_pratiniyukti.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                calculate_varg_three();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                calculate_varg_three();
            }

            @Override
            public void afterTextChanged(Editable editable) { calculate_varg_three(); }
        });

        // Same watcher as the other varg_three inputs. It recalculates the whole total on every
        // keystroke.
        et_varg_three_saptahik.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                calculate_varg_three();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                calculate_varg_three();
            }

            @Override
            public void afterTextChanged(Editable editable) { calculate_varg_three(); }
        });

        // Feeds et_varg_three_badli_chhutti into the varg_three total through
        // calculate_varg_three.
        et_varg_three_badli_chhutti.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                calculate_varg_three();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                calculate_varg_three();
            }

            @Override
            public void afterTextChanged(Editable editable) { calculate_varg_three(); }
        });

        // Last varg_three input with a watcher. et_varg_three_akun_final itself is not watched, so
        // writing the total triggers nothing further.
        et_varg_three_halchal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                calculate_varg_three();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                calculate_varg_three();
            }

            @Override
            public void afterTextChanged(Editable editable) { calculate_varg_three(); }
        });


        //--------------------------start varg four text changed----------------------------------------
        et_varg_four_hajar.addTextChangedListener(new TextWatcher() {
            // Mirrors the varg_three wiring for the varg_four fields. Each of these seven inputs
            // calls calculate_varg_four from all three callbacks, and only
            // et_varg_four_aekun_final is written.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Sees the pre-edit text, like the other beforeTextChanged calls. The
                // afterTextChanged call produces the total that remains.
                calculate_varg_four();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                calculate_varg_four();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculate_varg_four();
            }
        });

        // Second varg_four input. An edit here recomputes the full varg_four sum.
        et_varg_four_gerhajar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                calculate_varg_four();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                calculate_varg_four();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculate_varg_four();
            }
        });

        // et_varg_four_raja is included in the varg_four sum just as et_varg_three_raja is in the
        // varg_three sum.
        et_varg_four_raja.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                calculate_varg_four();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                calculate_varg_four();
            }

            @Override
            public void afterTextChanged(Editable editable) { calculate_varg_four(); }
        });

        // Adds et_varg_four_pratiniyukti to the inputs that trigger calculate_varg_four.
        et_varg_four_pratiniyukti.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                calculate_varg_four();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                calculate_varg_four();
            }

            @Override
            public void afterTextChanged(Editable editable) { calculate_varg_four(); }
        });

        // Adds et_varg_four_saptahik to the set that calculate_varg_four totals.
        et_varg_four_saptahik.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                calculate_varg_four();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                calculate_varg_four();
            }

            @Override
            public void afterTextChanged(Editable editable) { calculate_varg_four(); }
        });

        // Adds et_varg_four_badli_chhutti to the varg_four recalculation.
        et_varg_four_badli_chhutti.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                calculate_varg_four();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                calculate_varg_four();
            }

            @Override
            public void afterTextChanged(Editable editable) { calculate_varg_four(); }
        });

        // Last varg_four watcher. After this, every field that calculate_varg_four reads is
        // covered by a listener.
        et_varg_four_halchal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                calculate_varg_four();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                calculate_varg_four();
            }

            @Override
            public void afterTextChanged(Editable editable) { calculate_varg_four(); }
        });
        //----------------------------------------------------------------------------

    }

    /**
     * Recomputes the varg_three total from scratch each time rather than adjusting it by the
     * edited amount. Whichever callback calls it, the result depends only on the seven fields'
     * current text.
     */
    public void calculate_varg_three(){
        String str_varg_three_hajar = et_varg_three_hajar.getText().toString();
        String str_varg_three_gerhajar = et_varg_three_gerhajar.getText().toString();
        String str_varg_three_raja = et_varg_three_raja.getText().toString();
        String str_varg_three_pratiniyukti = et_varg_three_pratiniyukti.getText().toString();
        String str_varg_three_saptahik = et_varg_three_saptahik.getText().toString();
        String str_varg_three_badli_chhutti = et_varg_three_badli_chhutti.getText().toString();
        String str_varg_three_halchal = et_varg_three_halchal.getText().toString();
        
        // Empty text becomes "0" so that clearing a field counts as zero instead of failing in
        // parseInt. Text like " " or "1.5" is not caught here, and Integer.parseInt throws
        // NumberFormatException for it.
        if(str_varg_three_hajar.equals("")){ str_varg_three_hajar = "0"; }
        if(str_varg_three_gerhajar.equals("")){ str_varg_three_gerhajar = "0"; }
        if(str_varg_three_raja.equals("")){ str_varg_three_raja = "0"; }
        if(str_varg_three_pratiniyukti.equals("")){ str_varg_three_pratiniyukti = "0"; }
        if(str_varg_three_saptahik.equals("")){ str_varg_three_saptahik = "0"; }
        if(str_varg_three_badli_chhutti.equals("")){ str_varg_three_badli_chhutti = "0"; }
        if(str_varg_three_halchal.equals("")){ str_varg_three_halchal = "0"; }

        // Plain int addition with no bounds check, so negatives entered by the user reduce the
        // total. Example: 5, 1, 0, 2, 0, 0, 1 in hajar, gerhajar, raja, pratiniyukti, saptahik,
        // badli_chhutti, halchal gives 9.
        Integer sum_varg_three = Integer.parseInt(str_varg_three_hajar) +
        Integer.parseInt(str_varg_three_gerhajar) +Integer.parseInt(str_varg_three_raja) +
        Integer.parseInt(str_varg_three_pratiniyukti) + Integer.parseInt(str_varg_three_saptahik) +
        Integer.parseInt(str_varg_three_badli_chhutti) + Integer.parseInt(str_varg_three_halchal);
        
        // Writes the decimal string of the sum. The target field has no watcher, so this triggers
        // no further recalculation.
        et_varg_three_akun_final.setText(String.valueOf(sum_varg_three));
    }

    /**
     * Same algorithm as calculate_varg_three, applied to the varg_four fields and written to
     * et_varg_four_aekun_final.
     */
    public void calculate_varg_four(){
        String str_varg_four_hajar = et_varg_four_hajar.getText().toString();
        String str_varg_four_gerhajar = et_varg_four_gerhajar.getText().toString();
        String str_varg_four_raja = et_varg_four_raja.getText().toString();
        String str_varg_four_pratiniyukti = et_varg_four_pratiniyukti.getText().toString();
        String str_varg_four_saptahik = et_varg_four_saptahik.getText().toString();
        String str_varg_four_badli_chhutti = et_varg_four_badli_chhutti.getText().toString();
        String str_varg_four_halchal = et_varg_four_halchal.getText().toString();

        // A cleared field counts as 0, which keeps the total defined while the user is partway
        // through editing.
        if(str_varg_four_hajar.equals("")){ str_varg_four_hajar = "0"; }
        if(str_varg_four_gerhajar.equals("")){ str_varg_four_gerhajar = "0"; }
        if(str_varg_four_raja.equals("")){ str_varg_four_raja = "0"; }
        if(str_varg_four_pratiniyukti.equals("")){ str_varg_four_pratiniyukti = "0"; }
        if(str_varg_four_saptahik.equals("")){ str_varg_four_saptahik = "0"; }
        if(str_varg_four_badli_chhutti.equals("")){ str_varg_four_badli_chhutti = "0"; }
        if(str_varg_four_halchal.equals("")){ str_varg_four_halchal = "0"; }

        // Example: hajar 12, gerhajar 3, raja 1 and the other four left empty give 12 + 3 + 1 + 0
        // + 0 + 0 + 0 = 16.
        Integer sum_varg_four = Integer.parseInt(str_varg_four_hajar) +
        Integer.parseInt(str_varg_four_gerhajar) +Integer.parseInt(str_varg_four_raja) +
        Integer.parseInt(str_varg_four_pratiniyukti) + Integer.parseInt(str_varg_four_saptahik) +
        Integer.parseInt(str_varg_four_badli_chhutti) + Integer.parseInt(str_varg_four_halchal);

        // Overwrites any value typed directly into et_varg_four_aekun_final.
        et_varg_four_aekun_final.setText(String.valueOf(sum_varg_four));
    }

    /**
     * Derives the gerhajar values and the three aekun totals from the two patavar and two hajar
     * inputs. It is called from the watchers on those four fields.
     */
    public void calculate(){
        String str_patavar_mule = et_patavar_mule.getText().toString();
        String str_patavar_muli = et_patavar_muli.getText().toString();
        String str_hajar_mule = et_hajar_mule.getText().toString();
        String str_hajar_muli = et_hajar_muli.getText().toString();

        // Empty inputs are treated as 0, so a row can be partly filled and still produce totals.
        if(str_patavar_mule.equals("")){ str_patavar_mule = "0"; }
        if(str_patavar_muli.equals("")){ str_patavar_muli = "0"; }
        if(str_hajar_mule.equals("")){ str_hajar_mule = "0"; }
        if(str_hajar_muli.equals("")){ str_hajar_muli = "0"; }

        // Each value goes through Integer.parseInt. Non-integer text throws NumberFormatException,
        // and nothing in this method catches it.
        Integer int_patavar_mule = Integer.parseInt(str_patavar_mule);
        Integer int_patavar_muli = Integer.parseInt(str_patavar_muli);
        Integer int_hajar_mule = Integer.parseInt(str_hajar_mule);
        Integer int_hajar_muli = Integer.parseInt(str_hajar_muli);

        // Gerhajar is patavar minus hajar for each column, with no clamping at zero. Example:
        // patavar 40 and 35, hajar 38 and 30 give gerhajar 2 and 5, gerhajar aekun 7, patavar
        // aekun 75 and hajar aekun 68. A hajar of 32 against a patavar of 30 gives -2.
        Integer int_sum_gerhajar_mule = int_patavar_mule - int_hajar_mule;
        Integer int_sum_gerhajar_muli = int_patavar_muli - int_hajar_muli;
        // The aekun values are row sums of the two columns. Gerhajar aekun is summed from the two
        // differences, so it always equals patavar aekun minus hajar aekun.
        Integer int_sum_patavar_akun = int_patavar_mule + int_patavar_muli;
        Integer int_sum_hajar_akun = int_hajar_mule + int_hajar_muli;
        Integer int_sum_gerhajar_akun = int_sum_gerhajar_mule + int_sum_gerhajar_muli;

        // None of the five fields written here has a TextWatcher attached, so these setText calls
        // do not recurse into calculate.
        et_gerhajar_mule.setText(String.valueOf(int_sum_gerhajar_mule));
        et_gerhajar_muli.setText(String.valueOf(int_sum_gerhajar_muli));
        et_gerhajar_aekun.setText(String.valueOf(int_sum_gerhajar_akun));
        et_patavar_aekun.setText(String.valueOf(int_sum_patavar_akun));
        et_hajar_aekun.setText(String.valueOf(int_sum_hajar_akun));
    }

    /**
     * Every parameter is final so the anonymous Yes listener can capture it. The values are fixed
     * when the dialog opens, so edits made to the form while the dialog is showing are not sent.
     */
    public void showConfirmDialogeInspection(Activity activity, final String m_emp_id, final String m_office_id
            , final String m_patavar_mule, final String m_patavar_muli, final String m_patavar_aekun, final String m_hajar_mule, final String m_hajar_muli, final String m_hajar_aekun,
                                             final String m_gerhajar_mule, final String m_gerhajar_muli, final String m_gerhajar_aekun,
                                             final String m_varg_three_manjur_pade, final String m_varg_three_bharleli, final String m_varg_three_rikt, final String m_varg_three_hajar, final String m_varg_three_gerhajar,
                                             final String m_varg_four_manjur_pade, final String m_varg_four_bharleli, final String m_varg_four_rikt, final String m_varg_four_hajar, final String m_varg_four_gerhajar,
                                             final String m_shikshak_varshik_niyojan, final String m_varg_vethapatrak,
                                             final String m_bhojan_safal_nasta, final String m_bhojan_dupar_jevan, final String m_bhojan_sandhayakal_jevan, final String m_dbt_cha_labh_sankhya_milalel, final String m_dbt_cha_labh_sankhya_na_milalel, final String m_vedkiya_tapashani_niyamit, final String m_ro_plan_sthiti, final String m_mindspark_lab, final String m_karadi_path_jalele_session, final String m_varg_three_raja, final String m_varg_four_raja,final String m_varg_three_aekun,final String m_varg_four_aekun,
                                             final String m_gharhajar_karmachari_naav, final String m_raja_karmachari_naav,final String m_aajari_vidhyarthi_sankhya,final String m_aajari_naav,final String m_halchal_karmchari_naav,
                                             final String m_shera_vises_babat_upkram, final String m_varg_three_hajar_pratiniyukti,final String m_varg_three_gerhajar_pratiniyukti, final String m_varg_three_raja_pratiniyukti, final String m_varg_three_aekun_pratiniyukti,
                                             final String m_varg_four_hajar_pratiniyukti,final String m_varg_four_gerhajar_pratiniyukti, final String m_varg_four_raja_pratiniyukti, final String m_varg_four_aekun_pratiniyukti,
                                             final String m_badli_sutti_nondh, final String m_saptahik_sutti_nondh, final String m_vidhyarthi_mrutyu_nondh,
                                             final String m_varg_three_pratiniyukti, final String m_varg_three_saptahik, final String m_varg_three_badli_chhutti, final String m_varg_three_halchal, final String m_varg_three_akun_final,
                                             final String m_varg_four_pratiniyukti, final String m_varg_four_saptahik, final String m_varg_four_badli_chhutti, final String m_varg_four_halchal, final String  m_varg_four_aekun_final){
        // A fresh Dialog is built for each press of the next button. setCancelable(false) means it
        // closes only through its buttons or the response handling below.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_confirm_dialog);
        // A transparent window background lets the rounded shape of layout_confirm_dialog show
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The slide_down animation runs on the dialog's content layout, ll_success_dialog, so it
        // starts as soon as the dialog is shown.
        startAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
        // Both buttons and ll_success_dialog must exist in layout_confirm_dialog. A missing id
        // returns null and throws on the setOnClickListener or startAnimation call.
        AppCompatButton btn_ok = (AppCompatButton) dialog.findViewById(R.id.btn_yes);
        AppCompatButton btn_cancel = (AppCompatButton) dialog.findViewById(R.id.btn_cancel);
        LinearLayout ll_success_dialog = (LinearLayout) dialog.findViewById(R.id.ll_success_dialog);
        ll_success_dialog.startAnimation(startAnimation);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Cancelling only closes the dialog. No request is made and the form keeps its
              // values.
              dialog.dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The try covers starting the progress dialog, building the call and enqueueing
                // it. Errors raised later inside the callbacks are not caught here.
                try {
                    // Shown before the request, and it cannot be cancelled. Each path that ends
                    // the request calls stopProgress so the spinner does not stay up.
                    startProgress();
                    // Arguments are passed positionally in the same order as this method's
                    // parameters. Swapping two of them sends values under the wrong fields with no
                    // compile error, because all of them are Strings.
                    Call<String> call = apiInterface.ashramshala_inspection_insert(m_emp_id,m_office_id,m_patavar_mule,m_patavar_muli,m_patavar_aekun,m_hajar_mule,m_hajar_muli,m_hajar_aekun,
                            m_gerhajar_mule,m_gerhajar_muli,m_gerhajar_aekun,
                            m_varg_three_manjur_pade,m_varg_three_bharleli,m_varg_three_rikt,m_varg_three_hajar,m_varg_three_gerhajar,
                            m_varg_four_manjur_pade,m_varg_four_bharleli,m_varg_four_rikt,m_varg_four_hajar,m_varg_four_gerhajar,
                            m_shikshak_varshik_niyojan,m_varg_vethapatrak,
                            m_bhojan_safal_nasta,m_bhojan_dupar_jevan,m_bhojan_sandhayakal_jevan,m_dbt_cha_labh_sankhya_milalel,m_dbt_cha_labh_sankhya_na_milalel,m_vedkiya_tapashani_niyamit,m_ro_plan_sthiti,m_mindspark_lab,m_karadi_path_jalele_session,m_varg_three_raja,m_varg_four_raja,m_varg_three_aekun,m_varg_four_aekun,
                            m_gharhajar_karmachari_naav,m_raja_karmachari_naav,m_aajari_vidhyarthi_sankhya,m_aajari_naav,m_halchal_karmchari_naav,m_shera_vises_babat_upkram,m_varg_three_hajar_pratiniyukti,m_varg_three_gerhajar_pratiniyukti,m_varg_three_raja_pratiniyukti,m_varg_three_aekun_pratiniyukti,
                            m_varg_four_hajar_pratiniyukti,m_varg_four_gerhajar_pratiniyukti,m_varg_four_raja_pratiniyukti,m_varg_four_aekun_pratiniyukti,m_badli_sutti_nondh,m_saptahik_sutti_nondh,m_vidhyarthi_mrutyu_nondh,
                            m_varg_three_pratiniyukti,m_varg_three_saptahik,m_varg_three_badli_chhutti,m_varg_three_halchal,m_varg_three_akun_final,
                            m_varg_four_pratiniyukti,m_varg_four_saptahik,m_varg_four_badli_chhutti,m_varg_four_halchal,m_varg_four_aekun_final);
                    // enqueue returns at once and runs the request off the main thread. onResponse
                    // or onFailure is called later, on the main thread.
                    call.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            // Stops the spinner before the body is inspected, whichever branch
                            // follows.
                            stopProgress();
                            // A 2xx status with a null body falls to the else branch, just like a
                            // non-2xx status.
                            if (response.isSuccessful() && response.body() != null) {

                                // Only a body whose trimmed text is exactly "1" counts as success.
                                // Any other text, including an empty body, shows the str_error
                                // toast.
                                if (response.body().trim().equals("1")) {
                                   // Opens the success dialog on top. Its OK button finishes this
                                   // activity, so the form is not shown again after a successful
                                   // insert.
                                   showSuccessRegisterDialog(Act_Ashramshala_Inspection_Daily.this,
                                           getResources().getString(R.string.str_Update_Success));
                                } else {
                                    Toast.makeText(Act_Ashramshala_Inspection_Daily.this, getResources().getString(R.string.str_error), Toast.LENGTH_LONG).show();
                                }
                                // The confirmation dialog closes on both outcomes of a readable
                                // response, including the str_error case.
                                dialog.dismiss();
                            } else {
                                // For an unsuccessful HTTP status, the confirmation dialog stays
                                // open. The user can press Yes again to resend the same captured
                                // values.
                                Toast.makeText(Act_Ashramshala_Inspection_Daily.this, getResources().getString(R.string.str_error), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            // A network or conversion failure stops the spinner and closes the
                            // confirmation dialog. The form values remain in their fields, so the
                            // user can submit again from the next button.
                            stopProgress();
                            dialog.dismiss();
                            // Shows the throwable's toString, which is its class name followed by
                            // its message, as a long toast.
                            Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
                catch (Exception e){
                    // Reached if building or enqueueing the call throws synchronously. The spinner
                    // is stopped first, because startProgress has already shown it.
                    stopProgress();
                    Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            }
        });
        // The dialog is displayed only after both listeners are attached.
        dialog.show();
    }
    /**
     * Reports connectivity from the ConnectivityManager's active network. The submit path above
     * does not call it.
     */
    protected boolean isOnline()
    {
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which this method
        // treats as offline.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Connecting counts as online, so a network still being set up returns true even though a
        // request may then fail.
        if (netInfo != null && netInfo.isConnectedOrConnecting())
        {
            return true;
        }
        return false;
    }

    /**
     * Shows a non-cancelable message dialog. Its only exit is the OK button, which also closes
     * this activity.
     */
    @SuppressLint("SetTextI18n")
    public void showSuccessRegisterDialog(Activity activity, String dialog_msg)
    {
        // Built on the activity passed in, which the response handler gives as this activity.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key cannot close this dialog and leave the activity open
        // behind it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_success_dialoge);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Reloads the shared startAnimation field. This replaces the instance the confirmation
        // dialog loaded.
        startAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
        Button btn_success_ok = (Button)dialog.findViewById(R.id.btn_success_ok);
        TextView txt_success_msg = (TextView)dialog.findViewById(R.id.txt_success_msg);
        // The message comes from the caller. The response handler passes the str_Update_Success
        // resource.
        txt_success_msg.setText(dialog_msg);
        LinearLayout ll_success_dialog = (LinearLayout) dialog.findViewById(R.id.ll_success_dialog);
        ll_success_dialog.startAnimation(startAnimation);

        // OK is the only way out of this dialog, and it always ends the screen.
        btn_success_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish is called before dismiss. The dialog is still closed in the same click,
                // so it does not stay attached to a finishing activity.
                finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Creates a new spinner dialog on each call rather than reusing the previous one.
     */
    public  void  startProgress(){
        mProgressDialog = new ProgressDialog(this);
        // The message is a hard-coded literal, unlike the other texts on this screen, which come
        // from string resources.
        mProgressDialog.setMessage("Loading Please Wait........");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so the user cannot dismiss the spinner while a request is pending. Only
        // stopProgress closes it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Requires a prior startProgress call. mProgressDialog is assigned only there, and calling
     * this first throws a NullPointerException.
     */
    public  void  stopProgress(){
        // Dismisses only the most recently created spinner. A second startProgress call before
        // this one would leave the earlier spinner on screen.
        mProgressDialog.dismiss();
    }

    /**
     * Used by both the system back key and the on-screen back icon.
     */
    @Override
    public void onBackPressed() {
        // The default implementation already finishes an activity with no fragments on the back
        // stack. The explicit finish call also ends this screen when super handled the press some
        // other way.
        super.onBackPressed();
        finish();
    }

}
