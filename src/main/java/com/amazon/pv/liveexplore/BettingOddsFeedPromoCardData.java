/*
 * Holds a promo card's fields as immutable values and builds them from JSON in one of two ways:
 * from an already parsed JsonNode tree, or from a streaming JsonParser. Both ways fill a fresh
 * mutable Builder one field at a time. When a field's value breaks its contract, the parser
 * reports it and moves on to the next field. It then requires every field except accessibility
 * before passing the Builder to the constructor, which checks again and wraps accessibility in an
 * Optional. Logo, gradient colors and accessibility go to nested parsers, and the other fields are
 * read as plain strings.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class BettingOddsFeedPromoCardData {
    /**
     * Mutable holding area that a parse fills in any order. Each field starts null and stays null
     * when the JSON leaves out its key or gives an explicit null. Nothing here validates the
     * values; the constructor does that.
     */
    public static class Builder {
        public Image logo;
        public String paragraph;
        public String subHeading;
        public ImmutableList<String> gradientColors;
        /**
         * The only field the constructor accepts as null, where it becomes Optional.absent().
         */
        public CardAccessibility accessibility;
        public String preTitle;
        public String preTitleText;
        public String heading;
        public String icon;
        public String title;
    }
    
    /**
     * Each call makes its own local Builder, so the only state kept between calls is the four
     * nested parsers set up once in the constructor.
     */
    public static class Parser extends JacksonJsonParserBase<BettingOddsFeedPromoCardData> {
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // One string parser instance reads the plain string fields and, wrapped by ListParser,
            // each element of gradientColors.
            final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            mGradientColorListParser = ListParser.newParser(stringParser);
            // Nested parsers are given the same mapper as this one.
            mCardAccessibilityParser = new CardAccessibility.Parser(mapper);
            mStringParser = stringParser;
            mImageParser = new Image.Parser(mapper);
        }
        
        /**
         * Tree entry point that wraps the tree logic in a trace span. The finally block ends the
         * span whether parsing returns or throws, so a failed parse never leaves its span open.
         */
        @Override
        public BettingOddsFeedPromoCardData parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy sdp = ServiceTypesProxy.getInstance();
            final Object traceToken = sdp.beginTrace("BettingOddsFeedPromoCardData:ParseTree");
            
            try {
                return parseInternal(node);
            } finally {
                sdp.endTrace(traceToken);
            }
        }
        
        /**
         * Streaming entry point, traced under its own name so tree and stream parses are told
         * apart; the span is ended in finally as above.
         */
        @Override
        public BettingOddsFeedPromoCardData parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy sdp = ServiceTypesProxy.getInstance();
            final Object traceToken = sdp.beginTrace("BettingOddsFeedPromoCardData:Parse");
            
            try {
                return parseInternal(jp);
            } finally {
                sdp.endTrace(traceToken);
            }
        }
        
        /**
         * Dispatches on each key in the order the node yields them, and keys not named in the
         * switch are ignored. A JSON null stores null directly instead of calling a sub-parser.
         */
        private BettingOddsFeedPromoCardData parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "BettingOddsFeedPromoCardData");
            
            final Builder builder = new Builder();
            
            final Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext()) {
                String fieldName = fieldNameIterator.next();
                JsonNode fieldNode = node.get(fieldName);
                
                // Only JsonContractException is caught per field: the failing field keeps its
                // earlier value (null if it was not set yet) and the loop goes on. An IOException
                // or any other exception ends the whole parse.
                try {
                    switch (fieldName) {
                        case "logo":
                            builder.logo = fieldNode.isNull() ? null : mImageParser.parse(fieldNode);
                            break;
                        
                        case "paragraph":
                            builder.paragraph = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        
                        case "subHeading":
                            builder.subHeading = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        
                        case "gradientColors":
                            builder.gradientColors = fieldNode.isNull() ? null : mGradientColorListParser.parse(fieldNode);
                            break;
                        
                        case "accessibility":
                            builder.accessibility = fieldNode.isNull() ? null : mCardAccessibilityParser.parse(fieldNode);
                            break;
                        
                        case "preTitle":
                            builder.preTitle = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        
                        case "preTitleText":
                            builder.preTitleText = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        
                        case "heading":
                            builder.heading = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        
                        case "icon":
                            builder.icon = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        
                        case "title":
                            builder.title = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    final ServiceTypesProxy sdp = ServiceTypesProxy.getInstance();
                    // The failure is only reported here, and any null it leaves in a required
                    // field then meets the checks below.
                    sdp.exception(e, fieldName + " failed to parse when parsing BettingOddsFeedPromoCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            // These checks run after the loop so that keys may arrive in any order, and they cover
            // every field but accessibility. Example: {"title":"A"} alone leaves logo null, which
            // the first check sees. If any null passes these checks, the constructor's
            // Preconditions.checkNotNull throws NullPointerException.
            JsonParsingUtils.checkNotNull(builder.logo, this, "logo");
            JsonParsingUtils.checkNotNull(builder.paragraph, this, "paragraph");
            JsonParsingUtils.checkNotNull(builder.subHeading, this, "subHeading");
            JsonParsingUtils.checkNotNull(builder.gradientColors, this, "gradientColors");
            JsonParsingUtils.checkNotNull(builder.preTitle, this, "preTitle");
            JsonParsingUtils.checkNotNull(builder.preTitleText, this, "preTitleText");
            JsonParsingUtils.checkNotNull(builder.heading, this, "heading");
            JsonParsingUtils.checkNotNull(builder.icon, this, "icon");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            
            return new BettingOddsFeedPromoCardData(builder);
        }
        
        /**
         * Works on the token stream instead of a tree, keeping the same field rules and required
         * set as the tree path.
         */
        private BettingOddsFeedPromoCardData parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            
            // Begins by expecting START_OBJECT, then loops while JsonValidator.isInsideObject says
            // the current token is still within this object. The nextToken at the end of each pass
            // moves on to the next key or the closing brace.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                // Only keys are acted on, and any other token at this level is passed over by the
                // loop's nextToken.
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    
                    // Moves from the key onto its value, so that the VALUE_NULL test and the
                    // sub-parser both see the value token.
                    jp.nextToken();
                    JsonToken fieldToken = jp.getCurrentToken();
                    
                    try {
                        switch (fieldName) {
                            case "logo":
                                builder.logo = fieldToken == JsonToken.VALUE_NULL ? null : mImageParser.parse(jp);
                                break;
                            
                            case "paragraph":
                                builder.paragraph = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            
                            case "subHeading":
                                builder.subHeading = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            
                            case "gradientColors":
                                builder.gradientColors = fieldToken == JsonToken.VALUE_NULL ? null : mGradientColorListParser.parse(jp);
                                break;
                            
                            case "accessibility":
                                builder.accessibility = fieldToken == JsonToken.VALUE_NULL ? null : mCardAccessibilityParser.parse(jp);
                                break;
                            
                            case "preTitle":
                                builder.preTitle = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            
                            case "preTitleText":
                                builder.preTitleText = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            
                            case "heading":
                                builder.heading = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            
                            case "icon":
                                builder.icon = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            
                            case "title":
                                builder.title = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            
                            default:
                                // An unknown key is skipped whole. For an object or array value,
                                // skipChildren jumps to the matching closing token; for a scalar
                                // it does nothing. So {"extra":{"a":[1]},"title":"T"} still
                                // reaches title.
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        final ServiceTypesProxy sdp = ServiceTypesProxy.getInstance();
                        sdp.exception(e, fieldName + " failed to parse when parsing BettingOddsFeedPromoCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            
            // Same required set as the tree path. On this path, a key that appears twice in the
            // stream overwrites its earlier value before these checks run.
            JsonParsingUtils.checkNotNull(builder.logo, this, "logo");
            JsonParsingUtils.checkNotNull(builder.paragraph, this, "paragraph");
            JsonParsingUtils.checkNotNull(builder.subHeading, this, "subHeading");
            JsonParsingUtils.checkNotNull(builder.gradientColors, this, "gradientColors");
            JsonParsingUtils.checkNotNull(builder.preTitle, this, "preTitle");
            JsonParsingUtils.checkNotNull(builder.preTitleText, this, "preTitleText");
            JsonParsingUtils.checkNotNull(builder.heading, this, "heading");
            JsonParsingUtils.checkNotNull(builder.icon, this, "icon");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            
            return new BettingOddsFeedPromoCardData(builder);
        }
        
        /**
         * Set once in the constructor and reused by both parse paths across calls.
         */
        private final Image.Parser mImageParser;
        private final ListParser<String> mGradientColorListParser;
        private final CardAccessibility.Parser mCardAccessibilityParser;
        private final SimpleParsers.StringParser mStringParser;
    }
    
    /**
     * Throws NullPointerException naming the field for any required field the Builder leaves null.
     * A hand-filled Builder therefore gets the same guard as a parsed one.
     */
    public BettingOddsFeedPromoCardData(final Builder builder) {
        this.logo = Preconditions.checkNotNull(builder.logo, "Unexpected null field: logo");
        
        this.paragraph = Preconditions.checkNotNull(builder.paragraph, "Unexpected null field: paragraph");
        
        this.subHeading = Preconditions.checkNotNull(builder.subHeading, "Unexpected null field: subHeading");
        
        this.gradientColors = Preconditions.checkNotNull(builder.gradientColors, "Unexpected null field: gradientColors");
        
        // Absent when the JSON left out accessibility or gave it as null.
        this.accessibility = Optional.fromNullable(builder.accessibility);
        
        this.preTitle = Preconditions.checkNotNull(builder.preTitle, "Unexpected null field: preTitle");
        
        this.preTitleText = Preconditions.checkNotNull(builder.preTitleText, "Unexpected null field: preTitleText");
        
        this.heading = Preconditions.checkNotNull(builder.heading, "Unexpected null field: heading");
        
        this.icon = Preconditions.checkNotNull(builder.icon, "Unexpected null field: icon");
        
        this.title = Preconditions.checkNotNull(builder.title, "Unexpected null field: title");
    }
    
    public final Image logo;
    
    public final String paragraph;
    
    public final String subHeading;
    
    public final ImmutableList<String> gradientColors;
    
    /**
     * The one optional part of the card; Optional.absent() compares equal only to another absent
     * value.
     */
    public final Optional<CardAccessibility> accessibility;
    
    public final String preTitle;
    
    public final String preTitleText;
    
    public final String heading;
    
    public final String icon;
    
    public final String title;
    
    /**
     * Compares all ten fields with the null-safe Objects.equal. The class is final, so the
     * instanceof test never matches a subclass and equality stays symmetric.
     */
    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        
        if (!(object instanceof BettingOddsFeedPromoCardData)) {
            return false;
        }
        
        final BettingOddsFeedPromoCardData obj = (BettingOddsFeedPromoCardData) object;
        
        return Objects.equal(logo, obj.logo) && Objects.equal(paragraph, obj.paragraph) && Objects.equal(subHeading, obj.subHeading) && Objects.equal(gradientColors, obj.gradientColors) && Objects.equal(accessibility, obj.accessibility) && Objects.equal(preTitle, obj.preTitle) && Objects.equal(preTitleText, obj.preTitleText) && Objects.equal(heading, obj.heading) && Objects.equal(icon, obj.icon) && Objects.equal(title, obj.title);
    }
    
    /**
     * Hashes the same ten fields that equals compares, so equal instances always get equal hashes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {logo, paragraph, subHeading, gradientColors, accessibility, preTitle, preTitleText, heading, icon, title});
    }
    
    /**
     * Lists every field, with accessibility shown as its Optional wrapper; each add call passes
     * the value before the name.
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        
        helper.add(logo, "logo");
        helper.add(paragraph, "paragraph");
        helper.add(subHeading, "subHeading");
        helper.add(gradientColors, "gradientColors");
        helper.add(accessibility, "accessibility");
        helper.add(preTitle, "preTitle");
        helper.add(preTitleText, "preTitleText");
        helper.add(heading, "heading");
        helper.add(icon, "icon");
        helper.add(title, "title");
        
        return helper.toString();
    }
}
