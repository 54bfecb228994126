/*
 * Plain holder pairing an avatar image address with its display title.
 */
package com.brarefen.avatar.entitys;

public class Avatar {
    public String imgUrl;//头像地址
    public String title;//头像名称
}
