/*
 * Holds the rewards-account part of a payment choice, an optional payment method id and a flag for
 * using the reward balance, and parses it from JSON. Its Parser works like the request parser: a
 * tree path and a streaming path fill a mutable Builder, report each field that fails with a
 * JsonContractException to ServiceTypesProxy and continue. The immutable value is then built from
 * the Builder. No field is required, so an empty JSON object yields an absent id and
 * useRewardBalance false.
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

/**
 * Type for RewardsAccountPaymentMethodDetails
 */
public final class RewardsAccountPaymentMethodDetails
{
    /**
     * Absent when the id was missing, was JSON null or failed to parse.
     */
    public final Optional<String> rewardsAccountPaymentMethodId;
    /**
     * Copied from the builder's primitive, which is false unless a parsed boolean was stored.
     */
    public final boolean useRewardBalance;

    /**
     * @param builder builder holding the field values
     */
    public RewardsAccountPaymentMethodDetails(final Builder builder)
    {
        this.rewardsAccountPaymentMethodId = Optional.fromNullable(builder.rewardsAccountPaymentMethodId);
        this.useRewardBalance = builder.useRewardBalance;
    }

    @Override
    public final boolean equals(final Object obj)
    {
        // self check
        if (this == obj) {
            return true;
        }
        // null check
        if (obj == null) {
            return false;
        }
        // type check
        if (!(obj instanceof RewardsAccountPaymentMethodDetails)) {
            return false;
        }

        final RewardsAccountPaymentMethodDetails o = (RewardsAccountPaymentMethodDetails) obj;

        // Objects.equal boxes useRewardBalance for the comparison; two instances are equal only
        // when both the optional id and the flag match.
        return Objects.equal(rewardsAccountPaymentMethodId, o.rewardsAccountPaymentMethodId) &&
               Objects.equal(useRewardBalance, o.useRewardBalance);
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same two fields that equals compares, which keeps the two methods consistent.
        return Arrays.hashCode(new Object[]{rewardsAccountPaymentMethodId,
                                            useRewardBalance});
    }

    @Override
    public final String toString()
    {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("rewardsAccountPaymentMethodId", rewardsAccountPaymentMethodId);
        helper.add("useRewardBalance", useRewardBalance);
        return helper.toString();
    }

    /**
     * Parser for RewardsAccountPaymentMethodDetails
     */
    public static class Parser extends JacksonJsonParserBase<RewardsAccountPaymentMethodDetails>
    {

       /**
        * The shared StringParser INSTANCE, used for the single string field.
        */
       private final SimpleParsers.StringParser rewardsAccountPaymentMethodIdParser = SimpleParsers.StringParser.INSTANCE;
       /**
        * Constructor for a RewardsAccountPaymentMethodDetails parser
        * @param objectMapper Jackson ObjectMapper
        */
       public Parser(final ObjectMapper objectMapper)
       {
            super(objectMapper);
       }

       /**
        * Tree-path worker; unknown keys fall through the switch and have no effect.
        */
       private RewardsAccountPaymentMethodDetails parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "RewardsAccountPaymentMethodDetails");
            final RewardsAccountPaymentMethodDetails.Builder builder = new RewardsAccountPaymentMethodDetails.Builder();

            for(Iterator<String> fieldNames = node.fieldNames(); fieldNames.hasNext();)
            {
                final String key = fieldNames.next();
                final JsonNode value = node.get(key);
                try {
                switch (key)
                {
                    case "rewardsAccountPaymentMethodId":
                       builder.rewardsAccountPaymentMethodId = value.isNull() ? null : rewardsAccountPaymentMethodIdParser.parse(value);
                       break;
                    case "useRewardBalance":
                        // A JSON null cannot go into the primitive flag, so it becomes an
                        // exception that the catch below reports; for example {"useRewardBalance":
                        // null} builds an instance with useRewardBalance false.
                        if (value.isNull()) {
                            throw new JsonContractException("primitive field useRewardBalance can't be null");
                        }
                        builder.useRewardBalance = SimpleParsers.parsePrimitiveBoolean(value);
                        break;
                }
                } catch (JsonContractException e) {
                   ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing RewardsAccountPaymentMethodDetails so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // No required-field check: any mix of present, missing or failed fields still produces
            // an instance.
            return new RewardsAccountPaymentMethodDetails(builder);
        }

        @Override
        public RewardsAccountPaymentMethodDetails parse(final JsonNode node) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The token from beginTrace is handed to endTrace in the finally, so the trace closes
            // whether parsing returns or throws.
            final Object traceToken = proxy.beginTrace("RewardsAccountPaymentMethodDetails:ParseTree");
            try 
            {
                return parseInternal(node);
            }
            finally
            {
                proxy.endTrace(traceToken);
            }
        }

        @Override
        public RewardsAccountPaymentMethodDetails parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceToken = proxy.beginTrace("RewardsAccountPaymentMethodDetails:Parse");
            try 
            {
                return parseInternal(parser);
            }
            finally
            {
                proxy.endTrace(traceToken);
            }
        }

        /**
         * Streaming worker with the same token walk as the request parser: it handles one field
         * per FIELD_NAME token until the token leaves the object.
         */
        private RewardsAccountPaymentMethodDetails parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final RewardsAccountPaymentMethodDetails.Builder builder = new RewardsAccountPaymentMethodDetails.Builder();

            // Expects the object start and yields the first token inside the object
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String key = parser.getCurrentName();
                parser.nextToken(); // Move on to the value token
                // Captured before delegating so that a JSON null is detected here rather than
                // passed to the sub-parser.
                final JsonToken valueToken = parser.getCurrentToken();
                try {
                switch (key)
                {
                    case "rewardsAccountPaymentMethodId":
                        builder.rewardsAccountPaymentMethodId = valueToken == JsonToken.VALUE_NULL ? null : rewardsAccountPaymentMethodIdParser.parse(parser);
                        break;
                    case "useRewardBalance":
                        if (valueToken == JsonToken.VALUE_NULL) {
                            throw new JsonContractException("primitive field useRewardBalance can't be null");
                        }
                        builder.useRewardBalance = SimpleParsers.parsePrimitiveBoolean(parser);
                        break;
                    default:
                        // Skips a nested object or array under an unknown key, so the loop's next
                        // token is the following key or the closing brace.
                        parser.skipChildren();
                        break;
                }
                } catch (JsonContractException e) {
                   ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing RewardsAccountPaymentMethodDetails so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new RewardsAccountPaymentMethodDetails(builder);
        }
    }

    /**
     * Builder for RewardsAccountPaymentMethodDetails
     */
    public static class Builder
    {

        public String rewardsAccountPaymentMethodId;
        /**
         * Primitive, so it starts as false and can never hold null.
         */
        public boolean useRewardBalance;

    }
}
