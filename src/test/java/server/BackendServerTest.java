/*
 * Exercises BackendServer over real HTTP on 127.0.0.1. It checks login with and without a second
 * factor, token claims, paging and one-time answers of communications, store task counts and
 * filtered task and ticket lists. The server starts once for the whole class and all tests share
 * it, so state one test changes, such as an answered communication, stays for the tests that run
 * after it. The login helper posts the credentials, bearer turns a user into an Authorization
 * header, and send performs each request and parses every reply, error replies included, as a JSON
 * object.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.auth0.android.jwt.JWT;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Rules of the backend stand-in, over HTTP as the app sends them: login, then the modules' lists. */
public class BackendServerTest {

    /**
     * The server's root URL; every helper call appends a path to it.
     */
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port, and the port it actually bound is read from
        // start's return value.
        base = "http://127.0.0.1:" + BackendServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Test
    public void rightPasswordGivesTokensTheAppDecodes() throws Exception {
        // Logs in by e-mail, while the other tests log in by username, so the server accepts
        // either.
        Answer login = login("ana@demo.test", "ana-1234", null);
        assertEquals(200, login.status);

        JWT jwt = new JWT(login.body.getString("token"));
        assertFalse(jwt.isExpired(300));
        assertEquals("ana", jwt.getClaim("username").asString());
        assertEquals("Ana", jwt.getClaim("name").asString());
        assertEquals("Almacenes Demo", jwt.getClaim("company_name").asString());
        assertNotNull(jwt.getClaim("time_zone_offset").asString());
        // Each company module is a JSON object, and the first key of the first module must be
        // store_execution.
        JsonObject firstModule = jwt.getClaim("company_modules").asArray(JsonObject.class)[0];
        assertEquals("store_execution", firstModule.keySet().iterator().next());
        assertTrue(jwt.getClaim("permissions").asObject(JsonObject.class).get("create_ticket").getAsBoolean());
        assertFalse(new JWT(login.body.getString("refresh_token")).isExpired(300));

        // home_data needs both the bearer token (JWT's toString gives the raw token) and an
        // X-Company-UUID header taken from the token's own claim; the time_zone value is -03:00
        // URL-encoded.
        Answer home = send("GET", "/api/v1/mobile/home_data?time_zone=-03%3A00", null,
                "Bearer " + jwt, jwt.getClaim("company_uuid").asString());
        assertEquals(200, home.status);
        assertEquals(3, home.body.getJSONObject("user_metrics").getJSONArray("values").length());
    }

    @Test
    public void wrongPasswordGives401WithoutMfa() throws Exception {
        // A wrong password gives 401, and mfa_required must be false or absent, since optBoolean
        // falls back to false.
        Answer login = login("ana", "not-her-password", null);
        assertEquals(401, login.status);
        assertFalse(login.body.optBoolean("mfa_required", false));
        // A request with no Authorization header is also refused with 401.
        assertEquals(401, send("GET", "/api/v1/mobile/home_data", null, null, null).status);
    }

    @Test
    public void mfaUserNeedsTheCodeSentToHim() throws Exception {
        // bruno has a second factor, so a correct password without a code still gives 401 with
        // mfa_required, and the server keeps a pending code that pendingMfaCode reads.
        Answer first = login("bruno", "bruno-1234", null);
        assertEquals(401, first.status);
        assertTrue(first.body.optBoolean("mfa_required", false));

        String sentCode = BackendServer.pendingMfaCode("bruno");
        // Picks a code that surely differs from the sent one: 000000, or 111111 when the sent code
        // is 000000.
        Answer wrongCode = login("bruno", "bruno-1234", sentCode.equals("000000") ? "111111" : "000000");
        assertEquals(401, wrongCode.status);
        assertFalse(wrongCode.body.optBoolean("mfa_required", false));

        // The pending code must still work after the wrong attempt above.
        Answer withCode = login("bruno", "bruno-1234", sentCode);
        assertEquals(200, withCode.status);
        assertEquals("bruno", new JWT(withCode.body.getString("token")).getClaim("username").asString());
    }

