/*
 * Holds one hero-title item of an Xray response and turns its JSON into that immutable value. A
 * Parser reads either a Jackson tree node or a streaming JsonParser and copies each recognised
 * field into a mutable Builder. It then hands the Builder to the HeroTitle constructor, which
 * wraps the optional strings and objects in Optional and rejects a null titleId or heroImage.
 * Shared fields such as analytics, metadata, type, version and debugAttributes live on the
 * Item.Builder that HeroTitle.Builder extends, and they reach Item through super(builder). A field
 * whose value breaks the contract is logged and left at its Builder default, so the remaining
 * fields are still read.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Analytics;
import com.amazon.atv.title.Title;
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

import javax.annotation.Nonnull;

/** Class for representing a HeroTitle as returned by the Xray code. */
public final class HeroTitle extends Item
{
    /**
     * Absent, never null, when the Builder held null; the same holds for text, titleIdType,
     * decoratedTitle and imageSize.
     */
    public final Optional<String> alternateText;
    /**
     * Required: the constructor throws NullPointerException if the Builder left it null, as it
     * does for heroImage.
     */
    public final String titleId;
    public final String heroImage;
    /**
     * A plain boolean, so a Builder that never set it yields false.
     */
    public final boolean gradientRequired;
    public final Optional<String> text;
    public final Optional<String> titleIdType;
    public final Optional<Title> decoratedTitle;
    public final Optional<ImageSize> imageSize;

    /**
     * The Item part is set first through super(builder); a null titleId or heroImage then ends
     * construction with a NullPointerException whose message names the field.
     */
    public HeroTitle(@Nonnull final HeroTitle.Builder builder) {
        super(builder);
        alternateText = Optional.fromNullable(builder.alternateText);
        this.titleId = Preconditions.checkNotNull(builder.titleId,  "Unexpected null field: titleId");
        this.heroImage = Preconditions.checkNotNull(builder.heroImage,  "Unexpected null field: heroImage");
        this.gradientRequired = builder.gradientRequired;
        text = Optional.fromNullable(builder.text);
        titleIdType = Optional.fromNullable(builder.titleIdType);
        decoratedTitle = Optional.fromNullable(builder.decoratedTitle);
        imageSize = Optional.fromNullable(builder.imageSize);
    }

