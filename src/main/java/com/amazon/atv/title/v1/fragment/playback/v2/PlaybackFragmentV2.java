/*
 * Holds the second version of a title's playback fragment as an immutable value and builds it from
 * JSON. The Parser reads either a JsonNode tree or a streaming JsonParser. Both paths fill a
 * mutable Builder one field at a time, handing each value to a nested parser, and then pass the
 * Builder to the constructor, which wraps every field in Optional. A value that breaks its
 * contract is logged and left unset while parsing continues, and only version is checked after the
 * loop. The Builder also inherits version and validUntil from the base PlaybackFragment.Builder,
 * and the parser sets them alongside its own fields.
 */
package com.amazon.atv.title.v1.fragment.playback.v2;

import com.amazon.atv.title.v1.PlaybackFragment;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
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

public final class PlaybackFragmentV2 extends PlaybackFragment {
    /**
     * Each of these fields is absent when the key was missing, held an explicit JSON null, or
     * failed to parse, so callers must check isPresent before calling get.
     */
    public final Optional<Integer> runtimeSeconds;
    public final Optional<LanguageGroup> contentLanguages;
    public final Optional<String> vcid;
    public final Optional<AccessControls> accessControls;
    public final Optional<PlaybackSummary> summary;
    public final Optional<ImmutableList<StreamingOption>> streamingOptions;
    public final Optional<Boolean> hasTrailer;
    public final Optional<ImmutableList<AudioTrack>> audioTracks;

    /**
     * A null in the Builder becomes Optional.absent, so missing data never makes this constructor
     * throw. The super call lets the base class take its own fields, such as version, from the
     * same Builder.
     */
    public PlaybackFragmentV2(PlaybackFragmentV2.Builder builder) {
        super(builder);
        this.runtimeSeconds = Optional.fromNullable(builder.runtimeSeconds);
        this.contentLanguages = Optional.fromNullable(builder.contentLanguages);
        this.vcid = Optional.fromNullable(builder.vcid);
        this.accessControls = Optional.fromNullable(builder.accessControls);
        this.summary = Optional.fromNullable(builder.summary);
        this.streamingOptions = Optional.fromNullable(builder.streamingOptions);
        this.hasTrailer = Optional.fromNullable(builder.hasTrailer);
        this.audioTracks = Optional.fromNullable(builder.audioTracks);
    }

