/*
 * Per-configuration download task whose lookup, download, pause, resume and cancel bodies are
 * forwarded to JniLib1563348746, each with this instance and a distinct number. The constructor is
 * the only Java-side logic: it stores the DownloadConfig, binds a Handler to the main Looper and
 * builds a TaskExecutor from 2 and Thread.MIN_PRIORITY.
 */
package cn.mibetia.supersdk.util.download;

import android.os.Handler;
import android.os.Looper;

import cn.mibetia.supersdk.util.LogUtil;
import cn.mibetia.supersdk.util.TaskExecutor;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 文件下载任务。
 * <p>
 * 方法体由本地库按编号实现。
 */
public class DownloadTask {
    static final String TAG = LogUtil.makeLogTag(DownloadTask.class.getSimpleName());

    private static final long RETRY_DELAY_MS = 500;

    DownloadConfig config;
    /**
     * Volatile, so a value set on one thread is seen by a worker thread reading it without a lock.
     */
    volatile boolean paused;
    private volatile boolean running;
    private Handler handler;
    private Thread workerThread;
    private TaskExecutor threadPool;

    public DownloadTask(DownloadConfig config) {
        this.config = config;
        // Bound to the main Looper, so anything posted through it runs on the UI thread, whichever
        // thread built the task.
        this.handler = new Handler(Looper.getMainLooper());
        this.threadPool = new TaskExecutor(2, Thread.MIN_PRIORITY);
    }

    final DownloadInfo findTask(String url, String filePath) {
        return (DownloadInfo) JniLib1563348746.cL(new Object[]{this, url, filePath, 1366});
    }

    final void download(DownloadInfo downloadInfo, DownloadListener downloadListener) {
        JniLib1563348746.cV(new Object[]{this, downloadInfo, downloadListener, 1367});
    }

    private synchronized void pauseInternal() {
        JniLib1563348746.cV(new Object[]{this, 1368});
    }

    private synchronized void cancelInternal() {
        JniLib1563348746.cV(new Object[]{this, 1369});
    }

    private void resumeInternal() {
        JniLib1563348746.cV(new Object[]{this, 1370});
    }

    public synchronized void cancel() {
        JniLib1563348746.cV(new Object[]{this, 1364});
    }

    public synchronized void pause() {
        JniLib1563348746.cV(new Object[]{this, 1365});
    }
}
