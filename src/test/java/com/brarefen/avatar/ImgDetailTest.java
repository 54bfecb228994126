/*
 * Checks the image detail screen for its three image types: an avatar, a chat background and a
 * custom image. Avatar and background intents carry a BaiduImg whose url points at a local HTTP
 * server on port(); a custom-image intent carries raw JPEG bytes instead. Results are read from
 * the files in the external Pictures folder, the latest toast, the started chooser intent and rows
 * queried from the app database. Work that finishes asynchronously is awaited with waitUntil
 * before each assertion.
 */
package com.brarefen.avatar;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarefen.avatar.common.App;
import com.brarefen.avatar.entitys.BaiduImg;
import com.brarefen.avatar.ui.mime.activity.ImgDetailActivity;
import com.brarefen.avatar.ui.mime.activity.MainActivity;
import com.brarefen.avatar.ui.mime.enumeration.ImgType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9-11: the detail of an avatar, a chat background and a custom image. */
@RunWith(RobolectricTestRunner.class)
public class ImgDetailTest extends AppTestSupport {

    /**
     * Builds a url on the local test server from the image number, so 3 gives /img/test/3.jpg.
     */
    static String url(int i) {
        return "http://127.0.0.1:" + port() + "/img/test/" + i + ".jpg";
    }

