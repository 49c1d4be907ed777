/*
 * Each post starts its own thread. That thread writes the body, reads the whole reply and then
 * queues one callback on the main-thread Handler. An I/O error becomes a fail carrying the
 * exception's text.
 */
package com.belrevex.open.fastaccess.channel;

import android.os.Handler;
import android.os.Looper;

import com.belrevex.open.fastaccess.channel.callback.IResultCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Client of the game's backend: posts JSON to the build info's address on a worker thread and
 * answers on the main looper, with the returned JSON when the backend answers 200, else with its
 * message.
 */
class BackendClient {
    private final String serverUrl;
    /**
     * Bound to the main looper, so callbacks run on the main thread whichever thread called post.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    BackendClient(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    void post(final String path, final String json, final IResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                String answer;
                try {
                    // The path is appended with no separator, so serverUrl must end in one for a
                    // path such as "login" to resolve.
                    HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + path).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    OutputStream out = connection.getOutputStream();
                    out.write(json.getBytes("UTF-8"));
                    out.close();
                    // Only 200 counts as success, so a 201 or 204 goes to fail.
                    ok = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
                    answer = read(ok ? connection.getInputStream() : connection.getErrorStream());
                } catch (IOException e) {
                    answer = e.toString();
                }
                // The results are copied into finals so the main-thread Runnable can capture them.
                final boolean success = ok;
                final String result = answer;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            callback.success(result);
                        } else {
                            callback.fail(result);
                        }
                    }
                });
            }
        }).start();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // Reads 4096-byte chunks until -1 marks the end. Decoding as UTF-8 only after every byte
        // has arrived keeps a multibyte character that is split across chunks whole.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
