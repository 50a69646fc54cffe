/*
 * Holds an immutable set of video-definition capabilities and builds it from JSON, using either a
 * Jackson tree or a streaming parser. Both parse paths fill the mutable Builder one field at a
 * time. The constructor then wraps each nullable builder value in an Optional, so a missing field,
 * a JSON null or a failed field becomes absent rather than null. A field whose value breaks its
 * contract is reported through ServiceTypesProxy and skipped, so the rest of the object still
 * parses. equals, hashCode and toString all cover the same six fields.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.Encode;
import com.amazon.urlvending.types.VideoQuality;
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
 * Video definition capabilities of a streaming technology: dynamic range, frame rates,
 * video definition, encoding major versions and codecs.
 */
public final class StreamingTechnologyVideoDefinitionInfoV2
{

    /**
     * Absent when the JSON had no dynamicRange, had an explicit null, or had a value its parser
     * rejected with JsonContractException. The other Optional fields below follow the same rule.
     */
    public final Optional<DynamicRangeCapabilitiesV2> dynamicRange;

    public final Optional<FrameRateCapabilitiesV2> frameRates;

    public final Optional<VideoQuality> videoDefinition;

    /**
     * A plain boolean with no absent state. It stays false unless a valid JSON boolean was read,
     * because a null or rejected value is only reported and leaves the builder default.
     */
    public final boolean hdrAndHfrIncompatible;

    public final Optional<ImmutableList<String>> encodingMajorVersions;

    public final Optional<ImmutableList<Encode>> codecs;

    /**
     * Reads each builder field once and keeps no reference to the builder, so later assignments to
     * the builder do not affect this instance.
     */
    public StreamingTechnologyVideoDefinitionInfoV2(final Builder builder)
    {
        dynamicRange = Optional.fromNullable(builder.dynamicRange);
        frameRates = Optional.fromNullable(builder.frameRates);
        videoDefinition = Optional.fromNullable(builder.videoDefinition);
        hdrAndHfrIncompatible = builder.hdrAndHfrIncompatible;
        encodingMajorVersions = Optional.fromNullable(builder.encodingMajorVersions);
        codecs = Optional.fromNullable(builder.codecs);
    }

    @Override
    public final boolean equals(final Object other)
    {
        // Identity shortcut; the instanceof check below also returns false for null.
        if(other == this)
        {
            return true;
        }
        else if(!(other instanceof StreamingTechnologyVideoDefinitionInfoV2))
        {
            return false;
        }
        final StreamingTechnologyVideoDefinitionInfoV2 that = (StreamingTechnologyVideoDefinitionInfoV2) other;
        // Compares the wrapped Optionals, so two absent values are equal and a present value only
        // equals an equal present value. hdrAndHfrIncompatible is boxed for Objects.equal.
        return Objects.equal(dynamicRange, that.dynamicRange) && Objects.equal(frameRates, that.frameRates) && Objects.equal(videoDefinition, that.videoDefinition) && Objects.equal(hdrAndHfrIncompatible, that.hdrAndHfrIncompatible) && Objects.equal(encodingMajorVersions, that.encodingMajorVersions) && Objects.equal(codecs, that.codecs);
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same six fields as equals, so equal instances give equal hashes. The boolean
        // is boxed to Boolean inside the array.
        return Arrays.hashCode(new Object[] { dynamicRange, frameRates, videoDefinition, hdrAndHfrIncompatible, encodingMajorVersions, codecs});
    }

    @Override
    public final String toString()
    {
        // Prints each Optional as it is, so absent fields show as Optional.absent() rather than
        // being left out.
        return MoreObjects.toStringHelper(this)
                .add("dynamicRange", dynamicRange)
                .add("frameRates", frameRates)
                .add("videoDefinition", videoDefinition)
                .add("hdrAndHfrIncompatible", hdrAndHfrIncompatible)
                .add("encodingMajorVersions", encodingMajorVersions)
                .add("codecs", codecs)
                .toString();
    }

