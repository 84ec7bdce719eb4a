/*
 * Walks the remarks flow against the portal. The list starts empty. A remark is added with a
 * camera photo taken at a simulated position, then shown in the list and on the update screen with
 * its photo loaded by Picasso, and then deleted. The smaller tests check that the list's progress
 * bar hides on error replies. They also check how the add and update screens act without remark
 * text or a photo.
 */
package com.belnerio.teacherattendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RemarksTest extends PortalTest {

    @Test
    public void addARemarkWithPhotoSeeThePhotoThenDeleteIt() {
        Act_Profile profile = login("9800000002", "teach@456");
        grantLocation();
        // The fix is fed before the remark is added; the update screen later shows it as 20.164,
        // which is the double 20.1640 printed without the trailing zero.
        moveTo(20.1640, 73.4280);
        profile.cv_remarks.performClick();
        Act_Remarks_List list = next(profile, Act_Remarks_List.class);
        waitFor(() -> rows(list.rv_view_inspection_list) == 0);
        assertTrue(shown(list.fl_data_not_found));

        list.btn_add_remarks.performClick();
        Act_Remarks_Add add = next(list, Act_Remarks_Add.class);
        add.btn_take_photo.performClick();
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A small solid bitmap in the "data" extra, the thumbnail form of an image-capture result,
        // is enough for the add screen to show img_remarks.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 40));
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertTrue(shown(add.img_remarks));

        add.et_remarks.setText("Water tank leaking near hostel");
        add.btn_submit_remarks.performClick();
        assertEquals(add.getString(R.string.str_Success_Remarks), successMessage());
        press(R.id.btn_success_ok);

        // The return to the list is replayed with pause and resume. After that the list is
        // expected to fetch again and show one row.
        comeBackTo(list);
        waitFor(() -> rows(list.rv_view_inspection_list) == 1);
        row(list.rv_view_inspection_list, 0).performClick();
        Act_Remarks_Update update = next(list, Act_Remarks_Update.class);
        assertEquals(": Water tank leaking near hostel", update.txt_remarks.getText().toString());
        assertEquals("Latitude : 20.164", update.txt_img_lat.getText().toString());
        // Picasso loads off the main thread, so each poll also advances the clock by 20 ms until
        // the view holds a PicassoDrawable.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return update.img_rec_profile_one.getDrawable() != null
                    && update.img_rec_profile_one.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
        });

        update.btn_delete_remarks.performClick();
        press(R.id.btn_yes);
        assertEquals(update.getString(R.string.str_Success_Delete), successMessage());
        comeBackTo(list);
        waitFor(() -> rows(list.rv_view_inspection_list) == 0);
    }

    @Test
    public void remarksListHidesItsProgressOnAnErrorReply() {
        login("9800000002", "teach@456");
        // Sends every script to an address that answers 404, set after login so the login itself
        // still succeeds.
        portalAnswersWithErrors();
        Act_Remarks_List list = open(Act_Remarks_List.class);
        waitFor(() -> !shown(list.progress_attendace_summary));
    }

    @Test
    public void remarkTextIsRequiredAndNoPhotoHidesTheImage() {
        Act_Remarks_Add add = open(Act_Remarks_Add.class);
        add.btn_submit_remarks.performClick();
        assertEquals(add.getString(R.string.str_enter_remarks), add.et_remarks.getError().toString());

        Act_Remarks_Update update = open(Act_Remarks_Update.class, new Intent(app(), Act_Remarks_Update.class)
                .putExtra("remarks_id", "9").putExtra("remarks_img", ""));
        assertFalse(shown(update.img_rec_profile_one));
        update.btn_delete_remarks.performClick();
        press(R.id.btn_yes);
        // Either toast is accepted, as the portal may refuse the delete of id 9 as not deleted or
        // as invalid input.
        waitFor(() -> update.getString(R.string.str_remarks_not_delete).equals(toast())
                || update.getString(R.string.str_invalid_input).equals(toast()));
    }
}
