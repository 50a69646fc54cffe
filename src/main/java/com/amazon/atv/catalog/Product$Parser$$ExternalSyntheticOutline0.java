package com.amazon.atv.catalog;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * The parsers' shared start of an object: {@link JsonParserHelper#expectTokenAndAdvance}.
 */
public final class Product$Parser$$ExternalSyntheticOutline0 {
    private Product$Parser$$ExternalSyntheticOutline0() {
    }

    public static JsonToken m(final JsonParser parser, final JsonToken expectedToken, final JsonParser jp)
            throws IOException {
        return JsonParserHelper.expectTokenAndAdvance(parser, expectedToken, jp);
    }
}
