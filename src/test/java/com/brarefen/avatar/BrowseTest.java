/*
 * Drives MainActivity against the local image-search server and checks the gallery pages: paging,
 * refresh and the cap of the latest list, the category tiles, the topic rows, views rebuilt
 * without duplicated tabs or tiles, the retry limit of a failing search, the lovers' avatar pairs
 * and their saving, and the chat backgrounds. Pages are found by fragment tag, "f" plus an index,
 * first in the activity and then in the page's child fragment manager. Taps are read back as
 * started intents, whose extras carry the image type and a BaiduImg whose fromPageTitleEnc is
 * compared with the expected word and number.
 */
package com.brarefen.avatar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.avatar.entitys.BaiduImg;
import com.brarefen.avatar.ui.mime.activity.ClassifyDetailActivity;
import com.brarefen.avatar.ui.mime.activity.ImgDetailActivity;
import com.brarefen.avatar.ui.mime.activity.MainActivity;
import com.brarefen.avatar.ui.mime.enumeration.ImgType;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.sun.net.httpserver.HttpServer;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4-8: the galleries of the Find and Lovers pages, each opening the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends AppTestSupport {

    /** The page of a bottom-bar tab (0 Find, 1 Lovers) with its top tab picked; its view once shown. */
    private static View page(FragmentActivity main, int tab, int topTab) {
        Fragment outer = main.getSupportFragmentManager().findFragmentByTag("f" + tab);
        TabLayout tabs = outer.getView().findViewById(R.id.tab_layout);
        // Clicking the tab's own view selects it as a user tap would. The inner fragment may only
        // be created then, so the wait covers both its creation and its view.
        tabs.getTabAt(topTab).view.performClick();
        waitUntil(() -> inner(outer, topTab) != null && inner(outer, topTab).getView() != null);
        return inner(outer, topTab).getView();
    }

    private static Fragment inner(Fragment outer, int i) {
        return outer.getChildFragmentManager().findFragmentByTag("f" + i);
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static int count(RecyclerView list) {
        // A list that has no adapter yet counts as empty, so waits can poll before the page sets
        // one.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Row i of the list, scrolled into view. */
    private static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        // Scrolling alone does not bind a holder, because layout runs on the looper. The wait
        // idles until a holder exists for position i.
        waitUntil(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps the view and returns the activity intent it started. */
    private static Intent tap(View view) {
        view.performClick();
        // The intent is read from the application's shadow, and the assert fails the test if the
        // tap started no activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The title of the image a detail intent opens, checking the screen and the image type. */
    private static String title(Intent detail, ImgType type) {
        assertEquals(ImgDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(type, detail.getSerializableExtra("imgType"));
        return ((BaiduImg) detail.getSerializableExtra("baiduImg")).fromPageTitleEnc;
    }

    private static String firstTitle(RecyclerView list, ImgType type) {
        return title(tap(row(list, 0)), type);
    }

    private static void pullDown(View list) {
        // Density turns dp into pixels, so the 60 dp downward drag is 180 px at density 3. It is
        // sent as down, move and up events 50 ms apart, starting near the top edge.
        float dp = list.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 10 + 60 * dp, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 10 + 60 * dp, 0));
    }

    @Test
    public void latestLoadsRefreshesPagesToAHundredAndOpensAnAvatar() {
        RecyclerView list = page(main(), 0, 0).findViewById(R.id.recycler);
        // The first page holds 30 rows.
        waitUntil(() -> count(list) == 30);
        assertEquals("欧美 30", firstTitle(list, ImgType.AVATAR));

        pullDown(list);
        waitUntil(() -> !"欧美 30".equals(firstTitle(list, ImgType.AVATAR)));
        // substring(3) drops the two-character word and the space, leaving the number. After the
        // refresh that number must be a multiple of 30 in [300, 600).
        int offset = Integer.parseInt(firstTitle(list, ImgType.AVATAR).substring(3));
        assertTrue(offset >= 300 && offset < 600 && offset % 30 == 0);
        assertEquals(30, count(list));

        for (int n = 60; n <= 120; n += 30) {
            // Each step scrolls to the last loaded row, index n - 31 when n - 30 rows are loaded
            // (29 of 30 first), so the count grows to 60, 90 and then 120.
            list.scrollToPosition(n - 31);
            int expected = n;
            waitUntil(() -> count(list) == expected);
        }
        // Row 30 starts the second page, so its number is the refreshed offset plus 30.
        assertEquals("欧美 " + (offset + 30), title(tap(row(list, 30)), ImgType.AVATAR));
        // 120 rows reach the cap: the end shows the no-more row and asks for nothing more.
        list.scrollToPosition(119);
        waitUntil(() -> count(list) == 121);
        assertNotNull(findByText(row(list, 120), "没有更多了"));
        // Scrolling away and back to the end must not load again: half a second later there are
        // still 121 rows, 120 plus the end row.
        list.scrollToPosition(0);
        idle(100);
        list.scrollToPosition(120);
        idle(500);
        assertEquals(121, count(list));
    }

    @Test
    public void aCategoryOpensItsTitledGallery() {
        RecyclerView tiles = page(main(), 0, 1).findViewById(R.id.recycler);
        // The 14 tiles are counted without a wait. The tile at index 6 starts an intent, and a
        // ClassifyDetailActivity is built from it; child 1 of its TitleBar is read as the title
        // text.
        assertEquals(14, count(tiles));
        Intent open = tap(row(tiles, 6));
        ClassifyDetailActivity detail = Robolectric.buildActivity(ClassifyDetailActivity.class, open).setup().get();
        TitleBar bar = detail.findViewById(R.id.title_bar);
        assertEquals("日系", ((TextView) bar.getChildAt(1)).getText().toString());
        RecyclerView list = detail.findViewById(R.id.recycler);
        waitUntil(() -> count(list) == 30);
        assertEquals("日系 30", firstTitle(list, ImgType.AVATAR));
    }

    @Test
    public void topicsShowTheirDatesLabelsAndImages() {
        RecyclerView topics = page(main(), 0, 2).findViewById(R.id.recycler);
        waitUntil(() -> count(topics) == 4);
        String[] labels = {"情绪", "搞怪可爱", "简约风", "二次元"};
        for (int i = 0; i < 4; i++) {
            View row = row(topics, i);
            // The day text counts down from 14 with the row index, and the month text is 12 in all
            // four rows.
            assertEquals(String.valueOf(14 - i), ((TextView) row.findViewById(R.id.day)).getText().toString());
            assertEquals("12", ((TextView) row.findViewById(R.id.month)).getText().toString());
            assertEquals(labels[i], ((TextView) row.findViewById(R.id.label)).getText().toString());
            RecyclerView images = row.findViewById(R.id.recycler);
            // Each topic row holds its own nested list of 3 or 4 images, tapped through the same
            // helpers as the outer lists; with 4 images the expected number is 32.
            int n = count(images);
            assertTrue(n == 3 || n == 4);
            // Page 8 of n images a page.
            assertEquals(labels[i] + " " + 8 * n, firstTitle(images, ImgType.AVATAR));
        }
    }

    @Test
    public void tabsAndTilesAreNotRepeatedWhenTheirViewsAreBuiltAgain() {
        MainActivity main = main();
        // The tiles tab is opened first so that its fragment exists before the topics tab is
        // opened and both views are rebuilt.
        page(main, 0, 1);
        RecyclerView topics = page(main, 0, 2).findViewById(R.id.recycler);
        waitUntil(() -> count(topics) == 4);
        Fragment find = main.getSupportFragmentManager().findFragmentByTag("f0");
        rebuildView(inner(find, 1));
        // After rebuilding, the tiles stay at 14. The topics are checked again after an extra 300
        // ms so that a late second load would show up as a count above 4.
        assertEquals(14, count(inner(find, 1).getView().findViewById(R.id.recycler)));
        rebuildView(inner(find, 2));
        RecyclerView rebuilt = inner(find, 2).getView().findViewById(R.id.recycler);
        waitUntil(() -> count(rebuilt) > 0);
        idle(300);
        assertEquals(4, count(rebuilt));
        String[] tabs = {"f0", "f1"};
        // The Find page has 3 top tabs and the Lovers page 2; each page's view is rebuilt once,
        // and its TabLayout must still hold that many tabs.
        int[] labels = {3, 2};
        for (int i = 0; i < tabs.length; i++) {
            Fragment host = main.getSupportFragmentManager().findFragmentByTag(tabs[i]);
            rebuildView(host);
            assertEquals(labels[i], host.getView().<TabLayout>findViewById(R.id.tab_layout).getTabCount());
        }
    }

    private static boolean waiting() {
        // The instance can be null when no wait dialog was ever shown; a null dialog and a hidden
        // one both count as not waiting.
        WaitDialog dialog = WaitDialog.getInstance();
        return dialog != null && dialog.isShow();
    }

    /** Idles for a second, or until the search was asked more than max times. */
    private static void settle(AtomicInteger asked, int max) {
        // At most 20 passes of 50 ms, so this returns after about a second, or as soon as asked
        // exceeds max; a surplus request therefore shows up in the equality that follows.
        for (int i = 0; i < 20 && asked.get() <= max; i++) {
            idle(50);
        }
    }

    @Test
    public void aFailingSearchIsAskedAgainOnlyAFewTimesAndTheWaitDialogCloses() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        // Answers every path on a free port. The handler runs on the server's own thread, so the
        // count is kept in an AtomicInteger.
        HttpServer down = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        down.createContext("/", ex -> {
            // The first 40 requests fail, later ones find nothing, so a search asked without end stops too.
            byte[] none = "{\"data\":[]}".getBytes(StandardCharsets.UTF_8);
            if (asked.incrementAndGet() <= 40) {
                ex.sendResponseHeaders(503, -1);
            } else {
                ex.sendResponseHeaders(200, none.length);
                ex.getResponseBody().write(none);
            }
            ex.close();
        });
        down.start();
        // Only the EasyHttp host is moved to this server; the https image host set in
        // startImageSearch still points at the image-search server.
        System.setProperty(EasyHttp.HOST_PROPERTY, "127.0.0.1:" + down.getAddress().getPort());
        try {
            MainActivity main = main();
            page(main, 0, 0);
            settle(asked, 1);
            // The latest page asks once and, after the failure, does not ask again within the
            // second, and no wait dialog stays open.
            assertEquals(1, asked.get());
            assertFalse(waiting());
            page(main, 0, 2);
            // 17 is the one request from the latest page plus 4 requests for each of the 4 topics.
            settle(asked, 1 + 4 * 4);
            // Each of the 4 topics is asked once and then again at most 3 times.
            assertEquals(1 + 4 * 4, asked.get());
            assertFalse(waiting());
        } finally {
            // The server stops even when an assertion fails, and the next test's setup sets the
            // EasyHttp host again.
            down.stop(0);
        }
    }

    private static MainActivity lovers() {
        MainActivity main = main();
        // Selecting the bottom-bar item by id switches to the Lovers page, so its outer fragment
        // exists under tag f1.
        main.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.nav_lovers);
        return main;
    }

    /** The centre colour of what the rounded image view shows, 0 while it shows nothing. */
    private static int centre(ImageView image) {
        // Until an image has loaded, the view can hold some other kind of drawable, which counts
        // as 0.
        if (!(image.getDrawable() instanceof RoundedDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((RoundedDrawable) image.getDrawable()).getSourceBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void loverAvatarsShowTheirImagesAndOpenAndSaveTheTappedAddress() throws Exception {
        RecyclerView rows = page(lovers(), 1, 0).findViewById(R.id.recycler);
        assertEquals(10, count(rows));
        ImageView leftImg = row(rows, 0).findViewById(R.id.left_img);
        ImageView rightImg = row(rows, 0).findViewById(R.id.right_img);
        Bitmap placeholder = BitmapFactory.decodeResource(leftImg.getResources(), R.drawable.img_placeholder);
        // The placeholder's centre colour comes from the decoded resource, so the wait holds until
        // both images have left the placeholder and show different pictures; native graphics mode
        // supplies real pixel values.
        int shown = placeholder.getPixel(placeholder.getWidth() / 2, placeholder.getHeight() / 2);
        waitUntil(() -> centre(leftImg) != 0 && centre(leftImg) != shown && centre(rightImg) != 0
                && centre(rightImg) != shown && centre(leftImg) != centre(rightImg));
        Intent right = tap(rightImg);
        assertEquals("情侣头像", title(right, ImgType.AVATAR));
        // Row 0's right image and row 9's left image are told apart by a fragment of each
        // hoverURL.
        assertTrue(((BaiduImg) right.getSerializableExtra("baiduImg")).hoverURL.contains("u=1068437138,"));
        Intent left = tap(row(rows, 9).findViewById(R.id.left_img));
        assertEquals("情侣头像", title(left, ImgType.AVATAR));
        assertTrue(((BaiduImg) left.getSerializableExtra("baiduImg")).hoverURL.contains("u=692782013,"));

        ImgDetailActivity detail = Robolectric.buildActivity(ImgDetailActivity.class, left).setup().get();
        int before = ImgDetailTest.pictures().length;
        // The toast record is reset so that the wait sees only the toast from this download.
        ShadowToast.reset();
        detail.findViewById(R.id.ic_download).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // The saved-picture count must grow by exactly one, and every stored picture, old and new,
        // must be a JPEG.
        assertEquals(before + 1, ImgDetailTest.pictures().length);
        for (File picture : ImgDetailTest.pictures()) {
            ImgDetailTest.assertJpeg(picture);
        }
    }

    @Test
    public void chatBackgroundsOpenAsBackgrounds() {
        RecyclerView list = page(lovers(), 1, 1).findViewById(R.id.recycler);
        // The chat background tab loads 30 rows on its first page, and tapping one opens the
        // detail screen with ImgType.BACKGROUND.
        waitUntil(() -> count(list) == 30);
        assertEquals("聊天背景 30", firstTitle(list, ImgType.BACKGROUND));
    }
}
