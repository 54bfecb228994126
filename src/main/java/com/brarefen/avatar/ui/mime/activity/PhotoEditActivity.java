/*
 * Lets the user edit a local photo. The path from the intent, or a fixed fallback path, is shown
 * at once with Glide while the same file is decoded to a Bitmap on the io scheduler. The first
 * decoded bitmap creates a PhotoEditFragment in the bottom area and hands it the image, border and
 * text views. A long press opens the image picker, and a picked image reruns initView, which swaps
 * the new bitmap into the existing fragment. initData must run first because it inflates the
 * binding and sets imgUrl.
 */
package com.brarefen.avatar.ui.mime.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.brarefen.avatar.R;
import com.brarefen.avatar.databinding.ActivityPhotoEditBinding;
import com.brarefen.avatar.ui.mime.fragment.photo.PhotoEditFragment;
import com.brarefen.avatar.utils.GlideImgLoader;
import com.brarefen.basecore.VTBEventMgr;

import es.dmoral.toasty.Toasty;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class PhotoEditActivity extends CustomAvatarActivity {

    private ActivityPhotoEditBinding binding;
    public static final String ARG_IMG_URL = "imgUrl";
    public static final String ARG_CROPPED = "cropped";
    /**
     * Request code that onActivityResult checks for.
     */
    private static final int IMAGE_PICKER_CODE = 0;
    private Context context;
    private String imgUrl;
    private PhotoEditFragment photoEditFragment;
    private Bitmap srcBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The edit fragment is handed this activity's views and cannot be rebuilt from saved
        // state, so a recreated activity makes it anew.
        super.onCreate(null);
        // 保持布局随键盘的弹出而调整
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initData();
        initView();
        bindEvent();
    }

    private void initView() {
        // 加载图像
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.drawable.img_placeholder)
                .into(new DrawableImageViewTarget(binding.imageView));

        Observable<Bitmap> decodeBitmapObservable = Observable.just(imgUrl)
                .map((imgUrl) -> {
                    // imgUrl holds a file path here; try-with-resources closes the stream after
                    // decoding.
                    File file = new File(imgUrl);
                    try (FileInputStream fis = new FileInputStream(file)) {
                        // decodeStream returns null for data it cannot decode, and RxJava treats a
                        // null returned from map as an error, so that case also reaches the error
                        // toast.
                        return BitmapFactory.decodeStream(fis);
                    }
                });

        decodeBitmapObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    // Only the first successful decode adds the fragment; later decodes reuse it,
                    // so repeated picks never stack fragments.
                    if (photoEditFragment == null) {
                        photoEditFragment = PhotoEditFragment.newInstance(
                                binding.imageView,
                                binding.borderView,
                                binding.textView,
                                bitmap
                        );
                        getSupportFragmentManager()
                                .beginTransaction()
                                .add(R.id.bottom_area, photoEditFragment)
                                .commit();
                    } else {
                        photoEditFragment.resetBitmap(bitmap);
                    }
                }, throwable -> {
                    // A missing or undecodable file; a long press can still pick another image.
                    Toasty.error(context, "图片加载失败").show();
                });

        VTBEventMgr.getInstance().statEventActivity(this);
    }

    private void bindEvent() {
        setTitleBarListener(binding.titleBar, binding.frameLayout);
        binding.imageView.setOnLongClickListener(v -> {
            Intent intent = new Intent(this, ImageGridActivity.class);
            // The picker reports back through onActivityResult with this request code.
            startActivityForResult(intent, IMAGE_PICKER_CODE);
            return true;
        });
    }

    private void initImagePicker() {
        // The settings go to the instance returned by getInstance, so they hold for every later
        // launch of the picker: one image at a time, camera shown, no cropping.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImgLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择系统图片相册回调
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == IMAGE_PICKER_CODE) {
            ArrayList<ImageItem> selectedItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // Multi mode is off, so the first item is the only one picked.
            imgUrl = selectedItems.get(0).path;
            // Rerunning initView reloads the preview, decodes the new file and resets the existing
            // fragment's bitmap.
            initView();
        }
    }

    private void initData() {
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_edit);
        imgUrl = getIntent().getStringExtra(ARG_IMG_URL);
        // A missing or empty extra falls back to a fixed path in shared storage.
        if (StringUtils.isEmpty(imgUrl)) {
            imgUrl = "/storage/emulated/0/Pictures/08d0c2b8-55bd-4496-a20f-fa0f3e79add7.jpg";
        }
        // The picker is configured here so that the long press can open it.
        initImagePicker();
    }


}
