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
 * Parental controls error for an invalid linear identifier.
 */
public class InvalidLinearIdentifier {

    /**
     * Absent when the field was missing, sent as JSON null, or failed to parse. The field itself
     * is never null.
     */
    public final Optional<String> message;
    public final Optional<String> identifier;

    /**
     * The builder's values are read once, at construction, so changing the builder afterwards does
     * not alter an instance already built.
     */
    private InvalidLinearIdentifier(final Builder builder) {
        this.message = Optional.fromNullable(builder.message);
        this.identifier = Optional.fromNullable(builder.identifier);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object input) {
        if (input == this) {
            return true;
        }

        if (!(input instanceof InvalidLinearIdentifier)) {
            return false;
        }

        final InvalidLinearIdentifier otherInvalidLinearIdentifier = (InvalidLinearIdentifier) input;
        // Compares the Optional wrappers, so an absent field equals only another absent field,
        // never an empty string.
        return (Objects.equal(message, otherInvalidLinearIdentifier.message)
                && Objects.equal(identifier, otherInvalidLinearIdentifier.identifier));
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances always have equal
        // hash codes.
        return Arrays.hashCode(new Object[] {
                message,
                identifier
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(message, "message");
        toStringHelper.add(identifier, "identifier");
        return toStringHelper.toString();
    }

    /**
     * Mutable and unvalidated. Any field left null becomes an absent Optional, so build never
     * fails on missing data.
     */
    public static class Builder {
        public String message;

        public String identifier;

        public Builder() {
        }

        public InvalidLinearIdentifier build() {
            return new InvalidLinearIdentifier(this);
        }
    }

    /** Exception parser for {@link InvalidLinearIdentifier} */
    public static class Parser extends JacksonJsonParserBase<InvalidLinearIdentifier> {

        private final SimpleParsers.StringParser messageParser;

        private final SimpleParsers.StringParser identifierParser;

        /**
         * Both fields share the single string parser instance. The mapper is only handed to the
         * base class.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.messageParser = SimpleParsers.StringParser.INSTANCE;
            this.identifierParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Parse the passed-in {@link JsonNode} to an {@link InvalidLinearIdentifier}
         *
         * @return The fully constructed {@link InvalidLinearIdentifier}
         * @throws IOException
         * @throws JsonContractException
         */
        private InvalidLinearIdentifier parseInternal(final JsonNode json)
                throws IOException, JsonContractException {

            // Throw an exception if the given json object is not an object node
            JsonParsingUtils.throwIfNotObject(json, "InvalidLinearIdentifier");

            // Create builder object to be built into the output InvalidLinearIdentifier
            final Builder builder = new Builder();

            // Iterate over each of the fields in the Json token
            final Iterator<String> fields = json.fieldNames();
            while (fields.hasNext()) {
                // Get the field name and associated token value
                final String fieldName = fields.next();
                // Names come from the node's own iterator, so the lookup always finds a value
                // here.
                final JsonNode fieldJson = json.get(fieldName);

                try {
                    switch (fieldName) {
                        case "message":
                            // JSON null is turned into an absent field before the string parser
                            // sees it, so it never raises a contract error.
                            builder.message = fieldJson.isNull()
                                    ? null
                                    : messageParser.parse(fieldJson);
                            break;
                        case "identifier":
                            builder.identifier = fieldJson.isNull()
                                    ? null
                                    : identifierParser.parse(fieldJson);
                            break;
                        default:
                            // Unknown fields are ignored
                    }
                } catch (final JsonContractException ex) {
                    // A field that breaks its contract is logged and left unset, and parsing moves
                    // on. One bad field keeps the fields already read instead of losing the whole
                    // object.
                    ServiceTypesProxy.getInstance().exception(
                            ex,
                            fieldName + " failed to parse when parsing InvalidLinearIdentifier so we may "
                                    + "drop this from the response (if field was required). Will try to "
                                    + "continue parsing.");
                }
            }

            // All fields are optional, so nothing to verify
            return builder.build();
        }

        @Override
        public InvalidLinearIdentifier parse(final JsonNode json)
                throws IOException, JsonContractException {
            final ServiceTypesProxy pr = ServiceTypesProxy.getInstance();
            // The trace ends in finally, so it is closed even when parsing throws.
            final Object token = pr.beginTrace("InvalidLinearIdentifier:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                pr.endTrace(token);
            }
        }

        @Override
        public InvalidLinearIdentifier parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy pr = ServiceTypesProxy.getInstance();
            final Object token = pr.beginTrace("InvalidLinearIdentifier:Parse");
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
        private InvalidLinearIdentifier parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            // Create builder object to be built into the output InvalidLinearIdentifier
            final Builder builder = new Builder();

            // Iterate over each of the fields in the Json token
            // We don't have to check the start token if json was parsed into a tree model with ObjectMapper
            JsonToken token = parser.getCurrentToken();
            // The streaming path must start on START_OBJECT. The tree path checks the node type
            // instead.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, parser);
            token = parser.nextToken();
            // Stops at the END_OBJECT that closes this object and leaves the parser on it for the
            // caller.
            while (JsonValidator.isInsideObject(token)) {
                // Any token that is not a field name is stepped over without effect.
                if (token == JsonToken.FIELD_NAME) {
                    // Get the field name and associated token value
                    final String fieldName = parser.getCurrentName();

                    // advance parser to next token: corresponds to the field's value(s)
                    token = parser.nextToken();

                    try {
                        switch (fieldName) {
                            case "message":
                                // A repeated field name overwrites the earlier value, so the last
                                // occurrence wins.
                                builder.message = (token == JsonToken.VALUE_NULL)
                                        ? null
                                        : messageParser.parse(parser);
                                break;
                            case "identifier":
                                builder.identifier = (token == JsonToken.VALUE_NULL)
                                        ? null
                                        : identifierParser.parse(parser);
                                break;
                            default:
                                // For an unknown field holding an object or array, this skips the
                                // whole subtree so the next token read belongs to this object. For
                                // a scalar it does nothing.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        // The failure is only logged. The loop then advances with the next token
                        // and keeps whatever was built so far.
                        ServiceTypesProxy.getInstance().exception(
                                ex,
                                fieldName + " failed to parse when parsing InvalidLinearIdentifier so we may "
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
