package server;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend (see BackendServer): communications and my documents.
 * Seed: communications.json (communication_definitions, communications, documents, document_pages).
 *
 *   GET  /api/v3/communication_manager/communications          the user's communications, paged
 *   GET  /api/v3/communication_manager/communications/{uuid}   one, with its tag, definition, checklist
 *   POST /api/v3/communication_manager/communications/{uuid}   its answer (state done, checklist_outcomes)
 *   GET  /api/v3/my_documents/fetch                            the user's document folders
 *   GET  /my_documents/pages/{name}                            a document's page (HTML), as the folders link it
 */
public final class CommunicationArea extends Area {

    static final String COMMUNICATIONS = "/api/v3/communication_manager/communications";
    static final String PAGES = "/my_documents/pages/";

    private final Map<String, Map<String, Object>> definitions = new LinkedHashMap<>();
    /** Communications sent to users: uuid, definition, user, and once answered state, started_at, finished_at, checklist_outcomes. */
    private final Map<String, Map<String, Object>> communications = new LinkedHashMap<>();
    private final Map<String, List<Object>> documentFolders = new LinkedHashMap<>();
    /** Pages the document links point at: name, title, text. */
    private final Map<String, Map<String, Object>> pages = new LinkedHashMap<>();
    /** The running server's area, for what reached it (see answerOf). */
    private static CommunicationArea current;

    @SuppressWarnings("unchecked")
    CommunicationArea(BackendState state) {
        super(state, "communications");
        for (Object d : list(seed.get("communication_definitions"))) {
            Map<String, Object> definition = (Map<String, Object>) d;
            definitions.put((String) definition.get("uuid"), definition);
        }
        for (Object c : list(seed.get("communications"))) {
            Map<String, Object> communication = new LinkedHashMap<>((Map<String, Object>) c);
            communications.put((String) communication.get("uuid"), communication);
        }
        for (Object d : list(seed.get("documents"))) {
            Map<String, Object> entry = (Map<String, Object>) d;
            documentFolders.put((String) entry.get("user"), list(entry.get("folders")));
        }
        for (Object p : list(seed.get("document_pages"))) {
            Map<String, Object> page = (Map<String, Object>) p;
            pages.put((String) page.get("name"), page);
        }
        synchronized (CommunicationArea.class) {
            current = this;
        }
    }

    @Override
    Object handle(Call call) throws IOException {
        if (call.is("GET", COMMUNICATIONS)) return communications(call.user(), call.queryLists, call.url());
        if (call.path.startsWith(COMMUNICATIONS + "/")) {
            String uuid = call.path.substring(COMMUNICATIONS.length() + 1);
            if ("POST".equalsIgnoreCase(call.method)) return answerCommunication(call.user(), uuid, call.body());
            if ("GET".equalsIgnoreCase(call.method)) return communication(call.user(), uuid, call.queryLists);
            throw new BackendState.Failure(405, "method_not_allowed", call.method + " is not allowed here");
        }
        if (call.is("GET", "/api/v3/my_documents/fetch")) return documents(call.user(), call.url());
        if (call.path.startsWith(PAGES) && "GET".equalsIgnoreCase(call.method)) {
            Map<String, Object> page = pages.get(call.path.substring(PAGES.length()));
            if (page == null) throw new BackendState.Failure(404, "not_found", "No page " + call.path);
            return call.raw("text/html; charset=utf-8", "<html><head><title>" + page.get("title") + "</title></head><body><h1>"
                    + page.get("title") + "</h1><p>" + page.get("text") + "</p></body></html>");
        }
        return null;
    }

    // region communications

