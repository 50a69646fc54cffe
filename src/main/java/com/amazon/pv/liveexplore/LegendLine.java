/*
 * Models one legend entry as an immutable value with a required description and key and an
 * optional descriptor image, and builds it from JSON. The nested Parser has two entry points, one
 * over a prebuilt JsonNode tree and one over a streaming JsonParser. Each wraps its work in a
 * trace, fills a mutable Builder field by field, checks the required fields and passes the Builder
 * to the constructor. A field whose value fails to parse is logged and left unset rather than
 * stopping the whole object, and unknown field names are ignored.
 */
package com.amazon.pv.liveexplore;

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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class LegendLine {
    public final Optional<Image> descriptorImage;

    public final String description;

    public final String key;

    /**
     * Reads the builder once. Description and key must be non-null or Guava throws
     * NullPointerException with the field name, while a null image becomes Optional.absent().
     */
    public LegendLine(final Builder builder) {
        this.descriptorImage = Optional.fromNullable(builder.descriptorImage);
        this.description = Preconditions.checkNotNull(builder.description, "Unexpected null field: description");
        this.key = Preconditions.checkNotNull(builder.key, "Unexpected null field: key");
    }
    
    @Override
    public final boolean equals(final Object rhsObj) {
        if (rhsObj == this) {
            return true;
        }
        if (!(rhsObj instanceof LegendLine)) {
            return false;
        }
        final LegendLine rhs = (LegendLine) rhsObj;
        // Objects.equal is null-safe and Optional compares by its contents, so two lines parsed
        // from the same JSON are equal even though they are separate instances.
        return Objects.equal(descriptorImage, rhs.descriptorImage) && Objects.equal(description, rhs.description) && Objects.equal(key, rhs.key);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the three fields that equals compares, so equal objects get equal hash
        // codes.
        return Arrays.hashCode(new Object[] {descriptorImage, description, key});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper ts = MoreObjects.toStringHelper(this);
        ts.add(descriptorImage, "descriptorImage");
        ts.add(description, "description");
        ts.add(key, "key");
        return ts.toString();
    }

    /**
     * Mutable holder the parser fills as fields arrive. Null means absent or JSON null, and the
     * constructor decides which nulls are allowed.
     */
    public static class Builder {
        public Image descriptorImage;

        public String description;

        public String key;
    }

    public static class Parser extends JacksonJsonParserBase<LegendLine> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Delegate for the nested image object, built with the same ObjectMapper as this parser.
         */
        private final Image.Parser mImageParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mImageParser = new Image.Parser(objectMapper);
        }

        /**
         * Tree entry point. The trace is closed in the finally block, so it ends even when parsing
         * throws.
         */
        @Override
        public LegendLine parse(final JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object trace = stp.beginTrace("LegendLine:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                stp.endTrace(trace);
            }
        }

        private LegendLine parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // Rejects a root that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(root, "LegendLine");
            final Builder builder = new Builder();
            for (final Iterator<String> fieldNameIt = root.fieldNames(); fieldNameIt.hasNext();) {
                final String fieldName = fieldNameIt.next();
                final JsonNode fieldNode = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "descriptorImage": {
                            // A JSON null and a missing key both leave the field null. For
                            // example, {"description":"Live","key":"k1"} yields descriptorImage as
                            // Optional.absent().
                            builder.descriptorImage = (!fieldNode.isNull())
                                    ? this.mImageParser.parse(fieldNode)
                                    : null;
                        }   break;
                        case "description": {
                            builder.description = (!fieldNode.isNull())
                                    ? this.mStringParser.parse(fieldNode)
                                    : null;
                        }   break;
                        case "key": {
                            builder.key = (!fieldNode.isNull())
                                    ? this.mStringParser.parse(fieldNode)
                                    : null;
                        }   break;
                        // Unknown fields need no skipping here because the whole tree is already
                        // in memory.
                        default: {
                            break;
                        }
                    }
                } catch (JsonContractException ignore) {
                    // A JsonContractException from one field is logged and swallowed, so the field
                    // keeps its earlier value (null unless set before) and the loop goes on to the
                    // next name.
                    ServiceTypesProxy.getInstance().exception(ignore, fieldName + " failed to parse when parsing LegendLine so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only after every name has been seen, because fields may
            // arrive in any order.
            JsonParsingUtils.checkNotNull(builder.description, this, "description");
            JsonParsingUtils.checkNotNull(builder.key, this, "key");
            return new LegendLine(builder);
        }

        /**
         * Streaming entry point. The caller must leave jp on the object's START_OBJECT token,
         * which the next method checks, and the trace ends in finally as in the tree variant.
         */
        @Override
        public LegendLine parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object trace = stp.beginTrace("LegendLine:Parse");
            try {
                return parseInternal(jp);
            } finally {
                stp.endTrace(trace);
            }
        }

        private LegendLine parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Each turn advances one token. The loop runs while JsonValidator.isInsideObject
            // accepts the token, and only FIELD_NAME tokens are acted on.
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the name onto its value so the null test and the sub-parsers see
                    // the value token. A sub-parser must leave jp on its value's last token,
                    // because the loop's nextToken then steps past it.
                    jp.nextToken();
                    token = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "descriptorImage": {
                                builder.descriptorImage = (token != JsonToken.VALUE_NULL)
                                        ? this.mImageParser.parse(jp)
                                        : null;
                            }   break;
                            case "description": {
                                builder.description = (token != JsonToken.VALUE_NULL)
                                        ? this.mStringParser.parse(jp)
                                        : null;
                            }   break;
                            case "key": {
                                builder.key = (token != JsonToken.VALUE_NULL)
                                        ? this.mStringParser.parse(jp)
                                        : null;
                            }   break;
                            default: {
                                // skipChildren jumps over a nested object or array of an unknown
                                // field so its inner names are not taken as fields of this object.
                                // For a scalar value it does nothing, and the loop's nextToken
                                // moves on.
                                jp.skipChildren();
                                break;
                            }
                        }
                    } catch (JsonContractException ignore) {
                        ServiceTypesProxy.getInstance().exception(ignore, fieldName + " failed to parse when parsing LegendLine so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.description, this, "description");
            JsonParsingUtils.checkNotNull(builder.key, this, "key");
            return new LegendLine(builder);
        }
    }
}
