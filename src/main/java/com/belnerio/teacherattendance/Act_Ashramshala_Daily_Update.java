/*
 * Shows one saved daily inspection record for an ashramshala and lets the user delete it. onCreate
 * loads the logged-in user's ses_ values from the private "MyPrefs" preferences and copies the k_
 * extras from the launching intent into String fields. It then binds the EditTexts, pre-fills each
 * one with its extra, and wires the back and delete controls. Tapping the delete frame opens a
 * confirmation dialog, and confirming sends the record id through the Retrofit ApiInterface while
 * a spinner is shown. A "1" reply stores a flag in preferences and opens a success dialog whose OK
 * button closes the screen. startProgress must run before stopProgress, because stopProgress
 * dismisses the dialog that startProgress creates.
 */
package com.belnerio.teacherattendance;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * The fields fall into three groups: views located in onCreate, ses_ strings loaded from
 * SharedPreferences, and k_ strings copied from the intent extras. The dialogs and the network
 * callback read these fields directly rather than receiving them as parameters.
 */
public class Act_Ashramshala_Daily_Update extends AppCompatActivity {
    ImageView btn_back_press;
    TextView txt_ashramshala_name_head;
    ImageView btn_map_view;

    /**
     * The tap target that starts deletion. Its listener acts only while k_ins_daily_id is
     * non-empty.
     */
    FrameLayout fl_delete_inspection;

    EditText et_patavar_mule, et_patavar_muli, et_patavar_aekun;
    EditText et_hajar_mule, et_hajar_muli, et_hajar_aekun;
    EditText et_gerhajar_mule, et_gerhajar_muli, et_gerhajar_aekun;

    EditText et_varg_three_manjur_pade, et_varg_three_bharleli, et_varg_three_rikt;
    EditText et_varg_three_hajar, et_varg_three_gerhajar;

    EditText et_varg_four_manjur_pade, et_varg_four_bharleli, et_varg_four_rikt;
    EditText et_varg_four_hajar, et_varg_four_gerhajar;

    EditText et_shikshak_varshik_niyojan;
    EditText et_varg_vethapatrak;

    EditText et_bhojan_safal_nasta;
    EditText et_bhojan_dupar_jevan;
    EditText et_bhojan_sandhayakal_jevan;

    EditText et_dbt_cha_labh_sankhya_milalel;
    EditText et_dbt_cha_labh_sankhya_na_milalel;

    EditText et_vedkiya_tapashani_niyamit;
    EditText et_ro_plan_sthiti;
    EditText et_mindspark_lab;
    EditText et_karadi_path_jalele_session;

    EditText et_varg_three_raja, et_varg_four_raja;
    EditText et_varg_three_aekun, et_varg_four_aekun;

    EditText et_gharhajar_karmachari_naav;
    EditText et_raja_karmachari_naav;

    EditText et_aajari_vidhyarthi_sankhya;
    EditText et_aajari_naav;

    EditText et_halchal_karmchari_naav;
    EditText et_shera_vises_babat_upkram;
    ImageView img_rec_profile, img_rec_profile_two, img_rec_profile_three, img_rec_profile_four;
    Button btn_pick_img_edit, btn_pick_img_edit_two, btn_pick_img_edit_three, btn_pick_img_edit_four;
    Button btn_image_add;

    Button btn_job_next;

    private static final int SELECT_PICTURE = 100;

    private Uri mCropImageUri;

    String ba1 = "", ba2 = "", ba_three = "", ba_four = "";

    Bitmap bitmap, bitmap2, bitmap_three, bitmap_four;

    /////////////////////////////////////////// Shared Preference Data ////////////////////////////////////

    ProgressDialog mProgressDialog;
    /**
     * startAnimation is reassigned every time either dialog is built, so it always holds the
     * slide_down animation of the most recently created dialog.
     */
    Animation startAnimation, animBlink;

    /**
     * Name of the private SharedPreferences file. onCreate reads the ses_ session values from it,
     * and a successful delete writes the inspect-status flag back to it.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedpreferences;

    /**
     * These defaults are replaced in onCreate by the stored value, or by "" when the key was never
     * stored, so the ses_ fields stay non-null.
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
    String ses_searvice_start_time = "";
    String ses_searvice_end_time = "";
    String ses_class_three_four = "";
    String ses_designation = "";
    String ses_office_name = "";

    Bundle bundle = null;

    /**
     * Each k_ field is overwritten in onCreate by the intent extra with exactly the same key name.
     * Bundle.getString returns null for a key that is absent.
     */
    String k_ins_daily_id = "";
    String k_apo_id = "";
    String k_depart_id = "";
    String k_department_name = "";
    String k_ashramshala_id = "";
    String k_patavar_mule = "";
    String k_patavar_muli = "";
    String k_patavar_aekun = "";
    String k_hajar_mule = "";
    String k_hajar_muli = "";
    String k_hajar_aekun = "";
    String k_gerhajar_mule = "";
    String k_gerhajar_muli = "";
    String k_gerhajar_aekun = "";
    String k_varg_three_manjur_pade = "";
    String k_varg_three_bharleli = "";
    String k_varg_three_rikt = "";
    String k_varg_three_hajar = "";
    String k_varg_three_gerhajar = "";
    String k_varg_four_manjur_pade = "";

