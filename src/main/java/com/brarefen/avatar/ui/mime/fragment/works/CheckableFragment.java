/*
 * Declares the two hooks a tab page must provide so that a host can switch its image display mode
 * and start a deletion.
 */
package com.brarefen.avatar.ui.mime.fragment.works;

import androidx.fragment.app.Fragment;

import com.brarefen.avatar.ui.mime.enumeration.DisplayMode;

public abstract  class CheckableFragment extends Fragment {

    /**
     * 设置图片显示模式
     * @param displayMode
     */
    public abstract void setDisplayMode(DisplayMode displayMode);

    public abstract void handleDelete();
}
