package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (the REST / JSON:API server behind NeoCaldatoApplication's
 * baseUrl and apiUrl*), which can't be had here. A plain JDK HTTP server on 127.0.0.1 that keeps
 * its state in memory, starting from seed.json next to this file, and answers from that state in
 * the shapes the app's parsers read:
 *
 *   POST   /api/v2/session_jwt                 login (username_or_email, password, session_type, mfa_code)
 *   POST   /api/v2/session/refresh             new token pair from a refresh token
 *   DELETE /api/v2/session?device_id&device_type   logout
 *   GET    /ping                                server status
 *   POST   /api/v1/users/password_reset?email=  password recovery
 *   GET    /api/v1/mobile/home_data?time_zone=  the user's home numbers
 *   GET    /api/v1/mobile/latest_version?platform=android
 *   GET    /api/v2/mobile/stores?term&page&per_page&latitude&longitude   the user's stores
 *   GET    /api/v3/shelf_manager/stores?expand=summary&page&filters[period][from|to]&filters[term]   stores with task counts
 *   GET    /api/v3/tasks_management/stores?expand=summary&…   the same for task management
 *   GET    /api/v3/ticket_workflow/main_tasks?page&per_page&include&time&filter[…]   store work incidents
 *   GET    /api/v3/ticket_workflow/tasks?skip_main_tasks&page&per_page&include&time&filter[…]   their tasks
 *   GET    /api/v1/mobile/ticket_manager/accountable_areas
 *   GET    /api/v3/ticket_manager/tasks?page&per_page&include&sort&filter[…]   ticket manager tickets
 *   GET    /api/v2/filters?filters[user_uuid]&filters[name]&filters_type[]    zone, brand and store trees
 *   GET    /api/v1/mobile/activities?page&per_page&store_uuid   Store Beat activity trees of a store
 *
 * and each area's routes, one file and one seed file an area (see Area: SessionArea, StoreArea,
 * CommunicationArea for communications and my documents …).
 *
 * Settings (system properties): backend.port (default 8089), backend.seed (seed file path),
 * backend.jwt.secret (HS256 secret; a random one per start when unset).
 * Run (once compiled): mvn -q exec:java -Dexec.mainClass=server.BackendServer [-Dbackend.port=8089]
 * Tests start it in-process with start(0) and stop().
 */
public final class BackendServer {

    public static final int DEFAULT_PORT = 8089;
    private static final String SEED_FILE = "stubs/server/seed.json";

    private static HttpServer server;
    private static ExecutorService executor;
    private static BackendState state;
    /** The areas of the app, each with its routes and its own seed file (see Area). */
    private static List<Area> areas;

