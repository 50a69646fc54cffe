/*
 * Reads a personalized bets JSON object into an immutable PersonalizedBetsData holding eight
 * Optional fields: a status enum, two Booleans, a single Card, a list of Cards, a String-to-Card
 * map and two Integers. The Parser offers a JsonNode tree path and a streaming JsonParser path.
 * Both recognise the same eight keys, fill a mutable Builder and pass it to the constructor, which
 * wraps each field with Optional.fromNullable. A missing key, a JSON null, or a value whose
 * sub-parser throws JsonContractException leaves only that field absent while the others still
 * parse. Both public parse methods are bracketed by a ServiceTypesProxy trace.
 */
package com.amazon.victoryroadservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.pv.liveexplore.Card;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Personalized bets data. Absent and null fields both end up as an absent Optional.
 */
public final class PersonalizedBetsData {
    public static class Parser extends JacksonJsonParserBase<PersonalizedBetsData> {

        /**
         * Built from the enum class, so status values are read as GetPersonalizedBetDataStatus
         * constants.
         */
        private final EnumParser<GetPersonalizedBetDataStatus> mGetPersonalizedBetDataStatusParser;
        /**
         * One instance serves both isCustomerBetsPending and isCustomerAccountLinked.
         */
        private final SimpleParsers.BooleanParser mBooleanParser;
        private final Card.Parser mCardParser;
        private final ListParser<Card> mCardListParser;
        private final MapParser<String, Card> mStaticCardMapParser;
        /**
         * One instance serves both totalBetCount and pollingIntervalMillis; pollingIntervalMillis
         * is stored exactly as read, with no unit conversion here.
         */
        private final SimpleParsers.IntegerParser mIntegerParser;

        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
            this.mGetPersonalizedBetDataStatusParser =
                    EnumParser.newParser(GetPersonalizedBetDataStatus.class);

