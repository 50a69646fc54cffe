/*
 * Holds one network-outage trigger condition and reads it from JSON. The Parser walks either a
 * Jackson tree or a token stream and copies the six recognised keys into a Builder. It then checks
 * that id, triggerCriteria and isActive were filled, and the constructor wraps eventName,
 * sessionStartToTriggerDelaySeconds and triggerTimeoutMs in Guava Optional. If a value fails with
 * JsonContractException, it is reported through ServiceTypesProxy and the field keeps its earlier
 * Builder value, so a failure on an optional field still yields an object with that field absent.
 * Each public parse call opens a ServiceTypesProxy trace and closes it in a finally block.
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
 * Fixed after construction: id, triggerCriteria and isActive are required and stored unwrapped,
 * and the other three fields are Optional.
 */
public final class NetworkOutageTriggerCondition {
    public final Optional<String> eventName;
    /**
     * A required boxed Boolean. Because the constructor rejects null, reading it never unboxes a
     * null.
     */
    public final Boolean isActive;
    public final Optional<Long> sessionStartToTriggerDelaySeconds;
    public final TriggerCriteria triggerCriteria;
    /**
     * Required, typed by triggerConditionType and read with an EnumParser in both parse paths.
     */
    public final triggerConditionType id;
    public final Optional<Long> triggerTimeoutMs;

