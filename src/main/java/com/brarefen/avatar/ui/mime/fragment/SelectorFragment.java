/*
 * Base for single-choice grids: handleItemClick remembers the last selected index, restores the
 * old item's look, styles the new one and then reports it through sendEvent, leaving subclasses
 * only the three hooks to implement.
 */
package com.brarefen.avatar.ui.mime.fragment;

import androidx.fragment.app.Fragment;

import com.brarefen.avatar.ui.mime.service.ItemClickListen;

public abstract class SelectorFragment<T> extends Fragment {

    /**
     * -1 means nothing is selected yet, so the first click skips removeStyle.
     */
    private static final int DEFAULT_NEGATIVE_INDEX = -1;

    protected ItemClickListen<T> itemClickListen;

    private int preSelectedIndex = DEFAULT_NEGATIVE_INDEX;

    public void setItemClickListen(ItemClickListen<T> itemClickListen) {
        this.itemClickListen = itemClickListen;
    }

    public void handleItemClick(int index) {
        // Tapping the already selected index again does nothing and sends no event.
        if (index != preSelectedIndex) {
            if (preSelectedIndex != DEFAULT_NEGATIVE_INDEX) {
                removeStyle(preSelectedIndex);
            }
            setStyle(index);
            if (this.itemClickListen != null) {
                sendEvent(index);
            }
            // The index is recorded even without a listener, so later clicks still unstyle it.
            preSelectedIndex = index;
        }
    }

    protected abstract void removeStyle(int preSelectedIndex);

    protected abstract void setStyle(int index);

    protected abstract void sendEvent(int index);
}
