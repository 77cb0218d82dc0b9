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
    /** The details' times as the app's parser reads them (yyyy-MM-dd'T'HH:mm:sszz takes -0300, not -03:00). */
    private static final DateTimeFormatter RFC822_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private final ModuleState modules;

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
            throw new BackendState.Failure(404, "not_found", "No ticket " + ticketId);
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
