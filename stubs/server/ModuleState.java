package server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend (see BackendServer): the data of the app's modules
 * (shelf tasks, store work incidents, tickets, zones and brands,
 * Store Beat activities) loaded from seed.json, and the rules of the endpoints that the first
 * screen of each module calls. Answers are JSON:API documents ("data", "included", "links",
 * "meta") or plain objects, in the shapes the modules' parsers read.
 */
final class ModuleState {

    private static final DateTimeFormatter OFFSET_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    /** The app sends times as 2026-12-15T00:00:00-03:00, with or without seconds' fraction or colon in the offset. */
    private static final DateTimeFormatter PARAM_TIME = new DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd'T'HH:mm:ss")
            .optionalStart().appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true).optionalEnd()
            .optionalStart().appendOffset("+HH:MM", "Z").optionalEnd()
            .optionalStart().appendOffset("+HHMM", "Z").optionalEnd()
            .toFormatter(Locale.ROOT);

    private final Map<String, Object> company;
    private final Map<String, Map<String, Object>> users;
    private final Map<String, Map<String, Object>> stores;
    /** Daily shelf tasks of a store (task_type sku or general) between start_date and end_date. */
    private final List<Map<String, Object>> shelfTasks = new ArrayList<>();
    /** Times a shelf task was done: task and done_at. */
    private final List<Map<String, Object>> shelfTaskEvents = new ArrayList<>();
    private final Map<String, Map<String, Object>> accountableAreas = new LinkedHashMap<>();
    /** Store work incidents (ticket workflow main tasks), each with its own tasks. */
    private final List<Map<String, Object>> incidents = new ArrayList<>();
    /** Ticket manager tickets. */
    private final List<Map<String, Object>> tickets = new ArrayList<>();
    /** Zone trees (uuid, name, children) and brands (uuid, name) that stores point at with zone_uuid and brand_uuid. */
    private final List<Object> zones;
    private final List<Object> brands;
    /** Store Beat activities: compact trees (screens with their questions) and the stores they run in. */
    private final List<Map<String, Object>> activities = new ArrayList<>();
    /** Activity trees other areas add (ExecutionArea), already in the shape the app saves, with their store_uuids. */
    final List<Map<String, Object>> addedActivityTrees = new ArrayList<>();

    @SuppressWarnings("unchecked")
    ModuleState(Map<String, Object> seed, Map<String, Object> company, Map<String, Map<String, Object>> users,
                Map<String, Map<String, Object>> stores) {
        this.company = company;
        this.users = users;
        this.stores = stores;
        for (Object t : list(seed.get("shelf_tasks"))) shelfTasks.add((Map<String, Object>) t);
        for (Object e : list(seed.get("shelf_task_events"))) shelfTaskEvents.add(new LinkedHashMap<>((Map<String, Object>) e));
        for (Object a : list(seed.get("accountable_areas"))) {
            Map<String, Object> area = (Map<String, Object>) a;
            accountableAreas.put((String) area.get("uuid"), area);
        }
        for (Object i : list(seed.get("incidents"))) incidents.add((Map<String, Object>) i);
        for (Object t : list(seed.get("tickets"))) tickets.add(new LinkedHashMap<>((Map<String, Object>) t));
        for (Object a : list(seed.get("activities"))) activities.add((Map<String, Object>) a);
        this.zones = list(seed.get("zones"));
        this.brands = list(seed.get("brands"));
    }

    // region the data the areas' routes share (TicketArea, WorkflowArea); callers hold this object's lock

    Map<String, Object> company() {
        return company;
    }

    Map<String, Map<String, Object>> userMap() {
        return users;
    }

    Map<String, Map<String, Object>> storeMap() {
        return stores;
    }

    Map<String, Map<String, Object>> accountableAreaMap() {
        return accountableAreas;
    }

    List<Map<String, Object>> ticketList() {
        return tickets;
    }

    List<Map<String, Object>> incidentList() {
        return incidents;
    }

    // endregion

    // region shelf stores

    /**
     * GET /api/v3/shelf_manager/stores and /api/v3/tasks_management/stores (?expand=summary): the
     * user's stores matching filters[term], by name, one page of per_page (at most 100). Each
     * store's meta counts its sku and general tasks in force during
     * filters[period][from]..[to] (today in the user's time zone when absent) and how many were
     * done in it; meta_state (over the sku tasks for shelf_manager, both kinds for
     * tasks_management) is resolved when all are done, expired when the period is over
     * with some undone, pending otherwise. The top meta sums every matching store.
     */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> shelfStores(Map<String, Object> user, String module, Map<String, List<String>> query) {
        requireModule(user, module);
        ZoneId zone = zoneOf(user);
        Instant from = instant(first(query, "filters[period][from]"), "filters[period][from]");
        Instant to = instant(first(query, "filters[period][to]"), "filters[period][to]");
        if (from == null) from = LocalDate.now(zone).atStartOfDay(zone).toInstant();
        if (to == null) to = LocalDate.now(zone).plusDays(1).atStartOfDay(zone).toInstant().minusSeconds(1);
        String term = first(query, "filters[term]");
        String needle = BackendState.isBlank(term) ? null : term.trim().toLowerCase(Locale.ROOT);
        int pageNumber = BackendState.positive(first(query, "page"), 1, "page");
        int pageSize = Math.min(BackendState.positive(first(query, "per_page"), 25, "per_page"), 100);
        long now = BackendState.now();

        List<Map<String, Object>> found = new ArrayList<>();
        List<String> only = query.get("filters[stores]");
        for (Object uuid : list(user.get("stores"))) {
            Map<String, Object> store = stores.get(uuid);
            if (store == null || (needle != null && !BackendState.matches(store, needle))) continue;
            if (only != null && !only.contains(uuid)) continue;
            found.add(store);
        }
        found.sort((a, b) -> ((String) a.get("name")).compareToIgnoreCase((String) b.get("name")));

        int[] sku = new int[2];
        int[] general = new int[2];
        List<Object> data = new ArrayList<>();
        int fromIndex = Math.min((pageNumber - 1) * pageSize, found.size());
        for (int i = 0; i < found.size(); i++) {
            Map<String, Object> store = found.get(i);
            int[] storeSku = taskCounts((String) store.get("uuid"), "sku", from, to);
            int[] storeGeneral = taskCounts((String) store.get("uuid"), "general", from, to);
            for (int k = 0; k < 2; k++) {
                sku[k] += storeSku[k];
                general[k] += storeGeneral[k];
            }
            if (i < fromIndex || i >= fromIndex + pageSize) continue;
            // Shelf manager works on sku tasks only; task management on both kinds.
            boolean withGeneral = "tasks_management".equals(module);
            int total = storeSku[0] + (withGeneral ? storeGeneral[0] : 0);
            int done = storeSku[1] + (withGeneral ? storeGeneral[1] : 0);
            String metaState = total > 0 && done == total ? "resolved"
                    : to.getEpochSecond() < now && done < total ? "expired" : "pending";
            Map<String, Object> resource = resource("stores", (String) store.get("uuid"), Json.obj(
                    "name", store.get("name"), "code", store.get("store_code"),
                    "state", store.get("state") == null ? "active" : store.get("state"),
                    "address", BackendState.fullAddress(store)), null);
            resource.put("meta", Json.obj("sku", Json.obj("tasks", Json.obj("total", storeSku[0], "done", storeSku[1])),
                    "general", Json.obj("tasks", Json.obj("total", storeGeneral[0], "done", storeGeneral[1])),
                    "meta_state", metaState));
            data.add(resource);
        }
        return Json.obj("data", data, "meta", Json.obj(
                "sku", Json.obj("tasks", Json.obj("total", sku[0], "done", sku[1])),
                "general", Json.obj("tasks", Json.obj("total", general[0], "done", general[1])),
                "pagination", Json.obj("current_page", pageNumber, "per_page", pageSize, "total", found.size())));
    }

    /** The shelf tasks and the times they were done (ShelfArea, TaskManagementArea read and add to them). */
    List<Map<String, Object>> shelfTasks() {
        return shelfTasks;
    }

    List<Map<String, Object>> shelfTaskEvents() {
        return shelfTaskEvents;
    }

    Map<String, Object> store(String uuid) {
        return stores.get(uuid);
    }

    /** {in force, done} of a store's tasks of one type during from..to. */
    private int[] taskCounts(String storeUuid, String taskType, Instant from, Instant to) {
        int[] counts = new int[2];
        for (Map<String, Object> task : shelfTasks) {
            if (!storeUuid.equals(task.get("store")) || !taskType.equals(task.get("task_type"))) continue;
            if (Instant.parse((String) task.get("start_date")).isAfter(to)
                    || Instant.parse((String) task.get("end_date")).isBefore(from)) continue;
            counts[0]++;
            for (Map<String, Object> event : shelfTaskEvents) {
                Instant doneAt = Instant.parse((String) event.get("done_at"));
                if (task.get("uuid").equals(event.get("task")) && !doneAt.isBefore(from) && !doneAt.isAfter(to)) {
                    counts[1]++;
                    break;
                }
            }
        }
        return counts;
    }

    // endregion

    // region store work: incidents and their tasks

    /**
     * GET /api/v3/ticket_workflow/main_tasks: the incidents of the user's stores that pass the
     * filters (filter[states][] against meta_state, filter[period][from|to] on created_at,
     * filter[accountable_areas][] against their tasks' areas, filter[stores][],
     * filter[only_my_tasks]), in the order of sort (workflowOrder), one page with links. meta_state is resolved once
     * every task is, open before, with "_and_late" when past the expiration date at "time" (now
     * when absent) or resolved after it; pending_tasks counts the open tasks.
     */
    synchronized Map<String, Object> mainTasks(Map<String, Object> user, Map<String, List<String>> query, String requestUrl) {
        requireModule(user, "ticket_workflow");
        WorkflowFilter filter = new WorkflowFilter(user, query);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> incident : incidents) {
            if (!filter.incident(incident)) continue;
            boolean areaMatches = filter.areas.isEmpty();
            for (Object t : list(incident.get("tasks"))) {
                if (filter.areas.contains(((Map<?, ?>) t).get("area"))) areaMatches = true;
            }
            if (areaMatches && filter.state(incidentState(incident), incidentFinishedAt(incident), incident)) found.add(incident);
        }
        found.sort(workflowOrder(query));
        return workflowPage(found, query, requestUrl, filter, true);
    }

    /**
     * GET /api/v3/ticket_workflow/tasks: the tasks of those incidents (each task's own state,
     * area and dates against the same filters); without skip_main_tasks=true the incidents
     * themselves come too.
     */
    synchronized Map<String, Object> workflowTasks(Map<String, Object> user, Map<String, List<String>> query, String requestUrl) {
        requireModule(user, "ticket_workflow");
        WorkflowFilter filter = new WorkflowFilter(user, query);
        boolean skipMain = "true".equals(first(query, "skip_main_tasks"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> incident : incidents) {
            if (!filter.incident(incident)) continue;
            if (!skipMain && filter.areas.isEmpty()
                    && filter.state(incidentState(incident), incidentFinishedAt(incident), incident)) found.add(incident);
            for (Object t : list(incident.get("tasks"))) {
                @SuppressWarnings("unchecked")
                Map<String, Object> task = (Map<String, Object>) t;
                if (!filter.areas.isEmpty() && !filter.areas.contains(task.get("area"))) continue;
                if (!filter.created(task) || !filter.state((String) task.get("state"), (String) task.get("finished_at"), task)) continue;
                found.add(task);
            }
        }
        found.sort(workflowOrder(query));
        return workflowPage(found, query, requestUrl, filter, false);
    }

    /** The order sort asks for: ticket_id, created_at or state (an incident's own), "-" for descending; -created_at when absent. */
    private static java.util.Comparator<Map<String, Object>> workflowOrder(Map<String, List<String>> query) {
        String sort = first(query, "sort") == null ? "-created_at" : first(query, "sort");
        String key = sort.startsWith("-") ? sort.substring(1) : sort;
        if (!List.of("ticket_id", "created_at", "state").contains(key)) {
            throw new BackendState.Failure(422, "invalid_sort", "sort must be ticket_id, created_at or state, optionally with a leading -");
        }
        java.util.Comparator<Map<String, Object>> order = key.equals("ticket_id")
                ? java.util.Comparator.comparingInt(item -> ((Number) item.get("ticket_id")).intValue())
                : java.util.Comparator.comparing(item -> key.equals("state") && item.containsKey("tasks") ? incidentState(item) : (String) item.get(key));
        return sort.startsWith("-") ? order.reversed() : order;
    }

    /** GET /api/v1/mobile/ticket_manager/accountable_areas: every accountable area of the company. */
    synchronized Map<String, Object> accountableAreas(Map<String, Object> user) {
        requireModule(user, "ticket_manager", "ticket_workflow");
        List<Object> areas = new ArrayList<>();
        for (Map<String, Object> area : accountableAreas.values()) {
            areas.add(Json.obj("uuid", area.get("uuid"), "name", area.get("name")));
        }
        return Json.obj("accountable_areas", areas);
    }

    private Map<String, Object> workflowPage(List<Map<String, Object>> found, Map<String, List<String>> query,
                                             String requestUrl, WorkflowFilter filter, boolean mainTasks) {
        int pageNumber = BackendState.positive(first(query, "page"), 1, "page");
        int pageSize = Math.min(BackendState.positive(first(query, "per_page"), 25, "per_page"), 100);
        int totalPages = Math.max(1, (found.size() + pageSize - 1) / pageSize);
        int fromIndex = Math.min((pageNumber - 1) * pageSize, found.size());
        List<String> include = includes(query);
        List<Object> data = new ArrayList<>();
        Map<String, Object> included = new LinkedHashMap<>();
        for (Map<String, Object> item : found.subList(fromIndex, Math.min(fromIndex + pageSize, found.size()))) {
            Map<String, Object> incident = item.containsKey("tasks") ? item : incidentOf(item);
            data.add(mainTasks ? mainTaskResource(incident, filter, include, included)
                    : taskResource(item, incident, filter, include, included));
        }
        return Json.obj("data", data, "included", new ArrayList<>(included.values()),
                "links", pageLinks(requestUrl, pageNumber, totalPages),
                "meta", Json.obj("pagination", Json.obj("current_page", pageNumber, "per_page", pageSize,
                        "total", found.size(), "num_pages", totalPages)));
    }

    private Map<String, Object> mainTaskResource(Map<String, Object> incident, WorkflowFilter filter, List<String> include,
                                                 Map<String, Object> included) {
        String state = incidentState(incident);
        String finishedAt = incidentFinishedAt(incident);
        int pending = 0;
        List<Object> openAreas = new ArrayList<>();
        String area = null;
        for (Object t : list(incident.get("tasks"))) {
            Map<?, ?> task = (Map<?, ?>) t;
            if (area == null) area = (String) task.get("area");
            if ("resolved".equals(task.get("state"))) continue;
            pending++;
            Map<String, Object> a = accountableAreas.get(task.get("area"));
            Map<String, Object> entry = Json.obj("id", a.get("uuid"), "name", a.get("name"));
            if (!openAreas.contains(entry)) openAreas.add(entry);
            if (pending == 1) area = (String) task.get("area");
        }
        Map<String, Object> attributes = workflowAttributes(incident, incident, state, finishedAt);
        attributes.put("main_task", true);
        attributes.put("meta_state", filter.lateState(state, finishedAt, incident));
        attributes.put("pending_tasks", pending);
        attributes.put("meta_accountable_areas", openAreas);
        List<Object> levels = new ArrayList<>();
        for (Object l : list(incident.get("navigation_levels"))) levels.add(navigationLevel((Map<?, ?>) l));
        attributes.put("navigation_levels", levels);
        return resource("tasks", (String) incident.get("uuid"), attributes,
                workflowRelationships(incident, area, include, included, false));
    }

    private Map<String, Object> taskResource(Map<String, Object> task, Map<String, Object> incident, WorkflowFilter filter,
                                             List<String> include, Map<String, Object> included) {
        if (task == incident) return mainTaskResource(incident, filter, include, included);
        Map<String, Object> attributes = workflowAttributes(task, incident, (String) task.get("state"),
                (String) task.get("finished_at"));
        attributes.put("main_task", false);
        attributes.put("type", "task");
        List<Object> levels = list(incident.get("navigation_levels"));
        attributes.put("first_node", levels.isEmpty() ? null : navigationLevel((Map<?, ?>) levels.get(0)));
        return resource("tasks", (String) task.get("uuid"), attributes,
                workflowRelationships(incident, (String) task.get("area"), include, included, true));
    }

    private static Map<String, Object> workflowAttributes(Map<String, Object> item, Map<String, Object> incident,
                                                          String state, String finishedAt) {
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("name", item.get("name"));
        attributes.put("comments", incident.get("comments"));
        attributes.put("state", state);
        attributes.put("created_at", item.get("created_at"));
        attributes.put("finished_at", finishedAt);
        attributes.put("due_date", item.get("expiration_date"));
        attributes.put("expiration_date", item.get("expiration_date"));
        attributes.put("ticket_id", item.get("ticket_id"));
        attributes.put("type", incident.get("type"));
        attributes.put("code", incident.get("code"));
        attributes.put("alternatives", new ArrayList<>());
        return attributes;
    }

    private Map<String, Object> workflowRelationships(Map<String, Object> incident, String areaUuid, List<String> include,
                                                      Map<String, Object> included, boolean withLevels) {
        String storeUuid = (String) incident.get("store");
        String userUuid = (String) incident.get("created_by");
        Map<String, Object> relationships = new LinkedHashMap<>();
        relationships.put("stores", linkage("stores", storeUuid));
        relationships.put("activities", Json.obj("data", null));
        relationships.put("accountable_areas", areaUuid == null ? Json.obj("data", null) : linkage("accountable_areas", areaUuid));
        relationships.put("users", linkage("users", userUuid));
        includeStore(include, included, storeUuid);
        if (areaUuid != null) includeArea(include, included, areaUuid);
        includeUser(include, included, userUuid);
        if (withLevels) {
            List<Object> data = new ArrayList<>();
            for (Object l : list(incident.get("navigation_levels"))) {
                Map<?, ?> level = (Map<?, ?>) l;
                data.add(Json.obj("type", "navigation_levels", "id", level.get("uuid")));
                if (include.contains("navigation_levels")) {
                    Map<String, Object> attributes = navigationLevel(level);
                    attributes.remove("id");
                    included.putIfAbsent("navigation_levels" + level.get("uuid"),
                            resource("navigation_levels", (String) level.get("uuid"), attributes, null));
                }
            }
            relationships.put("navigation_levels", Json.obj("data", data));
        }
        return relationships;
    }

    private void includeStore(List<String> include, Map<String, Object> included, String storeUuid) {
        if (!include.contains("stores")) return;
        Map<String, Object> store = stores.get(storeUuid);
        Map<String, Object> attributes = new LinkedHashMap<>(store);
        attributes.remove("uuid");
        attributes.put("code", attributes.remove("store_code"));
        attributes.put("company_uuid", company.get("uuid"));
        attributes.put("address", BackendState.fullAddress(store));
        included.putIfAbsent("stores" + storeUuid, resource("stores", storeUuid, attributes, null));
    }

    private void includeArea(List<String> include, Map<String, Object> included, String areaUuid) {
        if (!include.contains("accountable_areas")) return;
        included.putIfAbsent("accountable_areas" + areaUuid, resource("accountable_areas", areaUuid,
                Json.obj("name", accountableAreas.get(areaUuid).get("name")), null));
    }

    private void includeUser(List<String> include, Map<String, Object> included, String userUuid) {
        if (!include.contains("users")) return;
        Map<String, Object> user = users.get(userUuid);
        included.putIfAbsent("users" + userUuid, resource("users", userUuid,
                Json.obj("name", user.get("name"), "last_name", user.get("last_name")), null));
    }

    private static Map<String, Object> navigationLevel(Map<?, ?> level) {
        return Json.obj("id", level.get("uuid"), "code", level.get("code"), "name", level.get("name"),
                "uuid", level.get("uuid"), "level", level.get("level"));
    }

    private Map<String, Object> incidentOf(Map<String, Object> task) {
        for (Map<String, Object> incident : incidents) {
            if (list(incident.get("tasks")).contains(task)) return incident;
        }
        throw new IllegalStateException("task without incident: " + task.get("uuid"));
    }

    /** resolved once every task is, open before. */
    private static String incidentState(Map<String, Object> incident) {
        for (Object t : list(incident.get("tasks"))) {
            if (!"resolved".equals(((Map<?, ?>) t).get("state"))) return "open";
        }
        return "resolved";
    }

    /** When the last task was resolved, or null while some task is open. */
    private static String incidentFinishedAt(Map<String, Object> incident) {
        String last = null;
        for (Object t : list(incident.get("tasks"))) {
            Map<?, ?> task = (Map<?, ?>) t;
            if (!"resolved".equals(task.get("state"))) return null;
            String finished = (String) task.get("finished_at");
            if (finished != null && (last == null || finished.compareTo(last) > 0)) last = finished;
        }
        return last;
    }

    /** The store work list filters of one request. */
    private final class WorkflowFilter {
        final Map<String, Object> user;
        final Instant time;
        final Instant from;
        final Instant to;
        final List<String> states;
        final List<String> areas;
        final List<String> storeUuids;
        final List<String> zoneUuids;
        final List<String> brandUuids;
        final boolean onlyMine;
        /** filter[first_id]: the one incident (ticket_id) whose tasks are wanted. */
        final String firstId;

        WorkflowFilter(Map<String, Object> user, Map<String, List<String>> query) {
            this.user = user;
            Instant given = instant(first(query, "time"), "time");
            this.time = given == null ? Instant.ofEpochSecond(BackendState.now()) : given;
            this.from = instant(first(query, "filter[period][from]"), "filter[period][from]");
            this.to = instant(first(query, "filter[period][to]"), "filter[period][to]");
            this.states = query.getOrDefault("filter[states][]", Collections.emptyList());
            this.areas = query.getOrDefault("filter[accountable_areas][]", Collections.emptyList());
            this.storeUuids = query.getOrDefault("filter[stores][]", Collections.emptyList());
            this.zoneUuids = query.getOrDefault("filter[zones][]", Collections.emptyList());
            this.brandUuids = query.getOrDefault("filter[brands][]", Collections.emptyList());
            this.onlyMine = "true".equals(first(query, "filter[only_my_tasks]"));
            this.firstId = first(query, "filter[first_id]");
        }

        /** An incident or ticket of one of the user's stores, passing the store, zone, brand, creator and period filters. */
        boolean incident(Map<String, Object> incident) {
            Object storeUuid = incident.get("store");
            if (!list(user.get("stores")).contains(storeUuid)) return false;
            if (!storeUuids.isEmpty() && !storeUuids.contains(storeUuid)) return false;
            Map<String, Object> store = stores.get(storeUuid);
            if (!zoneUuids.isEmpty() && !inZones((String) store.get("zone_uuid"), zones, zoneUuids, false)) return false;
            if (!brandUuids.isEmpty() && !brandUuids.contains(store.get("brand_uuid"))) return false;
            if (onlyMine && !user.get("uuid").equals(incident.get("created_by"))) return false;
            if (firstId != null && !firstId.equals(String.valueOf(incident.get("ticket_id")))) return false;
            return created(incident);
        }

        boolean created(Map<String, Object> item) {
            Instant createdAt = Instant.parse((String) item.get("created_at"));
            return (from == null || !createdAt.isBefore(from)) && (to == null || !createdAt.isAfter(to));
        }

        boolean state(String state, String finishedAt, Map<String, Object> item) {
            return states.isEmpty() || states.contains(lateState(state, finishedAt, item));
        }

        /** The state with "_and_late" when it was resolved after, or is still open past, the expiration date. */
        String lateState(String state, String finishedAt, Map<String, Object> item) {
            Object expiration = item.get("expiration_date");
            if (expiration == null) return state;
            Instant end = finishedAt != null ? Instant.parse(finishedAt) : time;
            return end.isAfter(Instant.parse((String) expiration)) ? state + "_and_late" : state;
        }
    }

    // endregion

    // region ticket manager

    /**
     * GET /api/v3/ticket_manager/tasks: the tickets of the user's stores that pass the filters
     * (filter[states][], filter[period][from|to] on created_at, filter[accountable_areas][],
     * filter[stores|zones|brands][], filter[only_my_tasks]), ordered by sort (ticket_id or
     * created_at, "-" for descending; -ticket_id when absent), one page with links.
     */
    synchronized Map<String, Object> tickets(Map<String, Object> user, Map<String, List<String>> query, String requestUrl) {
        requireModule(user, "ticket_manager");
        WorkflowFilter filter = new WorkflowFilter(user, query);
        List<String> definitions = query.getOrDefault("filter[ticket_definitions][]", Collections.emptyList());
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> ticket : tickets) {
            if (!filter.incident(ticket)) continue;
            if (!filter.areas.isEmpty() && !filter.areas.contains(ticket.get("area"))) continue;
            if (!filter.states.isEmpty() && !filter.states.contains(ticket.get("state"))) continue;
            if (!definitions.isEmpty() && !definitions.contains(ticket.get("definition"))) continue;
            found.add(ticket);
        }
        String sort = first(query, "sort");
        if (sort == null) sort = "-ticket_id";
        boolean descending = sort.startsWith("-");
        String key = descending ? sort.substring(1) : sort;
        if (!key.equals("ticket_id") && !key.equals("created_at")) {
            throw new BackendState.Failure(422, "invalid_sort", "sort must be ticket_id or created_at, optionally with a leading -");
        }
        found.sort((a, b) -> {
            int order = key.equals("ticket_id") ? Integer.compare(((Number) a.get("ticket_id")).intValue(),
                    ((Number) b.get("ticket_id")).intValue()) : ((String) a.get("created_at")).compareTo((String) b.get("created_at"));
            return descending ? -order : order;
        });

        int pageNumber = BackendState.positive(first(query, "page"), 1, "page");
        int pageSize = Math.min(BackendState.positive(first(query, "per_page"), 25, "per_page"), 100);
        int totalPages = Math.max(1, (found.size() + pageSize - 1) / pageSize);
        int fromIndex = Math.min((pageNumber - 1) * pageSize, found.size());
        List<String> include = includes(query);
        List<Object> data = new ArrayList<>();
        Map<String, Object> included = new LinkedHashMap<>();
        for (Map<String, Object> ticket : found.subList(fromIndex, Math.min(fromIndex + pageSize, found.size()))) {
            Map<String, Object> attributes = new LinkedHashMap<>();
            attributes.put("name", ticket.get("name"));
            attributes.put("state", ticket.get("state"));
            attributes.put("created_at", ticket.get("created_at"));
            attributes.put("finished_at", ticket.get("finished_at"));
            attributes.put("due_date", ticket.get("due_date"));
            attributes.put("expiration_date", ticket.get("due_date"));
            attributes.put("ticket_id", ticket.get("ticket_id"));
            attributes.put("code", ticket.get("code"));
            attributes.put("main_task", false);
            attributes.put("answer", ticket.get("answer"));
            attributes.put("alternatives", new ArrayList<>());
            Object resolvedBy = ticket.get("resolved_by");
            Map<String, Object> relationships = new LinkedHashMap<>();
            relationships.put("stores", linkage("stores", (String) ticket.get("store")));
            relationships.put("accountable_areas", linkage("accountable_areas", (String) ticket.get("area")));
            relationships.put("users", resolvedBy == null ? Json.obj("data", null) : linkage("users", (String) resolvedBy));
            includeStore(include, included, (String) ticket.get("store"));
            includeArea(include, included, (String) ticket.get("area"));
            if (resolvedBy != null) includeUser(include, included, (String) resolvedBy);
            data.add(resource("tasks", (String) ticket.get("uuid"), attributes, relationships));
        }
        return Json.obj("data", data, "included", new ArrayList<>(included.values()),
                "links", pageLinks(requestUrl, pageNumber, totalPages),
                "meta", Json.obj("pagination", Json.obj("current_page", pageNumber, "per_page", pageSize,
                        "total", found.size(), "num_pages", totalPages)));
    }

    /**
     * GET /api/v2/filters: for each filters_type[] (zones, brands, stores), {"data": [{key, title,
     * children}]}; with filters[user_uuid] only what leads to that user's stores, with
     * filters[name] only entries whose title (or a child's) holds the name.
     */
    synchronized Map<String, Object> filters(Map<String, Object> user, Map<String, List<String>> query) {
        String userUuid = first(query, "filters[user_uuid]");
        Map<String, Object> owner = userUuid == null ? null : users.get(userUuid);
        if (userUuid != null && owner == null) {
            throw new BackendState.Failure(404, "user_not_found", "No user " + userUuid);
        }
        List<Object> reachable = new ArrayList<>();
        for (Map<String, Object> store : stores.values()) {
            if (owner == null || list(owner.get("stores")).contains(store.get("uuid"))) reachable.add(store.get("uuid"));
        }
        String name = first(query, "filters[name]");
        String needle = BackendState.isBlank(name) ? null : name.trim().toLowerCase(Locale.ROOT);
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String type : query.getOrDefault("filters_type[]", Collections.emptyList())) {
            List<Object> nodes = new ArrayList<>();
            switch (type) {
                case "zones":
                    for (Object zone : zones) {
                        Map<String, Object> node = zoneNode((Map<?, ?>) zone, reachable, needle);
                        if (node != null) nodes.add(node);
                    }
                    break;
                case "brands":
                    for (Object b : brands) {
                        Map<?, ?> brand = (Map<?, ?>) b;
                        boolean used = false;
                        for (Object uuid : reachable) used |= brand.get("uuid").equals(stores.get(uuid).get("brand_uuid"));
                        if (used && titleMatches((String) brand.get("name"), needle)) {
                            nodes.add(Json.obj("key", brand.get("uuid"), "title", brand.get("name"), "children", new ArrayList<>()));
                        }
                    }
                    break;
                case "stores":
                    for (Object uuid : reachable) {
                        Map<String, Object> store = stores.get(uuid);
                        if (titleMatches((String) store.get("name"), needle)) {
                            nodes.add(Json.obj("key", uuid, "title", store.get("name"), "children", new ArrayList<>()));
                        }
                    }
                    break;
                default:
                    throw new BackendState.Failure(422, "invalid_filters_type", "filters_type must be zones, brands or stores");
            }
            answer.put(type, Json.obj("data", nodes));
        }
        return answer;
    }

    /** A zone with the children that hold reachable stores, or null when none does (or none matches the name). */
    private Map<String, Object> zoneNode(Map<?, ?> zone, List<Object> reachable, String needle) {
        List<Object> children = new ArrayList<>();
        for (Object child : list(zone.get("children"))) {
            Map<String, Object> node = zoneNode((Map<?, ?>) child, reachable, needle);
            if (node != null) children.add(node);
        }
        boolean holdsStore = false;
        for (Object uuid : reachable) holdsStore |= zone.get("uuid").equals(stores.get(uuid).get("zone_uuid"));
        boolean matches = titleMatches((String) zone.get("name"), needle);
        if (children.isEmpty() && !(holdsStore && matches)) return null;
        return Json.obj("key", zone.get("uuid"), "title", zone.get("name"), "children", children);
    }

    private static boolean titleMatches(String title, String needle) {
        return needle == null || title.toLowerCase(Locale.ROOT).contains(needle);
    }

    /** Whether the zone, or one of its ancestors within the trees, is among the wanted ones. */
    private static boolean inZones(String zoneUuid, List<Object> trees, List<String> wanted, boolean ancestorWanted) {
        for (Object t : trees) {
            Map<?, ?> zone = (Map<?, ?>) t;
            boolean here = ancestorWanted || wanted.contains(zone.get("uuid"));
            if (zone.get("uuid").equals(zoneUuid)) return here;
            if (inZones(zoneUuid, list(zone.get("children")), wanted, here)) return true;
        }
        return false;
    }

    // endregion

    // region store beat activities

    /**
     * GET /api/v1/mobile/activities?page&per_page&store_uuid: the activity trees that run in the
     * given store (any of the user's stores when none is given; 403 for a store not assigned to
     * the user), one page with metadata.pagination, each as the full tree the app saves: the
     * activity with its iCalendar schedule and store_uuids, its Page screens and their questions.
     */
    synchronized Map<String, Object> activities(Map<String, Object> user, Map<String, List<String>> query) {
        requireModule(user, "store_execution");
        List<Object> assigned = list(user.get("stores"));
        String storeUuid = first(query, "store_uuid");
        if (!BackendState.isBlank(storeUuid) && !assigned.contains(storeUuid)) {
            throw new BackendState.Failure(403, "store_not_assigned", "The store " + storeUuid + " is not assigned to this user");
        }
        int pageNumber = BackendState.positive(first(query, "page"), 1, "page");
        int pageSize = Math.min(BackendState.positive(first(query, "per_page"), 25, "per_page"), 100);
        List<Map<String, Object>> found = new ArrayList<>();
        List<Map<String, Object>> all = new ArrayList<>(activities);
        all.addAll(addedActivityTrees);
        for (Map<String, Object> activity : all) {
            List<Object> where = list(activity.containsKey("stores") ? activity.get("stores") : activity.get("store_uuids"));
            boolean runs = false;
            for (Object store : where) {
                runs |= BackendState.isBlank(storeUuid) ? assigned.contains(store) : storeUuid.equals(store);
            }
            if (runs) found.add(activity);
        }
        int totalPages = Math.max(1, (found.size() + pageSize - 1) / pageSize);
        int fromIndex = Math.min((pageNumber - 1) * pageSize, found.size());
        List<Object> trees = new ArrayList<>();
        for (Map<String, Object> activity : found.subList(fromIndex, Math.min(fromIndex + pageSize, found.size()))) {
            trees.add(addedActivityTrees.contains(activity) ? activity : activityTree(activity));
        }
        return Json.obj("activities", trees, "metadata", Json.obj("pagination", Json.obj("current_page", pageNumber,
                "num_pages", totalPages, "per_page", pageSize, "total", found.size())));
    }

    Map<String, Object> activityTree(Map<String, Object> activity) {
        String creator = (String) activity.get("created_by");
        String createdAt = (String) activity.get("created_at");
        List<Object> screens = new ArrayList<>();
        int order = 0;
        for (Object s : list(activity.get("screens"))) {
            Map<?, ?> screen = (Map<?, ?>) s;
            List<Object> questions = new ArrayList<>();
            for (Object q : list(screen.get("questions"))) {
                Map<?, ?> question = (Map<?, ?>) q;
                Map<String, Object> tree = new LinkedHashMap<>();
                tree.put("uuid", question.get("uuid"));
                tree.put("execution_uuid", "");
                tree.put("screen_uuid", screen.get("uuid"));
                tree.put("label", question.get("label"));
                tree.put("type", question.get("type"));
                tree.put("required", Boolean.TRUE.equals(question.get("required")));
                tree.put("logic_type", "Independent");
                tree.put("one_answer", true);
                tree.put("allow_comments", false);
                tree.put("allow_picture", false);
                tree.put("properties", new LinkedHashMap<>());
                tree.put("alternatives", new ArrayList<>());
                for (String blank : new String[]{"reference", "picture", "comment", "answer", "instructions",
                        "fork_question_from", "min_boundary", "max_boundary", "repetition_id"}) {
                    tree.put(blank, !blank.endsWith("_boundary") ? "" : question.containsKey(blank) ? question.get(blank) : "0");
                }
                tree.put("created_at", createdAt);
                tree.put("creator_uuid", creator);
                questions.add(tree);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("uuid", screen.get("uuid"));
            page.put("execution_uuid", "");
            page.put("node_id", screen.get("uuid"));
            page.put("creator_uuid", creator);
            page.put("timestamp", createdAt);
            page.put("order", ++order);
            page.put("type", "Page");
            page.put("title", screen.get("title"));
            page.put("additional_info", "");
            page.put("initial_question", questions.isEmpty() ? "" : ((Map<?, ?>) questions.get(0)).get("uuid"));
            page.put("final_question", questions.isEmpty() ? "" : ((Map<?, ?>) questions.get(questions.size() - 1)).get("uuid"));
            page.put("questions", questions);
            screens.add(page);
        }
        Map<String, Object> tree = new LinkedHashMap<>();
        tree.put("uuid", activity.get("uuid"));
        tree.put("name", activity.get("name"));
        tree.put("activity_type", activity.get("activity_type"));
        tree.put("instructions", activity.get("instructions"));
        tree.put("schedule", activity.get("schedule"));
        tree.put("company_uuid", company.get("uuid"));
        tree.put("creator_uuid", creator);
        tree.put("store_uuids", activity.get("stores"));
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
        tree.put("screens", screens);
        return tree;
    }

    // endregion

    // region JSON:API and query helpers

    static Map<String, Object> resource(String type, String id, Map<String, Object> attributes,
                                        Map<String, Object> relationships) {
        Map<String, Object> resource = Json.obj("id", id, "type", type, "attributes", attributes);
        if (relationships != null) resource.put("relationships", relationships);
        return resource;
    }

    static Map<String, Object> linkage(String type, String id) {
        return Json.obj("data", Json.obj("type", type, "id", id));
    }

    /**
     * self, prev and next of a paged list: the request's own URL with its page parameter
     * replaced; prev and next are null at the ends. No first/last: the communications list takes
     * first != last as "more pages" even on the last one.
     */
    static Map<String, Object> pageLinks(String requestUrl, int page, int totalPages) {
        return Json.obj("self", withPage(requestUrl, page),
                "prev", page > 1 ? withPage(requestUrl, Math.min(page - 1, totalPages)) : null,
                "next", page < totalPages ? withPage(requestUrl, page + 1) : null);
    }

    private static String withPage(String requestUrl, int page) {
        int q = requestUrl.indexOf('?');
        StringBuilder url = new StringBuilder(q < 0 ? requestUrl : requestUrl.substring(0, q)).append('?');
        if (q >= 0) {
            for (String pair : requestUrl.substring(q + 1).split("&")) {
                if (pair.isEmpty() || pair.startsWith("page=")) continue;
                url.append(pair).append('&');
            }
        }
        return url.append("page=").append(page).toString();
    }

    private static List<String> includes(Map<String, List<String>> query) {
        String include = first(query, "include");
        List<String> result = new ArrayList<>();
        if (include == null) return result;
        for (String name : include.split(",")) {
            if (!name.trim().isEmpty()) result.add(name.trim());
        }
        return result;
    }

    static String first(Map<String, List<String>> query, String key) {
        List<String> values = query.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /**
     * A time parameter as the app sends it (2026-12-15T00:00:00-03:00, a "+" decoded as a space,
     * or a bare date); null when absent.
     */
    static Instant instant(String value, String name) {
        if (BackendState.isBlank(value)) return null;
        String text = value.trim().replace(' ', '+');
        if (text.endsWith("UTC") || text.endsWith("GMT")) text = text.substring(0, text.length() - 3) + "Z";
        try {
            if (text.length() == 10) return LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant();
            TemporalAccessor parsed = PARAM_TIME.parseBest(text, OffsetDateTime::from, LocalDateTime::from);
            return parsed instanceof OffsetDateTime ? ((OffsetDateTime) parsed).toInstant()
                    : ((LocalDateTime) parsed).toInstant(ZoneOffset.UTC);
        } catch (DateTimeParseException e) {
            try {
                // the app's own form for zone ids (StringFormatUtils.getStandarISO6081Date): a zone name such as CLST
                return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", java.util.Locale.ENGLISH).parse(text).toInstant();
            } catch (java.text.ParseException notAZoneName) {
                throw new BackendState.Failure(422, "invalid_" + name.replaceAll("[^a-z_]+", "_"),
                        name + " must be a time such as 2026-12-15T00:00:00-03:00");
            }
        }
    }

    static String localTime(String isoInstant, ZoneId zone) {
        return OFFSET_TIME.format(Instant.parse(isoInstant).atZone(zone));
    }

    static ZoneId zoneOf(Map<String, Object> user) {
        try {
            return ZoneId.of((String) user.get("timezone"));
        } catch (RuntimeException e) {
            return ZoneOffset.UTC;
        }
    }

    /** 403 for a user whose modules lack every one of those the endpoint belongs to. */
    void requireModule(Map<String, Object> user, String... modules) {
        List<Object> own = list(user.get("modules"));
        for (String module : modules) {
            if (own.contains(module)) return;
        }
        throw new BackendState.Failure(403, "module_disabled", "The module " + modules[0] + " is not enabled for this user");
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    // endregion
}
