package server;

import java.io.IOException;
import java.util.Map;

/** Part of the stand-in for the app's backend (see BackendServer): the ticket workflow incidents: created from tags and templates, and their tasks solved with checklists. Seed: incidents.json. */
final class IncidentArea extends Area {

    private static final String DETAILS = "/api/v1/mobile/ticket_manager/tickets/";

    /** The workflow details this area adds each task's checklist (and its answer, once given) to. */
    private final WorkflowArea workflow;

    IncidentArea(BackendState state) {
        super(state, "incidents");
        this.workflow = new WorkflowArea(state);
    }

    @Override
    @SuppressWarnings("unchecked")
    Object handle(Call call) throws IOException {
        if (call.path.startsWith(DETAILS) && call.method.equals("GET")) {
            Object found = workflow.handle(call);
            if (found == null) return null;
            Map<String, Object> details = (Map<String, Object>) ((Map<String, Object>) found).get("data");
            Map<String, Object> checklist = (Map<String, Object>) checklists().get(details.get("id"));
            if (checklist != null) {
                details.put("checklist", checklist.get("checklist"));
                if (checklist.get("answer") != null) details.put("answer", checklist.get("answer"));
            }
            return found;
        }
        return null;
    }

    /** The checklists of the tasks, by task uuid, with what was answered. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> checklists() {
        return (Map<String, Object>) seed.get("checklists");
    }
}
