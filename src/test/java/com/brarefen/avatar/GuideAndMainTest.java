/*
 * Checks the guide's page pager, which shows its enter button only on the last page, and the main
 * screen, where the bottom bar moves a pager of four pages and the add button opens the add-avatar
 * screen.
 */
package com.brarefen.avatar;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.avatar.ui.mime.activity.AddAvatarActivity;
import com.brarefen.avatar.ui.mime.activity.GuideActivity;
import com.brarefen.avatar.ui.mime.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.bingoogolapple.bgabanner.BGABanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2 and 3: the guide's pages and the main screen's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class GuideAndMainTest extends AppTestSupport {

    @Test
    public void theGuideShowsEnterOnTheLastPageOnly() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        BGABanner banner = activity.findViewById(R.id.banner);
        View enter = activity.findViewById(R.id.enter);
        // The banner's first child is the ViewPager that holds its pages.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // There are four pages, so index 3 is the last and the only one showing the enter button.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.INVISIBLE, enter.getVisibility());
        pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, enter.getVisibility());
        // Leaving the last page must hide the button again, not just show it once.
        pager.setCurrentItem(2);
        assertEquals(View.INVISIBLE, enter.getVisibility());
        pager.setCurrentItem(3);
        enter.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBottomBarSwitchesTheFourPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation);
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getItemCount());
        // The lovers item maps to page 1.
        bar.setSelectedItemId(R.id.nav_lovers);
        assertEquals(1, pager.getCurrentItem());
        // Selecting the add item leaves the pager where it was, still on page 1.
        bar.setSelectedItemId(R.id.nav_add);
        assertEquals(1, pager.getCurrentItem());
        bar.setSelectedItemId(R.id.nav_works);
        assertEquals(2, pager.getCurrentItem());
        bar.setSelectedItemId(R.id.nav_my);
        assertEquals(3, pager.getCurrentItem());
        // Selecting the find item returns to page 0, after the other items were visited.
        bar.setSelectedItemId(R.id.nav_find);
        assertEquals(0, pager.getCurrentItem());
        // The add button opens the add-avatar screen rather than changing the page.
        activity.findViewById(R.id.ic_add).performClick();
        assertEquals(AddAvatarActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
