/*
 * Stand-in for the shop app's server, for local runs and tests: a small HTTP server on 127.0.0.1
 * that serves the paths of the app's api interfaces (and the to-do calls' expand/entrance/... paths),
 * answering in the BearResponse / BearListResponse JSON shape. Its data is seeded from data.json and
 * held in memory; requests change it. Verification codes it "sends" are printed on the console.
 *
 *   java -cp <classes>:<gson jar> com.fenrotra.backend.BackendServer [port] [data.json]
 *
 * In a test: BackendServer server = BackendServer.start(0); ... server.url() ... server.stop();
 */
package com.fenrotra.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {

    public static final String DATA_FILE = "stubs/backend/data.json";

    private final HttpServer server;
    private final Api api;

    private BackendServer(HttpServer server, Api api) {
        this.server = server;
        this.api = api;
    }

    /** Starts on 127.0.0.1 at the port (0 = a free one) with the seed of stubs/backend/data.json. */
    public static BackendServer start(int port) throws IOException {
        return start(port, DATA_FILE);
    }

    public static BackendServer start(int port, String dataFile) throws IOException {
        final Api api = new Api(new Store(dataFile));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(api, exchange);
            }
        });
        http.start();
        return new BackendServer(http, api);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app as its app.host, e.g. "http://127.0.0.1:8080/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The verification code last sent to a phone and not yet used, or null. */
    public String code(String phone) {
        return api.code(phone);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port, args.length > 1 ? args[1] : DATA_FILE);
        System.out.println("backend stand-in listening on " + server.url());
    }

    private static void serve(Api api, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        JsonObject answer;
        int status = 200;
        try {
            answer = api.handle(path, new Api.Params(params(exchange)));
            if (answer == null) {
                status = 404;
                answer = Api.fail("接口不存在：/" + path);
            }
        } catch (Api.BadRequest e) {
            answer = Api.fail(e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = Api.fail("服务器错误：" + e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** Query parameters, then the form fields or the top-level fields of a JSON body. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String body = read(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.trim().startsWith("{") || type != null && type.contains("json") && !body.trim().isEmpty()) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else {
            parseForm(body, params);
        }
        return params;
    }

    private static void parseForm(String text, Map<String, String> into) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
