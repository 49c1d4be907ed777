/*
 * Holds the text of one popup menu entry, set outside this class.
 */
package com.cw.platform.core.bean;

/**
 * 下拉菜单中的一项，由本地代码填充。
 */
public class PopupItem {

    private String name;

    /**
     * @return 菜单项显示的文字
     */
    public String getName() {
        return name;
    }
}
