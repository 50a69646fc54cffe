/*
 * Holds one validated set of trigger-condition settings and turns JSON into it by two routes: a
 * Jackson tree (JsonNode) and a token stream (JsonParser). Both routes fill a mutable Builder one
 * field at a time, then pass it to the constructor, which checks the required values and wraps the
 * two optional ones in Guava Optional. A field whose value fails to parse is logged through
 * ServiceTypesProxy and skipped, so parsing goes on. A required field that stays null still fails
 * later, in the constructor's checks. Each public parse call is wrapped in a begin/end trace pair.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

/**
 * Instances are immutable once built: every field is final, and the six required ones are non-null
 * after construction.
 */
public final class LowQualityPlaybackWithTimeWindowTriggerCondition {

    /**
     * Required. Both enum values are read by EnumParser, so a JSON string must match one of the
     * enum's constants.
     */
    public final TriggerCriteria triggerCriteria;
    public final triggerConditionType id;
    /**
     * Absent, never null, when the builder held null, whether from a missing key or an explicit
     * JSON null.
     */
    public final Optional<Long> triggerTimeoutMs;
    public final Optional<Long> sessionStartToTriggerDelaySeconds;
    /**
     * Required boxed values. Callers can unbox them without a null check because the constructor
     * rejects null.
     */
    public final Double thresholdBitsPerSecond;
    public final Integer lowQualityTimeWindowSeconds;
    public final Integer cooldownPeriodSeconds;
    public final Boolean isActive;

    /**
     * Guava's checkNotNull throws NullPointerException with the given message for the first
     * required field that is null. Fields are checked in declaration order, so with both id and
     * isActive missing, only the id message appears.
     */
    public LowQualityPlaybackWithTimeWindowTriggerCondition(Builder builder) {
        triggerCriteria = Preconditions.checkNotNull(builder.triggerCriteria, "Unexpected null field: triggerCriteria");
        id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        triggerTimeoutMs = Optional.fromNullable(builder.triggerTimeoutMs);
        sessionStartToTriggerDelaySeconds = Optional.fromNullable(builder.sessionStartToTriggerDelaySeconds);
        thresholdBitsPerSecond = Preconditions.checkNotNull(builder.thresholdBitsPerSecond, "Unexpected null field: thresholdBitsPerSecond");
        lowQualityTimeWindowSeconds = Preconditions.checkNotNull(builder.lowQualityTimeWindowSeconds, "Unexpected null field: lowQualityTimeWindowSeconds");
        cooldownPeriodSeconds = Preconditions.checkNotNull(builder.cooldownPeriodSeconds, "Unexpected null field: cooldownPeriodSeconds");
        isActive = Preconditions.checkNotNull(builder.isActive, "Unexpected null field: isActive");
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuit. The instanceof test also makes null and other types unequal
        // without a separate null check.
        if (other == this) {
            return true;
        }
        if (!(other instanceof LowQualityPlaybackWithTimeWindowTriggerCondition)) {
            return false;
        }
        LowQualityPlaybackWithTimeWindowTriggerCondition casted = (LowQualityPlaybackWithTimeWindowTriggerCondition) other;
        // Objects.equal uses Double.equals for the threshold, so NaN equals NaN, while 0.0 and
        // -0.0 are unequal. The two Optional fields compare by content, so absent equals absent.
        return Objects.equal(triggerCriteria, casted.triggerCriteria) && Objects.equal(id, casted.id) && Objects.equal(triggerTimeoutMs, casted.triggerTimeoutMs) && Objects.equal(sessionStartToTriggerDelaySeconds, casted.sessionStartToTriggerDelaySeconds) && Objects.equal(thresholdBitsPerSecond, casted.thresholdBitsPerSecond) && Objects.equal(lowQualityTimeWindowSeconds, casted.lowQualityTimeWindowSeconds) && Objects.equal(cooldownPeriodSeconds, casted.cooldownPeriodSeconds) && Objects.equal(isActive, casted.isActive);
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares, in a fixed order, so equal instances
        // get equal hash codes.
        return Arrays.hashCode(new Object[]{triggerCriteria, id, triggerTimeoutMs, sessionStartToTriggerDelaySeconds, thresholdBitsPerSecond, lowQualityTimeWindowSeconds, cooldownPeriodSeconds, isActive});
    }

    @Override
    public final String toString() {
        // Lists all eight fields. The Optional fields show through their own toString.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(triggerCriteria, "triggerCriteria");
        helper.add(id, "id");
        helper.add(triggerTimeoutMs, "triggerTimeoutMs");
        helper.add(sessionStartToTriggerDelaySeconds, "sessionStartToTriggerDelaySeconds");
        helper.add(thresholdBitsPerSecond, "thresholdBitsPerSecond");
        helper.add(lowQualityTimeWindowSeconds, "lowQualityTimeWindowSeconds");
        helper.add(cooldownPeriodSeconds, "cooldownPeriodSeconds");
        helper.add(isActive, "isActive");
        return helper.toString();
    }

