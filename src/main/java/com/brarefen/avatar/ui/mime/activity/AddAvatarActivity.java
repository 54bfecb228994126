/*
 * Offers two ways to make an avatar: the cartoon editor, or one photo picked through ImagePicker
 * and handed to PhotoEditActivity. initData has to run before bindEvent because it creates the
 * binding the listeners use, and it configures the ImagePicker singleton before any pick can
 * start. The picker's result comes back in onActivityResult, which forwards the first image path
 * with ARG_CROPPED set to true.
 */
package com.brarefen.avatar.ui.mime.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.brarefen.avatar.R;
import com.brarefen.avatar.databinding.ActivityAddAvatarBinding;
import com.brarefen.avatar.utils.GlideImgLoader;

import java.util.ArrayList;

public class AddAvatarActivity extends AppCompatActivity {

    /**
     * Passed to startActivityForResult and checked again in onActivityResult to recognise the
     * picker's reply.
     */
    private static final int IMAGE_PICKER_CODE = 0;
    private ActivityAddAvatarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        bindEvent();
    }

    private void bindEvent() {
        binding.cartoonAvatar.setOnClickListener((v) -> startActivity(new Intent(AddAvatarActivity.this, CartoonEditActivity.class)));
        binding.importImg.setOnClickListener((v) -> {
            startActivityForResult(new Intent(AddAvatarActivity.this, ImageGridActivity.class), IMAGE_PICKER_CODE);
        });
        binding.icClose.setOnClickListener((v) -> finish());
    }

    private void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_avatar);
        initImagePicker();
    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImgLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                    //显示拍照按钮
        // Single selection, which is why onActivityResult only reads the first item of the result
        // list.
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);                         //是否允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                 //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.CIRCLE);     //裁剪框的形状
        imagePicker.setFocusWidth(800);                    //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                   //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the picker's result code and this screen's request code must match; any other
        // result code opens nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER_CODE) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                Intent intent = new Intent(this, PhotoEditActivity.class);
                intent.putExtra(PhotoEditActivity.ARG_IMG_URL, images.get(0).path);
                intent.putExtra(PhotoEditActivity.ARG_CROPPED, true);
                startActivity(intent);
            }
        }
    }
}
