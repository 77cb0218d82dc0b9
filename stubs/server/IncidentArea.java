package server;

import java.io.IOException;

/** Part of the stand-in for the app's backend (see BackendServer): the ticket workflow incidents: created from tags and templates, and their tasks solved with checklists. Seed: incidents.json. */
final class IncidentArea extends Area {

    IncidentArea(BackendState state) {
        super(state, "incidents");
    }

    @Override
    Object handle(Call call) throws IOException {
        return null;
    }
}
