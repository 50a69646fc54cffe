/*
 * Holds one action request in which each of five action kinds may be present: http, traceroute,
 * cdnRankV2, cdnRank and ping. It reads the request from JSON. No field is required: the
 * constructor wraps every Builder value in a Guava Optional, so an empty JSON object yields an
 * Action with all five absent. Each public parse method traces its private parseInternal, which
 * fills the Builder from either a JsonNode tree or a streaming JsonParser and hands each value to
 * that action type's own parser. Several kinds may be set at once.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

/**
 * The Action data class
 */
public final class Action {
    public final Optional<HttpAction> http;
    public final Optional<TracerouteAction> traceroute;
    /**
     * cdnRankV2 and cdnRank share the CdnRankAction type and one parser instance but stay separate
     * fields, so a payload may carry either, both or neither.
     */
    public final Optional<CdnRankAction> cdnRankV2;
    public final Optional<CdnRankAction> cdnRank;
    public final Optional<PingAction> ping;

    /**
     * Never throws for missing values, because each null Builder field becomes Optional.absent().
     */
    public Action(final Builder builder) {
        http = Optional.fromNullable(builder.http);
        traceroute = Optional.fromNullable(builder.traceroute);
        cdnRankV2 = Optional.fromNullable(builder.cdnRankV2);
        cdnRank = Optional.fromNullable(builder.cdnRank);
        ping = Optional.fromNullable(builder.ping);
    }

    /**
     * Equal when all five Optionals match by presence and content. For example, two Actions with
     * only ping set are equal exactly when their PingAction values are equal.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Action)) {
            return false;
        }
        final Action otherObj = (Action) other;
        return Objects.equal(http, otherObj.http)
            && Objects.equal(traceroute, otherObj.traceroute)
            && Objects.equal(cdnRankV2, otherObj.cdnRankV2)
            && Objects.equal(cdnRank, otherObj.cdnRank)
            && Objects.equal(ping, otherObj.ping)
        ;
    }

    /**
     * Hashes the same five fields that equals compares, so equal Actions share a hash.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{ http, traceroute, cdnRankV2, cdnRank, ping });
    }

    @Override
    public final String toString() {
        return MoreObjects
            .toStringHelper(this)
            .add(http, "http")
            .add(traceroute, "traceroute")
            .add(cdnRankV2, "cdnRankV2")
            .add(cdnRank, "cdnRank")
            .add(ping, "ping")
            .toString();
    }

    /**
     * Mutable staging object filled by the parsers. A null field means the key was missing, given
     * as JSON null, or failed to parse.
     */
    public static class Builder {
        public HttpAction http;
        public TracerouteAction traceroute;
        public CdnRankAction cdnRankV2;
        public CdnRankAction cdnRank;
        public PingAction ping;
    }

    public static class Parser extends JacksonJsonParserBase<Action> {

        private final HttpAction.Parser mHttpActionParser;
        private final TracerouteAction.Parser mTracerouteActionParser;
        /**
         * One instance serves both the cdnRankV2 and cdnRank keys.
         */
        private final CdnRankAction.Parser mCdnRankActionParser;
        private final PingAction.Parser mPingActionParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mHttpActionParser = new HttpAction.Parser(objectMapper);
            mTracerouteActionParser = new TracerouteAction.Parser(objectMapper);
            mCdnRankActionParser = new CdnRankAction.Parser(objectMapper);
            mPingActionParser = new PingAction.Parser(objectMapper);
        }

