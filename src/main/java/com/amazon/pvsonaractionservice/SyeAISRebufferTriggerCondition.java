/*
 * Holds one rebuffer trigger condition read from JSON. It has three required values (trigger
 * criteria, active flag and condition id) and three optional ones (event name, session-start delay
 * and timeout). The nested Parser builds it either from a streaming JsonParser or from a JsonNode
 * tree that has already been read. Both paths fill a mutable Builder field by field, check the
 * three required fields, and then hand the Builder to the constructor, which wraps the optional
 * values in Optional. A field whose value breaks its contract is reported and left unset, and
 * reading goes on with the rest of the object.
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

public final class SyeAISRebufferTriggerCondition {
    public final Optional<Long> sessionStartToTriggerDelaySeconds;
    public final TriggerCriteria triggerCriteria;
    public final Optional<String> eventName;
    public final Boolean isActive;
    public final triggerConditionType id;
    public final Optional<Long> triggerTimeoutMs;

    /**
     * Guava's checkNotNull repeats the required-field rule here, so a Builder filled by hand
     * without triggerCriteria, isActive or id fails with NullPointerException. Null optional
     * values become Optional.absent(), so after construction an omitted field and an explicit JSON
     * null look the same. For example, a builder with triggerTimeoutMs 5000 yields
     * Optional.of(5000L), and one with null yields absent.
     */
    public SyeAISRebufferTriggerCondition(final Builder builder) {
        this.sessionStartToTriggerDelaySeconds = Optional.fromNullable(builder.sessionStartToTriggerDelaySeconds);
        this.triggerCriteria = Preconditions.checkNotNull(builder.triggerCriteria, "Unexpected null field: triggerCriteria"); // Required field
        this.eventName = Optional.fromNullable(builder.eventName);
        this.isActive = Preconditions.checkNotNull(builder.isActive, "Unexpected null field: isActive"); // Required field
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id"); // Required field
        this.triggerTimeoutMs = Optional.fromNullable(builder.triggerTimeoutMs);
    }

    /**
     * Compares all six fields with the null-safe Objects.equal. Optional compares by content, so
     * two absent values match. Because the class is final, the instanceof test cannot admit a
     * subclass with extra state.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SyeAISRebufferTriggerCondition)) {
            return false;
        }
        final SyeAISRebufferTriggerCondition other = (SyeAISRebufferTriggerCondition)obj;
        return Objects.equal(this.sessionStartToTriggerDelaySeconds, other.sessionStartToTriggerDelaySeconds)
            && Objects.equal(this.triggerCriteria, other.triggerCriteria)
            && Objects.equal(this.eventName, other.eventName)
            && Objects.equal(this.isActive, other.isActive)
            && Objects.equal(this.id, other.id)
            && Objects.equal(this.triggerTimeoutMs, other.triggerTimeoutMs);
    }

    /**
     * Hashes exactly the six fields that equals compares, which keeps equal objects hashing alike;
     * a new field must be added to both methods.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.sessionStartToTriggerDelaySeconds, this.triggerCriteria, this.eventName, this.isActive, this.id, this.triggerTimeoutMs});
    }

    @Override
    public final String toString() {
        // Adds every field in declaration order, the optional ones as their Optional wrappers.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.sessionStartToTriggerDelaySeconds, "sessionStartToTriggerDelaySeconds");
        helper.add(this.triggerCriteria, "triggerCriteria");
        helper.add(this.eventName, "eventName");
        helper.add(this.isActive, "isActive");
        helper.add(this.id, "id");
        helper.add(this.triggerTimeoutMs, "triggerTimeoutMs");
        return helper.toString();
    }

    /**
     * Mutable staging area the Parser fills. Every field starts null and stays null when the JSON
     * omits the name, sends null or sends a value that fails to parse; the constructor turns those
     * nulls into absent values or rejects them for required fields.
     */
    public static class Builder {
        public Long sessionStartToTriggerDelaySeconds;
        public TriggerCriteria triggerCriteria;
        public String eventName;
        public Boolean isActive;
        public triggerConditionType id;
        public Long triggerTimeoutMs;
    }

    /**
     * One enum parser per enum type is built at construction, and the shared simple-parser
     * instances are reused, so one Parser reads any number of objects.
     */
    public static class Parser extends JacksonJsonParserBase<SyeAISRebufferTriggerCondition> {
        private final EnumParser<triggerConditionType> mtriggerConditionTypeParser;
        private final SimpleParsers.StringParser mstringParser;
        private final SimpleParsers.LongParser mlongParser;
        private final SimpleParsers.BooleanParser mbooleanParser;
        private final EnumParser<TriggerCriteria> mTriggerCriteriaParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mtriggerConditionTypeParser = EnumParser.newParser(triggerConditionType.class);
            this.mbooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            this.mlongParser = SimpleParsers.LongParser.INSTANCE;
            this.mstringParser = SimpleParsers.StringParser.INSTANCE;
            this.mTriggerCriteriaParser = EnumParser.newParser(TriggerCriteria.class);
        }

        /**
         * Reads one object from the stream. It expects START_OBJECT, then walks tokens while still
         * inside the object and acts only on field names, advancing to each value before
         * dispatching on the name. Example: for {"id": ..., "isActive": true, "extra": {"a": 1}},
         * id and isActive are set, the nested object under extra is skipped, and the missing
         * triggerCriteria fails the required check after the loop.
         */
        private SyeAISRebufferTriggerCondition parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            SyeAISRebufferTriggerCondition.Builder builder = new SyeAISRebufferTriggerCondition.Builder();
            for(JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String currentName = parser.getCurrentName();
                    // Stepping onto the value first lets currentToken be tested for VALUE_NULL
                    // before any typed parser runs.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        // Map the field name to an index, then parse the matching field
                        byte fieldIndex = -1;
                        // Each case label is the String.hashCode of the name it checks, and the
                        // equals test inside the case rules out a different name that shares that
                        // hash. A name matching none of the six leaves fieldIndex at -1 and
                        // reaches the default branch.
                        switch(currentName.hashCode()) {
                            case -854476083:
                                if (currentName.equals("sessionStartToTriggerDelaySeconds")) {
                                    fieldIndex = 0;
                                }
                                break;
                            case -748916528:
                                if (currentName.equals("isActive")) {
                                    fieldIndex = 3;
                                }
                                break;
                            case -295093233:
                                if (currentName.equals("triggerTimeoutMs")) {
                                    fieldIndex = 5;
                                }
                                break;
                            case 3355:
                                if (currentName.equals("id")) {
                                    fieldIndex = 4;
                                }
                                break;
                            case 1204535:
                                if (currentName.equals("triggerCriteria")) {
                                    fieldIndex = 1;
                                }
                                break;
                            case 31228997:
                                if (currentName.equals("eventName")) {
                                    fieldIndex = 2;
                                }
                        }

                        switch(fieldIndex) {
                            case 0:
                                // An explicit JSON null stores null instead of calling the typed
                                // parser. If the same name appears twice, the later value
                                // overwrites the earlier one.
                                builder.sessionStartToTriggerDelaySeconds = currentToken != JsonToken.VALUE_NULL ? this.mlongParser.parse(parser) : null;
                                break;
                            case 1:
                                builder.triggerCriteria = currentToken != JsonToken.VALUE_NULL ? this.mTriggerCriteriaParser.parse(parser) : null;
                                break;
                            case 2:
                                builder.eventName = currentToken != JsonToken.VALUE_NULL ? this.mstringParser.parse(parser) : null;
                                break;
                            case 3:
                                builder.isActive = currentToken != JsonToken.VALUE_NULL ? this.mbooleanParser.parse(parser) : null;
                                break;
                            case 4:
                                builder.id = currentToken != JsonToken.VALUE_NULL ? this.mtriggerConditionTypeParser.parse(parser) : null;
                                break;
                            case 5:
                                builder.triggerTimeoutMs = currentToken != JsonToken.VALUE_NULL ? this.mlongParser.parse(parser) : null;
                                break;
                            default:
                                // For an unknown field, skipChildren consumes a nested object or
                                // array so its inner field names are not read as fields of this
                                // object; for a scalar value it does nothing and the loop moves
                                // on.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // The failing field keeps whatever the builder already held, null if the
                        // field was not seen before, and the loop continues with the next token.
                        // If that field is required, the checks after the loop reject the whole
                        // object.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing SyeAISRebufferTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // The required fields are checked only after the whole object is read, because they
            // may appear in any order; this reports them through the parser's own check before the
            // constructor's checkNotNull would throw.
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            return new SyeAISRebufferTriggerCondition(builder);
        }

        /**
         * Uses the same name-to-field mapping as the streaming version, but walks a JsonNode that
         * has already been read, in the tree's own field order. throwIfNotObject rejects a
         * non-object node first, and no skipping is needed because unknown values are already held
         * in the tree.
         */
        private SyeAISRebufferTriggerCondition parseInternal(JsonNode tree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(tree, "SyeAISRebufferTriggerCondition");
            SyeAISRebufferTriggerCondition.Builder builder = new SyeAISRebufferTriggerCondition.Builder();
            Iterator<String> fieldNames = tree.fieldNames();

            while(fieldNames.hasNext()) {
                String currentName = fieldNames.next();
                // The name comes from this same tree, so child is a node and not Java null; a JSON
                // null arrives as a node whose isNull() is true.
                JsonNode child = tree.get(currentName);

                try {
                    // Map the field name to an index, then parse the matching field
                    byte fieldIndex = -1;
                    switch(currentName.hashCode()) {
                        case -854476083:
                            if (currentName.equals("sessionStartToTriggerDelaySeconds")) {
                                fieldIndex = 0;
                            }
                            break;
                        case -748916528:
                            if (currentName.equals("isActive")) {
                                fieldIndex = 3;
                            }
                            break;
                        case -295093233:
                            if (currentName.equals("triggerTimeoutMs")) {
                                fieldIndex = 5;
                            }
                            break;
                        case 3355:
                            if (currentName.equals("id")) {
                                fieldIndex = 4;
                            }
                            break;
                        case 1204535:
                            if (currentName.equals("triggerCriteria")) {
                                fieldIndex = 1;
                            }
                            break;
                        case 31228997:
                            if (currentName.equals("eventName")) {
                                fieldIndex = 2;
                            }
                    }

                    switch(fieldIndex) {
                        case 0:
                            builder.sessionStartToTriggerDelaySeconds = !child.isNull() ? this.mlongParser.parse(child) : null;
                            break;
                        case 1:
                            builder.triggerCriteria = !child.isNull() ? this.mTriggerCriteriaParser.parse(child) : null;
                            break;
                        case 2:
                            builder.eventName = !child.isNull() ? this.mstringParser.parse(child) : null;
                            break;
                        case 3:
                            builder.isActive = !child.isNull() ? this.mbooleanParser.parse(child) : null;
                            break;
                        case 4:
                            builder.id = !child.isNull() ? this.mtriggerConditionTypeParser.parse(child) : null;
                            break;
                        case 5:
                            builder.triggerTimeoutMs = !child.isNull() ? this.mlongParser.parse(child) : null;
                            break;
                        // Unknown names need no action, since nothing has to be consumed from a
                        // tree.
                        default:
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing SyeAISRebufferTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            return new SyeAISRebufferTriggerCondition(builder);
        }

        /**
         * Wraps the streaming parse in a named trace. The finally block ends the trace whether
         * parseInternal returns or throws, so a failed parse still closes its trace.
         */
        @Override
        public SyeAISRebufferTriggerCondition parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("SyeAISRebufferTriggerCondition:Parse");
            try {
                return this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public SyeAISRebufferTriggerCondition parse(JsonNode objectNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("SyeAISRebufferTriggerCondition:ParseTree");
            try {
                return this.parseInternal(objectNode);
            } finally {
                proxy.endTrace(trace);
            }
        }
    }
}
