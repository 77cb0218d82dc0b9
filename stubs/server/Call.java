package server;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend (see BackendServer): one request as an area's routes
 * see it, with the answer's content type when it is not JSON.
 */
final class Call {
    final String method;
    /** The path without repeated or trailing slashes. */
    final String path;
    /** The first value of each query parameter, and every value of each. */
    final Map<String, String> query;
    final Map<String, List<String>> queryLists;
    final HttpExchange exchange;
    final BackendState state;
    /** Set by raw(): the answer's content type and bytes, sent instead of JSON. */
    String rawType;
    byte[] rawBody;
    private Map<String, Object> body;

    Call(String method, String path, Map<String, String> query, Map<String, List<String>> queryLists,
         HttpExchange exchange, BackendState state) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.queryLists = queryLists;
        this.exchange = exchange;
        this.state = state;
    }

    /** Whether this is a request with that method to that path. */
    boolean is(String method, String path) {
        return this.method.equalsIgnoreCase(method) && this.path.equals(path);
    }

    /** The user of the request's bearer token (401/403 otherwise). */
    Map<String, Object> user() {
        return state.user(claims());
    }

    Map<String, Object> claims() {
        return state.authenticate(exchange.getRequestHeaders().getFirst("Authorization"),
                exchange.getRequestHeaders().getFirst("X-Company-UUID"));
    }

    /** The request's JSON body (an empty object when there is none). */
    Map<String, Object> body() throws IOException {
        if (body == null) {
            String text = new String(BackendServer.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
            body = text.isEmpty() ? new HashMap<>() : Json.parseObject(text);
        }
        return body;
    }

    /** The request's absolute URL as the app reached it (Host header), for the links of paged lists. */
    String url() {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        return "http://" + host + path + (rawQuery == null ? "" : "?" + rawQuery);
    }

    /** Answers with these bytes instead of JSON (a page for a WebView, a file). */
    Map<String, Object> raw(String contentType, String text) {
        rawType = contentType;
        rawBody = text.getBytes(StandardCharsets.UTF_8);
        return Json.obj();
    }
}
