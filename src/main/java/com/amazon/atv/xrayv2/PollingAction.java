/*
 * Defines an immutable Action subtype and reads it from JSON. It carries two polling intervals, a
 * jitter value, an optional list of acceptable error codes and a required nested target Action.
 * The Parser fills a mutable Builder from either a JsonNode tree or a streaming JsonParser,
 * including the inherited type, text, analytics and version keys. It then hands the Builder to the
 * constructor, which copies each field and rejects a null targetAction. A field that fails is
 * logged and skipped instead of aborting the whole object, so a bad primitive falls back to zero.
 * equals and hashCode cover the inherited state plus the five fields declared here.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonValidator;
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

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Every field declared here is final, and the error code list is a Guava ImmutableList, so these
 * values cannot be reassigned once the constructor returns.
 */
@ThreadSafe
public final class PollingAction extends Action {

    /**
     * Read from the key passivePollingIntervalMillis as a long; it stays 0 when the key is absent,
     * or when its value was null or failed to parse.
     */
    public final long passivePollingIntervalMillis;
    @Nonnull
    public final Action targetAction;
    /**
     * Follows the same rules as passivePollingIntervalMillis, but is read from the key
     * activePollingIntervalMillis.
     */
    public final long activePollingIntervalMillis;
    /**
     * Absent when the key was missing or its value was JSON null; for example [500, 503] becomes a
     * present two-element list.
     */
    @Nonnull
    public final Optional<ImmutableList<Integer>> acceptableErrorCodes;
    /**
     * Parsed like the interval fields, from the key jitter; it stays 0 when the key is missing or
     * its value is rejected.
     */
    public final long jitter;

