/*
 * Holds the optional lists of high-frame-rate codecs and frame-rate formats taken from one JSON
 * object, and reads them either from an already parsed JsonNode tree or from a streaming
 * JsonParser. Both public parse methods open a named trace, hand off to the matching parseInternal
 * and close the trace in finally. Each parseInternal fills a mutable Builder key by key and passes
 * it to the constructor, which wraps every value in Optional. A missing key and an explicit null
 * both end up absent. Unknown keys are ignored.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.urlvending.types.Encode;
import com.amazon.urlvending.types.FrameRate;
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

/**
 * A class of frame-rate capabilities
 */
public final class FrameRateCapabilitiesV2 {
    /**
     * Absent when the key was missing, held null, or failed to parse before any earlier value was
     * stored.
     */
    public final Optional<ImmutableList<Encode>> highFrameRateCodecs;
    public final Optional<ImmutableList<FrameRate>> formats;

    /**
     * Reads the builder's two fields once; Optional.fromNullable turns a null list into absent, so
     * callers never see null here.
     */
    public FrameRateCapabilitiesV2(final Builder builder) {
        this.highFrameRateCodecs = Optional.fromNullable(builder.highFrameRateCodecs);
        this.formats = Optional.fromNullable(builder.formats);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FrameRateCapabilitiesV2)) {
            return false;
        }

        final FrameRateCapabilitiesV2 that = (FrameRateCapabilitiesV2) obj;
        // Guava Optional equality compares the wrapped lists, so an absent list and a present
        // empty list are not equal.
        return Objects.equal(this.highFrameRateCodecs, that.highFrameRateCodecs) &&
               Objects.equal(this.formats, that.formats);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, keeping hashCode consistent with
        // equals.
        return Arrays.<Object>hashCode(new Object[] {
                this.highFrameRateCodecs,
                this.formats
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.highFrameRateCodecs, "highFrameRateCodecs");
        stringHelper.add(this.formats, "formats");
        return stringHelper.toString();
    }

    /**
     * Utility class to build {@link FrameRateCapabilitiesV2} objects
     */
    public static class Builder {
        public ImmutableList<Encode> highFrameRateCodecs;
        public ImmutableList<FrameRate> formats;
    }

    /**
     * A class for parsing {@link FrameRateCapabilitiesV2} objects
     */
    public static class Parser extends JacksonJsonParserBase<FrameRateCapabilitiesV2> {

        /**
         * Built once per Parser and reused for every object it reads; each element is read as an
         * Encode constant by EnumParser.
         */
        private final ListParser<Encode> mEncodesParser =
                ListParser.newParser(EnumParser.newParser(Encode.class));
        private final ListParser<FrameRate> mFrameRatesParser =
                ListParser.newParser(EnumParser.newParser(FrameRate.class));

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private FrameRateCapabilitiesV2 parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // Checks that the node is an object before its field names are iterated.
            JsonParsingUtils.throwIfNotObject(jsonNode, "FrameRateCapabilitiesV2");
            final Builder builder = new Builder();
            for (Iterator<String> fields = jsonNode.fieldNames(); fields.hasNext(); ) {
                final String field = fields.next();
                final JsonNode currentNode = jsonNode.get(field);

                try {
                    // No default branch is needed because a tree is already fully built, so
                    // unknown keys are simply passed over.
                    switch (field) {
                        case "highFrameRateCodecs":
                            // An explicit JSON null stores null, so it gives the same absent
                            // Optional as a missing key.
                            builder.highFrameRateCodecs = currentNode.isNull() ? null : this.mEncodesParser.parse(currentNode);
                            break;
                        case "formats":
                            builder.formats = currentNode.isNull() ? null : this.mFrameRatesParser.parse(currentNode);
                            break;
                    }
                } catch (final JsonContractException exception) {
                    // A bad value for one key is reported through ServiceTypesProxy and swallowed,
                    // and the loop goes on. The builder field keeps whatever it held before, which
                    // is null unless an earlier value was stored.
                    ServiceTypesProxy.getInstance().exception(exception, field + " failed to parse when parsing " + "FrameRateCapabilitiesV2" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new FrameRateCapabilitiesV2(builder);
        }

        @Override
        public FrameRateCapabilitiesV2 parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The token returned by beginTrace must go back to endTrace, and the finally block
            // does this even when parsing throws.
            final Object token = proxy.beginTrace("FrameRateCapabilitiesV2:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public FrameRateCapabilitiesV2 parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("FrameRateCapabilitiesV2:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(token);
            }
        }

        private FrameRateCapabilitiesV2 parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The caller must leave the parser on this object's START_OBJECT token; any other
            // current token is rejected before a field is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Advances one token per pass and acts only on FIELD_NAME tokens, stopping once
            // JsonValidator.isInsideObject rejects the token.
            for (JsonToken token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String field = jsonParser.getCurrentName();
                    // Steps from the key to its value, so the null check and the list parser both
                    // start on the value's first token.
                    jsonParser.nextToken();
                    final JsonToken currentToken = jsonParser.getCurrentToken();

                    try {
                        switch (field) {
                            case "highFrameRateCodecs":
                                builder.highFrameRateCodecs = currentToken == JsonToken.VALUE_NULL ? null : this.mEncodesParser.parse(jsonParser);
                                continue;
                            case "formats":
                                builder.formats = currentToken == JsonToken.VALUE_NULL ? null : this.mFrameRatesParser.parse(jsonParser);
                                continue;
                            default:
                                // skipChildren jumps past a nested object or array and leaves a
                                // scalar as it is, so the loop's next nextToken call lands after
                                // the unknown value.
                                jsonParser.skipChildren();
                                continue;
                        }
                    } catch (final JsonContractException exception) {
                        ServiceTypesProxy.getInstance().exception(exception, field + " failed to parse when parsing " + "FrameRateCapabilitiesV2" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new FrameRateCapabilitiesV2(builder);
        }
    }
}
