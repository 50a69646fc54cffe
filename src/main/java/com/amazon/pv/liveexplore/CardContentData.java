/*
 * Models one unit of card content as up to twenty-seven independent optional elements, and turns
 * JSON into that model. The Parser reads either a Jackson tree (JsonNode) or a streaming
 * JsonParser. Each JSON key is matched to one element, parsed by that element's own nested parser,
 * and stored in a mutable Builder. The Builder is then frozen into a CardContentData, whose
 * constructor wraps every slot in a Guava Optional. Both public parse methods wrap the work in a
 * begin/end trace. A JsonContractException from one element is logged and only that element is
 * left out, while unknown keys are ignored.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Immutable value holder: every field is final and set once from a Builder. Nothing forces any
 * element to be present, so parsing an empty JSON object gives an instance with all twenty-seven
 * slots absent. Adding a new element means touching the field list, the constructor, equals,
 * hashCode, toString, the Builder, the parser fields and constructor, and both switch statements;
 * missing any of them silently drops or mis-compares the new element.
 */
public final class CardContentData {

    /**
     * Each slot is absent in any of these cases: the JSON key was missing, its value was JSON
     * null, its nested parse threw a JsonContractException, or a hand-built Builder left the field
     * null.
     */
    public final Optional<HeadToHeadLine> h2hLine;
    public final Optional<ScoreboardColumnLine> scoreboardColumnLine;
    public final Optional<StandingsHeaderLine> standingsHeader;
    public final Optional<BettingOddsFeedMultiSidedCardLine> popularBetMultiSidedLine;
    public final Optional<BettingPersonalizedCardProgressBar> personalizedProgressBar;
    public final Optional<LineupLine> lineupLine;
    public final Optional<StandingsLegend> standingsLegend;
    public final Optional<BettingOddsFeedCardContentOddsTile> popularBetOddsTile;
    public final Optional<PlayerStatsLine> playerStatsLine;
    public final Optional<BettingOddsFeedTeamTwoSidedCardContentScoreBug> popularBetScoreBug;
    public final Optional<BettingPersonalizedCardStatus> personalizedStatus;
    public final Optional<BettingOddsFeedCardColorGauge> popularBetColorGauge;
    public final Optional<ShopGrid> shopGrid;
    public final Optional<ScoreboardLine> scoreboardLine;
    public final Optional<StandingsSolidLine> standingsSolidLine;
    public final Optional<SolidLineSeparator> solidLineSeparator;
    public final Optional<StandingsDashedLine> standingsDashedLine;
    public final Optional<SingleLabelHeader> singleLabelHeader;
    public final Optional<StandingsLine> standingsLine;
    public final Optional<CardLegend> cardLegend;
    public final Optional<PlayerStatsHeaderLine> playerStatsHeader;
    public final Optional<BettingPersonalizedCardScoreBug> personalizedScoreBug;
    public final Optional<HeadToHeadHeader> h2hHeader;
    /**
     * Unlike most siblings, this slot holds a grouping type rather than a single line; it is still
     * parsed by its own nested parser like every other slot.
     */
    public final Optional<CardContentDataGroups> cardContentDataGroups;
    public final Optional<GameLeadersLine> gameLeadersLine;
    public final Optional<ScoreboardRowHeader> scoreboardRowHeader;
    public final Optional<LineupHeader> lineupHeader;

    /**
     * Reads the Builder once: Optional.fromNullable maps each null field to Optional.absent() and
     * wraps non-null values as they are, without copying them. Reassigning a Builder field
     * afterwards does not change this instance, but the wrapped element objects are shared with
     * the Builder.
     */
    public CardContentData(@Nonnull final Builder builder) {
        h2hLine = Optional.fromNullable(builder.h2hLine);
        scoreboardColumnLine = Optional.fromNullable(builder.scoreboardColumnLine);
        standingsHeader = Optional.fromNullable(builder.standingsHeader);
        popularBetMultiSidedLine = Optional.fromNullable(builder.popularBetMultiSidedLine);
        personalizedProgressBar = Optional.fromNullable(builder.personalizedProgressBar);
        lineupLine = Optional.fromNullable(builder.lineupLine);
        standingsLegend = Optional.fromNullable(builder.standingsLegend);
        popularBetOddsTile = Optional.fromNullable(builder.popularBetOddsTile);
        playerStatsLine = Optional.fromNullable(builder.playerStatsLine);
        popularBetScoreBug = Optional.fromNullable(builder.popularBetScoreBug);
        personalizedStatus = Optional.fromNullable(builder.personalizedStatus);
        popularBetColorGauge = Optional.fromNullable(builder.popularBetColorGauge);
        shopGrid = Optional.fromNullable(builder.shopGrid);
        scoreboardLine = Optional.fromNullable(builder.scoreboardLine);
        standingsSolidLine = Optional.fromNullable(builder.standingsSolidLine);
        solidLineSeparator = Optional.fromNullable(builder.solidLineSeparator);
        standingsDashedLine = Optional.fromNullable(builder.standingsDashedLine);
        singleLabelHeader = Optional.fromNullable(builder.singleLabelHeader);
        standingsLine = Optional.fromNullable(builder.standingsLine);
        cardLegend = Optional.fromNullable(builder.cardLegend);
        playerStatsHeader = Optional.fromNullable(builder.playerStatsHeader);
        personalizedScoreBug = Optional.fromNullable(builder.personalizedScoreBug);
        h2hHeader = Optional.fromNullable(builder.h2hHeader);
        cardContentDataGroups = Optional.fromNullable(builder.cardContentDataGroups);
        gameLeadersLine = Optional.fromNullable(builder.gameLeadersLine);
        scoreboardRowHeader = Optional.fromNullable(builder.scoreboardRowHeader);
        lineupHeader = Optional.fromNullable(builder.lineupHeader);
    }

