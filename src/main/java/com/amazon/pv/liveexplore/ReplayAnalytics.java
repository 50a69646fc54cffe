/*
 * Holds three required strings, skipElement, goLiveElement and wfhElement, read from a JSON object
 * by the nested Parser. Both Parser entry points, one over a JsonNode tree and one over a
 * streaming JsonParser, wrap a private parseInternal in a trace, fill a mutable Builder and hand
 * it to the constructor. Each value goes through the shared SimpleParsers.StringParser. A field
 * whose parse throws JsonContractException is logged and left null, and all three must be non-null
 * once the object is read. Instances are immutable and compare by all three strings.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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

public final class ReplayAnalytics {

    public final String goLiveElement;

    public final String skipElement;

    public final String wfhElement;

    /**
     * Mutable holder filled by the Parser; every field starts null, and all three must be set
     * before the constructor is called.
     */
    public static class Builder {

        public String goLiveElement;

        public String skipElement;

        public String wfhElement;

        public Builder() {
        }
    }

    /**
     * Rejects a null in any of the three fields with Preconditions.checkNotNull, which throws
     * NullPointerException with that field's message, so a built instance never holds null.
     */
    public ReplayAnalytics(Builder builder) {
        String skipElement = builder.skipElement;
        Preconditions.checkNotNull(skipElement, "Unexpected null field: skipElement");
        this.skipElement = skipElement;
        String goLiveElement = builder.goLiveElement;
        Preconditions.checkNotNull(goLiveElement, "Unexpected null field: goLiveElement");
        this.goLiveElement = goLiveElement;
        String wfhElement = builder.wfhElement;
        Preconditions.checkNotNull(wfhElement, "Unexpected null field: wfhElement");
        this.wfhElement = wfhElement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReplayAnalytics)) {
            return false;
        }
        ReplayAnalytics replayAnalytics = (ReplayAnalytics) obj;
        // All three strings decide equality; since none can be null, Objects.equal here acts as
        // plain String.equals.
        return Objects.equal(this.skipElement, replayAnalytics.skipElement) && Objects.equal(this.goLiveElement, replayAnalytics.goLiveElement) && Objects.equal(this.wfhElement, replayAnalytics.wfhElement);
    }

    @Override
    public final int hashCode() {
        // Uses the same three values as equals, in a fixed order, so equal instances share a hash
        // code.
        return Arrays.hashCode(new Object[]{this.skipElement, this.goLiveElement, this.wfhElement});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.skipElement, "skipElement");
        stringHelper.add(this.goLiveElement, "goLiveElement");
        stringHelper.add(this.wfhElement, "wfhElement");
        return stringHelper.toString();
    }

    /**
     * Needs no child parsers besides the string parser, because every field of this type is a
     * plain string.
     */
    public static class Parser extends JacksonJsonParserBase<ReplayAnalytics> {

        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            // Uses the singleton StringParser; the ObjectMapper goes only to the base class.
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree path: after throwIfNotObject, each distinct field name is looked at once. Names
         * other than the three known ones leave the index at 65535 and are ignored.
         */
        private ReplayAnalytics parseInternal(JsonNode node) throws IOException, JsonContractException {
            String value;
            JsonParsingUtils.throwIfNotObject(node, "ReplayAnalytics");
            Builder builder = new Builder();
            Iterator<String> iter = node.fieldNames();
            while (iter.hasNext()) {
                String fieldName = iter.next();
                JsonNode jsonValue = node.get(fieldName);
                try {
                    char fieldIndex = 65535;
                    // The hash switch only narrows the choice, and the equals test decides. A
                    // field named skipElement ends with index 0, goLiveElement 1 and wfhElement 2.
                    // Any other name, even one with a colliding hash, stays at 65535.
                    switch (fieldName.hashCode()) {
                        case -721567421:
                            if (!fieldName.equals("wfhElement")) {
                                break;
                            } else {
                                fieldIndex = 2;
                                break;
                            }
                        case 104881768:
                            if (!fieldName.equals("goLiveElement")) {
                                break;
                            } else {
                                fieldIndex = 1;
                                break;
                            }
                        case 1075803261:
                            if (!fieldName.equals("skipElement")) {
                                break;
                            } else {
                                fieldIndex = 0;
                                break;
                            }
                    }
                    switch (fieldIndex) {
                        case 0:
                            // A JSON null sets the field to null without calling the string
                            // parser, which makes it count as missing in the checks after the
                            // loop.
                            if (jsonValue.isNull()) {
                                value = null;
                            } else {
                                value = this.mStringParser.parse(jsonValue);
                            }
                            builder.skipElement = value;
                            break;
                        case 1:
                            builder.goLiveElement = jsonValue.isNull() ? null : this.mStringParser.parse(jsonValue);
                            break;
                        case 2:
                            builder.wfhElement = jsonValue.isNull() ? null : this.mStringParser.parse(jsonValue);
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ReplayAnalytics so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Run only after every field has been read, because JSON fields can arrive in any
            // order.
            JsonParsingUtils.checkNotNull(builder.skipElement, this, "skipElement");
            JsonParsingUtils.checkNotNull(builder.goLiveElement, this, "goLiveElement");
            JsonParsingUtils.checkNotNull(builder.wfhElement, this, "wfhElement");
            return new ReplayAnalytics(builder);
        }

        @Override
        public ReplayAnalytics parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object obj = serviceTypesProxy.beginTrace("ReplayAnalytics:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(obj);
            }
        }

        @Override
        public ReplayAnalytics parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object obj = serviceTypesProxy.beginTrace("ReplayAnalytics:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(obj);
            }
        }

        /**
         * Streaming path: starts from the token expectTokenAndAdvance yields after START_OBJECT
         * and loops while isInsideObject holds, handling only FIELD_NAME tokens. Each known value
         * is read in place by the string parser, and a repeated name overwrites the earlier value.
         */
        private ReplayAnalytics parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            String value;
            Builder builder = new Builder();
            JsonToken nextToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (JsonValidator.isInsideObject(nextToken)) {
                if (nextToken == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Steps onto the value token so the null test and the string parser both start
                    // at it.
                    JsonToken valueToken = jsonParser.nextToken();
                    try {
                        char fieldIndex = 65535;
                        switch (currentName.hashCode()) {
                            case -721567421:
                                if (!currentName.equals("wfhElement")) {
                                    break;
                                } else {
                                    fieldIndex = 2;
                                    break;
                                }
                            case 104881768:
                                if (!currentName.equals("goLiveElement")) {
                                    break;
                                } else {
                                    fieldIndex = 1;
                                    break;
                                }
                            case 1075803261:
                                if (!currentName.equals("skipElement")) {
                                    break;
                                } else {
                                    fieldIndex = 0;
                                    break;
                                }
                        }
                        switch (fieldIndex) {
                            case 0:
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    value = null;
                                } else {
                                    value = this.mStringParser.parse(jsonParser);
                                }
                                builder.skipElement = value;
                                break;
                            case 1:
                                builder.goLiveElement = valueToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 2:
                                builder.wfhElement = valueToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            // Unknown fields are passed over with skipChildren, which skips a
                            // whole nested object or array; a scalar needs nothing more, since the
                            // next nextToken moves past it.
                            default:
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing ReplayAnalytics so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves to the next field name, or to the token that ends the object and stops the
                // loop.
                nextToken = jsonParser.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.skipElement, this, "skipElement");
            JsonParsingUtils.checkNotNull(builder.goLiveElement, this, "goLiveElement");
            JsonParsingUtils.checkNotNull(builder.wfhElement, this, "wfhElement");
            return new ReplayAnalytics(builder);
        }
    }
}
