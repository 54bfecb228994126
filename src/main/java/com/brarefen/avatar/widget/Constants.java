/*
 * Holds one shared size, half the edge of a sticker button, set to 30.
 */
package com.brarefen.avatar.widget;

public class Constants {
    /**
     * 贴纸按钮的一半尺寸
     */
    public static final int STICKER_BTN_HALF_SIZE = 30;
}
