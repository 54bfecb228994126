/*
 * Hosts the cartoon editor's part pickers: three tabs (head, clothes, accessories) in a
 * ViewPager2, each a PartsSelectFragment over a static list of drawable ids. A pick either sets
 * the head drawable on the supplied ImageView or decodes a bitmap and adds it to the cloth or
 * material StickerView; the first entry of each list clears that part instead. The target views
 * reach the fragment only through newInstance fields. onCreateView must run initData before
 * initView, because the pager adapter reads fragmentList, and bindEvent last, because it selects a
 * tab the mediator created.
 */
package com.brarefen.avatar.ui.mime.fragment.cartoon;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.brarefen.avatar.R;
import com.brarefen.avatar.databinding.FragmentEditAreaBinding;
import com.brarefen.avatar.ui.mime.service.ItemClickListen;
import com.brarefen.avatar.widget.StickerView;

import java.util.ArrayList;
import java.util.List;

public class CartoonEditFragment extends Fragment {

    /**
     * Static, so every instance shares these lists; index 0 in each is the ic_prohibit entry that
     * PartsSelectFragment reports as "clear". heads and clothes hold 16 ids each, materials 6.
     */
    private static List<Integer> heads = new ArrayList<>();
    private static List<Integer> clothes = new ArrayList<>();
    private static List<Integer> materials = new ArrayList<>();

    static {
        heads.add(R.mipmap.ic_prohibit);
        heads.add(R.mipmap.cartoon_avatar1);
        heads.add(R.mipmap.cartoon_avatar2);
        heads.add(R.mipmap.cartoon_avatar3);
        heads.add(R.mipmap.cartoon_avatar4);
        heads.add(R.mipmap.cartoon_avatar5);
        heads.add(R.mipmap.cartoon_avatar6);
        heads.add(R.mipmap.cartoon_avatar7);
        heads.add(R.mipmap.cartoon_avatar8);
        heads.add(R.mipmap.cartoon_avatar9);
        heads.add(R.mipmap.cartoon_avatar10);
        heads.add(R.mipmap.cartoon_avatar11);
        heads.add(R.mipmap.cartoon_avatar12);
        heads.add(R.mipmap.cartoon_avatar13);
        heads.add(R.mipmap.cartoon_avatar14);
        heads.add(R.mipmap.cartoon_avatar15);


        clothes.add(R.mipmap.ic_prohibit);
        clothes.add(R.mipmap.cloth1);
        clothes.add(R.mipmap.cloth2);
        clothes.add(R.mipmap.cloth3);
        clothes.add(R.mipmap.cloth4);
        clothes.add(R.mipmap.cloth5);
        clothes.add(R.mipmap.cloth6);
        clothes.add(R.mipmap.cloth7);
        clothes.add(R.mipmap.cloth8);
        clothes.add(R.mipmap.cloth9);
        clothes.add(R.mipmap.cloth10);
        clothes.add(R.mipmap.cloth11);
        clothes.add(R.mipmap.cloth12);
        clothes.add(R.mipmap.cloth13);
        clothes.add(R.mipmap.cloth14);
        clothes.add(R.mipmap.cloth15);

        materials.add(R.mipmap.ic_prohibit);
        materials.add(R.mipmap.material1);
        materials.add(R.mipmap.material3);
        materials.add(R.mipmap.material4);
        materials.add(R.mipmap.material5);
        materials.add(R.mipmap.material6);
    }

    private StickerView materialView;

    private FragmentEditAreaBinding binding;
    private StickerView clothView;
    private ImageView headView;
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Labels are taken by tab position, so their order must follow fragmentList: head, clothes,
     * accessories.
     */
    private String[] tabLabels = {"头部", "服装", "配件"};

    /**
     * 0 opens the head tab first.
     */
    private int initSelectedIndex = 0;
    private Context context;


    /**
     * The views are held only in fields, not in a Bundle, so this factory is the one way to get a
     * working instance.
     */
    public static CartoonEditFragment newInstance(ImageView headView, StickerView clothView,StickerView materialView) {
        CartoonEditFragment result = new CartoonEditFragment();
        result.headView = headView;
        result.clothView = clothView;
        result.materialView = materialView;
        return result;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEditAreaBinding.inflate(inflater);
        initData();
        initView();
        bindEvent();
        return binding.getRoot();

    }

    private void bindEvent() {
        // getTabAt returns a tab only after the mediator in initView attached, which is why this
        // runs after it.
        binding.tabLayout.getTabAt(initSelectedIndex).select();

    }

    private void initData() {
        context = getContext();
        // Cleared so that a second onCreateView does not append three more pickers to the list.
        fragmentList.clear();
        PartsSelectFragment headFragment = PartsSelectFragment.newInstance(heads);
        headFragment.setItemClickListen(new ItemClickListen<Integer>() {
            @Override
            public void onItemChecked(Integer resId) {
                setHead(resId);
            }

            @Override
            public void onSetEmpty() {
                setHead(null);
            }
        });
        fragmentList.add(headFragment);

        PartsSelectFragment clothesFragment = PartsSelectFragment.newInstance(clothes);
        clothesFragment.setItemClickListen(new ItemClickListen<Integer>() {
            @Override
            public void onItemChecked(Integer resId) {
                setCloth(resId);
            }

            @Override
            public void onSetEmpty() {
                setCloth(null);
            }
        });
        fragmentList.add(clothesFragment);

        PartsSelectFragment materialFragment = PartsSelectFragment.newInstance(materials);
        materialFragment.setItemClickListen(new ItemClickListen<Integer>() {
            @Override
            public void onItemChecked(Integer resId) {
                setMaterial(resId);
            }

            @Override
            public void onSetEmpty() {
                setMaterial(null);

            }
        });
        fragmentList.add(materialFragment);
    }

    /**
     * null clears the whole sticker view; otherwise the resource is decoded at full size and
     * handed to addBitImage.
     */
    private void setMaterial(Integer resId) {
        if (resId == null) {
            materialView.clear();
        } else {
            materialView.addBitImage(BitmapFactory.decodeResource(getResources(), resId));
        }
    }

    private void setCloth(Integer resId) {
        if (resId == null) {
            clothView.clear();
        } else {
            clothView.addBitImage(BitmapFactory.decodeResource(getResources(), resId));
        }

    }

    /**
     * The head is a plain ImageView, so a new pick replaces the drawable and null removes it; it
     * uses the context captured in initData.
     */
    private void setHead(Integer resId) {
        if (resId == null) {
            headView.setImageDrawable(null);
        } else {
            headView.setImageDrawable(ContextCompat.getDrawable(context, resId));
        }
    }

    public void initView() {
        // Asks the parent not to steal touch events so horizontal swipes reach the pager.
        binding.viewPager.getParent().requestDisallowInterceptTouchEvent(true);

        binding.viewPager.setUserInputEnabled(true);
        // createFragment returns the prebuilt instances, so the listeners attached in initData
        // stay in place.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        // The mediator creates one tab per adapter item and labels it from tabLabels; with 3
        // fragments and 3 labels, position runs 0 to 2.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            tab.setText(tabLabels[position]);
        }).attach();

        binding.viewPager.setCurrentItem(initSelectedIndex);
    }
}
