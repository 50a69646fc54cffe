/*
 * Models the request to refresh a playback envelope and reads it from JSON: a required map of
 * string identifiers, plus optional debug modes, weblab overrides and a customer access token.
 * Parser fills a mutable Builder from either a Jackson tree (JsonNode) or a streaming JsonParser.
 * The constructor then freezes the Builder into final fields and wraps each optional one in a
 * Guava Optional. Both parse paths log and skip a field whose value breaks its contract, then
 * check that identifiers was set before building. Each public parse call runs inside a trace that
 * is ended even when parsing throws.
 */
package com.amazon.avtitleactionaggregationservice.model.playback.refreshenvelope;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.DebugMode;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class RefreshPlaybackEnvelopeRequest {

    /**
     * Mutable holder filled field by field during parsing; a field left null means absent, and
     * only identifiers must be non-null when the constructor runs.
     */
    public static class Builder {
        public ImmutableMap<String, String> identifiers;
        public ImmutableList<DebugMode> enabledDebugModes;
        public ImmutableMap<String, String> weblabOverrides;
        public String customerAccessToken;
    }

    // Required field
    public final ImmutableMap<String, String> identifiers;
    
    // Optional fields
    public final Optional<ImmutableList<DebugMode>> enabledDebugModes;
    public final Optional<ImmutableMap<String, String>> weblabOverrides;
    public final Optional<String> customerAccessToken;

    /**
     * Copies the builder's references once, so reassigning builder fields later does not change
     * this object. Guava's checkNotNull throws NullPointerException with the given message if
     * identifiers is null, while a null optional field becomes Optional.absent().
     */
    public RefreshPlaybackEnvelopeRequest(final Builder builder) {
            this.identifiers = Preconditions.checkNotNull(builder.identifiers, "Unexpected null field: identifiers");
            this.enabledDebugModes = Optional.fromNullable(builder.enabledDebugModes);
            this.weblabOverrides = Optional.fromNullable(builder.weblabOverrides);
            this.customerAccessToken = Optional.fromNullable(builder.customerAccessToken);
    }

    /**
     * Value equality over all four fields; two absent Optionals compare equal, so a field missing
     * from both requests counts as a match.
     */
    @Override
    public final boolean equals (final Object obj) {
        if (obj == this) return true;

        if (!(obj instanceof RefreshPlaybackEnvelopeRequest)) {
            return false;
        }

        final RefreshPlaybackEnvelopeRequest chained = (RefreshPlaybackEnvelopeRequest) obj;

        return Objects.equal(identifiers, chained.identifiers)
            && Objects.equal(enabledDebugModes, chained.enabledDebugModes)
            && Objects.equal(weblabOverrides, chained.weblabOverrides)
            && Objects.equal(customerAccessToken, chained.customerAccessToken);
    }

    /**
     * Hashes the same four fields that equals compares, so equal requests produce equal hash
     * codes.
     */
    @Override
    public final int hashCode () {
        return Arrays.hashCode(new Object[] {
            identifiers,
            enabledDebugModes,
            weblabOverrides,
            customerAccessToken
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(identifiers, "identifiers");
        helper.add(enabledDebugModes, "enabledDebugModes");
        helper.add(weblabOverrides, "weblabOverrides");
        helper.add(customerAccessToken, "customerAccessToken");

        return helper.toString();
    }

    /**
     * Reads a RefreshPlaybackEnvelopeRequest from JSON; the value parsers are created once per
     * Parser and reused on every call.
     */
    public static class Parser extends JacksonJsonParserBase<RefreshPlaybackEnvelopeRequest> {

        private final ListParser<DebugMode> mEnabledDebugModesParser = ListParser.newParser(EnumParser.newParser(DebugMode.class));
        /**
         * identifiers and weblabOverrides use separate but identically configured string-to-string
         * map parsers.
         */
        private final MapParser<String, String> mRefreshIdentifiersParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
        private final MapParser<String, String> mWeblabOverridesParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
        private final SimpleParsers.StringParser mCustomerAccessTokenParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree variant: rejects a non-object node up front, then visits each field name of the
         * object. Names other than the four known keys match no case and are ignored, since this
         * switch has no default branch.
         */
        private RefreshPlaybackEnvelopeRequest parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "RefreshPlaybackEnvelopeRequest");
            final Builder builder = new Builder();
            for (Iterator<String> iter = jsonNode.fieldNames(); iter.hasNext(); ) {
                final String fieldName = iter.next();
                final JsonNode childValue = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "identifiers":
                            // An explicit JSON null leaves the builder field null, the same as a
                            // missing key, so a null identifiers still fails the required-field
                            // check below.
                            builder.identifiers = childValue.isNull() ? null : mRefreshIdentifiersParser.parse(childValue);
                            break;
                        case "enabledDebugModes":
                            builder.enabledDebugModes = childValue.isNull() ? null : mEnabledDebugModesParser.parse(childValue);
                            break;
                        case "weblabOverrides":
                            builder.weblabOverrides = childValue.isNull() ? null : mWeblabOverridesParser.parse(childValue);
                            break;
                        case "customerAccessToken":
                            builder.customerAccessToken = childValue.isNull() ? null : mCustomerAccessTokenParser.parse(childValue);
                            break;
                    }
                } catch (JsonContractException e) {
                    // A contract failure in one field is reported and swallowed, leaving that
                    // builder field unchanged, so the remaining fields still parse. For example,
                    // if weblabOverrides fails, the request is still built with weblabOverrides
                    // absent.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RefreshPlaybackEnvelopeRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Enforced required fields
            JsonParsingUtils.checkNotNull(builder.identifiers, this, "identifiers");

            // The constructor's Guava checkNotNull still rejects a null identifiers map if it gets
            // this far.
            return new RefreshPlaybackEnvelopeRequest(builder);
        }

        /**
         * Tree entry point: opens a ParseTree trace, delegates, and ends the trace in finally, so
         * it is closed whether parsing returns or throws.
         */
        @Override
        public RefreshPlaybackEnvelopeRequest parse(final JsonNode jsonNode) throws IOException, JsonContractException {

            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("RefreshPlaybackEnvelopeRequest:ParseTree");

            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Streaming variant: expects the parser at the start of an object and walks tokens until
         * isInsideObject says the object has ended, acting only on FIELD_NAME tokens.
         */
        private RefreshPlaybackEnvelopeRequest parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
      
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); 
            JsonValidator.isInsideObject(token); token = parser.nextToken()) {
      
              if (token == JsonToken.FIELD_NAME) {
                final String fieldName = parser.getCurrentName();
                // Moves onto the value's first token, where the value parsers start reading;
                // VALUE_NULL is checked here so those parsers are never handed a null.
                parser.nextToken();
                final JsonToken currentToken = parser.getCurrentToken();
                try {
                  switch (fieldName) {
                    case "identifiers":
                       // If a key repeats, the later value overwrites the earlier one in the
                       // builder.
                       builder.identifiers = (currentToken == JsonToken.VALUE_NULL) ? null : mRefreshIdentifiersParser.parse(parser);
                      break;
                    case "enabledDebugModes":
                       builder.enabledDebugModes = (currentToken == JsonToken.VALUE_NULL) ? null : mEnabledDebugModesParser.parse(parser);
                      break;
                    case "weblabOverrides":
                     builder.weblabOverrides = (currentToken == JsonToken.VALUE_NULL) ? null : mWeblabOverridesParser.parse(parser);
                      break;
                    case "customerAccessToken":
                       builder.customerAccessToken = (currentToken == JsonToken.VALUE_NULL) ? null : mCustomerAccessTokenParser.parse(parser);
                      break;
                    default:
                      // Unknown fields are skipped: for an object or array value, skipChildren
                      // jumps to its matching end token so the next loop step lands on the
                      // following field name; for a scalar it does nothing.
                      parser.skipChildren();
                    }

                } catch (JsonContractException e) {
                  ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RefreshPlaybackEnvelopeRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
              }
            }

               // Enforced required fields
               JsonParsingUtils.checkNotNull(builder.identifiers, this, "identifiers");

            return new RefreshPlaybackEnvelopeRequest(builder);
        }

        /**
         * Streaming entry point, traced under a separate Parse name so tree and stream parsing can
         * be told apart.
         */
        @Override
        public RefreshPlaybackEnvelopeRequest parse(final JsonParser jsonParser)
            throws IOException, JsonParseException, JsonContractException {

        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("RefreshPlaybackEnvelopeRequest:Parse");

            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
    }
}
