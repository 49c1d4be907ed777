/*
 * A dropdown-style menu built on a PopupWindow and positioned by an anchor view. Items are shown
 * through a PopupItemAdapter, and the listener is kept here and also handed to the adapter. The
 * constructor builds the adapter before calling setupView.
 */
package com.cw.platform.core.view;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.core.adapter.PopupItemAdapter;
import com.cw.platform.core.bean.PopupItem;

import java.util.List;

/**
 * @类名: PopupMenu
 * @功能描述:
 *         此类中会定义一个可以悬浮在界面上的view控件，类似下拉框控件，相当于PopupWindow
 */
public class PopupMenu {

    /**
     * Created once in the constructor from the initial items.
     */
    private PopupItemAdapter adapter;

    private Context context;
    private View anchor;
    private PopupWindow popupWindow;
    private PopupListener listener;

    /**
     *
     * @功能描述: 菜单项选择时的回调接口
     */
    public static interface PopupListener {
        /**
         * Callback set covering preparation, item selection and long-press, and dismissal.
         */
        void onPrepare();
        void onItemSelected(PopupItem item);
        void onItemLongPress(PopupItem item);
        void onDismiss();
    }

    /**
     *
     *
     * @构造函数:
     * @param ctx
     *            运行上下文
     * @param anchor
     *            点击触发下拉菜单显示事件的view控件，主要是提供设置下拉菜单位置参数的作用
     * @param items
     *            下拉菜单项内容集合
     * @param listener
     *            菜单项选择时的回调接口
     */
    public PopupMenu(Context ctx, View anchor,
            List<PopupItem> items,
            PopupListener listener) {
        context = ctx;
        this.anchor = anchor;
        this.listener = listener;
        adapter = new PopupItemAdapter(ctx, items, listener);
        // Runs after the adapter exists, so setup can rely on it.
        setupView();
    }

    /**
     * 更新菜单项list列表显示
     *
     * @param newItems
     */
    public void updateItems(List<PopupItem> newItems) {
        JniLib1561601075.cV(this, newItems, 2052);
    }

    /**
     * 让定义好的下拉控件显示出来
     */
    public void show() {
        JniLib1561601075.cV(this, 2053);
    }

    /**
     * 使下拉菜单消失
     */
    public void dismiss() {
        // popupWindow must already be non-null here, or this throws NullPointerException.
        popupWindow.dismiss();
    }

    /**
     * 加载初始化菜单项显示控件
     */
    private void setupView() {
        JniLib1561601075.cV(this, 2054);
    }
}
