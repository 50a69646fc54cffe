/*
 * Immutable model of a proactive-report trigger condition, plus a parser that fills a mutable
 * Builder from JSON and then constructs the model. The parser accepts either a Jackson tree node
 * or a streaming JsonParser, and both paths use the same per-field dispatch. A JSON null leaves a
 * builder field null, and unknown keys are ignored. A field whose value fails to parse is reported
 * to ServiceTypesProxy and skipped, so parsing continues. After the loop, six fields are checked
 * as required, while triggerTimeoutMs and sessionStartToTriggerDelaySeconds stay optional and are
 * wrapped in Guava Optionals by the constructor.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Body model for The singular ProactiveReportTriggerCondition object
 */
public final class ProactiveReportTriggerCondition {


    public final Integer probabilityFactor;

    /**
     * Holds Optional.absent() when the key was missing, was JSON null or failed to parse; the
     * field itself is never null.
     */
    public final Optional<Long> triggerTimeoutMs;

    public final Integer cooldownPeriodSeconds;

    public final TriggerCriteria triggerCriteria;

    public final triggerConditionType id;

    public final Boolean isActive;

    /**
     * Optional for the same reasons as triggerTimeoutMs: missing, null and unparseable values all
     * end up absent.
     */
    public final Optional<Long> sessionStartToTriggerDelaySeconds;

    public final Long cadenceMs;


    /**
     * The Builder class containing the fields for the {@link ProactiveReportTriggerCondition}
     */
    public static class Builder {
        /**
         * Every builder field starts null, and the parser assigns each one as its key is read. In
         * the streaming path a repeated key simply overwrites the earlier value, so the last
         * occurrence wins.
         */
        public Integer probabilityFactor;
        public Long triggerTimeoutMs;
        public Integer cooldownPeriodSeconds;
        public TriggerCriteria triggerCriteria;
        public triggerConditionType id;
        public Boolean isActive;
        public Long sessionStartToTriggerDelaySeconds;
        public Long cadenceMs;
    }

    /**
     * Repeats the null checks with Preconditions, which throw NullPointerException, so a Builder
     * filled by hand rather than by the parser still cannot produce a null required field. The two
     * optional fields are wrapped instead of checked.
     */
    public ProactiveReportTriggerCondition(final Builder builder) {
        probabilityFactor = Preconditions.checkNotNull(builder.probabilityFactor, "Unexpected null field: probabilityFactor");
        triggerTimeoutMs = Optional.fromNullable(builder.triggerTimeoutMs);
        cooldownPeriodSeconds = Preconditions.checkNotNull(builder.cooldownPeriodSeconds, "Unexpected null field: cooldownPeriodSeconds");
        triggerCriteria = Preconditions.checkNotNull(builder.triggerCriteria, "Unexpected null field: triggerCriteria");
        id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        isActive = Preconditions.checkNotNull(builder.isActive, "Unexpected null field: isActive");
        sessionStartToTriggerDelaySeconds = Optional.fromNullable(builder.sessionStartToTriggerDelaySeconds);
        cadenceMs = Preconditions.checkNotNull(builder.cadenceMs, "Unexpected null field: cadenceMs");

    }


    /**
     * Parser for {@link ProactiveReportTriggerCondition}
     */
    public static class Parser extends JacksonJsonParserBase<ProactiveReportTriggerCondition> {

