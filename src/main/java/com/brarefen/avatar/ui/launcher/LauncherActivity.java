/*
 * Runs the launch sequence: a countdown of about two seconds, then a privacy consent check, then
 * splash initialization, then the guide screen. onCreate sets the layout and creates
 * LauncherPresenter before starting the timer, whose completion calls permissionsCheck. Consent is
 * stored through SharedPreferencesUtil; without it a PermissionsDialog decides between continuing
 * through presenter.initWithPermissions and exiting the app. toMain, the view callback from
 * LauncherContract, initializes VTBEventMgr, after which start shows the splash in
 * binding.container and then opens GuideActivity.
 */
package com.brarefen.avatar.ui.launcher;

import android.content.Intent;
import android.os.Bundle;

import com.brarefen.avatar.R;
import com.brarefen.avatar.common.App;
import com.brarefen.avatar.databinding.ActivityLauncherBinding;
import com.brarefen.avatar.ui.mime.activity.GuideActivity;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(android.view.View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter has to exist before the timer completes, because permissionsCheck calls
        // presenter.initWithPermissions.
        createPresenter(new LauncherPresenter(this));

        // interval(0, 1s) emits 0 at once and then 1 and 2 a second apart; map turns these into 2,
        // 1, 0, and take(3) completes after the third, about two seconds in. onNext ignores the
        // values, so only onComplete has any effect.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // observeOn puts this on the main thread, which the dialog shown from here
                        // needs.
                        permissionsCheck();
                    }
                });
    }

    /**
     * Reached only from toMain once VTBEventMgr init has finished; when the splash ends, finishing
     * this activity keeps Back on GuideActivity from returning here.
     */
    private void start() {
        //初始化开屏广告
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, GuideActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void permissionsCheck() {
        // Only onYes below sets the flag, so the dialog comes back on every launch until the user
        // accepts.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Accepting initializes the third-party SDKs, continues the launch and stores the
                // flag so later launches skip the dialog.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Opens the privacy text; the agreement handler below differs only in its type
                // value and in not passing channelType.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type",
                        UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "Example App");
                intent.putExtra("channelType", App.viterbi_app_channel);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type",
                        UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "Example App");
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
            }
        });
        // A dialog needs a live window, so none is shown once the activity is finishing.
        if (!(mContext.isFinishing())) {
            dialog.show();
        }
    }

    @Override
    public void toMain() {
        // start waits for initFinish, so the splash is requested only after VTBEventMgr is
        // initialized.
        VTBEventMgr.getInstance().init(this, App.viterbi_app_channel, new VTBEventMgr.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
