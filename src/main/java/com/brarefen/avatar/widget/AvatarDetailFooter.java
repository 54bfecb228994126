/*
 * Builds the bottom tool card of the avatar detail screen by inflating its layout into itself and
 * wiring four buttons. Taps on download, QQ avatar and WeChat avatar go straight to the hosting
 * ImgDetailActivity. The heart button keeps a local marked flag, swaps its icon and reports the
 * new state through MarkStateChangeListener.
 */
package com.brarefen.avatar.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.brarefen.avatar.R;
import com.brarefen.avatar.ui.mime.activity.ImgDetailActivity;

/**
 * 头像/头像框详情页底部工具
 *
 */
public class AvatarDetailFooter extends CardView {
    private final Context context;
    private final ImgDetailActivity activity;
    private final View view;
    private MarkStateChangeListener listener;
    /**
     * Only setMarked writes this flag, and it updates the heart icon in the same step, so the flag
     * and the icon never drift apart.
     */
    private boolean marked = false;

    public AvatarDetailFooter(Context context, ImgDetailActivity activity, MarkStateChangeListener listener) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.listener = listener;
        this.view = LayoutInflater.from(context).inflate(R.layout.avatar_detail_footer, this);

        bindEvent();
    }

    /**
     * Updates the flag and the icon without calling the listener, so a caller can restore a saved
     * state without triggering a callback.
     */
    public void setMarked(boolean marked) {
        this.marked = marked;
        ((ImageView) view.findViewById(R.id.ic_love)).setImageResource(marked ? R.mipmap.ic_love_filled : R.mipmap.ic_love_outline);
    }

    private void bindEvent() {
        view.findViewById(R.id.ic_download).setOnClickListener(view -> {
            activity.saveImg();
        });
        view.findViewById(R.id.set_qq_avatar).setOnClickListener(view -> {
            activity.setAsQQAvatar();
        });
        view.findViewById(R.id.set_wx_avatar).setOnClickListener(view -> {
            activity.setAsWXAvatar();
        });
        view.findViewById(R.id.ic_love).setOnClickListener(view -> {
            // The state is toggled first and then reported, so the listener gets the state now
            // shown: false becomes true and onMarkStateChange(true) fires. The listener must be
            // non-null by the time the heart is tapped.
            setMarked(!marked);
            listener.onMarkStateChange(marked);
        });

    }

    public interface MarkStateChangeListener{
        void onMarkStateChange(boolean marked);
    }
}
