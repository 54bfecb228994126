/*
 * Drives the cartoon and photo editing screens and judges them by rendering views into bitmaps and
 * comparing pixels. Most steps select a tab in the bottom-area fragment's pager, tap a tile in
 * that page's recycler grid, then draw the affected head, cloth, material, border, sticker or
 * photo view. A GPUImage shadow records the most recently constructed instance, so tests can read
 * the filter and image it was given. Saving presses the title bar's right button and decodes the
 * JPEG bytes carried by the started detail intent. Photo tests first write small solid-colour PNGs
 * to external storage and wait for the asynchronous load before asserting.
 */
package com.brarefen.avatar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.avatar.ui.mime.activity.CartoonEditActivity;
import com.brarefen.avatar.ui.mime.activity.ImgDetailActivity;
import com.brarefen.avatar.ui.mime.activity.PhotoEditActivity;
import com.brarefen.avatar.ui.mime.enumeration.ImgType;
import com.brarefen.avatar.widget.TextStickerView;
import com.google.android.material.tabs.TabLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import stubs.gpu.ShadowGPUImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 16 and 17: the cartoon and photo editors, checked by what their views draw. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h900dp", shadows = EditorsTest.LastGPUImage.class)
public class EditorsTest extends AppTestSupport {

    /** The GPU stand-in, remembering the last GPUImage made. */
    @Implements(GPUImage.class)
    public static class LastGPUImage extends ShadowGPUImage {
        /**
         * Static, so it outlives a test and keeps the previous test's instance until the next
         * GPUImage is constructed.
         */
        static LastGPUImage last;

        @Override
        @Implementation
        protected void __constructor__(Context context) {
            // Each construction overwrites the field, so readers always see the newest instance
            // rather than one made earlier, such as for a tile preview.
            last = this;
        }
    }

