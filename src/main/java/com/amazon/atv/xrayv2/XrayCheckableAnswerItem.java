/*
 * Holds one checkable Xray answer as an immutable value built from a Builder, and turns JSON into
 * it. The answer carries a selection percentage, correctness and checked flags, and keyed maps of
 * actions, accessibility text, images and text. Parser has two routes, a Jackson tree (JsonNode)
 * and a streaming JsonParser. Both fill the same Builder field by field, report and skip any field
 * that raises a JsonContractException, and run the same required-field checks before calling the
 * constructor. Each public parse wraps its work in a beginTrace/endTrace pair from
 * ServiceTypesProxy.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An Xray answer item that can be checked
 */
public final class XrayCheckableAnswerItem extends ItemWithBlueprint
{
    /**
     * The percentage of selections for this answer
     */
    public final int selectedPercentage;

    /**
     * Maps keys to {@link Action}
     */
    @Nonnull
    public final ImmutableMap<String, Action> linkActionMap;

    /**
     * Maps keys to accessibility text of the item
     */
    @Nonnull
    public final ImmutableMap<String, String> accessibilityMap;

    /**
     * Maps keys to {@link Image}
     */
    @Nonnull
    public final Optional<ImmutableMap<String, Image>> imageMap;

    /**
     * Maps keys to text of the item
     */
    @Nonnull
    public final ImmutableMap<String, String> textMap;

    /**
     * If the answer is correct or not
     */
    public final boolean isCorrect;

    /**
     * If the answer has been checked or not
     */
    public final boolean isChecked;

    /**
     * Base fields are copied by super(builder) first. checkNotNull then throws
     * NullPointerException with the given message if linkActionMap, accessibilityMap or textMap is
     * null, while a null imageMap becomes Optional.absent(). The primitives take the builder's
     * values as they are, so an unset selectedPercentage is 0 and unset flags are false.
     */
    public XrayCheckableAnswerItem(@Nonnull final Builder builder)
    {
        super(builder);
        this.selectedPercentage = builder.selectedPercentage;
        this.linkActionMap = Preconditions.checkNotNull(builder.linkActionMap, "Unexpected null field: linkActionMap");
        this.accessibilityMap = Preconditions.checkNotNull(builder.accessibilityMap, "Unexpected null field: accessibilityMap");
        this.imageMap = Optional.fromNullable(builder.imageMap);
        this.textMap = Preconditions.checkNotNull(builder.textMap, "Unexpected null field: textMap");
        this.isCorrect = builder.isCorrect;
        this.isChecked = builder.isChecked;
    }

    /**
     * Requires the other object to be an XrayCheckableAnswerItem that the base class accepts
     * through super.equals, then compares every field declared here. Objects.equal boxes the
     * primitives, so 40 matches 40 and true matches true by value; imageMap compares Optionals, so
     * two absent image maps are equal.
     */
    @Override
    public final boolean equals(@Nullable final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        else if (!(obj instanceof XrayCheckableAnswerItem))
        {
            return false;
        }
        else
        {
            final XrayCheckableAnswerItem that = (XrayCheckableAnswerItem)obj;
            return
                super.equals(obj) &&
                Objects.equal(this.selectedPercentage, that.selectedPercentage) &&
                Objects.equal(this.linkActionMap, that.linkActionMap) &&
                Objects.equal(this.accessibilityMap, that.accessibilityMap) &&
                Objects.equal(this.imageMap, that.imageMap) &&
                Objects.equal(this.textMap, that.textMap) &&
                Objects.equal(this.isCorrect, that.isCorrect) &&
                Objects.equal(this.isChecked, that.isChecked);
        }
    }

