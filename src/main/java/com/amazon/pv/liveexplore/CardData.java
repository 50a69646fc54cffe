/*
 * CardData holds up to sixteen optional card payloads, each of its own type, and Parser builds one
 * from a JSON object. Parser reads the object either as a token stream or as a tree, sends each
 * known field name to a matching nested parser, stores the result in a mutable Builder, then
 * passes the Builder to the constructor, which wraps every slot in Optional. Both parse entry
 * points open a trace scope through ServiceTypesProxy and close it when done. A field whose nested
 * parser throws JsonContractException is reported and left unset, while unknown fields are
 * ignored.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * Immutable holder whose slots are independent: nothing here limits how many cards are present at
 * once, so callers must check each Optional rather than assume exactly one is set.
 */
public final class CardData {

    /**
     * Each slot is absent when its JSON key was missing, was an explicit null, or its nested
     * parser threw JsonContractException.
     */
    @Nonnull
    public final Optional<EmptyCardData> empty;
    @Nonnull
    public final Optional<PlayerStatsCardData> playerStats;
    @Nonnull
    public final Optional<LineUpCardData> lineup;
    @Nonnull
    public final Optional<BettingOddsFeedCardData> popularBets;
    @Nonnull
    public final Optional<BettingGenericCardData> bettingGenericCardData;
    @Nonnull
    public final Optional<HeadToHeadCardData> h2h;
    @Nonnull
    public final Optional<GameLeadersCardData> gameLeaders;
    @Nonnull
    public final Optional<AccountLinkingPromptCardData> accountLinkingCardData;
    @Nonnull
    public final Optional<ScoreboardCardData> scoreboard;
    @Nonnull
    public final Optional<StandingsCardData> standings;
    @Nonnull
    public final Optional<ReplayCardData> replay;
    @Nonnull
    public final Optional<ScaledViewPromptCardData> scaledViewPromptCardData;
    @Nonnull
    public final Optional<NotificationCardData> notification;
    @Nonnull
    public final Optional<ScoreboardTableCardData> scoreboardTable;
    @Nonnull
    public final Optional<BettingPersonalizedCardData> personalizedBetCardData;
    @Nonnull
    public final Optional<ShopCardData> shopCardData;

    /**
     * Constructor which creates CardData object.
     */
    public CardData(@Nonnull final CardData.Builder builder) {
        // Each builder field is read exactly once here, so changing the builder afterwards does
        // not alter this object; a null field becomes an absent Optional.
        empty = Optional.fromNullable(builder.empty);
        playerStats = Optional.fromNullable(builder.playerStats);
        lineup = Optional.fromNullable(builder.lineup);
        popularBets = Optional.fromNullable(builder.popularBets);
        bettingGenericCardData = Optional.fromNullable(builder.bettingGenericCardData);
        h2h = Optional.fromNullable(builder.h2h);
        gameLeaders = Optional.fromNullable(builder.gameLeaders);
        accountLinkingCardData = Optional.fromNullable(builder.accountLinkingCardData);
        scoreboard = Optional.fromNullable(builder.scoreboard);
        standings = Optional.fromNullable(builder.standings);
        replay = Optional.fromNullable(builder.replay);
        scaledViewPromptCardData = Optional.fromNullable(builder.scaledViewPromptCardData);
        notification = Optional.fromNullable(builder.notification);
        scoreboardTable = Optional.fromNullable(builder.scoreboardTable);
        personalizedBetCardData = Optional.fromNullable(builder.personalizedBetCardData);
        shopCardData = Optional.fromNullable(builder.shopCardData);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut that skips the sixteen slot comparisons when both references are the
        // same object.
        if (obj == this) {
            return true;
        }
        // The instanceof test also returns false for null, and because the class is final no
        // subclass can break symmetry.
        if (!(obj instanceof CardData)) {
            return false;
        }
        CardData underTest = (CardData) obj;
        // Comparing the Optionals defers to the card types' own equals; two absent slots compare
        // equal, and a present slot never equals an absent one.
        return Objects.equal(empty, underTest.empty) &&
                Objects.equal(playerStats, underTest.playerStats) &&
                Objects.equal(lineup, underTest.lineup) &&
                Objects.equal(popularBets, underTest.popularBets) &&
                Objects.equal(bettingGenericCardData, underTest.bettingGenericCardData) &&
                Objects.equal(h2h, underTest.h2h) &&
                Objects.equal(gameLeaders, underTest.gameLeaders) &&
                Objects.equal(accountLinkingCardData, underTest.accountLinkingCardData) &&
                Objects.equal(scoreboard, underTest.scoreboard) &&
                Objects.equal(standings, underTest.standings) &&
                Objects.equal(replay, underTest.replay) &&
                Objects.equal(scaledViewPromptCardData, underTest.scaledViewPromptCardData) &&
                Objects.equal(notification, underTest.notification) &&
                Objects.equal(scoreboardTable, underTest.scoreboardTable) &&
                Objects.equal(personalizedBetCardData, underTest.personalizedBetCardData) &&
                Objects.equal(shopCardData, underTest.shopCardData);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen slots that equals compares, so equal objects get equal hashes.
        // Adding a slot means updating equals, hashCode, toString, Builder, the constructor and
        // both parse switches together.
        return Arrays.hashCode(new Object[]{
                empty,
                playerStats,
                lineup,
                popularBets,
                bettingGenericCardData,
                h2h,
                gameLeaders,
                accountLinkingCardData,
                scoreboard,
                standings,
                replay,
                scaledViewPromptCardData,
                notification,
                scoreboardTable,
                personalizedBetCardData,
                shopCardData
        });
    }

