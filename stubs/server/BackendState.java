package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the app's backend (see BackendServer): the in-memory state (company,
 * users, stores, sessions, pending MFA codes, finished executions) loaded from seed.json, and the
 * rules the endpoints apply to it.
 */
final class BackendState {

    static final long ACCESS_TOKEN_SECONDS = 60 * 60;
    static final long REFRESH_TOKEN_SECONDS = 30L * 24 * 60 * 60;
    static final long MFA_CODE_SECONDS = 5 * 60;
    /** Volley sends a request rejected with 401/403 once more, so this gives a user five tries. */
    static final int MAX_FAILED_ATTEMPTS = 10;
    static final long LOCK_SECONDS = 15 * 60;

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /** An answer other than 2xx: the status and the JSON body sent with it. */
    static final class Failure extends RuntimeException {
        final int status;
        final Map<String, Object> body;

        Failure(int status, String error, String message) {
            super(message);
            this.status = status;
            this.body = Json.obj("error", error, "message", message);
        }

        Failure(int status, Map<String, Object> body) {
            super(String.valueOf(body.get("error")));
            this.status = status;
            this.body = body;
        }
    }

    private static final class Session {
        final String id;
        final String userUuid;
        final String sessionType;
        String deviceId;
        String refreshTokenId;
        boolean closed;

        Session(String id, String userUuid, String sessionType, String deviceId) {
            this.id = id;
            this.userUuid = userUuid;
            this.sessionType = sessionType;
            this.deviceId = deviceId;
        }
    }

    private static final class MfaChallenge {
        final String code;
        final long expiresAt;

        MfaChallenge(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private final Jwt jwt;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Object> company;
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> stores = new LinkedHashMap<>();
    private final Map<String, Object> latestVersions;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Integer> failedAttempts = new HashMap<>();
    private final Map<String, Long> lockedUntil = new HashMap<>();
    private final Map<String, MfaChallenge> mfaChallenges = new HashMap<>();
    private final Map<String, String> passwordResets = new HashMap<>();
    /** Finished executions: user_uuid, store_uuid and finished_at (epoch seconds). */
    private final List<Map<String, Object>> executions = new ArrayList<>();
    /** The modules' data and endpoints (communications, documents …). */
    final ModuleState modules;

    @SuppressWarnings("unchecked")
    BackendState(String seedJson, String jwtSecret) {
        Map<String, Object> seed = Json.parseObject(seedJson);
        this.jwt = new Jwt(jwtSecret);
        this.company = (Map<String, Object>) seed.get("company");
        this.latestVersions = (Map<String, Object>) seed.get("latest_versions");
        for (Object user : (List<Object>) seed.get("users")) {
            Map<String, Object> u = (Map<String, Object>) user;
            users.put((String) u.get("uuid"), u);
        }
        for (Object store : (List<Object>) seed.get("stores")) {
            Map<String, Object> s = (Map<String, Object>) store;
            stores.put((String) s.get("uuid"), s);
        }
        if (seed.get("executions") != null) {
            for (Object execution : (List<Object>) seed.get("executions")) {
                Map<String, Object> e = new LinkedHashMap<>((Map<String, Object>) execution);
                e.put("finished_at", Instant.parse((String) e.get("finished_at")).getEpochSecond());
                executions.add(e);
            }
        }
        this.modules = new ModuleState(seed, company, users, stores);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // region session_jwt, refresh, logout

    /**
     * POST /api/v2/session_jwt. Unknown user or wrong password: 401 without mfa_required. Too
     * many failures in a row: 403 until the lock ends. A user with MFA and no code: 401 with
     * mfa_required true (a new code is sent); a wrong or stale code: 401 without it.
     */
    synchronized Map<String, Object> login(String usernameOrEmail, String password, String mfaCode,
                                           String sessionType, String deviceId) {
        if (isBlank(usernameOrEmail) || isBlank(password)) {
            throw new Failure(422, "missing_credentials", "username_or_email and password are required");
        }
        if (isBlank(sessionType)) {
            throw new Failure(422, "missing_session_type", "session_type is required");
        }
        Map<String, Object> user = findUser(usernameOrEmail.trim());
        if (user == null) {
            throw new Failure(401, "invalid_credentials", "Wrong username or password");
        }
        String userUuid = (String) user.get("uuid");
        long now = now();
        Long lockEnd = lockedUntil.get(userUuid);
        if (lockEnd != null && lockEnd > now) {
            throw new Failure(403, "max_attempts_reached", "Too many failed attempts, try again later");
        }
        if (!sameText((String) user.get("password"), password)) {
            countFailure(userUuid, now);
            throw new Failure(401, "invalid_credentials", "Wrong username or password");
        }
        if (Boolean.TRUE.equals(user.get("mfa"))) {
            if (isBlank(mfaCode)) {
                // A code still valid is sent again rather than replaced.
                MfaChallenge pending = mfaChallenges.get(userUuid);
                if (pending == null || pending.expiresAt <= now) {
                    pending = new MfaChallenge(String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)), now + MFA_CODE_SECONDS);
                    mfaChallenges.put(userUuid, pending);
                }
                log("MFA code for %s (%s): %s", user.get("username"), user.get("email"), pending.code);
                throw new Failure(401, Json.obj("error", "mfa_required", "mfa_required", true,
                        "message", "A verification code was sent to " + user.get("email")));
            }
            MfaChallenge challenge = mfaChallenges.get(userUuid);
            if (challenge == null || challenge.expiresAt <= now || !sameText(challenge.code, mfaCode.trim())) {
                countFailure(userUuid, now);
                throw new Failure(401, "invalid_mfa_code", "The verification code is wrong or has expired");
            }
            mfaChallenges.remove(userUuid);
        }
        failedAttempts.remove(userUuid);
        lockedUntil.remove(userUuid);
        return openSession(user, sessionType, deviceId);
    }

