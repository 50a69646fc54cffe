package com.amazon.atv.parentalcontrols;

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
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * An interim failure of PCS. This can be retried.
 */
public class RetryableException extends PCSException {
    /**
     * The state is held by PCSException; this type only marks the failure as one that can be
     * retried.
     */
    public RetryableException(final Builder builder) {
        super(builder);
    }

    /**
     * Builder used to create an instance of {@link RetryableException}.
     */
    public static class Builder extends PCSException.Builder {
        @Override
        public RetryableException build() {
            return new RetryableException(this);
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // The instanceof check keeps a plain PCSException with the same state from comparing equal
        // to a RetryableException.
        if (!(other instanceof RetryableException)) {
            return false;
        }
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        // Wraps the parent hash, so it stays consistent with equals, which defers to the parent.
        return Arrays.hashCode(new Object[] {
            super.hashCode()
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        return stringHelper.toString();
    }

    /**
     * Parser allowing the contents of JSON to be parsed into a RetryableException
     * object.
     */
    public static class Parser extends JacksonJsonParserBase<RetryableException> {
        private final SimpleParsers.StringParser merrorMessageParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // Only "message" is read into the builder; every other field is ignored.
            merrorMessageParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Parsing method for JsonNode format.
         *
         * @param node
         *            Instance of {@link JsonNode} to be parsed.
         * @return {@link RetryableException}
         * @throws IOException
         *             In the event of general parsing errors each of the fields will be attempted to be handled.
         *             If anything fails, an IOException will be thrown to indicate failure.
         * @throws JsonContractException
         *             In the event of failing a contract condition.
         */
        @Override
        public RetryableException parse(final JsonNode node) throws
            IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("RetryableException:ParseTree");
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
         * @return {@link RetryableException}
         * @throws IOException
         *             In the event of general parsing errors each of the fields will be attempted to be handled.
         *             If anything fails, an IOException will be thrown to indicate failure.
         * @throws JsonParseException
         *             In the event of a JSON Parse Exception within the parser.
         * @throws JsonContractException
         *             In the event of failing a contract condition.
         */
        @Override
        public RetryableException parse(final JsonParser parser) throws
            IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("RetryableException:Parse");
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
         * @return {@link RetryableException}
         * @throws IOException
         *             In the event of general parsing errors each of the fields will be attempted to be handled.
         *             If anything fails, an IOException will be thrown to indicate failure.
         * @throws JsonContractException
         *             In the event of failing a contract condition.
         */
        private RetryableException parseInternal(final JsonNode node) throws
            IOException, JsonContractException {
            // A non-object node is rejected before the builder is filled.
            JsonParsingUtils.throwIfNotObject(node, RetryableException.class.getSimpleName());
            final Builder builder = new Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "message":
                            // Writes into the message field inherited from PCSException.Builder.
                            builder.message = value.isNull() ? null : merrorMessageParser.parse(value);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing "
                        + RetryableException.class.getSimpleName()
                        + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // No required-field check is made, so an empty JSON object still yields an instance
            // with no message.
            return builder.build();
        }

        /**
         * Parsing method for JsonParser format. See method of the same name for parsing JsonNode.
         *
         * @param parser
         *            Instance of {@link JsonParser} to be parsed.
         * @return {@link RetryableException}
         * @throws IOException
         *             In the event of general parsing errors each of the fields will be attempted to be handled.
         *             If anything fails, an IOException will be thrown to indicate failure.
         * @throws JsonParseException
         *             In the event of a JSON Parse Exception within the parser.
         * @throws JsonContractException
         *             In the event of failing a contract condition.
         */
        private RetryableException parseInternal(final JsonParser parser) throws
            IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The stream must start at START_OBJECT, or this throws before reading anything.
            JsonToken current = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while (JsonValidator.isInsideObject(current)) {
                if (current == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    current = parser.nextToken();
                    final JsonToken value = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "message":
                                builder.message = value == JsonToken.VALUE_NULL ? null : merrorMessageParser.parse(parser);
                                break;
                            default:
                                // Skips the whole value of any other field, nested objects and
                                // arrays included, so the token stream stays aligned.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing "
                            + RetryableException.class.getSimpleName()
                            + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past each value, including one that failed, until the end of the
                // object.
                current = parser.nextToken();
            }
            // Always builds, even if no fields were read, which matches the tree parser.
            return builder.build();
        }
    }
}