    @Test
    public void communicationsFollowStatePeriodAndPagesAndTakeOneAnswer() throws Exception {
        String ana = bearer("ana");
        // One local day, 2026-12-15 at -03:00, 25 per page, with pending and done states.
        String list = "/api/v3/communication_manager/communications?filters[period][from]=2026-12-15T00:00:00-03:00"
                + "&per_page=25&include=definitions,users&filters[states][]=pending&filters[states][]=done"
                + "&filters[period][to]=2026-12-15T23:59:59-03:00";
        Answer first = send("GET", list, null, ana, null);
        assertEquals(25, first.body.getJSONArray("data").length());
        String next = first.body.getJSONObject("links").getString("next");
        // The next link is an absolute URL, so the base is cut off to reuse send.
        Answer second = send("GET", next.substring(base.length()), null, ana, null);
        assertTrue(second.body.getJSONObject("links").isNull("next"));
        // The November one is outside the period and expired (the two campaigns and 25 weekly notices are in it).
        assertEquals(27, first.body.getJSONObject("meta").getJSONObject("pagination").getInt("total"));

        // A communication of that day that ana can answer.
        String uuid = "aacffe09-9d8d-468d-9529-1fb1f503add9";
        Answer detail = send("GET", "/api/v3/communication_manager/communications/" + uuid
                + "?include=tags,definitions,checklists", null, ana, null);
        // With tags, definitions and checklists included, this communication brings exactly three
        // included resources.
        assertEquals(3, detail.body.getJSONArray("included").length());
        // The answer in JSON:API form: state done, start and finish five minutes apart, and no
        // checklist outcomes.
        JSONObject answer = new JSONObject().put("data", new JSONObject().put("id", uuid).put("type", "communications")
                .put("attributes", new JSONObject().put("state", "done").put("started_at", "2026-12-15T12:00:00.000Z")
                        .put("finished_at", "2026-12-15T12:05:00.000Z").put("checklist_outcomes", new JSONObject())));
        String path = "/api/v3/communication_manager/communications/" + uuid;
        assertEquals(200, send("POST", path, answer.toString(), ana, null).status);
        // The same answer posted again is refused with 422, so each communication takes one
        // answer.
        assertEquals(422, send("POST", path, answer.toString(), ana, null).status);
        // Removing the pending filter leaves only done, and the communication just answered must
        // come first.
        Answer done = send("GET", list.replace("filters[states][]=pending&", ""), null, ana, null);
        assertEquals(uuid, done.body.getJSONArray("data").getJSONObject(0).getString("id"));
        // Another user gets 404 for ana's communication rather than 403.
        assertEquals(404, send("GET", path, null, bearer("carla"), null).status);
        // An answer for a different communication, with the id changed in the body as well, is
        // refused with 422.
        assertEquals(422, send("POST", "/api/v3/communication_manager/communications/90d2ab8c-147e-4955-a9f7-cc6e82fdd02e",
                answer.toString().replace(uuid, "90d2ab8c-147e-4955-a9f7-cc6e82fdd02e"), ana, null).status);
        assertEquals(401, send("GET", list, null, null, null).status);
        // A valid token without access to that module gives 403, unlike the missing token above,
        // which gives 401.
        assertEquals(403, send("GET", "/api/v3/my_documents/fetch", null, bearer("carla"), null).status);
    }

    @Test
    public void shelfStoresCountTheTasksOfThePeriod() throws Exception {
        // Task stores for one local day, 2026-12-10, with their summaries.
        Answer day = send("GET", "/api/v3/tasks_management/stores?expand=summary&page=1"
                + "&filters[period][from]=2026-12-10T00:00:00-03:00&filters[period][to]=2026-12-10T23:59:59-03:00", null, bearer("ana"), null);
        JSONObject centro = day.body.getJSONArray("data").getJSONObject(0);
        // The first store has 3 SKU tasks, 1 of them done, and its state for that day is expired.
        assertEquals(3, centro.getJSONObject("meta").getJSONObject("sku").getJSONObject("tasks").getInt("total"));
        assertEquals(1, centro.getJSONObject("meta").getJSONObject("sku").getJSONObject("tasks").getInt("done"));
        assertEquals("expired", centro.getJSONObject("meta").getString("meta_state"));
        // Across all stores, SKU and general tasks add up to 6.
        assertEquals(6, day.body.getJSONObject("meta").getJSONObject("sku").getJSONObject("tasks").getInt("total")
                + day.body.getJSONObject("meta").getJSONObject("general").getJSONObject("tasks").getInt("total"));
        // The shelf list has no period here; the term provi matches exactly one store, which is
        // pending.
        Answer today = send("GET", "/api/v3/shelf_manager/stores?expand=summary&page=1&filters[term]=provi", null, bearer("ana"), null);
        assertEquals(1, today.body.getJSONArray("data").length());
        assertEquals("pending", today.body.getJSONArray("data").getJSONObject(0).getJSONObject("meta").getString("meta_state"));
    }

