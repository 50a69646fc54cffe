/*
 * Holds a parsed getWidgets response: the required widgets value together with the base response
 * data, including debugAttributes inherited from BaseResponse. Parsing goes through the nested
 * Parser, which reads a tree node or a token stream into a Builder, wrapping each public call in a
 * ServiceTypesProxy trace. Within the field loop, a field that throws JsonContractException is
 * logged and parsing moves on. After the loop, a null widgets fails the JsonParsingUtils check,
 * and a null widgets reaching the constructor fails its Preconditions check.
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
 * POJO Holding response data from a getWidgets API call.
 */

public final class GetWidgetsResponse extends BaseResponse
{

    /**
     * Public mutable fields let the Parser set widgets and the inherited debugAttributes in any
     * order before construction.
     */
    public static class Builder extends BaseResponse.Builder
    {
        public Widgets widgets;
    }
    public GetWidgetsResponse ( Builder builder)
    {
        // super(builder) takes the base fields first; a null widgets then raises
        // NullPointerException with the "Unexpected null field: widgets" message.
        super(builder);
        this.widgets = Preconditions.checkNotNull(builder.widgets, "Unexpected null field: widgets");
    }


    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetWidgetsResponse)) {
            return false;
        }
        GetWidgetsResponse that = (GetWidgetsResponse) obj;
        // Equality needs both the base fields (via super.equals) and widgets to match;
        // Objects.equal treats two nulls as equal.
        return super.equals(obj)
                && Objects.equal(this.widgets, that.widgets);
    }

    @Override
    public int hashCode()
    {
        // Hashes the base hash and widgets together so the result agrees with equals.
        return Arrays.hashCode(new Object[] {super.hashCode(), this.widgets});
    }

    @Override
    public String toString()
    {
        // The string shows only widgets; base fields are left out.
        MoreObjects.ToStringHelper toString = MoreObjects.toStringHelper(this);
        toString.add(this.widgets, "widgets");
        return toString.toString();
    }
    public static class Parser extends JacksonJsonParserBase<GetWidgetsResponse>
    {

        /**
         * Maps each DebugType key, read by the enum parser, to a list parsed by
         * DebugAttribute.Parser; created once and shared by both parse paths.
         */
        private final MapParser<DebugType, ImmutableList<com.amazon.atv.discovery.DebugAttribute>> mDebugAttributesParser;
        private final Widgets.Parser mWidgetsParser;

        public Parser(final ObjectMapper mapper)
        {
            super(mapper);
            mWidgetsParser = new Widgets.Parser(mapper);
            mDebugAttributesParser =
                    MapParser.newParser(
                            EnumParser.newParser(DebugType.class),
                            ListParser.newParser(new com.amazon.atv.discovery.DebugAttribute.Parser(mapper)));
        }

        @Override
        public GetWidgetsResponse parse(final JsonNode jsonNode)
                throws JsonContractException, IOException
        {
            ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();

            // The trace is ended in finally, so an exception from parseInternal cannot leave it
            // open.
            Object traceToken = serviceProxy.beginTrace("GetWidgetsResponse:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceProxy.endTrace(traceToken);
            }
        }

        @Override
        public GetWidgetsResponse parse(final JsonParser parser)
                throws JsonContractException, IOException, JsonParseException
        {
            ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();

            Object traceToken = serviceProxy.beginTrace("GetWidgetsResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceProxy.endTrace(traceToken);
            }
        }

        private GetWidgetsResponse parseInternal(final JsonNode jsonNode)
                throws JsonContractException, IOException
        {
            // Non-object input is refused up front, before the Builder is created.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetWidgetsResponse");
            Builder builder = new Builder();

            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode node = jsonNode.get(fieldName);

                try {
                    // Only widgets and debugAttributes are read; any other name falls through the
                    // switch unused, and an explicit JSON null sets the field to null.
                    switch (fieldName) {
                        case "widgets":
                            builder.widgets = node.isNull() ? null : mWidgetsParser.parse(node);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = node.isNull() ? null :
                                    mDebugAttributesParser.parse(node);
                            break;

                    }
                } catch (JsonContractException e) {
                    // The exception is reported rather than rethrown, so the loop continues with
                    // the next field and the failed field keeps its earlier value.
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing GetWidgetsResponse " +
                                    "so we may drop this from the response (if field was " +
                                    "required). Will try to continue parsing.");
                }

            }

            // A response with no usable widgets is rejected here; for example {"widgets":null}
            // sets widgets to null and fails this check.
            JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");

            return new GetWidgetsResponse(builder);
        }

        private GetWidgetsResponse parseInternal(final JsonParser parser)
                throws JsonContractException, IOException, JsonParseException
        {
            GetWidgetsResponse.Builder builder = new GetWidgetsResponse.Builder();
            // Advances past the required START_OBJECT; each later pass calls nextToken until
            // isInsideObject is false at the object's end.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(token);
                 token = parser.nextToken()) {

                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // After this step the token is the field's value, so VALUE_NULL can be tested
                    // before any sub-parser is called.
                    token = parser.nextToken();
                    try{
                        switch(fieldName){
                            case "widgets":
                                builder.widgets = token == JsonToken.VALUE_NULL ? null : mWidgetsParser.parse(parser);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = token == JsonToken.VALUE_NULL ? null : mDebugAttributesParser.parse(parser);
                                break;
                            default:
                                // skipChildren moves past a nested object or array as a whole, so
                                // the loop's next nextToken reaches the following field rather
                                // than a token inside the skipped value.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                fieldName + " failed to parse when parsing GetWidgetsResponse " +
                                        "so we may drop this from the response (if field was " +
                                        "required). Will try to continue parsing.");
                    }

                }
            }

            // The same null check as the tree path runs before the constructor is called.
            JsonParsingUtils.checkNotNull(builder.widgets, this, "widgets");
            return new GetWidgetsResponse(builder);
        }
    }


    public final Widgets widgets;
}
