/*
 * Holds an immutable trigger condition read from JSON, along with the code that builds it. Either
 * Parser.parse overload walks the object's fields into a mutable Builder. It then checks that
 * triggerCriteria, isActive and id were set and hands the Builder to the constructor, which wraps
 * the three other fields in Optional and rejects nulls in the required ones. Unknown fields are
 * ignored. A field whose value fails to parse is reported through ServiceTypesProxy and left
 * unset, so the rest of the object can still be read. equals, hashCode and toString all cover the
 * same six fields.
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
 * Trigger condition for unexpected buffer exhaustion events.
 */
public final class UnexpectedBufferExhaustionTriggerCondition {
    /**
     * Absent both when the JSON omits the field and when it gives it as null; the two cases are
     * not told apart afterwards.
     */
    public final Optional<Long> triggerTimeoutMs;

    public final Optional<String> eventName;

    public final TriggerCriteria triggerCriteria;

    /**
     * Boxed Boolean so the Builder can hold null until the field is seen; after construction it is
     * never null.
     */
    public final Boolean isActive;

    public final triggerConditionType id;

    public final Optional<Long> sessionStartToTriggerDelaySeconds;

    /**
     * Copies the Builder's values at the moment of the call, so later assignments to the Builder
     * do not change this object. A null triggerCriteria, isActive or id makes Guava's checkNotNull
     * throw NullPointerException, so a Builder filled by hand must set all three.
     */
    public UnexpectedBufferExhaustionTriggerCondition(Builder builder) {
        this.triggerTimeoutMs = Optional.fromNullable(builder.triggerTimeoutMs);
        this.eventName = Optional.fromNullable(builder.eventName);
        this.triggerCriteria = Preconditions.checkNotNull(builder.triggerCriteria, "Unexpected null field: triggerCriteria");
        this.isActive = Preconditions.checkNotNull(builder.isActive, "Unexpected null field: isActive");
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        this.sessionStartToTriggerDelaySeconds = Optional.fromNullable(builder.sessionStartToTriggerDelaySeconds);
    }

    /**
     * Indicates that some other object is "equal to" this one.
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof UnexpectedBufferExhaustionTriggerCondition)) {
            return false;
        }

        final UnexpectedBufferExhaustionTriggerCondition other = (UnexpectedBufferExhaustionTriggerCondition)obj;

        // Optional fields compare by content, so two absent values are equal. This field list must
        // match the array in hashCode, or equal objects could hash differently.
        return Objects.equal(this.triggerTimeoutMs, other.triggerTimeoutMs) &&
                Objects.equal(this.eventName, other.eventName) &&
                Objects.equal(this.triggerCriteria, other.triggerCriteria) &&
                Objects.equal(this.isActive, other.isActive) &&
                Objects.equal(this.id, other.id) &&
                Objects.equal(this.sessionStartToTriggerDelaySeconds, other.sessionStartToTriggerDelaySeconds);
    }

    /**
     * Returns a hash code value for the object.
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public final int hashCode() {
        // Same six fields in the same order as equals; Arrays.hashCode combines their hash codes
        // into one value.
        return Arrays.hashCode(new Object[] { triggerTimeoutMs, eventName, triggerCriteria, isActive, id, sessionStartToTriggerDelaySeconds });
    }

    /**
     * Returns a string representation of this object.
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        // Lists all six fields by name; keep this list in step with equals and hashCode when a
        // field is added.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add(this.triggerTimeoutMs, "triggerTimeoutMs");
        helper.add(this.eventName, "eventName");
        helper.add(this.triggerCriteria, "triggerCriteria");
        helper.add(this.isActive, "isActive");
        helper.add(this.id, "id");
        helper.add(this.sessionStartToTriggerDelaySeconds, "sessionStartToTriggerDelaySeconds");
        return helper.toString();
    }

    /**
     * Reads one trigger condition either from a JsonNode tree or from a streaming JsonParser. Both
     * paths fill a Builder the same way and apply the same required-field checks.
     */
    public static class Parser extends JacksonJsonParserBase<UnexpectedBufferExhaustionTriggerCondition> {
        private final EnumParser<triggerConditionType> mtriggerConditionTypeParser;

        private final SimpleParsers.BooleanParser mbooleanParser;

        private final SimpleParsers.LongParser mlongParser;

        private final SimpleParsers.StringParser mstringParser;

        private final EnumParser<TriggerCriteria> mTriggerCriteriaParser;

