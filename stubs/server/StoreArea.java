package server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Part of the stand-in for the app's backend (see BackendServer): stores: picking, creating and details, and the Store Beat home's activities, drafts and finished executions. Seed: stores.json. */
final class StoreArea extends Area {

    private static final String DETAILS = "^/api/v1/mobile/stores/([^/]+)/details$";
    private static final String SUMMARY = "^/mobile/executions/([^/]+)/summary$";

    /**
     * stores.json "generated_stores": count numbered copies of a store ("name 001" …, codes "code001" …) assigned
     * to one user, more than one page of the store picker holds; "generated_finished_executions": count numbered
     * copies of a finished execution ("activity_name 001" …, each a day before the one before), more than one page
     * of the finished tab holds.
     */
    @SuppressWarnings("unchecked")
    StoreArea(BackendState state) {
        super(state, "stores");
        Map<String, Object> generated = (Map<String, Object>) seed.get("generated_stores");
        if (generated != null) {
            List<Object> assigned = (List<Object>) state.user(Json.obj("uuid", generated.get("user_uuid"))).get("stores");
            copies(generated, "store", "generated-store-", (number, store) -> {
                store.put("name", store.get("name") + " " + number);
                store.put("store_code", store.get("store_code") + number);
                state.storesById().put((String) store.get("uuid"), store);
                assigned.add(store.get("uuid"));
            });
        }
        Map<String, Object> finished = (Map<String, Object>) seed.get("generated_finished_executions");
        if (finished != null) {
            copies(finished, "execution", "generated-finished-", (number, execution) -> {
                execution.put("activity_name", execution.get("activity_name") + " " + number);
                execution.put("finished_at", java.time.Instant.parse((String) execution.get("finished_at"))
                        .minus(java.time.Duration.ofDays(Integer.parseInt(number))).toString());
                ((List<Object>) seed.get("finished_executions")).add(execution);
            });
        }
    }

    /** The spec's "count" copies of its template, each handed on with its number ("001" …) and a uuid of its own. */
    @SuppressWarnings("unchecked")
    private static void copies(Map<String, Object> spec, String template, String uuidPrefix,
                               java.util.function.BiConsumer<String, Map<String, Object>> each) {
        for (int i = 1; i <= ((Number) spec.get("count")).intValue(); i++) {
            String number = String.format("%03d", i);
            Map<String, Object> copy = new java.util.LinkedHashMap<>((Map<String, Object>) spec.get(template));
            copy.put("uuid", java.util.UUID.nameUUIDFromBytes((uuidPrefix + number).getBytes()).toString());
            each.accept(number, copy);
        }
    }

    @Override
    Object handle(Call call) throws IOException {
        if (call.path.matches(DETAILS) && "GET".equalsIgnoreCase(call.method)) {
            return details(call.user(), call.path.replaceAll(DETAILS, "$1"));
        }
        if (call.is("POST", "/api/v2/mobile/stores")) {
            return create(call.user(), call.body());
        }
        if (call.is("GET", "/api/v1/mobile/tasks/executions")) {
            return finished(call.user(), call.query);
        }
        if (call.path.matches(SUMMARY) && "GET".equalsIgnoreCase(call.method)) {
            return summary(call, call.user(), call.path.replaceAll(SUMMARY, "$1"));
        }
        return null;
    }

