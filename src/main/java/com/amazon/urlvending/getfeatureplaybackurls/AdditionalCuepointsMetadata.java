/*
 * Models cuepoint metadata holding one optional countdown-timer flag and builds it from JSON.
 * Parser has two entry points, one over an already read JsonNode tree and one over a streaming
 * JsonParser; each wraps its work in a ServiceTypesProxy trace and fills a Builder, whose field
 * the constructor copies into an Optional. A key that is missing, JSON null or fails to parse
 * leaves the flag absent instead of aborting the parse.
 */
package com.amazon.urlvending.getfeatureplaybackurls;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class AdditionalCuepointsMetadata {
    /**
     * Absent when the input lacked showCountdownTimer, held it as JSON null, or its value raised a
     * JsonContractException.
     */
    public final com.google.common.base.Optional<Boolean> showCountdownTimer;

    public AdditionalCuepointsMetadata(final Builder builder) {
        // fromNullable turns a null builder value into absent, so readers never see null here;
        // Boolean is immutable, so editing the builder afterwards cannot change this instance.
        this.showCountdownTimer = com.google.common.base.Optional.fromNullable(builder.showCountdownTimer);
    }

    
    @Override
    public final boolean equals(final Object other) {
        if (other == this) { return true; }
        if (!(other instanceof AdditionalCuepointsMetadata)) { return false; }
        final AdditionalCuepointsMetadata otherBean = (AdditionalCuepointsMetadata)other;
        // Compares the Optionals, so two instances built from empty input are equal, while
        // Optional.of(true) differs from absent.
        return Objects.equal(showCountdownTimer, otherBean.showCountdownTimer);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { showCountdownTimer });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(showCountdownTimer, "showCountdownTimer");
        return helper.toString();
    }

        /** A JSON parser. */
    public static class Parser extends JacksonJsonParserBase<AdditionalCuepointsMetadata> {
        
        private final SimpleParsers.BooleanParser mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;

        /**
         * Construct a new immutable {@link Parser}.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public AdditionalCuepointsMetadata parse(final JsonNode node)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The token from beginTrace must go back to endTrace; the finally block does this even
            // when parseInternal throws, so a failed parse still closes its trace.
            final Object traceToken = serviceTypesProxy.beginTrace("AdditionalCuepointsMetadata:ParseTree");
            try {
               return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private AdditionalCuepointsMetadata parseInternal(final JsonNode node)
                throws IOException, JsonContractException {
            // A non-object node is rejected before any builder exists, so an array or scalar never
            // yields an empty instance.
            JsonParsingUtils.throwIfNotObject(node, "AdditionalCuepointsMetadata");
            final Builder builder = new Builder();
            for (final Iterator<String> it = node.fieldNames(); it.hasNext();) {
                final String fieldName = it.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                    // With no default branch, other keys fall through and are ignored; the tree is
                    // already fully read, so nothing needs skipping.
                    switch (fieldName) {
                    
                        case "showCountdownTimer":
                            // JSON null is tested before the Boolean parser runs:
                            // {"showCountdownTimer": null} leaves the builder field null and the
                            // result absent, while {"showCountdownTimer": true} gives
                            // Optional.of(true).
                            builder.showCountdownTimer = fieldNode.isNull() ? null :
                                    mBooleanParser.parse(fieldNode);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // A bad value is only logged and the loop moves to the next key; the builder
                    // field stays null, so the flag comes out absent.
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing AdditionalCuepointsMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new AdditionalCuepointsMetadata(builder);
        }

        @Override
        public AdditionalCuepointsMetadata parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("AdditionalCuepointsMetadata:Parse");
            try {
               return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private AdditionalCuepointsMetadata parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Precondition: the caller must leave the parser on this object's START_OBJECT token,
            // or checkEqual reports the mismatch before anything is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = parser.getCurrentName();
                // Steps from the field name onto its value so valueToken can be tested for JSON
                // null before any parser reads it.
                parser.nextToken();
                final JsonToken valueToken = parser.getCurrentToken();
                try {
                    switch (fieldName) {
                    
                        case "showCountdownTimer":
                            builder.showCountdownTimer = valueToken == JsonToken.VALUE_NULL ? null :
                                    mBooleanParser.parse(parser);
                            break;
                        
                        default:
                            // An unknown key's value may be an object or array; skipChildren jumps
                            // past its nested tokens so the loop does not mistake them for fields
                            // of this object.
                            parser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing AdditionalCuepointsMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new AdditionalCuepointsMetadata(builder);
        }
    }
    
    /** A Builder for {@link AdditionalCuepointsMetadata} instances. */
    public static class Builder {
        /**
         * Public and mutable so parseInternal can assign it directly; null means unset and becomes
         * absent.
         */
        public Boolean showCountdownTimer;

        public Builder() {}
    }
}
