/*
 * Runs the user center: a NavigationBar whose items pick among tab fragments, with TAB_ indexes 0
 * to 3 and entrance codes passed through the start overloads. The activity handles its own
 * navigation events in onNavigationSelected. Fragments are made through either
 * createFragmentForTag or createFragment. initNavigation is the only Java-written step: it reads
 * float mode from ActivityStateUtil and hands it to applyFloatMode. The other bodies run in
 * JniLib1561601075 under their own index.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.core.manager2.ActivityStateUtil;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.view.NavigationBar;

import java.util.List;

/**
 * 用户中心界面
 * Most method bodies are dispatched to native code through JniLib by method index.
 */
public class UserCenterActivity extends BaseFragmentActivity implements
        NavigationBar.OnNavigationListener {

    /**
     * Tab positions 0 to 3, consecutive, matching the int index that onNavigationSelected
     * receives.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_CENTER = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_SETTINGS = 3;

    /**
     * Key strings kept for the native bodies; no Java line in this class reads them.
     */
    private static final String KEY_ENTRANCE = "entrance";
    private static final String KEY_FROM_FLOAT = "from_float";

    /**
     * These are the entrance codes passed to start(Context, int).
     */
    public static final int FROM_DEFAULT = 0;
    public static final int FROM_FLOAT = 1;
    public static final int FROM_ENTRANCE = 2;

    private NavigationBar navigationBar;

    /**
     * Two separate positions, the current one and the selected one, so they can differ for a time;
     * no Java line here assigns either.
     */
    private int currentIndex;
    private int selectedIndex;

    private boolean fromFloat;

    /**
     * The flag read from ActivityStateUtil goes to applyFloatMode, not setFloatMode, and the two
     * run different bodies.
     */
    private void initNavigation() {
        applyFloatMode(ActivityStateUtil.isFloatMode(this));
    }

    /**
     * This method and createFragment run separate native bodies.
     */
    @Override
    public BaseFragment createFragmentForTag(String tag) {
        return (BaseFragment) JniLib1561601075.cL(this, tag, 764);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        return (BaseFragment) JniLib1561601075.cL(this, tag, 765);
    }

    @Override
    protected String getActionBarTitle() {
        return (String) JniLib1561601075.cL(this, 766);
    }

    @Override
    protected String getSubTitle() {
        return (String) JniLib1561601075.cL(this, 767);
    }

    @Override
    protected String getBackTag() {
        return (String) JniLib1561601075.cL(this, 768);
    }

    public static void start(Context context) {
        JniLib1561601075.cV(context, 776);
    }

    private List<NavigationBar.NavigationItem> createNavItems() {
        // A raw List cast is unchecked: a wrongly typed element fails only later, where an element
        // is read as NavigationItem.
        return (List) JniLib1561601075.cL(this, 777);
    }

    private void setupNavigation() {
        JniLib1561601075.cV(this, 778);
    }

    /**
     * Unlike start(Context), this overload also passes one of the FROM_ codes, and each overload
     * has its own index.
     */
    public static void start(Context context, int entrance) {
        JniLib1561601075.cV(context, entrance, 779);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 760);
    }

    @Override
    public void showFragment(BaseFragment in, boolean addBackStack, boolean fromUserAction) {
        JniLib1561601075.cV(this, in, addBackStack, fromUserAction, 761);
    }

    @Override
    protected void initData() {
        JniLib1561601075.cV(this, 762);
    }

    @Override
    protected void initListeners() {
        JniLib1561601075.cV(this, 763);
    }

    @Override
    public void onNavigationSelected(int index) {
        JniLib1561601075.cV(this, index, 769);
    }

    @Override
    protected void onResume() {
        JniLib1561601075.cV(this, 770);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1561601075.cV(this, outState, 771);
    }

    private NavigationBar.NavigationItem createNavItem(int id, String title,
                                                       String subTitle,
                                                       String normalStateImg,
                                                       String activatedStateImg, String tag) {
        // All six arguments, in the order given, go into one call that builds a single navigation
        // item.
        return (NavigationBar.NavigationItem) JniLib1561601075.cL(this, id, title, subTitle,
                normalStateImg, activatedStateImg, tag, 774);
    }

    private void showFragmentByTag(String tag) {
        JniLib1561601075.cV(this, tag, 775);
    }

    /**
     * setFloatMode and applyFloatMode are separate public methods with separate indexes, so
     * calling one does not imply the other runs.
     */
    public void setFloatMode(boolean floatMode) {
        JniLib1561601075.cV(this, floatMode, 772);
    }

    public void applyFloatMode(boolean floatMode) {
        JniLib1561601075.cV(this, floatMode, 773);
    }

}
