/*
 * Holds one record of daily inspection data as plain text values, which Gson annotations map field
 * by field to JSON keys. Every one of its 82 fields is a String with a getter and a setter. The
 * class does not compute, check or link any value to another. Objects come either from Gson, which
 * fills the fields straight from JSON without running the constructor, or from the all-argument
 * constructor, which takes the values in declaration order. Callers read values through the
 * getters and must parse any numeric, coordinate or date text themselves.
 */
package com.belnerio.teacherattendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class has no no-argument constructor, so a default Gson creates instances without calling
 * any constructor and writes the fields directly. A key missing from the JSON leaves its field
 * null, and so does an explicit JSON null. Any default value or check placed in a constructor is
 * skipped for parsed objects.
 */
public class Cl_fetch_ashramshala_inspection_daily {
    @SerializedName("ins_daily_id")
    @Expose
    private String ins_daily_id;

    /**
     * Identifiers are kept as text, so Gson's String handling reads a JSON number such as 42 as
     * "42". Compare them with equals, since == checks whether two references point to the same
     * String object.
     */
    @SerializedName("emp_id")
    @Expose
    private String emp_id;

    /**
     * Nothing here keeps office_id consistent with office_name and office_address at the end of
     * the class. A setter that changes only one of the three leaves the others as they were.
     */
    @SerializedName("office_id")
    @Expose
    private String office_id;

    /**
     * The patavar_mule, patavar_muli and patavar_aekun fields are stored separately, and nothing
     * here relates them. For arithmetic, parse each with Integer.parseInt, which throws
     * NumberFormatException on null, on "" and on text such as "12.0", so guard before parsing.
     * For example, "12" and "15" parse to 12 and 15, and their sum of 27 is compared with
     * patavar_aekun only if the calling code does so.
     */
    @SerializedName("patavar_mule")
    @Expose
    private String patavar_mule;

    @SerializedName("patavar_muli")
    @Expose
    private String patavar_muli;

    @SerializedName("patavar_aekun")
    @Expose
    private String patavar_aekun;

    /**
     * The hajar_ fields follow the same rules as the patavar_ fields: they are text, may be null
     * when the key was absent, and this class never checks them against each other.
     */
    @SerializedName("hajar_mule")
    @Expose
    private String hajar_mule;

    @SerializedName("hajar_muli")
    @Expose
    private String hajar_muli;

    @SerializedName("hajar_aekun")
    @Expose
    private String hajar_aekun;

    /**
     * These fields are stored independently of the hajar_ and patavar_ fields. Any relationship
     * between those three groups is kept, if at all, outside this class.
     */
    @SerializedName("gerhajar_mule")
    @Expose
    private String gerhajar_mule;

    @SerializedName("gerhajar_muli")
    @Expose
    private String gerhajar_muli;

    @SerializedName("gerhajar_aekun")
    @Expose
    private String gerhajar_aekun;

    /**
     * The varg_three_ fields here and the varg_four_ fields from varg_four_manjur_pade onward
     * follow a parallel naming pattern but are separate Strings. Editing a field in one group
     * never updates the matching field in the other.
     */
    @SerializedName("varg_three_manjur_pade")
    @Expose
    private String varg_three_manjur_pade;

    @SerializedName("varg_three_bharleli")
    @Expose
    private String varg_three_bharleli;

    @SerializedName("varg_three_rikt")
    @Expose
    private String varg_three_rikt;

    @SerializedName("varg_three_hajar")
    @Expose
    private String varg_three_hajar;

    @SerializedName("varg_three_gerhajar")
    @Expose
    private String varg_three_gerhajar;

    @SerializedName("varg_four_manjur_pade")
    @Expose
    private String varg_four_manjur_pade;

    @SerializedName("varg_four_bharleli")
    @Expose
    private String varg_four_bharleli;

    @SerializedName("varg_four_rikt")
    @Expose
    private String varg_four_rikt;

    @SerializedName("varg_four_hajar")
    @Expose
    private String varg_four_hajar;

    @SerializedName("varg_four_gerhajar")
    @Expose
    private String varg_four_gerhajar;

    /**
     * Gson stores whatever text the JSON carries for these keys, with no length limit and no
     * trimming. Leading or trailing spaces therefore survive into the getter's result.
     */
    @SerializedName("shikshak_varshik_niyojan")
    @Expose
    private String shikshak_varshik_niyojan;

    @SerializedName("varg_vethapatrak")
    @Expose
    private String varg_vethapatrak;

    /**
     * The three bhojan_ fields are separate keys. A JSON boolean such as true under one of them is
     * not rejected: Gson's String handling reads it as the text "true".
     */
    @SerializedName("bhojan_safal_nasta")
    @Expose
    private String bhojan_safal_nasta;

    @SerializedName("bhojan_dupar_jevan")
    @Expose
    private String bhojan_dupar_jevan;

    @SerializedName("bhojan_sandhayakal_jevan")
    @Expose
    private String bhojan_sandhayakal_jevan;

    /**
     * A JSON object or array under either of these keys makes Gson throw a JsonSyntaxException. A
     * String field accepts only a JSON string, number, boolean or null.
     */
    @SerializedName("dbt_cha_labh_sankhya_milalel")
    @Expose
    private String dbt_cha_labh_sankhya_milalel;

