/*
 * Holds one URL entry of a linear asset, a url string and an integer bitrate, each optional. The
 * nested Parser reads either a Jackson tree node or a streaming JsonParser positioned on an
 * object. It copies the two known keys into a mutable Builder and builds the immutable value,
 * turning nulls into absent Optionals. LinearAsset's parser runs this parser on every element of
 * its urls array. A key that fails to parse is reported through ServiceTypesProxy and left absent,
 * while the rest of the object is still read.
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

/** A url of a linear asset. */
public final class LinearAssetUrl
{
    /** The url. */
    public final Optional<String> url;
    /** bitrate. */
    public final Optional<Integer> bitrate;
    /**
     * A builder for LinearAssetUrl.
     */
    public static class Builder
    {
        /** The url. */
        public String url;
        /** bitrate. */
        public Integer bitrate;
    }
    /**
     * Creates a LinearAssetUrl from a builder.
     */
    public LinearAssetUrl(final Builder builder)
    {
        // A JSON null, a missing key and a value that failed to parse all end up as
        // Optional.absent().
        this.url = Optional.fromNullable(builder.url);
        this.bitrate = Optional.fromNullable(builder.bitrate);
    }
    
    /**
     * Two entries are equal when url and bitrate match, and two entries with both fields absent
     * are also equal; LinearAsset's urls list compares its elements with this method.
     */
    @Override
    public final boolean equals(final Object obj)
    {
        if (obj == this) 
        { 
            return true;
        } 
        else if (!(obj instanceof LinearAssetUrl)) 
        { 
            return false;
        }
        final LinearAssetUrl that = (LinearAssetUrl) obj;
        return 
            Objects.equal(this.url, that.url) &&
            Objects.equal(this.bitrate, that.bitrate);
    }
    /**
     * Hashes the same two fields that equals compares, so equal entries get equal hashes.
     */
    @Override
    public final int hashCode() { 
        return Arrays.hashCode(new Object[]{this.url, this.bitrate});
    }
    @Override
    public final String toString() { 
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.url, "url");
        helper.add(this.bitrate, "bitrate");
        return helper.toString();
    }
    /**
     * JSON parser for LinearAssetUrl.
     */
    public static class Parser extends JacksonJsonParserBase<LinearAssetUrl>
    {
        /**
         * Shared scalar parser singletons, assigned once in the constructor and used by both parse
         * paths.
         */
        private final SimpleParsers.IntegerParser mIntegerParser;
        private final SimpleParsers.StringParser mStringParser;
        /**
         * Creates a parser for LinearAssetUrl.
         */
        public Parser(final ObjectMapper objectMapper)
        { 
            super(objectMapper); 
            this.mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        /**
         * Tree path: requires an object node, then reads url and bitrate by name and ignores any
         * other key.
         */
        private LinearAssetUrl parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException
        { 
            // Any exception from this check is raised outside the per-field try, so it reaches the
            // caller rather than being logged.
            JsonParsingUtils.throwIfNotObject(jsonNode, "LinearAssetUrl");
            final Builder builder = new Builder();
            for (Iterator<String> iter = jsonNode.fieldNames(); iter.hasNext(); )
            {
                final String fieldName = iter.next();
                final JsonNode node = jsonNode.get(fieldName);
                // A contract failure on one key is caught below and logged; that builder field
                // stays null and the loop goes on to the next key.
                try
                {
                    switch (fieldName)
                    {
                        case "url":
                            builder.url = node.isNull() ? null : mStringParser.parse(node); 
                            break;
                        case "bitrate":
                            // Explicit JSON null is tested first, so it becomes absent instead of
                            // reaching the Integer parser. Example: {"url": "u", "bitrate": null}
                            // gives url present as "u" and bitrate absent.
                            builder.bitrate = node.isNull() ? null : mIntegerParser.parse(node); 
                            break;
                        default:
                            break;
                    }
                } 
                catch (JsonContractException e)
                {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing LinearAssetUrl so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new LinearAssetUrl(builder);
        }
        /**
         * Traces the tree path; endTrace sits in finally, so the trace closes even when
         * parseInternal throws.
         */
        @Override
        public LinearAssetUrl parse(JsonNode jsonNode) throws IOException, JsonContractException { 
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceLogToken = serviceTypesProxy.beginTrace("LinearAssetUrl:ParseTree");
            try { return parseInternal(jsonNode); } finally { serviceTypesProxy.endTrace(traceLogToken); }
        }
        /**
         * Traces the streaming path under a separate name from the tree path.
         */
        @Override
        public LinearAssetUrl parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException { 
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceLogToken = serviceTypesProxy.beginTrace("LinearAssetUrl:Parse");
            try { return parseInternal(jsonParser); } finally { serviceTypesProxy.endTrace(traceLogToken); }
        }
        /**
         * Streaming path: reads from the current START_OBJECT until JsonValidator.isInsideObject
         * rejects a token; a repeated key overwrites the earlier value.
         */
        private LinearAssetUrl parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException { 
            final Builder builder = new Builder();
            // The parser must be positioned at the start of an object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken t = jsonParser.nextToken(); JsonValidator.isInsideObject(t); t = jsonParser.nextToken())
            {
                // Only field names start work; each case consumes its whole value, so the loop's
                // nextToken lands on the next name or on the end of the object.
                if (t == JsonToken.FIELD_NAME)
                {
                    final String fieldName = jsonParser.getCurrentName();
                    // Steps from the name to its value, which the VALUE_NULL tests and the parsers
                    // below read as the current token.
                    jsonParser.nextToken();
                    final JsonToken currentToken = jsonParser.getCurrentToken();
                    try
                    { 
                        switch (fieldName)
                        {
                            case "url":
                                builder.url = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser); 
                                break;
                            case "bitrate":
                                builder.bitrate = currentToken == JsonToken.VALUE_NULL ? null : mIntegerParser.parse(jsonParser); 
                                break;
                            default:
                                // Skips the nested object or array of an unknown key, so its inner
                                // names are not read as this object's fields; a scalar needs no
                                // skipping.
                                jsonParser.skipChildren();
                                break;
                        }
                    } 
                    catch (JsonContractException e)
                    {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing LinearAssetUrl so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Keys never seen stay null in the builder, so {} yields an entry with both fields
            // absent.
            return new LinearAssetUrl(builder);
        }
    }
}
