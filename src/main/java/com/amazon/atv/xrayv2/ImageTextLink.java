/*
 * Holds an immutable link item that pairs an image with text, and reads it from JSON either as a
 * Jackson tree or from a streaming JsonParser. Both parse paths fill a mutable Builder one field
 * at a time, including the fields inherited from LinkItem.Builder. They then check the required
 * fields and pass the Builder to the constructor, which copies the values, wraps the optional ones
 * in Optional and rejects a null image or text. A field that fails its own contract check is
 * logged and left at its default, so the rest of the object can still be read.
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Iterator;

public final class ImageTextLink extends LinkItem {
    /**
     * Required: the constructor rejects null, so a built instance always has an image.
     */
    public final String image;

    /**
     * Empty when the builder left imageSize null, which happens when the JSON value is null or the
     * field is absent.
     */
    public final Optional<ImageSize> imageSize;

    public final Optional<String> alternateText;

    /**
     * Empty unless a backgroundImage value was parsed into the builder.
     */
    public final Optional<Image> backgroundImage;

    public final String text;

    /**
     * False when the JSON omits the field or its value fails to parse, because the builder's
     * primitive is then never assigned.
     */
    public final boolean gradientRequired;

    /**
     * Equal only when the other object is also an ImageTextLink, the inherited state compares
     * equal through super.equals, and every field here matches; Optional fields compare by
     * presence and content.
     */
    @Override
    public final boolean equals(final Object _other) {
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof ImageTextLink)) {
            return false;
        }
        final ImageTextLink _o = ((ImageTextLink) _other);
        return super.equals(_other)
            && Objects.equal(image, _o.image)
            && Objects.equal(imageSize, _o.imageSize)
            && Objects.equal(alternateText, _o.alternateText)
            && Objects.equal(backgroundImage, _o.backgroundImage)
            && Objects.equal(text, _o.text)
            && Objects.equal(gradientRequired, _o.gradientRequired);
    }

    @Override
    public final int hashCode() {
        // Mixes the superclass hash with every field that equals compares, so equal objects hash
        // alike; gradientRequired is boxed into the array.
        return Arrays.hashCode(new Object[]{ super.hashCode()
                , image, imageSize, alternateText, backgroundImage, text, gradientRequired});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper _h = MoreObjects.toStringHelper(this);
        _h.add(image, "image");
        _h.add(imageSize, "imageSize");
        _h.add(alternateText, "alternateText");
        _h.add(backgroundImage, "backgroundImage");
        _h.add(text, "text");
        _h.add("gradientRequired", gradientRequired);
        return _h.toString();
    }

    /**
     * Reads the builder once, so reassigning Builder fields afterwards does not change this
     * instance; Preconditions.checkNotNull throws NullPointerException with the given message when
     * image or text is null.
     */
    public ImageTextLink(final Builder builder) {
        super(builder);
        image = Preconditions.checkNotNull(builder.image, "Unexpected null field: image");
        imageSize = Optional.fromNullable(builder.imageSize);
        alternateText = Optional.fromNullable(builder.alternateText);
        backgroundImage = Optional.fromNullable(builder.backgroundImage);
        text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
        gradientRequired = builder.gradientRequired;
    }

    /**
     * Mutable holder that both parse paths fill; type, link, selected, analytics, debugAttributes,
     * version and metadata are inherited from LinkItem.Builder.
     */
    public static class Builder extends LinkItem.Builder {
        /**
         * Required; left null here, it fails the parser's check and the constructor's check.
         */
        public String image;

        public ImageSize imageSize;

        /**
         * Alternate text for image.
         */
        public String alternateText;

        /**
         * Background image for the text.
         */
        public Image backgroundImage;

        /**
         * Text for this link.
         */
        public String text;

        /**
         * Whether a gradient is required on the image.
         */
        public boolean gradientRequired;
    }

    /**
     * Child parsers are created once in the constructor and reused on every call, so one Parser
     * instance can read many ImageTextLink objects.
     */
    public static class Parser extends JacksonJsonParserBase<ImageTextLink> {
        private final Analytics.Parser mAnalyticsParser;

        private final SimpleParsers.StringParser mStringParser;

        private final MapParser<String, String> mStringMapParser;

        private final ImageSize.Parser mImageSizeParser;

        private final EnumParser<ItemType> mItemTypeParser;

        private final NavigationalAction.Parser mNavigationalActionParser;

        private final Image.Parser mImageParser;


        public Parser(final ObjectMapper _om) {
            super(_om);
            mItemTypeParser = EnumParser.newParser(ItemType.class);
            mNavigationalActionParser = new NavigationalAction.Parser(_om);
            mAnalyticsParser = new Analytics.Parser(_om);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            // Metadata keys and values are both read with the same shared string parser.
            mStringMapParser = MapParser.newParser(mStringParser, mStringParser);
            mImageSizeParser = new ImageSize.Parser(_om);
            mImageParser = new Image.Parser(_om);
        }

        /**
         * throwIfNotObject runs before the iteration, so an array or scalar is rejected before any
         * field is read; names not handled by the switch are ignored.
         */
        private ImageTextLink parseInternal(final JsonNode _jsonData) throws java.io.IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(_jsonData, "ImageTextLink");
            final Builder _b = new ImageTextLink.Builder();
            for (Iterator<String> _itr = _jsonData.fieldNames(); _itr.hasNext(); ) {
                final String _f = _itr.next();
                final JsonNode _n = _jsonData.get(_f);
                try {
                    switch (_f) {
                        case "image":
                            // A JSON null stores null without calling the string parser, so a null
                            // image is caught by the required check after the loop rather than
                            // failing here.
                            _b.image = _n.isNull() ? null : mStringParser.parse(_n);
                            break;
                        case "imageSize":
                            _b.imageSize = _n.isNull() ? null : mImageSizeParser.parse(_n);
                            break;
                        case "alternateText":
                            _b.alternateText = _n.isNull() ? null : mStringParser.parse(_n);
                            break;
                        case "backgroundImage":
                            _b.backgroundImage = _n.isNull() ? null : mImageParser.parse(_n);
                            break;
                        case "text":
                            _b.text = _n.isNull() ? null : mStringParser.parse(_n);
                            break;
                        case "gradientRequired":
                            // A primitive boolean cannot hold null, so a null value becomes a
                            // contract error; the catch below logs it and the field stays false,
                            // for example {"gradientRequired": null} gives gradientRequired false.
                            if (_n.isNull()) {
                                throw new JsonContractException("primitive field gradientRequired can't be null");
                            }
                            _b.gradientRequired = SimpleParsers.parsePrimitiveBoolean(_n);
                            break;
                        // The cases from here down fill fields inherited from LinkItem.Builder.
                        case "type":
                            _b.type = _n.isNull() ? null : mItemTypeParser.parse(_n);
                            break;
                        case "link":
                            _b.link = _n.isNull() ? null : mNavigationalActionParser.parse(_n);
                            break;
                        case "selected":
                            if (_n.isNull()) {
                                throw new JsonContractException("primitive field selected can't be null");
                            }
                            _b.selected = SimpleParsers.parsePrimitiveBoolean(_n);
                            break;
                        case "analytics":
                            _b.analytics = _n.isNull() ? null : mAnalyticsParser.parse(_n);
                            break;
                        case "debugAttributes":
                            _b.debugAttributes = _n.isNull() ? null : mStringParser.parse(_n);
                            break;
                        case "version":
                            // Same rule as gradientRequired: a null version is logged and leaves
                            // the builder's int at 0.
                            if (_n.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            _b.version = SimpleParsers.parsePrimitiveInt(_n);
                            break;
                        case "metadata":
                            _b.metadata = _n.isNull() ? null : mStringMapParser.parse(_n);
                            break;

                        // Unknown names need no handling here, since a tree node has no parser
                        // position to advance.
                        default:
                            break;
                    }
                } catch (final JsonContractException _ex) {
                    // log this exception so we know something is wrong, but allow parsing to continue.
                    ServiceTypesProxy.getInstance().exception(_ex, _f + " failed to parse when parsing ImageTextLink so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only after the whole object is read, so their order in
            // the JSON does not matter; a field whose parse failed above is still null when these
            // checks run.
            JsonParsingUtils.checkNotNull(_b.image, this, "image");
            JsonParsingUtils.checkNotNull(_b.link, this, "link");
            JsonParsingUtils.checkNotNull(_b.type, this, "type");
            JsonParsingUtils.checkNotNull(_b.version, this, "version");
            JsonParsingUtils.checkNotNull(_b.text, this, "text");
            // The constructor repeats the null checks for image and text with Preconditions.
            return new ImageTextLink(_b);
        }

        /**
         * Wraps the tree path in a trace that is closed in finally, so the trace ends even when
         * parsing throws.
         */
        @Override
        public ImageTextLink parse(final JsonNode _jsonData) throws java.io.IOException, JsonContractException {
            final ServiceTypesProxy _p = ServiceTypesProxy.getInstance();
            final Object _t = _p.beginTrace("ImageTextLink:ParseTree");
            try {
                return parseInternal(_jsonData);
            } finally {
                _p.endTrace(_t);
            }
        }

        @Override
        public ImageTextLink parse(final JsonParser _parser) throws java.io.IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy _p = ServiceTypesProxy.getInstance();
            final Object _t = _p.beginTrace("ImageTextLink:Parse");
            try {
                return parseInternal(_parser);
            } finally {
                _p.endTrace(_t);
            }
        }

        /**
         * Precondition: the parser must already be on the object's START_OBJECT token, which
         * checkEqual verifies before any field is read.
         */
        private ImageTextLink parseInternal(final JsonParser _parser) throws java.io.IOException, JsonParseException, JsonContractException {
            final Builder _b = new ImageTextLink.Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, _parser.getCurrentToken(), _parser);
            JsonToken _t = _parser.nextToken();
            // Each pass that starts on a field name moves to its value, lets a sub-parser consume
            // that value, and then the nextToken at the bottom moves on to the next field name.
            while (JsonValidator.isInsideObject(_t)) {
                if (_t == JsonToken.FIELD_NAME) {
                    final String _f = _parser.getCurrentName();
                    /* Move to the field's value. */
                    _parser.nextToken();
                    // The value's token decides the null case before any sub-parser runs, so no
                    // sub-parser is called on a null value.
                    final JsonToken _n = _parser.getCurrentToken();
                    try {
                        switch (_f) {
                            case "image":
                                _b.image = _n == JsonToken.VALUE_NULL ? null : mStringParser.parse(_parser);
                                break;
                            case "imageSize":
                                _b.imageSize = _n == JsonToken.VALUE_NULL ? null : mImageSizeParser.parse(_parser);
                                break;
                            case "alternateText":
                                _b.alternateText = _n == JsonToken.VALUE_NULL ? null : mStringParser.parse(_parser);
                                break;
                            case "backgroundImage":
                                _b.backgroundImage = _n == JsonToken.VALUE_NULL ? null : mImageParser.parse(_parser);
                                break;
                            case "text":
                                _b.text = _n == JsonToken.VALUE_NULL ? null : mStringParser.parse(_parser);
                                break;
                            case "gradientRequired":
                                if (_n == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field gradientRequired can't be null");
                                }
                                // As in the tree path, a null is rejected and logged, and the
                                // field keeps false.
                                _b.gradientRequired = SimpleParsers.parsePrimitiveBoolean(_parser);
                                break;
                            case "type":
                                _b.type = _n == JsonToken.VALUE_NULL ? null : mItemTypeParser.parse(_parser);
                                break;
                            case "link":
                                _b.link = _n == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(_parser);
                                break;
                            case "selected":
                                if (_n == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field selected can't be null");
                                }
                                _b.selected = SimpleParsers.parsePrimitiveBoolean(_parser);
                                break;
                            case "analytics":
                                _b.analytics = _n == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(_parser);
                                break;
                            case "debugAttributes":
                                _b.debugAttributes = _n == JsonToken.VALUE_NULL ? null : mStringParser.parse(_parser);
                                break;
                            case "version":
                                if (_n == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                _b.version = SimpleParsers.parsePrimitiveInt(_parser);
                                break;
                            case "metadata":
                                _b.metadata = _n == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(_parser);
                                break;

                            // skipChildren jumps over a nested object or array and does nothing on
                            // a scalar, so the next nextToken lands after the whole unknown value.
                            default:
                                /* Unknown field: skip its value. */
                                _parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException _ex) {
                        // log this exception so we know something is wrong, but allow parsing to continue.
                        ServiceTypesProxy.getInstance().exception(_ex, _f + " failed to parse when parsing ImageTextLink so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just consumed, to the next field name or the end of the
                // object.
                _t = _parser.nextToken();
            }
            // Same required checks as the tree path, run once the loop has left the object.
            JsonParsingUtils.checkNotNull(_b.image, this, "image");
            JsonParsingUtils.checkNotNull(_b.link, this, "link");
            JsonParsingUtils.checkNotNull(_b.type, this, "type");
            JsonParsingUtils.checkNotNull(_b.version, this, "version");
            JsonParsingUtils.checkNotNull(_b.text, this, "text");
            return new ImageTextLink(_b);
        }
    }
}
