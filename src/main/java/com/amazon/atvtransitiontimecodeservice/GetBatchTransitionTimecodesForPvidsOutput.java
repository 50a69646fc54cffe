/*
 * Holds the required result map for a batch request and parses it from a Jackson tree or a
 * streaming token parser. The map is keyed by string at two levels with a TTSResponse at each
 * leaf. A composed MapParser handles the nesting: the outer parser reads string keys and hands
 * each value to an inner MapParser, which reads string keys and hands each value to
 * TTSResponse.Parser. Both parse paths fill a Builder and report contract failures through
 * ServiceTypesProxy without stopping. After the loop they check that pvidBatchMap is non-null, and
 * the constructor checks it again.
 */
package com.amazon.atvtransitiontimecodeservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The request output container.
 */
public final class GetBatchTransitionTimecodesForPvidsOutput {
    /**
     * Two-level lookup: for {"k1": {"k2": {...}}} the outer map has one entry k1, whose inner map
     * has one entry k2 holding a TTSResponse; never null once constructed.
     */
    public final ImmutableMap<String, ImmutableMap<String, TTSResponse>> pvidBatchMap;

    public GetBatchTransitionTimecodesForPvidsOutput(final Builder builder) {
        // Rejects a Builder whose map was never set or was set to null, whether a parser or other
        // code filled it.
        pvidBatchMap = Preconditions.checkNotNull(builder.pvidBatchMap, "Unexpected null field: pvidBatchMap");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetBatchTransitionTimecodesForPvidsOutput)) {
            return false;
        }
        final GetBatchTransitionTimecodesForPvidsOutput other = (GetBatchTransitionTimecodesForPvidsOutput) obj;
        // Map equality compares entries regardless of order, recursing into the inner maps, so the
        // result also depends on TTSResponse's own equals.
        return Objects.equal(pvidBatchMap, other.pvidBatchMap);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array so the result follows pvidBatchMap's hash and stays
        // consistent with equals.
        return Arrays.hashCode(new Object[]{pvidBatchMap});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(pvidBatchMap, "pvidBatchMap");
        return helper.toString();
    }

    /**
     * Builder for {@link GetBatchTransitionTimecodesForPvidsOutput}.
     */
    public static class Builder {
        /**
         * Must be non-null before the Builder is passed to the constructor.
         */
        public ImmutableMap<String, ImmutableMap<String, TTSResponse>> pvidBatchMap;
    }

    /**
     * Parser for {@link GetBatchTransitionTimecodesForPvidsOutput}.
     */
    public static class Parser extends JacksonJsonParserBase<GetBatchTransitionTimecodesForPvidsOutput> {
        private final MapParser<String, ImmutableMap<String, TTSResponse>> mpvidBatchMapParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // The composed parser is built once and reused for every object; TTSResponse.Parser
            // receives this parser's ObjectMapper.
            mpvidBatchMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
                    new TTSResponse.Parser(mapper)));
        }

        private GetBatchTransitionTimecodesForPvidsOutput parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // Rejects a root that is not a JSON object before the loop.
            JsonParsingUtils.throwIfNotObject(root, "GetBatchTransitionTimecodesForPvidsOutput");
            final Builder builder = new Builder();
            for (Iterator<String> jsonIter = root.fieldNames(); jsonIter.hasNext();) {
                final String fieldName = jsonIter.next();
                final JsonNode jsonVal = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "pvidBatchMap":
                            // A JSON null stores null without calling the map parser, so the
                            // required check below handles it like a missing key.
                            builder.pvidBatchMap = jsonVal.isNull() ? null : mpvidBatchMapParser.parse(jsonVal);
                            break;
                    }
                } catch (JsonContractException jce) {
                    // A JsonContractException that escapes the composed parser is caught here as
                    // one failure of the whole field, leaving pvidBatchMap unset for the required
                    // check.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when"
                            + " parsing GetBatchTransitionTimecodesForPvidsOutput so we may drop this from the response (if field was required). Will try "
                            + "to continue parsing.");
                }
            }
            // Runs after the loop so the key may appear anywhere; for {} or {"pvidBatchMap": null}
            // the field is still null here.
            JsonParsingUtils.checkNotNull(builder.pvidBatchMap, this, "pvidBatchMap");
            return new GetBatchTransitionTimecodesForPvidsOutput(builder);
        }

        @Override
        public GetBatchTransitionTimecodesForPvidsOutput parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("GetBatchTransitionTimecodesForPvidsOutput:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public GetBatchTransitionTimecodesForPvidsOutput parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("GetBatchTransitionTimecodesForPvidsOutput:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private GetBatchTransitionTimecodesForPvidsOutput parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Requires the stream to be on a START_OBJECT token; the returned token starts the
            // loop over this object's contents.
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            for (; JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value so the null test and the map parser
                    // start on the value token.
                    parser.nextToken();
                    final JsonToken jsonVal = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "pvidBatchMap":
                                builder.pvidBatchMap = (jsonVal == JsonToken.VALUE_NULL) ? null : mpvidBatchMapParser.parse(parser);
                                break;
                            default:
                                // Consumes a nested structure under an unknown key whole so its
                                // inner field names are not read as top-level fields.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when"
                                + " parsing GetBatchTransitionTimecodesForPvidsOutput so we may drop this from the response (if field was required). Will try "
                                + "to continue parsing.");
                    }
                }
            }
            // Same required check as the tree path, placed after the loop so the field's position
            // in the stream does not matter.
            JsonParsingUtils.checkNotNull(builder.pvidBatchMap, this, "pvidBatchMap");
            return new GetBatchTransitionTimecodesForPvidsOutput(builder);
        }
    }
}
