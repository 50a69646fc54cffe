/*
 * Models an object holding an optional immutable list of MatureContentEvent values and reads it
 * from JSON. The Parser constructor builds one list parser that wraps a MatureContentEvent.Parser
 * on the same ObjectMapper, so each list element is read by that type's own rules. A Builder
 * gathers the raw list, and the constructor wraps it in an Optional. equals, hashCode and toString
 * all work on that single field. Both parse entry points trace their work and report a contract
 * failure on the list without rethrowing it, leaving the list unset.
 */
package com.amazon.atvtransitiontimecodeservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class MatureContentElement
{
    public final Optional<ImmutableList<MatureContentEvent>> matureContentEvents;

    /**
     * Both a missing and a null matureContentEvents field make this Optional absent. equals and
     * hashCode treat that as different from any present list.
     */
    public MatureContentElement(Builder builder) {
        matureContentEvents = Optional.fromNullable(builder.matureContentEvents);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MatureContentElement)) {
            return false;
        }

        // Equality delegates to the Optional. Two elements are equal when both lists are absent,
        // or both are present and equal element by element in order.
        MatureContentElement that = ((MatureContentElement) obj);
        return
            Objects.equal(this.matureContentEvents, that.matureContentEvents);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            matureContentEvents
        });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add(matureContentEvents, "matureContentEvents")
            .toString();
    }

    public static class Builder
    {
        public ImmutableList<MatureContentEvent> matureContentEvents;
    }

    public static class Parser extends JacksonJsonParserBase<MatureContentElement> {
        /**
         * Assigned in the constructor rather than in a field initializer because the nested event
         * parser needs the mapper passed to the constructor.
         */
        private final ListParser<MatureContentEvent> mMatureContentEventListParser;
        public Parser(ObjectMapper mapper) {
            super(mapper);
            mMatureContentEventListParser = ListParser.newParser(new MatureContentEvent.Parser(mapper));
        }

        /**
         * Tree parse: only the matureContentEvents name has a case, so every other name in the
         * object is passed over without any work.
         */
        private MatureContentElement parseInternal(JsonNode json) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(json, "MatureContentElement");
            MatureContentElement.Builder builder = new MatureContentElement.Builder();
            for (Iterator<String> fieldNameIter = json.fieldNames(); fieldNameIter.hasNext();) {
                String fieldName = fieldNameIter.next();
                JsonNode value = json.get(fieldName);
                try {
                    switch (fieldName) {
                        case "matureContentEvents": {
                            // A JSON null skips the list parser, so {"matureContentEvents":null}
                            // and {} both produce an absent list.
                            builder.matureContentEvents = value.isNull() ? null : mMatureContentEventListParser.parse(value);
                            break;
                        }
                    }
                } catch (JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing MatureContentElement so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new MatureContentElement(builder);
        }

        @Override
        public MatureContentElement parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("MatureContentElement:ParseTree");
            // The finally block closes the trace even when parseInternal throws.
            try {
                return parseInternal(node);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public MatureContentElement parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("MatureContentElement:Parse");
            try {
                return parseInternal(parser);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        private MatureContentElement parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            MatureContentElement.Builder builder = new MatureContentElement.Builder();
            // Streaming parse: advances through tokens while still inside this object and handles
            // only FIELD_NAME tokens, with each value token reached by the explicit nextToken
            // below.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    parser.nextToken();
                    JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "matureContentEvents": {
                                // The list parser reads the array directly from the streaming
                                // parser, starting at the current value token.
                                builder.matureContentEvents = valueToken == JsonToken.VALUE_NULL ? null : mMatureContentEventListParser.parse(parser);
                                break;
                            }
                            default: {
                                // Skipping an unknown value's children keeps nested names and
                                // closing braces from being treated as this object's own tokens or
                                // ending the loop too soon.
                                parser.skipChildren();
                            }
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing MatureContentElement so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new MatureContentElement(builder);
        }
    }
}
