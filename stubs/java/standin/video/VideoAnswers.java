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
import java.time.Instant;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Answers by path: the player's start-up configuration, the playback resources of a title (the
 * resources the request names: its manifest URL on the CDN; a licence is always refused), the
 * title's DASH manifest and its segments (Mp4Segments) on the CDN, and the licence servers' paths (always refused). A title or
 * device the data file does not know gives 404; a resources request without a playback token 403.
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

    private final LiveVideos live;

    public VideoAnswers() {
        try (InputStream in = VideoAnswers.class.getResourceAsStream("videos.json")) {
            data = mapper.readTree(in);
        } catch (IOException e) {
            throw new IllegalStateException("videos.json unreadable", e);
        }
        live = new LiveVideos(mapper, data);
    }

    /** The title of videos.json, else the backend's live event of that id, else null. */
    private JsonNode title(String titleId) {
        JsonNode title = data.path("titles").get(titleId);
        return title != null ? title : live.title(titleId);
    }

    public Answer answer(String method, String host, String path, String query, byte[] body) {
        Map<String, String> params = params(query);
        switch (path) {
            case "/cdp/usage/v3/GetAppStartupConfig":
                return startupConfig(params);
            case "/cdp/playback/pos/GetDefaultSettings":
                return heuristicsSettings(body);
            case "/cdp/catalog/GetPlaybackResources":
                params.putAll(params(new String(body, StandardCharsets.UTF_8)));
                return playbackResources(host, params);
            case "/playback/drm-vod/GetWidevineLicense":
            case "/playback/drm/GetWidevineLicense":
            case "/playback/drm-vod/GetPlayReadyLicense":
            case "/playback/drm/GetPlayReadyLicense":
                return licenceRefusal();
            default:
                return path.endsWith("/manifest.mpd") ? manifest(path) : segment(path);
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

    /** The default heuristics settings for the device type the body names, as a base64 JSON blob. */
    private Answer heuristicsSettings(byte[] body) {
        JsonNode request;
        try {
            request = mapper.readTree(body);
        } catch (IOException e) {
            return new Answer(400, "text/plain", new byte[0]);
        }
        JsonNode device = request.path("device");
        String type = device.path("deviceTypeId").asText();
        JsonNode heuristics = data.path("heuristics").get(type);
        if (heuristics == null) {
            return NOT_FOUND;
        }
        ObjectNode answer = mapper.createObjectNode();
        answer.put("settingsId", type + "-default").put("formatVersion", request.path("responseFormatVersion").asText("1.0.0"))
                .put("playbackSettings", heuristics.path("settings").toString().getBytes(StandardCharsets.UTF_8));
        answer.putObject("caching").put("timeToLiveMillis", heuristics.path("timeToLiveMillis").asLong());
        return Answer.json(200, answer);
    }

    /**
     * The resources the request's desiredResources names, for its titleId: PlaybackUrls gives the
     * title's manifest on the CDN, PlaybackSettings the device type's heuristics settings, a licence
     * resource its refusal under errorsByResource.
     */
    private Answer playbackResources(String host, Map<String, String> params) {
        String titleId = params.get("titleId");
        JsonNode title = titleId == null ? null : title(titleId);
        if (title == null) {
            return NOT_FOUND;
        }
        if (params.get("playbackToken") == null || params.get("playbackToken").isEmpty()) {
            return new Answer(403, "text/plain", new byte[0]);
        }
        ObjectNode answer = mapper.createObjectNode();
        ObjectNode rendition = answer.putObject("returnedTitleRendition");
        rendition.put("titleId", titleId).put("contentId", title.path("contentId").asText())
                .put("videoMaterialType", params.getOrDefault("videoMaterialType", "Feature"));
        rendition.putObject("selectedEntitlement").put("entitlementType", title.path("entitlement").asText());
        ObjectNode errors = mapper.createObjectNode();
        for (String resource : String.valueOf(params.get("desiredResources")).split(",")) {
            if (resource.equals("PlaybackUrls")) {
                ObjectNode manifest = mapper.createObjectNode();
                manifest.put("url", "https://" + data.path("cdn").path("host").asText() + "/" + titleId + "/manifest.mpd")
                        .put("cdn", data.path("cdn").path("name").asText())
                        .put("duration", title.path("durationSeconds").asLong() * 1000)
                        .put("streamingTechnology", "DASH").put("drm", "CENC");
                ObjectNode urlSet = mapper.createObjectNode();
                urlSet.put("urlSetId", "1").putObject("failover");
                urlSet.putObject("urls").set("manifest", manifest);
                ObjectNode urls = answer.putObject("playbackUrls");
                urls.put("defaultUrlSetId", "1").putObject("urlSets").set("1", urlSet);
            } else if (resource.equals("PlaybackSettings")) {
                JsonNode heuristics = data.path("heuristics").path(String.valueOf(params.get("deviceTypeID")));
                ObjectNode settings = answer.putObject("playbackSettings");
                settings.put("settingsId", params.get("deviceTypeID") + "-" + titleId)
                        .put("playbackSettings", heuristics.path("settings").toString().getBytes(StandardCharsets.UTF_8));
                settings.putObject("caching").put("timeToLiveMillis", heuristics.path("timeToLiveMillis").asLong());
                settings.putObject("callback").put("url", "https://" + host + "/cdp/playback/pos/GetDefaultSettings")
                        .put("delayMillis", heuristics.path("callbackDelayMillis").asLong());
            } else if (resource.endsWith("License")) {
                // A refusal of the kind the service names for the resource: Widevine2's own denial, else not owned.
                errors.set(resource, refusal(resource.equals("Widevine2License") ? resource + "DeniedException" : "OwnershipException"));
            }
        }
        if (errors.size() > 0) {
            answer.set("errorsByResource", errors);
        }
        return Answer.json(200, answer);
    }

    /** The licence servers refuse every request, whatever it asks for. */
    private Answer licenceRefusal() {
        ObjectNode answer = mapper.createObjectNode();
        answer.putObject("errorsByResource").set("Widevine2License", refusal("PRSWidevine2LicenseDeniedException"));
        return Answer.json(200, answer);
    }

    private ObjectNode refusal(String type) {
        ObjectNode error = mapper.createObjectNode();
        error.put("type", type.startsWith("PRS") ? type : "PRS" + type)
                .put("errorCode", data.path("licence").path("refusal").asText())
                .put("message", data.path("licence").path("message").asText());
        return error;
    }

    /**
     * The title's DASH manifest: one video adaptation set with a representation per bitrate and one
     * audio set, both CENC-protected under the title's key id for Widevine (its pssh here) and PlayReady (its pssh in the
     * init segments only), in segments of segmentSeconds.
     */
    private Answer manifest(String path) {
        String titleId = path.substring(1, path.length() - "/manifest.mpd".length());
        JsonNode title = title(titleId);
        if (title == null) {
            return NOT_FOUND;
        }
        Instant now = Instant.now();
        long duration = title.path("durationSeconds").asLong();
        long segment = title.path("segmentSeconds").asLong();
        String keyId = title.path("keyId").asText();
        String kid = keyId.substring(0, 8) + "-" + keyId.substring(8, 12) + "-" + keyId.substring(12, 16) + "-"
                + keyId.substring(16, 20) + "-" + keyId.substring(20);
        String protection = "<ContentProtection schemeIdUri=\"urn:mpeg:dash:mp4protection:2011\" value=\"cenc\" "
                + "cenc:default_KID=\"" + kid + "\"/>"
                + "<ContentProtection schemeIdUri=\"urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed\">"
                + "<cenc:pssh>" + widevinePssh(keyId) + "</cenc:pssh></ContentProtection>"
                + "<ContentProtection schemeIdUri=\"urn:uuid:9a04f079-9840-4286-ab92-e65be0885f95\" value=\"MSPR 2.0\"/>";
        String template = "<SegmentTemplate timescale=\"1000\" duration=\"" + segment * 1000 + "\" startNumber=\"1\" "
                + "initialization=\"$RepresentationID$/init.mp4\" media=\"$RepresentationID$/$Number$.mp4\"/>";
        if (title.path("live").asBoolean()) {
            // A live event's manifest is dynamic (LiveVideos).
            template = live.segmentTemplate(title, now);
        }
        StringBuilder mpd = new StringBuilder();
        mpd.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" xmlns:cenc=\"urn:mpeg:cenc:2013\" ")
                .append(title.path("live").asBoolean() ? live.mpdAttributes(title, now) : "type=\"static\" "
                        + "profiles=\"urn:mpeg:dash:profile:isoff-live:2011\" mediaPresentationDuration=\"PT"
                        + duration + "S\" minBufferTime=\"PT" + segment + "S\"").append(">")
                .append("<Period id=\"0\" start=\"PT0S\">")
                .append("<AdaptationSet id=\"1\" contentType=\"video\" mimeType=\"video/mp4\" segmentAlignment=\"true\">")
                .append(protection).append(template);
        int index = 0;
        for (JsonNode bitrate : title.path("bitrates")) {
            int height = Mp4Segments.videoHeight(index++);
            mpd.append("<Representation id=\"video_").append(bitrate.asLong()).append("\" codecs=\"avc1.4d401f\" bandwidth=\"")
                    .append(bitrate.asLong()).append("\" width=\"").append(height * 16 / 9).append("\" height=\"")
                    .append(height).append("\"/>");
        }
        mpd.append("</AdaptationSet>")
                .append("<AdaptationSet id=\"2\" contentType=\"audio\" mimeType=\"audio/mp4\" lang=\"en\" segmentAlignment=\"true\">")
                .append(protection).append(template)
                .append("<Representation id=\"audio_128000\" codecs=\"mp4a.40.2\" bandwidth=\"128000\" audioSamplingRate=\"48000\">")
                .append("<AudioChannelConfiguration schemeIdUri=\"urn:mpeg:dash:23003:3:audio_channel_configuration:2011\" value=\"2\"/>")
                .append("</Representation>")
                .append("</AdaptationSet></Period></MPD>\n");
        return new Answer(200, "application/dash+xml", mpd.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A title's segment on the CDN (Mp4Segments builds it); 404 for one the title does not have. */
    private Answer segment(String path) {
        byte[] segment = Mp4Segments.segment(data.path("titles"), path);
        return segment == null ? NOT_FOUND : new Answer(200, path.endsWith("/init.mp4") ? "video/mp4" : "video/iso.segment", segment);
    }

    /** A version-0 'pssh' box for the Widevine system naming the key id, base64-encoded. */
    private static String widevinePssh(String keyIdHex) {
        return java.util.Base64.getEncoder().encodeToString(Mp4Segments.widevinePssh(Mp4Segments.hex(keyIdHex)));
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
