package server;

import java.io.IOException;

/** Part of the stand-in for the app's backend (see BackendServer): stores: picking, creating and details, and the Store Beat home's activities, drafts and finished executions. Seed: stores.json. */
final class StoreArea extends Area {

    StoreArea(BackendState state) {
        super(state, "stores");
    }

    @Override
    Object handle(Call call) throws IOException {
        return null;
    }
}
