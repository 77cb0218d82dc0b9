package server;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Part of the stand-in for the app's backend (see BackendServer): the ticket workflow incidents: created from tags and templates, and their tasks solved with checklists. Seed: incidents.json. */
final class IncidentArea extends Area {

    private static final String WORKFLOW_TICKETS = "/api/v1/ticket_manager/tickets/";
    /** The answer's times as the app's parser reads them (yyyy-MM-dd'T'HH:mm:sszz takes -0300, not -03:00). */
    private static final DateTimeFormatter RFC822_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private final ModuleState modules;

    IncidentArea(BackendState state) {
        super(state, "incidents");
        this.modules = state.modules;
    }

    @Override
    Object handle(Call call) throws IOException {
        if (call.is("GET", "/api/v3/cluster_definition")) {
            call.user();
            List<Object> data = new ArrayList<>();
            for (Object l : list(seed.get("tag_levels"))) {
                Map<?, ?> level = (Map<?, ?>) l;
                data.add(Json.obj("id", level.get("id"), "type", "cluster_definitions",
                        "attributes", Json.obj("name", level.get("name"), "cluster_type", level.get("cluster_type"))));
            }
            return Json.obj("data", data);
        }
        if (call.is("GET", "/api/v3/ticket_workflow/navigations")) {
            call.user();
            return Json.obj("data", tagsUnder(call));
        }
        if (call.is("GET", "/api/v3/ticket_workflow/templates")) {
            return Json.obj("data", templates(call.user(), call.query.get("filter[clevel]")));
        }
        // a PUT for a task already there is WorkflowArea's; one naming a template creates an incident
        if (call.path.startsWith(WORKFLOW_TICKETS) && call.method.equals("PUT")) {
            return create(call.user(), call.path.substring(WORKFLOW_TICKETS.length()), call.body());
        }
        return null;
    }

