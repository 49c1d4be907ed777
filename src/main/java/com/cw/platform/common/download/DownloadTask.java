/*
 * Downloads one file over HTTP into a local file. It resumes from the byte count recorded in a
 * DownloadInfo and reports progress, completion, failure and errors to a DownloadListener.
 * download is the only method implemented in Java: it checks the sizes, asks for the remaining
 * bytes with a range header, seeks the RandomAccessFile to match what the server returned, and
 * copies the stream chunk by chunk. The volatile paused and running flags are read by that copy
 * loop between chunks, so a change made on another thread takes effect after the current chunk.
 */
package com.cw.platform.common.download;

import android.os.Handler;
import android.os.Looper;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.IoUtil;
import com.cw.platform.common.util.LogUtil;
import com.cw.platform.common.util.TaskExecutor;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载任务，通过 RANGE 请求头从已下载位置续传。
 * <p>
 * 除 download 外，方法体由本地库按编号实现。
 */
public class DownloadTask {
    static final String TAG = LogUtil.makeLogTag(DownloadTask.class.getSimpleName());

    private static final long RETRY_DELAY_MS = 500;

    DownloadConfig config;
    volatile boolean paused;
    private volatile boolean running;
    private Handler handler;
    private Thread workerThread;
    private TaskExecutor threadPool;
    
	public DownloadTask(DownloadConfig config) {
		this.config = config;
		this.handler = new Handler(Looper.getMainLooper());
		// Work that needs the UI thread goes through handler; threadPool is a TaskExecutor built
		// from 2 and Thread.MIN_PRIORITY.
		this.threadPool = new TaskExecutor(2, Thread.MIN_PRIORITY);
	}

    final DownloadInfo findTask(String url, String filePath) {
        // The forwarded result is cast to DownloadInfo.
        return (DownloadInfo) JniLib1561601075.cL(this, url, filePath, 15);
    }

    /**
     * downloadListener is dereferenced on every path, the null-info path included, so it must not
     * be null.
     */
    final void download(DownloadInfo downloadInfo, DownloadListener downloadListener) {
        if (downloadInfo != null) {
            // Enters unless the file is already whole: downloadedSize equals totalSize and
            // totalSize is positive. For example, 5000 of 5000 skips straight to onComplete.
            if (downloadInfo.getDownloadedSize() != downloadInfo.getTotalSize() || downloadInfo.getTotalSize() <= 0) {
                // Nothing left to fetch, or the sizes don't fit. With total -1 the URL error is
                // reported. With 0 of 0, or 6000 of 5000, the local size is reported invalid.
                if (downloadInfo.getDownloadedSize() >= downloadInfo.getTotalSize()) {
                    if (downloadInfo.getTotalSize() < 0) {
                        downloadListener.onError(downloadInfo, "Download Url Error!");
                    } else {
                        downloadListener.onError(downloadInfo, "Local File Size is Invalid!");
                    }

                } else {
                    String downloadUrl = downloadInfo.getUrl();
                    long downloadedSize = downloadInfo.getDownloadedSize();
                    long totalSize = downloadInfo.getTotalSize();
                    // Reached only when downloadedSize is below a negative total, for example -5
                    // against -1.
                    if (totalSize < 0) {
                        downloadListener.onFailure(downloadInfo, "Download Url Error");
                        return;
                    }
                    // Reports the starting count once, before any connection is made.
                    downloadListener.onProgress(downloadInfo);
                    InputStream input = null;
                    RandomAccessFile output = null;
                    try {
                        URL url = new URL(downloadUrl);
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        connection.setDoInput(true);
                        // The connect timeout is 10 s and the read timeout 25 s. A timeout throws
                        // and ends in the catch block's onError.
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(25000);
                        connection.setRequestProperty("Connection", "Keep-Alive");
                        // An open-ended range such as "bytes=1000-" asks for everything from
                        // offset 1000 to the end. HTTP header names are case-insensitive, so
                        // "RANGE" is treated as Range.
                        connection.setRequestProperty("RANGE", "bytes=" + downloadedSize + "-");
                        connection.connect();
                        // A server that ignores the range sends the whole file, which is then
                        // written from offset 0.
                        if (connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                            downloadedSize = 0;
                        }
                        input = connection.getInputStream();
                        if (input == null) {
                            downloadListener.onFailure(downloadInfo, "No InputStream");
                            return;
                        }
                        File file = new File(downloadInfo.getSaveDir() + File.separator + downloadInfo.getFileName());
                        // Mode "rw" creates the file if it is missing and does not truncate it, so
                        // existing bytes past the write position remain.
                        output = new RandomAccessFile(file, "rw");
                        // Writes continue after the bytes already on disk, or start at offset 0
                        // when the whole file comes.
                        output.seek(downloadedSize);
                        // Each read fills at most 8192 bytes of this buffer.
                        byte[] buffer = new byte[8192];
                        // Being synchronized, it holds this task's monitor only for this call; the
                        // copy loop below runs without the lock.
                        pauseInternal();
                        int read;
                        // The loop keeps reading while running is false. Once running becomes
                        // true, it stops after the current chunk. End of stream also stops it.
                        do {
                            read = input.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            output.write(buffer, 0, read);
                            // The running total is pushed into downloadInfo after every chunk, so
                            // any progress report below carries the current count.
                            downloadedSize += read;
                            downloadInfo.setDownloadedSize(downloadedSize);
                            // paused works here as a one-shot request: when it is set, a progress
                            // report is sent and the flag is cleared.
                            if (this.paused) {
                                downloadListener.onProgress(downloadInfo);
                                this.paused = false;
                            }
                        } while (!this.running);
                        // Success is judged only by the byte count. Resuming at 1000 with a 206
                        // and reading 4000 more gives 5000 == 5000 and onComplete. A stream that
                        // ends early, or a stop through running, leaves the count short and
                        // reports "Cancel Download".
                        if (downloadedSize == totalSize) {
                            downloadListener.onComplete(downloadInfo);

                        } else {
                            downloadListener.onFailure(downloadInfo, "Cancel Download");
                        }
                    } catch (Exception e) {
                        // Catches every exception from the URL, connection, stream and file steps.
                        // The message is "Exception" joined to e's string with no separator.
                        downloadListener.onError(downloadInfo, "Exception" + e);
                    } finally {
                        // Runs on every exit, the early "No InputStream" return included. Either
                        // stream may still be null here, depending on where the method stopped.
                        IoUtil.closeQuietly(input, output);
                    }
                }
            } else {
                downloadListener.onComplete(downloadInfo);
            }

        } else {
            // downloadInfo is null on this path and is passed to onError as such.
            downloadListener.onError(downloadInfo, "Download Url Error or Network Disconnected!");
        }
    }

    private synchronized void pauseInternal() {
        JniLib1561601075.cV(this, 12);
    }

    private synchronized void cancelInternal() {
        JniLib1561601075.cV(this, 13);
    }

    private void resumeInternal() {
        JniLib1561601075.cV(this, 14);
    }

	public synchronized void pause() {
		// This public method and cancel are synchronized on the same monitor as pauseInternal and
		// cancelInternal, so they cannot run at the same time as those calls.
		JniLib1561601075.cV(this, 10);
	}

	public synchronized void cancel() {
		JniLib1561601075.cV(this, 11);
	}

}
