/*
 * Feeds hand-written JSON bytes to PlaybackResourceResponseParser and reads the
 * PlaybackResourcesWrapper it returns, which holds either resources or the service's error as
 * optionals. There are three cases. The first is a full entitled response. The second is a
 * selected entitlement that carries a rights exception or is missing. The third is a top-level
 * error object. Fields absent from the JSON come back as absent optionals, as the audio and video
 * urls show.
 */
package com.amazon.avod.playbackresource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amazon.atvplaybackresource.types.EntitlementType;
import com.amazon.avod.prs.PlaybackResourceResponseParser;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * A PRS v1 response, through the parser the player's request uses, becomes the service's error or the resources:
 * entitlement from the selected entitlement, subtitles, trick play urls of every CDN set.
 */
public class PlaybackResourceParserTest {
    private static PlaybackResourcesWrapper parse(final String json) throws Exception {
        // The parser takes UTF-8 bytes, as read from a response body, rather than a string.
        return new PlaybackResourceResponseParser().parse(json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void resourcesOfAnEntitledTitle() throws Exception {
        final PlaybackResourcesWrapper wrapper = parse("{"
                + "\"returnedTitleRendition\":{\"titleId\":\"t1\",\"selectedEntitlement\":"
                + "{\"entitlementType\":\"PRIME_SUBSCRIPTION\",\"tierId\":\"prime\"}},"
                + "\"subtitleUrls\":[{\"displayName\":\"English\",\"languageCode\":\"en-us\",\"url\":\"https://s/en.dfxp\","
                + "\"type\":\"SUBTITLE\",\"subtype\":\"DIALOG\",\"format\":\"DFXP\"},"
                + "{\"displayName\":\"Deutsch\",\"languageCode\":\"de-de\"}],"
                + "\"trickplayUrls\":{\"trickplayUrlsCdnSets\":["
                + "{\"trickplayUrlInfoList\":[{\"url\":\"https://a/480.bif\",\"resolution\":\"480\"}]},"
                + "{\"trickplayUrlInfoList\":[{\"url\":\"https://b/480.bif\",\"resolution\":\"480\"}]}]}}");

        // The optional is read without a check. The next line confirms that no error comes with
        // the resources.
        final PlaybackResources resources = wrapper.getPlaybackResources().get();
        assertFalse(wrapper.getError().isPresent());
        assertEquals("t1", resources.getTitleId());
        // Here the selected entitlement has a type and no rights exception. The later test shows
        // that both other shapes read as unentitled.
        assertTrue(resources.isEntitled());
        assertEquals(EntitlementType.PRIME_SUBSCRIPTION, resources.getEntitlementType().get());
        assertEquals("prime", resources.getBenefitTier().get());
        // the option without url, type, subtype and format is left out
        assertEquals(1, resources.getSubtitles().size());
        assertEquals("https://s/en.dfxp", resources.getSubtitles().get(0).getURL());
        // Both CDN sets list a 480 url, and both urls are kept under that resolution, giving two.
        assertEquals(2, resources.getTrickplayUrls().get("480").size());
        assertFalse(resources.getAudioVideoUrls().isPresent());
    }

    @Test
    public void rightsExceptionLeavesTheTitleUnentitled() throws Exception {
        final PlaybackResources resources = parse("{\"returnedTitleRendition\":{\"titleId\":\"t1\","
                + "\"selectedEntitlement\":{\"rightsException\":{\"type\":\"PRSOwnershipException\","
                + "\"errorCode\":\"PRS.NoRights.NotOwned\",\"message\":\"not owned\"}}}}").getPlaybackResources().get();

        assertFalse(resources.isEntitled());
        // The rights exception keeps the service's error code as sent. errorCode is itself an
        // optional field.
        assertEquals("PRS.NoRights.NotOwned", resources.getRightsException().get().errorCode.get());

        // no selected entitlement at all is no entitlement either
        assertFalse(parse("{\"returnedTitleRendition\":{\"titleId\":\"t1\"}}").getPlaybackResources().get().isEntitled());
    }

    @Test
    public void serviceErrorComesBackWithoutResources() throws Exception {
        final PlaybackResourcesWrapper wrapper = parse("{\"error\":{\"type\":\"PRSDependencyException\","
                + "\"errorCode\":\"PRS.Dependency\",\"message\":\"down\"}}");

        // With a top-level error and no returnedTitleRendition, the wrapper carries no resources
        // at all.
        assertFalse(wrapper.getPlaybackResources().isPresent());
        assertEquals("PRS.Dependency", wrapper.getError().get().errorCode.get());
    }
}
