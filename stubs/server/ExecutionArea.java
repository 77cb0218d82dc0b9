package server;

import java.io.IOException;

/** Part of the stand-in for the app's backend (see BackendServer): the execution engine's answering: activity trees, their screens and questions. Seed: executions.json. */
final class ExecutionArea extends Area {

    ExecutionArea(BackendState state) {
        super(state, "executions");
    }

    @Override
    Object handle(Call call) throws IOException {
        return null;
    }
}
