/*
 * Holds one network-degradation trigger's settings in final fields and builds them from JSON. Two
 * Parser entry points, one over a Jackson tree node and one over a streaming JsonParser, each wrap
 * the work in a ServiceTypesProxy trace and fill a mutable Builder one field at a time. The
 * Builder then goes to the constructor. The constructor requires five fields and wraps the other
 * ten in Guava Optional. A field whose value fails to parse is reported and skipped so the rest of
 * the object still parses, and the five required fields are checked after the loop, before
 * construction. equals, hashCode and toString all cover the same fifteen fields.
 */
package com.amazon.pvsonaractionservice;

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
 * Instances come only from the Builder-taking constructor. Every field is public and final, so
 * callers read values directly instead of through getters.
 */
public final class ProactiveNetworkDegradationTriggerCondition {

    /**
     * Each Optional field is absent when the JSON omitted its key, gave it null, or had a value
     * that failed to parse. Callers should test isPresent before get, since Guava's get on an
     * absent Optional throws.
     */
    public final Optional<Long> maxPlaybackNetworkLatencyMs;

    public final Optional<Long> triggerTimeoutMs;
    public final Optional<Long> sessionStartToTriggerDelaySeconds;

    /**
     * One of the five required fields: the constructor rejects null here, so it is a plain boxed
     * Long rather than an Optional.
     */
    public final Long cadenceMs;

    public final Optional<Double> maxPlaybackNetworkLatencyVarianceMs;

    public final Optional<Double> networkLatencySpikeRatioThreshold;

    /**
     * Required, and parsed through its own EnumParser over TriggerCriteria.
     */
    public final TriggerCriteria triggerCriteria;

    public final Optional<Double> stdDevScaler;

    public final Optional<Double> statSigProbabilityThresholdForTtest;

    public final Optional<Integer> networkDegradationFaultWindowSampleSize;

    public final Optional<Integer> networkDegradationSteadyWindowSampleSize;

    /**
     * Required; read from a JSON boolean through the shared BooleanParser.
     */
    public final Boolean isActive;

    /**
     * Required; filled from the JSON key "id" through an EnumParser over triggerConditionType.
     */
    public final triggerConditionType id;

    /**
     * Required, unlike the other duration fields, which are Optional.
     */
    public final Integer cooldownPeriodSeconds;

    public final Optional<Double> networkTputRegressionRatioThreshold;

    /**
     * The five required values go through Guava Preconditions.checkNotNull, which throws
     * NullPointerException with the given message when the builder left them null. The rest pass
     * through Optional.fromNullable, which turns null into absent. Only the values are taken from
     * the builder and the builder itself is not kept, so reassigning its fields afterwards does
     * not change this instance.
     */
    public ProactiveNetworkDegradationTriggerCondition(Builder builder) {
        this.cooldownPeriodSeconds = Preconditions.checkNotNull(builder.cooldownPeriodSeconds, "Unexpected null field: cooldownPeriodSeconds");
        this.sessionStartToTriggerDelaySeconds = Optional.fromNullable(builder.sessionStartToTriggerDelaySeconds);
        this.maxPlaybackNetworkLatencyMs = Optional.fromNullable(builder.maxPlaybackNetworkLatencyMs);
        this.cadenceMs = Preconditions.checkNotNull(builder.cadenceMs, "Unexpected null field: cadenceMs");
        this.maxPlaybackNetworkLatencyVarianceMs = Optional.fromNullable(builder.maxPlaybackNetworkLatencyVarianceMs);
        this.networkLatencySpikeRatioThreshold = Optional.fromNullable(builder.networkLatencySpikeRatioThreshold);
        this.triggerCriteria = Preconditions.checkNotNull(builder.triggerCriteria, "Unexpected null field: triggerCriteria");
        this.stdDevScaler = Optional.fromNullable(builder.stdDevScaler);
        this.triggerTimeoutMs = Optional.fromNullable(builder.triggerTimeoutMs);
        this.statSigProbabilityThresholdForTtest = Optional.fromNullable(builder.statSigProbabilityThresholdForTtest);
        this.networkDegradationFaultWindowSampleSize = Optional.fromNullable(builder.networkDegradationFaultWindowSampleSize);
        this.networkDegradationSteadyWindowSampleSize = Optional.fromNullable(builder.networkDegradationSteadyWindowSampleSize);
        this.isActive = Preconditions.checkNotNull(builder.isActive, "Unexpected null field: isActive");
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        this.networkTputRegressionRatioThreshold = Optional.fromNullable(builder.networkTputRegressionRatioThreshold);
    }

