// Stand-in: computes the video services' answers from the request and the small title list in
// standin/video/videos.json.
package standin.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Answers by path: the player's start-up configuration, the playback resources of a title, and
 * licences. A title or device the data file does not know gives 404.
 */
public final class VideoAnswers {
    static final class Answer {
        final int status;
        final String type;
        final byte[] body;

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Answer json(int status, JsonNode body) {
            return new Answer(status, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final Answer NOT_FOUND = new Answer(404, "text/plain", new byte[0]);

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonNode data;

    public VideoAnswers() {
        try (InputStream in = VideoAnswers.class.getResourceAsStream("videos.json")) {
            data = mapper.readTree(in);
        } catch (IOException e) {
            throw new IllegalStateException("videos.json unreadable", e);
        }
    }

    public Answer answer(String method, String host, String path, String query, byte[] body) {
        Map<String, String> params = params(query);
        switch (path) {
            case "/cdp/usage/v3/GetAppStartupConfig":
                return startupConfig(params);
            default:
                return NOT_FOUND;
        }
    }

    /** The configuration for the device type the request names, with the customer's expiry. */
    private Answer startupConfig(Map<String, String> params) {
        JsonNode device = data.path("startupConfig").path("deviceConfig").get(String.valueOf(params.get("deviceTypeID")));
        if (device == null || params.get("deviceID") == null) {
            return NOT_FOUND;
        }
        ObjectNode answer = mapper.createObjectNode();
        answer.set("customerConfig", data.path("startupConfig").path("customerConfig"));
        ArrayNode additional = mapper.createArrayNode();
        for (Iterator<Map.Entry<String, JsonNode>> it = device.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> entry = it.next();
            additional.addObject().put("key", entry.getKey()).put("value", entry.getValue().asText());
        }
        answer.putObject("deviceConfig").putObject("additionalConfig").set("values", additional);
        answer.putArray("testGroups");
        return Answer.json(200, answer);
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
