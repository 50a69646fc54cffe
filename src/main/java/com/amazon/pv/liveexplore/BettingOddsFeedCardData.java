/*
 * Parses the card-data section of a betting feed card into an immutable object in which each of
 * five card payload types is an Optional. The nested Parser handles both a Jackson tree node and a
 * streaming JsonParser. Both paths map each recognised key to its own nested parser, store the
 * result in a mutable Builder, and then build the value object from it. A JsonContractException on
 * one key is logged through ServiceTypesProxy and parsing continues, so one bad card payload costs
 * only that field. Several payloads may be present at once, or none, because the code never checks
 * how many were set.
 */
package com.amazon.pv.liveexplore;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Container for the various types of card content information */
public final class BettingOddsFeedCardData
{

    /**
     * Each field is absent when its key was missing, explicitly null, or failed to parse.
     */
    public final Optional<BettingOddsFeedBehindLiveCardData> behindLive;
    public final Optional<BettingOddsFeedPromoCardData> promo;
    public final Optional<BettingOddsFeedMultiSidedCardData> multiSided;
    public final Optional<BettingOddsFeedTeamTwoSidedCardData> teamTwoSided;
    public final Optional<BettingOddsFeedPlayerPropCardData> playerProp;

    /**
     * Optional.fromNullable turns every null builder field into an absent value, so the object
     * never holds a null field.
     */
    public BettingOddsFeedCardData(final Builder builder) {
        this.behindLive = Optional.fromNullable(builder.behindLive);
        this.promo = Optional.fromNullable(builder.promo);
        this.multiSided = Optional.fromNullable(builder.multiSided);
        this.teamTwoSided = Optional.fromNullable(builder.teamTwoSided);
        this.playerProp = Optional.fromNullable(builder.playerProp);
    }

    /**
     * Compares all five Optionals by value, so two separately parsed payloads with the same
     * content are equal.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BettingOddsFeedCardData)) {
            return false;
        }

        final BettingOddsFeedCardData that = (BettingOddsFeedCardData) obj;
        return Objects.equal(this.behindLive, that.behindLive) &&
            Objects.equal(this.promo, that.promo) &&
            Objects.equal(this.multiSided, that.multiSided) &&
            Objects.equal(this.teamTwoSided, that.teamTwoSided) &&
            Objects.equal(this.playerProp, that.playerProp);
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, which keeps equal objects' hash codes identical.
        return Arrays.hashCode(new Object[]{ behindLive, promo, multiSided, teamTwoSided, playerProp });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add(behindLive, "behindLive")
            .add(promo, "promo")
            .add(multiSided, "multiSided")
            .add(teamTwoSided, "teamTwoSided")
            .add(playerProp, "playerProp")
            .toString();
    }

    /**
     * Public mutable fields written directly by the parsers; the builder is only a staging area
     * and is not kept by the built object.
     */
    public static class Builder
    {
        public BettingOddsFeedBehindLiveCardData behindLive;
        public BettingOddsFeedPromoCardData promo;
        public BettingOddsFeedMultiSidedCardData multiSided;
        public BettingOddsFeedTeamTwoSidedCardData teamTwoSided;
        public BettingOddsFeedPlayerPropCardData playerProp;
    }

    /**
     * Holds one nested parser per payload type, created once and reused by every call on this
     * parser.
     */
    public static class Parser extends JacksonJsonParserBase<BettingOddsFeedCardData>
    {

        private final BettingOddsFeedBehindLiveCardData.Parser mBettingOddsFeedBehindLiveCardDataParser;
        private final BettingOddsFeedPromoCardData.Parser mBettingOddsFeedPromoCardDataParser;
        private final BettingOddsFeedMultiSidedCardData.Parser mBettingOddsFeedMultiSidedCardDataParser;
        private final BettingOddsFeedTeamTwoSidedCardData.Parser mBettingOddsFeedTeamTwoSidedCardDataParser;
        private final BettingOddsFeedPlayerPropCardData.Parser mBettingOddsFeedPlayerPropCardDataParser;


