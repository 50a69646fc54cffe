/*
 * Holds five configuration values read from JSON as an immutable object, and builds one from
 * either a Jackson tree node or a streaming token parser. Both parse paths fill a mutable Builder
 * field by field and treat a JSON null as unset. They report and skip any field whose value fails
 * to parse, then check the four required fields before the constructor copies them. The
 * constructor checks those four again, so a Builder filled by hand must set them too; only
 * playbackQualityTriggerIds may stay null. Equality, hashing and the string form all cover the
 * same five fields.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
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

/**
 * Every field is final and set once from a Builder, and each value is an immutable type, so an
 * instance never changes after construction.
 */
public final class SonarObservationControllerConfig {
    public final Boolean isSonarObservationControllerEnabled;
    public final Long minLongRebufferDurationSecondsForObservation;
    public final Long observationControlTimeWindowSeconds;
    /**
     * Absent when the input omitted the field, gave it as JSON null, or its value failed to parse;
     * the other four fields are never null once built.
     */
    public final Optional<ImmutableList<String>> playbackQualityTriggerIds;
    public final Long minRebuffersCountForObservation;

    /**
     * Preconditions.checkNotNull throws NullPointerException naming the first null required field,
     * so a half-filled Builder can never yield an instance.
     */
    public SonarObservationControllerConfig(final Builder builder) {
        this.isSonarObservationControllerEnabled = Preconditions.checkNotNull(builder.isSonarObservationControllerEnabled, "Unexpected null field: isSonarObservationControllerEnabled");
        this.minLongRebufferDurationSecondsForObservation = Preconditions.checkNotNull(builder.minLongRebufferDurationSecondsForObservation, "Unexpected null field: minLongRebufferDurationSecondsForObservation");
        this.observationControlTimeWindowSeconds = Preconditions.checkNotNull(builder.observationControlTimeWindowSeconds, "Unexpected null field: observationControlTimeWindowSeconds");
        // fromNullable turns a null list into Optional.absent() instead of failing, which makes
        // this the only optional field.
        this.playbackQualityTriggerIds = Optional.fromNullable(builder.playbackQualityTriggerIds);
        this.minRebuffersCountForObservation = Preconditions.checkNotNull(builder.minRebuffersCountForObservation, "Unexpected null field: minRebuffersCountForObservation");
    }

    /**
     * Uses the null-safe Objects.equal on all five fields; two absent trigger lists count as
     * equal.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SonarObservationControllerConfig)) {
            return false;
        }
        final SonarObservationControllerConfig o = (SonarObservationControllerConfig) other;
        return Objects.equal(this.isSonarObservationControllerEnabled, o.isSonarObservationControllerEnabled)
            && Objects.equal(this.minLongRebufferDurationSecondsForObservation, o.minLongRebufferDurationSecondsForObservation)
            && Objects.equal(this.observationControlTimeWindowSeconds, o.observationControlTimeWindowSeconds)
            && Objects.equal(this.playbackQualityTriggerIds, o.playbackQualityTriggerIds)
            && Objects.equal(this.minRebuffersCountForObservation, o.minRebuffersCountForObservation);
    }

    /**
     * Hashes exactly the fields equals compares, so equal configs get equal hash codes; add any
     * new field to both.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            this.isSonarObservationControllerEnabled,
            this.minLongRebufferDurationSecondsForObservation,
            this.observationControlTimeWindowSeconds,
            this.playbackQualityTriggerIds,
            this.minRebuffersCountForObservation,
        });
    }

    /**
     * Adds each of the five fields with its name.
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(this);
        builder.add(this.isSonarObservationControllerEnabled, "isSonarObservationControllerEnabled");
        builder.add(this.minLongRebufferDurationSecondsForObservation, "minLongRebufferDurationSecondsForObservation");
        builder.add(this.observationControlTimeWindowSeconds, "observationControlTimeWindowSeconds");
        builder.add(this.playbackQualityTriggerIds, "playbackQualityTriggerIds");
        builder.add(this.minRebuffersCountForObservation, "minRebuffersCountForObservation");
        return builder.toString();
    }

    /**
     * The three element parsers are shared INSTANCE objects held in fields, so both parse paths
     * reuse them and the list parser runs each trigger id through the string parser.
     */
    public static class Parser extends JacksonJsonParserBase<SonarObservationControllerConfig> {
        private final ListParser<String> mtriggerIdListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
        private final SimpleParsers.BooleanParser mbooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        private final SimpleParsers.LongParser mlongParser = SimpleParsers.LongParser.INSTANCE;