    /**
     * Value equality across all twenty-seven Optionals: Guava Optional treats two absents as equal
     * and compares present values with their own equals. The class is final, so the instanceof
     * test cannot be fooled by a subclass with extra state.
     */
    @Override
    public final boolean equals(@Nullable final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CardContentData)) {
            return false;
        }
        final CardContentData otherCardContentData = (CardContentData) other;
        // Short-circuits on the first differing slot. Two instances built from JSON with the same
        // elements in a different key order compare equal, because key order is never stored.
        return Objects.equal(h2hLine, otherCardContentData.h2hLine)
&& Objects.equal(scoreboardColumnLine, otherCardContentData.scoreboardColumnLine)
&& Objects.equal(standingsHeader, otherCardContentData.standingsHeader)
&& Objects.equal(popularBetMultiSidedLine, otherCardContentData.popularBetMultiSidedLine)
&& Objects.equal(personalizedProgressBar, otherCardContentData.personalizedProgressBar)
&& Objects.equal(lineupLine, otherCardContentData.lineupLine)
&& Objects.equal(standingsLegend, otherCardContentData.standingsLegend)
&& Objects.equal(popularBetOddsTile, otherCardContentData.popularBetOddsTile)
&& Objects.equal(playerStatsLine, otherCardContentData.playerStatsLine)
&& Objects.equal(popularBetScoreBug, otherCardContentData.popularBetScoreBug)
&& Objects.equal(personalizedStatus, otherCardContentData.personalizedStatus)
&& Objects.equal(popularBetColorGauge, otherCardContentData.popularBetColorGauge)
&& Objects.equal(shopGrid, otherCardContentData.shopGrid)
&& Objects.equal(scoreboardLine, otherCardContentData.scoreboardLine)
&& Objects.equal(standingsSolidLine, otherCardContentData.standingsSolidLine)
&& Objects.equal(solidLineSeparator, otherCardContentData.solidLineSeparator)
&& Objects.equal(standingsDashedLine, otherCardContentData.standingsDashedLine)
&& Objects.equal(singleLabelHeader, otherCardContentData.singleLabelHeader)
&& Objects.equal(standingsLine, otherCardContentData.standingsLine)
&& Objects.equal(cardLegend, otherCardContentData.cardLegend)
&& Objects.equal(playerStatsHeader, otherCardContentData.playerStatsHeader)
&& Objects.equal(personalizedScoreBug, otherCardContentData.personalizedScoreBug)
&& Objects.equal(h2hHeader, otherCardContentData.h2hHeader)
&& Objects.equal(cardContentDataGroups, otherCardContentData.cardContentDataGroups)
&& Objects.equal(gameLeadersLine, otherCardContentData.gameLeadersLine)
&& Objects.equal(scoreboardRowHeader, otherCardContentData.scoreboardRowHeader)
&& Objects.equal(lineupHeader, otherCardContentData.lineupHeader);
    }

    /**
     * Hashes the same twenty-seven fields that equals compares, which keeps equal objects on equal
     * hashes. Absent slots still add to the hash, because Optional.absent() has its own fixed
     * hash.
     */
    @Override
    public final int hashCode() {
        // The array order only affects the hash value, not correctness. It must still list exactly
        // the fields used by equals, or equal instances could hash differently.
        return Arrays.hashCode(new Object[] { h2hLine,scoreboardColumnLine,standingsHeader,popularBetMultiSidedLine,personalizedProgressBar,lineupLine,standingsLegend,popularBetOddsTile,playerStatsLine,popularBetScoreBug,personalizedStatus,popularBetColorGauge,shopGrid,scoreboardLine,standingsSolidLine,solidLineSeparator,standingsDashedLine,singleLabelHeader,standingsLine,cardLegend,playerStatsHeader,personalizedScoreBug,h2hHeader,cardContentDataGroups,gameLeadersLine,scoreboardRowHeader,lineupHeader });
    }

    @Override
    public final String toString() {
        // Passes every slot, present or absent, to the helper together with its name, in field
        // declaration order. How absent values are shown depends on the helper.
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(h2hLine, "h2hLine");
        stringHelper.add(scoreboardColumnLine, "scoreboardColumnLine");
        stringHelper.add(standingsHeader, "standingsHeader");
        stringHelper.add(popularBetMultiSidedLine, "popularBetMultiSidedLine");
        stringHelper.add(personalizedProgressBar, "personalizedProgressBar");
        stringHelper.add(lineupLine, "lineupLine");
        stringHelper.add(standingsLegend, "standingsLegend");
        stringHelper.add(popularBetOddsTile, "popularBetOddsTile");
        stringHelper.add(playerStatsLine, "playerStatsLine");
        stringHelper.add(popularBetScoreBug, "popularBetScoreBug");
        stringHelper.add(personalizedStatus, "personalizedStatus");
        stringHelper.add(popularBetColorGauge, "popularBetColorGauge");
        stringHelper.add(shopGrid, "shopGrid");
        stringHelper.add(scoreboardLine, "scoreboardLine");
        stringHelper.add(standingsSolidLine, "standingsSolidLine");
        stringHelper.add(solidLineSeparator, "solidLineSeparator");
        stringHelper.add(standingsDashedLine, "standingsDashedLine");
        stringHelper.add(singleLabelHeader, "singleLabelHeader");
        stringHelper.add(standingsLine, "standingsLine");
        stringHelper.add(cardLegend, "cardLegend");
        stringHelper.add(playerStatsHeader, "playerStatsHeader");
        stringHelper.add(personalizedScoreBug, "personalizedScoreBug");
        stringHelper.add(h2hHeader, "h2hHeader");
        stringHelper.add(cardContentDataGroups, "cardContentDataGroups");
        stringHelper.add(gameLeadersLine, "gameLeadersLine");
        stringHelper.add(scoreboardRowHeader, "scoreboardRowHeader");
        stringHelper.add(lineupHeader, "lineupHeader");
        // The text is rebuilt on every call; nothing is cached.
        return stringHelper.toString();
    }

    /**
     * Mutable scratch object that the parser fills one key at a time; a null field means "not
     * set". It has public fields and no setters, so it can be reused, but each parseInternal call
     * creates its own Builder, so one parse cannot leak into another. Fields are listed
     * alphabetically here, while the outer class keeps a different order, which has no effect on
     * behaviour.
     */
    public static class Builder {
        public CardContentDataGroups cardContentDataGroups;
        public CardLegend cardLegend;
        public GameLeadersLine gameLeadersLine;
        public HeadToHeadHeader h2hHeader;
        public HeadToHeadLine h2hLine;
        public LineupHeader lineupHeader;
        public LineupLine lineupLine;
        public BettingPersonalizedCardProgressBar personalizedProgressBar;
        public BettingPersonalizedCardScoreBug personalizedScoreBug;
        public BettingPersonalizedCardStatus personalizedStatus;
        public PlayerStatsHeaderLine playerStatsHeader;
        public PlayerStatsLine playerStatsLine;
        public BettingOddsFeedCardColorGauge popularBetColorGauge;
        public BettingOddsFeedMultiSidedCardLine popularBetMultiSidedLine;
        public BettingOddsFeedCardContentOddsTile popularBetOddsTile;
        public BettingOddsFeedTeamTwoSidedCardContentScoreBug popularBetScoreBug;
        public ScoreboardColumnLine scoreboardColumnLine;
        public ScoreboardLine scoreboardLine;
        public ScoreboardRowHeader scoreboardRowHeader;
        public ShopGrid shopGrid;
        public SingleLabelHeader singleLabelHeader;
        public SolidLineSeparator solidLineSeparator;
        public StandingsDashedLine standingsDashedLine;
        public StandingsHeaderLine standingsHeader;
        public StandingsLegend standingsLegend;
        public StandingsLine standingsLine;
        public StandingsSolidLine standingsSolidLine;

        /**
         * Leaves every field null, so a Builder that is never filled produces an instance with all
         * slots absent.
         */
        public Builder() {
        }
    }

