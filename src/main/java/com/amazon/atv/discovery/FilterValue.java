/*
 * Holds one selectable filter value as an immutable object and builds it from JSON in two ways:
 * the Parser reads either a JsonNode tree or a streaming JsonParser, and both paths write into a
 * mutable Builder field by field. After the loop, the Parser checks the four required fields and
 * passes the Builder to the constructor. The constructor wraps the optional fields in Optional and
 * rejects null required fields. A contract error on a single field is reported through
 * ServiceTypesProxy and parsing moves on, so one bad field does not stop the rest of the object
 * from being read.
 */
package com.amazon.atv.discovery;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Represents one value that the user can select for a given filter.
 */
public final class FilterValue {
    public final Optional<Analytics> analytics;
    public final ImmutableMap<String, String> parameters;
    public final Optional<PrefetchPolicy> prefetchPolicy;
    /**
     * Taken from the builder's int, so it is 0 when the JSON has no expectedItemCount key or when
     * that field failed to parse.
     */
    public final int expectedItemCount;
    public final String value;
    public final String id;
    public final Optional<String> refTag;
    public final Optional<String> debugAttribute;
    /**
     * Defaults to false when absent from the JSON or when its parse failed, because the builder's
     * boolean starts false.
     */
    public final boolean currentlyApplied;
    public final String text;
    /**
     * Like currentlyApplied, this is false unless the JSON supplied a non-null boolean that
     * parsed.
     */
    public final boolean enabled;


