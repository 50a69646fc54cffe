/*
 * Models a lineup header as an immutable label with an optional content group id, and reads it
 * from JSON. Its nested Parser accepts either a JsonNode tree or a streaming JsonParser. Each path
 * traces its run, copies the two known string fields into a Builder, logs and skips a field that
 * breaks its contract, requires the label, and builds the value. Any other field names are
 * ignored.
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

public final class LineupHeader {
    public final String label;

    public final Optional<String> contentGroupId;

    /**
     * A null label makes Guava throw NullPointerException naming the field. A null contentGroupId
     * becomes Optional.absent().
     */
    public LineupHeader(final Builder builder) {
        this.label = Preconditions.checkNotNull(builder.label, "Unexpected null field: label");
        this.contentGroupId = Optional.fromNullable(builder.contentGroupId);
    }
    
    @Override
    public final boolean equals(final Object rhsObj) {
        if (rhsObj == this) {
            return true;
        }
        if (!(rhsObj instanceof LineupHeader)) {
            return false;
        }
        final LineupHeader rhs = (LineupHeader) rhsObj;
        // Null-safe comparison of both fields. Two headers with the same label and no group id are
        // equal.
        return Objects.equal(label, rhs.label) && Objects.equal(contentGroupId, rhs.contentGroupId);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal headers hash alike.
        return Arrays.hashCode(new Object[] {label, contentGroupId});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper ts = MoreObjects.toStringHelper(this);
        ts.add(label, "label");
        ts.add(contentGroupId, "contentGroupId");
        return ts.toString();
    }

    /**
     * Mutable staging object. Null stands for absent or JSON null until the constructor applies
     * its rules.
     */
    public static class Builder {
        public String label;

        public String contentGroupId;
    }

    public static class Parser extends JacksonJsonParserBase<LineupHeader> {
        /**
         * Both fields are plain strings, so this single shared string parser is the only delegate
         * needed.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree entry point. The finally block ends the trace on both success and failure.
         */
        @Override
        public LineupHeader parse(final JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object trace = stp.beginTrace("LineupHeader:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                stp.endTrace(trace);
            }
        }

        private LineupHeader parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // Stops at once if the root is not a JSON object.
            JsonParsingUtils.throwIfNotObject(root, "LineupHeader");
            final Builder builder = new Builder();
            for (final Iterator<String> fieldNameIt = root.fieldNames(); fieldNameIt.hasNext();) {
                final String fieldName = fieldNameIt.next();
                final JsonNode fieldNode = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "label": {
                            // Example: {"label":"Today","contentGroupId":null} sets label to
                            // "Today" and leaves contentGroupId null, which becomes
                            // Optional.absent().
                            builder.label = (!fieldNode.isNull())
                                    ? this.mStringParser.parse(fieldNode)
                                    : null;
                        }   break;
                        case "contentGroupId": {
                            builder.contentGroupId = (!fieldNode.isNull())
                                    ? this.mStringParser.parse(fieldNode)
                                    : null;
                        }   break;
                        // Any other name is ignored, and there is nothing to skip because the tree
                        // is already built.
                        default: {
                            break;
                        }
                    }
                } catch (JsonContractException ignore) {
                    // A JsonContractException is logged and swallowed, so a bad label leaves
                    // builder.label null and the required check below rejects the header.
                    ServiceTypesProxy.getInstance().exception(ignore, fieldName + " failed to parse when parsing LineupHeader so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The label is the only required field, checked after all names have been read.
            JsonParsingUtils.checkNotNull(builder.label, this, "label");
            return new LineupHeader(builder);
        }

        /**
         * Streaming entry point. jp must be on the header's START_OBJECT token, and the trace
         * closes in finally.
         */
        @Override
        public LineupHeader parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object trace = stp.beginTrace("LineupHeader:Parse");
            try {
                return parseInternal(jp);
            } finally {
                stp.endTrace(trace);
            }
        }

        private LineupHeader parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Verifies the starting token before the loop consumes anything.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Advances from the name to its value. The string parser reads that value in
                    // place, and the loop's nextToken then moves past it.
                    jp.nextToken();
                    token = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "label": {
                                builder.label = (token != JsonToken.VALUE_NULL)
                                        ? this.mStringParser.parse(jp)
                                        : null;
                            }   break;
                            case "contentGroupId": {
                                builder.contentGroupId = (token != JsonToken.VALUE_NULL)
                                        ? this.mStringParser.parse(jp)
                                        : null;
                            }   break;
                            default: {
                                // Skips the nested object or array of an unknown field so its
                                // inner names are not read as header fields. On a scalar value it
                                // does nothing.
                                jp.skipChildren();
                                break;
                            }
                        }
                    } catch (JsonContractException ignore) {
                        ServiceTypesProxy.getInstance().exception(ignore, fieldName + " failed to parse when parsing LineupHeader so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Applies the same required-label check as the tree path, so both entry points reject
            // the same inputs.
            JsonParsingUtils.checkNotNull(builder.label, this, "label");
            return new LineupHeader(builder);
        }
    }
}