/**
 * Parser for CardContentData
 */
public static class Parser extends JacksonJsonParserBase<CardContentData> {

    /**
     * One nested parser per element type. Each is created once in the constructor and reused for
     * every parse call made through this parser.
     */
    private final BettingPersonalizedCardStatus.Parser mBettingPersonalizedCardStatusParser;

    private final StandingsLine.Parser mStandingsLineParser;

    private final LineupHeader.Parser mLineupHeaderParser;

    private final SolidLineSeparator.Parser mSolidLineSeparatorParser;

    private final CardLegend.Parser mCardLegendParser;

    private final LineupLine.Parser mLineupLineParser;

    private final ScoreboardColumnLine.Parser mScoreboardColumnLineParser;

    private final BettingOddsFeedCardColorGauge.Parser mBettingOddsFeedCardColorGaugeParser;

    private final GameLeadersLine.Parser mGameLeadersLineParser;

    private final HeadToHeadLine.Parser mHeadToHeadLineParser;

    private final ScoreboardRowHeader.Parser mScoreboardRowHeaderParser;

    private final PlayerStatsHeaderLine.Parser mPlayerStatsHeaderLineParser;

    private final BettingPersonalizedCardProgressBar.Parser mBettingPersonalizedCardProgressBarParser;

    private final StandingsLegend.Parser mStandingsLegendParser;

