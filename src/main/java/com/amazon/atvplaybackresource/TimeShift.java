/*
 * Holds three optional TimeShiftChild values, backward, forward and pause, and builds them from
 * JSON either from a Jackson tree node or from a streaming JsonParser. A single
 * TimeShiftChild.Parser, created with the same ObjectMapper, parses all three values. Each parse
 * path collects results in a fresh Builder, ignores other keys, reports a value that fails to
 * parse and moves on; the constructor then wraps each value in a Guava Optional. None of the keys
 * is required, so {} gives an instance with all three absent.
 */
package com.amazon.atvplaybackresource;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TimeShift {
    /**
     * Absent when the key was missing, was null, or its child object failed to parse; pause and
     * backward follow the same rule.
     */
    public final Optional<TimeShiftChild> forward;
    public final Optional<TimeShiftChild> pause;

    public final Optional<TimeShiftChild> backward;

    /**
     * Each null Builder field becomes Optional.absent(); for example, an object holding only a
     * valid "pause" child yields pause present and forward and backward absent.
     */
    public TimeShift(Builder builder) {
        this.backward = Optional.fromNullable(builder.backward);
        this.forward = Optional.fromNullable(builder.forward);
        this.pause = Optional.fromNullable(builder.pause);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimeShift)) {
            return false;
        }
        TimeShift timeShift = (TimeShift) obj;
        // Optional equality checks presence first and then compares the contained TimeShiftChild
        // with its equals, so two instances match only when all three slots agree.
        return Objects.equal(this.backward, timeShift.backward) && Objects.equal(this.forward, timeShift.forward) && Objects.equal(this.pause, timeShift.pause);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal instances hash the same.
        return Arrays.hashCode(new Object[]{this.backward, this.forward, this.pause});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.backward, "backward");
        toStringHelper.add(this.forward, "forward");
        toStringHelper.add(this.pause, "pause");
        return toStringHelper.toString();
    }

    /**
     * Public mutable fields that start as null; the parser assigns them and the TimeShift
     * constructor reads them once.
     */
    public static class Builder {
        public TimeShiftChild forward = null;
        public TimeShiftChild pause = null;
        public TimeShiftChild backward = null;

        public Builder() {
        }
    }

    public static class Parser extends JacksonJsonParserBase<TimeShift> {
        /**
         * One instance serves backward, forward and pause; it is created once per Parser and
         * reused across fields and calls.
         */
        private final TimeShiftChild.Parser mTimeShiftChildParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mTimeShiftChildParser = new TimeShiftChild.Parser(objectMapper);
        }

        /**
         * Tree entry point; the finally block closes the trace whether parseInternal returns or
         * throws.
         */
        @Override
        public TimeShift parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object beginTrace = serviceTypesProxy.beginTrace("TimeShift:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(beginTrace);
            }
        }

        private TimeShift parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Called before the field loop, ahead of any key access.
            JsonParsingUtils.throwIfNotObject(jsonNode, "TimeShift");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String next = fieldNames.next();
                JsonNode fieldNode = jsonNode.get(next);
                try {
                    // Map the field name to an index; unknown fields are ignored
                    char c = 65535;
                    // The case labels are String.hashCode values of the three known keys, and the
                    // equals test inside each guards against a different key with the same hash; c
                    // stays 65535 otherwise.
                    switch (next.hashCode()) {
                        case -677145915:
                            if (next.equals("forward")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 106440182:
                            if (next.equals("pause")) {
                                c = 2;
                                break;
                            }
                            break;
                        case 2121976803:
                            if (next.equals("backward")) {
                                c = 0;
                                break;
                            }
                            break;
                    }
                    // Dispatches by index rather than name: 0 is backward, 1 forward, 2 pause. An
                    // unmatched key keeps 65535, has no case here, and is ignored.
                    switch (c) {
                        case 0:
                            TimeShiftChild backwardChild = null;
                            // A JSON null skips the child parser and stores null, which the
                            // constructor turns into Optional.absent(), the same result as a
                            // missing key.
                            if (!fieldNode.isNull()) {
                                backwardChild = this.mTimeShiftChildParser.parse(fieldNode);
                            }
                            builder.backward = backwardChild;
                            continue;
                        case 1:
                            TimeShiftChild forwardChild = null;
                            if (!fieldNode.isNull()) {
                                forwardChild = this.mTimeShiftChildParser.parse(fieldNode);
                            }
                            builder.forward = forwardChild;
                            continue;
                        case 2:
                            TimeShiftChild pauseChild = null;
                            if (!fieldNode.isNull()) {
                                pauseChild = this.mTimeShiftChildParser.parse(fieldNode);
                            }
                            builder.pause = pauseChild;
                            continue;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, next + " failed to parse when parsing TimeShift so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new TimeShift(builder);
        }

        /**
         * Streaming entry point with the same trace handling as the tree path, under its own trace
         * label.
         */
        @Override
        public TimeShift parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object beginTrace = serviceTypesProxy.beginTrace("TimeShift:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(beginTrace);
            }
        }

        private TimeShift parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Precondition: the current token must be START_OBJECT; tokens are then read while
            // JsonValidator.isInsideObject accepts them.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Steps from the field name onto its value so the VALUE_NULL test and the
                    // child parser both start on the value.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        char c = 65535;
                        switch (currentName.hashCode()) {
                            case -677145915:
                                if (currentName.equals("forward")) {
                                    c = 1;
                                    break;
                                }
                                break;
                            case 106440182:
                                if (currentName.equals("pause")) {
                                    c = 2;
                                    break;
                                }
                                break;
                            case 2121976803:
                                if (currentName.equals("backward")) {
                                    c = 0;
                                    break;
                                }
                                break;
                        }
                        switch (c) {
                            case 0:
                                TimeShiftChild backwardChild = null;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    backwardChild = this.mTimeShiftChildParser.parse(jsonParser);
                                }
                                builder.backward = backwardChild;
                                continue;
                            case 1:
                                TimeShiftChild forwardChild = null;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    forwardChild = this.mTimeShiftChildParser.parse(jsonParser);
                                }
                                builder.forward = forwardChild;
                                continue;
                            case 2:
                                TimeShiftChild pauseChild = null;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    pauseChild = this.mTimeShiftChildParser.parse(jsonParser);
                                }
                                builder.pause = pauseChild;
                                continue;
                            // skipChildren steps over an unknown key's nested object or array and
                            // does nothing for a scalar, so the loop's next token is the following
                            // field name or the end of the object.
                            default:
                                jsonParser.skipChildren();
                                continue;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing TimeShift so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // With no required fields, the collected values go straight to the constructor without
            // a null check.
            return new TimeShift(builder);
        }
    }
}
