/*
 * Holds one stall and rebuffer trigger condition read from JSON. It has three required values (an
 * enum id, an active flag and an enum criteria) and three optional ones (two long durations and an
 * event name), and none of them change after construction. Parser reads either a JsonNode tree or
 * a streaming JsonParser into a mutable Builder, reports values whose parser throws
 * JsonContractException and keeps going, then checks the required fields before calling the
 * constructor. The constructor wraps optional values in Optional and rejects null required ones.
 * equals, hashCode and toString use the six fields in the same order.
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
 * Data and parser classes for SyeStallRebufferTriggerCondition.
 */
public final class SyeStallRebufferTriggerCondition {
    /**
     * Required, like isActive and triggerCriteria: the constructor refuses null for each.
     */
    public final triggerConditionType id;
    /**
     * Absent when triggerTimeoutMs is missing from the JSON or set to null. The next two Optional
     * fields behave the same way.
     */
    public final Optional<Long> triggerTimeoutMs;
    public final Optional<Long> sessionStartToTriggerDelaySeconds;
    public final Optional<String> eventName;
    public final Boolean isActive;
    public final TriggerCriteria triggerCriteria;

    /**
     * Copies each Builder value into a final field, so the Builder can be changed afterwards
     * without affecting this instance. A null optional value becomes Optional.absent. A null
     * required value throws NullPointerException naming the field, even when the Builder was
     * filled by hand rather than by Parser.
     */
    public SyeStallRebufferTriggerCondition(Builder builder) {
        final triggerConditionType id = builder.id;
        Preconditions.checkNotNull(id, "Unexpected null field: id");
        this.id = id;
        triggerTimeoutMs = Optional.fromNullable(builder.triggerTimeoutMs);
        sessionStartToTriggerDelaySeconds = Optional.fromNullable(builder.sessionStartToTriggerDelaySeconds);
        eventName = Optional.fromNullable(builder.eventName);
        final Boolean isActive = builder.isActive;
        Preconditions.checkNotNull(isActive, "Unexpected null field: isActive");
        this.isActive = isActive;
        final TriggerCriteria triggerCriteria = builder.triggerCriteria;
        Preconditions.checkNotNull(triggerCriteria, "Unexpected null field: triggerCriteria");
        this.triggerCriteria = triggerCriteria;
    }

    /**
     * Mutable staging object for Parser. All six fields start null, and a field stays null when
     * its key is absent, is JSON null, or fails to parse.
     */
    public static class Builder  {

        public triggerConditionType id;
        public Long triggerTimeoutMs;
        public Long sessionStartToTriggerDelaySeconds;
        public String eventName;
        public Boolean isActive;
        public TriggerCriteria triggerCriteria;

    }

    public static class Parser extends JacksonJsonParserBase<SyeStallRebufferTriggerCondition> {
        /**
         * The enum parsers are built for each Parser instance, while the Boolean, Long and String
         * parsers are the shared INSTANCE objects.
         */
        private final EnumParser<triggerConditionType> mtriggerConditionTypeParser = EnumParser.newParser (triggerConditionType.class);
        private final SimpleParsers.BooleanParser mbooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        private final SimpleParsers.LongParser mlongParser = SimpleParsers.LongParser.INSTANCE;
        private final SimpleParsers.StringParser mstringParser = SimpleParsers.StringParser.INSTANCE;
        private final EnumParser<TriggerCriteria> mTriggerCriteriaParser = EnumParser.newParser (TriggerCriteria.class);

