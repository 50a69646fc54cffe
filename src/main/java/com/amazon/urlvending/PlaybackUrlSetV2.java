/*
 * Holds a URL set's string id, a string-keyed map of Failover entries and a UrlsV2 value, and
 * reads them from JSON. It parses the same way as PlaybackUrlSetMapV2Metadata: a tree walk over a
 * JsonNode or a loop over a streaming JsonParser fills a Builder, and the constructor wraps each
 * field in an Optional. Each parse is traced through ServiceTypesProxy, and a
 * JsonContractException on one key is logged and skipped.
 */
package com.amazon.urlvending;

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
import java.util.Iterator;

/**
 * Represents PlaybackUrlSetV2
 */
public final class PlaybackUrlSetV2 {
    /**
     * Absent when the key was missing, JSON null or failed to parse; never null itself.
     */
    public final Optional<String> urlSetId;
    public final Optional<ImmutableMap<String, Failover>> failover;
    public final Optional<UrlsV2> urls;

    /**
     * Builder values are copied into Optionals once, at construction.
     */
    public PlaybackUrlSetV2(final Builder builder) {
        urlSetId = Optional.fromNullable(builder.urlSetId);
        failover = Optional.fromNullable(builder.failover);
        urls = Optional.fromNullable(builder.urls);
    }

    /**
     * Mutable holder filled by one parse call; null means the key was not set.
     */
    public static class Builder {
        public String urlSetId;
        public ImmutableMap<String, Failover> failover;
        public UrlsV2 urls;
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof PlaybackUrlSetV2)) {
            return false;
        }

        final PlaybackUrlSetV2 other = (PlaybackUrlSetV2) object;
        // Compares the Optionals, so absent equals absent, and the failover maps compare by their
        // entries.
        return Objects.equal(urlSetId, other.urlSetId)
                && Objects.equal(failover, other.failover)
                && Objects.equal(urls, other.urls);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hashCode(urlSetId,
                failover,
                urls);
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(urlSetId, "urlSetId");
        helper.add(failover, "failover");
        helper.add(urls, "urls");

        return helper.toString();
    }

    /**
     * Parses PlaybackUrlSetV2
     */
    public static class Parser extends JacksonJsonParserBase<PlaybackUrlSetV2> {

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mUrlsV2Parser = new UrlsV2.Parser(objectMapper);
            // Failover keys are read with the string parser and values with Failover.Parser. Both
            // parsers need the ObjectMapper, so they are built here.
            mFailoverMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new Failover.Parser(objectMapper));
        }

        private final UrlsV2.Parser mUrlsV2Parser;
        private final MapParser<String, Failover> mFailoverMapParser;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Tree route; unknown keys match no case and are ignored.
         */
        private PlaybackUrlSetV2 parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // Runs outside the per-key try, so a non-object input fails the whole parse.
            JsonParsingUtils.throwIfNotObject(jsonNode, "PlaybackUrlSetV2");

            final Builder builder = new Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode node = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "urlSetId":
                            // An explicit JSON null and a missing key both leave urlSetId absent.
                            builder.urlSetId = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "failover":
                            builder.failover = node.isNull() ? null : mFailoverMapParser.parse(node);
                            break;
                        case "urls":
                            builder.urls = node.isNull() ? null : mUrlsV2Parser.parse(node);
                            break;
                    }
                } catch (JsonContractException ex) {
                    // The failed key stays at its earlier value and the loop goes on; only
                    // JsonContractException is caught.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing PlaybackUrlSetV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new PlaybackUrlSetV2(builder);
        }

        /**
         * The finally block ends the ParseTree trace even on an exception.
         */
        @Override
        public PlaybackUrlSetV2 parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("PlaybackUrlSetV2:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Streaming entry point, traced under the Parse label.
         */
        @Override
        public PlaybackUrlSetV2 parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("PlaybackUrlSetV2:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Consumes one object's tokens and stops at the first token for which isInsideObject is
         * false.
         */
        private PlaybackUrlSetV2 parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The caller must place the parser on START_OBJECT first.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = parser.getCurrentName();
                // Steps onto the value so that the null check and the sub-parsers start from its
                // first token.
                parser.nextToken();
                final JsonToken currentToken = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "urlSetId":
                            builder.urlSetId = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                            break;
                        case "failover":
                            // A repeated key overwrites the earlier value, because each case
                            // assigns.
                            builder.failover = currentToken == JsonToken.VALUE_NULL ? null : mFailoverMapParser.parse(parser);
                            break;
                        case "urls":
                            builder.urls = currentToken == JsonToken.VALUE_NULL ? null : mUrlsV2Parser.parse(parser);
                            break;
                        default:
                            // Unknown keys with object or array values are skipped whole, so their
                            // inner tokens are never read as this object's keys.
                            parser.skipChildren();
                            break;
                    }
                } catch (JsonContractException ex) {
                    // The error is logged and parsing continues with the next key.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing PlaybackUrlSetV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Keys that never appeared come out as absent Optionals.
            return new PlaybackUrlSetV2(builder);
        }

    }

}