    String k_varg_four_bharleli = "";
    String k_varg_four_rikt = "";
    String k_varg_four_hajar = "";
    String k_varg_four_gerhajar = "";
    String k_shikshak_varshik_niyojan = "";
    String k_varg_vethapatrak = "";

    String k_bhojan_safal_nasta = "";
    String k_bhojan_dupar_jevan = "";
    String k_bhojan_sandhayakal_jevan = "";
    String k_dbt_cha_labh_sankhya_milalel = "";
    String k_dbt_cha_labh_sankhya_na_milalel = "";
    String k_vedkiya_tapashani_niyamit = "";
    String k_ro_plan_sthiti = "";
    String k_mindspark_lab = "";
    String k_karadi_path_jalele_session = "";
    String k_ins_latitude = "", k_ins_longtitude = "";
    String k_ins_location_address = "";
    String k_ashram_latitude = "", k_ashram_longtitude = "";
    String k_ashram_img = "";
    String k_inspect_date = "", k_inspect_datetime = "", k_ins_last_update_datetime = "";
    String k_ashram_img_two = "";
    String k_ashram_img_three = "";
    String k_ashram_img_four = "";
    String k_varg_three_raja = "";
    String k_varg_four_raja = "";
    String k_varg_three_aekun = "";
    String k_varg_four_aekun = "";
    String k_gharhajar_karmachari_naav = "";
    String k_raja_karmachari_naav = "";
    String k_aajari_vidhyarthi_sankhya = "";
    String k_aajari_naav = "";
    String k_halchal_karmchari_naav = "";
    String k_shera_vises_babat_upkram = "";
    String k_office_name = "";
    /**
     * This group and the one after it are read from the bundle further down in onCreate, next to
     * the views they fill.
     */
    String k_varg_three_hajar_pratiniyukti = "";
    String k_varg_three_gerhajar_pratiniyukti = "";
    String k_varg_three_raja_pratiniyukti = "";
    String k_varg_three_aekun_pratiniyukti = "";
    String k_varg_four_hajar_pratiniyukti = "";
    String k_varg_four_gerhajar_pratiniyukti = "";
    String k_varg_four_raja_pratiniyukti = "";
    String k_varg_four_aekun_pratiniyukti = "";
    String k_badli_sutti_nondh = "";
    String k_saptahik_sutti_nondh = "";
    String k_vidhyarthi_mrutyu_nondh = "";
    String k_varg_three_pratiniyukti = "";
    String k_varg_three_saptahik = "";
    String k_varg_three_badli_chhutti = "";
    String k_varg_three_halchal = "";
    String k_varg_three_akun_final = "";
    String k_varg_four_pratiniyukti = "";
    String k_varg_four_saptahik = "";
    String k_varg_four_badli_chhutti = "";
    String k_varg_four_halchal = "";
    String k_varg_four_aekun_final = "";

    EditText et_varg_three_hajar_pratiniyukti;
    EditText et_varg_three_gerhajar_pratiniyukti;
    EditText et_varg_three_raja_pratiniyukti;
    EditText et_varg_three_aekun_pratiniyukti;
    EditText et_varg_four_hajar_pratiniyukti;
    EditText et_varg_four_gerhajar_pratiniyukti;
    EditText et_varg_four_raja_pratiniyukti;
    EditText et_varg_four_aekun_pratiniyukti;
    EditText et_badli_sutti_nondh;
    EditText et_saptahik_sutti_nondh;
    EditText et_vidhyarthi_mrutyu_nondh;

    EditText et_varg_three_pratiniyukti;
    EditText et_varg_three_saptahik;
    EditText et_varg_three_badli_chhutti;
    EditText et_varg_three_halchal;
    EditText et_varg_three_akun_final;
    EditText et_varg_four_pratiniyukti;
    EditText et_varg_four_saptahik;
    EditText et_varg_four_badli_chhutti;
    EditText et_varg_four_halchal;
    EditText et_varg_four_aekun_final;

