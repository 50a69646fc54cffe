/*
 * Holds one trigger condition read from JSON, with three optional settings (an event name and two
 * long durations) and three required ones (an enum id, an active flag and an enum criteria), none
 * of which change once built. The nested Parser accepts either a parsed JsonNode tree or a
 * streaming JsonParser. Each path fills a mutable Builder one field at a time, reports and moves
 * past values whose own parser throws JsonContractException, checks the three required fields, and
 * then hands the Builder to the constructor. The constructor turns missing optional values into
 * Optional.absent and rejects null required values, so a built instance holds no null field.
 * equals, hashCode and toString all cover the same six fields.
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
 * Data and parser classes for SyeFallbackTriggerCondition.
 */
public final class SyeFallbackTriggerCondition {
    /**
     * Absent when the JSON omits eventName or sets it to null. The two Optional<Long> fields below
     * follow the same rule.
     */
    public final Optional<String> eventName;
    public final Optional<Long> sessionStartToTriggerDelaySeconds;
    public final Optional<Long> triggerTimeoutMs;
    /**
     * Required: the constructor refuses null for id, isActive and triggerCriteria, so these three
     * are always set on a built instance.
     */
    public final triggerConditionType id;
    public final Boolean isActive;
    public final TriggerCriteria triggerCriteria;

    /**
     * Copies each Builder value into a final field, so later writes to the Builder do not change
     * this instance. Optional fields map null to Optional.absent. A null required field makes
     * Preconditions.checkNotNull throw NullPointerException with the field's name, which also
     * covers callers that fill a Builder directly without the Parser.
     */
    public SyeFallbackTriggerCondition(Builder builder) {
        eventName = Optional.fromNullable(builder.eventName);
        sessionStartToTriggerDelaySeconds = Optional.fromNullable(builder.sessionStartToTriggerDelaySeconds);
        triggerTimeoutMs = Optional.fromNullable(builder.triggerTimeoutMs);
        final triggerConditionType id = builder.id;
        Preconditions.checkNotNull(id, "Unexpected null field: id");
        this.id = id;
        final Boolean isActive = builder.isActive;
        Preconditions.checkNotNull(isActive, "Unexpected null field: isActive");
        this.isActive = isActive;
        final TriggerCriteria triggerCriteria = builder.triggerCriteria;
        Preconditions.checkNotNull(triggerCriteria, "Unexpected null field: triggerCriteria");
        this.triggerCriteria = triggerCriteria;
    }

    /**
     * Mutable holder that the Parser fills one field at a time. Every field starts null and stays
     * null when its JSON key is missing, holds JSON null, or fails to parse.
     */
    public static class Builder  {

        public String eventName;
        public Long sessionStartToTriggerDelaySeconds;
        public Long triggerTimeoutMs;
        public triggerConditionType id;
        public Boolean isActive;
        public TriggerCriteria triggerCriteria;

    }

    public static class Parser extends JacksonJsonParserBase<SyeFallbackTriggerCondition> {
        /**
         * The two enum parsers are created for each Parser instance, while the Boolean, String and
         * Long parsers are shared INSTANCE singletons.
         */
        private final EnumParser<triggerConditionType> mtriggerConditionTypeParser = EnumParser.newParser (triggerConditionType.class);
        private final SimpleParsers.BooleanParser mbooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        private final SimpleParsers.StringParser mstringParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.LongParser mlongParser = SimpleParsers.LongParser.INSTANCE;
        private final EnumParser<TriggerCriteria> mTriggerCriteriaParser = EnumParser.newParser (TriggerCriteria.class);

