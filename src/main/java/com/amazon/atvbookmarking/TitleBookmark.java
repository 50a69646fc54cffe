/*
 * Immutable bookmark value built from JSON: Parser fills a mutable Builder one field at a time,
 * then the constructor wraps each Builder field in a Guava Optional, so a missing, JSON-null or
 * unparseable value all end up absent. Parser accepts either a Jackson tree node or a streaming
 * JsonParser. Both paths open a trace scope through ServiceTypesProxy, recognise the same seven
 * field names, and log rather than rethrow a JsonContractException raised while reading one field.
 * equals, hashCode and toString all cover the same seven fields.
 */
package com.amazon.atvbookmarking;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * Playback Titles bookmark pojo.
 */
public final class TitleBookmark {
    
    public final Optional<Date> epochUtc;
    
    public final Optional<Date> updateTime;
    
    public final Optional<Long> timecodeSec;
    
    public final Optional<String> titleId;
    
    @Deprecated
    public final Optional<String> asin;
    
    @Deprecated
    public final Optional<String> parentAsin;
    
    @Deprecated
    public final Optional<Long> titleLengthSec;
    
    /**
     * Reads the Builder once and turns each null field into Optional.absent(). The Builder is not
     * kept, so assigning its fields after construction leaves this instance unchanged.
     */
    public TitleBookmark(@Nonnull final Builder builder) {
        asin = Optional.fromNullable(builder.asin);
        epochUtc = Optional.fromNullable(builder.epochUtc);
        parentAsin = Optional.fromNullable(builder.parentAsin);
        updateTime = Optional.fromNullable(builder.updateTime);
        timecodeSec = Optional.fromNullable(builder.timecodeSec);
        titleId = Optional.fromNullable(builder.titleId);
        titleLengthSec = Optional.fromNullable(builder.titleLengthSec);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TitleBookmark)) {
            return false;
        }
        TitleBookmark that = (TitleBookmark) obj;
        // Compares Optionals, and absent equals absent, so two bookmarks whose fields were all
        // missing in the JSON compare equal.
        return Objects.equal(this.asin, that.asin) &&
                Objects.equal(this.epochUtc, that.epochUtc) &&
                Objects.equal(this.parentAsin, that.parentAsin) &&
                Objects.equal(this.updateTime, that.updateTime) &&
                Objects.equal(this.timecodeSec, that.timecodeSec) &&
                Objects.equal(this.titleId, that.titleId) &&
                Objects.equal(this.titleLengthSec, that.titleLengthSec);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal bookmarks give equal hash
        // codes.
        return Arrays.hashCode(new Object[] {asin, epochUtc, parentAsin, updateTime, timecodeSec, titleId, titleLengthSec});
    }
    
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("asin", asin)
                .add("epochUtc", epochUtc)
                .add("parentAsin", parentAsin)
                .add("updateTime", updateTime)
                .add("timecodeSec", timecodeSec)
                .add("titleId", titleId)
                .add("titleLengthSec", titleLengthSec)
                .toString();
    }
    
    /**
     * Mutable holder that Parser assigns directly. Any field left null becomes absent in the built
     * TitleBookmark.
     */
    public static class Builder {
        @Deprecated
        public String asin;
        
        public Date epochUtc;
        
        @Deprecated
        public String parentAsin;
        
        public Date updateTime;
        
        public Long timecodeSec;
        
        public String titleId;
        
        @Deprecated
        public Long titleLengthSec;
    }
    
    /**
     * Decodes a TitleBookmark from JSON using the shared singleton date, string and long value
     * parsers held in the fields below.
     */
    public static class Parser extends JacksonJsonParserBase<TitleBookmark> {
        @Nonnull
        private final SimpleParsers.DateParser mDateParser = SimpleParsers.DateParser.INSTANCE;
        
        @Nonnull
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        
        @Nonnull
        private final SimpleParsers.LongParser mLongParser = SimpleParsers.LongParser.INSTANCE;
        
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }
        
        @Override
        public TitleBookmark parse(@Nonnull JsonNode objectNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The scope is ended in the finally block, so it closes even when parseInternal
            // throws.
            Object scope = proxy.beginTrace("TitleBookmark:ParseTree");
            try {
                return parseInternal(objectNode);
            } finally {
                proxy.endTrace(scope);
            }
        }
        
        @Nonnull
        private TitleBookmark parseInternal(@Nonnull JsonNode objectNode) throws IOException, JsonContractException {
            // A non-object node fails here, outside the per-field catch, so this error reaches the
            // caller instead of being logged.
            JsonParsingUtils.throwIfNotObject(objectNode, "TitleBookmark");
            final TitleBookmark.Builder builder = new TitleBookmark.Builder();
            final Iterator<String> fieldNames = objectNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = objectNode.get(fieldName);
                // A JsonContractException from one field is logged below and the loop moves on,
                // leaving that field null. For example, if parsing "timecodeSec" throws, a
                // bookmark is still returned with timecodeSec absent and the other fields filled.
                try {
                    switch (fieldName) {
                        case "epochUtc":
                            // An explicit JSON null skips the value parser and leaves the field
                            // null, so it ends up absent just like a key that never appeared.
                            builder.epochUtc = fieldValue.isNull() ? null : mDateParser.parse(fieldValue);
                            break;
                        case "updateTime":
                            builder.updateTime = fieldValue.isNull() ? null : mDateParser.parse(fieldValue);
                            break;
                        case "timecodeSec":
                            builder.timecodeSec = fieldValue.isNull() ? null : mLongParser.parse(fieldValue);
                            break;
                        case "titleId":
                            builder.titleId = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "asin":
                            builder.asin = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "parentAsin":
                            builder.parentAsin = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "titleLengthSec":
                            builder.titleLengthSec = fieldValue.isNull() ? null : mLongParser.parse(fieldValue);
                            break;
                        // Unrecognised names are ignored. A tree needs no skipping because the
                        // whole value was already read into the node.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName +
                            " failed to parse when parsing TitleBookmark so we may drop this from the response " +
                            "(if field was required). Will try to continue parsing.");
                }
            }
            return new TitleBookmark(builder);
        }
        
        @Override
        public TitleBookmark parse(@Nonnull JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same trace pattern as the tree path, under its own scope name so the two paths can
            // be told apart.
            Object scope = proxy.beginTrace("TitleBookmark:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(scope);
            }
        }
        
        @Nonnull
        private TitleBookmark parseInternal(@Nonnull JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final TitleBookmark.Builder builder = new TitleBookmark.Builder();
            // Requires the object's opening brace first, then walks tokens while
            // JsonValidator.isInsideObject accepts the current one. Only FIELD_NAME tokens are
            // handled; the rest are passed over.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                    JsonValidator.isInsideObject(token);
                    token = parser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = parser.getCurrentName();
                // Moves from the name to its value, so the VALUE_NULL check and the value parsers
                // below see the value token rather than the name.
                parser.nextToken();
                final JsonToken valueToken = parser.getCurrentToken();
                try {
                    // Each case simply assigns, so if a key repeats in the stream the later value
                    // replaces the earlier one.
                    switch (fieldName) {
                        case "epochUtc":
                            builder.epochUtc = valueToken == JsonToken.VALUE_NULL ? null : mDateParser.parse(parser);
                            break;
                        case "updateTime":
                            builder.updateTime = valueToken == JsonToken.VALUE_NULL ? null : mDateParser.parse(parser);
                            break;
                        case "timecodeSec":
                            builder.timecodeSec = valueToken == JsonToken.VALUE_NULL ? null : mLongParser.parse(parser);
                            break;
                        case "titleId":
                            builder.titleId = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "asin":
                            builder.asin = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "parentAsin":
                            builder.parentAsin = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "titleLengthSec":
                            builder.titleLengthSec = valueToken == JsonToken.VALUE_NULL ? null : mLongParser.parse(parser);
                            break;
                        default:
                            // An unknown field holding an object or array is skipped whole, so
                            // nextToken resumes after it. Without this, field names nested inside
                            // it would be read as fields of this bookmark. For a scalar value
                            // skipChildren does nothing.
                            parser.skipChildren();
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName +
                            " failed to parse when parsing TitleBookmark so we may drop this from the response " +
                            "(if field was required). Will try to continue parsing.");
                }
            }
            return new TitleBookmark(builder);
        }
        
    }
    
}
