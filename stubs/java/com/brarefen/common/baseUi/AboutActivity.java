// Stand-in for com.brarefen.common.baseUi.AboutActivity (the maker's base library): the "about us" screen.
package com.brarefen.common.baseUi;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's name (its application label) and version name, in views built in code.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于我们");

        PackageManager pm = getPackageManager();
        CharSequence appName = getApplicationInfo().loadLabel(pm);
        String versionName = null;
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            // The running app's own package is always known; left without a version otherwise.
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = Math.round(24 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView name = new TextView(this);
        name.setText(appName);
        name.setTextSize(20);
        name.setGravity(Gravity.CENTER);
        root.addView(name);

        TextView version = new TextView(this);
        version.setText("版本号：" + (versionName != null ? versionName : "未知"));
        version.setGravity(Gravity.CENTER);
        root.addView(version);

        setContentView(root);
    }
}
