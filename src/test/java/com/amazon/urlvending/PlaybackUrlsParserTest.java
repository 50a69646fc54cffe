/*
 * Parses a URL-vending JSON answer with PlaybackUrls.Parser and walks the nested model, where
 * every field is an optional.
 */
package com.amazon.urlvending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

public class PlaybackUrlsParserTest {
    @Test
    public void vendedUrlsParseIntoTheModelAndABadFieldIsDropped() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        JsonParser parser = mapper.getFactory().createParser("{\"cacheKey\":\"ck1\",\"defaultUrlSetId\":\"1\","
                + "\"urlSets\":{\"1\":{\"urlSetId\":\"1\",\"urls\":{\"manifest\":{\"url\":\"https://cdn.example/v.mpd\","
                + "\"cdn\":\"cdn1\",\"bitrate\":\"high\",\"streamingTechnology\":\"DASH\"}}}},"
                + "\"audioTracks\":[{\"audioTrackId\":\"en\",\"languageCode\":\"en-us\"}]}");
        // Moves the parser onto the opening brace before parse reads from it.
        parser.nextToken();

        PlaybackUrls urls = new PlaybackUrls.Parser(mapper).parse(parser);

        assertEquals("ck1", urls.cacheKey.get());
        ManifestUrl manifest = urls.urlSets.get().get("1").urls.get().manifest.get();
        assertEquals("https://cdn.example/v.mpd", manifest.url.get());
        assertEquals("DASH", manifest.streamingTechnology.get());
        // The bitrate value here is the string high; that field ends up absent while url, cdn and
        // streamingTechnology of the same manifest stay present.
        assertFalse(manifest.bitrate.isPresent());
        assertEquals("en-us", urls.audioTracks.get().get(0).languageCode.get());
    }
}
