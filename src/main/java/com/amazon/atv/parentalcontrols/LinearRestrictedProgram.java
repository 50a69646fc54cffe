package com.amazon.atv.parentalcontrols;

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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Data model for a restricted linear program: its start time and identifiers.
 */
public class LinearRestrictedProgram {

    /**
     * Absent when missing, null, or not parseable as a long. The field itself is never null.
     */
    public final Optional<Long> startTime;

    /**
     * An empty JSON array gives a present, empty list, which is distinct from an absent list when
     * the field is missing or null.
     */
    public final Optional<ImmutableList<String>> identifiers;

    private LinearRestrictedProgram(final Builder builder) {
        this.startTime = Optional.fromNullable(builder.startTime);
        // The list is already immutable, so storing it directly cannot expose later mutation.
        this.identifiers = Optional.fromNullable(builder.identifiers);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object input) {
        if (input == this) {
            return true;
        }

        if (!(input instanceof LinearRestrictedProgram)) {
            return false;
        }

        final LinearRestrictedProgram otherLinearRestrictedProgram = (LinearRestrictedProgram) input;
        // Compares the lists element by element in order, so the same identifiers in a different
        // order are not equal.
        return (Objects.equal(startTime, otherLinearRestrictedProgram.startTime)
                && Objects.equal(identifiers, otherLinearRestrictedProgram.identifiers));
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances hash the same.
        return Arrays.hashCode(new Object[] {
                startTime,
                identifiers
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(startTime, "startTime");
        toStringHelper.add(identifiers, "identifiers");
        return toStringHelper.toString();
    }

    /**
     * Unchecked. Fields left null become absent, and build never fails.
     */
    public static class Builder {
        public Long startTime;

        public ImmutableList<String> identifiers;

        public Builder() {
        }

        public LinearRestrictedProgram build() {
            return new LinearRestrictedProgram(this);
        }
    }

    /** Data model parser for {@link LinearRestrictedProgram} */
    public static class Parser extends JacksonJsonParserBase<LinearRestrictedProgram> {

        private final ListParser<String> identifierListParser;

        private final SimpleParsers.LongParser epochMilliParser;

        /**
         * The list parser applies the string parser to each element of "identifiers".
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // Parser for identifier list in "identifiers" field of the response JSON
            this.identifierListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            // Parser for "startTime" field of the response JSON.
            this.epochMilliParser =
                    SimpleParsers.LongParser.INSTANCE;
        }

        /**
         * Parse the passed-in {@link JsonNode} to an {@link LinearRestrictedProgram}
         *
         * @return The fully constructed {@link LinearRestrictedProgram}
         * @throws IOException
         * @throws JsonContractException
         */
        private LinearRestrictedProgram parseInternal(final JsonNode json)
                throws IOException, JsonContractException {

            // Throw an exception if the given json object is not an object node
            JsonParsingUtils.throwIfNotObject(json, "LinearRestrictedProgram");

            // Create builder object to be built into the output LinearRestrictedProgram
            final Builder builder = new Builder();

            // Iterate over each of the fields in the Json token
            final Iterator<String> fields = json.fieldNames();
            while (fields.hasNext()) {
                // Get the field name and associated token value
                final String fieldName = fields.next();
                // The name came from this node's own iterator, so the lookup always finds a value.
                final JsonNode fieldJson = json.get(fieldName);

                try {
                    switch (fieldName) {
                        case "startTime":
                            // JSON null gives an absent start time without calling the long
                            // parser.
                            builder.startTime = fieldJson.isNull()
                                    ? null
                                    : epochMilliParser.parse(fieldJson);
                            break;
                        case "identifiers":
                            // A null array becomes absent, whereas [] stays a present empty list.
                            builder.identifiers = fieldJson.isNull()
                                    ? null
                                    : identifierListParser.parse(fieldJson);
                            break;
                        default:
                            // Unknown fields are ignored
                    }
                } catch (final JsonContractException ex) {
                    // A bad field is logged and left absent, and the other field is still read.
                    ServiceTypesProxy.getInstance().exception(
                            ex,
                            fieldName + " failed to parse when parsing LinearRestrictedProgram so we may "
                                    + "drop this from the response (if field was required). Will try to "
                                    + "continue parsing.");
                }
            }

            // All fields are optional, so nothing to verify
            return builder.build();
        }

        @Override
        public LinearRestrictedProgram parse(final JsonNode json) throws IOException, JsonContractException {
            final ServiceTypesProxy pr = ServiceTypesProxy.getInstance();
            // Closing the trace in finally keeps begin and end paired when parsing throws.
            final Object token = pr.beginTrace("LinearRestrictedProgram:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                pr.endTrace(token);
            }
        }

        @Override
        public LinearRestrictedProgram parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy pr = ServiceTypesProxy.getInstance();
            final Object token = pr.beginTrace("LinearRestrictedProgram:Parse");
            try {
                return parseInternal(parser);
            } finally {
                pr.endTrace(token);
            }
        }

        /**
         * parser implementation of {@link #parseInternal(JsonNode)
         * parseInternal}
         */
        private LinearRestrictedProgram parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            // Create builder object to be built into the output LinearRestrictedProgram
            final Builder builder = new Builder();

            // Iterate over each of the fields in the Json token
            // We don't have to check the start token if json was parsed into a tree model with ObjectMapper
            JsonToken token = parser.getCurrentToken();
            // Requires the parser to be positioned on START_OBJECT on entry.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, parser);
            token = parser.nextToken();
            // Exits on this object's END_OBJECT and leaves the parser there.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    // Get the field name and associated token value
                    final String fieldName = parser.getCurrentName();

                    // advance parser to next token: corresponds to the field's value(s)
                    token = parser.nextToken();

                    try {
                        switch (fieldName) {
                            case "startTime":
                                // A repeated "startTime" overwrites the earlier value.
                                builder.startTime = (token == JsonToken.VALUE_NULL)
                                        ? null
                                        : epochMilliParser.parse(parser);
                                break;
                            case "identifiers":
                                // The list parser consumes the whole array, so the next token read
                                // follows it.
                                builder.identifiers = (token == JsonToken.VALUE_NULL)
                                        ? null
                                        : identifierListParser.parse(parser);
                                break;
                            default:
                                // Skips unknown nested values whole so the loop stays on this
                                // object's field names.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        // The failure is only logged, and the loop continues with the next token.
                        ServiceTypesProxy.getInstance().exception(
                                ex,
                                fieldName + " failed to parse when parsing LinearRestrictedProgram so we may "
                                        + "drop this from the response (if field was required). Will try to "
                                        + "continue parsing.");
                    }
                }
                // advance to next token: should be next FIELD_NAME or END_OBJECT token
                token = parser.nextToken();
            }
            // All fields are optional, so nothing to verify
            return builder.build();
        }
    }

}
