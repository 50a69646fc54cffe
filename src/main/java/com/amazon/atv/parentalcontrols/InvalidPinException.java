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

/**
 * Exception for parental controls usecase where the PIN provided was found to be invalid
 */
public class InvalidPinException {

    public final Optional<String> pin;

    private InvalidPinException(final Builder builder) {
        // Absent when "pin" was missing, null, or failed to parse. The field itself is never null.
        this.pin = Optional.fromNullable(builder.pin);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object input) {
        if (input == this) {
            return true;
        }

        if (!(input instanceof InvalidPinException)) {
            return false;
        }

        final InvalidPinException otherInvalidPinException = (InvalidPinException) input;
        // Optional comparison, so an absent pin equals only another absent pin.
        return (Objects.equal(pin, otherInvalidPinException.pin));
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal instances hash the same.
        return Arrays.hashCode(new Object[] {pin});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(pin, "pin");
        return toStringHelper.toString();
    }

    /**
     * No checks are made here. A pin left null simply becomes absent.
     */
    public static class Builder {
        public String pin;

        public Builder() {
        }

        public InvalidPinException build() {
            return new InvalidPinException(this);
        }
    }

    /** Exception parser for {@link InvalidPinException} */
    public static class Parser extends JacksonJsonParserBase<InvalidPinException> {

        private final SimpleParsers.StringParser pinValueParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.pinValueParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Parse the passed-in {@link JsonNode} to an {@link InvalidPinException}
         *
         * @return The fully constructed {@link InvalidPinException}
         * @throws IOException
         * @throws JsonContractException
         */
        private InvalidPinException parseInternal(final JsonNode json)
                throws IOException, JsonContractException {

            // Throw an exception if the given json object is not an object node
            JsonParsingUtils.throwIfNotObject(json, "InvalidPinException");

            // Create builder object to be built into the output InvalidPinException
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
                        case "pin":
                            // JSON null maps to an absent pin without calling the string parser,
                            // so null never counts as a contract failure.
                            builder.pin = fieldJson.isNull()
                                    ? null
                                    : pinValueParser.parse(fieldJson);
                            break;
                        default:
                            // Unknown fields are ignored
                    }
                } catch (final JsonContractException ex) {
                    // A malformed pin is logged and left absent rather than failing the whole
                    // parse.
                    ServiceTypesProxy.getInstance().exception(
                            ex,
                            fieldName + " failed to parse when parsing InvalidPinException so we may "
                                    + "drop this from the response (if field was required). Will try to "
                                    + "continue parsing.");
                }
            }

            // All fields are optional, so nothing to verify
            return builder.build();
        }

        @Override
        public InvalidPinException parse(final JsonNode json) throws IOException, JsonContractException {
            final ServiceTypesProxy pr = ServiceTypesProxy.getInstance();
            // Closing the trace in finally keeps begin and end paired even when parsing throws.
            final Object token = pr.beginTrace("InvalidPinException:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                pr.endTrace(token);
            }
        }

        @Override
        public InvalidPinException parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy pr = ServiceTypesProxy.getInstance();
            final Object token = pr.beginTrace("InvalidPinException:Parse");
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
        private InvalidPinException parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            // Create builder object to be built into the output InvalidPinException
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
                            case "pin":
                                // If "pin" appears twice, the later value replaces the earlier
                                // one.
                                builder.pin = (token == JsonToken.VALUE_NULL)
                                        ? null
                                        : pinValueParser.parse(parser);
                                break;
                            default:
                                // Skips nested content of unknown fields so the loop stays aligned
                                // on this object's field names.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        // The failure is only logged, and the loop continues with the next token.
                        ServiceTypesProxy.getInstance().exception(
                                ex,
                                fieldName + " failed to parse when parsing InvalidPinException so we may "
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
