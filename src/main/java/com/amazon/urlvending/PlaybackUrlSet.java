/*
 * Builds an immutable record of playback URLs, a failover map keyed by string, and a URL-set id
 * from a JSON object, using either a JsonNode tree or a streaming JsonParser. Both parse paths
 * write recognised properties into a mutable Builder, delegating "urls" to a Urls parser,
 * "failover" to a map parser and "urlSetId" to a string parser. The constructor then exposes each
 * Builder field as an Optional. A field whose value breaks its contract is logged through
 * ServiceTypesProxy and left out, while reading continues with the next property. Each public
 * parse call is bracketed by a trace begun before parsing and ended in finally.
 */
package com.amazon.urlvending;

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

public final class PlaybackUrlSet {

    public static class Parser extends JacksonJsonParserBase<PlaybackUrlSet> {
        /**
         * Parses a JSON object into an ImmutableMap whose keys go through the string parser and
         * whose values each go through a Failover parser.
         */
        private final MapParser<String, Failover> mFailoverMapParser;
        private final Urls.Parser mUrlsParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            // All three sub-parsers are created once in the constructor and shared by both parse
            // paths; the string parser is a shared singleton instance.
            mFailoverMapParser =
                    MapParser.newParser(
                            SimpleParsers.StringParser.INSTANCE, new Failover.Parser(objectMapper));
            mUrlsParser = new Urls.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public PlaybackUrlSet parse(JsonNode tree)
                throws IOException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object trace = stp.beginTrace("PlaybackUrlSet:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                // Runs on both normal return and exception, so an unparseable tree still closes
                // its trace.
                stp.endTrace(trace);
            }
        }

        private PlaybackUrlSet parseInternal(JsonNode tree)
                throws IOException, JsonContractException {
            // Fails fast on arrays, scalars or null at the top level, before the Builder is
            // created.
            JsonParsingUtils.throwIfNotObject(tree, "PlaybackUrlSet");
            final Builder builder = new Builder();
            Iterator<String> propertyNamesIter = tree.fieldNames();
            while (propertyNamesIter.hasNext()) {
                final String property = propertyNamesIter.next();
                final JsonNode node = tree.get(property);
                try {
                    // The switch has no default, so properties outside these three names are
                    // ignored. An explicit null leaves the field unset, the same as an absent key.
                    switch (property) {
                            // parsing optional properties
                        case "failover":
                            // For {"failover":{"a":{...}}} the result is a one-entry map from "a"
                            // to the parsed Failover.
                            builder.failover = node.isNull() ? null : mFailoverMapParser.parse(node);
                            break;

                        case "urls":
                            builder.urls = node.isNull() ? null : mUrlsParser.parse(node);
                            break;

                        case "urlSetId":
                            builder.urlSetId = node.isNull() ? null : mStringParser.parse(node);
                            break;

                    }
                } catch (JsonContractException ex) {
                    // Catching per property lets later fields still be read. For example, a
                    // malformed "urls" value yields an instance with only failover and urlSetId
                    // present.
                    ServiceTypesProxy.getInstance()
                            .exception(
                                    ex,
                                    property
                                            + " failed to parse when parsing PlaybackUrlSet so we may drop this from the response (if field was required). "
                                            + "Will try to continue parsing.");
                }
            }

            return new PlaybackUrlSet(builder);
        }

        @Override
        public PlaybackUrlSet parse(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object trace = stp.beginTrace("PlaybackUrlSet:Parse");
            try {
                return parseInternal(parser);
            } finally {
                stp.endTrace(trace);
            }
        }

        private PlaybackUrlSet parseInternal(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Parsing starts from the object's opening token. The token returned here is the first
            // one the loop examines.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                // Tokens other than FIELD_NAME fall straight through to the nextToken call at the
                // bottom of the loop.
                if (token == JsonToken.FIELD_NAME) {
                    String property = parser.getCurrentName();
                    parser.nextToken();
                    // After nextToken the current token is the field's value, which both the null
                    // check and the sub-parser below rely on.
                    token = parser.getCurrentToken();
                    try {
                        switch (property) {
                                // parsing optional properties
                            case "failover":
                                // VALUE_NULL is checked before the map parser is called, so a null
                                // "failover" never reaches it and the field stays null.
                                builder.failover =
                                        (token == JsonToken.VALUE_NULL)
                                                ? null
                                                : mFailoverMapParser.parse(parser);
                                break;
                            case "urls":
                                builder.urls = (token == JsonToken.VALUE_NULL) ? null : mUrlsParser.parse(parser);
                                break;
                            case "urlSetId":
                                builder.urlSetId =
                                        (token == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // Consumes an unrecognised value, including any nested object or
                                // array, so its inner field names are not mistaken for fields of
                                // this object.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException ex) {
                        // Same recovery as the tree path: the error is logged with the property
                        // name, and the Builder keeps whatever it held for that field.
                        ServiceTypesProxy.getInstance()
                                .exception(
                                        ex,
                                        property
                                                + " failed to parse when parsing PlaybackUrlSet so we may drop this from the response (if field was required). "
                                                + "Will try to continue parsing.");
                    }
                }

                // A repeated key such as two "urlSetId" entries leaves the later value in the
                // Builder.
                token = parser.nextToken();
            }

            return new PlaybackUrlSet(builder);
        }
    }

    /**
     * Public mutable fields filled directly by the parsers; null in any field becomes
     * Optional.absent() in the built value.
     */
    public static class Builder {
        public Urls urls;

        public ImmutableMap<String, Failover> failover;

        public String urlSetId;
    }

    public final Optional<Urls> urls;

    public final Optional<ImmutableMap<String, Failover>> failover;

    public final Optional<String> urlSetId;

    /**
     * Copies the three Builder fields into final Optionals, so later changes to the Builder do not
     * alter an instance that has already been built.
     */
    public PlaybackUrlSet(Builder builder) {

        urls = Optional.fromNullable(builder.urls);

        failover = Optional.fromNullable(builder.failover);

        urlSetId = Optional.fromNullable(builder.urlSetId);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof PlaybackUrlSet)) {
            return false;
        }

        final PlaybackUrlSet that = (PlaybackUrlSet) other;
        // All three Optionals must match; an absent field equals only another absent field.
        return Objects.equal(this.urls, that.urls)
                && Objects.equal(this.failover, that.failover)
                && Objects.equal(this.urlSetId, that.urlSetId);
    }

    @Override
    public final int hashCode() {
        // Combines exactly the fields that equals checks, so equal instances get equal hash codes.
        return Arrays.hashCode(new Object[] {this.urls, this.failover, this.urlSetId});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.urls, "urls");
        toStringHelper.add(this.failover, "failover");
        toStringHelper.add(this.urlSetId, "urlSetId");
        return toStringHelper.toString();
    }
}