    /**
     * Copies the Builder's values, so reassigning Builder fields afterwards does not reach this
     * instance. A null targetAction makes Guava's Preconditions throw NullPointerException with
     * the given message, before the remaining fields are assigned.
     */
    public PollingAction(@Nonnull final Builder builder) {
        super(builder);
        this.passivePollingIntervalMillis = builder.passivePollingIntervalMillis;
        Preconditions.checkNotNull(builder.targetAction, "Unexpected null field: targetAction");
        this.targetAction = builder.targetAction;
        this.activePollingIntervalMillis = builder.activePollingIntervalMillis;
        // fromNullable turns a missing list into Optional.absent() instead of storing null, which
        // keeps the @Nonnull contract on the field.
        this.acceptableErrorCodes = Optional.fromNullable(builder.acceptableErrorCodes);
        this.jitter = builder.jitter;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PollingAction)) {
            return false;
        }

        final PollingAction other = (PollingAction) obj;
        // Compares the inherited Action state first, then each field here. Objects.equal autoboxes
        // the longs, so equal numeric values compare equal. Because the class is final, only
        // PollingAction objects pass the instanceof test.
        return super.equals(obj)
                && Objects.equal(this.passivePollingIntervalMillis, other.passivePollingIntervalMillis)
                && Objects.equal(this.targetAction, other.targetAction)
                && Objects.equal(this.activePollingIntervalMillis, other.activePollingIntervalMillis)
                && Objects.equal(this.acceptableErrorCodes, other.acceptableErrorCodes)
                && Objects.equal(this.jitter, other.jitter);
    }

    @Override
    public int hashCode() {
        // Hashes the same values that equals compares, so equal objects get equal hash codes.
        return Objects.hashCode( super.hashCode(), this.passivePollingIntervalMillis, this.targetAction, this.activePollingIntervalMillis, this.acceptableErrorCodes, this.jitter);
    }

    @Override
    public String toString() {
        // Adds only the five fields declared in this class, in declaration order; the inherited
        // fields are not added here.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.passivePollingIntervalMillis, "passivePollingIntervalMillis");
        helper.add(this.targetAction, "targetAction");
        helper.add(this.activePollingIntervalMillis, "activePollingIntervalMillis");
        helper.add(this.acceptableErrorCodes, "acceptableErrorCodes");
        helper.add(this.jitter, "jitter");
        return helper.toString();
    }

    /**
     * Mutable holder that the Parser fills one field at a time; type, text, analytics and version
     * are inherited from Action.Builder. Unset longs default to 0 and object fields to null.
     */
    public static class Builder extends Action.Builder {
        public long passivePollingIntervalMillis;

        public Action targetAction;

        public long activePollingIntervalMillis;

        public ImmutableList<Integer> acceptableErrorCodes;

        public long jitter;
    }

    public static class Parser extends com.amazon.avod.util.json.JacksonJsonParserBase<PollingAction> {

        /**
        * Creates a new instance of this Parser.
        * @param mapper passed on to the base parser and to the nested parsers.
        */
        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
            // Action.Parser reads the nested targetAction value, and it shares the same mapper as
            // this parser.
            mActionParser = new com.amazon.atv.xrayv2.Action.Parser(mapper);
            mAnalyticsParser = new com.amazon.atv.discovery.Analytics.Parser(mapper);
        }
        private final com.amazon.atv.xrayv2.Action.Parser mActionParser;
        private final com.amazon.atv.discovery.Analytics.Parser mAnalyticsParser;
        /**
         * Converts the inherited type key into an ActionType value.
         */
        private final com.amazon.avod.util.json.EnumParser<ActionType> mActionTypeParser = com.amazon.avod.util.json.EnumParser.newParser(ActionType.class);
        /**
         * Reads acceptableErrorCodes as a list of Integer values.
         */
        private final com.amazon.avod.util.json.ListParser<Integer> mIntegerListParser = com.amazon.avod.util.json.ListParser.newParser(com.amazon.avod.util.json.SimpleParsers.IntegerParser.INSTANCE);
        private final com.amazon.avod.util.json.SimpleParsers.StringParser mStringParser = com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;

        /**
        * {@inheritDoc}
        */
        @Override
        @Nonnull
        public PollingAction parse(@Nonnull final JsonNode rootNode)
                throws IOException, JsonContractException {

            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceLogger = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            // endTrace sits in a finally block, so the trace is closed even when parsing throws.
            final Object trace = serviceLogger.beginTrace("PollingAction:ParseTree");

            try {
                return parseInternal(rootNode);
            } finally {
                serviceLogger.endTrace(trace);
            }
        }

        /**
         * The implementation of the node-based parse method.
         */
        @Nonnull
        private PollingAction parseInternal(@Nonnull final JsonNode rootNode)
                throws IOException, JsonContractException {

            // Rejects a root that is not an object before any Builder work starts.
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(rootNode, "PollingAction");
            final PollingAction.Builder builder = new PollingAction.Builder();

            java.util.Iterator<String> fieldNamesIterator = rootNode.fieldNames();
            while (fieldNamesIterator.hasNext()) {
                String fieldName = fieldNamesIterator.next();
                // Field names come from the tree itself, so each lookup finds its value.
                JsonNode fieldValue = rootNode.get(fieldName);

                // In the event of failure parsing any field, continue execution, otherwise the entire object would fail parsing.
                try {
                    switch (fieldName) {
                        case "passivePollingIntervalMillis":
                            if (fieldValue.isNull()) {
                                // Thrown only to reach the catch below. For example,
                                // {"passivePollingIntervalMillis": null} logs an error and leaves
                                // the interval at 0.
                                throw new JsonContractException("primitive field passivePollingIntervalMillis can't be null");
                            }
                            builder.passivePollingIntervalMillis = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveLong(fieldValue);
                            break;

                        case "targetAction":
                            // A JSON null leaves targetAction null, which the constructor later
                            // rejects.
                            builder.targetAction = fieldValue.isNull() ? null : mActionParser.parse(fieldValue);
                            break;

                        case "activePollingIntervalMillis":
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field activePollingIntervalMillis can't be null");
                            }
                            builder.activePollingIntervalMillis = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveLong(fieldValue);
                            break;

                        case "acceptableErrorCodes":
                            builder.acceptableErrorCodes = fieldValue.isNull() ? null : mIntegerListParser.parse(fieldValue);
                            break;

                        case "jitter":
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field jitter can't be null");
                            }
                            builder.jitter = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveLong(fieldValue);
                            break;

                        case "type":
                            // type, text, analytics and version belong to the Action base but are
                            // set on the same Builder, so one pass fills both levels.
                            builder.type = fieldValue.isNull() ? null : mActionTypeParser.parse(fieldValue);
                            break;

                        case "text":
                            builder.text = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;

                        case "analytics":
                            builder.analytics = fieldValue.isNull() ? null : mAnalyticsParser.parse(fieldValue);
                            break;

                        case "version":
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;

                        // Unknown keys are ignored; the tree already holds their values, so
                        // nothing has to be skipped.
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // The message names the failing key. The loop then moves on to the next key,
                    // so one bad field costs only that field.
                    final String message = fieldName + " failed to parse when parsing PollingAction so we may drop this from the response (if field was required). Will try to continue parsing.";
                    com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, message);
                }
            }

            // These checks run after every key has been read, so a required key may appear
            // anywhere in the object.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.passivePollingIntervalMillis, this, "passivePollingIntervalMillis");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.type, this, "type");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.targetAction, this, "targetAction");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.activePollingIntervalMillis, this, "activePollingIntervalMillis");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.version, this, "version");

            return new PollingAction(builder);
        }

        /**
        * {@inheritDoc}
        */
        @Override
        @Nonnull
        public PollingAction parse(@Nonnull final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceLogger = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            // The trace name differs from the tree path's name, so the two entry points can be
            // told apart.
            final Object trace = serviceLogger.beginTrace("PollingAction:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceLogger.endTrace(trace);
            }
        }

        /**
        * The implementation of the parser-based parse method.
        */
        @Nonnull
        private PollingAction parseInternal(@Nonnull final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final PollingAction.Builder builder = new PollingAction.Builder();

            // The parser must be positioned at the start of the object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Reads tokens until JsonValidator.isInsideObject reports that the object has ended.
            // Only FIELD_NAME tokens start work, and each case consumes its value, so the next
            // nextToken lands on the following key.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Advances to the value token, so the null checks test the value and nested
                    // parsers start at its first token.
                    token = parser.nextToken();

                    try {
                        switch (fieldName) {
                            case "passivePollingIntervalMillis":
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field passivePollingIntervalMillis can't be null");
                                }
                                builder.passivePollingIntervalMillis = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveLong(parser);
                                break;

                            case "targetAction":
                                // If a key is repeated, the last occurrence wins, because each
                                // case overwrites the Builder field.
                                builder.targetAction = token == JsonToken.VALUE_NULL ? null : mActionParser.parse(parser);
                                break;

                            case "activePollingIntervalMillis":
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field activePollingIntervalMillis can't be null");
                                }
                                builder.activePollingIntervalMillis = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveLong(parser);
                                break;

                            case "acceptableErrorCodes":
                                builder.acceptableErrorCodes = token == JsonToken.VALUE_NULL ? null : mIntegerListParser.parse(parser);
                                break;

                            case "jitter":
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field jitter can't be null");
                                }
                                builder.jitter = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveLong(parser);
                                break;

                            case "type":
                                builder.type = token == JsonToken.VALUE_NULL ? null : mActionTypeParser.parse(parser);
                                break;

                            case "text":
                                builder.text = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;

                            case "analytics":
                                builder.analytics = token == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser);
                                break;

                            case "version":
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveInt(parser);
                                break;

                            default:
                                // skipChildren moves past a whole nested object or array under an
                                // unknown key; for a scalar value it does nothing, since that
                                // value is already the current token.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        final String message = fieldName + " failed to parse when parsing PollingAction so we may drop this from the response (if field was required). Will try to continue parsing.";
                        com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, message);
                    }
                }
            }

            // These are the same post-loop checks as in the tree-based path.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.passivePollingIntervalMillis, this, "passivePollingIntervalMillis");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.type, this, "type");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.targetAction, this, "targetAction");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.activePollingIntervalMillis, this, "activePollingIntervalMillis");
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.version, this, "version");

            return new PollingAction(builder);
        }

    }

    /**
     * Declares only two public generators, whose types match those of acceptableErrorCodes and
     * targetAction.
     */
    public static class Generator extends com.amazon.atv.xrayv2.Action.Generator {
        public final com.amazon.avod.util.json.ListGenerator<Integer> mIntegerListGenerator = com.amazon.avod.util.json.ListGenerator.newGenerator(com.amazon.avod.util.json.SimpleGenerators.IntegerGenerator.INSTANCE);
        public final com.amazon.atv.xrayv2.Action.Generator mActionGenerator = new com.amazon.atv.xrayv2.Action.Generator();
    }
}