    /**
     * Two fragments are equal only when super.equals agrees and all eight Optionals match by
     * content, so two absent fields count as equal. Because the class is final, the instanceof
     * check admits no subclass.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PlaybackFragmentV2)) {
            return false;
        } else {
            PlaybackFragmentV2 thatObj = (PlaybackFragmentV2) obj;
            return super.equals(obj) && Objects.equal(this.runtimeSeconds, thatObj.runtimeSeconds) && Objects.equal(this.contentLanguages, thatObj.contentLanguages) && Objects.equal(this.vcid, thatObj.vcid) && Objects.equal(this.accessControls, thatObj.accessControls) && Objects.equal(this.summary, thatObj.summary) && Objects.equal(this.streamingOptions, thatObj.streamingOptions) && Objects.equal(this.hasTrailer, thatObj.hasTrailer) && Objects.equal(this.audioTracks, thatObj.audioTracks);
        }
    }

    @Override
    public final int hashCode() {
        // The base hash goes into the same array as the eight fields, so objects that equals
        // accepts (which includes super.equals) get the same hash.
        return Arrays.hashCode(new Object[]{super.hashCode(), runtimeSeconds, contentLanguages, vcid, accessControls, summary, streamingOptions, hasTrailer, audioTracks});
    }

    @Override
    public final String toString() {
        // Only this class's eight fields are listed; the base class's fields do not appear in the
        // output.
        return MoreObjects.toStringHelper(this).add(this.runtimeSeconds, "runtimeSeconds").add(this.contentLanguages, "contentLanguages").add(this.vcid, "vcid").add(this.accessControls, "accessControls").add(this.summary, "summary").add(this.streamingOptions, "streamingOptions").add(this.hasTrailer, "hasTrailer").add(this.audioTracks, "audioTracks").toString();
    }

    /**
     * The nested parsers are built once in the constructor from the shared ObjectMapper, and each
     * result is built in a local Builder, so this Parser stores nothing from one parse to the
     * next.
     */
    public static class Parser extends JacksonJsonParserBase<PlaybackFragmentV2> {
        private final SimpleParsers.StringParser mValidUntilTimestampParser;
        private final SimpleParsers.StringParser mFragmentVersionParser;
        private final LanguageGroup.Parser mLanguageGroupParser;
        private final SimpleParsers.IntegerParser mNullableIntegerParser;
        private final SimpleParsers.StringParser mbasicStringParser;
        private final AccessControls.Parser mAccessControlsParser;
        private final PlaybackSummary.Parser mPlaybackSummaryParser;
        private final ListParser<StreamingOption> mStreamingOptionListParser;
        private final SimpleParsers.BooleanParser mNullableBooleanParser;
        private final ListParser<AudioTrack> mAudioTrackListParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mValidUntilTimestampParser = SimpleParsers.StringParser.INSTANCE;
            this.mFragmentVersionParser = SimpleParsers.StringParser.INSTANCE;
            this.mLanguageGroupParser = new LanguageGroup.Parser(objectMapper);
            this.mNullableIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
            this.mbasicStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mAccessControlsParser = new AccessControls.Parser(objectMapper);
            this.mPlaybackSummaryParser = new PlaybackSummary.Parser(objectMapper);
            this.mStreamingOptionListParser = ListParser.newParser(new StreamingOption.Parser(objectMapper));
            this.mNullableBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            this.mAudioTrackListParser = ListParser.newParser(new AudioTrack.Parser(objectMapper));
        }

