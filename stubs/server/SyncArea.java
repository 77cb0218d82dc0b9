package server;

import java.io.IOException;

/** Part of the stand-in for the app's backend (see BackendServer): the execution upload and sync: data integrity, synchronize, tree bodies, dashboards. Seed: sync.json. */
final class SyncArea extends Area {

    SyncArea(BackendState state) {
        super(state, "sync");
    }

    @Override
    Object handle(Call call) throws IOException {
        return null;
    }
}
