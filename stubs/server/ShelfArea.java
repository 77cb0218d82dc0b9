package server;

import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the stand-in for the app's backend (see BackendServer): shelf manager v3: stores, places, categories, products, tasks and manual tasks. Seed: shelf.json.
 * The catalogue (places, categories, groups, products, the task activities, what each shelf task of
 * ModuleState points at, manual tasks and dynamic data) is seeded here; the tasks themselves and the
 * times they were done are ModuleState's, so the store counts see what is done here.
 */
final class ShelfArea extends Area {
    static final String MODULE = "shelf_manager";
    private static final DateTimeFormatter SCHEDULE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    private static final DateTimeFormatter ICAL_TIME = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC);

    ShelfArea(BackendState state) {
        super(state, "shelf");
    }

    @Override
    Object handle(Call call) throws IOException {
        String path = call.path;
        if (path.startsWith("/api/v3/products/")) {
            if (call.is("GET", "/api/v3/products/search")) return search(call);
            String[] parts = path.split("/");
            if (parts.length == 6 && "dynamic_data".equals(parts[5]) && "GET".equals(call.method)) return dynamicData(call, parts[4]);
            if (parts.length == 7 && "dynamic_data".equals(parts[5]) && "GET".equals(call.method)) return dataPage(call, parts[4], parts[6]);
            return null;
        }
        if (!path.startsWith("/api/v3/shelf_manager/")) return null;
        switch (path) {
            case "/api/v3/shelf_manager/places":
                return GET(call) ? places(call, MODULE) : null;
            case "/api/v3/shelf_manager/categories":
                return GET(call) ? categories(call, MODULE, "categories") : null;
            case "/api/v3/shelf_manager/groups":
                return GET(call) ? categories(call, MODULE, "groups") : null;
            case "/api/v3/shelf_manager/products":
                if (!GET(call)) return null;
                return ModuleState.first(call.queryLists, "include") != null && ModuleState.first(call.queryLists, "include").contains("tasks")
                        ? productWithTasks(call) : products(call, MODULE);
            case "/api/v3/shelf_manager/manual_tasks":
                return GET(call) ? manualTasks(call) : null;
            case "/api/v3/shelf_manager/manual_tasks/event":
                return "POST".equals(call.method) ? taskEvent(call) : null;
            default:
                return null;
        }
    }

    private static boolean GET(Call call) {
        return "GET".equals(call.method);
    }

    // region catalogue

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> seedList(String name) {
        Object value = seed.get(name);
        return value instanceof List ? (List<Map<String, Object>>) value : new ArrayList<>();
    }

    Map<String, Object> find(String list, String uuid) {
        if (uuid == null) return null;
        for (Map<String, Object> item : seedList(list)) {
            if (uuid.equals(item.get("uuid"))) return item;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> link(String taskUuid) {
        Map<String, Object> links = (Map<String, Object>) seed.get("task_links");
        Object link = links == null ? null : links.get(taskUuid);
        return link == null ? new LinkedHashMap<>() : (Map<String, Object>) link;
    }

    Map<String, Object> user(Call call, String module) {
        Map<String, Object> user = call.user();
        state.modules.requireModule(user, module);
        return user;
    }

    @SuppressWarnings("unchecked")
    String store(Call call, Map<String, Object> user, String key) {
        String store = ModuleState.first(call.queryLists, key);
        if (BackendState.isBlank(store)) throw new BackendState.Failure(400, "missing_store", key + " is required");
        if (!((List<Object>) user.get("stores")).contains(store)) {
            throw new BackendState.Failure(403, "store_not_assigned", "The store " + store + " is not assigned to this user");
        }
        return store;
    }

    /** filters[period][from]..[to], today in the user's time zone when absent. */
    Instant[] period(Call call, Map<String, Object> user) {
        ZoneId zone = ModuleState.zoneOf(user);
        Instant from = ModuleState.instant(ModuleState.first(call.queryLists, "filters[period][from]"), "filters[period][from]");
        Instant to = ModuleState.instant(ModuleState.first(call.queryLists, "filters[period][to]"), "filters[period][to]");
        if (from == null) from = LocalDate.now(zone).atStartOfDay(zone).toInstant();
        if (to == null) to = LocalDate.now(zone).plusDays(1).atStartOfDay(zone).toInstant().minusSeconds(1);
        return new Instant[]{from, to};
    }

    /** The store's shelf tasks of that type (null: both) in force during the period. */
    List<Map<String, Object>> tasks(String store, String taskType, Instant[] period) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> task : state.modules.shelfTasks()) {
            if (!store.equals(task.get("store")) || (taskType != null && !taskType.equals(task.get("task_type")))) continue;
            if (Instant.parse((String) task.get("start_date")).isAfter(period[1])
                    || Instant.parse((String) task.get("end_date")).isBefore(period[0])) continue;
            found.add(task);
        }
        return found;
    }

    /** When the task was done during the period, or null. */
    String doneAt(String taskUuid, String store, Instant[] period) {
        for (Map<String, Object> event : state.modules.shelfTaskEvents()) {
            if (!taskUuid.equals(event.get("task")) || (event.get("store") != null && !event.get("store").equals(store))) continue;
            Instant at = Instant.parse((String) event.get("done_at"));
            if (!at.isBefore(period[0]) && !at.isAfter(period[1])) return (String) event.get("done_at");
        }
        // a task's form is executed under the task's uuid: its ZIP in the executions bucket does the task then
        File[] companies = new File(System.getProperty("s3.root", new File(System.getProperty("java.io.tmpdir"), "s3-standin").getPath()),
                (String) seed.get("executions_bucket")).listFiles();
        for (File company : companies == null ? new File[0] : companies) {
            File[] trees = company.listFiles((dir, name) -> name.startsWith("task_management_"));
            for (File tree : trees == null ? new File[0] : trees) {
                File zip = new File(tree, taskUuid + "/" + taskUuid + ".zip");
                Instant at = Instant.ofEpochMilli(zip.lastModified());
                if (zip.isFile() && !at.isBefore(period[0]) && !at.isAfter(period[1])) return at.truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
            }
        }
        return null;
    }

    /** meta of a summarised resource: its sku (and general) task counts and meta_state. */
    Map<String, Object> summary(List<Map<String, Object>> tasks, String store, Instant[] period) {
        int[] sku = new int[2];
        int[] general = new int[2];
        for (Map<String, Object> task : tasks) {
            int[] counts = "general".equals(task.get("task_type")) ? general : sku;
            counts[0]++;
            if (doneAt((String) task.get("uuid"), store, period) != null) counts[1]++;
        }
        String metaState = sku[0] > 0 && sku[0] == sku[1] ? "resolved"
                : period[1].getEpochSecond() < BackendState.now() && sku[1] < sku[0] ? "expired" : "pending";
        return Json.obj("sku", Json.obj("tasks", Json.obj("total", sku[0], "done", sku[1])),
                "general", Json.obj("tasks", Json.obj("total", general[0], "done", general[1])), "meta_state", metaState);
    }

    static Map<String, Object> pagination(int page, int perPage, int total) {
        return Json.obj("current_page", page, "per_page", perPage, "total", total);
    }

    /** One page of summarised resources, with the store (and place) included. */
    Map<String, Object> page(Call call, List<Map<String, Object>> all, List<Object> included) {
        int page = BackendState.positive(ModuleState.first(call.queryLists, "page"), 1, "page");
        int perPage = Math.min(BackendState.positive(ModuleState.first(call.queryLists, "per_page"), 25, "per_page"), 100);
        int from = Math.min((page - 1) * perPage, all.size());
        List<Object> data = new ArrayList<>(all.subList(from, Math.min(from + perPage, all.size())));
        return Json.obj("data", data, "included", included, "meta", Json.obj("pagination", pagination(page, perPage, all.size())));
    }

    Map<String, Object> named(String type, Map<String, Object> item) {
        return ModuleState.resource(type, (String) item.get("uuid"), Json.obj("name", item.get("name")), null);
    }

    Map<String, Object> storeResource(String store) {
        Map<String, Object> model = state.modules.store(store);
        return ModuleState.resource("stores", store, Json.obj("name", model.get("name"), "code", model.get("store_code")), null);
    }

    static boolean matches(Map<String, Object> item, String terms, String... keys) {
        if (BackendState.isBlank(terms)) return true;
        String needle = terms.trim().toLowerCase(Locale.ROOT);
        for (String key : keys) {
            Object value = item.get(key);
            if (value != null && value.toString().toLowerCase(Locale.ROOT).contains(needle)) return true;
        }
        return false;
    }

    // endregion

    // region places, categories and groups, products

    /** GET …/places?expand=places.summary&filters[stores]&filters[period]&filters[terms]&page: the store's places that have tasks. */
    @SuppressWarnings("unchecked")
    Map<String, Object> places(Call call, String module) {
        Map<String, Object> user = user(call, module);
        String store = store(call, user, "filters[stores]");
        Instant[] period = period(call, user);
        String terms = ModuleState.first(call.queryLists, "filters[terms]");
        List<Map<String, Object>> storeTasks = tasks(store, null, period);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> place : seedList("places")) {
            if (!store.equals(place.get("store")) || !matches(place, terms, "name")) continue;
            List<Map<String, Object>> inPlace = filter(storeTasks, t -> place.get("uuid").equals(link((String) t.get("uuid")).get("place"))
                    && "sku".equals(t.get("task_type")));
            if (inPlace.isEmpty()) continue;
            Map<String, Object> resource = named("places", place);
            resource.put("meta", summary(inPlace, store, period));
            found.add(resource);
        }
        Map<String, Object> page = page(call, found, new ArrayList<>(List.of(storeResource(store))));
        // the store's own counts beside the pagination
        Map<String, Object> meta = summary(storeTasks, store, period);
        meta.remove("meta_state");
        ((Map<String, Object>) page.get("meta")).putAll(meta);
        return page;
    }

    /** GET …/categories or …/groups (expand=…summary&include=stores,places&filters[stores|places|terms|barcode]). */
    Map<String, Object> categories(Call call, String module, String type) {
        Map<String, Object> user = user(call, module);
        String store = store(call, user, "filters[stores]");
        String place = ModuleState.first(call.queryLists, "filters[places]");
        Instant[] period = period(call, user);
        String terms = ModuleState.first(call.queryLists, "filters[terms]");
        String barcode = ModuleState.first(call.queryLists, "filters[barcode]");
        List<Map<String, Object>> skuTasks = filter(tasks(store, "sku", period), t -> BackendState.isBlank(place)
                || place.equals(link((String) t.get("uuid")).get("place")));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> category : seedList(type)) {
            if (!matches(category, terms, "name")) continue;
            List<Map<String, Object>> inCategory = filter(skuTasks, t -> {
                Map<String, Object> product = find("products", (String) link((String) t.get("uuid")).get("product"));
                return product != null && inGroup(product, type, (String) category.get("uuid"))
                        && (BackendState.isBlank(barcode) || barcode.equals(product.get("ean")));
            });
            if (inCategory.isEmpty()) continue;
            Map<String, Object> resource = named(type, category);
            resource.put("meta", summary(inCategory, store, period));
            found.add(resource);
        }
        List<Object> included = new ArrayList<>(List.of(storeResource(store)));
        Map<String, Object> placeItem = find("places", place);
        if (placeItem != null) included.add(named("places", placeItem));
        return page(call, found, included);
    }

    @SuppressWarnings("unchecked")
    static boolean inGroup(Map<String, Object> product, String type, String uuid) {
        if ("groups".equals(type)) return product.get("groups") instanceof List && ((List<Object>) product.get("groups")).contains(uuid);
        return uuid.equals(product.get("category"));
    }

    /** GET …/products?expand=products.summary&include&filters[stores|places|categories|groups|terms|barcode]: the products with tasks there. */
    Map<String, Object> products(Call call, String module) {
        Map<String, Object> user = user(call, module);
        String store = store(call, user, "filters[stores]");
        String place = ModuleState.first(call.queryLists, "filters[places]");
        String category = ModuleState.first(call.queryLists, "filters[categories]");
        String group = ModuleState.first(call.queryLists, "filters[groups]");
        Instant[] period = period(call, user);
        String terms = ModuleState.first(call.queryLists, "filters[terms]");
        String barcode = ModuleState.first(call.queryLists, "filters[barcode]");
        List<Map<String, Object>> skuTasks = filter(tasks(store, "sku", period), t -> BackendState.isBlank(place)
                || place.equals(link((String) t.get("uuid")).get("place")));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> product : seedList("products")) {
            if (!BackendState.isBlank(category) && !inGroup(product, "categories", category)) continue;
            if (!BackendState.isBlank(group) && !inGroup(product, "groups", group)) continue;
            if (!matches(product, terms, "name", "sku", "ean") || (!BackendState.isBlank(barcode) && !barcode.equals(product.get("ean")))) continue;
            List<Map<String, Object>> ofProduct = filter(skuTasks, t -> product.get("uuid").equals(link((String) t.get("uuid")).get("product")));
            if (ofProduct.isEmpty()) continue;
            Map<String, Object> resource = productResource(product);
            resource.put("meta", summary(ofProduct, store, period));
            found.add(resource);
        }
        List<Object> included = new ArrayList<>(List.of(storeResource(store)));
        Map<String, Object> placeItem = find("places", place);
        if (placeItem != null) included.add(named("places", placeItem));
        Map<String, Object> categoryItem = find("categories", category);
        if (categoryItem != null) included.add(named("categories", categoryItem));
        Map<String, Object> groupItem = find("groups", group);
        if (groupItem != null) included.add(named("groups", groupItem));
        return page(call, found, included);
    }

    Map<String, Object> productResource(Map<String, Object> product) {
        return ModuleState.resource("products", (String) product.get("uuid"), Json.obj("name", product.get("name"),
                "sku", product.get("sku"), "ean", product.get("ean"), "item_type", product.get("item_type"),
                "item_group", product.get("item_group"), "created_at", product.get("created_at"), "active", true,
                "provider", product.get("brand")), null);
    }

    static <T> List<T> filter(List<T> items, Predicate<T> keep) {
        List<T> found = new ArrayList<>();
        for (T item : items) if (keep.test(item)) found.add(item);
        return found;
    }

    // endregion

    // region tasks

    /** A shelf task as a JSON:API "tasks" resource, with what it points at added to included. */
    Map<String, Object> taskResource(Map<String, Object> task, String store, Instant[] period, Map<String, Object> included) {
        String uuid = (String) task.get("uuid");
        Map<String, Object> link = link(uuid);
        String doneAt = doneAt(uuid, store, period);
        Map<String, Object> activity = find("task_activities", (String) link.get("activity"));
        Map<String, Object> attributes = Json.obj("name", task.get("name"), "state", doneAt != null ? "done" : "undone",
                "read_only", Boolean.TRUE.equals(link.get("read_only")), "opportunity", 1, "task_type", task.get("task_type"),
                "instructions", activity == null ? "" : activity.get("instructions"),
                "metadata", Json.obj("external_data", link.get("external_data") == null ? new ArrayList<>() : link.get("external_data")));
        if (doneAt != null) attributes.put("execution_date", Instant.parse(doneAt).toEpochMilli());
        Map<String, Object> relationships = Json.obj("stores", ModuleState.linkage("stores", store));
        include(included, storeResource(store));
        if (activity != null) {
            relationships.put("activities", ModuleState.linkage("activities", (String) activity.get("uuid")));
            include(included, activityResource(activity));
        }
        Instant start = Instant.parse((String) task.get("start_date"));
        Instant end = Instant.parse((String) task.get("end_date"));
        if (start.isBefore(period[0])) start = period[0];
        if (end.isAfter(period[1])) end = period[1];
        String schedule = uuid + "-" + period[0].getEpochSecond();
        relationships.put("schedules", ModuleState.linkage("schedules", schedule));
        String ical = "DTSTART:" + ICAL_TIME.format(start) + "\nDTEND:" + ICAL_TIME.format(end);
        include(included, ModuleState.resource("schedules", schedule, Json.obj("ical", ical, "start_time", SCHEDULE_TIME.format(start),
                "end_time", SCHEDULE_TIME.format(end)), null));
        Map<String, Object> place = find("places", (String) link.get("place"));
        if (place != null) {
            relationships.put("places", ModuleState.linkage("places", (String) place.get("uuid")));
            include(included, named("places", place));
        }
        Map<String, Object> product = find("products", (String) link.get("product"));
        if (product != null) {
            relationships.put("products", ModuleState.linkage("products", (String) product.get("uuid")));
            include(included, productResource(product));
            Map<String, Object> category = find("categories", (String) product.get("category"));
            if (category != null) {
                relationships.put("categories", ModuleState.linkage("categories", (String) category.get("uuid")));
                include(included, named("categories", category));
            }
        }
        return ModuleState.resource("tasks", uuid, attributes, relationships);
    }

    Map<String, Object> activityResource(Map<String, Object> activity) {
        return ModuleState.resource("activities", (String) activity.get("uuid"), Json.obj("name", activity.get("name"),
                "activity_type", activity.get("activity_type"), "instructions", activity.get("instructions")), null);
    }

    static void include(Map<String, Object> included, Map<String, Object> resource) {
        included.putIfAbsent(resource.get("type") + "/" + resource.get("id"), resource);
    }

    /**
     * GET /api/v3/tasks_management/tasks?include&filters[task_type|stores|places|products|categories|barcode|period]&page
     * (the shelf modules'): the store's tasks, undone first.
     */
    Map<String, Object> taskList(Call call, String module) {
        Map<String, Object> user = user(call, module);
        String store = store(call, user, "filters[stores]");
        Instant[] period = period(call, user);
        String taskType = ModuleState.first(call.queryLists, "filters[task_type]");
        String place = ModuleState.first(call.queryLists, "filters[places]");
        String product = ModuleState.first(call.queryLists, "filters[products]");
        String category = ModuleState.first(call.queryLists, "filters[categories]");
        String barcode = ModuleState.first(call.queryLists, "filters[barcode]");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> task : tasks(store, BackendState.isBlank(taskType) ? null : taskType, period)) {
            Map<String, Object> link = link((String) task.get("uuid"));
            Map<String, Object> item = find("products", (String) link.get("product"));
            if (!BackendState.isBlank(place) && !place.equals(link.get("place"))) continue;
            if (!BackendState.isBlank(product) && !product.equals(link.get("product"))) continue;
            if (!BackendState.isBlank(category) && (item == null || !category.equals(item.get("category")))) continue;
            if (!BackendState.isBlank(barcode) && (item == null || !barcode.equals(item.get("ean")))) continue;
            found.add(task);
        }
        found.sort((a, b) -> Boolean.compare(doneAt((String) a.get("uuid"), store, period) != null,
                doneAt((String) b.get("uuid"), store, period) != null));
        Map<String, Object> included = new LinkedHashMap<>();
        List<Map<String, Object>> resources = new ArrayList<>();
        for (Map<String, Object> task : found) resources.add(taskResource(task, store, period, included));
        Map<String, Object> page = page(call, resources, new ArrayList<>());
        // included holds what the page's tasks point at
        Map<String, Object> pageIncluded = new LinkedHashMap<>();
        for (Object resource : (List<?>) page.get("data")) {
            for (Map<String, Object> task : found) {
                if (task.get("uuid").equals(((Map<?, ?>) resource).get("id"))) taskResource(task, store, period, pageIncluded);
            }
        }
        page.put("included", new ArrayList<>(pageIncluded.values()));
        return page;
    }

    /**
     * GET /api/v3/shelf_manager/products?expand=summary&include=stores,activities,tasks,schedules&filters[stores]
     * &filters[uuid|barcode|places|categories|groups]&filters[tasks][states][]&filters[period]: the product with its
     * scheduled tasks in the store (undone by end date, or done newest first), and meta.manual_tasks_info.
     */
    Map<String, Object> productWithTasks(Call call) {
        Map<String, Object> user = user(call, MODULE);
        String store = store(call, user, "filters[stores]");
        Instant[] period = period(call, user);
        String uuid = ModuleState.first(call.queryLists, "filters[uuid]");
        String barcode = ModuleState.first(call.queryLists, "filters[barcode]");
        String place = ModuleState.first(call.queryLists, "filters[places]");
        List<String> states = call.queryLists.get("filters[tasks][states][]");
        List<Object> data = new ArrayList<>();
        Map<String, Object> included = new LinkedHashMap<>();
        include(included, storeResource(store));
        List<Map<String, Object>> skuTasks = tasks(store, "sku", period);
        for (Map<String, Object> product : seedList("products")) {
            if (!BackendState.isBlank(uuid) && !uuid.equals(product.get("uuid"))) continue;
            if (!BackendState.isBlank(barcode) && !barcode.equals(product.get("ean"))) continue;
            List<Map<String, Object>> ofProduct = filter(skuTasks, t -> product.get("uuid").equals(link((String) t.get("uuid")).get("product"))
                    && (BackendState.isBlank(place) || place.equals(link((String) t.get("uuid")).get("place"))));
            if (ofProduct.isEmpty()) continue;
            Map<String, Object> meta = summary(ofProduct, store, period);
            if (states != null) {
                ofProduct = filter(ofProduct, t -> states.contains(doneAt((String) t.get("uuid"), store, period) != null ? "done" : "undone"));
            }
            List<Object> linkages = new ArrayList<>();
            for (Map<String, Object> task : ofProduct) {
                linkages.add(Json.obj("type", "tasks", "id", task.get("uuid")));
                include(included, taskResource(task, store, period, included));
            }
            Map<String, Object> resource = productResource(product);
            resource.put("relationships", Json.obj("tasks", Json.obj("data", linkages), "stores", ModuleState.linkage("stores", store)));
            resource.put("meta", meta);
            data.add(resource);
        }
        int manual = data.isEmpty() ? 0 : seedList("manual_tasks").size();
        return Json.obj("data", data, "included", new ArrayList<>(included.values()),
                "meta", Json.obj("manual_tasks_info", Json.obj("total", manual), "pagination", pagination(1, 25, data.size())));
    }

    /** GET /api/v3/shelf_manager/manual_tasks?store&product: the manual tasks that can be run on the product there. */
    Map<String, Object> manualTasks(Call call) {
        Map<String, Object> user = user(call, MODULE);
        String store = store(call, user, "store");
        Instant[] period = period(call, user);
        List<Object> data = new ArrayList<>();
        Map<String, Object> included = new LinkedHashMap<>();
        for (Map<String, Object> task : seedList("manual_tasks")) {
            String uuid = (String) task.get("uuid");
            Map<String, Object> activity = find("task_activities", (String) task.get("activity"));
            Map<String, Object> attributes = Json.obj("name", task.get("name"),
                    "state", doneAt(uuid, store, period) != null ? "done" : "undone", "read_only", false, "opportunity", 1,
                    "instructions", activity.get("instructions"),
                    "metadata", Json.obj("external_data", task.get("external_data")));
            include(included, activityResource(activity));
            data.add(ModuleState.resource("tasks", uuid, attributes,
                    Json.obj("activities", ModuleState.linkage("activities", (String) activity.get("uuid")))));
        }
        return Json.obj("data", data, "included", new ArrayList<>(included.values()),
                "meta", Json.obj("pagination", pagination(1, data.size(), data.size())));
    }

    /**
     * POST /api/v3/shelf_manager/manual_tasks/event {data:{task:{uuid, store_uuid, product_uuid, template_uuid,
     * exec_finished_at, manual_task …}, metadata}}: the task is done at exec_finished_at; kept with the event.
     */
    @SuppressWarnings("unchecked")
    Map<String, Object> taskEvent(Call call) throws IOException {
        Map<String, Object> user = call.user();
        Object data = call.body().get("data");
        Object task = data instanceof Map ? ((Map<String, Object>) data).get("task") : null;
        if (!(task instanceof Map)) throw new BackendState.Failure(422, "invalid_event", "data.task is required");
        Map<String, Object> event = (Map<String, Object>) task;
        for (String key : new String[]{"uuid", "store_uuid", "exec_finished_at"}) {
            if (BackendState.isBlank((String) event.get(key))) throw new BackendState.Failure(422, "invalid_event", "data.task." + key + " is required");
        }
        if (!((List<Object>) user.get("stores")).contains(event.get("store_uuid"))) {
            throw new BackendState.Failure(403, "store_not_assigned", "The store " + event.get("store_uuid") + " is not assigned to this user");
        }
        Map<String, Object> kept = new LinkedHashMap<>(event);
        kept.put("task", event.get("uuid"));
        kept.put("store", event.get("store_uuid"));
        kept.put("user", user.get("uuid"));
        kept.put("done_at", Instant.parse((String) event.get("exec_finished_at")).toString());
        kept.put("metadata", ((Map<String, Object>) data).get("metadata"));
        synchronized (state.modules) {
            state.modules.shelfTaskEvents().add(kept);
        }
        return Json.obj("data", Json.obj("id", event.get("uuid"), "type", "task_events", "attributes", Json.obj("state", "done")));
    }

    // endregion

    // region products: search, dynamic data

    /** GET /api/v3/products/search?terms: the products whose name, sku or ean holds the terms. */
    Map<String, Object> search(Call call) {
        user(call, MODULE);
        String terms = ModuleState.first(call.queryLists, "terms");
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> product : seedList("products")) {
            if (BackendState.isBlank(terms) || !matches(product, terms, "name", "sku", "ean")) continue;
            Map<String, Object> resource = productResource(product);
            resource.put("links", Json.obj("self", "/api/v3/products/" + product.get("uuid")));
            resource.put("relationships", Json.obj("product_brands", ModuleState.linkage("product_brands", (String) product.get("brand")),
                    "categories", ModuleState.linkage("categories", (String) product.get("category"))));
            data.add(resource);
        }
        return Json.obj("data", data, "meta", Json.obj("total", data.size()));
    }

    /**
     * GET /api/v3/products/{uuid}/dynamic_data?store_uuid: the product's data as key/value items; an item
     * with a page has as its value the link to that page (…/dynamic_data/{n}).
     */
    Map<String, Object> dynamicData(Call call, String product) {
        Map<String, Object> user = call.user();
        store(call, user, "store_uuid");
        String base = call.url().substring(0, call.url().indexOf(call.path));
        List<Object> items = new ArrayList<>();
        int n = 0;
        for (Map<String, Object> item : dataItems(product)) {
            items.add(Json.obj("key", item.get("key"), "value", item.containsKey("page")
                    ? base + "/api/v3/products/" + product + "/dynamic_data/" + n : item.get("value")));
            n++;
        }
        return Json.obj("items", items);
    }

    /** GET /api/v3/products/{uuid}/dynamic_data/{n}: the page a dynamic data link opens (HTML, no token: a WebView follows the link). */
    Object dataPage(Call call, String product, String index) {
        List<Map<String, Object>> items = dataItems(product);
        int n;
        try {
            n = Integer.parseInt(index);
        } catch (NumberFormatException e) {
            n = -1;
        }
        if (n < 0 || n >= items.size() || !items.get(n).containsKey("page")) throw new BackendState.Failure(404, "not_found", "No such page");
        return call.raw("text/html; charset=utf-8", "<html><body><h1>" + items.get(n).get("key") + "</h1><p>"
                + items.get(n).get("page") + "</p></body></html>");
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> dataItems(String product) {
        if (find("products", product) == null) throw new BackendState.Failure(404, "not_found", "No product " + product);
        Map<String, Object> all = (Map<String, Object>) seed.get("dynamic_data");
        Object items = all == null ? null : all.get(product);
        return items instanceof List ? (List<Map<String, Object>>) items : new ArrayList<>();
    }

    // endregion
}
