/*
 * Holds a trigger report made of an id, start and end times, metric histories, action group
 * reports and an optional trigger event context, and converts it to and from JSON. A Builder
 * collects raw field values, and the constructor checks them and freezes them into final fields.
 * Generator writes the report as one JSON object, handing lists and nested types to their own
 * generators. Parser reads either a JsonNode tree or a streaming JsonParser into a Builder,
 * reports and passes over fields that break their contract, then checks the mandatory fields
 * before building the report.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListGenerator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonGenerator;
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Report of a trigger, holding its metric histories and action group reports.
 */
public final class TriggerReport {

    // Identifier of this report
    public final String id;
    // UTC end time of this report
    public final Long endTimeUTC;
    // List with history of metrics of this report
    public final ImmutableList<MetricHistory> metricHistories;
    // Context of the trigger event of this report
    public final Optional<TriggerEventContext> triggerEventContext;
    // List of action group reports of this report
    public final ImmutableList<ActionGroupReport> actionGroupReports;
    // UTC start time of this report
    public final Long startTimeUTC;

    /**
     * Every field except triggerEventContext must be non-null, or Preconditions.checkNotNull
     * throws a NullPointerException naming the field. A null context becomes Optional.absent()
     * instead of an error. The lists are stored by reference, so their immutability rests on the
     * ImmutableList type.
     */
    public TriggerReport(final Builder builder) {
        id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        endTimeUTC = Preconditions.checkNotNull(builder.endTimeUTC, "Unexpected null field: endTimeUTC");
        metricHistories = Preconditions.checkNotNull(builder.metricHistories, "Unexpected null field: metricHistories");
        triggerEventContext = Optional.fromNullable(builder.triggerEventContext);
        actionGroupReports = Preconditions.checkNotNull(builder.actionGroupReports, "Unexpected null field: actionGroupReports");
        startTimeUTC = Preconditions.checkNotNull(builder.startTimeUTC, "Unexpected null field: startTimeUTC");
    }

    /**
     * Compares all six fields with the null-safe Objects.equal. Lists compare element by element
     * and Optionals by presence and value, so the result also depends on the equals methods of the
     * nested types.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        // The instanceof test also returns false for null, and because the class is final no
        // subclass can make equality one-sided.
        if (!(obj instanceof TriggerReport)) {
            return false;
        }


        TriggerReport o = (TriggerReport) obj;
        return Objects.equal(id, o.id) &&
               Objects.equal(endTimeUTC, o.endTimeUTC) &&
               Objects.equal(metricHistories, o.metricHistories) &&
               Objects.equal(triggerEventContext, o.triggerEventContext) &&
               Objects.equal(actionGroupReports, o.actionGroupReports) &&
               Objects.equal(startTimeUTC, o.startTimeUTC);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal reports always get equal hash
        // codes.
        return Arrays.hashCode(
            new Object[] {
                id,
                endTimeUTC,
                metricHistories,
                triggerEventContext,
                actionGroupReports,
                startTimeUTC
            }
        );
    }

    @Override
    public final String toString() {
        // Builds the text from all six fields through the helper, including the Optional context,
        // which shows whether it is present.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(id, "id");
        helper.add(endTimeUTC, "endTimeUTC");
        helper.add(metricHistories, "metricHistories");
        helper.add(triggerEventContext, "triggerEventContext");
        helper.add(actionGroupReports, "actionGroupReports");
        helper.add(startTimeUTC, "startTimeUTC");
        return helper.toString();
    }

    /**
     * Mutable holder with public fields and no checks of its own. The parsers fill it one field at
     * a time, and TriggerReport's constructor does all the validation. triggerEventContext is a
     * plain nullable reference here, and null means absent.
     */
    public static class Builder {
        // Identifier of this report
        public String id;
        // UTC end time of this report
        public Long endTimeUTC;
        // List with history of metrics of this report
        public ImmutableList<MetricHistory> metricHistories;
        // Context of the trigger event of this report
        public TriggerEventContext triggerEventContext;
        // List of action group reports of this report
        public ImmutableList<ActionGroupReport> actionGroupReports;
        // UTC start time of this report
        public Long startTimeUTC;
    }

    /**
     * Stateless writer that creates one delegate per field type in its constructor and reuses
     * them, so a single instance can write many reports. Keys are always written in the order id,
     * endTimeUTC, metricHistories, triggerEventContext when present, actionGroupReports,
     * startTimeUTC.
     */
    public static class Generator implements JacksonJsonGenerator {

        public final ListGenerator<MetricHistory> mTriggerReportMetricHistoriesListGenerator;
        public final ListGenerator<ActionGroupReport> mTriggerReportActionGroupReportsListGenerator;
        public final SimpleGenerators.StringGenerator mstringGenerator;
        public final SimpleGenerators.LongGenerator mlongGenerator;
        public final TriggerEventContext.Generator mTriggerEventContextGenerator;