    String delete_status = "hide";

    /**
     * Built once in onCreate. showConfirmDialogeInspection uses it to issue the delete request.
     */
    ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise those lookups find
        // nothing.
        setContentView(R.layout.activity_act__ashramshala__daily__update);

        // Creates the Retrofit service proxy from the shared client that ApiUrl returns. Its
        // methods return Call objects that still have to be enqueued.
        apiInterface = ApiUrl.getApiClient().create(ApiInterface.class);

        // MODE_PRIVATE keeps the file readable only by this app.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        // Each read falls back to "" when the key is missing.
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
        ses_class_three_four = sharedpreferences.getString("ses_class_three_four", "");
        ses_designation = sharedpreferences.getString("ses_designation", "");
        ses_office_name = sharedpreferences.getString("ses_office_name", "");

        // The extras of the intent that started this screen. Every read below goes through this
        // Bundle without a null check, so the screen must be launched with extras attached.
        bundle = getIntent().getExtras();

        // Identifies the record that the delete request targets. When it is empty, tapping the
        // delete frame has no effect.
        k_ins_daily_id = bundle.getString("k_ins_daily_id");
        k_apo_id = bundle.getString("k_apo_id");
        k_depart_id = bundle.getString("k_depart_id");
        k_department_name = bundle.getString("k_department_name");
        k_ashramshala_id = bundle.getString("k_ashramshala_id");
        k_patavar_mule = bundle.getString("k_patavar_mule");
        k_patavar_muli = bundle.getString("k_patavar_muli");
        k_patavar_aekun = bundle.getString("k_patavar_aekun");
        k_hajar_mule = bundle.getString("k_hajar_mule");
        k_hajar_muli = bundle.getString("k_hajar_muli");
        k_hajar_aekun = bundle.getString("k_hajar_aekun");
        k_gerhajar_mule = bundle.getString("k_gerhajar_mule");
        k_gerhajar_muli = bundle.getString("k_gerhajar_muli");
        k_gerhajar_aekun = bundle.getString("k_gerhajar_aekun");
        k_varg_three_manjur_pade = bundle.getString("k_varg_three_manjur_pade");
        k_varg_three_bharleli = bundle.getString("k_varg_three_bharleli");
        k_varg_three_rikt = bundle.getString("k_varg_three_rikt");
        k_varg_three_hajar = bundle.getString("k_varg_three_hajar");
        k_varg_three_gerhajar = bundle.getString("k_varg_three_gerhajar");
        k_varg_four_manjur_pade = bundle.getString("k_varg_four_manjur_pade");
        k_varg_four_bharleli = bundle.getString("k_varg_four_bharleli");
        k_varg_four_rikt = bundle.getString("k_varg_four_rikt");
        k_varg_four_hajar = bundle.getString("k_varg_four_hajar");
        k_varg_four_gerhajar = bundle.getString("k_varg_four_gerhajar");
        k_shikshak_varshik_niyojan = bundle.getString("k_shikshak_varshik_niyojan");
        k_varg_vethapatrak = bundle.getString("k_varg_vethapatrak");
        k_bhojan_safal_nasta = bundle.getString("k_bhojan_safal_nasta");

        k_bhojan_dupar_jevan = bundle.getString("k_bhojan_dupar_jevan");
        k_bhojan_sandhayakal_jevan = bundle.getString("k_bhojan_sandhayakal_jevan");
        k_dbt_cha_labh_sankhya_milalel = bundle.getString("k_dbt_cha_labh_sankhya_milalel");
        k_dbt_cha_labh_sankhya_na_milalel = bundle.getString("k_dbt_cha_labh_sankhya_na_milalel");
        k_vedkiya_tapashani_niyamit = bundle.getString("k_vedkiya_tapashani_niyamit");
        k_ro_plan_sthiti = bundle.getString("k_ro_plan_sthiti");
        k_mindspark_lab = bundle.getString("k_mindspark_lab");
        k_karadi_path_jalele_session = bundle.getString("k_karadi_path_jalele_session");
        k_ins_latitude = bundle.getString("k_ins_latitude");
        k_ins_longtitude = bundle.getString("k_ins_longtitude");
        k_ins_location_address = bundle.getString("k_ins_location_address");
        k_ashram_latitude = bundle.getString("k_ashram_latitude");
        k_ashram_longtitude = bundle.getString("k_ashram_longtitude");
        k_ashram_img = bundle.getString("k_ashram_img");
        k_inspect_date = bundle.getString("k_inspect_date");
        k_inspect_datetime = bundle.getString("k_inspect_datetime");
        k_ins_last_update_datetime = bundle.getString("k_ins_last_update_datetime");
        k_ashram_img_two = bundle.getString("k_ashram_img_two");
        k_ashram_img_three = bundle.getString("k_ashram_img_three");
        k_ashram_img_four = bundle.getString("k_ashram_img_four");
        k_varg_three_raja = bundle.getString("k_varg_three_raja");
        k_varg_four_raja = bundle.getString("k_varg_four_raja");
        k_varg_three_aekun = bundle.getString("k_varg_three_aekun");
        k_varg_four_aekun = bundle.getString("k_varg_four_aekun");
        k_gharhajar_karmachari_naav = bundle.getString("k_gharhajar_karmachari_naav");
        k_raja_karmachari_naav = bundle.getString("k_raja_karmachari_naav");
        k_aajari_vidhyarthi_sankhya = bundle.getString("k_aajari_vidhyarthi_sankhya");
        k_aajari_naav = bundle.getString("k_aajari_naav");
        k_halchal_karmchari_naav = bundle.getString("k_halchal_karmchari_naav");
        k_shera_vises_babat_upkram = bundle.getString("k_shera_vises_babat_upkram");