    @Override
    public String toString() {
        // Lists every slot, absent ones included, in declaration order.
        return MoreObjects.toStringHelper(this)
                .add("empty", empty)
                .add("playerStats", playerStats)
                .add("lineup", lineup)
                .add("popularBets", popularBets)
                .add("bettingGenericCardData", bettingGenericCardData)
                .add("h2h", h2h)
                .add("gameLeaders", gameLeaders)
                .add("accountLinkingCardData", accountLinkingCardData)
                .add("scoreboard", scoreboard)
                .add("standings", standings)
                .add("replay", replay)
                .add("scaledViewPromptCardData", scaledViewPromptCardData)
                .add("notification", notification)
                .add("scoreboardTable", scoreboardTable)
                .add("personalizedBetCardData", personalizedBetCardData)
                .add("shopCardData", shopCardData)
                .toString();
    }

    /**
     * Mutable staging area in which null means not set. Each parse call creates a fresh one, fills
     * it field by field and hands it to the constructor, which does no validation.
     */
    public static class Builder {
        public EmptyCardData empty;
        public PlayerStatsCardData playerStats;
        public LineUpCardData lineup;
        public BettingOddsFeedCardData popularBets;
        public BettingGenericCardData bettingGenericCardData;
        public HeadToHeadCardData h2h;
        public GameLeadersCardData gameLeaders;
        public AccountLinkingPromptCardData accountLinkingCardData;
        public ScoreboardCardData scoreboard;
        public StandingsCardData standings;
        public ReplayCardData replay;
        public ScaledViewPromptCardData scaledViewPromptCardData;
        public NotificationCardData notification;
        public ScoreboardTableCardData scoreboardTable;
        public BettingPersonalizedCardData personalizedBetCardData;
        public ShopCardData shopCardData;
    }

    /**
     * One nested parser per slot, all built from the same ObjectMapper in the constructor and
     * reused across every parse call on this instance.
     */
    public static class Parser extends JacksonJsonParserBase<CardData> {

