/*
 * Holds one bootstrap configuration as an immutable value and parses it from JSON, either from a
 * Jackson tree (JsonNode) or from a streaming JsonParser. Both parse paths fill a mutable Builder
 * one field at a time, leave a field null when its JSON value is null, and log a
 * JsonContractException raised by a field and keep going. After the fields are read, they check
 * the five required fields and pass the Builder to the constructor. The constructor rejects a null
 * required field and wraps each of the six other fields in an Optional. equals, hashCode and
 * toString all cover the same eleven fields.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class BootstrapResponse
{

    /**
     * Required: the constructor rejects null, but an empty list is accepted.
     */
    public final ImmutableList<ActionGroup> actionGroups;

    /**
     * Absent when the input had no uxObservations, had null there, or that field failed to parse.
     */
    public final Optional<UxObservationCatalogue> uxObservations;

    /**
     * Required: never null after construction, though it may be empty.
     */
    public final ImmutableList<Trigger> triggers;

    // The number of seconds that this configuration can be interpreted as valid.
    public final Long ttlSeconds;

    /**
     * Optional: it is absent for a missing field, a null value or a value that failed to parse.
     */
    public final Optional<SonarObservationControllerConfig> sonarObservationControllerConfig;

    public final Optional<String> experimentCohort;


    /**
     * The Optional wraps the whole list, so absent (no field) and present-but-empty (an empty JSON
     * array) are two different states.
     */
    public final Optional<ImmutableList<CustomerTroubleshooting>> troubleshooting;

    /**
     * Required. The tree and stream parsers read it with the same string parser as
     * experimentCohort.
     */
    public final String instructionSetId;

    public final ImmutableList<DeviceMetric> desiredDeviceMetrics;

    /**
     * Kept alongside triggerConditionsV2. Each is parsed on its own, so either one, both or
     * neither may be present.
     */
    public final Optional<ImmutableList<TriggerCondition>> triggerConditions;

    public final Optional<TriggerConditionsV2> triggerConditionsV2;


    /**
     * Reads each Builder field once and stores the reference in a final field. Reassigning a
     * Builder field after construction does not change this object. The five required fields throw
     * NullPointerException with the field name when null, and the other six become
     * Optional.absent() when null.
     */
    public BootstrapResponse(final Builder rhsBuilder)
    {

        this.instructionSetId = Preconditions.checkNotNull(rhsBuilder.instructionSetId, "Unexpected null field: instructionSetId");

        this.desiredDeviceMetrics = Preconditions.checkNotNull(rhsBuilder.desiredDeviceMetrics, "Unexpected null field: desiredDeviceMetrics");

        this.troubleshooting = Optional.fromNullable(rhsBuilder.troubleshooting);

        this.triggerConditions = Optional.fromNullable(rhsBuilder.triggerConditions);

        this.actionGroups = Preconditions.checkNotNull(rhsBuilder.actionGroups, "Unexpected null field: actionGroups");

        this.uxObservations = Optional.fromNullable(rhsBuilder.uxObservations);

        this.triggers = Preconditions.checkNotNull(rhsBuilder.triggers, "Unexpected null field: triggers");

        this.ttlSeconds = Preconditions.checkNotNull(rhsBuilder.ttlSeconds, "Unexpected null field: ttlSeconds");

        this.sonarObservationControllerConfig = Optional.fromNullable(rhsBuilder.sonarObservationControllerConfig);

        this.triggerConditionsV2 = Optional.fromNullable(rhsBuilder.triggerConditionsV2);

        this.experimentCohort = Optional.fromNullable(rhsBuilder.experimentCohort);


    }


    /**
     * The class is final, so the instanceof check keeps equals symmetric with no subclass
     * involved. Optional fields compare as Optionals, so two absent values are equal.
     */
    @Override
    public final boolean equals(final Object other)
    {

        if (other == this)
        {
            return true;
        }

        if (!(other instanceof BootstrapResponse))
        {
            return false;
        }

        final BootstrapResponse rhs = (BootstrapResponse) other;
        // Compares the same eleven fields that hashCode hashes, so equal objects always produce
        // equal hash codes.
        return Objects.equal(this.instructionSetId, rhs.instructionSetId)
                && Objects.equal(this.desiredDeviceMetrics, rhs.desiredDeviceMetrics)
                && Objects.equal(this.troubleshooting, rhs.troubleshooting)
                && Objects.equal(this.triggerConditions, rhs.triggerConditions)
                && Objects.equal(this.actionGroups, rhs.actionGroups)
                && Objects.equal(this.uxObservations, rhs.uxObservations)
                && Objects.equal(this.triggers, rhs.triggers)
                && Objects.equal(this.ttlSeconds, rhs.ttlSeconds)
                && Objects.equal(this.sonarObservationControllerConfig, rhs.sonarObservationControllerConfig)
                && Objects.equal(this.triggerConditionsV2, rhs.triggerConditionsV2)
                && Objects.equal(this.experimentCohort, rhs.experimentCohort);
    }

    @Override
    public final int hashCode()
    {
        // The array order must stay fixed, because changing it changes the hash values, though
        // equality still holds.
        return Arrays.hashCode(new Object[]{ this.instructionSetId, this.desiredDeviceMetrics,
                this.troubleshooting, this.triggerConditions, this.actionGroups, this.uxObservations,
                this.triggers, this.ttlSeconds, this.sonarObservationControllerConfig,
                this.triggerConditionsV2, this.experimentCohort });
    }

    @Override
    public final String toString()
    {
        // Lists every field, including absent Optionals, so a printed instance shows which
        // optional parts were missing.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.instructionSetId, "instructionSetId");
        helper.add(this.desiredDeviceMetrics, "desiredDeviceMetrics");
        helper.add(this.troubleshooting, "troubleshooting");
        helper.add(this.triggerConditions, "triggerConditions");
        helper.add(this.actionGroups, "actionGroups");
        helper.add(this.uxObservations, "uxObservations");
        helper.add(this.triggers, "triggers");
        helper.add(this.ttlSeconds, "ttlSeconds");
        helper.add(this.sonarObservationControllerConfig, "sonarObservationControllerConfig");
        helper.add(this.triggerConditionsV2, "triggerConditionsV2");
        helper.add(this.experimentCohort, "experimentCohort");
        return helper.toString();
    }

    /**
     * Turns JSON into BootstrapResponse through two entry points that share the same field rules:
     * a tree parse over JsonNode and a streaming parse over JsonParser. Each public parse wraps
     * its work in a ServiceTypesProxy trace.
     */
    public static class Parser extends JacksonJsonParserBase<BootstrapResponse>
    {

        private final UxObservationCatalogue.Parser mUxObservationCatalogueParser;

        private final ListParser<ActionGroup> mBootstrapResponseActionGroupsListParser;

        private final ListParser<CustomerTroubleshooting> mBootstrapResponseTroubleshootingListParser;

        private final ListParser<TriggerCondition> mBootstrapResponseTriggerConditionsListParser;

        private final ListParser<DeviceMetric> mBootstrapResponseDesiredDeviceMetricsListParser;

        private final SimpleParsers.StringParser mstringParser;

        private final ListParser<Trigger> mBootstrapResponseTriggersListParser;

        private final TriggerConditionsV2.Parser mTriggerConditionsV2Parser;

        private final SimpleParsers.LongParser mlongParser;

        private final SonarObservationControllerConfig.Parser mSonarObservationControllerConfigParser;


        /**
         * Builds each nested parser once so that every parse call reuses it, and takes the string
         * and long parsers from shared singletons. Every nested parser receives the same
         * ObjectMapper as this one.
         */
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            this.mTriggerConditionsV2Parser = new TriggerConditionsV2.Parser(objectMapper);
            this.mBootstrapResponseDesiredDeviceMetricsListParser = ListParser.newParser(new DeviceMetric.Parser(objectMapper));
            this.mBootstrapResponseTroubleshootingListParser = ListParser.newParser(new CustomerTroubleshooting.Parser(objectMapper));
            this.mBootstrapResponseTriggerConditionsListParser = ListParser.newParser(new TriggerCondition.Parser(objectMapper));
            this.mBootstrapResponseActionGroupsListParser = ListParser.newParser(new ActionGroup.Parser(objectMapper));
            this.mBootstrapResponseTriggersListParser = ListParser.newParser(new Trigger.Parser(objectMapper));
            this.mUxObservationCatalogueParser = new UxObservationCatalogue.Parser(objectMapper);
            this.mstringParser = SimpleParsers.StringParser.INSTANCE;
            this.mlongParser = SimpleParsers.LongParser.INSTANCE;
            this.mSonarObservationControllerConfigParser = new SonarObservationControllerConfig.Parser(objectMapper);
        }


        @Override
        public BootstrapResponse parse(final JsonNode node) throws IOException, JsonContractException
        {

            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The handle returned here must reach endTrace. The finally block below ensures that,
            // even when parsing throws.
            final Object traceHandle = serviceTypesProxy.beginTrace("BootstrapResponse:ParseTree");

            try
            {
                return this.parseInternal(node);
            }
            finally
            {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        /**
         * Walks the object's fields in the order that node.fieldNames() yields them. The switch
         * has no default, so an unknown field name matches no case and is ignored.
         */
        private BootstrapResponse parseInternal(final JsonNode node) throws IOException, JsonContractException
        {

            // Stops at once when the node is not a JSON object, before any Builder is created.
            JsonParsingUtils.throwIfNotObject(node, "BootstrapResponse");

            final Builder rhsBuilder = new Builder();
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext())
            {
                final String fieldName = fieldNames.next();
                // The name comes from this node's own field names, so get returns a node. For a
                // JSON null it returns a NullNode, not Java null, which is why isNull() is
                // checked.
                final JsonNode value = node.get(fieldName);

                try
                {
                    switch (fieldName)
                    {
                        case "instructionSetId":
                            // Sets the field to null for an explicit JSON null, so null and
                            // missing end the same way: a required field then fails the check
                            // below, and an optional one becomes absent.
                            rhsBuilder.instructionSetId = value.isNull() ? null : this.mstringParser.parse(value);
                            break;
                        case "desiredDeviceMetrics":
                            rhsBuilder.desiredDeviceMetrics = value.isNull() ? null : this.mBootstrapResponseDesiredDeviceMetricsListParser.parse(value);
                            break;
                        case "troubleshooting":
                            rhsBuilder.troubleshooting = value.isNull() ? null : this.mBootstrapResponseTroubleshootingListParser.parse(value);
                            break;
                        case "triggerConditions":
                            rhsBuilder.triggerConditions = value.isNull() ? null : this.mBootstrapResponseTriggerConditionsListParser.parse(value);
                            break;
                        case "actionGroups":
                            rhsBuilder.actionGroups = value.isNull() ? null : this.mBootstrapResponseActionGroupsListParser.parse(value);
                            break;
                        case "uxObservations":
                            rhsBuilder.uxObservations = value.isNull() ? null : this.mUxObservationCatalogueParser.parse(value);
                            break;
                        case "triggers":
                            rhsBuilder.triggers = value.isNull() ? null : this.mBootstrapResponseTriggersListParser.parse(value);
                            break;
                        case "ttlSeconds":
                            rhsBuilder.ttlSeconds = value.isNull() ? null : this.mlongParser.parse(value);
                            break;
                        case "sonarObservationControllerConfig":
                            rhsBuilder.sonarObservationControllerConfig = value.isNull() ? null : this.mSonarObservationControllerConfigParser.parse(value);
                            break;
                        case "triggerConditionsV2":
                            rhsBuilder.triggerConditionsV2 = value.isNull() ? null : this.mTriggerConditionsV2Parser.parse(value);
                            break;
                        case "experimentCohort":
                            rhsBuilder.experimentCohort = value.isNull() ? null : this.mstringParser.parse(value);
                            break;
                    }
                }
                catch (final JsonContractException jce)
                {
                    // Only JsonContractException is caught here, and IOException still propagates.
                    // The failing field keeps the value it had before, null unless it appeared
                    // earlier, so an optional field ends absent and a required one is caught by
                    // the checks below. For example, if triggerConditionsV2 fails, the result is
                    // still built with that Optional absent.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName
                            + " failed to parse when parsing BootstrapResponse so we may drop this from the response (if field was required)"
                            + ". Will try to continue parsing.");
                }
            }

            // Checks the same five fields that the constructor requires, naming this parser and
            // the field. If one still reached the constructor as null, Preconditions.checkNotNull
            // there would throw NullPointerException.
            JsonParsingUtils.checkNotNull(rhsBuilder.instructionSetId, this, "instructionSetId");
            JsonParsingUtils.checkNotNull(rhsBuilder.desiredDeviceMetrics, this, "desiredDeviceMetrics");
            JsonParsingUtils.checkNotNull(rhsBuilder.actionGroups, this, "actionGroups");
            JsonParsingUtils.checkNotNull(rhsBuilder.triggers, this, "triggers");
            JsonParsingUtils.checkNotNull(rhsBuilder.ttlSeconds, this, "ttlSeconds");

            return new BootstrapResponse(rhsBuilder);
        }

        /**
         * Streaming entry point. It expects the parser to be already positioned on the object's
         * START_OBJECT token, not before it.
         */
        @Override
        public BootstrapResponse parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {

            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceHandle = serviceTypesProxy.beginTrace("BootstrapResponse:Parse");

            try
            {
                return this.parseInternal(parser);
            }
            finally
            {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        private BootstrapResponse parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {

            final Builder rhsBuilder = new Builder();
            // Requires the current token to be START_OBJECT. Every later step reads tokens forward
            // from here.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Each pass advances one token. The loop stops as soon as JsonValidator.isInsideObject
            // rejects the token, which ends the object.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken())
            {
                // Any token other than a field name is passed over. In the expected flow each
                // value has already been consumed by the branch that read its name.
                if (token == JsonToken.FIELD_NAME)
                {
                    // The name has to be read before advancing, because once the parser moves to
                    // the value token getCurrentName no longer refers to the name token.
                    final String fieldName = parser.getCurrentName();
                    // Advance to the value
                    parser.nextToken();
                    // Captured after advancing, so it is the value's first token. VALUE_NULL
                    // selects null without calling a nested parser, and the loop's next nextToken
                    // moves past that null.
                    final JsonToken fieldValueToken = parser.getCurrentToken();

                    try
                    {
                        switch (fieldName)
                        {
                            case "instructionSetId":
                                // If a field name appears twice in the stream, the later value
                                // overwrites the earlier one in the Builder.
                                rhsBuilder.instructionSetId = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.mstringParser.parse(parser);
                                break;
                            case "desiredDeviceMetrics":
                                rhsBuilder.desiredDeviceMetrics = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.mBootstrapResponseDesiredDeviceMetricsListParser.parse(parser);
                                break;
                            case "troubleshooting":
                                rhsBuilder.troubleshooting = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.mBootstrapResponseTroubleshootingListParser.parse(parser);
                                break;
                            case "triggerConditions":
                                rhsBuilder.triggerConditions = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.mBootstrapResponseTriggerConditionsListParser.parse(parser);
                                break;
                            case "actionGroups":
                                rhsBuilder.actionGroups = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.mBootstrapResponseActionGroupsListParser.parse(parser);
                                break;
                            case "uxObservations":
                                rhsBuilder.uxObservations = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.mUxObservationCatalogueParser.parse(parser);
                                break;
                            case "triggers":
                                rhsBuilder.triggers = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.mBootstrapResponseTriggersListParser.parse(parser);
                                break;
                            case "ttlSeconds":
                                rhsBuilder.ttlSeconds = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.mlongParser.parse(parser);
                                break;
                            case "sonarObservationControllerConfig":
                                rhsBuilder.sonarObservationControllerConfig = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.mSonarObservationControllerConfigParser.parse(parser);
                                break;
                            case "triggerConditionsV2":
                                rhsBuilder.triggerConditionsV2 = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.mTriggerConditionsV2Parser.parse(parser);
                                break;
                            case "experimentCohort":
                                rhsBuilder.experimentCohort = fieldValueToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.mstringParser.parse(parser);
                                break;
                            default:
                                // An unknown field's value is skipped here. On START_OBJECT or
                                // START_ARRAY, skipChildren moves to the matching end token, so
                                // nested content is not read as fields. On a scalar it does
                                // nothing. Either way the loop's nextToken then lands on the next
                                // field name or on the closing END_OBJECT.
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch (final JsonContractException jce)
                    {
                        // Same recovery as the tree path: the field is logged and left at its
                        // earlier value, and parsing moves on. This catch covers only
                        // JsonContractException, not IOException or JsonParseException.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName
                                + " failed to parse when parsing BootstrapResponse so we may drop this from the response (if field was required)"
                                + ". Will try to continue parsing.");
                    }
                }
            }

            // Runs after the whole object has been read, so a required field that appears late in
            // the stream still counts. Only a field that is missing, null or failed at the end is
            // caught.
            JsonParsingUtils.checkNotNull(rhsBuilder.instructionSetId, this, "instructionSetId");
            JsonParsingUtils.checkNotNull(rhsBuilder.desiredDeviceMetrics, this, "desiredDeviceMetrics");
            JsonParsingUtils.checkNotNull(rhsBuilder.actionGroups, this, "actionGroups");
            JsonParsingUtils.checkNotNull(rhsBuilder.triggers, this, "triggers");
            JsonParsingUtils.checkNotNull(rhsBuilder.ttlSeconds, this, "ttlSeconds");

            return new BootstrapResponse(rhsBuilder);
        }
    }

    /**
     * A mutable staging area with public, unvalidated fields. Any field may be null until the
     * constructor runs, and that is where required fields are enforced and optional ones wrapped.
     */
    public static class Builder
    {
        /**
         * Required by the constructor, along with desiredDeviceMetrics, actionGroups, triggers and
         * ttlSeconds. The other fields may be left null.
         */
        public String instructionSetId;
        public ImmutableList<DeviceMetric> desiredDeviceMetrics;
        public ImmutableList<CustomerTroubleshooting> troubleshooting;
        public ImmutableList<TriggerCondition> triggerConditions;
        public ImmutableList<ActionGroup> actionGroups;
        public UxObservationCatalogue uxObservations;
        public ImmutableList<Trigger> triggers;
        /**
         * A boxed Long, so null can mean "not set" until the constructor rejects it. The stream
         * and tree parsers leave it null for a JSON null.
         */
        public Long ttlSeconds;
        public SonarObservationControllerConfig sonarObservationControllerConfig;
        public TriggerConditionsV2 triggerConditionsV2;
        public String experimentCohort;
    }
}
