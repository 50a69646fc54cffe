/*
 * Holds one trigger condition for low-quality playback and builds it from JSON, either from an
 * already-read tree or from a streaming token parser. Both parse paths fill a mutable Builder one
 * field at a time, report and skip any field whose value fails to parse, then check the six
 * required fields before passing the builder to the constructor. The constructor checks those six
 * fields again and wraps the two optional longs in Optional, so those fields are never null.
 * Equality, hashing and the string form all cover the same eight fields.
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
 * All fields are public and final and are set only in the constructor. Six are required and
 * non-null, and the two Optional fields hold either a value or absent.
 */
public final class LowQualityPlaybackTriggerCondition {
   
    /**
     * The trigger condition type.
     */
    public final triggerConditionType id;

    /**
     * Whether the condition is active.
     */
    public final Boolean isActive;

    /**
     * Optional delay in seconds between session start and the trigger.
     */
    public final Optional<Long> sessionStartToTriggerDelaySeconds;

    /**
     * Cooldown period in seconds.
     */
    public final Integer cooldownPeriodSeconds;

    /**
     * Optional trigger timeout in milliseconds.
     */
    public final Optional<Long> triggerTimeoutMs;

    /**
     * The minimum number of collected metrics.
     */
    public final Integer minMetricHistoryCount;

    /**
     * Criteria used for triggering.
     */
    public final TriggerCriteria triggerCriteria;

    /**
     * Threshold value used for triggering.
     */
    public final Double thresholdValue;

    /**
     * Copies each builder field by reference, so changing the builder afterwards does not change
     * this instance. A null in any of the six required fields throws NullPointerException with a
     * message naming that field, so a builder can be passed here only after all six are set.
     */
    public LowQualityPlaybackTriggerCondition(Builder builder) {
        this.id = Preconditions.checkNotNull(
            builder.id, "Unexpected null field: id");
        this.isActive = Preconditions.checkNotNull(
            builder.isActive, "Unexpected null field: isActive");
        // A null builder value becomes Optional.absent(); for example, a missing
        // sessionStartToTriggerDelaySeconds gives absent, not null.
        this.sessionStartToTriggerDelaySeconds =
            Optional.fromNullable(builder.sessionStartToTriggerDelaySeconds);
        this.cooldownPeriodSeconds = Preconditions.checkNotNull(
            builder.cooldownPeriodSeconds, "Unexpected null field: cooldownPeriodSeconds");
        this.triggerTimeoutMs =
            Optional.fromNullable(builder.triggerTimeoutMs);
        this.minMetricHistoryCount = Preconditions.checkNotNull(
            builder.minMetricHistoryCount, "Unexpected null field: minMetricHistoryCount");
        this.triggerCriteria = Preconditions.checkNotNull(
            builder.triggerCriteria, "Unexpected null field: triggerCriteria");
        this.thresholdValue = Preconditions.checkNotNull(
            builder.thresholdValue, "Unexpected null field: thresholdValue");
    }

    /**
     * Two conditions are equal only when all eight fields match under null-tolerant Objects.equal;
     * two absent Optionals compare equal.
     */
    @Override
    public final boolean equals(Object thatObject) {
        if (thatObject == this) {
            return true;
        }
        // Also returns false for null, because instanceof is false for null. The class is final,
        // so the other object can only be this exact type.
        if (!(thatObject instanceof LowQualityPlaybackTriggerCondition)) {
            return false;
        }
        LowQualityPlaybackTriggerCondition that = (LowQualityPlaybackTriggerCondition) thatObject;
        return ((Objects.equal(this.id, that.id))
                && Objects.equal(this.isActive, that.isActive)
                && Objects.equal(this.sessionStartToTriggerDelaySeconds, that.sessionStartToTriggerDelaySeconds)
                && Objects.equal(this.cooldownPeriodSeconds, that.cooldownPeriodSeconds)
                && Objects.equal(this.triggerTimeoutMs, that.triggerTimeoutMs)
                && Objects.equal(this.minMetricHistoryCount, that.minMetricHistoryCount)
                && Objects.equal(this.triggerCriteria, that.triggerCriteria)
                && Objects.equal(this.thresholdValue, that.thresholdValue));
    }

    /**
     * Hashes the same eight fields that equals compares, so equal conditions always get equal hash
     * codes. Keep the two lists in step if a field is added.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.id, this.isActive, this.sessionStartToTriggerDelaySeconds, this.cooldownPeriodSeconds,
                this.triggerTimeoutMs, this.minMetricHistoryCount, this.triggerCriteria, this.thresholdValue});
    }

    /**
     * Lists all eight fields in declaration order; absent optional fields are passed to the helper
     * as the Optional itself.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.id, "id");
        stringHelper.add(this.isActive, "isActive");
        stringHelper.add(this.sessionStartToTriggerDelaySeconds, "sessionStartToTriggerDelaySeconds");
        stringHelper.add(this.cooldownPeriodSeconds, "cooldownPeriodSeconds");
        stringHelper.add(this.triggerTimeoutMs, "triggerTimeoutMs");
        stringHelper.add(this.minMetricHistoryCount, "minMetricHistoryCount");
        stringHelper.add(this.triggerCriteria, "triggerCriteria");
        stringHelper.add(this.thresholdValue, "thresholdValue");
        return stringHelper.toString();
    }

    /**
     * Builder of LowQualityPlaybackTriggerCondition.
     */
    public static class Builder {

