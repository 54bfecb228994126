// Stand-in for com.brarefen.common.widget.dialog.PermissionsDialog (the maker's base library): the privacy consent dialog.
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Built in code: a message, two links ("《隐私政策》" calls onYinsi, "《用户协议》" calls onXieyi; the
 * dialog stays open) and two buttons ("同意" dismisses and calls onYes, "不同意" dismisses and calls
 * onNo). Back and outside touches do not close it.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    private final Callback callback;

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText("用户协议和隐私政策");
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView message = new TextView(context);
        message.setText("我们非常重视您的个人信息和隐私保护。请您在使用前仔细阅读以下协议，"
                + "点击“同意”即表示您已阅读并同意全部条款。");
        message.setTextColor(Color.DKGRAY);
        message.setPadding(0, pad, 0, pad);
        root.addView(message);

        LinearLayout links = new LinearLayout(context);
        links.setGravity(Gravity.CENTER);
        links.addView(link(context, "《隐私政策》", v -> callback.onYinsi()));
        links.addView(link(context, "《用户协议》", v -> callback.onXieyi()));
        root.addView(links);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, pad, 0, 0);
        Button no = new Button(context);
        no.setText("不同意");
        no.setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
        Button yes = new Button(context);
        yes.setText("同意");
        yes.setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        buttons.addView(no, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(yes, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        setContentView(root);
    }

    private static TextView link(Context context, String text, View.OnClickListener onClick) {
        TextView link = new TextView(context);
        link.setText(text);
        link.setTextColor(Color.rgb(0x1E, 0x6F, 0xD9));
        link.setPadding(8, 8, 8, 8);
        link.setOnClickListener(onClick);
        return link;
    }
}