    /**
     * GET communications: the user's communications whose time span meets
     * filters[period][from]..[to], whose state is one of filters[states][] (every state when none
     * is given) and, with filters[term], whose name, code or information holds it; newest first,
     * one page of per_page (at most 100) with links to the others; include=definitions,users adds
     * those resources.
     */
    synchronized Map<String, Object> communications(Map<String, Object> user, Map<String, List<String>> query,
                                                    String requestUrl) {
        requireModule(user, "communication_manager");
        Instant from = ModuleState.instant(ModuleState.first(query, "filters[period][from]"), "filters[period][from]");
        Instant to = ModuleState.instant(ModuleState.first(query, "filters[period][to]"), "filters[period][to]");
        List<String> states = query.getOrDefault("filters[states][]", Collections.emptyList());
        String term = ModuleState.first(query, "filters[term]");
        String needle = BackendState.isBlank(term) ? null : term.trim().toLowerCase(Locale.ROOT);
        int pageNumber = BackendState.positive(ModuleState.first(query, "page"), 1, "page");
        int pageSize = Math.min(BackendState.positive(ModuleState.first(query, "per_page"), 25, "per_page"), 100);
        long now = BackendState.now();

        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> communication : communications.values()) {
            if (!user.get("uuid").equals(communication.get("user"))) continue;
            Map<String, Object> definition = definitions.get(communication.get("definition"));
            Instant start = Instant.parse((String) definition.get("start_date"));
            Instant end = Instant.parse((String) definition.get("end_date"));
            if ((to != null && start.isAfter(to)) || (from != null && end.isBefore(from))) continue;
            if (!states.isEmpty() && !states.contains(communicationState(communication, now))) continue;
            if (needle != null && !mentions(definition, needle)) continue;
            found.add(communication);
        }
        found.sort((a, b) -> ((String) definitions.get(b.get("definition")).get("start_date"))
                .compareTo((String) definitions.get(a.get("definition")).get("start_date")));