    /**
     * Two hero titles are equal only when super.equals holds and all eight local fields match;
     * Optional fields compare by presence and content, so absent matches absent.
     */
    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof HeroTitle)) {
            return false;
        }
        final HeroTitle other = (HeroTitle) object;
        return super.equals(object)
            && Objects.equal(this.alternateText, other.alternateText)
            && Objects.equal(this.titleId, other.titleId)
            && Objects.equal(this.heroImage, other.heroImage)
            && Objects.equal(this.gradientRequired, other.gradientRequired)
            && Objects.equal(this.text, other.text)
            && Objects.equal(this.titleIdType, other.titleIdType)
            && Objects.equal(this.decoratedTitle, other.decoratedTitle)
            && Objects.equal(this.imageSize, other.imageSize);
    }

    /**
     * Mixes the Item hash with the same eight fields that equals compares, so equal objects get
     * equal hashes; the boolean is boxed into the array.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
            alternateText,
            titleId,
            heroImage,
            gradientRequired,
            text,
            titleIdType,
            decoratedTitle,
            imageSize,
    } );
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.alternateText, "alternateText");
        helper.add(this.titleId, "titleId");
        helper.add(this.heroImage, "heroImage");
        helper.add("gradientRequired", this.gradientRequired);
        helper.add(this.text, "text");
        helper.add(this.titleIdType, "titleIdType");
        helper.add(this.decoratedTitle, "decoratedTitle");
        helper.add(this.imageSize, "imageSize");
        return helper.toString();
    }

    /**
     * Mutable holder the parser fills field by field; fields left unset stay null, or false for
     * gradientRequired, until the constructor reads them.
     */
    public static class Builder extends Item.Builder {
        public String alternateText;
        public String titleId;
        public String heroImage;
        public boolean gradientRequired;
        public String text;
        public String titleIdType;
        public Title decoratedTitle;
        public ImageSize imageSize;
    }

    /** Class for parsing {@code HeroTitle} instances. */
    public static class Parser extends JacksonJsonParserBase<HeroTitle>
    {
        /**
         * Each sub-parser is made once per Parser and reused for every object it reads; this one
         * turns the type value into an ItemType constant.
         */
        private final EnumParser<ItemType> mItemTypeParser = EnumParser.newParser(ItemType.class);
        private final SimpleParsers.StringParser mStringParser;
        /**
         * Reads the metadata object as a map with string keys and string values.
         */
        private final MapParser<String, String> mStringMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final Title.Parser mTitleParser;
        private final ImageSize.Parser mImageSizeParser;

        /**
         * Constructs a new {@code HeroTitle.Parser}.
         */
        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
            mAnalyticsParser = new Analytics.Parser(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mStringMapParser = MapParser.newParser(mStringParser, mStringParser);
            mTitleParser = new Title.Parser(mapper);
            mImageSizeParser = new ImageSize.Parser(mapper);
        }

        /**
         * Wraps the tree walk in a trace named HeroTitle:ParseTree; the finally block ends the
         * trace even when parsing throws, so each beginTrace is matched by one endTrace.
         */
        @Override
        @Nonnull
        public HeroTitle parse(@Nonnull final JsonNode jsonNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy helper = ServiceTypesProxy.getInstance();
            final Object profilingContext = helper.beginTrace("HeroTitle:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                helper.endTrace(profilingContext);
            }
        }

        /**
         * Same tracing as the tree overload, here named HeroTitle:Parse, around the streaming
         * walk.
         */
        @Override
        @Nonnull
        public HeroTitle parse(@Nonnull final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy helper = ServiceTypesProxy.getInstance();
            final Object profilingContext = helper.beginTrace("HeroTitle:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                helper.endTrace(profilingContext);
            }
        }

        @Nonnull
        private HeroTitle parseInternal(@Nonnull final JsonNode objNode)
                throws IOException, JsonContractException {
            // A node that is not a JSON object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(objNode, "HeroTitle");

            final HeroTitle.Builder builder = new HeroTitle.Builder();
            // Walks the object's fields in order; a name not matched below falls to the default
            // and is ignored, and no skipping is needed because the tree is already built.
            final Iterator<String> fieldNames = objNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = objNode.get(fieldName);
                // Each field is parsed inside its own try, so a JsonContractException from one
                // value is logged and the loop moves on to the next field.
                try {
                    switch (fieldName) {
                        case "alternateText":
                            // A JSON null sets the field to null, which the constructor turns into
                            // an absent Optional.
                            builder.alternateText = fieldValue.isNull()
                                ? null
                                : mStringParser.parse(fieldValue);
                            break;
                        case "analytics":
                            builder.analytics = fieldValue.isNull()
                                ? null
                                : mAnalyticsParser.parse(fieldValue);
                            break;
                        case "decoratedTitle":
                            // Nested titles go through the shared Title.Parser; if it raises a
                            // JsonContractException, decoratedTitle stays null and the loop
                            // carries on with the other fields.
                            builder.decoratedTitle = fieldValue.isNull()
                                ? null
                                : mTitleParser.parse(fieldValue);
                            break;
                        case "heroImage":
                            builder.heroImage = fieldValue.isNull()
                                ? null
                                : mStringParser.parse(fieldValue);
                            break;
                        // A primitive cannot hold null, so an explicit null is a contract error;
                        // the catch below logs it and gradientRequired stays false. Example:
                        // {"gradientRequired": null} next to valid titleId, heroImage, type and
                        // version logs one error and still reaches the constructor with
                        // gradientRequired false.
                        case "gradientRequired":
                            if (fieldValue.isNull()) {
                                throw new JsonContractException(
                                        "primitive field gradientRequired can't be null");
                            }
                            builder.gradientRequired =
                                    SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            break;
                        case "imageSize":
                            builder.imageSize = fieldValue.isNull()
                                ? null
                                : mImageSizeParser.parse(fieldValue);
                            break;
                        case "metadata":
                            builder.metadata = fieldValue.isNull()
                                ? null
                                : mStringMapParser.parse(fieldValue);
                            break;
                        case "text":
                            builder.text = fieldValue.isNull()
                                ? null
                                : mStringParser.parse(fieldValue);
                            break;
                        case "titleId":
                            builder.titleId = fieldValue.isNull()
                                ? null
                                : mStringParser.parse(fieldValue);
                            break;
                        case "titleIdType":
                            builder.titleIdType = fieldValue.isNull()
                                ? null
                                : mStringParser.parse(fieldValue);
                            break;
                        case "type":
                            // type and version are set on the inherited Item.Builder, and both are
                            // among the fields checked after the loop.
                            builder.type = fieldValue.isNull()
                                ? null
                                : mItemTypeParser.parse(fieldValue);
                            break;
                        // Same rule as gradientRequired: an explicit null is a contract error, and
                        // version on the Builder keeps the value it already had.
                        case "version":
                            if (fieldValue.isNull()) {
                                throw new JsonContractException(
                                        "primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = fieldValue.isNull()
                                ? null
                                : mStringParser.parse(fieldValue);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse "
                            + "when parsing HeroTitle so we may drop this from the response (if "
                            + "field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only after every field has been read, so the order of
            // fields in the JSON does not matter, and a required field that failed inside the loop
            // is checked here.
            JsonParsingUtils.checkNotNull(builder.titleId, this, "titleId");
            JsonParsingUtils.checkNotNull(builder.heroImage, this, "heroImage");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new HeroTitle(builder);
        }

        @Nonnull
        private HeroTitle parseInternal(@Nonnull final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final HeroTitle.Builder builder = new HeroTitle.Builder();
            // Requires the input to open an object; the returned token starts the loop, and each
            // pass advances with nextToken until JsonValidator.isInsideObject returns false.
            JsonToken jt = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            for (; JsonValidator.isInsideObject(jt); jt = jp.nextToken()) {
                // fieldname
                if (jt == JsonToken.FIELD_NAME) {
                    // Moving to the value token here lets every case test jt for VALUE_NULL before
                    // a sub-parser consumes the value; a null value is stepped over by the loop's
                    // nextToken.
                    final String fieldName = jp.getCurrentName();
                    jt = jp.nextToken();
                    try {
                        switch (fieldName) {
                            case "alternateText":
                                builder.alternateText = jt == JsonToken.VALUE_NULL
                                    ? null
                                    : mStringParser.parse(jp);
                                break;
                            case "analytics":
                                builder.analytics = jt == JsonToken.VALUE_NULL
                                    ? null
                                    : mAnalyticsParser.parse(jp);
                                break;
                            case "decoratedTitle":
                                builder.decoratedTitle = jt == JsonToken.VALUE_NULL
                                    ? null
                                    : mTitleParser.parse(jp);
                                break;
                            case "heroImage":
                                builder.heroImage = jt == JsonToken.VALUE_NULL
                                    ? null
                                    : mStringParser.parse(jp);
                                break;
                            case "gradientRequired":
                                if (jt == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException(
                                            "primitive field gradientRequired can't be null");
                                }
                                builder.gradientRequired =
                                        SimpleParsers.parsePrimitiveBoolean(jp);
                                break;
                            case "imageSize":
                                builder.imageSize = jt == JsonToken.VALUE_NULL
                                    ? null
                                    : mImageSizeParser.parse(jp);
                                break;
                            case "metadata":
                                builder.metadata = jt == JsonToken.VALUE_NULL
                                    ? null
                                    : mStringMapParser.parse(jp);
                                break;
                            case "text":
                                builder.text = jt == JsonToken.VALUE_NULL
                                    ? null
                                    : mStringParser.parse(jp);
                                break;
                            case "titleId":
                                builder.titleId = jt == JsonToken.VALUE_NULL
                                    ? null
                                    : mStringParser.parse(jp);
                                break;
                            case "titleIdType":
                                builder.titleIdType = jt == JsonToken.VALUE_NULL
                                    ? null
                                    : mStringParser.parse(jp);
                                break;
                            case "type":
                                builder.type = jt == JsonToken.VALUE_NULL
                                    ? null
                                    : mItemTypeParser.parse(jp);
                                break;
                            case "version":
                                if (jt == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException(
                                            "primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jp);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = jt == JsonToken.VALUE_NULL
                                    ? null
                                    : mStringParser.parse(jp);
                                break;
                            default:
                                // Unknown fields are passed over with skipChildren, which jumps
                                // past a whole nested object or array so the next step lands on
                                // the following field name; for a scalar value it does nothing.
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse "
                                + "when parsing HeroTitle so we may drop this from the response (if "
                                + "field was required). Will try to continue parsing.");
                    }
                }
            }
            // The same required-field checks as the tree path, done before the HeroTitle is built.
            JsonParsingUtils.checkNotNull(builder.titleId, this, "titleId");
            JsonParsingUtils.checkNotNull(builder.heroImage, this, "heroImage");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new HeroTitle(builder);
        }
    }
}
