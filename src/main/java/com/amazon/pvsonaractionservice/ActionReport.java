/*
 * Models a report of device actions as four independent optional sub-reports (cdnRank, http,
 * traceroute, ping) and converts it to and from JSON. A Builder collects nullable values, and the
 * constructor turns each null into an absent Optional, so a report with nothing set is valid. The
 * Generator writes only the sub-reports that are present, passing each one to that type's own
 * generator. The Parser reads either a streaming token source or a parsed tree and passes each
 * known field to the matching sub-parser. Both parse paths tolerate unknown fields, explicit nulls
 * and sub-reports that fail their contract.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

/**
 * Holds the results of actions already executed on the device, with one optional report
 * per type of action.
 */
public final class ActionReport {
    public final Optional<CdnRankActionReport> cdnRank;
    public final Optional<HttpActionReport> http;
    public final Optional<TracerouteActionReport> traceroute;
    public final Optional<PingActionReport> ping;

    /**
     * Each field becomes Optional.fromNullable of the builder value, so an untouched builder
     * yields four absent reports. The builder is only read here, so setting its fields afterwards
     * does not change this report.
     */
    public ActionReport(final Builder builder) {
        this.cdnRank = Optional.fromNullable(builder.cdnRank);
        this.http = Optional.fromNullable(builder.http);
        this.traceroute = Optional.fromNullable(builder.traceroute);
        this.ping = Optional.fromNullable(builder.ping);
    }

