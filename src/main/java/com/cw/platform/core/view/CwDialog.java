package com.cw.platform.core.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1561601075;

/**
 *
 * @类名: CwDialog
 * @功能描述: 自定义对话框,实现一些简单的对话框
 */
public class CwDialog extends Dialog {

    /**
     * Plain pass-through to Dialog with the default theme.
     */
    public CwDialog(Context context) {
        super(context);
    }

    /**
     * The theme is a style resource id handed straight to Dialog.
     */
    public CwDialog(Context context, int theme) {
        super(context, theme);
    }

    protected CwDialog(Context ctx, boolean cancelable,
                OnCancelListener cancelListener) {
        super(ctx, cancelable, cancelListener);
    }

    /**
     *
     * @功能描述: 显示一个提示框
     * @param ctx
     *            :上下文对象
     * @param msg
     *            :显示的内容
     * @param okLst
     *            : "确认"按钮监听事件
     * @param cancelLst
     *            ："取消"按钮监听事件
     */
    public static void showDialog(Context ctx, String msg,
            DialogInterface.OnClickListener okLst,
            DialogInterface.OnClickListener cancelLst) {
        JniLib1561601075.cV(ctx, msg, okLst, cancelLst, 2016);
    }

    /**
     *
     * @功能描述: 显示一个带标题的提示消息框
     *
     * @param title
     *            :消息框的标题
     * @param msg
     *            :消息内容
     * @param okBtn
     *            : "确认"按钮显示文本
     *
     * @param okLst
     *            ： "确认"按钮监听事件
     */
    public static void showDialogWithTitle(Context ctx, String title,
            String msg, String okBtn, DialogInterface.OnClickListener okLst) {
        // This overload adds custom text for the confirm button; the four-argument overload below
        // leaves it out.
        JniLib1561601075.cV(ctx, title, msg, okBtn, okLst, 2018);
    }

    /**
     * @功能描述: 显示一个带标题的提示消息框
     * @param ctx
     *            :上下文对象
     * @param title
     *            :消息框的标题
     * @param msg
     *            :消息内容
     * @param okLst
     *            : "确认"按钮监听事件
     */
    public static void showDialogWithTitle(Context ctx, String title,
            String msg, DialogInterface.OnClickListener okLst) {
        JniLib1561601075.cV(ctx, title, msg, okLst, 2017);
    }

    /**
     *
     * @功能描述: 显示一个提供"确认"、"取消"按钮的提示框
     * @param ctx
     *            :上下文对象
     * @param title
     *            :消息框的标题
     * @param msg
     *            :显示的内容
     * @param okLst
     *            : "确认"按钮监听事件
     * @param cancelBtn
     *            : "取消"按钮文本
     * @param cancelLst
     *            ："取消"按钮监听事件
     */
    public static void showDialogWithButtons(Context ctx, String title,
            String msg,
            DialogInterface.OnClickListener okLst,
            String cancelBtn,
            DialogInterface.OnClickListener cancelLst) {
        // This overload has no confirm-button text; the seven-argument overload below adds one.
        JniLib1561601075.cV(ctx, title, msg, okLst, cancelBtn, cancelLst, 2019);
    }

    /**
     *
     * @功能描述: 显示一个提供"确认"、"取消"按钮的提示框
     *
     * @param ctx
     *            :上下文对象
     * @param title
     *            :消息框的标题
     * @param msg
     *            :显示的内容
     * @param okBtn
     *            : "确认"按钮文本
     * @param okLst
     *            : "确认"按钮监听事件
     * @param cancelBtn
     *            : "取消"按钮文本
     * @param cancelLst
     *            ："取消"按钮监听事件
     */
    public static void showDialogWithButtons(Context ctx, String title,
            String msg, String okBtn,
            DialogInterface.OnClickListener okLst,
            String cancelBtn,
            DialogInterface.OnClickListener cancelLst) {
        JniLib1561601075.cV(ctx, title, msg, okBtn, okLst, cancelBtn, cancelLst, 2020);
    }

    /**
     *
     * @类名: Builder
     * @功能描述: 对话框构建器
     */
    static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Unless setCancelable is called the built dialog is not cancelable.
         */
        private boolean cancelable;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each setter returns this so calls can be chained before create().
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * @param okBtn
         *            : "确认"按钮文本
         * @param okLst
         *            : "确认"按钮监听事件
         */
        public Builder setPositiveButton(String okBtn,
                DialogInterface.OnClickListener okLst) {
            return (Builder) JniLib1561601075.cL(this, okBtn, okLst, 2013);
        }

        /**
         * @param cancelBtn
         *            : "取消"按钮文本
         * @param cancelLst
         *            ："取消"按钮监听事件
         */
        public Builder setNegativeButton(String cancelBtn,
                DialogInterface.OnClickListener cancelLst) {
            return (Builder) JniLib1561601075.cL(this, cancelBtn, cancelLst, 2014);
        }

        /**
         *
         * @功能描述: 构建一个Dialog
         * @return 生成的Dialog
         */
        public CwDialog create() {
            // Returns a new CwDialog built from the fields set so far.
            return (CwDialog) JniLib1561601075.cL(this, 2015);
        }
    }
}
