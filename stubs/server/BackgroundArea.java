package server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Part of the stand-in for the app's backend (see BackendServer): background jobs: devices, telemetry and pushes. Seed: background.json. */
final class BackgroundArea extends Area {
    /** The telemetry entries received, each with the user who sent it. */
    private final List<Map<String, Object>> telemetry = new ArrayList<>();
    /** The devices registered for pushes, by device id. */
    private final Map<String, Map<String, Object>> devices = new java.util.LinkedHashMap<>();

    BackgroundArea(BackendState state) {
        super(state, "background");
        // its activity trees (one with a drawing to draw on), listed with the others by GET /api/v1/mobile/activities
        if (seed.get("activities") instanceof List) {
            for (Object tree : (List<?>) seed.get("activities")) {
                @SuppressWarnings("unchecked") Map<String, Object> activity = (Map<String, Object>) tree;
                activity.put("company_uuid", state.company().get("uuid"));
                state.modules.addedActivityTrees.add(activity);
            }
        }
    }

    @Override
    Object handle(Call call) throws IOException {
        if (call.is("POST", "/telemetry")) return telemetry(call);
        if (call.is("POST", "/api/v1/mobile/devices")) return device(call);
        if (call.is("GET", "/api/v1/mobile/devices")) return devices(call);
        return null;
    }

    /**
     * POST /api/v1/mobile/devices?registration_token&device_type&device_id&is_developer, no body (FCMServerRequestWorker):
     * keeps the device's push token for its user, with the time of this registration; the app marks the token sent on a status of 200 in the answer.
     */
    private synchronized Map<String, Object> device(Call call) {
        Map<String, Object> user = call.user();
        String token = call.query.get("registration_token");
        String deviceId = call.query.get("device_id");
        if (BackendState.isBlank(token) || BackendState.isBlank(deviceId) || !"android".equals(call.query.get("device_type"))) {
            throw new BackendState.Failure(422, "invalid_device", "A device has a registration_token, a device_id and device_type android");
        }
        devices.put(deviceId, Json.obj("user", user.get("uuid"), "registration_token", token, "device_id", deviceId,
                "is_developer", "true".equals(call.query.get("is_developer")), "updated_at", java.time.Instant.now().toString()));
        BackendState.log("devices: %s registered %s", user.get("username"), deviceId);
        return Json.obj("status", 200, "device_id", deviceId);
    }

    /** GET /api/v1/mobile/devices: the devices registered for the caller, {"data": [...]}. */
    private synchronized Map<String, Object> devices(Call call) {
        Object uuid = call.user().get("uuid");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> device : devices.values()) if (uuid.equals(device.get("user"))) mine.add(device);
        return Json.obj("data", mine);
    }

    /**
     * POST /telemetry {"version": "v1", "data": [{location, message, raw_data, timestamp}, ...]}
     * (FrogLogSendService): keeps each entry; the app deletes its log file on this answer.
     */
    private synchronized Map<String, Object> telemetry(Call call) throws IOException {
        Map<String, Object> user = call.user();
        Map<String, Object> body = call.body();
        if (!"v1".equals(body.get("version")) || !(body.get("data") instanceof List)) {
            throw new BackendState.Failure(422, "invalid_telemetry", "A telemetry report is {\"version\": \"v1\", \"data\": [...]}");
        }
        for (Object entry : (List<?>) body.get("data")) {
            if (!(entry instanceof Map) || ((Map<?, ?>) entry).get("message") == null) {
                throw new BackendState.Failure(422, "invalid_telemetry_entry", "Each telemetry entry has a message");
            }
            telemetry.add(Json.obj("user", user.get("uuid"), "entry", entry));
        }
        BackendState.log("telemetry: %d entries from %s (%d kept)", ((List<?>) body.get("data")).size(), user.get("username"), telemetry.size());
        return Json.obj("status", 200, "received", ((List<?>) body.get("data")).size());
    }
}
