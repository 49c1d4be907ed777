/*
 * Base class for SDK pages built on the platform Fragment. Layouts and strings are looked up by
 * resource name through a ResourceLoader made at attach time. Creation and resume then run a fixed
 * chain of hooks that subclasses can override. Each default hook forwards to the next, so an
 * override that does not call super cuts off the hooks after it. The class also gives helpers for
 * input errors, toasts, visibility and the back key.
 */
package com.cw.platform.core.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.cw.platform.common.util.loader.ResourceLoader;
import com.cw.platform.core.activity.BaseActivity;

/**
 * 页面基类。onCreate 调用 initArguments、initData(Bundle)；onCreateView 设置 getLayoutName 布局，再调用
 * initView（默认转 initViews，再转 bindViews）、有保存状态时 restoreState（默认转 onRestoreState）、afterInit；
 * onResume 调用 onPageShow。名称 getPageName 默认转 getFragmentName，再转 getFragmentTag。
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 所在的界面
     */
    protected Activity activity;

    /**
     * Made in onAttach and null before it, so getString(String), formatString and a named layout
     * in onCreateView work only once the fragment is attached.
     */
    private ResourceLoader loader;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // After super.onAttach, getActivity returns the host activity. Every helper here reads
        // that field rather than the context argument.
        activity = getActivity();
        loader = new ResourceLoader(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are handled before initData, so initData can use anything initArguments has
        // set up.
        initArguments(getArguments());
        initData(savedInstanceState);
    }

    /**
     * 没有布局名的页面没有自己的视图，同 Fragment 的默认
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String layoutName = getLayoutName();
        // With no layout name nothing is inflated and initView still runs with null content, so
        // overrides must handle null. attachToRoot is false because the framework adds the
        // returned view to the container itself.
        View content = layoutName == null ? null
                : inflater.inflate(loader.getId("layout", layoutName), container, false);
        initView(content, savedInstanceState);
        // restoreState runs only when the page is recreated, and after the views are bound so it
        // can write into them. afterInit runs in both cases.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        afterInit(savedInstanceState);
        return content;
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageShow();
    }

    protected void initArguments(Bundle args) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected String getLayoutName() {
        return null;
    }

    protected void initView(View content, Bundle savedInstanceState) {
        initViews(content, savedInstanceState);
    }

    protected void initViews(View content, Bundle savedInstanceState) {
        bindViews(content, savedInstanceState);
    }

    protected void bindViews(View content, Bundle savedInstanceState) {
    }

    protected void restoreState(Bundle savedInstanceState) {
        onRestoreState(savedInstanceState);
    }

    protected void onRestoreState(Bundle savedInstanceState) {
    }

    protected void afterInit(Bundle savedInstanceState) {
    }

    /**
     * 页面显示时把标题设为界面标题
     */
    public void onPageShow() {
        // Runs on every resume, including a return from the back stack. The default getTitle
        // returns null, so a page that does not override it sets a null title on the activity.
        activity.setTitle(getTitle());
    }

    /**
     * @return 页面标题
     */
    protected String getTitle() {
        return null;
    }

    /**
     * @return 页面名称，也是页面在界面中的标记
     */
    public String getPageName() {
        return getFragmentName();
    }

    public String getFragmentName() {
        return getFragmentTag();
    }

    public String getFragmentTag() {
        // All three name methods end here by default. A subclass named PayFragment gets
        // "PayFragment". Overriding getFragmentTag changes all three names, while overriding
        // getPageName leaves the tag as it is.
        return getClass().getSimpleName();
    }

    /**
     * 返回键：默认退回上一页面，没有时关闭界面
     */
    protected void onBackPressed() {
        // popBackStackImmediate returns false when the back stack is empty, so pressing back on
        // the first page finishes the whole activity.
        if (!getFragmentManager().popBackStackImmediate()) {
            activity.finish();
        }
    }

    /**
     * 界面把返回键交给 onBackPressed
     */
    public void dispatchBackPressed() {
        onBackPressed();
    }

    /**
     * @param name 字符串资源名
     */
    protected String getString(String name) {
        // This overloads Fragment.getString(int). The loader turns the name into a "string"
        // resource id, and the framework resolves that id.
        return getString(loader.getId("string", name));
    }

    /**
     * @param name 格式字符串资源名
     */
    protected String formatString(String name, Object... args) {
        // args fill the resource's placeholders as String.format does. For example, "%1$d coins"
        // with 5 gives "5 coins".
        return getString(loader.getId("string", name), args);
    }

    /**
     * 在输入框上显示错误并让它获得焦点
     */
    protected void showInputError(EditText input, String msg) {
        input.setError(msg);
        // Focus is requested after setError so the field holding the error message is the one the
        // user is on.
        input.requestFocus();
    }

    protected void showError(EditText input, String msg) {
        showInputError(input, msg);
    }

    protected void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * @param gone true 时隐藏且不占位置，false 时显示
     */
    protected void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /**
     * @param visible true 时显示，false 时隐藏但保留位置
     */
    protected void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * @return 所在界面是否正在加载
     */
    protected boolean isBusy() {
        // False for any host that is not a BaseActivity, and also before attach, because
        // instanceof is false for null.
        return activity instanceof BaseActivity && ((BaseActivity) activity).isBusy();
    }
}