    @Test
    public void storeWorkAndTicketListsApplyLateStatesAndFilters() throws Exception {
        String ana = bearer("ana");
        // Query tail shared by the lists below: a fixed moment, 10:00 at -03:00 on 2026-12-15,
        // plus the related resources.
        String time = "&time=2026-12-15T10:00:00-03:00&include=stores,accountable_areas,activities,users";
        // These lists use a filter parameter with percent-encoded brackets, unlike the
        // filters[...] form above. Only one main task is open at that moment.
        Answer open = send("GET", "/api/v3/ticket_workflow/main_tasks?page=1&per_page=50" + time
                + "&filter%5Bstates%5D%5B%5D=open", null, ana, null);
        assertEquals(1, open.body.getJSONArray("data").length());
        // The open_and_late state lists the warehouse leak first, with one task still pending.
        Answer late = send("GET", "/api/v3/ticket_workflow/main_tasks?page=1&per_page=50" + time
                + "&filter%5Bstates%5D%5B%5D=open_and_late", null, ana, null);
        JSONObject leak = late.body.getJSONArray("data").getJSONObject(0).getJSONObject("attributes");
        assertEquals("Filtración en bodega", leak.getString("name"));
        assertEquals(1, leak.getInt("pending_tasks"));
        // skip_main_tasks with one accountable area returns that area's subtasks, first Imprimir
        // flejes.
        Answer areaTasks = send("GET", "/api/v3/ticket_workflow/tasks?skip_main_tasks=true&page=1&per_page=50" + time
                + "&filter%5Baccountable_areas%5D%5B%5D=48e591d5-8838-48ad-b4a9-29a8cc2bf6d6", null, ana, null);
        assertEquals("Imprimir flejes", areaTasks.body.getJSONArray("data").getJSONObject(0).getJSONObject("attributes").getString("name"));

        // One ticket per page, sorted by ticket_id within a zone: the first is 2048, and a next
        // link means the zone has more than one.
        Answer tickets = send("GET", "/api/v3/ticket_manager/tasks?page=1&per_page=1&include=stores,accountable_areas&sort=ticket_id"
                + "&filter%5Bzones%5D%5B%5D=82440754-20e7-40ad-9fcf-19760493c9f1", null, ana, null);
        assertEquals(2048, tickets.body.getJSONArray("data").getJSONObject(0).getJSONObject("attributes").getInt("ticket_id"));
        assertFalse(tickets.body.getJSONObject("links").isNull("next"));
    }

    /**
     * Relies on the password convention user-1234; a user with a second factor gets 401 here, and
     * reading token then throws.
     */
    private static String bearer(String user) throws Exception {
        return "Bearer " + login(user, user + "-1234", null).body.getString("token");
    }

    /**
     * mfa_code is sent only when it is given, and session_type is always mobile.
     */
    private static Answer login(String user, String password, String mfaCode) throws Exception {
        JSONObject body = new JSONObject().put("username_or_email", user).put("password", password).put("session_type", "mobile");
        if (mfaCode != null) body.put("mfa_code", mfaCode);
        return send("POST", "/api/v2/session_jwt", body.toString(), null, null);
    }

    /**
     * Content-Type is JSON on every request, even a GET; Authorization and X-Company-UUID are
     * added only when they are not null.
     */
    private static Answer send(String method, String path, String body, String authorization, String company) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", "application/json");
        if (authorization != null) connection.setRequestProperty("Authorization", authorization);
        if (company != null) connection.setRequestProperty("X-Company-UUID", company);
        // Output is turned on only when there is a body, so a GET sends none.
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        // HttpURLConnection's getInputStream throws for status 400 and above, so the error stream
        // is read instead. Either way the body must parse as a JSON object.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return new Answer(status, new JSONObject(bytes.toString(StandardCharsets.UTF_8)));
    }

    private static final class Answer {
        final int status;
        final JSONObject body;

        Answer(int status, JSONObject body) {
            this.status = status;
            this.body = body;
        }
    }
}
