/*
 * Exercises the daily ashramshala inspection as a head master: filling the form, finding the
 * filing in the inspection list, opening it for update and deleting it. A second test types counts
 * into a form opened without a selected school to check the live totals, including blanks read as
 * zero and negative absences. A third shows that a teacher's profile hides the inspection cards.
 * Rows are read only after waitFor sees the expected count.
 */
package com.belnerio.teacherattendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InspectionTest extends PortalTest {

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void fileAnInspectionFindItInTheMonthOpenAndDeleteIt() {
        // Employee 1 is a head master, so the inspection card group is shown.
        Act_Profile profile = login("9800000001", "pass@123");
        assertTrue(shown(profile.ll_ashramshala_inspection));
        profile.cv_ashram_inspection.performClick();
        Act_Ashramshala_Inspection_Daily form = next(profile, Act_Ashramshala_Inspection_Daily.class);
        assertEquals("Ashramshala Government Ashram School Peth", text(form.txt_ashramshala_name_head));
        // 30 enrolled boys and 28 present give the 2 absent checked later on the update screen.
        form.et_patavar_mule.setText("30");
        form.et_hajar_mule.setText("28");
        form.et_varg_three_hajar.setText("12");
        form.et_aajari_naav.setText("Suresh, Meena");
        // Next opens a confirmation that must be answered yes before the form is sent.
        form.btn_job_next.performClick();
        press(R.id.btn_yes);
        assertEquals(form.getString(R.string.str_Update_Success), successMessage());
        press(R.id.btn_success_ok);
        assertTrue(form.isFinishing());

        profile.cv_ashram_inspection_list.performClick();
        Act_Ashramshala_Inspection_Daily_List list = next(profile, Act_Ashramshala_Inspection_Daily_List.class);
        waitFor(() -> rows(list.rv_attendace_summary) == 1);
        assertEquals("Government Ashram School Peth", text(row(list.rv_attendace_summary, 0).findViewById(R.id.txt_ashramshala_name)));
        row(list.rv_attendace_summary, 0).performClick();
        Act_Ashramshala_Daily_Update update = next(list, Act_Ashramshala_Daily_Update.class);
        assertEquals("30", text(update.et_patavar_mule));
        // The update screen shows the absence the form derived, 30 - 28 = 2, rather than a typed
        // value.
        assertEquals("2", text(update.et_gerhajar_mule));
        assertEquals("12", text(update.et_varg_three_akun_final));
        assertEquals("Suresh, Meena", text(update.et_aajari_naav));

        update.fl_delete_inspection.performClick();
        press(R.id.btn_yes);
        assertEquals(update.getString(R.string.str_Success_Delete), successMessage());
        comeBackTo(list);
        waitFor(() -> rows(list.rv_attendace_summary) == 0);
        assertTrue(shown(list.fl_data_not_found));
    }

    @Test
    public void totalsFollowTheTypedCountsWithBlanksAsZero() {
        // Only the employee id is stored, so no school is chosen and the final submit is refused.
        prefs().edit().putString("ses_emp_id", "1").commit();
        Act_Ashramshala_Inspection_Daily form = open(Act_Ashramshala_Inspection_Daily.class);
        form.et_patavar_mule.setText("30");
        form.et_patavar_muli.setText("25");
        form.et_hajar_mule.setText("28");
        form.et_hajar_muli.setText("20");
        // Absent is enrolled minus present: boys 30 - 28 = 2, girls 25 - 20 = 5, total 7; enrolled
        // 30 + 25 = 55 and present 28 + 20 = 48.
        assertEquals("2", text(form.et_gerhajar_mule));
        assertEquals("5", text(form.et_gerhajar_muli));
        assertEquals("7", text(form.et_gerhajar_aekun));
        assertEquals("55", text(form.et_patavar_aekun));
        assertEquals("48", text(form.et_hajar_aekun));
        // An emptied field counts as 0, so girls absent becomes 25 - 0 = 25.
        form.et_hajar_muli.setText("");
        assertEquals("25", text(form.et_gerhajar_muli));
        form.et_hajar_mule.setText("31");
        // Nothing clamps the result: 30 - 31 gives -1.
        assertEquals("-1", text(form.et_gerhajar_mule));

        EditText[] three = {form.et_varg_three_hajar, form.et_varg_three_gerhajar, form.et_varg_three_raja,
                form.et_varg_three_pratiniyukti, form.et_varg_three_saptahik, form.et_varg_three_badli_chhutti, form.et_varg_three_halchal};
        EditText[] four = {form.et_varg_four_hajar, form.et_varg_four_gerhajar, form.et_varg_four_raja,
                form.et_varg_four_pratiniyukti, form.et_varg_four_saptahik, form.et_varg_four_badli_chhutti, form.et_varg_four_halchal};
        // Class-three fields get 1 to 7 (sum 28) and class-four fields 10 to 70 (sum 280).
        for (int i = 0; i < 7; i++) {
            three[i].setText(String.valueOf(i + 1));
            four[i].setText(String.valueOf(10 * (i + 1)));
        }
        assertEquals("28", text(form.et_varg_three_akun_final));
        assertEquals("280", text(form.et_varg_four_aekun_final));
        // The sanctioned-posts field is not part of the total; clearing the seventh field (7)
        // drops 28 to 21.
        form.et_varg_three_manjur_pade.setText("50");
        three[6].setText("");
        assertEquals("21", text(form.et_varg_three_akun_final));

        // With no school chosen the form toasts that the ashramshala is not found.
        form.btn_job_next.performClick();
        assertEquals(form.getString(R.string.str_ashramshala_not_found), toast());
    }

    @Test
    public void inspectionCardsOnlyForHeadMasters() {
        Act_Profile teacher = login("9800000002", "teach@456");
        assertFalse(shown(teacher.ll_ashramshala_inspection));
    }
}
