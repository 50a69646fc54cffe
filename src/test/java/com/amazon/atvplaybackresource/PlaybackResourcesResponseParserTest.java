/*
 * Checks how PlaybackResourcesResponse.Parser reads an answer field by field. The JSON is handed
 * to the parser while it is on its first token. One optional field that breaks its contract is
 * left absent while its siblings still parse. An unknown top-level key does not stop the parse,
 * and neither does an explicit null.
 */
package com.amazon.atvplaybackresource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amazon.avod.xray.XRayLegacyFragment;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

public class PlaybackResourcesResponseParserTest {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static PlaybackResourcesResponse parse(final String json) throws Exception {
        JsonParser parser = MAPPER.getFactory().createParser(json);
        parser.nextToken();
        return new PlaybackResourcesResponse.Parser(MAPPER).parse(parser);
    }

    /** The X-Ray fragment is read by the parser its "version" names; a field that breaks its contract is dropped, the rest kept. */
    @Test
    public void answerParsesItsFragmentByVersionAndDropsABrokenField() throws Exception {
        // syeUrlsV2 lacks its startTime. The unknown key is skipped as a whole, including the
        // xrayMetadata nested under it, so only the top-level Legacy fragment with its url is
        // read.
        PlaybackResourcesResponse response = parse("{\"xrayMetadata\":{\"version\":\"Legacy\",\"url\":\"https://xray.example/t1\"},"
                + "\"syeUrlsV2\":{\"duration\":3600000,\"listOfCdns\":[]},"
                + "\"unknown\":{\"xrayMetadata\":{\"version\":\"Swift\"}},"
                + "\"liveSchedule\":null}");

        assertTrue(response.xrayMetadata.get() instanceof XRayLegacyFragment);
        assertEquals("https://xray.example/t1", ((XRayLegacyFragment) response.xrayMetadata.get()).url);
        assertFalse("syeUrlsV2 lacks its required startTime", response.syeUrlsV2.isPresent());
        assertFalse(response.liveSchedule.isPresent());
    }
}
