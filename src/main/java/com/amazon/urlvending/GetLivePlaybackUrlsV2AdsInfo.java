/*
 * Turns a JSON object, given either as a Jackson tree node or as a streaming parser, into an
 * immutable value with an ad-tracking opt-out flag, optional passthrough ad parameters and
 * optional GDPR data. Both parse paths fill a mutable Builder one field at a time and then pass it
 * to the constructor, which wraps nullable values in Optional. A field whose value breaks the
 * contract is logged through ServiceTypesProxy and left at its builder default, and the other
 * fields are still read. Each public parse runs inside a trace that is ended in a finally block.
 */
package com.amazon.urlvending;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Ad information specific to this API call. */
public final class GetLivePlaybackUrlsV2AdsInfo {

    /**
     * Stays false when the key is missing, null or fails to parse, because the builder's primitive
     * starts at false and is set only on success.
     */
    public final boolean optOutAdTracking;

    public final Optional<String> passthroughAdParams;

    public final Optional<Gdpr> gdpr;

    /**
     * Mutable holder that both parsers fill; reference fields left unset stay null and become
     * Optional.absent() in the constructor.
     */
    public static class Builder {

        public String passthroughAdParams;

        public Gdpr gdpr;

        public boolean optOutAdTracking;
    }

    /**
     * Reads the builder once, so later changes to the builder do not reach this instance.
     */
    public GetLivePlaybackUrlsV2AdsInfo(final Builder builder) {
        this.optOutAdTracking = builder.optOutAdTracking;
        this.passthroughAdParams = Optional.fromNullable(builder.passthroughAdParams);
        this.gdpr = Optional.fromNullable(builder.gdpr);
    }

    @Override
    public final boolean equals(final Object otherObject) {
        if (otherObject == this) {
            return true;
        } else if (!(otherObject instanceof GetLivePlaybackUrlsV2AdsInfo)) {
            return false;
        }
        GetLivePlaybackUrlsV2AdsInfo other = (GetLivePlaybackUrlsV2AdsInfo)otherObject;
        // Compares the same three fields that hashCode passes to Arrays.hashCode, so equal values
        // hash alike; two absent Optionals compare as equal.
        return Objects.equal(this.optOutAdTracking, other.optOutAdTracking) &&
                Objects.equal(this.passthroughAdParams, other.passthroughAdParams) &&
                Objects.equal(this.gdpr, other.gdpr);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.optOutAdTracking, this.passthroughAdParams, this.gdpr});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("optOutAdTracking", this.optOutAdTracking);
        toStringHelper.add(this.passthroughAdParams, "passthroughAdParams");
        toStringHelper.add(this.gdpr, "gdpr");
        return toStringHelper.toString();
    }

    /**
     * Builds one GDPR sub-parser from the same ObjectMapper, so the nested gdpr object is parsed
     * with the same mapper settings; strings go through the shared StringParser instance.
     */
    public static class Parser extends JacksonJsonParserBase<GetLivePlaybackUrlsV2AdsInfo> {
        private final Gdpr.Parser mGdprParser;

        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mGdprParser = new Gdpr.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        private GetLivePlaybackUrlsV2AdsInfo parseInternal(final JsonNode objectNode)
            throws IOException, JsonContractException {

            // Non-object input fails the whole parse before any field is read; this error is
            // outside the per-field try and reaches the caller.
            JsonParsingUtils.throwIfNotObject(objectNode, "GetLivePlaybackUrlsV2AdsInfo");
            final Builder builder = new Builder();

            // Keys that match no case fall through the switch without effect, so unknown fields in
            // the tree are ignored.
            for (final Iterator<String> fieldNamesIter = objectNode.fieldNames(); fieldNamesIter.hasNext(); ) {
                final String key = fieldNamesIter.next();
                final JsonNode value = objectNode.get(key);

                // Each key has its own try, so for {"optOutAdTracking": null,
                // "passthroughAdParams": "x"} the flag stays false and passthroughAdParams is
                // still set to "x".
                try {
                    switch (key) {
                        case "passthroughAdParams": {
                            builder.passthroughAdParams = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        }
                        case "gdpr": {
                            builder.gdpr = value.isNull() ? null : this.mGdprParser.parse(value);
                            break;
                        }
                        case "optOutAdTracking": {
                            // Thrown inside the try, so it is only logged and the flag keeps its
                            // false default.
                            if (value.isNull()) throw new JsonContractException("primitive field optOutAdTracking can't be null");
                            builder.optOutAdTracking = SimpleParsers.parsePrimitiveBoolean(value);
                            break;
                        }
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing GetLivePlaybackUrlsV2AdsInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new GetLivePlaybackUrlsV2AdsInfo(builder);
        }

        @Override
        public GetLivePlaybackUrlsV2AdsInfo parse(final JsonNode objectNode)
            throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The handle returned here must go back to endTrace; the finally block ends the trace
            // even when parsing throws.
            final Object contextHandle = proxy.beginTrace("GetLivePlaybackUrlsV2AdsInfo:ParseTree");

            try {
                return parseInternal(objectNode);
            } finally {
                proxy.endTrace(contextHandle);
            }
        }

        private GetLivePlaybackUrlsV2AdsInfo parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Checks that the stream is at the start of an object and yields the token the loop
            // starts from.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT,
                parser);

            // Each pass handles one token; after a value is used, the nextToken at the bottom
            // moves to the next field name or to the closing brace, which ends the loop.
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String key = parser.getCurrentName();
                    // Moves from the field name onto its value so the branches below see the value
                    // token; each branch must leave the parser on the value's last token so the
                    // loop's nextToken lands on the next field.
                    parser.nextToken();

                    JsonToken value = parser.getCurrentToken();
                    try {
                        switch (key) {
                            case "passthroughAdParams": {
                                // A JSON null leaves the field null, so it ends up absent; a
                                // repeated key overwrites the earlier value.
                                builder.passthroughAdParams = value == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            }
                            case "gdpr": {
                                builder.gdpr = value == JsonToken.VALUE_NULL ? null : this.mGdprParser.parse(parser);
                                break;
                            }
                            case "optOutAdTracking": {
                                if (value == JsonToken.VALUE_NULL) throw new JsonContractException("primitive field optOutAdTracking can't be null");
                                builder.optOutAdTracking = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            }
                            default: {
                                // Skips the whole nested object or array of an unknown key; for a
                                // scalar it leaves the parser in place, and the loop's nextToken
                                // steps past it.
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing GetLivePlaybackUrlsV2AdsInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                currentToken = parser.nextToken();
            }

            return new GetLivePlaybackUrlsV2AdsInfo(builder);
        }

        @Override
        public GetLivePlaybackUrlsV2AdsInfo parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object contextHandle = proxy.beginTrace("GetLivePlaybackUrlsV2AdsInfo:Parse");

            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(contextHandle);
            }
        }
    }
}
