package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the event backend that RpcApi talks to: a small HTTP server on loopback that keeps
 * its state in memory, loaded from seed.json, and answers each call from that state.
 */
public final class BackendServer {

    private static final String SEED = "stubs/backend/seed.json";
    private static BackendServer running;

    /** One call: the query and form parameters in, a value to send back as JSON out. */
    interface Route {
        Object answer(Map<String, String> params) throws Exception;
    }

    /** A refused call, answered with its HTTP status. */
    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private JsonObject state;

    /**
     * Starts the server on port once per class loader and gives it fresh seed state.
     */
    public static synchronized BackendServer start(int port) throws IOException {
        if (running == null) {
            running = new BackendServer(port);
        }
        running.reset();
        return running;
    }

    private BackendServer(int port) throws IOException {
        route("GET /timeline", p -> state.get("timeline"));

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private void route(String methodAndPath, Route route) {
        routes.put(methodAndPath, route);
    }

    public synchronized void reset() throws IOException {
        state = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The state under name, as the calls have left it. */
    public synchronized JsonElement get(String name) {
        return state.get(name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        Route route = routes.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        int status = 200;
        Object answer;
        try {
            if (route == null) {
                throw new Refusal(404, "no such call");
            }
            synchronized (this) {
                answer = route.answer(params);
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            answer = java.util.Collections.singletonMap("error", refusal.getMessage());
        } catch (Exception e) {
            status = 500;
            answer = java.util.Collections.singletonMap("error", String.valueOf(e));
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String encoded, Map<String, String> into) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
