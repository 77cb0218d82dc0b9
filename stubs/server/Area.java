package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend (see BackendServer): one area of the app (stores,
 * executions, tickets …) with its routes, and its seed data in its own file, stubs/server/NAME.json.
 */
abstract class Area {
    final BackendState state;
    /** This area's seed file, read at start (an empty object when there is none). */
    final Map<String, Object> seed;

    Area(BackendState state, String seedName) {
        this.state = state;
        this.seed = readSeed(seedName);
    }

    /** This area's answer to the call, or null when the call is not one of its routes. */
    abstract Object handle(Call call) throws IOException;

    private static Map<String, Object> readSeed(String name) {
        Path path = Paths.get(System.getProperty("backend.seed.dir", "stubs/server"), name + ".json");
        try {
            if (Files.exists(path)) return Json.parseObject(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
            try (java.io.InputStream in = Area.class.getResourceAsStream(name + ".json")) {
                if (in != null) return Json.parseObject(new String(BackendServer.readAll(in), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed file " + path + ": " + e.getMessage(), e);
        }
        return new LinkedHashMap<>();
    }
}