    @SerializedName("dbt_cha_labh_sankhya_na_milalel")
    @Expose
    private String dbt_cha_labh_sankhya_na_milalel;

    @SerializedName("vedkiya_tapashani_niyamit")
    @Expose
    private String vedkiya_tapashani_niyamit;

    @SerializedName("ro_plan_sthiti")
    @Expose
    private String ro_plan_sthiti;

    @SerializedName("mindspark_lab")
    @Expose
    private String mindspark_lab;

    @SerializedName("karadi_path_jalele_session")
    @Expose
    private String karadi_path_jalele_session;

    /**
     * Coordinates stay text. Double.parseDouble turns "19.07" into 19.07, but it throws
     * NullPointerException on null and NumberFormatException on "", so check for both before any
     * distance work. The key "ins_longtitude" below must stay spelled exactly as the JSON sends
     * it.
     */
    @SerializedName("ins_latitude")
    @Expose
    private String ins_latitude;

    @SerializedName("ins_longtitude")
    @Expose
    private String ins_longtitude;

    /**
     * The address is a single text field and is not derived here from ins_latitude and
     * ins_longtitude. The three can therefore disagree if only some of them are set.
     */
    @SerializedName("ins_location_address")
    @Expose
    private String ins_location_address;

    /**
     * These coordinates are kept separate from the ins_ coordinates. Comparing the two pairs, for
     * instance to measure how far apart they are, has to be done by calling code after it parses
     * all four strings.
     */
    @SerializedName("ashram_latitude")
    @Expose
    private String ashram_latitude;

    @SerializedName("ashram_longtitude")
    @Expose
    private String ashram_longtitude;

    /**
     * This is one of four image fields, with ashram_img_two, ashram_img_three and ashram_img_four.
     * They are not declared together, and the constructor takes its arguments in declaration
     * order. So ashram_img is the 39th argument, and the other three come right after
     * ins_last_update_datetime.
     */
    @SerializedName("ashram_img")
    @Expose
    private String ashram_img;

    /**
     * Dates are kept as raw text with no parsing. Sorting or comparing by these values compares
     * characters, not time. The result matches time order only if every value uses the same
     * fixed-width, year-first layout, and this class does not check that.
     */
    @SerializedName("inspect_date")
    @Expose
    private String inspect_date;

    @SerializedName("inspect_datetime")
    @Expose
    private String inspect_datetime;

    /**
     * Status values are plain text, so test them with equals against the exact string the JSON
     * uses. A null status from a missing key makes status.equals(...) throw, while
     * "x".equals(status) simply returns false.
     */
    @SerializedName("ins_delete_status")
    @Expose
    private String ins_delete_status;

    @SerializedName("ins_admin_status")
    @Expose
    private String ins_admin_status;

    @SerializedName("ins_last_update_datetime")
    @Expose
    private String ins_last_update_datetime;

    /**
     * Each image field stands alone. A null ashram_img_two says nothing about whether
     * ashram_img_three or ashram_img_four hold values.
     */
    @SerializedName("ashram_img_two")
    @Expose
    private String ashram_img_two;

    @SerializedName("ashram_img_three")
    @Expose
    private String ashram_img_three;

    @SerializedName("ashram_img_four")
    @Expose
    private String ashram_img_four;

    /**
     * These four fields are declared after the image fields but share the varg_three_/varg_four_
     * naming pattern. In the constructor they are arguments 48 to 51, far from the other varg_
     * parameters, which makes their position easy to get wrong.
     */
    @SerializedName("varg_three_raja")
    @Expose
    private String varg_three_raja;

    @SerializedName("varg_four_raja")
    @Expose
    private String varg_four_raja;

    @SerializedName("varg_three_aekun")
    @Expose
    private String varg_three_aekun;

    @SerializedName("varg_four_aekun")
    @Expose
    private String varg_four_aekun;

    /**
     * Gson fills these name fields verbatim. If one string holds several names, calling code has
     * to do any splitting.
     */
    @SerializedName("gharhajar_karmachari_naav")
    @Expose
    private String gharhajar_karmachari_naav;

    @SerializedName("raja_karmachari_naav")
    @Expose
    private String raja_karmachari_naav;

    @SerializedName("aajari_vidhyarthi_sankhya")
    @Expose
    private String aajari_vidhyarthi_sankhya;

    @SerializedName("aajari_naav")
    @Expose
    private String aajari_naav;

    /**
     * This value is only stored. Nothing here sets it when the object is created or changed, so it
     * holds whatever the JSON or the caller supplied.
     */
    @SerializedName("sync_datetime")
    @Expose
    private String sync_datetime;

    /**
     * This is a second identifier beside ins_daily_id. The class does not check that either one is
     * unique or that the two agree. equals and hashCode are not overridden, so two objects with
     * identical ids are still unequal in sets and maps.
     */
    @SerializedName("uniq_ins_id")
    @Expose
    private String uniq_ins_id;

    @SerializedName("halchal_karmchari_naav")
    @Expose
    private String halchal_karmchari_naav;

    @SerializedName("shera_vises_babat_upkram")
    @Expose
    private String shera_vises_babat_upkram;

