package server;

import java.io.IOException;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Part of the stand-in for the app's backend (see BackendServer): the ticket manager: tickets, their details, solving, reopening, creating and store assignations. Seed: tickets.json. */
final class TicketArea extends Area {

    private static final String DETAILS = "/api/v1/mobile/ticket_manager/tickets/";
    private static final String REOPEN = "/api/v1/ticket_manager/tickets/";
    private static final String ASSIGNATIONS = "/api/v1/mobile/store_assignations";
    /** The details' times as the app's parser reads them (yyyy-MM-dd'T'HH:mm:sszz takes -0300, not -03:00). */
    private static final DateTimeFormatter RFC822_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private final ModuleState modules;
    /** Store assignations: process uuid to its assignations (uuid, store_uuid), kept in order. */
    private final Map<String, List<Map<String, Object>>> processes = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    TicketArea(BackendState state) {
        super(state, "tickets");
        this.modules = state.modules;
        synchronized (modules) {
            for (Object t : list(seed.get("tickets"))) modules.ticketList().add(new LinkedHashMap<>((Map<String, Object>) t));
            Map<String, Object> details = seed.get("ticket_details") instanceof Map
                    ? (Map<String, Object>) seed.get("ticket_details") : new LinkedHashMap<>();
            for (Map<String, Object> ticket : modules.ticketList()) {
                Object more = details.get(ticket.get("uuid"));
                if (more instanceof Map) ((Map<String, Object>) more).forEach(ticket::putIfAbsent);
            }
        }
    }

    @Override
    Object handle(Call call) throws IOException {
        if (call.is("GET", "/api/v1/ticket_manager/expiration")) {
            requireModule(call.user());
            return Json.obj("expiration", seed.get("expiration"));
        }
        if (call.is("POST", "/api/v1/mobile/ticket_manager/tickets")) return create(call.user(), call.body());
        if (call.is("GET", "/api/v2/stores")) return stores(call.user(), call.query);
        if (call.is("POST", ASSIGNATIONS)) return assign(call.user(), call.body());
        if (call.is("GET", ASSIGNATIONS)) return assignations(call.user(), call.query);
        if (call.path.startsWith(ASSIGNATIONS + "/") && call.method.equals("DELETE")) {
            return unassign(call.user(), call.path.substring(ASSIGNATIONS.length() + 1), call.queryLists.get("data_load_uuids[]"));
        }
        if (call.path.startsWith(DETAILS) && call.method.equals("GET")) {
            return ticketDetails(call.user(), call.path.substring(DETAILS.length()));
        }
        if (call.path.startsWith(DETAILS) && call.method.equals("PUT")) {
            return solve(call.user(), call.path.substring(DETAILS.length()), call.body());
        }
        if (call.path.startsWith(REOPEN) && call.path.endsWith("/reopen") && call.method.equals("POST")) {
            String uuid = call.path.substring(REOPEN.length(), call.path.length() - "/reopen".length());
            return reopen(call.user(), uuid, call.body());
        }
        return null;
    }

    /** GET /api/v1/mobile/ticket_manager/tickets/{ticket_id}: one ticket of the user's stores, {"data": details}. */
    private Map<String, Object> ticketDetails(Map<String, Object> user, String ticketId) {
        synchronized (modules) {
            for (Map<String, Object> ticket : modules.ticketList()) {
                if (String.valueOf(ticket.get("ticket_id")).equals(ticketId)) {
                    return Json.obj("data", details(own(user, ticket)));
                }
            }
            return null; // not a ticket manager ticket: a workflow incident or task (WorkflowArea)
        }
    }

