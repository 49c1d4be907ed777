/*
 * Hosts one page at a time in a container view found by name. Pages are swapped with a replace
 * transaction and tagged with their page name, which also names the back-stack entry. Subclasses
 * supply the layout, container, first-page tag and the createFragment factory. The back key goes
 * to the topmost page, and the activity's own back handling runs only when no page is attached.
 */
package com.cw.platform.core.activity;

import android.app.ActionBar;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.cw.platform.core.fragment.BaseFragment;

import java.util.List;

/**
 * 以 Fragment 为页面的界面基类。onCreate 依次调用 onInit（默认：设置 getLayoutName 布局，再 initArgs）、
 * initViews、initListeners、initData，再显示 getFragmentTag 对应的首个页面。
 */
public abstract class BaseFragmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit(savedInstanceState);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getActionBarTitle());
            actionBar.setSubtitle(getSubTitle());
        }
        initViews();
        initListeners();
        initData();
        // 重建时页面由 FragmentManager 恢复
        if (savedInstanceState == null) {
            // The first page is shown without a back-stack entry.
            showFragment(createFragmentForTag(getFragmentTag()), false, false);
        }
    }

    protected void onInit(Bundle savedInstanceState) {
        // A subclass that overrides onInit replaces both this layout step and the initArgs call.
        setContentView(loader.getId("layout", getLayoutName()));
        initArgs(savedInstanceState);
    }

    protected void initArgs(Bundle savedInstanceState) {
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    protected abstract void initData();

    /**
     * @return 界面布局资源名
     */
    protected String getLayoutName() {
        return null;
    }

    /**
     * @return 放页面的容器的 id 资源名
     */
    protected String getContainerName() {
        return null;
    }

    /**
     * @return 首个页面的标记
     */
    protected String getFragmentTag() {
        // By default the first page and the back target share one tag, so overriding getBackTag
        // alone sets both.
        return getBackTag();
    }

    /**
     * @return 返回时回到的页面的标记，即首个页面
     */
    protected String getBackTag() {
        return null;
    }

    protected String getActionBarTitle() {
        return null;
    }

    protected String getSubTitle() {
        return null;
    }

    /**
     * @return 标记为 tag 的新页面
     */
    protected abstract BaseFragment createFragment(String tag);

    public BaseFragment createFragmentForTag(String tag) {
        return createFragment(tag);
    }

    public void showFragment(BaseFragment fragment, boolean addToBackStack, boolean fromUserAction) {
        switchFragment(fragment, addToBackStack, fromUserAction);
    }

    /**
     * 在容器中换成 fragment
     *
     * @param addToBackStack 是否放入返回栈
     * @param forResult 供子类区分；这里不用
     */
    public void switchFragment(BaseFragment fragment, boolean addToBackStack, boolean forResult) {
        FragmentTransaction ft = getFragmentManager().beginTransaction()
                .replace(loader.getId("id", getContainerName()), fragment, fragment.getPageName());
        if (addToBackStack) {
            ft.addToBackStack(fragment.getPageName());
        }
        // commit only schedules the change; the page is attached on a later main-thread pass, not
        // before this returns.
        ft.commit();
    }

    /**
     * 返回键交给最上面的页面
     */
    @Override
    public void onBackPressed() {
        // The last fragment in the manager's list is treated as the top page and must be a
        // BaseFragment.
        List<Fragment> fragments = getFragmentManager().getFragments();
        if (fragments.isEmpty()) {
            super.onBackPressed();
        } else {
            ((BaseFragment) fragments.get(fragments.size() - 1)).dispatchBackPressed();
        }
    }
}