    /** A new session of the user (signed in by password or by the company's SSO): its token pair. */
    synchronized Map<String, Object> openSession(Map<String, Object> user, String sessionType, String deviceId) {
        Session session = new Session(UUID.randomUUID().toString(), (String) user.get("uuid"), sessionType, deviceId);
        sessions.put(session.id, session);
        log("Session %s opened for %s (%s)", session.id, user.get("username"), sessionType);
        Map<String, Object> answer = issueTokens(session, user, now());
        Object theme = company.get("theme");
        if (theme != null) answer.put("company_theme", theme);
        return answer;
    }

    /** The seeded company, and the user with that username or e-mail (or null), for the areas. */
    Map<String, Object> company() {
        return company;
    }

    synchronized Map<String, Object> userNamed(String usernameOrEmail) {
        return findUser(usernameOrEmail);
    }

    /** POST /api/v2/session/refresh: a valid refresh token of an open session gives a new pair. */
    synchronized Map<String, Object> refresh(String refreshToken) {
        if (isBlank(refreshToken)) {
            throw new Failure(422, "missing_refresh_token", "refresh_token is required");
        }
        long now = now();
        Map<String, Object> claims = jwt.verify(refreshToken, now);
        if (claims == null || !"refresh".equals(claims.get("typ"))) {
            throw new Failure(401, "invalid_refresh_token", "The refresh token is not valid or has expired");
        }
        Session session = sessions.get((String) claims.get("sid"));
        if (session == null || session.closed || !String.valueOf(claims.get("jti")).equals(session.refreshTokenId)) {
            throw new Failure(401, "invalid_refresh_token", "The session of this refresh token is closed");
        }
        Map<String, Object> user = users.get(session.userUuid);
        return issueTokens(session, user, now);
    }

    /** DELETE /api/v2/session: closes the session the bearer token belongs to. */
    synchronized Map<String, Object> logout(Map<String, Object> claims, String deviceId, String deviceType) {
        if (isBlank(deviceId) || isBlank(deviceType)) {
            throw new Failure(422, "missing_device", "device_id and device_type are required");
        }
        Session session = sessions.get((String) claims.get("sid"));
        session.closed = true;
        session.deviceId = deviceId;
        log("Session %s closed from %s device %s", session.id, deviceType, deviceId);
        return Json.obj("message", "Session closed", "session_id", session.id);
    }

