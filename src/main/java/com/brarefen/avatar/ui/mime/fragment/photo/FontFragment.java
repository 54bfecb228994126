/*
 * Hosts the text-sticker editor: an EditText whose trimmed content is pushed into the attached
 * TextStickerView on every change, above a two-tab pager showing a FontStyleFragment and a
 * FontColorFragment. The style listener, the color listener and the sticker view must all be set
 * before onCreateView. At that point initData copies the listeners into the child fragments and
 * hands the EditText to the sticker view, so a listener set later never reaches the children.
 */
package com.brarefen.avatar.ui.mime.fragment.photo;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.brarefen.avatar.databinding.FragmentFontBinding;
import com.brarefen.avatar.ui.mime.service.ItemClickListen;
import com.brarefen.avatar.widget.TextStickerView;

import java.util.ArrayList;
import java.util.List;

public class FontFragment extends Fragment implements TextWatcher {

    public ItemClickListen<Typeface> styleClickListen;
    public ItemClickListen<Integer> colorClickListen;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab labels are indexed by pager position, so there must be at least as many labels as
     * entries in fragmentList.
     */
    private String[] tabTexts = new String[]{"字体", "颜色"};

    private FragmentFontBinding binding;
    private Context context;
    private EditText editText;
    private TextStickerView textStickerView;

    public void setTextStickerView(TextStickerView textStickerView) {
        this.textStickerView = textStickerView;
    }

    public void setStyleClickListen(ItemClickListen<Typeface> styleClickListen) {
        this.styleClickListen = styleClickListen;
    }

    public void setColorClickListen(ItemClickListen<Integer> colorClickListen) {
        this.colorClickListen = colorClickListen;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFontBinding.inflate(inflater);

        initData();
        initView();
        bindEvent();

        return binding.getRoot();
    }

    private void initData() {
        context = getContext();
        // Cleared so that a recreated view does not add a second pair of child fragments.
        fragmentList.clear();

        FontStyleFragment styleFragment = new FontStyleFragment();
        styleFragment.setItemClickListen(styleClickListen);
        fragmentList.add(styleFragment);
        FontColorFragment fontColorFragment = new FontColorFragment();
        fontColorFragment.setItemClickListen(colorClickListen);
        fragmentList.add(fontColorFragment);

        editText = binding.editText;
        editText.addTextChangedListener(this);
        // textStickerView must already be set through setTextStickerView, or this call throws a
        // NullPointerException.
        textStickerView.setEditText(editText);
    }

    private void bindEvent() {
    }

    public void initView() {
        // Asks the pager's parent not to intercept touches, so horizontal swipes reach the pager.
        binding.viewPager.getParent().requestDisallowInterceptTouchEvent(true);
        binding.viewPager.setUserInputEnabled(true);
        // Passing this fragment makes the pages children of this one. createFragment returns the
        // instances built in initData rather than new ones, so the listeners set on them stay in
        // place.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> {
                    tab.setText(tabTexts[position]);
                }
        ).attach();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text is trimmed, so typing "  hi " shows "hi" on the sticker, and input made only of
        // spaces sets an empty string.
        String text = s.toString().trim();
        textStickerView.setText(text);
    }

}
