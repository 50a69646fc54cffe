/*
 * Holds one rebuffer trigger condition with the same six values as its AIS counterpart. Condition
 * id, active flag and trigger criteria are required; event name, timeout and session-start delay
 * are optional. Its Parser accepts either a streaming JsonParser or a JsonNode tree and stages
 * each recognised field in a mutable Builder. It then verifies the required three and builds the
 * object, whose constructor turns absent optional values into Optional.absent(). A field that
 * fails its contract is reported with its name and left unset, so one bad optional value does not
 * stop the rest of the object from being read.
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

public final class SyeErrorRebufferTriggerCondition {
    public final triggerConditionType id;
    public final Boolean isActive;
    public final Optional<String> eventName;
    public final Optional<Long> triggerTimeoutMs;
    public final Optional<Long> sessionStartToTriggerDelaySeconds;
    public final TriggerCriteria triggerCriteria;

    /**
     * The constructor enforces the required fields on its own with Guava's checkNotNull, so even a
     * Builder filled outside the Parser cannot produce an object without id, isActive or
     * triggerCriteria. A null optional value becomes absent. For example,
     * sessionStartToTriggerDelaySeconds 30 becomes Optional.of(30L).
     */
    public SyeErrorRebufferTriggerCondition(final Builder builder) {
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id"); // Required field
        this.isActive = Preconditions.checkNotNull(builder.isActive, "Unexpected null field: isActive"); // Required field
        this.eventName = Optional.fromNullable(builder.eventName);
        this.triggerTimeoutMs = Optional.fromNullable(builder.triggerTimeoutMs);
        this.sessionStartToTriggerDelaySeconds = Optional.fromNullable(builder.sessionStartToTriggerDelaySeconds);
        this.triggerCriteria = Preconditions.checkNotNull(builder.triggerCriteria, "Unexpected null field: triggerCriteria"); // Required field
    }

    /**
     * Equal means all six fields match under the null-safe Objects.equal, with Optionals compared
     * by content. The class is final, so instanceof is an exact type test.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SyeErrorRebufferTriggerCondition)) {
            return false;
        }
        final SyeErrorRebufferTriggerCondition other = (SyeErrorRebufferTriggerCondition)obj;
        return Objects.equal(this.id, other.id)
            && Objects.equal(this.isActive, other.isActive)
            && Objects.equal(this.eventName, other.eventName)
            && Objects.equal(this.triggerTimeoutMs, other.triggerTimeoutMs)
            && Objects.equal(this.sessionStartToTriggerDelaySeconds, other.sessionStartToTriggerDelaySeconds)
            && Objects.equal(this.triggerCriteria, other.triggerCriteria);
    }

    /**
     * Uses the same six fields as equals so that equal objects always share a hash; keep the two
     * lists in step when fields change.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.id, this.isActive, this.eventName, this.triggerTimeoutMs, this.sessionStartToTriggerDelaySeconds, this.triggerCriteria});
    }

    @Override
    public final String toString() {
        // Adds every field in declaration order, with optional values shown as their Optional
        // wrappers.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.id, "id");
        helper.add(this.isActive, "isActive");
        helper.add(this.eventName, "eventName");
        helper.add(this.triggerTimeoutMs, "triggerTimeoutMs");
        helper.add(this.sessionStartToTriggerDelaySeconds, "sessionStartToTriggerDelaySeconds");
        helper.add(this.triggerCriteria, "triggerCriteria");
        return helper.toString();
    }

    /**
     * Builder fields default to null. A field stays null when its name is absent from the JSON,
     * its value is JSON null or its parse fails, and the constructor then decides between absent
     * and rejection.
     */
    public static class Builder {
        public triggerConditionType id;
        public Boolean isActive;
        public String eventName;
        public Long triggerTimeoutMs;
        public Long sessionStartToTriggerDelaySeconds;
        public TriggerCriteria triggerCriteria;
    }

    /**
     * The enum parsers are built once per Parser instance, and the simple parsers are shared
     * instances, so a single Parser can be reused for many objects.
     */
    public static class Parser extends JacksonJsonParserBase<SyeErrorRebufferTriggerCondition> {
        private final EnumParser<triggerConditionType> mtriggerConditionTypeParser;
        private final SimpleParsers.BooleanParser mbooleanParser;
        private final SimpleParsers.StringParser mstringParser;
        private final SimpleParsers.LongParser mlongParser;
        private final EnumParser<TriggerCriteria> mTriggerCriteriaParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mtriggerConditionTypeParser = EnumParser.newParser(triggerConditionType.class);
            this.mbooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            this.mstringParser = SimpleParsers.StringParser.INSTANCE;
            this.mlongParser = SimpleParsers.LongParser.INSTANCE;
            this.mTriggerCriteriaParser = EnumParser.newParser(TriggerCriteria.class);
        }

        /**
         * Streams one object. It requires START_OBJECT, loops until the token leaves the object,
         * and for each field name advances to the value and dispatches by name. Example:
         * {"isActive": null, "id": ..., "triggerCriteria": ...} sets isActive to null without
         * calling the boolean parser, and the required check after the loop then rejects the
         * object.
         */
        private SyeErrorRebufferTriggerCondition parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            SyeErrorRebufferTriggerCondition.Builder builder = new SyeErrorRebufferTriggerCondition.Builder();
            for(JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String currentName = parser.getCurrentName();
                    // Advancing onto the value first lets the VALUE_NULL test run before a typed
                    // parser sees the token.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        // Map the field name to an index, then parse the matching field
                        byte fieldIndex = -1;
                        // The case labels are String.hashCode values of the six accepted names,
                        // and the equals call in each case rejects a different name that happens
                        // to share the hash. This index numbering applies only within this class;
                        // here id is 0 and eventName is 5.
                        switch(currentName.hashCode()) {
                            case -854476083:
                                if (currentName.equals("sessionStartToTriggerDelaySeconds")) {
                                    fieldIndex = 3;
                                }
                                break;
                            case -748916528:
                                if (currentName.equals("isActive")) {
                                    fieldIndex = 1;
                                }
                                break;
                            case -295093233:
                                if (currentName.equals("triggerTimeoutMs")) {
                                    fieldIndex = 2;
                                }
                                break;
                            case 3355:
                                if (currentName.equals("id")) {
                                    fieldIndex = 0;
                                }
                                break;
                            case 1204535:
                                if (currentName.equals("triggerCriteria")) {
                                    fieldIndex = 4;
                                }
                                break;
                            case 31228997:
                                if (currentName.equals("eventName")) {
                                    fieldIndex = 5;
                                }
                        }

                        // Each known field is parsed straight into the builder, and a JSON null
                        // leaves it null. A name that repeats overwrites its earlier value with
                        // the later one.
                        switch(fieldIndex) {
                            case 0:
                                builder.id = currentToken != JsonToken.VALUE_NULL ? this.mtriggerConditionTypeParser.parse(parser) : null;
                                break;
                            case 1:
                                builder.isActive = currentToken != JsonToken.VALUE_NULL ? this.mbooleanParser.parse(parser) : null;
                                break;
                            case 2:
                                builder.triggerTimeoutMs = currentToken != JsonToken.VALUE_NULL ? this.mlongParser.parse(parser) : null;
                                break;
                            case 3:
                                builder.sessionStartToTriggerDelaySeconds = currentToken != JsonToken.VALUE_NULL ? this.mlongParser.parse(parser) : null;
                                break;
                            case 4:
                                builder.triggerCriteria = currentToken != JsonToken.VALUE_NULL ? this.mTriggerCriteriaParser.parse(parser) : null;
                                break;
                            case 5:
                                builder.eventName = currentToken != JsonToken.VALUE_NULL ? this.mstringParser.parse(parser) : null;
                                break;
                            default:
                                // Unknown field: skipChildren consumes a nested object or array so
                                // none of its inner names are treated as fields of this object. A
                                // scalar needs no skipping, since the next nextToken moves past
                                // it.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // The field is left as it was and parsing continues. A failure in an
                        // optional field only drops that field, while a failure in a required one
                        // surfaces through the checks after the loop.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing SyeErrorRebufferTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // The check runs after the loop because required fields may arrive in any order or not
            // at all. It catches them before the constructor's checkNotNull would.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            return new SyeErrorRebufferTriggerCondition(builder);
        }

        /**
         * Tree-based twin of the streaming parse with identical field mapping and null handling.
         * It first rejects a node that is not an object, then visits the tree's field names in
         * order. Unknown fields need no skipping because their values are already held in the
         * tree.
         */
        private SyeErrorRebufferTriggerCondition parseInternal(JsonNode tree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(tree, "SyeErrorRebufferTriggerCondition");
            SyeErrorRebufferTriggerCondition.Builder builder = new SyeErrorRebufferTriggerCondition.Builder();
            Iterator<String> fieldNames = tree.fieldNames();

            while(fieldNames.hasNext()) {
                String currentName = fieldNames.next();
                // The name was taken from this tree, so get returns a real node; a JSON null shows
                // up as a node for which isNull() is true.
                JsonNode child = tree.get(currentName);

                try {
                    // Map the field name to an index, then parse the matching field
                    byte fieldIndex = -1;
                    switch(currentName.hashCode()) {
                        case -854476083:
                            if (currentName.equals("sessionStartToTriggerDelaySeconds")) {
                                fieldIndex = 3;
                            }
                            break;
                        case -748916528:
                            if (currentName.equals("isActive")) {
                                fieldIndex = 1;
                            }
                            break;
                        case -295093233:
                            if (currentName.equals("triggerTimeoutMs")) {
                                fieldIndex = 2;
                            }
                            break;
                        case 3355:
                            if (currentName.equals("id")) {
                                fieldIndex = 0;
                            }
                            break;
                        case 1204535:
                            if (currentName.equals("triggerCriteria")) {
                                fieldIndex = 4;
                            }
                            break;
                        case 31228997:
                            if (currentName.equals("eventName")) {
                                fieldIndex = 5;
                            }
                    }

                    switch(fieldIndex) {
                        case 0:
                            builder.id = !child.isNull() ? this.mtriggerConditionTypeParser.parse(child) : null;
                            break;
                        case 1:
                            builder.isActive = !child.isNull() ? this.mbooleanParser.parse(child) : null;
                            break;
                        case 2:
                            builder.triggerTimeoutMs = !child.isNull() ? this.mlongParser.parse(child) : null;
                            break;
                        case 3:
                            builder.sessionStartToTriggerDelaySeconds = !child.isNull() ? this.mlongParser.parse(child) : null;
                            break;
                        case 4:
                            builder.triggerCriteria = !child.isNull() ? this.mTriggerCriteriaParser.parse(child) : null;
                            break;
                        case 5:
                            builder.eventName = !child.isNull() ? this.mstringParser.parse(child) : null;
                            break;
                        // Nothing to consume for an unknown name in a tree, so it is simply
                        // ignored.
                        default:
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing SyeErrorRebufferTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            return new SyeErrorRebufferTriggerCondition(builder);
        }

        /**
         * Runs the streaming parse inside a named trace, and the finally block closes the trace
         * even when parsing throws.
         */
        @Override
        public SyeErrorRebufferTriggerCondition parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("SyeErrorRebufferTriggerCondition:Parse");
            try {
                return this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public SyeErrorRebufferTriggerCondition parse(JsonNode objectNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("SyeErrorRebufferTriggerCondition:ParseTree");
            try {
                return this.parseInternal(objectNode);
            } finally {
                proxy.endTrace(trace);
            }
        }
    }
}