    /**
     * Builder for {@link StreamingTechnologyVideoDefinitionInfoV2}.
     */
    public static class Builder
    {
        /**
         * Public fields start as null or false. The parsers assign them directly, and in the
         * streaming path a repeated key overwrites the earlier value.
         */
        public DynamicRangeCapabilitiesV2 dynamicRange;
        public FrameRateCapabilitiesV2 frameRates;
        public VideoQuality videoDefinition;
        public boolean hdrAndHfrIncompatible;
        public ImmutableList<String> encodingMajorVersions;
        public ImmutableList<Encode> codecs;
    }
    

    /**
     * Parses a StreamingTechnologyVideoDefinitionInfoV2 from JSON.
     */
    public static class Parser extends JacksonJsonParserBase<StreamingTechnologyVideoDefinitionInfoV2>
    {
        /**
         * The nested and element parsers are created once per Parser and reused for every parse
         * call.
         */
        private final DynamicRangeCapabilitiesV2.Parser mDynamicRangeCapabilitiesV2Parser;
        private final FrameRateCapabilitiesV2.Parser mFrameRateCapabilitiesV2Parser;
        private final ListParser<String> mStringListParser;
        private final ListParser<Encode> mEncodesParser;
        private final EnumParser<VideoQuality> mVideoQualitySupportedParser;

        /**
         * Creates a parser that leverages the given {@link ObjectMapper} internally.
         *
         * @param objectMapper A jackson object mapper
         */
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mDynamicRangeCapabilitiesV2Parser = new DynamicRangeCapabilitiesV2.Parser(objectMapper);
            mFrameRateCapabilitiesV2Parser = new FrameRateCapabilitiesV2.Parser(objectMapper);
            mStringListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            // ListParser wraps an element parser; here codecs are read as a list of Encode enum
            // values parsed by EnumParser.
            mEncodesParser = ListParser.newParser(EnumParser.newParser(Encode.class));
            mVideoQualitySupportedParser = EnumParser.newParser(VideoQuality.class);
        }

        @Override
        public StreamingTechnologyVideoDefinitionInfoV2 parse(final JsonNode jsonNode) throws IOException, JsonContractException
        {
            // The trace opens before parsing and closes in finally, so it ends even when
            // throwIfNotObject or an IOException escapes.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceToken = proxy.beginTrace("StreamingTechnologyVideoDefinitionInfoV2:ParseTree");
            try
            {
                return parseInternal(jsonNode);
            }
            finally
            {
                proxy.endTrace(traceToken);
            }
        }

        private StreamingTechnologyVideoDefinitionInfoV2 parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            // A non-object root fails here, before the loop. The per-field handler does not catch
            // it, so the whole parse fails.
            JsonParsingUtils.throwIfNotObject(node, "StreamingTechnologyVideoDefinitionInfoV2");
            final Builder builder = new Builder();