    @Override
    public boolean equals(final Object obj) {
       if (null == obj) {
                return false;
            }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ActionReport)) {
            return false;
        }
        final ActionReport that = (ActionReport)obj;

        // Two reports are equal when each sub-report is equal, or absent on both sides; hashCode
        // below uses the same four fields, so equal reports hash alike.
        return Objects.equal(this.cdnRank, that.cdnRank)
            && Objects.equal(this.http, that.http)
            && Objects.equal(this.traceroute, that.traceroute)
            && Objects.equal(this.ping, that.ping);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(cdnRank, http, traceroute, ping);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("cdnRank", cdnRank)
            .add("http", http)
            .add("traceroute", traceroute)
            .add("ping", ping)
            .toString();
    }

    /**
     * This class generates the content of the {@link ActionReport} object in Json format.
     */
    public static class Generator implements JacksonJsonGenerator {

        /**
         * Writes one JSON object whose keys appear in the fixed order cdnRank, http, traceroute,
         * ping. An absent sub-report is left out entirely rather than written as null, so an empty
         * report produces {}. The argument is cast to ActionReport without a check, so any other
         * type throws ClassCastException.
         */
        @Override
        public void generate(final Object object, final JsonGenerator jsonGen) throws IOException {
            final ActionReport objectToGenerate = (ActionReport)object;

            jsonGen.writeStartObject();
            final Optional<CdnRankActionReport> cdnRank = objectToGenerate.cdnRank;
            final Optional<HttpActionReport> http = objectToGenerate.http;
            final Optional<TracerouteActionReport> traceroute = objectToGenerate.traceroute;
            final Optional<PingActionReport> ping = objectToGenerate.ping;

            if (cdnRank.isPresent()) {
                jsonGen.writeFieldName("cdnRank");
                final CdnRankActionReport cdnRankVal = objectToGenerate.cdnRank.get();
                // The field name must be written before delegating, because the nested generator
                // writes only the value that belongs under it.
                mCdnRankActionReportGenerator.generate(cdnRankVal, jsonGen);
            }
            if (http.isPresent()) {
                jsonGen.writeFieldName("http");
                final HttpActionReport httpVal = http.get();
                mHttpActionReportGenerator.generate(httpVal, jsonGen);
            }
            if (traceroute.isPresent()) {
                jsonGen.writeFieldName("traceroute");
                final TracerouteActionReport tracerouteVal = traceroute.get();
                mTracerouteActionReportGenerator.generate(tracerouteVal, jsonGen);
            }
            if (ping.isPresent()) {
                jsonGen.writeFieldName("ping");
                final PingActionReport pingVal = ping.get();
                mPingActionReportGenerator.generate(pingVal, jsonGen);
            }
            jsonGen.writeEndObject();
        }

        /**
         * Sub-generators are created once per Generator and reused for every call to generate.
         */
        public final CdnRankActionReport.Generator mCdnRankActionReportGenerator
                = new CdnRankActionReport.Generator();
        public final HttpActionReport.Generator mHttpActionReportGenerator
                = new HttpActionReport.Generator();
        public final TracerouteActionReport.Generator mTracerouteActionReportGenerator
                = new TracerouteActionReport.Generator();
        public final PingActionReport.Generator mPingActionReportGenerator
                = new PingActionReport.Generator();
    }

    /**
     * This class is the parser which constructs an ActionReport from the supplied Json content.
     */
    public static class Parser extends JacksonJsonParserBase<ActionReport> {

        /**
         * All four sub-parsers are built from the same mapper passed to this parser.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mCdnRankActionReportParser = new CdnRankActionReport.Parser(mapper);
            mHttpActionReportParser = new HttpActionReport.Parser(mapper);
            mTracerouteActionReportParser = new TracerouteActionReport.Parser(mapper);
            mPingActionReportParser = new PingActionReport.Parser(mapper);

        }

        @Override
        public ActionReport parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // endTrace sits in finally, so the trace block opened here is closed even when parsing
            // throws.
            Object traceBlockKey = serviceTypesProxy.beginTrace("ActionReport:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceBlockKey);
            }
        }

        private ActionReport parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Walks the object one token at a time. After a field's value is handled, nextToken
            // moves past it to the next field name, until JsonValidator reports the token is no
            // longer inside the object. Tokens that are not field names are passed over.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Advances from the name to its value, so the null check and the sub-parser
                    // both start on the value token.
                    parser.nextToken();
                    token = parser.getCurrentToken();

                    try {
                        switch (fieldName) {
                          case "cdnRank":
                              // A JSON null leaves the field null, giving an absent Optional. A
                              // repeated key overwrites the earlier value, so
                              // {"cdnRank":{...},"cdnRank":null} ends with no cdnRank report.
                              builder.cdnRank = (token == JsonToken.VALUE_NULL) ? null : mCdnRankActionReportParser.parse(parser);
                              break;
                          case "http":
                              builder.http = (token == JsonToken.VALUE_NULL) ? null : mHttpActionReportParser.parse(parser);
                              break;
                          case "traceroute":
                              builder.traceroute = (token == JsonToken.VALUE_NULL) ? null : mTracerouteActionReportParser.parse(parser);
                              break;
                          case "ping":
                              builder.ping = (token == JsonToken.VALUE_NULL) ? null : mPingActionReportParser.parse(parser);
                              break;

                          default:
                                // Skips a whole nested object or array for an unknown key, so its
                                // inner tokens are not read as fields of this report; for a scalar
                                // value it does nothing.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // A sub-report that breaks its contract is reported and dropped, leaving
                        // whatever value the field held before, and parsing moves on to the next
                        // field. IOException and JsonParseException are not caught and end the
                        // parse.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ActionReport so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new ActionReport(builder);
        }

        private ActionReport parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "ActionReport");
            final Builder builder = new Builder();
            // Get an iterator to look at all the fields
            final Iterator<String> it = node.fieldNames();
            while (it.hasNext()) {
                final String fieldName = it.next();
                // Each field is looked up by name from the tree, so unknown fields need no
                // skipping and fall through to the empty default case.
                final JsonNode child = node.get(fieldName);

                try {
                    switch (fieldName) {
                        case "cdnRank":
                            builder.cdnRank = child.isNull() ? null : mCdnRankActionReportParser.parse(child);
                            break;
                        case "http":
                            builder.http = child.isNull() ? null : mHttpActionReportParser.parse(child);
                            break;
                        case "traceroute":
                            builder.traceroute = child.isNull() ? null : mTracerouteActionReportParser.parse(child);
                            break;
                        case "ping":
                            builder.ping = child.isNull() ? null : mPingActionReportParser.parse(child);
                            break;

                            default:
                                break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ActionReport so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new ActionReport(builder);
        }

        /**
         * Same tracing pattern as the streaming parse, under a separate trace name for the tree
         * path.
         */
        @Override
        public ActionReport parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceBlockKey = proxy.beginTrace("ActionReport:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceBlockKey);
            }
        }


        private final CdnRankActionReport.Parser mCdnRankActionReportParser;
        private final HttpActionReport.Parser mHttpActionReportParser;
        private final TracerouteActionReport.Parser mTracerouteActionReportParser;
        private final PingActionReport.Parser mPingActionReportParser;

    }

    /**
     * Mutable holder read by the constructor; null in any field means that sub-report is absent.
     */
    public static class Builder {
        /**
         * Report for cdnRank
         */
        public CdnRankActionReport cdnRank;

        /**
         * Report for http
         */
        public HttpActionReport http;

        /**
         * Report for traceroute
         */
        public TracerouteActionReport traceroute;

        /**
         * Report for ping
         */
        public PingActionReport ping;

    }
}