            // The list elements, the single accountLinkingCard and the map values each get their
            // own Card.Parser built from the same mapper. ListParser wraps one of them so bets
            // comes back as an ImmutableList<Card>.
            this.mCardListParser = ListParser.newParser(new Card.Parser(mapper));
            this.mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            this.mCardParser = new Card.Parser(mapper);
            this.mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            // Keys go through the String parser and values through a Card parser, giving
            // staticCards as an ImmutableMap<String, Card>.
            this.mStaticCardMapParser =
                    MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new Card.Parser(mapper));
        }

        /**
         * Tree path: throws for a non-object node, then dispatches every field by name. Keys other
         * than the eight known ones fall to default and are ignored.
         */
        private PersonalizedBetsData parseInternal(@Nonnull final JsonNode object)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(object, "PersonalizedBetsData");

            final Builder builder = new Builder();
            for (final Iterator<String> iterator = object.fieldNames(); iterator.hasNext(); ) {
                final String fieldName = iterator.next();
                final JsonNode fieldValue = object.get(fieldName);
                // A JsonContractException from one field is handed to ServiceTypesProxy with the
                // field name and swallowed. For example, a bad "status" leaves status absent while
                // "bets" and the rest still fill in; IOException is not caught.
                try {
                    switch (fieldName) {
                        case "status":
                            // Each case checks for an explicit JSON null before calling its
                            // sub-parser and stores null instead, which the constructor turns into
                            // an absent Optional, the same as an omitted key.
                            builder.status =
                                    fieldValue.isNull() ? null : this.mGetPersonalizedBetDataStatusParser.parse(fieldValue);
                            break;
                        case "isCustomerBetsPending":
                            builder.isCustomerBetsPending =
                                    fieldValue.isNull() ? null : this.mBooleanParser.parse(fieldValue);
                            break;
                        case "accountLinkingCard":
                            // Still parsed, stored, compared and hashed although marked
                            // deprecated.
                            builder.accountLinkingCard =
                                    fieldValue.isNull() ? null : this.mCardParser.parse(fieldValue);
                            break;
                        case "bets":
                            builder.bets = fieldValue.isNull() ? null : this.mCardListParser.parse(fieldValue);
                            break;
                        case "totalBetCount":
                            builder.totalBetCount = fieldValue.isNull() ? null : this.mIntegerParser.parse(fieldValue);
                            break;
                        case "staticCards":
                            builder.staticCards =
                                    fieldValue.isNull() ? null : this.mStaticCardMapParser.parse(fieldValue);
                            break;
                        case "pollingIntervalMillis":
                            builder.pollingIntervalMillis =
                                    fieldValue.isNull() ? null : this.mIntegerParser.parse(fieldValue);
                            break;
                        case "isCustomerAccountLinked":
                            builder.isCustomerAccountLinked =
                                    fieldValue.isNull() ? null : this.mBooleanParser.parse(fieldValue);
                            break;
                        default:
                            break;
                    }
                } catch (@Nonnull final JsonContractException exception) {
                    ServiceTypesProxy.getInstance()
                            .exception(
                                    exception,
                                    fieldName
                                            + " failed to parse when parsing PersonalizedBetsData so we may drop this from"
                                            + " the response (if field was required). Will try to continue parsing.");
                }
            }

            return new PersonalizedBetsData(builder);
        }

        @Nonnull
        @Override
        public PersonalizedBetsData parse(@Nonnull final JsonNode node)
                throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it closes whether parsing returns or throws.
            final Object traceToken = instance.beginTrace("PersonalizedBetsData:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                instance.endTrace(traceToken);
            }
        }

        @Nonnull
        @Override
        public PersonalizedBetsData parse(@Nonnull final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object traceToken = instance.beginTrace("PersonalizedBetsData:Parse");
            try {
                return parseInternal(parser);
            } finally {
                instance.endTrace(traceToken);
            }
        }

        /**
         * Streaming path: requires the parser to be positioned on this object's START_OBJECT,
         * checked before any field is read.
         */
        private PersonalizedBetsData parseInternal(@Nonnull final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Loops only while isInsideObject accepts the current token; tokens other than
            // FIELD_NAME are passed over without action.
            for (JsonToken token = parser.nextToken();
                    JsonValidator.isInsideObject(token);
                    token = parser.nextToken()) {

                if (token == JsonToken.FIELD_NAME) {

                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value and refreshes token, so the
                    // VALUE_NULL tests below see the value, not the name.
                    parser.nextToken();
                    token = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "status":
                                // Sub-parsers are called with the parser on the value's first
                                // token and consume the value themselves. A null value is left
                                // unread, since VALUE_NULL is a single token and the loop's
                                // nextToken steps past it.
                                builder.status =
                                        token == JsonToken.VALUE_NULL
                                                ? null : this.mGetPersonalizedBetDataStatusParser.parse(parser);
                                break;
                            case "isCustomerBetsPending":
                                builder.isCustomerBetsPending =
                                        token == JsonToken.VALUE_NULL ? null : this.mBooleanParser.parse(parser);
                                break;
                            case "accountLinkingCard":
                                builder.accountLinkingCard =
                                        token == JsonToken.VALUE_NULL ? null : this.mCardParser.parse(parser);
                                break;
                            case "bets":
                                builder.bets = token == JsonToken.VALUE_NULL ? null : this.mCardListParser.parse(parser);
                                break;
                            case "totalBetCount":
                                builder.totalBetCount = token == JsonToken.VALUE_NULL ? null : this.mIntegerParser.parse(parser);
                                break;
                            case "staticCards":
                                builder.staticCards =
                                        token == JsonToken.VALUE_NULL ? null : this.mStaticCardMapParser.parse(parser);
                                break;
                            case "pollingIntervalMillis":
                                builder.pollingIntervalMillis =
                                        token == JsonToken.VALUE_NULL ? null : this.mIntegerParser.parse(parser);
                                break;
                            case "isCustomerAccountLinked":
                                builder.isCustomerAccountLinked =
                                        token == JsonToken.VALUE_NULL ? null : this.mBooleanParser.parse(parser);
                                break;
                            default:
                                // Unknown keys: skipChildren moves past a nested object or array
                                // and is a no-op on a scalar, keeping the stream aligned for the
                                // next field name.
                                parser.skipChildren();
                        }
                    } catch (@Nonnull final JsonContractException exception) {
                        // Reported the same way as on the tree path, so both paths tolerate the
                        // same per-field failures.
                        ServiceTypesProxy.getInstance()
                                .exception(
                                        exception,
                                        fieldName
                                                + " failed to parse when parsing PersonalizedBetsData so we may drop this from"
                                                + " the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new PersonalizedBetsData(builder);
        }
    }

    /**
     * Mutable staging area filled by either parse path or by callers directly; any field left null
     * becomes an absent Optional in the constructor.
     */
    public static class Builder {
        public GetPersonalizedBetDataStatus status;

        public Boolean isCustomerBetsPending;

        @Deprecated
        public Card accountLinkingCard;

        public ImmutableList<Card> bets;

        public Integer totalBetCount;

        public ImmutableMap<String, Card> staticCards;

        public Integer pollingIntervalMillis;

        public Boolean isCustomerAccountLinked;
    }

    /**
     * Each public field is non-null. An absent Optional stands for a missing, null or unparseable
     * value, with no way to tell the three apart.
     */
    @Nonnull public final Optional<GetPersonalizedBetDataStatus> status;
    @Nonnull public final Optional<Boolean> isCustomerBetsPending;
    @Deprecated
    @Nonnull public final Optional<Card> accountLinkingCard;
    @Nonnull public final Optional<ImmutableList<Card>> bets;
    @Nonnull public final Optional<Integer> totalBetCount;
    @Nonnull public final Optional<ImmutableMap<String, Card>> staticCards;
    @Nonnull public final Optional<Integer> pollingIntervalMillis;
    @Nonnull public final Optional<Boolean> isCustomerAccountLinked;

    /**
     * Wraps each Builder field in an Optional at construction time, so reassigning Builder fields
     * afterwards does not change this instance.
     */
    public PersonalizedBetsData(@Nonnull final Builder builder) {
        this.status = Optional.fromNullable(builder.status);
        this.isCustomerBetsPending = Optional.fromNullable(builder.isCustomerBetsPending);
        this.accountLinkingCard = Optional.fromNullable(builder.accountLinkingCard);
        this.bets = Optional.fromNullable(builder.bets);
        this.totalBetCount = Optional.fromNullable(builder.totalBetCount);
        this.staticCards = Optional.fromNullable(builder.staticCards);
        this.pollingIntervalMillis = Optional.fromNullable(builder.pollingIntervalMillis);
        this.isCustomerAccountLinked = Optional.fromNullable(builder.isCustomerAccountLinked);
    }

    @Override
    public final boolean equals(@Nullable final Object other) {
        // Compares the Optionals field by field: two instances are equal when every field is
        // absent in both or holds equal values.
        if (other == this) return true;

        if (!(other instanceof PersonalizedBetsData)) return false;
        final PersonalizedBetsData personalizedBetsData = (PersonalizedBetsData) other;
        return Objects.equal(this.status, personalizedBetsData.status)
                && Objects.equal(this.isCustomerBetsPending, personalizedBetsData.isCustomerBetsPending)
                && Objects.equal(this.accountLinkingCard, personalizedBetsData.accountLinkingCard)
                && Objects.equal(this.bets, personalizedBetsData.bets)
                && Objects.equal(this.totalBetCount, personalizedBetsData.totalBetCount)
                && Objects.equal(this.staticCards, personalizedBetsData.staticCards)
                && Objects.equal(this.pollingIntervalMillis, personalizedBetsData.pollingIntervalMillis)
                && Objects.equal(this.isCustomerAccountLinked, personalizedBetsData.isCustomerAccountLinked);
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares, keeping hashCode consistent with
        // equals.
        return Arrays.hashCode(
                new Object[] {
                    this.status,
                    this.isCustomerBetsPending,
                    this.accountLinkingCard,
                    this.bets,
                    this.totalBetCount,
                    this.staticCards,
                        this.pollingIntervalMillis,
                    this.isCustomerAccountLinked
                });
    }

    @Nonnull
    @Override
    public final String toString() {
        // Lists every field under its key name, including the deprecated accountLinkingCard.
        return MoreObjects.toStringHelper(this)
                .add(this.status, "status")
                .add(this.isCustomerBetsPending, "isCustomerBetsPending")
                .add(this.accountLinkingCard, "accountLinkingCard")
                .add(this.bets, "bets")
                .add(this.totalBetCount, "totalBetCount")
                .add(this.staticCards, "staticCards")
                .add(this.pollingIntervalMillis, "pollingIntervalMillis")
                .add(this.isCustomerAccountLinked, "isCustomerAccountLinked")
                .toString();
    }
}
