package com.cw.platform.common.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The task's reports reach a listener written in the onDownload* form, as UpdateActivity is.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadListenerTest {

    private final List<String> calls = new ArrayList<>();

    private final DownloadListener listener = new DownloadListener() {
        @Override
        public void onDownloadStart(DownloadInfo info) {
            calls.add("start");
        }

        @Override
        public void onDownloadFinish(DownloadInfo info, String path) {
            calls.add("finish " + path);
        }

        @Override
        public void onDownloadError(DownloadInfo info, String path) {
            calls.add("error " + path);
        }

        @Override
        public void onDownloadComplete(DownloadInfo info) {
            calls.add("complete");
        }
    };

    @Test
    public void taskReportsReachTheOnDownloadForm() {
        DownloadTask task = new DownloadTask(new DownloadConfig());
        task.download(null, listener);
        DownloadInfo info = new DownloadInfo();
        // Less on disk than the total (0), so the task starts a request, which has no url.
        info.setDownloadedSize(-1);
        task.download(info, listener);

        assertEquals("error Download Url Error or Network Disconnected!", calls.get(0));
        assertEquals("start", calls.get(1));
        assertEquals(3, calls.size());
        assertTrue(calls.get(2).startsWith("error Exception"));
    }
}
