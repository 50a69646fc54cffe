/*
 * Holds a single required order token parsed from JSON into an immutable GetOrderActionRequest.
 * The nested Parser reads either a Jackson tree node or a streaming JsonParser, and each path is
 * wrapped in a begin/end trace. Both paths fill a one-field Builder and log and skip a token value
 * that fails its contract. They then require the token to be non-null before the constructor runs.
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Equality, hash and string form all depend only on orderToken.
 */
public final class GetOrderActionRequest
{
    public final String orderToken;

    public GetOrderActionRequest(Builder builder)
    {
        // No Optional here: a null token makes Preconditions.checkNotNull throw
        // NullPointerException with this message.
        this.orderToken = Preconditions.checkNotNull(builder.orderToken, "Unexpected null field: orderToken");
    }

    @Override
    public final boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }
        else if (!(other instanceof GetOrderActionRequest))
        {
            return false;
        }
        else
        {
            GetOrderActionRequest request = (GetOrderActionRequest)other;
            // The class is final, so two instances are equal exactly when their tokens are equal
            // strings.
            return Objects.equal(this.orderToken, request.orderToken);
        }
    }

    @Override
    public final int hashCode()
    {
        // Array hash over the single field, consistent with equals.
        return Arrays.hashCode(new Object[] { this.orderToken });
    }

    @Override
    public final String toString()
    {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.orderToken, "orderToken");
        return helper.toString();
    }

    /**
     * Public mutable holder; orderToken may be null while parsing but must be set before
     * construction.
     */
    public static class Builder
    {
        public String orderToken;
    }

    public static class Parser
            extends JacksonJsonParserBase<GetOrderActionRequest>
    {
        private final SimpleParsers.StringParser morderTokenParser;

        public Parser(ObjectMapper mapper)
        {
            super(mapper);
            this.morderTokenParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public GetOrderActionRequest parse(JsonNode node)
                throws IOException, JsonContractException
        {
            ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
            // The trace opened here is ended in the finally block whether parseInternal returns or
            // throws.
            Object serviceTypesObject = serviceTypesInstance.beginTrace("GetOrderActionRequest:ParseTree");
            try {
                return parseInternal(node);
            }
            finally
            {
                serviceTypesInstance.endTrace(serviceTypesObject);
            }
        }

        private GetOrderActionRequest parseInternal(JsonNode node)
                throws IOException, JsonContractException
        {
            // Non-object input is rejected before field names are iterated.
            JsonParsingUtils.throwIfNotObject(node, "GetOrderActionRequest");
            Iterator<String> stringIterator = node.fieldNames();
            // The local named orderToken is the Builder; keys other than orderToken are ignored.
            Builder orderToken = new Builder();
            while (stringIterator.hasNext())
            {
                String str = stringIterator.next();
                JsonNode jsonNode = node.get(str);
                try
                {
                    // A key is taken only when both the hash comparison and the string equality
                    // hold; the hash test only screens out other names before equals decides.
                    if (str.hashCode() == 746103627 && str.equals("orderToken"))
                    {
                        // An explicit null leaves the token null without calling the string
                        // parser, which then fails the required check below.
                        orderToken.orderToken = jsonNode.isNull() ? (String)null : this.morderTokenParser.parse(jsonNode);
                    }
                }
                catch (JsonContractException ex)
                {
                    // A failing token value is logged and parsing continues, but the token keeps
                    // its prior null value and the check after the loop fails.
                    ServiceTypesProxy.getInstance().exception(ex, str + " failed to parse when parsing GetOrderActionRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Reports a missing, null or unparsable token through JsonParsingUtils before the
            // constructor's own null check.
            JsonParsingUtils.checkNotNull(orderToken.orderToken, this, "orderToken");
            return new GetOrderActionRequest(orderToken);
        }

        @Override
        public GetOrderActionRequest parse(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
            Object serviceTypesObject = serviceTypesInstance.beginTrace("GetOrderActionRequest:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                serviceTypesInstance.endTrace(serviceTypesObject);
            }
        }

        private GetOrderActionRequest parseInternal(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            Builder orderToken = new Builder();
            // Walks tokens from the one returned by expectTokenAndAdvance for START_OBJECT while
            // JsonValidator.isInsideObject holds.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(token); token = parser.nextToken())
            {
                if (token == JsonToken.FIELD_NAME)
                {
                    String str = parser.getCurrentName();
                    // Steps onto the value so the string parser or skipChildren starts at it; if
                    // orderToken repeats, the last readable value wins.
                    parser.nextToken();
                    JsonToken jsonToken = parser.getCurrentToken();
                    try
                    {
                        if (str.hashCode() == 746103627 && str.equals("orderToken"))
                        {
                            orderToken.orderToken = jsonToken == JsonToken.VALUE_NULL ? (String)null : this.morderTokenParser.parse(parser);
                        } else
                        {
                            // Skips any nested value of an unrelated key so the loop's nextToken
                            // reaches the next field name; scalars need no skipping.
                            parser.skipChildren();
                        }
                    }
                    catch (JsonContractException ex)
                    {
                        ServiceTypesProxy.getInstance().exception(ex, str + " failed to parse when parsing GetOrderActionRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-token check as the tree path.
            JsonParsingUtils.checkNotNull(orderToken.orderToken, this, "orderToken");
            return new GetOrderActionRequest(orderToken);
        }
    }
}
