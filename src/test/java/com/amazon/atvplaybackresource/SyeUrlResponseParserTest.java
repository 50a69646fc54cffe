/*
 * Checks SyeUrlResponse.Parser against a live-URL answer. A complete answer fills the model,
 * including each CDN entry. An answer without the required startTime is refused with a
 * JsonContractException whose message names that field. Each case hands the JSON to the parser
 * while it is on its first token.
 */
package com.amazon.atvplaybackresource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amazon.avod.util.json.JsonContractException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

public class SyeUrlResponseParserTest {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static SyeUrlResponse parse(final String json) throws Exception {
        JsonParser parser = MAPPER.getFactory().createParser(json);
        parser.nextToken();
        return new SyeUrlResponse.Parser(MAPPER).parse(parser);
    }

    @Test
    public void liveUrlAnswerParsesIntoTheModel() throws Exception {
        // The unknown key holding a nested array is skipped. maxResolutionHeight is left out of
        // the JSON, so it reads as absent.
        SyeUrlResponse response = parse("{\"startTime\":\"2026-12-12T17:00:00Z\",\"duration\":3600000,"
                + "\"unknown\":{\"a\":[1,2]},\"maxBitrateBps\":8000000,"
                + "\"listOfCdns\":[{\"frontendUrl\":\"https://fe.example/live\",\"cdnName\":\"cdn1\","
                + "\"urlSetId\":\"set1\",\"token\":\"tok\",\"channelId\":\"ch7\"}]}");

        assertEquals("2026-12-12T17:00:00Z", response.startTime);
        // duration is compared against a boxed Long, because a Long never equals the Integer that
        // a plain int literal would box to.
        assertEquals(Long.valueOf(3600000L), response.duration);
        assertEquals(Long.valueOf(8000000L), response.maxBitrateBps.get());
        assertFalse(response.maxResolutionHeight.isPresent());
        assertEquals(1, response.listOfCdns.size());
        SyeCdn cdn = response.listOfCdns.get(0);
        assertEquals("https://fe.example/live", cdn.frontendUrl);
        assertEquals("ch7", cdn.channelId);
        assertEquals("tok", cdn.token);
    }

    @Test
    public void answerWithoutRequiredStartTimeIsRejected() throws Exception {
        try {
            parse("{\"duration\":3600000,\"listOfCdns\":[]}");
            // This line is reached only if parse returned normally, which would mean the missing
            // startTime went unnoticed.
            throw new AssertionError("expected a JsonContractException");
        } catch (JsonContractException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("startTime"));
        }
    }
}
