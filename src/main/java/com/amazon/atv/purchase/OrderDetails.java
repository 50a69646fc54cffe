/*
 * Holds an order's id and active flag as an immutable value and reads it from JSON. The Parser has
 * two entry points: one for an already built JsonNode tree and one for a streaming JsonParser.
 * Each opens a trace, hands off to the matching parseInternal, and ends the trace in a finally
 * block. Both parseInternal methods fill a mutable Builder field by field and then pass it to the
 * constructor, which turns a null orderId into an absent Optional. A field that fails to parse is
 * reported and passed over, so it keeps its Builder default and the rest of the object is still
 * returned.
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
 * Holds details about an order.
 */
public final class OrderDetails {

    /** Order id associated with this order. */
    public final Optional<String> orderId;

    /** Whether the order is active or not. */
    public final boolean active;

    /**
     * Copies the builder's values here, so later changes to the Builder leave this instance as it
     * was; a null builder.orderId becomes Optional.absent().
     */
    public OrderDetails(@Nonnull final Builder builder) {
        orderId = Optional.fromNullable(builder.orderId);
        active = builder.active;
    }

    /**
     * Instances are equal when both orderId Optionals are equal and both active flags match;
     * Objects.equal boxes active and compares it by value.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderDetails)) {
            return false;
        }

        final OrderDetails other = (OrderDetails)obj;
        return Objects.equal(orderId, other.orderId)
            && Objects.equal(active, other.active)
            ;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            orderId,
            active
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("orderId", orderId);
        helper.add("active", active);

        return helper.toString();
    }

    public static class Parser
        extends JacksonJsonParserBase<OrderDetails> {

        private final SimpleParsers.StringParser orderIdParser =
            SimpleParsers.StringParser.INSTANCE;

        public Parser(
            @Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Visits each field of the object node and dispatches on its name; unknown names fall to
         * the default case and are dropped. For input {"orderId":"A1","active":null}, the null
         * active is reported and caught, so the result has orderId present as A1 and active false.
         */
        @Nonnull
        private OrderDetails parseInternal(@Nonnull JsonNode node)
            throws IOException, JsonContractException {
            // This check is outside the per-field try block, so whatever it throws goes straight
            // to the caller instead of being logged.
            JsonParsingUtils.throwIfNotObject(node, "OrderDetails");

            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {
                    switch(fieldName) {
                        case "orderId": {
                            // A JSON null skips the string parser and leaves null in the builder,
                            // which the constructor turns into an absent id.
                            builder.orderId = fieldValue.isNull() ? null : orderIdParser.parse(fieldValue);
                            break;
                        }
                        case "active": {
                            // active is a primitive with no absent state, so an explicit null is
                            // treated as a contract error; the catch below reports it and active
                            // stays at false.
                            if(fieldValue.isNull()) {
                                throw new JsonContractException("primitive field active can't be null");
                            }
                            builder.active = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            break;
                        }
                        default:
                            // ignore
                            break;
                    }
                } catch (JsonContractException jce) {
                    // Reporting instead of rethrowing lets one bad field leave the rest of the
                    // object intact.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing OrderDetails so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new OrderDetails(builder);
        }

        @Nonnull
        @Override
        public OrderDetails parse(@Nonnull final JsonNode node)
            throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The key returned here must be handed back to endTrace, and the finally block does
            // that even when parsing throws.
            final Object traceKey = proxy.beginTrace("OrderDetails:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceKey);
            }
        }


        @Nonnull
        @Override
        public OrderDetails parse(@Nonnull final JsonParser jp)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceKey = proxy.beginTrace("OrderDetails:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(traceKey);
            }
        }

        /**
         * Steps through tokens while JsonValidator.isInsideObject accepts the current one. On each
         * FIELD_NAME it moves to the value, dispatches on the name, and then advances again at the
         * bottom of the loop. A field that appears twice in the stream is assigned twice, so the
         * last occurrence wins.
         */
        @Nonnull
        private OrderDetails parseInternal(
            @Nonnull final JsonParser jp)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The helper is given START_OBJECT as the expected token, and the token it returns is
            // where the field loop starts.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);

            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    // The name has to be read before advancing, because after nextToken the parser
                    // sits on the value.
                    final String currentFieldName = jp.getCurrentName();
                    token = jp.nextToken(); // move to value
                    final JsonToken nextToken = jp.getCurrentToken();
                    try {
                        switch(currentFieldName) {
                            case "orderId": {
                                builder.orderId = nextToken == JsonToken.VALUE_NULL ? null : orderIdParser.parse(jp);
                                break;
                            }
                            case "active": {
                                if (nextToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field active can't be null");
                                }
                                builder.active = SimpleParsers.parsePrimitiveBoolean(jp);
                                break;
                            }
                            // skipChildren moves past a whole nested object or array so that its
                            // inner field names are not taken as fields of this object; for a
                            // scalar value it does nothing.
                            default:
                                // ignore
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, currentFieldName + " failed to parse when parsing OrderDetails so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Moves past the value just handled, or past a token that is not a field name, to
                // the next token the loop condition tests.
                token = jp.nextToken();
            }

            return new OrderDetails(builder);
        }
    }

    /**
     * Use to create {@code OrderDetails} instances.
     */
    public static class Builder {

        /** Order id associated with this order. */
        public String orderId;

        /** Whether the order is active or not. */
        public boolean active;
    }
}