        int totalPages = Math.max(1, (found.size() + pageSize - 1) / pageSize);
        int fromIndex = Math.min((pageNumber - 1) * pageSize, found.size());
        List<String> include = includes(query);
        List<Object> data = new ArrayList<>();
        Map<String, Object> included = new LinkedHashMap<>();
        for (Map<String, Object> communication : found.subList(fromIndex, Math.min(fromIndex + pageSize, found.size()))) {
            data.add(communicationResource(communication, user, include, included, now));
        }
        return Json.obj("data", data, "included", new ArrayList<>(included.values()),
                "links", ModuleState.pageLinks(requestUrl, pageNumber, totalPages),
                "meta", Json.obj("pagination", Json.obj("current_page", pageNumber, "per_page", pageSize,
                        "total", found.size(), "num_pages", totalPages)));
    }

    private static boolean mentions(Map<String, Object> definition, String needle) {
        for (String key : new String[] {"name", "code", "information"}) {
            Object value = definition.get(key);
            if (value != null && value.toString().toLowerCase(Locale.ROOT).contains(needle)) return true;
        }
        return false;
    }

    /**
     * GET one of the user's communications (404 for any other); include=tags,definitions,checklists
     * adds those resources. Reading it marks it read.
     */
    synchronized Map<String, Object> communication(Map<String, Object> user, String uuid, Map<String, List<String>> query) {
        requireModule(user, "communication_manager");
        Map<String, Object> communication = ownCommunication(user, uuid);
        communication.put("read", true);
        Map<String, Object> included = new LinkedHashMap<>();
        Object data = communicationResource(communication, user, includes(query), included, BackendState.now());
        return Json.obj("data", data, "included", new ArrayList<>(included.values()));
    }

    /**
     * POST the user's answer, as {data: {id, type: "communications", attributes: {state: "done",
     * started_at, finished_at, checklist_outcomes}}}. Only a pending communication takes an answer;
     * one with a questionnaire needs checklist_outcomes as an object.
     */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> answerCommunication(Map<String, Object> user, String uuid, Map<String, Object> body) {
        requireModule(user, "communication_manager");
        Map<String, Object> communication = ownCommunication(user, uuid);
        Object dataValue = body.get("data");
        if (!(dataValue instanceof Map)) {
            throw new BackendState.Failure(422, "missing_data", "data is required");
        }
        Map<String, Object> data = (Map<String, Object>) dataValue;
        if (!"communications".equals(data.get("type")) || !uuid.equals(data.get("id"))) {
            throw new BackendState.Failure(409, "conflict", "data must be the communications resource " + uuid);
        }
        Map<String, Object> attributes = data.get("attributes") instanceof Map
                ? (Map<String, Object>) data.get("attributes") : new LinkedHashMap<>();
        if (!"done".equals(attributes.get("state"))) {
            throw new BackendState.Failure(422, "invalid_state", "state must be done");
        }
        long now = BackendState.now();
        String current = communicationState(communication, now);
        if (!"pending".equals(current)) {
            throw new BackendState.Failure(422, "communication_" + current, "The communication is " + current
                    + " and takes no answer");
        }
        Map<String, Object> definition = definitions.get(communication.get("definition"));
        Object outcomes = attributes.get("checklist_outcomes");
        if (definition.get("checklist") != null && !(outcomes instanceof Map)) {
            throw new BackendState.Failure(422, "missing_checklist_outcomes", "checklist_outcomes is required");
        }
        Instant startedAt = ModuleState.instant(text(attributes.get("started_at")), "started_at");
        Instant finishedAt = ModuleState.instant(text(attributes.get("finished_at")), "finished_at");
        communication.put("state", "done");
        communication.put("started_at", startedAt == null ? null : startedAt.toString());
        communication.put("finished_at", (finishedAt == null ? Instant.ofEpochSecond(now) : finishedAt).toString());
        communication.put("checklist_outcomes", outcomes);
        communication.put("read", true);
        BackendState.log("Communication %s answered by %s", uuid, user.get("username"));
        Map<String, Object> included = new LinkedHashMap<>();
        return Json.obj("data", communicationResource(communication, user, Collections.emptyList(), included, now));
    }

    /** The checklist_outcomes the running server took for a communication, null before an answer. */
    public static Object answerOf(String uuid) {
        CommunicationArea area;
        synchronized (CommunicationArea.class) {
            area = current;
        }
        synchronized (area) {
            Map<String, Object> communication = area.communications.get(uuid);
            return communication == null ? null : communication.get("checklist_outcomes");
        }
    }

    private Map<String, Object> ownCommunication(Map<String, Object> user, String uuid) {
        Map<String, Object> communication = communications.get(uuid);
        if (communication == null || !user.get("uuid").equals(communication.get("user"))) {
            throw new BackendState.Failure(404, "not_found", "No communication " + uuid + " for this user");
        }
        return communication;
    }

    /** done once answered; otherwise expired after the definition's end date, pending before. */
    private String communicationState(Map<String, Object> communication, long now) {
        if ("done".equals(communication.get("state"))) return "done";
        Map<String, Object> definition = definitions.get(communication.get("definition"));
        return Instant.parse((String) definition.get("end_date")).getEpochSecond() < now ? "expired" : "pending";
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> communicationResource(Map<String, Object> communication, Map<String, Object> user,
                                                      List<String> include, Map<String, Object> included, long now) {
        Map<String, Object> definition = definitions.get(communication.get("definition"));
        Map<String, Object> tag = (Map<String, Object>) definition.get("tag");
        ZoneId zone = ModuleState.zoneOf(user);
        String definitionId = (String) definition.get("uuid");
        boolean hasChecklist = definition.get("checklist") != null;
        // One questionnaire per definition: the checklists resource takes the definition's uuid.
        Map<String, Object> relationships = new LinkedHashMap<>();
        relationships.put("definitions", ModuleState.linkage("definitions", definitionId));
        relationships.put("users", ModuleState.linkage("users", (String) user.get("uuid")));
        relationships.put("tags", ModuleState.linkage("tags", (String) tag.get("uuid")));
        relationships.put("checklists", hasChecklist ? ModuleState.linkage("checklists", definitionId) : Json.obj("data", null));

        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("read", Boolean.TRUE.equals(communication.get("read")));
        attributes.put("state", communicationState(communication, now));
        attributes.put("start_date", ModuleState.localTime((String) definition.get("start_date"), zone));
        attributes.put("end_date", ModuleState.localTime((String) definition.get("end_date"), zone));
        attributes.put("execution_date", communication.get("finished_at") == null ? ""
                : ModuleState.localTime((String) communication.get("finished_at"), zone));
        attributes.put("has_checklist", hasChecklist);
        attributes.put("tag_uuid", tag.get("uuid"));

        if (include.contains("definitions")) {
            int recipients = 0;
            for (Map<String, Object> c : communications.values()) {
                if (definitionId.equals(c.get("definition"))) recipients++;
            }
            included.putIfAbsent("definitions" + definitionId, ModuleState.resource("definitions", definitionId, Json.obj(
                    "name", definition.get("name"), "code", definition.get("code"),
                    "information", definition.get("information"), "recipients", recipients,
                    "start_date", attributes.get("start_date"), "end_date", attributes.get("end_date"),
                    "checklist", definition.get("content")), null));
        }
        if (include.contains("users")) {
            included.putIfAbsent("users" + user.get("uuid"), ModuleState.resource("users", (String) user.get("uuid"), Json.obj(
                    "name", user.get("name"), "last_name", user.get("last_name"), "username", user.get("username"),
                    "email", user.get("email"), "language", user.get("language"), "country", user.get("country"),
                    "active", true), null));
        }
        if (include.contains("tags")) {
            included.putIfAbsent("tags" + tag.get("uuid"), ModuleState.resource("tags", (String) tag.get("uuid"),
                    Json.obj("name", tag.get("name")), null));
        }
        if (include.contains("checklists") && hasChecklist) {
            included.putIfAbsent("checklists" + definitionId, ModuleState.resource("checklists", definitionId,
                    (Map<String, Object>) definition.get("checklist"), null));
        }
        return ModuleState.resource("communications", (String) communication.get("uuid"), attributes, relationships);
    }

    // endregion

    // region my documents

    /**
     * GET /api/v3/my_documents/fetch: the user's folders of documents, with the body's own status
     * 200. A document whose value is one of this server's paths (/my_documents/pages/…) is
     * answered as an absolute link to it.
     */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> documents(Map<String, Object> user, String requestUrl) {
        requireModule(user, "my_docs");
        String origin = requestUrl.substring(0, requestUrl.indexOf('/', "http://".length()));
        List<Object> folders = new ArrayList<>();
        for (Object f : documentFolders.getOrDefault(user.get("uuid"), new ArrayList<>())) {
            Map<String, Object> folder = new LinkedHashMap<>((Map<String, Object>) f);
            List<Object> documents = new ArrayList<>();
            for (Object d : list(folder.get("documents"))) {
                Map<String, Object> document = new LinkedHashMap<>((Map<String, Object>) d);
                String value = text(document.get("value"));
                if (value != null && value.startsWith(PAGES)) document.put("value", origin + value);
                documents.add(document);
            }
            folder.put("documents", documents);
            folders.add(folder);
        }
        return Json.obj("status", 200, "data", Json.obj("folders", folders));
    }

    // endregion

    private static List<String> includes(Map<String, List<String>> query) {
        String include = ModuleState.first(query, "include");
        List<String> result = new ArrayList<>();
        if (include == null) return result;
        for (String name : include.split(",")) {
            if (!name.trim().isEmpty()) result.add(name.trim());
        }
        return result;
    }

    /** 403 for a user whose modules lack the one the endpoint belongs to. */
    private static void requireModule(Map<String, Object> user, String module) {
        if (!list(user.get("modules")).contains(module)) {
            throw new BackendState.Failure(403, "module_disabled", "The module " + module + " is not enabled for this user");
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
