/*
 * Holds a single PIN length and reads it from a Jackson tree or a token stream, using the same
 * trace-span and builder pattern as the sibling parsers. Since only one field is recognised, the
 * name check is a single hash-and-equals test rather than a switch. A missing length, a null
 * length (which throws and is logged) or a length that fails to parse all leave the builder
 * default of 0, and the object is still built.
 */
package com.amazon.atv.parentalcontrols;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class PinInfo {
    /**
     * 0 when the JSON gave no usable length; a real 0 looks the same.
     */
    public final int length;

    public static class Parser extends JacksonJsonParserBase<PinInfo> {
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private PinInfo parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "PinInfo");
            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode child = node.get(fieldName);
                try {
                    // The hash is tested first as a cheap filter and equals confirms the name; any
                    // other name is ignored.
                    if (fieldName.hashCode() == -1106363674 && fieldName.equals("length")) {
                        if (!child.isNull()) {
                            builder.length = SimpleParsers.parsePrimitiveInt(child);
                        } else {
                            // Thrown inside the try, so the catch logs it and the loop continues;
                            // length keeps its earlier value.
                            throw new JsonContractException("primitive field length can't be null");
                        }
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PinInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return builder.build();
        }

        @Override
        public PinInfo parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceSpan = proxy.beginTrace("PinInfo:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceSpan);
            }
        }

        @Override
        public PinInfo parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceSpan = proxy.beginTrace("PinInfo:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceSpan);
            }
        }

        /**
         * The parser must be on START_OBJECT. Every value that is not length is passed over with
         * skipChildren, so the next pass lands on a field name or on the object's end.
         */
        private PinInfo parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        // Inverted test: skip when the name is not length; otherwise parse the
                        // value unless it is null.
                        if (fieldName.hashCode() != -1106363674 || !fieldName.equals("length")) {
                            parser.skipChildren();
                        } else if (fieldToken != JsonToken.VALUE_NULL) {
                            builder.length = SimpleParsers.parsePrimitiveInt(parser);
                        } else {
                            throw new JsonContractException("primitive field length can't be null");
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PinInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }
            return builder.build();
        }
    }

    public static class Builder {
        public int length;

        public PinInfo build() {
            return new PinInfo(this);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Boxes both ints so Objects.equal compares their values; equal lengths mean equal
        // objects.
        return obj == this || ((obj instanceof PinInfo) && Objects.equal(Integer.valueOf(this.length), Integer.valueOf(((PinInfo) obj).length)));
    }

    @Override
    public int hashCode() {
        // Array hash of the single boxed length, consistent with equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.length)});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.length, "length");
        return stringHelper.toString();
    }

    private PinInfo(Builder builder) {
        // No range check: zero or negative lengths are kept as given.
        this.length = builder.length;
    }
}
