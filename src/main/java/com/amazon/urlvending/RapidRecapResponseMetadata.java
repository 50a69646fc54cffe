/*
 * Represents a response metadata object that carries no fields. Its parsers only check that the
 * input is a JSON object and then return a new empty instance. Every instance compares equal to
 * every other, and all of them share one hash code.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

import java.io.IOException;

public final class RapidRecapResponseMetadata
{
    /**
     * Any two instances are equal, since there is no state to compare.
     */
    @Override
    public boolean equals( final Object obj )
    {
        if(obj == this) {
            return true;
        }
        if( !(obj instanceof RapidRecapResponseMetadata )) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode()
    {
        // A constant hash keeps hashCode consistent with equals treating all instances as equal.
        return RapidRecapResponseMetadata.class.hashCode();
    }

    @Override
    public String toString()
    {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        return helper.toString();
    }
    
    public static class Builder
    {
        public Builder() {
        }
    }

    public static class Parser extends JacksonJsonParserBase<RapidRecapResponseMetadata>
    {
        public Parser(ObjectMapper om) {
            super(om);
        }

        @Override
        public RapidRecapResponseMetadata parse(JsonNode json) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object span = serviceTypesProxy.beginTrace("RapidRecapResponseMetadata:ParseTree");
            try {
                return parseInternal(json);
                
            } finally {
                serviceTypesProxy.endTrace(span);
            }
        }

        /**
         * The tree variant needs no walk over the keys, because none are read.
         */
        private RapidRecapResponseMetadata parseInternal(JsonNode json) throws IOException, JsonContractException {
            
            // A non-object node is refused before the empty instance is made.
            JsonParsingUtils.throwIfNotObject(json, "RapidRecapResponseMetadata");
            // The type has no fields, so the builder stays empty.
            new RapidRecapResponseMetadata.Builder();
            return new RapidRecapResponseMetadata();
        }

        @Override
        public RapidRecapResponseMetadata parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object span = serviceTypesProxy.beginTrace("RapidRecapResponseMetadata:Parse");
            try {
                return parseInternal(jp);
                
            } finally {
                serviceTypesProxy.endTrace(span);
            }
        }

        /**
         * Requires the parser to be on START_OBJECT. On return it sits on the matching END_OBJECT,
         * which lets the caller's next nextToken continue past this value.
         */
        private RapidRecapResponseMetadata parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            // The type has no fields, so the object's contents are skipped unread.
            if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
                // Any other token, including VALUE_NULL, raises JsonParseException at the current
                // location.
                throw new JsonParseException("RapidRecapResponseMetadata must be a JSON object", jp.getCurrentLocation());
            }
            // Consumes every nested token up to the matching END_OBJECT, so keys inside it are
            // ignored.
            jp.skipChildren();
            new RapidRecapResponseMetadata.Builder();
            return new RapidRecapResponseMetadata();
        }
    }
}
