/*
 * Shows four guide images in a banner and makes the enter button visible only on the last page;
 * tapping it opens MainActivity. This activity does not finish, so it stays in the back stack.
 */
package com.brarefen.avatar.ui.mime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.brarefen.avatar.R;
import com.brarefen.avatar.databinding.ActivityGuideBinding;

public class GuideActivity extends AppCompatActivity {

    private ActivityGuideBinding binding;
    /**
     * Used both as the banner's data and, through its length, to detect the last page.
     */
    private static int[] guideImages = new int[]{R.mipmap.banner_01, R.mipmap.banner_02, R.mipmap.banner_03, R.mipmap.banner_04};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        initView();
        bindEvent();
    }

    private void bindEvent() {
        binding.enter.setOnClickListener((v) -> {
            startActivity(new Intent(GuideActivity.this, MainActivity.class));
        });
    }

    private void initView() {
        BGALocalImageSize localImageSize = new BGALocalImageSize(720, 1280, 320, 640);
        binding.banner.setData(localImageSize, ImageView.ScaleType.CENTER_CROP, guideImages);
        binding.banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With four images, position 3 shows the button; every other page sets it to
                // INVISIBLE, which keeps its space so the layout does not shift.
                if (position == guideImages.length - 1) {
                    binding.enter.setVisibility(View.VISIBLE);
                } else {
                    binding.enter.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
}