    /**
     * The eight ..._pratiniyukti fields for the two varg_ groups are constructor arguments 60 to
     * 67. Like every other field, they are text and independent of each other and of the plain
     * varg_three_hajar and varg_four_hajar values.
     */
    @SerializedName("varg_three_hajar_pratiniyukti")
    @Expose
    private String varg_three_hajar_pratiniyukti;

    @SerializedName("varg_three_gerhajar_pratiniyukti")
    @Expose
    private String varg_three_gerhajar_pratiniyukti;

    @SerializedName("varg_three_raja_pratiniyukti")
    @Expose
    private String varg_three_raja_pratiniyukti;

    @SerializedName("varg_three_aekun_pratiniyukti")
    @Expose
    private String varg_three_aekun_pratiniyukti;

    @SerializedName("varg_four_hajar_pratiniyukti")
    @Expose
    private String varg_four_hajar_pratiniyukti;

    @SerializedName("varg_four_gerhajar_pratiniyukti")
    @Expose
    private String varg_four_gerhajar_pratiniyukti;

    @SerializedName("varg_four_raja_pratiniyukti")
    @Expose
    private String varg_four_raja_pratiniyukti;

    @SerializedName("varg_four_aekun_pratiniyukti")
    @Expose
    private String varg_four_aekun_pratiniyukti;

    /**
     * These three text fields can tell an empty string from a missing key only by null: the
     * missing key yields null, and an empty JSON string yields "".
     */
    @SerializedName("badli_sutti_nondh")
    @Expose
    private String badli_sutti_nondh;

    @SerializedName("saptahik_sutti_nondh")
    @Expose
    private String saptahik_sutti_nondh;

    @SerializedName("vidhyarthi_mrutyu_nondh")
    @Expose
    private String vidhyarthi_mrutyu_nondh;

    /**
     * A second run of varg_three_ fields begins here and ends at varg_three_akun_final. The
     * varg_four_ run that follows mirrors it, but the two runs are not linked.
     */
    @SerializedName("varg_three_pratiniyukti")
    @Expose
    private String varg_three_pratiniyukti;

    @SerializedName("varg_three_saptahik")
    @Expose
    private String varg_three_saptahik;

    @SerializedName("varg_three_badli_chhutti")
    @Expose
    private String varg_three_badli_chhutti;

    @SerializedName("varg_three_halchal")
    @Expose
    private String varg_three_halchal;

    /**
     * This name is spelled akun, unlike varg_three_aekun and varg_four_aekun_final. The key
     * string, the field, getVarg_three_akun_final and setVarg_three_akun_final all use this
     * spelling, so callers must use it too.
     */
    @SerializedName("varg_three_akun_final")
    @Expose
    private String varg_three_akun_final;

    @SerializedName("varg_four_pratiniyukti")
    @Expose
    private String varg_four_pratiniyukti;

    @SerializedName("varg_four_saptahik")
    @Expose
    private String varg_four_saptahik;

    @SerializedName("varg_four_badli_chhutti")
    @Expose
    private String varg_four_badli_chhutti;

    @SerializedName("varg_four_halchal")
    @Expose
    private String varg_four_halchal;

    @SerializedName("varg_four_aekun_final")
    @Expose
    private String varg_four_aekun_final;

    /**
     * office_name and office_address are the last two constructor arguments, numbers 81 and 82.
     */
    @SerializedName("office_name")
    @Expose
    private String office_name;

    @SerializedName("office_address")
    @Expose
    private String office_address;

