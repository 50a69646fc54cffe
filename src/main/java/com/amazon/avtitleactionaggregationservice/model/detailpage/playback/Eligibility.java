/*
 * An immutable playability result: an optional flag and an optional list of NonPlayableReason
 * values, filled by a nested Jackson-based Parser through a mutable Builder. The Parser reads
 * either a token stream or a JsonNode tree, traces each call, and hands the list field to a
 * ListParser that wraps NonPlayableReason.Parser. Missing keys and explicit nulls leave values
 * absent. A field failing with JsonContractException is logged and skipped, so the remaining keys
 * still parse. Nothing here ties the flag to the list, so a playable result may still carry
 * reasons.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.playback;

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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Whether the video is playable, and the reasons if it is not. */
public final class Eligibility {

    public final Optional<Boolean> isPlayable;
    /**
     * The list is absent when the key is missing or null. An empty JSON array would give a present
     * but empty list, assuming ListParser returns one.
     */
    public final Optional<ImmutableList<NonPlayableReason>> nonPlayableReasons;

    /** @param builder must not be null */
    public Eligibility(final Builder builder) {
        isPlayable = Optional.fromNullable(builder.isPlayable);

        // Stores the builder's list reference as given, with null becoming absent.
        nonPlayableReasons = Optional.fromNullable(builder.nonPlayableReasons);
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Eligibility)) {
            return false;
        }
        final Eligibility another = (Eligibility)object;
        // Equality compares the reason lists element by element, so reasons in a different order
        // make two Eligibility values unequal.
        return Objects.equal(isPlayable, another.isPlayable)
            && Objects.equal(nonPlayableReasons, another.nonPlayableReasons);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            isPlayable,
            nonPlayableReasons
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(isPlayable, "isPlayable");
        stringHelper.add(nonPlayableReasons, "nonPlayableReasons");
        return stringHelper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<Eligibility> {

        public Parser(
            final ObjectMapper objectMapper) {
            super(objectMapper);

            // The list parser is built once per Parser with the same ObjectMapper. Every
            // nonPlayableReasons element is therefore handled by one NonPlayableReason.Parser.
            mNonPlayableReasonsParser = ListParser.newParser(new NonPlayableReason.Parser(objectMapper));
        }

        @Override
        public Eligibility parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy interfaceType = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it is closed even when parsing throws.
            final Object traceObj = interfaceType.beginTrace("Eligibility:Parse");
            try{
                return parseInternal(parser);
            }
            finally {
                interfaceType.endTrace(traceObj);
            }
        }

        private Eligibility parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String key = parser.getCurrentName();
                    // Moves onto the value token so the null check and the sub-parser both start
                    // at the value.
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch(key) {
                            case "isPlayable":
                                builder.isPlayable = valueToken == JsonToken.VALUE_NULL ? null : mBooleanParser.parse(parser);
                                break;
                            case "nonPlayableReasons":
                                // A null array stores null (absent). Otherwise the ListParser
                                // consumes the whole array, and a contract error inside it lands
                                // in the catch below for this key.
                                builder.nonPlayableReasons = valueToken == JsonToken.VALUE_NULL ? null : mNonPlayableReasonsParser.parse(parser);
                                break;
                            default:
                                /* Skip Unknown field */
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy interfaceType = ServiceTypesProxy.getInstance();
                        interfaceType.exception(
                            e,
                            key + " failed to parse when parsing Eligibility " +
                                "so we may drop this from the response (if field was required). " +
                                "Will try to continue parsing.");
                    }
                }
                // A single advance per pass, so tokens other than FIELD_NAME are simply stepped
                // over.
                token = parser.nextToken();
            }

            return new Eligibility(builder);
        }

        @Override
        public Eligibility parse(final JsonNode json) throws IOException, JsonContractException {

            final ServiceTypesProxy interfaceType = ServiceTypesProxy.getInstance();
            final Object traceObj = interfaceType.beginTrace("Eligibility:ParseTree");
            try{
                return parseInternal(json);
            }
            finally {
                interfaceType.endTrace(traceObj);
            }
        }

        private Eligibility parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Fails fast on a non-object node before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "Eligibility");

            final Builder builder = new Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String key = fieldNames.next();
                // Each present key is looked up once. Keys the switch doesn't know fall through to
                // the default case and are ignored.
                final JsonNode valueNode = node.get(key);

                try {
                    switch(key) {
                        case "isPlayable":
                            builder.isPlayable = valueNode.isNull() ? null : mBooleanParser.parse(valueNode);
                            break;
                        case "nonPlayableReasons":
                            // Only an explicit JSON null is short-circuited. A non-array value is
                            // passed to the ListParser, which decides whether to raise a contract
                            // error.
                            builder.nonPlayableReasons = valueNode.isNull() ? null : mNonPlayableReasonsParser.parse(valueNode);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy interfaceType = ServiceTypesProxy.getInstance();
                    interfaceType.exception(
                        e,
                        key + " failed to parse when parsing Eligibility " +
                            "so we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                }
            }
            return new Eligibility(builder);
        }

        /**
         * Set in the constructor because it needs the ObjectMapper, unlike the boolean parser,
         * which is a shared singleton.
         */
        private final ListParser<NonPlayableReason> mNonPlayableReasonsParser;
        private final SimpleParsers.BooleanParser mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
    } /* Parser */

    /** Utility class for creating {@link Eligibility} instances. */
    public static class Builder {
        public Boolean isPlayable;
        public ImmutableList<NonPlayableReason> nonPlayableReasons;
    } /* Builder */
}
