/*
 * Holds a single optional Boolean, firstEpisodeFree, read from a JSON object that describes
 * season-level attributes. The value has three states: absent when the key is missing, null or
 * fails to parse, or present as true or false. The nested Parser reads either a JsonNode tree or a
 * streaming JsonParser into a Builder through the shared BooleanParser, and the constructor turns
 * the builder's Boolean into an Optional. Both paths ignore unknown fields and log a
 * JsonContractException for the field before continuing.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.titleattributes;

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
 * Attributes that apply to season level titles.
 */
public final class SeasonTitleFragment {
    public final Optional<Boolean> firstEpisodeFree;

    public SeasonTitleFragment(Builder builder) {
        // A null Boolean becomes Optional.absent(), so absent stays distinct from an explicit
        // false.
        firstEpisodeFree = Optional.fromNullable(builder.firstEpisodeFree);

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SeasonTitleFragment)) {
            return false;
        }
        SeasonTitleFragment other = (SeasonTitleFragment) obj;
        // Absent, true and false are three distinct values here: absent never equals
        // Optional.of(false).
        return Objects.equal(firstEpisodeFree, other.firstEpisodeFree);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field compared in equals.
        return Arrays.hashCode(new Object[]{firstEpisodeFree});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add(firstEpisodeFree, "firstEpisodeFree");

        return toStringHelper.toString();
    }

    /**
     * Parser for {@link SeasonTitleFragment}.
     */
    public static class Parser extends JacksonJsonParserBase<SeasonTitleFragment> {
        /**
         * Shared BooleanParser instance used by both parse paths.
         */
        private final SimpleParsers.BooleanParser mBooleanParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);

            mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        }

        /**
         * Parse an already-instantiated {@link JsonNode}.
         */
        @Override
        public SeasonTitleFragment parse(JsonNode node)
                throws IOException, JsonContractException {
            final ServiceTypesProxy tracer = ServiceTypesProxy.getInstance();
            // The trace closes in finally whether parseInternal returns or throws.
            final Object traceToken = tracer.beginTrace("SeasonTitleFragment:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                tracer.endTrace(traceToken);
            }
        }

        private SeasonTitleFragment parseInternal(JsonNode node)
                throws IOException, JsonContractException {
            // Checks that the node is a JSON object before its fields are read.
            JsonParsingUtils.throwIfNotObject(node, "SeasonTitleFragment");
            final Builder builder = new Builder();
            for (final Iterator<String> iterator = node.fieldNames(); iterator.hasNext(); ) {

                final String currentFieldName = iterator.next();
                final JsonNode currentJsonNode = node.get(currentFieldName);

                try {
                    switch (currentFieldName) {

                        case "firstEpisodeFree":
                            // A JSON null leaves the field null instead of calling the Boolean
                            // parser, so it ends up absent.
                            builder.firstEpisodeFree = currentJsonNode.isNull() ?
                                    null : mBooleanParser.parse(currentJsonNode);

                            break;

                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Only JsonContractException is handled; the field stays at its previous
                    // builder value and the loop goes on, while IOException still aborts.
                    ServiceTypesProxy.getInstance().exception(e, currentFieldName
                            + " failed to parse when parsing SeasonTitleFragment so we may drop " +
                            "this from the response (if field was required). Will try to "
                            + "continue parsing.");
                }
            }

            // For {"firstEpisodeFree":false} this returns Optional.of(false); for {} or
            // {"firstEpisodeFree":null} it returns absent.
            return new SeasonTitleFragment(builder);
        }

        /**
         * Parse a JsonParser instance, and return the equivalent SeasonTitleFragment.
         */
        @Override
        public SeasonTitleFragment parse(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy tracer = ServiceTypesProxy.getInstance();
            final Object traceToken = tracer.beginTrace("SeasonTitleFragment:Parse");
            try {
                return parseInternal(parser);
            } finally {
                tracer.endTrace(traceToken);
            }
        }

        private SeasonTitleFragment parseInternal(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();
            // The helper consumes the object's opening token and returns the next one; the loop
            // runs until isInsideObject reports this object's closing token.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(token); token = parser.nextToken()) {

                if (token == JsonToken.FIELD_NAME) {
                    final String currentFieldName = parser.getCurrentName();
                    // Advances from the field name to its value before the null check and the
                    // Boolean parser read it.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();

                    try {
                        switch (currentFieldName) {
                            case "firstEpisodeFree":
                                // A repeated key overwrites the earlier value, unless the later
                                // one fails to parse, in which case the earlier value stays.
                                builder.firstEpisodeFree = (currentToken ==
                                        JsonToken.VALUE_NULL) ?
                                        null : mBooleanParser.parse(parser);

                                break;

                            default:
                                // Skipping the whole value of an unknown field keeps the loop
                                // aligned on this object's own field names; for a scalar it has no
                                // effect.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                String.format("%s failed to parse when parsing " +
                                                "SeasonTitleFragment so we may drop this from the " +
                                                "response (if field was required). Will try to " +
                                                "continue parsing.",
                                        currentFieldName));
                    }
                }
            }

            // The builder is discarded after this, so each call starts from an empty Builder.
            return new SeasonTitleFragment(builder);
        }
    }

    /**
     * Builder for {@link SeasonTitleFragment}.
     */
    public static class Builder {
        /**
         * Boxed so null can stand for not set, separate from false.
         */
        public Boolean firstEpisodeFree;
    }
}