        public Generator() {
            // ListGenerator wraps the element generator so the whole list is written as a JSON
            // array, and each element goes through that element type's own generator.
            mTriggerReportMetricHistoriesListGenerator = ListGenerator.newGenerator(new MetricHistory.Generator());
            mTriggerReportActionGroupReportsListGenerator = ListGenerator.newGenerator(new ActionGroupReport.Generator());
            mstringGenerator = SimpleGenerators.StringGenerator.INSTANCE;
            mlongGenerator = SimpleGenerators.LongGenerator.INSTANCE;
            mTriggerEventContextGenerator = new TriggerEventContext.Generator();
        }

        @Override
        public final void generate(final Object object, final JsonGenerator gen) throws IOException {
            // The interface takes Object, so passing anything other than a TriggerReport fails
            // here with a ClassCastException before any JSON is written.
            final TriggerReport value = (TriggerReport) object;
            // Must pair with writeEndObject at the end. If a delegate throws partway through, the
            // object is left open in the generator.
            gen.writeStartObject();
            // Field: <Id>
            gen.writeFieldName("id");
            final String id = value.id;
            mstringGenerator.generate(id, gen);
            // Field: <EndTimeUTC>
            gen.writeFieldName("endTimeUTC");
            final Long endTimeUTC = value.endTimeUTC;
            mlongGenerator.generate(endTimeUTC, gen);
            // Field: <MetricHistories>
            gen.writeFieldName("metricHistories");
            final ImmutableList<MetricHistory> metricHistories = value.metricHistories;
            mTriggerReportMetricHistoriesListGenerator.generate(metricHistories, gen);
            // Field (Optional): <TriggerEventContext>
            final Optional<TriggerEventContext> triggerEventContextOptional = value.triggerEventContext;
            // When the context is absent, neither the key nor a null value is written. The parsers
            // treat a missing key and a JSON null the same way, so both forms read back as absent.
            if (triggerEventContextOptional.isPresent()) {
                gen.writeFieldName("triggerEventContext");
                final TriggerEventContext triggerEventContext = triggerEventContextOptional.get();
                mTriggerEventContextGenerator.generate(triggerEventContext, gen);
            }
            // Field: <ActionGroupReports>
            gen.writeFieldName("actionGroupReports");
            final ImmutableList<ActionGroupReport> actionGroupReports = value.actionGroupReports;
            mTriggerReportActionGroupReportsListGenerator.generate(actionGroupReports, gen);
            // Field: <StartTimeUTC>
            gen.writeFieldName("startTimeUTC");
            final Long startTimeUTC = value.startTimeUTC;
            mlongGenerator.generate(startTimeUTC, gen);
            gen.writeEndObject();
        }
    }

    /**
     * Reads a TriggerReport from a tree or a token stream. Both paths share the same field
     * delegates and the same rules: unknown keys are ignored, JSON null is stored as null, and
     * mandatory fields are checked only after the whole object has been read.
     */
    public static class Parser extends JacksonJsonParserBase<TriggerReport> {

        private final ListParser<MetricHistory> mTriggerReportMetricHistoriesListParser;
        private final ListParser<ActionGroupReport> mTriggerReportActionGroupReportsListParser;
        private final SimpleParsers.StringParser mstringParser;
        private final SimpleParsers.LongParser mlongParser;
        private final TriggerEventContext.Parser mTriggerEventContextParser;

        /**
         * The same ObjectMapper is passed to the base class and to every nested parser, so the
         * whole report tree is read with one mapper configuration.
         */
        public Parser(final ObjectMapper obm) {
            super(obm);
            mTriggerReportMetricHistoriesListParser = ListParser.newParser(new MetricHistory.Parser(obm));
            mTriggerReportActionGroupReportsListParser = ListParser.newParser(new ActionGroupReport.Parser(obm));
            mstringParser = SimpleParsers.StringParser.INSTANCE;
            mlongParser = SimpleParsers.LongParser.INSTANCE;
            mTriggerEventContextParser = new TriggerEventContext.Parser(obm);
        }

