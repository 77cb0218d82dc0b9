package server;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend (see BackendServer): the execution engine's answering: activity trees, their screens and questions. Seed: executions.json.
 * Its Store Beat activities (compact: screens, nested repetition screens, questions with their alternatives) are listed by
 * GET /api/v1/mobile/activities (ModuleState) as the full trees the app saves. A drawing question's background
 * (its draw_filename: the bucket, then the key) lies in the S3 stand-in's bucket folder, as the builder uploads it.
 */
final class ExecutionArea extends Area {

    ExecutionArea(BackendState state) {
        super(state, "executions");
        for (Object a : list(seed.get("activities"))) state.modules.addedActivityTrees.add(activityTree((Map<?, ?>) a));
        for (Object a : list(seed.get("activities"))) drawBackgrounds(list(((Map<?, ?>) a).get("screens")));
    }

    /** Each drawing question's background in its bucket folder (a plain placeholder), unless it is there already. */
    private static void drawBackgrounds(List<Object> screens) {
        File root = new File(System.getProperty("s3.root", new File(System.getProperty("java.io.tmpdir"), "s3-standin").getPath()));
        for (Object s : screens) {
            for (Object q : list(((Map<?, ?>) s).get("questions"))) {
                Object properties = ((Map<?, ?>) q).get("properties");
                Object name = properties instanceof Map ? ((Map<?, ?>) properties).get("draw_filename") : null;
                File file = name == null ? null : new File(root, (String) name);
                if (file == null || file.exists()) continue;
                BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D canvas = image.createGraphics();
                canvas.setColor(new java.awt.Color(0xE0E0E0));
                canvas.fillRect(0, 0, 320, 240);
                canvas.dispose();
                try {
                    file.getParentFile().mkdirs();
                    javax.imageio.ImageIO.write(image, "png", file);
                } catch (IOException e) {
                    throw new IllegalStateException("draw background " + file + ": " + e.getMessage(), e);
                }
            }
            drawBackgrounds(list(((Map<?, ?>) s).get("screens")));
        }
    }

    @Override
    Object handle(Call call) throws IOException {
        return null;
    }

    /** The tree the app saves: the activity with its schedule and store_uuids, its screens and their questions. */
    private Map<String, Object> activityTree(Map<?, ?> activity) {
        String creator = (String) activity.get("created_by");
        String createdAt = (String) activity.get("created_at");
        Map<String, Object> tree = new LinkedHashMap<>();
        tree.put("uuid", activity.get("uuid"));
        tree.put("name", activity.get("name"));
        tree.put("activity_type", activity.get("activity_type"));
        tree.put("instructions", activity.get("instructions"));
        tree.put("schedule", activity.get("schedule"));
        tree.put("company_uuid", state.company().get("uuid"));
        tree.put("creator_uuid", creator);
        tree.put("store_uuids", activity.get("stores"));
        tree.put("store_required", true);
        tree.put("execute_on_custom_stores", false);
        tree.put("always_available", false);
        tree.put("endless_period", false);
        tree.put("linear_execution", false);
        tree.put("respond_after_deadline", false);
        tree.put("can_show_summary", true);
        tree.put("started_at", "");
        tree.put("ended_at", "");
        tree.put("reference_file", "");
        tree.put("screens", screens(list(activity.get("screens")), creator, createdAt));
        return tree;
    }

    private List<Object> screens(List<Object> compact, String creator, String createdAt) {
        List<Object> screens = new ArrayList<>();
        int order = 0;
        for (Object s : compact) {
            Map<?, ?> screen = (Map<?, ?>) s;
            List<Object> questions = new ArrayList<>();
            for (Object q : list(screen.get("questions"))) questions.add(question((Map<?, ?>) q, screen, creator, createdAt));
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("uuid", screen.get("uuid"));
            page.put("execution_uuid", "");
            page.put("node_id", screen.get("uuid"));
            page.put("creator_uuid", creator);
            page.put("timestamp", createdAt);
            page.put("order", ++order);
            page.put("type", screen.containsKey("type") ? screen.get("type") : "Page");
            page.put("title", screen.get("title"));
            page.put("additional_info", "");
            page.put("minimum", screen.containsKey("minimum") ? screen.get("minimum") : 0);
            page.put("maximum", screen.containsKey("maximum") ? screen.get("maximum") : 0);
            page.put("initial_question", questions.isEmpty() ? "" : ((Map<?, ?>) questions.get(0)).get("uuid"));
            page.put("final_question", questions.isEmpty() ? "" : ((Map<?, ?>) questions.get(questions.size() - 1)).get("uuid"));
            page.put("questions", questions);
            page.put("screens", screens(list(screen.get("screens")), creator, createdAt));
            screens.add(page);
        }
        return screens;
    }

    private static Map<String, Object> question(Map<?, ?> question, Map<?, ?> screen, String creator, String createdAt) {
        Map<String, Object> tree = new LinkedHashMap<>();
        tree.put("uuid", question.get("uuid"));
        tree.put("execution_uuid", "");
        tree.put("screen_uuid", screen.get("uuid"));
        tree.put("label", question.get("label"));
        tree.put("type", question.get("type"));
        tree.put("required", Boolean.TRUE.equals(question.get("required")));
        tree.put("logic_type", "Independent");
        tree.put("one_answer", !Boolean.FALSE.equals(question.get("one_answer")));
        tree.put("allow_comments", Boolean.TRUE.equals(question.get("allow_comments")));
        tree.put("allow_picture", Boolean.TRUE.equals(question.get("allow_picture")));
        tree.put("properties", question.containsKey("properties") ? question.get("properties") : new LinkedHashMap<>());
        List<Object> alternatives = new ArrayList<>();
        int order = 0;
        for (Object a : list(question.get("alternatives"))) {
            Map<?, ?> alternative = (Map<?, ?>) a;
            Map<String, Object> choice = new LinkedHashMap<>();
            choice.put("uuid", alternative.get("uuid"));
            choice.put("label", alternative.get("label"));
            choice.put("order", ++order);
            choice.put("value", alternative.containsKey("value") ? alternative.get("value") : alternative.get("label"));
            choice.put("go_to_uuid", alternative.containsKey("go_to_uuid") ? alternative.get("go_to_uuid") : "");
            choice.put("go_to_type", alternative.containsKey("go_to_type") ? alternative.get("go_to_type") : "");
            choice.put("execution_uuid", "");
            choice.put("is_total", false);
            choice.put("selected", false);
            choice.put("creator_uuid", creator);
            alternatives.add(choice);
        }
        tree.put("alternatives", alternatives);
        for (String blank : new String[]{"reference", "picture", "comment", "answer", "instructions",
                "fork_question_from", "min_boundary", "max_boundary", "repetition_id"}) {
            tree.put(blank, question.containsKey(blank) ? question.get(blank) : blank.endsWith("_boundary") ? "0" : "");
        }
        tree.put("created_at", createdAt);
        tree.put("creator_uuid", creator);
        return tree;
    }

    private static List<Object> list(Object value) {
        return value instanceof List ? new ArrayList<>((List<?>) value) : new ArrayList<>();
    }
}