    /**
     * Hashes super.hashCode() plus the same fields that equals compares, so equal items give equal
     * hashes; the two lists must stay in step when a field is added.
     */
    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[]{ super.hashCode(), selectedPercentage, linkActionMap,
                accessibilityMap, imageMap, textMap, isCorrect, isChecked
        });
    }

    /**
     * Lists only the fields declared in this class; values set through the base builder, such as
     * id, type and version, do not appear in the output.
     */
    @Override
    public final String toString()
    {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("selectedPercentage", selectedPercentage);
        helper.add("linkActionMap", linkActionMap);
        helper.add("accessibilityMap", accessibilityMap);
        helper.add("imageMap", imageMap);
        helper.add("textMap", textMap);
        helper.add("isCorrect", isCorrect);
        helper.add("isChecked", isChecked);
        return helper.toString();
    }

    /**
     * Mutable holder that the parsers fill and the constructor reads. Untouched fields keep Java
     * defaults: 0 for selectedPercentage, false for both flags and null for the maps. The
     * constructor then throws on a null linkActionMap, accessibilityMap or textMap.
     */
    public static class Builder extends ItemWithBlueprint.Builder
    {
        public int selectedPercentage;

        public ImmutableMap<String, Action> linkActionMap;

        public ImmutableMap<String, String> accessibilityMap;

        public ImmutableMap<String, Image> imageMap;

        public ImmutableMap<String, String> textMap;

        public boolean isCorrect;

        public boolean isChecked;
    }

    /**
     * Each sub-parser is created once per Parser instance and reused for every item parsed, and
     * all of them share the ObjectMapper passed to the constructor.
     */
    public static class Parser extends JacksonJsonParserBase<XrayCheckableAnswerItem>
    {
        private final EnumParser<ItemType> mItemTypeParser = EnumParser.newParser(ItemType.class);
        private final MapParser<String, Action> mActionMapParser;
        private final MapParser<String, String> mTextMapParser;
        private final MapParser<String, Image> mImageMapParser;
        private final Analytics.Parser mAnalyticsParser;
        /**
         * Built the same way as mTextMapParser, but used only for metadata; mTextMapParser serves
         * both accessibilityMap and textMap.
         */
        private final MapParser<String, String> mStringMapParser;
        private final Blueprint.Parser mBlueprintParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(@Nonnull final ObjectMapper aJacksonOm)
        {
            super(aJacksonOm);
            // The single StringParser instance is the key parser of every map and the value parser
            // for id and debugAttributes.
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mActionMapParser = MapParser.newParser(mStringParser, new Action.Parser(aJacksonOm));
            mTextMapParser = MapParser.newParser(mStringParser, mStringParser);
            mImageMapParser = MapParser.newParser(mStringParser, new Image.Parser(aJacksonOm));
            mAnalyticsParser = new Analytics.Parser(aJacksonOm);
            mStringMapParser = MapParser.newParser(mStringParser, mStringParser);
            mBlueprintParser = new Blueprint.Parser(aJacksonOm);
        }

        /**
         * The finally block ends the trace begun here whether parseInternal returns or throws, so
         * each beginTrace is paired with exactly one endTrace.
         */
        @Nonnull
        @Override
        public XrayCheckableAnswerItem parse(@Nonnull final JsonNode aJsonNode) throws IOException, JsonContractException
        {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object bookend = serviceTypes.beginTrace("XrayCheckableAnswerItem:ParseTree");
            try
            {

                return parseInternal(aJsonNode);
            }
            finally
            {
                serviceTypes.endTrace(bookend);
            }
        }

        /**
         * Walks the object's field names in document order and dispatches on each name; a name
         * with no case is ignored because the switch has no default. For object-valued fields a
         * JSON null stores null in the builder, but for the primitive fields a null throws
         * JsonContractException. A JsonContractException from one field, whether thrown here or by
         * a sub-parser, is caught for that field alone and the loop goes on; an IOException is not
         * caught and ends the parse.
         */
        private XrayCheckableAnswerItem parseInternal(@Nonnull final JsonNode aJsonNode) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(aJsonNode, "XrayCheckableAnswerItem");
            Builder builder = new Builder();
            Iterator<String> itr = aJsonNode.fieldNames();
            while (itr.hasNext())
            {
                String key = itr.next();
                // For an explicit JSON null, Jackson returns a null node rather than Java null,
                // which is why every case tests isNull() on the node.
                JsonNode curNode = aJsonNode.get(key);
                try
                {
                    switch (key)
                    {
                        case "blueprint":
                            builder.blueprint =
                                (!curNode.isNull()) ? mBlueprintParser.parse(curNode) : null;
                            break;
                        case "metadata":
                            builder.metadata = (!curNode.isNull()) ? mStringMapParser.parse(curNode) : null;
                            break;
                        case "analytics":
                            builder.analytics = (!curNode.isNull()) ? mAnalyticsParser.parse(curNode) : null;
                            break;
                        case "type":
                            builder.type = (!curNode.isNull()) ? mItemTypeParser.parse(curNode) : null;
                            break;
                        case "version":
                            // version, selectedPercentage, isCorrect and isChecked are stored as
                            // primitives that cannot hold null, so a JSON null is turned into a
                            // contract failure instead of a value.
                            if (curNode.isNull())
                            {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(curNode);
                            break;
                        case "selectedPercentage":
                            // Example: "selectedPercentage": null throws here, the catch below
                            // reports it under the key selectedPercentage, and the builder keeps
                            // its default of 0.
                            if (curNode.isNull())
                            {
                                throw new JsonContractException("primitive field selectedPercentage can't be null");
                            }
                            builder.selectedPercentage = SimpleParsers.parsePrimitiveInt(curNode);
                            break;
                        case "linkActionMap":
                            builder.linkActionMap =
                                (!curNode.isNull()) ? mActionMapParser.parse(curNode) : null;
                            break;
                        case "accessibilityMap":
                            builder.accessibilityMap =
                                (!curNode.isNull()) ? mTextMapParser.parse(curNode) : null;
                            break;
                        case "imageMap":
                            builder.imageMap =
                                (!curNode.isNull()) ? mImageMapParser.parse(curNode) : null;
                            break;
                        case "textMap":
                            builder.textMap = (!curNode.isNull()) ? mTextMapParser.parse(curNode) : null;
                            break;
                        case "id":
                            builder.id = (!curNode.isNull()) ? mStringParser.parse(curNode) : null;
                            break;
                        case "debugAttributes":
                            builder.debugAttributes =
                                (!curNode.isNull()) ? mStringParser.parse(curNode) : null;
                            break;
                        case "isCorrect":
                            if (curNode.isNull())
                            {
                                throw new JsonContractException("primitive field isCorrect can't be null");
                            }
                            builder.isCorrect = SimpleParsers.parsePrimitiveBoolean(curNode);
                            break;
                        case "isChecked":
                            if (curNode.isNull())
                            {
                                throw new JsonContractException("primitive field isChecked can't be null");
                            }
                            builder.isChecked = SimpleParsers.parsePrimitiveBoolean(curNode);
                            break;
                    }
                }
                catch (JsonContractException ex)
                {
                    // Reporting instead of rethrowing lets one bad field leave its builder field
                    // untouched while the remaining fields are still read. For example, if a
                    // malformed imageMap throws inside the sub-parser, the assignment never
                    // happens and imageMap stays as it was.
                    ServiceTypesProxy.getInstance().exception(ex, key + " failed to parse when parsing " +
                        "XrayCheckableAnswerItem so we may drop this from the response (if field was required). Will try to " +
                        "continue parsing.");
                }
            }
            // These checks run only after every field has been seen, because JSON fields may
            // arrive in any order. Object fields that failed above or were absent are still null
            // when they reach this point. selectedPercentage, isCorrect, imageMap, metadata,
            // analytics and debugAttributes are not checked.
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            JsonParsingUtils.checkNotNull(builder.textMap, this, "textMap");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.linkActionMap, this, "linkActionMap");
            JsonParsingUtils.checkNotNull(builder.accessibilityMap, this, "accessibilityMap");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.isChecked, this, "isChecked");
            return new XrayCheckableAnswerItem(builder);
        }

        /**
         * Same tracing pattern as the tree route, but under its own trace label, so the two routes
         * show up separately in traces.
         */
        @Override
        @Nonnull
        public XrayCheckableAnswerItem parse(@Nonnull final JsonParser aJsonParser) throws IOException, JsonParseException,
            JsonContractException
        {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object bookend = serviceTypes.beginTrace("XrayCheckableAnswerItem:Parse");
            try
            {
                return parseInternal(aJsonParser);
            }
            finally
            {
                serviceTypes.endTrace(bookend);
            }
        }

        /**
         * Reads one object token by token, starting from the parser's current position. Each
         * FIELD_NAME is followed by its value token, which is handed to the matching sub-parser or
         * primitive reader while the parser sits on it.
         */
        private XrayCheckableAnswerItem parseInternal(@Nonnull final JsonParser aJsonParser) throws IOException,
            JsonParseException, JsonContractException
        {
            Builder builder = new Builder();
            // Expects the current token to start an object, then moves to the first token inside it
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(aJsonParser, JsonToken.START_OBJECT, aJsonParser);
            // The loop runs while JsonValidator.isInsideObject accepts the current token. The
            // update step calls nextToken after each field's value has been handled, moving on to
            // the next token of the object.
            for (JsonToken curToken = token; JsonValidator.isInsideObject(curToken); curToken = aJsonParser.nextToken())
            {
                // Tokens other than FIELD_NAME that reach here are simply stepped over by the
                // loop's nextToken.
                if (JsonToken.FIELD_NAME.equals(curToken))
                {
                    String key = aJsonParser.getCurrentName();
                    // Advancing from the name to its value and refreshing curToken makes the
                    // VALUE_NULL tests below look at the value rather than the name. A null value
                    // is left in place for the loop's nextToken to step past.
                    aJsonParser.nextToken();
                    curToken = aJsonParser.getCurrentToken();
                    try
                    {
                        switch (key)
                        {
                            case "blueprint":
                                builder.blueprint =
                                    (!JsonToken.VALUE_NULL.equals(curToken)) ? mBlueprintParser.parse(aJsonParser) : null;
                                break;
                            case "metadata":
                                builder.metadata =
                                    (!JsonToken.VALUE_NULL.equals(curToken)) ? mStringMapParser.parse(aJsonParser) : null;
                                break;
                            case "analytics":
                                builder.analytics =
                                    (!JsonToken.VALUE_NULL.equals(curToken)) ? mAnalyticsParser.parse(aJsonParser) : null;
                                break;
                            case "type":
                                builder.type =
                                    (!JsonToken.VALUE_NULL.equals(curToken)) ? mItemTypeParser.parse(aJsonParser) : null;
                                break;
                            case "version":
                                if (JsonToken.VALUE_NULL.equals(curToken))
                                {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(aJsonParser);
                                break;
                            case "selectedPercentage":
                                if (JsonToken.VALUE_NULL.equals(curToken))
                                {
                                    throw new JsonContractException("primitive field selectedPercentage can't be null");
                                }
                                builder.selectedPercentage = SimpleParsers.parsePrimitiveInt(aJsonParser);
                                break;
                            case "linkActionMap":
                                builder.linkActionMap =
                                    (!JsonToken.VALUE_NULL.equals(curToken)) ? mActionMapParser.parse(aJsonParser) : null;
                                break;
                            case "accessibilityMap":
                                builder.accessibilityMap =
                                    (!JsonToken.VALUE_NULL.equals(curToken)) ? mTextMapParser.parse(aJsonParser) : null;
                                break;
                            case "imageMap":
                                builder.imageMap =
                                    (!JsonToken.VALUE_NULL.equals(curToken)) ? mImageMapParser.parse(aJsonParser) : null;
                                break;
                            case "textMap":
                                builder.textMap =
                                    (!JsonToken.VALUE_NULL.equals(curToken)) ? mTextMapParser.parse(aJsonParser) : null;
                                break;
                            case "id":
                                builder.id = (!JsonToken.VALUE_NULL.equals(curToken)) ? mStringParser.parse(aJsonParser) : null;
                                break;
                            case "debugAttributes":
                                builder.debugAttributes =
                                    (!JsonToken.VALUE_NULL.equals(curToken)) ? mStringParser.parse(aJsonParser) : null;
                                break;
                            case "isCorrect":
                                if (JsonToken.VALUE_NULL.equals(curToken))
                                {
                                    throw new JsonContractException("primitive field isCorrect can't be null");
                                }
                                builder.isCorrect = SimpleParsers.parsePrimitiveBoolean(aJsonParser);
                                break;
                            case "isChecked":
                                if (JsonToken.VALUE_NULL.equals(curToken))
                                {
                                    throw new JsonContractException("primitive field isChecked can't be null");
                                }
                                builder.isChecked = SimpleParsers.parsePrimitiveBoolean(aJsonParser);
                                break;
                            default:
                                // For an unknown key, skipChildren moves past a whole nested
                                // object or array, so its inner FIELD_NAME tokens are not read as
                                // this item's fields. For a scalar value it does nothing, and the
                                // loop's nextToken steps over it.
                                aJsonParser.skipChildren();
                                break;
                        }
                    }
                    catch (JsonContractException ex)
                    {
                        // As in the tree route, a contract failure on one field is reported under
                        // its key, and reading carries on from the parser's current token.
                        ServiceTypesProxy.getInstance().exception(ex, key + " failed to parse when parsing " +
                            "XrayCheckableAnswerItem so we may drop this from the response (if field was required). Will try to " +
                            "continue parsing.");
                    }
                }
            }
            // Same required-field checks as the tree route, so both inputs enforce one contract
            // before the constructor applies its own null checks on the three required maps.
            JsonParsingUtils.checkNotNull(builder.blueprint, this, "blueprint");
            JsonParsingUtils.checkNotNull(builder.textMap, this, "textMap");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.linkActionMap, this, "linkActionMap");
            JsonParsingUtils.checkNotNull(builder.accessibilityMap, this, "accessibilityMap");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.isChecked, this, "isChecked");
            return new XrayCheckableAnswerItem(builder);
        }
    }
}
