/*
 * Tests DownloadTask against a DownloadListener that records each report as a string in calls,
 * appending the path argument for finish and error. One test drives the error paths of a task with
 * no url. The other resumes a half-written file from a local HTTP server that ignores the range
 * and sends the whole body.
 */
package com.cw.platform.common.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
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
        // A null info is reported at once as a single error, with its message in the path argument
        // and no start before it.
        task.download(null, listener);
        DownloadInfo info = new DownloadInfo();
        // Less on disk than the total (0), so the task starts a request, which has no url.
        info.setDownloadedSize(-1);
        task.download(info, listener);

        assertEquals("error Download Url Error or Network Disconnected!", calls.get(0));
        assertEquals("start", calls.get(1));
        // Three reports in all: the null info's error, then start and an exception error for the
        // info with no url.
        assertEquals(3, calls.size());
        assertTrue(calls.get(2).startsWith("error Exception"));
    }

    @Test
    public void resumeFromServerThatIgnoresTheRangeRewritesTheFile() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // Always status 200 with all six bytes, whatever Range header the request carries.
            exchange.sendResponseHeaders(200, 6);
            exchange.getResponseBody().write("abcdef".getBytes());
            exchange.close();
        });
        server.start();
        File file = new File(Files.createTempDirectory("download").toFile(), "f");
        Files.write(file.toPath(), "abc".getBytes());
        DownloadInfo info = new DownloadInfo();
        set(info, "url", "http://localhost:" + server.getAddress().getPort() + "/f");
        set(info, "saveDir", file.getParent());
        set(info, "fileName", "f");
        set(info, "totalSize", 6L);
        // Three of the six bytes are on disk and recorded as downloaded, so the task resumes
        // instead of starting afresh.
        info.setDownloadedSize(3);
        try {
            new DownloadTask(new DownloadConfig()).download(info, listener);
        } finally {
            server.stop(0);
        }

        // No error and no finish report: a successful resume here gives only start and complete.
        assertEquals(Arrays.asList("start", "complete"), calls);
        // The result is abcdef, not abcabcdef, so the full body of the 200 reply replaced the file
        // instead of being appended to it.
        assertEquals("abcdef", new String(Files.readAllBytes(file.toPath())));
    }

    private static void set(DownloadInfo info, String name, Object value) throws Exception {
        // These fields are declared on DownloadInfo's superclass, so they are looked up there.
        Field field = DownloadInfo.class.getSuperclass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(info, value);
    }
}
