/*
 * Builds the parser for an item-type-to-action map, and joins a prefix with a value's string form.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

public final class AdsCarouselParserUtils {

    public static MapParser<String, ImmutableList<Action>> newActionMapParser(
            final ObjectMapper mapper,
            final SimpleParsers.StringParser stringParser) {
        return MapParser.newParser(
            stringParser, ListParser.newParser(new Action.Parser(mapper)));
    }

    public static String append(final Object value, final String prefix) {
        // The prefix comes first: append(5, "v") gives "v5", and a null value appends "null".
        return new StringBuilder(prefix).append(value).toString();
    }
}
