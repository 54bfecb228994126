// Stand-in for com.brarefen.common.base.BaseActivity (the maker's base library): an activity with a data binding and a presenter.
package com.brarefen.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses call setDataBindingLayout from onCreate (after super.onCreate); it sets the content
 * view, then calls initView and bindEvent in that order.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter>
        extends AppCompatActivity implements BaseView {

    protected B binding;
    protected P presenter;
    /** This activity, set in onCreate. */
    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * No loading dialog is ever shown by this stand-in's callers, so there is nothing to take down.
     */
    public void hideLoadingDialog() {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);
}
