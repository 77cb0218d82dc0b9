package server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Part of the stand-in for the app's backend (see BackendServer): CPG activities and master data, and the sales action. Seed: cpg_sales.json. */
final class CpgSalesArea extends Area {
    private static final String A = "/api/v1/mobile";
    /** The sales products' page size when per_page is not given (the app asks for 10). */
    private static final int PRODUCTS_PER_PAGE = 10;
    /** The alert types by priority_alert value, as the filters name them. */
    private static final String[] ALERT_TYPES = {"no_alert", "no_sales_with_stock", "no_sales_no_stock", "possible_breakage", "low_stock"};

    CpgSalesArea(BackendState state) {
        super(state, "cpg_sales");
        // the stores' clusters (cluster_uuids, a string holding the uuid array, as RealmManager cleans it and StoreModel reads it)
        for (Map.Entry<String, Object> clusters : map(seed.get("store_clusters")).entrySet()) {
            Map<String, Object> store = state.storesById().get(clusters.getKey());
            if (store != null) store.put("cluster_uuids", clusters.getValue());
        }
    }

    @Override
    Object handle(Call call) throws IOException {
        String p = call.path;
        if (!p.startsWith(A + "/cpg/") && !p.startsWith(A + "/sales_action/")
                && !p.equals(A + "/availabilities") && !p.equals(A + "/cluster_data") && !p.equals(A + "/products")) return null;
        Map<String, Object> user = call.user();
        if (call.is("GET", A + "/cpg/activities")) {
            requireModule(user, "cpg");
            return trees(user, list(seed.get("cpg_activities")), call.query, "activities");
        }
        if (call.method.equals("GET") && p.startsWith(A + "/cpg/activities/")) {
            requireModule(user, "cpg");
            return byUuid(list(seed.get("cpg_activities")), p.substring(p.lastIndexOf('/') + 1));
        }
        if (call.is("GET", A + "/availabilities")) {
            // the availabilities of the activities asked for in any of the clusters asked for
            List<String> activities = List.of(call.query.getOrDefault("activity_uuids", "").split(","));
            List<String> clusters = List.of(call.query.getOrDefault("cluster_uuids", "").split(","));
            List<Object> found = new ArrayList<>();
            for (Object o : list(seed.get("availabilities"))) {
                Map<String, Object> availability = map(o);
                if (!activities.contains(availability.get("activity_uuid"))) continue;
                boolean inCluster = false;
                for (String cluster : String.valueOf(availability.get("cluster_uuids")).split(",")) inCluster |= clusters.contains(cluster);
                if (inCluster) found.add(availability);
            }
            return paged(call, "availabilities", found);
        }
        if (call.is("GET", A + "/cluster_data")) {
            List<Object> found = new ArrayList<>();
            for (Object o : list(seed.get("cluster_data"))) {
                if (map(o).get("entity_type").equals(call.query.get("entity_type"))) found.add(o);
            }
            return paged(call, "cluster_data", found);
        }
        if (call.is("GET", A + "/products")) return paged(call, "products", list(seed.get("products")));
        if (p.startsWith(A + "/sales_action/")) {
            requireModule(user, "sales_action");
            return sales(call, user, p.substring((A + "/sales_action/").length()));
        }
        return null;
    }