    /**
     * Compares all fifteen fields with Objects.equal, which treats two nulls as equal. The
     * Optional fields compare by presence and contents, so two absent values match. A null
     * argument fails the instanceof test and returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ProactiveNetworkDegradationTriggerCondition)) {
            return false;
        }
        ProactiveNetworkDegradationTriggerCondition o = (ProactiveNetworkDegradationTriggerCondition) other;
        return (((((((((((((Objects.equal(this.cooldownPeriodSeconds, o.cooldownPeriodSeconds) && Objects.equal(this.sessionStartToTriggerDelaySeconds, o.sessionStartToTriggerDelaySeconds)) && Objects.equal(this.maxPlaybackNetworkLatencyMs, o.maxPlaybackNetworkLatencyMs)) && Objects.equal(this.cadenceMs, o.cadenceMs)) && Objects.equal(this.maxPlaybackNetworkLatencyVarianceMs, o.maxPlaybackNetworkLatencyVarianceMs)) && Objects.equal(this.networkLatencySpikeRatioThreshold, o.networkLatencySpikeRatioThreshold)) && Objects.equal(this.triggerCriteria, o.triggerCriteria)) && Objects.equal(this.stdDevScaler, o.stdDevScaler)) && Objects.equal(this.triggerTimeoutMs, o.triggerTimeoutMs)) && Objects.equal(this.statSigProbabilityThresholdForTtest, o.statSigProbabilityThresholdForTtest)) && Objects.equal(this.networkDegradationFaultWindowSampleSize, o.networkDegradationFaultWindowSampleSize)) && Objects.equal(this.networkDegradationSteadyWindowSampleSize, o.networkDegradationSteadyWindowSampleSize)) && Objects.equal(this.isActive, o.isActive)) && Objects.equal(this.id, o.id)) && Objects.equal(this.networkTputRegressionRatioThreshold, o.networkTputRegressionRatioThreshold);
    }

    /**
     * Hashes the same fifteen fields that equals compares, so equal instances give equal hash
     * codes. When adding a field, add it to equals, hashCode and toString together.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.cooldownPeriodSeconds, this.sessionStartToTriggerDelaySeconds, this.maxPlaybackNetworkLatencyMs, this.cadenceMs, this.maxPlaybackNetworkLatencyVarianceMs, this.networkLatencySpikeRatioThreshold, this.triggerCriteria, this.stdDevScaler, this.triggerTimeoutMs, this.statSigProbabilityThresholdForTtest, this.networkDegradationFaultWindowSampleSize, this.networkDegradationSteadyWindowSampleSize, this.isActive, this.id, this.networkTputRegressionRatioThreshold});
    }

    /**
     * Builds a debug string through MoreObjects.toStringHelper with one entry per field, in the
     * same field order as equals.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add(this.cooldownPeriodSeconds, "cooldownPeriodSeconds").add(this.sessionStartToTriggerDelaySeconds, "sessionStartToTriggerDelaySeconds").add(this.maxPlaybackNetworkLatencyMs, "maxPlaybackNetworkLatencyMs").add(this.cadenceMs, "cadenceMs").add(this.maxPlaybackNetworkLatencyVarianceMs, "maxPlaybackNetworkLatencyVarianceMs").add(this.networkLatencySpikeRatioThreshold, "networkLatencySpikeRatioThreshold").add(this.triggerCriteria, "triggerCriteria").add(this.stdDevScaler, "stdDevScaler").add(this.triggerTimeoutMs, "triggerTimeoutMs").add(this.statSigProbabilityThresholdForTtest, "statSigProbabilityThresholdForTtest").add(this.networkDegradationFaultWindowSampleSize, "networkDegradationFaultWindowSampleSize").add(this.networkDegradationSteadyWindowSampleSize, "networkDegradationSteadyWindowSampleSize").add(this.isActive, "isActive").add(this.id, "id").add(this.networkTputRegressionRatioThreshold, "networkTputRegressionRatioThreshold").toString();
    }

    /**
     * Mutable staging area that the parsers fill. Every field starts null, and a field stays unset
     * when its key is missing, its JSON value is null, or its value throws JsonContractException.
     * The Builder does no validation; the parsers' required-field checks and the constructor
     * enforce the five required fields.
     */
    public static class Builder {

