/*
 * Checks that Title.Parser reads each fragment with the parser that the fragment's own version
 * field selects. A known version yields the typed fragment, including a nested title. An unknown
 * version leaves only that fragment absent, and the title itself still parses.
 */
package com.amazon.atv.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amazon.atv.title.v1.TitleV1;
import com.amazon.atv.title.v1.fragment.family.v1.FamilyFragmentV1;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

public class TitleParserTest {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static TitleV1 parse(final String json) throws Exception {
        JsonParser parser = MAPPER.getFactory().createParser(json);
        // The parser expects to start on the opening brace, so the first token is read before the
        // parser gets the input.
        parser.nextToken();
        return (TitleV1) new Title.Parser(MAPPER).parse(parser);
    }

    @Test
    public void fragmentsAreChosenByTheirVersion() throws Exception {
        TitleV1 title = parse("{\"version\":\"1\",\"family\":{\"version\":\"1.0\",\"tvParent\":{\"version\":\"1\"}}}");

        assertEquals("1", title.version);
        FamilyFragmentV1 family = (FamilyFragmentV1) title.family.get();
        assertTrue(family.tvParent.get() instanceof TitleV1);
        // A field that the JSON does not contain reads as an absent Optional.
        assertFalse(title.images.isPresent());
    }

    @Test
    public void aFragmentOfAnUnknownVersionIsDropped() throws Exception {
        TitleV1 title = parse("{\"version\":\"1\",\"family\":{\"version\":\"9.0\"}}");

        assertFalse(title.family.isPresent());
    }
}