        /**
         * These converters are created once per Parser instance and reused for every field and
         * every parse call. The two EnumParser instances are built from the enum classes of the id
         * and triggerCriteria fields.
         */
        private final EnumParser<triggerConditionType> mtriggerConditionTypeParser = EnumParser.newParser(triggerConditionType.class);
        private final SimpleParsers.IntegerParser mintegerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.BooleanParser mbooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        private final SimpleParsers.LongParser mlongParser = SimpleParsers.LongParser.INSTANCE;
        private final EnumParser<TriggerCriteria> mTriggerCriteriaParser = EnumParser.newParser(TriggerCriteria.class);


        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Runs the tree-based parse inside a trace named with a ParseTree suffix; the finally
         * block ends the trace even when parsing throws.
         */
        @Override
        public ProactiveReportTriggerCondition parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("ProactiveReportTriggerCondition:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private ProactiveReportTriggerCondition parseInternal(final JsonNode node)
                throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any builder work starts.
            JsonParsingUtils.throwIfNotObject(node, "ProactiveReportTriggerCondition");

            final Builder builder = new Builder();

            final Iterator<String> it = node.fieldNames();
            while (it.hasNext()) {
                final String curName = it.next();
                // Each case first tests isNull, so an explicit JSON null maps to Java null without
                // reaching the value parser. A required field then fails the checks below, and an
                // optional one becomes absent.
                final JsonNode curValue = node.get(curName);
                try {
                    switch (curName) {
                        case "probabilityFactor":
                            builder.probabilityFactor = curValue.isNull() ? null : mintegerParser.parse(curValue);
                            break;
                        case "triggerTimeoutMs":
                            builder.triggerTimeoutMs = curValue.isNull() ? null : mlongParser.parse(curValue);
                            break;
                        case "cooldownPeriodSeconds":
                            builder.cooldownPeriodSeconds = curValue.isNull() ? null : mintegerParser.parse(curValue);
                            break;
                        case "triggerCriteria":
                            builder.triggerCriteria = curValue.isNull() ? null : mTriggerCriteriaParser.parse(curValue);
                            break;
                        case "id":
                            builder.id = curValue.isNull() ? null : mtriggerConditionTypeParser.parse(curValue);
                            break;
                        case "isActive":
                            builder.isActive = curValue.isNull() ? null : mbooleanParser.parse(curValue);
                            break;
                        case "sessionStartToTriggerDelaySeconds":
                            builder.sessionStartToTriggerDelaySeconds = curValue.isNull() ? null : mlongParser.parse(curValue);
                            break;
                        case "cadenceMs":
                            builder.cadenceMs = curValue.isNull() ? null : mlongParser.parse(curValue);
                            break;
                        // In the tree form an unknown key needs no skipping, because the node
                        // already holds the complete value.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Only JsonContractException is caught here; an IOException still propagates.
                    // A field that throws keeps its previous builder value, which is null unless a
                    // duplicate key set it earlier. A bad required field therefore surfaces at the
                    // checks after the loop, while a bad optional field just becomes absent.
                    ServiceTypesProxy.getInstance().exception(e,
                            String.valueOf(curName) + " failed to parse when parsing ProactiveReportTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // These checks run only after every key has been visited, so one bad field does not
            // stop the others from being read. They cover exactly the six fields the constructor
            // rejects when null.
            JsonParsingUtils.checkNotNull(builder.probabilityFactor, this, "probabilityFactor");
            JsonParsingUtils.checkNotNull(builder.cooldownPeriodSeconds, this, "cooldownPeriodSeconds");
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            JsonParsingUtils.checkNotNull(builder.cadenceMs, this, "cadenceMs");

            return new ProactiveReportTriggerCondition(builder);
        }

        /**
         * Streaming counterpart of the tree parse, traced under a Parse suffix and ended in
         * finally on every exit path.
         */
        @Override
        public ProactiveReportTriggerCondition parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("ProactiveReportTriggerCondition:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private ProactiveReportTriggerCondition parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Precondition: the caller must have positioned the parser on this object's
            // START_OBJECT token. The check reads the current token and does not advance.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken curToken = jsonParser.nextToken();
            // Tokens that are not field names fall through to the advance at the bottom of the
            // loop.
            while (JsonValidator.isInsideObject(curToken)) {
                if (curToken == JsonToken.FIELD_NAME) {
                    final String curName = jsonParser.getCurrentName();
                    // Moves from the FIELD_NAME to its value token, which the value parsers then
                    // read as the current token.
                    jsonParser.nextToken();
                    curToken = jsonParser.getCurrentToken();
                    try {
                        switch (curName) {
                            case "probabilityFactor":
                                builder.probabilityFactor = curToken == JsonToken.VALUE_NULL ? null : mintegerParser.parse(jsonParser);
                                break;
                            case "triggerTimeoutMs":
                                builder.triggerTimeoutMs = curToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(jsonParser);
                                break;
                            case "cooldownPeriodSeconds":
                                builder.cooldownPeriodSeconds = curToken == JsonToken.VALUE_NULL ? null : mintegerParser.parse(jsonParser);
                                break;
                            case "triggerCriteria":
                                builder.triggerCriteria = curToken == JsonToken.VALUE_NULL ? null : mTriggerCriteriaParser.parse(jsonParser);
                                break;
                            case "id":
                                builder.id = curToken == JsonToken.VALUE_NULL ? null : mtriggerConditionTypeParser.parse(jsonParser);
                                break;
                            case "isActive":
                                builder.isActive = curToken == JsonToken.VALUE_NULL ? null : mbooleanParser.parse(jsonParser);
                                break;
                            case "sessionStartToTriggerDelaySeconds":
                                builder.sessionStartToTriggerDelaySeconds = curToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(jsonParser);
                                break;
                            case "cadenceMs":
                                builder.cadenceMs = curToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(jsonParser);
                                break;
                            default:
                                // For an object or array value, skipChildren moves to its matching
                                // end token, so the next advance lands on the following field and
                                // not inside the skipped value. For a scalar value it leaves the
                                // position unchanged.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // A field that fails is logged and left at its prior builder value, and
                        // the loop moves on to the next token.
                        ServiceTypesProxy.getInstance().exception(e,
                                String.valueOf(curName) + " failed to parse when parsing ProactiveReportTriggerCondition so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Each iteration should end on the last token of the current field's value, so
                // this single advance reaches the next FIELD_NAME or this object's closing token.
                curToken = jsonParser.nextToken();
            }

            // The same required-field checks as in the tree path, so both input forms accept and
            // reject the same documents.
            JsonParsingUtils.checkNotNull(builder.probabilityFactor, this, "probabilityFactor");
            JsonParsingUtils.checkNotNull(builder.cooldownPeriodSeconds, this, "cooldownPeriodSeconds");
            JsonParsingUtils.checkNotNull(builder.triggerCriteria, this, "triggerCriteria");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.isActive, this, "isActive");
            JsonParsingUtils.checkNotNull(builder.cadenceMs, this, "cadenceMs");

            return new ProactiveReportTriggerCondition(builder);
        }
    }


    /**
     * Fields are compared with Guava Objects.equal, which tolerates nulls; the Optionals compare
     * by content, so two absent values are equal.
     */
    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ProactiveReportTriggerCondition)) {
            return false;
        } else {
            ProactiveReportTriggerCondition rhs = (ProactiveReportTriggerCondition) object;
            return Objects.equal(probabilityFactor, rhs.probabilityFactor)
                    && Objects.equal(triggerTimeoutMs, rhs.triggerTimeoutMs)
                    && Objects.equal(cooldownPeriodSeconds, rhs.cooldownPeriodSeconds)
                    && Objects.equal(triggerCriteria, rhs.triggerCriteria)
                    && Objects.equal(id, rhs.id)
                    && Objects.equal(isActive, rhs.isActive)
                    && Objects.equal(sessionStartToTriggerDelaySeconds, rhs.sessionStartToTriggerDelaySeconds)
                    && Objects.equal(cadenceMs, rhs.cadenceMs);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares, so objects that are equal also hash
        // equal.
        return Arrays.hashCode(new Object[]{
                probabilityFactor,
                triggerTimeoutMs,
                cooldownPeriodSeconds,
                triggerCriteria,
                id,
                isActive,
                sessionStartToTriggerDelaySeconds,
                cadenceMs});

    }

    @Override
    public final String toString() {
        // The helper here is a catalog MoreObjects class whose add takes the value first and the
        // field name second.
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);

        stringHelper.add(probabilityFactor, "probabilityFactor");
        stringHelper.add(triggerTimeoutMs, "triggerTimeoutMs");
        stringHelper.add(cooldownPeriodSeconds, "cooldownPeriodSeconds");
        stringHelper.add(triggerCriteria, "triggerCriteria");
        stringHelper.add(id, "id");
        stringHelper.add(isActive, "isActive");
        stringHelper.add(sessionStartToTriggerDelaySeconds, "sessionStartToTriggerDelaySeconds");
        stringHelper.add(cadenceMs, "cadenceMs");

        return stringHelper.toString();
    }
}
