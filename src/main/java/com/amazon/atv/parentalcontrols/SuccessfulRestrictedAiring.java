/*
 * Represents one airing by a required string identifier together with an optional list of
 * TitleRestriction values. The Builder is filled through public fields, and its build call rejects
 * a null identifier while letting restrictions be absent. The nested Parser reads a JSON object
 * from a JsonNode tree or a streaming JsonParser. It hands the restrictions array to a ListParser
 * around TitleRestriction.Parser and the identifier to the shared StringParser. It logs contract
 * failures per field and checks identifier before building.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A restricted airing, identified by its identifier, with its optional title restrictions.
 */
public class SuccessfulRestrictedAiring {

    /**
     * Absent when restrictions is missing, null, or failed to parse.
     */
    public final Optional<ImmutableList<TitleRestriction>> restrictions;

    /**
     * Never null: the constructor rejects a null identifier.
     */
    public final String identifier;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SuccessfulRestrictedAiring)) {
            return false;
        }
        SuccessfulRestrictedAiring rhs = (SuccessfulRestrictedAiring) other;
        // There is no superclass state here, so equality rests on these two fields alone.
        return Objects.equal(this.restrictions, rhs.restrictions)
                && Objects.equal(this.identifier, rhs.identifier);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Arrays.hashCode(new Object[] {
                this.restrictions,
                this.identifier
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.restrictions, "restrictions");
        helper.add(this.identifier, "identifier");
        return helper.toString();
    }

    /**
     * Unlike restrictions, identifier is not wrapped in Optional. Guava's
     * Preconditions.checkNotNull throws NullPointerException with the given message when it is
     * null, so new Builder().build() with no identifier fails.
     */
    private SuccessfulRestrictedAiring(Builder builder) {
        this.restrictions = Optional.fromNullable(builder.restrictions);
        this.identifier = Preconditions.checkNotNull(builder.identifier, "Unexpected null field: identifier");
    }

    /**
     * Builder for {@link SuccessfulRestrictedAiring}.
     */
    public static class Builder {
        /**
         * Public fields; identifier must be set before build is called.
         */
        public ImmutableList<TitleRestriction> restrictions;
        public String identifier;

        public SuccessfulRestrictedAiring build() {
            return new SuccessfulRestrictedAiring(this);
        }
    }

    /**
     * Parser for {@link SuccessfulRestrictedAiring}.
     */
    public static class Parser extends JacksonJsonParserBase<SuccessfulRestrictedAiring> {
        private final ListParser<TitleRestriction> mtitleRestrictionsListParser;

        private final SimpleParsers.StringParser midentifierParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            // Wraps a TitleRestriction.Parser built on the same ObjectMapper, so the ListParser
            // deals with the surrounding array and each element goes to that parser.
            this.mtitleRestrictionsListParser = ListParser.newParser(new TitleRestriction.Parser(objectMapper));
            this.midentifierParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree path: only the restrictions and identifier keys are read; other keys fall through
         * the switch, which has no default.
         */
        private SuccessfulRestrictedAiring parseInternal(JsonNode tree) throws IOException, JsonContractException {
            // Without this check a non-object node would give an empty fieldNames iterator and
            // reach the identifier check with nothing set.
            JsonParsingUtils.throwIfNotObject(tree, "SuccessfulRestrictedAiring");
            Builder builder = new Builder();
            Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                JsonNode currentFieldValue = tree.get(fieldName);
                try {
                    switch (fieldName) {

                        case "restrictions":
                            // Only non-null values reach the ListParser; a JSON null leaves
                            // restrictions absent.
                            builder.restrictions = currentFieldValue.isNull() ? null : mtitleRestrictionsListParser.parse(currentFieldValue);
                            break;

                        case "identifier":
                            builder.identifier = currentFieldValue.isNull() ? null : midentifierParser.parse(currentFieldValue);
                            break;
                    }
                } catch (JsonContractException e) {
                    // The failing field stays null; a failed identifier is logged here and then
                    // still meets the check after the loop.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SuccessfulRestrictedAiring so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Checked after every key is read, so key order does not matter. Example:
            // {"restrictions": []} leaves identifier null, so that input never produces an airing.
            JsonParsingUtils.checkNotNull(builder.identifier, this, "identifier");
            return builder.build();
        }

        /**
         * endTrace runs in finally, so the trace is closed even when the identifier check throws.
         */
        @Override
        public SuccessfulRestrictedAiring parse(final JsonNode tree) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceHandle = serviceTypesProxy.beginTrace("SuccessfulRestrictedAiring:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        /**
         * Streaming entry point, traced under a separate label from the tree path.
         */
        @Override
        public SuccessfulRestrictedAiring parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceHandle = serviceTypesProxy.beginTrace("SuccessfulRestrictedAiring:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        /**
         * Streaming path: each case assigns outright, so if a key appears twice in the stream the
         * later value wins.
         */
        private SuccessfulRestrictedAiring parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Checks for the opening START_OBJECT and starts the loop from the token the helper
            // returns.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {

                if (token == JsonToken.FIELD_NAME) {
                    String nextFieldName = parser.getCurrentName();
                    // Steps from the field name onto its value; currentToken below is that same
                    // token.
                    token = parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (nextFieldName) {

                            case "restrictions":
                                // The ListParser receives the parser positioned on the value's
                                // first token; a VALUE_NULL is not passed to it.
                                builder.restrictions = currentToken != JsonToken.VALUE_NULL ? mtitleRestrictionsListParser.parse(parser) : null;
                                break;

                            case "identifier":
                                builder.identifier = currentToken != JsonToken.VALUE_NULL ? midentifierParser.parse(parser) : null;
                                break;

                            default:
                                // skipChildren jumps over a nested object or array of an unknown
                                // key so the loop does not walk into it.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // On failure the builder keeps whatever that key held before, which is
                        // null unless the key appeared earlier in the stream.
                        ServiceTypesProxy.getInstance().exception(e, nextFieldName + " failed to parse when parsing SuccessfulRestrictedAiring so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Steps past the value just handled, onto the next field name or the end of the
                // object.
                token = parser.nextToken();
            }
            // Same identifier rule as the tree path, applied once the object has been read.
            JsonParsingUtils.checkNotNull(builder.identifier, this, "identifier");
            return builder.build();
        }
    }
}
