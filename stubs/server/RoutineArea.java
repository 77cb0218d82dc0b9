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
                    for (Object a : CpgSalesArea.list(call.body().get("answers"))) {
                        Map<String, Object> answer = CpgSalesArea.map(a);
                        kept.put(String.valueOf(answer.get("question_uuid")), answer);
                    }
                    return Json.obj("status", "ok", "answers", kept.size());
                }
                if (parts[3].equals("activities") && call.method.equals("GET")) return new ArrayList<>(kept.values());
            }
        }
        return null;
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
