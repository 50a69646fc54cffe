/*
 * Holds one report record, an AnalyzeRequest paired with an AnalyzeResponse plus an s3Key, two
 * Long values, a Double and five optional strings, and reads it from JSON. The nested Parser reads
 * either a Jackson tree or a streaming JsonParser into a mutable Builder one field at a time. It
 * reports each field that fails to parse and carries on, then checks the six required fields and
 * passes the Builder to the constructor. The constructor turns each null into an absent Optional
 * or an exception, so no instance lacks a required value.
 */
package com.amazon.pvsonaractionservice;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * All fields are final, and the five Optional fields are never null, only absent.
 */
public final class ReportWrapper {
    public final String s3Key;
    public final AnalyzeRequest analyzeRequest;
    public final Optional<String> traversalPath;
    public final Long minObservedMetricSamples;
    public final Long minObservedMetricWindowMilliseconds;
    public final Double resultProbability;
    public final Optional<String> detailedTraversalPath;
    public final Optional<String> lastCdnName;
    public final Optional<String> result;
    public final Optional<String> lastPitcherGroup;
    public final AnalyzeResponse analyzeReponse;
    /**
     * Copies each builder field once, so reassigning a Builder field later doesn't change this
     * object. The six required values (minObservedMetricSamples, analyzeReponse, analyzeRequest,
     * s3Key, minObservedMetricWindowMilliseconds, resultProbability) throw NullPointerException
     * with an "Unexpected null field" message when null. The five string fields become
     * Optional.absent() instead.
     */
    public ReportWrapper(final Builder builder) {
        minObservedMetricSamples = Preconditions.checkNotNull(builder.minObservedMetricSamples, "Unexpected null field: minObservedMetricSamples");
        lastCdnName = Optional.fromNullable(builder.lastCdnName);
        traversalPath = Optional.fromNullable(builder.traversalPath);
        analyzeReponse = Preconditions.checkNotNull(builder.analyzeReponse, "Unexpected null field: analyzeReponse");
        detailedTraversalPath = Optional.fromNullable(builder.detailedTraversalPath);
        lastPitcherGroup = Optional.fromNullable(builder.lastPitcherGroup);
        analyzeRequest = Preconditions.checkNotNull(builder.analyzeRequest, "Unexpected null field: analyzeRequest");
        result = Optional.fromNullable(builder.result);
        s3Key = Preconditions.checkNotNull(builder.s3Key, "Unexpected null field: s3Key");
        minObservedMetricWindowMilliseconds = Preconditions.checkNotNull(builder.minObservedMetricWindowMilliseconds, "Unexpected null field: minObservedMetricWindowMilliseconds");
        resultProbability = Preconditions.checkNotNull(builder.resultProbability, "Unexpected null field: resultProbability");
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // A null argument fails instanceof and returns false; the class is final, so no subclass
        // can make equality asymmetric.
        if (!(other instanceof ReportWrapper)) {
            return false;
        }
        final ReportWrapper that = (ReportWrapper) other;
        // Compares all eleven fields with null-safe Objects.equal; two Optional fields match when
        // both are absent or both hold equal strings.
        return
                Objects.equal(minObservedMetricSamples, that.minObservedMetricSamples) && Objects.equal(lastCdnName, that.lastCdnName)
                        && Objects.equal(traversalPath, that.traversalPath) && Objects.equal(analyzeReponse, that.analyzeReponse)
                        && Objects.equal(detailedTraversalPath, that.detailedTraversalPath) && Objects.equal(lastPitcherGroup, that.lastPitcherGroup)
                        && Objects.equal(analyzeRequest, that.analyzeRequest) && Objects.equal(result, that.result)
                        && Objects.equal(s3Key, that.s3Key) && Objects.equal(minObservedMetricWindowMilliseconds, that.minObservedMetricWindowMilliseconds)
                        && Objects.equal(resultProbability, that.resultProbability)
                ;
    }

