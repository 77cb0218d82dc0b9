/*
 * Serves two workflow ticket routes over the incidents held in the shared ModuleState, locking on
 * it for each read and write. GET returns the details of an incident or one of its tasks, and PUT
 * updates an open task's state, comments, pictures, checklist outcomes and chosen alternative,
 * after checking the user's module and store. Checklists and alternatives are read from the seed.
 * outcomesOf reads what was recorded through the most recently constructed area.
 */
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
public final class WorkflowArea extends Area {

    private static final String DETAILS = "/api/v1/mobile/ticket_manager/tickets/";
    private static final String WORKFLOW_TICKETS = "/api/v1/ticket_manager/tickets/";
    /** The details' times as the app's parser reads them (yyyy-MM-dd'T'HH:mm:sszz takes -0300, not -03:00). */
    private static final DateTimeFormatter RFC822_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private final ModuleState modules;
    /** The running server's area, for what reached it (see outcomesOf). */
    private static WorkflowArea current;

    WorkflowArea(BackendState state) {
        super(state, "workflow");
        this.modules = state.modules;
        synchronized (WorkflowArea.class) {
            current = this;
        }
    }

    /** The checklist_outcomes the running server took for a workflow task, null before an answer. */
    public static Object outcomesOf(String taskUuid) {
        WorkflowArea area;
        synchronized (WorkflowArea.class) {
            area = current;
        }
        synchronized (area.modules) {
            for (Map<String, Object> incident : area.modules.incidentList()) {
                for (Object t : list(incident.get("tasks"))) {
                    if (taskUuid.equals(((Map<?, ?>) t).get("uuid"))) return ((Map<?, ?>) t).get("checklist_outcomes");
                }
            }
            return null;
        }
    }

    @Override
    Object handle(Call call) throws IOException {
        if (call.path.startsWith(DETAILS) && call.method.equals("GET")) {
            return details(call.user(), call.path.substring(DETAILS.length()));
        }
        if (call.path.startsWith(WORKFLOW_TICKETS) && call.method.equals("PUT")) {
            return manage(call.user(), call.path.substring(WORKFLOW_TICKETS.length()), call.body());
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

    /**
     * PUT /api/v1/ticket_manager/tickets/{uuid} (the app's WORKFLOW action): {ticket: {state,
     * comments, alternative_uuid, pictures, checklist_outcomes}} for an open task of the user's
     * stores; the task keeps them. A task with alternatives takes one of its own, and one with a
     * checklist its answered outcomes, when resolved.
     * Answers the task's details at the top level.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> manage(Map<String, Object> user, String uuid, Map<String, Object> body) {
        Object answer = body.get("ticket");
        if (!(answer instanceof Map)) throw new BackendState.Failure(422, "missing_ticket", "ticket is required");
        Map<String, Object> given = (Map<String, Object>) answer;
        String newState = given.get("state") == null ? null : String.valueOf(given.get("state"));
        if (!List.of("in_progress", "resolved", "unresolved").contains(newState)) {
            throw new BackendState.Failure(422, "invalid_state", "state must be in_progress, resolved or unresolved");
        }
        synchronized (modules) {
            for (Map<String, Object> incident : modules.incidentList()) {
                for (Object t : list(incident.get("tasks"))) {
                    Map<String, Object> task = (Map<String, Object>) t;
                    if (!uuid.equals(task.get("uuid"))) continue;
                    if (!list(user.get("modules")).contains("ticket_workflow") || !list(user.get("stores")).contains(incident.get("store"))) {
                        throw new BackendState.Failure(404, "not_found", "No task " + uuid + " for this user");
                    }
                    if ("resolved".equals(task.get("state"))) throw new BackendState.Failure(422, "task_resolved", "The task is resolved");
                    Object outcomes = given.get("checklist_outcomes");
                    if (checklist(uuid) != null && !"in_progress".equals(newState)
                            && !(outcomes instanceof Map && !list(((Map<?, ?>) outcomes).get("questions")).isEmpty())) {
                        throw new BackendState.Failure(400, "missing_checklist_outcomes", "The task's checklist must be answered");
                    }
                    Map<String, Object> answerValue = null;
                    List<Object> alternatives = alternatives(uuid);
                    if (!alternatives.isEmpty() && !"in_progress".equals(newState)) {
                        for (Object a : alternatives) {
                            if (((Map<?, ?>) a).get("uuid").equals(given.get("alternative_uuid"))) {
                                answerValue = Json.obj("alternative_uuid", ((Map<?, ?>) a).get("uuid"), "alternative_name", ((Map<?, ?>) a).get("name"));
                            }
                        }
                        if (answerValue == null) throw new BackendState.Failure(400, "invalid_alternative", "alternative_uuid must be one of the task's alternatives");
                    }
                    task.put("state", newState);
                    task.put("comments", given.get("comments"));
                    task.put("pictures", given.get("pictures"));
                    task.put("checklist_outcomes", given.get("checklist_outcomes"));
                    if (answerValue != null) task.put("answer", answerValue);
                    task.put("finished_at", "in_progress".equals(newState) ? null : Instant.ofEpochSecond(BackendState.now()).toString());
                    BackendState.log("Workflow task %s %s by %s", task.get("ticket_id"), newState, user.get("username"));
                    return workflowDetails(task, incident);
                }
            }
            return null;
        }
    }

    /** A task's checklist (form builder JSON) and, once answered, its outcomes, from the seed. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> checklist(String taskUuid) {
        Object all = seed.get("task_checklists");
        Object mine = all instanceof Map ? ((Map<String, Object>) all).get(taskUuid) : null;
        return mine instanceof Map ? (Map<String, Object>) mine : null;
    }

    @SuppressWarnings("unchecked")
    private List<Object> alternatives(String taskUuid) {
        Object all = seed.get("task_alternatives");
        Object mine = all instanceof Map ? ((Map<String, Object>) all).get(taskUuid) : null;
        return mine instanceof Map ? list(((Map<?, ?>) mine).get("alternatives")) : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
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
        List<Object> alternatives = alternatives(uuid);
        if (!alternatives.isEmpty()) {
            d.put("alternatives", alternatives);
            d.put("alternatives_title", ((Map<String, Object>) ((Map<String, Object>) seed.get("task_alternatives")).get(uuid)).get("title"));
        }
        Map<String, Object> checklist = checklist(uuid);
        Object outcomes = item.get("checklist_outcomes") != null ? item.get("checklist_outcomes")
                : checklist == null ? null : checklist.get("checklist_outcomes");
        if (checklist != null) d.put("checklist", Json.write(checklist.get("checklist")));
        if (item.get("answer") != null || outcomes != null) {
            Map<String, Object> answer = item.get("answer") instanceof Map ? new LinkedHashMap<>((Map<String, Object>) item.get("answer")) : new LinkedHashMap<>();
            if (outcomes != null) answer.put("checklist_outcomes", outcomes);
            d.put("answer", answer);
        }
        d.put("comments", isIncident ? incident.get("comments") : item.get("comments"));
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
