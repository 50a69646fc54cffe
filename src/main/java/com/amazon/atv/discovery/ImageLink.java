/*
 * Models a link item that carries an image string plus optional text, alternate text, size,
 * background image and a gradient flag, and reads it from JSON. Parser offers two paths: a
 * streaming one over a JsonParser and a tree one over a JsonNode. Each fills a Builder field by
 * field, including the fields inherited from LinkItem.Builder, then hands the Builder to the
 * ImageLink constructor. A field whose value breaks the JSON contract is reported through
 * ServiceTypesProxy and skipped instead of aborting the object. Other exceptions, and the
 * required-field checks after the loop, are not caught there.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class ImageLink extends LinkItem {
    /**
     * Required: the constructor throws NullPointerException when the builder's image is null, so
     * every ImageLink holds a non-null image string.
     */
    public final String image;
    
    /**
     * Each Optional field below is absent exactly when the matching builder field was null,
     * whether the JSON key was missing, explicit null or failed to parse.
     */
    public final Optional<String> alternateText;
    public final Optional<ImageSize> imageSize;
    public final Optional<Image> backgroundImage;
    public final Optional<String> text;
    /**
     * Plain boolean, so a missing or failed gradientRequired in the JSON leaves it at the
     * builder's default of false.
     */
    public final boolean gradientRequired;
    
    /**
     * super(builder) runs first and handles the inherited fields; the values here are copied out
     * of the builder, so reassigning builder fields later does not change this object.
     */
    public ImageLink(Builder builder) {
        super(builder);
        this.text = Optional.fromNullable(builder.text);
        this.alternateText = Optional.fromNullable(builder.alternateText);
        this.gradientRequired = builder.gradientRequired;
        this.imageSize = Optional.fromNullable(builder.imageSize);
        this.backgroundImage = Optional.fromNullable(builder.backgroundImage);
        this.image = Preconditions.checkNotNull(builder.image, "Unexpected null field: image");
    }
    
    /**
     * Combines LinkItem's hash with the same six fields that equals compares, so equal objects
     * hash alike; gradientRequired is boxed into the array.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                super.hashCode(),
                this.text,
                this.alternateText,
                this.gradientRequired,
                this.imageSize,
                this.backgroundImage,
                this.image
        });
    }
    
    /**
     * Equal only when the other object is an ImageLink, LinkItem's equals also holds, and all six
     * fields here match; Objects.equal compares the Optionals by their contents.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ImageLink)) {
            return false;
        }
        final ImageLink that = (ImageLink) other;
        return super.equals(other) && Objects.equal(this.text, that.text) &&
                Objects.equal(this.alternateText, that.alternateText) &&
                Objects.equal(this.gradientRequired, that.gradientRequired) &&
                Objects.equal(this.imageSize, that.imageSize) &&
                Objects.equal(this.backgroundImage, that.backgroundImage) &&
                Objects.equal(this.image, that.image);
    }
    
    /**
     * Adds only this class's six fields to the helper; fields inherited from LinkItem are not
     * added here.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.text, "text");
        toStringHelper.add(this.alternateText, "alternateText");
        toStringHelper.add("gradientRequired", this.gradientRequired);
        toStringHelper.add(this.imageSize, "imageSize");
        toStringHelper.add(this.backgroundImage, "backgroundImage");
        toStringHelper.add(this.image, "image");
        return toStringHelper.toString();
    }
    
    /**
     * Mutable holder filled by Parser. Fields left null become absent Optionals, except image,
     * which the ImageLink constructor requires.
     */
    public static class Builder extends LinkItem.Builder {
        
        public String text;
        public String alternateText;
        public boolean gradientRequired;
        public ImageSize imageSize;
        public Image backgroundImage;
        public String image;
        
        public Builder() {
        }
    }
    
    /**
     * Holds one sub-parser per nested type. They are created once in the constructor and reused
     * for every field and every object this Parser reads.
     */
    public static class Parser extends JacksonJsonParserBase<ImageLink> {
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final EnumParser<ItemType> mItemTypeParser;
        private final Analytics.Parser mAnalyticsParser;
        private final MapParser<String, String> mStringMapParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Image.Parser mImageParser;
        private final ImageSize.Parser mImageSizeParser;
        
        /**
         * The same ObjectMapper goes to every nested parser that takes one; the ItemType, string
         * and map parsers are shared instances or are built without it.
         */
        public Parser(final ObjectMapper jsonFactory) {
            super(jsonFactory);
            this.mNavigationalActionParser = new NavigationalAction.Parser(jsonFactory);
            this.mItemTypeParser = EnumParser.newParser(ItemType.class);
            this.mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            this.mAnalyticsParser = new Analytics.Parser(jsonFactory);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mImageParser = new Image.Parser(jsonFactory);
            this.mImageSizeParser = new ImageSize.Parser(jsonFactory);
        }
        
        /**
         * Expects the stream on the object's START_OBJECT token. Each pass reads a field name,
         * steps to its value and dispatches on the name. Each value parser consumes its value, so
         * the nextToken at the bottom moves to the next key; a repeated key overwrites the earlier
         * value. Example: {"image":"a.jpg","gradientRequired":null,...} logs a contract failure
         * for gradientRequired and leaves it false, while the rest of the object still parses.
         */
        private ImageLink parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ImageLink.Builder builder = new ImageLink.Builder();
            // The stream must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            final JsonToken token = parser.nextToken();
            JsonToken field = token;
            while (JsonValidator.isInsideObject(field)) {
                // Tokens other than FIELD_NAME are passed over without action.
                if (field == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Advances from the name to its value; value then holds the value's first
                    // token, which the null checks below test.
                    parser.nextToken();
                    final JsonToken value = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "link": {
                            // Explicit null stores null instead of invoking the nested parser.
                            builder.link = (value == JsonToken.VALUE_NULL) ? null : this.mNavigationalActionParser
                                    .parse(parser);
                            break;
                        }
                        case "type": {
                            builder.type = (value == JsonToken.VALUE_NULL) ? null : this.mItemTypeParser.parse(parser);
                            break;
                        }
                        case "analytics": {
                            builder.analytics = (value == JsonToken.VALUE_NULL) ? null : this.mAnalyticsParser
                                    .parse(parser);
                            break;
                        }
                        case "metadata": {
                            builder.metadata = (value == JsonToken.VALUE_NULL) ? null : this.mStringMapParser
                                    .parse(parser);
                            break;
                        }
                        // selected, version and gradientRequired are primitives, so explicit null
                        // is a contract failure. It is caught below and logged, and the builder
                        // keeps its previous value.
                        case "selected": {
                            if (value == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field selected can't be null");
                            }
                            builder.selected = SimpleParsers.parsePrimitiveBoolean(parser);
                            break;
                        }
                        case "version": {
                            if (value == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(parser);
                            break;
                        }
                        case "debugAttributes": {
                            builder.debugAttributes = (value == JsonToken.VALUE_NULL) ? null : this.mStringParser
                                    .parse(parser);
                            break;
                        }
                        case "text": {
                            builder.text = (value == JsonToken.VALUE_NULL) ? null : this.mStringParser.parse(parser);
                            break;
                        }
                        case "alternateText": {
                            builder.alternateText = (value == JsonToken.VALUE_NULL) ? null : this.mStringParser
                                    .parse(parser);
                            break;
                        }
                        case "gradientRequired": {
                            if (value == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field gradientRequired can't be null");
                            }
                            builder.gradientRequired = SimpleParsers.parsePrimitiveBoolean(parser);
                            break;
                        }
                        case "imageSize": {
                            builder.imageSize = (value == JsonToken.VALUE_NULL) ? null : this.mImageSizeParser
                                    .parse(parser);
                            break;
                        }
                        case "backgroundImage": {
                            builder.backgroundImage = (value == JsonToken.VALUE_NULL) ? null : this.mImageParser
                                    .parse(parser);
                            break;
                        }
                        case "image": {
                            builder.image = (value == JsonToken.VALUE_NULL) ? null : this.mStringParser.parse(parser);
                            break;
                        }
                        // For an unknown key, skipChildren jumps past a whole nested object or
                        // array and does nothing for a scalar, so the following nextToken resumes
                        // at the next key. Example: "extra":{"a":[1,2]} is passed over entirely.
                        default:
                            parser.skipChildren();
                            break;
                        }
                    } catch (JsonContractException e) {
                        // Reports the failure with the field name and moves on to the next field;
                        // the failed field keeps whatever the builder already held.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ImageLink so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                field = parser.nextToken();
            }
            // Required fields are checked only after the whole object is consumed, so a missing
            // key, or a failure caught inside the loop for one of these four, surfaces here.
            // Example: "image":null leaves builder.image null for this check.
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new ImageLink(builder);
        }
        
        /**
         * Wraps the streaming parse in a trace named "ImageLink:Parse"; endTrace sits in finally,
         * so the trace is closed even when parsing throws.
         */
        @Override
        public ImageLink parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object timer = proxy.beginTrace("ImageLink:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(timer);
            }
        }
        
        /**
         * Tree counterpart of the streaming parseInternal, with the same field cases, null rules
         * and required checks. It reads values by key from an already built JsonNode, so no token
         * positioning is needed; throwIfNotObject rejects a non-object node before the loop.
         */
        private ImageLink parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "ImageLink");
            final Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                // The key comes straight from fieldNames, so get returns a node here; a JSON null
                // arrives as a node for which isNull is true.
                final JsonNode value = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                    case "link": {
                        builder.link = value.isNull() ? null : this.mNavigationalActionParser.parse(value);
                        break;
                    }
                    case "type": {
                        builder.type = value.isNull() ? null : this.mItemTypeParser.parse(value);
                        break;
                    }
                    case "analytics": {
                        builder.analytics = value.isNull() ? null : this.mAnalyticsParser.parse(value);
                        break;
                    }
                    case "metadata": {
                        builder.metadata = value.isNull() ? null : this.mStringMapParser.parse(value);
                        break;
                    }
                    case "selected": {
                        if (value.isNull()) {
                            throw new JsonContractException("primitive field selected can't be null");
                        }
                        builder.selected = SimpleParsers.parsePrimitiveBoolean(value);
                        break;
                    }
                    case "version": {
                        if (value.isNull()) {
                            throw new JsonContractException("primitive field version can't be null");
                        }
                        builder.version = SimpleParsers.parsePrimitiveInt(value);
                        break;
                    }
                    case "debugAttributes": {
                        builder.debugAttributes = value.isNull() ? null : this.mStringParser.parse(value);
                        break;
                    }
                    case "text": {
                        builder.text = value.isNull() ? null : this.mStringParser.parse(value);
                        break;
                    }
                    case "alternateText": {
                        builder.alternateText = value.isNull() ? null : this.mStringParser.parse(value);
                        break;
                    }
                    case "gradientRequired": {
                        if (value.isNull()) {
                            throw new JsonContractException("primitive field gradientRequired can't be null");
                        }
                        builder.gradientRequired = SimpleParsers.parsePrimitiveBoolean(value);
                        break;
                    }
                    case "imageSize": {
                        builder.imageSize = value.isNull() ? null : this.mImageSizeParser.parse(value);
                        break;
                    }
                    case "backgroundImage": {
                        builder.backgroundImage = value.isNull() ? null : this.mImageParser.parse(value);
                        break;
                    }
                    case "image": {
                        builder.image = value.isNull() ? null : this.mStringParser.parse(value);
                        break;
                    }
                    // Unknown keys need no skipping in a tree; they are simply ignored.
                    default:
                        break;
                    }
                } catch (JsonContractException e) {
                    // Same recovery as the streaming path: log the field and continue.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ImageLink so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new ImageLink(builder);
        }
        
        /**
         * Same tracing as the streaming parse, under the separate label "ImageLink:ParseTree" so
         * tree and stream timings can be told apart.
         */
        @Override
        public ImageLink parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object timer = proxy.beginTrace("ImageLink:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(timer);
            }
        }
    }
}
