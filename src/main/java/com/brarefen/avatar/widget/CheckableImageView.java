/*
 * Shows a rounded image with a checkbox on top and switches between a plain view and a selection
 * view. An image comes in either by URL, loaded through Glide with a placeholder, or as a ready
 * Bitmap. setDisplayMode either tints the image gray and shows the checkbox, or clears the tint
 * and hides it. Checkbox changes reach callers through setListener.
 */
package com.brarefen.avatar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brarefen.avatar.R;
import com.brarefen.avatar.ui.mime.enumeration.DisplayMode;

public class CheckableImageView extends RelativeLayout {

    private final Context context;
    private final View view;
    private RoundedImageView roundedImageView;
    private final TypedArray typedArray;
    private CheckBox checkBox;
    private DisplayMode displayMode = DisplayMode.SOURCE_IMG;
    private CompoundButton.OnCheckedChangeListener listener;

    public CheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.view = LayoutInflater.from(context).inflate(R.layout.checkable_image_view, this);
        // The typed array is recycled at the end of the constructor, so it must not be touched
        // after construction.
        this.typedArray = context.obtainStyledAttributes(attrs, R.styleable.GridImageGallery);

        // initData must run first because it looks up the image view and the checkbox, and every
        // public setter dereferences those two fields.
        initData();
        initView();
        bindEvent();
        typedArray.recycle();

    }

    private void initView() {
    }

    public void setImageByUrl(String imgUrl) {
        // Glide ties the request to the context's lifecycle and shows img_placeholder until the
        // image arrives.
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.drawable.img_placeholder)
                .into(roundedImageView);
    }

    public void setImageByBitMap(Bitmap bmp) {
        roundedImageView.setImageBitmap(bmp);
    }

    public void setListener(CompoundButton.OnCheckedChangeListener listener) {
        this.checkBox.setOnCheckedChangeListener(listener);
    }

    private void initData() {
        roundedImageView = findViewById(R.id.image_view);
        checkBox = findViewById(R.id.checkbox);
    }

    /**
     * SOURCE_IMG removes any color filter and hides the checkbox. CHECK_IMG multiplies the image
     * with gray, which darkens it, and shows the checkbox. A null mode throws when the switch
     * reads it.
     */
    public void setDisplayMode (DisplayMode displayMode) {
        this.displayMode = displayMode;
        switch (displayMode) {
            case SOURCE_IMG:
                this.roundedImageView.clearColorFilter();
                this.checkBox.setVisibility(GONE);
                break;
            case CHECK_IMG:
                this.roundedImageView.setColorFilter(Color.GRAY,PorterDuff.Mode.MULTIPLY);
                this.checkBox.setVisibility(VISIBLE);
                break;
        }
    }

    private void bindEvent() {

    }

}