        /**
         * Public so the parsers here assign it directly. Any other code that builds an instance
         * sets fields the same way before calling the constructor.
         */
        public Long maxPlaybackNetworkLatencyMs;

        public Long triggerTimeoutMs;
        public Long sessionStartToTriggerDelaySeconds;

        public Long cadenceMs;

        public Double maxPlaybackNetworkLatencyVarianceMs;

        public Double networkLatencySpikeRatioThreshold;

        public TriggerCriteria triggerCriteria;

        public Double stdDevScaler;

        public Double statSigProbabilityThresholdForTtest;

        public Integer networkDegradationFaultWindowSampleSize;

        public Integer networkDegradationSteadyWindowSampleSize;

        public Boolean isActive;

        public triggerConditionType id;

        public Integer cooldownPeriodSeconds;

        public Double networkTputRegressionRatioThreshold;

        public Builder() {
        }
    }

    /**
     * Converts JSON into instances either from an already-built JsonNode tree or straight from a
     * streaming JsonParser. The element parsers below are created once per Parser and shared by
     * both paths. The Java type of each field picks which element parser reads it.
     */
    public static class Parser extends JacksonJsonParserBase<ProactiveNetworkDegradationTriggerCondition> {
        /**
         * Double fields use this parser, Integer fields mintegerParser, Long fields mlongParser,
         * the Boolean field mbooleanParser, and each enum field has its own EnumParser.
         */
        private final SimpleParsers.DoubleParser mdoubleParser = SimpleParsers.DoubleParser.INSTANCE;
        private final EnumParser<triggerConditionType> mtriggerConditionTypeParser = EnumParser.newParser(triggerConditionType.class);
        private final SimpleParsers.IntegerParser mintegerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.BooleanParser mbooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        private final SimpleParsers.LongParser mlongParser = SimpleParsers.LongParser.INSTANCE;
        private final EnumParser<TriggerCriteria> mTriggerCriteriaParser = EnumParser.newParser(TriggerCriteria.class);

        /**
         * The mapper is handed to JacksonJsonParserBase; this class does not use it directly.
         */
        public Parser(ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Wraps the tree parse in a trace. The finally block ends the trace whether parsing
         * returns or throws, so every begun trace is closed.
         */
        @Override // com.amazon.avod.util.json.JacksonJsonParserBase
        public ProactiveNetworkDegradationTriggerCondition parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object obj = serviceTypesProxy.beginTrace("ProactiveNetworkDegradationTriggerCondition:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(obj);
            }
        }