    private BackendServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(Integer.getInteger("backend.port", DEFAULT_PORT));
        BackendState.log("Listening on http://127.0.0.1:%d/ (Ctrl+C stops it)", port);
    }

    /** Starts the server on 127.0.0.1 with a fresh state from the seed; port 0 picks a free one. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started on port " + port());
        state = new BackendState(readSeed(), System.getProperty("backend.jwt.secret"));
        areas = List.of(new SessionArea(state), new StoreArea(state), new ExecutionArea(state), new SyncArea(state),
                new CpgSalesArea(state), new RoutineArea(state), new TaskManagementArea(state), new ShelfArea(state),
                new TicketArea(state), new WorkflowArea(state), new IncidentArea(state), new CommunicationArea(state), new BackgroundArea(state));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", BackendServer::handle);
        server.start();
        return port();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
        state = null;
        areas = null;
    }

    public static synchronized int port() {
        return server.getAddress().getPort();
    }

    /** The verification code the server last sent (here: logged) to a user for the MFA step. */
    public static synchronized String pendingMfaCode(String usernameOrEmail) {
        return state.pendingMfaCode(usernameOrEmail);
    }

    private static String readSeed() throws IOException {
        String configured = System.getProperty("backend.seed");
        Path path = Paths.get(configured != null ? configured : SEED_FILE);
        if (Files.exists(path)) return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed file not found: " + path.toAbsolutePath());
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        BackendState current;
        List<Area> currentAreas;
        synchronized (BackendServer.class) {
            current = state;
            currentAreas = areas;
        }
        String method = exchange.getRequestMethod();
        // Paths are compared without repeated or trailing slashes.
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        Map<String, List<String>> queryLists = parseQueryLists(exchange.getRequestURI().getRawQuery());
        Map<String, String> query = new HashMap<>();
        queryLists.forEach((key, values) -> query.put(key, values.get(0)));
        int status = 200;
        Object body = null;
        Call call = new Call(method, path, query, queryLists, exchange, current);
        try {
            for (int i = 0; body == null && i < currentAreas.size(); i++) body = currentAreas.get(i).handle(call);
            if (body == null) body = route(current, exchange, method, path, query, queryLists);
        } catch (BackendState.Failure failure) {
            status = failure.status;
            body = failure.body;
        } catch (IllegalArgumentException e) {
            status = 400;
            body = Json.obj("error", "bad_request", "message", e.getMessage());
        }
        BackendState.log("%s %s -> %d", method, exchange.getRequestURI(), status);
        byte[] bytes = call.rawBody != null ? call.rawBody : Json.write(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", call.rawType != null ? call.rawType : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> route(BackendState state, HttpExchange exchange, String method, String path,
                                             Map<String, String> query, Map<String, List<String>> queryLists)
            throws IOException {
        switch (path) {
            case "/ping":
                allow(method, "GET");
                return Json.obj("status", "ok", "time", Instant.now().toString());
            case "/api/v2/session_jwt": {
                allow(method, "POST");
                Map<String, Object> request = readJson(exchange);
                String sessionType = text(request.get("session_type"));
                if (sessionType == null) sessionType = query.get("session_type");
                return state.login(text(request.get("username_or_email")), text(request.get("password")),
                        text(request.get("mfa_code")), sessionType, exchange.getRequestHeaders().getFirst("X-Device-Id"));
            }
            case "/api/v2/session/refresh":
                allow(method, "POST");
                return state.refresh(text(readJson(exchange).get("refresh_token")));
            case "/api/v2/session":
                allow(method, "DELETE");
                return state.logout(authenticate(state, exchange), query.get("device_id"), query.get("device_type"));
            case "/api/v1/users/password_reset":
                allow(method, "POST");
                return state.passwordReset(query.get("email"));
            case "/api/v1/mobile/home_data":
                allow(method, "GET");
                return state.homeData(authenticate(state, exchange), query.get("time_zone"));
            case "/api/v1/mobile/latest_version":
                allow(method, "GET");
                return state.latestVersion(query.get("platform"));
            case "/api/v2/mobile/stores": {
                allow(method, "GET");
                Map<String, Object> page = state.stores(authenticate(state, exchange), query.get("term"), query.get("page"),
                        query.get("per_page"), query.get("latitude"), query.get("longitude"));
                Object pages = ((Map<?, ?>) ((Map<?, ?>) page.get("metadata")).get("pagination")).get("num_pages");
                exchange.getResponseHeaders().set("X-Total-Pages", String.valueOf(pages));
                return page;
            }
            case "/api/v3/shelf_manager/stores":
                allow(method, "GET");
                return state.modules.shelfStores(user(state, exchange), "shelf_manager", queryLists);
            case "/api/v3/tasks_management/stores":
                allow(method, "GET");
                return state.modules.shelfStores(user(state, exchange), "tasks_management", queryLists);
            case "/api/v3/ticket_workflow/main_tasks":
                allow(method, "GET");
                return state.modules.mainTasks(user(state, exchange), queryLists, requestUrl(exchange, path));
            case "/api/v3/ticket_workflow/tasks":
                allow(method, "GET");
                return state.modules.workflowTasks(user(state, exchange), queryLists, requestUrl(exchange, path));
            case "/api/v1/mobile/ticket_manager/accountable_areas":
                allow(method, "GET");
                return state.modules.accountableAreas(user(state, exchange));
            case "/api/v3/ticket_manager/tasks":
                allow(method, "GET");
                return state.modules.tickets(user(state, exchange), queryLists, requestUrl(exchange, path));
            case "/api/v1/mobile/activities":
                allow(method, "GET");
                return state.modules.activities(user(state, exchange), queryLists);
            case "/api/v2/filters":
                allow(method, "GET");
                return state.modules.filters(user(state, exchange), queryLists);
            default:
                throw new BackendState.Failure(404, "not_found", "No route for " + path);
        }
    }

    /** The user of the request's bearer token (401/403 as authenticate). */
    private static Map<String, Object> user(BackendState state, HttpExchange exchange) {
        return state.user(authenticate(state, exchange));
    }

    /** The request's absolute URL as the app reached it (Host header), for the links of paged lists. */
    private static String requestUrl(HttpExchange exchange, String path) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        return "http://" + host + path + (rawQuery == null ? "" : "?" + rawQuery);
    }

    private static Map<String, Object> authenticate(BackendState state, HttpExchange exchange) {
        return state.authenticate(exchange.getRequestHeaders().getFirst("Authorization"),
                exchange.getRequestHeaders().getFirst("X-Company-UUID"));
    }

    private static void allow(String method, String allowed) {
        if (!allowed.equalsIgnoreCase(method)) {
            throw new BackendState.Failure(405, "method_not_allowed", method + " is not allowed here, use " + allowed);
        }
    }

    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    private static Map<String, Object> readJson(HttpExchange exchange) throws IOException {
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new HashMap<>();
        return Json.parseObject(text);
    }

    /** Every value of each query parameter, in order (filters[states][]=a&filters[states][]=b gives both). */
    private static Map<String, List<String>> parseQueryLists(String rawQuery) throws UnsupportedEncodingException {
        Map<String, List<String>> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return query;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
