/*
 * Holds an immutable description of one subtitle track location and builds it from JSON, using
 * either a Jackson tree or a streaming parser. Every field is an Optional: nine are strings read
 * by one shared string parser, and contentType is an enum read by EnumParser. Both parse paths
 * fill the public Builder one field at a time, and the constructor wraps each value in an
 * Optional. A missing key, a JSON null or a value rejected with JsonContractException therefore
 * all end up absent. Per-field failures are reported through ServiceTypesProxy, and parsing
 * carries on with the next field.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.ContentType;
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
import java.util.Iterator;

public final class SubtitleUrl
{

    /**
     * Absent when the JSON key was missing, was null, or was rejected by the string parser. The
     * other Optional fields follow the same rule.
     */
    public final Optional<String> url;

    public final Optional<String> displayName;

    /**
     * The only field that is not a string; a value EnumParser rejects with JsonContractException
     * leaves it absent.
     */
    public final Optional<ContentType> contentType;

    public final Optional<String> format;

    public final Optional<String> timedTextTrackId;

    public final Optional<String> subtype;

    public final Optional<String> trackGroupId;

    public final Optional<String> languageCode;

    public final Optional<String> type;

    public final Optional<String> index;

    /**
     * Copies each builder field once into an Optional, so later changes to the builder do not
     * reach this instance.
     */
    public SubtitleUrl(final Builder builder)
    {
        url = Optional.fromNullable(builder.url);
        displayName = Optional.fromNullable(builder.displayName);
        contentType = Optional.fromNullable(builder.contentType);
        format = Optional.fromNullable(builder.format);
        timedTextTrackId = Optional.fromNullable(builder.timedTextTrackId);
        subtype = Optional.fromNullable(builder.subtype);
        trackGroupId = Optional.fromNullable(builder.trackGroupId);
        languageCode = Optional.fromNullable(builder.languageCode);
        type = Optional.fromNullable(builder.type);
        index = Optional.fromNullable(builder.index);
    }

    @Override
    public final boolean equals(final Object other)
    {
        // Identity check first; the instanceof check below also rejects null.
        if(other == this)
        {
            return true;
        }
        else if(!(other instanceof SubtitleUrl))
        {
            return false;
        }
        final SubtitleUrl that = (SubtitleUrl) other;
        // Compares all ten Optionals in order and stops at the first difference; absent equals
        // absent.
        return Objects.equal(url, that.url) && Objects.equal(displayName, that.displayName) && Objects.equal(contentType, that.contentType) && Objects.equal(format, that.format) && Objects.equal(timedTextTrackId, that.timedTextTrackId) && Objects.equal(subtype, that.subtype) && Objects.equal(trackGroupId, that.trackGroupId) && Objects.equal(languageCode, that.languageCode) && Objects.equal(type, that.type) && Objects.equal(index, that.index);
    }

    @Override
    public final int hashCode()
    {
        // Uses the same ten fields as equals, so equal instances hash alike.
        return Arrays.hashCode(new Object[] { url, displayName, contentType, format, timedTextTrackId, subtype, trackGroupId, languageCode, type, index});
    }

    @Override
    public final String toString()
    {
        // Lists every field, including absent ones, which helps tell a missing key from a present
        // value.
        return MoreObjects.toStringHelper(this)
                .add("url", url)
                .add("displayName", displayName)
                .add("contentType", contentType)
                .add("format", format)
                .add("timedTextTrackId", timedTextTrackId)
                .add("subtype", subtype)
                .add("trackGroupId", trackGroupId)
                .add("languageCode", languageCode)
                .add("type", type)
                .add("index", index)
                .toString();
    }

    /**
     * Builder for {@link SubtitleUrl}.
     */
    public static class Builder
    {
        /**
         * Builder fields start as null and the parsers assign them directly. In the streaming path
         * a repeated key overwrites the earlier value.
         */
        public String url;
        public String displayName;
        public ContentType contentType;
        public String format;
        public String timedTextTrackId;
        public String subtype;
        public String trackGroupId;
        public String languageCode;
        public String type;
        public String index;
    }
    

    /**
     * Parses a SubtitleUrl from JSON.
     */
    public static class Parser extends JacksonJsonParserBase<SubtitleUrl>
    {
        /**
         * The StringParser singleton is shared. This Parser's fields are final and each call makes
         * its own Builder, so one Parser can serve repeated parse calls.
         */
        private final SimpleParsers.StringParser mStringParser;

        private final EnumParser<ContentType> mContentTypeParser;

        /**
         * Creates a parser that leverages the given {@link ObjectMapper} internally.
         *
         * @param objectMapper A jackson object mapper
         */
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            // The EnumParser for ContentType is built once here, not for each field.
            mContentTypeParser = EnumParser.newParser(ContentType.class);
        }

        @Override
        public SubtitleUrl parse(final JsonNode jsonNode) throws IOException, JsonContractException
        {
            // The trace is closed in finally, so it ends even if the parse throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceToken = proxy.beginTrace("SubtitleUrl:ParseTree");
            try
            {
                return parseInternal(jsonNode);
            }
            finally
            {
                proxy.endTrace(traceToken);
            }
        }

        private SubtitleUrl parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            // Rejects a non-object root before any field is read; this exception escapes the
            // per-field catch.
            JsonParsingUtils.throwIfNotObject(node, "SubtitleUrl");
            final Builder builder = new Builder();

            // Example: {"url":"u","index":null,"extra":1} sets url to "u", leaves index null so it
            // becomes absent, and ignores extra.
            for (final Iterator<String> iter = node.fieldNames(); iter.hasNext();)
            {
                final String name = iter.next();
                final JsonNode fieldNode = node.get(name);
                try
                {
                    switch(name)
                    {
                        case "url":
                            // The null check runs before the string parser, so a JSON null never
                            // reaches it.
                            builder.url = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "displayName":
                            builder.displayName = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "contentType":
                            builder.contentType = fieldNode.isNull() ? null : mContentTypeParser.parse(fieldNode);
                            break;
                        case "format":
                            builder.format = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "timedTextTrackId":
                            builder.timedTextTrackId = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "subtype":
                            builder.subtype = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "trackGroupId":
                            builder.trackGroupId = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "languageCode":
                            builder.languageCode = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "type":
                            builder.type = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "index":
                            builder.index = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        // Unknown keys fall through with no action.
                        default:
                    }
                }
                catch (final JsonContractException e)
                {
                    ServiceTypesProxy.getInstance().exception(e, name +
                            " failed to parse when parsing SubtitleUrl so we may drop this from the response (if field was required). Will try to continue parsing.");  
                }
            } 
            // Returns the partly filled object even when some fields were reported.
            return new SubtitleUrl(builder);
        }

        @Override
        public SubtitleUrl parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {

            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // A trace name distinct from the tree path's.
            final Object traceToken = proxy.beginTrace("SubtitleUrl:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                proxy.endTrace(traceToken);
            }
        }

        private SubtitleUrl parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Starts from the token expectTokenAndAdvance returns for START_OBJECT and continues
            // while isInsideObject accepts the current token. After each field it reads one token
            // further, so the next FIELD_NAME or the closing token is checked.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken())
            {
                // Tokens other than field names are not acted on.
                if (token == JsonToken.FIELD_NAME)
                {
                    final String name = parser.getCurrentName();
                    // Steps onto the value, so fieldToken is that value's first token and the
                    // parsers start from it.
                    parser.nextToken();
                    final JsonToken fieldToken = parser.getCurrentToken();
                    try
                    {
                        switch (name)
                        {
                            case "url":
                                // VALUE_NULL counts as a whole value here, and the loop's
                                // nextToken steps past it.
                                builder.url = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "displayName":
                                builder.displayName = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "contentType":
                                // contentType goes through the enum parser; every other case
                                // reuses the string parser.
                                builder.contentType = (fieldToken == JsonToken.VALUE_NULL) ? null : mContentTypeParser.parse(parser);
                                break;
                            case "format":
                                builder.format = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "timedTextTrackId":
                                builder.timedTextTrackId = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "subtype":
                                builder.subtype = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "trackGroupId":
                                builder.trackGroupId = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "languageCode":
                                builder.languageCode = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "type":
                                builder.type = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            case "index":
                                builder.index = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // Skips the whole nested object or array of an unknown key, so its
                                // inner names are not taken as SubtitleUrl fields. A scalar needs
                                // no skip.
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch (final JsonContractException e)
                    {
                        // Reported and swallowed per field, so later fields still parse.
                        ServiceTypesProxy.getInstance().exception(e, name +
                                " failed to parse when parsing SubtitleUrl so we may drop this from the response (if field was required). Will try to continue parsing.");  
                    }
                }
            }
            // Same result rule as the tree path: fields that were never set or that failed come
            // out absent.
            return new SubtitleUrl(builder);
        }
    }
}
