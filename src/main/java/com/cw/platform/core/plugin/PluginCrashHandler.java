/*
 * Implements Thread.UncaughtExceptionHandler and keeps one static instance, created when the class
 * loads. The bodies of getInstance, init, uncaughtException, handleException and collectDeviceInfo
 * only pass their arguments and a numeric constant to JniLib1561601075. saveCrashInfo stores the
 * exception message and stack traces in extraInfo, then writes the whole map to a timestamped file
 * under CwFiles.LOG_ERROR in a folder named after the app. It reads mContext, so mContext must be
 * set before it runs.
 */
package com.cw.platform.core.plugin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.LogUtil;
import com.cw.platform.common.util.MapUtil;
import com.cw.platform.common.util.StringUtil;
import com.cw.platform.core.bean.SdkInfo;
import com.cw.platform.core.data.DataFactory;
import com.cw.platform.core.data.config.CwFiles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @类名: PluginCrashHandler
 * @功能描述: 异常捕获类
 */
public class PluginCrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Tag built through LogUtil for this handler's log output.
     */
    private static final String TAG =
            LogUtil.makeTag("PluginCrashHandler");

    // 系统默认的UncaughtException处理器
    private Thread.UncaughtExceptionHandler defaultHandler;
    // PluginCrashHandler实例
    private static PluginCrashHandler instance = new PluginCrashHandler();
    // 上下文对象
    private Context mContext;
    // 用来存储设备信息和异常信息
    private Map<String, String> extraInfo = new LinkedHashMap<String, String>();
    // 用于格式化日期,作为日志文件名的一部分
    @SuppressLint("SimpleDateFormat")
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    /** 保证只有一个CrashHandler实例 */
    private PluginCrashHandler() {

    }

    /** 获取PluginCrashHandler实例，单例模式 */
    public static PluginCrashHandler getInstance() {
        // The result is cast, so any object that is not a PluginCrashHandler throws
        // ClassCastException here.
        return (PluginCrashHandler) JniLib1561601075.cL(1995);
    }

    /**
     * @方法名: init
     * @param context
     */
    public void init(Context context) {
        JniLib1561601075.cV(this, context, 1991);
    }

    /**
     * @功能描述: 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        JniLib1561601075.cV(this, thread, ex, 1992);
    }

    /**
     * @功能描述: 自定义错误处理
     */
    private boolean handleException(Throwable ex) {
        return JniLib1561601075.cZ(this, ex, 1993);
    }

    /**
     * @功能描述: 收集设备参数信息
     */
    private Map<String, String> collectDeviceInfo(Context ctx,
            Map<String, String> infos) {
        return (Map) JniLib1561601075.cL(this, ctx, infos, 1994);
    }

    /**
     * @功能描述: 保存错误信息到文件中
     * @return 返回文件名称
     */
    private String saveCrashInfo(Throwable ex) {
        // extraInfo lives as long as the handler. "Cause" and "Detail" overwrite earlier values,
        // and the LinkedHashMap keeps first-insertion order in the written file.
        // getLocalizedMessage may return null, and the map accepts that.
        extraInfo.put("Cause", ex.getLocalizedMessage());
        //获取错误详情信息
        Writer writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        ex.printStackTrace(pw);
        // After the top-level trace, each cause in the chain is printed again as its own full
        // trace, down to the last cause.
        Throwable cause = ex.getCause();
        // 循环着把所有的异常信息写入writer中
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        // Closing flushes the PrintWriter into the StringWriter, so toString below sees the
        // complete text.
        pw.close();
        extraInfo.put("Detail", writer.toString());
        //格式化日志文件名称
        try {
            long timestamp = System.currentTimeMillis();
            String time = dateFormat.format(new Date());
            // The formatted second and the millisecond count come from separate clock reads. The
            // millisecond part keeps names distinct for crashes that fall in the same second.
            String fileName = "Error-" + time + "-" + timestamp + ".log";
            SdkInfo sdkInfo = DataFactory.getInstance().withContext(mContext).getSdkInfo();
            // The package name is used when getSdkInfo returns null or its app name is empty.
            // Otherwise the SDK's app name becomes the folder name.
            String appName = sdkInfo == null
                    ? mContext.getPackageName()
                    : (StringUtil.isEmpty(sdkInfo.getAppName())
                            ? mContext.getPackageName()
                            : sdkInfo.getAppName());
            //保存日志文件
            if (Environment.getExternalStorageState()
                    .equals(Environment.MEDIA_MOUNTED)) {
                // appName is appended directly to CwFiles.LOG_ERROR, so that constant's own
                // trailing separator decides the directory layout.
                String path = CwFiles.LOG_ERROR + appName + "/";
                File dir = new File(path);
                if (!dir.exists()) {
                    // The mkdirs result is ignored. If the directory cannot be made, the stream
                    // constructor throws and the catch below returns null.
                    dir.mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(path + fileName);
                try {
                    // getBytes uses the platform default charset. The finally block closes the
                    // stream even when the write throws.
                    fos.write(MapUtil.mapToString(extraInfo).getBytes());
                } finally {
                    fos.close();
                }
            }
            // fileName is returned even when storage is not mounted and nothing was written.
            return fileName;
        } catch (Exception e) {
            // Any exception here, from the SdkInfo lookup or from file I/O, is printed and leads
            // to the null return.
            e.printStackTrace();
        }
        return null;
    }

}
