/*
 * Holds one timed change to an item, made of a long time position, an item id and a change type,
 * and reads it from JSON through a nested Parser. The Parser has two entry points, one over an
 * already-built JsonNode tree and one over a streaming JsonParser, and each wraps its private
 * parseInternal in a trace that is closed in a finally block. Both paths fill a mutable Builder
 * field by field and report and skip any field that throws JsonContractException. They then check
 * the required fields and hand the Builder to the constructor, which rejects a null itemId or
 * changeType.
 */
package com.amazon.atv.xrayv2;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TimedItemChange {
    public final long timePosition;
    public final String itemId;
    public final ItemChangeType changeType;

    /**
     * Reads the Builder once. A null itemId or changeType makes Preconditions throw
     * NullPointerException with the given message. timePosition is primitive, so it can never be
     * null here and is 0 if the Builder never set it.
     */
    public TimedItemChange(final Builder builder) {
        this.timePosition = builder.timePosition;
        this.itemId = Preconditions.checkNotNull(builder.itemId, "Unexpected null field: itemId");
        this.changeType = Preconditions.checkNotNull(builder.changeType, "Unexpected null field: changeType");
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimedItemChange)) {
            return false;
        }
        final TimedItemChange other = (TimedItemChange) o;
        // timePosition is autoboxed to Long for Objects.equal, so two changes at the same position
        // compare equal. The same three fields feed hashCode below, which keeps equals and
        // hashCode consistent.
        return Objects.equal(timePosition, other.timePosition)
                && Objects.equal(itemId, other.itemId)
                && Objects.equal(changeType, other.changeType);
    }

    @Override
    public final int hashCode() {
        // Boxing timePosition into the array makes its hash come from Long.hashCode, matching the
        // boxed comparison in equals.
        return Arrays.hashCode(new Object[]{timePosition, itemId, changeType});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // On this helper each add call takes the value first and the field name second.
        helper.add(timePosition, "timePosition");
        helper.add(itemId, "itemId");
        helper.add(changeType, "changeType");
        return helper.toString();
    }

    /**
     * Mutable staging area that the Parser fills. Nothing in it is checked until the
     * TimedItemChange constructor runs.
     */
    public static class Builder {
        public long timePosition;
        public String itemId;
        public ItemChangeType changeType;
    }

    /**
     * Supports json parsing using Jackson.
     */
    public static class Parser extends JacksonJsonParserBase<TimedItemChange> {
        /**
         * Each Parser instance builds its own enum parser and reuses it for every changeType value
         * it reads.
         */
        private final EnumParser<ItemChangeType> mItemChangeTypeParser = EnumParser.newParser(ItemChangeType.class);
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public TimedItemChange parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object handle = proxy.beginTrace("TimedItemChange:ParseTree");
            // The trace opened above is closed in the finally block even when parseInternal throws
            // IOException or JsonContractException.
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(handle);
            }
        }

        private TimedItemChange parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // Anything but a JSON object is rejected before a Builder is created.
            JsonParsingUtils.throwIfNotObject(jsonNode, "TimedItemChange");
            final Builder builder = new Builder();
            // Keys are visited in the node's own order. Keys other than the three known ones fall
            // to the default case and are ignored; they need no consuming because the tree is
            // already built.
            for (final Iterator<String> iter = jsonNode.fieldNames(); iter.hasNext(); ) {
                final String key = iter.next();
                final JsonNode value = jsonNode.get(key);
                // For each field, try to parse it. If that fails, log the error and move on.
                try {
                    switch (key) {
                        case "timePosition":
                            // A JSON null cannot be stored in a long, so it is turned into a
                            // JsonContractException. The catch below reports it, and timePosition
                            // keeps its default of 0. For example, {"timePosition": null} together
                            // with a valid itemId and changeType leaves a Builder holding 0, "the
                            // id" and the type.
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field timePosition can't be null");
                            }
                            builder.timePosition = SimpleParsers.parsePrimitiveLong(value);
                            break;
                        case "itemId":
                            // A JSON null stores null, the same as an absent key, and the
                            // required-field check after the loop then sees it.
                            builder.itemId = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "changeType":
                            builder.changeType = value.isNull() ? null : mItemChangeTypeParser.parse(value);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Report the failure and keep parsing the remaining fields.
                    ServiceTypesProxy.getInstance().exception(
                            e,
                           key + " failed to parse when parsing TimedItemChange" +
                           " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Check that all required fields are present before returning the new object.
            JsonParsingUtils.checkNotNull(builder.timePosition, this, "timePosition");
            // These checks run only after every key has been read. A required field that was
            // absent, explicitly null, or reported by the catch above therefore shows up here and
            // not inside the loop.
            JsonParsingUtils.checkNotNull(builder.itemId, this, "itemId");
            JsonParsingUtils.checkNotNull(builder.changeType, this, "changeType");
            // The constructor repeats the itemId and changeType null checks with Preconditions, so
            // a Builder filled by hand gets the same guarantee.
            return new TimedItemChange(builder);
        }

        @Override
        public TimedItemChange parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // This uses the same tracing pattern as the tree path, under its own trace name.
            final Object handle = proxy.beginTrace("TimedItemChange:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(handle);
            }
        }

        private TimedItemChange parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The caller must already have the parser on this value's START_OBJECT token; the
            // method checks that token and does not advance to it.
            JsonToken currentToken = jsonParser.getCurrentToken();
            JsonParsingUtils.checkNotNull(currentToken, this, "START_OBJECT");
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, jsonParser);
            // Advances one token at a time and stops once isInsideObject returns false. Only
            // FIELD_NAME tokens are acted on, and each branch must leave the parser on the last
            // token of its value so the next nextToken lands on the following field name or the
            // end.
            for (currentToken = jsonParser.nextToken();
                 JsonValidator.isInsideObject(currentToken);
                 currentToken = jsonParser.nextToken()) {
                switch (currentToken) {
                    case FIELD_NAME:
                        final String fieldName = jsonParser.getCurrentName();
                        // Steps from the field name onto its value, so fieldValueToken can be
                        // tested for VALUE_NULL and each sub-parser starts on the value's first
                        // token.
                        jsonParser.nextToken();
                        final JsonToken fieldValueToken = jsonParser.getCurrentToken();
                        // For each field, try to parse it. If that fails, log the error and move on.
                        try {
                            switch (fieldName) {
                                // Repeated keys in the stream are not rejected; each one
                                // overwrites the Builder field, so the last occurrence wins. Only
                                // JsonContractException is caught, so IOException and
                                // JsonParseException from the stream end the whole parse.
                                case "timePosition":
                                    if (fieldValueToken == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field timePosition can't be null");
                                    }
                                    builder.timePosition = SimpleParsers.parsePrimitiveLong(jsonParser);
                                    break;
                                case "itemId":
                                    builder.itemId = fieldValueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                    break;
                                case "changeType":
                                    builder.changeType = fieldValueToken == JsonToken.VALUE_NULL ? null : mItemChangeTypeParser.parse(jsonParser);
                                    break;
                                // skipChildren jumps over a whole nested object or array to its
                                // matching end token and does nothing for a scalar. An unknown
                                // field of any shape is therefore consumed before the loop's next
                                // nextToken.
                                default:
                                    // Unknown field present. Skip it and move on.
                                    jsonParser.skipChildren();
                            }
                        } catch (final JsonContractException e) {
                            // Report the failure and keep parsing the remaining fields.
                            ServiceTypesProxy.getInstance().exception(
                                    e,
                                   fieldName + " failed to parse when parsing TimedItemChange" +
                                   " so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                        break;
                    default:
                        break;
                }
            }
            // Check that all required fields are present before returning the new object.
            JsonParsingUtils.checkNotNull(builder.timePosition, this, "timePosition");
            // A field that was null or failed above reaches these checks unset, just as in the
            // tree path.
            JsonParsingUtils.checkNotNull(builder.itemId, this, "itemId");
            JsonParsingUtils.checkNotNull(builder.changeType, this, "changeType");
            return new TimedItemChange(builder);
        }
    }
}