        private final EmptyCardData.Parser mEmptyCardDataParser;
        private final PlayerStatsCardData.Parser mPlayerStatsCardDataParser;
        private final LineUpCardData.Parser mLineUpCardDataParser;
        private final BettingOddsFeedCardData.Parser mBettingOddsFeedCardDataParser;
        private final BettingGenericCardData.Parser mBettingGenericCardDataParser;
        private final HeadToHeadCardData.Parser mHeadToHeadCardDataParser;
        private final GameLeadersCardData.Parser mGameLeadersCardDataParser;
        private final AccountLinkingPromptCardData.Parser mAccountLinkingPromptCardDataParser;
        private final ScoreboardCardData.Parser mScoreboardCardDataParser;
        private final StandingsCardData.Parser mStandingsCardDataParser;
        private final ReplayCardData.Parser mReplayCardDataParser;
        private final ScaledViewPromptCardData.Parser mScaledViewPromptCardDataParser;
        private final NotificationCardData.Parser mNotificationCardDataParser;
        private final ScoreboardTableCardData.Parser mScoreboardTableCardDataParser;
        private final BettingPersonalizedCardData.Parser mBettingPersonalizedCardDataParser;
        private final ShopCardData.Parser mShopCardDataParser;

        /**
         * The mapper goes to the base class and to all sixteen nested parsers, so streaming and
         * tree parsing share one configuration.
         */
        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            mEmptyCardDataParser = new EmptyCardData.Parser(objectMapper);
            mPlayerStatsCardDataParser = new PlayerStatsCardData.Parser(objectMapper);
            mLineUpCardDataParser = new LineUpCardData.Parser(objectMapper);
            mBettingOddsFeedCardDataParser = new BettingOddsFeedCardData.Parser(objectMapper);
            mBettingGenericCardDataParser = new BettingGenericCardData.Parser(objectMapper);
            mHeadToHeadCardDataParser = new HeadToHeadCardData.Parser(objectMapper);
            mGameLeadersCardDataParser = new GameLeadersCardData.Parser(objectMapper);
            mAccountLinkingPromptCardDataParser = new AccountLinkingPromptCardData.Parser(objectMapper);
            mScoreboardCardDataParser = new ScoreboardCardData.Parser(objectMapper);
            mStandingsCardDataParser = new StandingsCardData.Parser(objectMapper);
            mReplayCardDataParser = new ReplayCardData.Parser(objectMapper);
            mScaledViewPromptCardDataParser = new ScaledViewPromptCardData.Parser(objectMapper);
            mNotificationCardDataParser = new NotificationCardData.Parser(objectMapper);
            mScoreboardTableCardDataParser = new ScoreboardTableCardData.Parser(objectMapper);
            mBettingPersonalizedCardDataParser = new BettingPersonalizedCardData.Parser(objectMapper);
            mShopCardDataParser = new ShopCardData.Parser(objectMapper);
        }

        @Override
        @Nonnull
        public CardData parse(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // Opens a trace scope labelled for streaming parse; the tree overload uses a separate
            // label so the two paths can be told apart.
            ServiceTypesProxy sp = ServiceTypesProxy.getInstance();
            final Object traceScopeToken = sp.beginTrace("CardData:Parse");
            try {
                return parseInternal(parser);
            } finally {
                // The finally block closes the trace scope even when parsing throws IOException or
                // JsonParseException, so a failed parse never leaves a scope open.
                sp.endTrace(traceScopeToken);
            }
        }

        @Nonnull
        private CardData parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final CardData.Builder builder = new CardData.Builder();

