/*
 * Shows images for one keyword passed in as ARG_KEY_WORD: the keyword becomes the title and is
 * handed to the imageGallery view, whose firstLoad starts the loading. The left title bar button
 * closes the screen.
 */
package com.brarefen.avatar.ui.mime.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.brarefen.avatar.R;
import com.brarefen.avatar.databinding.ActivityClassifyDetailBinding;

public class ClassifyDetailActivity extends AppCompatActivity {

    /**
     * Intent extra read in initData; if callers leave it out, keyWord is null for both the title
     * and the gallery.
     */
    public static final String ARG_KEY_WORD = "keyword";
    private ActivityClassifyDetailBinding binding;
    private Context context;
    private String keyWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        bindEvent();
    }

    private void bindEvent() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
    }

    private void initView() {
        binding.titleBar.setTitle(keyWord);
        // A zero-delay post defers the gallery load until the current main-thread work, including
        // the rest of onCreate, has finished.
        new Handler().postDelayed(() -> {
            binding.imageGallery.setKeyWord(keyWord);
            binding.imageGallery.firstLoad();
        }, 0);
    }

    private void initData() {
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_classify_detail);
        keyWord = getIntent().getStringExtra(ARG_KEY_WORD);
    }
}
