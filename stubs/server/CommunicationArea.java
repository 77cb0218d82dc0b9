package server;

import java.io.IOException;

/** Part of the stand-in for the app's backend (see BackendServer): communications and my documents. Seed: communications.json. */
final class CommunicationArea extends Area {

    CommunicationArea(BackendState state) {
        super(state, "communications");
    }

    @Override
    Object handle(Call call) throws IOException {
        return null;
    }
}
