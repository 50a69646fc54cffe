/*
 * Holds two optional output-protection settings, a boolean for HDCP 2.2 and an integer level for
 * uncompressed digital video, and reads them from JSON. The nested Parser fills a mutable Builder
 * from either a JsonNode tree or a streaming JsonParser. It then passes the Builder to the
 * constructor, which wraps each field in a Guava Optional. A missing key or a JSON null leaves a
 * field absent, and unknown keys are ignored. A field whose parser throws JsonContractException is
 * reported and skipped, and parsing continues with the other keys.
 */
package com.amazon.atvplaybackresource.playready;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class OutputProtection {
    /**
     * Absent when the key was missing, was JSON null, or its parser threw JsonContractException.
     * The integer is stored as given, with no range check here.
     */
    public final Optional<Integer> uncompressedDigitalVideoOpl;
    public final Optional<Boolean> requireHdcp22;

    /**
     * Reads the Builder's fields once, so reassigning them afterwards does not change this
     * instance. A null Builder field becomes Optional.absent().
     */
    public OutputProtection(Builder builder) {
        requireHdcp22 = Optional.fromNullable(builder.requireHdcp22);
        uncompressedDigitalVideoOpl = Optional.fromNullable(builder.uncompressedDigitalVideoOpl);
    }

    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof OutputProtection)) {
            return false;
        }
        final OutputProtection _that = (OutputProtection) that;
        if (!Objects.equal(this.requireHdcp22, _that.requireHdcp22)) {
            return false;
        }
        if (!Objects.equal(this.uncompressedDigitalVideoOpl, _that.uncompressedDigitalVideoOpl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            requireHdcp22,
            uncompressedDigitalVideoOpl
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(requireHdcp22, "requireHdcp22");
        toStringHelper.add(uncompressedDigitalVideoOpl, "uncompressedDigitalVideoOpl");
        return toStringHelper.toString();
    }

    /**
     * Mutable staging area that Parser fills; null means the value was never set.
     */
    public static class Builder {
        public Boolean requireHdcp22;
        public Integer uncompressedDigitalVideoOpl;
    }

    /**
     * OutputProtection Parser
     */
    public static class Parser extends JacksonJsonParserBase<OutputProtection>
    {
        /**
         * Shared INSTANCE parsers, assigned once in the constructor and reused on every call.
         */
        private final SimpleParsers.BooleanParser mRequireHdcp22Parser;
        private final SimpleParsers.IntegerParser mOutputProtectionLevelParser;

        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mRequireHdcp22Parser = SimpleParsers.BooleanParser.INSTANCE;
            mOutputProtectionLevelParser = SimpleParsers.IntegerParser.INSTANCE;
        }

        /**
         * Tree path, which rejects a non-object root before reading any field. A
         * JsonContractException from one key is caught inside the loop, so only that Builder field
         * stays null and the remaining keys are still read.
         */
        private OutputProtection parseInternal(final JsonNode root)
            throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(root, "OutputProtection");

            final OutputProtection.Builder outputProtectionBuilder = new OutputProtection.Builder();
            final Iterator<String> fieldNameItr = root.fieldNames();
            while (fieldNameItr.hasNext()) {
                final String fieldName = fieldNameItr.next();
                final JsonNode node = root.get(fieldName);

                try {
                    switch(fieldName) {
                    case "requireHdcp22": {
                        // A JSON null is mapped straight to null and is never handed to the
                        // boolean parser.
                        outputProtectionBuilder.requireHdcp22 = node.isNull() ? null : mRequireHdcp22Parser.parse(node);
                        } break;
                    case "uncompressedDigitalVideoOpl": {
                        outputProtectionBuilder.uncompressedDigitalVideoOpl = node.isNull() ? null : mOutputProtectionLevelParser.parse(node);
                        } break;
                    default:
                        // ignore unknown fields
                    }
                } catch (JsonContractException e) {
                    // Reports the failure through ServiceTypesProxy instead of rethrowing, so one
                    // malformed field costs only that field.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing OutputProtection so we "
                                 + "may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new OutputProtection(outputProtectionBuilder);
        }

        /**
         * Brackets the tree parse in a trace. The finally block ends the trace even when
         * parseInternal throws.
         */
        @Override
        public OutputProtection parse(final JsonNode root)
            throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("OutputProtection:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        @Override
        public OutputProtection parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("OutputProtection:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        /**
         * Streaming path. It requires the parser to sit on START_OBJECT, then reads tokens while
         * isInsideObject accepts them. For each FIELD_NAME it steps onto the value and dispatches
         * by name. If a key repeats, the later value overwrites the earlier one in the Builder.
         */
        private OutputProtection parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException
        {
            final OutputProtection.Builder outputProtectionBuilder = new OutputProtection.Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // move the cursor to the next token expected in the object
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the name to its value, so the field parsers and skipChildren
                    // start on the value token.
                    parser.nextToken();
                    JsonToken nextToken = parser.getCurrentToken();
                    try {
                        switch(fieldName) {
                        case "requireHdcp22": {
                            outputProtectionBuilder.requireHdcp22 = (nextToken == JsonToken.VALUE_NULL ? null : mRequireHdcp22Parser.parse(parser));
                            } break;
                        case "uncompressedDigitalVideoOpl": {
                            outputProtectionBuilder.uncompressedDigitalVideoOpl = (nextToken == JsonToken.VALUE_NULL ? null : mOutputProtectionLevelParser.parse(parser));
                            } break;
                        // For an unknown key whose value is an object or array, skipChildren moves
                        // to the matching end token, so nested names are not read as fields of
                        // this object. For a scalar value it does nothing.
                        default:
                            // ignore unknown fields
                            parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing OutputProtection so we "
                                         + "may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new OutputProtection(outputProtectionBuilder);
        }
    }
}