    /**
     * PUT /api/v1/mobile/ticket_manager/tickets/{uuid}: the answer {ticket: {uuid, state,
     * comments, pictures}}; state in_progress, resolved or unresolved of an open or in-progress
     * ticket, with a comment. Answers the ticket's details at the top level.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> solve(Map<String, Object> user, String uuid, Map<String, Object> body) {
        requireModule(user);
        Object answer = body.get("ticket");
        if (!(answer instanceof Map)) throw new BackendState.Failure(422, "missing_ticket", "ticket is required");
        Map<String, Object> given = (Map<String, Object>) answer;
        String newState = text(given.get("state"));
        if (!List.of("in_progress", "resolved", "unresolved").contains(newState)) {
            throw new BackendState.Failure(422, "invalid_state", "state must be in_progress, resolved or unresolved");
        }
        if (BackendState.isBlank(text(given.get("comments")))) {
            throw new BackendState.Failure(422, "missing_comments", "comments are required");
        }
        synchronized (modules) {
            Map<String, Object> ticket = own(user, byUuid(uuid));
            if (!List.of("open", "in_progress").contains(ticket.get("state"))) {
                throw new BackendState.Failure(422, "ticket_" + ticket.get("state"), "The ticket is " + ticket.get("state"));
            }
            ticket.put("state", newState);
            ticket.put("comments", given.get("comments"));
            ticket.put("pictures", given.get("pictures") instanceof List ? given.get("pictures") : new ArrayList<>());
            ticket.put("resolved_by", user.get("uuid"));
            ticket.put("finished_at", newState.equals("in_progress") ? null : Instant.ofEpochSecond(BackendState.now()).toString());
            BackendState.log("Ticket %s %s by %s", ticket.get("code"), newState, user.get("username"));
            return details(ticket);
        }
    }

    /**
     * POST /api/v1/ticket_manager/tickets/{uuid}/reopen: {due_date_time, due_date_period,
     * comments, pictures} for a resolved or unresolved ticket; it is open again, due that long
     * from now.
     */
    private Map<String, Object> reopen(Map<String, Object> user, String uuid, Map<String, Object> body) {
        requireModule(user);
        synchronized (modules) {
            Map<String, Object> ticket = own(user, byUuid(uuid));
            if (!List.of("resolved", "unresolved").contains(ticket.get("state"))) {
                throw new BackendState.Failure(422, "ticket_" + ticket.get("state"), "Only a solved ticket can be reopened");
            }
            long seconds = dueSeconds(body.get("due_date_time"), text(body.get("due_date_period")));
            Instant now = Instant.ofEpochSecond(BackendState.now());
            ticket.put("state", "open");
            ticket.put("finished_at", null);
            ticket.put("due_date", now.plusSeconds(seconds).toString());
            ticket.put("reopen_data", Json.obj("date", now.toString(), "user", user.get("uuid"),
                    "comments", text(body.get("comments")),
                    "pictures", body.get("pictures") instanceof List ? body.get("pictures") : new ArrayList<>()));
            BackendState.log("Ticket %s reopened by %s", ticket.get("code"), user.get("username"));
            return details(ticket);
        }
    }

