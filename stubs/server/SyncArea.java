package server;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Part of the stand-in for the app's backend (see BackendServer): the execution upload and sync: data integrity, synchronize, tree bodies, dashboards; a Store Beat tree whose question allows tickets. Seed: sync.json. */
@SuppressWarnings("unchecked")
final class SyncArea extends Area {
    private static final String API = "/api/v1/mobile";

    SyncArea(BackendState state) {
        super(state, "sync");
        // this area's Store Beat trees, served with the others, each question with the properties the seed gives it
        for (Object a : (List<?>) seed.getOrDefault("activities", new ArrayList<>())) {
            Map<String, Object> activity = (Map<String, Object>) a;
            Map<String, Object> tree = state.modules.activityTree(activity);
            List<?> screens = (List<?>) tree.get("screens");
            for (int s = 0; s < screens.size(); s++) {
                List<?> questions = (List<?>) ((Map<?, ?>) screens.get(s)).get("questions");
                List<?> compact = (List<?>) ((Map<?, ?>) ((List<?>) activity.get("screens")).get(s)).get("questions");
                for (int q = 0; q < questions.size(); q++) {
                    Object properties = ((Map<?, ?>) compact.get(q)).get("properties");
                    if (properties != null) ((Map<String, Object>) questions.get(q)).put("properties", properties);
                }
            }
            state.modules.addedActivityTrees.add(tree);
        }
    }

    @Override
    Object handle(Call call) throws IOException {
        String[] parts = call.path.split("/");
        if (call.method.equals("GET") && call.path.startsWith(API + "/executions/") && parts.length == 7
                && parts[6].equals("data_integrity")) {
            return dataIntegrity(call, parts[5]);
        }
        if (call.is("GET", API + "/synchronize")) return synchronize(call);
        if (call.is("GET", "/data_integration")) return dataIntegrationPage(call);
        if (call.method.equals("GET") && call.path.startsWith(API + "/activities/") && parts.length == 6) return treeBody(call, parts[5]);
        return null;
    }

    /**
     * GET A/executions/{uuid}/data_integrity: what the S3 stand-in's buckets hold under the prefix
     * (company_<company>/<type>_<tree>/<execution>): the execution's ZIP and its pictures. "remove"
     * when the ZIP and every counted attachment are there (the device may clear its copy),
     * "reupload" when the ZIP is there but pictures are missing, "missing" when no ZIP arrived.
     */
    private Map<String, Object> dataIntegrity(Call call, String executionUuid) {
        Map<String, Object> claims = call.claims();
        String prefix = call.query.get("prefix");
        if (prefix == null || !prefix.startsWith("company_" + claims.get("company_uuid") + "/") || !prefix.endsWith("/" + executionUuid)) {
            throw new BackendState.Failure(400, "bad_prefix", "The prefix must name the user's company and this execution");
        }
        int expected;
        try {
            expected = Integer.parseInt(call.query.getOrDefault("attachments_count_answers", "0"));
        } catch (NumberFormatException e) {
            throw new BackendState.Failure(422, "invalid_attachments_count_answers", "attachments_count_answers must be a whole number");
        }
        Map<?, ?> buckets = (Map<?, ?>) seed.get("buckets");
        int zips = count(new File(s3Root(), buckets.get("executions") + "/" + prefix), ".zip");
        int pictures = count(new File(s3Root(), buckets.get("images") + "/" + prefix), "");
        String action = zips == 0 ? "missing" : pictures < expected ? "reupload" : "remove";
        return Json.obj("execution_uuid", executionUuid, "action", action, "zip_files", zips, "attachments", pictures,
                "attachments_count_answers", expected);
    }

    /**
     * GET A/synchronize?execution_uuids&task_uuids&cpg_uuids&store_uuids (comma-separated): the
     * latest state of each. A store is "active" unless a review in the seed says otherwise; an
     * execution, task or CPG execution is "processed" once its ZIP is in the executions bucket
     * (with no store index computed: "na"), and left out while it is not.
     */
    private Map<String, Object> synchronize(Call call) {
        Map<String, Object> claims = call.claims();
        Map<?, ?> buckets = (Map<?, ?>) seed.get("buckets");
        File company = new File(s3Root(), buckets.get("executions") + "/company_" + claims.get("company_uuid"));
        Map<String, Object> answer = new java.util.LinkedHashMap<>();
        String[][] kinds = {{"execution_uuids", "executions"}, {"task_uuids", "task_executions"}, {"cpg_uuids", "cpg_executions"}};
        for (String[] kind : kinds) {
            List<Object> found = new ArrayList<>();
            for (String uuid : uuids(call, kind[0])) {
                if (uploaded(company, uuid)) found.add(Json.obj("uuid", uuid, "state", "processed", "store_index", "na", "map_url", ""));
            }
            answer.put(kind[1], found);
        }
        List<Object> stores = new ArrayList<>();
        for (String uuid : uuids(call, "store_uuids")) {
            Map<String, Object> store = Json.obj("uuid", uuid, "state", "active");
            for (Object r : (List<?>) seed.getOrDefault("store_reviews", new ArrayList<>())) {
                Map<?, ?> review = (Map<?, ?>) r;
                if (uuid.equals(review.get("store"))) {
                    store.put("state", review.get("state"));
                    if (review.get("reject_message") != null) store.put("reject_message", review.get("reject_message"));
                }
            }
            stores.add(store);
        }
        answer.put("stores", stores);
        return answer;
    }