    /**
     * The constructor assigns each argument to the field of the same name, in declaration order,
     * with no checks or conversion. All 82 parameters are String, so the compiler cannot catch two
     * arguments passed in the wrong positions: a swap compiles and silently stores values under
     * the wrong keys. Adding a field means adding a parameter at the matching position and
     * updating every call site. Gson does not call this constructor when parsing.
     */
    public Cl_fetch_ashramshala_inspection_daily(String ins_daily_id, String emp_id, String office_id, String patavar_mule, String patavar_muli, String patavar_aekun, String hajar_mule, String hajar_muli, String hajar_aekun, String gerhajar_mule, String gerhajar_muli, String gerhajar_aekun, String varg_three_manjur_pade, String varg_three_bharleli, String varg_three_rikt, String varg_three_hajar, String varg_three_gerhajar, String varg_four_manjur_pade, String varg_four_bharleli, String varg_four_rikt, String varg_four_hajar, String varg_four_gerhajar, String shikshak_varshik_niyojan, String varg_vethapatrak, String bhojan_safal_nasta, String bhojan_dupar_jevan, String bhojan_sandhayakal_jevan, String dbt_cha_labh_sankhya_milalel, String dbt_cha_labh_sankhya_na_milalel, String vedkiya_tapashani_niyamit, String ro_plan_sthiti, String mindspark_lab, String karadi_path_jalele_session, String ins_latitude, String ins_longtitude, String ins_location_address, String ashram_latitude, String ashram_longtitude, String ashram_img, String inspect_date, String inspect_datetime, String ins_delete_status, String ins_admin_status, String ins_last_update_datetime, String ashram_img_two, String ashram_img_three, String ashram_img_four, String varg_three_raja, String varg_four_raja, String varg_three_aekun, String varg_four_aekun, String gharhajar_karmachari_naav, String raja_karmachari_naav, String aajari_vidhyarthi_sankhya, String aajari_naav, String sync_datetime, String uniq_ins_id, String halchal_karmchari_naav, String shera_vises_babat_upkram, String varg_three_hajar_pratiniyukti, String varg_three_gerhajar_pratiniyukti, String varg_three_raja_pratiniyukti, String varg_three_aekun_pratiniyukti, String varg_four_hajar_pratiniyukti, String varg_four_gerhajar_pratiniyukti, String varg_four_raja_pratiniyukti, String varg_four_aekun_pratiniyukti, String badli_sutti_nondh, String saptahik_sutti_nondh, String vidhyarthi_mrutyu_nondh, String varg_three_pratiniyukti, String varg_three_saptahik, String varg_three_badli_chhutti, String varg_three_halchal, String varg_three_akun_final, String varg_four_pratiniyukti, String varg_four_saptahik, String varg_four_badli_chhutti, String varg_four_halchal, String varg_four_aekun_final, String office_name, String office_address) {
        // Strings are immutable, so storing the caller's references directly is enough. A setter
        // called later replaces the reference rather than altering text that someone else shares.
        this.ins_daily_id = ins_daily_id;
        this.emp_id = emp_id;
        this.office_id = office_id;
        this.patavar_mule = patavar_mule;
        this.patavar_muli = patavar_muli;
        this.patavar_aekun = patavar_aekun;
        this.hajar_mule = hajar_mule;
        this.hajar_muli = hajar_muli;
        this.hajar_aekun = hajar_aekun;
        this.gerhajar_mule = gerhajar_mule;
        this.gerhajar_muli = gerhajar_muli;
        this.gerhajar_aekun = gerhajar_aekun;
        this.varg_three_manjur_pade = varg_three_manjur_pade;
        this.varg_three_bharleli = varg_three_bharleli;
        this.varg_three_rikt = varg_three_rikt;
        this.varg_three_hajar = varg_three_hajar;
        this.varg_three_gerhajar = varg_three_gerhajar;
        this.varg_four_manjur_pade = varg_four_manjur_pade;
        this.varg_four_bharleli = varg_four_bharleli;
        this.varg_four_rikt = varg_four_rikt;
        this.varg_four_hajar = varg_four_hajar;
        this.varg_four_gerhajar = varg_four_gerhajar;
        this.shikshak_varshik_niyojan = shikshak_varshik_niyojan;
        this.varg_vethapatrak = varg_vethapatrak;
        this.bhojan_safal_nasta = bhojan_safal_nasta;
        this.bhojan_dupar_jevan = bhojan_dupar_jevan;
        this.bhojan_sandhayakal_jevan = bhojan_sandhayakal_jevan;
        this.dbt_cha_labh_sankhya_milalel = dbt_cha_labh_sankhya_milalel;
        this.dbt_cha_labh_sankhya_na_milalel = dbt_cha_labh_sankhya_na_milalel;
        this.vedkiya_tapashani_niyamit = vedkiya_tapashani_niyamit;
        this.ro_plan_sthiti = ro_plan_sthiti;
        this.mindspark_lab = mindspark_lab;
        this.karadi_path_jalele_session = karadi_path_jalele_session;
        this.ins_latitude = ins_latitude;
        this.ins_longtitude = ins_longtitude;
        this.ins_location_address = ins_location_address;
        this.ashram_latitude = ashram_latitude;
        this.ashram_longtitude = ashram_longtitude;
        this.ashram_img = ashram_img;
        this.inspect_date = inspect_date;
        this.inspect_datetime = inspect_datetime;
        this.ins_delete_status = ins_delete_status;
        this.ins_admin_status = ins_admin_status;
        this.ins_last_update_datetime = ins_last_update_datetime;
        this.ashram_img_two = ashram_img_two;
        this.ashram_img_three = ashram_img_three;
        this.ashram_img_four = ashram_img_four;
        this.varg_three_raja = varg_three_raja;
        this.varg_four_raja = varg_four_raja;
        this.varg_three_aekun = varg_three_aekun;
        this.varg_four_aekun = varg_four_aekun;
        this.gharhajar_karmachari_naav = gharhajar_karmachari_naav;
        this.raja_karmachari_naav = raja_karmachari_naav;
        this.aajari_vidhyarthi_sankhya = aajari_vidhyarthi_sankhya;
        this.aajari_naav = aajari_naav;
        this.sync_datetime = sync_datetime;
        this.uniq_ins_id = uniq_ins_id;
        this.halchal_karmchari_naav = halchal_karmchari_naav;
        this.shera_vises_babat_upkram = shera_vises_babat_upkram;
        this.varg_three_hajar_pratiniyukti = varg_three_hajar_pratiniyukti;
        this.varg_three_gerhajar_pratiniyukti = varg_three_gerhajar_pratiniyukti;
        this.varg_three_raja_pratiniyukti = varg_three_raja_pratiniyukti;
        this.varg_three_aekun_pratiniyukti = varg_three_aekun_pratiniyukti;
        this.varg_four_hajar_pratiniyukti = varg_four_hajar_pratiniyukti;
        this.varg_four_gerhajar_pratiniyukti = varg_four_gerhajar_pratiniyukti;
        this.varg_four_raja_pratiniyukti = varg_four_raja_pratiniyukti;
        this.varg_four_aekun_pratiniyukti = varg_four_aekun_pratiniyukti;
        this.badli_sutti_nondh = badli_sutti_nondh;
        this.saptahik_sutti_nondh = saptahik_sutti_nondh;
        this.vidhyarthi_mrutyu_nondh = vidhyarthi_mrutyu_nondh;
        this.varg_three_pratiniyukti = varg_three_pratiniyukti;
        this.varg_three_saptahik = varg_three_saptahik;
        this.varg_three_badli_chhutti = varg_three_badli_chhutti;
        this.varg_three_halchal = varg_three_halchal;
        this.varg_three_akun_final = varg_three_akun_final;
        this.varg_four_pratiniyukti = varg_four_pratiniyukti;
        this.varg_four_saptahik = varg_four_saptahik;
        this.varg_four_badli_chhutti = varg_four_badli_chhutti;
        this.varg_four_halchal = varg_four_halchal;
        this.varg_four_aekun_final = varg_four_aekun_final;
        this.office_name = office_name;
        this.office_address = office_address;
    }

