package server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Part of the stand-in for the app's backend (see BackendServer): the ticket workflow incidents: created from tags and templates, and their tasks solved with checklists. Seed: incidents.json. */
final class IncidentArea extends Area {

    IncidentArea(BackendState state) {
        super(state, "incidents");
    }

    @Override
    Object handle(Call call) throws IOException {
        if (call.is("GET", "/api/v3/cluster_definition")) {
            call.user();
            List<Object> data = new ArrayList<>();
            for (Object l : list(seed.get("tag_levels"))) {
                Map<?, ?> level = (Map<?, ?>) l;
                data.add(Json.obj("id", level.get("id"), "type", "cluster_definitions",
                        "attributes", Json.obj("name", level.get("name"), "cluster_type", level.get("cluster_type"))));
            }
            return Json.obj("data", data);
        }
        if (call.is("GET", "/api/v3/ticket_workflow/navigations")) {
            call.user();
            return Json.obj("data", tagsUnder(call));
        }
        if (call.is("GET", "/api/v3/ticket_workflow/templates")) {
            return Json.obj("data", templates(call.user(), call.query.get("filter[clevel]")));
        }
        return null;
    }

    /** The tags whose ancestors are the filters[lN_uuid] given (none: the first level), each with its children counted. */
    private List<Object> tagsUnder(Call call) {
        List<Object> parents = new ArrayList<>();
        for (int n = 1; call.query.containsKey("filters[l" + n + "_uuid]"); n++) parents.add(call.query.get("filters[l" + n + "_uuid]"));
        List<Object> data = new ArrayList<>();
        for (Object t : list(seed.get("tags"))) {
            Map<?, ?> tag = (Map<?, ?>) t;
            if (!list(tag.get("parents")).equals(parents)) continue;
            int children = 0;
            for (Object c : list(seed.get("tags"))) {
                List<Object> up = list(((Map<?, ?>) c).get("parents"));
                if (!up.isEmpty() && up.get(up.size() - 1).equals(tag.get("id"))) children++;
            }
            data.add(Json.obj("id", tag.get("id"), "type", "ticket_workflow_navigation",
                    "attributes", Json.obj("name", tag.get("name"), "children_count", children)));
        }
        return data;
    }

    /** The templates of the last tag chosen that the user may use. */
    @SuppressWarnings("unchecked")
    private List<Object> templates(Map<String, Object> user, String tagId) {
        List<Object> data = new ArrayList<>();
        for (Object t : list(seed.get("templates"))) {
            Map<String, Object> template = new LinkedHashMap<>((Map<String, Object>) t);
            if (!template.get("tag").equals(tagId) || !list(template.get("users")).contains(user.get("uuid"))) continue;
            Object id = template.remove("id");
            template.remove("tag");
            template.remove("users");
            data.add(Json.obj("id", id, "type", "templates", "attributes", template));
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }
}
