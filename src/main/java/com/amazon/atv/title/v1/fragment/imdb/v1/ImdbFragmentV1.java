/*
 * Holds an optional Rating for a title fragment and builds it from JSON, either from a tree node
 * or from a streaming JsonParser. Both paths fill a mutable Builder and hand any nested rating
 * object to Rating.Parser. A field that throws JsonContractException is reported through
 * ServiceTypesProxy and skipped. Afterwards only version is checked before the immutable
 * ImdbFragmentV1 is built. Each public parse method brackets its work with a trace that is always
 * ended in finally.
 */
package com.amazon.atv.title.v1.fragment.imdb.v1;

import com.amazon.atv.title.v1.ImdbFragment;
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

public final class ImdbFragmentV1 extends ImdbFragment
{
    /**
     * Absent when rating was missing, JSON null, or its parse threw a contract exception;
     * otherwise the Rating built by Rating.Parser.
     */
    public final Optional<Rating> rating;

    public ImdbFragmentV1(final ImdbFragmentV1.Builder builder)
    {
        super(builder);
        // fromNullable maps the builder's null to absent, so readers never see a null Optional
        // field.
        this.rating = Optional.fromNullable(builder.rating);
    }

    @Override
    public final boolean equals( final Object o )
    {
        if (o == this)
        {
            return true;
        }

        if (!(o instanceof ImdbFragmentV1))
        {
            return false;
        }
        final ImdbFragmentV1 that = (ImdbFragmentV1)o;
        // Compares superclass state first; Optional equality then defers to Rating.equals, which
        // compares value and count.
        return super.equals(o) &&
                Objects.equal( this.rating, that.rating);
    }

    @Override
    public final int hashCode()
    {
        // Mixes the superclass hash with rating so that equal objects always hash alike.
        return Arrays.hashCode(new Object[]{
                super.hashCode(), 
                this.rating
        });
    }

    @Override
    public final String toString()
    {
        final com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add( rating, "rating" );
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<ImdbFragmentV1>
    {
        private final SimpleParsers.StringParser mFragmentVersionParser;
        private final SimpleParsers.StringParser mValidUntilTimestampParser;
        private final Rating.Parser mRatingParser;
        public Parser(ObjectMapper objectMapper)
        {
            // The version and validUntil parsers share StringParser.INSTANCE. The nested Rating
            // parser is given this same ObjectMapper.
            super(objectMapper);            mFragmentVersionParser = SimpleParsers.StringParser.INSTANCE;
            mValidUntilTimestampParser = SimpleParsers.StringParser.INSTANCE;
            mRatingParser = new Rating.Parser(objectMapper);        }
        /**
         * Tree path: the node must be an object. Every field name is visited once and dispatched
         * by name, with unknown names ignored. A JsonContractException from one field is logged
         * and that builder field stays null. IOException still propagates and aborts the parse.
         */
        private ImdbFragmentV1 parseInternal(JsonNode node) throws IOException, JsonContractException 
        {
            JsonParsingUtils.throwIfNotObject(node, "ImdbFragmentV1");
            final Builder builder = new ImdbFragmentV1.Builder();
            final Iterator<String> iterator = node.fieldNames();
            while (iterator.hasNext())
            {
                final String fieldName = iterator.next();
                final JsonNode field = node.get(fieldName);
                try 
                {
                    switch (fieldName) 
                    {
                        case "version":
                        {
                            // JSON null short-circuits to null, so an explicit null and an absent
                            // key are indistinguishable afterwards.
                            final String version = (field.isNull()) ? null : mFragmentVersionParser.parse(field);
                            builder.version = version;
                            break;
                        }
                        case "validUntil":
                        {
                            final String validUntil = (field.isNull()) ? null : mValidUntilTimestampParser.parse(field);
                            builder.validUntil = validUntil;
                            break;
                        }
                        case "rating":
                        {
                            // Rating.Parser reports its own bad fields and still returns a Rating
                            // with zero defaults, so only an exception escaping it, such as a
                            // non-object node, is caught here and leaves rating null.
                            final Rating rating = (field.isNull()) ? null : mRatingParser.parse(field);
                            builder.rating = rating;
                            break;
                        }
                        default:
                            // Ignore unknown fields
                    }
                } 
                catch (JsonContractException jce) 
                {
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing "
                        + ImdbFragmentV1.class.getSimpleName() +
                        " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // version is the sole field checked after the loop; missing, null or failed versions
            // all arrive here as null.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new ImdbFragmentV1(builder);
        }
        @Override
        public ImdbFragmentV1 parse(JsonNode node) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The ":ParseTree" suffix separates this entry from the streaming ":Parse" trace, and
            // finally guarantees endTrace runs on exceptions too.
            Object trace = proxy.beginTrace( ImdbFragmentV1.class.getSimpleName() + ":ParseTree" );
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
        public ImdbFragmentV1 parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException 
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace( ImdbFragmentV1.class.getSimpleName() + ":Parse" );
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
         * Streaming path: the current token must be START_OBJECT. For each FIELD_NAME the parser
         * advances once onto the value, a sub-parser or skipChildren consumes it, and the bottom
         * advance moves to the next name or END_OBJECT. A repeated key overwrites the builder; for
         * example, two rating objects leave the second one.
         */
        private ImdbFragmentV1 parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException 
        {
            final Builder builder = new ImdbFragmentV1.Builder();
            JsonToken nextToken = jp.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, nextToken, jp);
            nextToken = jp.nextToken();
            while (JsonValidator.isInsideObject(nextToken)) 
            {
                if (nextToken == JsonToken.FIELD_NAME)
                {
                    final String fieldName = jp.getCurrentName();
                    // Stepping onto the value first lets the null test and Rating.Parser, which
                    // requires START_OBJECT as its current token, start from the value rather than
                    // the name.
                    nextToken = jp.nextToken();
                    final JsonToken fieldType = jp.getCurrentToken();
                    try 
                    {
                        switch (fieldName) 
                        {
                            case "version":
                            {
                                final String version = (fieldType == JsonToken.VALUE_NULL) ? null : mFragmentVersionParser.parse(jp);
                                builder.version = version;
                                break;
                            }
                            case "validUntil":
                            {
                                final String validUntil = (fieldType == JsonToken.VALUE_NULL) ? null : mValidUntilTimestampParser.parse(jp);
                                builder.validUntil = validUntil;
                                break;
                            }
                            case "rating":
                            {
                                final Rating rating = (fieldType == JsonToken.VALUE_NULL) ? null : mRatingParser.parse(jp);
                                builder.rating = rating;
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
                            + ImdbFragmentV1.class.getSimpleName() +
                            " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                nextToken = jp.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new ImdbFragmentV1(builder);
        }
    }

    /**
     * Mutable holder written by the parsers; rating stays null unless a non-null rating object was
     * parsed.
     */
    public static class Builder extends ImdbFragment.Builder
    {
        public Rating rating;
    }
}
