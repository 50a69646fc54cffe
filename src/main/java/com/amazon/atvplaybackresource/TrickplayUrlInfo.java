/*
 * Models one trickplay entry as two optional strings, a URL and a resolution, filled from JSON by
 * the nested Parser. The Parser offers a JsonNode tree path and a JsonParser streaming path, and
 * both write into a mutable Builder that the constructor copies into Optionals. A JSON null or a
 * missing key leaves a field absent. If parsing one field throws JsonContractException, that field
 * is reported through ServiceTypesProxy and skipped while the other field is still read. Each
 * public parse method opens a trace before the work and closes it in a finally block.
 */
package com.amazon.atvplaybackresource;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable class corresponding to the representation of TrickplayUrlInfo.
 * Each instance of this class represents a trickplay resolution along with a url.
 */
public final class TrickplayUrlInfo
{
    /**
     * The URL for the trickplay set.
     */
    public final Optional<String> url;
    /**
     * This is the resolution at which the thumbnails are generated.
     */
    public final Optional<String> resolution;

    /*(non-javadoc)
     * @see Builder
     */
    public TrickplayUrlInfo(final Builder builder)
    {
        // Each field is wrapped on its own, so {"url": "u"} yields url present and resolution
        // absent.
        this.url = Optional.fromNullable(builder.url);
        this.resolution = Optional.fromNullable(builder.resolution);
    }

    @Override
    public final boolean equals(final Object that)
    {
        if(that == this)
        {
            return true;
        }
        if(!(that instanceof TrickplayUrlInfo))
        {
            return false;
        }
        TrickplayUrlInfo other = (TrickplayUrlInfo) that;
        // Both Optionals must match, so two entries with the same URL but different or missing
        // resolutions are unequal.
        return Objects.equal(this.url, other.url)
                && Objects.equal(this.resolution, other.resolution);
    }

    @Override
    public final int hashCode()
    {
        // Combines both fields in the same order used by equals, so equal instances produce equal
        // hash codes.
        return Arrays.hashCode(new Object[]{url, resolution});
    }

    @Override
    public final String toString()
    {
        com.amazon.atv.catalog.MoreObjects.ToStringHelper result = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);
        result.add(this.url, "url");
        result.add(this.resolution, "resolution");
        return result.toString();
    }

    /**
     * Mutable holder that the parsers fill one field at a time. Any field left null becomes absent
     * when the constructor reads it.
     */
    public static class Builder
    {
        public Builder()
        {
            super();
        }
        public String url;
        public String resolution;
    }

    /**
     * Parser that can parse JSON objects into TrickplayUrlInfo objects.
     */
    public static class Parser extends JacksonJsonParserBase<TrickplayUrlInfo>
    {
        /**
         * Both fields use the same StringParser singleton, held in two references so each field
         * has its own parser slot.
         */
        private final SimpleParsers.StringParser murlParser;
        private final SimpleParsers.StringParser mresolutionParser;

        public Parser(final ObjectMapper mapper)
        {
            super(mapper);
            this.murlParser = SimpleParsers.StringParser.INSTANCE;
            this.mresolutionParser = SimpleParsers.StringParser.INSTANCE;
        }

        private TrickplayUrlInfo parseInternal(final JsonNode jsonObject) throws IOException, JsonContractException
        {
            // Fails with an error before any field is read if the node is not a JSON object.
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(jsonObject, "TrickplayUrlInfo");
            // instantiate a builder, set all fields onto the builder object one by one, and then build it
            Builder builder = new Builder();

            Iterator<String> fieldNamesIterator = jsonObject.fieldNames();
            while(fieldNamesIterator.hasNext())
            {
                String fieldName = fieldNamesIterator.next();
                JsonNode nextValue = jsonObject.get(fieldName);
                try
                {
                    // Keys other than "url" and "resolution" match no case and are dropped without
                    // further work.
                    switch(fieldName) 
                    {
                    
                        case "url":
                            // The null test keeps a JSON null away from the string parser.
                            // Assignment happens only after parse returns, so a failing url value
                            // leaves builder.url null and the loop continues with the next key.
                            builder.url = nextValue.isNull() ? null : murlParser.parse(nextValue);
                            break;
                    
                        case "resolution":
                            builder.resolution = nextValue.isNull() ? null : mresolutionParser.parse(nextValue);
                            break;
                    }
                }
                catch(JsonContractException ex)
                {
                    // if there's a child error, log it and move on
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TrickplayUrlInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // construct the object from the builder
            return new TrickplayUrlInfo(builder);
        }

        @Override
        public TrickplayUrlInfo parse(final JsonNode jsonObject) throws IOException, JsonContractException
        {
            ServiceTypesProxy svcTypeProxy = ServiceTypesProxy.getInstance();
            // The tree path is traced as ParseTree and the streaming path as Parse, which keeps
            // the two entry points distinct in traces.
            Object handle = svcTypeProxy.beginTrace("TrickplayUrlInfo:ParseTree");
            try
            {
               return parseInternal(jsonObject);
            }
            finally
            {
                svcTypeProxy.endTrace(handle);
            }
        }

        @Override
        public TrickplayUrlInfo parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy svcTypeProxy = ServiceTypesProxy.getInstance();
            Object handle = svcTypeProxy.beginTrace("TrickplayUrlInfo:Parse");
            try
            {
               return parseInternal(jsonParser);
            }
            finally
            {
                svcTypeProxy.endTrace(handle);
            }
        }

        private TrickplayUrlInfo parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            // instantiate a builder, set all fields onto the builder object one by one, and then build it
            Builder builder = new Builder();

            // the parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Moves off START_OBJECT to the first field name. An empty object ends the loop at
            // once and returns both fields absent.
            JsonToken token = jsonParser.nextToken();
            while(JsonValidator.isInsideObject(token))
            {
                if(token == JsonToken.FIELD_NAME)
                {
                    String fieldName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    // The value token is read before the switch so a null can be stored directly
                    // without calling a parser.
                    JsonToken nextValueToken = jsonParser.getCurrentToken();
                    try
                    {
                        switch(fieldName) 
                        {
                        
                            case "url":
                                builder.url = nextValueToken == JsonToken.VALUE_NULL ? null : murlParser.parse(jsonParser);
                                break;
                        
                            case "resolution":
                                // For {"url": null, "resolution": "r"}, url stays absent and
                                // resolution becomes present("r"). A repeated key keeps the last
                                // value read.
                                builder.resolution = nextValueToken == JsonToken.VALUE_NULL ? null : mresolutionParser.parse(jsonParser);
                                break;
                        default:
                            // Unknown values are skipped whole, so a nested object or array under
                            // an unrecognised key does not leave the parser inside that value.
                            jsonParser.skipChildren(); // ignore children of this field
                            break;
                        }
                    }
                    catch(JsonContractException ex)
                    {
                        // if there's a child error, log it and move on
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TrickplayUrlInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value just handled to the next field name, or to the token that
                // ends the loop.
                token = jsonParser.nextToken();
            }
            // construct the object from the builder
            return new TrickplayUrlInfo(builder);
        }
    }
}
