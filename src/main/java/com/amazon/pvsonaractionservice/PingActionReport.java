/*
 * Holds one ping test report (host enum value, nested PingResult, id string, timeout in
 * milliseconds) and converts it to and from JSON. Parser reads either a JsonNode tree or a
 * streaming JsonParser into a mutable Builder, one field at a time, then passes the Builder to the
 * constructor, which rejects any null field. Generator writes the four fields back out in a fixed
 * order and hands each value to a per-type generator. Parser and Generator each create their
 * per-type helpers once in their constructors, so one instance can handle many reports.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumGenerator;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Iterator;

/**
 * Report of the ping test results.
 */
public final class PingActionReport {
    /**
     * All four fields are non-null after construction because the constructor rejects nulls, so
     * equals, hashCode and toString never meet a missing value.
     */
    public final pingHosts host;

    public final PingResult pingResult;

    public final String id;

    public final Integer timeoutMs;

    /**
     * Each Builder field is read once and its reference stored. Guava's checkNotNull throws
     * NullPointerException with the given message at the first null, checked in the order host,
     * pingResult, id, timeoutMs. The builder is not cleared, so changing or reusing it later does
     * not affect this object.
     */
    public PingActionReport(Builder builder) {
        this.host = Preconditions.checkNotNull(builder.host,
                "Unexpected null field: host");
        this.pingResult = Preconditions.checkNotNull(builder.pingResult,
                "Unexpected null field: pingResult");
        this.id = Preconditions.checkNotNull(builder.id,
                "Unexpected null field: id");
        this.timeoutMs = Preconditions.checkNotNull(builder.timeoutMs,
                "Unexpected null field: timeoutMs");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PingActionReport)) {
            return false;
        }
        final PingActionReport that = (PingActionReport)obj;
        // Compares the same four fields that hashCode uses, so equal reports always hash alike.
        // The instanceof test also returns false for null.
        return Objects.equal(this.host, that.host) &&
                Objects.equal(this.pingResult, that.pingResult) &&
                Objects.equal(this.id, that.id) &&
                Objects.equal(this.timeoutMs, that.timeoutMs);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(host,
                pingResult,
                id,
                timeoutMs);
    }

    /**
     * @return String representation of this object.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("host", host)
                .add("pingResult", pingResult)
                .add("id", id)
                .add("timeoutMs", timeoutMs)
                .toString();
    }

    /**
     * Parser that handles PingActionReport.
     */
    public static class Parser extends JacksonJsonParserBase<PingActionReport> {
        /**
         * Built from the same ObjectMapper that was passed to this parser. It parses the nested
         * pingResult object.
         */
        private final PingResult.Parser mPingResultParser;

        private final EnumParser<pingHosts> mpingHostsParser;

        private final SimpleParsers.IntegerParser mintegerParser;

        private final SimpleParsers.StringParser mstringParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mPingResultParser = new PingResult.Parser(mapper);
            this.mpingHostsParser = EnumParser.newParser(pingHosts.class);
            this.mintegerParser = SimpleParsers.IntegerParser.INSTANCE;
            this.mstringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public PingActionReport parse(final JsonNode jsonNode) throws IOException,
                JsonContractException {
            // The token from beginTrace goes to endTrace in the finally block, so the trace ends
            // whether parsing returns or throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object tracer = proxy.beginTrace("PingActionReport:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(tracer);
            }
        }

        private PingActionReport parseInternal(final JsonNode jsonNode) throws IOException,
                JsonContractException {
            // A node that is not an object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "PingActionReport");
            final PingActionReport.Builder builder = new PingActionReport.Builder();
            // A name other than the four known ones reaches the default branch and is ignored.
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValueJsonNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "host":
                            // A JSON null leaves the field null and the sub-parser is not called,
                            // so the required-field checks below catch it.
                            builder.host = fieldValueJsonNode.isNull() ? null : mpingHostsParser.parse(fieldValueJsonNode);
                            break;
                        case "pingResult":
                            builder.pingResult = fieldValueJsonNode.isNull() ? null : mPingResultParser.parse(fieldValueJsonNode);
                            break;
                        case "id":
                            builder.id = fieldValueJsonNode.isNull() ? null : mstringParser.parse(fieldValueJsonNode);
                            break;
                        case "timeoutMs":
                            builder.timeoutMs = fieldValueJsonNode.isNull() ? null : mintegerParser.parse(fieldValueJsonNode);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    proxy.exception(e, fieldName + " failed to parse when parsing PingActionReport so we may drop this from the response (if field was required). Will try to continue parsing.");

                }
            }
            // Required-field checks run only after every field has been seen, because fields may
            // arrive in any order. For {"id":"a"}, host, pingResult and timeoutMs are still null
            // at this point.
            JsonParsingUtils.checkNotNull(builder.host, this, "host");
            JsonParsingUtils.checkNotNull(builder.pingResult, this, "pingResult");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.timeoutMs, this, "timeoutMs");
            // If none of the checks above throws, the constructor's own null checks still stop a
            // report that has a missing field.
            return new PingActionReport(builder);
        }

        @Override
        public PingActionReport parse(final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Uses the same trace pattern as the tree parse but a different label, so traces show
            // which entry point ran.
            final Object tracer = proxy.beginTrace("PingActionReport:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(tracer);
            }
        }

        private PingActionReport parseInternal(final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {
            PingActionReport.Builder builder = new PingActionReport.Builder();
            // The first token must be START_OBJECT. The loop then walks tokens for as long as
            // JsonValidator.isInsideObject accepts the current one, and only FIELD_NAME tokens are
            // acted on.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Advance to the value of the field
                    jsonParser.nextToken();
                    // valueToken is the value's first token. Each sub-parser receives the parser
                    // at this position and consumes the value, including the nested object for
                    // pingResult.
                    JsonToken valueToken = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "host":
                                // When a name repeats, the later value overwrites the earlier one.
                                // If the repeat fails to parse, the exception skips the assignment
                                // and the earlier value stays.
                                builder.host = valueToken == JsonToken.VALUE_NULL ? null : mpingHostsParser.parse(jsonParser);
                                break;
                            case "pingResult":
                                builder.pingResult = valueToken == JsonToken.VALUE_NULL ? null : mPingResultParser.parse(jsonParser);
                                break;
                            case "id":
                                builder.id = valueToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(jsonParser);
                                break;
                            case "timeoutMs":
                                builder.timeoutMs = valueToken == JsonToken.VALUE_NULL ? null : mintegerParser.parse(jsonParser);
                                break;
                            default:
                                // skipChildren moves past an unknown object or array value.
                                // Without it, for {"extra":{"id":"z"},"id":"a"} the loop would
                                // treat the nested "id" as a field of this report.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                        proxy.exception(e, fieldName + " failed to parse when parsing PingActionReport so we may drop this from the response (if field was required). Will try to continue parsing.");

                    }
                }
            }
            // The streaming path runs the same four required-field checks as the tree path.
            JsonParsingUtils.checkNotNull(builder.host, this, "host");
            JsonParsingUtils.checkNotNull(builder.pingResult, this, "pingResult");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.timeoutMs, this, "timeoutMs");
            return new PingActionReport(builder);
        }
    }

    /**
     * Builder for PingActionReport.
     */
    public static class Builder {
        /**
         * Mutable holder that Parser fills field by field. Fields stay null until set, and null is
         * allowed here because only the PingActionReport constructor enforces presence.
         */
        public pingHosts host;

        public PingResult pingResult;

        public String id;

        public Integer timeoutMs;
    }


    /**
     * Generator that handles PingActionReport.
     */
    public static class Generator implements JacksonJsonGenerator<PingActionReport> {
        /**
         * The enum and nested generators are created for each Generator instance, while the
         * integer and string generators are shared singletons.
         */
        public final PingResult.Generator mPingResultGenerator;

        public final EnumGenerator<pingHosts> mpingHostsGenerator;

        public final SimpleGenerators.IntegerGenerator mintegerGenerator;

        public final SimpleGenerators.StringGenerator mstringGenerator;

        public Generator() {
            this.mPingResultGenerator = new PingResult.Generator();
            this.mpingHostsGenerator = EnumGenerator.newGenerator(pingHosts.class);
            this.mintegerGenerator = SimpleGenerators.IntegerGenerator.INSTANCE;
            this.mstringGenerator = SimpleGenerators.StringGenerator.INSTANCE;
        }

        @Override
        public final void generate(final PingActionReport pingActionReport,
                             final JsonGenerator jsonGenerator) throws IOException {
            // Writes every field unconditionally, in the order host, pingResult, id, timeoutMs. No
            // field is ever skipped, since the constructor forbids nulls.
            jsonGenerator.writeStartObject();
            jsonGenerator.writeFieldName("host");
            mpingHostsGenerator.generate(pingActionReport.host, jsonGenerator);
            jsonGenerator.writeFieldName("pingResult");
            mPingResultGenerator.generate(pingActionReport.pingResult, jsonGenerator);
            jsonGenerator.writeFieldName("id");
            mstringGenerator.generate(pingActionReport.id, jsonGenerator);
            jsonGenerator.writeFieldName("timeoutMs");
            mintegerGenerator.generate(pingActionReport.timeoutMs, jsonGenerator);
            jsonGenerator.writeEndObject();
        }
    }
}