        /**
         * In the tree path the whole object is already in memory, so unknown keys need no
         * skipping; with no default case they are ignored.
         */
        private PlaybackFragmentV2 parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // The node must be an object before any Builder field is touched.
            JsonParsingUtils.throwIfNotObject(jsonNode, "PlaybackFragmentV2");
            PlaybackFragmentV2.Builder parsedObj = new PlaybackFragmentV2.Builder();
            for (Iterator<String> fieldNames = jsonNode.fieldNames(); fieldNames.hasNext(); ) {
                String fieldName = fieldNames.next();
                JsonNode value = jsonNode.get(fieldName);

                try {
                    // The hash switch narrows the name to one candidate and the equals check
                    // confirms it, so a different name that shares a hash value falls through and
                    // is ignored.
                    int fieldHash = fieldName.hashCode();

                    switch (fieldHash) {
                        case -2074407033:
                            // For an explicit JSON null, null is stored and the constructor turns
                            // it into an absent Optional, the same as a missing key; the nested
                            // parser runs only for non-null values.
                            if(fieldName.equals("runtimeSeconds"))
                                parsedObj.runtimeSeconds = (Integer)(!value.isNull() ? this.mNullableIntegerParser.parse(value) : null);
                            break;
                        case -1857640538:
                            if (fieldName.equals("summary"))
                                parsedObj.summary = (PlaybackSummary)(!value.isNull() ? this.mPlaybackSummaryParser.parse(value) : null);
                            break;
                        case -1016218566:
                            if (fieldName.equals("accessControls"))
                                parsedObj.accessControls = (AccessControls)(!value.isNull() ? this.mAccessControlsParser.parse(value) : null);
                            break;
                        case -705219620:
                            // The raw ImmutableList cast is unchecked; the element type comes only
                            // from the StreamingOption parser given to ListParser.
                            if (fieldName.equals("streamingOptions"))
                                parsedObj.streamingOptions = (ImmutableList)(!value.isNull() ? this.mStreamingOptionListParser.parse(value) : null);
                            break;
                        case -657736798:
                            if (fieldName.equals("contentLanguages"))
                                parsedObj.contentLanguages = (LanguageGroup)(!value.isNull() ? this.mLanguageGroupParser.parse(value) : null);
                            break;
                        case -54813502:
                            // validUntil and version are not declared in this Builder; they belong
                            // to the base Builder and are set here so that the super constructor
                            // can read them.
                            if (fieldName.equals("validUntil"))
                                parsedObj.validUntil = (String)(!value.isNull() ? this.mValidUntilTimestampParser.parse(value) : null);
                            break;
                        case 3613832:
                            if (fieldName.equals("vcid"))
                                parsedObj.vcid = (String)(!value.isNull() ? this.mbasicStringParser.parse(value) : null);
                            break;
                        case 351608024:
                            if (fieldName.equals("version"))
                                parsedObj.version = (String)(!value.isNull() ? this.mFragmentVersionParser.parse(value) : null);
                            break;
                        case 468584446:
                            if (fieldName.equals("audioTracks"))
                                parsedObj.audioTracks = (ImmutableList)(!value.isNull() ? this.mAudioTrackListParser.parse(value) : null);
                            break;
                        case 965171513:
                            if (fieldName.equals("hasTrailer"))
                                parsedObj.hasTrailer = (Boolean)(!value.isNull() ? this.mNullableBooleanParser.parse(value) : null);
                    }
                } catch (JsonContractException e) {
                    // A JsonContractException from one field's parser is reported and swallowed,
                    // which leaves that field null, and the loop goes on to the next key.
                    // IOException is not caught and ends the whole parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PlaybackFragmentV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // version is the only field checked after the loop. A missing, null or failed version
            // therefore still reaches checkNotNull here, even though its per-field failure was
            // swallowed above. Every other field may end up absent.
            JsonParsingUtils.checkNotNull(parsedObj.version, this, "version");
            return new PlaybackFragmentV2(parsedObj);
        }

        /**
         * The trace span wraps the tree parse, and the finally block ends it even when
         * parseInternal throws.
         */
        @Override
        public PlaybackFragmentV2 parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object traceToken = instance.beginTrace("PlaybackFragmentV2:ParseTree");

            PlaybackFragmentV2 result;
            try {
                result = this.parseInternal(jsonNode);
            } finally {
                instance.endTrace(traceToken);
            }

            return result;
        }

        /**
         * Traced the same way as the tree overload, but under its own trace name so that streaming
         * and tree parses show up separately.
         */
        @Override
        public PlaybackFragmentV2 parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object traceToken = instance.beginTrace("PlaybackFragmentV2:Parse");

            PlaybackFragmentV2 result;
            try {
                result = this.parseInternal(jp);
            } finally {
                instance.endTrace(traceToken);
            }