            // Walks the object's own field names, fetches each value by name and dispatches on
            // that name.
            for (final Iterator<String> iter = node.fieldNames(); iter.hasNext();)
            {
                final String name = iter.next();
                final JsonNode fieldNode = node.get(name);
                try
                {
                    switch(name)
                    {
                        case "dynamicRange":
                            // A JSON null becomes a null builder value, which the constructor
                            // turns into absent, without calling the nested parser.
                            builder.dynamicRange = fieldNode.isNull() ? null : mDynamicRangeCapabilitiesV2Parser.parse(fieldNode);
                            break;
                        case "frameRates":
                            builder.frameRates = fieldNode.isNull() ? null : mFrameRateCapabilitiesV2Parser.parse(fieldNode);
                            break;
                        case "hdrAndHfrIncompatible":
                            // This is thrown inside the try, so the catch just below handles it:
                            // the error is reported and the flag keeps its current builder value,
                            // which is false if it was not set earlier.
                            if(fieldNode.isNull())
                            {
                                throw new JsonContractException("primitive field hdrAndHfrIncompatible can't be null");
                            }
                            builder.hdrAndHfrIncompatible = SimpleParsers.parsePrimitiveBoolean(fieldNode);
                            break;
                        case "encodingMajorVersions":
                            builder.encodingMajorVersions = fieldNode.isNull() ? null : mStringListParser.parse(fieldNode);
                            break;
                        case "codecs":
                            builder.codecs = fieldNode.isNull() ? null : mEncodesParser.parse(fieldNode);
                            break;
                        case "videoDefinition":
                            builder.videoDefinition = fieldNode.isNull() ? null : mVideoQualitySupportedParser.parse(fieldNode);
                            break;
                        // Unrecognised fields are ignored in the tree path, since the whole tree
                        // has already been read.
                        default:
                    }
                }
                catch (final JsonContractException e)
                {
                    ServiceTypesProxy.getInstance().exception(e, name +
                            " failed to parse when parsing StreamingTechnologyVideoDefinitionInfoV2 so we may drop this from the response (if field was required). Will try to continue parsing.");  
                }
            } 
            // Built even if some fields failed, so callers get a partly filled object rather than
            // an exception.
            return new StreamingTechnologyVideoDefinitionInfoV2(builder);
        }

        @Override
        public StreamingTechnologyVideoDefinitionInfoV2 parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {

            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // A trace name separate from the tree path's marks the streaming parse in traces.
            final Object traceToken = proxy.beginTrace("StreamingTechnologyVideoDefinitionInfoV2:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                proxy.endTrace(traceToken);
            }
        }

        private StreamingTechnologyVideoDefinitionInfoV2 parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The loop starts at the token JsonParserHelper.expectTokenAndAdvance returns for the
            // expected START_OBJECT. It runs while JsonValidator.isInsideObject accepts the token
            // and advances one token after each value is consumed.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken())
            {
                // Only field names start work; other tokens the loop sees are passed over.
                if (token == JsonToken.FIELD_NAME)
                {
                    final String name = parser.getCurrentName();
                    // Moves from the field name onto its value, so that fieldToken and the value
                    // parsers see the value's first token.
                    parser.nextToken();
                    final JsonToken fieldToken = parser.getCurrentToken();
                    try
                    {
                        switch (name)
                        {
                            case "dynamicRange":
                                // A VALUE_NULL token is a complete value, so no nested parser is
                                // called and the loop's nextToken moves past it.
                                builder.dynamicRange = (fieldToken == JsonToken.VALUE_NULL) ? null : mDynamicRangeCapabilitiesV2Parser.parse(parser);
                                break;
                            case "frameRates":
                                builder.frameRates = (fieldToken == JsonToken.VALUE_NULL) ? null : mFrameRateCapabilitiesV2Parser.parse(parser);
                                break;
                            case "hdrAndHfrIncompatible":
                                // Same null rule as the tree path; the thrown exception is caught
                                // below and reported.
                                if (fieldToken == JsonToken.VALUE_NULL)
                                {
                                    throw new JsonContractException("primitive field hdrAndHfrIncompatible can't be null");
                                }
                                builder.hdrAndHfrIncompatible = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            case "encodingMajorVersions":
                                builder.encodingMajorVersions = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringListParser.parse(parser);
                                break;
                            case "codecs":
                                builder.codecs = (fieldToken == JsonToken.VALUE_NULL) ? null : mEncodesParser.parse(parser);
                                break;
                            case "videoDefinition":
                                builder.videoDefinition = (fieldToken == JsonToken.VALUE_NULL) ? null : mVideoQualitySupportedParser.parse(parser);
                                break;
                            default:
                                // skipChildren moves past the nested object or array of an unknown
                                // field, so its inner field names are not read as this object's
                                // fields. For a scalar it does nothing, and the loop's nextToken
                                // moves on.
                                parser.skipChildren();
                                break;
                        }
                    }
                    catch (final JsonContractException e)
                    {
                        ServiceTypesProxy.getInstance().exception(e, name +
                                " failed to parse when parsing StreamingTechnologyVideoDefinitionInfoV2 so we may drop this from the response (if field was required). Will try to continue parsing.");  
                    }
                }
            }
            // Like the tree path, returns whatever fields were set, even after per-field failures
            // were reported.
            return new StreamingTechnologyVideoDefinitionInfoV2(builder);
        }
    }
}