        /**
         * Checks that the node is an object, then visits each of its field names, maps the name to
         * a field index, and parses that field's value into the builder.
         */
        private ProactiveNetworkDegradationTriggerCondition parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Runs before fieldNames is used, so a non-object node is rejected before any field is
            // read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "ProactiveNetworkDegradationTriggerCondition");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode value = jsonNode.get(fieldName);
                try {
                    // 65535 is the no-match index. It hits no case in the second switch, and this
                    // switch has no default, so unknown keys are ignored without error.
                    char fieldIndex = 65535;
                    // Maps the key to an index by String.hashCode and then confirms it with
                    // equals, since different strings can share a hash. For example, key "id"
                    // reaches its hash case, equals succeeds, the index becomes 1, and the second
                    // switch routes the value to builder.id.
                    switch (fieldName.hashCode()) {
                        case -1400568326:
                            if (fieldName.equals("stdDevScaler")) {
                                fieldIndex = 2;
                                break;
                            }
                            break;
                        case -1044967114:
                            if (fieldName.equals("networkLatencySpikeRatioThreshold")) {
                                fieldIndex = 5;
                                break;
                            }
                            break;
                        case -1214708278:
                            if (fieldName.equals("networkTputRegressionRatioThreshold")) {
                                fieldIndex = 7;
                                break;
                            }
                            break;
                        case 1407872979:
                            if (fieldName.equals("cooldownPeriodSeconds")) {
                                fieldIndex = 6;
                                break;
                            }
                            break;
                        case 1204535:
                            if (fieldName.equals("triggerCriteria")) {
                                fieldIndex = 3;
                                break;
                            }
                            break;
                        case 3355:
                            if (fieldName.equals("id")) {
                                fieldIndex = 1;
                                break;
                            }
                            break;
                        case 256780567:
                            if (fieldName.equals("cadenceMs")) {
                                fieldIndex = 4;
                                break;
                            }
                            break;
                        case -854476083:
                            if (fieldName.equals("sessionStartToTriggerDelaySeconds")) {
                                fieldIndex = 0;
                                break;
                            }
                            break;
                        case -295093233:
                            if (fieldName.equals("triggerTimeoutMs")) {
                                fieldIndex = '\b';
                                break;
                            }
                            break;
                        case -1873425803:
                            if (fieldName.equals("maxPlaybackNetworkLatencyMs")) {
                                fieldIndex = 14;
                                break;
                            }
                            break;
                        case -748916528:
                            if (fieldName.equals("isActive")) {
                                fieldIndex = '\f';
                                break;
                            }
                            break;
                        case -126964282:
                            if (fieldName.equals("maxPlaybackNetworkLatencyVarianceMs")) {
                                fieldIndex = 11;
                                break;
                            }
                            break;
                        case -883839472:
                            if (fieldName.equals("statSigProbabilityThresholdForTtest")) {
                                fieldIndex = '\t';
                                break;
                            }
                            break;
                        case 1063951109:
                            if (fieldName.equals("networkDegradationFaultWindowSampleSize")) {
                                fieldIndex = '\n';
                                break;
                            }
                            break;
                        case -1865779675:
                            if (fieldName.equals("networkDegradationSteadyWindowSampleSize")) {
                                fieldIndex = '\r';
                                break;
                            }
                            break;
                    }
                    // Parses the value with the element parser for the field's type. A JSON null
                    // stores null without calling the parser, so for an optional field a null and
                    // a missing key both end up absent.
                    switch (fieldIndex) {
                        case 0:
                            builder.sessionStartToTriggerDelaySeconds = !value.isNull() ? this.mlongParser.parse(value) : null;
                            break;
                        case 1:
                            builder.id = !value.isNull() ? this.mtriggerConditionTypeParser.parse(value) : null;
                            break;
                        case 2:
                            builder.stdDevScaler = !value.isNull() ? this.mdoubleParser.parse(value) : null;
                            break;
                        case 3:
                            builder.triggerCriteria = !value.isNull() ? this.mTriggerCriteriaParser.parse(value) : null;
                            break;
                        case 4:
                            // For example, {"cadenceMs": 500} sets builder.cadenceMs to 500.
                            // {"cadenceMs": null} leaves it null, and the required-field check
                            // after the loop then reports it.
                            builder.cadenceMs = !value.isNull() ? this.mlongParser.parse(value) : null;
                            break;
                        case 5:
                            builder.networkLatencySpikeRatioThreshold = !value.isNull() ? this.mdoubleParser.parse(value) : null;
                            break;
                        case 6:
                            builder.cooldownPeriodSeconds = !value.isNull() ? this.mintegerParser.parse(value) : null;
                            break;
                        case 7:
                            builder.networkTputRegressionRatioThreshold = !value.isNull() ? this.mdoubleParser.parse(value) : null;
                            break;
                        case '\b':
                            builder.triggerTimeoutMs = !value.isNull() ? this.mlongParser.parse(value) : null;
                            break;
                        case '\t':
                            builder.statSigProbabilityThresholdForTtest = !value.isNull() ? this.mdoubleParser.parse(value) : null;
                            break;
                        case '\n':
                            builder.networkDegradationFaultWindowSampleSize = !value.isNull() ? this.mintegerParser.parse(value) : null;
                            break;
                        case 11:
                            builder.maxPlaybackNetworkLatencyVarianceMs = !value.isNull() ? this.mdoubleParser.parse(value) : null;
                            break;
                        case '\f':
                            builder.isActive = !value.isNull() ? this.mbooleanParser.parse(value) : null;
                            break;
                        case '\r':
                            builder.networkDegradationSteadyWindowSampleSize = !value.isNull() ? this.mintegerParser.parse(value) : null;
                            break;
                        case 14:
                            builder.maxPlaybackNetworkLatencyMs = !value.isNull() ? this.mlongParser.parse(value) : null;
                            break;
                    }
                } catch (JsonContractException e) {
                    // A value that throws JsonContractException is reported with its field name,
                    // and the loop moves on, so one bad value does not lose the other fields. That
                    // builder slot keeps whatever it held before, which is null unless an earlier
                    // key set it.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ProactiveNetworkDegradationTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only after the whole object is read, so their keys may
            // come in any order. A field left null by a missing key, a JSON null or a failed value
            // is passed here with its name. The constructor's own checks reject it with
            // NullPointerException in any case.
            JsonParsingUtils.checkNotNull(builder.cooldownPeriodSeconds, this, "cooldownPeriodSeconds");
            JsonParsingUtils.checkNotNull(builder.cadenceMs, this, "cadenceMs");
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            return new ProactiveNetworkDegradationTriggerCondition(builder);
        }

