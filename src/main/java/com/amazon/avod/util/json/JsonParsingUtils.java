package com.amazon.avod.util.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Contract checks shared by the generated parsers.
 */
public final class JsonParsingUtils {
    private JsonParsingUtils() {
    }

    /**
     * Fails the parse when a required field was absent or null.
     *
     * @param value the parsed value of the field
     * @param parser the parser that reads the enclosing type, named in the message
     * @param fieldName the JSON name of the field
     * @return the value, never null
     */
    public static <T> T checkNotNull(@Nullable final T value, final Object parser, final String fieldName)
            throws JsonContractException {
        if (value == null) {
            // The parser's class name shows which type's field was missing. parser is used only
            // here, so a null parser fails only when value is null.
            throw new JsonContractException(String.format("Unexpected null field: %s (%s)",
                    fieldName, parser.getClass().getName()));
        }
        return value;
    }

    /**
     * Fails the parse when the node that should hold a typeName object is something else.
     */
    public static void throwIfNotObject(final JsonNode node, final String typeName) throws JsonContractException {
        Preconditions.checkNotNull(node, "node");
        // A JSON null (a NullNode) is not an object and fails here, naming its node type; a Java
        // null node throws NullPointerException instead.
        if (!node.isObject()) {
            throw new JsonContractException(String.format("Expected an object for %s but found %s",
                    typeName, node.getNodeType()));
        }
    }
}
