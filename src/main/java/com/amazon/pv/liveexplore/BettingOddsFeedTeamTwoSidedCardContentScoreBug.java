/*
 * Holds a two-sided card's score bug, made of two score strings and an optional accessibility
 * value, and parses it from either a JsonNode tree or a streaming JsonParser. Both paths fill a
 * Builder made for each call, report and skip fields that break their contract, and then require
 * rtScore and ltScore. The constructor checks those two again and wraps accessibility in an
 * Optional.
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

public final class BettingOddsFeedTeamTwoSidedCardContentScoreBug {
    /**
     * Mutable holder made for each parse; every field starts null and stays null if its key is
     * missing or its value is given as null.
     */
    public static class Builder {
        public String rtScore;
        public String ltScore;
        public CardContentAccessibility accessibility;
    }
    
    /**
     * The accessibility parser is built for each Parser instance, while the string parser is the
     * shared INSTANCE assigned in its field initializer.
     */
    public static class Parser extends JacksonJsonParserBase<BettingOddsFeedTeamTwoSidedCardContentScoreBug> {
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mCardContentAccessibilityParser = new CardContentAccessibility.Parser(mapper);
        }
        
        /**
         * Traced entry for tree input, where the finally block closes the span even when parsing
         * throws.
         */
        @Override
        public BettingOddsFeedTeamTwoSidedCardContentScoreBug parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy sdp = ServiceTypesProxy.getInstance();
            final Object traceToken = sdp.beginTrace("BettingOddsFeedTeamTwoSidedCardContentScoreBug:ParseTree");
            
            try {
                return parseInternal(node);
            } finally {
                sdp.endTrace(traceToken);
            }
        }
        
        /**
         * Streaming entry point, traced under a separate name from the tree path.
         */
        @Override
        public BettingOddsFeedTeamTwoSidedCardContentScoreBug parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy sdp = ServiceTypesProxy.getInstance();
            final Object traceToken = sdp.beginTrace("BettingOddsFeedTeamTwoSidedCardContentScoreBug:Parse");
            
            try {
                return parseInternal(jp);
            } finally {
                sdp.endTrace(traceToken);
            }
        }
        
        /**
         * Fails fast on a node that is not an object, then fills the builder from the known keys
         * and ignores the rest.
         */
        private BettingOddsFeedTeamTwoSidedCardContentScoreBug parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "BettingOddsFeedTeamTwoSidedCardContentScoreBug");
            
            final Builder builder = new Builder();
            
            final Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext()) {
                String fieldName = fieldNameIterator.next();
                JsonNode fieldNode = node.get(fieldName);
                
                // A JsonContractException in one field is reported, and that field is left as it
                // was. So if only accessibility fails in
                // {"rtScore":"2","ltScore":"1","accessibility":...}, the result still has both
                // scores, with accessibility absent.
                try {
                    switch (fieldName) {
                        case "rtScore":
                            builder.rtScore = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        
                        case "ltScore":
                            builder.ltScore = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        
                        case "accessibility":
                            builder.accessibility = fieldNode.isNull() ? null : mCardContentAccessibilityParser.parse(fieldNode);
                            break;
                        
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    final ServiceTypesProxy sdp = ServiceTypesProxy.getInstance();
                    sdp.exception(e, fieldName + " failed to parse when parsing BettingOddsFeedTeamTwoSidedCardContentScoreBug so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            // The scores are required and accessibility is not. For
            // {"rtScore":"3","ltScore":null}, ltScore stays null and is caught here, or at the
            // latest by the constructor's Preconditions check.
            JsonParsingUtils.checkNotNull(builder.rtScore, this, "rtScore");
            JsonParsingUtils.checkNotNull(builder.ltScore, this, "ltScore");
            
            return new BettingOddsFeedTeamTwoSidedCardContentScoreBug(builder);
        }
        
        /**
         * Same field rules as the tree path, reading values straight from the token stream.
         */
        private BettingOddsFeedTeamTwoSidedCardContentScoreBug parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    
                    // Steps onto the value so that VALUE_NULL can be tested before any sub-parser
                    // reads it.
                    jp.nextToken();
                    JsonToken fieldToken = jp.getCurrentToken();
                    
                    try {
                        switch (fieldName) {
                            case "rtScore":
                                builder.rtScore = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            
                            case "ltScore":
                                builder.ltScore = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            
                            case "accessibility":
                                builder.accessibility = fieldToken == JsonToken.VALUE_NULL ? null : mCardContentAccessibilityParser.parse(jp);
                                break;
                            
                            default:
                                // Skips an unknown key's nested object or array whole, so the loop
                                // lands on the next key. A scalar value needs no skipping.
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        final ServiceTypesProxy sdp = ServiceTypesProxy.getInstance();
                        sdp.exception(e, fieldName + " failed to parse when parsing BettingOddsFeedTeamTwoSidedCardContentScoreBug so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            
            // Same required pair as the tree path; on this path, a repeated key's last value is
            // the one checked.
            JsonParsingUtils.checkNotNull(builder.rtScore, this, "rtScore");
            JsonParsingUtils.checkNotNull(builder.ltScore, this, "ltScore");
            
            return new BettingOddsFeedTeamTwoSidedCardContentScoreBug(builder);
        }
        
        private final CardContentAccessibility.Parser mCardContentAccessibilityParser;
        /**
         * The field initializer runs before the constructor body, so this is ready for both parse
         * paths.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
    }
    
    /**
     * Throws NullPointerException naming the field when either score is null; accessibility
     * becomes Optional.absent() when it is missing.
     */
    public BettingOddsFeedTeamTwoSidedCardContentScoreBug(final Builder builder) {
        this.rtScore = Preconditions.checkNotNull(builder.rtScore, "Unexpected null field: rtScore");
        
        this.ltScore = Preconditions.checkNotNull(builder.ltScore, "Unexpected null field: ltScore");
        
        this.accessibility = Optional.fromNullable(builder.accessibility);
    }
    
    public final String rtScore;
    
    public final String ltScore;
    
    public final Optional<CardContentAccessibility> accessibility;
    
    /**
     * Null-safe comparison of all three fields, in which an absent accessibility equals only
     * another absent one.
     */
    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        
        if (!(object instanceof BettingOddsFeedTeamTwoSidedCardContentScoreBug)) {
            return false;
        }
        
        final BettingOddsFeedTeamTwoSidedCardContentScoreBug obj = (BettingOddsFeedTeamTwoSidedCardContentScoreBug) object;
        
        return Objects.equal(rtScore, obj.rtScore) && Objects.equal(ltScore, obj.ltScore) && Objects.equal(accessibility, obj.accessibility);
    }
    
    /**
     * Hashes the same three fields as equals, so equal objects always hash alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {rtScore, ltScore, accessibility});
    }
    
    /**
     * Adds each field value before its name, with accessibility shown as its Optional.
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        
        helper.add(rtScore, "rtScore");
        helper.add(ltScore, "ltScore");
        helper.add(accessibility, "accessibility");
        
        return helper.toString();
    }
}
