/*
 * Describes one image: a required url, a version, optional size, rendering configuration,
 * accessibility details and alternate text, and two primitive settings, gradientRequired and
 * aspectRatio. The Parser reads a Jackson tree or a token stream into a mutable Builder and hands
 * nested values to the ImageSize, ImageRenderingConfig, map and string parsers. The constructor
 * then wraps the optional fields in Optional and rejects a null url. Field failures are logged and
 * skipped, so an image with a bad optional field is still built, while a missing url stops it.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class Image {
    /**
     * Absent both when the JSON omitted size and when it sent null, since fromNullable in the
     * constructor turns each case into Optional.absent().
     */
    public final Optional<ImageSize> size;
    /**
     * The primitive fields default to false, 0.0f and 0 when the JSON omits them, because Builder
     * leaves them at Java defaults. An explicit null is rejected during parsing and also leaves
     * the default in place.
     */
    public final boolean gradientRequired;
    public final float aspectRatio;
    public final Optional<ImageRenderingConfig> renderingConfig;
    public final Optional<ImmutableMap<String, AccessibilityDetail>> accessibilityDetailMap;
    public final Optional<String> alternateText;
    public final String url;
    public final int version;

    /**
     * Wraps each nullable reference in Optional and requires url, throwing NullPointerException
     * with the field name when it is null. Primitives are copied as they are.
     */
    public Image( Builder builder ) {
        this.size = Optional.fromNullable(builder.size);
        this.gradientRequired = builder.gradientRequired;
        this.aspectRatio = builder.aspectRatio;
        this.renderingConfig = Optional.fromNullable(builder.renderingConfig);
        this.accessibilityDetailMap = Optional.fromNullable(builder.accessibilityDetailMap);
        this.alternateText = Optional.fromNullable(builder.alternateText);
        this.url = Preconditions.checkNotNull(builder.url, "Unexpected null field: url");
        this.version = builder.version;
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Image)) {
            return false;
        }
        Image that = (Image) object;
        // Primitives are boxed here, so aspectRatio compares with Float.equals: NaN equals NaN,
        // while 0.0f and -0.0f are unequal. hashCode boxes the same way, which keeps the two
        // consistent.
        return Objects.equal(this.size, that.size)
            && Objects.equal(this.gradientRequired, that.gradientRequired)
            && Objects.equal(this.aspectRatio, that.aspectRatio)
            && Objects.equal(this.renderingConfig, that.renderingConfig)
            && Objects.equal(this.accessibilityDetailMap, that.accessibilityDetailMap)
            && Objects.equal(this.alternateText, that.alternateText)
            && Objects.equal(this.url, that.url)
            && Objects.equal(this.version, that.version);
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares.
        return Arrays.hashCode(new Object[] {size,gradientRequired,aspectRatio,renderingConfig,accessibilityDetailMap,alternateText,url,version});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(size, "size");
        stringHelper.add("gradientRequired", gradientRequired);
        stringHelper.add("aspectRatio", aspectRatio);
        stringHelper.add(renderingConfig, "renderingConfig");
        stringHelper.add(accessibilityDetailMap, "accessibilityDetailMap");
        stringHelper.add(alternateText, "alternateText");
        stringHelper.add(url, "url");
        stringHelper.add(version, "version");
        return stringHelper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<Image> {

        private final ImageSize.Parser mImageSizeParser;
        private final ImageRenderingConfig.Parser mImageRenderingConfigParser;
        private final MapParser<String, AccessibilityDetail> mAccessibilityDetailMapParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mImageSizeParser = new ImageSize.Parser(mapper);
            mImageRenderingConfigParser = new ImageRenderingConfig.Parser(mapper);
            // Must be assigned before the next line, since the factory call is passed
            // mStringParser and would otherwise receive null.
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mAccessibilityDetailMapParser = AccessibilityDetailMapParsers.createAccessibilityDetailMapParser(mapper, mStringParser);
        }

        /**
         * Visits each field name once in the tree's order, and names outside the switch are
         * ignored. Nested fields that are JSON null are stored as null and later become
         * Optional.absent().
         */
        private Image parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "Image");

            Builder imageBuilder = new Builder();
            Iterator<String> fieldNameIt = rootNode.fieldNames();
            while (fieldNameIt.hasNext()) {
                String fieldName = fieldNameIt.next();
                JsonNode node = rootNode.get(fieldName);

                try {
                    switch(fieldName) {
                        case "size":
                            ImageSize size = node.isNull() ? null : mImageSizeParser.parse(node);
                            imageBuilder.size = size;
                            break;
                        case "gradientRequired":
                            // A primitive cannot hold null, so an explicit null becomes a contract
                            // failure. The catch below logs it, and the builder keeps its current
                            // value, which is false the first time.
                            if ( node.isNull() ) {
                                throw new JsonContractException("primitive field gradientRequired can't be null");
                            }
                            imageBuilder.gradientRequired = SimpleParsers.parsePrimitiveBoolean(node);
                            break;
                        case "aspectRatio":
                            if ( node.isNull() ) {
                                throw new JsonContractException("primitive field aspectRatio can't be null");
                            }
                            imageBuilder.aspectRatio = SimpleParsers.parsePrimitiveFloat(node);
                            break;
                        case "renderingConfig":
                            ImageRenderingConfig renderingConfig = node.isNull() ? null : mImageRenderingConfigParser.parse(node);
                            imageBuilder.renderingConfig = renderingConfig;
                            break;
                        case "accessibilityDetailMap":
                            ImmutableMap<String,AccessibilityDetail> accessibilityDetailMap = node.isNull() ? null : mAccessibilityDetailMapParser.parse(node);
                            imageBuilder.accessibilityDetailMap = accessibilityDetailMap;
                            break;
                        case "alternateText":
                            String alternateText = node.isNull() ? null : mStringParser.parse(node);
                            imageBuilder.alternateText = alternateText;
                            break;
                        case "url":
                            String url = node.isNull() ? null : mStringParser.parse(node);
                            imageBuilder.url = url;
                            break;
                        case "version":
                            if ( node.isNull() ) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            imageBuilder.version = SimpleParsers.parsePrimitiveInt(node);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Logs and continues rather than rethrowing. For example,
                    // {"url":"u","version":null} still produces an Image with version 0.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Image so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Among the reference fields, only url is checked after the loop. An input without it,
            // such as {"version":2}, is rejected here even though every field present parsed.
            JsonParsingUtils.checkNotNull(imageBuilder.url, this, "url");
            JsonParsingUtils.checkNotNull(Integer.valueOf(imageBuilder.version), this, "version");
            // Example: {"url":"u","aspectRatio":1.5} yields aspectRatio 1.5f, gradientRequired
            // false, version 0 and every Optional absent.
            return new Image(imageBuilder);
        }

        @Override
        public Image parse(final JsonNode rootNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The finally block ends this trace on both success and failure. The name keeps tree
            // parses apart from streaming ones.
            Object timer = proxy.beginTrace("Image:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(timer);
            }
        }

        @Override
        public Image parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object timer = proxy.beginTrace("Image:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(timer);
            }
        }

        private Image parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder imageBuilder = new Builder();

            // Iterates while the token is still inside the object. After each value, the loop's
            // nextToken moves to the next field name or to the end of the object.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Steps onto the value. The null checks below test this value token, not the
                    // field name.
                    parser.nextToken();
                    token = parser.getCurrentToken();

                    try {
                        switch(fieldName) {
                            case "size":
                                // The loop relies on each nested parser finishing on the last
                                // token of the value it started on, so the next nextToken reaches
                                // the following field.
                                ImageSize size = (token == JsonToken.VALUE_NULL) ? null : mImageSizeParser.parse(parser);
                                imageBuilder.size = size;
                                break;
                            case "gradientRequired":
                                // Same null rule as the tree path: a JSON null for a primitive is
                                // reported and the field keeps its current value.
                                if ( token == JsonToken.VALUE_NULL ) {
                                    throw new JsonContractException("primitive field gradientRequired can't be null");
                                }
                                imageBuilder.gradientRequired = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            case "aspectRatio":
                                if ( token == JsonToken.VALUE_NULL ) {
                                    throw new JsonContractException("primitive field aspectRatio can't be null");
                                }
                                imageBuilder.aspectRatio = SimpleParsers.parsePrimitiveFloat(parser);
                                break;
                            case "renderingConfig":
                                ImageRenderingConfig renderingConfig = (token == JsonToken.VALUE_NULL) ? null : mImageRenderingConfigParser.parse(parser);
                                imageBuilder.renderingConfig = renderingConfig;
                                break;
                            case "accessibilityDetailMap":
                                // A repeated key overwrites the earlier value, and a later null
                                // for an optional field clears it back to absent.
                                ImmutableMap<String,AccessibilityDetail> accessibilityDetailMap = (token == JsonToken.VALUE_NULL) ? null : mAccessibilityDetailMapParser.parse(parser);
                                imageBuilder.accessibilityDetailMap = accessibilityDetailMap;
                                break;
                            case "alternateText":
                                String alternateText = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                imageBuilder.alternateText = alternateText;
                                break;
                            case "url":
                                String url = (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                imageBuilder.url = url;
                                break;
                            case "version":
                                if ( token == JsonToken.VALUE_NULL ) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                imageBuilder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            default:
                                // Unknown fields are skipped whole: skipChildren jumps over a
                                // nested object or array to its end token and leaves a scalar
                                // where it is.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Image so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Checked only after the whole object is read, so url may appear anywhere in it.
            JsonParsingUtils.checkNotNull(imageBuilder.url, this, "url");
            JsonParsingUtils.checkNotNull(Integer.valueOf(imageBuilder.version), this, "version");
            return new Image(imageBuilder);
        }
    }

    /**
     * Mutable staging area shared by both parse paths. Unset references stay null and unset
     * primitives stay at Java defaults until the constructor copies them.
     */
    public static class Builder {
        public ImageSize size;
        public boolean gradientRequired;
        public float aspectRatio;
        public ImageRenderingConfig renderingConfig;
        public ImmutableMap<String, AccessibilityDetail> accessibilityDetailMap;
        public String alternateText;
        public String url;
        public int version;
    }
}
