package server;

import java.io.IOException;

/** Part of the stand-in for the app's backend (see BackendServer): the ticket workflow and store work: incidents, tasks, tags, templates and checklists. Seed: workflow.json. */
final class WorkflowArea extends Area {

    WorkflowArea(BackendState state) {
        super(state, "workflow");
    }

    @Override
    Object handle(Call call) throws IOException {
        return null;
    }
}
