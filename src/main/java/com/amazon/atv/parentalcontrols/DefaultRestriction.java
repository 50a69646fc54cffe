/*
 * Models a parental-controls default restriction as an optional linear restriction plus an
 * optional rating, compared and hashed by value. The Parser accepts either a Jackson JsonNode tree
 * or a streaming JsonParser. Both paths fill a mutable Builder field by field, handing each known
 * value to LinearRestriction.Parser or Rating.Parser, and then call build, which wraps each field
 * in an Optional. Each public parse runs inside a ServiceTypesProxy trace that is ended in a
 * finally block. A JsonContractException raised while reading one field is reported through the
 * proxy and parsing moves on, so that field keeps whatever the builder already held.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.ratings.Rating;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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
 * Default restriction class
 */
public class DefaultRestriction {
    /**
     * Absent when the JSON had no "restriction" key, gave it as null, or its value threw a
     * JsonContractException.
     */
    public final Optional<LinearRestriction> restriction;

    /**
     * Absent under the same three conditions as restriction, applied to the "rating" key.
     */
    public final Optional<Rating> rating;

    /**
     * Equal when both Optional fields are equal; two absent Optionals compare equal, so two empty
     * restrictions are equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultRestriction)) {
            return false;
        }
        final DefaultRestriction that = (DefaultRestriction) obj;
        return
            Objects.equal(this.restriction, that.restriction)
            && Objects.equal(this.rating, that.rating)
            ;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects always share a hash
        // code.
        return Arrays.hashCode(new Object[]{
            this.restriction,
            this.rating
            });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        // This helper takes the value before its label, so any new field should follow the same
        // argument order.
        toStringHelper.add(this.restriction, "restriction");
        toStringHelper.add(this.rating, "rating");
        return toStringHelper.toString();
    }

    /**
     * fromNullable maps a null builder field to Optional.absent(), so the built object never
     * stores a null in these fields.
     */
    private DefaultRestriction(final Builder builder) {
        this.restriction = Optional.fromNullable(builder.restriction);
        this.rating = Optional.fromNullable(builder.rating);
    }

    /**
     * Builder for {@link DefaultRestriction}.
     */
    public static class Builder {
        /**
         * Public and mutable so the parsers can assign it directly; null here means absent after
         * build.
         */
        public LinearRestriction restriction;

        public Rating rating;

        /**
         * Builder for {@link DefaultRestriction}.
         * @return The constructed object.
         */
        public DefaultRestriction build() {
            return new DefaultRestriction(this);
        }
    }

    /**
     * Parser for {@link DefaultRestriction}. Extension of a {@link JacksonJsonParserBase}.
     */
    public static class Parser extends JacksonJsonParserBase<DefaultRestriction> {
        /**
         * Child parsers are created once in the constructor and reused for every parse call on
         * this Parser.
         */
        private final LinearRestriction.Parser mLinearRestrictionParser;
        private final Rating.Parser mRatingParser;
        /**
         * Constructs a new parser for {@link DefaultRestriction}
         * using a Jackson ObjectMapper.
         * @param objectMapper The Jackson ObjectMapper to use.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mRatingParser = new Rating.Parser(objectMapper);
            mLinearRestrictionParser = new LinearRestriction.Parser(objectMapper);
        }

        /**
         * Parses a tree for {@link DefaultRestriction}.
         * @param rootNode The Jackson JsonNode root node of the tree representing the bits of JSON
         *            to be parsed.
         * @return The newly constructed and parsed {@link DefaultRestriction}.
         * @throws JsonContractException If JSON does not conform to contract between this
         *            parser and the source of the JSON.
         * @throws IOException If there was any problem parsing the JSON.
         */
        private DefaultRestriction parseInternal(final JsonNode rootNode)
            throws IOException, JsonContractException {
            // Throws JsonContractException when the root is not a JSON object; this check sits
            // outside the per-field try, so it reaches the caller instead of being logged.
            JsonParsingUtils.throwIfNotObject(
            rootNode,
            "DefaultRestriction"
            );
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = rootNode.fieldNames();
            // Keys other than "restriction" and "rating" are ignored; an explicit JSON null sets
            // the matching builder field to null rather than calling the child parser.
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = rootNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "restriction":
                            builder.restriction = fieldNode.isNull() ? null : mLinearRestrictionParser.parse(fieldNode);
                            break;
                        case "rating":
                            builder.rating = fieldNode.isNull() ? null : mRatingParser.parse(fieldNode);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Only JsonContractException is caught, so one malformed field is logged and
                    // skipped while an IOException still aborts the whole parse.
                    ServiceTypesProxy.getInstance().exception(
                        e,
                        fieldName + " failed to parse when parsing DefaultRestriction so we may "
                        + "drop this from the response (if field was required). Will try to continue parsing."
                    );
                }
            }

            return builder.build();
        }

        @Override
        public DefaultRestriction parse(final JsonNode rootNode)
            throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace(
            "DefaultRestriction:ParseTree");
            // The finally block ends the trace even when parseInternal throws.
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        @Override
        public DefaultRestriction parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("DefaultRestriction:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        private DefaultRestriction parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final DefaultRestriction.Builder builder = new DefaultRestriction.Builder();

            // The streaming parser must already sit on this value's START_OBJECT token; checkEqual
            // rejects any other starting token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken t = parser.nextToken();
            // Loops while isInsideObject accepts the current token; any token at this level that
            // is not FIELD_NAME is stepped over.
            while (JsonValidator.isInsideObject(t)) {
                if (t != JsonToken.FIELD_NAME) {
                    t = parser.nextToken();
                    continue;
                }

                final String fieldName = parser.getCurrentName();
                // Moves from the field name onto the first token of its value, for example
                // START_OBJECT, START_ARRAY or VALUE_NULL, which is what fieldToken records.
                parser.nextToken();
                final JsonToken fieldToken = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "restriction":
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    // The child parser starts on the value's first token and is
                                    // expected to leave the parser on the value's last token, so
                                    // the nextToken at the bottom of the loop lands on the next
                                    // field name or the closing brace.
                                    builder.restriction = mLinearRestrictionParser.parse(parser);
                                } else {
                                    builder.restriction = null;
                                }
                                break;
                        case "rating":
                                if (fieldToken != JsonToken.VALUE_NULL) {
                                    builder.rating = mRatingParser.parse(parser);
                                } else {
                                    builder.rating = null;
                                }
                                break;
                        default:
                            // For an unknown key holding an object or array, skipChildren jumps to
                            // its closing token; for a scalar it leaves the parser in place. For
                            // {"x":[1,2],"rating":null}, x is skipped to "]" and rating becomes
                            // null.
                            parser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(
                        e,
                        fieldName + " failed to parse when parsing DefaultRestriction so we may "
                        + "drop this from the response (if field was required). Will try to continue parsing."
                    );
                }
                // Steps past the value just consumed, so the next loop pass sees the following
                // field name or the end of this object.
                t = parser.nextToken();
            }

            return builder.build();
        }
    }
}
