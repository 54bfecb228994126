// Stand-in for com.hjq.bar.OnTitleBarListener: clicks on a TitleBar's left, title and right controls.
package com.hjq.bar;

/** Every method has an empty default, so callers override only the clicks they handle. */
public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
