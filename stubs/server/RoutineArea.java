package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Part of the stand-in for the app's backend (see BackendServer): routines, their shells, questions and answers. Seed: routines.json. */
final class RoutineArea extends Area {
    private static final String A = "/api/v1/mobile/routines";
    /** The answers POSTed, by shell (execution) uuid, each kept by question uuid (the last one wins). */
    private final Map<String, Map<String, Map<String, Object>>> answers = new LinkedHashMap<>();

    RoutineArea(BackendState state) {
        super(state, "routines");
    }

    @Override
    Object handle(Call call) throws IOException {
        if (!call.path.equals(A) && !call.path.startsWith(A + "/")) return null;
        Map<String, Object> user = call.user();
        CpgSalesArea.requireModule(user, "routines");
        List<Object> routines = CpgSalesArea.list(seed.get("routines"));
        if (call.is("GET", A)) return CpgSalesArea.trees(user, routines, call.query, "activities", false);
        if (call.is("GET", A + "/shell_uuids")) return shells(user, call);
        String[] parts = call.path.substring(A.length() + 1).split("/");
        if (parts.length == 1 && call.method.equals("GET")) return CpgSalesArea.byUuid(routines, parts[0]);
        if (parts.length == 4 && parts[1].equals("executions")) {
            CpgSalesArea.byUuid(routines, parts[0]);
            synchronized (answers) {
                Map<String, Map<String, Object>> kept = answers.computeIfAbsent(parts[2], k -> new LinkedHashMap<>());
                if (parts[3].equals("answers") && call.method.equals("POST")) {
                    List<Object> posted = CpgSalesArea.list(call.body().get("answers"));
                    if (posted.isEmpty()) throw new BackendState.Failure(400, "bad_request", "answers is required");
                    for (Object a : posted) {
                        Map<String, Object> answer = CpgSalesArea.map(a);
                        String question = String.valueOf(answer.get("question_uuid"));
                        kept.put(question, status(kept.get(question), answer));
                    }
                    return Json.obj("status", "ok", "answers", kept.size());
                }
                if (parts[3].equals("activities") && call.method.equals("GET")) return new ArrayList<>(kept.values());
            }
        }
        return null;
    }

    /**
     * A question's status after an answer (its change_type: start, stop/resolved, unresolved,
     * postpone), in the shape GET .../activities gives: states, comments and pictures, and those
     * of a dismissal apart.
     */
    private static Map<String, Object> status(Map<String, Object> before, Map<String, Object> answer) {
        Map<String, Object> status = before != null ? before : Json.obj("question_uuid", answer.get("question_uuid"),
                "comments", null, "pictures", new ArrayList<>(), "postponed_comments", null, "postponed_pictures", new ArrayList<>());
        String change = String.valueOf(answer.get("change_type"));
        boolean postponed = change.equals("postpone");
        status.put("date_modified", answer.get("date_modified"));
        status.put("states", Json.obj("in_progress", change.equals("start"),
                "resolved", change.equals("stop") || change.equals("resolved"), "unresolved", change.equals("unresolved"),
                "postponed", postponed));
        Object photos = answer.get("photos") != null ? answer.get("photos") : new ArrayList<>();
        status.put(postponed ? "postponed_comments" : "comments", answer.get("comment"));
        status.put(postponed ? "postponed_pictures" : "pictures", photos);
        return status;
    }

    /** GET shell_uuids?routine_uuids[i]&store_uuid&date: one shell (execution) for each routine asked for, in that store on that day. */
    private List<Object> shells(Map<String, Object> user, Call call) {
        String storeUuid = call.query.get("store_uuid");
        if (!BackendState.isBlank(storeUuid) && !CpgSalesArea.list(user.get("stores")).contains(storeUuid)) {
            throw new BackendState.Failure(403, "store_not_assigned", "The store " + storeUuid + " is not assigned to this user");
        }
        String date = call.query.get("date");
        if (BackendState.isBlank(date)) throw new BackendState.Failure(400, "bad_request", "date is required");
        List<Object> result = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : call.queryLists.entrySet()) {
            if (!e.getKey().startsWith("routine_uuids[")) continue;
            for (String routine : e.getValue()) {
                CpgSalesArea.byUuid(CpgSalesArea.list(seed.get("routines")), routine);
                String shell = UUID.nameUUIDFromBytes((routine + "|" + storeUuid + "|" + date.substring(0, 10) + "|" + user.get("uuid"))
                        .getBytes(StandardCharsets.UTF_8)).toString();
                result.add(Json.obj("routine_uuid", routine, "shell_uuid", shell, "store_uuid", storeUuid,
                        "occurrence_start", date));
            }
        }
        return result;
    }
}
