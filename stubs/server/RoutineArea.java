package server;

import java.io.IOException;

/** Part of the stand-in for the app's backend (see BackendServer): routines, their shells, questions and answers. Seed: routines.json. */
final class RoutineArea extends Area {

    RoutineArea(BackendState state) {
        super(state, "routines");
    }

    @Override
    Object handle(Call call) throws IOException {
        return null;
    }
}
