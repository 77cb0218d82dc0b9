package server;

import java.io.IOException;

/** Part of the stand-in for the app's backend (see BackendServer): CPG activities and master data, and the sales action. Seed: cpg_sales.json. */
final class CpgSalesArea extends Area {

    CpgSalesArea(BackendState state) {
        super(state, "cpg_sales");
    }

    @Override
    Object handle(Call call) throws IOException {
        return null;
    }
}
