/*
 * Holds one URL set: a string id, a map of Failover values keyed by string, and a Urls value. It
 * is built from JSON either as a JsonNode tree or as a streaming JsonParser. Both paths fill a
 * mutable Builder key by key and then call build, which wraps each field in Optional. A key that
 * is missing, JSON null or fails with JsonContractException therefore ends up absent. A failed key
 * is reported through ServiceTypesProxy and parsing goes on with the next key, while errors from
 * the object check or IOException still abort the whole parse.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nonnull;

public class GetLivePlaybackUrlsPlaybackUrlSet {
    /**
     * Absent when the key was missing, JSON null or failed to parse; the three fields are
     * independent, so any mix of present and absent can occur.
     */
    public final Optional<String> urlSetId;
    public final Optional<ImmutableMap<String, Failover>> failover;
    public final Optional<Urls> urls;

    /**
     * Each null Builder field becomes Optional.absent(), so a Builder with nothing set yields an
     * instance whose three fields are all absent.
     */
    private GetLivePlaybackUrlsPlaybackUrlSet(final Builder builder) {
        this.urlSetId = Optional.fromNullable(builder.urlSetId);
        this.failover = Optional.fromNullable(builder.failover);
        this.urls = Optional.fromNullable(builder.urls);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetLivePlaybackUrlsPlaybackUrlSet)) {
            return false;
        }
        GetLivePlaybackUrlsPlaybackUrlSet that = (GetLivePlaybackUrlsPlaybackUrlSet)other;

        // Compares the Optionals field by field, so two instances are equal when the same fields
        // are present with equal values; hashCode uses the same three fields and must change with
        // this if a field is added.
        return Objects.equal(this.urlSetId, that.urlSetId)
                    && Objects.equal(this.failover, that.failover)
                    && Objects.equal(this.urls, that.urls)
                ;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(urlSetId, failover, urls);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("urlSetId", urlSetId)
                .add("failover", failover)
                .add("urls", urls)
                .toString();
    }

    public static class Parser extends JacksonJsonParserBase<GetLivePlaybackUrlsPlaybackUrlSet> {
        /**
         * Built once per Parser and reused for every parse; keys go through the string parser and
         * each value through a Failover.Parser that shares this parser's ObjectMapper.
         */
        private final MapParser<String, Failover> mFailoverMapParser;
        private final Urls.Parser mUrlsParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
            this.mFailoverMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new Failover.Parser(mapper));
            this.mUrlsParser = new Urls.Parser(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public GetLivePlaybackUrlsPlaybackUrlSet parse(@Nonnull final JsonNode jsonTree) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it closes even when parseInternal throws.
            final Object object = proxy.beginTrace("GetLivePlaybackUrlsPlaybackUrlSet:ParseTree");
            try {
                return parseInternal(jsonTree);
            } finally {
                proxy.endTrace(object);
            }
        }

        /**
         * Streaming counterpart of the tree parse, traced under a different name so the two paths
         * can be told apart.
         */
        @Override
        public GetLivePlaybackUrlsPlaybackUrlSet parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object object = proxy.beginTrace("GetLivePlaybackUrlsPlaybackUrlSet:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(object);
            }
        }

        private GetLivePlaybackUrlsPlaybackUrlSet parseInternal(@Nonnull final JsonNode jsonTree) throws IOException, JsonContractException {
            // Runs outside the per-field try, so a failure here is not absorbed and ends the
            // parse.
            JsonParsingUtils.throwIfNotObject(jsonTree, "GetLivePlaybackUrlsPlaybackUrlSet");

            final Builder builder = new Builder();
            final Iterator<String> iterator = jsonTree.fieldNames();
            while (iterator.hasNext()) {
                final String fieldName = iterator.next();
                final JsonNode node = jsonTree.get(fieldName);
                try {
                    // With no default case, unknown keys are ignored, which needs no skipping
                    // because the tree is already fully read; for example {"urlSetId": null, "x":
                    // 1} gives an absent urlSetId and drops x.
                    switch (fieldName) {
                        case "urlSetId":
                            builder.urlSetId = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "failover":
                            builder.failover = node.isNull() ? null : mFailoverMapParser.parse(node);
                            break;
                        case "urls":
                            builder.urls = node.isNull() ? null : mUrlsParser.parse(node);
                            break;
                    }
                } catch (final JsonContractException exception) {
                    // The assignment never happened, so this field stays null and the loop moves
                    // to the next key; only JsonContractException is absorbed here.
                    ServiceTypesProxy.getInstance().exception(exception, fieldName + " failed to parse when parsing GetLivePlaybackUrlsPlaybackUrlSet so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }

        private GetLivePlaybackUrlsPlaybackUrlSet parseInternal(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();


            // Precondition: the caller must have the parser on this object's START_OBJECT token,
            // and tokens are consumed from there on.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken jsonToken = jsonParser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                if (jsonToken != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = jsonParser.getCurrentName();
                // Moves from the key to its value so the null check and the nested parsers see the
                // value token, not the FIELD_NAME.
                jsonParser.nextToken();
                jsonToken = jsonParser.getCurrentToken();

                try {
                    // If a key occurs twice, the later value overwrites the earlier one in the
                    // Builder.
                    switch (fieldName) {
                        case "urlSetId":
                            builder.urlSetId = jsonToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);

                            break;
                        case "failover":
                            builder.failover = jsonToken == JsonToken.VALUE_NULL ? null : mFailoverMapParser.parse(jsonParser);

                            break;
                        case "urls":
                            builder.urls = jsonToken == JsonToken.VALUE_NULL ? null : mUrlsParser.parse(jsonParser);

                            break;
                        default:
                            // Moves past a whole unknown object or array; without it, keys nested
                            // in that value would be read as keys of this object.
                            jsonParser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException exception) {
                    ServiceTypesProxy.getInstance().exception(exception, fieldName + " failed to parse when parsing GetLivePlaybackUrlsPlaybackUrlSet so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }
    }

    /**
     * Public mutable fields let either parse path set values one at a time; each build() call
     * makes a new instance from the current field values.
     */
    static public class Builder {
        public String urlSetId;
        public ImmutableMap<String, Failover> failover;
        public Urls urls;


        public Builder() {}

        public GetLivePlaybackUrlsPlaybackUrlSet build() {
            return new GetLivePlaybackUrlsPlaybackUrlSet(this);
        }
    }
}