    /**
     * GET A/activities/{uuid} (UpdateTreeBodyWorker): the body of one activity tree the user runs in
     * any of their stores, as the activities list gives it; 400 when there is none (the app then
     * deletes its local entry).
     */
    private Map<String, Object> treeBody(Call call, String uuid) {
        Map<String, Object> user = state.user(call.claims());
        Map<String, List<String>> query = new java.util.HashMap<>();
        for (int page = 1; ; page++) {
            query.put("page", java.util.Collections.singletonList(String.valueOf(page)));
            Map<String, Object> found = state.modules.activities(user, query);
            for (Object tree : (List<?>) found.get("activities")) {
                if (uuid.equals(((Map<?, ?>) tree).get("uuid"))) return (Map<String, Object>) tree;
            }
            Map<?, ?> pagination = (Map<?, ?>) ((Map<?, ?>) found.get("metadata")).get("pagination");
            if (page >= ((Number) pagination.get("num_pages")).intValue()) break;
        }
        throw new BackendState.Failure(400, "activity_not_available", "No activity " + uuid + " for this user");
    }

    /**
     * GET /data_integration (the app's getDataIntegrationUri()) with company_uuid, store_code,
     * activity_uuid, dashboard and auth_token (the session's JWT): the page the WebView shows, the
     * company's data or, with dashboard=true, its Power BI dashboards, for that store and activity.
     */
    private Map<String, Object> dataIntegrationPage(Call call) {
        Map<String, Object> claims = state.authenticate("Bearer " + call.query.get("auth_token"), call.query.get("company_uuid"));
        Map<String, Object> user = state.user(claims);
        boolean dashboards = "true".equals(call.query.get("dashboard"));
        String module = dashboards ? "bi_dashboards" : "data_integration";
        if (!((List<?>) user.getOrDefault("modules", new ArrayList<>())).contains(module)) {
            throw new BackendState.Failure(403, "module_not_enabled", "The module " + module + " is not enabled for this user");
        }
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(dashboards ? "Tableros" : "Datos de la empresa").append("</title></head><body><h1>")
                .append(dashboards ? "Tableros" : "Datos de la empresa").append("</h1><p>")
                .append(html(user.get("name") + " " + user.get("last_name")));
        String store = call.query.get("store_code");
        if (store != null && !store.isEmpty()) page.append(" · Tienda ").append(html(store));
        String activity = call.query.get("activity_uuid");
        if (activity != null && !activity.isEmpty()) page.append(" · Actividad ").append(html(activity));
        page.append("</p><ul>");
        for (Object e : (List<?>) seed.get(dashboards ? "dashboards" : "company_data")) {
            Map<?, ?> entry = (Map<?, ?>) e;
            page.append("<li>").append(html(String.valueOf(entry.get("name"))));
            if (entry.get("value") != null) page.append(": ").append(html(String.valueOf(entry.get("value"))));
            page.append("</li>");
        }
        page.append("</ul></body></html>");
        return call.raw("text/html; charset=utf-8", page.toString());
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static List<String> uuids(Call call, String key) {
        List<String> found = new ArrayList<>();
        String value = call.query.get(key);
        if (value != null) for (String uuid : value.split(",")) if (!uuid.trim().isEmpty()) found.add(uuid.trim());
        return found;
    }

    /** Whether a folder <type>_<tree>/<uuid> under the company's folder holds the execution's ZIP. */
    private static boolean uploaded(File company, String uuid) {
        File[] trees = company.listFiles();
        if (trees != null) {
            for (File tree : trees) if (count(new File(tree, uuid), ".zip") > 0) return true;
        }
        return false;
    }

    private static File s3Root() {
        return new File(System.getProperty("s3.root", new File(System.getProperty("java.io.tmpdir"), "s3-standin").getPath()));
    }

    private static int count(File folder, String suffix) {
        File[] files = folder.listFiles();
        int found = 0;
        if (files != null) {
            for (File file : files) if (file.isFile() && file.getName().endsWith(suffix)) found++;
        }
        return found;
    }
}
