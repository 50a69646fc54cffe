/*
 * Models an ad title card as an immutable Item subtype and builds it from JSON. Parser reads
 * either a JsonNode tree or a streaming JsonParser. Both paths copy recognized fields into a
 * mutable Builder, log and skip any field whose value breaks the JSON contract, check that type,
 * version, titleId and text were set, and then pass the Builder to the constructor. The
 * constructor wraps the three optional fields in Optional and rejects a null titleId or text.
 * equals and hashCode fold in the superclass state alongside these five fields.
 */
package com.amazon.atv.discovery;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A model class for AdsTitleCard object.
 */
public final class AdsTitleCard extends Item {
    /**
     * A null Builder value becomes Optional.absent() rather than null, so callers test isPresent()
     * instead of checking for null.
     */
    public final Optional<Title> decoratedTitle;
    public final Optional<String> subtext;
    public final Optional<NavigationalAction> link;
    /**
     * Never null on a constructed card, because the constructor throws NullPointerException when
     * the Builder left it unset.
     */
    public final String titleId;
    public final String text;

    /**
     * Constructs a AdsTitleCard from a {@link Builder}.
     *
     * @param builder The builder.
     */
    public AdsTitleCard(final Builder builder) {
        // The superclass gets the same Builder, whose inherited fields hold the metadata, version,
        // analytics, type and debugAttributes values the parsers set.
        super(builder);
        this.decoratedTitle = Optional.fromNullable(builder.decoratedTitle);
        this.subtext = Optional.fromNullable(builder.subtext);
        this.link = Optional.fromNullable(builder.link);
        // Preconditions.checkNotNull throws NullPointerException with this message, so a Builder
        // missing titleId or text cannot yield a card.
        this.titleId = Preconditions.checkNotNull(builder.titleId, "Unexpected null field: titleId");
        this.text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdsTitleCard)) {
            return false;
        }
        final AdsTitleCard that = (AdsTitleCard) obj;
        // Two cards are equal only when the inherited Item state matches as well as all five
        // fields. Optional fields compare by content, so two cards that both lack a subtext still
        // count as equal.
        return super.equals(obj)
            && Objects.equal(this.decoratedTitle, that.decoratedTitle)
            && Objects.equal(this.subtext, that.subtext)
            && Objects.equal(this.link, that.link)
            && Objects.equal(this.titleId, that.titleId)
            && Objects.equal(this.text, that.text);
    }

    @Override
    public final int hashCode() {
        // super.hashCode() goes into the array so that cards differing only in inherited fields
        // usually hash differently, which keeps hashCode consistent with equals.
        return Arrays.hashCode(
            new Object[] {
                super.hashCode(),
                this.decoratedTitle,
                this.subtext,
                this.link,
                this.titleId,
                this.text
            });
    }

    @Override
    public final String toString() {
        // Only this class's five fields are listed; inherited Item fields do not appear in the
        // output.
        return MoreObjects.toStringHelper(this)
            .add("decoratedTitle", this.decoratedTitle)
            .add("subtext", this.subtext)
            .add("link", this.link)
            .add("titleId", this.titleId)
            .add("text", this.text)
            .toString();
    }

    /**
     * Parse the {@link JsonNode} to construct {@link AdsTitleCard}.
     */
    public static class Parser extends JacksonJsonParserBase<AdsTitleCard> {
        /**
         * Child parsers are created once per Parser and reused for every card it parses, so one
         * Parser instance can serve many parse calls.
         */
        private final Title.Parser mTitleParser;
        private final NavigationalAction.Parser mNavigationalActionParser;
        private final EnumParser<ItemType> mItemTypeParser;
        private final MapParser<String, String> mStringMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mTitleParser = new Title.Parser(objectMapper);
            mNavigationalActionParser = new NavigationalAction.Parser(objectMapper);
            mItemTypeParser = EnumParser.newParser(ItemType.class);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            // The single StringParser instance serves the plain string fields and also the keys
            // and values of the metadata map.
            mStringMapParser = MapParser.newParser(mStringParser, mStringParser);
            mAnalyticsParser = new Analytics.Parser(objectMapper);
        }

        @Override
        public AdsTitleCard parse(final JsonNode objectToParse) throws IOException, JsonContractException {
            // Tracing brackets the whole parse, and endTrace runs in finally, so the trace is
            // closed even when parsing throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceObj = proxy.beginTrace("AdsTitleCard:ParseTree");
            try {
                return parseInternal(objectToParse);
            } finally {
                proxy.endTrace(traceObj);
            }
        }

        @Override
        public AdsTitleCard parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            // Same tracing as the tree form, under a separate label so streaming and tree parses
            // can be told apart.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceObj = proxy.beginTrace("AdsTitleCard:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(traceObj);
            }
        }

        private AdsTitleCard parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Anything other than a JSON object is rejected here, before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "AdsTitleCard");
            final Builder builder = new Builder();
            final Iterator<String> fields = node.fieldNames();
            while (fields.hasNext()) {
                final String name = fields.next();
                final JsonNode childNode = node.get(name);
                try {
                    // Unknown field names match no case and are ignored. A JSON null stores null
                    // in the builder, which for a required field is caught by the checks after the
                    // loop.
                    switch(name) {
                    case "metadata":
                        builder.metadata = childNode.isNull() ? null : mStringMapParser.parse(childNode);
                        break;
                    case "version":
                        // A null version is not stored. The exception is caught below and logged,
                        // and builder.version keeps whatever it held before.
                        if (childNode.isNull()) {
                            throw new JsonContractException("primitive field version can't be null");
                        }
                        builder.version = SimpleParsers.parsePrimitiveInt(childNode);
                        break;
                    case "analytics":
                        builder.analytics = childNode.isNull() ? null : mAnalyticsParser.parse(childNode);
                        break;
                    case "type":
                        builder.type = childNode.isNull() ? null : mItemTypeParser.parse(childNode);
                        break;
                    case "debugAttributes":
                        builder.debugAttributes = childNode.isNull() ? null : mStringParser.parse(childNode);
                        break;
                    case "decoratedTitle":
                        builder.decoratedTitle = childNode.isNull() ? null : mTitleParser.parse(childNode);
                        break;
                    case "subtext":
                        builder.subtext = childNode.isNull() ? null : mStringParser.parse(childNode);
                        break;
                    case "link":
                        builder.link = childNode.isNull() ? null : mNavigationalActionParser.parse(childNode);
                        break;
                    case "titleId":
                        builder.titleId = childNode.isNull() ? null : mStringParser.parse(childNode);
                        break;
                    case "text":
                        builder.text = childNode.isNull() ? null : mStringParser.parse(childNode);
                        break;
                    }
                } catch (JsonContractException e) {
                    // A field whose value fails its contract is logged and skipped rather than
                    // aborting the card. For example, a malformed link leaves link unset and the
                    // card is still built with link absent, while a malformed titleId leaves
                    // titleId null for the check below.
                    ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing AdsTitleCard so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only after every field has been seen, because JSON
            // object fields may arrive in any order.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.titleId, this, "titleId");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            return new AdsTitleCard(builder);
        }

        private AdsTitleCard parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Require the object start, then step to its first token
            JsonToken token = jp.getCurrentToken();
            // jp must already sit on this object's START_OBJECT token. The nested parsers below
            // are called the same way, with jp on the first token of their value.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, jp);
            token = jp.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                // Only FIELD_NAME tokens start work. After each value is handled, the nextToken at
                // the bottom of the loop moves on to the next field name or to the object's end.
                if (token == JsonToken.FIELD_NAME) {
                    final String name = jp.getCurrentName();
                    // Advances onto the value so that sub-parsers start at its first token and the
                    // null checks can test it against VALUE_NULL.
                    token = jp.nextToken();
                    try {
                        switch(name) {
                        case "metadata":
                            builder.metadata = token == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(jp);
                            break;
                        case "version":
                            if (token == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jp);
                            break;
                        case "analytics":
                            builder.analytics = token == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(jp);
                            break;
                        case "type":
                            builder.type = token == JsonToken.VALUE_NULL ? null : mItemTypeParser.parse(jp);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;
                        case "decoratedTitle":
                            builder.decoratedTitle = token == JsonToken.VALUE_NULL ? null : mTitleParser.parse(jp);
                            break;
                        case "subtext":
                            builder.subtext = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;
                        case "link":
                            builder.link = token == JsonToken.VALUE_NULL ? null : mNavigationalActionParser.parse(jp);
                            break;
                        case "titleId":
                            builder.titleId = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;
                        case "text":
                            builder.text = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;
                        default:
                            // Unknown fields are skipped with skipChildren, which passes over a
                            // whole nested object or array and does nothing for a scalar. Either
                            // way, the loop's nextToken then lands on the next field. For example,
                            // "extra":{"a":1} is stepped over as one value.
                            jp.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing AdsTitleCard so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = jp.nextToken();
            }
            // These are the same required-field checks as on the tree path, run only once the
            // whole object has been consumed.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.titleId, this, "titleId");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            return new AdsTitleCard(builder);
        }
    }

    /**
     * Builder for AdsTitleCard.
     */
    public static class Builder extends Item.Builder {
        /**
         * The Builder is a mutable holder that the Parser fills field by field. Nothing is
         * validated until it reaches the AdsTitleCard constructor, where a null field becomes an
         * absent Optional or, for titleId and text, a NullPointerException.
         */
        public Title decoratedTitle;
        public String subtext;
        public NavigationalAction link;
        public String titleId;
        public String text;
    }
}
