package server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipFile;

/**
 * Part of the stand-in for the app's backend (see BackendServer): task management and the dynamic shelf: stores, tasks, products, raw and dynamic data. Seed: task_management.json.
 * It reads the shelf catalogue (ShelfArea's seed) for the tasks, places and products it serves.
 */
final class TaskManagementArea extends Area {
    static final String MODULE = "tasks_management";
    private static final String MOBILE = "/api/v3/mobile/tasks_management/";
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
        if (call.is("GET", MOBILE + "stores")) return stores(call);
        if (call.is("GET", MOBILE + "tasks")) return tasks(call);
        if (call.is("GET", MOBILE + "categories")) return categories(call);
        if (call.is("GET", MOBILE + "products")) return products(call);
        if (path.startsWith("/api/v3/mobile/tasks_management/activities/") && "GET".equals(call.method)) {
            return activity(call, path.substring("/api/v3/mobile/tasks_management/activities/".length()));
        }
        String[] parts = path.split("/");
        if (path.startsWith("/api/v1/mobile/executions/") && parts.length == 7 && "raw_data".equals(parts[6]) && "GET".equals(call.method)) {
            return rawData(call, parts[5]);
        }
        return null;
    }

    /**
     * GET /api/v1/mobile/executions/{uuid}/raw_data: the task's execution as it was uploaded (its ZIP in the
     * executions bucket) under raw_data.activity_tree, each screen with the uuid of the activity's screen that
     * holds its questions; 404 while none was uploaded.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> rawData(Call call, String uuid) throws IOException {
        File company = new File(System.getProperty("s3.root", new File(System.getProperty("java.io.tmpdir"), "s3-standin").getPath()),
                shelf.seed.get("executions_bucket") + "/company_" + call.claims().get("company_uuid"));
        File[] trees = company.listFiles((dir, name) -> name.startsWith("task_management_"));
        for (File tree : trees == null ? new File[0] : trees) {
            File zip = new File(tree, uuid + "/" + uuid + ".zip");
            if (!zip.isFile()) continue;
            Map<String, Object> execution;
            try (ZipFile file = new ZipFile(zip)) {
                execution = Json.parseObject(new String(file.getInputStream(file.entries().nextElement()).readAllBytes(), StandardCharsets.UTF_8));
            }
            Map<String, Object> activityTree = (Map<String, Object>) execution.get("activity_tree");
            Map<String, Object> activity = shelf.find("task_activities", (String) activityTree.get("uuid"));
            Map<Object, Object> screenOf = new LinkedHashMap<>();
            for (Object page : activity == null ? new ArrayList<>() : (List<Object>) activity.get("screens")) {
                for (Object q : (List<Object>) ((Map<?, ?>) page).get("questions")) screenOf.put(((Map<?, ?>) q).get("uuid"), ((Map<?, ?>) page).get("uuid"));
            }
            for (String key : new String[]{"screens", "screens_product"}) {
                for (Object s : (List<Object>) activityTree.getOrDefault(key, new ArrayList<>())) {
                    Map<String, Object> screen = (Map<String, Object>) s;
                    for (Object q : (List<Object>) screen.get("questions")) {
                        Object page = screenOf.get(((Map<?, ?>) q).get("uuid"));
                        if (page != null) screen.putIfAbsent("uuid", page);
                    }
                }
            }
            return Json.obj("raw_data", Json.obj("activity_tree", activityTree));
        }
        throw new BackendState.Failure(404, "not_found", "No uploaded execution " + uuid);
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

    // region the app's own task management screens (StoreView2, HomeTaskManagementView, TaskManagementProductsView)

    /**
     * meta of a store, category, place or product of those screens: sku {tasks, opportunity, products: pending}
     * and general {tasks, opportunity}; each task is worth its opportunity (1), pending while undone.
     */
    private Map<String, Object> summary(List<Map<String, Object>> tasks, Instant[] period) {
        int[] sku = new int[2];
        int[] general = new int[2];
        Set<Object> pendingProducts = new HashSet<>();
        for (Map<String, Object> task : tasks) {
            boolean isGeneral = "general".equals(task.get("task_type"));
            int[] counts = isGeneral ? general : sku;
            counts[0]++;
            if (shelf.doneAt((String) task.get("uuid"), (String) task.get("store"), period) != null) counts[1]++;
            else if (!isGeneral) pendingProducts.add(shelf.link((String) task.get("uuid")).get("product"));
        }
        return Json.obj("sku", Json.obj("tasks", Json.obj("total", sku[0], "done", sku[1]),
                        "opportunity", Json.obj("total", sku[0], "pending", sku[0] - sku[1]),
                        "products", Json.obj("pending", pendingProducts.size())),
                "general", Json.obj("tasks", Json.obj("total", general[0], "done", general[1]),
                        "opportunity", Json.obj("total", general[0], "pending", general[0] - general[1])));
    }

    private Map<String, Object> storeWithSummary(String store, Instant[] period) {
        Map<String, Object> resource = shelf.storeResource(store);
        resource.put("meta", summary(shelf.tasks(store, null, period), period));
        return resource;
    }

    /**
     * GET /api/v3/mobile/tasks_management/stores?expand=summary&filters[term]|latitude&longitude&filters[period]&page&per_page:
     * one page of the user's stores (nearest first when located, else by name) as the app saves a store, each
     * with its task summary; meta holds the summary of all of them; links.next is null on the last page.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> stores(Call call) {
        Map<String, Object> user = shelf.user(call, MODULE);
        Instant[] period = shelf.period(call, user);
        String term = ModuleState.first(call.queryLists, "filters[term]");
        List<Map<String, Object>> found = new ArrayList<>();
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Object uuid : (List<Object>) user.get("stores")) {
            Map<String, Object> store = state.modules.store((String) uuid);
            if (store == null || !ShelfArea.matches(store, term, "name", "store_code", "address_street", "address_city")) continue;
            found.add(store);
            tasks.addAll(shelf.tasks((String) uuid, null, period));
        }
        Double lat = number(ModuleState.first(call.queryLists, "latitude"));
        Double lon = number(ModuleState.first(call.queryLists, "longitude"));
        if (lat != null && lon != null) {
            found.sort((a, b) -> Double.compare(distance(a, lat, lon), distance(b, lat, lon)));
        } else {
            found.sort((a, b) -> ((String) a.get("name")).compareToIgnoreCase((String) b.get("name")));
        }
        int page = BackendState.positive(ModuleState.first(call.queryLists, "page"), 1, "page");
        int perPage = Math.min(BackendState.positive(ModuleState.first(call.queryLists, "per_page"), 25, "per_page"), 100);
        int pages = Math.max(1, (found.size() + perPage - 1) / perPage);
        int from = Math.min((page - 1) * perPage, found.size());
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> store : found.subList(from, Math.min(from + perPage, found.size()))) {
            String uuid = (String) store.get("uuid");
            Map<String, Object> attributes = new LinkedHashMap<>(store);
            attributes.remove("uuid");
            attributes.put("code", attributes.remove("store_code"));
            attributes.put("company_uuid", state.company().get("uuid"));
            attributes.put("address", BackendState.fullAddress(store));
            Map<String, Object> resource = ModuleState.resource("stores", uuid, attributes, null);
            resource.put("meta", summary(shelf.tasks(uuid, null, period), period));
            data.add(resource);
        }
        Map<String, Object> meta = summary(tasks, period);
        meta.put("pagination", ShelfArea.pagination(page, perPage, found.size()));
        return Json.obj("data", data, "meta", meta, "links", ModuleState.pageLinks(call.url(), page, pages));
    }

    private static Double number(String value) {
        try {
            // the app sends "null" when it has no location yet
            return BackendState.isBlank(value) || "null".equals(value) ? null : Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw new BackendState.Failure(400, "invalid_coordinate", "Not a number: " + value);
        }
    }

    private static double distance(Map<String, Object> store, double lat, double lon) {
        double dLat = Double.parseDouble((String) store.get("latitude")) - lat;
        double dLon = Double.parseDouble((String) store.get("longitude")) - lon;
        return dLat * dLat + dLon * dLon;
    }

    /**
     * GET /api/v3/mobile/tasks_management/tasks?filters[stores]&filters[task_type]&filters[place|category|product]
     * &include=activities,places,stores,schedules&expand=places.summary,stores.summary&filters[period]&page&per_page:
     * the store's tasks as the shelf modules get them, their places and store with their summaries, and the
     * links of the pages (next is null on the last one).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> tasks(Call call) {
        String[][] names = {{"filters[place]", "filters[places]"}, {"filters[category]", "filters[categories]"}, {"filters[product]", "filters[products]"}};
        for (String[] name : names) {
            if (call.queryLists.containsKey(name[0])) call.queryLists.put(name[1], call.queryLists.get(name[0]));
        }
        Map<String, Object> page = shelf.taskList(call, MODULE);
        String store = ModuleState.first(call.queryLists, "filters[stores]");
        Instant[] period = shelf.period(call, call.user());
        for (Object item : (List<Object>) page.get("included")) {
            Map<String, Object> resource = (Map<String, Object>) item;
            if ("places".equals(resource.get("type"))) {
                List<Map<String, Object>> inPlace = ShelfArea.filter(shelf.tasks(store, "sku", period),
                        t -> resource.get("id").equals(shelf.link((String) t.get("uuid")).get("place")));
                resource.put("meta", Json.obj("sku", summary(inPlace, period).get("sku")));
            } else if ("stores".equals(resource.get("type"))) {
                resource.put("meta", summary(shelf.tasks(store, null, period), period));
            }
        }
        Map<String, Object> pagination = (Map<String, Object>) ((Map<String, Object>) page.get("meta")).get("pagination");
        int perPage = (Integer) pagination.get("per_page");
        page.put("links", ModuleState.pageLinks(call.url(), (Integer) pagination.get("current_page"),
                Math.max(1, ((Integer) pagination.get("total") + perPage - 1) / perPage)));
        return page;
    }

    /**
     * GET /api/v3/mobile/tasks_management/categories?filters[stores]&include=places,stores&expand=…&filters[period]:
     * the categories with sku tasks in the store, each with the places where they are (and each place's summary).
     */
    private Map<String, Object> categories(Call call) {
        Map<String, Object> user = shelf.user(call, MODULE);
        String store = shelf.store(call, user, "filters[stores]");
        Instant[] period = shelf.period(call, user);
        List<Map<String, Object>> skuTasks = shelf.tasks(store, "sku", period);
        Map<String, Object> included = new LinkedHashMap<>();
        ShelfArea.include(included, storeWithSummary(store, period));
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> category : shelf.seedList("categories")) {
            Map<String, List<Map<String, Object>>> byPlace = new LinkedHashMap<>();
            for (Map<String, Object> task : skuTasks) {
                Map<String, Object> link = shelf.link((String) task.get("uuid"));
                Map<String, Object> product = shelf.find("products", (String) link.get("product"));
                if (product == null || !category.get("uuid").equals(product.get("category")) || link.get("place") == null) continue;
                byPlace.computeIfAbsent((String) link.get("place"), k -> new ArrayList<>()).add(task);
            }
            if (byPlace.isEmpty()) continue;
            List<Object> places = new ArrayList<>();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> entry : byPlace.entrySet()) {
                Map<String, Object> sku = sku(summary(entry.getValue(), period));
                places.add(Json.obj("type", "places", "id", entry.getKey(), "meta", Json.obj("tasks", sku.get("tasks"),
                        "opportunity", ((Map<?, ?>) sku.get("opportunity")).get("total"))));
                all.addAll(entry.getValue());
                String placeUuid = entry.getKey();
                Map<String, Object> place = shelf.named("places", shelf.find("places", placeUuid));
                place.put("meta", Json.obj("sku", sku(summary(ShelfArea.filter(skuTasks,
                        t -> placeUuid.equals(shelf.link((String) t.get("uuid")).get("place"))), period))));
                ShelfArea.include(included, place);
            }
            Map<String, Object> resource = shelf.named("categories", category);
            resource.put("relationships", Json.obj("places", Json.obj("data", places), "stores", ModuleState.linkage("stores", store)));
            resource.put("meta", Json.obj("sku", sku(summary(all, period))));
            data.add(resource);
        }
        return Json.obj("data", data, "included", new ArrayList<>(included.values()),
                "meta", Json.obj("pagination", ShelfArea.pagination(1, data.size(), data.size())));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> sku(Map<String, Object> summary) {
        return (Map<String, Object>) summary.get("sku");
    }

    /**
     * GET /api/v3/mobile/tasks_management/products?filters[stores]&filters[category]&filters[place]
     * &include=tasks,activities,places,stores&expand=…&filters[period]: the category's products with sku tasks
     * in that place of the store, each with its tasks (included with their activities and schedules).
     */
    private Map<String, Object> products(Call call) {
        Map<String, Object> user = shelf.user(call, MODULE);
        String store = shelf.store(call, user, "filters[stores]");
        Instant[] period = shelf.period(call, user);
        String category = ModuleState.first(call.queryLists, "filters[category]");
        String place = ModuleState.first(call.queryLists, "filters[place]");
        List<Map<String, Object>> skuTasks = shelf.tasks(store, "sku", period);
        Map<String, Object> included = new LinkedHashMap<>();
        ShelfArea.include(included, storeWithSummary(store, period));
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> product : shelf.seedList("products")) {
            if (!BackendState.isBlank(category) && !category.equals(product.get("category"))) continue;
            List<Map<String, Object>> ofProduct = ShelfArea.filter(skuTasks, t -> {
                Map<String, Object> link = shelf.link((String) t.get("uuid"));
                return product.get("uuid").equals(link.get("product")) && (BackendState.isBlank(place) || place.equals(link.get("place")));
            });
            if (ofProduct.isEmpty()) continue;
            List<Object> linkages = new ArrayList<>();
            for (Map<String, Object> task : ofProduct) {
                linkages.add(Json.obj("type", "tasks", "id", task.get("uuid")));
                ShelfArea.include(included, shelf.taskResource(task, store, period, included));
            }
            Map<String, Object> resource = shelf.productResource(product);
            Map<String, Object> relationships = Json.obj("tasks", Json.obj("data", linkages),
                    "categories", ModuleState.linkage("categories", (String) product.get("category")), "stores", ModuleState.linkage("stores", store));
            if (!BackendState.isBlank(place)) relationships.put("places", ModuleState.linkage("places", place));
            resource.put("relationships", relationships);
            resource.put("meta", Json.obj("sku", sku(summary(ofProduct, period))));
            data.add(resource);
        }
        return Json.obj("data", data, "included", new ArrayList<>(included.values()),
                "meta", Json.obj("pagination", ShelfArea.pagination(1, data.size(), data.size())));
    }

    // endregion
}