    static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole response into memory.
            return in.readAllBytes();
        }
    }

    static File[] pictures() {
        File[] files = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles returns null when the folder does not exist, which is mapped to an empty array
        // so callers can count files.
        return files == null ? new File[0] : files;
    }

    /** The first column of each row the query gives, as strings. */
    static List<String> rows(String sql, Object... args) {
        List<String> rows = new ArrayList<>();
        // The cursor is closed by try-with-resources; the args are bound to the query's
        // placeholders.
        try (Cursor c = App.db.getOpenHelper().getReadableDatabase().query(sql, args)) {
            while (c.moveToNext()) {
                // Every value is read as a string, so a count comes back as "1".
                rows.add(c.getString(0));
            }
        }
        return rows;
    }

    private static ActivityController<ImgDetailActivity> open(ImgType type, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgDetailActivity.class)
                .putExtra("imgType", type).putExtra("baiduImg", new BaiduImg(url, "test title"));
        return Robolectric.buildActivity(ImgDetailActivity.class, intent);
    }

    private static View titleBarRight(ImgDetailActivity activity) {
        return ((ViewGroup) activity.findViewById(R.id.title_bar)).getChildAt(2);
    }

    static void assertJpeg(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        // Checks the JPEG start-of-image marker, the bytes 0xFF 0xD8.
        assertTrue(bytes.length > 2 && bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8);
    }

    private static void assertSharesAPicture(ImgDetailActivity activity, View shareControl) {
        shareControl.performClick();
        // The share intent is started asynchronously, so it is peeked first without removing it
        // from the queue.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.wypz.vilipixvtb", uri.getAuthority());
        // The shared file is looked up by the uri's last path segment in the Pictures folder, so
        // at least one picture must already exist, or the index fails.
        File shared = new File(pictures()[0].getParentFile(), uri.getLastPathSegment());
        assertTrue(shared.length() > 0);
    }

    @Test
    public void anAvatarShowsItsImageSavesItAndShares() throws Exception {
        ImgDetailActivity activity = open(ImgType.AVATAR, url(1)).setup().get();
        assertNotNull(findByText(activity.getWindow().getDecorView(), "test title"));
        ImageView image = activity.findViewById(R.id.avatar_img);
        // Waits until the placeholder image has been replaced.
        waitUntil(() -> shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.img_placeholder);

        // Each of the three buttons must save one more JPEG and show the toast, which is reset
        // first so the wait sees a new one.
        for (int button : new int[]{R.id.ic_download, R.id.set_qq_avatar, R.id.set_wx_avatar}) {
            int before = pictures().length;
            ShadowToast.reset();
            activity.findViewById(button).performClick();
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
            assertEquals(before + 1, pictures().length);
        }
        for (File file : pictures()) {
            assertJpeg(file);
        }
        assertSharesAPicture(activity, titleBarRight(activity));

        int saved = pictures().length;
        // The server has no file at this path, so the download fails, a different toast appears
        // and no file is added.
        ImgDetailActivity bad = open(ImgType.AVATAR, "http://127.0.0.1:" + port() + "/none.jpg").setup().get();
        ShadowToast.reset();
        bad.findViewById(R.id.ic_download).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast());
        assertEquals(saved, pictures().length);
    }

    /** Opens the detail and waits until the stored like state has set the love icon. */
    private static ActivityController<ImgDetailActivity> openAndReadLike(String url) {
        // Only create runs first, so the drawable set by layout inflation can be captured before
        // the stored like state is applied.
        ActivityController<ImgDetailActivity> controller = open(ImgType.AVATAR, url).create();
        ImageView love = controller.get().findViewById(R.id.ic_love);
        Drawable inflated = love.getDrawable();
        controller.start().resume().visible();
        // A changed drawable means the stored state has been read and applied to the icon.
        waitUntil(() -> love.getDrawable() != inflated);
        return controller;
    }

    private static int loveIcon(ActivityController<ImgDetailActivity> controller) {
        ImageView love = controller.get().findViewById(R.id.ic_love);
        return shadowOf(love.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theLikeIsWrittenOnLeavingOnlyWhenChanged() {
        String url = url(2);
        String query = "SELECT marked FROM like_mark WHERE img_url = ?";
        ActivityController<ImgDetailActivity> controller = openAndReadLike(url);
        // A url never liked starts with the outline icon.
        assertEquals(R.mipmap.ic_love_outline, loveIcon(controller));
        // Pausing without a change must write no row.
        controller.pause();
        idle(200);
        assertEquals(List.of(), rows(query, url));

        controller.resume();
        controller.get().findViewById(R.id.ic_love).performClick();
        // One tap switches to the filled icon at once; the row is only written on pause.
        assertEquals(R.mipmap.ic_love_filled, loveIcon(controller));
        controller.pause();
        waitUntil(() -> rows(query, url).equals(List.of("1")));
        // Changed again on the same screen: each change is written, also once the row was inserted.
        for (String marked : new String[]{"0", "1"}) {
            controller.resume();
            controller.get().findViewById(R.id.ic_love).performClick();
            controller.pause();
            waitUntil(() -> rows(query, url).equals(List.of(marked)));
        }
        controller.stop().destroy();

        // A fresh screen must read the stored 1 back and show the filled icon.
        controller = openAndReadLike(url);
        assertEquals(R.mipmap.ic_love_filled, loveIcon(controller));
        // Pausing with the value unchanged keeps the single row as it was.
        controller.pause();
        idle(200);
        assertEquals(List.of("1"), rows(query, url));

        controller.resume();
        controller.get().findViewById(R.id.ic_love).performClick();
        assertEquals(R.mipmap.ic_love_outline, loveIcon(controller));
        controller.pause();
        waitUntil(() -> rows(query, url).equals(List.of("0")));
    }

    @Test
    public void aBackgroundOnlyDownloadsAndShares() {
        ImgDetailActivity activity = open(ImgType.BACKGROUND, url(3)).setup().get();
        // The background layout has neither the like button nor the set-avatar controls.
        assertNull(activity.findViewById(R.id.ic_love));
        assertNull(activity.findViewById(R.id.set_qq_avatar));
        activity.findViewById(R.id.ic_download).performClick();
        // A single download writes exactly one picture.
        waitUntil(() -> pictures().length == 1);
        assertSharesAPicture(activity, titleBarRight(activity));
    }

    @Test
    public void aCustomImageIsSavedAtOnceAndSetAsAvatarOrShared() throws Exception {
        // The custom image arrives as bytes fetched from the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgDetailActivity.class)
                .putExtra("imgType", ImgType.CUSTOM_IMG).putExtra("bitmap", fetch(url(4)));
        ImgDetailActivity activity = Robolectric.buildActivity(ImgDetailActivity.class, intent).setup().get();
        String works = "SELECT COUNT(*) FROM works";
        // Just opening the screen records one work and writes one picture.
        waitUntil(() -> rows(works).equals(List.of("1")) && pictures().length == 1);
        assertJpeg(pictures()[0]);

        // For a custom image the title bar's right button goes to the main screen.
        titleBarRight(activity).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.set_avatar).performClick();
        View decor = activity.getWindow().getDecorView();
        // The set-avatar button opens a choice of targets, awaited until it is shown.
        waitUntil(() -> findByText(decor, "QQ头像") != null);
        String[] labels = {"微信头像", "QQ头像"};
        for (int i = 0; i < labels.length; i++) {
            // Each option saves once more: the first makes 2 works and 2 pictures, the second 3.
            String saved = String.valueOf(i + 2);
            ((View) findByText(decor, labels[i]).getParent()).performClick();
            waitUntil(() -> rows(works).equals(List.of(saved)) && pictures().length == Integer.parseInt(saved));
        }
        findByText(decor, "取消").performClick();
        // Cancel dismisses the choices, so the label disappears.
        waitUntil(() -> findByText(decor, "取消") == null);

        assertSharesAPicture(activity, activity.findViewById(R.id.share));
    }
}
