/*
 * Runs a local HTTP backend: start() reads servers.json and binds to the host and port of the
 * packaged build info's server URL. Every request, whatever its path, goes through answer, which
 * is synchronized so that the user ids, orders, BI list and selected server change one request at
 * a time. /bi keeps the raw body, while the other paths parse the body as JSON first.
 */
package com.belrevex.open.fastaccess.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrevex.open.fastaccess.channel.BuildPackageInfo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the game's backend server, which is not part of this bundle: a small HTTP server at
 * the build info's backend address (localhost and its port). It answers a login from the session
 * sent, keeps the orders and BI data it is sent, and serves the server list of servers.json (read
 * by path from the project folder) with the server last selected. Failures answer a status other
 * than 200 with a message.
 */
public class BackendStub {
    private static final String SERVERS_FILE = "stubs/com/belrevex/open/fastaccess/backend/servers.json";

    private final HttpServer server;
    private final JSONArray servers;
    private final Map<String, String> userIds = new HashMap<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final List<String> biData = new ArrayList<>();
    private String selectedServerId;

    private BackendStub(URL address) throws IOException {
        servers = JSON.parseArray(new String(Files.readAllBytes(Paths.get(SERVERS_FILE)), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange, exchange.getRequestURI().getPath(), read(exchange.getRequestBody()));
            }
        });
    }

    /** Starts the stand-in at the backend address of the packaged build info. */
    public static BackendStub start() {
        try {
            BackendStub stub = new BackendStub(new URL(BuildPackageInfo.load().getServerUrl()));
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** The orders saved so far, by order id. */
    public synchronized Map<String, JSONObject> getOrders() {
        return new LinkedHashMap<>(orders);
    }

    /** The BI data received so far, as sent. */
    public synchronized List<String> getBiData() {
        return new ArrayList<>(biData);
    }

    private synchronized void answer(HttpExchange exchange, String path, String body) throws IOException {
        if (path.equals("/bi")) {
            biData.add(body);
            reply(exchange, 200, new JSONObject().fluentPut("count", biData.size()).toJSONString());
            return;
        }
        JSONObject request = JSON.parseObject(body);
        if (path.equals("/login")) {
            String sessionId = request.getString("sessionId");
            String channelUid = request.getString("channelUid");
            if (sessionId == null || sessionId.isEmpty() || channelUid == null || channelUid.isEmpty()) {
                reply(exchange, 401, "no session");
                return;
            }
            if (!userIds.containsKey(channelUid)) {
                // User ids follow the order of first login by channel uid: the first new
                // channelUid gets "1", the next new one "2", and a repeated login keeps its
                // earlier id.
                userIds.put(channelUid, String.valueOf(userIds.size() + 1));
            }
            reply(exchange, 200, new JSONObject().fluentPut("userId", userIds.get(channelUid))
                    .fluentPut("token", UUID.randomUUID().toString()).fluentPut("channelUid", channelUid).toJSONString());
        } else if (path.equals("/order")) {
            String orderId = request.getString("orderId");
            if (orderId == null || orderId.isEmpty()) {
                reply(exchange, 400, "no order id");
                return;
            }
            orders.put(orderId, request);
            reply(exchange, 200, new JSONObject().fluentPut("orderId", orderId).toJSONString());
        } else if (path.equals("/servers")) {
            reply(exchange, 200, new JSONObject().fluentPut("servers", servers)
                    .fluentPut("selectedServerId", selectedServerId).toJSONString());
        } else if (path.equals("/servers/select")) {
            String serverId = request.getString("serverId");
            for (int i = 0; i < servers.size(); i++) {
                if (servers.getJSONObject(i).getString("serverId").equals(serverId)) {
                    selectedServerId = serverId;
                    reply(exchange, 200, new JSONObject().fluentPut("serverId", serverId).toJSONString());
                    return;
                }
            }
            reply(exchange, 404, "no server " + serverId);
        } else {
            reply(exchange, 404, "no " + path);
        }
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