    private final BettingOddsFeedMultiSidedCardLine.Parser mBettingOddsFeedMultiSidedCardLineParser;

    /**
     * Fills the popularBetScoreBug slot, whose JSON key differs from the type name; the mapping
     * from key to parser lives only in the two switch statements.
     */
    private final BettingOddsFeedTeamTwoSidedCardContentScoreBug.Parser mBettingOddsFeedTeamTwoSidedCardContentScoreBugParser;

    private final StandingsSolidLine.Parser mStandingsSolidLineParser;

    private final HeadToHeadHeader.Parser mHeadToHeadHeaderParser;

    private final BettingPersonalizedCardScoreBug.Parser mBettingPersonalizedCardScoreBugParser;

    private final PlayerStatsLine.Parser mPlayerStatsLineParser;

    private final BettingOddsFeedCardContentOddsTile.Parser mBettingOddsFeedCardContentOddsTileParser;

    private final CardContentDataGroups.Parser mCardContentDataGroupsParser;

    private final StandingsDashedLine.Parser mStandingsDashedLineParser;

    private final ShopGrid.Parser mShopGridParser;

    private final StandingsHeaderLine.Parser mStandingsHeaderLineParser;

    private final SingleLabelHeader.Parser mSingleLabelHeaderParser;

    private final ScoreboardLine.Parser mScoreboardLineParser;

    /**
     * Hands the same ObjectMapper to the base class and to every nested parser, so the whole tree
     * is read with one mapper configuration. All twenty-seven nested parsers are built eagerly
     * here, even if a given payload uses only one element.
     */
    public Parser(final ObjectMapper jsonMapper) {
        super(jsonMapper);
        mBettingPersonalizedCardStatusParser = new BettingPersonalizedCardStatus.Parser(jsonMapper);
        mStandingsLineParser = new StandingsLine.Parser(jsonMapper);
        mLineupHeaderParser = new LineupHeader.Parser(jsonMapper);
        mSolidLineSeparatorParser = new SolidLineSeparator.Parser(jsonMapper);
        mCardLegendParser = new CardLegend.Parser(jsonMapper);
        mLineupLineParser = new LineupLine.Parser(jsonMapper);
        mScoreboardColumnLineParser = new ScoreboardColumnLine.Parser(jsonMapper);
        mBettingOddsFeedCardColorGaugeParser = new BettingOddsFeedCardColorGauge.Parser(jsonMapper);
        mGameLeadersLineParser = new GameLeadersLine.Parser(jsonMapper);
        mHeadToHeadLineParser = new HeadToHeadLine.Parser(jsonMapper);
        mScoreboardRowHeaderParser = new ScoreboardRowHeader.Parser(jsonMapper);
        mPlayerStatsHeaderLineParser = new PlayerStatsHeaderLine.Parser(jsonMapper);
        mBettingPersonalizedCardProgressBarParser = new BettingPersonalizedCardProgressBar.Parser(jsonMapper);
        mStandingsLegendParser = new StandingsLegend.Parser(jsonMapper);
        mBettingOddsFeedMultiSidedCardLineParser = new BettingOddsFeedMultiSidedCardLine.Parser(jsonMapper);
        mBettingOddsFeedTeamTwoSidedCardContentScoreBugParser = new BettingOddsFeedTeamTwoSidedCardContentScoreBug.Parser(jsonMapper);
        mStandingsSolidLineParser = new StandingsSolidLine.Parser(jsonMapper);
        mHeadToHeadHeaderParser = new HeadToHeadHeader.Parser(jsonMapper);
        mBettingPersonalizedCardScoreBugParser = new BettingPersonalizedCardScoreBug.Parser(jsonMapper);
        mPlayerStatsLineParser = new PlayerStatsLine.Parser(jsonMapper);
        mBettingOddsFeedCardContentOddsTileParser = new BettingOddsFeedCardContentOddsTile.Parser(jsonMapper);
        mCardContentDataGroupsParser = new CardContentDataGroups.Parser(jsonMapper);
        mStandingsDashedLineParser = new StandingsDashedLine.Parser(jsonMapper);
        mShopGridParser = new ShopGrid.Parser(jsonMapper);
        mStandingsHeaderLineParser = new StandingsHeaderLine.Parser(jsonMapper);
        mSingleLabelHeaderParser = new SingleLabelHeader.Parser(jsonMapper);
        mScoreboardLineParser = new ScoreboardLine.Parser(jsonMapper);
    }

    @Nonnull
    @Override
    public CardContentData parse(@Nonnull final JsonNode jsonNode) throws IOException, JsonContractException {
        // Tree entry point. The trace token is opaque and is only handed back to endTrace.
        ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
        Object traceToken = serviceTypes.beginTrace("CardContentData:ParseTree");
        try {
            return parseInternal(jsonNode);
        } finally {
            serviceTypes.endTrace(traceToken);
        }
    }