            // The loop starts from the token that nextTokenAndVerify returns for START_OBJECT and
            // runs while JsonValidator.isInsideObject accepts the current token. For
            // {"scoreboard":{...},"foo":[1,2],"replay":null}, scoreboard is parsed, foo is
            // skipped, replay stays null, and every other slot ends up absent.
            for (JsonToken token = nextTokenAndVerify(parser, JsonToken.START_OBJECT); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                // Only FIELD_NAME tokens start work. Other tokens seen at this level are passed
                // over, and the loop update moves on to the next field or the closing token.
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves onto the field's value, so each nested parser is called with the
                    // stream already positioned at the start of its value.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "empty": {
                                // An explicit null sets the slot to null without calling the
                                // nested parser. A repeated key overwrites the earlier value, so a
                                // later null clears a card parsed before it.
                                builder.empty = currentToken == JsonToken.VALUE_NULL ? null : mEmptyCardDataParser.parse(parser);
                                break;
                            }
                            case "playerStats": {
                                builder.playerStats = currentToken == JsonToken.VALUE_NULL ? null : mPlayerStatsCardDataParser.parse(parser);
                                break;
                            }
                            case "lineup": {
                                builder.lineup = currentToken == JsonToken.VALUE_NULL ? null : mLineUpCardDataParser.parse(parser);
                                break;
                            }
                            case "popularBets": {
                                // The key popularBets is routed to the odds-feed parser, not to a
                                // parser named after the key.
                                builder.popularBets = currentToken == JsonToken.VALUE_NULL ? null : mBettingOddsFeedCardDataParser.parse(parser);
                                break;
                            }
                            case "bettingGenericCardData": {
                                builder.bettingGenericCardData = currentToken == JsonToken.VALUE_NULL ? null : mBettingGenericCardDataParser.parse(parser);
                                break;
                            }
                            case "h2h": {
                                // The short key h2h is routed to the head-to-head parser.
                                builder.h2h = currentToken == JsonToken.VALUE_NULL ? null : mHeadToHeadCardDataParser.parse(parser);
                                break;
                            }
                            case "gameLeaders": {
                                builder.gameLeaders = currentToken == JsonToken.VALUE_NULL ? null : mGameLeadersCardDataParser.parse(parser);
                                break;
                            }
                            case "accountLinkingCardData": {
                                builder.accountLinkingCardData = currentToken == JsonToken.VALUE_NULL ? null : mAccountLinkingPromptCardDataParser.parse(parser);
                                break;
                            }
                            case "scoreboard": {
                                builder.scoreboard = currentToken == JsonToken.VALUE_NULL ? null : mScoreboardCardDataParser.parse(parser);
                                break;
                            }
                            case "standings": {
                                builder.standings = currentToken == JsonToken.VALUE_NULL ? null : mStandingsCardDataParser.parse(parser);
                                break;
                            }
                            case "replay": {
                                builder.replay = currentToken == JsonToken.VALUE_NULL ? null : mReplayCardDataParser.parse(parser);
                                break;
                            }
                            case "scaledViewPromptCardData": {
                                builder.scaledViewPromptCardData = currentToken == JsonToken.VALUE_NULL ? null : mScaledViewPromptCardDataParser.parse(parser);
                                break;
                            }
                            case "notification": {
                                builder.notification = currentToken == JsonToken.VALUE_NULL ? null : mNotificationCardDataParser.parse(parser);
                                break;
                            }
                            case "scoreboardTable": {
                                builder.scoreboardTable = currentToken == JsonToken.VALUE_NULL ? null : mScoreboardTableCardDataParser.parse(parser);
                                break;
                            }
                            case "personalizedBetCardData": {
                                // The key personalizedBetCardData is routed to the personalized
                                // betting parser.
                                builder.personalizedBetCardData = currentToken == JsonToken.VALUE_NULL ? null : mBettingPersonalizedCardDataParser.parse(parser);
                                break;
                            }
                            case "shopCardData": {
                                builder.shopCardData = currentToken == JsonToken.VALUE_NULL ? null : mShopCardDataParser.parse(parser);
                                break;
                            }
                            default: {
                                // For an unknown key, skipChildren passes over an object or array
                                // value so the next nextToken lands on the following field; for a
                                // scalar value it consumes nothing extra.
                                parser.skipChildren();
                            }
                        }
                    } catch (final JsonContractException nestedEx) {
                        // Only JsonContractException is caught here: the failure is reported, the
                        // slot keeps whatever it held before (null unless an earlier duplicate key
                        // set it) and the loop goes on. IOException and JsonParseException are not
                        // caught and end the whole parse.
                        ServiceTypesProxy.getInstance().exception(
                                nestedEx,
                                fieldName + " failed to parse when parsing CardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Built even if every field was unknown, null or failed, in which case all sixteen
            // slots are absent.
            return new CardData(builder);
        }

        @Override
        @Nonnull
        public CardData parse(@Nonnull final JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy sp = ServiceTypesProxy.getInstance();
            // Same trace pattern as the streaming overload, under a tree-specific label.
            final Object traceScopeToken = sp.beginTrace("CardData:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                // Closes the tree-parse trace scope on both normal return and exception.
                sp.endTrace(traceScopeToken);
            }
        }

        @Nonnull
        private CardData parseInternal(@Nonnull final JsonNode root) throws IOException, JsonContractException {
            // The root is checked with throwIfNotObject under the label CardData before any field
            // is read, so only the streaming path relies on nextTokenAndVerify for this check.
            JsonParsingUtils.throwIfNotObject(root, "CardData");
            final CardData.Builder builder = new CardData.Builder();
            // Walks the field names the tree reports for this object, one pass per name.
            for (final Iterator<String> fieldIter = root.fieldNames(); fieldIter.hasNext(); ) {
                final String fieldName = fieldIter.next();
                // The name comes from the root's own iterator, so get returns that field's node
                // rather than a missing-field result.
                final JsonNode node = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "empty": {
                            // isNull detects a JSON null value; otherwise the nested parser
                            // receives the field's subtree directly rather than a stream position.
                            builder.empty = node.isNull() ? null : mEmptyCardDataParser.parse(node);
                            break;
                        }
                        case "playerStats": {
                            builder.playerStats = node.isNull() ? null : mPlayerStatsCardDataParser.parse(node);
                            break;
                        }
                        case "lineup": {
                            builder.lineup = node.isNull() ? null : mLineUpCardDataParser.parse(node);
                            break;
                        }
                        case "popularBets": {
                            // As in the streaming path, popularBets maps to the odds-feed parser.
                            builder.popularBets = node.isNull() ? null : mBettingOddsFeedCardDataParser.parse(node);
                            break;
                        }
                        case "bettingGenericCardData": {
                            builder.bettingGenericCardData = node.isNull() ? null : mBettingGenericCardDataParser.parse(node);
                            break;
                        }
                        case "h2h": {
                            // As in the streaming path, h2h maps to the head-to-head parser.
                            builder.h2h = node.isNull() ? null : mHeadToHeadCardDataParser.parse(node);
                            break;
                        }
                        case "gameLeaders": {
                            builder.gameLeaders = node.isNull() ? null : mGameLeadersCardDataParser.parse(node);
                            break;
                        }
                        case "accountLinkingCardData": {
                            builder.accountLinkingCardData = node.isNull() ? null : mAccountLinkingPromptCardDataParser.parse(node);
                            break;
                        }
                        case "scoreboard": {
                            builder.scoreboard = node.isNull() ? null : mScoreboardCardDataParser.parse(node);
                            break;
                        }
                        case "standings": {
                            builder.standings = node.isNull() ? null : mStandingsCardDataParser.parse(node);
                            break;
                        }
                        case "replay": {
                            builder.replay = node.isNull() ? null : mReplayCardDataParser.parse(node);
                            break;
                        }
                        case "scaledViewPromptCardData": {
                            builder.scaledViewPromptCardData = node.isNull() ? null : mScaledViewPromptCardDataParser.parse(node);
                            break;
                        }
                        case "notification": {
                            builder.notification = node.isNull() ? null : mNotificationCardDataParser.parse(node);
                            break;
                        }
                        case "scoreboardTable": {
                            builder.scoreboardTable = node.isNull() ? null : mScoreboardTableCardDataParser.parse(node);
                            break;
                        }
                        case "personalizedBetCardData": {
                            // As in the streaming path, personalizedBetCardData maps to the
                            // personalized betting parser.
                            builder.personalizedBetCardData = node.isNull() ? null : mBettingPersonalizedCardDataParser.parse(node);
                            break;
                        }
                        case "shopCardData": {
                            builder.shopCardData = node.isNull() ? null : mShopCardDataParser.parse(node);
                            break;
                        }
                        // Unknown fields need no skipping in the tree path, because nothing
                        // advances a shared position; the iterator simply moves to the next name.
                        default: {
                        }
                    }
                } catch (final JsonContractException nestedEx) {
                    // A failing card is reported and left unset, matching the streaming path, so
                    // one malformed card does not lose the others; IOException still ends the
                    // parse.
                    ServiceTypesProxy.getInstance().exception(
                            nestedEx,
                            fieldName + " failed to parse when parsing CardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // As in the streaming path, a root with no recognised fields yields a CardData with
            // every slot absent rather than an error.
            return new CardData(builder);
        }
    }
}