        /**
         * Parse given object JsonNode into a TriggerReport object.
         */
        @Override
        public TriggerReport parse(final JsonNode node) throws IOException, JsonContractException {
            // The work is wrapped in a trace. The finally block ends the trace even when parsing
            // throws, so no trace is left open.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("TriggerReport:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Parse given JsonParser into a TriggerReport object.
         */
        @Override
        public TriggerReport parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("TriggerReport:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private TriggerReport parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // A node that is not an object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "TriggerReport");
            final Builder object = new Builder();
            String key;
            JsonNode field;
            // Walks the object's keys in order. A key with no matching case falls through the
            // switch, so unknown fields are silently ignored.
            for (Iterator<String> iterator = node.fieldNames(); iterator.hasNext();) {
                key = iterator.next();
                field = node.get(key);
                try {
                    switch (key) {
                        case "id":
                            // Field: <Id>
                            object.id = (field.isNull()) ? null : mstringParser.parse(field);
                            break;
                        case "endTimeUTC":
                            // Field: <EndTimeUTC>
                            object.endTimeUTC = (field.isNull()) ? null : mlongParser.parse(field);
                            break;
                        case "metricHistories":
                            // Field: <MetricHistories>
                            object.metricHistories = (field.isNull()) ? null : mTriggerReportMetricHistoriesListParser.parse(field);
                            break;
                        case "triggerEventContext":
                            // Field: <TriggerEventContext>
                            object.triggerEventContext = (field.isNull()) ? null : mTriggerEventContextParser.parse(field);
                            break;
                        case "actionGroupReports":
                            // Field: <ActionGroupReports>
                            object.actionGroupReports = (field.isNull()) ? null : mTriggerReportActionGroupReportsListParser.parse(field);
                            break;
                        case "startTimeUTC":
                            // Field: <StartTimeUTC>
                            object.startTimeUTC = (field.isNull()) ? null : mlongParser.parse(field);
                            break;
                    }
                } catch (JsonContractException ex) {
                    // A JsonContractException from one field's parser is reported through the
                    // proxy and parsing continues, so the field keeps its earlier value, usually
                    // null. Other IOExceptions are not caught and stop the whole parse.
                    ServiceTypesProxy.getInstance().exception(ex, key+" failed to parse when parsing TriggerReport so we may drop this from the response (if field was required). Will try to continue parsing.");;
                }
            }
            // Check mandatory fields and throw exception if null.
            JsonParsingUtils.checkNotNull(object.id, this, "id");
            // triggerEventContext is deliberately not checked. For example,
            // {"id":"a","endTimeUTC":5,"metricHistories":[],"actionGroupReports":[]} passes the
            // checks for id through actionGroupReports and fails only on startTimeUTC.
            JsonParsingUtils.checkNotNull(object.endTimeUTC, this, "endTimeUTC");
            JsonParsingUtils.checkNotNull(object.metricHistories, this, "metricHistories");
            JsonParsingUtils.checkNotNull(object.actionGroupReports, this, "actionGroupReports");
            JsonParsingUtils.checkNotNull(object.startTimeUTC, this, "startTimeUTC");
            return new TriggerReport(object);
        }

        private TriggerReport parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder object = new Builder();
            String key;
            // Advances one token at a time while isInsideObject accepts the current token, and
            // acts only on FIELD_NAME tokens. This works only if each branch consumes its whole
            // value, so the next nextToken reaches the following field name or the end of the
            // object.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if(token == JsonToken.FIELD_NAME) {
                    key = jp.getCurrentName();
                    // Moves from the field name to its value, and token is refreshed so the
                    // VALUE_NULL tests below see the value and not the name.
                    jp.nextToken();
                    token =  jp.getCurrentToken();
                    try {
                        switch (key) {
                            case "id":
                                // Field: <Id>
                                object.id = (token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(jp);
                                break;
                            case "endTimeUTC":
                                // Field: <EndTimeUTC>
                                object.endTimeUTC = (token == JsonToken.VALUE_NULL) ? null : mlongParser.parse(jp);
                                break;
                            case "metricHistories":
                                // Field: <MetricHistories>
                                object.metricHistories = (token == JsonToken.VALUE_NULL) ? null : mTriggerReportMetricHistoriesListParser.parse(jp);
                                break;
                            case "triggerEventContext":
                                // Field: <TriggerEventContext>
                                object.triggerEventContext = (token == JsonToken.VALUE_NULL) ? null : mTriggerEventContextParser.parse(jp);
                                break;
                            case "actionGroupReports":
                                // Field: <ActionGroupReports>
                                object.actionGroupReports = (token == JsonToken.VALUE_NULL) ? null : mTriggerReportActionGroupReportsListParser.parse(jp);
                                break;
                            case "startTimeUTC":
                                // Field: <StartTimeUTC>
                                object.startTimeUTC = (token == JsonToken.VALUE_NULL) ? null : mlongParser.parse(jp);
                                break;
                            default:
                                // For an unknown key whose value is an object or array,
                                // skipChildren moves to its matching end token so the loop does
                                // not mistake nested field names for this object's fields. For a
                                // scalar value it does nothing, and the loop's nextToken steps
                                // past it.
                                jp.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        // Same handling as the tree path: the failing field is reported, left as
                        // it was, and parsing moves on to the next token.
                        ServiceTypesProxy.getInstance().exception(ex, key+" failed to parse when parsing TriggerReport so we may drop this from the response (if field was required). Will try to continue parsing.");;
                    }
                }
            }
            // Check mandatory fields and throw exception if null.
            JsonParsingUtils.checkNotNull(object.id, this, "id");
            // These checks match the tree path, so both inputs accept and reject the same field
            // combinations, and triggerEventContext is again optional.
            JsonParsingUtils.checkNotNull(object.endTimeUTC, this, "endTimeUTC");
            JsonParsingUtils.checkNotNull(object.metricHistories, this, "metricHistories");
            JsonParsingUtils.checkNotNull(object.actionGroupReports, this, "actionGroupReports");
            JsonParsingUtils.checkNotNull(object.startTimeUTC, this, "startTimeUTC");
            return new TriggerReport(object);
        }
    }
}