        /**
         * Tree-model entry point. endTrace runs in finally, so the trace is closed on both success
         * and exception.
         */
        @Override
        public Action parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy sTypesProxy = ServiceTypesProxy.getInstance();
            final Object ptr = sTypesProxy.beginTrace("Action:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                sTypesProxy.endTrace(ptr);
            }
        }

        private Action parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before reading fields, using Action as the
            // type label.
            JsonParsingUtils.throwIfNotObject(jsonNode, "Action");

            final Action.Builder parsedBuilder = new Action.Builder();
            final Iterator<String> iter = jsonNode.fieldNames();
            while (iter.hasNext()) {
                final String field = iter.next();
                final JsonNode fieldNode = jsonNode.get(field);
                // A contract failure in one nested action is reported and the loop continues. That
                // key's Builder field keeps null, or an earlier value. Because no field is
                // required, the Action is still built, with that action absent.
                try {
                    switch (field) {
                        case "http":
                            // An explicit JSON null is treated like a missing key, leaving http
                            // absent.
                            parsedBuilder.http = (fieldNode.isNull()) ? null : mHttpActionParser.parse(fieldNode);
                            break;
                        case "traceroute":
                            parsedBuilder.traceroute = (fieldNode.isNull()) ? null : mTracerouteActionParser.parse(fieldNode);
                            break;
                        case "cdnRankV2":
                            parsedBuilder.cdnRankV2 = (fieldNode.isNull()) ? null : mCdnRankActionParser.parse(fieldNode);
                            break;
                        case "cdnRank":
                            parsedBuilder.cdnRank = (fieldNode.isNull()) ? null : mCdnRankActionParser.parse(fieldNode);
                            break;
                        case "ping":
                            parsedBuilder.ping = (fieldNode.isNull()) ? null : mPingActionParser.parse(fieldNode);
                            break;
                        // Unrecognised keys are ignored, since the tree needs no skipping.
                        default:
                            break;
                    }
                } catch (final JsonContractException jce) {
                    ServiceTypesProxy
                            .getInstance()
                            .exception(jce, field + " failed to parse when parsing Action so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            // There are no required-field checks here, so any mix of actions, including none at
            // all, is accepted.
            return new Action(parsedBuilder);
        }

        /**
         * Streaming entry point, traced like the tree path but under the label Action:Parse.
         */
        @Override
        public Action parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy sTypesProxy = ServiceTypesProxy.getInstance();
            final Object ptr = sTypesProxy.beginTrace("Action:Parse");
            try {
                return parseInternal(parser);
            } finally {
                sTypesProxy.endTrace(ptr);
            }
        }

        /**
         * Precondition: the parser sits on the object's START_OBJECT token, and the assert
         * enforces this only when assertions are enabled. Tokens other than field names are passed
         * over by the FIELD_NAME test.
         */
        private Action parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Action.Builder parsedBuilder = new Action.Builder();
            JsonToken currentToken = parser.getCurrentToken();
            assert(currentToken == JsonToken.START_OBJECT);
            while (JsonValidator.isInsideObject(currentToken = parser.nextToken())) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String field = parser.getCurrentName();
                    // Steps onto the value, so the null test sees the value token and the nested
                    // parser starts on it.
                    parser.nextToken();
                    final JsonToken token = parser.getCurrentToken();
                    try {
                        switch (field) {
                            case "http":
                                parsedBuilder.http = (token == JsonToken.VALUE_NULL) ? null : mHttpActionParser.parse(parser);
                                break;
                            case "traceroute":
                                parsedBuilder.traceroute = (token == JsonToken.VALUE_NULL) ? null : mTracerouteActionParser.parse(parser);
                                break;
                            case "cdnRankV2":
                                // A key seen twice keeps its last value, because each occurrence
                                // reassigns the Builder field.
                                parsedBuilder.cdnRankV2 = (token == JsonToken.VALUE_NULL) ? null : mCdnRankActionParser.parse(parser);
                                break;
                            case "cdnRank":
                                parsedBuilder.cdnRank = (token == JsonToken.VALUE_NULL) ? null : mCdnRankActionParser.parse(parser);
                                break;
                            case "ping":
                                parsedBuilder.ping = (token == JsonToken.VALUE_NULL) ? null : mPingActionParser.parse(parser);
                                break;
                            default:
                                // Under an unknown key, skipChildren steps over a nested object or
                                // array so the loop resumes at the next field. A scalar needs no
                                // skipping.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy
                                .getInstance()
                                .exception(jce, field + " failed to parse when parsing Action so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            
            // As in the tree path, an object with no recognised keys yields an Action with every
            // field absent.
            return new Action(parsedBuilder);
        }
    }
}