    private Object sales(Call call, Map<String, Object> user, String route) throws IOException {
        if (route.equals("stores") && call.method.equals("GET")) {
            List<Object> found = new ArrayList<>();
            String term = call.query.get("term");
            for (Object o : list(seed.get("sales_stores"))) {
                Map<String, Object> store = map(o);
                if (!list(store.get("users")).contains(user.get("uuid"))) continue;
                if (!BackendState.isBlank(term) && !String.valueOf(store.get("name")).toLowerCase().contains(term.toLowerCase())) continue;
                Map<String, Object> shown = new LinkedHashMap<>(store);
                shown.remove("users");
                found.add(shown);
            }
            Map<String, Object> page = page(call.query, found, 15);
            call.exchange.getResponseHeaders().set("X-Total-Pages", String.valueOf(pagination(page).get("num_pages")));
            return Json.obj("stores", page.get("items"), "metadata", page.get("metadata"));
        }
        if (route.equals("categories") && call.method.equals("GET")) {
            String storeHash = salesStore(user, call.query.get("filters[store_hash]"));
            List<String> alerts = call.queryLists.getOrDefault("filters[priority_alert][]", new ArrayList<>());
            List<Object> found = new ArrayList<>();
            for (Object o : list(seed.get("sales_categories"))) {
                Map<String, Object> category = new LinkedHashMap<>(map(o));
                List<Object> products = new ArrayList<>();
                for (Object p : products(storeHash, alerts)) {
                    if (category.get("internal_hash").equals(map(p).get("category_hash"))) products.add(p);
                }
                category.put("products_count", products.size());
                category.put("alerts_count", products.size());
                // expanded, a category holds its first page of products, in the products route's order and page size
                // (the app asks GET products with the category's filter from page 2 on)
                if ("products".equals(call.query.get("expand"))) {
                    sort(products, call.query);
                    category.put("products", page(Map.of(), products, PRODUCTS_PER_PAGE).get("items"));
                }
                found.add(category);
            }
            sort(found, call.query);
            Map<String, Object> page = page(call.query, found, 5);
            return Json.obj("categories", page.get("items"), "metadata", page.get("metadata"));
        }
        if (route.equals("products") && call.method.equals("GET")) {
            String storeHash = salesStore(user, call.query.get("filters[store_hash]"));
            String ean = call.query.get("filters[ean]");
            String term = call.query.get("filters[term]");
            String category = call.query.get("filters[category_hash]");
            List<Object> found = new ArrayList<>();
            for (Object o : products(storeHash, call.queryLists.getOrDefault("filters[priority_alert][]", new ArrayList<>()))) {
                Map<String, Object> product = map(o);
                if (!BackendState.isBlank(ean) && !ean.equals(product.get("ean"))) continue;
                if (!BackendState.isBlank(term) && !String.valueOf(product.get("name")).toLowerCase().contains(term.toLowerCase())) continue;
                if (!BackendState.isBlank(category) && !category.equals(product.get("category_hash"))) continue;
                found.add(product);
            }
            sort(found, call.query);
            Map<String, Object> page = page(call.query, found, PRODUCTS_PER_PAGE);
            return Json.obj("products", page.get("items"), "metadata", page.get("metadata"));
        }
        if (route.startsWith("products/") && call.method.equals("GET")) {
            String storeHash = salesStore(user, call.query.get("filters[store_hash]"));
            String hash = route.substring("products/".length());
            for (Object o : products(storeHash, new ArrayList<>())) {
                Map<String, Object> product = map(o);
                if (!hash.equals(product.get("internal_hash"))) continue;
                Map<String, Object> breakage = new LinkedHashMap<>(product);
                breakage.putAll(map(product.get("details")));
                breakage.remove("details");
                return Json.obj("breakage", breakage);
            }
            throw new BackendState.Failure(404, "not_found", "No product " + hash + " in store " + storeHash);
        }
        if (route.equals("activities/current") && call.method.equals("GET")) {
            return Json.obj("activity_tree", tree(map(seed.get("sales_activity"))));
        }
        return null;
    }

