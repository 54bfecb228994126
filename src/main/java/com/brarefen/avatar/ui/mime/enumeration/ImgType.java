/*
 * Tags an image as avatar, background or custom for the screens using it.
 */
package com.brarefen.avatar.ui.mime.enumeration;

import java.io.Serializable;

public enum ImgType implements Serializable {
    AVATAR,         //表示是头像
    BACKGROUND,     //表示是背景
    CUSTOM_IMG          //表示自定义图片
}
