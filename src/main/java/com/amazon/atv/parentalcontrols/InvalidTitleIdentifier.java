package com.amazon.atv.parentalcontrols;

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

/** Invalid title identifier exception. */
public class InvalidTitleIdentifier extends NonRetryableException {

    /**
     * Absent when missing, null, or unparsable. The message lives in the superclass and is filled
     * through the inherited builder field.
     */
    public final Optional<String> titleIdentifier;

    private InvalidTitleIdentifier(final Builder builder) {
        // The superclass reads its own fields from the same builder, so "message" set on it
        // reaches the parent state.
        super(builder);
        this.titleIdentifier = Optional.fromNullable(builder.titleIdentifier);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object input) {
        if (input == this) {
            return true;
        }

        if (!(input instanceof InvalidTitleIdentifier)) {
            return false;
        }

        final InvalidTitleIdentifier otherInvalidTitleIdentifier = (InvalidTitleIdentifier) input;
        // Includes the superclass comparison, so two instances with the same title identifier but
        // different parent state are not equal.
        return super.equals(input)
                && Objects.equal(titleIdentifier, otherInvalidTitleIdentifier.titleIdentifier);
    }

    @Override
    public int hashCode() {
        // Folds in the superclass hash so it stays consistent with equals, which also compares
        // parent state.
        return Arrays.hashCode(new Object[] {
                super.hashCode(),
                titleIdentifier
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(titleIdentifier, "titleIdentifier");
        return toStringHelper.toString();
    }

    /**
     * Inherits the message field, and build is overridden so this builder yields the subtype.
     */
    public static class Builder extends NonRetryableException.Builder {
        public String titleIdentifier;

        public Builder() {
        }

        @Override
        public InvalidTitleIdentifier build() {
            return new InvalidTitleIdentifier(this);
        }
    }

    /** Exception parser for {@link InvalidTitleIdentifier} */
    public static class Parser extends JacksonJsonParserBase<InvalidTitleIdentifier> {

        private final SimpleParsers.StringParser identifierParser;

        private final SimpleParsers.StringParser messageParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.identifierParser = SimpleParsers.StringParser.INSTANCE;
            this.messageParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Parse the passed-in {@link JsonNode} to an {@link InvalidTitleIdentifier}
         *
         * @return The fully constructed {@link InvalidTitleIdentifier}
         * @throws IOException
         * @throws JsonContractException
         */
        private InvalidTitleIdentifier parseInternal(final JsonNode json)
                throws IOException, JsonContractException {

            // Throw an exception if the given json object is not an object node
            JsonParsingUtils.throwIfNotObject(json, "InvalidTitleIdentifier");

            // Create builder object to be built into the output InvalidTitleIdentifier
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
                        case "titleIdentifier":
                            // JSON null gives an absent title identifier instead of a contract
                            // error.
                            builder.titleIdentifier = fieldJson.isNull()
                                    ? null
                                    : identifierParser.parse(fieldJson);
                            break;
                        case "message":
                            // Sets the inherited message field on the builder.
                            builder.message = fieldJson.isNull()
                                    ? null
                                    : messageParser.parse(fieldJson);
                            break;
                        default:
                            // Unknown fields are ignored
                    }
                } catch (final JsonContractException ex) {
                    // A field that breaks its contract is logged and left unset, and the other
                    // fields are still read.
                    ServiceTypesProxy.getInstance().exception(
                            ex,
                            fieldName + " failed to parse when parsing InvalidTitleIdentifier so we may "
                                    + "drop this from the response (if field was required). Will try to "
                                    + "continue parsing.");
                }
            }

            // All fields are optional, so nothing to verify
            return builder.build();
        }

        @Override
        public InvalidTitleIdentifier parse(final JsonNode json) throws IOException, JsonContractException {
            final ServiceTypesProxy pr = ServiceTypesProxy.getInstance();
            // The trace is closed in finally even when parsing throws.
            final Object token = pr.beginTrace("InvalidTitleIdentifier:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                pr.endTrace(token);
            }
        }

        @Override
        public InvalidTitleIdentifier parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy pr = ServiceTypesProxy.getInstance();
            final Object token = pr.beginTrace("InvalidTitleIdentifier:Parse");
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
        private InvalidTitleIdentifier parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            // Create builder object to be built into the output InvalidTitleIdentifier
            final Builder builder = new Builder();

            // Iterate over each of the fields in the Json token
            // We don't have to check the start token if json was parsed into a tree model with ObjectMapper
            JsonToken token = parser.getCurrentToken();
            // The streaming path must start on START_OBJECT.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, parser);
            token = parser.nextToken();
            // Stops at this object's END_OBJECT and leaves the parser positioned on it.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    // Get the field name and associated token value
                    final String fieldName = parser.getCurrentName();

                    // advance parser to next token: corresponds to the field's value(s)
                    token = parser.nextToken();

                    try {
                        switch (fieldName) {
                            case "titleIdentifier":
                                // A repeated field name overwrites the earlier value, so the last
                                // occurrence wins.
                                builder.titleIdentifier = (token == JsonToken.VALUE_NULL)
                                        ? null
                                        : identifierParser.parse(parser);
                                break;
                            case "message":
                                builder.message = (token == JsonToken.VALUE_NULL)
                                        ? null
                                        : messageParser.parse(parser);
                                break;
                            default:
                                // Skips any nested object or array of an unknown field so the loop
                                // keeps reading this object's own fields.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        // The failure is only logged, and parsing continues with the next token.
                        ServiceTypesProxy.getInstance().exception(
                                ex,
                                fieldName + " failed to parse when parsing InvalidTitleIdentifier so we may "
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
