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

/** Login rules of the backend stand-in, over HTTP as the app sends them (POST B/api/v2/session_jwt). */
public class BackendServerTest {

    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = "http://127.0.0.1:" + BackendServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Test
    public void rightPasswordGivesTokensTheAppDecodes() throws Exception {
        Answer login = login("ana@demo.test", "ana-1234", null);
        assertEquals(200, login.status);

        JWT jwt = new JWT(login.body.getString("token"));
        assertFalse(jwt.isExpired(300));
        assertEquals("ana", jwt.getClaim("username").asString());
        assertEquals("Ana", jwt.getClaim("name").asString());
        assertEquals("Almacenes Demo", jwt.getClaim("company_name").asString());
        assertNotNull(jwt.getClaim("time_zone_offset").asString());
        JsonObject firstModule = jwt.getClaim("company_modules").asArray(JsonObject.class)[0];
        assertEquals("store_execution", firstModule.keySet().iterator().next());
        assertTrue(jwt.getClaim("permissions").asObject(JsonObject.class).get("create_ticket").getAsBoolean());
        assertFalse(new JWT(login.body.getString("refresh_token")).isExpired(300));

        Answer home = send("GET", "/api/v1/mobile/home_data?time_zone=-03%3A00", null,
                "Bearer " + jwt, jwt.getClaim("company_uuid").asString());
        assertEquals(200, home.status);
        assertEquals(3, home.body.getJSONObject("user_metrics").getJSONArray("values").length());
    }

    @Test
    public void wrongPasswordGives401WithoutMfa() throws Exception {
        Answer login = login("ana", "not-her-password", null);
        assertEquals(401, login.status);
        assertFalse(login.body.optBoolean("mfa_required", false));
        assertEquals(401, send("GET", "/api/v1/mobile/home_data", null, null, null).status);
    }

    @Test
    public void mfaUserNeedsTheCodeSentToHim() throws Exception {
        Answer first = login("bruno", "bruno-1234", null);
        assertEquals(401, first.status);
        assertTrue(first.body.optBoolean("mfa_required", false));

        String sentCode = BackendServer.pendingMfaCode("bruno");
        Answer wrongCode = login("bruno", "bruno-1234", sentCode.equals("000000") ? "111111" : "000000");
        assertEquals(401, wrongCode.status);
        assertFalse(wrongCode.body.optBoolean("mfa_required", false));

        Answer withCode = login("bruno", "bruno-1234", sentCode);
        assertEquals(200, withCode.status);
        assertEquals("bruno", new JWT(withCode.body.getString("token")).getClaim("username").asString());
    }

    private static Answer login(String user, String password, String mfaCode) throws Exception {
        JSONObject body = new JSONObject().put("username_or_email", user).put("password", password).put("session_type", "mobile");
        if (mfaCode != null) body.put("mfa_code", mfaCode);
        return send("POST", "/api/v2/session_jwt", body.toString(), null, null);
    }

    private static Answer send(String method, String path, String body, String authorization, String company) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", "application/json");
        if (authorization != null) connection.setRequestProperty("Authorization", authorization);
        if (company != null) connection.setRequestProperty("X-Company-UUID", company);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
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
