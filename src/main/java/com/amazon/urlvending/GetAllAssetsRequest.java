/*
 * Turns a JSON object with optional "getAssetsRequest" and "tenantId" keys into an immutable value
 * object, reading either a parsed JsonNode tree or a streaming JsonParser. Both parse paths fill a
 * mutable Builder one key at a time and then pass it to the constructor. The constructor wraps
 * each field in an Optional, so a missing key and an explicit JSON null both come out absent. If a
 * key's nested parse throws JsonContractException, the error is reported, that field is left unset
 * and parsing goes on, while an IOException ends the whole parse.
 */
package com.amazon.urlvending;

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
 * This class represents a request for all the assets information.
 */
public final class GetAllAssetsRequest
{
    /**
     * Absent when the key was missing, held JSON null, or its nested parse threw
     * JsonContractException.
     */
    public final Optional<GetAssetsRequest> getAssetsRequest;
    public final Optional<String> tenantId;

    /**
     * Builder fields are read once here, so later writes to the builder do not reach this object;
     * any null builder field becomes Optional.absent().
     */
    public GetAllAssetsRequest(final Builder builder)
    {
        getAssetsRequest = Optional.fromNullable(builder.getAssetsRequest);
        tenantId = Optional.fromNullable(builder.tenantId);
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof GetAllAssetsRequest)) {
            return false;
        }

        GetAllAssetsRequest objGetAllAssetsRequest = (GetAllAssetsRequest)obj;

        // Optionals compare by content, so two requests whose fields are both absent or hold equal
        // values are equal, which agrees with hashCode hashing the same two Optionals.
        return Objects.equal(getAssetsRequest, objGetAllAssetsRequest.getAssetsRequest) &&
                Objects.equal(tenantId, objGetAllAssetsRequest.tenantId);
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new Object[]{getAssetsRequest, tenantId});
    }

    @Override
    public String toString()
    {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add(getAssetsRequest, "getAssetsRequest");
        toStringHelper.add(tenantId, "tenantId");

        return toStringHelper.toString();
    }

    /**
     * Parser for GetAllAssetsRequest objects.
     */
    public static class Parser extends JacksonJsonParserBase<GetAllAssetsRequest>
    {
        private final SimpleParsers.StringParser mStringParser;
        private final GetAssetsRequest.Parser mGetAssetsRequestParser;


        /**
         * The nested request parser is built once from the same ObjectMapper and reused for every
         * parse call.
         */
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mGetAssetsRequestParser = new GetAssetsRequest.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public GetAllAssetsRequest parse(final JsonNode jsonNode)
                throws IOException, JsonContractException
        {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object handle = stp.beginTrace("GetAllAssetsRequest:ParseTree");

            // endTrace sits in finally so the trace opened above is closed even when parsing
            // throws.
            try{
                return parseInternal(jsonNode);
            } finally {
                stp.endTrace(handle);
            }
        }

        @Override
        public GetAllAssetsRequest parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object handle = stp.beginTrace("GetAllAssetsRequest:Parse");

            try{
                return parseInternal(jsonParser);
            } finally {
                stp.endTrace(handle);
            }
        }


        /**
         * Visits every key of the node; keys other than the two known ones match no case and are
         * ignored.
         */
        private GetAllAssetsRequest parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException
        {
            // A node that is not a JSON object, such as an array or a scalar, is rejected here
            // rather than yielding an empty request.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetAllAssetsRequest");

            final Builder builder = new Builder();

            for (final Iterator<String> nodeFieldNameItr = jsonNode.fieldNames(); nodeFieldNameItr.hasNext(); ) {
                final String fieldName = nodeFieldNameItr.next();
                final JsonNode value = jsonNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case GET_ASSETS_REQUEST_FIELD:
                            // A JSON null is never handed to the nested parser; storing null gives
                            // an absent Optional, so {"getAssetsRequest": null} yields the same
                            // result as leaving the key out.
                            builder.getAssetsRequest = value.isNull() ? null : mGetAssetsRequestParser.parse(value);
                            break;
                        case TENANT_ID_FIELD:
                            builder.tenantId = value.isNull() ? null : mStringParser.parse(value);
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetAllAssetsRequest" +
                            " so we may drop this from the response (if field was required). Will try to" +
                            " continue parsing.");
                }
            }

            return new GetAllAssetsRequest(builder);
        }
        /**
         * The caller must have positioned the parser on START_OBJECT, which is checked first;
         * tokens are then consumed until isInsideObject reports the object has ended.
         */
        private GetAllAssetsRequest parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();

            // The parser must be positioned on the start of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken jsonToken = jsonParser.nextToken();
                 JsonValidator.isInsideObject(jsonToken);
                 jsonToken = jsonParser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Steps from the field name onto its value, so both the null check and the
                    // nested parsers start at the value's first token.
                    jsonParser.nextToken();
                    final JsonToken valueToken = jsonParser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case GET_ASSETS_REQUEST_FIELD:
                                // If a key repeats in the stream, each occurrence is parsed in
                                // turn and the last one overwrites the builder.
                                builder.getAssetsRequest = valueToken == JsonToken.VALUE_NULL ? null : mGetAssetsRequestParser.parse(jsonParser);
                                break;
                            case TENANT_ID_FIELD:
                                builder.tenantId = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            default:
                                // An unknown key's whole value is skipped, including nested
                                // objects or arrays, so their inner field names are not read as
                                // keys of this object; skipChildren leaves the parser on the
                                // value's last token, and the loop's nextToken then reaches the
                                // next key or the closing brace.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetAllAssetsRequest" +
                                " so we may drop this from the response (if field was required). Will try to" +
                                " continue parsing.");
                    }
                }
            }

            return new GetAllAssetsRequest(builder);
        }
    }

    /**
     * Mutable holder written by the parsers; whatever is still null at construction becomes
     * absent.
     */
    public static class Builder
    {
        public GetAssetsRequest getAssetsRequest;
        public String tenantId;
    }

    private static final String GET_ASSETS_REQUEST_FIELD = "getAssetsRequest";
    private static final String TENANT_ID_FIELD = "tenantId";
}