        public Parser(final ObjectMapper pObjectMapper) {
            super(pObjectMapper);
        }

        /**
         * Wraps the tree parse in a trace named for this type; the finally block ends the trace
         * even when parsing throws.
         */
        @Override
        public SonarObservationControllerConfig parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy servicetypesProxy = ServiceTypesProxy.getInstance();
            final Object __TRACING_CONTEXT_RESOURCE__ = servicetypesProxy.beginTrace("SonarObservationControllerConfig:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                servicetypesProxy.endTrace(__TRACING_CONTEXT_RESOURCE__);
            }
        }

        /**
         * Same tracing as the tree entry point, under its own name.
         */
        @Override
        public SonarObservationControllerConfig parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy servicetypesProxy = ServiceTypesProxy.getInstance();
            final Object __TRACING_CONTEXT_RESOURCE__ = servicetypesProxy.beginTrace("SonarObservationControllerConfig:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                servicetypesProxy.endTrace(__TRACING_CONTEXT_RESOURCE__);
            }
        }

        /**
         * Names outside the five known ones match no case and are ignored. Example:
         * {"isSonarObservationControllerEnabled": true,
         * "minLongRebufferDurationSecondsForObservation": 10,
         * "observationControlTimeWindowSeconds": 600, "minRebuffersCountForObservation": 3} gives
         * a config whose trigger list is absent, while leaving out any of these four is caught by
         * the checks after the loop.
         */
        private SonarObservationControllerConfig parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects arrays and scalars before any Builder is made.
            JsonParsingUtils.throwIfNotObject(jsonNode, "SonarObservationControllerConfig");
            final Builder builder = new Builder();
            String fieldName;
            JsonNode fieldValue;

            for (Iterator<String> it = jsonNode.fieldNames(); it.hasNext();) {
                fieldName = it.next();
                fieldValue = jsonNode.get(fieldName);

                // a field that fails to parse is reported and skipped; required fields are checked afterwards
                try {
                    switch (fieldName) {
                        case "isSonarObservationControllerEnabled": {
                            // A JSON null sets the field to null without calling the parser, so an
                            // explicit null for a required field ends the same way as leaving it
                            // out.
                            builder.isSonarObservationControllerEnabled =
                                fieldValue.isNull() 
                                    ? null
                                    : mbooleanParser.parse(fieldValue);
                            break;
                        }
                        case "minLongRebufferDurationSecondsForObservation": {
                            builder.minLongRebufferDurationSecondsForObservation =
                                fieldValue.isNull() 
                                    ? null
                                    : mlongParser.parse(fieldValue);
                            break;
                        }
                        case "observationControlTimeWindowSeconds": {
                            builder.observationControlTimeWindowSeconds =
                                fieldValue.isNull() 
                                    ? null
                                    : mlongParser.parse(fieldValue);
                            break;
                        }
                        case "playbackQualityTriggerIds": {
                            builder.playbackQualityTriggerIds =
                                fieldValue.isNull() 
                                    ? null
                                    : mtriggerIdListParser.parse(fieldValue);
                            break;
                        }
                        case "minRebuffersCountForObservation": {
                            builder.minRebuffersCountForObservation =
                                fieldValue.isNull() 
                                    ? null
                                    : mlongParser.parse(fieldValue);
                            break;
                        }
                    }
                } catch (final JsonContractException e) {
                    // Only JsonContractException is caught; the field stays unset and the loop
                    // goes on, while other IOExceptions still abort the whole parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SonarObservationControllerConfig"
                            + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs only after every field is read, so a required field that was missing, null or
            // unparsable is checked here by name before the constructor sees it; the trigger list
            // is skipped as optional.
            JsonParsingUtils.checkNotNull(builder.isSonarObservationControllerEnabled, this, "isSonarObservationControllerEnabled");
            JsonParsingUtils.checkNotNull(builder.minLongRebufferDurationSecondsForObservation, this, "minLongRebufferDurationSecondsForObservation");
            JsonParsingUtils.checkNotNull(builder.observationControlTimeWindowSeconds, this, "observationControlTimeWindowSeconds");
            JsonParsingUtils.checkNotNull(builder.minRebuffersCountForObservation, this, "minRebuffersCountForObservation");

            return new SonarObservationControllerConfig(builder);
        }

        /**
         * Reads the same object token by token without building a tree; the input must start at
         * START_OBJECT, and the loop runs while JsonValidator.isInsideObject accepts the current
         * token.
         */
        private SonarObservationControllerConfig parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                if (currentToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = jsonParser.getCurrentName();
                // Steps onto the value so its token can be tested for null before a parser is
                // picked.
                jsonParser.nextToken();
                currentToken = jsonParser.getCurrentToken();

                // a field that fails to parse is reported and skipped; required fields are checked afterwards
                try {
                    // A name seen twice is parsed twice, and the later value overwrites the
                    // earlier one in the Builder.
                    switch (fieldName) {
                        case "isSonarObservationControllerEnabled": {
                            builder.isSonarObservationControllerEnabled =
                                currentToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mbooleanParser.parse(jsonParser);
                            break;
                        }
                        case "minLongRebufferDurationSecondsForObservation": {
                            builder.minLongRebufferDurationSecondsForObservation =
                                currentToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mlongParser.parse(jsonParser);
                            break;
                        }
                        case "observationControlTimeWindowSeconds": {
                            builder.observationControlTimeWindowSeconds =
                                currentToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mlongParser.parse(jsonParser);
                            break;
                        }
                        case "playbackQualityTriggerIds": {
                            builder.playbackQualityTriggerIds =
                                currentToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mtriggerIdListParser.parse(jsonParser);
                            break;
                        }
                        case "minRebuffersCountForObservation": {
                            builder.minRebuffersCountForObservation =
                                currentToken == JsonToken.VALUE_NULL
                                    ? null
                                    : mlongParser.parse(jsonParser);
                            break;
                        }
                        // An unknown value may be a whole object or array; skipChildren moves to
                        // its closing token so the loop's next token is the following field and
                        // nested names are never read as this object's fields.
                        default: {
                            jsonParser.skipChildren();
                        }
                    }
                } catch (final JsonContractException e) {
                    // As in the tree path, the failure is reported and the field left as it was,
                    // so a required one is caught by the checks below.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SonarObservationControllerConfig"
                            + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // The same four checks as the tree path, so both entry points require the same fields.
            JsonParsingUtils.checkNotNull(builder.isSonarObservationControllerEnabled, this, "isSonarObservationControllerEnabled");
            JsonParsingUtils.checkNotNull(builder.minLongRebufferDurationSecondsForObservation, this, "minLongRebufferDurationSecondsForObservation");
            JsonParsingUtils.checkNotNull(builder.observationControlTimeWindowSeconds, this, "observationControlTimeWindowSeconds");
            JsonParsingUtils.checkNotNull(builder.minRebuffersCountForObservation, this, "minRebuffersCountForObservation");

            return new SonarObservationControllerConfig(builder);
        }
    }

    /**
     * Plain mutable holder that checks nothing itself; the parsers fill it, and a null in any
     * field but playbackQualityTriggerIds makes the constructor throw.
     */
    public static class Builder {
        public Boolean isSonarObservationControllerEnabled;
        public Long minLongRebufferDurationSecondsForObservation;
        public Long observationControlTimeWindowSeconds;
        /**
         * A bare list here; the constructor wraps it in an Optional.
         */
        public ImmutableList<String> playbackQualityTriggerIds;
        public Long minRebuffersCountForObservation;
    }
}
