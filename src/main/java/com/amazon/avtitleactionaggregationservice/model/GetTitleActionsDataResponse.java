/*
 * Turns a JSON object into a GetTitleActionsDataResponse holding an optional map from identifier
 * strings to TitleActionsDataResponse values and an optional diagnostics string. The Parser reads
 * either a token stream or a JsonNode tree into a public Builder, logging and skipping any field
 * that breaks its contract. The constructor then wraps both Builder fields with
 * Optional.fromNullable. Unlike the request, no field is required, so an empty object yields a
 * response with both fields absent.
 */
package com.amazon.avtitleactionaggregationservice.model;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetTitleActionsDataResponse
{
    /**
     * Absent when the JSON had no response field, had null there, or the field failed to parse.
     */
    public final Optional<ImmutableMap<String, TitleActionsDataResponse>> response;
    public final Optional<String> diagnostics;

    public static class Parser extends JacksonJsonParserBase<GetTitleActionsDataResponse>
    {
        private final MapParser<String, TitleActionsDataResponse> mIdentifierToTitleActionsResponseMapParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser( ObjectMapper objectMapper )
        {
            super( objectMapper );
            final SimpleParsers.StringParser myStringParser = SimpleParsers.StringParser.INSTANCE;
            // Map keys are plain strings, and each value goes through a
            // TitleActionsDataResponse.Parser built once here with the same ObjectMapper.
            this.mIdentifierToTitleActionsResponseMapParser =  MapParser.newParser(myStringParser, (
                new TitleActionsDataResponse.Parser(objectMapper)) );
            this.mStringParser = myStringParser;
        }

        private GetTitleActionsDataResponse parseInternal( final JsonParser jsonParser ) throws IOException, JsonParseException, JsonContractException
        {
            final GetTitleActionsDataResponse.Builder response = new Builder();
            JsonToken token=JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while(JsonValidator.isInsideObject(token))
            {
                if(token== JsonToken.FIELD_NAME)
                {
                    final String fieldName= jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    final JsonToken value=jsonParser.getCurrentToken();

                    try {
                        switch(fieldName)
                        {
                            case "response":
                                response.response = value != JsonToken.VALUE_NULL ? this.mIdentifierToTitleActionsResponseMapParser.parse(jsonParser) : null;
                                break;
                            case "diagnostics":
                                response.diagnostics = value != JsonToken.VALUE_NULL ? this.mStringParser.parse(jsonParser) : null;
                                break;
                            default:
                                // skipChildren passes over the nested object or array of an
                                // unknown field, while a scalar value needs no skipping.
                                jsonParser.skipChildren();
                        }
                    }catch (JsonContractException jsonContractException)
                    {
                        // A failed field is logged and keeps its earlier builder value, normally
                        // null, which the constructor turns into Optional.absent(). Parsing then
                        // continues with the next token.
                        ServiceTypesProxy
                            .getInstance()
                            .exception(jsonContractException, fieldName + " failed to parse when parsing GetTitleActionsDataResponse so " +
                                "we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advancing at the bottom of the loop covers both branches: after a consumed value
                // it reaches the next name, and after any other token it simply moves on. The loop
                // ends once isInsideObject rejects the token.
                token=jsonParser.nextToken();
            }

            return new GetTitleActionsDataResponse(response);

        }
        private GetTitleActionsDataResponse parseInternal( final JsonNode node ) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject( node, "GetTitleActionsDataResponse" );
            final Builder response = new Builder();

            final Iterator<String> iterator = node.fieldNames();
            while( iterator.hasNext() )
            {
                final String fieldName = iterator.next();
                final JsonNode value = node.get( fieldName );
                try
                {
                    // The switch has no default, so unknown names fall through and are ignored.
                    switch( fieldName )
                    {
                        case "response":
                            // A JSON null arrives as a NullNode, so isNull() rather than a Java
                            // null check selects the null branch.
                            response.response = !value.isNull() ? mIdentifierToTitleActionsResponseMapParser.parse(
                                value
                            ) : null;
                            break;
                        case "diagnostics":
                            response.diagnostics = !value.isNull() ? mStringParser.parse( value ) : null;
                            break;
                    }
                }catch (JsonContractException jsonContractException)
                {
                    ServiceTypesProxy
                        .getInstance()
                        .exception(jsonContractException, fieldName + " failed to parse when parsing GetTitleActionsDataResponse so " +
                            "we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new GetTitleActionsDataResponse( response );
        }
        /**
         * Times the streaming parse under GetTitleActionsDataResponse:Parse and ends the trace in
         * finally, even if parsing throws.
         */
        @Override
        public GetTitleActionsDataResponse parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();

            final Object timerHandle = serviceTypesProxy.beginTrace("GetTitleActionsDataResponse:Parse");

            try
            {
                return parseInternal(parser);
            }
            finally
            {
                serviceTypesProxy.endTrace(timerHandle);
            }
        }
        /**
         * Same tracing for the tree path, under the ParseTree name.
         */
        @Override
        public GetTitleActionsDataResponse parse( final JsonNode node) throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();

            final Object timerHandle = serviceTypesProxy.beginTrace("GetTitleActionsDataResponse:ParseTree");

            try
            {
                return this.parseInternal(node);
            }
            finally
            {
                serviceTypesProxy.endTrace(timerHandle);
            }
        }
    }

    /**
     * Mutable holder that the parser writes directly; either field may stay null.
     */
    public static class Builder
    {
        public ImmutableMap<String, TitleActionsDataResponse> response;
        public String diagnostics;

        public Builder()
        {
        }
    }

    public GetTitleActionsDataResponse( final Builder response )
    {
        // fromNullable turns each null into Optional.absent(), so callers test for presence
        // instead of null.
        this.response = Optional.fromNullable( response.response );
        this.diagnostics = Optional.fromNullable( response.diagnostics );
    }

    @Override
    public final boolean equals( Object obj )
    {
        if( obj == this )
        {
            return true;
        }
        else if( !(obj instanceof GetTitleActionsDataResponse) )
        {
            return false;
        }
        else
        {
            GetTitleActionsDataResponse response = (GetTitleActionsDataResponse)obj;
            // Compares the Optionals, so two responses that both lack diagnostics are equal on
            // that field.
            return Objects.equal( this.response, response.response ) && Objects.equal( this.diagnostics, response.diagnostics );
        }
    }

    @Override
    public final int hashCode()
    {
        // Hashes both Optionals, the same fields equals compares.
        return Arrays.hashCode( new Object[]{this.response, this.diagnostics} );
    }

    @Override
    public final String toString()
    {
        // Uses the catalog MoreObjects helper rather than Guava's, passing each Optional together
        // with its label.
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper( this );
        toStringHelper.add( this.response, "response" );
        toStringHelper.add( this.diagnostics, "diagnostics" );
        return toStringHelper.toString();
    }
}
