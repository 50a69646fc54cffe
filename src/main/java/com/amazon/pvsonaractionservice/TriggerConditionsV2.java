/*
 * Holds up to twelve optional trigger conditions, each absent or present, and builds them from
 * JSON, either from a streaming JsonParser or from an already-read JsonNode tree. Parser hands
 * each known field to its own child parser and collects the results in a mutable Builder. The
 * constructor then fixes the Builder's values as Optional fields. A field that is missing, is a
 * JSON null, or fails with JsonContractException comes out absent instead of failing the whole
 * object. equals, hashCode and toString cover the same twelve fields, so adding a condition means
 * changing the fields, the Builder, the constructor, those three methods and both parse paths.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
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
 * Every field is final and non-null, and the class is final, so an instance cannot change after
 * construction; a condition that was not supplied shows as Optional.absent() rather than null.
 */
public final class TriggerConditionsV2 {

    @Nonnull
    public final Optional<LowQualityPlaybackTriggerCondition> lowQualityPlayback;

    @Nonnull
    public final Optional<PlaybackRestartTriggerCondition> playbackRestart;

    @Nonnull
    public final Optional<LowQualityPlaybackWithTimeWindowTriggerCondition> lowQualityPlaybackWithTimeWindow;

    @Nonnull
    public final Optional<ProactiveReportTriggerCondition> proactiveReport;

    @Nonnull
    public final Optional<SyeErrorRebufferTriggerCondition> syeErrorRebuffer;

    @Nonnull
    public final Optional<UnexpectedBufferExhaustionTriggerCondition> unexpectedBufferExhaustion;

    @Nonnull
    public final Optional<SyeStallRebufferTriggerCondition> syeStallRebuffer;

    @Nonnull
    public final Optional<NetworkOutageTriggerCondition> networkOutage;

    @Nonnull
    public final Optional<ProactiveNetworkDegradationTriggerCondition> proactiveNetworkDegradation;

    @Nonnull
    public final Optional<SyeFallbackTriggerCondition> syeFallback;

    @Nonnull
    public final Optional<SyeAISRebufferTriggerCondition> syeAISRebuffer;

    @Nonnull
    public final Optional<DashBitrateFluctuationTriggerCondition> bitrateFluctuation;

    /**
     * Each nullable Builder field goes through Optional.fromNullable, so a null becomes absent;
     * the Builder is read only here, and later assignments to it do not touch this instance's
     * fields.
     */
    public TriggerConditionsV2(@Nonnull final Builder builder) {
        lowQualityPlayback = Optional.fromNullable(builder.lowQualityPlayback);
        playbackRestart = Optional.fromNullable(builder.playbackRestart);
        lowQualityPlaybackWithTimeWindow = Optional.fromNullable(builder.lowQualityPlaybackWithTimeWindow);
        proactiveReport = Optional.fromNullable(builder.proactiveReport);
        syeErrorRebuffer = Optional.fromNullable(builder.syeErrorRebuffer);
        unexpectedBufferExhaustion = Optional.fromNullable(builder.unexpectedBufferExhaustion);
        syeStallRebuffer = Optional.fromNullable(builder.syeStallRebuffer);
        networkOutage = Optional.fromNullable(builder.networkOutage);
        proactiveNetworkDegradation = Optional.fromNullable(builder.proactiveNetworkDegradation);
        syeFallback = Optional.fromNullable(builder.syeFallback);
        syeAISRebuffer = Optional.fromNullable(builder.syeAISRebuffer);
        bitrateFluctuation = Optional.fromNullable(builder.bitrateFluctuation);
    }

    /**
     * Mutable staging object that Parser fills one field at a time; a field never assigned stays
     * null and becomes absent in the built object. Each parse call creates a fresh Builder, so
     * values never carry over from one document to the next.
     */
    static public class Builder {
        @Nullable
        public LowQualityPlaybackTriggerCondition lowQualityPlayback;

        @Nullable
        public PlaybackRestartTriggerCondition playbackRestart;