    /**
     * Each getter returns the stored reference. It is null whenever the JSON lacked the key or a
     * setter stored null, so callers must handle null before calling methods on the result.
     */
    public String getIns_daily_id() {
        return ins_daily_id;
    }

    /**
     * Each setter replaces the value without validation and affects only this object. Nothing is
     * sent or saved until calling code serializes the object. With default Gson settings, a field
     * set to null is left out of the JSON output entirely rather than written as null.
     */
    public void setIns_daily_id(String ins_daily_id) {
        this.ins_daily_id = ins_daily_id;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public String getOffice_id() {
        return office_id;
    }

    public void setOffice_id(String office_id) {
        this.office_id = office_id;
    }

    public String getPatavar_mule() {
        return patavar_mule;
    }

    public void setPatavar_mule(String patavar_mule) {
        this.patavar_mule = patavar_mule;
    }

    public String getPatavar_muli() {
        return patavar_muli;
    }

    public void setPatavar_muli(String patavar_muli) {
        this.patavar_muli = patavar_muli;
    }

    public String getPatavar_aekun() {
        return patavar_aekun;
    }

    public void setPatavar_aekun(String patavar_aekun) {
        this.patavar_aekun = patavar_aekun;
    }

    public String getHajar_mule() {
        return hajar_mule;
    }

    public void setHajar_mule(String hajar_mule) {
        this.hajar_mule = hajar_mule;
    }

    public String getHajar_muli() {
        return hajar_muli;
    }

    public void setHajar_muli(String hajar_muli) {
        this.hajar_muli = hajar_muli;
    }

    public String getHajar_aekun() {
        return hajar_aekun;
    }

    public void setHajar_aekun(String hajar_aekun) {
        this.hajar_aekun = hajar_aekun;
    }

    public String getGerhajar_mule() {
        return gerhajar_mule;
    }

    public void setGerhajar_mule(String gerhajar_mule) {
        this.gerhajar_mule = gerhajar_mule;
    }

    public String getGerhajar_muli() {
        return gerhajar_muli;
    }

    public void setGerhajar_muli(String gerhajar_muli) {
        this.gerhajar_muli = gerhajar_muli;
    }

    public String getGerhajar_aekun() {
        return gerhajar_aekun;
    }

    public void setGerhajar_aekun(String gerhajar_aekun) {
        this.gerhajar_aekun = gerhajar_aekun;
    }

    public String getVarg_three_manjur_pade() {
        return varg_three_manjur_pade;
    }

    public void setVarg_three_manjur_pade(String varg_three_manjur_pade) {
        this.varg_three_manjur_pade = varg_three_manjur_pade;
    }

    public String getVarg_three_bharleli() {
        return varg_three_bharleli;
    }

    public void setVarg_three_bharleli(String varg_three_bharleli) {
        this.varg_three_bharleli = varg_three_bharleli;
    }

    public String getVarg_three_rikt() {
        return varg_three_rikt;
    }

    public void setVarg_three_rikt(String varg_three_rikt) {
        this.varg_three_rikt = varg_three_rikt;
    }

    public String getVarg_three_hajar() {
        return varg_three_hajar;
    }

    public void setVarg_three_hajar(String varg_three_hajar) {
        this.varg_three_hajar = varg_three_hajar;
    }

    public String getVarg_three_gerhajar() {
        return varg_three_gerhajar;
    }

    public void setVarg_three_gerhajar(String varg_three_gerhajar) {
        this.varg_three_gerhajar = varg_three_gerhajar;
    }

    public String getVarg_four_manjur_pade() {
        return varg_four_manjur_pade;
    }

    public void setVarg_four_manjur_pade(String varg_four_manjur_pade) {
        this.varg_four_manjur_pade = varg_four_manjur_pade;
    }

    public String getVarg_four_bharleli() {
        return varg_four_bharleli;
    }

    public void setVarg_four_bharleli(String varg_four_bharleli) {
        this.varg_four_bharleli = varg_four_bharleli;
    }

    public String getVarg_four_rikt() {
        return varg_four_rikt;
    }

    public void setVarg_four_rikt(String varg_four_rikt) {
        this.varg_four_rikt = varg_four_rikt;
    }

    public String getVarg_four_hajar() {
        return varg_four_hajar;
    }

    public void setVarg_four_hajar(String varg_four_hajar) {
        this.varg_four_hajar = varg_four_hajar;
    }

    public String getVarg_four_gerhajar() {
        return varg_four_gerhajar;
    }

    public void setVarg_four_gerhajar(String varg_four_gerhajar) {
        this.varg_four_gerhajar = varg_four_gerhajar;
    }

    public String getShikshak_varshik_niyojan() {
        return shikshak_varshik_niyojan;
    }

    public void setShikshak_varshik_niyojan(String shikshak_varshik_niyojan) {
        this.shikshak_varshik_niyojan = shikshak_varshik_niyojan;
    }

    public String getVarg_vethapatrak() {
        return varg_vethapatrak;
    }

    public void setVarg_vethapatrak(String varg_vethapatrak) {
        this.varg_vethapatrak = varg_vethapatrak;
    }

    public String getBhojan_safal_nasta() {
        return bhojan_safal_nasta;
    }

    public void setBhojan_safal_nasta(String bhojan_safal_nasta) {
        this.bhojan_safal_nasta = bhojan_safal_nasta;
    }

    public String getBhojan_dupar_jevan() {
        return bhojan_dupar_jevan;
    }

    public void setBhojan_dupar_jevan(String bhojan_dupar_jevan) {
        this.bhojan_dupar_jevan = bhojan_dupar_jevan;
    }

    public String getBhojan_sandhayakal_jevan() {
        return bhojan_sandhayakal_jevan;
    }

    public void setBhojan_sandhayakal_jevan(String bhojan_sandhayakal_jevan) {
        this.bhojan_sandhayakal_jevan = bhojan_sandhayakal_jevan;
    }

    public String getDbt_cha_labh_sankhya_milalel() {
        return dbt_cha_labh_sankhya_milalel;
    }

    public void setDbt_cha_labh_sankhya_milalel(String dbt_cha_labh_sankhya_milalel) {
        this.dbt_cha_labh_sankhya_milalel = dbt_cha_labh_sankhya_milalel;
    }

    public String getDbt_cha_labh_sankhya_na_milalel() {
        return dbt_cha_labh_sankhya_na_milalel;
    }

    public void setDbt_cha_labh_sankhya_na_milalel(String dbt_cha_labh_sankhya_na_milalel) {
        this.dbt_cha_labh_sankhya_na_milalel = dbt_cha_labh_sankhya_na_milalel;
    }

    public String getVedkiya_tapashani_niyamit() {
        return vedkiya_tapashani_niyamit;
    }

    public void setVedkiya_tapashani_niyamit(String vedkiya_tapashani_niyamit) {
        this.vedkiya_tapashani_niyamit = vedkiya_tapashani_niyamit;
    }

    public String getRo_plan_sthiti() {
        return ro_plan_sthiti;
    }

    public void setRo_plan_sthiti(String ro_plan_sthiti) {
        this.ro_plan_sthiti = ro_plan_sthiti;
    }

    public String getMindspark_lab() {
        return mindspark_lab;
    }

    public void setMindspark_lab(String mindspark_lab) {
        this.mindspark_lab = mindspark_lab;
    }

    public String getKaradi_path_jalele_session() {
        return karadi_path_jalele_session;
    }

    public void setKaradi_path_jalele_session(String karadi_path_jalele_session) {
        this.karadi_path_jalele_session = karadi_path_jalele_session;
    }

    public String getIns_latitude() {
        return ins_latitude;
    }

    public void setIns_latitude(String ins_latitude) {
        this.ins_latitude = ins_latitude;
    }

    /**
     * The getter keeps the key's spelling, so a search for a getter named with "longitude" will
     * not find it.
     */
    public String getIns_longtitude() {
        return ins_longtitude;
    }

    public void setIns_longtitude(String ins_longtitude) {
        this.ins_longtitude = ins_longtitude;
    }

    public String getIns_location_address() {
        return ins_location_address;
    }

    public void setIns_location_address(String ins_location_address) {
        this.ins_location_address = ins_location_address;
    }

    public String getAshram_latitude() {
        return ashram_latitude;
    }

    public void setAshram_latitude(String ashram_latitude) {
        this.ashram_latitude = ashram_latitude;
    }

    public String getAshram_longtitude() {
        return ashram_longtitude;
    }

    public void setAshram_longtitude(String ashram_longtitude) {
        this.ashram_longtitude = ashram_longtitude;
    }

    public String getAshram_img() {
        return ashram_img;
    }

    public void setAshram_img(String ashram_img) {
        this.ashram_img = ashram_img;
    }

    public String getInspect_date() {
        return inspect_date;
    }

    public void setInspect_date(String inspect_date) {
        this.inspect_date = inspect_date;
    }

    public String getInspect_datetime() {
        return inspect_datetime;
    }

    public void setInspect_datetime(String inspect_datetime) {
        this.inspect_datetime = inspect_datetime;
    }

    /**
     * The status text comes back without interpretation. Whether a record counts as deleted is
     * decided by whatever code compares this value.
     */
    public String getIns_delete_status() {
        return ins_delete_status;
    }

    public void setIns_delete_status(String ins_delete_status) {
        this.ins_delete_status = ins_delete_status;
    }

    public String getIns_admin_status() {
        return ins_admin_status;
    }

    public void setIns_admin_status(String ins_admin_status) {
        this.ins_admin_status = ins_admin_status;
    }

    public String getIns_last_update_datetime() {
        return ins_last_update_datetime;
    }

    public void setIns_last_update_datetime(String ins_last_update_datetime) {
        this.ins_last_update_datetime = ins_last_update_datetime;
    }

    public String getAshram_img_two() {
        return ashram_img_two;
    }

    public void setAshram_img_two(String ashram_img_two) {
        this.ashram_img_two = ashram_img_two;
    }

    public String getAshram_img_three() {
        return ashram_img_three;
    }

    public void setAshram_img_three(String ashram_img_three) {
        this.ashram_img_three = ashram_img_three;
    }

    public String getAshram_img_four() {
        return ashram_img_four;
    }

    public void setAshram_img_four(String ashram_img_four) {
        this.ashram_img_four = ashram_img_four;
    }

    public String getVarg_three_raja() {
        return varg_three_raja;
    }

    public void setVarg_three_raja(String varg_three_raja) {
        this.varg_three_raja = varg_three_raja;
    }

    public String getVarg_four_raja() {
        return varg_four_raja;
    }

    public void setVarg_four_raja(String varg_four_raja) {
        this.varg_four_raja = varg_four_raja;
    }

    public String getVarg_three_aekun() {
        return varg_three_aekun;
    }

    public void setVarg_three_aekun(String varg_three_aekun) {
        this.varg_three_aekun = varg_three_aekun;
    }

    public String getVarg_four_aekun() {
        return varg_four_aekun;
    }

    public void setVarg_four_aekun(String varg_four_aekun) {
        this.varg_four_aekun = varg_four_aekun;
    }

    public String getGharhajar_karmachari_naav() {
        return gharhajar_karmachari_naav;
    }

    public void setGharhajar_karmachari_naav(String gharhajar_karmachari_naav) {
        this.gharhajar_karmachari_naav = gharhajar_karmachari_naav;
    }

    public String getRaja_karmachari_naav() {
        return raja_karmachari_naav;
    }

    public void setRaja_karmachari_naav(String raja_karmachari_naav) {
        this.raja_karmachari_naav = raja_karmachari_naav;
    }

    public String getAajari_vidhyarthi_sankhya() {
        return aajari_vidhyarthi_sankhya;
    }

    public void setAajari_vidhyarthi_sankhya(String aajari_vidhyarthi_sankhya) {
        this.aajari_vidhyarthi_sankhya = aajari_vidhyarthi_sankhya;
    }

    public String getAajari_naav() {
        return aajari_naav;
    }

    public void setAajari_naav(String aajari_naav) {
        this.aajari_naav = aajari_naav;
    }

    public String getSync_datetime() {
        return sync_datetime;
    }

    public void setSync_datetime(String sync_datetime) {
        this.sync_datetime = sync_datetime;
    }

    /**
     * This id is returned exactly as stored. Because equals is not overridden, code that
     * deduplicates records needs to compare this value itself rather than the objects.
     */
    public String getUniq_ins_id() {
        return uniq_ins_id;
    }

    public void setUniq_ins_id(String uniq_ins_id) {
        this.uniq_ins_id = uniq_ins_id;
    }

    public String getHalchal_karmchari_naav() {
        return halchal_karmchari_naav;
    }

    public void setHalchal_karmchari_naav(String halchal_karmchari_naav) {
        this.halchal_karmchari_naav = halchal_karmchari_naav;
    }

    public String getShera_vises_babat_upkram() {
        return shera_vises_babat_upkram;
    }

    public void setShera_vises_babat_upkram(String shera_vises_babat_upkram) {
        this.shera_vises_babat_upkram = shera_vises_babat_upkram;
    }

    public String getVarg_three_hajar_pratiniyukti() {
        return varg_three_hajar_pratiniyukti;
    }

    public void setVarg_three_hajar_pratiniyukti(String varg_three_hajar_pratiniyukti) {
        this.varg_three_hajar_pratiniyukti = varg_three_hajar_pratiniyukti;
    }

    public String getVarg_three_gerhajar_pratiniyukti() {
        return varg_three_gerhajar_pratiniyukti;
    }

    public void setVarg_three_gerhajar_pratiniyukti(String varg_three_gerhajar_pratiniyukti) {
        this.varg_three_gerhajar_pratiniyukti = varg_three_gerhajar_pratiniyukti;
    }

    public String getVarg_three_raja_pratiniyukti() {
        return varg_three_raja_pratiniyukti;
    }

    public void setVarg_three_raja_pratiniyukti(String varg_three_raja_pratiniyukti) {
        this.varg_three_raja_pratiniyukti = varg_three_raja_pratiniyukti;
    }

    public String getVarg_three_aekun_pratiniyukti() {
        return varg_three_aekun_pratiniyukti;
    }

    public void setVarg_three_aekun_pratiniyukti(String varg_three_aekun_pratiniyukti) {
        this.varg_three_aekun_pratiniyukti = varg_three_aekun_pratiniyukti;
    }

    public String getVarg_four_hajar_pratiniyukti() {
        return varg_four_hajar_pratiniyukti;
    }

    public void setVarg_four_hajar_pratiniyukti(String varg_four_hajar_pratiniyukti) {
        this.varg_four_hajar_pratiniyukti = varg_four_hajar_pratiniyukti;
    }

    public String getVarg_four_gerhajar_pratiniyukti() {
        return varg_four_gerhajar_pratiniyukti;
    }

    public void setVarg_four_gerhajar_pratiniyukti(String varg_four_gerhajar_pratiniyukti) {
        this.varg_four_gerhajar_pratiniyukti = varg_four_gerhajar_pratiniyukti;
    }

    public String getVarg_four_raja_pratiniyukti() {
        return varg_four_raja_pratiniyukti;
    }

    public void setVarg_four_raja_pratiniyukti(String varg_four_raja_pratiniyukti) {
        this.varg_four_raja_pratiniyukti = varg_four_raja_pratiniyukti;
    }

    public String getVarg_four_aekun_pratiniyukti() {
        return varg_four_aekun_pratiniyukti;
    }

    public void setVarg_four_aekun_pratiniyukti(String varg_four_aekun_pratiniyukti) {
        this.varg_four_aekun_pratiniyukti = varg_four_aekun_pratiniyukti;
    }

    public String getBadli_sutti_nondh() {
        return badli_sutti_nondh;
    }

    public void setBadli_sutti_nondh(String badli_sutti_nondh) {
        this.badli_sutti_nondh = badli_sutti_nondh;
    }

    public String getSaptahik_sutti_nondh() {
        return saptahik_sutti_nondh;
    }

    public void setSaptahik_sutti_nondh(String saptahik_sutti_nondh) {
        this.saptahik_sutti_nondh = saptahik_sutti_nondh;
    }

    public String getVidhyarthi_mrutyu_nondh() {
        return vidhyarthi_mrutyu_nondh;
    }

    public void setVidhyarthi_mrutyu_nondh(String vidhyarthi_mrutyu_nondh) {
        this.vidhyarthi_mrutyu_nondh = vidhyarthi_mrutyu_nondh;
    }

    public String getVarg_three_pratiniyukti() {
        return varg_three_pratiniyukti;
    }

    public void setVarg_three_pratiniyukti(String varg_three_pratiniyukti) {
        this.varg_three_pratiniyukti = varg_three_pratiniyukti;
    }

    public String getVarg_three_saptahik() {
        return varg_three_saptahik;
    }

    public void setVarg_three_saptahik(String varg_three_saptahik) {
        this.varg_three_saptahik = varg_three_saptahik;
    }

    public String getVarg_three_badli_chhutti() {
        return varg_three_badli_chhutti;
    }

    public void setVarg_three_badli_chhutti(String varg_three_badli_chhutti) {
        this.varg_three_badli_chhutti = varg_three_badli_chhutti;
    }

    public String getVarg_three_halchal() {
        return varg_three_halchal;
    }

    public void setVarg_three_halchal(String varg_three_halchal) {
        this.varg_three_halchal = varg_three_halchal;
    }

    /**
     * Callers looking for the aekun spelling used by the varg_four_ group will not find this
     * getter. It keeps the akun spelling of its field.
     */
    public String getVarg_three_akun_final() {
        return varg_three_akun_final;
    }

    public void setVarg_three_akun_final(String varg_three_akun_final) {
        this.varg_three_akun_final = varg_three_akun_final;
    }

    public String getVarg_four_pratiniyukti() {
        return varg_four_pratiniyukti;
    }

    public void setVarg_four_pratiniyukti(String varg_four_pratiniyukti) {
        this.varg_four_pratiniyukti = varg_four_pratiniyukti;
    }

    public String getVarg_four_saptahik() {
        return varg_four_saptahik;
    }

    public void setVarg_four_saptahik(String varg_four_saptahik) {
        this.varg_four_saptahik = varg_four_saptahik;
    }

    public String getVarg_four_badli_chhutti() {
        return varg_four_badli_chhutti;
    }

    public void setVarg_four_badli_chhutti(String varg_four_badli_chhutti) {
        this.varg_four_badli_chhutti = varg_four_badli_chhutti;
    }

    public String getVarg_four_halchal() {
        return varg_four_halchal;
    }

    public void setVarg_four_halchal(String varg_four_halchal) {
        this.varg_four_halchal = varg_four_halchal;
    }

    /**
     * This getter is paired in meaning with getVarg_three_akun_final despite the different
     * spelling, so a text search for one name will not find the other.
     */
    public String getVarg_four_aekun_final() {
        return varg_four_aekun_final;
    }

    public void setVarg_four_aekun_final(String varg_four_aekun_final) {
        this.varg_four_aekun_final = varg_four_aekun_final;
    }

    public String getOffice_name() {
        return office_name;
    }

    public void setOffice_name(String office_name) {
        this.office_name = office_name;
    }

    public String getOffice_address() {
        return office_address;
    }

    /**
     * As everywhere in the class, setting office_address leaves office_id and office_name
     * unchanged, and the new value reaches the JSON only when the object is serialized again.
     */
    public void setOffice_address(String office_address) {
        this.office_address = office_address;
    }
}
