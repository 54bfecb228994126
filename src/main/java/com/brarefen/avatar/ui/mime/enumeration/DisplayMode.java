/*
 * Names two image display modes; SOURCE_IMG shows the original image.
 */
package com.brarefen.avatar.ui.mime.enumeration;

public enum DisplayMode {
    /**
     * 显示原图
     */
    SOURCE_IMG,

    CHECK_IMG
}
