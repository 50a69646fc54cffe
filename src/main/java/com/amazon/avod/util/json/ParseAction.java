package com.amazon.avod.util.json;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * Interface representing an (possibly, side-)effectful operation that parses a json
 * element via the given {@link JsonParser}.
 */
public interface ParseAction {
    /**
     * An implementation may advance the parser, so the token position after the call is up to it.
     */
    void perform(JsonParser parser) throws JsonParseException, IOException;
}