        /**
         * Builds the element parsers once so a Parser can be reused across calls: the two enum
         * parsers are made for their enum classes, and the scalar parsers are shared singletons.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mtriggerConditionTypeParser = EnumParser.newParser(triggerConditionType.class);
            mbooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            mlongParser = SimpleParsers.LongParser.INSTANCE;
            mstringParser = SimpleParsers.StringParser.INSTANCE;
            mTriggerCriteriaParser = EnumParser.newParser(TriggerCriteria.class);
        }

        @Override
        public UnexpectedBufferExhaustionTriggerCondition parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is closed in the finally block, so it ends even when parsing throws.
            final Object tracker = proxy.beginTrace("UnexpectedBufferExhaustionTriggerCondition:ParseTree");
            try {
                // Rejects a node that is not a JSON object before any field is read.
                JsonParsingUtils.throwIfNotObject(node, "UnexpectedBufferExhaustionTriggerCondition");

                final Builder builder = new Builder();

                // Fields are taken in the node's own order; a name with no matching case falls
                // through the switch and is ignored.
                for (final Iterator<String> fieldIter = node.fieldNames(); fieldIter.hasNext(); ) {
                    final String fieldName = fieldIter.next();
                    final JsonNode fieldValue = node.get(fieldName);

                    try {
                        switch (fieldName) {
                            case "triggerTimeoutMs":
                                // An explicit JSON null leaves the Builder field null, which the
                                // constructor turns into Optional.absent(), exactly as if the
                                // field were missing.
                                builder.triggerTimeoutMs = fieldValue.isNull() ?  null : mlongParser.parse(fieldValue);
                                break;
                            case "eventName":
                                builder.eventName = fieldValue.isNull() ?  null : mstringParser.parse(fieldValue);
                                break;
                            case "triggerCriteria":
                                builder.triggerCriteria = fieldValue.isNull() ?  null : mTriggerCriteriaParser.parse(fieldValue);
                                break;
                            case "isActive":
                                builder.isActive = fieldValue.isNull() ?  null : mbooleanParser.parse(fieldValue);
                                break;
                            case "id":
                                builder.id = fieldValue.isNull() ?  null : mtriggerConditionTypeParser.parse(fieldValue);
                                break;
                            case "sessionStartToTriggerDelaySeconds":
                                builder.sessionStartToTriggerDelaySeconds = fieldValue.isNull() ?  null : mlongParser.parse(fieldValue);
                                break;
                        }
                    } catch (JsonContractException jce) {
                        // A failed field is logged and the loop goes on. The Builder keeps
                        // whatever that field held before, null unless set earlier, and a missing
                        // required field is then caught by the checks below.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing UnexpectedBufferExhaustionTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Required fields are checked here, after every field has been tried, and before
                // the Builder reaches the constructor, whose Guava checks would otherwise throw
                // NullPointerException.
                JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
                JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
                JsonParsingUtils.checkNotNull(builder.id, this, "id");

                return new UnexpectedBufferExhaustionTriggerCondition(builder);
            } finally {
                proxy.endTrace(tracker);
            }
        }

        @Override
        public UnexpectedBufferExhaustionTriggerCondition parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object tracker = proxy.beginTrace("UnexpectedBufferExhaustionTriggerCondition:Parse");
            try {
                UnexpectedBufferExhaustionTriggerCondition.Builder builder = new UnexpectedBufferExhaustionTriggerCondition.Builder();
                // Precondition: the parser must already sit on the object's START_OBJECT token;
                // the caller advances it there.
                JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
                // Moves to the first FIELD_NAME, or to END_OBJECT for an empty object, which ends
                // the loop at once.
                JsonToken fieldName = parser.nextToken();

                while (JsonValidator.isInsideObject(fieldName)) {
                    if (fieldName == JsonToken.FIELD_NAME) {
                        final String currentFieldName = parser.getCurrentName();
                        // Steps from the field name onto its value; t is that value token and
                        // decides the null case below.
                        fieldName = parser.nextToken();
                        final JsonToken t = parser.getCurrentToken();
                        try {
                            switch (currentFieldName) {
                            case "triggerTimeoutMs":
                                builder.triggerTimeoutMs = t == JsonToken.VALUE_NULL ? null : mlongParser.parse(parser);
                                break;
                            case "eventName":
                                builder.eventName = t == JsonToken.VALUE_NULL ? null : mstringParser.parse(parser);
                                break;
                            case "triggerCriteria":
                                builder.triggerCriteria = t == JsonToken.VALUE_NULL ? null : mTriggerCriteriaParser.parse(parser);
                                break;
                            case "isActive":
                                builder.isActive = t == JsonToken.VALUE_NULL ? null : mbooleanParser.parse(parser);
                                break;
                            case "id":
                                builder.id = t == JsonToken.VALUE_NULL ? null : mtriggerConditionTypeParser.parse(parser);
                                break;
                            case "sessionStartToTriggerDelaySeconds":
                                builder.sessionStartToTriggerDelaySeconds = t == JsonToken.VALUE_NULL ? null : mlongParser.parse(parser);
                                break;
                            default:
                                // skipChildren jumps over a nested object or array of an unknown
                                // field and does nothing for a scalar, so the next nextToken lands
                                // on the following field name.
                                parser.skipChildren();
                            }
                        } catch (JsonContractException jce) {
                            ServiceTypesProxy.getInstance().exception(jce, currentFieldName + " failed to parse when parsing UnexpectedBufferExhaustionTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                    }
                    // Advances past the value just handled, to the next field name or to the
                    // closing END_OBJECT.
                    fieldName = parser.nextToken();
                }
                // Same required-field checks as the tree path, so both overloads accept and reject
                // the same input.
                JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
                JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
                JsonParsingUtils.checkNotNull(builder.id, this, "id");

                return new UnexpectedBufferExhaustionTriggerCondition(builder);
            } finally {
                proxy.endTrace(tracker);
            }
        }
    }

    /**
     * Mutable holder for the fields collected while parsing.
     */
    public static class Builder {
        /**
         * Public fields filled directly by the parsers, and any may be null until set.
         * triggerCriteria, isActive and id must be non-null before the Builder goes to the
         * constructor.
         */
        public String eventName;
        public triggerConditionType id;
        public Boolean isActive;
        public Long sessionStartToTriggerDelaySeconds;
        public TriggerCriteria triggerCriteria;
        public Long triggerTimeoutMs;
    }
}