        // These eleven views are bound before their values are read from the bundle. The order
        // works because all binding and reading finish before the setText calls that follow.
        et_varg_three_hajar_pratiniyukti = (EditText) findViewById(R.id.et_varg_three_hajar_pratiniyukti);
        et_varg_three_gerhajar_pratiniyukti = (EditText) findViewById(R.id.et_varg_three_gerhajar_pratiniyukti);
        et_varg_three_raja_pratiniyukti = (EditText) findViewById(R.id.et_varg_three_raja_pratiniyukti);
        et_varg_three_aekun_pratiniyukti = (EditText) findViewById(R.id.et_varg_three_aekun_pratiniyukti);
        et_varg_four_hajar_pratiniyukti = (EditText) findViewById(R.id.et_varg_four_hajar_pratiniyukti);
        et_varg_four_gerhajar_pratiniyukti = (EditText) findViewById(R.id.et_varg_four_gerhajar_pratiniyukti);
        et_varg_four_raja_pratiniyukti = (EditText) findViewById(R.id.et_varg_four_raja_pratiniyukti);
        et_varg_four_aekun_pratiniyukti = (EditText) findViewById(R.id.et_varg_four_aekun_pratiniyukti);
        et_badli_sutti_nondh = (EditText) findViewById(R.id.et_badli_sutti_nondh);
        et_saptahik_sutti_nondh = (EditText) findViewById(R.id.et_saptahik_sutti_nondh);
        et_vidhyarthi_mrutyu_nondh = (EditText) findViewById(R.id.et_vidhyarthi_mrutyu_nondh);

        k_varg_three_hajar_pratiniyukti = bundle.getString("k_varg_three_hajar_pratiniyukti");
        k_varg_three_gerhajar_pratiniyukti = bundle.getString("k_varg_three_gerhajar_pratiniyukti");
        k_varg_three_raja_pratiniyukti = bundle.getString("k_varg_three_raja_pratiniyukti");
        k_varg_three_aekun_pratiniyukti = bundle.getString("k_varg_three_aekun_pratiniyukti");
        k_varg_four_hajar_pratiniyukti = bundle.getString("k_varg_four_hajar_pratiniyukti");
        k_varg_four_gerhajar_pratiniyukti = bundle.getString("k_varg_four_gerhajar_pratiniyukti");
        k_varg_four_raja_pratiniyukti = bundle.getString("k_varg_four_raja_pratiniyukti");
        k_varg_four_aekun_pratiniyukti = bundle.getString("k_varg_four_aekun_pratiniyukti");
        k_badli_sutti_nondh = bundle.getString("k_badli_sutti_nondh");
        k_saptahik_sutti_nondh = bundle.getString("k_saptahik_sutti_nondh");
        k_vidhyarthi_mrutyu_nondh = bundle.getString("k_vidhyarthi_mrutyu_nondh");

        k_varg_three_pratiniyukti = bundle.getString("k_varg_three_pratiniyukti");
        k_varg_three_saptahik = bundle.getString("k_varg_three_saptahik");
        k_varg_three_badli_chhutti = bundle.getString("k_varg_three_badli_chhutti");
        k_varg_three_halchal = bundle.getString("k_varg_three_halchal");
        k_varg_three_akun_final = bundle.getString("k_varg_three_akun_final");
        k_varg_four_pratiniyukti = bundle.getString("k_varg_four_pratiniyukti");
        k_varg_four_saptahik = bundle.getString("k_varg_four_saptahik");
        k_varg_four_badli_chhutti = bundle.getString("k_varg_four_badli_chhutti");
        k_varg_four_halchal = bundle.getString("k_varg_four_halchal");
        k_varg_four_aekun_final = bundle.getString("k_varg_four_aekun_final");

