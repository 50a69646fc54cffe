/*
 * Holds two optional lists of enum values read from a JSON object, one of Encode constants and one
 * of HdrFormat constants, with equality, hashing and a string form over both. The nested Parser
 * turns each JSON array into an ImmutableList through a ListParser wrapped around an EnumParser.
 * It reads either a Jackson tree node or a streaming JsonParser, filling a Builder that the
 * constructor turns into Optionals. JSON null or a missing key gives an absent list. A
 * JsonContractException from either list parser is reported through ServiceTypesProxy, and parsing
 * continues with the next key.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.urlvending.types.Encode;
import com.amazon.urlvending.types.HdrFormat;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class DynamicRangeCapabilitiesV2 {
    /**
     * Absent when the key was missing, null or failed to parse; when present, the list is an
     * ImmutableList, so it cannot be changed through this field.
     */
    public final Optional<ImmutableList<Encode>> highDynamicRangeCodecs;
    public final Optional<ImmutableList<HdrFormat>> formats;

    /**
     * Wraps each builder list in an Optional; an empty list still counts as present because only
     * null becomes absent.
     */
    public DynamicRangeCapabilitiesV2(final Builder builder) {
        this.highDynamicRangeCodecs = Optional.fromNullable(builder.highDynamicRangeCodecs);
        this.formats = Optional.fromNullable(builder.formats);
    }

    /**
     * Lists compare element by element inside their Optionals, so the same constants in a
     * different order make two instances unequal.
     */
    public final boolean equals(final java.lang.Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof DynamicRangeCapabilitiesV2)) {
            return false;
        }

        final DynamicRangeCapabilitiesV2 that = (DynamicRangeCapabilitiesV2)other;
        return Objects.equal(this.highDynamicRangeCodecs, that.highDynamicRangeCodecs)
                && Objects.equal(this.formats, that.formats);
    }

    /**
     * Hashes the same two Optionals equals uses, so equal instances hash alike.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.highDynamicRangeCodecs,
                this.formats
        });
    }

    public final java.lang.String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.highDynamicRangeCodecs, "highDynamicRangeCodecs");
        helper.add(this.formats, "formats");
        return helper.toString();
    }

    /**
     * Filled by the parser; null in a field yields an absent list after construction.
     */
    public static class Builder {
        public ImmutableList<Encode> highDynamicRangeCodecs;
        public ImmutableList<HdrFormat> formats;
    }

    public static class Parser
        extends JacksonJsonParserBase<DynamicRangeCapabilitiesV2> {
        /**
         * Each list parser delegates every array element to an EnumParser bound to its enum class,
         * so the two fields share no parser state.
         */
        private final ListParser<Encode> mEncodesParser = ListParser.newParser(EnumParser.newParser(Encode.class));
        private final ListParser<HdrFormat> mHdrFormatListParser = ListParser.newParser(EnumParser.newParser(HdrFormat.class));

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * An empty array is not null, so {"formats":[]} goes to the list parser rather than the
         * null branch; {"formats":null} gives absent formats, and keys other than the two are
         * ignored.
         */
        private DynamicRangeCapabilitiesV2 parseInternal(final JsonNode value) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(value, "DynamicRangeCapabilitiesV2");
            final Builder builder = new Builder();
            final Iterator<String> iterator = value.fieldNames();
            while (iterator.hasNext()) {
                final String fieldName = iterator.next();
                final JsonNode fieldValue = value.get(fieldName);
                // If a list parser throws JsonContractException, the whole list for that key is
                // dropped, not just the offending element, and the other key is still read.
                try {
                    switch (fieldName) {
                        case "highDynamicRangeCodecs":
                            builder.highDynamicRangeCodecs = fieldValue.isNull() ? null : mEncodesParser.parse(fieldValue);
                            break;
                        case "formats":
                            builder.formats = fieldValue.isNull() ? null : mHdrFormatListParser.parse(fieldValue);
                            break;
                    }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing DynamicRangeCapabilitiesV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new DynamicRangeCapabilitiesV2(builder);
        }

        /**
         * Closes its trace in finally, so a failed parse does not leave a trace open.
         */
        @Override
        public DynamicRangeCapabilitiesV2 parse(final JsonNode value) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object beginTrace = proxy.beginTrace("DynamicRangeCapabilitiesV2:ParseTree");
            try {
                return parseInternal(value);
            } finally {
                proxy.endTrace(beginTrace);
            }
        }

        @Override
        public DynamicRangeCapabilitiesV2 parse(final JsonParser jacksonParser)
                throws IOException, JsonParseException, JsonContractException {
            // Mirrors the tree entry point with a separate "Parse" trace label.
            final ServiceTypesProxy proxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object beginTrace = proxy.beginTrace("DynamicRangeCapabilitiesV2:Parse");
            try {
                return parseInternal(jacksonParser);
            } finally {
                proxy.endTrace(beginTrace);
            }
        }

        /**
         * Reads the object one token at a time; each list value is consumed by its parser or
         * skipped before the loop's nextToken, which then lands on the next key or the end of the
         * object.
         */
        private DynamicRangeCapabilitiesV2 parseInternal(final JsonParser jacksonParser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken jsonToken;
            String currentName;
            // checks that the parser is at the start of an object and moves to the first token inside it
            for (jsonToken = JsonParserHelper.expectTokenAndAdvance(jacksonParser, JsonToken.START_OBJECT, jacksonParser); JsonValidator.isInsideObject(jsonToken); jsonToken = jacksonParser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    currentName = jacksonParser.getCurrentName();
                    // Moves onto the value so the null test and the list parser start at the array
                    // token, not at the name.
                    jacksonParser.nextToken();
                    final JsonToken currentToken = jacksonParser.getCurrentToken();
                    try {
                        final String fieldName = currentName;
                        switch (fieldName) {
                            case "highDynamicRangeCodecs":
                                // A null value sets the field back to null even if the key
                                // appeared earlier with a list, because the last occurrence of a
                                // key wins.
                                builder.highDynamicRangeCodecs = currentToken == JsonToken.VALUE_NULL ? null : mEncodesParser.parse(jacksonParser);
                                break;
                            case "formats":
                                builder.formats = currentToken == JsonToken.VALUE_NULL ? null : mHdrFormatListParser.parse(jacksonParser);
                                break;
                            default:
                                // An unknown key with an array or object value is skipped to its
                                // matching end, so its contents are never read as keys of this
                                // object.
                                jacksonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        // The field keeps its previous value, null unless the key appeared before,
                        // and the loop goes on to the next token.
                        ServiceTypesProxy.getInstance().exception(ex, currentName + " failed to parse when parsing DynamicRangeCapabilitiesV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new DynamicRangeCapabilitiesV2(builder);
        }
    }
}
