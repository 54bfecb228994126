/*
 * Pairs an int icon value with a text label, both set at construction.
 */
package com.brarefen.avatar.entitys;

public class IconLabel {
    public int icon;
    public String label;

    public IconLabel(int icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