    /**
     * POST /api/v1/mobile/ticket_manager/tickets: {ticket: {title, description, area_uuid,
     * due_date, store_uuids | bulk_uuid, image_required, pictures, metadata.links}}; one open
     * ticket a store, with the next ticket ids. 400 with {"message": [...]} for a missing field.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> create(Map<String, Object> user, Map<String, Object> body) {
        requireModule(user);
        Map<String, Object> given = body.get("ticket") instanceof Map ? (Map<String, Object>) body.get("ticket") : new LinkedHashMap<>();
        for (String field : new String[]{"title", "description", "area_uuid", "due_date"}) {
            if (BackendState.isBlank(text(given.get(field)))) {
                throw new BackendState.Failure(400, "missing_" + field, field + " is required");
            }
        }
        Instant due = ModuleState.instant(text(given.get("due_date")), "due_date");
        synchronized (modules) {
            if (!modules.accountableAreaMap().containsKey(given.get("area_uuid"))) {
                throw new BackendState.Failure(400, "invalid_area_uuid", "No accountable area " + given.get("area_uuid"));
            }
            List<Object> storeUuids = new ArrayList<>(list(given.get("store_uuids")));
            if (storeUuids.isEmpty() && given.get("bulk_uuid") != null) {
                for (Map<String, Object> a : process(text(given.get("bulk_uuid")))) storeUuids.add(a.get("store_uuid"));
            }
            if (storeUuids.isEmpty()) throw new BackendState.Failure(400, "missing_stores", "store_uuids or bulk_uuid is required");
            for (Object store : storeUuids) {
                if (!list(user.get("stores")).contains(store)) {
                    throw new BackendState.Failure(400, "store_not_assigned", "The store " + store + " is not assigned to this user");
                }
            }
            List<Object> links = new ArrayList<>();
            Object metadata = given.get("metadata");
            if (metadata instanceof Map) {
                for (Object l : list(((Map<?, ?>) metadata).get("links"))) links.add(((Map<?, ?>) l).get("url"));
            }
            int nextId = 0;
            for (Map<String, Object> t : modules.ticketList()) nextId = Math.max(nextId, ((Number) t.get("ticket_id")).intValue());
            List<Object> created = new ArrayList<>();
            for (Object store : storeUuids) {
                nextId++;
                Map<String, Object> ticket = new LinkedHashMap<>();
                ticket.put("uuid", java.util.UUID.randomUUID().toString());
                ticket.put("ticket_id", nextId);
                ticket.put("code", "TCK-" + nextId);
                ticket.put("name", given.get("title"));
                ticket.put("description", given.get("description"));
                ticket.put("store", store);
                ticket.put("area", given.get("area_uuid"));
                ticket.put("state", "open");
                ticket.put("created_by", user.get("uuid"));
                ticket.put("created_at", Instant.ofEpochSecond(BackendState.now()).toString());
                ticket.put("due_date", due.toString());
                ticket.put("finished_at", null);
                ticket.put("resolved_by", null);
                ticket.put("answer", null);
                ticket.put("image_required", Boolean.TRUE.equals(given.get("image_required")));
                ticket.put("links", links);
                ticket.put("reference_images", list(given.get("pictures")));
                modules.ticketList().add(ticket);
                created.add(details(ticket));
                BackendState.log("Ticket %s created by %s", ticket.get("code"), user.get("username"));
            }
            return Json.obj("tickets", created);
        }
    }

    /**
     * GET /api/v2/stores?page&per_page&filters[search]&filters[zone_uuids][]&filters[brand_uuids][]:
     * the user's stores for the ticket store picker, {"stores": [{uuid, name, address_full}], metadata}.
     */
    private Map<String, Object> stores(Map<String, Object> user, Map<String, String> query) {
        String term = query.get("filters[search]");
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (modules) {
            for (Object uuid : list(user.get("stores"))) {
                Map<String, Object> store = modules.storeMap().get(uuid);
                if (store != null && (BackendState.isBlank(term) || BackendState.matches(store, term.trim().toLowerCase(java.util.Locale.ROOT)))) {
                    found.add(Json.obj("uuid", uuid, "name", store.get("name"), "address_full", BackendState.fullAddress(store)));
                }
            }
        }
        return page(found, "stores", query);
    }

