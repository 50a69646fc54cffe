/*
 * Holds nine optional attributes of one URL set (CDN, DRM, HDR format, encode, CDN weight rank,
 * streaming technology, URL info list, URL set id, audio track id) and builds them from JSON
 * through the nested Parser. Either parse path walks an object's keys, sends each known key to its
 * own sub-parser and stores the result in a mutable Builder. The constructor then wraps every
 * Builder field in an Optional, so a key that is missing, JSON null or failed to parse becomes
 * absent. Unknown keys are ignored, and both entry points run inside a ServiceTypesProxy trace
 * that is closed in a finally block.
 */
package com.amazon.atvplaybackresource;

import com.amazon.atvplaybackdevice.types.Drm;
import com.amazon.atvplaybackdevice.types.HdrFormat;
import com.amazon.atvplaybackdevice.types.StreamingTechnology;
import com.amazon.atvplaybackresource.types.Cdn;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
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

/**
 * Being final, no subclass can add state that the instanceof check in equals would ignore; all
 * fields are public final and set once in the constructor.
 */
public final class AvUrlsCdnSet {
    public final Optional<Cdn> cdn;

    public final Optional<Drm> drm;

    public final Optional<HdrFormat> hdrFormat;

    public final Optional<String> encode;

    public final Optional<String> cdnWeightsRank;

    public final Optional<StreamingTechnology> streamingTechnology;

    /**
     * Absent when the key was missing, JSON null, or its list failed to parse; when present it
     * holds the ImmutableList produced by the list parser.
     */
    public final Optional<ImmutableList<AvUrlInfo>> avUrlInfoList;

    public final Optional<String> urlSetId;

    public final Optional<String> audioTrackId;