    /**
     * Checks id first, then triggerCriteria, then isActive, so if all three are missing the
     * NullPointerException names id. Optional fields become Optional.absent() when null. For
     * example, a Builder with triggerTimeoutMs = 3000 and eventName unset gives triggerTimeoutMs
     * present with 3000 and eventName absent.
     */
    public NetworkOutageTriggerCondition(Builder builder) {
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        this.eventName = Optional.fromNullable(builder.eventName);
        this.sessionStartToTriggerDelaySeconds = Optional.fromNullable(builder.sessionStartToTriggerDelaySeconds);
        this.triggerTimeoutMs = Optional.fromNullable(builder.triggerTimeoutMs);
        this.triggerCriteria = Preconditions.checkNotNull(builder.triggerCriteria, "Unexpected null field: triggerCriteria");
        this.isActive = Preconditions.checkNotNull(builder.isActive, "Unexpected null field: isActive");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetworkOutageTriggerCondition)) {
            return false;
        }
        NetworkOutageTriggerCondition networkOutageTriggerCondition = (NetworkOutageTriggerCondition) obj;
        // An absent Optional equals only another absent one. So an object with triggerTimeoutMs
        // unset differs from one where it is set to any number, zero included.
        if (!Objects.equal(this.id, networkOutageTriggerCondition.id) || !Objects.equal(this.eventName, networkOutageTriggerCondition.eventName) || !Objects.equal(this.sessionStartToTriggerDelaySeconds, networkOutageTriggerCondition.sessionStartToTriggerDelaySeconds) || !Objects.equal(this.triggerTimeoutMs, networkOutageTriggerCondition.triggerTimeoutMs) || !Objects.equal(this.triggerCriteria, networkOutageTriggerCondition.triggerCriteria) || !Objects.equal(this.isActive, networkOutageTriggerCondition.isActive)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, keeping equal objects at equal hash
        // codes.
        return Arrays.hashCode(new Object[]{this.id, this.eventName, this.sessionStartToTriggerDelaySeconds, this.triggerTimeoutMs, this.triggerCriteria, this.isActive});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.id, "id");
        stringHelper.add(this.eventName, "eventName");
        stringHelper.add(this.sessionStartToTriggerDelaySeconds, "sessionStartToTriggerDelaySeconds");
        stringHelper.add(this.triggerTimeoutMs, "triggerTimeoutMs");
        stringHelper.add(this.triggerCriteria, "triggerCriteria");
        stringHelper.add(this.isActive, "isActive");
        return stringHelper.toString();
    }

    /**
     * Each call uses a fresh Builder, so no parse state is shared between calls. The two Long
     * fields share one LongParser.
     */
    public static class Parser extends JacksonJsonParserBase<NetworkOutageTriggerCondition> {
        private final SimpleParsers.BooleanParser mbooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        private final SimpleParsers.LongParser mlongParser = SimpleParsers.LongParser.INSTANCE;
        private final EnumParser<triggerConditionType> mtriggerConditionTypeParser = EnumParser.newParser(triggerConditionType.class);
        private final EnumParser<TriggerCriteria> mTriggerCriteriaParser = EnumParser.newParser(TriggerCriteria.class);
        private final SimpleParsers.StringParser mstringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree path: rejects a node that is not an object, then visits each key. For {"id": ...,
         * "triggerCriteria": ..., "isActive": true, "triggerTimeoutMs": null, "note": "x"}, the
         * three required fields are set, triggerTimeoutMs stays null and becomes absent, and note
         * is ignored.
         */
        private NetworkOutageTriggerCondition parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "NetworkOutageTriggerCondition");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "id":
                            triggerConditionType conditionType;
                            // A JSON null is kept as null rather than passed to the enum parser.
                            // For id, this means the required check at the end sees null, just as
                            // if the key were missing.
                            if (fieldNode.isNull()) {
                                conditionType = null;
                            } else {
                                conditionType = this.mtriggerConditionTypeParser.parse(fieldNode);
                            }
                            builder.id = conditionType;
                            break;
                        case "eventName":
                            String name;
                            if (fieldNode.isNull()) {
                                name = null;
                            } else {
                                name = this.mstringParser.parse(fieldNode);
                            }
                            builder.eventName = name;
                            break;
                        case "sessionStartToTriggerDelaySeconds":
                            Long delaySeconds;
                            if (fieldNode.isNull()) {
                                delaySeconds = null;
                            } else {
                                delaySeconds = this.mlongParser.parse(fieldNode);
                            }
                            builder.sessionStartToTriggerDelaySeconds = delaySeconds;
                            break;
                        case "triggerTimeoutMs":
                            Long timeoutMs;
                            if (fieldNode.isNull()) {
                                timeoutMs = null;
                            } else {
                                timeoutMs = this.mlongParser.parse(fieldNode);
                            }
                            builder.triggerTimeoutMs = timeoutMs;
                            break;
                        case "triggerCriteria":
                            TriggerCriteria criteria;
                            if (fieldNode.isNull()) {
                                criteria = null;
                            } else {
                                criteria = this.mTriggerCriteriaParser.parse(fieldNode);
                            }
                            builder.triggerCriteria = criteria;
                            break;
                        case "isActive":
                            Boolean active;
                            if (fieldNode.isNull()) {
                                active = null;
                            } else {
                                active = this.mbooleanParser.parse(fieldNode);
                            }
                            builder.isActive = active;
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Reports the failure and continues with the next key. The field keeps its
                    // earlier builder value, which is null unless it was already set.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing NetworkOutageTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The required checks run after all keys, in the same order as the constructor, so the
            // order of keys in the JSON does not matter.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            return new NetworkOutageTriggerCondition(builder);
        }

        /**
         * Streaming path: the caller must leave the parser on START_OBJECT. The loop consumes
         * tokens until JsonValidator.isInsideObject rejects one and acts only on FIELD_NAME
         * tokens. For each field name it moves onto the value before choosing a case.
         */
        private NetworkOutageTriggerCondition parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            Builder builder = new Builder();
            for (JsonToken nextToken = jsonParser.nextToken(); JsonValidator.isInsideObject(nextToken); nextToken = jsonParser.nextToken()) {
                if (nextToken == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Advances to the value token. currentToken is that value's type, which the
                    // VALUE_NULL tests below rely on.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        switch (currentName) {
                            case "id":
                                triggerConditionType conditionType;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    conditionType = null;
                                } else {
                                    conditionType = this.mtriggerConditionTypeParser.parse(jsonParser);
                                }
                                builder.id = conditionType;
                                // continue returns to the loop and bypasses skipChildren, which
                                // only unknown keys reach.
                                continue;
                            case "eventName":
                                String name;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    name = null;
                                } else {
                                    name = this.mstringParser.parse(jsonParser);
                                }
                                builder.eventName = name;
                                continue;
                            case "sessionStartToTriggerDelaySeconds":
                                Long delaySeconds;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    delaySeconds = null;
                                } else {
                                    delaySeconds = this.mlongParser.parse(jsonParser);
                                }
                                builder.sessionStartToTriggerDelaySeconds = delaySeconds;
                                continue;
                            case "triggerTimeoutMs":
                                Long timeoutMs;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    timeoutMs = null;
                                } else {
                                    timeoutMs = this.mlongParser.parse(jsonParser);
                                }
                                builder.triggerTimeoutMs = timeoutMs;
                                continue;
                            case "triggerCriteria":
                                TriggerCriteria triggerCriteria;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    triggerCriteria = null;
                                } else {
                                    triggerCriteria = this.mTriggerCriteriaParser.parse(jsonParser);
                                }
                                builder.triggerCriteria = triggerCriteria;
                                continue;
                            case "isActive":
                                Boolean active;
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    active = null;
                                } else {
                                    active = this.mbooleanParser.parse(jsonParser);
                                }
                                builder.isActive = active;
                                continue;
                            // Unknown key: skipChildren consumes a nested object or array value
                            // whole, so its inner FIELD_NAME tokens are not read as keys of this
                            // object. Scalar values need no skipping.
                            default:
                                break;
                        }
                        // Unknown field: skip its value
                        jsonParser.skipChildren();
                    } catch (JsonContractException e) {
                        // Same recovery as the tree path: report the failing key and move on to
                        // the next token.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing NetworkOutageTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // A key that appears twice overwrites its earlier value, so the last one read is what
            // these checks and the constructor see.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            return new NetworkOutageTriggerCondition(builder);
        }

        /**
         * Opens the NetworkOutageTriggerCondition:ParseTree trace and ends it in finally, so the
         * trace closes even when parsing throws.
         */
        @Override
        public NetworkOutageTriggerCondition parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("NetworkOutageTriggerCondition:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        /**
         * Same tracing around the streaming path, under the name
         * NetworkOutageTriggerCondition:Parse.
         */
        @Override
        public NetworkOutageTriggerCondition parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("NetworkOutageTriggerCondition:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }
    }

    /**
     * Plain mutable holder whose fields all start null. id, triggerCriteria and isActive must be
     * set before it is passed to the constructor, or the constructor throws NullPointerException.
     */
    public static class Builder {
        public String eventName;
        public triggerConditionType id;
        public Boolean isActive;
        public Long sessionStartToTriggerDelaySeconds;
        public TriggerCriteria triggerCriteria;
        public Long triggerTimeoutMs;

        public Builder() {
        }
    }
}
