// Stand-in: the video services' side of the live events the backend stand-in's catalog holds
// (standin/backend/catalog.json "live"), streamed as videos.json's "liveStream" says.
package standin.video;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

/**
 * A live event is a title whose stream began at the start of the previous UTC day and goes on:
 * its manifest is dynamic, listing the segments of the last windowSeconds up to now (a
 * SegmentTimeline numbered from the stream's start), and is to be fetched again every segment.
 */
final class LiveVideos {
    private final JsonNode events;
    private final JsonNode stream;

    LiveVideos(ObjectMapper mapper, JsonNode data) {
        this.stream = data.path("liveStream");
        try (InputStream in = LiveVideos.class.getResourceAsStream("/standin/backend/catalog.json")) {
            events = mapper.readTree(in).path("live");
        } catch (IOException e) {
            throw new IllegalStateException("the backend's catalog.json unreadable", e);
        }
    }

    /**
     * The live event as a title of videos.json (contentId, entitlement, bitrates, segmentSeconds,
     * a key id made from its id) marked "live", or null when the catalog holds no such event.
     */
    JsonNode title(String titleId) {
        for (JsonNode event : events) {
            if (event.path("id").asText().equals(titleId)) {
                ObjectNode title = stream.deepCopy();
                StringBuilder keyId = new StringBuilder();
                for (byte b : titleId.getBytes(StandardCharsets.UTF_8)) {
                    keyId.append(String.format("%02x", b));
                }
                while (keyId.length() < 32) {
                    keyId.append('0');
                }
                return title.put("contentId", titleId).put("keyId", keyId.substring(0, 32)).put("live", true);
            }
        }
        return null;
    }

    /** The MPD element's attributes of a dynamic presentation at now. */
    String mpdAttributes(JsonNode title, Instant now) {
        long segment = title.path("segmentSeconds").asLong();
        return "type=\"dynamic\" profiles=\"urn:mpeg:dash:profile:isoff-live:2011\" availabilityStartTime=\""
                + start(now) + "\" publishTime=\"" + now.truncatedTo(ChronoUnit.SECONDS) + "\" minimumUpdatePeriod=\"PT"
                + segment + "S\" timeShiftBufferDepth=\"PT" + stream.path("windowSeconds").asLong()
                + "S\" suggestedPresentationDelay=\"PT" + 3 * segment + "S\" minBufferTime=\"PT" + segment + "S\"";
    }

    /**
     * The segment template of every representation: the segments wholly available at now within
     * the window, in milliseconds since the stream's start, numbered from 1 at the start.
     */
    String segmentTemplate(JsonNode title, Instant now) {
        long segment = title.path("segmentSeconds").asLong() * 1000;
        long elapsed = now.toEpochMilli() - start(now).toEpochMilli();
        long last = elapsed / segment;
        long first = Math.max(0, last - stream.path("windowSeconds").asLong() * 1000 / segment);
        return "<SegmentTemplate timescale=\"1000\" startNumber=\"" + (first + 1) + "\" "
                + "initialization=\"$RepresentationID$/init.mp4\" media=\"$RepresentationID$/$Number$.mp4\">"
                + "<SegmentTimeline><S t=\"" + first * segment + "\" d=\"" + segment + "\" r=\"" + (last - first - 1)
                + "\"/></SegmentTimeline></SegmentTemplate>";
    }

    private static Instant start(Instant now) {
        return now.minus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.DAYS);
    }
}
