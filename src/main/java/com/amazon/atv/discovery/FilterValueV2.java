/*
 * Models a selectable filter value that, beyond the shared filter-value fields, carries a required
 * navigation link, and converts JSON into it. Both parse entry points fill a mutable Builder field
 * by field, then pass it to the constructor. The constructor lets the base class take its fields
 * first and then checks link. The source can be a parsed tree (JsonNode) or a streaming
 * JsonParser, and both paths recognise the same nine field names with the same null rules.
 * Equality and hashing build on the base class and add link.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Filter value that also carries the navigation link to follow when it is selected
 */
public final class FilterValueV2 extends FilterValueBase {
    /**
     * Required, since the constructor rejects a builder whose link is null, so code holding an
     * instance can read this field without a null check.
     */
    @Nonnull
    public final NavigationalActionBase link;

    /**
     * The base constructor runs first and takes the inherited fields from the same builder before
     * link is checked; a null builder.link raises NullPointerException with the field name in its
     * message.
     */
    public FilterValueV2(@Nonnull Builder builder) {
        super(builder);
        this.link = Preconditions.checkNotNull(builder.link, "Unexpected null field: link");
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        }
        // The class is final, so this instanceof test admits only FilterValueV2 instances.
        if (!(other instanceof FilterValueV2)) {
            return false;
        }
        FilterValueV2 that = (FilterValueV2)other;
        // Both halves must match: the base comparison covers the inherited fields and this line
        // adds link.
        return super.equals(other) &&
            Objects.equal(this.link, that.link);
    }

    @Override
    public final int hashCode() {
        // Mixes the base hash with link so objects that are equal under equals give equal hashes.
        return Arrays.hashCode(new Object[]{
            super.hashCode(),
            link
        });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        // The string lists only link; this method adds none of the inherited fields.
        stringHelper.add(this.link, "link");
        return stringHelper.toString();
    }

    /**
     * Mutable holder filled by the parsers; link is nullable here because it may be absent while
     * parsing, and its presence is enforced only in the constructor. The other fields the parsers
     * write belong to the base builder.
     */
    public static class Builder extends FilterValueBase.Builder {
        @Nullable
        public NavigationalActionBase link;
    }

    /**
     * Turns JSON into FilterValueV2, delegating nested values to child parsers that are created
     * once in the constructor and reused for every parse.
     */
    public static class Parser extends JacksonJsonParserBase<FilterValueV2> {
        private final SimpleParsers.StringParser mStringParser;

        private final Analytics.Parser mAnalyticsParser;

        private final PrefetchPolicy.Parser mPrefetchPolicyParser;

        private final NavigationalActionBase.Parser mNavigationalActionBaseParser;

        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            this.mPrefetchPolicyParser = new PrefetchPolicy.Parser(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mNavigationalActionBaseParser = new NavigationalActionBase.Parser(objectMapper);
        }

        /**
         * Tree entry point; the finally block ends the trace span whether parsing returns or
         * throws.
         */
        @Override
        @Nonnull
        public FilterValueV2 parse(@Nonnull final JsonNode parser) throws IOException, JsonContractException {
            ServiceTypesProxy typesProxy = ServiceTypesProxy.getInstance();
            Object headTrace = typesProxy.beginTrace("FilterValueV2:ParseTree");
            try {
                return parseInternal(parser);
            } finally {
                typesProxy.endTrace(headTrace);
            }
        }

        @Nonnull
        private FilterValueV2 parseInternal(@Nonnull final JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects non-object input before any builder field is touched.
            JsonParsingUtils.throwIfNotObject(jsonNode, "FilterValueV2");
            Builder builder = new Builder();
            // Keys not listed in the switch match no case and have no effect, so unknown keys in
            // the tree are ignored.
            for (Iterator<String> it = jsonNode.fieldNames(); it.hasNext(); ) {
                String fieldName = it.next();
                final JsonNode childNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "version":
                            // Primitive fields cannot hold null, so an explicit JSON null becomes
                            // a contract error. The catch below reports it and leaves the builder
                            // field as it was: "version": null leaves version untouched and
                            // parsing moves on to the next key.
                            if (childNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(childNode);
                            break;
                        case "currentlyApplied":
                            if (childNode.isNull()) {
                                throw new JsonContractException("primitive field currentlyApplied can't be null");
                            }
                            builder.currentlyApplied = SimpleParsers.parsePrimitiveBoolean(childNode);
                            break;
                        case "expectedItemCount":
                            if (childNode.isNull()) {
                                throw new JsonContractException("primitive field expectedItemCount can't be null");
                            }
                            builder.expectedItemCount = SimpleParsers.parsePrimitiveInt(childNode);
                            break;
                        case "link":
                            // Reference fields accept an explicit null by storing null; for link,
                            // text or value that null is then reported by the required-field
                            // checks after the loop.
                            builder.link = !childNode.isNull() ? this.mNavigationalActionBaseParser.parse(childNode) : null;
                            break;
                        case "text":
                            builder.text = !childNode.isNull() ? this.mStringParser.parse(childNode) : null;
                            break;
                        case "prefetchPolicy":
                            builder.prefetchPolicy = !childNode.isNull() ? this.mPrefetchPolicyParser.parse(childNode) : null;
                            break;
                        case "value":
                            builder.value = !childNode.isNull() ? this.mStringParser.parse(childNode) : null;
                            break;
                        case "analytics":
                            builder.analytics = !childNode.isNull() ? this.mAnalyticsParser.parse(childNode) : null;
                            break;
                        case "enabled":
                            if (childNode.isNull()) {
                                throw new JsonContractException("primitive field enabled can't be null");
                            }
                            builder.enabled = SimpleParsers.parsePrimitiveBoolean(childNode);
                            break;
                    }
                } catch (JsonContractException ex) {
                    // A contract failure on one field is logged and swallowed so the remaining
                    // fields still get parsed; an IOException is not caught and ends the whole
                    // parse.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing FilterValueV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required-field checks run only after every key has been seen, because JSON keys may
            // arrive in any order; link, text and value must be set by now.
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.value, this, "value");
            // The constructor independently rejects a null link with Preconditions.
            return new FilterValueV2(builder);
        }

        /**
         * Streaming counterpart of the tree parse, traced under its own span name so the two paths
         * can be told apart.
         */
        @Override
        @Nonnull
        public FilterValueV2 parse(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy typesProxy = ServiceTypesProxy.getInstance();
            Object headTrace = typesProxy.beginTrace("FilterValueV2:Parse");
            try {
                return parseInternal(parser);
            } finally {
                typesProxy.endTrace(headTrace);
            }
        }

        @Nonnull
        private FilterValueV2 parseInternal(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Requires the input to begin an object; the token returned here seeds the loop below.
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            // Each pass advances one token; any token other than FIELD_NAME is passed over by the
            // if below.
            for (; JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves from the key onto its value, so every case below starts positioned on
                    // the value's first token.
                    parser.nextToken();
                    JsonToken fieldValue = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "version":
                                // The token is checked before any read, so an explicit null raises
                                // a contract error and leaves the parser on VALUE_NULL, which the
                                // loop then steps past.
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case "currentlyApplied":
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field currentlyApplied can't be null");
                                }
                                builder.currentlyApplied = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            case "expectedItemCount":
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field expectedItemCount can't be null");
                                }
                                builder.expectedItemCount = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case "link":
                                // If a key repeats, each occurrence is parsed and the later one
                                // overwrites the builder field.
                                builder.link = fieldValue != JsonToken.VALUE_NULL ? this.mNavigationalActionBaseParser.parse(parser) : null;
                                break;
                            case "text":
                                builder.text = fieldValue != JsonToken.VALUE_NULL ? this.mStringParser.parse(parser) : null;
                                break;
                            case "prefetchPolicy":
                                builder.prefetchPolicy = fieldValue != JsonToken.VALUE_NULL ? this.mPrefetchPolicyParser.parse(parser) : null;
                                break;
                            case "value":
                                builder.value = fieldValue != JsonToken.VALUE_NULL ? this.mStringParser.parse(parser) : null;
                                break;
                            case "analytics":
                                builder.analytics = fieldValue != JsonToken.VALUE_NULL ? this.mAnalyticsParser.parse(parser) : null;
                                break;
                            case "enabled":
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field enabled can't be null");
                                }
                                builder.enabled = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            default:
                                // The value of an unknown key is skipped: skipChildren jumps over
                                // a whole object or array and does nothing for a scalar, so the
                                // loop lands on the next key.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing FilterValueV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field checks as the tree path, applied once the loop has left the
            // object.
            JsonParsingUtils.checkNotNull(builder.link, this, "link");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            JsonParsingUtils.checkNotNull(builder.value, this, "value");
            return new FilterValueV2(builder);
        }
    }
}
