/*
 * Models an image link item, a LinkItem with a required image string plus optional size, caption
 * text, background image and alternate text and a gradient flag, and reads it from JSON. The
 * nested Parser has a tree entry point (JsonNode) and a streaming entry point (JsonParser). Each
 * wraps its work in a trace, fills a mutable Builder key by key, logs and moves past any key that
 * raises JsonContractException, checks the required keys, then hands the Builder to the
 * constructor. The constructor copies Builder values into final fields, wrapping nullable ones in
 * Guava Optional, so an instance does not change after construction. equals and hashCode combine
 * the six fields with the inherited LinkItem result, while toString lists only the six fields.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class ImageLink extends LinkItem {

    /**
     * Required: the constructor rejects a null Builder value, so this is never null on a built
     * instance.
     */
    public final String image;

    /**
     * Absent when the JSON omitted the key or sent an explicit null; the same holds for every
     * Optional field below.
     */
    public final Optional<ImageSize> imageSize;

    /**
     * Plain boolean, so a missing gradientRequired key, or one whose parse failed, leaves it at
     * the Builder's false default.
     */
    public final boolean gradientRequired;

    public final Optional<String> text;

    public final Optional<Image> backgroundImage;

    public final Optional<String> alternateText;

    /**
     * Constructs an instance of {@link ImageLink} from a {@link Builder}
     * instance.
     */
    public ImageLink(final ImageLink.Builder builder) {
        // Lets LinkItem take its own fields from the same Builder before this class reads its own.
        super(builder);
        String image = builder.image;
        // Preconditions.checkNotNull throws NullPointerException with this message when a caller
        // fills the Builder without setting image.
        Preconditions.checkNotNull(image, "Unexpected null field: image");
        this.image = image;

        // fromNullable maps a null Builder value to Optional.absent(), so callers cannot tell a
        // missing key from an explicit JSON null.
        this.imageSize = Optional.fromNullable(builder.imageSize);
        this.gradientRequired = builder.gradientRequired;
        this.text = Optional.fromNullable(builder.text);
        this.backgroundImage = Optional.fromNullable(builder.backgroundImage);
        this.alternateText = Optional.fromNullable(builder.alternateText);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Uses instanceof rather than a class comparison, so a subclass instance with matching
        // fields can compare equal from this side.
        if (!(o instanceof ImageLink)) {
            return false;
        }
        ImageLink rhs = (ImageLink) o;
        // super.equals runs first, so the inherited LinkItem state must match before the image
        // fields are compared; Objects.equal compares the Optionals by content and autoboxes
        // gradientRequired.
        return super.equals(o)
            && Objects.equal(image, rhs.image)
            && Objects.equal(imageSize, rhs.imageSize)
            && Objects.equal(gradientRequired, rhs.gradientRequired)
            && Objects.equal(text, rhs.text)
            && Objects.equal(backgroundImage, rhs.backgroundImage)
            && Objects.equal(alternateText, rhs.alternateText)
            ;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the values equals compares, super.hashCode() included, so equal instances
        // get equal hashes.
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
            image,
            imageSize,
            gradientRequired,
            text,
            backgroundImage,
            alternateText
        }
        );
    }

    @Override
    public String toString() {
        // Inherited LinkItem state does not appear in this output, only the six fields added here.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("image", image);
        helper.add("imageSize", imageSize);
        helper.add("gradientRequired", gradientRequired);
        helper.add("text", text);
        helper.add("backgroundImage", backgroundImage);
        helper.add("alternateText", alternateText);
        return helper.toString();
    }

    /**
     * Builder for {@link ImageLink}.
     */
    public static class Builder extends LinkItem.Builder {

        /**
         * All fields start as null or false; the Parser assigns them directly and the ImageLink
         * constructor reads them once.
         */
        public String image;

        public ImageSize imageSize;

        public boolean gradientRequired;

        public String text;

        public Image backgroundImage;

        public String alternateText;

    }

    /**
     * Knows how to parse instances of {@link ImageLink} from their
     * JSON representation.
     */
    public static class Parser extends JacksonJsonParserBase<ImageLink> {

        /**
         * Each sub-parser is built once per Parser and reused for every object it parses.
         */
        private final Image.Parser mImageParser;
        private final Analytics.Parser mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser;
        private final ImageSize.Parser mImageSizeParser;
        private final MapParser<String, String> mStringMapParser;
        private final NavigationalAction.Parser mNavigationalActionParser;
        /**
         * Needs no ObjectMapper, so it is set at its declaration; it turns the type value into an
         * ItemType constant.
         */
        private final EnumParser<ItemType> mItemTypeParser = EnumParser.newParser(ItemType.class);

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mImageParser = new Image.Parser(objectMapper);
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            // The same StringParser instance serves keys and values, giving the String to String
            // map used for metadata.
            mStringMapParser = MapParser.newParser(mStringParser, mStringParser);
            mImageSizeParser = new ImageSize.Parser(objectMapper);
            mNavigationalActionParser = new NavigationalAction.Parser(objectMapper);
        }

        @Override
        public ImageLink parse(final JsonNode node)
                throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is closed in the finally block, so it ends even when parsing throws.
            Object trace = proxy.beginTrace("ImageLink:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private ImageLink parseInternal(final JsonNode node)
                throws IOException, JsonContractException {
            // Non-object nodes are rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "ImageLink");

            ImageLink.Builder builder = new ImageLink.Builder();

            // The switch has no default, so keys it does not name are ignored; nothing needs
            // skipping because the whole tree is already in memory.
            Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext()) {
                String fieldName = fieldNameIterator.next();
                JsonNode fieldValue = node.get(fieldName);

                try {
                    switch (fieldName) {
                        case "image":
                            // An explicit null clears the value here, and the required checks
                            // after the loop then see null.
                            builder.image = fieldValue.isNull() ? null
                                : mStringParser.parse(fieldValue);
                            break;

                        case "imageSize":
                            builder.imageSize = fieldValue.isNull() ? null
                                : mImageSizeParser.parse(fieldValue);
                            break;

                        case "gradientRequired":
                            // A primitive target cannot hold null, so null is a contract error;
                            // the catch below logs it and gradientRequired keeps its false
                            // default.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException(
                                    "primitive field gradientRequired can't be null");
                            }
                            builder.gradientRequired = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            break;

                        case "text":
                            builder.text = fieldValue.isNull() ? null
                                : mStringParser.parse(fieldValue);
                            break;

                        case "backgroundImage":
                            builder.backgroundImage = fieldValue.isNull() ? null
                                : mImageParser.parse(fieldValue);
                            break;

                        case "alternateText":
                            builder.alternateText = fieldValue.isNull() ? null
                                : mStringParser.parse(fieldValue);
                            break;

                        case "debugAttributes":
                            builder.debugAttributes = fieldValue.isNull() ? null
                                : mStringParser.parse(fieldValue);
                            break;

                        case "link":
                            builder.link = fieldValue.isNull() ? null
                                : mNavigationalActionParser.parse(fieldValue);
                            break;

                        case "type":
                            builder.type = fieldValue.isNull() ? null
                                : mItemTypeParser.parse(fieldValue);
                            break;

                        case "version":
                            // Same rule as gradientRequired: a null version is reported as a
                            // contract error instead of being stored.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException(
                                    "primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;

                        case "selected":
                            if (fieldValue.isNull()) {
                                throw new JsonContractException(
                                    "primitive field selected can't be null");
                            }
                            builder.selected = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            break;

                        case "analytics":
                            builder.analytics = fieldValue.isNull() ? null
                                : mAnalyticsParser.parse(fieldValue);
                            break;

                        case "metadata":
                            builder.metadata = fieldValue.isNull() ? null
                                : mStringMapParser.parse(fieldValue);
                            break;

                    }
                } catch (final JsonContractException jce) {
                    // A key that fails is logged and left at its earlier Builder value; the loop
                    // goes on to the next key instead of abandoning the whole object.
                    ServiceTypesProxy.getInstance().exception(jce,
                            fieldName + " failed to parse when parsing ImageLink so we may drop "
                                    + "this from the response (if field was required). Will try "
                                    + "to continue parsing.");
                }
            }

            // Required keys are checked only after every key is read, so an image, link or type
            // whose parse failed inside the loop reaches these checks as null.
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            // The constructor wraps the optional fields and repeats the null check on image.
            return new ImageLink(builder);
        }

        @Override
        public ImageLink parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same trace handling as the tree path, under its own trace name, closed in finally.
            Object trace = proxy.beginTrace("ImageLink:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private ImageLink parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            ImageLink.Builder builder = new ImageLink.Builder();

            // Precondition: the parser must sit on the object's START_OBJECT token; the loop
            // starts from the token after it.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            // Runs while JsonValidator.isInsideObject accepts the token; tokens other than
            // FIELD_NAME are just stepped over by the nextToken at the bottom.
            while (JsonValidator.isInsideObject(token)) {

                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves onto the value, so each sub-parser starts on the value's first token
                    // and has to leave the parser on its last token for the loop's nextToken to
                    // land on the next key.
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "image":
                                builder.image = fieldToken == JsonToken.VALUE_NULL ? null
                                    : mStringParser.parse(parser);
                                break;

                            case "imageSize":
                                builder.imageSize = fieldToken == JsonToken.VALUE_NULL ? null
                                   : mImageSizeParser.parse(parser);
                                break;

                            case "gradientRequired":
                                // The null check reads the already-fetched token, so no value is
                                // consumed before the contract error is raised.
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException(
                                        "primitive field gradientRequired can't be null");
                                }
                                builder.gradientRequired =
                                    SimpleParsers.parsePrimitiveBoolean(parser);
                                break;

                            case "text":
                                builder.text = fieldToken == JsonToken.VALUE_NULL ? null
                                    : mStringParser.parse(parser);
                                break;

                            case "backgroundImage":
                                builder.backgroundImage = fieldToken == JsonToken.VALUE_NULL
                                        ? null : mImageParser.parse(parser);
                                break;

                            case "alternateText":
                                builder.alternateText = fieldToken == JsonToken.VALUE_NULL ? null
                                        : mStringParser.parse(parser);
                                break;

                            case "debugAttributes":
                                builder.debugAttributes = fieldToken == JsonToken.VALUE_NULL ? null
                                    : mStringParser.parse(parser);
                                break;

                            case "link":
                                builder.link = fieldToken == JsonToken.VALUE_NULL ? null
                                    : mNavigationalActionParser.parse(parser);
                                break;

                            case "type":
                                builder.type = fieldToken == JsonToken.VALUE_NULL ? null
                                    : mItemTypeParser.parse(parser);
                                break;

                            case "version":
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException(
                                        "primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;

                            case "selected":
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException(
                                        "primitive field selected can't be null");
                                }
                                builder.selected = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;

                            case "analytics":
                                builder.analytics = fieldToken == JsonToken.VALUE_NULL ? null
                                    : mAnalyticsParser.parse(parser);
                                break;

                            case "metadata":
                                builder.metadata = fieldToken == JsonToken.VALUE_NULL ? null
                                    : mStringMapParser.parse(parser);
                                break;

                            default:
                                // Unknown keys must be skipped here, unlike the tree path. For
                                // {"extra":{"x":1},"link":...} the parser sits on the START_OBJECT
                                // of extra, skipChildren moves it to the matching END_OBJECT, and
                                // the nextToken below yields FIELD_NAME link; for a scalar value
                                // skipChildren leaves the position unchanged.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException jce) {
                        // Same recovery as the tree path: log, keep the Builder value and continue
                        // with the next token.
                        ServiceTypesProxy.getInstance().exception(jce,
                                fieldName + " failed to parse when parsing ImageLink so we may drop"
                                    + " this from the response (if field was required). Will try to"
                                    + " continue parsing.");
                    }
                }
                // Advances past the value just handled, or past a non-field token, before the loop
                // test runs again.
                token = parser.nextToken();
            }

            // Same required-key checks as the tree path, applied after the closing token ends the
            // loop.
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            return new ImageLink(builder);
        }
    }

}