    @Override
    public final int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal objects get equal hashes; a
        // new field has to be added to equals, hashCode and toString together.
        return Arrays.hashCode(new Object[]{ minObservedMetricSamples, lastCdnName, traversalPath, analyzeReponse, detailedTraversalPath,
                lastPitcherGroup, analyzeRequest, result, s3Key, minObservedMetricWindowMilliseconds, resultProbability });
    }

    @Override
    public final String toString() {
        // Optional fields print through Guava's Optional.toString, as Optional.of(value) or
        // Optional.absent().
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("minObservedMetricSamples", minObservedMetricSamples);
        helper.add("lastCdnName", lastCdnName);
        helper.add("traversalPath", traversalPath);
        helper.add("analyzeReponse", analyzeReponse);
        helper.add("detailedTraversalPath", detailedTraversalPath);
        helper.add("lastPitcherGroup", lastPitcherGroup);
        helper.add("analyzeRequest", analyzeRequest);
        helper.add("result", result);
        helper.add("s3Key", s3Key);
        helper.add("minObservedMetricWindowMilliseconds", minObservedMetricWindowMilliseconds);
        helper.add("resultProbability", resultProbability);
        return helper.toString();
    }

    /**
     * Its only state is the sub-parsers set in the constructor, so one instance can parse many
     * documents in turn.
     */
    public static class Parser extends JacksonJsonParserBase<ReportWrapper> {
        private final AnalyzeResponse.Parser mAnalyzeResponseParser;
        private final SimpleParsers.DoubleParser mdoubleParser;
        private final AnalyzeRequest.Parser mAnalyzeRequestParser;
        private final SimpleParsers.LongParser mReportWrapperMinObservedMetricWindowMillisecondsLongParser;
        private final SimpleParsers.LongParser mReportWrapperMinObservedMetricSamplesLongParser;
        private final SimpleParsers.StringParser mstringParser;

        /**
         * The nested request and response parsers share this ObjectMapper; the scalar parsers are
         * shared singletons.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mAnalyzeResponseParser = new AnalyzeResponse.Parser(objectMapper);
            this.mAnalyzeRequestParser = new AnalyzeRequest.Parser(objectMapper);
            this.mdoubleParser = SimpleParsers.DoubleParser.INSTANCE;
            this.mReportWrapperMinObservedMetricSamplesLongParser = SimpleParsers.LongParser.INSTANCE;
            this.mstringParser = SimpleParsers.StringParser.INSTANCE;
            this.mReportWrapperMinObservedMetricWindowMillisecondsLongParser = mReportWrapperMinObservedMetricSamplesLongParser;
        }

        @Override
        public ReportWrapper parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The ":ParseTree" tag tells this path apart from the streaming ":Parse" one, and the
            // finally block ends the trace even when parsing throws.
            final Object tracer = instance.beginTrace(ReportWrapper.class.getSimpleName() + ":ParseTree");
            try {
                return parseInternal(root);
            } finally {
                instance.endTrace(tracer);
            }
        }

        @Override
        public ReportWrapper parse(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object tracer = instance.beginTrace(ReportWrapper.class.getSimpleName() + ":Parse");
            try {
                return parseInternal(p);
            } finally {
                instance.endTrace(tracer);
            }
        }

        private ReportWrapper parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // A root that is not a JSON object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(root, "ReportWrapper");
            final Builder builder = new Builder();
            // Only keys present in the object are visited, so a missing key leaves its builder
            // field null; keys not named in the switch match no case and are ignored.
            for (final Iterator<String> it = root.fieldNames(); it.hasNext(); ) {
                final String fieldName = it.next();
                final JsonNode node = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "minObservedMetricSamples":
                            // An explicit JSON null gives the same builder state as a missing key,
                            // so a required field sent as null is caught by the checks after the
                            // loop.
                            builder.minObservedMetricSamples =
                                    node.isNull() ? null : mReportWrapperMinObservedMetricSamplesLongParser.parse(node);
                            break;
                        case "lastCdnName":
                            builder.lastCdnName =
                                    node.isNull() ? null : mstringParser.parse(node);
                            break;
                        case "traversalPath":
                            builder.traversalPath =
                                    node.isNull() ? null : mstringParser.parse(node);
                            break;
                        // Only the exact key "analyzeReponse" fills this field; any other spelling
                        // counts as an unknown key and is ignored.
                        case "analyzeReponse":
                            builder.analyzeReponse =
                                    node.isNull() ? null : mAnalyzeResponseParser.parse(node);
                            break;
                        case "detailedTraversalPath":
                            builder.detailedTraversalPath =
                                    node.isNull() ? null : mstringParser.parse(node);
                            break;
                        case "lastPitcherGroup":
                            builder.lastPitcherGroup =
                                    node.isNull() ? null : mstringParser.parse(node);
                            break;
                        case "analyzeRequest":
                            builder.analyzeRequest =
                                    node.isNull() ? null : mAnalyzeRequestParser.parse(node);
                            break;
                        case "result":
                            builder.result =
                                    node.isNull() ? null : mstringParser.parse(node);
                            break;
                        case "s3Key":
                            builder.s3Key =
                                    node.isNull() ? null : mstringParser.parse(node);
                            break;
                        case "minObservedMetricWindowMilliseconds":
                            builder.minObservedMetricWindowMilliseconds =
                                    node.isNull() ? null : mReportWrapperMinObservedMetricWindowMillisecondsLongParser.parse(node);
                            break;
                        case "resultProbability":
                            builder.resultProbability =
                                    node.isNull() ? null : mdoubleParser.parse(node);
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ReportWrapper so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // For example, if analyzeRequest fails to parse, its error is logged above and the
            // field stays null, so this check rejects the whole object. The constructor's
            // Preconditions also throw on a null, so no ReportWrapper is built with a required
            // field missing.
            JsonParsingUtils.checkNotNull(builder.minObservedMetricSamples, this, "minObservedMetricSamples");
            JsonParsingUtils.checkNotNull(builder.analyzeReponse, this, "analyzeReponse");
            JsonParsingUtils.checkNotNull(builder.analyzeRequest, this, "analyzeRequest");
            JsonParsingUtils.checkNotNull(builder.s3Key, this, "s3Key");
            JsonParsingUtils.checkNotNull(builder.minObservedMetricWindowMilliseconds, this, "minObservedMetricWindowMilliseconds");
            JsonParsingUtils.checkNotNull(builder.resultProbability, this, "resultProbability");
            return new ReportWrapper(builder);
        }

        private ReportWrapper parseInternal(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // the parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            // Reads tokens until the object closes; any token other than FIELD_NAME at this point
            // is passed over.
            for (JsonToken token = p.nextToken(); JsonValidator.isInsideObject(token); token = p.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = p.getCurrentName();
                p.nextToken(); // consume field name
                // This is the first token of the value, and the VALUE_NULL tests in the cases
                // below depend on it.
                final JsonToken fieldToken = p.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "minObservedMetricSamples":
                            // If the same key appears twice, the later value overwrites the
                            // earlier one in the builder.
                            builder.minObservedMetricSamples =
                                    fieldToken == JsonToken.VALUE_NULL ? null : mReportWrapperMinObservedMetricSamplesLongParser.parse(p);
                            break;
                        case "lastCdnName":
                            builder.lastCdnName =
                                    fieldToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(p);
                            break;
                        case "traversalPath":
                            builder.traversalPath =
                                    fieldToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(p);
                            break;
                        case "analyzeReponse":
                            builder.analyzeReponse =
                                    fieldToken == JsonToken.VALUE_NULL ? null : mAnalyzeResponseParser.parse(p);
                            break;
                        case "detailedTraversalPath":
                            builder.detailedTraversalPath =
                                    fieldToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(p);
                            break;
                        case "lastPitcherGroup":
                            builder.lastPitcherGroup =
                                    fieldToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(p);
                            break;
                        case "analyzeRequest":
                            builder.analyzeRequest =
                                    fieldToken == JsonToken.VALUE_NULL ? null : mAnalyzeRequestParser.parse(p);
                            break;
                        case "result":
                            builder.result =
                                    fieldToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(p);
                            break;
                        case "s3Key":
                            builder.s3Key =
                                    fieldToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(p);
                            break;
                        case "minObservedMetricWindowMilliseconds":
                            builder.minObservedMetricWindowMilliseconds =
                                    fieldToken == JsonToken.VALUE_NULL ? null : mReportWrapperMinObservedMetricWindowMillisecondsLongParser.parse(p);
                            break;
                        case "resultProbability":
                            builder.resultProbability =
                                    fieldToken == JsonToken.VALUE_NULL ? null : mdoubleParser.parse(p);
                            break;
                        default:
                            // For an unknown object or array, this moves past its matching end so
                            // that the next nextToken reaches the following field; for a scalar
                            // value it does nothing.
                            p.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ReportWrapper so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // These are the same required checks as the tree path, so both entry points accept and
            // reject the same set of fields.
            JsonParsingUtils.checkNotNull(builder.minObservedMetricSamples, this, "minObservedMetricSamples");
            JsonParsingUtils.checkNotNull(builder.analyzeReponse, this, "analyzeReponse");
            JsonParsingUtils.checkNotNull(builder.analyzeRequest, this, "analyzeRequest");
            JsonParsingUtils.checkNotNull(builder.s3Key, this, "s3Key");
            JsonParsingUtils.checkNotNull(builder.minObservedMetricWindowMilliseconds, this, "minObservedMetricWindowMilliseconds");
            JsonParsingUtils.checkNotNull(builder.resultProbability, this, "resultProbability");
            return new ReportWrapper(builder);
        }
    }

    /**
     * The fields are public, mutable and null by default, and nothing is checked until the
     * constructor runs; each parse call creates its own Builder.
     */
    public static class Builder {
        public String s3Key;
        public AnalyzeRequest analyzeRequest;
        public String traversalPath;
        public Long minObservedMetricSamples;
        public Long minObservedMetricWindowMilliseconds;
        public Double resultProbability;
        public String detailedTraversalPath;
        public String lastCdnName;
        public String result;
        public String lastPitcherGroup;
        public AnalyzeResponse analyzeReponse;
    }
}
