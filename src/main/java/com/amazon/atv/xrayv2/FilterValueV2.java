/*
 * Models a filter value that adds a required navigational link to the shared base fields, and
 * builds it from JSON. Its Parser has two entry points, one for a parsed JsonNode tree and one for
 * a streaming JsonParser. Each entry point opens a trace, runs the matching parseInternal and
 * closes the trace. Both parseInternal versions fill a Builder field by field and report and skip
 * fields that raise JsonContractException. They then check that link, text and value are set
 * before calling the constructor, which checks them again through the base class.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Analytics;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A filter value that carries a navigational link.
 */
public final class FilterValueV2 extends FilterValueBase {

    /**
     * NavigationalAction to run for this part of the filter.
     */
    public final NavigationalActionBase link;

    public FilterValueV2(final FilterValueV2.Builder builder) {
        super(builder);
        // Runs after super(builder), so a missing text or value fails before link is looked at.
        // link must also be non-null or a NullPointerException is thrown.
        this.link = Preconditions.checkNotNull(builder.link, "Unexpected null field: link");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FilterValueV2)) {
            return false;
        } else {
            FilterValueV2 that = (FilterValueV2) obj;
            // The instanceof check above stops a plain FilterValueBase or another subtype from
            // matching. super.equals then compares the eight base fields, and link is compared
            // last.
            return super.equals(obj) && Objects.equal(this.link, that.link);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the base hash and link into one array hash, covering exactly what equals compares.
        return Arrays.hashCode(new Object[] {super.hashCode(), this.link});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.link, "link");
        return toStringHelper.toString();
    }

    /**
     * Parser for FilterValueV2.
     */
    public static class Parser extends JacksonJsonParserBase<FilterValueV2> {

        /**
         * These sub-parsers are built once per Parser and reused for every object it parses, in
         * both the tree and the streaming path.
         */
        private final NavigationalActionBase.Parser mNavigationalActionBaseParser;
        private final PrefetchPolicy.Parser mPrefetchPolicyParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Analytics.Parser mAnalyticsParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mPrefetchPolicyParser = new PrefetchPolicy.Parser(objectMapper);
            this.mNavigationalActionBaseParser = new NavigationalActionBase.Parser(objectMapper);
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            // The string parser is a shared singleton rather than an instance owned by this
            // Parser.
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Parse from a FilterValueV2 from a JSON tree.
         *
         * @param json the JSON tree.
         * @return a FilterValueV2
         * @throws IOException if there is an error reading the tree.
         * @throws JsonContractException if the received data violates a contract we have with the
         *                               service.
         */
        private FilterValueV2 parseInternal(final JsonNode json)
                throws IOException, JsonContractException {
            // Rejects input that is not a JSON object before any builder field is touched.
            JsonParsingUtils.throwIfNotObject(json, "FilterValueV2");

            final Builder builder = new Builder();

            // Parse each field of the tree.
            for (final Iterator<String> fieldNameIter = json.fieldNames(); fieldNameIter.hasNext();) {
                final String fieldName = fieldNameIter.next();
                final JsonNode oneFieldValue = json.get(fieldName);
                try {
                    // Unknown names fall to the empty default and are ignored. Example: for
                    // {"text":"A","value":"a","link":{...},"version":null} the version case throws
                    // and the catch reports it. version stays 0, and the other fields are still
                    // read and the object is built.
                    switch (fieldName) {
                    case "prefetchPolicy":
                        // A JSON null sets the builder field to null rather than failing here. For
                        // text, value and link, that null is then caught by the checks after the
                        // loop.
                        builder.prefetchPolicy = oneFieldValue.isNull()
                                ? null
                                : this.mPrefetchPolicyParser.parse(oneFieldValue);
                        break;
                    case "text":
                        builder.text = oneFieldValue.isNull()
                                ? null
                                : this.mStringParser.parse(oneFieldValue);
                        break;
                    case "version":
                        // A primitive field cannot hold null, so a JSON null is a contract error.
                        // The catch below reports it, and the builder keeps its default of 0 or
                        // false.
                        if (oneFieldValue.isNull()) {
                            throw new JsonContractException("primitive field version can't be null");
                        }
                        // Any JsonContractException raised while reading the int is handled by the
                        // same per-field catch as the null case.
                        builder.version = SimpleParsers.parsePrimitiveInt(oneFieldValue);
                        break;
                    case "value":
                        builder.value = oneFieldValue.isNull()
                                ? null
                                : this.mStringParser.parse(oneFieldValue);
                        break;
                    case "enabled":
                        if (oneFieldValue.isNull()) {
                            throw new JsonContractException("primitive field enabled can't be null");
                        }
                        builder.enabled = SimpleParsers.parsePrimitiveBoolean(oneFieldValue);
                        break;
                    case "analytics":
                        builder.analytics = oneFieldValue.isNull()
                                ? null
                                : this.mAnalyticsParser.parse(oneFieldValue);
                        break;
                    case "currentlyApplied":
                        if (oneFieldValue.isNull()) {
                            throw new JsonContractException("primitive field currentlyApplied can't be null");
                        }
                        builder.currentlyApplied = SimpleParsers.parsePrimitiveBoolean(oneFieldValue);
                        break;
                    case "expectedItemCount":
                        if (oneFieldValue.isNull()) {
                            throw new JsonContractException("primitive field expectedItemCount can't be null");
                        }
                        builder.expectedItemCount = SimpleParsers.parsePrimitiveInt(oneFieldValue);
                        break;
                    case "link":
                        builder.link = oneFieldValue.isNull()
                                ? null
                                : this.mNavigationalActionBaseParser.parse(oneFieldValue);
                        break;
                    default:
                    }
                } catch (final JsonContractException ex) {
                    // Only JsonContractException is caught, one field at a time. A bad field is
                    // therefore reported and skipped, while IOException and other exceptions still
                    // end the whole parse.
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName
                            + " failed to parse when parsing FilterValueV2 so we may drop this from the response"
                                    + " (if field was required). Will try to continue parsing.");
                }
            }

            // Required fields are checked only after every field has been read. Their order in the
            // JSON does not matter, and a required field that failed to parse inside the loop
            // shows up here as null.
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.value, this, "value");
            return new FilterValueV2(builder);
        }

        @Override
        public FilterValueV2 parse(final JsonNode json) throws IOException, JsonContractException {
            // The finally block ends the trace whether parseInternal returns or throws, so each
            // beginTrace is paired with one endTrace.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object guard = proxy.beginTrace("FilterValueV2:ParseTree");
            try {
                return this.parseInternal(json);
            } finally {
                proxy.endTrace(guard);
            }
        }

        @Override
        public FilterValueV2 parse(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            // Streaming counterpart of the tree entry point, traced under its own name so the two
            // paths can be told apart.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object guard = proxy.beginTrace("FilterValueV2:Parse");
            try {
                return this.parseInternal(p);
            } finally {
                proxy.endTrace(guard);
            }
        }

        /**
         * Parse from a FilterValueV2 from {@link JsonParser}.
         *
         * @param p the JsonParser which is pointing at the start of a JSON object.
         * @return a FilterValueV2
         * @throws IOException if there is an error reading the tree.
         * @throws JsonContractException if the received data violates a contract we have with the
         *                               service.
         */
        private FilterValueV2 parseInternal(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Parse each field of the tree.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p);
                    JsonValidator.isInsideObject(token);
                    token = p.nextToken()) {
                // Only a field name starts work in the loop body; any other token reaching this
                // point is passed over.
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = p.getCurrentName();
                // Moves from the name onto its value, so fieldValueType is the value's first token
                // and each sub-parser starts on it.
                p.nextToken();
                final JsonToken fieldValueType = p.getCurrentToken();
                try {
                    // Duplicate names are not rejected: each occurrence runs its case again, so
                    // the last value seen wins.
                    switch (fieldName) {
                    case "prefetchPolicy":
                        // Null is detected by the VALUE_NULL token type instead of isNull as in
                        // the tree version; the null rules per field are otherwise the same.
                        builder.prefetchPolicy = fieldValueType == JsonToken.VALUE_NULL
                                ? null
                                : this.mPrefetchPolicyParser.parse(p);
                        break;
                    case "text":
                        builder.text = fieldValueType == JsonToken.VALUE_NULL
                                ? null
                                : this.mStringParser.parse(p);
                        break;
                    case "version":
                        if (fieldValueType == JsonToken.VALUE_NULL) {
                            throw new JsonContractException("primitive field version can't be null");
                        }
                        builder.version = SimpleParsers.parsePrimitiveInt(p);
                        break;
                    case "value":
                        builder.value = fieldValueType == JsonToken.VALUE_NULL
                                ? null
                                : this.mStringParser.parse(p);
                        break;
                    case "enabled":
                        if (fieldValueType == JsonToken.VALUE_NULL) {
                            throw new JsonContractException("primitive field enabled can't be null");
                        }
                        builder.enabled = SimpleParsers.parsePrimitiveBoolean(p);
                        break;
                    case "analytics":
                        builder.analytics = fieldValueType == JsonToken.VALUE_NULL
                                ? null
                                : this.mAnalyticsParser.parse(p);
                        break;
                    case "currentlyApplied":
                        if (fieldValueType == JsonToken.VALUE_NULL) {
                            throw new JsonContractException("primitive field currentlyApplied can't be null");
                        }
                        builder.currentlyApplied = SimpleParsers.parsePrimitiveBoolean(p);
                        break;
                    case "expectedItemCount":
                        if (fieldValueType == JsonToken.VALUE_NULL) {
                            throw new JsonContractException("primitive field expectedItemCount can't be null");
                        }
                        builder.expectedItemCount = SimpleParsers.parsePrimitiveInt(p);
                        break;
                    case "link":
                        builder.link = fieldValueType == JsonToken.VALUE_NULL
                                ? null
                                : this.mNavigationalActionBaseParser.parse(p);
                        break;
                    // skipChildren jumps over a whole nested object or array, so its inner names
                    // are not read as fields of this object. For a scalar value it does nothing,
                    // and the loop's nextToken moves past it.
                    default:
                        // Unknown field: skip its value.
                        p.skipChildren();
                    }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName
                            + " failed to parse when parsing FilterValueV2 so we may drop this from the response"
                                    + " (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.value, this, "value");
            // The constructor repeats the three required-field checks through Preconditions, so a
            // null link, text or value cannot reach a built object.
            return new FilterValueV2(builder);
        }
    }

    /**
     * Builder class for FilterValueV2.
     */
    public static class Builder extends FilterValueBase.Builder {

        /**
         * The only field FilterValueV2 adds. The base constructor takes this builder type, so it
         * carries all nine fields.
         */
        public NavigationalActionBase link;
    }
}