        // Used only to build the header text at the end of onCreate.
        k_office_name = bundle.getString("k_office_name");

        et_varg_three_pratiniyukti = (EditText) findViewById(R.id.et_varg_three_pratiniyukti);
        et_varg_three_saptahik = (EditText) findViewById(R.id.et_varg_three_saptahik);
        et_varg_three_badli_chhutti = (EditText) findViewById(R.id.et_varg_three_badli_chhutti);
        et_varg_three_halchal = (EditText) findViewById(R.id.et_varg_three_halchal);
        et_varg_three_akun_final = (EditText) findViewById(R.id.et_varg_three_akun_final);

        // Each field is pre-filled with the value passed in. No method in this class reads an
        // EditText back.
        et_varg_three_pratiniyukti.setText(k_varg_three_pratiniyukti);
        et_varg_three_saptahik.setText(k_varg_three_saptahik);
        et_varg_three_badli_chhutti.setText(k_varg_three_badli_chhutti);
        et_varg_three_halchal.setText(k_varg_three_halchal);
        et_varg_three_akun_final.setText(k_varg_three_akun_final);


        et_varg_four_pratiniyukti = (EditText) findViewById(R.id.et_varg_four_pratiniyukti);
        et_varg_four_saptahik = (EditText) findViewById(R.id.et_varg_four_saptahik);
        et_varg_four_badli_chhutti = (EditText) findViewById(R.id.et_varg_four_badli_chhutti);
        et_varg_four_halchal = (EditText) findViewById(R.id.et_varg_four_halchal);
        et_varg_four_aekun_final = (EditText) findViewById(R.id.et_varg_four_aekun_final);

        et_varg_four_pratiniyukti.setText(k_varg_four_pratiniyukti);
        et_varg_four_saptahik.setText(k_varg_four_saptahik);
        et_varg_four_badli_chhutti.setText(k_varg_four_badli_chhutti);
        et_varg_four_halchal.setText(k_varg_four_halchal);
        et_varg_four_aekun_final.setText(k_varg_four_aekun_final);

        et_varg_three_hajar_pratiniyukti.setText(k_varg_three_hajar_pratiniyukti);
        et_varg_three_gerhajar_pratiniyukti.setText(k_varg_three_gerhajar_pratiniyukti);
        et_varg_three_raja_pratiniyukti.setText(k_varg_three_raja_pratiniyukti);
        et_varg_three_aekun_pratiniyukti.setText(k_varg_three_aekun_pratiniyukti);
        et_varg_four_hajar_pratiniyukti.setText(k_varg_four_hajar_pratiniyukti);
        et_varg_four_gerhajar_pratiniyukti.setText(k_varg_four_gerhajar_pratiniyukti);
        et_varg_four_raja_pratiniyukti.setText(k_varg_four_raja_pratiniyukti);
        et_varg_four_aekun_pratiniyukti.setText(k_varg_four_aekun_pratiniyukti);
        et_badli_sutti_nondh.setText(k_badli_sutti_nondh);
        et_saptahik_sutti_nondh.setText(k_saptahik_sutti_nondh);
        et_vidhyarthi_mrutyu_nondh.setText(k_vidhyarthi_mrutyu_nondh);

        fl_delete_inspection = findViewById(R.id.fl_delete_inspection);

