/*
 * Represents one mature-content event with an optional timecode in when, an optional
 * ActionToPerform and optional EventData, read from either a JsonNode tree or a streaming
 * JsonParser. The Parser builds one sub-parser per field in its constructor: two nested type
 * parsers sharing the caller's ObjectMapper and one enum parser. It then reuses them for every
 * event it reads. MatureContentElement's Parser hands an instance of this Parser to its list
 * parser. Each field is filled independently, so a null, missing or unparseable value leaves just
 * that field absent while the other two still fill in.
 */
package com.amazon.atvtransitiontimecodeservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atvtransitiontimecodeservice.types.ActionToPerform;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

public final class MatureContentEvent
{
    public final Optional<EventTimecode> when;
    /**
     * The mature content action to perform
     */
    public final Optional<ActionToPerform> action;
    public final Optional<EventData> data;

    /**
     * Each builder field is wrapped in its own Optional, so any mix of present and absent fields
     * is a valid event.
     */
    public MatureContentEvent(Builder builder) {
        when = Optional.fromNullable(builder.when);
        action = Optional.fromNullable(builder.action);
        data = Optional.fromNullable(builder.data);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MatureContentEvent)) {
            return false;
        }

        // Compares when, action and data in turn. hashCode uses the same three fields in the same
        // order, which keeps equal events hashing alike.
        MatureContentEvent that = ((MatureContentEvent) obj);
        return
            Objects.equal(this.when, that.when) &&
            Objects.equal(this.action, that.action) &&
            Objects.equal(this.data, that.data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            when,
            action,
            data
        });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add(when, "when")
            .add(action, "action")
            .add(data, "data")
            .toString();
    }

    public static class Builder
    {
        public EventTimecode when;
        public ActionToPerform action;
        public EventData data;
    }

    public static class Parser extends JacksonJsonParserBase<MatureContentEvent> {
        /**
         * These parsers are created once per Parser and reused across every event it reads,
         * including each element of a list.
         */
        private final EventTimecode.Parser mEventTimecodeParser;
        private final EnumParser<ActionToPerform> mActionToPerformParser;
        private final EventData.Parser mEventDataParser;
        public Parser(ObjectMapper mapper) {
            super(mapper);
            // The nested parsers get the same mapper this Parser was given.
            mEventTimecodeParser = new EventTimecode.Parser(mapper);
            mActionToPerformParser = EnumParser.newParser(ActionToPerform.class);
            mEventDataParser = new EventData.Parser(mapper);
        }

        /**
         * Tree parse: dispatches on each field name in the object node, and names with no case are
         * ignored. For example, {"when":{},"action":null,"extra":[1]} sends when to the timecode
         * parser, leaves action absent, ignores extra and leaves data absent because it is
         * missing.
         */
        private MatureContentEvent parseInternal(JsonNode json) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(json, "MatureContentEvent");
            MatureContentEvent.Builder builder = new MatureContentEvent.Builder();
            for (Iterator<String> fieldNameIter = json.fieldNames(); fieldNameIter.hasNext();) {
                String fieldName = fieldNameIter.next();
                JsonNode value = json.get(fieldName);
                try {
                    switch (fieldName) {
                        case "when": {
                            // Null values bypass the sub-parsers, so the builder field stays null
                            // and the Optional ends up absent.
                            builder.when = value.isNull() ? null : mEventTimecodeParser.parse(value);
                            break;
                        }
                        case "action": {
                            builder.action = value.isNull() ? null : mActionToPerformParser.parse(value);
                            break;
                        }
                        case "data": {
                            builder.data = value.isNull() ? null : mEventDataParser.parse(value);
                            break;
                        }
                    }
                } catch (JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing MatureContentEvent so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new MatureContentEvent(builder);
        }

        @Override
        public MatureContentEvent parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The finally block ends the trace on both normal return and exception.
            Object trace = proxy.beginTrace("MatureContentEvent:ParseTree");
            try {
                return parseInternal(node);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public MatureContentEvent parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("MatureContentEvent:Parse");
            try {
                return parseInternal(parser);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Streaming parse: walks tokens while still inside this object, acting on FIELD_NAME
         * tokens and letting the loop's nextToken pass over everything else.
         */
        private MatureContentEvent parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            MatureContentEvent.Builder builder = new MatureContentEvent.Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves onto the value token so the null test and the sub-parsers start at the
                    // field's value rather than its name.
                    parser.nextToken();
                    JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "when": {
                                // The timecode parser receives the stream positioned on the value
                                // token and reads the nested value from there. A repeated when
                                // name overwrites the earlier value.
                                builder.when = valueToken == JsonToken.VALUE_NULL ? null : mEventTimecodeParser.parse(parser);
                                break;
                            }
                            case "action": {
                                builder.action = valueToken == JsonToken.VALUE_NULL ? null : mActionToPerformParser.parse(parser);
                                break;
                            }
                            case "data": {
                                builder.data = valueToken == JsonToken.VALUE_NULL ? null : mEventDataParser.parse(parser);
                                break;
                            }
                            default: {
                                // An unknown value may be a whole nested object or array. Skipping
                                // its children moves to its closing token, so the loop resumes at
                                // the next field of this event rather than inside the nested
                                // value.
                                parser.skipChildren();
                            }
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing MatureContentEvent so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new MatureContentEvent(builder);
        }
    }
}