    private static Bitmap draw(View view) {
        // The view must already be laid out, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean blank(View view) {
        Bitmap bitmap = draw(view);
        // A freshly created ARGB_8888 bitmap is fully transparent, so a view counts as blank only
        // if it drew nothing at all, not even a background.
        return bitmap.sameAs(Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888));
    }

    private static int centre(Bitmap bitmap) {
        // Integer division picks the middle pixel; a 40 by 40 bitmap gives pixel (20, 20).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Equal within what JPEG and RGB_565 lose. */
    private static void assertNear(int expected, int actual) {
        // Shifts 0, 8 and 16 compare blue, green and red; alpha is never compared. Each channel
        // may differ by up to 10, so 0xFF0000FF against 0xFF0000F5 passes, with the blues 255 and
        // 245.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(expected >> shift & 0xff, actual >> shift & 0xff, 10);
        }
    }

    /** Selects the tab of the pager in host and returns that page. */
    private static Fragment tab(Fragment host, int tab) {
        ((TabLayout) host.getView().findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // Advancing the main looper by a second of virtual time lets the pager create the selected
        // page and its fragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The page is looked up by the tag "f" plus the tab index, so null comes back if no child
        // fragment with that tag was added.
        return host.getChildFragmentManager().findFragmentByTag("f" + tab);
    }

    private static RecyclerView grid(Fragment host, int tab) {
        // Selects the tab first, so the grid belongs to a page that has been created.
        return tab(host, tab).getView().findViewById(R.id.recycler);
    }

    private static void pick(RecyclerView grid, int index) {
        // getChildAt counts attached children rather than adapter positions, so an index matches a
        // position only while the grid is scrolled to its start.
        grid.getChildAt(index).performClick();
    }

    /** Scrolls the last tile of the list onto the screen, as a user would, and taps it; returns that tile. */
    private static View pickLast(RecyclerView grid) {
        // An empty adapter gives -1 here, and the view holder lookup below then returns null.
        int last = grid.getAdapter().getItemCount() - 1;
        grid.scrollToPosition(last);
        // Scrolling only takes effect after a layout pass, which is why the looper is idled before
        // the view holder is looked up.
        idle(100);
        View tile = grid.findViewHolderForAdapterPosition(last).itemView;
        // Passing true asks the parents to bring the whole tile into view at once, so a partly
        // hidden tile is fully shown before the tap.
        tile.requestRectangleOnScreen(new Rect(0, 0, tile.getWidth(), tile.getHeight()), true);
        idle(100);
        tile.performClick();
        return tile;
    }

    /** Presses the title bar's right button; returns the captured picture sent to the detail screen. */
    private static Bitmap save(Activity activity) {
        ((ViewGroup) activity.findViewById(R.id.title_bar)).getChildAt(2).performClick();
        // getNextStartedActivity removes the intent from the queue, so each save must be read
        // exactly once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImgDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(ImgType.CUSTOM_IMG, intent.getSerializableExtra("imgType"));
        byte[] jpeg = intent.getByteArrayExtra("bitmap");
        // decodeByteArray returns null for bytes it cannot decode, which would fail on the size
        // checks below.
        Bitmap capture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        View frame = activity.findViewById(R.id.frame_layout);
        // The capture must match the frame's size, so the whole frame is grabbed without scaling.
        assertEquals(frame.getWidth(), capture.getWidth());
        assertEquals(frame.getHeight(), capture.getHeight());
        return capture;
    }

    private static String image(String name, int color) throws Exception {
        // The returned path is what the photo editor receives as ARG_IMG_URL.
        File file = new File(Environment.getExternalStorageDirectory(), "Pictures/" + name);
        // The result of mkdirs is ignored; an existing folder is fine.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so every pixel of the file, including the centre, decodes to
            // exactly the given colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static long editors(FragmentActivity activity) {
        // Counts the fragments placed in the bottom area, so a recreated activity can be checked
        // for a duplicated editor.
        return activity.getSupportFragmentManager().getFragments()
                .stream().filter(fragment -> fragment.getId() == R.id.bottom_area).count();
    }

    private static Bitmap shown(ImageView view) {
        // Fails with a ClassCastException if the view holds a drawable of another kind, and on
        // null if it holds none.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void theCartoonEditorSetsTheHeadAddsAndClearsStickersAndSavesTheCapture() {
        // setup runs create, start, resume and visible, so the views are laid out and can be
        // drawn.
        CartoonEditActivity activity = Robolectric.buildActivity(CartoonEditActivity.class).setup().get();
        idle(0);
        Fragment editor = activity.getSupportFragmentManager().findFragmentById(R.id.bottom_area);
        ImageView head = activity.findViewById(R.id.head_view);

        RecyclerView heads = grid(editor, 0);
        // Head tile 2 must show the cartoon_avatar2 resource, compared by its centre pixel.
        pick(heads, 2);
        assertEquals(centre(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.cartoon_avatar2)),
                centre(draw(head)));
        // Tile 0 removes the head, leaving the view with no drawable.
        pick(heads, 0);
        assertNull(head.getDrawable());
        // Tile 1 is left selected, so the head is still drawn when the frame is captured.
        pick(heads, 1);

        View cloth = activity.findViewById(R.id.cloth_view);
        RecyclerView clothes = grid(editor, 1);
        // The cloth view draws nothing until a tile is picked; tile 3 draws something and tile 0
        // removes it again.
        assertTrue(blank(cloth));
        pick(clothes, 3);
        assertFalse(blank(cloth));
        pick(clothes, 0);
        assertTrue(blank(cloth));
        // Tile 1 stays selected so the capture has clothing in it.
        pick(clothes, 1);

        View material = activity.findViewById(R.id.material_view);
        RecyclerView materials = grid(editor, 2);
        pick(materials, 3);
        assertFalse(blank(material));
        pick(materials, 0);
        assertTrue(blank(material));

        // Requiring a non-white centre keeps the capture check meaningful, because a blank frame
        // would match any blank capture.
        int drawn = centre(draw(activity.findViewById(R.id.frame_layout)));
        assertNotEquals(Color.WHITE, drawn);
        // JPEG compression shifts colours slightly, so the capture is compared within tolerance
        // rather than exactly.
        assertNear(drawn, centre(save(activity)));
    }

    /**
     * The smaller screen leaves the last tiles off screen, so they are only reachable by
     * scrolling.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void tilesReachedByScrollingArePickedAndMarked() throws Exception {
        CartoonEditActivity cartoon = Robolectric.buildActivity(CartoonEditActivity.class).setup().get();
        idle(0);
        RecyclerView heads = grid(cartoon.getSupportFragmentManager().findFragmentById(R.id.bottom_area), 0);
        // Tile 0 is picked first, so the later check can see its border go back to white once the
        // last head is chosen.
        pick(heads, 0);
        RoundedImageView lastHead = (RoundedImageView) pickLast(heads);
        assertEquals(centre(BitmapFactory.decodeResource(cartoon.getResources(), R.mipmap.cartoon_avatar15)),
                centre(draw(cartoon.findViewById(R.id.head_view))));
        // The picked tile's border takes the primary colour, while the previously picked tile 0
        // returns to white.
        assertEquals(ContextCompat.getColor(cartoon, R.color.colorPrimary), lastHead.getBorderColor());
        assertEquals(Color.WHITE, ((RoundedImageView) heads.findViewHolderForAdapterPosition(0).itemView).getBorderColor());

        PhotoEditActivity photo = Robolectric.buildActivity(PhotoEditActivity.class, new Intent()
                .putExtra(PhotoEditActivity.ARG_IMG_URL, image("red.png", Color.RED))).setup().get();
        // The bottom editor is added asynchronously and the photo loads asynchronously, so both
        // are awaited.
        waitUntil(() -> photo.getSupportFragmentManager().findFragmentById(R.id.bottom_area) != null
                && centre(draw(photo.findViewById(R.id.image_view))) == Color.RED);
        // Tab 2 is the filter grid; its last tile applies a bulge distortion.
        pickLast(grid(photo.getSupportFragmentManager().findFragmentById(R.id.bottom_area), 2));
        // The last GPUImage made filters the photo, not a tile's preview.
        assertTrue(LastGPUImage.last.getFilter() instanceof GPUImageBulgeDistortionFilter);
        // A red image proves the newest GPUImage was given the loaded photo.
        assertEquals(Color.RED, centre(LastGPUImage.last.getImage()));
    }

    @Test
    public void thePhotoEditorAppliesBorderTextAndFilterAndKeepsTheFilterForAnotherImage() throws Exception {
        PhotoEditActivity activity = Robolectric.buildActivity(PhotoEditActivity.class, new Intent()
                .putExtra(PhotoEditActivity.ARG_IMG_URL, image("red.png", Color.RED))).setup().get();
        ImageView photo = activity.findViewById(R.id.image_view);
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.bottom_area) != null
                && centre(draw(photo)) == Color.RED);
        Fragment editor = activity.getSupportFragmentManager().findFragmentById(R.id.bottom_area);

        ImageView border = activity.findViewById(R.id.border_view);
        RecyclerView borders = grid(editor, 0);
        // The border view is blank until a border tile is chosen.
        assertTrue(blank(border));
        pick(borders, 1);
        // With tile 1 chosen, a pixel near the border view's corner must match the top-left colour
        // of the background1 resource.
        assertEquals(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.background1).getPixel(0, 0),
                draw(border).getPixel(1, 1));
        pick(borders, 0);
        assertTrue(blank(border));

        // The sticker is drawn as a sticker given the expected text, font and colour would be.
        Fragment text = tab(editor, 1);
        TextStickerView sticker = activity.findViewById(R.id.text_view);
        // The reference sticker has the same size as the real one, so the two renderings compare
        // pixel for pixel.
        TextStickerView expected = new TextStickerView(activity);
        expected.layout(0, 0, sticker.getWidth(), sticker.getHeight());
        expected.setText("Hi");
        ((EditText) text.getView().findViewById(R.id.edit_text)).setText("  Hi");
        Bitmap plain = draw(sticker);
        assertTrue(plain.sameAs(draw(expected)));
        RecyclerView fonts = grid(text, 0);
        pick(fonts, 1);
        // Font tile 1 must render like the reference given this asset font.
        expected.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/华文行楷.ttf"));
        assertTrue(draw(sticker).sameAs(draw(expected)));
        assertFalse(draw(sticker).sameAs(plain));
        // Font tile 0 brings back the plain rendering drawn before any font was chosen.
        pick(fonts, 0);
        assertTrue(draw(sticker).sameAs(plain));
        // The 13th colour tile is used; its inner background colour becomes the expected text
        // colour. getChildAt needs that tile to be attached.
        View colour = grid(text, 1).getChildAt(12);
        // The typeface is cleared on the reference because font tile 0 was picked last.
        expected.setTypeface(null);
        expected.setTextColor(((ColorDrawable) colour.findViewById(R.id.inner).getBackground()).getColor());
        colour.performClick();
        assertTrue(draw(sticker).sameAs(draw(expected)));
        assertFalse(draw(sticker).sameAs(plain));

        RecyclerView filters = grid(editor, 2);
        pick(filters, 1);
        // Filter tile 1 gives the newest GPUImage a grayscale filter.
        assertTrue(LastGPUImage.last.getFilter() instanceof GPUImageGrayscaleFilter);
        Bitmap source = LastGPUImage.last.getImage();
        // The displayed bitmap must be a separate object whose pixels equal those of the image
        // given to GPUImage.
        assertNotSame(source, shown(photo));
        assertTrue(source.sameAs(shown(photo)));
        pick(filters, 0);
        // Tile 0 shows the very same source bitmap object again, with no copy.
        assertSame(source, shown(photo));
        // Grayscale is selected again so the next step can check that the filter carries over to a
        // newly picked image.
        pick(filters, 1);

        // A long press on the photo opens the image picker grid.
        photo.performLongClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        ImageItem item = new ImageItem();
        item.path = image("blue.png", Color.BLUE);
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Returns a one-item list to the activity, as the picker would on a selection.
        shadowOf(activity).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // Loading the new image is asynchronous; once it arrives it must still be filtered in
        // grayscale.
        waitUntil(() -> centre(LastGPUImage.last.getImage()) == Color.BLUE);
        assertTrue(LastGPUImage.last.getFilter() instanceof GPUImageGrayscaleFilter);
        idle(200);
        // Extra idle time lets the filtered result reach the view before it is drawn.
        assertEquals(Color.BLUE, centre(draw(photo)));

        // A pixel near the corner is checked because the border was cleared earlier, so the corner
        // shows the photo itself.
        assertNear(Color.BLUE, save(activity).getPixel(2, 2));
    }

    @Test
    public void theCartoonEditorKeepsWorkingWhenItsViewOrTheActivityIsRebuilt() {
        ActivityController<CartoonEditActivity> controller = Robolectric.buildActivity(CartoonEditActivity.class).setup();
        idle(0);
        Fragment editor = controller.get().getSupportFragmentManager().findFragmentById(R.id.bottom_area);
        // The view is rebuilt while the fragment is kept; the pager must still expose three tabs.
        rebuildView(editor);
        assertEquals(3, ((TabLayout) editor.getView().findViewById(R.id.tab_layout)).getTabCount());

        // recreate builds a new activity instance, and controller.get returns that instance from
        // here on.
        controller.recreate();
        idle(0);
        CartoonEditActivity activity = controller.get();
        // Exactly one editor fragment must occupy the bottom area after recreation, not a restored
        // one plus a new one.
        assertEquals(1, editors(activity));
        pick(grid(activity.getSupportFragmentManager().findFragmentById(R.id.bottom_area), 0), 2);
        // Picking a head still reaches the new activity's head view.
        assertNotNull(((ImageView) activity.findViewById(R.id.head_view)).getDrawable());
    }

    @Test
    public void thePhotoEditorKeepsWorkingWhenItsViewOrTheActivityIsRebuilt() throws Exception {
        ActivityController<PhotoEditActivity> controller = Robolectric.buildActivity(PhotoEditActivity.class,
                new Intent().putExtra(PhotoEditActivity.ARG_IMG_URL, image("red.png", Color.RED))).setup();
        // The editor is added asynchronously, so its fragment count is awaited.
        waitUntil(() -> editors(controller.get()) == 1);
        Fragment editor = controller.get().getSupportFragmentManager().findFragmentById(R.id.bottom_area);
        // Tabs 1 and 2 are visited first, so their child pages exist before the view is rebuilt.
        tab(editor, 1);
        tab(editor, 2);
        rebuildView(editor);
        // After the rebuild there must still be 16 border tiles, two sub-tabs on the text page and
        // 12 filter tiles.
        assertEquals(16, grid(editor, 0).getAdapter().getItemCount());
        assertEquals(2, ((TabLayout) tab(editor, 1).getView().findViewById(R.id.tab_layout)).getTabCount());
        assertEquals(12, grid(editor, 2).getAdapter().getItemCount());

        controller.recreate();
        PhotoEditActivity activity = controller.get();
        waitUntil(() -> editors(activity) == 1);
        // Border tile 1 must still draw into the new activity's border view.
        pick(grid(activity.getSupportFragmentManager().findFragmentById(R.id.bottom_area), 0), 1);
        assertFalse(blank(activity.findViewById(R.id.border_view)));
    }

    @Test
    public void aMissingImageIsReportedAndTheEditorStaysOpen() {
        // Nothing is ever written to this path.
        String gone = new File(Environment.getExternalStorageDirectory(), "Pictures/gone.png").getPath();
        PhotoEditActivity activity = Robolectric.buildActivity(PhotoEditActivity.class,
                new Intent().putExtra(PhotoEditActivity.ARG_IMG_URL, gone)).setup().get();
        // Loading runs asynchronously, so the failure toast is awaited.
        waitUntil(() -> "图片加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed load must leave the activity open.
        assertFalse(activity.isFinishing());
    }
}