        // The listener passes the current k_ins_daily_id to the confirmation dialog. The actual
        // request is sent only after the user confirms there.
        fl_delete_inspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty id means there is no record to delete, so the tap is ignored.
                if (!k_ins_daily_id.equals("")) {
                    showConfirmDialogeInspection(Act_Ashramshala_Daily_Update.this, k_ins_daily_id);
                }
            }
        });

        // Without the casts used above, findViewById infers the view type from the field it is
        // assigned to.
        btn_back_press = findViewById(R.id.btn_back_press);
        btn_map_view = findViewById(R.id.btn_map_view);
        et_patavar_mule = findViewById(R.id.et_patavar_mule);
        et_patavar_muli = findViewById(R.id.et_patavar_muli);
        et_patavar_aekun = findViewById(R.id.et_patavar_aekun);
        et_hajar_mule = findViewById(R.id.et_hajar_mule);
        et_hajar_muli = findViewById(R.id.et_hajar_muli);
        et_hajar_aekun = findViewById(R.id.et_hajar_aekun);
        et_gerhajar_mule = findViewById(R.id.et_gerhajar_mule);
        et_gerhajar_muli = findViewById(R.id.et_gerhajar_muli);
        et_gerhajar_aekun = findViewById(R.id.et_gerhajar_aekun);

        et_patavar_mule.setText(k_patavar_mule);
        et_patavar_muli.setText(k_patavar_muli);
        et_patavar_aekun.setText(k_patavar_aekun);
        et_hajar_mule.setText(k_hajar_mule);
        et_hajar_muli.setText(k_hajar_muli);
        et_hajar_aekun.setText(k_hajar_aekun);
        et_gerhajar_mule.setText(k_gerhajar_mule);
        et_gerhajar_muli.setText(k_gerhajar_muli);
        et_gerhajar_aekun.setText(k_gerhajar_aekun);

        et_varg_three_manjur_pade = findViewById(R.id.et_varg_three_manjur_pade);
        et_varg_three_bharleli = findViewById(R.id.et_varg_three_bharleli);
        et_varg_three_rikt = findViewById(R.id.et_varg_three_rikt);
        et_varg_three_hajar = findViewById(R.id.et_varg_three_hajar);
        et_varg_three_gerhajar = findViewById(R.id.et_varg_three_gerhajar);

        et_varg_three_manjur_pade.setText(k_varg_three_manjur_pade);
        et_varg_three_bharleli.setText(k_varg_three_bharleli);
        et_varg_three_rikt.setText(k_varg_three_rikt);
        et_varg_three_hajar.setText(k_varg_three_hajar);
        et_varg_three_gerhajar.setText(k_varg_three_gerhajar);

        et_varg_four_manjur_pade = findViewById(R.id.et_varg_four_manjur_pade);
        et_varg_four_bharleli = findViewById(R.id.et_varg_four_bharleli);
        et_varg_four_rikt = findViewById(R.id.et_varg_four_rikt);
        et_varg_four_hajar = findViewById(R.id.et_varg_four_hajar);
        et_varg_four_gerhajar = findViewById(R.id.et_varg_four_gerhajar);

        et_varg_four_manjur_pade.setText(k_varg_four_manjur_pade);
        et_varg_four_bharleli.setText(k_varg_four_bharleli);
        et_varg_four_rikt.setText(k_varg_four_rikt);
        et_varg_four_hajar.setText(k_varg_four_hajar);
        et_varg_four_gerhajar.setText(k_varg_four_gerhajar);

        // The halchal and shera views are located here but filled further down, after the aajari
        // fields.
        et_shikshak_varshik_niyojan = findViewById(R.id.et_shikshak_varshik_niyojan);
        et_varg_vethapatrak = findViewById(R.id.et_varg_vethapatrak);
        et_bhojan_safal_nasta = findViewById(R.id.et_bhojan_safal_nasta);
        et_bhojan_dupar_jevan = findViewById(R.id.et_bhojan_dupar_jevan);
        et_bhojan_sandhayakal_jevan = findViewById(R.id.et_bhojan_sandhayakal_jevan);
        et_halchal_karmchari_naav = findViewById(R.id.et_halchal_karmchari_naav);
        et_shera_vises_babat_upkram = findViewById(R.id.et_shera_vises_babat_upkram);

        et_shikshak_varshik_niyojan.setText(k_shikshak_varshik_niyojan);
        et_varg_vethapatrak.setText(k_varg_vethapatrak);
        et_bhojan_safal_nasta.setText(k_bhojan_safal_nasta);
        et_bhojan_dupar_jevan.setText(k_bhojan_dupar_jevan);
        et_bhojan_sandhayakal_jevan.setText(k_bhojan_sandhayakal_jevan);

        et_dbt_cha_labh_sankhya_milalel = findViewById(R.id.et_dbt_cha_labh_sankhya_milalel);
        et_dbt_cha_labh_sankhya_na_milalel = findViewById(R.id.et_dbt_cha_labh_sankhya_na_milalel);
        et_vedkiya_tapashani_niyamit = findViewById(R.id.et_vedkiya_tapashani_niyamit);
        et_ro_plan_sthiti = findViewById(R.id.et_ro_plan_sthiti);
        et_mindspark_lab = findViewById(R.id.et_mindspark_lab);
        et_karadi_path_jalele_session = findViewById(R.id.et_karadi_path_jalele_session);

        et_dbt_cha_labh_sankhya_milalel.setText(k_dbt_cha_labh_sankhya_milalel);
        et_dbt_cha_labh_sankhya_na_milalel.setText(k_dbt_cha_labh_sankhya_na_milalel);
        et_vedkiya_tapashani_niyamit.setText(k_vedkiya_tapashani_niyamit);
        et_ro_plan_sthiti.setText(k_ro_plan_sthiti);
        et_mindspark_lab.setText(k_mindspark_lab);
        et_karadi_path_jalele_session.setText(k_karadi_path_jalele_session);

        et_varg_three_raja = findViewById(R.id.et_varg_three_raja);
        et_varg_four_raja = findViewById(R.id.et_varg_four_raja);
        et_varg_three_aekun = findViewById(R.id.et_varg_three_aekun);
        et_varg_four_aekun = findViewById(R.id.et_varg_four_aekun);
        et_gharhajar_karmachari_naav = findViewById(R.id.et_gharhajar_karmachari_naav);
        et_raja_karmachari_naav = findViewById(R.id.et_raja_karmachari_naav);

        et_varg_three_raja.setText(k_varg_three_raja);
        et_varg_four_raja.setText(k_varg_four_raja);
        et_varg_three_aekun.setText(k_varg_three_aekun);
        et_varg_four_aekun.setText(k_varg_four_aekun);
        et_gharhajar_karmachari_naav.setText(k_gharhajar_karmachari_naav);
        et_raja_karmachari_naav.setText(k_raja_karmachari_naav);

        et_aajari_vidhyarthi_sankhya = findViewById(R.id.et_aajari_vidhyarthi_sankhya);
        et_aajari_naav = findViewById(R.id.et_aajari_naav);

        et_aajari_vidhyarthi_sankhya.setText(k_aajari_vidhyarthi_sankhya);
        et_aajari_naav.setText(k_aajari_naav);

        et_halchal_karmchari_naav.setText(k_halchal_karmchari_naav);
        et_shera_vises_babat_upkram.setText(k_shera_vises_babat_upkram);

        img_rec_profile = findViewById(R.id.img_rec_profile);
        img_rec_profile_two = findViewById(R.id.img_rec_profile_two);
        img_rec_profile_three = findViewById(R.id.img_rec_profile_three);
        img_rec_profile_four = findViewById(R.id.img_rec_profile_four);
        btn_pick_img_edit = findViewById(R.id.btn_pick_img_edit);
        btn_pick_img_edit_two = findViewById(R.id.btn_pick_img_edit_two);
        btn_pick_img_edit_three = findViewById(R.id.btn_pick_img_edit_three);
        btn_pick_img_edit_four = findViewById(R.id.btn_pick_img_edit_four);

        btn_job_next = findViewById(R.id.btn_job_next);

        txt_ashramshala_name_head = findViewById(R.id.txt_ashramshala_name_head);

        // The header reads as the localized str_Ashramshala label, then " : ", then the office
        // name. A missing k_office_name extra is null, and string concatenation turns it into the
        // text "null".
        txt_ashramshala_name_head.setText(getResources().getString(R.string.str_Ashramshala) + " : " + k_office_name);

        // The back arrow goes through onBackPressed, so it leaves the screen the same way the
        // success dialog's OK button does.
        btn_back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }


    /**
     * Builds and shows a modal Yes/Cancel dialog. Yes dismisses the dialog, shows the spinner and
     * enqueues the delete for m_ins_daily_id. The reply is handled later in Retrofit's callbacks,
     * which Retrofit on Android delivers on the main thread, so they can show Toasts and dialogs
     * directly.
     */
    public void showConfirmDialogeInspection(Activity activity, String m_ins_daily_id) {

        final Dialog dialog = new Dialog(activity);
        // requestWindowFeature must be called before setContentView, or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelable off, neither the back key nor a tap outside closes the dialog. Only the
        // two buttons can.
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.layout_confirm_dialog);

        // A transparent window lets the layout's own background shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        startAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);

        AppCompatButton btn_ok = (AppCompatButton) dialog.findViewById(R.id.btn_yes);

        AppCompatButton btn_cancel = (AppCompatButton) dialog.findViewById(R.id.btn_cancel);

        LinearLayout ll_success_dialog = (LinearLayout) dialog.findViewById(R.id.ll_success_dialog);

        // The slide-down animation is attached before show(), so it plays as the dialog appears.
        ll_success_dialog.startAnimation(startAnimation);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog is closed before the request starts, so the spinner is the
                // only modal on screen while it waits.
                dialog.dismiss();

                // The try covers only building and enqueuing the call. Anything thrown later
                // inside the callbacks is not caught here.
                try {

                    // The spinner must exist before enqueue, because every callback path calls
                    // stopProgress, which dismisses mProgressDialog.
                    startProgress();

                    // The id comes from the delete frame's listener, which passes k_ins_daily_id.
                    Call<String> call = apiInterface.ashramshala_inspection_daily_delete(m_ins_daily_id);
                    // enqueue returns at once. The result arrives in onResponse or onFailure,
                    // never both.
                    call.enqueue(new Callback<String>() {

                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {

                            // The spinner is stopped first, so it closes on every response path,
                            // including an HTTP error or a null body.
                            stopProgress();

                            // isSuccessful is true only for 2xx codes. Any other status falls
                            // through to the generic str_error Toast.
                            if (response.isSuccessful()) {
                                // A null body (for example a 204 response) is skipped; an empty
                                // one is caught by the trimmed checks below.
                                if (response.body() != null) {
                                    String result = response.body();

                                    // The reply is compared after trimming, so "1\n" counts as
                                    // success. A reply of "0" or a blank reply shows
                                    // str_invalid_input, "1" means deleted, and any other text
                                    // shows str_error.
                                    if (result.trim().equals("0")) {
                                        Toast.makeText(Act_Ashramshala_Daily_Update.this, getResources().getString(R.string.str_invalid_input), Toast.LENGTH_LONG).show();
                                    } else if (result.trim().equals("")) {
                                        Toast.makeText(Act_Ashramshala_Daily_Update.this, getResources().getString(R.string.str_invalid_input), Toast.LENGTH_LONG).show();
                                    } else if (result.trim().equals("1")) {

                                        // Stores ses_ashram_inspect_status = "Yes" in the same
                                        // preferences file. commit writes synchronously, so the
                                        // value is saved before the success dialog appears.
                                        SharedPreferences.Editor editor = sharedpreferences.edit();
                                        editor.putString("ses_ashram_inspect_status", "Yes");
                                        editor.commit();

                                        // The success dialog keeps the screen open until its OK
                                        // button is pressed.
                                        showSuccessRegisterDialog(Act_Ashramshala_Daily_Update.this, getResources().getString(R.string.str_Success_Delete));
                                    } else {
                                        Toast.makeText(Act_Ashramshala_Daily_Update.this, getResources().getString(R.string.str_error), Toast.LENGTH_LONG).show();
                                    }

                                    // The confirm dialog was already dismissed when Yes was
                                    // tapped, so this call leaves it closed.
                                    dialog.dismiss();

                                }
                            } else {
                                // Reached for non-2xx replies. The server's text is not shown in
                                // this case.
                                Toast.makeText(Act_Ashramshala_Daily_Update.this, getResources().getString(R.string.str_error), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            // Called for transport failures, such as no network or a timeout, and
                            // for failures to convert the body to a String. The raw Throwable text
                            // is shown to the user.
                            stopProgress();
                            dialog.dismiss();
                            Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
                        }
                    });


                } catch (Exception e) {
                    // Handles exceptions thrown while building or enqueuing the call. The spinner
                    // was already started, so it is stopped here too.
                    stopProgress();
                    Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            }
        });


        // Only the Yes and Cancel buttons close this dialog, because it is not cancelable.
        dialog.show();

    }

    /**
     * Shows a non-cancelable message dialog with one OK button. Pressing OK is the only way out,
     * and it also closes this activity.
     */
    public void showSuccessRegisterDialog(Activity activity, String dialog_msg) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.layout_success_dialoge);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // This call replaces the shared startAnimation field with a fresh slide_down animation.
        startAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_down);

        Button btn_success_ok = (Button) dialog.findViewById(R.id.btn_success_ok);

        TextView txt_success_msg = (TextView) dialog.findViewById(R.id.txt_success_msg);

        // Shows the caller's text. The delete flow passes the localized str_Success_Delete string.
        txt_success_msg.setText(dialog_msg);

        LinearLayout ll_success_dialog = (LinearLayout) dialog.findViewById(R.id.ll_success_dialog);

        ll_success_dialog.startAnimation(startAnimation);

        btn_success_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves the screen through onBackPressed, then dismisses the dialog it was
                // showing.
                onBackPressed();
                dialog.dismiss();
            }
        });


        dialog.show();

    }

    ////////////////////////////////////////////////// Common Functions ////////////////////////////////
    public void startProgress() {

        // A new ProgressDialog is created on every call and replaces the reference in
        // mProgressDialog. Each start therefore needs its stop before the next start, or the
        // earlier spinner stays on screen with nothing left to dismiss it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Loading Please Wait........");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so the user cannot close the spinner. Only stopProgress does.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Requires a prior startProgress. Before the first start, mProgressDialog is null and dismiss
     * would throw a NullPointerException.
     */
    public void stopProgress() {
        mProgressDialog.dismiss();
    }

    /**
     * Shared exit path for the back arrow and the success dialog's OK button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();

    }

}
