// Stand-in for com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity (the maker's base library): the privacy policy / user agreement screen.
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one document, chosen by the "type" extra (a PRIVACY name; privacy when missing or
 * unknown), naming the company ("replayCompanyName") and app ("replayAppName") it is given. The
 * privacy document also shows the "channelType" and "app_privacy" extras when they are set.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PRIVACY type = PRIVACY.privacy;
        String typeName = getIntent().getStringExtra("type");
        if (PRIVACY.agreement.name().equals(typeName)) {
            type = PRIVACY.agreement;
        }
        String company = orEmpty(getIntent().getStringExtra("replayCompanyName"));
        String app = orEmpty(getIntent().getStringExtra("replayAppName"));

        String title;
        StringBuilder body = new StringBuilder();
        if (type == PRIVACY.privacy) {
            title = "隐私政策";
            body.append("「").append(app).append("」由").append(company).append("提供。")
                    .append("本政策说明我们在您使用「").append(app).append("」时如何收集、使用和保护您的个人信息。")
                    .append("我们只在提供服务所必需的范围内处理您的信息，不会未经您的同意向第三方提供。")
                    .append("您可以随时联系").append(company).append("查询、更正或删除您的信息。");
            String channel = getIntent().getStringExtra("channelType");
            if (!TextUtils.isEmpty(channel)) {
                body.append("\n\n渠道：").append(channel);
            }
            Bundle extras = getIntent().getExtras();
            Object appPrivacy = extras != null ? extras.get("app_privacy") : null;
            if (appPrivacy != null && !TextUtils.isEmpty(appPrivacy.toString())) {
                body.append("\n\n").append(appPrivacy);
            }
        } else {
            title = "用户协议";
            body.append("欢迎使用「").append(app).append("」。本协议是您与").append(company)
                    .append("之间关于使用「").append(app).append("」的约定。")
                    .append("使用本应用即表示您同意遵守本协议及相关法律法规，不利用本应用从事违法活动。")
                    .append(company).append("有权在必要时更新本协议，更新后的协议将在应用内公布。");
        }
        setTitle(title);

        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);

        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(20);
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);

        TextView bodyView = new TextView(this);
        bodyView.setText(body);
        bodyView.setPadding(0, pad, 0, 0);
        content.addView(bodyView);

        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        setContentView(scroll);
    }

    private static String orEmpty(String s) {
        return s != null ? s : "";
    }
}
