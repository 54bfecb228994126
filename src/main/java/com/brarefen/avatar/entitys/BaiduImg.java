/*
 * Serializable holder of an image link and its source page title, with an empty constructor and
 * one that sets both fields.
 */
package com.brarefen.avatar.entitys;

import java.io.Serializable;

public class BaiduImg implements Serializable{
    //百度图片链接地址
    public String hoverURL;
    //标签（专辑名称）
    public String fromPageTitleEnc;

    public BaiduImg() {
    }

    public BaiduImg(String hoverURL, String fromPageTitleEnc) {
        this.hoverURL = hoverURL;
        this.fromPageTitleEnc = fromPageTitleEnc;
    }

}
