package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend (see BackendServer): the session, home menus and settings: MFA, SSO,
 * environments, logout, about, support uploads. Seed: session.json, the companies that sign in through their Azure
 * AD B2C (names the users type, and the authority the app signs in at).
 *
 *   POST /api/v2/session/endpoint_uri?company_data=   the company's B2C authority (endpoint_url); 404 when none
 *   POST /api/v2/session/sso   {session_type, company_data, token}   a session for the B2C token's e-mail
 *   POST /api/v2/session   {username_or_email, password, session_type}   the older login (LoginUsersView): the
 *        session's access token in the older answer {"api_key": {access_token, users: {..., modules}}}
 */
final class SessionArea extends Area {

    SessionArea(BackendState state) {
        super(state, "session");
    }

    @Override
    Object handle(Call call) throws IOException {
        if (call.is("POST", "/api/v2/session/endpoint_uri")) {
            return Json.obj("endpoint_url", ssoCompany(call.query.get("company_data")).get("endpoint_url"));
        }
        if (call.is("POST", "/api/v2/session/sso")) {
            Map<String, Object> body = call.body();
            return sso((String) body.get("company_data"), (String) body.get("token"), (String) body.get("session_type"),
                    call.exchange.getRequestHeaders().getFirst("X-Device-Id"));
        }
        if (call.is("POST", "/api/v2/session")) {
            Map<String, Object> body = call.body();
            return olderSession((String) body.get("username_or_email"), (String) body.get("password"),
                    (String) body.get("session_type"), call.exchange.getRequestHeaders().getFirst("X-Device-Id"));
        }
        return null;
    }

    /**
     * The older login: the same checks as POST /api/v2/session_jwt (401 for wrong credentials), and a session whose
     * access token the app keeps as its api key's access_token and sends as its bearer token.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> olderSession(String usernameOrEmail, String password, String sessionType, String deviceId) {
        Map<String, Object> tokens = state.login(usernameOrEmail, password, null, sessionType, deviceId);
        Map<String, Object> user = state.userNamed(usernameOrEmail.trim());
        Map<String, Object> company = state.company();
        List<Object> userModules = (List<Object>) user.get("modules");
        List<Object> modules = new ArrayList<>();
        for (Object module : (List<Object>) company.get("modules")) {
            String name = (String) ((Map<String, Object>) module).get("name");
            modules.add(Json.obj(name, userModules != null && userModules.contains(name)));
        }
        Map<String, Object> permissions = (Map<String, Object>) user.get("permissions");
        Map<String, Object> users = new LinkedHashMap<>();
        for (String key : new String[]{"uuid", "username", "email", "name", "last_name", "language", "timezone"}) {
            users.put(key, user.get(key));
        }
        users.put("time_zone_offset", BackendState.offsetOf((String) user.get("timezone")));
        users.put("company_uuid", company.get("uuid"));
        users.put("company_slug", company.get("slug"));
        users.put("company_name", company.get("name"));
        users.put("allow_store_creation", permissions != null && Boolean.TRUE.equals(permissions.get("allow_store_creation")));
        users.put("permissions", permissions == null ? Json.obj() : permissions);
        users.put("settings", Json.obj("workflow_starting_point", "WORKFLOW_STARTING_POINT_STORE"));
        users.put("modules", modules);
        Map<String, Object> apiKey = new LinkedHashMap<>();
        apiKey.put("access_token", tokens.get("token"));
        apiKey.put("users", users);
        if (tokens.get("company_theme") != null) apiKey.put("company_theme", tokens.get("company_theme"));
        return Json.obj("api_key", apiKey);
    }

    /** The SSO company a user's typed name or slug names (any case); 404 when it has none. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> ssoCompany(String companyData) {
        if (companyData != null) {
            for (Object entry : (List<Object>) seed.get("sso_companies")) {
                Map<String, Object> company = (Map<String, Object>) entry;
                for (Object name : (List<Object>) company.get("names")) {
                    if (companyData.trim().equalsIgnoreCase((String) name)) return company;
                }
            }
        }
        throw new BackendState.Failure(404, "company_not_registered", "No company signs in as " + companyData);
    }

    /**
     * The B2C token (the MSAL stand-in's: unsigned, its issuer the company's authority) names the user by e-mail; a
     * user of that company gets a session as a password login does.
     */
    private Map<String, Object> sso(String companyData, String token, String sessionType, String deviceId) {
        if (sessionType == null || sessionType.trim().isEmpty()) {
            throw new BackendState.Failure(422, "missing_session_type", "session_type is required");
        }
        Map<String, Object> company = ssoCompany(companyData);
        String[] parts = token == null ? new String[0] : token.split("\\.", -1);
        if (parts.length != 3) throw new BackendState.Failure(401, "invalid_token", "The token is not a JWT");
        Map<String, Object> claims = Json.parseObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        if (!String.valueOf(company.get("endpoint_url")).equals(claims.get("iss"))) {
            throw new BackendState.Failure(401, "invalid_token", "The token was not issued by the company's authority");
        }
        Object exp = claims.get("exp");
        if (!(exp instanceof Number) || ((Number) exp).longValue() <= BackendState.now()) {
            throw new BackendState.Failure(401, "invalid_token", "The token has expired");
        }
        Map<String, Object> user = state.userNamed(String.valueOf(claims.get("email")));
        if (user == null || !company.get("company_uuid").equals(state.company().get("uuid"))) {
            throw new BackendState.Failure(401, "user_not_found", "No user of the company has the e-mail " + claims.get("email"));
        }
        return state.openSession(user, sessionType, deviceId);
    }
}