    /**
     * POST /api/v1/mobile/store_assignations: {store_assignations: {filters: "<JSON text with stores
     * or zones and brands>", process_uuid?}}: the user's stores those filters pick (all of them
     * for empty lists) are assigned to the process, a new one unless given; {process_uuid}.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> assign(Map<String, Object> user, Map<String, Object> body) {
        Object wrapper = body.get("store_assignations");
        if (!(wrapper instanceof Map)) throw new BackendState.Failure(422, "missing_store_assignations", "store_assignations is required");
        Map<String, Object> given = (Map<String, Object>) wrapper;
        Object filtersValue = given.get("filters");
        Map<String, Object> filters = filtersValue instanceof Map ? (Map<String, Object>) filtersValue
                : filtersValue == null ? new LinkedHashMap<>() : Json.parseObject(String.valueOf(filtersValue));
        List<Object> wanted = list(filters.get("stores"));
        List<Object> zones = list(filters.get("zones"));
        List<Object> brands = list(filters.get("brands"));
        synchronized (modules) {
            String processUuid = BackendState.isBlank(text(given.get("process_uuid"))) ? java.util.UUID.randomUUID().toString()
                    : text(given.get("process_uuid"));
            List<Map<String, Object>> assigned = processes.computeIfAbsent(processUuid, k -> new ArrayList<>());
            for (Object uuid : list(user.get("stores"))) {
                Map<String, Object> store = modules.storeMap().get(uuid);
                boolean picked = wanted.isEmpty() && zones.isEmpty() && brands.isEmpty() || wanted.contains(uuid)
                        || zones.contains(store.get("zone_uuid")) || brands.contains(store.get("brand_uuid"));
                boolean already = false;
                for (Map<String, Object> a : assigned) already |= uuid.equals(a.get("store_uuid"));
                if (picked && !already) assigned.add(Json.obj("uuid", java.util.UUID.randomUUID().toString(), "store_uuid", uuid));
            }
            return Json.obj("process_uuid", processUuid);
        }
    }

    /** GET /api/v1/mobile/store_assignations?process_uuid&page&per_page: {"stores": [{uuid, store_uuid, store_name, store_code}], metadata}. */
    private Map<String, Object> assignations(Map<String, Object> user, Map<String, String> query) {
        requireModule(user);
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (modules) {
            for (Map<String, Object> a : process(query.get("process_uuid"))) {
                Map<String, Object> store = modules.storeMap().get(a.get("store_uuid"));
                found.add(Json.obj("uuid", a.get("uuid"), "store_uuid", a.get("store_uuid"), "store_name", store.get("name"),
                        "store_code", store.get("store_code")));
            }
        }
        return page(found, "stores", query);
    }

    /** DELETE /api/v1/mobile/store_assignations/{process_uuid}?data_load_uuids[]=...: those leave the process; 422 without any. */
    private Map<String, Object> unassign(Map<String, Object> user, String processUuid, List<String> uuids) {
        requireModule(user);
        if (uuids == null || uuids.isEmpty()) throw new BackendState.Failure(422, "missing_data_load_uuids", "data_load_uuids[] is required");
        synchronized (modules) {
            List<Map<String, Object>> assigned = process(processUuid);
            assigned.removeIf(a -> uuids.contains(a.get("uuid")) || uuids.contains(a.get("store_uuid")));
            return Json.obj("process_uuid", processUuid, "total", assigned.size());
        }
    }

    private List<Map<String, Object>> process(String processUuid) {
        List<Map<String, Object>> assigned = processUuid == null ? null : processes.get(processUuid);
        if (assigned == null) throw new BackendState.Failure(404, "not_found", "No store assignation process " + processUuid);
        return assigned;
    }

    private static Map<String, Object> page(List<Map<String, Object>> found, String key, Map<String, String> query) {
        int pageNumber = BackendState.positive(query.get("page"), 1, "page");
        int pageSize = Math.min(BackendState.positive(query.get("per_page"), 25, "per_page"), 100);
        int totalPages = Math.max(1, (found.size() + pageSize - 1) / pageSize);
        int fromIndex = Math.min((pageNumber - 1) * pageSize, found.size());
        return Json.obj(key, new ArrayList<>(found.subList(fromIndex, Math.min(fromIndex + pageSize, found.size()))),
                "metadata", Json.obj("pagination", Json.obj("current_page", pageNumber, "per_page", pageSize,
                        "num_pages", totalPages, "total", found.size())));
    }

    private static long dueSeconds(Object times, String period) {
        long n;
        try {
            n = Long.parseLong(String.valueOf(times));
        } catch (NumberFormatException e) {
            throw new BackendState.Failure(422, "invalid_due_date_time", "due_date_time must be a number");
        }
        if (n <= 0) throw new BackendState.Failure(422, "invalid_due_date_time", "due_date_time must be positive");
        switch (period == null ? "" : period) {
            case "minutes": return n * 60;
            case "hours": return n * 3600;
            case "days": return n * 86400;
            case "weeks": return n * 7 * 86400;
            case "months": return n * 30 * 86400;
            default: throw new BackendState.Failure(422, "invalid_due_date_period", "due_date_period must be minutes, hours, days, weeks or months");
        }
    }

