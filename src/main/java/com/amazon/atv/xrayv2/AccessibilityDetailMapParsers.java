package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Static factory for creating a map parser of {@link AccessibilityDetail} values.
 */
public final class AccessibilityDetailMapParsers {
    /**
     * Returns the map parser.
     */
    public static MapParser createAccessibilityDetailMapParser(final ObjectMapper objectMapper,
                                                               final SimpleParsers.StringParser stringParser) {
        // Keys use the supplied string parser, and each value is parsed by a new
        // AccessibilityDetail parser bound to the given ObjectMapper.
        return MapParser.newParser(stringParser, new AccessibilityDetail.Parser(objectMapper));
    }
}
