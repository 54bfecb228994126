/*
 * Checks, on one AddAvatarActivity, where each of three controls leads. The cartoon button starts
 * CartoonEditActivity. The import button opens the picker grid, and a returned pick starts
 * PhotoEditActivity with the picked path. The close button finishes the screen. Started intents
 * are taken in order from the shadow's queue, so each assertion reads the intent that the click
 * just before it produced.
 */
package com.brarefen.avatar;

import android.content.Intent;

import com.brarefen.avatar.ui.mime.activity.AddAvatarActivity;
import com.brarefen.avatar.ui.mime.activity.CartoonEditActivity;
import com.brarefen.avatar.ui.mime.activity.PhotoEditActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 15: the add-avatar screen's cartoon, import and close. */
@RunWith(RobolectricTestRunner.class)
public class AddAvatarTest extends AppTestSupport {

    @Test
    public void cartoonOpensTheEditorImportPicksAnImageForThePhotoEditorCloseFinishes() {
        AddAvatarActivity activity = Robolectric.buildActivity(AddAvatarActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.cartoon_avatar).performClick();
        assertEquals(CartoonEditActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.import_img).performClick();
        Intent picker = shadow.getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        // The picker's answer is built by hand: a list holding one ImageItem under
        // EXTRA_RESULT_ITEMS, delivered with RESULT_CODE_ITEMS as the result of the picker intent.
        ImageItem item = new ImageItem();
        item.path = "/sdcard/Pictures/picked.png";
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadow.receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        Intent edit = shadow.getNextStartedActivity();
        assertEquals(PhotoEditActivity.class.getName(), edit.getComponent().getClassName());
        // The picked path must come through unchanged as the ARG_IMG_URL extra.
        assertEquals(item.path, edit.getStringExtra(PhotoEditActivity.ARG_IMG_URL));

        // Close is checked last, because a finishing activity would make the earlier clicks
        // meaningless.
        activity.findViewById(R.id.ic_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
