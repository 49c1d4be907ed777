/*
 * Singleton helper that copies an asset out of the APK to a file path and follows an install
 * through a broadcast receiver that reports to an InstallListener. getInstance, the receiver's
 * onReceive, register, install and the private prepare, cleanUp and unregister steps pass their
 * arguments to JniLib1561601075. copyAssetToPath is plain Java stream copying.
 */
package com.cw.platform.core.manager2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.IoUtil;
import com.cw.platform.common.util.loader.ResourceLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * asset 资源安装辅助类
 */
public class AssetInstaller {

    private static AssetInstaller instance = null;
    private ResourceLoader loader;
    private InstallReceiver receiver = null;
    private InstallListener listener = null;

    // 以下方法体位于本地库中
    public synchronized static AssetInstaller getInstance() {
        return (AssetInstaller) JniLib1561601075.cL(1273);
    }

    public interface InstallListener {

        void onInstallStart();

        void onInstallSuccess();

        void onInstallFailure();
    }

    private class InstallReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            JniLib1561601075.cV(this, context, intent, 1267);
        }
    }


    private void prepare(Context context, String pkgName) {
        JniLib1561601075.cV(this, context, pkgName, 1270);
    }

    private void cleanUp(Context context) {
        JniLib1561601075.cV(this, context, 1271);
    }

    private void unregister(Context context) {
        JniLib1561601075.cV(this, context, 1272);
    }

    public void register(Context context, InstallListener listener) {
        JniLib1561601075.cV(this, context, listener, 1268);
    }

    public void install(Context context, File file, InstallListener listener) {
        JniLib1561601075.cV(this, context, file, listener, 1269);
    }

    /**
     * Creates missing parent directories and the target file, then copies the asset in 1 MiB
     * chunks. Without append mode, FileOutputStream truncates an existing file first, so any
     * earlier content is fully replaced. Returns true after flushing, and false on any
     * IOException.
     */
    public boolean copyAssetToPath(Context context, String asset, String path) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = context.getAssets().open(asset);
            File f = new File(path);

            f.getParentFile().mkdirs();
            f.createNewFile();

            fos = new FileOutputStream(f);

            byte[] temp = new byte[1024 * 1024];
            int n;
            // read returns -1 at end of stream; the > 0 test also stops on a zero-byte read.
            while ((n = is.read(temp)) > 0) {
                fos.write(temp, 0, n);
            }
            fos.flush();
            fos.close();

            is.close();

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on both paths. On success both streams are already closed, so this matters
            // mainly after an exception.
            IoUtil.closeQuietly(is, fos);
            // Requests a garbage collection after every call, once the 1 MiB buffer is out of
            // scope.
            System.gc();
        }
    }
}
