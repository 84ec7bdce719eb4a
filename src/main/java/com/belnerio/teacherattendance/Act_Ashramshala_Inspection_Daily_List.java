/*
 * Lists one employee's daily inspections for a month by overriding the parent's loader. It fills
 * the inherited recycler view with four columns per row, and passes every field of a tapped row to
 * the update screen as separate string extras. On each resume, a short delayed check of a
 * shared-preference flag decides whether to reload. The flag is cleared after each check.
 */
package com.belnerio.teacherattendance;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The head master's daily inspections of one month: Act_Monthly_Report's screen and month picker,
 * listing fetch_ashramshala_inspection_daily; a row opens Act_Ashramshala_Daily_Update, and the
 * list reloads after a delete there ("ses_ashram_inspect_status").
 */
public class Act_Ashramshala_Inspection_Daily_List extends Act_Monthly_Report {

    /**
     * Delay in milliseconds between onResume and the reload-flag check.
     */
    private final int SPLASH_DISPLAY_LENGTH = 40;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.txt_head_title)).setText("Inspection List");
    }

    /**
     * Overrides the parent's loader, so this screen loads inspections wherever the parent loads
     * its report, and onResume below calls it too. The arguments are the employee id and the month
     * text from the inherited month field.
     */
    @Override
    public void getAttendaceSummary(String m_emp_id, String m_attendace_month) {
        // The spinner is hidden again in both callbacks, so every started load ends with it gone.
        progress_attendace_summary.setVisibility(View.VISIBLE);
        Call<List<Cl_fetch_ashramshala_inspection_daily>> call = apiInterface.fetch_ashramshala_inspection_daily(m_emp_id, m_attendace_month);
        call.enqueue(new Callback<List<Cl_fetch_ashramshala_inspection_daily>>() {
            @Override
            public void onResponse(Call<List<Cl_fetch_ashramshala_inspection_daily>> call, Response<List<Cl_fetch_ashramshala_inspection_daily>> response) {
                progress_attendace_summary.setVisibility(View.GONE);
                final List<Cl_fetch_ashramshala_inspection_daily> hl = response.body();
                // A null body, as after a non-2xx reply, leaves the list and the not-found view as
                // they were; only the spinner is hidden.
                if (hl == null) {
                    return;
                }
                int hl_count = hl.size();
                // An empty list shows the not-found overlay; for example 3 rows hide it, and 0
                // rows show it over an empty list.
                fl_data_not_found.setVisibility(hl_count > 0 ? View.GONE : View.VISIBLE);
                // Four parallel arrays, where index i holds row i of hl; the adapter gets only
                // these columns, while the full row stays in hl for the click handler.
                String[] ins_daily_id = new String[hl_count];
                String[] office_name = new String[hl_count];
                String[] office_address = new String[hl_count];
                String[] inspect_datetime = new String[hl_count];
                for (int i = 0; i < hl_count; i++) {
                    ins_daily_id[i] = hl.get(i).getIns_daily_id();
                    office_name[i] = hl.get(i).getOffice_name();
                    office_address[i] = hl.get(i).getOffice_address();
                    inspect_datetime[i] = hl.get(i).getInspect_datetime();
                }
                // A new layout manager and adapter on each load, so a reload replaces the whole
                // list rather than adding to it.
                rv_attendace_summary.setLayoutManager(new LinearLayoutManager(Act_Ashramshala_Inspection_Daily_List.this));
                rv_attendace_summary.setAdapter(new Ad_Ashramshala_Inspection_List(Act_Ashramshala_Inspection_Daily_List.this,
                        ins_daily_id, office_name, office_address, inspect_datetime, new Ad_Ashramshala_Inspection_List.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // pos indexes the same hl that built the adapter's arrays, so row
                        // positions line up; hl is captured final from this response only.
                        Cl_fetch_ashramshala_inspection_daily row = hl.get(pos);
                        Intent intent = new Intent(Act_Ashramshala_Inspection_Daily_List.this, Act_Ashramshala_Daily_Update.class);
                        // The opened screen gets the row only through these "k_"-prefixed string
                        // extras, one per field; nothing is fetched again here, and each key name
                        // is the link between the two screens.
                        intent.putExtra("k_ins_daily_id", row.getIns_daily_id());
                        intent.putExtra("k_patavar_mule", row.getPatavar_mule());
                        intent.putExtra("k_patavar_muli", row.getPatavar_muli());
                        intent.putExtra("k_patavar_aekun", row.getPatavar_aekun());
                        intent.putExtra("k_hajar_mule", row.getHajar_mule());
                        intent.putExtra("k_hajar_muli", row.getHajar_muli());
                        intent.putExtra("k_hajar_aekun", row.getHajar_aekun());
                        intent.putExtra("k_gerhajar_mule", row.getGerhajar_mule());
                        intent.putExtra("k_gerhajar_muli", row.getGerhajar_muli());
                        intent.putExtra("k_gerhajar_aekun", row.getGerhajar_aekun());
                        intent.putExtra("k_varg_three_manjur_pade", row.getVarg_three_manjur_pade());
                        intent.putExtra("k_varg_three_bharleli", row.getVarg_three_bharleli());
                        intent.putExtra("k_varg_three_rikt", row.getVarg_three_rikt());
                        intent.putExtra("k_varg_three_hajar", row.getVarg_three_hajar());
                        intent.putExtra("k_varg_three_gerhajar", row.getVarg_three_gerhajar());
                        intent.putExtra("k_varg_four_manjur_pade", row.getVarg_four_manjur_pade());
                        intent.putExtra("k_varg_four_bharleli", row.getVarg_four_bharleli());
                        intent.putExtra("k_varg_four_rikt", row.getVarg_four_rikt());
                        intent.putExtra("k_varg_four_hajar", row.getVarg_four_hajar());
                        intent.putExtra("k_varg_four_gerhajar", row.getVarg_four_gerhajar());
                        intent.putExtra("k_shikshak_varshik_niyojan", row.getShikshak_varshik_niyojan());
                        intent.putExtra("k_varg_vethapatrak", row.getVarg_vethapatrak());
                        intent.putExtra("k_bhojan_safal_nasta", row.getBhojan_safal_nasta());
                        intent.putExtra("k_bhojan_dupar_jevan", row.getBhojan_dupar_jevan());
                        intent.putExtra("k_bhojan_sandhayakal_jevan", row.getBhojan_sandhayakal_jevan());
                        intent.putExtra("k_dbt_cha_labh_sankhya_milalel", row.getDbt_cha_labh_sankhya_milalel());
                        intent.putExtra("k_dbt_cha_labh_sankhya_na_milalel", row.getDbt_cha_labh_sankhya_na_milalel());
                        intent.putExtra("k_vedkiya_tapashani_niyamit", row.getVedkiya_tapashani_niyamit());
                        intent.putExtra("k_ro_plan_sthiti", row.getRo_plan_sthiti());
                        intent.putExtra("k_mindspark_lab", row.getMindspark_lab());
                        intent.putExtra("k_karadi_path_jalele_session", row.getKaradi_path_jalele_session());
                        // Both the inspector's recorded position and the ashram's stored
                        // coordinates are passed, with the address text.
                        intent.putExtra("k_ins_latitude", row.getIns_latitude());
                        intent.putExtra("k_ins_longtitude", row.getIns_longtitude());
                        intent.putExtra("k_ins_location_address", row.getIns_location_address());
                        intent.putExtra("k_ashram_latitude", row.getAshram_latitude());
                        intent.putExtra("k_ashram_longtitude", row.getAshram_longtitude());
                        // The four image fields are passed as the strings the server sent.
                        intent.putExtra("k_ashram_img", row.getAshram_img());
                        intent.putExtra("k_inspect_date", row.getInspect_date());
                        intent.putExtra("k_inspect_datetime", row.getInspect_datetime());
                        intent.putExtra("k_ins_last_update_datetime", row.getIns_last_update_datetime());
                        intent.putExtra("k_ashram_img_two", row.getAshram_img_two());
                        intent.putExtra("k_ashram_img_three", row.getAshram_img_three());
                        intent.putExtra("k_ashram_img_four", row.getAshram_img_four());
                        intent.putExtra("k_varg_three_raja", row.getVarg_three_raja());
                        intent.putExtra("k_varg_four_raja", row.getVarg_four_raja());
                        intent.putExtra("k_varg_three_aekun", row.getVarg_three_aekun());
                        intent.putExtra("k_varg_four_aekun", row.getVarg_four_aekun());
                        intent.putExtra("k_gharhajar_karmachari_naav", row.getGharhajar_karmachari_naav());
                        intent.putExtra("k_raja_karmachari_naav", row.getRaja_karmachari_naav());
                        intent.putExtra("k_aajari_vidhyarthi_sankhya", row.getAajari_vidhyarthi_sankhya());
                        intent.putExtra("k_aajari_naav", row.getAajari_naav());
                        intent.putExtra("k_halchal_karmchari_naav", row.getHalchal_karmchari_naav());
                        intent.putExtra("k_shera_vises_babat_upkram", row.getShera_vises_babat_upkram());
                        intent.putExtra("k_varg_three_hajar_pratiniyukti", row.getVarg_three_hajar_pratiniyukti());
                        intent.putExtra("k_varg_three_gerhajar_pratiniyukti", row.getVarg_three_gerhajar_pratiniyukti());
                        intent.putExtra("k_varg_three_raja_pratiniyukti", row.getVarg_three_raja_pratiniyukti());
                        intent.putExtra("k_varg_three_aekun_pratiniyukti", row.getVarg_three_aekun_pratiniyukti());
                        intent.putExtra("k_varg_four_hajar_pratiniyukti", row.getVarg_four_hajar_pratiniyukti());
                        intent.putExtra("k_varg_four_gerhajar_pratiniyukti", row.getVarg_four_gerhajar_pratiniyukti());
                        intent.putExtra("k_varg_four_raja_pratiniyukti", row.getVarg_four_raja_pratiniyukti());
                        intent.putExtra("k_varg_four_aekun_pratiniyukti", row.getVarg_four_aekun_pratiniyukti());
                        intent.putExtra("k_badli_sutti_nondh", row.getBadli_sutti_nondh());
                        intent.putExtra("k_saptahik_sutti_nondh", row.getSaptahik_sutti_nondh());
                        intent.putExtra("k_vidhyarthi_mrutyu_nondh", row.getVidhyarthi_mrutyu_nondh());
                        intent.putExtra("k_varg_three_pratiniyukti", row.getVarg_three_pratiniyukti());
                        intent.putExtra("k_varg_three_saptahik", row.getVarg_three_saptahik());
                        intent.putExtra("k_varg_three_badli_chhutti", row.getVarg_three_badli_chhutti());
                        intent.putExtra("k_varg_three_halchal", row.getVarg_three_halchal());
                        intent.putExtra("k_varg_three_akun_final", row.getVarg_three_akun_final());
                        intent.putExtra("k_varg_four_pratiniyukti", row.getVarg_four_pratiniyukti());
                        intent.putExtra("k_varg_four_saptahik", row.getVarg_four_saptahik());
                        intent.putExtra("k_varg_four_badli_chhutti", row.getVarg_four_badli_chhutti());
                        intent.putExtra("k_varg_four_halchal", row.getVarg_four_halchal());
                        intent.putExtra("k_varg_four_aekun_final", row.getVarg_four_aekun_final());
                        intent.putExtra("k_office_name", row.getOffice_name());
                        // The list is not refreshed here; a later change comes back through the
                        // "ses_ashram_inspect_status" flag in onResume.
                        startActivity(intent);
                    }

                    // Long press is required by the listener interface and does nothing here.
                    @Override
                    public void onItemLongPress(int position) {
                    }
                }));
            }

            @Override
            public void onFailure(Call<List<Cl_fetch_ashramshala_inspection_daily>> call, Throwable t) {
                progress_attendace_summary.setVisibility(View.GONE);
                // Shows the exception text; the list keeps whatever it showed before.
                Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Runs on the first open as well as on every return from the update screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Handler() binds to the main thread's looper here, so run() can touch views; it fires
        // SPLASH_DISPLAY_LENGTH ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only the exact string "Yes" triggers a reload; the default "" for an unset key
                // does not.
                if (sharedpreferences.getString("ses_ashram_inspect_status", "").equals("Yes")) {
                    if (isOnline()) {
                        // Reloads whichever month is currently in the field, not necessarily the
                        // one shown before leaving.
                        getAttendaceSummary(ses_emp_id, et_attendace_month.getText().toString());
                    } else {
                        Toast.makeText(Act_Ashramshala_Inspection_Daily_List.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                    // The flag is cleared in both branches, so a return while offline shows the
                    // toast and does not retry on the next resume.
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("ses_ashram_inspect_status", "");
                    editor.commit();
                }
            }
        }, SPLASH_DISPLAY_LENGTH);
    }
}
