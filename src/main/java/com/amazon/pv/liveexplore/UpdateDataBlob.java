/*
 * Wraps a single required Updates value and parses it from JSON, either from a JsonNode tree or
 * from a streaming JsonParser. Both entry points open a trace span and fill a Builder, sending the
 * updates key to an Updates parser built once in the Parser constructor and ignoring other keys.
 * They then insist that updates was set before constructing the object.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

public final class UpdateDataBlob {
    /**
     * Never null: the constructor rejects a Builder without it, and the parser checks it first.
     */
    public final Updates updates;

    /**
     * Preconditions.checkNotNull throws NullPointerException with this message when
     * builder.updates is null.
     */
    public UpdateDataBlob(@Nonnull Builder builder) {
        updates = Preconditions.checkNotNull(builder.updates, "Unexpected null field: updates");
    }

    /**
     * Equality and the hash both depend only on updates.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof UpdateDataBlob)) {
            return false;
        }

        final UpdateDataBlob actualOther = (UpdateDataBlob)other;
        return Objects.equal(updates, actualOther.updates);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            updates });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(updates, "updates");
        return helper.toString();
    }

    /**
     * Sends the single known key to its Updates parser and drops all other keys.
     */
    public static class Parser extends JacksonJsonParserBase<UpdateDataBlob> {

        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            mUpdatesParser = new Updates.Parser(objectMapper);
        }

        /**
         * Tree entry point. The finally block closes the trace span even if parsing throws.
         */
        @Nonnull
        @Override
        public UpdateDataBlob parse(@Nonnull final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = stProxy.beginTrace("UpdateDataBlob:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                stProxy.endTrace(traceToken);
            }
        }

        @Nonnull
        private UpdateDataBlob parseInternal(@Nonnull final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "UpdateDataBlob");
            final Builder builder = new Builder();

            for (Iterator<String> childNodeNamesIterator = rootNode.fieldNames(); childNodeNamesIterator.hasNext(); ) {
                final String childNodeName = childNodeNamesIterator.next();
                final JsonNode childNode = rootNode.get(childNodeName);

                // A JsonContractException from the Updates parser is reported and swallowed here,
                // leaving builder.updates null. The required check after the loop is what turns
                // that failure into a rejected blob.
                try {
                    switch (childNodeName) {
                        case "updates": {
                            // An explicit "updates": null stores null and is then rejected by the
                            // same required check.
                            builder.updates = childNode.isNull() ? null : mUpdatesParser.parse(childNode);
                            break;
                        }
                        default:
                            // Unknown field, skip it.
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, childNodeName + " failed to parse when parsing UpdateDataBlob so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // For example, an empty object {} leaves updates null and is stopped here instead of
            // reaching the constructor.
            JsonParsingUtils.checkNotNull(builder.updates, this, "updates");
            return new UpdateDataBlob(builder);
        }

        @Nonnull
        @Override
        public UpdateDataBlob parse(@Nonnull final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = stProxy.beginTrace("UpdateDataBlob:Parse");
            try {
                return parseInternal(jp);
            } finally {
                stProxy.endTrace(traceToken);
            }
        }

        @Nonnull
        private UpdateDataBlob parseInternal(@Nonnull final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Runs while JsonValidator.isInsideObject accepts the token. Each FIELD_NAME is
            // followed by a step onto its value before the Updates parser or skipChildren consumes
            // it, so the next nextToken reads the following key.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    jp.nextToken();
                    JsonToken valueToken = jp.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "updates": {
                                builder.updates = valueToken == JsonToken.VALUE_NULL ? null : mUpdatesParser.parse(jp);
                                break;
                            }
                            // skipChildren skips the whole value of an unknown key when it is an
                            // object or array; scalars need no skipping.
                            default:
                                // Unknown field, skip it.
                                jp.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing UpdateDataBlob so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Same required check as the tree path, run once the loop ends.
            JsonParsingUtils.checkNotNull(builder.updates, this, "updates");
            return new UpdateDataBlob(builder);
        }

        private final Updates.Parser mUpdatesParser;
    }

    /**
     * Holds updates until the constructor checks it. It is left null when the key is missing, is
     * JSON null, or fails to parse.
     */
    public static class Builder {
        public Updates updates;

        public Builder() {}
    }
}
