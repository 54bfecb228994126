// Stand-in for com.brarefen.common.base.BaseView (the maker's base library): the view side of a screen contract.
package com.brarefen.common.base;

/**
 * What a presenter may ask of its screen. BaseActivity implements it.
 */
public interface BaseView {
    /** Takes down a loading indicator, if the screen shows one. */
    void hideLoading();
}
