/*
 * Holds a streaming option made of an optional ASIN string and a required DisplayTreatments value,
 * and parses it from JSON. Parser hands the nested displayTreatments object to a
 * DisplayTreatments.Parser built with the same ObjectMapper, and reads asin with the shared string
 * parser. Both entry points, tree and streaming, trace the call through ServiceTypesProxy, fill a
 * Builder, check that displayTreatments was set, and then build the immutable value. A failed asin
 * is only reported and leaves asin absent, while a missing or failed displayTreatments keeps a
 * StreamingOption from being built.
 */
package com.amazon.atv.title.v1.fragment.playback.v2;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Equality, hashing and toString all use asin and displayTreatments, so a field change must be
 * made in each of them.
 */
public final class StreamingOption {
    /**
     * ASIN of the streaming option
     *
     */
    public final Optional<String> asin;
    /**
     * Required; the constructor rejects a null value.
     */
    public final DisplayTreatments displayTreatments;
    /**
     * A null asin becomes an absent Optional; a null displayTreatments makes
     * Preconditions.checkNotNull throw NullPointerException with the field named in the message.
     */
    public StreamingOption(final Builder builder) {
        asin = Optional.fromNullable(builder.asin);
        displayTreatments = Preconditions.checkNotNull(builder.displayTreatments, "Unexpected null field: displayTreatments");
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StreamingOption)) {
            return false;
        }
        final StreamingOption rhs = (StreamingOption) other;
        // displayTreatments is compared with its own equals, so equality depends on how
        // DisplayTreatments defines it.
        return
                Objects.equal(this.asin, rhs.asin) &&
                Objects.equal(this.displayTreatments, rhs.displayTreatments);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { asin, displayTreatments });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add("asin", asin).add("displayTreatments", displayTreatments)
            .toString();
    }
    /**
     * Mutable staging object; the parsers fill it in whatever field order the JSON has, and the
     * constructor enforces the one required field.
     */
    public static class Builder {
        public String asin;
        public DisplayTreatments displayTreatments;

        public Builder() {
        }

    }
    public static class Parser extends JacksonJsonParserBase<StreamingOption> {
        private final DisplayTreatments.Parser mDisplayTreatmentsParser;
        private final SimpleParsers.StringParser mbasicStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // The nested parser shares this parser's ObjectMapper and is reused for every
            // displayTreatments value.
            mDisplayTreatmentsParser = new DisplayTreatments.Parser(objectMapper);
            mbasicStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree path: rejects a non-object node, then parses each known field from its child node
         * and ignores the rest.
         */
        private StreamingOption parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "StreamingOption");
            final Builder builder = new Builder();

            for (Iterator<String> it = jsonNode.fieldNames(); it.hasNext(); ) {
                String fieldname = it.next();
                JsonNode nestednode = jsonNode.get(fieldname);
                try {
                    switch (fieldname) {
                    case "displayTreatments":
                        // An explicit null sets displayTreatments to null, which the check after
                        // the loop then catches, just as if the key were missing.
                        builder.displayTreatments = nestednode.isNull() ? null : mDisplayTreatmentsParser.parse(nestednode);
                        break;
                    case "asin":
                        builder.asin = nestednode.isNull() ? null : mbasicStringParser.parse(nestednode);
                        break;

                    // For unknown fields
                    default:
                        break;
                    }
                } catch (final JsonContractException e) {
                    // Reported and swallowed so parsing continues; if the failed field was
                    // displayTreatments, the check after the loop still fails on its null value.
                    ServiceTypesProxy.getInstance().exception(
                    e,
                    fieldname
                    + " failed to parse when parsing StreamingOption so we may drop this "
                    + "from the response (if field was required). "
                    + "Will try to continue parsing."
                    );
                }
            }
            // Checks through JsonParsingUtils, with this parser and the field name passed in,
            // before the constructor's own null check runs.
            JsonParsingUtils.checkNotNull(builder.displayTreatments, this, "displayTreatments");
            return new StreamingOption(builder);
        }

        @Override
        public StreamingOption parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is opened before parsing and closed in finally, so it ends both on success
            // and on any thrown exception.
            final Object token = proxy.beginTrace("StreamingOption:ParseTree");
            try {
                 return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public StreamingOption parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("StreamingOption:Parse");
            try {
                 return parseInternal(jp);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Streaming path: each case must consume exactly its value so that the loop's next
         * nextToken reaches the following field.
         */
        private StreamingOption parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
                 JsonValidator.isInsideObject(token);
                 token = jp.nextToken()) {
                if (JsonToken.FIELD_NAME == token) {
                    final String fieldName = jp.getCurrentName();
                    // Steps from the field name onto the value, where the null test and the nested
                    // parser start reading.
                    jp.nextToken();
                    final JsonToken nestedToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "displayTreatments":
                            // mDisplayTreatmentsParser reads the nested object from jp's current
                            // position; a later displayTreatments key would replace this result.
                            builder.displayTreatments = nestedToken == JsonToken.VALUE_NULL ? null : mDisplayTreatmentsParser.parse(jp);
                            break;
                        case "asin":
                            builder.asin = nestedToken == JsonToken.VALUE_NULL ? null : mbasicStringParser.parse(jp);
                            break;
                            
                        // For unknown fields
                        default:
                            // For unknown keys, skipChildren skips an entire object or array value
                            // and leaves a scalar as it is.
                            jp.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(
                        e,
                        fieldName
                        + " failed to parse when parsing StreamingOption so we may drop this "
                        + "from the response (if field was required). "
                        + "Will try to continue parsing."
                        );
                    }
                }
            }
            // Same required-field check as the tree path; without it, the constructor's
            // NullPointerException would be the failure seen.
            JsonParsingUtils.checkNotNull(builder.displayTreatments, this, "displayTreatments");
            return new StreamingOption(builder);
        }
    }
}
