/*
 * Represents a span as two long values, endTime and startTime, and parses that span from JSON
 * through the nested Parser. The Parser offers a streaming entry point and a tree entry point, and
 * each wraps its parseInternal call in a trace. Both paths read only the two known fields, each as
 * a primitive long. A field whose value is null or fails to parse is logged and skipped. The
 * resulting object has final primitive fields, so it cannot change after construction.
 */
package com.amazon.atv.xrayv2;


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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TimeRange
{
    /**
     * Nothing here relates endTime to startTime, so a range whose endTime precedes its startTime
     * is built exactly as given.
     */
    public final long endTime;

    public final long startTime;

    public TimeRange ( Builder builder )
    {
        this.endTime = builder.endTime;
        this.startTime = builder.startTime;
    }

    @Override
    public final boolean equals ( Object other )
    {
        if ( other == this )
        {
            return true;
        }
        else if ( !( other instanceof TimeRange ) )
        {
            return false;
        }
        TimeRange rhs = (TimeRange) other;
        // Objects.equal boxes the two longs and compares them by value, so ranges with the same
        // two numbers are equal.
        return com.google.common.base.Objects.equal(this.endTime, rhs.endTime) && com.google.common.base.Objects.equal(this.startTime, rhs.startTime);
    }

    @Override
    public final int hashCode ( )
    {
        // Hashes the same two values that equals compares, keeping equal ranges in the same hash
        // bucket.
        return Arrays.hashCode(new Object[]{this.endTime, this.startTime});
    }

    @Override
    public final String toString ( )
    {
        return MoreObjects.toStringHelper(this).add(this.endTime, "endTime").add(this.startTime, "startTime").toString();
    }

    /**
     * The fields are primitives that default to 0, so an absent field yields 0. For example,
     * {"startTime": 1000} parses to startTime 1000 and endTime 0.
     */
    public static class Builder
    {
        public long endTime;
        public long startTime;
    }

    public static class Parser extends JacksonJsonParserBase<TimeRange>
    {

        public Parser ( ObjectMapper codec )
        {
            super(codec);
        }

        @Override
        public TimeRange parse ( JsonParser parser )
                throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("TimeRange:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                proxy.endTrace(traceToken);
            }
        }

        @Override
        public TimeRange parse ( JsonNode node )
                throws IOException, JsonContractException
        {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("TimeRange:ParseTree");
            try
            {
                return parseInternal(node);
            }
            finally
            {
                proxy.endTrace(traceToken);
            }
        }

        private TimeRange parseInternal ( JsonNode node )
                throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "TimeRange");
            Builder builder = new Builder();
            Iterator<String> fieldNameIterator = node.fieldNames();
            while ( fieldNameIterator.hasNext() )
            {
                String fieldName = fieldNameIterator.next();
                JsonNode fieldNode = node.get(fieldName);
                try
                {
                    switch ( fieldName )
                    {
                        case "endTime":
                            if ( fieldNode.isNull() )
                            {
                                // A null value throws here and is caught below. So {"endTime":
                                // null, "startTime": 5} still produces startTime 5 and endTime 0
                                // after the error is logged.
                                throw new JsonContractException("primitive field endTime can't be null");
                            }
                            builder.endTime = SimpleParsers.parsePrimitiveLong(fieldNode);
                            break;
                        case "startTime":
                            if ( fieldNode.isNull() )
                            {
                                throw new JsonContractException("primitive field startTime can't be null");
                            }
                            builder.startTime = SimpleParsers.parsePrimitiveLong(fieldNode);
                            break;
                    }
                }
                catch ( JsonContractException e )
                {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TimeRange so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.endTime, this, "endTime");
            JsonParsingUtils.checkNotNull(builder.startTime, this, "startTime");
            return new TimeRange(builder);
        }

        /**
         * Walks tokens after the opening START_OBJECT until JsonValidator reports the object has
         * closed. Only FIELD_NAME tokens trigger work, and each value is consumed before the
         * nextToken at the bottom of the loop.
         */
        private TimeRange parseInternal ( JsonParser parser )
                throws IOException, JsonParseException, JsonContractException
        {
            Builder builder = new Builder();
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while ( JsonValidator.isInsideObject(token) )
            {
                if ( token == JsonToken.FIELD_NAME )
                {
                    String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value, so the null check and
                    // parsePrimitiveLong both see the value token.
                    parser.nextToken();
                    JsonToken tokenFromField = parser.getCurrentToken();
                    try
                    {
                        switch ( fieldName )
                        {
                            case "endTime":
                                if ( tokenFromField == JsonToken.VALUE_NULL )
                                {
                                    throw new JsonContractException("primitive field endTime can't be null");
                                }
                                builder.endTime = SimpleParsers.parsePrimitiveLong(parser);
                                break;
                            case "startTime":
                                if ( tokenFromField == JsonToken.VALUE_NULL )
                                {
                                    throw new JsonContractException("primitive field startTime can't be null");
                                }
                                builder.startTime = SimpleParsers.parsePrimitiveLong(parser);
                                break;
                            default:
                                // Skips an unknown field's value. For {"extra": [1, 2], "endTime":
                                // 9}, this moves from the array's start to its end, and nextToken
                                // then reaches "endTime".
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch ( JsonContractException e )
                    {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TimeRange so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances to the next field name, or to the closing brace that ends the loop.
                token = parser.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.endTime, this, "endTime");
            JsonParsingUtils.checkNotNull(builder.startTime, this, "startTime");
            return new TimeRange(builder);
        }

    }

}