        /**
         * The same ObjectMapper is passed to the base class and to every nested parser.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mBettingOddsFeedBehindLiveCardDataParser = new BettingOddsFeedBehindLiveCardData.Parser(objectMapper);
            mBettingOddsFeedPromoCardDataParser = new BettingOddsFeedPromoCardData.Parser(objectMapper);
            mBettingOddsFeedMultiSidedCardDataParser = new BettingOddsFeedMultiSidedCardData.Parser(objectMapper);
            mBettingOddsFeedTeamTwoSidedCardDataParser = new BettingOddsFeedTeamTwoSidedCardData.Parser(objectMapper);
            mBettingOddsFeedPlayerPropCardDataParser = new BettingOddsFeedPlayerPropCardData.Parser(objectMapper);
        }

        /**
         * Tree-model entry point; the finally block ends the trace whether parseInternal returns
         * or throws.
         */
        @Override
        public BettingOddsFeedCardData parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {

            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("BettingOddsFeedCardData:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Streaming entry point; the caller must leave the parser on the object's START_OBJECT
         * token, which parseInternal checks first.
         */
        @Override
        public BettingOddsFeedCardData parse(final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {

            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("BettingOddsFeedCardData:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private BettingOddsFeedCardData parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {

            // Because this sits before the loop and its try, a failure here stops the whole parse
            // instead of being logged per field.
            JsonParsingUtils.throwIfNotObject(jsonNode, "BettingOddsFeedCardData");

            final Builder builder = new Builder();
            final Iterator<String> keys = jsonNode.fieldNames();
            while(keys.hasNext()) {
                final String key = keys.next();

                // The name comes from fieldNames, so the child is never Java null here. A JSON
                // null arrives as a node for which isNull is true, and that is mapped to an absent
                // field.
                final JsonNode child = jsonNode.get(key);

                try {
                    // With no default branch, an unrecognised key such as "unknown":{} is simply
                    // ignored and its subtree is never visited.
                    switch(key) {
                        case "behindLive":
                            builder.behindLive = child.isNull() ? null : mBettingOddsFeedBehindLiveCardDataParser.parse(child);
                            break;
                        case "promo":
                            builder.promo = child.isNull() ? null : mBettingOddsFeedPromoCardDataParser.parse(child);
                            break;
                        case "multiSided":
                            builder.multiSided = child.isNull() ? null : mBettingOddsFeedMultiSidedCardDataParser.parse(child);
                            break;
                        case "teamTwoSided":
                            builder.teamTwoSided = child.isNull() ? null : mBettingOddsFeedTeamTwoSidedCardDataParser.parse(child);
                            break;
                        case "playerProp":
                            builder.playerProp = child.isNull() ? null : mBettingOddsFeedPlayerPropCardDataParser.parse(child);
                            break;
                    }
                } catch (JsonContractException e) {
                    // Only the failing field stays unset; the other keys are still processed and
                    // the built object is returned as usual.
                    ServiceTypesProxy.getInstance().exception(e,
                        key + " failed to parse when parsing BettingOddsFeedCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new BettingOddsFeedCardData(builder);
        }

        private BettingOddsFeedCardData parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // The parser must be positioned on START_OBJECT; step past it
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // For {} this lands straight on the closing token, the loop does not run, and every
            // field comes back absent.
            JsonToken token = jsonParser.nextToken();
            while(JsonValidator.isInsideObject(token)) {

                // Only a field name starts work; any other token is stepped over by the nextToken
                // at the end of the loop.
                if(token == JsonToken.FIELD_NAME) {

                    final String key = jsonParser.getCurrentName();
                    // Moves onto the value, so a nested parser starts on its START_OBJECT token.
                    // It is expected to stop on the matching END_OBJECT token so the later
                    // nextToken reaches the next field.
                    token = jsonParser.nextToken();

                    try {
                        switch(key) {
                            case "behindLive":
                                // A VALUE_NULL token sets the field to null; with a duplicate key
                                // the last occurrence wins, whether it is a value or null.
                                builder.behindLive = token == JsonToken.VALUE_NULL ? null : mBettingOddsFeedBehindLiveCardDataParser.parse(jsonParser);
                                break;
                            case "promo":
                                builder.promo = token == JsonToken.VALUE_NULL ? null : mBettingOddsFeedPromoCardDataParser.parse(jsonParser);
                                break;
                            case "multiSided":
                                builder.multiSided = token == JsonToken.VALUE_NULL ? null : mBettingOddsFeedMultiSidedCardDataParser.parse(jsonParser);
                                break;
                            case "teamTwoSided":
                                builder.teamTwoSided = token == JsonToken.VALUE_NULL ? null : mBettingOddsFeedTeamTwoSidedCardDataParser.parse(jsonParser);
                                break;
                            case "playerProp":
                                builder.playerProp = token == JsonToken.VALUE_NULL ? null : mBettingOddsFeedPlayerPropCardDataParser.parse(jsonParser);
                                break;
                            default:
                                // Skips an unknown key's whole object or array so its inner field
                                // names are not read as fields of this object; a scalar needs no
                                // skipping.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                            key + " failed to parse when parsing BettingOddsFeedCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Steps from the end of the current value to the next field name or to the
                // object's end token, which stops the loop.
                token = jsonParser.nextToken();
            }

            // Returns whatever fields were parsed successfully, even if some keys were logged as
            // failures above.
            return new BettingOddsFeedCardData(builder);
        }

    }

}
