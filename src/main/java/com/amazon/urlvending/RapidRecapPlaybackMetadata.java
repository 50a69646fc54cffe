/*
 * Parses a JSON object for its single integer, numberOfClips, into an immutable value. Its Parser
 * offers a JsonNode tree path and a streaming JsonParser path. Both paths look only for
 * numberOfClips, pass over every other field, and build the value through a Builder. Because the
 * field is a primitive int, a missing key, an explicit null or a JsonContractException all leave
 * it at 0; null and that exception are reported through ServiceTypesProxy instead of being thrown.
 */
package com.amazon.urlvending;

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

public final class RapidRecapPlaybackMetadata {
    /**
     * Holds 0 when the JSON gave no usable value, which cannot be told apart from an explicit 0.
     */
    public final int numberOfClips;

    public RapidRecapPlaybackMetadata(Builder builder) {
        this.numberOfClips = builder.numberOfClips;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RapidRecapPlaybackMetadata)) {
            return false;
        }
        RapidRecapPlaybackMetadata otherT = (RapidRecapPlaybackMetadata)other;
        // Objects.equal boxes both ints and compares the resulting Integer values.
        return Objects.equal(this.numberOfClips, otherT.numberOfClips);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of a one-element array is 31 + numberOfClips; for 5 clips that gives 36.
        return Arrays.hashCode(new Object[]{this.numberOfClips});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.numberOfClips, "numberOfClips");
        return helper.toString();
    }

    public static class Builder {
        /**
         * Starts at 0, the int default, which the built value keeps whenever parsing never assigns
         * this field.
         */
        public int numberOfClips;
    }

    public static class Parser
    extends JacksonJsonParserBase<RapidRecapPlaybackMetadata> {
        public Parser(ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Tree path: walks every field of the object node but acts only on numberOfClips. The
         * throwIfNotObject check sits outside the try, so anything it throws reaches the caller.
         */
        private RapidRecapPlaybackMetadata parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "RapidRecapPlaybackMetadata");
            Builder builder = new Builder();
            Iterator<String> fieldNamesIter = node.fieldNames();
            while (fieldNamesIter.hasNext()) {
                String fieldName = fieldNamesIter.next();
                JsonNode fieldValue = node.get(fieldName);
                try {
                    // Any other name is passed over with continue. The name is matched by hash
                    // first and then by equals, as in the streaming path.
                    if (!(fieldName.hashCode() == -1338114045 && fieldName.equals("numberOfClips"))) continue;
                    // Null is rejected rather than stored, because an int cannot hold null. The
                    // catch below logs the exception and 0 remains, so {"numberOfClips": null}
                    // yields 0 plus one logged exception.
                    if (fieldValue.isNull()) {
                        throw new JsonContractException("primitive field numberOfClips can't be null");
                    }
                    builder.numberOfClips = SimpleParsers.parsePrimitiveInt(fieldValue);
                }
                catch (JsonContractException e) {
                    // Only JsonContractException is caught; an IOException from parsePrimitiveInt
                    // propagates to the caller.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RapidRecapPlaybackMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new RapidRecapPlaybackMetadata(builder);
        }

        @Override
        public RapidRecapPlaybackMetadata parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object trace = instance.beginTrace("RapidRecapPlaybackMetadata:ParseTree");
            try {
                return this.parseInternal(node);
            }
            finally {
                instance.endTrace(trace);
            }
        }

        @Override
        public RapidRecapPlaybackMetadata parse(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object trace = instance.beginTrace("RapidRecapPlaybackMetadata:Parse");
            try {
                return this.parseInternal(p);
            }
            finally {
                instance.endTrace(trace);
            }
        }

        /**
         * Streaming path: p must sit on START_OBJECT or on a token inside the object. The loop
         * runs until JsonValidator reports that the object has ended.
         */
        private RapidRecapPlaybackMetadata parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken currentToken = Preconditions.checkNotNull(p.currentToken(), "parser should be valid").equals(JsonToken.START_OBJECT) ? p.nextToken() : p.getCurrentToken();
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = p.getCurrentName();
                    p.nextToken();
                    JsonToken fieldToken = p.getCurrentToken();
                    try {
                        // In the streaming path a repeated numberOfClips key is read each time it
                        // appears, so the last valid occurrence wins.
                        if (fieldName.hashCode() == -1338114045 && fieldName.equals("numberOfClips")) {
                            if (fieldToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field numberOfClips can't be null");
                            }
                            builder.numberOfClips = SimpleParsers.parsePrimitiveInt(p);
                        } else {
                            // Skips another field's value, including nested arrays or objects, so
                            // the next token is the following field name or the object's end.
                            p.skipChildren();
                        }
                    }
                    catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RapidRecapPlaybackMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances once per iteration, past the value just read or past a non-field token,
                // including after a caught exception.
                currentToken = p.nextToken();
            }
            return new RapidRecapPlaybackMetadata(builder);
        }
    }
}
