/*
 * Holds a numeric rating, a double value and a long count, and builds it from JSON by tree node or
 * by stream. Both paths fill a Builder whose primitive fields default to zero. Neither parse path
 * has a required field: a missing, null or unparsable value or count is reported through
 * ServiceTypesProxy and keeps its default. A Rating is therefore returned even when every field
 * fails. Each public parse method closes its trace in finally.
 */
package com.amazon.atv.title.v1.fragment.imdb.v1;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class Rating
{
    /**
     * Stays 0.0 when the JSON gave no usable value, so 0.0 by itself does not show whether a value
     * was present.
     */
    public final double value;
    /**
     * Stays 0 when count was missing, null or failed to parse.
     */
    public final long count;

    public Rating(final Rating.Builder builder)
    {
        this.value = builder.value;
        this.count = builder.count;
    }

    @Override
    public final boolean equals( final Object o )
    {
        if (o == this)
        {
            return true;
        }

        if (!(o instanceof Rating))
        {
            return false;
        }
        final Rating that = (Rating)o;
        // Objects.equal boxes the primitives, so Double.equals rules apply: NaN equals NaN, while
        // 0.0 and -0.0 are not equal.
        return Objects.equal( this.value, that.value) &&
                Objects.equal( this.count, that.count);
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same boxed values that equals compares, keeping the two consistent, including
        // for NaN and signed zeros.
        return Arrays.hashCode(new Object[]{
                this.value, 
                this.count
        });
    }

    @Override
    public final String toString()
    {
        final com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add( "value", this.value );
        helper.add( count, "count" );
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<Rating>
    {
        public Parser(ObjectMapper objectMapper)
        {
            super(objectMapper);
        }
        /**
         * Tree path: the node must be an object and each field name is visited once. Primitive
         * fields cannot hold null, so a JSON null is turned into a JsonContractException that the
         * catch in the same loop reports, and the field keeps its zero default.
         */
        private Rating parseInternal(JsonNode node) throws IOException, JsonContractException 
        {
            JsonParsingUtils.throwIfNotObject(node, "Rating");
            final Builder builder = new Rating.Builder();
            final Iterator<String> iterator = node.fieldNames();
            while (iterator.hasNext())
            {
                final String fieldName = iterator.next();
                final JsonNode field = node.get(fieldName);
                try 
                {
                    switch (fieldName) 
                    {
                        case "value":
                        {
                            if (field.isNull()) 
                            {
                                // Thrown and caught in the same iteration, so
                                // {"value":null,"count":42} yields value 0.0, count 42 and one
                                // reported exception.
                                throw new JsonContractException("primitive field " + fieldName + " can't be null");
                            } 
                            else 
                            {
                                builder.value = SimpleParsers.parsePrimitiveDouble(field);
                            }
                            break;
                        }
                        case "count":
                        {
                            if (field.isNull()) 
                            {
                                throw new JsonContractException("primitive field " + fieldName + " can't be null");
                            } 
                            else 
                            {
                                builder.count = SimpleParsers.parsePrimitiveLong(field);
                            }
                            break;
                        }
                        default:
                            // Ignore unknown fields
                    }
                } 
                catch (JsonContractException jce) 
                {
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing "
                        + Rating.class.getSimpleName() +
                        " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // No presence check: an empty object {} yields value 0.0 and count 0.
            return new Rating(builder);
        }
        @Override
        public Rating parse(JsonNode node) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The ":ParseTree" and ":Parse" suffixes tell the two entry points apart; finally ends
            // the trace even on exceptions.
            Object trace = proxy.beginTrace( Rating.class.getSimpleName() + ":ParseTree" );
            try
            {
                return parseInternal(node);
            }
            finally
            {
                proxy.endTrace( trace );
            }
        }
        @Override
        public Rating parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException 
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace( Rating.class.getSimpleName() + ":Parse" );
            try 
            {
                return parseInternal(jp);
            } 
            finally 
            {
                proxy.endTrace( trace );
            }
        }
        /**
         * Streaming path: the current token must be START_OBJECT. Each FIELD_NAME is followed by
         * one advance onto its value, which the parse call or skipChildren consumes, and the
         * bottom advance moves to the next name or END_OBJECT. A repeated key overwrites;
         * {"count":1,"count":2} ends with count 2.
         */
        private Rating parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException 
        {
            final Builder builder = new Rating.Builder();
            JsonToken nextToken = jp.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, nextToken, jp);
            nextToken = jp.nextToken();
            while (JsonValidator.isInsideObject(nextToken)) 
            {
                if (nextToken == JsonToken.FIELD_NAME)
                {
                    final String fieldName = jp.getCurrentName();
                    nextToken = jp.nextToken();
                    final JsonToken fieldType = jp.getCurrentToken();
                    try 
                    {
                        switch (fieldName) 
                        {
                            case "value":
                            {
                                if (fieldType == JsonToken.VALUE_NULL) 
                                {
                                    // A null token is rejected like in the tree path, and the
                                    // bottom advance then steps past it.
                                    throw new JsonContractException("primitive field " + fieldName + " can't be null");
                                } 
                                else 
                                {
                                    builder.value = SimpleParsers.parsePrimitiveDouble(jp);
                                }
                                break;
                            }
                            case "count":
                            {
                                if (fieldType == JsonToken.VALUE_NULL) 
                                {
                                    throw new JsonContractException("primitive field " + fieldName + " can't be null");
                                } 
                                else 
                                {
                                    builder.count = SimpleParsers.parsePrimitiveLong(jp);
                                }
                                break;
                            }
                            default:
                                // Ignore unknown fields
                                jp.skipChildren();
                        }
                    } 
                    catch (JsonContractException jce) 
                    {
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing "
                            + Rating.class.getSimpleName() +
                            " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                nextToken = jp.nextToken();
            }
            return new Rating(builder);
        }
    }

    /**
     * Primitive fields start at 0.0 and 0, which is what the Rating gets for any field the parser
     * never set.
     */
    public static class Builder
    {
        public double value;
        public long count;
    }
}
