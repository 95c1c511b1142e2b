/*
 * Stand-in for the com.vip.search search widget, which no package registry serves: a small working
 * replacement built in code, with only the members this app calls; see README.md.
 */
package com.vip.search;

import android.graphics.drawable.Drawable;

public class SearchBean {
    private String content;
    private boolean showLeftIcon;
    private Drawable leftIcon;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getShowLeftIcon() {
        return showLeftIcon;
    }

    public void setShowLeftIcon(boolean showLeftIcon) {
        this.showLeftIcon = showLeftIcon;
    }

    public Drawable getLeftIcon() {
        return leftIcon;
    }

    public void setLeftIcon(Drawable leftIcon) {
        this.leftIcon = leftIcon;
    }
}
