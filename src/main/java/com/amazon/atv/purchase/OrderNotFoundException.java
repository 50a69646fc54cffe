/*
 * Carries an optional message for an order that could not be found and reads it from JSON. The
 * Parser accepts either a JsonNode tree or a streaming JsonParser, wraps each in a named trace,
 * and fills a Builder that the constructor then freezes. The only field read is "message"; every
 * other name is ignored. A message that fails to parse is reported and left unset, so the result
 * still comes back with an absent message.
 */
package com.amazon.atv.purchase;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Describes an order that could not be found, with an optional message.
 */
public final class OrderNotFoundException {

    /** Message with any additional information. */
    public final Optional<String> message;

    /**
     * Wraps the builder's message in an Optional, so a missing or null message is stored as
     * absent, never as null.
     */
    public OrderNotFoundException(@Nonnull final Builder builder) {
        message = Optional.fromNullable(builder.message);
    }

    /**
     * Equality rests only on the message Optional, so two instances that both lack a message are
     * equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderNotFoundException)) {
            return false;
        }

        final OrderNotFoundException other = (OrderNotFoundException)obj;
        return Objects.equal(message, other.message)
            ;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            message
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("message", message);

        return helper.toString();
    }

    /**
     * Each parseInternal call builds a fresh Builder, so one Parser can be reused for many
     * objects.
     */
    public static class Parser
        extends JacksonJsonParserBase<OrderNotFoundException> {

        private final SimpleParsers.StringParser messageParser =
            SimpleParsers.StringParser.INSTANCE;

        public Parser(
            @Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Rejects a non-object node first, outside the try block, so that failure reaches the
         * caller. It then walks the node's field names and reads only "message", catching a
         * contract error from that field so that parsing carries on.
         */
        @Nonnull
        private OrderNotFoundException parseInternal(@Nonnull JsonNode node)
            throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "OrderNotFoundException");

            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {
                    switch(fieldName) {
                        case "message": {
                            // JSON null leaves builder.message null without calling the string
                            // parser; the constructor then stores it as absent.
                            builder.message = fieldValue.isNull() ? null : messageParser.parse(fieldValue);
                            break;
                        }
                        default:
                            // ignore
                            break;
                    }
                } catch (JsonContractException jce) {
                    // The error is logged through ServiceTypesProxy and swallowed, so message
                    // keeps its earlier value, which is null unless an earlier field of the same
                    // name set it.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing OrderNotFoundException so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new OrderNotFoundException(builder);
        }

        @Nonnull
        @Override
        public OrderNotFoundException parse(@Nonnull final JsonNode node)
            throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The finally block below ends this trace even when parsing throws, so begin and end
            // always pair up.
            final Object traceKey = proxy.beginTrace("OrderNotFoundException:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceKey);
            }
        }


        @Nonnull
        @Override
        public OrderNotFoundException parse(@Nonnull final JsonParser jp)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceKey = proxy.beginTrace("OrderNotFoundException:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(traceKey);
            }
        }

        /**
         * Reads tokens from the opening brace while JsonValidator.isInsideObject accepts the
         * current token. A repeated "message" field overwrites the earlier one, so the last
         * occurrence wins.
         */
        @Nonnull
        private OrderNotFoundException parseInternal(
            @Nonnull final JsonParser jp)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // START_OBJECT is passed as the expected token, and the loop starts from the token
            // this call returns.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);

            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String currentFieldName = jp.getCurrentName();
                    token = jp.nextToken(); // move to value
                    // The value token is checked for VALUE_NULL before the string parser is
                    // allowed to consume it.
                    final JsonToken nextToken = jp.getCurrentToken();
                    try {
                        switch(currentFieldName) {
                            case "message": {
                                builder.message = nextToken == JsonToken.VALUE_NULL ? null : messageParser.parse(jp);
                                break;
                            }
                            // For an unknown field holding an object or array, skipChildren jumps
                            // to its closing token so that nested names are not read as fields
                            // here; scalars need no skipping.
                            default:
                                // ignore
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, currentFieldName + " failed to parse when parsing OrderNotFoundException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Advances past the value just handled to the next field name or to the token that
                // ends the loop.
                token = jp.nextToken();
            }

            // When no usable message was found, the result still comes back with message absent.
            return new OrderNotFoundException(builder);
        }
    }

    /**
     * Use to create {@code OrderNotFoundException} instances.
     */
    public static class Builder {

        /** Message with any additional information. */
        public String message;
    }
}