            return result;
        }

        /**
         * The streaming path must be called with the parser on the object's START_OBJECT token. It
         * then reads the object's tokens one field at a time.
         */
        private PlaybackFragmentV2 parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            PlaybackFragmentV2.Builder parsedObj = new PlaybackFragmentV2.Builder();
            // Fails unless the current token is START_OBJECT, so callers must already have
            // advanced onto the object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            JsonToken token = jp.nextToken();

            while (JsonValidator.isInsideObject(token)) {
                // Only FIELD_NAME tokens start a field; any other token is stepped over by the
                // nextToken at the bottom of the loop.
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    // Moves onto the value token. That token decides whether the value is null,
                    // and it is where the nested parser starts.
                    token = jp.nextToken();

                    try {
                        int fieldHash = fieldName.hashCode();

                        switch (fieldHash) {
                            case -2074407033:
                                // If the hash matches but the name does not, skipChildren still
                                // consumes the value, so an object or array value is never read as
                                // more fields of this object.
                                if (fieldName.equals("runtimeSeconds"))
                                    parsedObj.runtimeSeconds = (Integer) (token != JsonToken.VALUE_NULL ? this.mNullableIntegerParser.parse(jp) : null);
                                else
                                    jp.skipChildren();
                                break;
                            case -1857640538:
                                if (fieldName.equals("summary"))
                                    parsedObj.summary = (PlaybackSummary) (token != JsonToken.VALUE_NULL ? this.mPlaybackSummaryParser.parse(jp) : null);
                                else
                                    jp.skipChildren();
                                break;
                            case -1016218566:
                                if (fieldName.equals("accessControls"))
                                    parsedObj.accessControls = (AccessControls) (token != JsonToken.VALUE_NULL ? this.mAccessControlsParser.parse(jp) : null);
                                else
                                    jp.skipChildren();
                                break;
                            case -705219620:
                                if (fieldName.equals("streamingOptions"))
                                    parsedObj.streamingOptions = (ImmutableList) (token != JsonToken.VALUE_NULL ? this.mStreamingOptionListParser.parse(jp) : null);
                                else
                                    jp.skipChildren();
                                break;
                            case -657736798:
                                if (fieldName.equals("contentLanguages"))
                                    parsedObj.contentLanguages = (LanguageGroup) (token != JsonToken.VALUE_NULL ? this.mLanguageGroupParser.parse(jp) : null);
                                else
                                    jp.skipChildren();
                                break;
                            case -54813502:
                                if (fieldName.equals("validUntil"))
                                    parsedObj.validUntil = (String) (token != JsonToken.VALUE_NULL ? this.mValidUntilTimestampParser.parse(jp) : null);
                                else
                                    jp.skipChildren();
                                break;
                            case 3613832:
                                if (fieldName.equals("vcid"))
                                    parsedObj.vcid = (String) (token != JsonToken.VALUE_NULL ? this.mbasicStringParser.parse(jp) : null);
                                else
                                    jp.skipChildren();
                                break;
                            case 351608024:
                                if (fieldName.equals("version"))
                                    parsedObj.version = (String) (token != JsonToken.VALUE_NULL ? this.mFragmentVersionParser.parse(jp) : null);
                                else
                                    jp.skipChildren();
                                break;
                            case 468584446:
                                if (fieldName.equals("audioTracks"))
                                    parsedObj.audioTracks = (ImmutableList) (token != JsonToken.VALUE_NULL ? this.mAudioTrackListParser.parse(jp) : null);
                                else
                                    jp.skipChildren();
                                break;
                            case 965171513:
                                if (fieldName.equals("hasTrailer"))
                                    parsedObj.hasTrailer = (Boolean) (token != JsonToken.VALUE_NULL ? this.mNullableBooleanParser.parse(jp) : null);
                                else
                                    jp.skipChildren();
                                break;
                            // Unknown keys are skipped whole. For a scalar, skipChildren does
                            // nothing and the bottom nextToken moves past it; for an object or
                            // array, it jumps to the matching end token.
                            default:
                                jp.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // Recovery is the same as in the tree path: the failure is logged, the
                        // field stays null, and the loop continues.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PlaybackFragmentV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                // Moves past the value's last token. Each nested parser, like skipChildren, must
                // leave the parser on the final token of its value, so that this step lands on the
                // next field name or on the end of the object.
                token = jp.nextToken();
            }

            // The same version check as in the tree path, applied after the whole object has been
            // read.
            JsonParsingUtils.checkNotNull(parsedObj.version, this, "version");
            return new PlaybackFragmentV2(parsedObj);
        }
    }

    /**
     * Mutable holder that either parse path fills. Its public fields start null, and any left null
     * become absent Optionals in the built fragment.
     */
    public static class Builder extends PlaybackFragment.Builder {
        public Integer runtimeSeconds;
        public LanguageGroup contentLanguages;
        public String vcid;
        public AccessControls accessControls;
        public PlaybackSummary summary;
        public ImmutableList<StreamingOption> streamingOptions;
        public Boolean hasTrailer;
        public ImmutableList<AudioTrack> audioTracks;
    }
}
