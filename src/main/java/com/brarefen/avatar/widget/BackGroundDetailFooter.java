/*
 * Builds the bottom tool card of the background detail screen. It inflates its layout into itself
 * and forwards taps on its one download button to the hosting ImgDetailActivity's saveImg.
 */
package com.brarefen.avatar.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.brarefen.avatar.R;
import com.brarefen.avatar.ui.mime.activity.ImgDetailActivity;

/**
 * 背景详情页底部工具
 */
public class BackGroundDetailFooter extends CardView {
    private final Context context;
    private final ImgDetailActivity activity;
    private final View view;

    public BackGroundDetailFooter(Context context, ImgDetailActivity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
        // Inflating with this card as root attaches the layout to the card, so findViewById in
        // bindEvent searches the card's children.
        this.view = LayoutInflater.from(context).inflate(R.layout.background_detail_footer, this);

        bindEvent();
    }

    private void bindEvent() {
        view.findViewById(R.id.ic_download).setOnClickListener(view -> {
            activity.saveImg();
        });

    }

}
