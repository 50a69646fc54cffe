/*
 * Models one set of trickplay URL entries together with a CDN value and a weight-rank string, and
 * reads it from JSON either as a parsed tree or from a streaming Jackson parser. Both parse paths
 * fill a mutable Builder field by field and then pass it to the constructor, which turns each null
 * into an absent Optional. A field whose value breaks its contract is logged and left unset while
 * parsing goes on, so a result may be only partly filled. Each public parse call is wrapped in a
 * trace begin/end pair that is closed in a finally block.
 */
package com.amazon.atvplaybackresource;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atvplaybackresource.types.Cdn;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TrickplayUrlsCdnSet
{

    /**
     * Absent when the JSON lacked the key, held null, or failed its value parser; the same holds
     * for the two fields below.
     */
    public final Optional<String> cdnWeightsRank;

    public final Optional<Cdn> cdn;

    public final Optional<ImmutableList<TrickplayUrlInfo>> trickplayUrlInfoList;

    /**
     * The Optionals hold the same objects the builder held at this moment; assigning new builder
     * fields afterwards does not change this instance.
     */
    public TrickplayUrlsCdnSet(final Builder builder)
    {

        this.cdnWeightsRank = Optional.fromNullable(builder.cdnWeightsRank);

        this.cdn = Optional.fromNullable(builder.cdn);

        this.trickplayUrlInfoList = Optional.fromNullable(builder.trickplayUrlInfoList);
    }

    @Override
    public final boolean equals(final Object other)
    {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TrickplayUrlsCdnSet)) {
            return false;
        }
        TrickplayUrlsCdnSet that = (TrickplayUrlsCdnSet)other;
        // Optional equality compares the wrapped values, so two absent fields match and two sets
        // parsed from identical JSON compare equal.
        return Objects.equal(this.cdnWeightsRank, that.cdnWeightsRank)
            && Objects.equal(this.cdn, that.cdn)
            && Objects.equal(this.trickplayUrlInfoList, that.trickplayUrlInfoList);
    }

    @Override
    public final int hashCode()
    {
        // Hashes exactly the three fields equals compares, so equal instances always get equal
        // hashes.
        return Arrays.hashCode(new Object[]{this.cdnWeightsRank, this.cdn, this.trickplayUrlInfoList});
    }

    @Override
    public final String toString()
    {
        MoreObjects.ToStringHelper stringBuilder = MoreObjects.toStringHelper(this);
        stringBuilder.add("cdnWeightsRank", this.cdnWeightsRank);
        stringBuilder.add("cdn", this.cdn);
        stringBuilder.add("trickplayUrlInfoList", this.trickplayUrlInfoList);
        return stringBuilder.toString();
    }

    /**
     * Mutable holder filled by the parsers; any field still null when the constructor runs becomes
     * absent.
     */
    public static class Builder
    {
        public String cdnWeightsRank;
        public Cdn cdn;
        public ImmutableList<TrickplayUrlInfo> trickplayUrlInfoList;
    }

    public static class Parser extends JacksonJsonParserBase<TrickplayUrlsCdnSet>
    {
        /**
         * Built once per Parser, with the element parser sharing this Parser's mapper, and reused
         * for every list read.
         */
        private final ListParser<TrickplayUrlInfo> mTrickplayUrlInfoListParser;

        private final EnumParser<Cdn> mcdnParser;

        private final SimpleParsers.StringParser mcdnWeightsRankParser;

        public Parser(final ObjectMapper mapper)
        {
            super(mapper);
            mTrickplayUrlInfoListParser = ListParser.newParser(new TrickplayUrlInfo.Parser(mapper));
            mcdnParser = EnumParser.newParser(Cdn.class);
            mcdnWeightsRankParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public TrickplayUrlsCdnSet parse(final JsonNode node) throws IOException, JsonContractException
        {
            final ServiceTypesProxy s = ServiceTypesProxy.getInstance();
            // The finally below ends this trace whether parsing returns normally or throws.
            final Object token = s.beginTrace("TrickplayUrlsCdnSet:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                s.endTrace(token);
            }
        }

        private TrickplayUrlsCdnSet parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            // Checks the node's shape before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "TrickplayUrlsCdnSet");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = node.fieldNames();
            // Keys other than the three known ones match no case and are ignored; e.g.
            // {"cdn":null,"x":1} leaves cdn absent and sets nothing else.
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {
                    switch (fieldName) {
                    
                        case "cdnWeightsRank":
                            // A JSON null becomes null directly instead of being handed to the
                            // value parser.
                            builder.cdnWeightsRank = fieldValue.isNull() ? null : mcdnWeightsRankParser.parse(fieldValue);
                            break;
                        
                        case "cdn":
                            builder.cdn = fieldValue.isNull() ? null : mcdnParser.parse(fieldValue);
                            break;
                        
                        case "trickplayUrlInfoList":
                            builder.trickplayUrlInfoList = fieldValue.isNull() ? null : mTrickplayUrlInfoListParser.parse(fieldValue);
                            break;
                        
                    }            
                } catch (final JsonContractException e) {
                     ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TrickplayUrlsCdnSet so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new TrickplayUrlsCdnSet(builder);
        }

        @Override
        public TrickplayUrlsCdnSet parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy s = ServiceTypesProxy.getInstance();
            final Object token = s.beginTrace("TrickplayUrlsCdnSet:Parse");
            try {
                return parseInternal(parser);
            } finally {
                s.endTrace(token);
            }
        }        
        
        private TrickplayUrlsCdnSet parseInternal(final JsonParser gen) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();

            // The parse requires the stream to open an object here; the token returned is the
            // first one the loop examines.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(gen, JsonToken.START_OBJECT, gen);

            for (; JsonValidator.isInsideObject(token); token = gen.nextToken()) {
                // Only field-name tokens start work; every other token inside the object is
                // stepped over.
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = gen.getCurrentName();

                // Moves onto the value so that both the null check and the value parser start at
                // the value's first token.
                gen.nextToken();
                token = gen.getCurrentToken();

                try {
                    switch (fieldName) {
                    
                    // A key repeated in the stream overwrites the earlier value, so the last
                    // occurrence wins.
                    case "cdnWeightsRank":
                        builder.cdnWeightsRank = (token == JsonToken.VALUE_NULL) ? 
                                null : mcdnWeightsRankParser.parse(gen);
                        break;
                    
                    case "cdn":
                        builder.cdn = (token == JsonToken.VALUE_NULL) ? 
                                null : mcdnParser.parse(gen);
                        break;
                    
                    case "trickplayUrlInfoList":
                        builder.trickplayUrlInfoList = (token == JsonToken.VALUE_NULL) ? 
                                null : mTrickplayUrlInfoListParser.parse(gen);
                        break;
                    
                        default:
                            // skipChildren passes over the whole nested object or array of an
                            // unknown key and does nothing for a scalar, so the loop's next
                            // nextToken lands on the following key instead of inside the skipped
                            // value.
                            gen.skipChildren();
                    }
                } catch(final JsonContractException e) {
                     ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TrickplayUrlsCdnSet so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new TrickplayUrlsCdnSet(builder);
        }
    }
}
