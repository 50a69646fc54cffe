/*
 * Holds one HeroTitle item: a required title id and hero image string, plus optional decoration,
 * text and image size, on top of the state inherited from Item. The nested Parser builds it from
 * JSON, either from a Jackson tree or from a streaming JsonParser. Both routes fill the same
 * mutable Builder one field at a time, report and step over any field that throws
 * JsonContractException, run the required-field checks, and then pass the Builder to the
 * constructor. The constructor reads the Builder once into final fields and wraps each nullable
 * field in Optional.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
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

/**
 * Equality and hashing cover the inherited Item state through super and every field declared here.
 * An absent Optional and a present one therefore make two instances unequal.
 */
public final class HeroTitle extends Item
{
    /**
     * Only titleId and heroImage are guaranteed non-null. gradientRequired is a primitive, and
     * every other field is an Optional that may be absent.
     */
    public final String titleId;
    public final Optional<Title> decoratedTitle;
    public final Optional<String> titleIdType;
    public final Optional<ImageSize> imageSize;
    public final boolean gradientRequired;
    public final Optional<String> alternateText;
    public final Optional<String> text;
    public final String heroImage;

    public HeroTitle(Builder builder)
    {
        super(builder);
        // Preconditions.checkNotNull throws NullPointerException with this message when the
        // Builder left titleId null. This covers callers that fill a Builder by hand, not only the
        // Parser.
        titleId = Preconditions.checkNotNull(builder.titleId, "Unexpected null field: titleId");
        // fromNullable turns a null Builder field into Optional.absent(), so readers test
        // isPresent() instead of comparing with null.
        decoratedTitle = Optional.fromNullable(builder.decoratedTitle);
        titleIdType = Optional.fromNullable(builder.titleIdType);
        imageSize = Optional.fromNullable(builder.imageSize);
        // Copied as a primitive, so a Builder that never set it gives false.
        gradientRequired = builder.gradientRequired;
        alternateText = Optional.fromNullable(builder.alternateText);
        text = Optional.fromNullable(builder.text);
        heroImage = Preconditions.checkNotNull(builder.heroImage, "Unexpected null field: heroImage");
    }

    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        }
        else if (!(obj instanceof HeroTitle)) {
            result = false;
        }
        else {
            HeroTitle other = (HeroTitle)obj;
            // super.equals is checked first, and && stops at the first mismatch. gradientRequired
            // is autoboxed to Boolean so that Objects.equal can compare it.
            result = (super.equals(obj) && Objects.equal((Object)this.titleId, (Object)other.titleId) && Objects.equal((Object)this.decoratedTitle, (Object)other.decoratedTitle) && Objects.equal((Object)this.titleIdType, (Object)other.titleIdType) && Objects.equal((Object)this.imageSize, (Object)other.imageSize) && Objects.equal((Object)this.gradientRequired, (Object)other.gradientRequired) && Objects.equal((Object)this.alternateText, (Object)other.alternateText) && Objects.equal((Object)this.text, (Object)other.text) && Objects.equal((Object)this.heroImage, (Object)other.heroImage));
        }
        return result;
    }

    public final int hashCode() {
        // Hashes the same fields equals compares, with super.hashCode() first, so equal instances
        // get equal hashes.
        return Arrays.hashCode(new Object[] { super.hashCode(), this.titleId, this.decoratedTitle, this.titleIdType, this.imageSize, this.gradientRequired, this.alternateText, this.text, this.heroImage });
    }

    public final String toString() {
        MoreObjects.ToStringHelper toString = MoreObjects.toStringHelper((Object)this);
        toString.add((Object)this.titleId, "titleId");
        toString.add((Object)this.decoratedTitle, "decoratedTitle");
        toString.add((Object)this.titleIdType, "titleIdType");
        toString.add((Object)this.imageSize, "imageSize");
        // The boolean overload takes the name first, unlike the Object calls around it.
        toString.add("gradientRequired", this.gradientRequired);
        toString.add((Object)this.alternateText, "alternateText");
        toString.add((Object)this.text, "text");
        toString.add((Object)this.heroImage, "heroImage");
        return toString.toString();
    }

    /**
     * Sub-parsers are created once per Parser and reused by both parse routes on every call.
     */
    public static class Parser extends JacksonJsonParserBase<HeroTitle>
    {
        private final EnumParser<ItemType> mItemTypeParser;
        private final Title.Parser mTitleParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Analytics.Parser mAnalyticsParser;
        private final MapParser<String, String> mStringMapParser;
        private final ImageSize.Parser mImageSizeParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mItemTypeParser = EnumParser.newParser(ItemType.class);
            // One StringParser instance serves as the map key parser, the map value parser and the
            // parser for plain string fields.
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            mStringMapParser = MapParser.newParser(stringParser, stringParser);
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mTitleParser = new Title.Parser(objectMapper);
            mStringParser = stringParser;
            mImageSizeParser = new ImageSize.Parser(objectMapper);
        }

        /**
         * Tree route: the whole object is already in memory as a JsonNode, so fields are read by
         * name and nothing has to be consumed or skipped.
         */
        private HeroTitle parseInternal(JsonNode treeNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(treeNode, "HeroTitle");
            Builder builder = new Builder();

            Iterator<String> fieldNamesIterator = treeNode.fieldNames();
            while (fieldNamesIterator.hasNext()) {
                String name = fieldNamesIterator.next();
                JsonNode node = treeNode.get(name);
                try {
                    // There is no default branch, so unknown field names are ignored. Because the
                    // tree is already built, leaving their nodes unread has no effect on later
                    // fields.
                    switch (name) {
                        case "titleId":
                            // A JSON null is mapped straight to null without calling the
                            // sub-parser. A missing key and an explicit null both leave the field
                            // null.
                            builder.titleId = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "decoratedTitle":
                            builder.decoratedTitle = node.isNull() ? null : mTitleParser.parse(node);
                            break;
                        case "titleIdType":
                            builder.titleIdType = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "imageSize":
                            builder.imageSize = node.isNull() ? null : mImageSizeParser.parse(node);
                            break;
                        case "gradientRequired":
                            // A primitive cannot hold null, so an explicit null is turned into a
                            // contract error. The catch below reports it, and gradientRequired
                            // keeps its default false. For example, {"gradientRequired": null}
                            // yields false plus one reported exception.
                            if (node.isNull()) throw new JsonContractException("primitive field gradientRequired can't be null");
                            builder.gradientRequired = SimpleParsers.parsePrimitiveBoolean(node);
                            break;
                        case "alternateText":
                            builder.alternateText = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "text":
                            builder.text = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "heroImage":
                            builder.heroImage = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "type":
                            builder.type = node.isNull() ? null : mItemTypeParser.parse(node);
                            break;
                        case "metadata":
                            builder.metadata = node.isNull() ? null : mStringMapParser.parse(node);
                            break;
                        case "analytics":
                            builder.analytics = node.isNull() ? null : mAnalyticsParser.parse(node);
                            break;
                        case "version":
                            if (node.isNull()) throw new JsonContractException("primitive field version can't be null");
                            builder.version = SimpleParsers.parsePrimitiveInt(node);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = node.isNull() ? null : mStringParser.parse(node);
                            break;
                    }
                } catch (JsonContractException ex) {
                    // A failing field is reported through ServiceTypesProxy and the loop goes on
                    // to the next field. The failed field keeps whatever value it had before,
                    // usually null or the primitive default.
                    final StringBuilder sb = new StringBuilder();
                    sb.append(name);
                    sb.append(" failed to parse when parsing HeroTitle so we may drop this from the response (if field was required). Will try to continue parsing.");
                    ServiceTypesProxy.getInstance().exception(ex, sb.toString());
                }
            }

            // These checks run after the loop so that key order in the JSON does not matter. Only
            // these four fields are checked. If a required field failed to parse in the loop, its
            // error was only reported, and this is where it shows up again.
            JsonParsingUtils.checkNotNull(builder.titleId, this, "titleId");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.heroImage, this, "heroImage");
            return new HeroTitle(builder);
        }

        @Override
        public HeroTitle parse(final JsonNode treeNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it closes whether parseInternal returns or throws.
            final Object trace = proxy.beginTrace("HeroTitle:ParseTree");

            try {
                return parseInternal(treeNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public HeroTitle parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("HeroTitle:Parse");

            try {
                // Streaming route: the parser is consumed token by token, and fields are handled
                // in the order they appear.
                return parseInternal(jp);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private HeroTitle parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // The loop starts after the opening START_OBJECT and calls nextToken after each field.
            // Each branch must therefore leave the parser on the last token of its value, so the
            // next call lands on the following field name or on the closing brace.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    // Moves from the FIELD_NAME to the value's first token. The switch reads that
                    // token to detect VALUE_NULL before any sub-parser runs.
                    jp.nextToken();
                    JsonToken fieldToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "titleId":
                                // On VALUE_NULL the sub-parser is not called. The parser stays on
                                // that single-token value, so the loop's nextToken moves cleanly
                                // to the next field.
                                builder.titleId = fieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(jp) : null;
                                break;
                            case "decoratedTitle":
                                builder.decoratedTitle = fieldToken != JsonToken.VALUE_NULL ? mTitleParser.parse(jp) : null;
                                break;
                            case "titleIdType":
                                builder.titleIdType = fieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(jp) : null;
                                break;
                            case "imageSize":
                                builder.imageSize = fieldToken != JsonToken.VALUE_NULL ? mImageSizeParser.parse(jp) : null;
                                break;
                            case "gradientRequired":
                                if (fieldToken == JsonToken.VALUE_NULL) throw new JsonContractException("primitive field gradientRequired can't be null");
                                // The null check comes first because a primitive boolean cannot
                                // take null. The throw lands in the catch below, and
                                // gradientRequired stays false.
                                builder.gradientRequired = SimpleParsers.parsePrimitiveBoolean(jp);
                                break;
                            case "alternateText":
                                builder.alternateText = fieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(jp) : null;
                                break;
                            case "text":
                                builder.text = fieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(jp) : null;
                                break;
                            case "heroImage":
                                // If a key appears twice, each assignment overwrites the last, so
                                // the later value wins.
                                builder.heroImage = fieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(jp) : null;
                                break;
                            case "type":
                                builder.type = fieldToken != JsonToken.VALUE_NULL ? mItemTypeParser.parse(jp) : null;
                                break;
                            case "metadata":
                                builder.metadata = fieldToken != JsonToken.VALUE_NULL ? mStringMapParser.parse(jp) : null;
                                break;
                            case "analytics":
                                builder.analytics = fieldToken != JsonToken.VALUE_NULL ? mAnalyticsParser.parse(jp) : null;
                                break;
                            case "version":
                                if (fieldToken == JsonToken.VALUE_NULL) throw new JsonContractException("primitive field version can't be null");
                                // version is read as a primitive int. A JSON null is rejected
                                // above instead of being stored.
                                builder.version = SimpleParsers.parsePrimitiveInt(jp);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = fieldToken != JsonToken.VALUE_NULL ? mStringParser.parse(jp) : null;
                                break;
                            default:
                                // skipChildren jumps from a START_OBJECT or START_ARRAY to its
                                // matching end token, and does nothing on a scalar. Without it,
                                // the nested field names of an unknown object would be read as
                                // fields of this HeroTitle.
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException ex) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append(fieldName);
                        sb.append(" failed to parse when parsing HeroTitle so we may drop this from the response (if field was required). Will try to continue parsing.");
                        ServiceTypesProxy.getInstance().exception(ex, sb.toString());
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.titleId, this, "titleId");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.heroImage, this, "heroImage");

            return new HeroTitle(builder);
        }
    }

    /**
     * Mutable holder with public fields that the Parser fills one field at a time. type, metadata,
     * analytics, version and debugAttributes come from Item.Builder. The Builder must have titleId
     * and heroImage set before it is passed to the HeroTitle constructor.
     */
    public static class Builder extends Item.Builder
    {
        public String titleId;
        public Title decoratedTitle;
        public String titleIdType;
        public ImageSize imageSize;
        public boolean gradientRequired;
        public String alternateText;
        public String text;
        public String heroImage;
    }
}
