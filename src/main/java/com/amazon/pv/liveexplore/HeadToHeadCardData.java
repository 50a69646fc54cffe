/*
 * Holds one head to head card, with a title, a call to action, left and right actor images and
 * optional accessibility content, and builds it from JSON either as a Jackson tree or as a token
 * stream. Each parse path fills a fresh Builder, routing both text fields through the shared
 * string parser, both images through one image parser and accessibility through its own parser. A
 * field whose nested parse fails is passed to ServiceTypesProxy and the remaining fields are still
 * read. The constructor then requires the four non-optional fields and wraps accessibility in
 * Guava's Optional.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonContractException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Represents a card in the head to head module.
 */
public final class HeadToHeadCardData {
    
    /**
     * Title for this card.
     */
    public final String title;
    
    /**
     * Right Aligned Actor Image
     */
    public final Image rightActorImage;
    
    /**
     * Call to Action for this card.
     */
    public final String callToAction;
    
    /**
     * Accessibility content of a card.
     */
    public final com.google.common.base.Optional<CardAccessibility> accessibility;
    
    /**
     * Left Aligned Actor Image
     */
    public final Image leftActorImage;
    
    /* constructor for builder */
    public HeadToHeadCardData(final Builder builder) {
        // Title, both images and call to action are required: Guava's checkNotNull throws
        // NullPointerException naming the first null field in this order, so a built card always
        // has all four.
        this.title = com.google.common.base.Preconditions.checkNotNull(builder.title, "Unexpected null field: title");
        this.rightActorImage = com.google.common.base.Preconditions.checkNotNull(builder.rightActorImage, "Unexpected null field: rightActorImage");
        this.callToAction = com.google.common.base.Preconditions.checkNotNull(builder.callToAction, "Unexpected null field: callToAction");
        // Accessibility is the one optional field: a null builder value becomes Optional.absent()
        // instead of failing, and a present value is wrapped.
        this.accessibility = com.google.common.base.Optional.fromNullable(builder.accessibility);
        this.leftActorImage = com.google.common.base.Preconditions.checkNotNull(builder.leftActorImage, "Unexpected null field: leftActorImage");
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HeadToHeadCardData)) {
            return false;
        }
        HeadToHeadCardData that = (HeadToHeadCardData) other;
        // Accessibility is compared as an Optional, so two cards without accessibility content are
        // equal when their other four fields match.
        return com.google.common.base.Objects.equal(this.title, that.title)
            && com.google.common.base.Objects.equal(this.rightActorImage, that.rightActorImage)
            && com.google.common.base.Objects.equal(this.callToAction, that.callToAction)
            && com.google.common.base.Objects.equal(this.accessibility, that.accessibility)
            && com.google.common.base.Objects.equal(this.leftActorImage, that.leftActorImage);
    }
    
    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, in declaration order, so equal cards
        // always hash alike.
        return java.util.Arrays.hashCode(new Object[] {title, rightActorImage, callToAction, accessibility, leftActorImage});
    }
    
    @Override
    public final String toString() {
        final com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);
        helper.add(this.title, "title");
        helper.add(this.rightActorImage, "rightActorImage");
        helper.add(this.callToAction, "callToAction");
        helper.add(this.accessibility, "accessibility");
        helper.add(this.leftActorImage, "leftActorImage");
        return helper.toString();
    }
    
    /**
     * Plain mutable holder; a field stays null when its key is missing, is JSON null, or failed to
     * parse, and only the constructor enforces which ones may be null.
     */
    public static class Builder {
        public String title;
        public Image rightActorImage;
        public String callToAction;
        public CardAccessibility accessibility;
        public Image leftActorImage;
    }
    
    public static class Parser extends com.amazon.avod.util.json.JacksonJsonParserBase<com.amazon.pv.liveexplore.HeadToHeadCardData> {
        
        private final com.amazon.pv.liveexplore.CardAccessibility.Parser mCardAccessibilityParser;
        /**
         * The shared string parser instance serves both title and callToAction; the image parser
         * likewise serves both actor images.
         */
        private final com.amazon.avod.util.json.SimpleParsers.StringParser mStringParser;
        private final com.amazon.pv.liveexplore.Image.Parser mImageParser;
        
        public Parser(final ObjectMapper om) {
            super(om);
            mCardAccessibilityParser = new com.amazon.pv.liveexplore.CardAccessibility.Parser(om);
            mStringParser = com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;
            mImageParser = new com.amazon.pv.liveexplore.Image.Parser(om);
        }
        
        @Override
        public com.amazon.pv.liveexplore.HeadToHeadCardData parse(final JsonNode node) throws IOException, JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            // ParseTree and Parse label the tree and stream paths in the trace; endTrace in
            // finally closes it even when parsing throws.
            final java.lang.Object traceObject = serviceTypesProxy.beginTrace("HeadToHeadCardData:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceObject);
            }
        }
        
        private com.amazon.pv.liveexplore.HeadToHeadCardData parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // The node must be a JSON object before any key is read.
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(node, "HeadToHeadCardData");
            final com.amazon.pv.liveexplore.HeadToHeadCardData.Builder builder = new com.amazon.pv.liveexplore.HeadToHeadCardData.Builder();
            for (java.util.Iterator<java.lang.String> fieldIter = node.fieldNames(); fieldIter.hasNext();) {
                final java.lang.String fieldName = fieldIter.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "accessibility":
                            // Every case maps JSON null to null without calling the nested parser,
                            // so an explicit null and an absent key end the same way.
                            builder.accessibility = (fieldNode.isNull() ? null : mCardAccessibilityParser.parse(fieldNode));
                            break;
                        case "title":
                            builder.title = (fieldNode.isNull() ? null : mStringParser.parse(fieldNode));
                            break;
                        case "rightActorImage":
                            builder.rightActorImage = (fieldNode.isNull() ? null : mImageParser.parse(fieldNode));
                            break;
                        case "callToAction":
                            builder.callToAction = (fieldNode.isNull() ? null : mStringParser.parse(fieldNode));
                            break;
                        case "leftActorImage":
                            builder.leftActorImage = (fieldNode.isNull() ? null : mImageParser.parse(fieldNode));
                            break;
                        default:
                            // Unknown keys are ignored; the tree is already materialized, so no
                            // skipping is needed.
                            break;
                    }
                } catch (JsonContractException e) {
                    // Swallowing the contract failure lets later keys still fill the builder; the
                    // failed field keeps its earlier value, normally null.
                    com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing HeadToHeadCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs after all keys because they may come in any order. Example:
            // {"title":"T","callToAction":"C","leftActorImage":{},"rightActorImage":null} leaves
            // rightActorImage null and accessibility unset; only the four required fields are
            // checked, and accessibility later becomes Optional.absent().
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.title, this, "title");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.rightActorImage, this, "rightActorImage");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.callToAction, this, "callToAction");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.leftActorImage, this, "leftActorImage");
            return new com.amazon.pv.liveexplore.HeadToHeadCardData(builder);
        }
        
        @Override
        public com.amazon.pv.liveexplore.HeadToHeadCardData parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final java.lang.Object traceObject = serviceTypesProxy.beginTrace("HeadToHeadCardData:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceObject);
            }
        }
        
        private com.amazon.pv.liveexplore.HeadToHeadCardData parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final com.amazon.pv.liveexplore.HeadToHeadCardData.Builder builder = new com.amazon.pv.liveexplore.HeadToHeadCardData.Builder();
            // The loop starts at the token after the opening START_OBJECT, continues while
            // isInsideObject accepts the current token, and advances once per pass past the value
            // just handled.
            for (com.fasterxml.jackson.core.JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); com.amazon.avod.util.json.JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name to its value so each nested parser starts at the
                    // value's first token.
                    parser.nextToken();
                    token = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "accessibility":
                                // A repeated key overwrites the earlier value, even with null when
                                // the later value is JSON null.
                                builder.accessibility = (token == JsonToken.VALUE_NULL ? null : mCardAccessibilityParser.parse(parser));
                                break;
                            case "title":
                                builder.title = (token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser));
                                break;
                            case "rightActorImage":
                                builder.rightActorImage = (token == JsonToken.VALUE_NULL ? null : mImageParser.parse(parser));
                                break;
                            case "callToAction":
                                builder.callToAction = (token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser));
                                break;
                            case "leftActorImage":
                                builder.leftActorImage = (token == JsonToken.VALUE_NULL ? null : mImageParser.parse(parser));
                                break;
                            default:
                                // skipChildren skips a whole unknown object or array and does
                                // nothing for a scalar, keeping the loop aligned on the next field
                                // name.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing HeadToHeadCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required set as the tree path; accessibility is left out on purpose because the
            // constructor accepts it as absent.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.title, this, "title");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.rightActorImage, this, "rightActorImage");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.callToAction, this, "callToAction");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.leftActorImage, this, "leftActorImage");
            return new com.amazon.pv.liveexplore.HeadToHeadCardData(builder);
        }
    }
}
