/*
 * Single entry point the core code uses for platform actions such as login, registration, account
 * binding, payment and coupon pages, the floating window and ball, notices, update checks and
 * event recording. Callers get the one shared object through getInstance, may register a
 * CoreCallback through setCallback, and then call the action methods. Apart from getInstance and
 * setCallback, each method passes this object, its arguments and a fixed method number to
 * JniLib1561601075 and returns nothing. initFloat does this by way of dispatchEvent. The Java side
 * keeps only the registered callback and three float-related callbacks on the object between
 * calls.
 */
package com.cw.platform.core.manager;

import android.app.Activity;
import android.content.Context;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.LogUtil;
import com.cw.platform.core.callback.CoreCallback;
import com.cw.platform.core.callback.CoreListener;
import com.cw.platform.core.callback.ValueCallback;
import com.cw.platform.core.floatwindow.FloatResItem;
import com.cw.platform.core.manager2.AssetInstaller;
import com.cw.platform.core.view.DownloadAppDialog;

/**
 * Core的统一接口类
 */

public class CoreManager implements CoreListener{

    private static final String TAG = LogUtil.makeTag("Core");

    /**
     * Created lazily by getInstance and then shared by every caller of getInstance.
     */
    private static CoreManager instance;

    /**
     * Null until setCallback is called; each later call replaces the previous value and may pass
     * null.
     */
    private CoreCallback callback;

    /**
     * Private, so code outside the class can only obtain the object through getInstance.
     */
    private CoreManager(){}

    /**
     * Double-checked creation: the outer null test skips the lock once the object exists, and the
     * second test inside the lock stops two threads that both passed the first test from each
     * creating an object.
     */
    public static CoreManager getInstance() {
        if(instance == null) {
            synchronized (CoreManager.class) {
                if(instance == null) {
                    instance = new CoreManager();
                }
            }
        }
        return instance;
    }

    /**
     * Typed by what they report: Boolean for the show and hide steps, and an AssetInstaller
     * install listener for the float.
     */
    private ValueCallback<Boolean> showFloatCallback;
    private ValueCallback<Boolean> hideFloatCallback;
    private AssetInstaller.InstallListener floatCallback;

    /**
     * Goes through dispatchEvent with type "func_init_float": pending false, both ints 0, all
     * three strings null, and the FloatResItem in the first data slot (dataD), with dataO null.
     */
    private void initFloat(FloatResItem floatResItem) {
        dispatchEvent("func_init_float", false, 0, 0, null, null, null, floatResItem, null);
    }

    public void setCallback(CoreCallback callback) {
        this.callback = callback;
    }

    // 以下方法体由原生库 JniLib1561601075 实现，末尾数字为其方法编号

    private void initPlatform(Context activity){
        JniLib1561601075.cV(this, activity, 1051);
    }

    private void startPlatform(Context activity){
        JniLib1561601075.cV(this, activity, 1052);
    }

    private void showFloat(Context activity) {
        JniLib1561601075.cV(this, activity, 1053);
    }

    private void hideFloat(Context activity) {
        JniLib1561601075.cV(this, activity, 1054);
    }

    /**
     * Final and package-visible, so other classes in this package can call it but no subclass can
     * override it; pauseFloat below follows the same rule.
     */
    final void resumeFloat(Context context){
        JniLib1561601075.cV(this, context, 1055);
    }

    final void pauseFloat(Context context){
        JniLib1561601075.cV(this, context, 1056);
    }

    private void checkUpdate(Context activity){
        JniLib1561601075.cV(this, activity, 1057);
    }

    private void logoutAccount(Context context){
        JniLib1561601075.cV(this, context, 1058);
    }

    private void exitGame(Context activity) {
        JniLib1561601075.cV(this, activity, 1059);
    }

    /**
     * The replace flag travels with the window type; like resumeFloat it is package-visible and
     * final.
     */
    final void showWindow(Context activity, int type, boolean replace){
        JniLib1561601075.cV(this, activity, type, replace, 1060);
    }

    private void sendEvent(Context activity, String action, String roleName, String roleId,
                        boolean force, int vipLevel) {
        JniLib1561601075.cV(this, activity, action, roleName, roleId, force, vipLevel, 1061);
    }

    /**
     * D and O let callers pass any two payload objects without casts; because generic types are
     * erased, the native side receives them as plain objects.
     */
    final <D, O> void dispatchEvent(String type, boolean pending, int val, int anum, String strA,
                                    String strB, String strC, D dataD, O dataO) {
        JniLib1561601075.cV(this, type, pending, val, anum, strA, strB, strC, dataD, dataO, 1062);
    }

