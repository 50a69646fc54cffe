/*
 * Holds how an image should be drawn (border radius, transparency, aspect ratio and fit,
 * placeholder, overlay text, attribution and alignment) as an immutable value, and reads it from
 * JSON. Parser has two routes that build the same result: a tree route over a JsonNode and a
 * streaming route over a JsonParser. Each route runs inside a trace span and fills a mutable
 * Builder field by field before the constructor fixes the values. A field whose value throws
 * JsonContractException is reported and left at its Builder default, so one bad field does not
 * abort the whole object. Every field may be left out; an omitted transparency reads as false.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import java.util.Iterator;

/**
 * Image rendering config
 */
public final class ImageRenderingConfig {
    public final Optional<ImageBorderRadius> borderRadius;
    /**
     * Primitive, so unlike the other fields it has no absent state: an unset builder value gives
     * false.
     */
    public final boolean transparency;
    public final Optional<ImageAspectRatio> aspectRatio;
    public final Optional<ImageAspectFit> aspectFit;
    public final Optional<String> placeholderItem;
    public final Optional<String> overlayText;
    public final Optional<ImageAttribution> attribution;
    public final Optional<ImageAlignment> alignment;
    /**
     * Copies the builder's values once, so later writes to the builder do not reach this object; a
     * null reference becomes an absent Optional, so callers test isPresent instead of comparing
     * with null.
     */
    public ImageRenderingConfig(Builder builder) {
        borderRadius = Optional.fromNullable(builder.borderRadius);
        transparency = builder.transparency;
        aspectRatio = Optional.fromNullable(builder.aspectRatio);
        aspectFit = Optional.fromNullable(builder.aspectFit);
        placeholderItem = Optional.fromNullable(builder.placeholderItem);
        overlayText = Optional.fromNullable(builder.overlayText);
        attribution = Optional.fromNullable(builder.attribution);
        alignment = Optional.fromNullable(builder.alignment);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageRenderingConfig)) {
            return false;
        }

        final ImageRenderingConfig that = (ImageRenderingConfig) o;
        // Compares all eight fields; two Optionals are equal when both are absent or both hold
        // equal values, and transparency is boxed to pass through Objects.equal.
        return Objects.equal(this.borderRadius, that.borderRadius) &&
               Objects.equal(this.transparency, that.transparency) &&
               Objects.equal(this.aspectRatio, that.aspectRatio) &&
               Objects.equal(this.aspectFit, that.aspectFit) &&
               Objects.equal(this.placeholderItem, that.placeholderItem) &&
               Objects.equal(this.overlayText, that.overlayText) &&
               Objects.equal(this.attribution, that.attribution) &&
               Objects.equal(this.alignment, that.alignment);
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares, so equal configs share a hash code.
        return Objects.hashCode(this.borderRadius, this.transparency, this.aspectRatio, this.aspectFit, this.placeholderItem, this.overlayText, this.attribution, this.alignment);
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("borderRadius", this.borderRadius)
                .add("transparency", this.transparency)
                .add("aspectRatio", this.aspectRatio)
                .add("aspectFit", this.aspectFit)
                .add("placeholderItem", this.placeholderItem)
                .add("overlayText", this.overlayText)
                .add("attribution", this.attribution)
                .add("alignment", this.alignment)
                .toString();
    }

    /**
     * Mutable staging area filled by Parser; its references start as null and transparency as
     * false, which is what the built object shows for any key the JSON leaves out.
     */
    public static class Builder {
        public ImageBorderRadius borderRadius;
        public boolean transparency;
        public ImageAspectRatio aspectRatio;
        public ImageAspectFit aspectFit;
        public String placeholderItem;
        public String overlayText;
        public ImageAttribution attribution;
        public ImageAlignment alignment;
    }

    /**
     * Parser implementation for {@link ImageRenderingConfig}.
     */
    public static class Parser extends JacksonJsonParserBase<ImageRenderingConfig> {
        /**
         * One enum parser per enum-typed field, created with each Parser instance and reused for
         * every object that instance parses.
         */
        private final EnumParser<ImageAlignment> mImageAlignmentParser = EnumParser.newParser(ImageAlignment.class);
        private final EnumParser<ImageAttribution> mImageAttributionParser = EnumParser.newParser(ImageAttribution.class);
        private final EnumParser<ImageAspectRatio> mImageAspectRatioParser = EnumParser.newParser(ImageAspectRatio.class);
        private final EnumParser<ImageBorderRadius> mImageBorderRadiusParser = EnumParser.newParser(ImageBorderRadius.class);
        private final EnumParser<ImageAspectFit> mImageAspectFitParser = EnumParser.newParser(ImageAspectFit.class);
        /**
         * A single string parser serves both placeholderItem and overlayText.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Construct a new parser with the given ObjectMapper.
         * @param objectMapper ObjectMapper instance used for parsing.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public ImageRenderingConfig parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The try/finally ends the trace span even when parsing throws, so each beginTrace is
            // matched by one endTrace.
            final Object handle = serviceTypesProxy.beginTrace("ImageRenderingConfig:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(handle);
            }
        }

        private ImageRenderingConfig parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "ImageRenderingConfig");
            final Builder builder = new Builder();

            // Walks the node's own field names; a name that matches no case falls through the
            // switch, which has no default, and is ignored, since a tree needs no skipping.
            for (Iterator<String> fieldNames = node.fieldNames(); fieldNames.hasNext(); ) {
                final String name = fieldNames.next();
                final JsonNode value = node.get(name);
                try {
                    switch (name) {
                        case "borderRadius":
                            // A JSON null leaves the field absent without calling the enum parser;
                            // every optional field below follows the same pattern.
                            builder.borderRadius = value.isNull() ? null : mImageBorderRadiusParser.parse(value);
                            break;
                        case "transparency":
                            // transparency is the only field that rejects null, because a boolean
                            // cannot be absent; the exception lands in the catch below, so
                            // {"transparency":null} leaves the value at false, or at whatever an
                            // earlier key set, instead of failing the whole parse.
                            if (value.isNull())
                                throw new JsonContractException("primitive field transparency can't be null");
                            builder.transparency = SimpleParsers.parsePrimitiveBoolean(value);
                            break;
                        case "aspectRatio":
                            builder.aspectRatio = value.isNull() ? null : mImageAspectRatioParser.parse(value);
                            break;
                        case "aspectFit":
                            builder.aspectFit = value.isNull() ? null : mImageAspectFitParser.parse(value);
                            break;
                        case "placeholderItem":
                            builder.placeholderItem = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "overlayText":
                            builder.overlayText = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "attribution":
                            builder.attribution = value.isNull() ? null : mImageAttributionParser.parse(value);
                            break;
                        case "alignment":
                            builder.alignment = value.isNull() ? null : mImageAlignmentParser.parse(value);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Logs the failure and moves on to the next field name; the failed field keeps
                    // its earlier Builder value, null or false.
                    ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing ImageRenderingConfig so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new ImageRenderingConfig(builder);
        }

        @Override
        public ImageRenderingConfig parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object handle = serviceTypesProxy.beginTrace("ImageRenderingConfig:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(handle);
            }
        }

        private ImageRenderingConfig parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The caller must leave the parser on the object's START_OBJECT token; the loop starts
            // from the token after it.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
    
            // Each pass handles one FIELD_NAME and its value, then the nextToken at the bottom
            // moves past the value's last token to the next name.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String name = parser.getCurrentName();
                    // Steps onto the value, so the null test and each value parser see its first
                    // token.
                    token = parser.nextToken();
                    try {
                        switch (name) {
                            case "borderRadius":
                                // For a null value no parser runs; the parser stays on VALUE_NULL
                                // and the nextToken at the bottom steps over it.
                                builder.borderRadius = token == JsonToken.VALUE_NULL ? null : mImageBorderRadiusParser.parse(parser);
                                break;
                            case "transparency":
                                if (token == JsonToken.VALUE_NULL)
                                    throw new JsonContractException("primitive field transparency can't be null");
                                builder.transparency = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            case "aspectRatio":
                                builder.aspectRatio = token == JsonToken.VALUE_NULL ? null : mImageAspectRatioParser.parse(parser);
                                break;
                            case "aspectFit":
                                builder.aspectFit = token == JsonToken.VALUE_NULL ? null : mImageAspectFitParser.parse(parser);
                                break;
                            case "placeholderItem":
                                builder.placeholderItem = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "overlayText":
                                builder.overlayText = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "attribution":
                                builder.attribution = token == JsonToken.VALUE_NULL ? null : mImageAttributionParser.parse(parser);
                                break;
                            case "alignment":
                                builder.alignment = token == JsonToken.VALUE_NULL ? null : mImageAlignmentParser.parse(parser);
                                break;
                            default:
                                // An unknown key's value is skipped as a whole: for
                                // {"extra":{"a":[1,2]}} skipChildren moves from START_OBJECT to
                                // its matching END_OBJECT, while a scalar value is left where it
                                // is, because skipChildren does nothing on it.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing ImageRenderingConfig so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }

            return new ImageRenderingConfig(builder);
        }
    }
}
