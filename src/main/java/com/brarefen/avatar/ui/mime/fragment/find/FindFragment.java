/*
 * Builds a tabbed screen by pairing a TabLayout with a ViewPager2 that hosts LatestFragment,
 * ClassifyFragment and TopicFragment. initData fills fragmentList, then initView wires the adapter
 * and the mediator, which titles each tab from tabLabels at the same index.
 */
package com.brarefen.avatar.ui.mime.fragment.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.brarefen.avatar.databinding.FragmentTabViewpagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现栏顶部 最新、分类、主题 三个一级栏目
 */
public class FindFragment extends Fragment {

    private FragmentTabViewpagerBinding binding;

    private List<Fragment> fragmentList = new ArrayList<Fragment>();

    /**
     * Must match fragmentList in length and order, because the mediator reads tabLabels[i] for
     * page i.
     */
    private String[] tabLabels = {"最新", "分类", "主题"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTabViewpagerBinding.inflate(inflater);

        initData();

        initView();

        return binding.getRoot();
    }

    private void initData() {
        fragmentList.clear();
        fragmentList.add(new LatestFragment());
        fragmentList.add(new ClassifyFragment());
        fragmentList.add(new TopicFragment());
    }

    public void initView() {
        // Asks the pager's parent not to intercept touch events, so horizontal swipes reach the
        // pager.
        binding.viewPager.getParent().requestDisallowInterceptTouchEvent(true);
        binding.viewPager.setUserInputEnabled(true);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance built in initData rather than a new one per call.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, i) -> {
            tab.setText(tabLabels[i]);
        }).attach();
    }
}
