package server;

import java.io.IOException;

/** Part of the stand-in for the app's backend (see BackendServer): shelf manager v3: stores, places, categories, products, tasks and manual tasks. Seed: shelf.json. */
final class ShelfArea extends Area {

    ShelfArea(BackendState state) {
        super(state, "shelf");
    }

    @Override
    Object handle(Call call) throws IOException {
        return null;
    }
}