    /** Sorts by sorting[][field] in sorting[][dir] (asc when not desc), when given. */
    private static void sort(List<Object> items, Map<String, String> query) {
        String field = query.get("sorting[][field]");
        if (BackendState.isBlank(field)) return;
        java.util.Comparator<Object> order = (a, b) -> {
            Object x = map(a).get(field), y = map(b).get(field);
            if (x instanceof Number && y instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
            return String.valueOf(x).compareToIgnoreCase(String.valueOf(y));
        };
        items.sort("desc".equalsIgnoreCase(query.get("sorting[][dir]")) ? order.reversed() : order);
    }

    /** The store's product alerts (details left for GET products/{hash}), of the given priorities when any are given. */
    private List<Object> products(String storeHash, List<String> priorities) {
        List<Object> found = new ArrayList<>();
        for (Object o : list(seed.get("sales_products"))) {
            Map<String, Object> product = map(o);
            if (!list(product.get("stores")).contains(storeHash)) continue;
            Object priority = product.get("priority_alert");
            if (!priorities.isEmpty() && !priorities.contains(String.valueOf(priority)) && !priorities.contains(ALERT_TYPES[((Number) priority).intValue()])) continue;
            Map<String, Object> shown = new LinkedHashMap<>(product);
            shown.remove("stores");
            shown.remove("details");
            found.add(shown);
        }
        return found;
    }

    private String salesStore(Map<String, Object> user, String storeHash) {
        for (Object o : list(seed.get("sales_stores"))) {
            Map<String, Object> store = map(o);
            if (store.get("internal_hash").equals(storeHash) && list(store.get("users")).contains(user.get("uuid"))) return storeHash;
        }
        throw new BackendState.Failure(403, "store_not_assigned", "The sales store " + storeHash + " is not assigned to this user");
    }

    private Map<String, Object> paged(Call call, String key, List<Object> items) {
        requireModule(call.user(), "cpg");
        Map<String, Object> page = page(call.query, items, 25);
        return Json.obj(key, page.get("items"), "metadata", page.get("metadata"));
    }

    // region shared with RoutineArea: activity trees in the shape ActivityTreeManager.saveActivityTree reads

    static void requireModule(Map<String, Object> user, String module) {
        if (!list(user.get("modules")).contains(module)) {
            throw new BackendState.Failure(403, "module_not_enabled", "The module " + module + " is not enabled for this user");
        }
    }

    /** The trees of the given activities that run in the store asked for (any of the user's stores without one), paged. */
    static Map<String, Object> trees(Map<String, Object> user, List<Object> activities, Map<String, String> query, String key) {
        return trees(user, activities, query, key, true);
    }

    /** The same, with or without their screens (without, the app downloads each body by itself). */
    static Map<String, Object> trees(Map<String, Object> user, List<Object> activities, Map<String, String> query, String key,
                                     boolean withScreens) {
        List<Object> assigned = list(user.get("stores"));
        String storeUuid = query.get("store_uuid");
        if (!BackendState.isBlank(storeUuid) && !assigned.contains(storeUuid)) {
            throw new BackendState.Failure(403, "store_not_assigned", "The store " + storeUuid + " is not assigned to this user");
        }
        List<Object> found = new ArrayList<>();
        for (Object o : activities) {
            Map<String, Object> activity = map(o);
            boolean runs = false;
            for (Object store : list(activity.get("stores"))) {
                runs |= BackendState.isBlank(storeUuid) ? assigned.contains(store) : storeUuid.equals(store);
            }
            if (!runs) continue;
            Map<String, Object> tree = tree(activity);
            if (!withScreens) tree.put("screens", new ArrayList<>());
            found.add(tree);
        }
        Map<String, Object> page = page(query, found, 25);
        return Json.obj(key, page.get("items"), "metadata", page.get("metadata"));
    }

    static Map<String, Object> byUuid(List<Object> activities, String uuid) {
        for (Object o : activities) {
            if (uuid.equals(map(o).get("uuid"))) return tree(map(o));
        }
        throw new BackendState.Failure(400, "not_found", "No activity " + uuid);
    }

    static Map<String, Object> page(Map<String, String> query, List<Object> items, int defaultSize) {
        int pageNumber = BackendState.positive(query.get("page"), 1, "page");
        int pageSize = Math.min(BackendState.positive(query.get("per_page"), defaultSize, "per_page"), 100);
        int totalPages = Math.max(1, (items.size() + pageSize - 1) / pageSize);
        int from = Math.min((pageNumber - 1) * pageSize, items.size());
        return Json.obj("items", new ArrayList<>(items.subList(from, Math.min(from + pageSize, items.size()))),
                "metadata", Json.obj("pagination", Json.obj("current_page", pageNumber, "num_pages", totalPages,
                        "per_page", pageSize, "total", items.size())));
    }

    private static Map<String, Object> pagination(Map<String, Object> page) {
        return map(map(page.get("metadata")).get("pagination"));
    }

    /** A seed activity (screens with their questions, any field of the app's own given there) as the full tree. */
    static Map<String, Object> tree(Map<String, Object> activity) {
        String creator = (String) activity.get("created_by");
        String createdAt = (String) activity.get("created_at");
        List<Object> screens = new ArrayList<>();
        int order = 0;
        for (Object s : list(activity.get("screens"))) {
            Map<String, Object> screen = map(s);
            List<Object> questions = new ArrayList<>();
            for (Object q : list(screen.get("questions"))) {
                Map<String, Object> question = map(q);
                Map<String, Object> tree = new LinkedHashMap<>();
                tree.put("execution_uuid", "");
                tree.put("screen_uuid", screen.get("uuid"));
                tree.put("required", false);
                tree.put("logic_type", "Independent");
                tree.put("one_answer", true);
                tree.put("allow_comments", false);
                tree.put("allow_picture", false);
                tree.put("properties", new LinkedHashMap<>());
                tree.put("alternatives", new ArrayList<>());
                for (String blank : new String[]{"reference", "picture", "comment", "answer", "instructions",
                        "fork_question_from", "min_boundary", "max_boundary", "repetition_id"}) {
                    tree.put(blank, blank.endsWith("_boundary") ? "0" : "");
                }
                tree.put("created_at", createdAt);
                tree.put("creator_uuid", creator);
                tree.putAll(question);
                questions.add(tree);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("execution_uuid", "");
            page.put("node_id", screen.get("uuid"));
            page.put("creator_uuid", creator);
            page.put("timestamp", createdAt);
            page.put("order", ++order);
            page.put("type", "Page");
            page.put("additional_info", "");
            page.put("initial_question", questions.isEmpty() ? "" : map(questions.get(0)).get("uuid"));
            page.put("final_question", questions.isEmpty() ? "" : map(questions.get(questions.size() - 1)).get("uuid"));
            page.putAll(screen);
            page.put("questions", questions);
            screens.add(page);
        }
        Map<String, Object> tree = new LinkedHashMap<>();
        tree.put("store_required", true);
        tree.put("execute_on_custom_stores", false);
        tree.put("always_available", false);
        tree.put("endless_period", false);
        tree.put("linear_execution", true);
        tree.put("respond_after_deadline", false);
        tree.put("can_show_summary", true);
        tree.put("started_at", "");
        tree.put("ended_at", "");
        tree.put("reference_file", "");
        tree.put("creator_uuid", creator);
        tree.putAll(activity);
        tree.remove("stores");
        tree.remove("created_by");
        tree.put("store_uuids", activity.get("stores"));
        tree.put("screens", screens);
        return tree;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    // endregion
}