    /**
     * Reads every builder field once. Null optional references become Optional.absent(). A null in
     * parameters, value, id or text throws NullPointerException with the field name. The primitive
     * fields carry the builder's defaults (0 or false) when the builder never set them.
     */
    public FilterValue(final Builder builder) {
        this.analytics = Optional.fromNullable(builder.analytics);

        final ImmutableMap<String, String> parametersLocal =
                builder.parameters;
        Preconditions.checkNotNull(parametersLocal, "Unexpected null field: parameters");
        this.parameters = parametersLocal;
        this.prefetchPolicy = Optional.fromNullable(builder.prefetchPolicy);
        this.expectedItemCount = builder.expectedItemCount;

        final String valueLocal =
                builder.value;
        Preconditions.checkNotNull(valueLocal, "Unexpected null field: value");
        this.value = valueLocal;

        final String idLocal =
                builder.id;
        Preconditions.checkNotNull(idLocal, "Unexpected null field: id");
        this.id = idLocal;
        this.refTag = Optional.fromNullable(builder.refTag);
        this.debugAttribute = Optional.fromNullable(builder.debugAttribute);
        this.currentlyApplied = builder.currentlyApplied;

        final String textLocal =
                builder.text;
        Preconditions.checkNotNull(textLocal, "Unexpected null field: text");
        this.text = textLocal;
        this.enabled = builder.enabled;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean equals(final Object o) {

        if (o == this) {
            return true;

        } else if (!(o instanceof FilterValue)) {
            return false;
        }
        final FilterValue that = (FilterValue) o;
        // Compares all eleven fields. Optional fields compare as wrappers, so two absent values
        // are equal. Primitives are boxed by Objects.equal, so for example expectedItemCount 3
        // against 3 compares as Integer.equals.
        return Objects.equal(analytics, that.analytics)
                && Objects.equal(parameters, that.parameters)
                && Objects.equal(prefetchPolicy, that.prefetchPolicy)
                && Objects.equal(expectedItemCount, that.expectedItemCount)
                && Objects.equal(value, that.value)
                && Objects.equal(id, that.id)
                && Objects.equal(refTag, that.refTag)
                && Objects.equal(debugAttribute, that.debugAttribute)
                && Objects.equal(currentlyApplied, that.currentlyApplied)
                && Objects.equal(text, that.text)
                && Objects.equal(enabled, that.enabled);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {

        // Boxes the primitives so they fit in the Object array. The array holds the same eleven
        // fields that equals compares, so equal objects produce equal hashes.
        final Integer expectedItemCountLocal = this.expectedItemCount;
        final Boolean currentlyAppliedLocal = this.currentlyApplied;
        final Boolean enabledLocal = this.enabled;
        return Arrays.hashCode(new Object[] {
                analytics, parameters, prefetchPolicy, expectedItemCountLocal, value, id, refTag, debugAttribute, currentlyAppliedLocal, text, enabledLocal
        });
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {

        final MoreObjects.ToStringHelper toStringHelper =
                MoreObjects.toStringHelper(this);
        toStringHelper.add(analytics, "analytics");
        toStringHelper.add(parameters, "parameters");
        toStringHelper.add(prefetchPolicy, "prefetchPolicy");
        toStringHelper.add(expectedItemCount, "expectedItemCount");
        toStringHelper.add(value, "value");
        toStringHelper.add(id, "id");
        toStringHelper.add(refTag, "refTag");
        toStringHelper.add(debugAttribute, "debugAttribute");
        toStringHelper.add("currentlyApplied", currentlyApplied);
        toStringHelper.add(text, "text");
        toStringHelper.add("enabled", enabled);
        return toStringHelper.toString();
    }


    /**
     * Parser for {@link FilterValue}.
     */
    public static class Parser
            extends JacksonJsonParserBase<FilterValue>
    {
        /**
         * The sub-parsers are built once per Parser instance and reused on each parse call,
         * whichever of the two input forms is used.
         */
        private final Analytics.Parser mAnalyticsParser;
        private final MapParser<String, String> mStringMapParser;
        private final PrefetchPolicy.Parser mPrefetchPolicyParser;
        private final SimpleParsers.StringParser mStringParser;
        /**
         * Constructor.
         *
         * @param objectMapper The object mapper to use for parsing.
         */
        public Parser(final ObjectMapper objectMapper) {

            super(objectMapper);

            mAnalyticsParser = new Analytics.Parser(objectMapper);
            // Both keys and values are read with the string parser, which produces the
            // ImmutableMap that the parameters field requires.
            mStringMapParser =
                    MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
                            SimpleParsers.StringParser.INSTANCE);
            mPrefetchPolicyParser = new PrefetchPolicy.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public FilterValue parse(final JsonNode node)
                throws IOException, JsonContractException
        {
            // Every tree parse is bracketed by a trace. The finally block ends the trace even when
            // parseInternal throws.
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypes.beginTrace("FilterValue:ParseTree");
            try{
                return parseInternal(node);
            }finally {
                 serviceTypes.endTrace(trace);
            }
        }


        private FilterValue parseInternal(final JsonNode node)
                throws IOException, JsonContractException
        {
            // A node that is not an object is rejected before any field is read, so the loop below
            // only ever sees object members.
            JsonParsingUtils.throwIfNotObject(node, "FilterValue");
            final Builder builder = new Builder();

            // Walks the members in the node's own order. A name not listed in the switch falls
            // through to default and is ignored.
            for (final Iterator<String> fieldNames = node.fieldNames(); fieldNames.hasNext(); ) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {

                    switch (fieldName) {
                        case "analytics":
                            // An explicit JSON null leaves the builder field null, so the
                            // constructor turns it into Optional.absent(). The same holds for
                            // prefetchPolicy, refTag and debugAttribute.
                            builder.analytics =
                                    (fieldValue.isNull() ? null : mAnalyticsParser.parse(fieldValue));
                            break;
                        case "parameters":
                            builder.parameters =
                                    (fieldValue.isNull() ? null : mStringMapParser.parse(fieldValue));
                            break;
                        case "prefetchPolicy":
                            builder.prefetchPolicy =
                                    (fieldValue.isNull() ? null : mPrefetchPolicyParser.parse(fieldValue));
                            break;
                        case "expectedItemCount":
                            // An int cannot hold null, so a JSON null here is treated as a
                            // contract error rather than being read as 0. The catch below logs it,
                            // and the builder keeps 0.
                            if (fieldValue.isNull()) throw new JsonContractException("primitive field expectedItemCount can't be null");
                            builder.expectedItemCount = SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;
                        case "value":
                            // A null value is stored as null and is caught only by the
                            // required-field checks after the loop, not here.
                            builder.value =
                                    (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                            break;
                        case "id":
                            builder.id =
                                    (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                            break;
                        case "refTag":
                            builder.refTag =
                                    (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                            break;
                        case "debugAttribute":
                            builder.debugAttribute =
                                    (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                            break;
                        case "currentlyApplied":
                            if (fieldValue.isNull()) throw new JsonContractException("primitive field currentlyApplied can't be null");
                            builder.currentlyApplied = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            break;
                        case "text":
                            builder.text =
                                    (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                            break;
                        case "enabled":
                            if (fieldValue.isNull()) throw new JsonContractException("primitive field enabled can't be null");
                            builder.enabled = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            break;

                        default:
                            break;
                    }
                } catch (final JsonContractException ex){
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing FilterValue so we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                }
            }
            // The required fields are handed to JsonParsingUtils.checkNotNull with this parser and
            // the field name before construction. Otherwise the constructor's Preconditions check
            // would be the first to meet a missing or failed required field.
            JsonParsingUtils.checkNotNull(builder.parameters, this, "parameters");
            JsonParsingUtils.checkNotNull(builder.value, this, "value");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            return new FilterValue(builder);
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public FilterValue parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException
        {
            // This is the streaming counterpart of the tree parse, traced under its own name and
            // ended in finally in the same way.
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypes.beginTrace("FilterValue:Parse");
            try {
                return parseInternal(jp);
            }finally {
                serviceTypes.endTrace(trace);
            }
        }


        private FilterValue parseInternal(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            // The parser must be positioned at the start of an object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Advances one token at a time for as long as JsonValidator.isInsideObject accepts the
            // token. Each field's value is consumed inside the loop body, so the next nextToken
            // lands after that value.
            for (JsonToken token = jp.nextToken();
                    JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                // Only a FIELD_NAME token starts a field. Any other token seen at this level is
                // passed over.
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves onto the value, so fieldValue is the value's first token and each
                    // sub-parser starts positioned on it.
                    jp.nextToken();
                    final JsonToken fieldValue = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "analytics":
                                builder.analytics =
                                        (fieldValue == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(jp));
                                break;
                            case "parameters":
                                builder.parameters =
                                        (fieldValue == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(jp));
                                break;
                            case "prefetchPolicy":
                                builder.prefetchPolicy =
                                        (fieldValue == JsonToken.VALUE_NULL ? null : mPrefetchPolicyParser.parse(jp));
                                break;
                            case "expectedItemCount":
                                // The null check mirrors the tree path: a null primitive is logged
                                // as a contract error and the builder's default stays in place.
                                if (fieldValue == JsonToken.VALUE_NULL) throw new JsonContractException("primitive field expectedItemCount can't be null");
                                builder.expectedItemCount = SimpleParsers.parsePrimitiveInt(jp);
                                break;
                            case "value":
                                builder.value =
                                        (fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp));
                                break;
                            case "id":
                                builder.id =
                                        (fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp));
                                break;
                            case "refTag":
                                builder.refTag =
                                        (fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp));
                                break;
                            case "debugAttribute":
                                builder.debugAttribute =
                                        (fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp));
                                break;
                            case "currentlyApplied":
                                if (fieldValue == JsonToken.VALUE_NULL) throw new JsonContractException("primitive field currentlyApplied can't be null");
                                builder.currentlyApplied = SimpleParsers.parsePrimitiveBoolean(jp);
                                break;
                            case "text":
                                builder.text =
                                        (fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp));
                                break;
                            case "enabled":
                                if (fieldValue == JsonToken.VALUE_NULL) throw new JsonContractException("primitive field enabled can't be null");
                                builder.enabled = SimpleParsers.parsePrimitiveBoolean(jp);
                                break;
                            default:
                                // Unlike the tree path, an unknown field must be stepped over in
                                // the stream. skipChildren jumps past a nested object or array and
                                // does nothing for a scalar, so the loop resumes at the next field
                                // name.
                                jp.skipChildren();
                        }
                    } catch (final JsonContractException ex){
                        ServiceTypesProxy.getInstance().exception(ex,
                                fieldName + " failed to parse when parsing FilterValue so we may drop this from the response (if field was required). " +
                                "Will try to continue parsing.");
                    }
                }
            }
            // The same four required fields are checked as in the tree path, so both input forms
            // accept and reject the same objects at this step.
            JsonParsingUtils.checkNotNull(builder.parameters, this, "parameters");
            JsonParsingUtils.checkNotNull(builder.value, this, "value");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            return new FilterValue(builder);
        }
    }


    /**
     * The builder for this object.
     */
    public static class Builder
    {
        /**
         * The fields are public and mutable, and nothing validates them on write. The Parser
         * assigns them directly, and the FilterValue constructor reads them once and applies the
         * null rules.
         */
        public Analytics analytics;
        public ImmutableMap<String, String> parameters;
        public PrefetchPolicy prefetchPolicy;
        public int expectedItemCount;
        public String value;
        public String id;
        public String refTag;
        public String debugAttribute;
        public boolean currentlyApplied;
        public String text;
        public boolean enabled;
    }
}
