package server;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Part of the stand-in for the app's backend (see BackendServer): the ticket workflow and store work: incidents, tasks, tags, templates and checklists. Seed: workflow.json. */
final class WorkflowArea extends Area {

    private static final String DETAILS = "/api/v1/mobile/ticket_manager/tickets/";
    /** The details' times as the app's parser reads them (yyyy-MM-dd'T'HH:mm:sszz takes -0300, not -03:00). */
    private static final DateTimeFormatter RFC822_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private final ModuleState modules;

    WorkflowArea(BackendState state) {
        super(state, "workflow");
        this.modules = state.modules;
    }

    @Override
    Object handle(Call call) throws IOException {
        if (call.path.startsWith(DETAILS) && call.method.equals("GET")) {
            return details(call.user(), call.path.substring(DETAILS.length()));
        }
        return null;
    }

    /**
     * GET /api/v1/mobile/ticket_manager/tickets/{ticket_id} for a workflow incident or one of its
     * tasks (of the user's stores): {"data": details}, with first_node naming the incident.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> details(Map<String, Object> user, String ticketId) {
        synchronized (modules) {
            for (Map<String, Object> incident : modules.incidentList()) {
                Map<String, Object> item = String.valueOf(incident.get("ticket_id")).equals(ticketId) ? incident : null;
                for (Object t : list(incident.get("tasks"))) {
                    if (String.valueOf(((Map<?, ?>) t).get("ticket_id")).equals(ticketId)) item = (Map<String, Object>) t;
                }
                if (item == null) continue;
                if (!list(user.get("modules")).contains("ticket_workflow") || !list(user.get("stores")).contains(incident.get("store"))) {
                    throw new BackendState.Failure(404, "not_found", "No ticket " + ticketId + " for this user");
                }
                return Json.obj("data", workflowDetails(item, incident));
            }
            return null;
        }
    }

    private Map<String, Object> workflowDetails(Map<String, Object> item, Map<String, Object> incident) {
        boolean isIncident = item == incident;
        List<Object> tasks = list(incident.get("tasks"));
        String areaUuid = (String) (isIncident ? (tasks.isEmpty() ? null : ((Map<?, ?>) tasks.get(0)).get("area")) : item.get("area"));
        String state = isIncident ? incidentState(incident) : (String) item.get("state");
        Map<String, Object> store = modules.storeMap().get(incident.get("store"));
        Map<String, Object> creator = modules.userMap().get(incident.get("created_by"));
        String uuid = (String) item.get("uuid");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", uuid);
        d.put("current_uuid", uuid);
        d.put("ticket_id", item.get("ticket_id"));
        d.put("code", incident.get("code"));
        d.put("name", item.get("name"));
        d.put("description", incident.get("comments"));
        d.put("state", state);
        d.put("type", "workflow");
        d.put("flow_type", "without_approval");
        d.put("resolvable", !isIncident);
        d.put("action", isIncident || "resolved".equals(state) ? "none" : "solve");
        d.put("ticket_assets_path", "company_" + modules.company().get("uuid") + "/files/ticket_" + incident.get("uuid"));
        d.put("created_at", time((String) item.get("created_at")));
        d.put("due_date", time((String) item.get("expiration_date")));
        d.put("expiration_date", time((String) item.get("expiration_date")));
        d.put("creator_name", creator == null ? "" : creator.get("name") + " " + creator.get("last_name"));
        d.put("reference_images", new ArrayList<>());
        d.put("links", new ArrayList<>());
        d.put("image_required", false);
        d.put("mandatory_comment", false);
        d.put("stores", Json.obj("id", incident.get("store"), "name", store.get("name")));
        if (areaUuid != null) {
            d.put("accountable_areas", Json.obj("id", areaUuid, "name", modules.accountableAreaMap().get(areaUuid).get("name")));
        }
        d.put("first_node", Json.obj("id", String.valueOf(incident.get("ticket_id")), "code", incident.get("code"),
                "name", incident.get("name"), "uuid", incident.get("uuid")));
        d.put("comments", item.get("comments"));
        d.put("finished_at", item.get("finished_at") == null ? null : time((String) item.get("finished_at")));
        return d;
    }

    private static String incidentState(Map<String, Object> incident) {
        for (Object t : list(incident.get("tasks"))) {
            if (!"resolved".equals(((Map<?, ?>) t).get("state"))) return "open";
        }
        return "resolved";
    }

    private static String time(String isoInstant) {
        return isoInstant == null ? null : RFC822_TIME.format(Instant.parse(isoInstant).atZone(ZoneOffset.UTC));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }
}