    /**
     * PUT /api/v1/ticket_manager/tickets/{uuid} (the app's WORKFLOW action) for a new uuid: {ticket: {state, comments,
     * code (the template's), store_uuid, levels {lN_uuid}, alternative_uuid, pictures, checklist_outcomes}} creates an
     * incident of that store, with the template's one task open for the template's accountable area. 400 with
     * {"message": [...]} for a missing or wrong field. Answers the incident's details at the top level.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> create(Map<String, Object> user, String uuid, Map<String, Object> body) {
        Map<String, Object> given = body.get("ticket") instanceof Map ? (Map<String, Object>) body.get("ticket") : null;
        if (given == null || given.get("code") == null) return null;
        if (!list(user.get("modules")).contains("ticket_workflow")) {
            throw new BackendState.Failure(403, "module_disabled", "The module ticket_workflow is not enabled for this user");
        }
        Map<String, Object> template = null;
        for (Object t : list(seed.get("templates"))) {
            Map<String, Object> candidate = (Map<String, Object>) t;
            if (candidate.get("code").equals(given.get("code")) && list(candidate.get("users")).contains(user.get("uuid"))) template = candidate;
        }
        if (template == null) throw invalid("invalid_code", "No template " + given.get("code") + " for this user");
        Object storeUuid = given.get("store_uuid");
        if (storeUuid == null) throw invalid("missing_store_uuid", "store_uuid is required");
        if (!list(user.get("stores")).contains(storeUuid)) throw invalid("store_not_assigned", "The store " + storeUuid + " is not assigned to this user");
        Map<String, Object> levels = given.get("levels") instanceof Map ? (Map<String, Object>) given.get("levels") : new LinkedHashMap<>();
        List<Object> navigation = new ArrayList<>();
        for (int n = 1; levels.containsKey("l" + n + "_uuid"); n++) {
            Map<?, ?> tag = tag(levels.get("l" + n + "_uuid"));
            if (tag == null) throw invalid("invalid_levels", "No tag " + levels.get("l" + n + "_uuid"));
            navigation.add(Json.obj("uuid", tag.get("id"), "code", tag.get("code"), "name", tag.get("name"), "level", String.valueOf(n)));
        }
        if (navigation.isEmpty() || !((Map<?, ?>) navigation.get(navigation.size() - 1)).get("uuid").equals(template.get("tag"))) {
            throw invalid("invalid_levels", "levels must lead to the template's tag");
        }
        Object alternative = null;
        for (Object a : list(template.get("alternatives"))) {
            if (((Map<?, ?>) a).get("uuid").equals(given.get("alternative_uuid"))) alternative = a;
        }
        if (!list(template.get("alternatives")).isEmpty() && alternative == null) {
            throw invalid("invalid_alternative", "alternative_uuid must be one of the template's alternatives");
        }
        Instant now = Instant.ofEpochSecond(BackendState.now());
        Instant due = now.plusSeconds(dueSeconds(template.get("due_date_time"), String.valueOf(template.get("due_date_period"))));
        synchronized (modules) {
            int nextId = 0;
            for (Map<String, Object> incident : modules.incidentList()) {
                nextId = Math.max(nextId, ((Number) incident.get("ticket_id")).intValue());
                for (Object t : list(incident.get("tasks"))) nextId = Math.max(nextId, ((Number) ((Map<?, ?>) t).get("ticket_id")).intValue());
            }
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("uuid", java.util.UUID.randomUUID().toString());
            task.put("ticket_id", nextId + 2);
            task.put("name", template.get("name"));
            task.put("area", template.get("area"));
            task.put("state", "open");
            task.put("created_at", now.toString());
            task.put("expiration_date", due.toString());
            task.put("finished_at", null);
            Map<String, Object> incident = new LinkedHashMap<>();
            incident.put("uuid", uuid);
            incident.put("ticket_id", nextId + 1);
            incident.put("code", "INC-" + (nextId + 1));
            incident.put("type", "incident");
            incident.put("name", template.get("name"));
            incident.put("comments", given.get("comments"));
            incident.put("store", storeUuid);
            incident.put("created_by", user.get("uuid"));
            incident.put("created_at", now.toString());
            incident.put("expiration_date", due.toString());
            incident.put("navigation_levels", navigation);
            incident.put("template_code", template.get("code"));
            incident.put("state", given.get("state"));
            incident.put("pictures", list(given.get("pictures")));
            incident.put("checklist_outcomes", given.get("checklist_outcomes"));
            if (alternative != null) incident.put("answer", Json.obj("alternative_uuid", ((Map<?, ?>) alternative).get("uuid"), "alternative_name", ((Map<?, ?>) alternative).get("name")));
            incident.put("tasks", new ArrayList<>(List.of(task)));
            modules.incidentList().add(incident);
            BackendState.log("Incident %s (%s) created by %s", incident.get("code"), template.get("code"), user.get("username"));
            Map<String, Object> store = modules.storeMap().get(storeUuid);
            Map<String, Object> area = modules.accountableAreaMap().get(template.get("area"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", uuid);
            d.put("current_uuid", uuid);
            d.put("ticket_id", incident.get("ticket_id"));
            d.put("code", incident.get("code"));
            d.put("name", incident.get("name"));
            d.put("description", incident.get("comments"));
            d.put("state", "open");
            d.put("type", "workflow");
            d.put("flow_type", "without_approval");
            d.put("resolvable", false);
            d.put("action", "none");
            d.put("ticket_assets_path", "company_" + modules.company().get("uuid") + "/files/ticket_" + uuid);
            d.put("created_at", time(now));
            d.put("due_date", time(due));
            d.put("expiration_date", time(due));
            d.put("creator_name", user.get("name") + " " + user.get("last_name"));
            d.put("stores", Json.obj("id", storeUuid, "name", store.get("name")));
            if (area != null) d.put("accountable_areas", Json.obj("id", area.get("uuid"), "name", area.get("name")));
            d.put("comments", incident.get("comments"));
            d.put("pictures", incident.get("pictures"));
            return d;
        }
    }

    private Map<?, ?> tag(Object id) {
        for (Object t : list(seed.get("tags"))) {
            if (((Map<?, ?>) t).get("id").equals(id)) return (Map<?, ?>) t;
        }
        return null;
    }

    private static BackendState.Failure invalid(String error, String message) {
        return new BackendState.Failure(400, Json.obj("error", error, "message", List.of(message)));
    }

    private static long dueSeconds(Object times, String period) {
        long n = times instanceof Number ? ((Number) times).longValue() : 1;
        switch (period) {
            case "minutes": return n * 60;
            case "hours": return n * 3600;
            case "weeks": return n * 7 * 86400;
            default: return n * 86400;
        }
    }

    private static String time(Instant instant) {
        return RFC822_TIME.format(instant.atZone(ZoneOffset.UTC));
    }

    /** The tags whose ancestors are the filters[lN_uuid] given (none: the first level), each with its children counted. */
    private List<Object> tagsUnder(Call call) {
        List<Object> parents = new ArrayList<>();
        for (int n = 1; call.query.containsKey("filters[l" + n + "_uuid]"); n++) parents.add(call.query.get("filters[l" + n + "_uuid]"));
        List<Object> data = new ArrayList<>();
        for (Object t : list(seed.get("tags"))) {
            Map<?, ?> tag = (Map<?, ?>) t;
            if (!list(tag.get("parents")).equals(parents)) continue;
            int children = 0;
            for (Object c : list(seed.get("tags"))) {
                List<Object> up = list(((Map<?, ?>) c).get("parents"));
                if (!up.isEmpty() && up.get(up.size() - 1).equals(tag.get("id"))) children++;
            }
            data.add(Json.obj("id", tag.get("id"), "type", "ticket_workflow_navigation",
                    "attributes", Json.obj("name", tag.get("name"), "children_count", children)));
        }
        return data;
    }

    /** The templates of the last tag chosen that the user may use. */
    @SuppressWarnings("unchecked")
    private List<Object> templates(Map<String, Object> user, String tagId) {
        List<Object> data = new ArrayList<>();
        for (Object t : list(seed.get("templates"))) {
            Map<String, Object> template = new LinkedHashMap<>((Map<String, Object>) t);
            if (!template.get("tag").equals(tagId) || !list(template.get("users")).contains(user.get("uuid"))) continue;
            Object id = template.remove("id");
            template.remove("tag");
            template.remove("users");
            template.remove("area");
            data.add(Json.obj("id", id, "type", "templates", "attributes", template));
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }
}
