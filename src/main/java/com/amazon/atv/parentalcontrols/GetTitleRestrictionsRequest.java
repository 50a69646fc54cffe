/*
 * Holds a request that carries a list of ASIN strings on top of the fields it inherits from
 * CustomerClientRequest, and builds it from JSON. The nested Parser reads either a streamed
 * JsonParser or a JsonNode tree. Both paths fill a Builder one field at a time, pass over unknown
 * keys, and log and carry on when one field's sub-parser throws JsonContractException. At the end
 * they require marketplaceId, client and asins before calling build. The constructor is private,
 * so the Builder is the only way to create an instance.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class GetTitleRestrictionsRequest extends CustomerClientRequest
{
    /**
     * Never null once constructed, because the constructor rejects a null list with a
     * NullPointerException from Preconditions.checkNotNull.
     */
    public final ImmutableList<String> asins;

    private GetTitleRestrictionsRequest(final GetTitleRestrictionsRequest.Builder builder)
    {
        // The superclass constructor runs first, so a failure in the inherited builder fields
        // surfaces before asins is looked at.
        super(builder);
        this.asins = Preconditions.checkNotNull(builder.asins, "Unexpected null field: asins");
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetTitleRestrictionsRequest)) {
            return false;
        }
        GetTitleRestrictionsRequest other = (GetTitleRestrictionsRequest) o;
        // Equality needs both the inherited state (through super.equals) and the asins list
        // contents to match.
        return super.equals(o) && Objects.equal(asins, other.asins);
    }

    @Override
    public int hashCode()
    {
        // Arrays.hashCode combines the two values as 31*(31*1+parentHash)+asinsHash, so requests
        // that are equal under equals get the same hash.
        return Arrays.hashCode(new Object[]{super.hashCode(), asins});
    }

    @Override
    public String toString()
    {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("asins", asins);
        return helper.toString();
    }

    public static class Builder extends CustomerClientRequest.Builder
    {
        /**
         * Public and unchecked until build is called; a null here makes build throw.
         */
        public ImmutableList<String> asins;

        public GetTitleRestrictionsRequest build()
        {
            return new GetTitleRestrictionsRequest(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<GetTitleRestrictionsRequest>
    {
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            // Each sub-parser is created once per Parser instance and reused on every parse call;
            // the three string fields share the StringParser singleton.
            masinListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            mClientParser = new Client.Parser(objectMapper);
            midentityContextParser = SimpleParsers.StringParser.INSTANCE;
            mlegacyCustomerIdParser = SimpleParsers.StringParser.INSTANCE;
            mmarketplaceIdParser = SimpleParsers.StringParser.INSTANCE;
        }

        private final ListParser<String> masinListParser;
        private final Client.Parser mClientParser;
        private final SimpleParsers.StringParser midentityContextParser;
        private final SimpleParsers.StringParser mlegacyCustomerIdParser;
        private final SimpleParsers.StringParser mmarketplaceIdParser;

        @Override
        public GetTitleRestrictionsRequest parse(final JsonNode root) throws IOException, JsonContractException
        {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block, so it closes whether parseInternal returns
            // or throws.
            final Object elementTraceId = proxy.beginTrace("GetTitleRestrictionsRequest:ParseTree");
            try
            {
                final JsonNode node = root;
                return parseInternal(node);
            }
            finally
            {
                proxy.endTrace(elementTraceId);
            }
        }

        @Override
        public GetTitleRestrictionsRequest parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {

            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object elementTraceId = proxy.beginTrace("GetTitleRestrictionsRequest:Parse");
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
         * Streaming path: walks the object token by token, and for each FIELD_NAME steps onto its
         * value and hands the parser, positioned on that value's first token, to the matching
         * sub-parser.
         */
        private GetTitleRestrictionsRequest parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException
        {
            final GetTitleRestrictionsRequest.Builder builder = new GetTitleRestrictionsRequest.Builder();
            // The loop ends once JsonValidator.isInsideObject rejects the current token; any token
            // other than FIELD_NAME is stepped over by the nextToken in the update clause.
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
                    JsonValidator.isInsideObject(currentToken);
                    currentToken = jp.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the key to its value, so the null test and each sub-parser see
                    // the value itself and not the FIELD_NAME token.
                    jp.nextToken();
                    JsonToken fieldValueToken = jp.getCurrentToken();
                    try
                    {
                        switch (fieldName)
                        {
                        
                                case "asins":
                                    // An explicit JSON null stores null instead of calling the
                                    // sub-parser, which for asins then fails the required check
                                    // after the loop. A repeated key overwrites the value set by
                                    // the earlier one.
                                    builder.asins = fieldValueToken != JsonToken.VALUE_NULL ? this.masinListParser.parse(jp) : null;
                                    break;
                            case "client":
                                    builder.client = fieldValueToken != JsonToken.VALUE_NULL ? this.mClientParser.parse(jp) : null;
                                    break;
                            case "identityContext":
                                    builder.identityContext = fieldValueToken != JsonToken.VALUE_NULL ? this.midentityContextParser.parse(jp) : null;
                                    break;
                            case "customerId":
                                    // The customerId key is read through mlegacyCustomerIdParser;
                                    // the parser itself requires neither this field nor
                                    // identityContext.
                                    builder.customerId = fieldValueToken != JsonToken.VALUE_NULL ? this.mlegacyCustomerIdParser.parse(jp) : null;
                                    break;
                            case "marketplaceId":
                                    builder.marketplaceId = fieldValueToken != JsonToken.VALUE_NULL ? this.mmarketplaceIdParser.parse(jp) : null;
                                    break;
                        default:
                            // Unknown keys are skipped. skipChildren jumps over a nested object or
                            // array and leaves a scalar in place, and the loop's nextToken then
                            // passes the scalar.
                            jp.skipChildren();
                            break;
                        }
                    }
                    catch (JsonContractException jsonContractException)
                    {
                        // A field that fails its contract is reported through ServiceTypesProxy
                        // and parsing moves on. The field keeps whatever it held before, and if it
                        // is required the checks after the loop decide.
                        ServiceTypesProxy.getInstance().exception(jsonContractException,
                            fieldName + " failed to parse when parsing GetTitleRestrictionsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // The required-field checks run only after the whole object is read, so the order of
            // fields in the JSON does not matter. For example, an object with asins and client but
            // no marketplaceId stops at this first check.
            JsonParsingUtils.checkNotNull(builder.marketplaceId, this, "marketplaceId");
            JsonParsingUtils.checkNotNull(builder.client, this, "client");
            JsonParsingUtils.checkNotNull(builder.asins, this, "asins");
            return builder.build();
        }

        /**
         * Tree path: throwIfNotObject rejects a node that is not a JSON object before anything is
         * read. The method then looks up each field name, and unknown names need no skipping
         * because nothing is consumed from a stream.
         */
        private GetTitleRestrictionsRequest parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "GetTitleRestrictionsRequest");
            final GetTitleRestrictionsRequest.Builder builder = new GetTitleRestrictionsRequest.Builder();
            for (final Iterator<String> fieldNames = node.fieldNames(); fieldNames.hasNext();)
            {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = node.get(fieldName);
                try
                {
                    switch (fieldName)
                    {
                    
                                case "asins":
                                    // isNull is true only for an explicit JSON null; a missing key
                                    // never reaches this switch, so its builder field stays null.
                                    builder.asins = !fieldValue.isNull() ? this.masinListParser.parse(fieldValue) : null;
                                    break;
                            case "client":
                                    builder.client = !fieldValue.isNull() ? this.mClientParser.parse(fieldValue) : null;
                                    break;
                            case "identityContext":
                                    builder.identityContext = !fieldValue.isNull() ? this.midentityContextParser.parse(fieldValue) : null;
                                    break;
                            case "customerId":
                                    builder.customerId = !fieldValue.isNull() ? this.mlegacyCustomerIdParser.parse(fieldValue) : null;
                                    break;
                            case "marketplaceId":
                                    builder.marketplaceId = !fieldValue.isNull() ? this.mmarketplaceIdParser.parse(fieldValue) : null;
                                    break;
                        default:
                            break;
                    }
                }
                catch (JsonContractException jsonContractException)
                {
                    ServiceTypesProxy.getInstance().exception(jsonContractException,
                        fieldName + " failed to parse when parsing GetTitleRestrictionsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.marketplaceId, this, "marketplaceId");
            JsonParsingUtils.checkNotNull(builder.client, this, "client");
            JsonParsingUtils.checkNotNull(builder.asins, this, "asins");
            return builder.build();
        }
    }
}
