package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.ratings.Rating;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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
 * Restriction for a specific program in a given linear stream.
 */
public class RestrictedProgram {
    /**
     * Never null once built; a program missing this field fails parsing instead of being created.
     */
    public final ImmutableList<String> identifiers;
    /**
     * Boxed so the builder can hold null until the field is seen; the constructor rejects null, so
     * a built instance always has a value.
     */
    public final Long startTime;
    /**
     * Absent when the JSON omits "restriction" or gives it as null; this is the only field the
     * parsers do not require.
     */
    public final Optional<LinearRestriction> restriction;
    public final Rating rating;


    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RestrictedProgram)) {
            return false;
        }
        RestrictedProgram o = (RestrictedProgram)other;
        // All four fields take part, so two programs with the same identifiers but different start
        // times are not equal.
        return Objects.equal(this.rating, o.rating)
            && Objects.equal(this.restriction, o.restriction)
            && Objects.equal(this.startTime, o.startTime)
            && Objects.equal(this.identifiers, o.identifiers);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, keeping equal objects' hash codes
        // equal.
        return Arrays.hashCode(new Object[] {
            rating,
            restriction,
            startTime,
            identifiers
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(rating, "rating");
        stringHelper.add(restriction, "restriction");
        stringHelper.add(startTime, "startTime");
        stringHelper.add(identifiers, "identifiers");
        return stringHelper.toString();
    }

    /**
     * Private Constructor.
     *
     * @param builder
     *          Instance of {@link Builder} used to construct.
     */
    private RestrictedProgram(final Builder builder) {
        // Every parsed field except restriction must be set on the builder before build, or this
        // throws a NullPointerException naming the field.
        rating = Preconditions.checkNotNull(builder.rating, "Unexpected null field: rating");
        // A null builder value becomes Optional.absent(), so callers never see a null restriction.
        restriction = Optional.fromNullable(builder.restriction);
        startTime = Preconditions.checkNotNull(builder.startTime, "Unexpected null field: startTime");
        identifiers = Preconditions.checkNotNull(builder.identifiers, "Unexpected null field: identifiers");
    }

    /**
     * Public mutable fields let the parsers fill values one at a time in any order; nothing is
     * checked until build().
     */
    public static class Builder {
        public Rating rating;
        public LinearRestriction restriction;
        public Long startTime;
        public ImmutableList<String> identifiers;

        public RestrictedProgram build() {
            return new RestrictedProgram(this);
        }
    }

    /**
     * Parser allowing the contents of JSON to be parsed into a RestrictedProgram
     * object.
     */
    public static class Parser extends JacksonJsonParserBase<RestrictedProgram> {
        private final Rating.Parser mRatingParser;
        private final LinearRestriction.Parser mLinearRestrictionParser;
        private final ListParser<String> midentifierListParser;
        /**
         * The name shows startTime is read as a plain long; the value is stored as parsed, with no
         * unit conversion.
         */
        private final SimpleParsers.LongParser mepochMilliParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mRatingParser = new Rating.Parser(mapper);
            mLinearRestrictionParser = new LinearRestriction.Parser(mapper);
            midentifierListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            mepochMilliParser = SimpleParsers.LongParser.INSTANCE;
        }

        /**
         * Parsing method for JsonNode format.
         *
         * @param node
         *            Instance of {@link JsonNode} to be parsed.
         * @return {@link RestrictedProgram}
         * @throws IOException
         *             In the event of general parsing errors each of the fields will be attempted to be handled.
         *             If anything fails, an IOException will be thrown to indicate failure.
         * @throws JsonContractException
         *             In the event of failing a contract condition.
         */
        @Override
        public RestrictedProgram parse(final JsonNode node) throws
            IOException, JsonContractException {
            // The trace is closed in the finally block, so it ends even when parsing throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("RestrictedProgram:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Parsing method for JsonParser format. See method of the same name for parsing JsonNode.
         *
         * @param parser
         *            Instance of {@link JsonParser} to be parsed.
         * @return {@link RestrictedProgram}
         * @throws IOException
         *             In the event of general parsing errors each of the fields will be attempted to be handled.
         *             If anything fails, an IOException will be thrown to indicate failure.
         * @throws JsonParseException
         *             In the event of a JSON Parse Exception within the parser.
         * @throws JsonContractException
         *             In the event of failing a contract condition.
         */
        @Override
        public RestrictedProgram parse(final JsonParser parser) throws
            IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("RestrictedProgram:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Parsing method for JsonNode format.
         *
         * @param node
         *            Instance of {@link JsonNode} to be parsed.
         * @return {@link RestrictedProgram}
         * @throws IOException
         *             In the event of general parsing errors each of the fields will be attempted to be handled.
         *             If anything fails, an IOException will be thrown to indicate failure.
         * @throws JsonContractException
         *             In the event of failing a contract condition.
         */
        private RestrictedProgram parseInternal(final JsonNode node) throws
            IOException, JsonContractException {
            // A non-object node, such as an array or a string, is rejected before any field is
            // read.
            JsonParsingUtils.throwIfNotObject(node, RestrictedProgram.class.getSimpleName());
            final Builder builder = new Builder();

            // Fields are handled in the order the JSON gives them; if a name repeats, the later
            // value replaces the earlier one.
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "rating":
                            // An explicit JSON null leaves the field null, the same as omitting
                            // it, so a null required field fails the checks after the loop.
                            builder.rating = value.isNull() ? null : mRatingParser.parse(value);
                            break;
                        case "restriction":
                            builder.restriction = value.isNull() ? null : mLinearRestrictionParser.parse(value);
                            break;
                        case "startTime":
                            builder.startTime = value.isNull() ? null : mepochMilliParser.parse(value);
                            break;
                        case "identifiers":
                            builder.identifiers = value.isNull() ? null : midentifierListParser.parse(value);
                            break;
                        // Unknown fields are ignored, so newer responses with extra fields still
                        // parse.
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing "
                        + RestrictedProgram.class.getSimpleName()
                        + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked here so a missing one throws JsonContractException, not
            // the NullPointerException that build() would throw.
            JsonParsingUtils.checkNotNull(builder.rating, this, "rating");
            JsonParsingUtils.checkNotNull(builder.startTime, this, "startTime");
            JsonParsingUtils.checkNotNull(builder.identifiers, this, "identifiers");
            return builder.build();
        }

        /**
         * Parsing method for JsonParser format. See method of the same name for parsing JsonNode.
         *
         * @param parser
         *            Instance of {@link JsonParser} to be parsed.
         * @return {@link RestrictedProgram}
         * @throws IOException
         *             In the event of general parsing errors each of the fields will be attempted to be handled.
         *             If anything fails, an IOException will be thrown to indicate failure.
         * @throws JsonParseException
         *             In the event of a JSON Parse Exception within the parser.
         * @throws JsonContractException
         *             In the event of failing a contract condition.
         */
        private RestrictedProgram parseInternal(final JsonParser parser) throws
            IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The stream must be positioned on START_OBJECT; otherwise this throws before the
            // builder is used.
            JsonToken current = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while (JsonValidator.isInsideObject(current)) {
                if (current == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so each sub-parser starts at the
                    // value token it is meant to consume.
                    current = parser.nextToken();
                    final JsonToken value = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "rating":
                                builder.rating = value == JsonToken.VALUE_NULL ? null : mRatingParser.parse(parser);
                                break;
                            case "restriction":
                                builder.restriction = value == JsonToken.VALUE_NULL ? null : mLinearRestrictionParser.parse(parser);
                                break;
                            case "startTime":
                                builder.startTime = value == JsonToken.VALUE_NULL ? null : mepochMilliParser.parse(parser);
                                break;
                            case "identifiers":
                                builder.identifiers = value == JsonToken.VALUE_NULL ? null : midentifierListParser.parse(parser);
                                break;
                            default:
                                // Skips the whole value of an unknown field, including nested
                                // objects or arrays, so the next token read is the following field
                                // name or the end of the object.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing "
                            + RestrictedProgram.class.getSimpleName()
                            + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Runs after every field, including one whose parse failed, so the loop keeps
                // moving until it leaves the object.
                current = parser.nextToken();
            }
            // Same required-field checks as the tree parser, so both input forms accept and reject
            // the same objects.
            JsonParsingUtils.checkNotNull(builder.rating, this, "rating");
            JsonParsingUtils.checkNotNull(builder.startTime, this, "startTime");
            JsonParsingUtils.checkNotNull(builder.identifiers, this, "identifiers");
            return builder.build();
        }
    }
}
