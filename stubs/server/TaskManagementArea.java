package server;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend (see BackendServer): task management and the dynamic shelf: stores, tasks, products, raw and dynamic data. Seed: task_management.json.
 * It reads the shelf catalogue (ShelfArea's seed) for the tasks, places and products it serves.
 */
final class TaskManagementArea extends Area {
    static final String MODULE = "tasks_management";
    private final ShelfArea shelf;

    TaskManagementArea(BackendState state) {
        super(state, "task_management");
        shelf = new ShelfArea(state);
    }

    @Override
    Object handle(Call call) throws IOException {
        String path = call.path;
        if (call.is("GET", "/api/v3/tasks_management/tasks")) return shelf.taskList(call, MODULE);
        if (call.is("GET", "/api/v3/tasks_management/places")) return shelf.places(call, MODULE);
        if (call.is("GET", "/api/v3/tasks_management/categories")) return shelf.categories(call, MODULE, "categories");
        if (call.is("GET", "/api/v3/tasks_management/products")) return shelf.products(call, MODULE);
        if (path.startsWith("/api/v3/mobile/tasks_management/activities/") && "GET".equals(call.method)) {
            return activity(call, path.substring("/api/v3/mobile/tasks_management/activities/".length()));
        }
        return null;
    }

    /** GET /api/v3/mobile/tasks_management/activities/{uuid}?fields[activities]=activity_tree: the task activity's tree. */
    private Map<String, Object> activity(Call call, String uuid) {
        Map<String, Object> user = call.user();
        Map<String, Object> activity = shelf.find("task_activities", uuid);
        if (activity == null) throw new BackendState.Failure(404, "not_found", "No task activity " + uuid);
        Map<String, Object> source = new LinkedHashMap<>(activity);
        source.put("stores", user.get("stores"));
        source.put("schedule", "");
        source.put("created_by", user.get("uuid"));
        source.put("created_at", "2026-11-20T12:00:00Z");
        Map<String, Object> tree = state.modules.activityTree(source);
        return Json.obj("data", ModuleState.resource("activities", uuid, tree, null));
    }
}