        /**
         * Streaming counterpart of the tree entry point, with its own trace name; the finally
         * block closes the trace on both return and throw.
         */
        @Override // com.amazon.avod.util.json.JacksonJsonParserBase
        public ProactiveNetworkDegradationTriggerCondition parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object obj = serviceTypesProxy.beginTrace("ProactiveNetworkDegradationTriggerCondition:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(obj);
            }
        }

        /**
         * Accepts a parser on the object's START_OBJECT or already on the first token inside the
         * object. It walks tokens while JsonValidator.isInsideObject accepts the current one and
         * parses each field's value in place, so no tree is built.
         */
        private ProactiveNetworkDegradationTriggerCondition parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // If the caller left the parser on START_OBJECT, this steps past it; otherwise the
            // current token counts as the first one inside the object. For example, on {"id":…}
            // positioned at START_OBJECT, nextToken becomes FIELD_NAME "id".
            JsonToken nextToken = jsonParser.getCurrentToken() == JsonToken.START_OBJECT ? jsonParser.nextToken() : jsonParser.getCurrentToken();
            while (JsonValidator.isInsideObject(nextToken)) {
                // Only FIELD_NAME tokens start a field. Each value is consumed by an element
                // parser or by skipChildren, so the advance at the bottom of the loop lands on the
                // next field name or on the closing brace.
                if (nextToken == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Moves onto the value so that currentToken can be tested for VALUE_NULL and
                    // the element parser starts on the value token itself.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        // Same hash-then-equals key matching as the tree path. Here the 65535
                        // no-match index falls through to the default case instead of being
                        // ignored.
                        char fieldIndex = 65535;
                        switch (currentName.hashCode()) {
                            case -1400568326:
                                if (currentName.equals("stdDevScaler")) {
                                    fieldIndex = 2;
                                    break;
                                }
                                break;
                            case -1044967114:
                                if (currentName.equals("networkLatencySpikeRatioThreshold")) {
                                    fieldIndex = 5;
                                    break;
                                }
                                break;
                            case -1214708278:
                                if (currentName.equals("networkTputRegressionRatioThreshold")) {
                                    fieldIndex = 7;
                                    break;
                                }
                                break;
                            case 1407872979:
                                if (currentName.equals("cooldownPeriodSeconds")) {
                                    fieldIndex = 6;
                                    break;
                                }
                                break;
                            case 1204535:
                                if (currentName.equals("triggerCriteria")) {
                                    fieldIndex = 3;
                                    break;
                                }
                                break;
                            case 3355:
                                if (currentName.equals("id")) {
                                    fieldIndex = 1;
                                    break;
                                }
                                break;
                            case 256780567:
                                if (currentName.equals("cadenceMs")) {
                                    fieldIndex = 4;
                                    break;
                                }
                                break;
                            case -854476083:
                                if (currentName.equals("sessionStartToTriggerDelaySeconds")) {
                                    fieldIndex = 0;
                                    break;
                                }
                                break;
                            case -295093233:
                                if (currentName.equals("triggerTimeoutMs")) {
                                    fieldIndex = '\b';
                                    break;
                                }
                                break;
                            case -1873425803:
                                if (currentName.equals("maxPlaybackNetworkLatencyMs")) {
                                    fieldIndex = 14;
                                    break;
                                }
                                break;
                            case -748916528:
                                if (currentName.equals("isActive")) {
                                    fieldIndex = '\f';
                                    break;
                                }
                                break;
                            case -126964282:
                                if (currentName.equals("maxPlaybackNetworkLatencyVarianceMs")) {
                                    fieldIndex = 11;
                                    break;
                                }
                                break;
                            case -883839472:
                                if (currentName.equals("statSigProbabilityThresholdForTtest")) {
                                    fieldIndex = '\t';
                                    break;
                                }
                                break;
                            case 1063951109:
                                if (currentName.equals("networkDegradationFaultWindowSampleSize")) {
                                    fieldIndex = '\n';
                                    break;
                                }
                                break;
                            case -1865779675:
                                if (currentName.equals("networkDegradationSteadyWindowSampleSize")) {
                                    fieldIndex = '\r';
                                    break;
                                }
                                break;
                        }
                        // Same routing as the tree path, except that a JSON null is detected by
                        // the VALUE_NULL token type instead of isNull.
                        switch (fieldIndex) {
                            case 0:
                                builder.sessionStartToTriggerDelaySeconds = currentToken != JsonToken.VALUE_NULL ? this.mlongParser.parse(jsonParser) : null;
                                break;
                            case 1:
                                builder.id = currentToken != JsonToken.VALUE_NULL ? this.mtriggerConditionTypeParser.parse(jsonParser) : null;
                                break;
                            case 2:
                                builder.stdDevScaler = currentToken != JsonToken.VALUE_NULL ? this.mdoubleParser.parse(jsonParser) : null;
                                break;
                            case 3:
                                builder.triggerCriteria = currentToken != JsonToken.VALUE_NULL ? this.mTriggerCriteriaParser.parse(jsonParser) : null;
                                break;
                            case 4:
                                builder.cadenceMs = currentToken != JsonToken.VALUE_NULL ? this.mlongParser.parse(jsonParser) : null;
                                break;
                            case 5:
                                builder.networkLatencySpikeRatioThreshold = currentToken != JsonToken.VALUE_NULL ? this.mdoubleParser.parse(jsonParser) : null;
                                break;
                            case 6:
                                builder.cooldownPeriodSeconds = currentToken != JsonToken.VALUE_NULL ? this.mintegerParser.parse(jsonParser) : null;
                                break;
                            case 7:
                                builder.networkTputRegressionRatioThreshold = currentToken != JsonToken.VALUE_NULL ? this.mdoubleParser.parse(jsonParser) : null;
                                break;
                            case '\b':
                                builder.triggerTimeoutMs = currentToken != JsonToken.VALUE_NULL ? this.mlongParser.parse(jsonParser) : null;
                                break;
                            case '\t':
                                builder.statSigProbabilityThresholdForTtest = currentToken != JsonToken.VALUE_NULL ? this.mdoubleParser.parse(jsonParser) : null;
                                break;
                            case '\n':
                                builder.networkDegradationFaultWindowSampleSize = currentToken != JsonToken.VALUE_NULL ? this.mintegerParser.parse(jsonParser) : null;
                                break;
                            case 11:
                                builder.maxPlaybackNetworkLatencyVarianceMs = currentToken != JsonToken.VALUE_NULL ? this.mdoubleParser.parse(jsonParser) : null;
                                break;
                            case '\f':
                                builder.isActive = currentToken != JsonToken.VALUE_NULL ? this.mbooleanParser.parse(jsonParser) : null;
                                break;
                            case '\r':
                                builder.networkDegradationSteadyWindowSampleSize = currentToken != JsonToken.VALUE_NULL ? this.mintegerParser.parse(jsonParser) : null;
                                break;
                            case 14:
                                builder.maxPlaybackNetworkLatencyMs = currentToken != JsonToken.VALUE_NULL ? this.mlongParser.parse(jsonParser) : null;
                                break;
                            // Unknown keys land here. For a nested object or array value,
                            // skipChildren moves to its matching end token, so the following
                            // nextToken reaches the next field instead of descending into the
                            // value. For a scalar value, skipChildren does nothing, and nextToken
                            // simply steps past it.
                            default:
                                // Unknown field: skip its value
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // Reports the failing field and carries on with the next token, matching
                        // the tree path's handling.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing ProactiveNetworkDegradationTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled, or past any token that is not a field
                // name, to the next field name or END_OBJECT.
                nextToken = jsonParser.nextToken();
            }
            // Same required-field checks as the tree path, so both entry points apply the same
            // rules to the same five required fields.
            JsonParsingUtils.checkNotNull(builder.cooldownPeriodSeconds, this, "cooldownPeriodSeconds");
            JsonParsingUtils.checkNotNull(builder.cadenceMs, this, "cadenceMs");
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            return new ProactiveNetworkDegradationTriggerCondition(builder);
        }
    }
}
