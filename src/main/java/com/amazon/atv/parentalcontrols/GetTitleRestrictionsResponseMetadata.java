/*
 * Wraps a single required CustomerPinInfo as the metadata part of a title-restrictions response
 * and parses it from JSON. Parser hands the customerPin value to CustomerPinInfo.Parser, reading
 * from either a streaming JsonParser or a JsonNode tree, and ignores every other key. A missing or
 * null customerPin fails the parser's final check. The private constructor reached through
 * Builder.build also rejects a null.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class GetTitleRestrictionsResponseMetadata
{
    public final CustomerPinInfo customerPin;

    private GetTitleRestrictionsResponseMetadata(final GetTitleRestrictionsResponseMetadata.Builder builder)
    {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // builder's customerPin is null, so the field is never null after construction.
        this.customerPin = Preconditions.checkNotNull(builder.customerPin, "Unexpected null field: customerPin");
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetTitleRestrictionsResponseMetadata)) {
            return false;
        }
        GetTitleRestrictionsResponseMetadata other = (GetTitleRestrictionsResponseMetadata) o;
        // Equality depends on customerPin alone, through CustomerPinInfo's own equals.
        return Objects.equal(customerPin, other.customerPin);
    }

    @Override
    public int hashCode()
    {
        // Arrays.hashCode over a single element gives 31+pinHash, so equal pins give equal hashes.
        return Arrays.hashCode(new Object[]{customerPin});
    }

    @Override
    public String toString()
    {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("customerPin", customerPin);
        return helper.toString();
    }

    public static class Builder
    {
        /**
         * Stays null until it is set, and build throws if it is still null.
         */
        public CustomerPinInfo customerPin;

        public GetTitleRestrictionsResponseMetadata build()
        {
            return new GetTitleRestrictionsResponseMetadata(this);
        }
    }
    
    public static class Parser extends JacksonJsonParserBase<GetTitleRestrictionsResponseMetadata>
    {
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            // Created once and reused for every parse call on this Parser.
            mCustomerPinInfoParser = new CustomerPinInfo.Parser(objectMapper);
        }

        private final CustomerPinInfo.Parser mCustomerPinInfoParser;

        @Override
        public GetTitleRestrictionsResponseMetadata parse(final JsonNode root) throws IOException, JsonContractException
        {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The tree entry point and the streaming entry point use different trace names, so the
            // two paths can be told apart in ServiceTypesProxy traces.
            final Object elementTraceId = proxy.beginTrace("GetTitleRestrictionsResponseMetadata:ParseTree");
            try
            {
                final JsonNode node = root;
                return parseInternal(node);
            }
            finally
            {
                // The finally block matches each beginTrace with an endTrace even when
                // parseInternal throws.
                proxy.endTrace(elementTraceId);
            }
        }

        @Override
        public GetTitleRestrictionsResponseMetadata parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {

            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object elementTraceId = proxy.beginTrace("GetTitleRestrictionsResponseMetadata:Parse");
            try
            {
                return parseInternal(jp);
            }
            finally
            {
                proxy.endTrace(elementTraceId);
            }
        }

        /**
         * Streaming path: walks the object's tokens. At each key it steps onto the value, tests
         * for a literal null, and then either parses a CustomerPinInfo or skips the value.
         */
        private GetTitleRestrictionsResponseMetadata parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {
            final GetTitleRestrictionsResponseMetadata.Builder builder = new GetTitleRestrictionsResponseMetadata.Builder();
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
                    JsonValidator.isInsideObject(currentToken);
                    currentToken = jp.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Without this step the sub-parser would be handed the FIELD_NAME token
                    // instead of the value.
                    jp.nextToken();
                    JsonToken fieldValueToken = jp.getCurrentToken();
                    try
                    {
                        switch (fieldName)
                        {
                        
                                case "customerPin":
                                    builder.customerPin = fieldValueToken != JsonToken.VALUE_NULL ? this.mCustomerPinInfoParser.parse(jp) : null;
                                    break;
                        default:
                            // Skips the nested container of an unknown key in one call; for a
                            // scalar it does nothing, and the loop's nextToken moves past it.
                            jp.skipChildren();
                            break;
                        }
                    }
                    catch (JsonContractException jsonContractException)
                    {
                        // A contract failure inside customerPin is logged and not rethrown.
                        // customerPin then stays null, or keeps an earlier duplicate's value, and
                        // the check after the loop decides the outcome.
                        ServiceTypesProxy.getInstance().exception(jsonContractException,
                            fieldName + " failed to parse when parsing GetTitleRestrictionsResponseMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // For example, an object with only an unrelated key leaves customerPin null and fails
            // here, and an object with customerPin set to null fails the same way.
            JsonParsingUtils.checkNotNull(builder.customerPin, this, "customerPin");
            return builder.build();
        }

        /**
         * Tree path: rejects a node that is not an object first, then visits each field name and
         * ignores every name other than customerPin.
         */
        private GetTitleRestrictionsResponseMetadata parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "GetTitleRestrictionsResponseMetadata");
            final GetTitleRestrictionsResponseMetadata.Builder builder = new GetTitleRestrictionsResponseMetadata.Builder();
            for (final Iterator<String> fieldNames = node.fieldNames(); fieldNames.hasNext();)
            {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = node.get(fieldName);
                try
                {
                    switch (fieldName)
                    {
                    
                                case "customerPin":
                                    // Only an explicit JSON null skips CustomerPinInfo.Parser; any
                                    // other node, even an empty object, is passed to it.
                                    builder.customerPin = !fieldValue.isNull() ? this.mCustomerPinInfoParser.parse(fieldValue) : null;
                                    break;
                        default:
                            break;
                    }
                }
                catch (JsonContractException jsonContractException)
                {
                    ServiceTypesProxy.getInstance().exception(jsonContractException,
                        fieldName + " failed to parse when parsing GetTitleRestrictionsResponseMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.customerPin, this, "customerPin");
            return builder.build();
        }
    }
}