    private void setFloatMode(Context activity, int mode){
        JniLib1561601075.cV(this, activity, mode, 1063);
    }

    private void resetState(){
        JniLib1561601075.cV(this, 1064);
    }

    private void showBall(Context activity, int type){
        JniLib1561601075.cV(this, activity, type, 1065);
    }

    private void hideBall(Context activity, int type){
        JniLib1561601075.cV(this, activity, type, 1066);
    }

    /**
     * Public methods from here on use method numbers 1023 to 1050; the private and package-visible
     * ones above use 1051 to 1066.
     */
    public void notifyLogin(Context context, String loginInfoStr){
        JniLib1561601075.cV(this, context, loginInfoStr, 1023);
    }

    /**
     * Same parameters as the static DownloadAppManager.downloadApp, but it uses its own method
     * number and also passes this object.
     */
    public void downloadApp(Activity activity, int type, boolean force,
                            DownloadAppDialog.DownloadListener listener){
        JniLib1561601075.cV(this, activity, type, force, listener, 1024);
    }

    public void requestFloatItem(Context activity, ValueCallback<FloatResItem> callback){
        JniLib1561601075.cV(this, activity, callback, 1025);
    }

    public void recordEvent(Context context, String action, String category, int vipLevel,
                            String exTitle){
        JniLib1561601075.cV(this, context, action, category, vipLevel, exTitle, 1026);
    }

    public void recordPayEvent(Context context, String vipLevel, String assetAccount, String orgLevel,
                               boolean isTest, int payType) {
        JniLib1561601075.cV(this, context, vipLevel, assetAccount, orgLevel, isTest, payType, 1027);
    }

    public void setFloatVisible(Context activity, boolean visible, int duration){
        JniLib1561601075.cV(this, activity, visible, duration, 1028);
    }

    /**
     * Implements CoreListener, so an event reaching this object through that interface arrives
     * here. Note the order is val before pending, the reverse of dispatchEvent's pending before
     * val.
     */
    @Override
    public void onEvent(String type, int val, boolean pending, String jsonData) {
        JniLib1561601075.cV(this, type, val, pending, jsonData, 1029);
    }

    public void checkUpdateOrOpenFloat(Context context){
        JniLib1561601075.cV(this, context, 1030);
    }

    public void openFloat(Context context){
        JniLib1561601075.cV(this, context, 1031);
    }

    public void startLogin(Context context){
        JniLib1561601075.cV(this, context, 1032);
    }

    public void startRegister(Context context){
        JniLib1561601075.cV(this, context, 1033);
    }

    public void bindAccount(Context context){
        JniLib1561601075.cV(this, context, 1034);
    }

    public void unbindAccount(Context activity){
        JniLib1561601075.cV(this, activity, 1035);
    }

    public void openPay(Context activity){
        JniLib1561601075.cV(this, activity, 1036);
    }

    public void openCoupon(Context context) {
        JniLib1561601075.cV(this, context, 1037);
    }

    /**
     * The role and organisation names and ids are passed separately, together with an int type.
     */
    public void collectData(Context activity, int type, String orgName, String orgId,
                            String roleName, String roleId){
        JniLib1561601075.cV(this, activity, type, orgName, orgId, roleName, roleId, 1038);
    }

    public void destroy(Context activity){
        JniLib1561601075.cV(this, activity, 1039);
    }

    /**
     * Takes no Context, so only this object and the method number are passed; openGift,
     * openService, openActivityList, openBind and openSetting work the same way.
     */
    public void openForum(){
        JniLib1561601075.cV(this, 1040);
    }

    public void openGift(){
        JniLib1561601075.cV(this, 1041);
    }

    public void openService(){
        JniLib1561601075.cV(this, 1042);
    }

    public void openActivityList(){
        JniLib1561601075.cV(this, 1043);
    }

    /**
     * Package-visible and not final, unlike resumeFloat and showWindow.
     */
    void checkRealName(){
        JniLib1561601075.cV(this, 1044);
    }

    public void openBind(){
        JniLib1561601075.cV(this, 1045);
    }

    public void openSetting(){
        JniLib1561601075.cV(this, 1046);
    }

    public void go2UserCenter(Context activity){
        JniLib1561601075.cV(this, activity, 1047);
    }

    /**
     * hideNotice below takes the same activity and delay pair under the next method number.
     */
    public void showNotice(Context activity, int delay){
        JniLib1561601075.cV(this, activity, delay, 1048);
    }

    public void hideNotice(Context activity, int delay){
        JniLib1561601075.cV(this, activity, delay, 1049);
    }

    public void switchAccount(Context context) {
        JniLib1561601075.cV(this, context, 1050);
    }
}
