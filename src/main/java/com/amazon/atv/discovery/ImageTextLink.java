/*
 * Models a link item that adds display text, a required image string, optional alternate text, an
 * optional background image and image size, and a gradient flag to the fields inherited from
 * LinkItem. Callers or the Parser fill the nested Builder through its mutable public fields, and
 * the constructor copies them into immutable fields. The Parser can fill a Builder from a Jackson
 * tree node or from a streaming JsonParser, and both paths use the same field-name table. Each
 * path logs and skips any field whose value breaks the contract, then checks the required link,
 * text, type, version and image before building.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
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

/**
 * Immutable value class. Each optional part is a Guava Optional that is absent when the matching
 * builder field was null, so readers never see a null for these fields.
 */
public final class ImageTextLink extends LinkItem {
    /**
     * A plain boolean with no absent state: when the input lacks this field or its value was
     * rejected, it comes out false from the builder's default.
     */
    public final boolean gradientRequired;
    /**
     * Absent when the input held no backgroundImage or held a JSON null for it.
     */
    public final Optional<Image> backgroundImage;
    public final Optional<ImageSize> imageSize;
    /**
     * Required: the constructor rejects a null value, so a built instance always holds a non-null
     * image string.
     */
    public final String image;
    /**
     * Required in the same way as image, so a built instance always has non-null text.
     */
    public final String text;
    public final Optional<String> alternateText;

    /**
     * Runs LinkItem's constructor on the same builder first, so the inherited fields are set
     * before these. A null text or image makes Preconditions.checkNotNull throw
     * NullPointerException with the quoted message. Nullable builder fields become
     * Optional.absent() instead of failing.
     */
    public ImageTextLink(Builder builder) {
        super(builder);
        this.text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
        this.alternateText = Optional.fromNullable(builder.alternateText);
        this.gradientRequired = builder.gradientRequired;
        this.backgroundImage = Optional.fromNullable(builder.backgroundImage);
        this.imageSize = Optional.fromNullable(builder.imageSize);
        this.image = Preconditions.checkNotNull(builder.image, "Unexpected null field: image");
    }

    /**
     * Returns true only for another ImageTextLink whose inherited state matches through
     * super.equals and whose six own fields all match. Two absent Optionals count as equal, and
     * the boolean is boxed for Objects.equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ImageTextLink)) {
            return false;
        }
        ImageTextLink imageTextLink = (ImageTextLink)object;
        return super.equals(object) && Objects.equal(this.text, imageTextLink.text) && Objects.equal(this.alternateText, imageTextLink.alternateText) && Objects.equal(this.gradientRequired, imageTextLink.gradientRequired) && Objects.equal(this.backgroundImage, imageTextLink.backgroundImage) && Objects.equal(this.imageSize, imageTextLink.imageSize) && Objects.equal(this.image, imageTextLink.image);
    }

    /**
     * Hashes exactly the values that equals compares, including super.hashCode(). Equal instances
     * therefore hash alike, which HashMap and HashSet require.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{super.hashCode(), this.text, this.alternateText, this.gradientRequired, this.backgroundImage, this.imageSize, this.image});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.text, "text");
        toStringHelper.add(this.alternateText, "alternateText");
        toStringHelper.add("gradientRequired", this.gradientRequired);
        toStringHelper.add(this.backgroundImage, "backgroundImage");
        toStringHelper.add(this.imageSize, "imageSize");
        toStringHelper.add(this.image, "image");
        return toStringHelper.toString();
    }

    /**
     * Mutable holder written field by field. It also inherits the link, type, version, selected,
     * analytics, metadata and debugAttributes fields that the Parser assigns. Unset reference
     * fields stay null and gradientRequired stays false; the constructor decides which nulls are
     * allowed.
     */
    public static class Builder
    extends LinkItem.Builder {
        public String text;
        public String alternateText;
        public boolean gradientRequired;
        public Image backgroundImage;
        public ImageSize imageSize;
        public String image;

        public Builder() {
        }
    }