        /**
         * The trigger condition type.
         */
        public triggerConditionType id;

        /**
         * Whether the condition is active.
         */
        public Boolean isActive;

        /**
         * Delay in seconds between session start and the trigger.
         */
        public Long sessionStartToTriggerDelaySeconds;

        /**
         * Cooldown period in seconds.
         */
        public Integer cooldownPeriodSeconds;

        /**
         * Trigger timeout in milliseconds.
         */
        public Long triggerTimeoutMs;

        /**
         * The minimum number of collected metrics.
         */
        public Integer minMetricHistoryCount;

        /**
         * Criteria used for triggering.
         */
        public TriggerCriteria triggerCriteria;

        /**
         * Threshold value used for triggering.
         */
        public Double thresholdValue;
    }

    /**
     * Turns JSON into LowQualityPlaybackTriggerCondition through two entry points, one for a
     * JsonNode tree and one for a token stream. Each value type has a single parser instance,
     * shared by every field of that type.
     */
    public static class Parser extends JacksonJsonParserBase<LowQualityPlaybackTriggerCondition> {

        private final SimpleParsers.DoubleParser mdoubleParser;

        private final EnumParser<triggerConditionType>
            mtriggerConditionTypeParser;

        private final SimpleParsers.BooleanParser mbooleanParser;

        /**
         * Shared by cooldownPeriodSeconds and minMetricHistoryCount.
         */
        private final SimpleParsers.IntegerParser mintegerParser;

        /**
         * Shared by sessionStartToTriggerDelaySeconds and triggerTimeoutMs.
         */
        private final SimpleParsers.LongParser mlongParser;

        private final EnumParser<TriggerCriteria>
            mTriggerCriteriaParser;

        /**
         * The simple value parsers are the shared INSTANCE singletons, while each Parser builds
         * its own two enum parsers.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mdoubleParser = SimpleParsers.DoubleParser.INSTANCE;
            this.mtriggerConditionTypeParser =
                EnumParser.newParser(triggerConditionType.class);
            this.mbooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            this.mintegerParser = SimpleParsers.IntegerParser.INSTANCE;
            this.mlongParser = SimpleParsers.LongParser.INSTANCE;
            this.mTriggerCriteriaParser =
                EnumParser.newParser(TriggerCriteria.class);
        }

        /**
         * Rejects a non-object node before reading any field, then visits each field name the node
         * has. A name that matches no case falls through the switch, which has no default, and is
         * ignored.
         */
        private LowQualityPlaybackTriggerCondition parseInternal(JsonNode jsonTree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonTree, "LowQualityPlaybackTriggerCondition");
            Builder builder = new Builder();
    
