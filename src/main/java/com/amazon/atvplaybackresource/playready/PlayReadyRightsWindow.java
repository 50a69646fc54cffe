/*
 * Holds the optional start and end time strings of a PlayReady rights window, with a mutable
 * Builder and a Jackson-based Parser that fill it from JSON. The Parser reads either a JsonNode
 * tree or a streaming JsonParser and sets Builder fields key by key. The constructor wraps each
 * string in Optional, so a missing or null value becomes Optional.absent(). Both parse entry
 * points run inside a ServiceTypesProxy trace. A field whose value fails to parse is passed to
 * ServiceTypesProxy.exception and does not stop the rest of the object.
 */
package com.amazon.atvplaybackresource.playready;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Represents the rights window for a PlayReady license.
 */
public final class PlayReadyRightsWindow {
	/**
	 * Absent when the endTime key is missing, is JSON null, or failed to parse; when present, the
	 * string is kept as read and is not turned into a date type.
	 */
	public final Optional<String> endTime;
	public final Optional<String> startTime;

    /**
     * Reads the builder's two strings once, so later changes to the builder do not affect the
     * built window.
     */
    public PlayReadyRightsWindow(final Builder builder) {
        endTime = Optional.fromNullable(builder.endTime);
        startTime = Optional.fromNullable(builder.startTime);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this)
        {
            return true;
        }

        if (obj instanceof PlayReadyRightsWindow)
        {
            final PlayReadyRightsWindow another = (PlayReadyRightsWindow)obj;
            // Optional equality compares the wrapped strings, so two windows with the same times
            // are equal, and two windows with both times absent are equal too.
            return Objects.equal(endTime, another.endTime)
                && Objects.equal(startTime, another.startTime);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields that equals compares, so equal windows always share a hash
        // code.
        return Arrays.hashCode(new Object[] {
            endTime,
            startTime
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.endTime, "endTime");
        helper.add(this.startTime, "startTime");
        return helper.toString();
    }

    /**
     * Builder for PlayReadyRightsWindow. Mutable and not thread safe.
     */
    public static class Builder {
        public String endTime;
        public String startTime;
    }

    /**
     * Parser for PlayReadyRightsWindow.
     */
    public static class Parser extends JacksonJsonParserBase<PlayReadyRightsWindow> {
        /**
         * Both time fields use this plain string parser, so no timestamp format is checked
         * anywhere in this class.
         */
        private final SimpleParsers.StringParser mIso8601TimestampParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public PlayReadyRightsWindow parse(final JsonNode tree) throws IOException,
            JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it closes even when parseInternal throws.
            final Object token = proxy.beginTrace("PlayReadyRightsWindow:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public PlayReadyRightsWindow parse(final JsonParser parser) throws IOException, JsonParseException,
            JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("PlayReadyRightsWindow:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        private PlayReadyRightsWindow parseInternal(final JsonNode tree) throws IOException,
            JsonContractException {
            // A non-object tree, such as an array or a bare string, is rejected before any Builder
            // is made.
            JsonParsingUtils.throwIfNotObject(tree, "PlayReadyRightsWindow");

            final Builder builder = new Builder();

            // Keys other than endTime and startTime reach the default branch and are ignored,
            // which lets extra fields appear without breaking parsing.
            for (final Iterator<String> fields = tree.fieldNames(); fields.hasNext();) {
                final String fieldName = fields.next();
                final JsonNode fieldData = tree.get(fieldName);
                try {
                    switch (fieldName) {
                        case "endTime":
                            builder.endTime = fieldData.isNull()
                                ? null
                                : mIso8601TimestampParser.parse(fieldData);
                            break;
                        case "startTime":
                            builder.startTime = fieldData.isNull()
                                ? null
                                : mIso8601TimestampParser.parse(fieldData);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(
                        e,
                        fieldName + " failed to parse when parsing PlayReadyRightsWindow so we may drop this from the" +
                        " response (if field was required). Will try to continue parsing."
                    );
                }
            }

            return new PlayReadyRightsWindow(builder);
        }

        private PlayReadyRightsWindow parseInternal(final JsonParser parser) throws IOException,
            JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The loop starts from the token returned after the START_OBJECT check and moves one
            // token per pass while isInsideObject accepts the current token.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(token);
                 token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the key to its value, so fieldDataToken and the value parsers see
                    // the value and not the name.
                    parser.nextToken();
                    final JsonToken fieldDataToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "endTime":
                                // Each occurrence of a key reassigns the field, so with a repeated
                                // key the last one wins; for example,
                                // {"endTime":"a","endTime":null} gives an absent endTime.
                                builder.endTime = fieldDataToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mIso8601TimestampParser.parse(parser);
                                break;
                            case "startTime":
                                builder.startTime = fieldDataToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mIso8601TimestampParser.parse(parser);
                                break;
                            default:
                                // skipChildren jumps over a whole nested object or array value, so
                                // the loop's next token is the following key or the closing brace;
                                // for a scalar value it does nothing.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(
                            e,
                            fieldName + " failed to parse when parsing PlayReadyRightsWindow so we may drop this from the" +
                            " response (if field was required). Will try to continue parsing."
                        );
                    }
                }
            }

            return new PlayReadyRightsWindow(builder);
        }
    }
}
