/*
 * Hosts the four main pages in a ViewPager2 driven by a bottom navigation bar, plus a separate add
 * button that opens AddAvatarActivity. initView first calls initData to fill the fragment list and
 * look up the views, then wires the adapter. Swiping is off, so the page changes only through the
 * navigation listener, which maps a menu item's order to a page index and skips the middle item.
 */
package com.brarefen.avatar.ui.mime.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brarefen.avatar.R;
import com.brarefen.avatar.databinding.ActivityMainBinding;
import com.brarefen.avatar.ui.mime.fragment.MyMainFragment;
import com.brarefen.avatar.ui.mime.fragment.find.FindFragment;
import com.brarefen.avatar.ui.mime.fragment.lover.LoversFragment;
import com.brarefen.avatar.ui.mime.fragment.works.WorksFragment;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    private BottomNavigationView bottomNavigation;
    /**
     * Pages in display order; the adapter returns these same instances instead of creating new
     * ones.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPager2 viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // Must run first: the adapter and listeners below use the views and list it sets up.
        initData();
        // 底部导航图标着色
        bottomNavigation.setItemIconTintList(null);
        // 底部导航文字着色
        ColorStateList list = ContextCompat.getColorStateList(this, R.color.bottom_nav_bar_label_color);
        bottomNavigation.setItemTextColor(list);

        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }
        });
        // With swiping disabled, page changes come only from the navigation listener.
        viewPager.setUserInputEnabled(false); // 禁止滑动
        viewPager.setCurrentItem(0);
        // 超过一定页数后，预加载。避免切换时重复加载没必要重新加载的内容
        viewPager.setOffscreenPageLimit(2);

        VTBEventMgr.getInstance().statEventFirst(this);
    }

    private void initData() {
        fragmentList.add(new FindFragment());
        fragmentList.add(new LoversFragment());
        fragmentList.add(new WorksFragment());
        fragmentList.add(new MyMainFragment());
        bottomNavigation = binding.bottomNavigation;
        viewPager = binding.viewPager;
    }

    @Override
    public void bindEvent() {
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // The menu has a middle slot with no page. With four fragments, order 2 (size / 2)
                // is ignored, orders 0 and 1 map to pages 0 and 1, and orders 3 and 4 map to pages
                // 2 and 3.
                int order = item.getOrder();
                if (order == fragmentList.size() / 2) {
                    return true;
                }
                if (order < 2) {
                    viewPager.setCurrentItem(order, true);
                } else {
                    viewPager.setCurrentItem(order - 1, true);
                }
                return true;
            }
        });

        // Adding is a separate activity, not one of the pager's pages.
        binding.icAdd.setOnClickListener(view -> startActivity(new Intent(this, AddAvatarActivity.class)));
    }


    @Override
    public void onClickCallback(View view) {

    }

}