    /**
     * Reads each Builder field once, and Optional.fromNullable maps null to absent, so an
     * untouched Builder yields an instance with all nine fields absent; later writes to the
     * builder do not change this object, and a null builder throws NullPointerException.
     */
    public AvUrlsCdnSet(final Builder builder) {
        this.cdn = Optional.fromNullable(builder.cdn);
        this.drm = Optional.fromNullable(builder.drm);
        this.hdrFormat = Optional.fromNullable(builder.hdrFormat);
        this.encode = Optional.fromNullable(builder.encode);
        this.cdnWeightsRank = Optional.fromNullable(builder.cdnWeightsRank);
        this.streamingTechnology = Optional.fromNullable(builder.streamingTechnology);
        this.avUrlInfoList = Optional.fromNullable(builder.avUrlInfoList);
        this.urlSetId = Optional.fromNullable(builder.urlSetId);
        this.audioTrackId = Optional.fromNullable(builder.audioTrackId);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof AvUrlsCdnSet)) {
                return false;
            }
            final AvUrlsCdnSet that = (AvUrlsCdnSet) obj;
            // Objects.equal is null-safe and Optional compares by contained value, so two absent
            // fields match and two present fields match when their values are equal; the chain
            // stops at the first mismatch.
            return Objects.equal(this.cdn, that.cdn)
                   && Objects.equal(this.drm, that.drm)
                   && Objects.equal(this.hdrFormat, that.hdrFormat)
                   && Objects.equal(this.encode, that.encode)
                   && Objects.equal(this.cdnWeightsRank, that.cdnWeightsRank)
                   && Objects.equal(this.streamingTechnology, that.streamingTechnology)
                   && Objects.equal(this.avUrlInfoList, that.avUrlInfoList)
                   && Objects.equal(this.urlSetId, that.urlSetId)
                   && Objects.equal(this.audioTrackId, that.audioTrackId);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal instances always get equal
        // hash codes.
        return Arrays.hashCode(new Object[] {
                this.cdn,
                this.drm,
                this.hdrFormat,
                this.encode,
                this.cdnWeightsRank,
                this.streamingTechnology,
                this.avUrlInfoList,
                this.urlSetId,
                this.audioTrackId});
    }

    @Override
    public final String toString() {
        // Fields are added in declaration order, the same order used by equals and hashCode.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.cdn, "cdn");
        helper.add(this.drm, "drm");
        helper.add(this.hdrFormat, "hdrFormat");
        helper.add(this.encode, "encode");
        helper.add(this.cdnWeightsRank, "cdnWeightsRank");
        helper.add(this.streamingTechnology, "streamingTechnology");
        helper.add(this.avUrlInfoList, "avUrlInfoList");
        helper.add(this.urlSetId, "urlSetId");
        helper.add(this.audioTrackId, "audioTrackId");
        return helper.toString();
    }

    /**
     * Mutable staging area filled field by field during parsing; null in any field means not set,
     * and the constructor turns that null into an absent Optional.
     */
    public static class Builder {

        public Cdn cdn;

        public Drm drm;

        public HdrFormat hdrFormat;

        public String encode;

        public String cdnWeightsRank;

        public StreamingTechnology streamingTechnology;

        public ImmutableList<AvUrlInfo> avUrlInfoList;

        public String urlSetId;

        public String audioTrackId;
    }

    public static class Parser extends JacksonJsonParserBase<AvUrlsCdnSet> {

        /**
         * Each list element is handed to an AvUrlInfo.Parser built on the same ObjectMapper as
         * this parser.
         */
        private final ListParser<AvUrlInfo> mAvUrlInfoListParser;

        /**
         * The enum parsers are created once per Parser instance and bound to their enum class,
         * while the four string parsers all share the StringParser singleton.
         */
        private final EnumParser<Cdn> mcdnParser;

        private final EnumParser<Drm> mdrmParser;

        private final EnumParser<HdrFormat> mhdrFormatParser;

        private final SimpleParsers.StringParser mencodeParser;

        private final SimpleParsers.StringParser mcdnWeightsRankParser;

        private final SimpleParsers.StringParser murlSetIdParser;

        private final SimpleParsers.StringParser maudioTrackIdParser;

        private final EnumParser<StreamingTechnology> mstreamingTechnologyParser;

        /**
         * All sub-parsers are built here, so repeated parse calls reuse them instead of creating
         * new ones.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mAvUrlInfoListParser = ListParser.newParser(new AvUrlInfo.Parser(objectMapper));
            mcdnParser = EnumParser.newParser(Cdn.class);
            mdrmParser = EnumParser.newParser(Drm.class);
            mhdrFormatParser = EnumParser.newParser(HdrFormat.class);
            mencodeParser = SimpleParsers.StringParser.INSTANCE;
            mcdnWeightsRankParser = SimpleParsers.StringParser.INSTANCE;
            murlSetIdParser = SimpleParsers.StringParser.INSTANCE;
            maudioTrackIdParser = SimpleParsers.StringParser.INSTANCE;
            mstreamingTechnologyParser = EnumParser.newParser(StreamingTechnology.class);
        }

        @Override
        public AvUrlsCdnSet parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {

            final ServiceTypesProxy atypes = ServiceTypesProxy.getInstance();
            // The trace ends in finally, so it closes even when parseInternal throws IOException
            // or JsonContractException; its label keeps this tree path apart from the streaming
            // one.
            final Object parsingTrace = atypes.beginTrace("AvUrlsCdnSet:ParseTree");

            try {
                 return parseInternal(jsonNode);
            } finally {
                atypes.endTrace(parsingTrace);
            }
        }

        private AvUrlsCdnSet parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // Runs before the per-field try, so an array or scalar node makes the whole parse fail
            // instead of yielding an instance with every field absent.
            JsonParsingUtils.throwIfNotObject(jsonNode, "AvUrlsCdnSet");

            final AvUrlsCdnSet.Builder builder = new AvUrlsCdnSet.Builder();

            for (final Iterator<String> it = jsonNode.fieldNames(); it.hasNext();) {
                final String fieldName = it.next();
                final JsonNode child = jsonNode.get(fieldName);

                try {
                    // JSON null stores null without calling the sub-parser; for example {"drm":
                    // null, "cdnWeightsRank": "3"} leaves drm absent and cdnWeightsRank present.
                    switch (fieldName) {
                    case "avUrlInfoList":
                        builder.avUrlInfoList = child.isNull() ? null : mAvUrlInfoListParser.parse(child);
                        break;
                    case "cdn":
                        builder.cdn = child.isNull() ? null : mcdnParser.parse(child);
                        break;
                    case "drm":
                        builder.drm = child.isNull() ? null : mdrmParser.parse(child);
                        break;
                    case "hdrFormat":
                        builder.hdrFormat = child.isNull() ? null : mhdrFormatParser.parse(child);
                        break;
                    case "encode":
                        builder.encode = child.isNull() ? null : mencodeParser.parse(child);
                        break;
                    case "cdnWeightsRank":
                        builder.cdnWeightsRank = child.isNull() ? null : mcdnWeightsRankParser.parse(child);
                        break;
                    case "urlSetId":
                        builder.urlSetId = child.isNull() ? null : murlSetIdParser.parse(child);
                        break;

                    case "audioTrackId":
                        builder.audioTrackId = child.isNull() ? null : maudioTrackIdParser.parse(child);
                        break;

                    case "streamingTechnology":
                        builder.streamingTechnology = child.isNull() ? null : mstreamingTechnologyParser.parse(child);
                        break;
                    // Unrecognised keys are ignored; a tree node needs no skipping because the
                    // child value is already materialised.
                    default:
                        //No operation
                        break;
                    }
                } catch (final JsonContractException e) {
                    // A failure in one field is reported and swallowed so the remaining keys still
                    // parse; the failed field stays null in the Builder and ends up absent.
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing AvUrlsCdnSet so we may drop this from the "
                            + "response (if field was required). Will try to continue parsing.");
                }
            }

            // Built even when some fields failed, so callers must treat every field as possibly
            // absent.
            return new AvUrlsCdnSet(builder);
        }

        @Override
        public AvUrlsCdnSet parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy atypes = ServiceTypesProxy.getInstance();
            final Object parsingTrace = atypes.beginTrace("AvUrlsCdnSet:Parse");

            try {
                 return parseInternal(parser);
            } finally {
                atypes.endTrace(parsingTrace);
            }
        }

        private AvUrlsCdnSet parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final AvUrlsCdnSet.Builder builder = new AvUrlsCdnSet.Builder();

            // The parser must be positioned on the object's opening brace
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Relies on each sub-parser and skipChildren leaving the parser on the last token of
            // its value, so each nextToken reaches the next key of this object; the loop ends once
            // JsonValidator.isInsideObject rejects a token.
            for (JsonToken token = parser.nextToken();
                    JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                // Only a FIELD_NAME token starts a field; any other token inside the loop is
                // passed over.
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = parser.getCurrentName();
                // Advances from the key onto its value so both the null test and the sub-parser
                // see the value token, not the name.
                parser.nextToken();
                final JsonToken childToken = parser.getCurrentToken();

                try {
                    switch (fieldName) {
                    // Same null rule as the tree path, tested on the current token; a key repeated
                    // in the stream is parsed each time and the later value overwrites the earlier
                    // one.
                    case "avUrlInfoList":
                        builder.avUrlInfoList = childToken == JsonToken.VALUE_NULL ?
                                null : mAvUrlInfoListParser.parse(parser);
                        break;
                    case "cdn":
                        builder.cdn = childToken == JsonToken.VALUE_NULL ? null : mcdnParser.parse(parser);
                        break;
                    case "drm":
                        builder.drm = childToken == JsonToken.VALUE_NULL ? null : mdrmParser.parse(parser);
                        break;
                    case "hdrFormat":
                        builder.hdrFormat = childToken == JsonToken.VALUE_NULL ? null : mhdrFormatParser.parse(parser);
                        break;
                    case "encode":
                        builder.encode = childToken == JsonToken.VALUE_NULL ? null : mencodeParser.parse(parser);
                        break;
                    case "cdnWeightsRank":
                        builder.cdnWeightsRank = childToken == JsonToken.VALUE_NULL ?
                                null : mcdnWeightsRankParser.parse(parser);
                        break;
                    case "urlSetId":
                        builder.urlSetId = childToken == JsonToken.VALUE_NULL ? null : murlSetIdParser.parse(parser);
                        break;

                    case "audioTrackId":
                        builder.audioTrackId = childToken == JsonToken.VALUE_NULL ? null : maudioTrackIdParser.parse(parser);
                        break;

                    case "streamingTechnology":
                        builder.streamingTechnology = childToken == JsonToken.VALUE_NULL ?
                                null : mstreamingTechnologyParser.parse(parser);
                        break;
                    default:
                        // skipChildren moves past the whole nested object or array under an
                        // unknown key and leaves a scalar in place, so the loop stays on this
                        // object's own fields.
                        parser.skipChildren();
                        break;
                    }
                } catch (final JsonContractException e) {
                    // Logged and swallowed as in the tree path, so parsing carries on with the
                    // next key.
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing AvUrlsCdnSet so we may drop this from the "
                            + "response (if field was required). Will try to continue parsing.");
                }
            }

            return new AvUrlsCdnSet(builder);
        }
    }
}
