/*
 * Holds one trickplay asset entry, an optional resolution string and an optional URL string, and
 * builds it from JSON. Parser has two entry points, a JsonNode tree and a streaming JsonParser,
 * and each wraps its own parseInternal in a trace. Both fill a fresh Builder field by field and
 * pass it to the constructor, which turns every null into Optional.absent(). A field whose value
 * is JSON null, or whose parse throws JsonContractException, does not stop the object from being
 * built. TrickplayUrlsCdnSet.Parser wraps this Parser in a ListParser for its
 * trickplayUrlInfoList.
 */
package com.amazon.urlvending;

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
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Trickplay asset metadata
 */
public final class TrickplayUrlInfo {
    /**
     * Absent when the JSON had no resolution field, held null, or failed to parse; otherwise it is
     * whatever string the StringParser returned.
     */
    public final Optional<String> resolution;
    /**
     * URL to retrieve the trickplay asset
     */
    public final Optional<String> url;

    /**
     * Optional.fromNullable maps each null Builder field to absent, so a Builder straight from new
     * Builder() gives an object with both fields absent.
     */
    public TrickplayUrlInfo(Builder builder) {
        this.resolution = Optional.fromNullable(builder.resolution);
        this.url = Optional.fromNullable(builder.url);
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TrickplayUrlInfo)) {
            return false;
        }

        final TrickplayUrlInfo rhs = (TrickplayUrlInfo) obj;
        // Guava Optional equality compares contents, so an entry with absent resolution and url
        // "u" equals another such entry but not one whose resolution is present.
        return Objects.equal(this.resolution, rhs.resolution)
            && Objects.equal(this.url, rhs.url);
    }

    @java.lang.Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
            this.resolution,
            this.url
        });
    }

    @java.lang.Override
    public final java.lang.String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.resolution, "resolution");
        stringHelper.add(this.url, "url");

        return stringHelper.toString();
    }


    public static class Builder {
        public String resolution;
        public String url;
    }

    public static class Parser extends JacksonJsonParserBase<TrickplayUrlInfo> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper om) { super(om); }

        private  TrickplayUrlInfo parseInternal(final JsonNode tree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(tree, "TrickplayUrlInfo");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = tree.get(fieldName);
                try {
                    switch (fieldName) {
                        case "resolution":
                            builder.resolution = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "url":
                            builder.url = value.isNull() ? null : mStringParser.parse(value);
                            break;
                    }
                } catch (JsonContractException e) {
                    // Only this field is abandoned: it stays null and so becomes absent, and the
                    // loop moves on to the next field name.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TrickplayUrlInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                } 
            }

            return new TrickplayUrlInfo(builder);
        }

        @Override
        public TrickplayUrlInfo parse(final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("TrickplayUrlInfo:ParseTree");
            // The finally block closes the trace even when parseInternal throws, so every
            // beginTrace here is matched by an endTrace.
            try {
                return parseInternal(tree);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        @Override
        public TrickplayUrlInfo parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object token = serviceTypesProxy.beginTrace("TrickplayUrlInfo:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        private  TrickplayUrlInfo parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            final JsonToken startToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            // The loop runs while the token is still inside the object and passes over tokens
            // other than FIELD_NAME. Each field parser must leave the parser on the last token of
            // its value, because the update step advances exactly once per iteration.
            for (JsonToken curToken = startToken; JsonValidator.isInsideObject(curToken); curToken = parser.nextToken()) {
                if (curToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = parser.getCurrentName();
                // Steps from the field name to its value, so the token read next is the value's
                // first token and VALUE_NULL can be caught before any parsing.
                parser.nextToken();
                final JsonToken value = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "resolution":
                            // A repeated field name in the stream overwrites the earlier value, so
                            // the last one wins.
                            builder.resolution = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "url":
                            builder.url = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        default:
                            // Unknown fields are consumed whole: skipChildren jumps to the
                            // matching end of an object or array value and does nothing on a
                            // scalar, so the next nextToken lands on the following field name or
                            // END_OBJECT.
                            parser.skipChildren();
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TrickplayUrlInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                } 
            }

            return new TrickplayUrlInfo(builder);
        }
    }
}