        /**
         * Streaming entry point; its trace label differs from the tree path's, so the two paths
         * can be told apart in traces. The parser must already sit on the object's opening token
         * (see the check in the streaming parseInternal).
         */
        @Nonnull
    @Override
    public CardContentData parse(@Nonnull JsonParser parser) throws IOException, JsonParseException, JsonContractException {
        // Same trace pattern as the tree path: begin, delegate, and end in finally whatever the
        // outcome.
        ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
        Object traceToken = serviceTypes.beginTrace("CardContentData:Parse");
        try {
            return parseInternal(parser);
        } finally {
            serviceTypes.endTrace(traceToken);
        }
    }


    /**
     * Parse a CardContentData from the given JSON node
     *
     * @param jsonNode The JSON representation previously obtained from Jackson.
     * @return instance of CardContentData
     * @throws JsonContractException If anything is wrong with the data contents
     * @throws IOException           If a problem occurs mapping to a JSON tree (note: not parsing data contents)
     */
    @SuppressWarnings("PMD.AvoidDeeplyNestedIfStms")
    @Nonnull private CardContentData parseInternal(@Nonnull final JsonNode jsonNode) throws IOException, JsonContractException {
        // Checks that the node is a JSON object before its field names are read. The rest of the
        // method relies on fieldNames and get, which only make sense on an object.
        JsonParsingUtils.throwIfNotObject(jsonNode, "CardContentData");

        // A fresh Builder per call keeps the Parser free of per-call state apart from its nested
        // parsers.
        @Nonnull final Builder builder = new Builder();

        // Visits only the keys actually present in the node, so a missing key never reaches the
        // switch and its slot stays null.
        final Iterator<String> fieldNameIter = jsonNode.fieldNames();
            while (fieldNameIter.hasNext()) {
            final String fieldName = fieldNameIter.next();
            // The name comes from the node itself, so get returns that key's value node here
            // rather than null.
            final JsonNode fieldValue = jsonNode.get(fieldName);
            // The try sits inside the loop, so a contract failure in one key's value affects only
            // that key; later keys are still parsed.
            try {
                @Nonnull final String tFieldName = fieldName;
                // Matching is exact and case-sensitive. For example, a key "H2hLine" falls through
                // to default and is ignored, while "h2hLine" reaches the first case.
                switch (tFieldName) {
                case "h2hLine": {
                    // A JSON null (NullNode) is mapped to null without calling the nested parser,
                    // which leaves the slot absent. An explicit null and a missing key therefore
                    // produce the same result.
                    final HeadToHeadLine newField = fieldValue.isNull() ? null : mHeadToHeadLineParser.parse(fieldValue);
                    builder.h2hLine = newField;
                    break;
                }
                case "scoreboardColumnLine": {
                    final ScoreboardColumnLine newField = fieldValue.isNull() ? null : mScoreboardColumnLineParser.parse(fieldValue);
                    builder.scoreboardColumnLine = newField;
                    break;
                }
                case "standingsHeader": {
                    final StandingsHeaderLine newField = fieldValue.isNull() ? null : mStandingsHeaderLineParser.parse(fieldValue);
                    builder.standingsHeader = newField;
                    break;
                }
                case "popularBetMultiSidedLine": {
                    // The key name and the parser type differ here; popularBetMultiSidedLine is
                    // read by the multi-sided line parser. Keep the key strings in this switch and
                    // the streaming switch identical.
                    final BettingOddsFeedMultiSidedCardLine newField = fieldValue.isNull() ? null : mBettingOddsFeedMultiSidedCardLineParser.parse(fieldValue);
                    builder.popularBetMultiSidedLine = newField;
                    break;
                }
                case "personalizedProgressBar": {
                    final BettingPersonalizedCardProgressBar newField = fieldValue.isNull() ? null : mBettingPersonalizedCardProgressBarParser.parse(fieldValue);
                    builder.personalizedProgressBar = newField;
                    break;
                }
                case "lineupLine": {
                    final LineupLine newField = fieldValue.isNull() ? null : mLineupLineParser.parse(fieldValue);
                    builder.lineupLine = newField;
                    break;
                }
                case "standingsLegend": {
                    final StandingsLegend newField = fieldValue.isNull() ? null : mStandingsLegendParser.parse(fieldValue);
                    builder.standingsLegend = newField;
                    break;
                }
                case "popularBetOddsTile": {
                    final BettingOddsFeedCardContentOddsTile newField = fieldValue.isNull() ? null : mBettingOddsFeedCardContentOddsTileParser.parse(fieldValue);
                    builder.popularBetOddsTile = newField;
                    break;
                }
                case "playerStatsLine": {
                    final PlayerStatsLine newField = fieldValue.isNull() ? null : mPlayerStatsLineParser.parse(fieldValue);
                    builder.playerStatsLine = newField;
                    break;
                }
                case "popularBetScoreBug": {
                    final BettingOddsFeedTeamTwoSidedCardContentScoreBug newField = fieldValue.isNull() ? null : mBettingOddsFeedTeamTwoSidedCardContentScoreBugParser.parse(fieldValue);
                    builder.popularBetScoreBug = newField;
                    break;
                }
                case "personalizedStatus": {
                    final BettingPersonalizedCardStatus newField = fieldValue.isNull() ? null : mBettingPersonalizedCardStatusParser.parse(fieldValue);
                    builder.personalizedStatus = newField;
                    break;
                }
                case "popularBetColorGauge": {
                    final BettingOddsFeedCardColorGauge newField = fieldValue.isNull() ? null : mBettingOddsFeedCardColorGaugeParser.parse(fieldValue);
                    builder.popularBetColorGauge = newField;
                    break;
                }
                case "shopGrid": {
                    // Same null handling as every case. For example, {"shopGrid": null,
                    // "lineupLine": {...}} gives an absent shopGrid and a present lineupLine.
                    final ShopGrid newField = fieldValue.isNull() ? null : mShopGridParser.parse(fieldValue);
                    builder.shopGrid = newField;
                    break;
                }
                case "scoreboardLine": {
                    final ScoreboardLine newField = fieldValue.isNull() ? null : mScoreboardLineParser.parse(fieldValue);
                    builder.scoreboardLine = newField;
                    break;
                }
                case "standingsSolidLine": {
                    final StandingsSolidLine newField = fieldValue.isNull() ? null : mStandingsSolidLineParser.parse(fieldValue);
                    builder.standingsSolidLine = newField;
                    break;
                }
                case "solidLineSeparator": {
                    final SolidLineSeparator newField = fieldValue.isNull() ? null : mSolidLineSeparatorParser.parse(fieldValue);
                    builder.solidLineSeparator = newField;
                    break;
                }
                case "standingsDashedLine": {
                    final StandingsDashedLine newField = fieldValue.isNull() ? null : mStandingsDashedLineParser.parse(fieldValue);
                    builder.standingsDashedLine = newField;
                    break;
                }
                case "singleLabelHeader": {
                    final SingleLabelHeader newField = fieldValue.isNull() ? null : mSingleLabelHeaderParser.parse(fieldValue);
                    builder.singleLabelHeader = newField;
                    break;
                }
                case "standingsLine": {
                    final StandingsLine newField = fieldValue.isNull() ? null : mStandingsLineParser.parse(fieldValue);
                    builder.standingsLine = newField;
                    break;
                }
                case "cardLegend": {
                    final CardLegend newField = fieldValue.isNull() ? null : mCardLegendParser.parse(fieldValue);
                    builder.cardLegend = newField;
                    break;
                }
                case "playerStatsHeader": {
                    final PlayerStatsHeaderLine newField = fieldValue.isNull() ? null : mPlayerStatsHeaderLineParser.parse(fieldValue);
                    builder.playerStatsHeader = newField;
                    break;
                }
                case "personalizedScoreBug": {
                    final BettingPersonalizedCardScoreBug newField = fieldValue.isNull() ? null : mBettingPersonalizedCardScoreBugParser.parse(fieldValue);
                    builder.personalizedScoreBug = newField;
                    break;
                }
                case "h2hHeader": {
                    final HeadToHeadHeader newField = fieldValue.isNull() ? null : mHeadToHeadHeaderParser.parse(fieldValue);
                    builder.h2hHeader = newField;
                    break;
                }
                case "cardContentDataGroups": {
                    // The nested groups parser is called like any other; whatever structure it
                    // reads stays inside that call.
                    final CardContentDataGroups newField = fieldValue.isNull() ? null : mCardContentDataGroupsParser.parse(fieldValue);
                    builder.cardContentDataGroups = newField;
                    break;
                }
                case "gameLeadersLine": {
                    final GameLeadersLine newField = fieldValue.isNull() ? null : mGameLeadersLineParser.parse(fieldValue);
                    builder.gameLeadersLine = newField;
                    break;
                }
                case "scoreboardRowHeader": {
                    final ScoreboardRowHeader newField = fieldValue.isNull() ? null : mScoreboardRowHeaderParser.parse(fieldValue);
                    builder.scoreboardRowHeader = newField;
                    break;
                }
                case "lineupHeader": {
                    final LineupHeader newField = fieldValue.isNull() ? null : mLineupHeaderParser.parse(fieldValue);
                    builder.lineupHeader = newField;
                    break;
                }
                // Unknown keys are ignored. The tree is already fully built, so unlike the
                // streaming path nothing needs to be skipped.
                default:
                    break;
                }
            } catch (final JsonContractException e) {
                // Logs the failing key name with the exception. Nothing is rethrown, so the caller
                // cannot tell from the return value that an element was dropped.
                ServiceTypesProxy.getInstance().exception(e, fieldName +
                    " failed to parse when parsing CardContentData so we may drop this from the response (if field was required). Will try to continue parsing.");
            }
        }

        // Always builds a result once the loop finishes. If every value failed, this is an
        // instance with all slots absent rather than an error.
        return new CardContentData(builder);

    }


