/*
 * Models a playback restart trigger condition as an immutable value with six fields and builds it
 * from JSON, either from a streaming token reader or from an already-read tree. Both parse paths
 * fill a mutable Builder one field at a time, log and skip a field whose value fails its parser,
 * then check that triggerCriteria, id and isActive are set before handing the builder to the
 * constructor. The constructor wraps the other three fields in Optional and rejects null required
 * ones, so a built instance never holds a null triggerCriteria, id or isActive. equals, hashCode
 * and toString all cover the same six fields.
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

public final class PlaybackRestartTriggerCondition {
    /**
     * Holds one reusable value parser per field type; the single long parser serves both
     * triggerTimeoutMs and sessionStartToTriggerDelaySeconds.
     */
    public static class Parser extends JacksonJsonParserBase<PlaybackRestartTriggerCondition> {
        private final EnumParser<triggerConditionType> mtriggerConditionTypeParser;
        private final SimpleParsers.BooleanParser mbooleanParser;
        private final SimpleParsers.LongParser mlongParser;
        private final SimpleParsers.StringParser mstringParser;
        private final EnumParser<TriggerCriteria> mTriggerCriteriaParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // Each enum field gets its own EnumParser built from the enum class, so id and
            // triggerCriteria are read by name into their own types.
            mtriggerConditionTypeParser = EnumParser.newParser(triggerConditionType.class);
            mbooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            mlongParser = SimpleParsers.LongParser.INSTANCE;
            mstringParser = SimpleParsers.StringParser.INSTANCE;
            mTriggerCriteriaParser = EnumParser.newParser(TriggerCriteria.class);
        }

        @Override
        public PlaybackRestartTriggerCondition parse(final JsonParser p) throws IOException,
                JsonParseException, JsonContractException {
            // The trace is ended in the finally block so it is closed even when parsing throws a
            // contract or IO exception.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object handle = proxy.beginTrace("PlaybackRestartTriggerCondition:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(handle);
            }
        }

        @Override
        public PlaybackRestartTriggerCondition parse(final JsonNode tree) throws IOException,
                JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object handle = proxy.beginTrace("PlaybackRestartTriggerCondition:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                proxy.endTrace(handle);
            }
        }

        /**
         * Reads one JSON object from the stream; for a repeated key the later value overwrites the
         * earlier one in the builder, so {"isActive":true,"isActive":false} yields false.
         */
        private PlaybackRestartTriggerCondition parseInternal(final JsonParser p) throws IOException,
                JsonParseException, JsonContractException {
            final PlaybackRestartTriggerCondition.Builder builder = new PlaybackRestartTriggerCondition.Builder();

            // expects the start of an object and advances to its first token
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = p.getCurrentName();
                    // Moves from the field name onto its value so that both the null check and the
                    // field parser see the value token, not the name.
                    p.nextToken();
                    final JsonToken valueToken = p.getCurrentToken();
                    try {
                        switch(fieldName) {
                            case "id":
                                // An explicit JSON null stores null without calling the parser;
                                // for a required field such as id this still fails the checks
                                // after the loop.
                                builder.id = valueToken == JsonToken.VALUE_NULL ? null : mtriggerConditionTypeParser.parse(p);
                                break;
                            case "sessionStartToTriggerDelaySeconds":
                                builder.sessionStartToTriggerDelaySeconds = valueToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(p);
                                break;
                            case "isActive":
                                builder.isActive = valueToken == JsonToken.VALUE_NULL ? null : mbooleanParser.parse(p);
                                break;
                            case "triggerTimeoutMs":
                                builder.triggerTimeoutMs = valueToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(p);
                                break;
                            case "eventName":
                                builder.eventName = valueToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(p);
                                break;
                            case "triggerCriteria":
                                builder.triggerCriteria = valueToken == JsonToken.VALUE_NULL ? null : mTriggerCriteriaParser.parse(p);
                                break;
                            default:
                                // For an unknown field holding an object or array this skips to
                                // its closing token, so the next nextToken lands on the following
                                // field name rather than inside the nested value; for a scalar it
                                // leaves the position unchanged.
                                p.skipChildren();
                                // unrecognized field
                        }
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                        proxy.exception(e, fieldName + " failed to parse when parsing PlaybackRestartTriggerCondition so " +
                                "we may drop this from the response (if field was required). " +
                                "Will try to continue parsing.");
                    }
                }
                // Advances past the value just parsed or skipped to the next field name or to the
                // end of the object.
                token = p.nextToken();
            }
            // Required fields are checked through the parser's own contract check after all fields
            // are read, rather than leaving it to the constructor's checkNotNull, which would
            // throw NullPointerException.
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            return new PlaybackRestartTriggerCondition(builder);
        }

        /**
         * Tree variant of the same mapping; it first rejects a node that is not a JSON object, and
         * needs no skipping because the tree is already fully read.
         */
        private PlaybackRestartTriggerCondition parseInternal(final JsonNode tree)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(tree, "PlaybackRestartTriggerCondition");
            final PlaybackRestartTriggerCondition.Builder builder = new PlaybackRestartTriggerCondition.Builder();

            final Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                // The name comes from this same node's field list, so get returns the field's
                // node, and a JSON null arrives as a null node for which isNull is true.
                final JsonNode jsonNode = tree.get(fieldName);
                try {
                    switch(fieldName) {
                        case "id":
                            builder.id = jsonNode.isNull() ? null : mtriggerConditionTypeParser.parse(jsonNode);
                            break;
                        case "sessionStartToTriggerDelaySeconds":
                            builder.sessionStartToTriggerDelaySeconds = jsonNode.isNull() ? null : mlongParser.parse(jsonNode);
                            break;
                        case "isActive":
                            builder.isActive = jsonNode.isNull() ? null : mbooleanParser.parse(jsonNode);
                            break;
                        case "triggerTimeoutMs":
                            builder.triggerTimeoutMs = jsonNode.isNull() ? null : mlongParser.parse(jsonNode);
                            break;
                        case "eventName":
                            builder.eventName = jsonNode.isNull() ? null : mstringParser.parse(jsonNode);
                            break;
                        case "triggerCriteria":
                            builder.triggerCriteria = jsonNode.isNull() ? null : mTriggerCriteriaParser.parse(jsonNode);
                            break;
                        // Unknown fields are ignored so extra keys in the input do not fail the
                        // parse.
                        default:
                            // unrecognized field
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    proxy.exception(e, fieldName + " failed to parse when parsing PlaybackRestartTriggerCondition so " +
                            "we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                }
            }
            // Same required-field checks as the streaming path, so both inputs accept and reject
            // the same objects.
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            return new PlaybackRestartTriggerCondition(builder);
        }
    }
    /**
     * Mutable holder filled by the parsers; a null field means the key was absent, explicitly
     * null, or failed to parse.
     */
    public static class Builder {

        public Long triggerTimeoutMs;
        public String eventName;
        public TriggerCriteria triggerCriteria;
        public Long sessionStartToTriggerDelaySeconds;
        public triggerConditionType id;
        public Boolean isActive;
    }
    /**
     * Optional fields are absent for the same three cases in which the builder field stayed null.
     */
    public final Optional<Long> triggerTimeoutMs;
    public final Optional<String> eventName;
    public final TriggerCriteria triggerCriteria;
    public final Optional<Long> sessionStartToTriggerDelaySeconds;
    public final triggerConditionType id;
    public final Boolean isActive;

    /**
     * Required fields are checked again here, so a Builder filled by hand with a null
     * triggerCriteria, id or isActive fails with NullPointerException naming the field.
     */
    public PlaybackRestartTriggerCondition(final Builder builder) {
        triggerTimeoutMs = Optional.fromNullable(builder.triggerTimeoutMs);
        eventName = Optional.fromNullable(builder.eventName);
        triggerCriteria = Preconditions.checkNotNull(builder.triggerCriteria, "Unexpected null field: triggerCriteria");
        sessionStartToTriggerDelaySeconds = Optional.fromNullable(builder.sessionStartToTriggerDelaySeconds);
        id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        isActive = Preconditions.checkNotNull(builder.isActive, "Unexpected null field: isActive");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlaybackRestartTriggerCondition)) {
            return false;
        }
        final PlaybackRestartTriggerCondition other = (PlaybackRestartTriggerCondition) obj;
        // Optional fields compare by contained value, and two absent values are equal, so objects
        // parsed from {"id":…} with and without "eventName":null compare equal.
        return Objects.equal(triggerTimeoutMs, other.triggerTimeoutMs) &&
                Objects.equal(eventName, other.eventName) &&
                Objects.equal(triggerCriteria, other.triggerCriteria) &&
                Objects.equal(sessionStartToTriggerDelaySeconds, other.sessionStartToTriggerDelaySeconds) &&
                Objects.equal(id, other.id) &&
                Objects.equal(isActive, other.isActive);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects get equal hash codes.
        return Arrays.hashCode(new Object[] {triggerTimeoutMs, eventName, triggerCriteria, sessionStartToTriggerDelaySeconds, id, isActive});
    }

    @Override
    public final String toString() {
        // Lists all six fields, with the optional ones shown as their Optional wrappers.
        final MoreObjects.ToStringHelper sb = MoreObjects.toStringHelper(this);
        sb.add(triggerTimeoutMs, "triggerTimeoutMs");
        sb.add(eventName, "eventName");
        sb.add(triggerCriteria, "triggerCriteria");
        sb.add(sessionStartToTriggerDelaySeconds, "sessionStartToTriggerDelaySeconds");
        sb.add(id, "id");
        sb.add(isActive, "isActive");
        return sb.toString();
    }
}
