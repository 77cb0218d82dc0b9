package server;

import java.io.IOException;

/** Part of the stand-in for the app's backend (see BackendServer): task management and the dynamic shelf: stores, tasks, products, raw and dynamic data. Seed: task_management.json. */
final class TaskManagementArea extends Area {

    TaskManagementArea(BackendState state) {
        super(state, "task_management");
    }

    @Override
    Object handle(Call call) throws IOException {
        return null;
    }
}
