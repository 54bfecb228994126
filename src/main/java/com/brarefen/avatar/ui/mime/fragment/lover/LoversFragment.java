/*
 * Hosts a two-tab pager: initData builds the couple-avatar and chat-background fragments, and
 * initView gives them to a FragmentStateAdapter on a ViewPager2 and links the pager to the
 * TabLayout, labelling each tab from tabLabels by position.
 */
package com.brarefen.avatar.ui.mime.fragment.lover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.brarefen.avatar.databinding.FragmentTabViewpagerBinding;

import java.util.ArrayList;
import java.util.List;

public class LoversFragment extends Fragment {
    private FragmentTabViewpagerBinding binding;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Indexed by the same position as fragmentList, so both must keep the same length and order.
     */
    private String[] tabLabels = new String[]{"情侣头像", "聊天背景"};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTabViewpagerBinding.inflate(inflater);

        initData();

        initView();
        return binding.getRoot();
    }

    private void initData() {
        // Cleared first so a recreated view does not append a second pair of fragments to the
        // retained list.
        fragmentList.clear();
        fragmentList.add(new LoverAvatarFragment());
        fragmentList.add(new ChatBackgroundFragment());
    }

    public void initView() {
        final ViewPager2 viewPager = binding.viewPager;

        // Asks the parent not to intercept touches, leaving horizontal swipes to the pager.
        viewPager.getParent().requestDisallowInterceptTouchEvent(true);
        viewPager.setUserInputEnabled(true);

        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances built in initData rather than creating new ones on each
                // call.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        };
        viewPager.setAdapter(fragmentStateAdapter);


        new TabLayoutMediator(binding.tabLayout, viewPager,
                (tab, position) -> tab.setText(tabLabels[position])
        ).attach();
    }

}
