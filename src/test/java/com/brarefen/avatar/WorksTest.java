/*
 * Robolectric tests of the Works screen's two tabs: each test seeds App.db on another thread,
 * starts MainActivity, switches the bottom bar to Works and opens a tab by its label. openTab
 * waits until that page's grid shows the expected number of cells. checkFirstAndDelete turns on
 * choose mode, checks the first cell and returns the delete dialog for the test to answer. Each
 * test then checks the grid and reads the stored rows back through ImgDetailTest.rows with SQL.
 */
package com.brarefen.avatar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.avatar.common.App;
import com.brarefen.avatar.entitys.BaiduImg;
import com.brarefen.avatar.entitys.LikeMark;
import com.brarefen.avatar.entitys.Works;
import com.brarefen.avatar.ui.mime.activity.ImgDetailActivity;
import com.brarefen.avatar.ui.mime.activity.MainActivity;
import com.brarefen.avatar.ui.mime.enumeration.ImgType;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static com.brarefen.avatar.ImgDetailTest.fetch;
import static com.brarefen.avatar.ImgDetailTest.rows;
import static com.brarefen.avatar.ImgDetailTest.url;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 12 and 13: Works > my likes and my works, with choose and delete. */
@RunWith(RobolectricTestRunner.class)
public class WorksTest extends AppTestSupport {

    /**
     * Runs work on a new thread and blocks on join, so the DAO inserts are done off the test
     * thread and their rows exist before the activity is built.
     */
    private static void offMain(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    /** Opens Works from the bottom bar, then the given tab, and waits for its grid to hold count items. */
    private static RecyclerView openTab(MainActivity activity, String tab, int count) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_works);
        // The tab labels exist only once the Works fragment has its view, so the lookup is polled,
        // and the click is sent to the label's parent view.
        View decor = activity.getWindow().getDecorView();
        waitUntil(() -> findByText(decor, tab) != null);
        ((View) findByText(decor, tab).getParent()).performClick();
        // Fragments are looked up by the "f" + position tags that FragmentStateAdapter gives its
        // pages: f2 is the third page of the main pager.
        Fragment works = activity.getSupportFragmentManager().findFragmentByTag("f2");
        // Only "我的喜欢" maps to page 0; any other label, "我的作品" included, maps to page 1.
        String page = "f" + (tab.equals("我的喜欢") ? 0 : 1);
        // Polls until the page fragment exists, has a view and its grid shows exactly count
        // children; a grid with more or fewer cells keeps it waiting.
        waitUntil(() -> {
            Fragment gallery = works.getChildFragmentManager().findFragmentByTag(page);
            return gallery != null && gallery.getView() != null
                    && ((RecyclerView) gallery.getView().findViewById(R.id.recycler)).getChildCount() == count;
        });
        return works.getChildFragmentManager().findFragmentByTag(page).getView().findViewById(R.id.recycler);
    }

    /** Choose mode shows the checkboxes; checks the first cell and asks to delete. */
    private static AlertDialog checkFirstAndDelete(MainActivity activity, RecyclerView grid) {
        // Every visible cell must show its checkbox once choose mode is on; idle(50) lets the
        // toggle take effect first.
        activity.findViewById(R.id.choose).performClick();
        idle(50);
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(View.VISIBLE, grid.getChildAt(i).findViewById(R.id.checkbox).getVisibility());
        }
        CheckBox box = grid.getChildAt(0).findViewById(R.id.checkbox);
        // Clicks only an unchecked box, so a box left checked by an earlier round is not unchecked
        // again.
        if (!box.isChecked()) {
            box.performClick();
        }
        activity.findViewById(R.id.delete).performClick();
        // The dialog comes back unanswered so the caller chooses which button to press.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void myLikesListsLikedRowsDeletesCheckedOnesOnConfirmAndOpensTheDetail() throws Exception {
        // Three marks, but only two have marked true, so the likes grid should show two cells.
        offMain(() -> {
            App.db.likeMarkDao().insert(new LikeMark(url(1), "liked 1", true));
            App.db.likeMarkDao().insert(new LikeMark(url(2), "liked 2", true));
            App.db.likeMarkDao().insert(new LikeMark(url(3), "unliked", false));
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = openTab(activity, "我的喜欢", 2);
        String liked = "SELECT img_url FROM like_mark WHERE marked = 1";

        // The negative button cancels: both cells and both marked rows stay.
        checkFirstAndDelete(activity, grid).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(200);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(List.of(url(1), url(2)), rows(liked));

        // The positive button deletes the checked first cell (url(1)): one cell remains, only
        // url(2) stays marked, and choose mode ends, which hides the checkbox.
        checkFirstAndDelete(activity, grid).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> grid.getChildCount() == 1);
        assertEquals(List.of(url(2)), rows(liked));
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.checkbox).getVisibility());

        // Tapping the remaining cell starts ImgDetailActivity with imgType AVATAR and a BaiduImg
        // whose hoverURL is url(2).
        grid.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImgDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(ImgType.AVATAR, detail.getSerializableExtra("imgType"));
        assertEquals(url(2), ((BaiduImg) detail.getSerializableExtra("baiduImg")).hoverURL);
    }

    @Test
    public void theButtonsActOnTheShownPageAfterTheScreenOrItsViewIsBuiltAgain() throws Exception {
        offMain(() -> App.db.likeMarkDao().insert(new LikeMark(url(1), "liked 1", true)));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        openTab(controller.get(), "我的喜欢", 1);
        // After recreate, the new activity's choose button must reach the grid of the page shown
        // now.
        controller.recreate();
        RecyclerView grid = openTab(controller.get(), "我的喜欢", 1);
        controller.get().findViewById(R.id.choose).performClick();
        idle(50);
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.checkbox).getVisibility());

        Fragment works = controller.get().getSupportFragmentManager().findFragmentByTag("f2");
        // After the Works fragment's view is rebuilt, its tab layout must again have exactly two
        // tabs.
        rebuildView(works);
        assertEquals(2, works.getView().<TabLayout>findViewById(R.id.tab_layout).getTabCount());
    }

    @Test
    public void myWorksListsSavedWorksAndDeletesCheckedOnesOnConfirm() throws Exception {
        // Both works hold the same JPEG bytes; the assertion expects ids 1 and 2, so deleting the
        // first cell leaves only "2".
        byte[] jpeg = fetch(url(1));
        offMain(() -> {
            App.db.worksDao().insert(new Works(jpeg));
            App.db.worksDao().insert(new Works(jpeg));
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = openTab(activity, "我的作品", 2);

        checkFirstAndDelete(activity, grid).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> grid.getChildCount() == 1);
        assertEquals(List.of("2"), rows("SELECT id FROM works"));
    }
}