    /**
     * The claims of the bearer access token of an open session. A missing, forged or expired
     * token, or one of a closed session: 401. An X-Company-UUID naming another company: 403.
     */
    synchronized Map<String, Object> authenticate(String authorization, String companyUuidHeader) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            throw new Failure(401, "missing_token", "Authorization: Bearer <token> is required");
        }
        Map<String, Object> claims = jwt.verify(authorization.substring(7).trim(), now());
        if (claims == null || !"access".equals(claims.get("typ"))) {
            throw new Failure(401, "invalid_token", "The token is not valid or has expired");
        }
        Session session = sessions.get((String) claims.get("sid"));
        if (session == null || session.closed) {
            throw new Failure(401, "session_closed", "The session of this token is closed");
        }
        if (!isBlank(companyUuidHeader) && !companyUuidHeader.equals(claims.get("company_uuid"))) {
            throw new Failure(403, "wrong_company", "X-Company-UUID does not match the user's company");
        }
        return claims;
    }

    /** The user a token's claims belong to. */
    Map<String, Object> user(Map<String, Object> claims) {
        return users.get((String) claims.get("uuid"));
    }

    private Map<String, Object> issueTokens(Session session, Map<String, Object> user, long now) {
        session.refreshTokenId = UUID.randomUUID().toString();

        Map<String, Object> access = new LinkedHashMap<>();
        access.put("sub", user.get("uuid"));
        access.put("sid", session.id);
        access.put("typ", "access");
        access.put("iat", now);
        access.put("exp", now + ACCESS_TOKEN_SECONDS);
        access.put("uuid", user.get("uuid"));
        access.put("username", user.get("username"));
        access.put("email", user.get("email"));
        access.put("name", user.get("name"));
        access.put("last_name", user.get("last_name"));
        access.put("language", user.get("language"));
        access.put("company_uuid", company.get("uuid"));
        access.put("company_slug", company.get("slug"));
        access.put("company_name", company.get("name"));
        access.put("timezone", user.get("timezone"));
        access.put("time_zone_offset", offsetOf((String) user.get("timezone")));
        access.put("company_modules", companyModulesFor(user));
        access.put("permissions", user.get("permissions"));

        Map<String, Object> refresh = new LinkedHashMap<>();
        refresh.put("sub", user.get("uuid"));
        refresh.put("sid", session.id);
        refresh.put("typ", "refresh");
        refresh.put("jti", session.refreshTokenId);
        refresh.put("iat", now);
        refresh.put("exp", now + REFRESH_TOKEN_SECONDS);

        return Json.obj("token", jwt.sign(access), "refresh_token", jwt.sign(refresh));
    }

    /**
     * Every module of the company, each as {"<name>": enabled-for-this-user, "ui_names": ...};
     * the name comes first because the app takes the first key as the module name.
     */
    @SuppressWarnings("unchecked")
    private List<Object> companyModulesFor(Map<String, Object> user) {
        List<Object> userModules = (List<Object>) user.get("modules");
        List<Object> result = new ArrayList<>();
        for (Object m : (List<Object>) company.get("modules")) {
            Map<String, Object> module = (Map<String, Object>) m;
            String name = (String) module.get("name");
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put(name, userModules != null && userModules.contains(name));
            if (module.get("ui_names") != null) entry.put("ui_names", module.get("ui_names"));
            result.add(entry);
        }
        return result;
    }

    private void countFailure(String userUuid, long now) {
        int failures = failedAttempts.merge(userUuid, 1, Integer::sum);
        if (failures >= MAX_FAILED_ATTEMPTS) {
            lockedUntil.put(userUuid, now + LOCK_SECONDS);
            failedAttempts.remove(userUuid);
            log("User %s locked for %d s after %d failed attempts", userUuid, LOCK_SECONDS, failures);
        }
    }

    private Map<String, Object> findUser(String usernameOrEmail) {
        for (Map<String, Object> user : users.values()) {
            if (usernameOrEmail.equals(user.get("username"))
                    || usernameOrEmail.equalsIgnoreCase((String) user.get("email"))) {
                return user;
            }
        }
        return null;
    }

    /** The code the server last sent to this user for the MFA step, or null. */
    synchronized String pendingMfaCode(String usernameOrEmail) {
        Map<String, Object> user = findUser(usernameOrEmail);
        MfaChallenge challenge = user == null ? null : mfaChallenges.get((String) user.get("uuid"));
        return challenge == null ? null : challenge.code;
    }

    // endregion

    // region home_data, latest_version, password_reset

    /**
     * GET /api/v1/mobile/home_data: the user's numbers for the company's metrics scope, counted
     * in the given time zone offset (the user's own time zone when none is given).
     */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> homeData(Map<String, Object> claims, String timeZone) {
        Map<String, Object> user = users.get((String) claims.get("uuid"));
        ZoneId zone;
        try {
            // A "+" sent unencoded in the query arrives as a space.
            zone = isBlank(timeZone) ? ZoneId.of((String) user.get("timezone"))
                    : ZoneOffset.of(timeZone.startsWith(" ") ? "+" + timeZone.trim() : timeZone.trim());
        } catch (RuntimeException e) {
            throw new Failure(422, "invalid_time_zone", "time_zone must be an offset such as -03:00");
        }
        String scope = company.get("metrics_scope") == null ? "daily" : (String) company.get("metrics_scope");
        long periodStart = periodStart(scope, zone);

        List<Object> assigned = user.get("stores") == null ? new ArrayList<>() : (List<Object>) user.get("stores");
        int finished = 0;
        Set<Object> visited = new LinkedHashSet<>();
        for (Map<String, Object> execution : executions) {
            if (user.get("uuid").equals(execution.get("user_uuid"))
                    && ((Number) execution.get("finished_at")).longValue() >= periodStart) {
                finished++;
                if (assigned.contains(execution.get("store_uuid"))) visited.add(execution.get("store_uuid"));
            }
        }
        String coverage = assigned.isEmpty() ? "na"
                : String.valueOf(Math.round(visited.size() * 100.0 / assigned.size()));

        List<Object> values = new ArrayList<>();
        values.add(Json.obj("keyword", "assignation", "value", String.valueOf(assigned.size()), "display", "numeric"));
        values.add(Json.obj("keyword", "store_coverage", "value", coverage, "display", "percent"));
        values.add(Json.obj("keyword", "events", "value", String.valueOf(finished), "display", "numeric"));
        return Json.obj("user_metrics", Json.obj("scope", scope, "values", values));
    }

    private static long periodStart(String scope, ZoneId zone) {
        LocalDate today = LocalDate.now(zone);
        LocalDate start;
        switch (scope) {
            case "weekly": start = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)); break;
            case "monthly": start = today.withDayOfMonth(1); break;
            case "quarterly": start = today.withMonth((today.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1); break;
            case "yearly": start = today.withDayOfYear(1); break;
            default: start = today;
        }
        return start.atStartOfDay(zone).toEpochSecond();
    }

    /** GET /api/v1/mobile/latest_version: the latest published version for the platform. */
    @SuppressWarnings("unchecked")
    Map<String, Object> latestVersion(String platform) {
        if (isBlank(platform)) {
            throw new Failure(422, "missing_platform", "platform is required");
        }
        Map<String, Object> version = (Map<String, Object>) latestVersions.get(platform);
        if (version == null) {
            throw new Failure(404, "unknown_platform", "No version is published for " + platform);
        }
        return Json.obj("platform", platform, "version", version.get("version"), "priority", version.get("priority"));
    }

    /**
     * POST /api/v1/users/password_reset: a malformed e-mail gives 422, an unknown one 404;
     * otherwise a reset token is issued for the user (logged, standing in for the e-mail).
     */
    synchronized Map<String, Object> passwordReset(String email) {
        if (isBlank(email) || !EMAIL.matcher(email.trim()).matches()) {
            throw new Failure(422, "invalid_email", "A valid e-mail is required");
        }
        for (Map<String, Object> user : users.values()) {
            if (email.trim().equalsIgnoreCase((String) user.get("email"))) {
                String token = UUID.randomUUID().toString();
                passwordResets.put((String) user.get("uuid"), token);
                log("Password reset for %s: token %s", user.get("email"), token);
                return Json.obj("message", "Password reset instructions sent to " + user.get("email"));
            }
        }
        throw new Failure(404, "email_not_found", "No user has the e-mail " + email.trim());
    }

    // endregion

    // region stores

    /**
     * GET /api/v2/mobile/stores: the user's assigned stores, filtered by term (name, code, street
     * or city), nearest first with the distance in km when a position is given, by name
     * otherwise, one page of per_page (at most 100).
     */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> stores(Map<String, Object> claims, String term, String page, String perPage,
                                            String latitude, String longitude) {
        Map<String, Object> user = users.get((String) claims.get("uuid"));
        int pageNumber = positive(page, 1, "page");
        int pageSize = Math.min(positive(perPage, 25, "per_page"), 100);
        Double lat = coordinate(latitude, "latitude");
        Double lon = coordinate(longitude, "longitude");
        boolean located = lat != null && lon != null;
        String needle = isBlank(term) ? null : term.trim().toLowerCase(Locale.ROOT);

        List<Map<String, Object>> found = new ArrayList<>();
        List<Object> assigned = user.get("stores") == null ? new ArrayList<>() : (List<Object>) user.get("stores");
        for (Object uuid : assigned) {
            Map<String, Object> store = stores.get(uuid);
            if (store == null || (needle != null && !matches(store, needle))) continue;
            Map<String, Object> answer = new LinkedHashMap<>(store);
            answer.put("company_uuid", company.get("uuid"));
            answer.put("coordinates", Json.obj("latitude", store.get("latitude"), "longitude", store.get("longitude")));
            answer.put("address", fullAddress(store));
            if (located) {
                answer.put("distance", kilometres(lat, lon, Double.parseDouble((String) store.get("latitude")),
                        Double.parseDouble((String) store.get("longitude"))));
            }
            found.add(answer);
        }
        if (located) {
            found.sort((a, b) -> Double.compare((Double) a.get("distance"), (Double) b.get("distance")));
        } else {
            found.sort((a, b) -> ((String) a.get("name")).compareToIgnoreCase((String) b.get("name")));
        }
        int totalPages = (found.size() + pageSize - 1) / pageSize;
        int from = Math.min((pageNumber - 1) * pageSize, found.size());
        List<Object> pageItems = new ArrayList<>(found.subList(from, Math.min(from + pageSize, found.size())));
        return Json.obj("stores", pageItems, "metadata", Json.obj("pagination",
                Json.obj("current_page", pageNumber, "num_pages", totalPages, "total", found.size())));
    }

    /** Every store by uuid, for the areas' routes (StoreArea). */
    Map<String, Map<String, Object>> storesById() {
        return stores;
    }

    static boolean matches(Map<String, Object> store, String needle) {
        for (String key : new String[]{"name", "store_code", "address_street", "address_city"}) {
            Object value = store.get(key);
            if (value != null && value.toString().toLowerCase(Locale.ROOT).contains(needle)) return true;
        }
        return false;
    }

    static String fullAddress(Map<String, Object> store) {
        StringBuilder sb = new StringBuilder();
        for (String key : new String[]{"address_street", "address_ext", "address_city", "address_state", "address_country"}) {
            Object value = store.get(key);
            if (value == null || value.toString().isEmpty()) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(value);
        }
        return sb.toString();
    }

    /** Great-circle distance in km, rounded to metres. */
    private static double kilometres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 1000) / 1000.0;
    }

    static int positive(String value, int fallback, String name) {
        if (isBlank(value)) return fallback;
        try {
            int n = Integer.parseInt(value.trim());
            if (n >= 1) return n;
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new Failure(422, "invalid_" + name, name + " must be a positive whole number");
    }

    private static Double coordinate(String value, String name) {
        if (isBlank(value)) return null;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new Failure(422, "invalid_" + name, name + " must be a number");
        }
    }

    // endregion

    static String offsetOf(String timezone) {
        ZoneId zone;
        try {
            zone = ZoneId.of(timezone);
        } catch (RuntimeException e) {
            zone = ZoneOffset.UTC;
        }
        return DateTimeFormatter.ofPattern("xxx").format(Instant.now().atZone(zone));
    }

    private static boolean sameText(String expected, String given) {
        if (expected == null || given == null) return false;
        return MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), given.getBytes(StandardCharsets.UTF_8));
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static void log(String format, Object... args) {
        System.out.println("[BackendServer] " + String.format(Locale.ROOT, format, args));
    }
}
