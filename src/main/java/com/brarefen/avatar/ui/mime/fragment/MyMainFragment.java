/*
 * Drives the "mine" screen: initView hides the personalization row on the huawei channel, and
 * bindEvent hands onClickCallback to the data-bound layout so every clickable row routes through
 * one switch on its view id. Feedback and about rows open their activities through skipAct. The
 * agreement and privacy rows both open UserPrivacyOrAgreementActivity with a type extra plus
 * company, app name and privacy extras; only the privacy intent also carries the app channel.
 */
package com.brarefen.avatar.ui.mime.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.brarefen.avatar.R;
import com.brarefen.avatar.common.App;
import com.brarefen.avatar.databinding.FraMainMyBinding;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public MyMainFragment() {
    }

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        // The channel value is dereferenced here, so App.viterbi_app_channel must be set before
        // this view is built.
        if (App.viterbi_app_channel.equals("huawei")) {
            binding.llGxh.setVisibility(View.GONE);
        }
        //个性化设置
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });
    }

    @Override
    public void bindEvent() {
        // The layout reads this listener as a binding variable, so any view wired to it in the
        // layout arrives in onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_message:        //意见反馈
                skipAct(FeedbackActivity.class);
                break;

            case R.id.ll_mine_about_us:       //关于我们
                skipAct(AboutActivity.class);
                break;

            case R.id.ll_mine_tiaokuan:       //用户协议
                Intent agreeIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The enum constant's name is sent rather than the constant itself, so the
                // receiver can turn it back into PRIVACY with valueOf.
                agreeIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                agreeIntent.putExtra("replayCompanyName", "Example Studio");
                agreeIntent.putExtra("replayAppName", "vilipix插画");
                agreeIntent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(agreeIntent);
                break;

            case R.id.ll_mine_yinsi:            //隐私政策
                Intent intent_yinsi = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent_yinsi.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent_yinsi.putExtra("replayCompanyName", "Example Studio");
                intent_yinsi.putExtra("replayAppName", "vilipix插画");
                // channelType is passed only for the privacy page, letting it vary its text by
                // channel.
                intent_yinsi.putExtra("channelType", App.viterbi_app_channel);
                intent_yinsi.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent_yinsi);
                break;

            // Ids outside the four rows are ignored.
            default:
                break;
        }
    }

}
