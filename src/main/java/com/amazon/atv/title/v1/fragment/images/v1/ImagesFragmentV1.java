/*
 * Holds the image URL map of a title fragment and builds it from JSON, either from a Jackson tree
 * node or from a streaming JsonParser. Both parse paths fill a mutable Builder field by field.
 * They keep going after a field breaks its contract, reporting that failure only through
 * ServiceTypesProxy. After the loop they check that version is set, then construct the immutable
 * ImagesFragmentV1. Each public parse entry wraps its work in a begin/end trace pair.
 */
package com.amazon.atv.title.v1.fragment.images.v1;

import com.amazon.atv.title.v1.ImagesFragment;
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

public final class ImagesFragmentV1 extends ImagesFragment
{
    /**
     * Absent when the JSON had no imageUrls key, had it as null, or its map failed to parse;
     * otherwise holds the parsed string-to-string map.
     */
    public final Optional<ImmutableMap<String, String>> imageUrls;

    public ImagesFragmentV1(final ImagesFragmentV1.Builder builder)
    {
        super(builder);
        // fromNullable turns the builder's null into absent, so readers of imageUrls never get a
        // null reference.
        this.imageUrls = Optional.fromNullable(builder.imageUrls);
    }

    @Override
    public final boolean equals( final Object o )
    {
        if (o == this)
        {
            return true;
        }

        // instanceof also rejects null, and because the class is final a match is always exactly
        // an ImagesFragmentV1.
        if (!(o instanceof ImagesFragmentV1))
        {
            return false;
        }
        final ImagesFragmentV1 that = (ImagesFragmentV1)o;
        // Superclass state is compared first; two absent Optionals are equal, and two present maps
        // compare by their entries.
        return super.equals(o) &&
                Objects.equal( this.imageUrls, that.imageUrls);
    }

    @Override
    public final int hashCode()
    {
        // Combines the superclass hash with imageUrls, so objects that are equal under equals also
        // get equal hashes.
        return Arrays.hashCode(new Object[]{
                super.hashCode(), 
                this.imageUrls
        });
    }

    @Override
    public final String toString()
    {
        final com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add( imageUrls, "imageUrls" );
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<ImagesFragmentV1>
    {
        /**
         * The version and validUntil parsers are the same shared StringParser.INSTANCE; the map
         * parser reads an object whose keys and values are both parsed as strings.
         */
        private final SimpleParsers.StringParser mFragmentVersionParser;
        private final SimpleParsers.StringParser mValidUntilTimestampParser;
        private final MapParser<String, String> mUrlMapParser;
        public Parser(ObjectMapper objectMapper)
        {
            super(objectMapper);
            mFragmentVersionParser = SimpleParsers.StringParser.INSTANCE;
            mValidUntilTimestampParser = SimpleParsers.StringParser.INSTANCE;
            mUrlMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
        }
        /**
         * Tree path: the node must be an object, and each of its field names is visited once and
         * dispatched by name. A JsonContractException from one field is reported and swallowed, so
         * that builder field stays null and the loop goes on. An IOException is not caught and
         * ends the parse.
         */
        private ImagesFragmentV1 parseInternal(JsonNode node) throws IOException, JsonContractException 
        {
            JsonParsingUtils.throwIfNotObject(node, "ImagesFragmentV1");
            final Builder builder = new ImagesFragmentV1.Builder();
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
                            // A JSON null is stored as null without calling the parser, so an
                            // explicit null and a missing key give the same result.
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
                        case "imageUrls":
                        {
                            final ImmutableMap<String, String> imageUrls = (field.isNull()) ? null : mUrlMapParser.parse(field);
                            builder.imageUrls = imageUrls;
                            break;
                        }
                        // Tree nodes need no skipping, so an unknown name falls through with
                        // nothing done.
                        default:
                            // Ignore unknown fields
                    }
                } 
                catch (JsonContractException jce) 
                {
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing "
                        + ImagesFragmentV1.class.getSimpleName() +
                        " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // version is the only field checked after the loop; a version that was missing, null
            // or failed to parse reaches this check as null.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new ImagesFragmentV1(builder);
        }
        @Override
        public ImagesFragmentV1 parse(JsonNode node) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The ":ParseTree" suffix tells this tree entry apart from the streaming ":Parse"
            // trace; endTrace sits in finally so the trace is ended even when parsing throws.
            Object trace = proxy.beginTrace( ImagesFragmentV1.class.getSimpleName() + ":ParseTree" );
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
        public ImagesFragmentV1 parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException 
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace( ImagesFragmentV1.class.getSimpleName() + ":Parse" );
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
         * Streaming path: the parser must already sit on START_OBJECT. Each turn reads a
         * FIELD_NAME and steps once onto its value. A sub-parser or skipChildren consumes that
         * value, then the loop steps on to the next name or END_OBJECT. A repeated key overwrites
         * the earlier builder value; for example, {"version":"a","version":"b"} ends with version
         * "b".
         */
        private ImagesFragmentV1 parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException 
        {
            final Builder builder = new ImagesFragmentV1.Builder();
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
                            case "version":
                            {
                                // For VALUE_NULL nothing is consumed; the advance at the bottom of
                                // the loop steps past the null token.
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
                            case "imageUrls":
                            {
                                final ImmutableMap<String, String> imageUrls = (fieldType == JsonToken.VALUE_NULL) ? null : mUrlMapParser.parse(jp);
                                builder.imageUrls = imageUrls;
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
                            + ImagesFragmentV1.class.getSimpleName() +
                            " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                nextToken = jp.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new ImagesFragmentV1(builder);
        }
    }

    /**
     * Mutable holder filled by the parsers and read by the constructor; version and validUntil are
     * assigned on the inherited ImagesFragment.Builder part.
     */
    public static class Builder extends ImagesFragment.Builder
    {
        public ImmutableMap<String, String> imageUrls;
    }
}
