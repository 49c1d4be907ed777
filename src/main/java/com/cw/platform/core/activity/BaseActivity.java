/*
 * Gives screens name-based resource lookup through a ResourceLoader built on the activity itself,
 * plus shared prompts: field errors, alerts, two-button dialogs and a loading dialog. showLoading
 * and hideLoading share the loadingDialog field, which isBusy reads, so at most one loading dialog
 * belongs to the screen.
 */
package com.cw.platform.core.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cw.platform.common.util.loader.ResourceLoader;

/**
 * 界面基类：按名称取资源，以及输入错误、对话框、加载框等常用提示。
 */
public abstract class BaseActivity extends Activity {

    /**
     * Only keeps the activity; resources are looked up later, each time a method calls getId.
     */
    protected final ResourceLoader loader = new ResourceLoader(this);

    private ProgressDialog loadingDialog;

    /**
     * @param name id 资源名
     */
    protected View findView(String name) {
        return findViewById(loader.getId("id", name));
    }

    /**
     * @param name 字符串资源名
     */
    protected String getString(String name) {
        // A name with no such string resource gives id 0 from the loader.
        return getString(loader.getId("string", name));
    }

    /**
     * @param name 格式字符串资源名
     */
    protected String formatString(String name, Object... args) {
        return getString(loader.getId("string", name), args);
    }

    /**
     * @param name 图片资源名
     */
    protected int getDrawableId(String name) {
        return loader.getId("drawable", name);
    }

    /**
     * 给 view 着上主题的强调色
     */
    protected void applyTheme(ImageView view) {
        // Only colorAccent is requested, so index 0 holds it; a theme without it yields 0. The
        // array is recycled right after reading.
        TypedArray a = obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        view.setColorFilter(a.getColor(0, 0));
        a.recycle();
    }

    /**
     * 在输入框上显示错误并让它获得焦点
     */
    protected void showInputError(EditText input, String msg) {
        input.setError(msg);
        input.requestFocus();
    }

    /**
     * 只有一个确定按钮的提示框
     */
    protected void showAlert(String msg, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setMessage(msg)
                .setPositiveButton(android.R.string.ok, listener).show();
    }

    /**
     * 有两个按钮的提示框
     */
    protected void showChoiceDialog(String msg, String negative, DialogInterface.OnClickListener negativeListener,
                                    String positive, DialogInterface.OnClickListener positiveListener) {
        // A null title leaves the dialog without a title.
        showTitledChoiceDialog(null, msg, negative, negativeListener, positive, positiveListener);
    }

    /**
     * 有标题和两个按钮的提示框
     */
    protected void showTitledChoiceDialog(String title, String msg,
                                          String negative, DialogInterface.OnClickListener negativeListener,
                                          String positive, DialogInterface.OnClickListener positiveListener) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(msg)
                .setNegativeButton(negative, negativeListener)
                .setPositiveButton(positive, positiveListener).show();
    }

    /**
     * 显示加载框，直到 hideLoading
     */
    protected void showLoading() {
        // Dismisses any open dialog first, so a second showLoading never leaves an earlier one on
        // screen with no field pointing to it.
        hideLoading();
        loadingDialog = ProgressDialog.show(this, null, null);
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so that a repeated hideLoading does nothing.
            loadingDialog = null;
        }
    }

    /**
     * @return 加载框是否正在显示
     */
    public boolean isBusy() {
        // Checks both the field and isShowing, since the dialog can close other than through
        // hideLoading.
        return loadingDialog != null && loadingDialog.isShowing();
    }
}
