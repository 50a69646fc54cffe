/*
 * Describes which audio track a caller wants as two optional lists, language code strings and
 * AudioSubType enum values, and reads them from JSON. Parser wraps both entry points, tree and
 * streaming, in a trace, fills a fresh Builder per call, and lets the constructor turn unset lists
 * into absent Optionals. Each list is read by a ListParser built around an element parser: one for
 * strings and one for the AudioSubType enum. A JsonContractException from either list is reported
 * and leaves that whole list unset instead of failing the object.
 */
package com.amazon.urlvending.getfeatureplaybackurls;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.AudioSubType;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The parameters of the desired audio track to select.
 */
public final class DesiredAudioTrackParameters {
    public final Optional<ImmutableList<String>> languageCodes;
    public final Optional<ImmutableList<AudioSubType>> audioSubTypes;

    public DesiredAudioTrackParameters(final Builder builder) {
        // An absent Optional and a present empty list are different values, so equals treats a
        // missing languageCodes and an empty one as unequal.
        languageCodes = Optional.fromNullable(builder.languageCodes);
        audioSubTypes = Optional.fromNullable(builder.audioSubTypes);
    }

    @Override
    public final boolean equals(final Object arg) {
        if (arg == this) {
            return true;
        }
        if (!(arg instanceof DesiredAudioTrackParameters)) {
            return false;
        }
        DesiredAudioTrackParameters that = (DesiredAudioTrackParameters)arg;
        // Lists compare element by element in order, so ["en","fr"] and ["fr","en"] make two
        // instances unequal.
        return Objects.equal(this.languageCodes, that.languageCodes)
                && Objects.equal(this.audioSubTypes, that.audioSubTypes)
        ;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, in the same order, so equal instances
        // share a hash code.
        return Arrays.hashCode(new Object[] {this.languageCodes, this.audioSubTypes});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("languageCodes", languageCodes)
                .add("audioSubTypes", audioSubTypes)
                .toString();
    }

    /**
     * Mutable holder filled during one parse. A list left null here becomes absent in the built
     * object.
     */
    public static class Builder {
        public ImmutableList<String> languageCodes;
        public ImmutableList<AudioSubType> audioSubTypes;
    }

    /**
     * Parser for {@link com.amazon.urlvending.getfeatureplaybackurls.DesiredAudioTrackParameters}
     *
     */
    public static class Parser extends JacksonJsonParserBase<com.amazon.urlvending.getfeatureplaybackurls.DesiredAudioTrackParameters> {

        private final ListParser<String> mStringListParser;
        private final ListParser<AudioSubType> mAudioSubTypesParser;


        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Each ListParser is built once per Parser from its element parser and reused on every
            // call.
            mStringListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            // The element parser is bound to AudioSubType.class. If it throws
            // JsonContractException for any element, the catch below leaves the entire
            // audioSubTypes list unset, not just that element.
            mAudioSubTypesParser = ListParser.newParser(EnumParser.newParser(AudioSubType.class));
        }

        @Override
        public com.amazon.urlvending.getfeatureplaybackurls.DesiredAudioTrackParameters parse(final JsonNode rootNode)
                throws IOException, JsonContractException{
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Ending the trace in finally closes it even when parseInternal throws.
            final Object trace = serviceTypesProxy.beginTrace("DesiredAudioTrackParameters:ParseTree");

            try {
                return parseInternal(rootNode);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        @Override
        public com.amazon.urlvending.getfeatureplaybackurls.DesiredAudioTrackParameters parse(final JsonParser parser) throws IOException, JsonParseException,  JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Uses the Parse name to distinguish the streaming entry from the tree entry.
            final Object trace = serviceTypesProxy.beginTrace("DesiredAudioTrackParameters:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private com.amazon.urlvending.getfeatureplaybackurls.DesiredAudioTrackParameters parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // The root is checked before the Builder is created, so a failure here yields no
            // partial result.
            JsonParsingUtils.throwIfNotObject(rootNode, "DesiredAudioTrackParameters");

            final com.amazon.urlvending.getfeatureplaybackurls.DesiredAudioTrackParameters.Builder builder = new com.amazon.urlvending.getfeatureplaybackurls.DesiredAudioTrackParameters.Builder();
            for (final Iterator<String> fieldNameIter = rootNode.fieldNames(); fieldNameIter.hasNext(); ) {
                final String fieldName = fieldNameIter.next();
                final JsonNode fieldNode = rootNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "languageCodes":
                            // An explicit JSON null stores null, which ends up absent exactly like
                            // a missing key.
                            builder.languageCodes = fieldNode.isNull() ? null : mStringListParser.parse(fieldNode);
                            break;
                        case "audioSubTypes":
                            builder.audioSubTypes = fieldNode.isNull() ? null : mAudioSubTypesParser.parse(fieldNode);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Only JsonContractException is caught, so one bad list is reported and
                    // skipped while the other list still parses. IOException escapes the method.
                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(e, fieldName + " failed to parse when parsing DesiredAudioTrackParameters so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            final com.amazon.urlvending.getfeatureplaybackurls.DesiredAudioTrackParameters returnValue = new com.amazon.urlvending.getfeatureplaybackurls.DesiredAudioTrackParameters(builder);

            return returnValue;
        }

        private com.amazon.urlvending.getfeatureplaybackurls.DesiredAudioTrackParameters parseInternal(final JsonParser parser) throws IOException, JsonParseException,  JsonContractException {
            final com.amazon.urlvending.getfeatureplaybackurls.DesiredAudioTrackParameters.Builder builder = new com.amazon.urlvending.getfeatureplaybackurls.DesiredAudioTrackParameters.Builder();
            // Precondition: the caller must have already positioned the parser on START_OBJECT,
            // because this check runs before any nextToken.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // The next nextToken must land just after the previous value, so each list parser has
            // to stop on its END_ARRAY. The loop ends when isInsideObject rejects the token.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves onto the value; for a list, curToken becomes START_ARRAY and the list
                    // parser reads from there.
                    parser.nextToken();
                    final JsonToken curToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "languageCodes":
                                // A repeated key replaces the earlier list entirely; the two lists
                                // are not merged.
                                builder.languageCodes = curToken == JsonToken.VALUE_NULL ? null : mStringListParser.parse(parser);
                                break;
                            case "audioSubTypes":
                                builder.audioSubTypes = curToken == JsonToken.VALUE_NULL ? null : mAudioSubTypesParser.parse(parser);
                                break;
                            // Without skipChildren, an unknown value such as
                            // {"x":{"languageCodes":["de"]}} would have its inner languageCodes
                            // read as this object's field. Skipping jumps to the nested value's
                            // closing token.
                            default:
                                // Skip the value of an unknown field.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(e, fieldName + " failed to parse when parsing DesiredAudioTrackParameters so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Built from whichever lists were set once the loop leaves the object, possibly with
            // both absent.
            final com.amazon.urlvending.getfeatureplaybackurls.DesiredAudioTrackParameters returnValue = new com.amazon.urlvending.getfeatureplaybackurls.DesiredAudioTrackParameters(builder);

            return returnValue;
        }
    }
}
