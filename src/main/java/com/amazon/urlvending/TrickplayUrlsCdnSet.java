/*
 * Describes one CDN's trickplay assets: optional cdnWeightsRank and cdn strings plus an optional
 * list of TrickplayUrlInfo. It is the middle level of the structure: TrickplayUrls.Parser reads
 * these as list elements, while its own Parser reads trickplayUrlInfoList through a ListParser
 * over TrickplayUrlInfo.Parser. Both entry points trace a parseInternal overload that fills a
 * Builder one field at a time and maps JSON null to absent. A JsonContractException on a field is
 * reported, parsing carries on, and the result is constructed at the end.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A collection of trickplay assets served by a CDN.
 */
public final class TrickplayUrlsCdnSet {
    /**
     * Read with the same StringParser as cdn and kept as a string; absent when missing, null, or
     * unparseable.
     */
    public final Optional<String> cdnWeightsRank;
    /**
     * Name of the CDN that is serving the Trickplay asset URL
     */
    public final Optional<String> cdn;
    /**
     * Absent when the field is missing or null, and also when the nested list parse threw
     * JsonContractException.
     */
    public final Optional<ImmutableList<TrickplayUrlInfo>> trickplayUrlInfoList;

    /**
     * Each null Builder field becomes absent; the Builder's list reference is stored as is inside
     * the Optional.
     */
    public TrickplayUrlsCdnSet(Builder builder) {
        this.cdnWeightsRank = Optional.fromNullable(builder.cdnWeightsRank);
        this.cdn = Optional.fromNullable(builder.cdn);
        this.trickplayUrlInfoList = Optional.fromNullable(builder.trickplayUrlInfoList);
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TrickplayUrlsCdnSet)) {
            return false;
        }

        final TrickplayUrlsCdnSet rhs = (TrickplayUrlsCdnSet) obj;
        // All three Optionals must match; two sets with the same cdn but different
        // trickplayUrlInfoList contents are not equal.
        return Objects.equal(this.cdnWeightsRank, rhs.cdnWeightsRank)
            && Objects.equal(this.cdn, rhs.cdn)
                && Objects.equal(this.trickplayUrlInfoList, rhs.trickplayUrlInfoList);
    }

    @java.lang.Override
    public final int hashCode() {
        // Hashes the three fields in the same order that equals compares them, so equal sets
        // always hash alike.
        return Arrays.hashCode(new Object[]{
            this.cdnWeightsRank,
            this.cdn,
            this.trickplayUrlInfoList
        });
    }

    @java.lang.Override
    public final java.lang.String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.cdnWeightsRank, "cdnWeightsRank");
        stringHelper.add(this.cdn, "cdn");
        stringHelper.add(this.trickplayUrlInfoList, "trickplayUrlInfoList");

        return stringHelper.toString();
    }


    public static class Builder {
        public String cdnWeightsRank;
        public String cdn;
        public ImmutableList<TrickplayUrlInfo> trickplayUrlInfoList;
    }

    public static class Parser extends JacksonJsonParserBase<TrickplayUrlsCdnSet> {
        private final ListParser<TrickplayUrlInfo> mTrickplayUrlInfoListParser;
        private final SimpleParsers.StringParser mStringParser;
        /**
         * Assigned the very same StringParser instance as mStringParser in the constructor, so cdn
         * and cdnWeightsRank are parsed identically.
         */
        private final SimpleParsers.StringParser mCdnParser;

        public Parser(final ObjectMapper om) { 
            super(om);
            // Built once per Parser and reused for every object this Parser reads.
            mTrickplayUrlInfoListParser = ListParser.newParser(new TrickplayUrlInfo.Parser(om));
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mCdnParser = mStringParser;
        }

        private  TrickplayUrlsCdnSet parseInternal(final JsonNode tree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(tree, "TrickplayUrlsCdnSet");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = tree.get(fieldName);
                try {
                    // Names without a case are ignored; unlike the stream version, a tree needs no
                    // skipping.
                    switch (fieldName) {
                        case "cdnWeightsRank":
                            builder.cdnWeightsRank = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "cdn":
                            builder.cdn = value.isNull() ? null : mCdnParser.parse(value);
                            break;
                        case "trickplayUrlInfoList":
                            // If the list parser throws JsonContractException, the assignment
                            // never happens, so the whole list is lost, not only the failing
                            // entry.
                            builder.trickplayUrlInfoList = value.isNull() ? null : mTrickplayUrlInfoListParser.parse(value);
                            break;
                    }
                } catch (JsonContractException e) {
                    // Only the failing field is dropped; the loop continues and the remaining
                    // fields are still read.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TrickplayUrlsCdnSet so we may drop this from the response (if field was required). Will try to continue parsing.");
                } 
            }

            return new TrickplayUrlsCdnSet(builder);
        }

        @Override
        public TrickplayUrlsCdnSet parse(final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("TrickplayUrlsCdnSet:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        @Override
        public TrickplayUrlsCdnSet parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("TrickplayUrlsCdnSet:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        private  TrickplayUrlsCdnSet parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            final JsonToken startToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            // Iterates tokens until it leaves the object, acting only on FIELD_NAME. Each branch
            // must leave the parser on its value's last token, because the update step's nextToken
            // is what reaches the next field name or END_OBJECT.
            for (JsonToken curToken = startToken; JsonValidator.isInsideObject(curToken); curToken = parser.nextToken()) {
                if (curToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = parser.getCurrentName();
                // Advances to the value; getCurrentToken then reports its type so null can be
                // handled without calling a field parser.
                parser.nextToken();
                final JsonToken value = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "cdnWeightsRank":
                            builder.cdnWeightsRank = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "cdn":
                            builder.cdn = value == JsonToken.VALUE_NULL ? null : mCdnParser.parse(parser);
                            break;
                        case "trickplayUrlInfoList":
                            // The list parser must consume the whole array, including every nested
                            // TrickplayUrlInfo object, before returning, or this loop would read
                            // list contents as fields of this object.
                            builder.trickplayUrlInfoList = value == JsonToken.VALUE_NULL ? null : mTrickplayUrlInfoListParser.parse(parser);
                            break;
                        default:
                            // Skips an unknown field's entire object or array; for a scalar the
                            // current token is already the whole value, so it does nothing.
                            parser.skipChildren();
                            break;
                    }
                } catch (JsonContractException e) {
                    // In a stream a field can repeat, so if a later occurrence fails, any value
                    // set by an earlier one stays in place.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TrickplayUrlsCdnSet so we may drop this from the response (if field was required). Will try to continue parsing.");
                } 
            }

            return new TrickplayUrlsCdnSet(builder);
        }
    }
}