    /**
     * POST /api/v2/mobile/stores {"store": {name, store_code, latitude, longitude, address_*,
     * activity_uuid, metadata, picture}}: a store created on the phone, on review, assigned to its
     * creator; answered as the stores list gives a store. A name is required (422); a store code
     * another store has gives 400 with status "400", which the app reads as a duplicated code.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> create(Map<String, Object> user, Map<String, Object> body) {
        if (!(body.get("store") instanceof Map)) throw new BackendState.Failure(422, "invalid_store", "store is required");
        Map<String, Object> request = (Map<String, Object>) body.get("store");
        String name = request.get("name") == null ? null : String.valueOf(request.get("name")).trim();
        if (BackendState.isBlank(name)) throw new BackendState.Failure(422, "invalid_name", "name is required");
        String code = request.get("store_code") == null ? "" : String.valueOf(request.get("store_code")).trim();
        for (Map<String, Object> other : state.storesById().values()) {
            if (!code.isEmpty() && code.equalsIgnoreCase(String.valueOf(other.get("store_code")))) {
                throw new BackendState.Failure(400, Json.obj("status", "400", "error", "duplicated_store_code",
                        "message", "Another store has the code " + code));
            }
        }
        if (request.get("latitude") == null || request.get("longitude") == null) {
            throw new BackendState.Failure(422, "invalid_position", "latitude and longitude are required");
        }
        Map<String, Object> store = new java.util.LinkedHashMap<>();
        store.put("uuid", java.util.UUID.randomUUID().toString());
        store.put("name", name);
        store.put("store_code", code);
        store.put("latitude", String.valueOf(request.get("latitude")));
        store.put("longitude", String.valueOf(request.get("longitude")));
        for (String key : new String[]{"address_street", "address_ext", "address_city", "address_state", "address_country"}) {
            store.put(key, request.get(key) == null ? "" : String.valueOf(request.get(key)));
        }
        store.put("state", "on_review");
        store.put("picture", request.get("picture"));
        store.put("metadata", request.get("metadata"));
        store.put("created_by", user.get("uuid"));
        store.put("activity_uuid", request.get("activity_uuid"));
        state.storesById().put((String) store.get("uuid"), store);
        if (!(user.get("stores") instanceof List)) user.put("stores", new ArrayList<>());
        ((List<Object>) user.get("stores")).add(store.get("uuid"));
        BackendState.log("Store %s (%s) created by %s", store.get("name"), store.get("uuid"), user.get("username"));

        Map<String, Object> answer = new java.util.LinkedHashMap<>(store);
        answer.remove("metadata");
        answer.put("company_uuid", state.company().get("uuid"));
        answer.put("coordinates", Json.obj("latitude", store.get("latitude"), "longitude", store.get("longitude")));
        answer.put("address", BackendState.fullAddress(store));
        return answer;
    }

    /** The user's finished Store Beat executions (of one of the user's stores when store_uuid is given), last finished first. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> finishedOf(Map<String, Object> user, String storeUuid) {
        List<Object> assigned = user.get("stores") instanceof List ? (List<Object>) user.get("stores") : new ArrayList<>();
        if (!BackendState.isBlank(storeUuid) && !assigned.contains(storeUuid)) {
            throw new BackendState.Failure(403, "store_not_assigned", "The store " + storeUuid + " is not assigned to this user");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object e : (List<Object>) seed.getOrDefault("finished_executions", new ArrayList<>())) {
            Map<String, Object> execution = (Map<String, Object>) e;
            if (!user.get("uuid").equals(execution.get("user_uuid"))) continue;
            if (!BackendState.isBlank(storeUuid) && !storeUuid.equals(execution.get("store_uuid"))) continue;
            found.add(execution);
        }
        found.sort((a, b) -> ((String) b.get("finished_at")).compareTo((String) a.get("finished_at")));
        return found;
    }

    /**
     * GET /api/v1/mobile/tasks/executions?from&size&store_uuid: one page (from an offset, size
     * results) of the finished executions as the app stores them (store_name, store_index,
     * map_url, task_name, accomplishment, location {lat, lon}, exec_finished_at), with
     * metadata.pagination.total.
     */
    private Map<String, Object> finished(Map<String, Object> user, Map<String, String> query) {
        List<Map<String, Object>> found = finishedOf(user, query.get("store_uuid"));
        int from = BackendState.isBlank(query.get("from")) ? 0 : Math.max(0, Integer.parseInt(query.get("from").trim()));
        int size = Math.min(BackendState.positive(query.get("size"), 20, "size"), 100);
        List<Object> page = new ArrayList<>();
        for (Map<String, Object> execution : found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))) {
            Map<String, Object> store = state.storesById().get(execution.get("store_uuid"));
            page.add(Json.obj("uuid", execution.get("uuid"), "store_name", store.get("name"),
                    "store_index", execution.get("store_index"), "map_url", "", "task_name", execution.get("activity_name"),
                    "accomplishment", execution.get("accomplishment"),
                    "location", Json.obj("lat", execution.get("latitude"), "lon", execution.get("longitude")),
                    "exec_finished_at", execution.get("finished_at")));
        }
        return Json.obj("executions", page, "metadata", Json.obj("pagination",
                Json.obj("from", from, "size", page.size(), "total", found.size())));
    }

    /** GET /mobile/executions/{uuid}/summary: the analysis page of one of the user's finished executions, for a WebView. */
    private Map<String, Object> summary(Call call, Map<String, Object> user, String uuid) {
        for (Map<String, Object> execution : finishedOf(user, null)) {
            if (!uuid.equals(execution.get("uuid"))) continue;
            Map<String, Object> store = state.storesById().get(execution.get("store_uuid"));
            return call.raw("text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + execution.get("activity_name") + "</title></head><body><h1>" + execution.get("activity_name")
                    + "</h1><p>" + store.get("name") + "</p><p>" + execution.get("accomplishment") + "%</p><p>"
                    + execution.get("finished_at") + "</p></body></html>");
        }
        throw new BackendState.Failure(404, "execution_not_found", "No finished execution " + uuid);
    }

    /**
     * GET /api/v1/mobile/stores/{uuid}/details: one of the user's stores as basic_fields (position,
     * contact and address_detail) and its custom_fields ({type, value}: text, phone, email, location).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> details(Map<String, Object> user, String uuid) {
        Map<String, Object> store = state.storesById().get(uuid);
        if (store == null) throw new BackendState.Failure(404, "store_not_found", "No store " + uuid);
        if (!(user.get("stores") instanceof List) || !((List<Object>) user.get("stores")).contains(uuid)) {
            throw new BackendState.Failure(403, "store_not_assigned", "The store " + uuid + " is not assigned to this user");
        }
        Map<String, Object> address = Json.obj("street", store.get("address_street"), "ext", store.get("address_ext"),
                "city", store.get("address_city"), "state", store.get("address_state"),
                "country", store.get("address_country"), "zipcode", store.get("address_zipcode"));
        Map<String, Object> basic = Json.obj("latitude", store.get("latitude"), "longitude", store.get("longitude"),
                "phone", store.get("phone"), "email", store.get("email"), "brand", store.get("brand"),
                "manager", store.get("manager"), "address_detail", address);
        Object custom = ((Map<String, Object>) seed.getOrDefault("custom_fields", Json.obj())).get(uuid);
        return Json.obj("basic_fields", basic, "custom_fields", custom == null ? new ArrayList<>() : custom);
    }
}
