package server;

import java.io.IOException;

/** Part of the stand-in for the app's backend (see BackendServer): the session, home menus and settings: MFA, SSO, environments, logout, about, support uploads. Seed: session.json. */
final class SessionArea extends Area {

    SessionArea(BackendState state) {
        super(state, "session");
    }

    @Override
    Object handle(Call call) throws IOException {
        return null;
    }
}
