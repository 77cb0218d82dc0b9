package server;

import java.io.IOException;

/** Part of the stand-in for the app's backend (see BackendServer): the ticket manager: tickets, their details, solving, reopening, creating and store assignations. Seed: tickets.json. */
final class TicketArea extends Area {

    TicketArea(BackendState state) {
        super(state, "tickets");
    }

    @Override
    Object handle(Call call) throws IOException {
        return null;
    }
}
