/*
 * Models an immutable pair of optional strings, sourceId and sourceName, and builds it from JSON
 * through the nested Parser. Both parsing paths, the streaming JsonParser one and the JsonNode
 * tree one, fill a mutable Builder field by field and hand it to the constructor, which turns each
 * null into Optional.absent(). Each public parse wraps its private parseInternal in a trace opened
 * on ServiceTypesProxy and closed in a finally block. A field that fails its contract is reported
 * and skipped, so parsing still returns an object rather than failing as a whole.
 */
package com.amazon.avtitleactionaggregationservice.model.metadata;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class OtherSource {
    public final Optional<String> sourceId;
    public final Optional<String> sourceName;

    /**
     * Reads the Builder's fields once and wraps them, so a key that never appeared and one sent as
     * JSON null both end up as Optional.absent().
     */
    public OtherSource(final Builder builder) {
        sourceId = Optional.fromNullable(builder.sourceId);
        sourceName = Optional.fromNullable(builder.sourceName);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OtherSource)) {
            return false;
        }
        final OtherSource sk = (OtherSource) other;
        // Guava Objects.equal on the Optionals treats two absent values as equal and otherwise
        // compares the wrapped strings, so {"sourceId":"a"} equals another object parsed from the
        // same JSON.
        boolean result = Objects.equal(sourceId, sk.sourceId)
                && Objects.equal(sourceName, sk.sourceName);
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances always get equal
        // hash codes.
        return Arrays.hashCode(new Object[]{sourceId, sourceName});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(sourceId, "sourceId");
        helper.add(sourceName, "sourceName");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<OtherSource> {
        /**
         * A single string parser instance, set once in the constructor and reused by both parsing
         * paths.
         */
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public OtherSource parse(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace key from beginTrace is kept so that the finally block closes the same
            // trace even when parseInternal throws.
            Object profileKey = serviceTypesProxy.beginTrace("OtherSource:Parse");
            try {
                return parseInternal(p);
            } finally {
                serviceTypesProxy.endTrace(profileKey);
            }
        }

        /**
         * Parse method that parses by using JsonParser to deserialize JSON to POJO.
         */
        private OtherSource parseInternal(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // io holds the current token; the loop reads fields until JsonValidator.isInsideObject
            // reports that io is no longer inside this object.
            JsonToken io = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p);
            while (JsonValidator.isInsideObject(io)) {
                if (io == JsonToken.FIELD_NAME) {
                    // Move to the value contained in this field name.
                    final String currentFieldKey = p.getCurrentName();
                    p.nextToken();
                    final JsonToken fieldValueToken = p.getCurrentToken();
                    try {
                        switch (currentFieldKey) {
                        case "sourceId":
                            // A JSON null resets the field rather than leaving it alone, so with a
                            // repeated key the last occurrence wins:
                            // {"sourceId":"a","sourceId":null} yields an absent sourceId.
                            if (fieldValueToken != JsonToken.VALUE_NULL) {
                                builder.sourceId = mStringParser.parse(p);
                            } else {
                                builder.sourceId = null;
                            }
                            break;
                        case "sourceName":
                            if (fieldValueToken != JsonToken.VALUE_NULL) {
                                builder.sourceName = mStringParser.parse(p);
                            } else {
                                builder.sourceName = null;
                            }
                            break;
                        default:
                            // For an unknown key whose value is an object or array, skipChildren
                            // moves to its closing token so the next nextToken lands on the
                            // following field; for a scalar value it does nothing.
                            p.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException jce) {
                        // A contract failure on one field is only reported, so the Builder field
                        // keeps what it held before; on a first occurrence that is null, which
                        // becomes absent.
                        ServiceTypesProxy.getInstance().exception(jce, currentFieldKey +
                                " failed to parse when parsing OtherSource so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value just handled to the next field name or to the end of the
                // object.
                io = p.nextToken();
            }

            return new OtherSource(builder);
        }

        @Override
        public OtherSource parse(final JsonNode tree) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object profileKey = serviceTypesProxy.beginTrace("OtherSource:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                serviceTypesProxy.endTrace(profileKey);
            }
        }

        /**
         * Parse method that deserializes JSON from JsonNode format.
         */
        private OtherSource parseInternal(final JsonNode tree) throws IOException, JsonContractException {
            // A non-object node is rejected before any Builder is created.
            JsonParsingUtils.throwIfNotObject(tree, "OtherSource");

            final Builder builder = new Builder();

            final Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {
                final String currentFieldKey = fieldNames.next();
                // The key comes from this node's own fieldNames, so get returns a node here and
                // never null.
                final JsonNode fieldNode = tree.get(currentFieldKey);
                try {
                    switch (currentFieldKey) {
                    case "sourceId":
                        if (!fieldNode.isNull()) {
                            builder.sourceId = mStringParser.parse(fieldNode);
                        } else {
                            builder.sourceId = null;
                        }
                        break;
                    case "sourceName":
                        if (!fieldNode.isNull()) {
                            builder.sourceName = mStringParser.parse(fieldNode);
                        } else {
                            builder.sourceName = null;
                        }
                        break;
                    default:
                        // Unknown keys need no skipping here, because the whole subtree is already
                        // in memory.
                        break;
                    }
                } catch (final JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce, currentFieldKey +
                            " failed to parse when parsing OtherSource so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new OtherSource(builder);
        }
    }

    public static class Builder {
        /**
         * Public mutable fields filled by the parsers; null here means absent in the built object.
         */
        public String sourceId;
        public String sourceName;
    }
}
