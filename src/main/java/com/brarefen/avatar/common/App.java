package com.brarefen.avatar.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.room.Room;

import com.brarefen.avatar.BuildConfig;
import com.brarefen.avatar.ui.dao.AppDatabase;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.kongzue.dialogx.DialogX;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the database and the build's channel, starts the third-party SDKs once the
 * privacy consent is given, and can close every open screen.
 */
public class App extends Application {
    private static App instance;
    public static AppDatabase db;
    public static String viterbi_app_channel = BuildConfig.FLAVOR;
    public static String APP_PRIVACY = "本应用仅在本机保存您下载、收藏和制作的图片，不收集个人信息。";
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        db = Room.databaseBuilder(this, AppDatabase.class, "avatar.db").build();
        DialogX.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        // Consent given on an earlier run: the SDKs start at once.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    /**
     * Starts the third-party SDKs; only called once the user has agreed to the privacy policy.
     */
    public void initThirdSdk() {
        EasyHttp.init(this);
    }

    /**
     * Finishes every open activity.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