        public Parser(ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Tree path: rejects a node that is not an object before reading anything, then walks its
         * field names in order. A name outside the six known ones falls through the switch, which
         * has no default, and is ignored; with a tree there is nothing to skip.
         */
        private SyeFallbackTriggerCondition parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "SyeFallbackTriggerCondition");
            final Builder builder = new Builder();
            for (final Iterator<String> iterator = node.fieldNames();
                iterator.hasNext(); ) {
                final String fieldName = iterator.next();
                final JsonNode element = node.get(fieldName);
                try {
                    final JsonNode value = element;
                    switch (fieldName) {
                        case "eventName":
                            // A JSON null leaves the builder field null without calling the value
                            // parser, and every case below follows the same rule. For example,
                            // {"eventName": null} yields an absent eventName, but {"id": null}
                            // leaves id null for the required check after the loop.
                            builder.eventName = value.isNull() ? null : mstringParser.parse(value);
                            break;
                        case "sessionStartToTriggerDelaySeconds":
                            builder.sessionStartToTriggerDelaySeconds = value.isNull() ? null : mlongParser.parse(value);
                            break;
                        case "triggerTimeoutMs":
                            builder.triggerTimeoutMs = value.isNull() ? null : mlongParser.parse(value);
                            break;
                        case "id":
                            builder.id = value.isNull() ? null : mtriggerConditionTypeParser.parse(value);
                            break;
                        case "isActive":
                            builder.isActive = value.isNull() ? null : mbooleanParser.parse(value);
                            break;
                        case "triggerCriteria":
                            builder.triggerCriteria = value.isNull() ? null : mTriggerCriteriaParser.parse(value);
                            break;
                    }
                } catch (final JsonContractException exception) {
                    // A JsonContractException from one value is reported, and the loop goes on to
                    // the next field. The failed field keeps its previous value, which is null
                    // unless the key appeared earlier. IOException is not caught here and ends the
                    // parse.
                    ServiceTypesProxy.getInstance().exception(exception, fieldName + " failed to parse when parsing SyeFallbackTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only after every key has been read, with this parser
            // passed along. A missing, null or unparsable id, isActive or triggerCriteria
            // therefore reaches this check before the constructor's own NullPointerException
            // checks.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            return new SyeFallbackTriggerCondition(builder);
        }

        @Override
        public SyeFallbackTriggerCondition parse(final JsonNode node) throws IOException, JsonContractException {
            // Wraps the tree path in a trace. endTrace runs in finally, so the trace closes even
            // when parsing throws.
            final ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object tracer = proxy.beginTrace("SyeFallbackTriggerCondition:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(tracer);
            }
        }

        @Override
        public SyeFallbackTriggerCondition parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // Same trace wrapping as the tree overload, under a separate trace name for the
            // streaming path.
            final ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object tracer = proxy.beginTrace("SyeFallbackTriggerCondition:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(tracer);
            }
        }

        private SyeFallbackTriggerCondition parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Starts from the token that JsonParserHelper.expectTokenAndAdvance returns after
            // checking for START_OBJECT, and keeps going while JsonValidator.isInsideObject
            // accepts the current token. The if below passes over any token that is not
            // FIELD_NAME.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                JsonValidator.isInsideObject(token);
                token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves the parser onto the value, so the null test and the value parsers read
                    // the value rather than the field name.
                    parser.nextToken();
                    final JsonToken nextToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "eventName":
                                // If a key is repeated, the later value overwrites the earlier
                                // one, because each case simply reassigns the builder field.
                                builder.eventName = nextToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(parser);
                                break;
                            case "sessionStartToTriggerDelaySeconds":
                                builder.sessionStartToTriggerDelaySeconds = nextToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(parser);
                                break;
                            case "triggerTimeoutMs":
                                builder.triggerTimeoutMs = nextToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(parser);
                                break;
                            case "id":
                                builder.id = nextToken == JsonToken.VALUE_NULL ? null : mtriggerConditionTypeParser.parse(parser);
                                break;
                            case "isActive":
                                builder.isActive = nextToken == JsonToken.VALUE_NULL ? null : mbooleanParser.parse(parser);
                                break;
                            case "triggerCriteria":
                                builder.triggerCriteria = nextToken == JsonToken.VALUE_NULL ? null : mTriggerCriteriaParser.parse(parser);
                                break;
                            default:
                                // For an unknown key holding an object or array, skipChildren
                                // moves to its matching end token, so its inner keys are not read
                                // as fields of this object. For a scalar value it does nothing.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException exception) {
                        // Reported the same way as on the tree path, and reading resumes with the
                        // loop's next token.
                        ServiceTypesProxy.getInstance().exception(exception, fieldName + " failed to parse when parsing SyeFallbackTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            return new SyeFallbackTriggerCondition(builder);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SyeFallbackTriggerCondition)) {
            return false;
        }
        final SyeFallbackTriggerCondition instance = (SyeFallbackTriggerCondition) o;
        return Objects.equal (eventName, instance.eventName) && Objects.equal (sessionStartToTriggerDelaySeconds, instance.sessionStartToTriggerDelaySeconds) && Objects.equal (triggerTimeoutMs, instance.triggerTimeoutMs) && Objects.equal (id, instance.id) && Objects.equal (isActive, instance.isActive) && Objects.equal (triggerCriteria, instance.triggerCriteria);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal instances get the same hash
        // code.
        return Arrays.hashCode (new Object[] { eventName, sessionStartToTriggerDelaySeconds, triggerTimeoutMs, id, isActive, triggerCriteria });
    }

    @Override
    public final String toString() {
        // Lists all six fields in declaration order, including the Optional wrappers as they are.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper (this );
        helper.add (eventName, "eventName");
        helper.add (sessionStartToTriggerDelaySeconds, "sessionStartToTriggerDelaySeconds");
        helper.add (triggerTimeoutMs, "triggerTimeoutMs");
        helper.add (id, "id");
        helper.add (isActive, "isActive");
        helper.add (triggerCriteria, "triggerCriteria");
        return helper.toString();
    }
}
