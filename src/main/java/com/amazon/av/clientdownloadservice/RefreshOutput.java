/*
 * Reads a JSON object into an immutable value whose only field, "results", is an optional map from
 * string keys to DownloadRefreshStatus entries. The Parser has two public entry points, one over a
 * prebuilt JsonNode tree and one over a streaming JsonParser. Each wraps a private parseInternal
 * in a trace, fills a fresh Builder and passes it to the constructor. Other keys are ignored, and
 * a contract failure inside "results" is reported and leaves the field absent rather than failing
 * the whole parse.
 */
package com.amazon.av.clientdownloadservice;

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
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Output for Refresh API. */
public final class RefreshOutput {

    /**
     * Single-use holder filled by parseInternal; the constructor copies out its field and keeps no
     * reference to the builder.
     */
    public static class Builder {
        /**
         * Left null when "results" is missing, is JSON null, or fails to parse.
         */
        public ImmutableMap<String, DownloadRefreshStatus> results;
    }

    public static class Parser extends JacksonJsonParserBase<RefreshOutput> {
        /**
         * Built once per Parser and shared by both parse paths: keys go through the string parser,
         * values through a DownloadRefreshStatus.Parser using the same ObjectMapper.
         */
        private final MapParser<String, DownloadRefreshStatus> mDownloadRefreshStatusMapTypeParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mDownloadRefreshStatusMapTypeParser =
                    MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new DownloadRefreshStatus.Parser(mapper));
        }

        private RefreshOutput parseInternal(final JsonNode tree)
                throws IOException, JsonContractException {
            // Runs outside the per-field try block, so a contract failure here escapes from parse
            // instead of being logged and skipped.
            JsonParsingUtils.throwIfNotObject(tree, "RefreshOutput");
            final Builder builder = new Builder();
            final Iterator<String> fieldNameIterator = tree.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                JsonNode element = tree.get(fieldName);

                try {
                    // Only "results" is recognised; any other key leaves the builder untouched.
                    switch(fieldName) {
                    case "results":
                        // JSON null is never handed to the map parser; {"results": null} ends as
                        // Optional.absent().
                        builder.results = element.isNull() ? null
                                : mDownloadRefreshStatusMapTypeParser.parse(element);
                        break;
                    default:
                        break;
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when "
                            +  "parsing RefreshOutput so we may drop this from the response (if field was required). "
                            +  "Will try to continue parsing.");
                }
            }
            return new RefreshOutput(builder);
        }

        @Override
        public RefreshOutput parse(final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            // The token from beginTrace must go back to endTrace, and the finally block does that
            // whether parseInternal returns or throws.
            final Object traceToken = stp.beginTrace("RefreshOutput:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                stp.endTrace(traceToken);
            }
        }

        @Override
        public RefreshOutput parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object traceToken = stp.beginTrace("RefreshOutput:Parse");
            try {
                return parseInternal(parser);
            } finally {
                stp.endTrace(traceToken);
            }
        }

        private RefreshOutput parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The returned token seeds the loop, which then walks this object's tokens while
            // isInsideObject accepts them.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                 if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the name onto the value, whose token picks between the null case
                    // and a real parse.
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch(fieldName) {
                        case "results":
                            builder.results = valueToken == JsonToken.VALUE_NULL ? null
                                    : mDownloadRefreshStatusMapTypeParser.parse(parser);
                            break;
                        default:
                            // For an object or array this jumps to the matching end token, so
                            // nested keys are not read as fields of this object; a scalar is left
                            // in place.
                            parser.skipChildren();
                            break;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when "
                                +  "parsing RefreshOutput so we may drop this from the response (if field was required). "
                                +  "Will try to continue parsing.");
                    }
                 }
                 // The only place token changes; without it the loop would never end.
                 token = parser.nextToken();
            }
            return new RefreshOutput(builder);
        }

    }

    public final Optional<ImmutableMap<String, DownloadRefreshStatus>> results;

    public RefreshOutput(final Builder builder) {
        // fromNullable turns the builder's null into absent, so callers never receive a null
        // field.
        results = Optional.fromNullable(builder.results);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RefreshOutput)) {
            return false;
        }
        final RefreshOutput other = (RefreshOutput)obj;
        return Objects.equal(results, other.results);
    }

    @Override
    public final int hashCode() {
        // Hashes just the Optional, matching equals, which also compares only results.
        return Arrays.hashCode(new Object[]{results});
    }
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

        helper.add(this.results, "results");
        return helper.toString();
    }

}