        @Nullable
        public LowQualityPlaybackWithTimeWindowTriggerCondition lowQualityPlaybackWithTimeWindow;

        @Nullable
        public ProactiveReportTriggerCondition proactiveReport;

        @Nullable
        public SyeErrorRebufferTriggerCondition syeErrorRebuffer;

        @Nullable
        public UnexpectedBufferExhaustionTriggerCondition unexpectedBufferExhaustion;

        @Nullable
        public SyeStallRebufferTriggerCondition syeStallRebuffer;

        @Nullable
        public NetworkOutageTriggerCondition networkOutage;

        @Nullable
        public ProactiveNetworkDegradationTriggerCondition proactiveNetworkDegradation;

        @Nullable
        public SyeFallbackTriggerCondition syeFallback;

        @Nullable
        public SyeAISRebufferTriggerCondition syeAISRebuffer;

        @Nullable
        public DashBitrateFluctuationTriggerCondition bitrateFluctuation;
    }

    /**
     * Compares all twelve Optionals; a Guava Optional equals another when both are absent or both
     * hold equal values. Because fields are set by name, the same JSON with its keys in a
     * different order gives equal objects, provided the condition types compare by value.
     */
    @Override
    public boolean equals(@Nullable final Object obj) {
        if (obj == this) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof TriggerConditionsV2)) {
            return false;
        }

        final TriggerConditionsV2 other = (TriggerConditionsV2) obj;
        return Objects.equal(lowQualityPlayback, other.lowQualityPlayback)
                && Objects.equal(playbackRestart, other.playbackRestart)
                && Objects.equal(lowQualityPlaybackWithTimeWindow, other.lowQualityPlaybackWithTimeWindow)
                && Objects.equal(proactiveReport, other.proactiveReport)
                && Objects.equal(syeErrorRebuffer, other.syeErrorRebuffer)
                && Objects.equal(unexpectedBufferExhaustion, other.unexpectedBufferExhaustion)
                && Objects.equal(syeStallRebuffer, other.syeStallRebuffer)
                && Objects.equal(networkOutage, other.networkOutage)
                && Objects.equal(proactiveNetworkDegradation, other.proactiveNetworkDegradation)
                && Objects.equal(syeFallback, other.syeFallback)
                && Objects.equal(syeAISRebuffer, other.syeAISRebuffer)
                && Objects.equal(bitrateFluctuation, other.bitrateFluctuation);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects always get equal hash
        // codes; a field added to equals must be added here too.
        return Arrays.hashCode(new Object[]{
                lowQualityPlayback,
                playbackRestart,
                lowQualityPlaybackWithTimeWindow,
                proactiveReport,
                syeErrorRebuffer,
                unexpectedBufferExhaustion,
                syeStallRebuffer,
                networkOutage,
                proactiveNetworkDegradation,
                syeFallback,
                syeAISRebuffer,
                bitrateFluctuation});
    }

    @Override
    public String toString() {
        // Each of the twelve fields is passed to the helper together with its field name, in the
        // same order as the declarations.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(lowQualityPlayback, "lowQualityPlayback");
        helper.add(playbackRestart, "playbackRestart");
        helper.add(lowQualityPlaybackWithTimeWindow, "lowQualityPlaybackWithTimeWindow");
        helper.add(proactiveReport, "proactiveReport");
        helper.add(syeErrorRebuffer, "syeErrorRebuffer");
        helper.add(unexpectedBufferExhaustion, "unexpectedBufferExhaustion");
        helper.add(syeStallRebuffer, "syeStallRebuffer");
        helper.add(networkOutage, "networkOutage");
        helper.add(proactiveNetworkDegradation, "proactiveNetworkDegradation");
        helper.add(syeFallback, "syeFallback");
        helper.add(syeAISRebuffer, "syeAISRebuffer");
        helper.add(bitrateFluctuation, "bitrateFluctuation");
        return helper.toString();
    }

    /**
     * After construction it holds only its child parsers, so one Parser can be reused for many
     * documents; its two entry points, streaming and tree, apply the same field-to-parser mapping.
     */
    public static class Parser extends JacksonJsonParserBase<TriggerConditionsV2> {
        @Nonnull
        private final LowQualityPlaybackTriggerCondition.Parser mLowQualityPlaybackTriggerConditionParser;

        @Nonnull
        private final PlaybackRestartTriggerCondition.Parser mPlaybackRestartTriggerConditionParser;

        @Nonnull
        private final LowQualityPlaybackWithTimeWindowTriggerCondition.Parser mLowQualityPlaybackWithTimeWindowTriggerConditionParser;

        @Nonnull
        private final ProactiveReportTriggerCondition.Parser mProactiveReportTriggerConditionParser;

        @Nonnull
        private final SyeErrorRebufferTriggerCondition.Parser mSyeErrorRebufferTriggerConditionParser;

        @Nonnull
        private final UnexpectedBufferExhaustionTriggerCondition.Parser mUnexpectedBufferExhaustionTriggerConditionParser;

        @Nonnull
        private final SyeStallRebufferTriggerCondition.Parser mSyeStallRebufferTriggerConditionParser;

        @Nonnull
        private final NetworkOutageTriggerCondition.Parser mNetworkOutageTriggerConditionParser;

        @Nonnull
        private final ProactiveNetworkDegradationTriggerCondition.Parser mProactiveNetworkDegradationTriggerConditionParser;

        @Nonnull
        private final SyeFallbackTriggerCondition.Parser mSyeFallbackTriggerConditionParser;

        @Nonnull
        private final SyeAISRebufferTriggerCondition.Parser mSyeAISRebufferTriggerConditionParser;

        @Nonnull
        private final DashBitrateFluctuationTriggerCondition.Parser mDashBitrateFluctuationTriggerConditionParser;

        /**
         * Builds one child parser per condition type, all sharing the caller's ObjectMapper; they
         * are made once here and reused by every parse call.
         */
        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            mLowQualityPlaybackTriggerConditionParser = new LowQualityPlaybackTriggerCondition.Parser(objectMapper);
            mPlaybackRestartTriggerConditionParser = new PlaybackRestartTriggerCondition.Parser(objectMapper);
            mLowQualityPlaybackWithTimeWindowTriggerConditionParser = new LowQualityPlaybackWithTimeWindowTriggerCondition.Parser(objectMapper);
            mProactiveReportTriggerConditionParser = new ProactiveReportTriggerCondition.Parser(objectMapper);
            mSyeErrorRebufferTriggerConditionParser = new SyeErrorRebufferTriggerCondition.Parser(objectMapper);
            mUnexpectedBufferExhaustionTriggerConditionParser = new UnexpectedBufferExhaustionTriggerCondition.Parser(objectMapper);
            mSyeStallRebufferTriggerConditionParser = new SyeStallRebufferTriggerCondition.Parser(objectMapper);
            mNetworkOutageTriggerConditionParser = new NetworkOutageTriggerCondition.Parser(objectMapper);
            mProactiveNetworkDegradationTriggerConditionParser = new ProactiveNetworkDegradationTriggerCondition.Parser(objectMapper);
            mSyeFallbackTriggerConditionParser = new SyeFallbackTriggerCondition.Parser(objectMapper);
            mSyeAISRebufferTriggerConditionParser = new SyeAISRebufferTriggerCondition.Parser(objectMapper);
            mDashBitrateFluctuationTriggerConditionParser = new DashBitrateFluctuationTriggerCondition.Parser(objectMapper);
        }

        @Override
        public TriggerConditionsV2 parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            // Wraps the real work in a named trace; endTrace runs in finally, so the trace is
            // closed even when parsing throws.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object ptr = proxy.beginTrace("TriggerConditionsV2:Parse");
            try {
                return parseInternal(jsonParser); }
            finally {
                proxy.endTrace(ptr);
            }
        }

        private TriggerConditionsV2 parseInternal(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The initializer requires the current token to be START_OBJECT and advances past it;
            // the loop runs while the token is still inside this object, and each pass ends with
            // nextToken to reach the next field name.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves from the field name onto its value, so the child parser starts
                    // positioned on the value token it has to consume.
                    jsonParser.nextToken();
                    final JsonToken fieldValue = jsonParser.getCurrentToken();
                    // Only JsonContractException is caught per field; IOException and
                    // JsonParseException still abort the whole parse.
                    try {
                        switch (fieldName) {
                            case "lowQualityPlayback":
                                // A literal JSON null stores null, which the constructor turns
                                // into absent; any other value token goes to the child parser. If
                                // a key appears twice, the later value overwrites the earlier one.
                                builder.lowQualityPlayback = fieldValue == JsonToken.VALUE_NULL ? null : mLowQualityPlaybackTriggerConditionParser.parse(jsonParser);
                                break;
                            case "playbackRestart":
                                builder.playbackRestart = fieldValue == JsonToken.VALUE_NULL ? null : mPlaybackRestartTriggerConditionParser.parse(jsonParser);
                                break;
                            case "lowQualityPlaybackWithTimeWindow":
                                builder.lowQualityPlaybackWithTimeWindow = fieldValue == JsonToken.VALUE_NULL ? null : mLowQualityPlaybackWithTimeWindowTriggerConditionParser.parse(jsonParser);
                                break;
                            case "proactiveReport":
                                builder.proactiveReport = fieldValue == JsonToken.VALUE_NULL ? null : mProactiveReportTriggerConditionParser.parse(jsonParser);
                                break;
                            case "syeErrorRebuffer":
                                builder.syeErrorRebuffer = fieldValue == JsonToken.VALUE_NULL ? null : mSyeErrorRebufferTriggerConditionParser.parse(jsonParser);
                                break;
                            case "unexpectedBufferExhaustion":
                                builder.unexpectedBufferExhaustion = fieldValue == JsonToken.VALUE_NULL ? null : mUnexpectedBufferExhaustionTriggerConditionParser.parse(jsonParser);
                                break;
                            case "syeStallRebuffer":
                                builder.syeStallRebuffer = fieldValue == JsonToken.VALUE_NULL ? null : mSyeStallRebufferTriggerConditionParser.parse(jsonParser);
                                break;
                            case "networkOutage":
                                builder.networkOutage = fieldValue == JsonToken.VALUE_NULL ? null : mNetworkOutageTriggerConditionParser.parse(jsonParser);
                                break;
                            case "proactiveNetworkDegradation":
                                builder.proactiveNetworkDegradation = fieldValue == JsonToken.VALUE_NULL ? null : mProactiveNetworkDegradationTriggerConditionParser.parse(jsonParser);
                                break;
                            case "syeFallback":
                                builder.syeFallback = fieldValue == JsonToken.VALUE_NULL ? null : mSyeFallbackTriggerConditionParser.parse(jsonParser);
                                break;
                            case "syeAISRebuffer":
                                builder.syeAISRebuffer = fieldValue == JsonToken.VALUE_NULL ? null : mSyeAISRebufferTriggerConditionParser.parse(jsonParser);
                                break;
                            case "bitrateFluctuation":
                                builder.bitrateFluctuation = fieldValue == JsonToken.VALUE_NULL ? null : mDashBitrateFluctuationTriggerConditionParser.parse(jsonParser);
                                break;
                            default:
                                // Unknown fields are skipped. For an object or array value,
                                // skipChildren jumps to its matching close token, so "extra":
                                // {"a": [1]} is passed over whole; for a scalar it does nothing
                                // and the loop's nextToken moves past it.
                                jsonParser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // The failure is reported and parsing goes on; the field keeps what it
                        // held before, normally null, so it comes out absent.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TriggerConditionsV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Example: {"networkOutage": null, "other": 5, "syeFallback": {...}} gives syeFallback
            // present and all eleven other fields absent, with "other" skipped.
            return new TriggerConditionsV2(builder);
        }

        @Override
        public TriggerConditionsV2 parse(@Nonnull JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object ptr = proxy.beginTrace("TriggerConditionsV2:ParseTree");
            try {
                return parseInternal(root); }
            finally {
                proxy.endTrace(ptr);
            }
        }

        private TriggerConditionsV2 parseInternal(@Nonnull final JsonNode tree) throws IOException, JsonContractException {
            // Rejects a non-object root up front; unlike the streaming path, no token position has
            // to be managed, because each value is a separate node.
            JsonParsingUtils.throwIfNotObject(tree, "TriggerConditionsV2");
            final Builder builder = new Builder();
            JsonNode node;
            for (final Iterator<String> fieldNamesIter = tree.fieldNames(); fieldNamesIter.hasNext(); ) {
                String fieldName = fieldNamesIter.next();
                // The name comes from the tree's own field list, so get finds a node; a JSON null
                // arrives as a node whose isNull() is true, which is checked below.
                node = tree.get(fieldName);
                try {
                    switch (fieldName) {
                        case "lowQualityPlayback":
                            // Same rule as the streaming path: JSON null gives null and so absent,
                            // anything else goes to the matching child parser.
                            builder.lowQualityPlayback = node.isNull() ? null : mLowQualityPlaybackTriggerConditionParser.parse(node);
                            break;
                        case "playbackRestart":
                            builder.playbackRestart = node.isNull() ? null : mPlaybackRestartTriggerConditionParser.parse(node);
                            break;
                        case "lowQualityPlaybackWithTimeWindow":
                            builder.lowQualityPlaybackWithTimeWindow = node.isNull() ? null : mLowQualityPlaybackWithTimeWindowTriggerConditionParser.parse(node);
                            break;
                        case "proactiveReport":
                            builder.proactiveReport = node.isNull() ? null : mProactiveReportTriggerConditionParser.parse(node);
                            break;
                        case "syeErrorRebuffer":
                            builder.syeErrorRebuffer = node.isNull() ? null : mSyeErrorRebufferTriggerConditionParser.parse(node);
                            break;
                        case "unexpectedBufferExhaustion":
                            builder.unexpectedBufferExhaustion = node.isNull() ? null : mUnexpectedBufferExhaustionTriggerConditionParser.parse(node);
                            break;
                        case "syeStallRebuffer":
                            builder.syeStallRebuffer = node.isNull() ? null : mSyeStallRebufferTriggerConditionParser.parse(node);
                            break;
                        case "networkOutage":
                            builder.networkOutage = node.isNull() ? null : mNetworkOutageTriggerConditionParser.parse(node);
                            break;
                        case "proactiveNetworkDegradation":
                            builder.proactiveNetworkDegradation = node.isNull() ? null : mProactiveNetworkDegradationTriggerConditionParser.parse(node);
                            break;
                        case "syeFallback":
                            builder.syeFallback = node.isNull() ? null : mSyeFallbackTriggerConditionParser.parse(node);
                            break;
                        case "syeAISRebuffer":
                            builder.syeAISRebuffer = node.isNull() ? null : mSyeAISRebufferTriggerConditionParser.parse(node);
                            break;
                        case "bitrateFluctuation":
                            builder.bitrateFluctuation = node.isNull() ? null : mDashBitrateFluctuationTriggerConditionParser.parse(node);
                            break;
                        // Unknown names are ignored; in a tree nothing has to be skipped, so this
                        // case does nothing.
                        default:
                    }
                } catch (JsonContractException e) {
                    // Reported and ignored as in the streaming path, so the failed field stays
                    // absent and the remaining fields are still read.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TriggerConditionsV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Both paths end the same way, so the same JSON gives equal objects through either
            // entry point when the child parsers agree.
            return new TriggerConditionsV2(builder);
        }
    }
}
