package server;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/** Part of the stand-in for the app's backend (see BackendServer): the execution upload and sync: data integrity, synchronize, tree bodies, dashboards. Seed: sync.json. */
final class SyncArea extends Area {
    private static final String API = "/api/v1/mobile";

    SyncArea(BackendState state) {
        super(state, "sync");
    }

    @Override
    Object handle(Call call) throws IOException {
        String[] parts = call.path.split("/");
        if (call.method.equals("GET") && call.path.startsWith(API + "/executions/") && parts.length == 7
                && parts[6].equals("data_integrity")) {
            return dataIntegrity(call, parts[5]);
        }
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
