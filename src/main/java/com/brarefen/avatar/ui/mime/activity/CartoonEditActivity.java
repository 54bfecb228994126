/*
 * Hosts the cartoon avatar editor: the layout holds the head, cloth and material views,
 * CartoonEditFragment in the bottom area is given those views, and the inherited title bar handler
 * captures binding.frameLayout as the finished image. initData has to run first so that binding
 * exists for initView and bindEvent.
 */
package com.brarefen.avatar.ui.mime.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.brarefen.avatar.R;
import com.brarefen.avatar.databinding.ActivityCartoonEditBinding;
import com.brarefen.avatar.ui.mime.fragment.cartoon.CartoonEditFragment;

public class CartoonEditActivity extends CustomAvatarActivity {

    private ActivityCartoonEditBinding binding;
    private CartoonEditFragment cartoonEditFragment;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The editor fragment is handed this activity's views and cannot be rebuilt from saved
        // state, so a recreated activity makes it anew.
        super.onCreate(null);
        // Pans the window instead of resizing it when the keyboard opens, so the editing area
        // keeps its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initData();
        initView();
        bindEvent();
    }

    private void initView() {
        // The fragment gets the three views of this layout at creation time, so it can only be
        // built after setContentView in initData.
        cartoonEditFragment = CartoonEditFragment.newInstance(binding.headView, binding.clothView, binding.materialView);
        getSupportFragmentManager().beginTransaction().add(R.id.bottom_area, cartoonEditFragment).commit();
    }

    private void bindEvent() {
        setTitleBarListener(binding.titleBar, binding.frameLayout);
    }

    private void initData() {
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cartoon_edit);
    }
}