    /** A ticket's details in the shape TicketManagementV3Persistor.saveTicket reads. */
    private Map<String, Object> details(Map<String, Object> ticket) {
        String state = (String) ticket.get("state");
        String uuid = (String) ticket.get("uuid");
        Map<String, Object> store = modules.storeMap().get(ticket.get("store"));
        Map<String, Object> area = modules.accountableAreaMap().get(ticket.get("area"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", uuid);
        d.put("current_uuid", uuid);
        d.put("ticket_id", ticket.get("ticket_id"));
        d.put("code", ticket.get("code"));
        d.put("name", ticket.get("name"));
        d.put("description", ticket.getOrDefault("description", ""));
        d.put("state", state);
        d.put("type", "manual");
        d.put("flow_type", "without_approval");
        d.put("resolvable", true);
        d.put("action", List.of("resolved", "unresolved").contains(state) ? "reopen" : "solve");
        d.put("ticket_assets_path", "company_" + modules.company().get("uuid") + "/files/ticket_" + uuid);
        d.put("created_at", time((String) ticket.get("created_at")));
        d.put("due_date", time((String) ticket.get("due_date")));
        d.put("expiration_date", time((String) ticket.get("due_date")));
        d.put("creator_name", fullName((String) ticket.get("created_by")));
        d.put("reference_images", ticket.getOrDefault("reference_images", new ArrayList<>()));
        d.put("links", ticket.getOrDefault("links", new ArrayList<>()));
        d.put("image_required", Boolean.TRUE.equals(ticket.get("image_required")));
        d.put("mandatory_comment", false);
        d.put("pictures_settings", Json.obj("min", 0, "max", 15));
        d.put("stores", Json.obj("id", ticket.get("store"), "name", store.get("name")));
        d.put("accountable_areas", Json.obj("id", area.get("uuid"), "name", area.get("name")));
        d.put("comments", ticket.get("comments"));
        d.put("pictures", ticket.getOrDefault("pictures", new ArrayList<>()));
        d.put("finished_at", ticket.get("finished_at") == null ? null : time((String) ticket.get("finished_at")));
        d.put("user_ticket_resolver", ticket.get("resolved_by") == null ? "" : fullName((String) ticket.get("resolved_by")));
        Object reopen = ticket.get("reopen_data");
        if (reopen instanceof Map) {
            Map<?, ?> r = (Map<?, ?>) reopen;
            d.put("reopen_data", Json.obj("date", time((String) r.get("date")), "user_name", fullName((String) r.get("user")),
                    "comments", r.get("comments"), "pictures", Json.write(r.get("pictures"))));
        }
        return d;
    }

    private String fullName(String userUuid) {
        Map<String, Object> user = modules.userMap().get(userUuid);
        return user == null ? "" : user.get("name") + " " + user.get("last_name");
    }

    private static String time(String isoInstant) {
        return isoInstant == null ? null : RFC822_TIME.format(Instant.parse(isoInstant).atZone(java.time.ZoneOffset.UTC));
    }

    private Map<String, Object> byUuid(String uuid) {
        for (Map<String, Object> ticket : modules.ticketList()) {
            if (uuid.equals(ticket.get("uuid"))) return ticket;
        }
        throw new BackendState.Failure(404, "not_found", "No ticket " + uuid);
    }

    /** The ticket when it belongs to one of the user's stores (404 otherwise, as for any other ticket). */
    private Map<String, Object> own(Map<String, Object> user, Map<String, Object> ticket) {
        requireModule(user);
        if (!list(user.get("stores")).contains(ticket.get("store"))) {
            throw new BackendState.Failure(404, "not_found", "No ticket " + ticket.get("uuid") + " for this user");
        }
        return ticket;
    }

    private static void requireModule(Map<String, Object> user) {
        if (!list(user.get("modules")).contains("ticket_manager")) {
            throw new BackendState.Failure(403, "module_disabled", "The module ticket_manager is not enabled for this user");
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
