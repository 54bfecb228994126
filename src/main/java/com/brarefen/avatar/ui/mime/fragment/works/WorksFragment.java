package com.brarefen.avatar.ui.mime.fragment.works;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.brarefen.avatar.databinding.FragmentWorksBinding;
import com.brarefen.avatar.ui.mime.enumeration.DisplayMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts two tabs, the liked images and the user's own works, in a ViewPager2 titled by a
 * TabLayout, and drives their display mode from a choose button and a delete button. onCreateView
 * fills mFragments, attaches the pager and the tabs, and then wires the events. Choosing puts the
 * current page into check mode and swaps the choose button for the delete button. Deleting, or
 * switching pages, returns to source mode. updatePage keeps the button visibility and the current
 * page's mode in line with displayMode.
 */
public class WorksFragment extends Fragment {

    private FragmentWorksBinding binding;

    /**
     * 采用Fragment#作为ViewPager2的子页面
     */
    private List<CheckableFragment> mFragments = new ArrayList<>();

    /**
     * The labels are indexed by page position and must stay in the same order as mFragments.
     */
    private String[] tabLabels = {"我的喜欢", "我的作品"};
    private FragmentStateAdapter fragmentStateAdapter;
    /**
     * 图片展示模式 默认原图模式
     */

    private DisplayMode displayMode = DisplayMode.SOURCE_IMG;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWorksBinding.inflate(inflater);
        initData();
        initView();
        bindEvent();
        return binding.getRoot();

    }

    private void bindEvent() {
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Any page change returns to source mode.
                displayMode = DisplayMode.SOURCE_IMG;
                updatePage();
            }
        });


        binding.choose.setOnClickListener(v -> {
            displayMode = DisplayMode.CHECK_IMG;
            updatePage();
        });

        binding.delete.setOnClickListener(v -> {
            int currentItem = binding.viewPager.getCurrentItem();
            // The pager index matches the list index, because createFragment returns
            // mFragments.get(position).
            CheckableFragment checkableFragment = mFragments.get(currentItem);
            // This only opens the confirmation dialog. The mode below is reset right away, whether
            // or not the user later confirms.
            checkableFragment.handleDelete();
            displayMode = DisplayMode.SOURCE_IMG;
            updatePage();
        });

    }

    private void updatePage() {
        if (displayMode == DisplayMode.SOURCE_IMG) {
            binding.choose.setVisibility(View.VISIBLE);
            binding.delete.setVisibility(View.GONE);
        } else {
            binding.choose.setVisibility(View.GONE);
            binding.delete.setVisibility(View.VISIBLE);
        }

        // Only the page being shown is told the new mode.
        int currentItem = binding.viewPager.getCurrentItem();
        CheckableFragment checkableFragment = mFragments.get(currentItem);
        checkableFragment.setDisplayMode(displayMode);
    }

    private void initData() {
        // Pages the pager restored (tagged "f" + position) are kept, so the buttons act on the
        // pages shown.
        Fragment liked = getChildFragmentManager().findFragmentByTag("f0");
        Fragment works = getChildFragmentManager().findFragmentByTag("f1");
        // onCreateView can run again on the same instance; without the clear, the list would grow
        // beyond two pages.
        mFragments.clear();
        mFragments.add(liked != null ? (CheckableFragment) liked : new MyLikeFragment());
        mFragments.add(works != null ? (CheckableFragment) works : new MyWorksFragment());

    }

    @Override
    public void onStart() {
        super.onStart();

    }



    public void initView() {
        // Asks the pager's parent not to intercept touch events, so the horizontal swipes reach
        // the pager.
        binding.viewPager.getParent().requestDisallowInterceptTouchEvent(true);
        binding.viewPager.setUserInputEnabled(true);
        fragmentStateAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // The adapter hands back the instances kept in mFragments, so the buttons and the
                // pager work on the same objects.
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        };
        binding.viewPager.setAdapter(fragmentStateAdapter);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            tab.setText(tabLabels[position]);
        }).attach();
    }

}
