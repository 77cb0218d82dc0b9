package server;

import java.io.IOException;

/** Part of the stand-in for the app's backend (see BackendServer): background jobs: devices, telemetry and pushes. Seed: background.json. */
final class BackgroundArea extends Area {

    BackgroundArea(BackendState state) {
        super(state, "background");
    }

    @Override
    Object handle(Call call) throws IOException {
        return null;
    }
}
