/*
 * Turns a JSON object with optional "debInfo" and "getAllAssetsResponseList" keys into an
 * immutable value object, reading either a JsonNode tree or a streaming JsonParser. The Parser
 * composes reusable sub-parsers: a list parser whose elements go to
 * GetAssetsResponseOrException.Parser, and a map parser with string keys whose values are lists
 * read by DebStep.Parser. Each parse path fills a Builder one key at a time, and the constructor
 * turns null fields into absent Optionals. A key whose sub-parser throws JsonContractException is
 * reported through ServiceTypesProxy and left absent, while the other key can still be set.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * This class represents a response for all the assets requests.
 */
public final class GetAllAssetsResponse
{
    /**
     * Absent when the key was missing, held JSON null, or the map parser threw
     * JsonContractException.
     */
    public final Optional<ImmutableMap<String, ImmutableList<DebStep>>> debInfo;
    public final Optional<ImmutableList<GetAssetsResponseOrException>> getAllAssetsResponseList;

    /**
     * Reads the builder once, so a null builder field, whether never set or set from JSON null,
     * becomes Optional.absent().
     */
    public GetAllAssetsResponse(final Builder builder)
    {
        debInfo = Optional.fromNullable(builder.debInfo);
        getAllAssetsResponseList = Optional.fromNullable(builder.getAllAssetsResponseList);
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof GetAllAssetsResponse)) {
            return false;
        }

        GetAllAssetsResponse objGetAllAssetsResponse = (GetAllAssetsResponse)obj;

        // Equality and hashCode both cover the same two Optionals, so equal responses always hash
        // alike.
        return Objects.equal(debInfo, objGetAllAssetsResponse.debInfo) &&
                Objects.equal(getAllAssetsResponseList, objGetAllAssetsResponse.getAllAssetsResponseList);
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new Object[]{debInfo, getAllAssetsResponseList});
    }

    @Override
    public String toString()
    {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add(debInfo, "debInfo");
        toStringHelper.add(getAllAssetsResponseList, "getAllAssetsResponseList");

        return toStringHelper.toString();
    }


    public static class Parser extends JacksonJsonParserBase<GetAllAssetsResponse>
    {
        private final ListParser<GetAssetsResponseOrException> mGetAssetsResponseListParser;
        private final MapParser<String, ImmutableList<DebStep>> mDebInfoMapParser;

        /**
         * Sub-parsers are built once here and reused across calls; debInfo parsing delegates each
         * map value to debStepListParser, which in turn hands each element to DebStep.Parser.
         */
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mGetAssetsResponseListParser = ListParser.newParser(new GetAssetsResponseOrException.Parser(objectMapper));

            final ListParser<DebStep> debStepListParser = ListParser.newParser(new DebStep.Parser(objectMapper));

            mDebInfoMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, debStepListParser);

        }

        @Override
        public GetAllAssetsResponse parse(final JsonNode jsonNode)
                throws IOException, JsonContractException
        {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object handle = stp.beginTrace("GetAllAssetsResponse:ParseTree");

            // The trace is closed in finally, so a parse that throws still ends its trace.
            try{
                return parseInternal(jsonNode);
            } finally {
                stp.endTrace(handle);
            }
        }

        @Override
        public GetAllAssetsResponse parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object handle = stp.beginTrace("GetAllAssetsResponse:Parse");

            try{
                return parseInternal(jsonParser);
            } finally {
                stp.endTrace(handle);
            }
        }


        /**
         * Visits every key of the node; keys other than the two known ones fall through the switch
         * and are ignored.
         */
        private GetAllAssetsResponse parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException
        {
            // A non-object node is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetAllAssetsResponse");

            final Builder builder = new Builder();

            for (final Iterator<String> nodeFieldNameItr = jsonNode.fieldNames(); nodeFieldNameItr.hasNext(); ) {
                final String fieldName = nodeFieldNameItr.next();
                final JsonNode value = jsonNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case DEB_INFO_FIELD:
                            // A JSON null is stored as null rather than parsed, so {"debInfo":
                            // null} leaves debInfo absent, the same as omitting the key.
                            builder.debInfo = value.isNull() ? null : mDebInfoMapParser.parse(value);
                            break;
                        case GET_ALL_ASSETS_RESPONSE_LIST_FIELD:
                            builder.getAllAssetsResponseList = value.isNull() ? null : mGetAssetsResponseListParser.parse(value);
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetAllAssetsResponse" +
                            " so we may drop this from the response (if field was required). Will try to" +
                            " continue parsing.");
                }
            }
            return new GetAllAssetsResponse(builder);
        }

        /**
         * The parser must already be on START_OBJECT, which is checked first; the loop then reads
         * tokens until isInsideObject reports the end of the object.
         */
        private GetAllAssetsResponse parseInternal(final JsonParser jsonParser)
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
                    // Advances from the field name onto its value so that the null check and the
                    // sub-parsers see the value's first token.
                    jsonParser.nextToken();
                    final JsonToken valueToken = jsonParser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case DEB_INFO_FIELD:
                                builder.debInfo = valueToken == JsonToken.VALUE_NULL ? null : mDebInfoMapParser.parse(jsonParser);
                                break;
                            case GET_ALL_ASSETS_RESPONSE_LIST_FIELD:
                                // A repeated key is parsed again and overwrites the earlier value
                                // in the builder.
                                builder.getAllAssetsResponseList = valueToken == JsonToken.VALUE_NULL ? null : mGetAssetsResponseListParser.parse(jsonParser);
                                break;
                            default:
                                // Skips an unknown key's entire value, nested content included, so
                                // the loop's next nextToken call lands on the following key or the
                                // end of the object rather than inside that value.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetAllAssetsResponse" +
                                " so we may drop this from the response (if field was required). Will try to" +
                                " continue parsing.");
                    }
                }
            }

            return new GetAllAssetsResponse(builder);
        }
    }

    /**
     * Mutable holder the parsers write into; its null fields become absent Optionals when the
     * response is constructed.
     */
    public static class Builder
    {
        public ImmutableMap<String, ImmutableList<DebStep>> debInfo;
        public ImmutableList<GetAssetsResponseOrException> getAllAssetsResponseList;

    }

    private static final String DEB_INFO_FIELD = "debInfo";
    private static final String GET_ALL_ASSETS_RESPONSE_LIST_FIELD = "getAllAssetsResponseList";
}
