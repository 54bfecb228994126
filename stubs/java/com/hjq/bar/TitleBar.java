// Stand-in for com.hjq.bar.TitleBar: a title bar with a back control, a title and a right-hand label or icon.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Built in code; children in this order: 0 the left back control (a TextView "返回"), 1 the title
 * (a TextView), 2 the right control (a TextView showing the barRightTitle label and/or the icon of
 * barRightIcon / setRightIcon). Layouts set app:barTitle, app:barRightTitle and app:barRightIcon.
 * Clicks on the three go to the OnTitleBarListener.
 */
public class TitleBar extends LinearLayout {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(12 * density);
        setMinimumHeight(Math.round(48 * density));

        leftView = new TextView(context);
        leftView.setId(View.generateViewId());
        leftView.setText("返回");
        leftView.setTextColor(Color.DKGRAY);
        leftView.setGravity(Gravity.CENTER);
        leftView.setPadding(pad, pad, pad, pad);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        titleView = new TextView(context);
        titleView.setId(View.generateViewId());
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        addView(titleView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        rightView = new TextView(context);
        rightView.setId(View.generateViewId());
        rightView.setTextColor(Color.DKGRAY);
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(pad, pad, pad, pad);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        titleView.setText(a.getString(R.styleable.TitleBar_barTitle));
        rightView.setText(a.getString(R.styleable.TitleBar_barRightTitle));
        setRightIcon(a.getResourceId(R.styleable.TitleBar_barRightIcon, 0));
        a.recycle();

        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick(this);
            }
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(this);
            }
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick(this);
            }
        });
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** Shows this drawable in the right control; 0 removes the icon. */
    public void setRightIcon(int resId) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }
}
