/*
 * Checks that converting a live content URL to https changes only the URL's scheme, while the ads
 * tracking endpoint, stream id and start time are carried over unchanged.
 */
package com.amazon.avod.content.urlvending;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A content URL switched to https, as the URL selectors switch the current one. */
public class ContentUrlSelectorUtilTest {
    @Test
    public void theHttpsCopyKeepsTheOtherFields() {
        // Only the manifest URL is http; the tracking endpoint is already https and must come back
        // as it was.
        final ContentUrl live = new ContentUrl("http://cdn.test/live.mpd", "s1", "cdn", "https://ads.test/track",
                null, "stream7", 60_000L, 1_700_000_000_000L, "origin", false, null);

        final ContentUrl https = ContentUrlSelectorUtil.INSTANCE.convertToHttpsContentUrl(live);

        assertEquals("https://cdn.test/live.mpd", https.getUrl());
        assertEquals("https://ads.test/track", https.getAdsTrackingEndpoint());
        assertEquals("stream7", https.getLivePlaybackStreamId());
        assertEquals(1_700_000_000_000L, https.getStartUtcMillis());
    }
}
