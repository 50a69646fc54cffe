/*
 * Wraps an optional list of TrickplayUrlsCdnSet entries read from a JSON object under the key
 * "trickplayUrlsCdnSets". The nested Parser builds a ListParser around a
 * TrickplayUrlsCdnSet.Parser and uses it in both its JsonNode tree path and its JsonParser
 * streaming path. Both paths set a mutable Builder field and then construct the immutable result,
 * which turns a null list into Optional.absent(). A JsonContractException raised while parsing the
 * list is reported through ServiceTypesProxy instead of propagating. Each public parse method is
 * bracketed by a trace started and ended on the same proxy.
 */
package com.amazon.atvplaybackresource;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable class that wraps around multiple TrickplayUrlsCdnSet objects.
 */
public final class TrickplayUrls
{
    /**
     * The TrickplayUrlsCdnSets for serving trickplay to the client.
     */
    public final Optional<ImmutableList<TrickplayUrlsCdnSet>> trickplayUrlsCdnSets;

    /*(non-javadoc)
     * @see Builder
     */
    public TrickplayUrls(final Builder builder)
    {
        // The ImmutableList reference is kept as it is. A null from a JSON null, a missing key, or
        // a failed list parse becomes absent.
        this.trickplayUrlsCdnSets = Optional.fromNullable(builder.trickplayUrlsCdnSets);
    }

    @Override
    public final boolean equals(final Object that)
    {
        if(that == this)
        {
            return true;
        }
        if(!(that instanceof TrickplayUrls))
        {
            return false;
        }
        TrickplayUrls other = (TrickplayUrls) that;
        // When both are present, the lists are compared element by element in order, using
        // TrickplayUrlsCdnSet.equals, so the same sets in a different order are unequal.
        return Objects.equal(this.trickplayUrlsCdnSets, other.trickplayUrlsCdnSets);
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[]{trickplayUrlsCdnSets});
    }

    @Override
    public final String toString()
    {
        com.amazon.atv.catalog.MoreObjects.ToStringHelper result = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);
        result.add(this.trickplayUrlsCdnSets, "trickplayUrlsCdnSets");
        return result.toString();
    }

    public static class Builder
    {
        public Builder()
        {
            super();
        }
        /**
         * Left null unless a parser or caller assigns a list, and that null is what produces an
         * absent field.
         */
        public ImmutableList<TrickplayUrlsCdnSet> trickplayUrlsCdnSets;
    }

    /**
     * Parser that can parse JSON objects into TrickplayUrls objects.
     */
    public static class Parser extends JacksonJsonParserBase<TrickplayUrls>
    {
        private final ListParser<TrickplayUrlsCdnSet> mTrickplayUrlsCdnSetsParser;

        public Parser(final ObjectMapper mapper)
        {
            super(mapper);
            // Element parsing is delegated to TrickplayUrlsCdnSet.Parser, built with the same
            // mapper so nested objects are read with the same configuration.
            this.mTrickplayUrlsCdnSetsParser = ListParser.newParser(new TrickplayUrlsCdnSet.Parser(mapper));
        }

        private TrickplayUrls parseInternal(final JsonNode jsonObject) throws IOException, JsonContractException
        {
            // Non-object input fails here, before the list parser is reached.
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(jsonObject, "TrickplayUrls");
            // instantiate a builder, set all fields onto the builder object one by one, and then build it
            Builder builder = new Builder();

            Iterator<String> fieldNamesIterator = jsonObject.fieldNames();
            while(fieldNamesIterator.hasNext())
            {
                String fieldName = fieldNamesIterator.next();
                JsonNode nextValue = jsonObject.get(fieldName);
                try
                {
                    // Only the one known key is handled, and any other key in the tree is ignored.
                    switch(fieldName) 
                    {
                    
                        case "trickplayUrlsCdnSets":
                            // The list is assigned only after the list parser returns. If it
                            // throws JsonContractException, the field stays null and the result
                            // has an absent list rather than a partial one.
                            builder.trickplayUrlsCdnSets = nextValue.isNull() ? null : mTrickplayUrlsCdnSetsParser.parse(nextValue);
                            break;
                    }
                }
                catch(JsonContractException ex)
                {
                    // if there's a child error, log it and move on
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TrickplayUrls so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // construct the object from the builder
            return new TrickplayUrls(builder);
        }

        @Override
        public TrickplayUrls parse(final JsonNode jsonObject) throws IOException, JsonContractException
        {
            ServiceTypesProxy svcTypeProxy = ServiceTypesProxy.getInstance();
            // endTrace sits in finally, so the trace is closed whether parseInternal returns or
            // throws.
            Object handle = svcTypeProxy.beginTrace("TrickplayUrls:ParseTree");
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
        public TrickplayUrls parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy svcTypeProxy = ServiceTypesProxy.getInstance();
            Object handle = svcTypeProxy.beginTrace("TrickplayUrls:Parse");
            try
            {
               return parseInternal(jsonParser);
            }
            finally
            {
                svcTypeProxy.endTrace(handle);
            }
        }

        private TrickplayUrls parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            // instantiate a builder, set all fields onto the builder object one by one, and then build it
            Builder builder = new Builder();

            // the parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Moves from START_OBJECT to the first field name. For {}, the loop never runs and
            // trickplayUrlsCdnSets is absent.
            JsonToken token = jsonParser.nextToken();
            while(JsonValidator.isInsideObject(token))
            {
                if(token == JsonToken.FIELD_NAME)
                {
                    String fieldName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    JsonToken nextValueToken = jsonParser.getCurrentToken();
                    try
                    {
                        switch(fieldName) 
                        {
                        
                            case "trickplayUrlsCdnSets":
                                // The list parser is given the parser positioned on the value
                                // token. A JSON null is caught beforehand and stored as null
                                // without calling it.
                                builder.trickplayUrlsCdnSets = nextValueToken == JsonToken.VALUE_NULL ? null : mTrickplayUrlsCdnSetsParser.parse(jsonParser);
                                break;
                        default:
                            // Skipping unknown values whole, including nested arrays or objects,
                            // keeps the next nextToken call on a field name or on the end of this
                            // object.
                            jsonParser.skipChildren(); // ignore children of this field
                            break;
                        }
                    }
                    catch(JsonContractException ex)
                    {
                        // if there's a child error, log it and move on
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TrickplayUrls so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances to the next field name, or out of the object so the loop ends.
                token = jsonParser.nextToken();
            }
            // construct the object from the builder
            return new TrickplayUrls(builder);
        }
    }
}
