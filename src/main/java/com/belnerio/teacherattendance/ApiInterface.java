/*
 * Declares the app's server endpoints for Retrofit, which builds an implementation of this
 * interface at runtime. Every method is a form-encoded POST: its @Field names become the body
 * keys, and its path is resolved against the base URL of the Retrofit instance. Methods returning
 * Call<String> hand back the reply as text, while the List-typed ones need a converter that turns
 * the reply into lists of the Cl_ classes. Nothing is sent until the returned Call is executed or
 * enqueued, and each Call can run only once.
 */
package com.belnerio.teacherattendance;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("login_emp.php")
    Call<String> login_emp(@Field("s_emp_contact") String s_emp_contact
            ,@Field("s_emp_password") String s_emp_password
            ,@Field("s_IMEINumber") String s_IMEINumber);

    /**
     * This endpoint takes only the contact number, and its reply comes back as plain text.
     */
    @FormUrlEncoded
    @POST("send_otp.php")
    Call<String> send_otp(@Field("s_contact_number") String s_contact_number);

    /**
     * emp_login_fetch and emp_login_fetch_profile send the same s_emp_id form and parse into the
     * same Cl_emp_login_fetch list. Only the PHP path differs.
     */
    @FormUrlEncoded
    @POST("emp_login_fetch.php")
    Call<List<Cl_emp_login_fetch>> emp_login_fetch(@Field("s_emp_id") String s_emp_id);

    @FormUrlEncoded
    @POST("emp_login_fetch_profile.php")
    Call<List<Cl_emp_login_fetch>> emp_login_fetch_profile(@Field("s_emp_id") String s_emp_id);

    /**
     * The reply is parsed into a list of Cl_fetch_office, one element per entry the server
     * returns.
     */
    @FormUrlEncoded
    @POST("fetch_office.php")
    Call<List<Cl_fetch_office>> fetch_office(@Field("s_emp_id") String s_emp_id);

    @FormUrlEncoded
    @POST("emp_attendace_insert.php")
    Call<String> emp_attendace_insert(@Field("s_emp_id") String s_emp_id
            ,@Field("s_office_id") String s_office_id
            ,@Field("s_cur_latitude") String s_cur_latitude
            ,@Field("s_cur_longtitude") String s_cur_longtitude
            ,@Field("s_current_address") String s_current_address
            ,@Field("s_place_lat") String s_place_lat
            ,@Field("s_place_long") String s_place_long
            ,@Field("s_salary") String s_salary
            ,@Field("s_atten_type") String s_atten_type
            ,@Field("s_versionName") String s_versionName
            ,@Field("s_class_three_four") String s_class_three_four);

    /**
     * Mark-out sends the current location and s_class_three_four, but none of the place
     * coordinates, attendance type, salary or version that the insert sends.
     */
    @FormUrlEncoded
    @POST("update_mark_out_attendace.php")
    Call<String> update_mark_out_attendace(@Field("s_emp_id") String s_emp_id
            ,@Field("s_office_id") String s_office_id
            ,@Field("s_cur_latitude") String s_cur_latitude
            ,@Field("s_cur_longtitude") String s_cur_longtitude
            ,@Field("s_current_address") String s_current_address
            ,@Field("s_class_three_four") String s_class_three_four);

    /**
     * s_img_one travels as an ordinary form string rather than a multipart file, so whatever
     * represents the image must already be text.
     */
    @FormUrlEncoded
    @POST("remarks_add.php")
    Call<String> remarks_add(@Field("s_emp_id") String s_emp_id
            ,@Field("s_remarks") String s_remarks
            ,@Field("s_cur_latitude") String s_cur_latitude
            ,@Field("s_cur_longtitude") String s_cur_longtitude
            ,@Field("s_current_address") String s_current_address
            ,@Field("s_img_one") String s_img_one);

    /**
     * Remarks are fetched per employee id and parsed into Cl_remarks_fetch items.
     */
    @FormUrlEncoded
    @POST("remarks_fetch.php")
    Call<List<Cl_remarks_fetch>> remarks_fetch(@Field("s_emp_id") String s_emp_id);

    @FormUrlEncoded
    @POST("fetch_today_attendance.php")
    Call<List<Cl_fetch_today_attendance>> fetch_today_attendance(@Field("s_emp_id") String s_emp_id);

    /**
     * Both month-based reports take s_attendace_month as free text, and nothing here checks its
     * format.
     */
    @FormUrlEncoded
    @POST("get_attendace_report.php")
    Call<List<Cl_get_attendace_report>> get_attendace_report(@Field("s_emp_id") String s_emp_id,
                                                             @Field("s_attendace_month") String s_attendace_month);

    /**
     * The delete sends the remark's image value along with its id.
     */
    @FormUrlEncoded
    @POST("remarks_delete.php")
    Call<String>remarks_delete(@Field("s_remarks_id") String s_remarks_id,
                               @Field("s_remarks_img") String s_remarks_img);

    /**
     * Old, new and confirm passwords are all sent. This interface does not compare new against
     * confirm.
     */
    @FormUrlEncoded
    @POST("emp_change_password.php")
    Call<String> emp_change_password(@Field("s_emp_id") String s_emp_id
            ,@Field("s_old_password") String s_old_password
            ,@Field("s_new_password") String s_new_password
            ,@Field("s_confirm_password") String s_confirm_password);

    /**
     * The leave dates are plain strings, so the caller decides their format.
     */
    @FormUrlEncoded
    @POST("leave_add.php")
    Call<String> leave_add(@Field("s_emp_id") String s_emp_id
            ,@Field("s_leave_reason") String s_leave_reason
            ,@Field("s_leave_from") String s_leave_from
            ,@Field("s_leave_to") String s_leave_to);

    /**
     * Leave entries are fetched per employee id and parsed into Cl_leave_fetch items.
     */
    @FormUrlEncoded
    @POST("leave_fetch.php")
    Call<List<Cl_leave_fetch>> leave_fetch(@Field("s_emp_id") String s_emp_id);

    /**
     * Deleting a leave needs only its id.
     */
    @FormUrlEncoded
    @POST("leave_delete.php")
    Call<String> leave_delete(@Field("s_leave_id") String s_leave_id);

    /**
     * Inspection entries are fetched per employee and month and parsed into
     * Cl_fetch_ashramshala_inspection_daily items.
     */
    @FormUrlEncoded
    @POST("fetch_ashramshala_inspection_daily.php")
    Call<List<Cl_fetch_ashramshala_inspection_daily>> fetch_ashramshala_inspection_daily(@Field("s_emp_id") String s_emp_id,
                                                                                         @Field("s_attendace_month") String s_attendace_month);

    /**
     * The delete is keyed by s_ins_daily_id alone.
     */
    @FormUrlEncoded
    @POST("ashramshala_inspection_daily_delete.php")
    Call<String> ashramshala_inspection_daily_delete(@Field("s_ins_daily_id") String s_ins_daily_id);

    /**
     * This is the largest form. Every value, counts included, is a String, so numbers travel as
     * text. Adding a field means adding it here and at the same argument position in every caller.
     */
    @FormUrlEncoded
    @POST("ashramshala_inspection_insert.php")
    Call<String> ashramshala_inspection_insert(@Field("s_emp_id") String s_emp_id
            ,@Field("s_office_id") String s_office_id

            ,@Field("s_patavar_mule") String s_patavar_mule
            ,@Field("s_patavar_muli") String s_patavar_muli
            ,@Field("s_patavar_aekun") String s_patavar_aekun

            ,@Field("s_hajar_mule") String s_hajar_mule
            ,@Field("s_hajar_muli") String s_hajar_muli
            ,@Field("s_hajar_aekun") String s_hajar_aekun

            ,@Field("s_gerhajar_mule") String s_gerhajar_mule
            ,@Field("s_gerhajar_muli") String s_gerhajar_muli
            ,@Field("s_gerhajar_aekun") String s_gerhajar_aekun

            ,@Field("s_varg_three_manjur_pade") String s_varg_three_manjur_pade
            ,@Field("s_varg_three_bharleli") String s_varg_three_bharleli
            ,@Field("s_varg_three_rikt") String s_varg_three_rikt
            ,@Field("s_varg_three_hajar") String s_varg_three_hajar
            ,@Field("s_varg_three_gerhajar") String s_varg_three_gerhajar

            ,@Field("s_varg_four_manjur_pade") String s_varg_four_manjur_pade
            ,@Field("s_varg_four_bharleli") String s_varg_four_bharleli
            ,@Field("s_varg_four_rikt") String s_varg_four_rikt
            ,@Field("s_varg_four_hajar") String s_varg_four_hajar
            ,@Field("s_varg_four_gerhajar") String s_varg_four_gerhajar

            ,@Field("s_shikshak_varshik_niyojan") String s_shikshak_varshik_niyojan
            ,@Field("s_varg_vethapatrak") String s_varg_vethapatrak
            ,@Field("s_bhojan_safal_nasta") String s_bhojan_safal_nasta

            ,@Field("s_bhojan_dupar_jevan") String s_bhojan_dupar_jevan
            ,@Field("s_bhojan_sandhayakal_jevan") String s_bhojan_sandhayakal_jevan
            ,@Field("s_dbt_cha_labh_sankhya_milalel") String s_dbt_cha_labh_sankhya_milalel
            ,@Field("s_dbt_cha_labh_sankhya_na_milalel") String s_dbt_cha_labh_sankhya_na_milalel
            ,@Field("s_vedkiya_tapashani_niyamit") String s_vedkiya_tapashani_niyamit
            ,@Field("s_ro_plan_sthiti") String s_ro_plan_sthiti
            ,@Field("s_mindspark_lab") String s_mindspark_lab
            ,@Field("s_karadi_path_jalele_session") String s_karadi_path_jalele_session

            ,@Field("s_varg_three_raja") String s_varg_three_raja
            ,@Field("s_varg_four_raja") String s_varg_four_raja
            ,@Field("s_varg_three_aekun") String s_varg_three_aekun
            ,@Field("s_varg_four_aekun") String s_varg_four_aekun

            ,@Field("s_gharhajar_karmachari_naav") String s_gharhajar_karmachari_naav
            ,@Field("s_raja_karmachari_naav") String s_raja_karmachari_naav
            ,@Field("s_aajari_vidhyarthi_sankhya") String s_aajari_vidhyarthi_sankhya
            ,@Field("s_aajari_naav") String s_aajari_naav
            ,@Field("s_halchal_karmchari_naav") String s_halchal_karmchari_naav
            ,@Field("s_shera_vises_babat_upkram") String s_shera_vises_babat_upkram
            ,@Field("s_varg_three_hajar_pratiniyukti") String s_varg_three_hajar_pratiniyukti
            ,@Field("s_varg_three_gerhajar_pratiniyukti") String s_varg_three_gerhajar_pratiniyukti
            ,@Field("s_varg_three_raja_pratiniyukti") String s_varg_three_raja_pratiniyukti
            ,@Field("s_varg_three_aekun_pratiniyukti") String s_varg_three_aekun_pratiniyukti
            ,@Field("s_varg_four_hajar_pratiniyukti") String s_varg_four_hajar_pratiniyukti
            ,@Field("s_varg_four_gerhajar_pratiniyukti") String s_varg_four_gerhajar_pratiniyukti
            ,@Field("s_varg_four_raja_pratiniyukti") String s_varg_four_raja_pratiniyukti
            ,@Field("s_varg_four_aekun_pratiniyukti") String s_varg_four_aekun_pratiniyukti

            ,@Field("s_badli_sutti_nondh") String s_badli_sutti_nondh
            ,@Field("s_saptahik_sutti_nondh") String s_saptahik_sutti_nondh
            ,@Field("s_vidhyarthi_mrutyu_nondh") String s_vidhyarthi_mrutyu_nondh

            ,@Field("s_varg_three_pratiniyukti") String s_varg_three_pratiniyukti
            ,@Field("s_varg_three_saptahik") String s_varg_three_saptahik
            ,@Field("s_varg_three_badli_chhutti") String s_varg_three_badli_chhutti
            ,@Field("s_varg_three_halchal") String s_varg_three_halchal
            ,@Field("s_varg_three_akun_final") String s_varg_three_akun_final

            ,@Field("s_varg_four_pratiniyukti") String s_varg_four_pratiniyukti
            ,@Field("s_varg_four_saptahik") String s_varg_four_saptahik
            ,@Field("s_varg_four_badli_chhutti") String s_varg_four_badli_chhutti
            ,@Field("s_varg_four_halchal") String s_varg_four_halchal
            ,@Field("s_varg_four_aekun_final") String s_varg_four_aekun_final
            );


    /**
     * Night-shift records come back per employee as Cl_fetch_emp_night_shift items.
     */
    @FormUrlEncoded
    @POST("fetch_emp_night_shift.php")
    Call<List<Cl_fetch_emp_night_shift>> fetch_emp_night_shift(@Field("s_emp_id") String s_emp_id);

    /**
     * The night-shift summary is parsed into Cl_get_attendace_report, the same type
     * get_attendace_report uses, so both replies must fit that class.
     */
    @FormUrlEncoded
    @POST("fetch_night_shift_summery.php")
    Call<List<Cl_get_attendace_report>> fetch_night_shift_summery(@Field("s_emp_id") String s_emp_id,
                                                                 @Field("s_attendace_month")String s_attendace_month);

    /**
     * Night-shift mark-in sends the fields of emp_attendace_insert without s_salary, plus
     * s_atten_id.
     */
    @FormUrlEncoded
    @POST("update_night_shift_in_atten.php")
    Call<String> update_night_shift_in_atten(@Field("s_emp_id") String s_emp_id
            ,@Field("s_office_id") String s_office_id
            ,@Field("s_cur_latitude") String s_cur_latitude
            ,@Field("s_cur_longtitude") String s_cur_longtitude
            ,@Field("s_current_address") String s_current_address
            ,@Field("s_place_lat") String s_place_lat
            ,@Field("s_place_long") String s_place_long
            ,@Field("s_atten_type") String s_atten_type
            ,@Field("s_versionName") String s_versionName
            ,@Field("s_class_three_four") String s_class_three_four
            ,@Field("s_atten_id") String s_atten_id);

    /**
     * This method has the same fields and order as update_night_shift_in_atten but a different
     * path, so a caller can pass one argument set to either.
     */
    @FormUrlEncoded
    @POST("update_night_shift_out_atten.php")
    Call<String> update_night_shift_out_atten(@Field("s_emp_id") String s_emp_id
            ,@Field("s_office_id") String s_office_id
            ,@Field("s_cur_latitude") String s_cur_latitude
            ,@Field("s_cur_longtitude") String s_cur_longtitude
            ,@Field("s_current_address") String s_current_address
            ,@Field("s_place_lat") String s_place_lat
            ,@Field("s_place_long") String s_place_long
            ,@Field("s_atten_type") String s_atten_type
            ,@Field("s_versionName") String s_versionName
            ,@Field("s_class_three_four") String s_class_three_four
            ,@Field("s_atten_id") String s_atten_id);

}