    /**
     * Each parse call starts a fresh Builder, so this class keeps nothing from one parse to the
     * next in its own fields; it only holds the child parsers made once in the constructor.
     */
    public static class Parser
    extends JacksonJsonParserBase<ImageTextLink> {
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final EnumParser<ItemType> mItemTypeParser;
        private final MapParser<String, String> mStringMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final Image.Parser mImageParser;
        private final SimpleParsers.StringParser mStringParser;
        private final ImageSize.Parser mImageSizeParser;

        /**
         * Creates every child parser once, against the same ObjectMapper. The single StringParser
         * instance serves as both the key and value parser of the metadata map, and also parses
         * text, alternateText, image and debugAttributes.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mNavigationalActionParser = new NavigationalAction.Parser(objectMapper);
            this.mItemTypeParser = EnumParser.newParser(ItemType.class);
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            this.mStringMapParser = MapParser.newParser(stringParser, stringParser);
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            this.mImageParser = new Image.Parser(objectMapper);
            this.mStringParser = stringParser;
            this.mImageSizeParser = new ImageSize.Parser(objectMapper);
        }

        /**
         * Tree path: rejects a non-object node, then visits the object's field names in whatever
         * order they appear. For example, {"text":"Play","image":"a.jpg","gradientRequired":null}
         * sets text and image, logs a contract error for gradientRequired and leaves it false. The
         * required check for link, type and version runs after the loop.
         */
        private ImageTextLink parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "ImageTextLink");
            Builder builder = new Builder();
            Iterator<String> iterator = jsonNode.fieldNames();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // Map the field name to a case index; unknown fields keep -1 and are ignored.
                    int n = -1;
                    // Each case constant is the String.hashCode of the name tested inside it. The
                    // equals test stops a different name that happens to share that hash from
                    // matching, and such a name keeps the unmatched index.
                    switch (fieldName.hashCode()) {
                        case 3556653: {
                            if (!fieldName.equals("text")) break;
                            n = 1;
                            break;
                        }
                        case 2140311562: {
                            if (!fieldName.equals("debugAttributes")) break;
                            n = 2;
                            break;
                        }
                        case 2125551343: {
                            if (!fieldName.equals("gradientRequired")) break;
                            n = 3;
                            break;
                        }
                        case 1292595405: {
                            if (!fieldName.equals("backgroundImage")) break;
                            n = 4;
                            break;
                        }
                        case 1191572123: {
                            if (!fieldName.equals("selected")) break;
                            n = 5;
                            break;
                        }
                        case 3321850: {
                            if (!fieldName.equals("link")) break;
                            n = 6;
                            break;
                        }
                        case 351608024: {
                            if (!fieldName.equals("version")) break;
                            n = 7;
                            break;
                        }
                        case -878192644: {
                            if (!fieldName.equals("imageSize")) break;
                            n = 8;
                            break;
                        }
                        case 100313435: {
                            if (!fieldName.equals("image")) break;
                            n = 9;
                            break;
                        }
                        case -450004177: {
                            if (!fieldName.equals("metadata")) break;
                            n = 10;
                            break;
                        }
                        case 3575610: {
                            if (!fieldName.equals("type")) break;
                            n = 11;
                            break;
                        }
                        case -1693017210: {
                            if (!fieldName.equals("analytics")) break;
                            n = 12;
                            break;
                        }
                        case -145609529: {
                            if (!fieldName.equals("alternateText")) break;
                            n = 13;
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    // A JSON null stores null in an object field. That later reads as absent, or
                    // fails the required check for link, text, type and image. continue moves
                    // straight to the next field name. A name that appears twice overwrites the
                    // earlier value.
                    switch (n) {
                        case 13: {
                            builder.alternateText = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            continue;
                        }
                        case 12: {
                            builder.analytics = fieldNode.isNull() ? null : this.mAnalyticsParser.parse(fieldNode);
                            continue;
                        }
                        case 11: {
                            builder.type = fieldNode.isNull() ? null : this.mItemTypeParser.parse(fieldNode);
                            continue;
                        }
                        case 10: {
                            builder.metadata = fieldNode.isNull() ? null : this.mStringMapParser.parse(fieldNode);
                            continue;
                        }
                        case 9: {
                            builder.image = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            continue;
                        }
                        case 8: {
                            builder.imageSize = fieldNode.isNull() ? null : this.mImageSizeParser.parse(fieldNode);
                            continue;
                        }
                        case 7: {
                            // version, selected and gradientRequired are parsed as primitives, so
                            // a JSON null cannot be stored. It is reported as a contract error,
                            // and the builder keeps its earlier value.
                            if (fieldNode.isNull()) throw new JsonContractException("primitive field version can't be null");
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                            continue;
                        }
                        case 6: {
                            builder.link = fieldNode.isNull() ? null : this.mNavigationalActionParser.parse(fieldNode);
                            continue;
                        }
                        case 5: {
                            if (fieldNode.isNull()) throw new JsonContractException("primitive field selected can't be null");
                            builder.selected = SimpleParsers.parsePrimitiveBoolean(fieldNode);
                            continue;
                        }
                        case 4: {
                            builder.backgroundImage = fieldNode.isNull() ? null : this.mImageParser.parse(fieldNode);
                            continue;
                        }
                        case 3: {
                            if (fieldNode.isNull()) throw new JsonContractException("primitive field gradientRequired can't be null");
                            builder.gradientRequired = SimpleParsers.parsePrimitiveBoolean(fieldNode);
                            continue;
                        }
                        case 2: {
                            builder.debugAttributes = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            continue;
                        }
                        case 1: {
                            builder.text = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            continue;
                        }
                    }
                } catch (JsonContractException jsonContractException) {
                    // Recovery is per field: the failing field's name goes into the logged message
                    // and the loop carries on with the remaining fields. A required field that
                    // failed here is then caught by the checks after the loop.
                    ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(fieldName);
                    stringBuilder.append(" failed to parse when parsing ImageTextLink so we may drop this from the response (if field was required). Will try to continue parsing.");
                    serviceTypesProxy.exception(jsonContractException, stringBuilder.toString());
                }
            }
            // Required fields are checked only after every field has been read, so they may appear
            // anywhere in the object. The constructor enforces text and image a second time.
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            return new ImageTextLink(builder);
        }

        /**
         * Tree entry point: wraps the parse in a trace named for the tree path. The finally block
         * ends the trace whether parseInternal returns normally or throws.
         */
        @Override
        public ImageTextLink parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("ImageTextLink:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Streaming entry point, traced under its own name; the finally block ends the trace even
         * when parsing throws.
         */
        @Override
        public ImageTextLink parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("ImageTextLink:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Streaming path: expectTokenAndAdvance demands the opening brace and returns the token
         * after it, and the loop runs while isInsideObject accepts the current token. Each pass
         * handles at most one field. On a FIELD_NAME it steps onto the value and lets a child
         * parser consume it, and the nextToken at the bottom moves on to the next name or the
         * closing brace.
         */
        private ImageTextLink parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Moves from the name to its value, so the null test and the child parser
                    // below both see the value token and not the name.
                    jsonParser.nextToken();
                    jsonToken = jsonParser.getCurrentToken();
                    try {
                        // Map the field name to a case index; unknown fields keep -1 and are skipped.
                        int n = -1;
                        switch (fieldName.hashCode()) {
                            case 3556653: {
                                if (!fieldName.equals("text")) break;
                                n = 1;
                                break;
                            }
                            case 2140311562: {
                                if (!fieldName.equals("debugAttributes")) break;
                                n = 2;
                                break;
                            }
                            case 2125551343: {
                                if (!fieldName.equals("gradientRequired")) break;
                                n = 3;
                                break;
                            }
                            case 1292595405: {
                                if (!fieldName.equals("backgroundImage")) break;
                                n = 4;
                                break;
                            }
                            case 1191572123: {
                                if (!fieldName.equals("selected")) break;
                                n = 5;
                                break;
                            }
                            case 3321850: {
                                if (!fieldName.equals("link")) break;
                                n = 6;
                                break;
                            }
                            case 351608024: {
                                if (!fieldName.equals("version")) break;
                                n = 7;
                                break;
                            }
                            case -878192644: {
                                if (!fieldName.equals("imageSize")) break;
                                n = 8;
                                break;
                            }
                            case 100313435: {
                                if (!fieldName.equals("image")) break;
                                n = 9;
                                break;
                            }
                            case -450004177: {
                                if (!fieldName.equals("metadata")) break;
                                n = 10;
                                break;
                            }
                            case 3575610: {
                                if (!fieldName.equals("type")) break;
                                n = 11;
                                break;
                            }
                            case -1693017210: {
                                if (!fieldName.equals("analytics")) break;
                                n = 12;
                                break;
                            }
                            case -145609529: {
                                if (!fieldName.equals("alternateText")) break;
                                n = 13;
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        // Same table as the tree path. It tests the current token for VALUE_NULL
                        // instead of testing for a null node, and uses break instead of continue
                        // because the advance at the bottom of the loop must still run.
                        switch (n) {
                            case 13: {
                                builder.alternateText = jsonToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            }
                            case 12: {
                                builder.analytics = jsonToken == JsonToken.VALUE_NULL ? null : this.mAnalyticsParser.parse(jsonParser);
                                break;
                            }
                            case 11: {
                                builder.type = jsonToken == JsonToken.VALUE_NULL ? null : this.mItemTypeParser.parse(jsonParser);
                                break;
                            }
                            case 10: {
                                builder.metadata = jsonToken == JsonToken.VALUE_NULL ? null : this.mStringMapParser.parse(jsonParser);
                                break;
                            }
                            case 9: {
                                builder.image = jsonToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            }
                            case 8: {
                                builder.imageSize = jsonToken == JsonToken.VALUE_NULL ? null : this.mImageSizeParser.parse(jsonParser);
                                break;
                            }
                            case 7: {
                                // A null primitive throws here before any token is consumed. The
                                // catch below logs it, and the loop's advance then moves past the
                                // null.
                                if (jsonToken == JsonToken.VALUE_NULL) throw new JsonContractException("primitive field version can't be null");
                                builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                break;
                            }
                            case 6: {
                                builder.link = jsonToken == JsonToken.VALUE_NULL ? null : this.mNavigationalActionParser.parse(jsonParser);
                                break;
                            }
                            case 5: {
                                if (jsonToken == JsonToken.VALUE_NULL) throw new JsonContractException("primitive field selected can't be null");
                                builder.selected = SimpleParsers.parsePrimitiveBoolean(jsonParser);
                                break;
                            }
                            case 4: {
                                builder.backgroundImage = jsonToken == JsonToken.VALUE_NULL ? null : this.mImageParser.parse(jsonParser);
                                break;
                            }
                            case 3: {
                                if (jsonToken == JsonToken.VALUE_NULL) throw new JsonContractException("primitive field gradientRequired can't be null");
                                builder.gradientRequired = SimpleParsers.parsePrimitiveBoolean(jsonParser);
                                break;
                            }
                            case 2: {
                                builder.debugAttributes = jsonToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            }
                            case 1: {
                                builder.text = jsonToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            }
                            // Unknown name: skipChildren jumps past a whole nested object or
                            // array, so the following nextToken lands on the next field name. For
                            // a scalar value it does nothing, and that nextToken passes over the
                            // value.
                            default: {
                                jsonParser.skipChildren();
                            }
                        }
                    } catch (JsonContractException jsonContractException) {
                        // Same recovery as the tree path: log the contract error with the field
                        // name and keep reading the object.
                        ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(fieldName);
                        stringBuilder.append(" failed to parse when parsing ImageTextLink so we may drop this from the response (if field was required). Will try to continue parsing.");
                        serviceTypesProxy.exception(jsonContractException, stringBuilder.toString());
                    }
                }
                // Advances past the value just handled, or past any token that is not a field
                // name, to the next token inside the object.
                jsonToken = jsonParser.nextToken();
            }
            // Checked after the closing brace, matching the tree path, so required fields may
            // appear in any order.
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            return new ImageTextLink(builder);
        }
    }
}