        public Parser(ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Tree path: refuses a node that is not an object, then visits its field names in order.
         * Names other than the six handled here match no case and are ignored, since the switch
         * has no default.
         */
        private SyeStallRebufferTriggerCondition parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "SyeStallRebufferTriggerCondition");
            final Builder builder = new Builder();
            for (final Iterator<String> iterator = node.fieldNames();
                iterator.hasNext(); ) {
                final String fieldName = iterator.next();
                final JsonNode element = node.get(fieldName);
                try {
                    final JsonNode value = element;
                    switch (fieldName) {
                        case "id":
                            // JSON null leaves the field null without calling the parser, and
                            // every case follows this rule. For example, {"triggerTimeoutMs":
                            // null} gives an absent triggerTimeoutMs, while {"isActive": null}
                            // leaves isActive null for the required check after the loop.
                            builder.id = value.isNull() ? null : mtriggerConditionTypeParser.parse(value);
                            break;
                        case "triggerTimeoutMs":
                            builder.triggerTimeoutMs = value.isNull() ? null : mlongParser.parse(value);
                            break;
                        case "sessionStartToTriggerDelaySeconds":
                            builder.sessionStartToTriggerDelaySeconds = value.isNull() ? null : mlongParser.parse(value);
                            break;
                        case "eventName":
                            builder.eventName = value.isNull() ? null : mstringParser.parse(value);
                            break;
                        case "isActive":
                            builder.isActive = value.isNull() ? null : mbooleanParser.parse(value);
                            break;
                        case "triggerCriteria":
                            builder.triggerCriteria = value.isNull() ? null : mTriggerCriteriaParser.parse(value);
                            break;
                    }
                } catch (final JsonContractException exception) {
                    // Reports the failure and continues with the next key. The failed field keeps
                    // whatever it held before, which is null on first sight. An IOException is not
                    // caught and stops the parse.
                    ServiceTypesProxy.getInstance().exception(exception, fieldName + " failed to parse when parsing SyeStallRebufferTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required values are checked only once every key has been visited, with this parser
            // passed along. A missing, null or failed id, isActive or triggerCriteria thus reaches
            // this check before the constructor's NullPointerException checks.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            return new SyeStallRebufferTriggerCondition(builder);
        }

        @Override
        public SyeStallRebufferTriggerCondition parse(final JsonNode node) throws IOException, JsonContractException {
            // Brackets the tree parse with a trace. endTrace sits in finally, so the trace is
            // closed on both return and exception.
            final ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object tracer = proxy.beginTrace("SyeStallRebufferTriggerCondition:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(tracer);
            }
        }

        @Override
        public SyeStallRebufferTriggerCondition parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // Same trace bracketing as the tree overload, under the streaming trace name.
            final ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object tracer = proxy.beginTrace("SyeStallRebufferTriggerCondition:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(tracer);
            }
        }

        private SyeStallRebufferTriggerCondition parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Begins at the token that JsonParserHelper.expectTokenAndAdvance returns after
            // checking for START_OBJECT, and loops while JsonValidator.isInsideObject accepts the
            // token. Tokens other than FIELD_NAME are passed over by the if below.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                JsonValidator.isInsideObject(token);
                token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value, which both the VALUE_NULL test and
                    // the value parsers expect.
                    parser.nextToken();
                    final JsonToken nextToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "id":
                                // A key that appears twice ends with its last value, because each
                                // case reassigns the builder field.
                                builder.id = nextToken == JsonToken.VALUE_NULL ? null : mtriggerConditionTypeParser.parse(parser);
                                break;
                            case "triggerTimeoutMs":
                                builder.triggerTimeoutMs = nextToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(parser);
                                break;
                            case "sessionStartToTriggerDelaySeconds":
                                builder.sessionStartToTriggerDelaySeconds = nextToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(parser);
                                break;
                            case "eventName":
                                builder.eventName = nextToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(parser);
                                break;
                            case "isActive":
                                builder.isActive = nextToken == JsonToken.VALUE_NULL ? null : mbooleanParser.parse(parser);
                                break;
                            case "triggerCriteria":
                                builder.triggerCriteria = nextToken == JsonToken.VALUE_NULL ? null : mTriggerCriteriaParser.parse(parser);
                                break;
                            default:
                                // skipChildren jumps over a nested object or array under an
                                // unknown key, so its inner keys are not taken as keys of this
                                // object. A scalar value needs no skipping.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException exception) {
                        ServiceTypesProxy.getInstance().exception(exception, fieldName + " failed to parse when parsing SyeStallRebufferTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                        // If the parser is still on the start of an object or array, skipChildren
                        // moves to its matching end. The loop then resumes at this object's next
                        // key instead of reading the failed value's inner keys as fields here. On
                        // a scalar it does nothing.
                        parser.skipChildren();
                    }
                }
            }
            // The required-value checks run here, after the whole object has been read from the
            // stream.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            return new SyeStallRebufferTriggerCondition(builder);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SyeStallRebufferTriggerCondition)) {
            return false;
        }
        final SyeStallRebufferTriggerCondition instance = (SyeStallRebufferTriggerCondition) o;
        return Objects.equal (id, instance.id) && Objects.equal (triggerTimeoutMs, instance.triggerTimeoutMs) && Objects.equal (sessionStartToTriggerDelaySeconds, instance.sessionStartToTriggerDelaySeconds) && Objects.equal (eventName, instance.eventName) && Objects.equal (isActive, instance.isActive) && Objects.equal (triggerCriteria, instance.triggerCriteria);
    }

    @Override
    public final int hashCode() {
        // Covers exactly the fields that equals compares, keeping equal instances on equal hash
        // codes.
        return Arrays.hashCode (new Object[] { id, triggerTimeoutMs, sessionStartToTriggerDelaySeconds, eventName, isActive, triggerCriteria });
    }

    @Override
    public final String toString() {
        // Adds the six fields in declaration order, starting with id.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper (this );
        helper.add (id, "id");
        helper.add (triggerTimeoutMs, "triggerTimeoutMs");
        helper.add (sessionStartToTriggerDelaySeconds, "sessionStartToTriggerDelaySeconds");
        helper.add (eventName, "eventName");
        helper.add (isActive, "isActive");
        helper.add (triggerCriteria, "triggerCriteria");
        return helper.toString();
    }
}