    /**
     * Gives two entry points, parse(JsonNode) and parse(JsonParser). Each builds a fresh Builder
     * per call, and the member parsers are fixed at construction. The objectMapper is only handed
     * to the base class.
     */
    public static class Parser extends JacksonJsonParserBase<LowQualityPlaybackWithTimeWindowTriggerCondition> {
        /**
         * The simple parsers are shared singleton instances. The two EnumParsers are created per
         * Parser instance from the enum class.
         */
        private final SimpleParsers.DoubleParser mdoubleParser = SimpleParsers.DoubleParser.INSTANCE;
        private final EnumParser<triggerConditionType> mtriggerConditionTypeParser = EnumParser.newParser(triggerConditionType.class);
        private final SimpleParsers.IntegerParser mintegerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.BooleanParser mbooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        private final SimpleParsers.LongParser mlongParser = SimpleParsers.LongParser.INSTANCE;
        private final EnumParser<TriggerCriteria> mTriggerCriteriaParser = EnumParser.newParser(TriggerCriteria.class);

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Walks the object's keys in the node's order, so only keys the node actually holds are
         * visited. Any unknown key is ignored by the default branch.
         */
        private LowQualityPlaybackWithTimeWindowTriggerCondition parseInternal(JsonNode node) throws IOException, JsonContractException {
            // Rejects a non-object node (array, scalar) before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "LowQualityPlaybackWithTimeWindowTriggerCondition");
            Builder builder = new Builder();
            Iterator<String> it = node.fieldNames();
            while (it.hasNext()) {
                JsonNode child;
                String fieldName = it.next();
                child = node.get(fieldName);
                try {
                    // Shared scratch variable for the two Long fields. Each case assigns it on
                    // both branches before use, so no stale value carries over.
                    Long parse;
                    switch (fieldName) {
                        case "triggerCriteria":
                            // An explicit JSON null stores null, the same as leaving the key out.
                            // For this required field, that means the constructor will reject it.
                            builder.triggerCriteria = child.isNull() ? null : this.mTriggerCriteriaParser.parse(child);
                            break;
                        case "id":
                            builder.id = child.isNull() ? null : this.mtriggerConditionTypeParser.parse(child);
                            break;
                        case "triggerTimeoutMs":
                            // For the optional Long fields, null here becomes Optional.absent() in
                            // the constructor. For example, "triggerTimeoutMs": null and a missing
                            // key give the same object.
                            if (child.isNull()) {
                                parse = null;
                            } else {
                                parse = this.mlongParser.parse(child);
                            }
                            builder.triggerTimeoutMs = parse;
                            break;
                        case "sessionStartToTriggerDelaySeconds":
                            if (child.isNull()) {
                                parse = null;
                            } else {
                                parse = this.mlongParser.parse(child);
                            }
                            builder.sessionStartToTriggerDelaySeconds = parse;
                            break;
                        case "thresholdBitsPerSecond":
                            builder.thresholdBitsPerSecond = child.isNull() ? null : this.mdoubleParser.parse(child);
                            break;
                        case "lowQualityTimeWindowSeconds":
                            builder.lowQualityTimeWindowSeconds = child.isNull() ? null : this.mintegerParser.parse(child);
                            break;
                        case "cooldownPeriodSeconds":
                            builder.cooldownPeriodSeconds = child.isNull() ? null : this.mintegerParser.parse(child);
                            break;
                        case "isActive":
                            builder.isActive = child.isNull() ? null : this.mbooleanParser.parse(child);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Only JsonContractException is caught here; an IOException still ends the
                    // whole parse. After logging, the field keeps whatever the builder held
                    // before, usually null, and the loop moves to the next key.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing LowQualityPlaybackWithTimeWindowTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked again here, before construction, through
            // JsonParsingUtils with this parser passed in. The constructor still runs its own
            // Guava checks afterwards.
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.thresholdBitsPerSecond, this, "thresholdBitsPerSecond");
            JsonParsingUtils.checkNotNull(builder.lowQualityTimeWindowSeconds, this, "lowQualityTimeWindowSeconds");
            JsonParsingUtils.checkNotNull(builder.cooldownPeriodSeconds, this, "cooldownPeriodSeconds");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            return new LowQualityPlaybackWithTimeWindowTriggerCondition(builder);
        }

        @Override
        public LowQualityPlaybackWithTimeWindowTriggerCondition parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object token = serviceTypesProxy.beginTrace("LowQualityPlaybackWithTimeWindowTriggerCondition:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        /**
         * Streaming version: reads tokens in order, one object's worth, without building a tree
         * first.
         */
        private LowQualityPlaybackWithTimeWindowTriggerCondition parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Starts from the token JsonParserHelper.expectTokenAndAdvance gives for an expected
            // START_OBJECT. The loop runs while JsonValidator.isInsideObject accepts the current
            // token, and each pass advances with p.nextToken().
            for (JsonToken nextToken = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p); JsonValidator.isInsideObject(nextToken); nextToken = p.nextToken()) {
                // Only FIELD_NAME tokens start work; any other token inside the object just moves
                // the loop on.
                if (nextToken == JsonToken.FIELD_NAME) {
                    String fieldName = p.getCurrentName();
                    // Moves from the field name onto its value, so the null test and the member
                    // parser both see the value token.
                    p.nextToken();
                    JsonToken valueToken = p.getCurrentToken();
                    try {
                        String str = fieldName;
                        // Switches on the name's String hashCode, then confirms with equals, so a
                        // different name with the same hash falls to break and is skipped. A
                        // matched field uses continue, which jumps to the loop's nextToken and
                        // bypasses skipChildren.
                        switch (str.hashCode()) {
                            case -1368970528:
                                if (str.equals("thresholdBitsPerSecond")) {
                                    // A later repeat of the same key overwrites the earlier value,
                                    // so the last occurrence wins.
                                    builder.thresholdBitsPerSecond = valueToken == JsonToken.VALUE_NULL ? null : this.mdoubleParser.parse(p);
                                    continue;
                                }
                                break;
                            case -854476083:
                                if (str.equals("sessionStartToTriggerDelaySeconds")) {
                                    builder.sessionStartToTriggerDelaySeconds = valueToken == JsonToken.VALUE_NULL ? null : this.mlongParser.parse(p);
                                    continue;
                                }
                                break;
                            case -748916528:
                                if (str.equals("isActive")) {
                                    builder.isActive = valueToken == JsonToken.VALUE_NULL ? null : this.mbooleanParser.parse(p);
                                    continue;
                                }
                                break;
                            case -593751337:
                                if (str.equals("lowQualityTimeWindowSeconds")) {
                                    builder.lowQualityTimeWindowSeconds = valueToken == JsonToken.VALUE_NULL ? null : this.mintegerParser.parse(p);
                                    continue;
                                }
                                break;
                            case -295093233:
                                if (str.equals("triggerTimeoutMs")) {
                                    builder.triggerTimeoutMs = valueToken == JsonToken.VALUE_NULL ? null : this.mlongParser.parse(p);
                                    continue;
                                }
                                break;
                            case 3355:
                                if (str.equals("id")) {
                                    builder.id = valueToken == JsonToken.VALUE_NULL ? null : this.mtriggerConditionTypeParser.parse(p);
                                    continue;
                                }
                                break;
                            case 1204535:
                                if (str.equals("triggerCriteria")) {
                                    builder.triggerCriteria = valueToken == JsonToken.VALUE_NULL ? null : this.mTriggerCriteriaParser.parse(p);
                                    continue;
                                }
                                break;
                            case 1407872979:
                                if (str.equals("cooldownPeriodSeconds")) {
                                    builder.cooldownPeriodSeconds = valueToken == JsonToken.VALUE_NULL ? null : this.mintegerParser.parse(p);
                                    continue;
                                }
                                break;
                            default:
                                break;
                        }
                        // Unknown field: skip its value
                        p.skipChildren();
                    } catch (JsonContractException e) {
                        // Same recovery as the tree route. After a failed field, the loop goes on
                        // from wherever the member parser left the stream.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing LowQualityPlaybackWithTimeWindowTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field checks as the tree route, so both inputs are held to one
            // contract.
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.thresholdBitsPerSecond, this, "thresholdBitsPerSecond");
            JsonParsingUtils.checkNotNull(builder.lowQualityTimeWindowSeconds, this, "lowQualityTimeWindowSeconds");
            JsonParsingUtils.checkNotNull(builder.cooldownPeriodSeconds, this, "cooldownPeriodSeconds");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            return new LowQualityPlaybackWithTimeWindowTriggerCondition(builder);
        }

        @Override
        public LowQualityPlaybackWithTimeWindowTriggerCondition parse(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object token = serviceTypesProxy.beginTrace("LowQualityPlaybackWithTimeWindowTriggerCondition:Parse");
            try {
                return parseInternal(p);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }
    }

    /**
     * Plain holder with public, unvalidated fields that may be null. All checks happen when it is
     * passed to the constructor, which reads it once and keeps no reference, so one builder can be
     * reused after edits.
     */
    public static class Builder {
        public TriggerCriteria triggerCriteria;
        public triggerConditionType id;
        public Long triggerTimeoutMs;
        public Long sessionStartToTriggerDelaySeconds;
        public Double thresholdBitsPerSecond;
        public Integer lowQualityTimeWindowSeconds;
        public Integer cooldownPeriodSeconds;
        public Boolean isActive;
    }
}