            Iterator<String> fieldNameItr = jsonTree.fieldNames();
            while (fieldNameItr.hasNext()) {
                String fieldName = fieldNameItr.next();
                // Reads the value for the current name so the switch below can convert it by
                // field.
                JsonNode fieldValueNode = jsonTree.get(fieldName);
                try {
                    switch(fieldName) {
                        case "id":
                            // An explicit JSON null stores null, so {"id": null} gets through this
                            // loop but then fails the required check for id after the loop.
                            builder.id = fieldValueNode.isNull() ? null : mtriggerConditionTypeParser.parse(fieldValueNode);
                            break;
                        case "isActive":
                            builder.isActive = fieldValueNode.isNull() ? null : mbooleanParser.parse(fieldValueNode);
                            break;
                        case "sessionStartToTriggerDelaySeconds":
                            // Null or missing here is allowed, because the constructor turns it
                            // into absent.
                            builder.sessionStartToTriggerDelaySeconds = fieldValueNode.isNull() ? null : mlongParser.parse(fieldValueNode);
                            break;
                        case "cooldownPeriodSeconds":
                            builder.cooldownPeriodSeconds = fieldValueNode.isNull() ? null : mintegerParser.parse(fieldValueNode);
                            break;
                        case "triggerTimeoutMs":
                            builder.triggerTimeoutMs = fieldValueNode.isNull() ? null : mlongParser.parse(fieldValueNode);
                            break;
                        case "minMetricHistoryCount":
                            builder.minMetricHistoryCount = fieldValueNode.isNull() ? null : mintegerParser.parse(fieldValueNode);
                            break;
                        case "triggerCriteria":
                            builder.triggerCriteria = fieldValueNode.isNull() ? null : mTriggerCriteriaParser.parse(fieldValueNode);
                            break;
                        case "thresholdValue":
                            builder.thresholdValue = fieldValueNode.isNull() ? null : mdoubleParser.parse(fieldValueNode);
                            break;
                    }
                } catch (JsonContractException jce) {
                    // A value that fails to convert is reported and the loop moves on, leaving
                    // that builder field as it was, usually null. If the field is required, the
                    // check after the loop then rejects the whole object.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing LowQualityPlaybackTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
    
            // Only the six required fields are checked. sessionStartToTriggerDelaySeconds and
            // triggerTimeoutMs may stay null.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            JsonParsingUtils.checkNotNull(builder.cooldownPeriodSeconds, this, "cooldownPeriodSeconds");
            JsonParsingUtils.checkNotNull(builder.minMetricHistoryCount, this, "minMetricHistoryCount");
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            JsonParsingUtils.checkNotNull(builder.thresholdValue, this, "thresholdValue");
            // Reached only after the checks above; the constructor still repeats its own null
            // checks for the same six fields.
            return new LowQualityPlaybackTriggerCondition(builder);
        }

        /**
         * Tree entry point. endTrace runs in finally, so the trace is closed even when
         * parseInternal throws.
         */
        @Override
        public LowQualityPlaybackTriggerCondition parse(JsonNode jsonTree) throws IOException, JsonContractException {
            Object trace =
                ServiceTypesProxy.getInstance().beginTrace("LowQualityPlaybackTriggerCondition:ParseTree");
            try {
                return parseInternal(jsonTree);
            } finally {
                ServiceTypesProxy.getInstance().endTrace(trace);
            }
        }

        /**
         * Streaming entry point, traced under its own name, separate from the tree variant's.
         */
        @Override
        public LowQualityPlaybackTriggerCondition parse(JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException
        {
            Object trace =
                ServiceTypesProxy.getInstance().beginTrace("LowQualityPlaybackTriggerCondition:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                ServiceTypesProxy.getInstance().endTrace(trace);
            }
        }

        /**
         * Reads one object from the token stream, so it expects the parser to sit on the object's
         * START_OBJECT when called. It builds the result the same way as the tree variant, except
         * that it skips unknown fields explicitly.
         */
        private LowQualityPlaybackTriggerCondition parseInternal(JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
    
            // Expects the current token to start an object and advances past it.
            JsonToken curToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            // Loops through the object's tokens, and only field-name tokens start any work.
            while (JsonValidator.isInsideObject(curToken)) {
                if (curToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Moves to the value token before dispatch, so each value parser starts with
                    // the value as the current token, and the VALUE_NULL tests below look at the
                    // value, not the name.
                    curToken = jsonParser.nextToken();
                    try {
                        switch(fieldName) {
                            case "id":
                                // A JSON null stores null without calling the enum parser; a
                                // missing or null id then fails the required check after the loop.
                                builder.id = curToken == JsonToken.VALUE_NULL ? null : mtriggerConditionTypeParser.parse(jsonParser);
                                break;
                            case "isActive":
                                builder.isActive = curToken == JsonToken.VALUE_NULL ? null : mbooleanParser.parse(jsonParser);
                                break;
                            case "sessionStartToTriggerDelaySeconds":
                                // Null is accepted here and later becomes absent in the
                                // constructor.
                                builder.sessionStartToTriggerDelaySeconds = curToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(jsonParser);
                                break;
                            case "cooldownPeriodSeconds":
                                builder.cooldownPeriodSeconds = curToken == JsonToken.VALUE_NULL ? null : mintegerParser.parse(jsonParser);
                                break;
                            case "triggerTimeoutMs":
                                builder.triggerTimeoutMs = curToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(jsonParser);
                                break;
                            case "minMetricHistoryCount":
                                builder.minMetricHistoryCount = curToken == JsonToken.VALUE_NULL ? null : mintegerParser.parse(jsonParser);
                                break;
                            case "triggerCriteria":
                                builder.triggerCriteria = curToken == JsonToken.VALUE_NULL ? null : mTriggerCriteriaParser.parse(jsonParser);
                                break;
                            case "thresholdValue":
                                builder.thresholdValue = curToken == JsonToken.VALUE_NULL ? null : mdoubleParser.parse(jsonParser);
                                break;
                            // For an unknown field whose value is an object or array, skipChildren
                            // moves to that value's matching end token, so its nested field names
                            // are not read as fields of this object. For a scalar value it does
                            // nothing.
                            default:
                                jsonParser.skipChildren();
                        }
                    } catch (JsonContractException jce) {
                        // Same reporting as the tree variant; the loop continues with the next
                        // token, and a failed required field is caught by the checks below.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing LowQualityPlaybackTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Steps from the end of the current value (or from a skipped subtree's closing
                // token) to the next field name or to the object's end.
                curToken = jsonParser.nextToken();
            }
    
            // Same required-field checks as the tree variant; the two optional longs are not
            // checked.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            JsonParsingUtils.checkNotNull(builder.cooldownPeriodSeconds, this, "cooldownPeriodSeconds");
            JsonParsingUtils.checkNotNull(builder.minMetricHistoryCount, this, "minMetricHistoryCount");
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            JsonParsingUtils.checkNotNull(builder.thresholdValue, this, "thresholdValue");
            // The builder is used by this call only, so each parse produces a fresh condition.
            return new LowQualityPlaybackTriggerCondition(builder);
        }
    }

}