    /**
     * Parse a CardContentData from the given JSON parser
     *
     * @param parser The JSON parser
     * @return instance of CardContentData
     * @throws JsonContractException If anything is wrong with the data contents
     * @throws IOException           If a problem occurs reading the data from the parser
     */
    @SuppressWarnings("PMD.AvoidDeeplyNestedIfStms")
    @Nonnull private CardContentData parseInternal(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
        // Per-call Builder, for the same reason as the tree path.
        @Nonnull final Builder builder = new Builder();

        // The parser must already be on START_OBJECT when this method is entered. A freshly
        // created JsonParser has no current token until nextToken is called, so callers must
        // advance it first.
        JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
        // Moves onto the first FIELD_NAME, or straight to END_OBJECT for {}. For {}, the loop body
        // never runs and the result has every slot absent.
        JsonToken token = parser.nextToken();

        // The loop runs while the helper reports the token is still inside this object, so it
        // stops at the end token of this object rather than at the end of the stream.
        while (JsonValidator.isInsideObject(token)) {
            // Only field-name tokens start work. Any other token here is simply stepped over by
            // the nextToken at the bottom of the loop.
            if (token == JsonToken.FIELD_NAME) {
                // The name is read before advancing, because after nextToken the current token is
                // the value.
                final String fieldName = parser.getCurrentName();
                // The parser now sits on the value's first token, such as START_OBJECT or
                // VALUE_NULL. Each nested parser is handed the parser in that position, and the
                // null test below looks at this token.
                token = parser.nextToken();
                try {
                    @Nonnull final String tFieldName = fieldName;
                    switch (tFieldName) {
                    case "h2hLine": {
                        // A JSON null is a single token, so nothing is consumed here; the
                        // nextToken at the bottom of the loop steps past it. Because this is plain
                        // assignment, a repeated key overwrites the earlier value and the last
                        // occurrence wins.
                        @Nullable final HeadToHeadLine newField = token == JsonToken.VALUE_NULL ? null :  mHeadToHeadLineParser.parse(parser);
                        builder.h2hLine = newField;
                        break;
                    }
                    case "scoreboardColumnLine": {
                        @Nullable final ScoreboardColumnLine newField = token == JsonToken.VALUE_NULL ? null :  mScoreboardColumnLineParser.parse(parser);
                        builder.scoreboardColumnLine = newField;
                        break;
                    }
                    case "standingsHeader": {
                        @Nullable final StandingsHeaderLine newField = token == JsonToken.VALUE_NULL ? null :  mStandingsHeaderLineParser.parse(parser);
                        builder.standingsHeader = newField;
                        break;
                    }
                    case "popularBetMultiSidedLine": {
                        // Same key-to-parser mapping as the tree path. The two switches must stay
                        // in step or the same JSON would parse differently depending on the entry
                        // point.
                        @Nullable final BettingOddsFeedMultiSidedCardLine newField = token == JsonToken.VALUE_NULL ? null :  mBettingOddsFeedMultiSidedCardLineParser.parse(parser);
                        builder.popularBetMultiSidedLine = newField;
                        break;
                    }
                    case "personalizedProgressBar": {
                        @Nullable final BettingPersonalizedCardProgressBar newField = token == JsonToken.VALUE_NULL ? null :  mBettingPersonalizedCardProgressBarParser.parse(parser);
                        builder.personalizedProgressBar = newField;
                        break;
                    }
                    case "lineupLine": {
                        @Nullable final LineupLine newField = token == JsonToken.VALUE_NULL ? null :  mLineupLineParser.parse(parser);
                        builder.lineupLine = newField;
                        break;
                    }
                    case "standingsLegend": {
                        @Nullable final StandingsLegend newField = token == JsonToken.VALUE_NULL ? null :  mStandingsLegendParser.parse(parser);
                        builder.standingsLegend = newField;
                        break;
                    }
                    case "popularBetOddsTile": {
                        @Nullable final BettingOddsFeedCardContentOddsTile newField = token == JsonToken.VALUE_NULL ? null :  mBettingOddsFeedCardContentOddsTileParser.parse(parser);
                        builder.popularBetOddsTile = newField;
                        break;
                    }
                    case "playerStatsLine": {
                        @Nullable final PlayerStatsLine newField = token == JsonToken.VALUE_NULL ? null :  mPlayerStatsLineParser.parse(parser);
                        builder.playerStatsLine = newField;
                        break;
                    }
                    case "popularBetScoreBug": {
                        @Nullable final BettingOddsFeedTeamTwoSidedCardContentScoreBug newField = token == JsonToken.VALUE_NULL ? null :  mBettingOddsFeedTeamTwoSidedCardContentScoreBugParser.parse(parser);
                        builder.popularBetScoreBug = newField;
                        break;
                    }
                    case "personalizedStatus": {
                        @Nullable final BettingPersonalizedCardStatus newField = token == JsonToken.VALUE_NULL ? null :  mBettingPersonalizedCardStatusParser.parse(parser);
                        builder.personalizedStatus = newField;
                        break;
                    }
                    case "popularBetColorGauge": {
                        @Nullable final BettingOddsFeedCardColorGauge newField = token == JsonToken.VALUE_NULL ? null :  mBettingOddsFeedCardColorGaugeParser.parse(parser);
                        builder.popularBetColorGauge = newField;
                        break;
                    }
                    case "shopGrid": {
                        // Mirrors the tree case. A non-null value goes to the shop grid parser
                        // with the stream positioned on its first token.
                        @Nullable final ShopGrid newField = token == JsonToken.VALUE_NULL ? null :  mShopGridParser.parse(parser);
                        builder.shopGrid = newField;
                        break;
                    }
                    case "scoreboardLine": {
                        @Nullable final ScoreboardLine newField = token == JsonToken.VALUE_NULL ? null :  mScoreboardLineParser.parse(parser);
                        builder.scoreboardLine = newField;
                        break;
                    }
                    case "standingsSolidLine": {
                        @Nullable final StandingsSolidLine newField = token == JsonToken.VALUE_NULL ? null :  mStandingsSolidLineParser.parse(parser);
                        builder.standingsSolidLine = newField;
                        break;
                    }
                    case "solidLineSeparator": {
                        @Nullable final SolidLineSeparator newField = token == JsonToken.VALUE_NULL ? null :  mSolidLineSeparatorParser.parse(parser);
                        builder.solidLineSeparator = newField;
                        break;
                    }
                    case "standingsDashedLine": {
                        @Nullable final StandingsDashedLine newField = token == JsonToken.VALUE_NULL ? null :  mStandingsDashedLineParser.parse(parser);
                        builder.standingsDashedLine = newField;
                        break;
                    }
                    case "singleLabelHeader": {
                        @Nullable final SingleLabelHeader newField = token == JsonToken.VALUE_NULL ? null :  mSingleLabelHeaderParser.parse(parser);
                        builder.singleLabelHeader = newField;
                        break;
                    }
                    case "standingsLine": {
                        @Nullable final StandingsLine newField = token == JsonToken.VALUE_NULL ? null :  mStandingsLineParser.parse(parser);
                        builder.standingsLine = newField;
                        break;
                    }
                    case "cardLegend": {
                        @Nullable final CardLegend newField = token == JsonToken.VALUE_NULL ? null :  mCardLegendParser.parse(parser);
                        builder.cardLegend = newField;
                        break;
                    }
                    case "playerStatsHeader": {
                        @Nullable final PlayerStatsHeaderLine newField = token == JsonToken.VALUE_NULL ? null :  mPlayerStatsHeaderLineParser.parse(parser);
                        builder.playerStatsHeader = newField;
                        break;
                    }
                    case "personalizedScoreBug": {
                        @Nullable final BettingPersonalizedCardScoreBug newField = token == JsonToken.VALUE_NULL ? null :  mBettingPersonalizedCardScoreBugParser.parse(parser);
                        builder.personalizedScoreBug = newField;
                        break;
                    }
                    case "h2hHeader": {
                        @Nullable final HeadToHeadHeader newField = token == JsonToken.VALUE_NULL ? null :  mHeadToHeadHeaderParser.parse(parser);
                        builder.h2hHeader = newField;
                        break;
                    }
                    case "cardContentDataGroups": {
                        // The groups element may be a nested structure; its parser consumes it
                        // from the stream, so this loop continues after the value.
                        @Nullable final CardContentDataGroups newField = token == JsonToken.VALUE_NULL ? null :  mCardContentDataGroupsParser.parse(parser);
                        builder.cardContentDataGroups = newField;
                        break;
                    }
                    case "gameLeadersLine": {
                        @Nullable final GameLeadersLine newField = token == JsonToken.VALUE_NULL ? null :  mGameLeadersLineParser.parse(parser);
                        builder.gameLeadersLine = newField;
                        break;
                    }
                    case "scoreboardRowHeader": {
                        @Nullable final ScoreboardRowHeader newField = token == JsonToken.VALUE_NULL ? null :  mScoreboardRowHeaderParser.parse(parser);
                        builder.scoreboardRowHeader = newField;
                        break;
                    }
                    case "lineupHeader": {
                        @Nullable final LineupHeader newField = token == JsonToken.VALUE_NULL ? null :  mLineupHeaderParser.parse(parser);
                        builder.lineupHeader = newField;
                        break;
                    }
                    // For an unknown key, skipChildren jumps from a START_OBJECT or START_ARRAY to
                    // its matching end token and does nothing for a scalar. For example, with
                    // "extra": {"a": 1} the parser lands on the closing brace, and the nextToken
                    // below then reaches the next key.
                    default:
                        parser.skipChildren();
                    }
                } catch (final JsonContractException e) {
                ServiceTypesProxy.getInstance().exception(e, fieldName +
                    " failed to parse when parsing CardContentData so we may drop this from the response (if field was required). Will try to continue parsing.");

                }
            }
            // Moves past the token that ended the value just handled, or past a non-field token,
            // and reaches the next FIELD_NAME or this object's end token.
            token = parser.nextToken();
        }

        // When the loop exits, the parser is left on the token that ended it, not past it. An
        // enclosing parser can then continue with its own nextToken.
        return new CardContentData(builder);
    }
}
}
