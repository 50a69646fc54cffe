/*
 * Turns a JSON string back into an enum constant by exact match on each constant's wire string.
 * The constructor builds a lookup map once from the enum's constants. Both parse methods, one
 * reading a tree node and one reading a streaming parser, first check that they hold text. They
 * then share the same lookup, so they accept and reject the same values.
 */
package com.amazon.avod.util.json;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;

/**
 * Reads a {@link NamedEnum} constant from its JSON string; an unknown string breaks the contract.
 *
 * @param <T> the enum type
 */
public class EnumParser<T extends Enum<T> & NamedEnum> implements JacksonJsonParser<T> {
    private final Class<T> mEnumClass;
    private final ImmutableMap<String, T> mConstants;

    private EnumParser(final Class<T> enumClass) {
        mEnumClass = Preconditions.checkNotNull(enumClass, "enumClass");
        final ImmutableMap.Builder<String, T> constants = ImmutableMap.builder();
        for (final T constant : enumClass.getEnumConstants()) {
            constants.put(constant.getValue(), constant);
        }
        // If two constants return the same wire string, the later one in declaration order takes
        // the key instead of the build failing.
        mConstants = constants.buildKeepingLast();
    }

    public static <U extends Enum<U> & NamedEnum> EnumParser<U> newParser(final Class<U> enumClass) {
        return new EnumParser<>(enumClass);
    }

    @Override
    public T parse(final JsonNode node) throws IOException, JsonParseException, JsonContractException {
        Preconditions.checkNotNull(node, "node");
        // Numbers, booleans, null and containers are refused here, so only text nodes reach the
        // lookup.
        if (!node.isTextual()) {
            throw new JsonContractException("Expected string for enum " + mEnumClass.getSimpleName());
        }
        return forValue(node.textValue());
    }

    @Override
    public T parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
        Preconditions.checkNotNull(parser, "parser");
        // A map's keys come as the field name the parser stands on (MapParser hands it over unmoved).
        if (parser.getCurrentToken() != JsonToken.VALUE_STRING && parser.getCurrentToken() != JsonToken.FIELD_NAME) {
            throw new JsonContractException("Expected string for enum " + mEnumClass.getSimpleName(),
                    parser.getCurrentLocation());
        }
        // On a field name, getText returns the name itself, so a map key is looked up just like a
        // string value.
        return forValue(parser.getText());
    }

    /**
     * The lookup is exact and case-sensitive: a wire string "Foo" does not match the text "foo".
     */
    private T forValue(final String value) throws JsonContractException {
        final T constant = mConstants.get(value);
        if (constant == null) {
            throw new JsonContractException("Unknown value " + value + " for enum " + mEnumClass.getSimpleName());
        }
        return constant;
    }
}
