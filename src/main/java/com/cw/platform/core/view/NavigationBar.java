/*
 * A LinearLayout for the bottom navigation bar. Beyond the two standard view constructors, it
 * declares an empty item type and a listener that is told the index of the selected item.
 */
package com.cw.platform.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 底部导航栏，内容由本地代码建立
 */
public class NavigationBar extends LinearLayout {

    public NavigationBar(Context context) {
        super(context);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 导航栏的一项，由本地代码建立
     */
    public static class NavigationItem {
    }

    /**
     * 导航项被选中的监听
     */
    public interface OnNavigationListener {

        /**
         * @param index 选中项的位置
         */
        void onNavigationSelected(int index);
    }
}
