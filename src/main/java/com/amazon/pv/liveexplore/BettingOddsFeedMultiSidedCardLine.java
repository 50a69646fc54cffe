/*
 * An immutable value of ten fields, three of them required (prob, logo, ptc), with a nested parser
 * that builds it from JSON. The input can be a streaming Jackson JsonParser or a JsonNode tree.
 * Both paths fill a mutable Builder field by field and log, then skip, any field whose child
 * parser throws JsonContractException. They check the three required fields only after the whole
 * object is read, then hand the Builder to the constructor. The constructor wraps the other seven
 * fields in Optional, and equals, hashCode and toString all cover the same ten fields.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

public final class BettingOddsFeedMultiSidedCardLine {

    /**
     * Fields left null in the builder become Optional.absent(); prob, logo and ptc are never null
     * on a constructed instance because the constructor rejects null for them.
     */
    public final Optional<String> stats;
    public final String prob;
    public final Optional<String> probSuffix;
    public final Optional<Image> subLogo;
    public final Optional<CardContentAccessibility> accessibility;
    public final Optional<String> statsSuffix;
    public final Optional<Boolean> hasWon;
    public final Image logo;
    public final Optional<String> icon;
    public final String ptc;

    /**
     * Each builder field is read once and stored in a final field, so setting a builder field to
     * something else afterwards does not change this instance. Direct callers get a
     * NullPointerException naming the first null required field.
     */
    public BettingOddsFeedMultiSidedCardLine(BettingOddsFeedMultiSidedCardLine.Builder builder) {

        this.stats = Optional.fromNullable(builder.stats);
        // The checks run in declaration order, so if both prob and logo are null the message names
        // prob.
        this.prob = Preconditions.checkNotNull(builder.prob, "Unexpected null field: prob");
        this.probSuffix = Optional.fromNullable(builder.probSuffix);
        this.subLogo = Optional.fromNullable(builder.subLogo);
        this.accessibility = Optional.fromNullable(builder.accessibility);
        this.statsSuffix = Optional.fromNullable(builder.statsSuffix);
        this.hasWon = Optional.fromNullable(builder.hasWon);
        this.logo = Preconditions.checkNotNull(builder.logo, "Unexpected null field: logo");
        this.icon = Optional.fromNullable(builder.icon);
        this.ptc = Preconditions.checkNotNull(builder.ptc, "Unexpected null field: ptc");
    }

    @Override
    public final boolean equals(final Object other) {
        // Identity shortcut, so an instance equals itself without comparing fields.
        if (other == this) {
            return true;
        }
        // Also rejects null. Because the class is final, no subclass can break symmetry with this
        // instanceof test.
        if (!(other instanceof BettingOddsFeedMultiSidedCardLine)) {
            return false;
        }
        final BettingOddsFeedMultiSidedCardLine that = (BettingOddsFeedMultiSidedCardLine)other;
        // The Optional fields compare by content, so two instances that both lack, say, icon are
        // equal on that field.
        return Objects.equal(this.stats, that.stats)
                && Objects.equal(this.prob, that.prob)
                && Objects.equal(this.probSuffix, that.probSuffix)
                && Objects.equal(this.subLogo, that.subLogo)
                && Objects.equal(this.accessibility, that.accessibility)
                && Objects.equal(this.statsSuffix, that.statsSuffix)
                && Objects.equal(this.hasWon, that.hasWon)
                && Objects.equal(this.logo, that.logo)
                && Objects.equal(this.icon, that.icon)
                && Objects.equal(this.ptc, that.ptc);
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares, which keeps equal instances on equal
        // hash codes; adding a field means updating equals, hashCode and toString together.
        return Arrays.hashCode(new Object[] { this.stats, this.prob, this.probSuffix, this.subLogo, this.accessibility, this.statsSuffix, this.hasWon, this.logo, this.icon, this.ptc });
    }

    @Override
    public final String toString() {
        // This helper is com.amazon.atv.catalog.MoreObjects rather than Guava's, and its add takes
        // the value first and the name second.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.stats, "stats");
        helper.add(this.prob, "prob");
        helper.add(this.probSuffix, "probSuffix");
        helper.add(this.subLogo, "subLogo");
        helper.add(this.accessibility, "accessibility");
        helper.add(this.statsSuffix, "statsSuffix");
        helper.add(this.hasWon, "hasWon");
        helper.add(this.logo, "logo");
        helper.add(this.icon, "icon");
        helper.add(this.ptc, "ptc");
        return helper.toString();
    }

    /**
     * Builds the scalar and nested parsers once per Parser; the Image and CardContentAccessibility
     * parsers are given the same ObjectMapper as this one.
     */
    public static class Parser extends JacksonJsonParserBase<BettingOddsFeedMultiSidedCardLine> {

        private final SimpleParsers.BooleanParser mBooleanParser;
        private final SimpleParsers.StringParser mStringParser;
        private final CardContentAccessibility.Parser mCardContentAccessibilityParser;
        private final Image.Parser mImageParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // Scalar parsers are shared singleton instances, while the nested ones are created per
            // Parser.
            mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mCardContentAccessibilityParser = new CardContentAccessibility.Parser(mapper);
            mImageParser = new Image.Parser(mapper);
        }

        /**
         * Wraps the streaming parse in a trace; the finally block ends the trace even when parsing
         * throws.
         */
        @Override
        public BettingOddsFeedMultiSidedCardLine parse(com.fasterxml.jackson.core.JsonParser p) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object profiler = proxy.beginTrace("BettingOddsFeedMultiSidedCardLine:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(profiler);
            }
        }

        /**
         * Same as the streaming entry point but with its own trace label, so tree and stream
         * parses can be told apart.
         */
        @Override
        public BettingOddsFeedMultiSidedCardLine parse(JsonNode rootNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object profiler = proxy.beginTrace("BettingOddsFeedMultiSidedCardLine:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(profiler);
            }
        }

        private BettingOddsFeedMultiSidedCardLine parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
            // Rejects a non-object root before any field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "BettingOddsFeedMultiSidedCardLine");

            BettingOddsFeedMultiSidedCardLine.Builder builder = new Builder();

            // Visits fields in the order the node yields them; a later value for a field
            // overwrites an earlier one in the builder.
            for (Iterator<String> iter = rootNode.fieldNames(); iter.hasNext(); ) {
                final String fieldName = iter.next();
                final JsonNode fieldNode = rootNode.get(fieldName);
                try {
                    // Unknown field names hit the default branch and are ignored.
                    switch (fieldName) {
                        case "stats":
                            // A JSON null leaves the builder field null, the same as an absent
                            // field, so an optional field ends up as Optional.absent().
                            builder.stats = (fieldNode.isNull() ? null : mStringParser.parse(fieldNode));
                            break;
                        case "prob":
                            builder.prob = (fieldNode.isNull() ? null : mStringParser.parse(fieldNode));
                            break;
                        case "probSuffix":
                            builder.probSuffix = (fieldNode.isNull() ? null : mStringParser.parse(fieldNode));
                            break;
                        case "subLogo":
                            builder.subLogo = (fieldNode.isNull() ? null : mImageParser.parse(fieldNode));
                            break;
                        case "accessibility":
                            builder.accessibility = (fieldNode.isNull() ? null : mCardContentAccessibilityParser.parse(fieldNode));
                            break;
                        case "statsSuffix":
                            builder.statsSuffix = (fieldNode.isNull() ? null : mStringParser.parse(fieldNode));
                            break;
                        case "hasWon":
                            builder.hasWon = (fieldNode.isNull() ? null : mBooleanParser.parse(fieldNode));
                            break;
                        case "logo":
                            builder.logo = (fieldNode.isNull() ? null : mImageParser.parse(fieldNode));
                            break;
                        case "icon":
                            builder.icon = (fieldNode.isNull() ? null : mStringParser.parse(fieldNode));
                            break;
                        case "ptc":
                            builder.ptc = (fieldNode.isNull() ? null : mStringParser.parse(fieldNode));
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException c) {
                    ServiceTypesProxy.getInstance().exception(c, fieldName + " failed to parse when parsing BettingOddsFeedMultiSidedCardLine so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs after the loop so a required field may appear anywhere in the object; a field
            // that was missing, JSON null or failed to parse is caught here before the
            // constructor's own null checks.
            JsonParsingUtils.checkNotNull(builder.prob, this, "prob");
            JsonParsingUtils.checkNotNull(builder.logo, this, "logo");
            JsonParsingUtils.checkNotNull(builder.ptc, this, "ptc");
            return new BettingOddsFeedMultiSidedCardLine(builder);
        }

        /**
         * Streaming counterpart of the tree parse; it fills the same builder fields and ends with
         * the same required-field checks.
         */
        private BettingOddsFeedMultiSidedCardLine parseInternal(com.fasterxml.jackson.core.JsonParser p) throws IOException, JsonParseException, JsonContractException {
            BettingOddsFeedMultiSidedCardLine.Builder builder = new Builder();

            // expectTokenAndAdvance consumes the opening START_OBJECT and returns the following
            // token. The loop runs while isInsideObject holds and advances one token per pass.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p); JsonValidator.isInsideObject(token); token = p.nextToken()) {
                // Only field names start work. Each case must leave p on the last token of its
                // value so that the loop's nextToken lands on the next field name or the closing
                // END_OBJECT.
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = p.getCurrentName();
                    // Moves from the field name onto the value, which each case reads from the
                    // current token.
                    p.nextToken();
                    JsonToken currentToken = p.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "stats":
                                // Null is detected from the current token, so a JSON null is never
                                // passed to the child parser.
                                builder.stats = (currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p));
                                break;
                            case "prob":
                                builder.prob = (currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p));
                                break;
                            case "probSuffix":
                                builder.probSuffix = (currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p));
                                break;
                            case "subLogo":
                                builder.subLogo = (currentToken == JsonToken.VALUE_NULL ? null : mImageParser.parse(p));
                                break;
                            case "accessibility":
                                builder.accessibility = (currentToken == JsonToken.VALUE_NULL ? null : mCardContentAccessibilityParser.parse(p));
                                break;
                            case "statsSuffix":
                                builder.statsSuffix = (currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p));
                                break;
                            case "hasWon":
                                builder.hasWon = (currentToken == JsonToken.VALUE_NULL ? null : mBooleanParser.parse(p));
                                break;
                            case "logo":
                                builder.logo = (currentToken == JsonToken.VALUE_NULL ? null : mImageParser.parse(p));
                                break;
                            case "icon":
                                builder.icon = (currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p));
                                break;
                            case "ptc":
                                builder.ptc = (currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p));
                                break;
                            default:
                                // Skips a nested object or array of an unrecognised field so its
                                // inner field names are not mistaken for this object's; for a
                                // scalar value it does nothing.
                                p.skipChildren();
                                break;
                        }
                    } catch (JsonContractException c) {
                        ServiceTypesProxy.getInstance().exception(c, fieldName + " failed to parse when parsing BettingOddsFeedMultiSidedCardLine so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // The same required-field checks as the tree path, so both inputs accept and reject
            // the same sets of present fields.
            JsonParsingUtils.checkNotNull(builder.prob, this, "prob");
            JsonParsingUtils.checkNotNull(builder.logo, this, "logo");
            JsonParsingUtils.checkNotNull(builder.ptc, this, "ptc");
            return new BettingOddsFeedMultiSidedCardLine(builder);
        }
    }

    /**
     * Mutable holder with public fields and no validation. The parsers fill it and the constructor
     * validates it, so a caller using it directly must set prob, logo and ptc.
     */
    public static class Builder {
        public String stats;
        public String prob;
        public String probSuffix;
        public Image subLogo;
        public CardContentAccessibility accessibility;
        public String statsSuffix;
        public Boolean hasWon;
        public Image logo;
        public String icon;
        public String ptc;
    }
}
