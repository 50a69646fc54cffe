/*
 * Holds a parsed getWidgetItems response: the required items value plus the base response data,
 * whose debugAttributes is set through the inherited builder. The nested Parser fills a mutable
 * Builder from either a Jackson tree node or a streaming JsonParser and then passes it to the
 * constructor, which rejects a null items. Each public parse call runs inside a ServiceTypesProxy
 * trace that is closed in a finally block. A field that fails with JsonContractException is
 * reported and left unset so parsing can go on, but a result whose items is still null is
 * rejected.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * POJO Holding response data from a getWidgetItems API call.
 */

public final class GetWidgetItemsResponse extends BaseResponse
{



    /**
     * Mutable holder filled one field at a time by the Parser; debugAttributes comes from
     * BaseResponse.Builder, so this class adds only items.
     */
    public static class Builder extends BaseResponse.Builder
    {
        public ItemsBase items;
    }
    public GetWidgetItemsResponse (Builder builder)
    {
        // The base constructor runs first and items is checked after it, so a builder with null
        // items throws NullPointerException with the "Unexpected null field: items" message.
        super(builder);
        this.items = Preconditions.checkNotNull(builder.items, "Unexpected null field: items");
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetWidgetItemsResponse)) {
            return false;
        }
        GetWidgetItemsResponse that = (GetWidgetItemsResponse) obj;
        // Base fields are compared through super.equals, and Objects.equal lets the items
        // comparison handle null.
        return super.equals(obj)
                && Objects.equal(this.items, that.items);
    }

    @Override
    public int hashCode()
    {
        // Combines the base hash with items, so two responses that are equal under equals also
        // hash the same.
        return Arrays.hashCode(new Object[] {super.hashCode(), this.items});
    }

    @Override
    public String toString()
    {
        // Only items is added, so base response fields such as debug attributes are not part of
        // the string.
        MoreObjects.ToStringHelper toString = MoreObjects.toStringHelper(this);
        toString.add(this.items, "items");
        return toString.toString();
    }

    public static class Parser extends JacksonJsonParserBase<GetWidgetItemsResponse>
    {

        /**
         * Reads debugAttributes as a map from DebugType enum keys to lists of DebugAttribute; it
         * is built once in the constructor and reused for every parse.
         */
        private final MapParser<DebugType, ImmutableList<com.amazon.atv.discovery.DebugAttribute>> mDebugAttributesParser;
        private final ItemsBase.Parser mItemsBaseParser;

        public Parser(final ObjectMapper mapper)
        {
            super(mapper);
            mDebugAttributesParser =
                    MapParser.newParser(EnumParser.newParser(DebugType.class),
                            ListParser.newParser(new com.amazon.atv.discovery.DebugAttribute.Parser(mapper)));
            mItemsBaseParser = new ItemsBase.Parser(mapper);
        }

        @Override
        public GetWidgetItemsResponse parse(final JsonNode jsonNode)
                throws JsonContractException, IOException
        {
            ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();

            // The token from beginTrace must be handed back to endTrace, and the finally block
            // does this even when parsing throws.
            Object traceToken = serviceProxy.beginTrace("GetWidgetItemsResponse:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceProxy.endTrace(traceToken);
            }
        }

        @Override
        public GetWidgetItemsResponse parse(final JsonParser parser)
                throws JsonContractException, IOException, JsonParseException
        {
            ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();

            Object traceToken = serviceProxy.beginTrace("GetWidgetItemsResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceProxy.endTrace(traceToken);
            }
        }

        private GetWidgetItemsResponse parseInternal(final JsonNode jsonNode)
                throws JsonContractException, IOException
        {
            // Rejects input that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetWidgetItemsResponse");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode node = jsonNode.get(fieldName);

                try {
                    // There is no default branch, so unknown fields are ignored here; a JSON null
                    // stores null, which for items makes the check after the loop fail.
                    switch (fieldName) {
                        case "items":
                            builder.items = node.isNull() ? null : mItemsBaseParser.parse(node);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = node.isNull() ? null :
                                    mDebugAttributesParser.parse(node);
                            break;

                    }
                } catch (JsonContractException e) {
                    // Only JsonContractException is caught: the failure is reported and the field
                    // keeps its earlier value, while IOException still leaves the method.
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing GetWidgetItemsResponse " +
                                    "so we may drop this from the response (if field was " +
                                    "required). Will try to continue parsing.");
                }

            }

            // Rejects a missing or null items with the parser as context, before the constructor's
            // own null check; for example {"debugAttributes":{}} leaves items null and ends here.
            JsonParsingUtils.checkNotNull(builder.items, this, "items");

            return new GetWidgetItemsResponse(builder);
        }

        private GetWidgetItemsResponse parseInternal(final JsonParser parser)
                throws JsonContractException, IOException, JsonParseException
        {
            GetWidgetItemsResponse.Builder builder = new GetWidgetItemsResponse.Builder();
            // Requires the current token to be START_OBJECT and steps past it; the loop then runs
            // until isInsideObject reports that the object has closed.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(token);
                 token = parser.nextToken()) {

                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves from the field name to its value token, which is where the field
                    // parsers and the null test start.
                    token = parser.nextToken();
                    try {

                        switch(fieldName){
                            case "items":
                                builder.items = token == JsonToken.VALUE_NULL ? null : mItemsBaseParser.parse(parser);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = token == JsonToken.VALUE_NULL ? null : mDebugAttributesParser.parse(parser);
                                break;
                            default:
                                // Skips an unknown field's whole value; for
                                // {"extra":{"a":[1]},"items":{...}} the nested object is passed
                                // over up to its END_OBJECT, so the next nextToken lands on the
                                // items FIELD_NAME.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e,
                                    fieldName + " failed to parse when parsing GetWidgetItemsResponse " +
                                            "so we may drop this from the response (if field was " +
                                            "required). Will try to continue parsing.");
                        }

                }
            }

                // As in the tree path, an absent or null items is rejected before the response is
                // built.
                JsonParsingUtils.checkNotNull(builder.items, this, "items");

            return new GetWidgetItemsResponse(builder);
        }

    }
    public final ItemsBase items;
}
