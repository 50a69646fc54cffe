/*
 * Checks that the parser reads the metadata version and the tracker URL from a live ad's JSON.
 */
package com.amazon.avod.ads.api.live;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A live ad's metadata read from its JSON keys. */
public class AspAdMetadataModelParserTest {
    @Test
    public void readsTheMetadataAndTrackerKeys() throws Exception {
        // The extensions array is empty, so only the version and tracker values are asserted.
        final AspDataModel model = AspAdMetadataModelParser.parse(
                "{\"metadata\":{\"version\":\"2\",\"extensions\":[]},\"tracker\":\"https://ads.test/track\"}");

        assertEquals("2", model.getMetadataPayload().getVersion());
        assertEquals("https://ads.test/track", model.getTracker());
    }
}
