/*
 * A chained-setter description of one menu row: label text, icon resource, icon colours for the
 * normal and pressed states, and label colour and size. Every setter returns this, so items can be
 * built in one expression. The wrapper is an arbitrary caller value that the click callbacks hand
 * back through the item.
 */
package com.welberex.projectmanage.widget.myfloatingactionbar.contentimpl.labellist;

/**
 * 浮动菜单的一项：文字、图标及其颜色，外加调用方自带的一个值
 */
public class RFACLabelItem<T> {

    private String label;
    /**
     * -1 means no icon: the label list sets an image only when resId is greater than 0.
     */
    private int resId = -1;
    /**
     * Colours are packed ARGB ints, used as the fill of the circular icon background.
     */
    private int iconNormalColor = 0xffffffff;
    private int iconPressedColor = 0xffdddddd;
    private int labelColor = 0xff333333;
    /**
     * Applied in sp units, so it follows the user's font scale.
     */
    private int labelSizeSp = 14;
    /**
     * Typed caller data, never read by the menu itself.
     */
    private T wrapper;

    public String getLabel() {
        return label;
    }

    public RFACLabelItem<T> setLabel(String label) {
        this.label = label;
        return this;
    }

    public int getResId() {
        return resId;
    }

    public RFACLabelItem<T> setResId(int resId) {
        this.resId = resId;
        return this;
    }

    public int getIconNormalColor() {
        return iconNormalColor;
    }

    public RFACLabelItem<T> setIconNormalColor(int iconNormalColor) {
        this.iconNormalColor = iconNormalColor;
        return this;
    }

    public int getIconPressedColor() {
        return iconPressedColor;
    }

    public RFACLabelItem<T> setIconPressedColor(int iconPressedColor) {
        this.iconPressedColor = iconPressedColor;
        return this;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public RFACLabelItem<T> setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        return this;
    }

    public int getLabelSizeSp() {
        return labelSizeSp;
    }

    public RFACLabelItem<T> setLabelSizeSp(int labelSizeSp) {
        this.labelSizeSp = labelSizeSp;
        return this;
    }

    public T getWrapper() {
        return wrapper;
    }

    public RFACLabelItem<T> setWrapper(T wrapper) {
        this.wrapper = wrapper;
        return this;
    }
}
