/*
 * Holds player-control settings, which is one optional lookback duration kept as the raw JSON
 * string, and parses it from a Jackson tree or stream. Both Parser.parse overloads wrap a private
 * parseInternal in a ServiceTypesProxy trace. parseInternal fills a Builder and passes it to the
 * constructor. The single field is optional, so an empty object, or one whose field fails with
 * JsonContractException, still yields an instance instead of an error.
 */
package com.amazon.atv.playbackauthority.service.model;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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
 * Contains player control app related configurations.
 **/
public final class PlayerControlsConfiguration {
    /**
     * Stored as an unparsed string; no duration format is checked anywhere in this class. It is
     * absent when the key is missing, is JSON null, or failed to parse.
     */
    public final Optional<String> maxAllowedLookbackDuration;

    public PlayerControlsConfiguration(final Builder builder) {
        // fromNullable maps null to Optional.absent(), so {} and
        // {"maxAllowedLookbackDuration":null} produce equal objects.
        this.maxAllowedLookbackDuration = Optional.fromNullable(builder.maxAllowedLookbackDuration);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof PlayerControlsConfiguration)) {
            return false;
        }

        final PlayerControlsConfiguration that = (PlayerControlsConfiguration) other;
        // Equality rests entirely on the one Optional: two absent values are equal, and two
        // present values are equal when their strings match.
        return Objects.equal(this.maxAllowedLookbackDuration, that.maxAllowedLookbackDuration);
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, keeping hashCode consistent with
        // equals.
        return Arrays.hashCode(
                new Object[] {
                    this.maxAllowedLookbackDuration
                });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper sb = MoreObjects.toStringHelper(this);
        sb.add(this.maxAllowedLookbackDuration, "maxAllowedLookbackDuration");
        return sb.toString();
    }

    /**
     * Mutable staging area for the parsers; a field left null becomes absent in the built object.
     */
    public static class Builder {
        public String maxAllowedLookbackDuration;

        public Builder() {
        }
    }

    /** Parser for the model object PlayerControlsConfiguration */
    public static class Parser extends JacksonJsonParserBase<PlayerControlsConfiguration> {
        /**
         * The string parser is shared through StringParser.INSTANCE and reused on every call to
         * this Parser.
         */
        private final SimpleParsers.StringParser mMaxAllowedLookbackDurationStringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Initializes a new parser for the model object PlayerControlsConfiguration
         *
         * @param mapper The json mapper object.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        private PlayerControlsConfiguration parseInternal(final JsonNode nodeTree) throws IOException, JsonContractException {
            // fieldNames() on a non-object Jackson node is an empty iterator, and there is no
            // required field to catch the mistake later. Without this check an array or a string
            // would quietly become an all-absent configuration.
            JsonParsingUtils.throwIfNotObject(nodeTree, "PlayerControlsConfiguration");

            final Builder builder = new Builder();

            final Iterator<String> fieldNames = nodeTree.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                // Any key other than maxAllowedLookbackDuration reaches the default case and is
                // ignored.
                final JsonNode currentToken = nodeTree.get(fieldName);
                try {
                    switch (fieldName) {
                        case "maxAllowedLookbackDuration":
                            // An explicit JSON null stores null directly and skips the string
                            // parser.
                            builder.maxAllowedLookbackDuration = currentToken.isNull() ? null : this.mMaxAllowedLookbackDurationStringParser.parse(currentToken);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Only reports the failure: the field stays null, so the result has an absent
                    // duration instead of failing whatever is parsing this object.
                    ServiceTypesProxy.getInstance().exception(ex, (fieldName + " failed to parse when parsing PlayerControlsConfiguration so we may drop this from the response (if field was required). Will try to continue parsing."));
                }
            }

            // No required-field checks run before construction, because the only field may
            // legitimately be null.
            return new PlayerControlsConfiguration(builder);
        }

        /**
         * Returns the parsed object based on the input json node.
         *
         * @param nodeTree The json node.
         * @return The parsed object.
         * @throws IOException If an I/O error occurs while parsing JSON
         * @throws JsonContractException If the JSON tree does not follow the expected structure
         */
        @Override
        public PlayerControlsConfiguration parse(final JsonNode nodeTree) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is closed in finally, so it ends even if parseInternal throws; "ParseTree"
            // marks the tree entry point.
            final Object trace = proxy.beginTrace("PlayerControlsConfiguration:ParseTree");
            try {
                return parseInternal(nodeTree);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private PlayerControlsConfiguration parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The token returned here is the one the loop below starts from, right after the
            // object's opening brace.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the key to its value, so the null test and the string parser look
                    // at the value.
                    currentToken = parser.nextToken();
                    try {
                        switch (fieldName) {
                            case "maxAllowedLookbackDuration":
                                builder.maxAllowedLookbackDuration = currentToken == JsonToken.VALUE_NULL ? null : this.mMaxAllowedLookbackDurationStringParser.parse(parser);
                                break;
                            default:
                                // Unknown key: skipChildren passes over a nested object or array,
                                // so the loop's nextToken reaches the next key. For a scalar it
                                // does nothing, and nextToken alone moves past the value.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, (fieldName + " failed to parse when parsing PlayerControlsConfiguration so we may drop this from the response (if field was required). Will try to continue parsing."));
                    }
                }
                // Advances one token per pass. This relies on the string parser leaving the parser
                // on the value it read, so the next pass sees the following key.
                currentToken = parser.nextToken();
            }

            // Built even when the loop found no known key, so {"other":1} yields an absent
            // duration.
            return new PlayerControlsConfiguration(builder);
        }

        /**
         * Returns the parsed object based on the parser passed in.
         *
         * @param parser The json stream reader.
         * @return The parsed object.
         * @throws IOException If an I/O error occurs while parsing JSON
         * @throws JsonParseException If the JSON is malformed
         * @throws JsonContractException If the JSON does not follow the expected structure
         */
        @Override
        public PlayerControlsConfiguration parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // "Parse" marks the streaming entry point; finally guarantees endTrace on both success
            // and failure.
            final Object trace = proxy.beginTrace("PlayerControlsConfiguration:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }
    }
}
