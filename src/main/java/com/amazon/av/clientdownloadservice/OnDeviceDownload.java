/*
 * Carries the reported state of one download as nine optional values: owning application, download
 * state, how it was initiated, a watched flag, two long values, a title identifier, a title state
 * and a playback event. A public Builder collects the raw values, and the constructor wraps each
 * in an Optional, so null means absent. Parser reads an instance from a JsonNode tree or a
 * streaming JsonParser, filling a Builder field by field and reporting per-field contract failures
 * instead of rethrowing them. Generator goes the other way and writes only the present values,
 * under the same nine field names the parser recognises.
 */
package com.amazon.av.clientdownloadservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avod.util.json.EnumGenerator;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.SimpleGenerators;
import com.fasterxml.jackson.core.JsonGenerator;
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

/**
 * <p>
 * This class is <b>immutable</b>.
 * </p>
 */
public final class OnDeviceDownload {

    /**
     * Every field is absent when its key was missing, was JSON null, or failed to parse. Enum
     * fields rely on the EnumParser for their class to map the JSON value.
     */
    public final Optional<OwnerApplicationType> ownerApplication;

    public final Optional<DownloadState> downloadState;

    public final Optional<DownloadInitiation> downloadInitiation;

    /**
     * Boxed so that an absent value can be told apart from false.
     */
    public final Optional<Boolean> watched;

    /**
     * Kept as a raw long; no unit or range is checked when it is parsed or written.
     * lastRefreshTime is handled the same way, by the same long parser and generator.
     */
    public final Optional<Long> viewingEndTime;

    /**
     * A plain string; its parser is the shared string parser, so no identifier format is checked
     * here.
     */
    public final Optional<String> titleId;

    public final Optional<Long> lastRefreshTime;

    public final Optional<TitleState> titleState;

    public final Optional<PlaybackEvent> playbackEvent;

    /**
     * Captures each Builder value in an Optional at this moment; the Builder can be refilled or
     * discarded afterwards without affecting this instance.
     */
    public OnDeviceDownload(final Builder builder) {
        this.ownerApplication = Optional.fromNullable(builder.ownerApplication);
        this.downloadState = Optional.fromNullable(builder.downloadState);
        this.downloadInitiation = Optional.fromNullable(builder.downloadInitiation);
        this.watched = Optional.fromNullable(builder.watched);
        this.viewingEndTime = Optional.fromNullable(builder.viewingEndTime);
        this.titleId = Optional.fromNullable(builder.titleId);
        this.lastRefreshTime = Optional.fromNullable(builder.lastRefreshTime);
        this.titleState = Optional.fromNullable(builder.titleState);
        this.playbackEvent = Optional.fromNullable(builder.playbackEvent);
    }

    /**
     * Compares all nine Optionals. Two instances that differ only in a field that is present on
     * one side and absent on the other are not equal.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof OnDeviceDownload)) {
            return false;
        }

        final OnDeviceDownload that = (OnDeviceDownload) obj;
        return Objects.equal(this.ownerApplication, that.ownerApplication)
                && Objects.equal(this.downloadState, that.downloadState)
                && Objects.equal(this.downloadInitiation, that.downloadInitiation)
                && Objects.equal(this.watched, that.watched)
                && Objects.equal(this.viewingEndTime, that.viewingEndTime)
                && Objects.equal(this.titleId, that.titleId)
                && Objects.equal(this.lastRefreshTime, that.lastRefreshTime)
                && Objects.equal(this.titleState, that.titleState)
                && Objects.equal(this.playbackEvent, that.playbackEvent);
    }

    /**
     * Hashes the same nine fields that equals compares, so equal instances share a hash. Adding a
     * field means updating equals, hashCode, toString, Builder, both parseInternal switches and
     * the Generator together.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.ownerApplication,
                this.downloadState,
                this.downloadInitiation,
                this.watched,
                this.viewingEndTime,
                this.titleId,
                this.lastRefreshTime,
                this.titleState,
                this.playbackEvent});
    }

    /**
     * Lists the fields in the same order as the Generator writes them.
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.ownerApplication, "ownerApplication");
        toStringHelper.add(this.downloadState, "downloadState");
        toStringHelper.add(this.downloadInitiation, "downloadInitiation");
        toStringHelper.add(this.watched, "watched");
        toStringHelper.add(this.viewingEndTime, "viewingEndTime");
        toStringHelper.add(this.titleId, "titleId");
        toStringHelper.add(this.lastRefreshTime, "lastRefreshTime");
        toStringHelper.add(this.titleState, "titleState");
        toStringHelper.add(this.playbackEvent, "playbackEvent");
        return toStringHelper.toString();
    }

    /**
     * No validation: any mix of nulls, including all of them, builds an instance, and the
     * Generator then writes {}.
     */
    public static class Builder {
        public OwnerApplicationType ownerApplication;

        public DownloadState downloadState;

        public DownloadInitiation downloadInitiation;

        public Boolean watched;

        public Long viewingEndTime;

        public String titleId;

        public Long lastRefreshTime;

        public TitleState titleState;

        public PlaybackEvent playbackEvent;
    }

    /**
     * <p>
     * Parses a JSON document into an instance of {@link OnDeviceDownload}.
     * </p>
     */
    public static class Parser extends JacksonJsonParserBase<OnDeviceDownload> {
        /**
         * One EnumParser per enum class. None is built from another field, so unlike a list parser
         * built on an element parser, their declaration order does not matter.
         */
        private final EnumParser<TitleState> mtitleStateParser = EnumParser.newParser(TitleState.class);

        private final EnumParser<PlaybackEvent> mplaybackEventParser = EnumParser.newParser(PlaybackEvent.class);

        private final SimpleParsers.BooleanParser mboolTypeParser = SimpleParsers.BooleanParser.INSTANCE;

        private final EnumParser<OwnerApplicationType> mownerApplicationTypeParser = EnumParser.newParser(OwnerApplicationType.class);

        /**
         * Serves both viewingEndTime and lastRefreshTime.
         */
        private final SimpleParsers.LongParser mlongTypeParser = SimpleParsers.LongParser.INSTANCE;

        private final SimpleParsers.StringParser mtitleIdentifierTypeParser = SimpleParsers.StringParser.INSTANCE;

        private final EnumParser<DownloadInitiation> mdownloadInitiationParser = EnumParser.newParser(DownloadInitiation.class);

        private final EnumParser<DownloadState> mdownloadStateParser = EnumParser.newParser(DownloadState.class);

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Tree path: visits each key of the object once. A key appears at most once in a JsonNode
         * object, so each Builder field is set at most once here.
         */
        private OnDeviceDownload parseInternal(final JsonNode obj) throws IOException, JsonContractException {
            // Rejects input that is not an object, such as an array of downloads, before any
            // Builder field is set.
            JsonParsingUtils.throwIfNotObject(obj, "OnDeviceDownload");

            final Builder builder = new Builder();
            final Iterator<String> fields = obj.fieldNames();
            while (fields.hasNext()) {
                final String fieldName = fields.next();
                final JsonNode value = obj.get(fieldName);
                try {
                    switch (fieldName) {
                    case "ownerApplication":
                        // JSON null becomes null before the enum parser runs, so
                        // {"ownerApplication":null} gives an absent value instead of a contract
                        // error. A JsonContractException from the EnumParser goes to the catch
                        // below.
                        builder.ownerApplication = value.isNull() ? null : mownerApplicationTypeParser.parse(value);
                        break;
                    case "downloadState":
                        builder.downloadState = value.isNull() ? null : mdownloadStateParser.parse(value);
                        break;
                    case "downloadInitiation":
                        builder.downloadInitiation = value.isNull() ? null : mdownloadInitiationParser.parse(value);
                        break;
                    case "watched":
                        builder.watched = value.isNull() ? null : mboolTypeParser.parse(value);
                        break;
                    case "viewingEndTime":
                        // Leaves type and range checks to the long parser, and stores whatever it
                        // accepts unchanged.
                        builder.viewingEndTime = value.isNull() ? null : mlongTypeParser.parse(value);
                        break;
                    case "titleId":
                        builder.titleId = value.isNull() ? null : mtitleIdentifierTypeParser.parse(value);
                        break;
                    case "lastRefreshTime":
                        builder.lastRefreshTime = value.isNull() ? null : mlongTypeParser.parse(value);
                        break;
                    case "titleState":
                        builder.titleState = value.isNull() ? null : mtitleStateParser.parse(value);
                        break;
                    case "playbackEvent":
                        builder.playbackEvent = value.isNull() ? null : mplaybackEventParser.parse(value);
                        break;
                    // Unrecognised keys are ignored, so extra fields in the JSON do not break
                    // parsing.
                    default:
                        break;
                    }
                } catch (final JsonContractException jce) {
                    // Per-field catch: in {"watched":"maybe","titleId":"T1"}, if the boolean
                    // parser rejects the string, watched stays absent and titleId is still read.
                    // Only JsonContractException is caught, so an IOException from a value parser
                    // still ends the whole parse.
                    ServiceTypesProxy.getInstance().exception(jce,
                            fieldName + " failed to parse when parsing OnDeviceDownload so we may drop this from the " + "response (if field was required). " + "Will try to continue parsing.");
                }
            }

            // Return object.
            return new OnDeviceDownload(builder);
        }

        /**
         * <p>
         * Parses a document in the form of a {@link JsonNode} instance into an instance of {@link OnDeviceDownload}.
         * </p>
         *
         * @param jsonNode
         *            the JSON document represented as a {@link JsonNode}. Must be non-null.
         * @return {@link OnDeviceDownload}
         * @throws IOException
         *             if any general error occurs
         * @throws JsonContractException
         *             if {@code node} does not match the expected structure/contract.
         */
        @Override
        public OnDeviceDownload parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Opens the OnDeviceDownload:ParseTree trace around the tree path; the stream overload
            // uses OnDeviceDownload:Parse instead.
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object handle = stp.beginTrace("OnDeviceDownload:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                // Closing in finally keeps begin and end paired even when parseInternal throws.
                stp.endTrace(handle);
            }
        }

        /**
         * <p>
         * Parses a document in the form of a {@link JsonParser} instance into an instance of {@link OnDeviceDownload}.
         * <p>
         *
         * @param jp
         *            the JSON document represented as a {@link JsonParser}. Must be non-null.
         * @return an instance of {@link OnDeviceDownload}.
         * @throws IOException
         *             if any general error occurs
         * @throws JsonContractException
         *             if the structure of the JSON document does not meet the expected contract
         */
        @Override
        public OnDeviceDownload parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object handle = stp.beginTrace("OnDeviceDownload:Parse");
            try {
                return parseInternal(jp);
            } finally {
                stp.endTrace(handle);
            }
        }

        /**
         * Streaming path with the same field set as the tree path. Unlike the tree path, a key
         * repeated in the stream is parsed each time and the last value that parses wins: two
         * titleId entries "A" then "B" leave "B".
         */
        private OnDeviceDownload parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must be positioned on the start of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Moves to the first field name; for {} this is already the closing token, and no
            // field is visited.
            JsonToken token = jp.nextToken();

            // Each pass starts on a FIELD_NAME and has to end on the last token of that field's
            // value, so that the nextToken at the bottom stays in step.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    jp.nextToken(); // Advance to the value token
                    // The token is reloaded so that the VALUE_NULL checks below compare against
                    // the value and not the field name.
                    token = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "ownerApplication":
                            // A VALUE_NULL token is stored as null without reading further. jp is
                            // already on the last token of that value, which keeps the loop in
                            // step.
                            builder.ownerApplication = token == JsonToken.VALUE_NULL ? null : mownerApplicationTypeParser.parse(jp);
                            break;
                        case "downloadState":
                            builder.downloadState = token == JsonToken.VALUE_NULL ? null : mdownloadStateParser.parse(jp);
                            break;
                        case "downloadInitiation":
                            builder.downloadInitiation = token == JsonToken.VALUE_NULL ? null : mdownloadInitiationParser.parse(jp);
                            break;
                        case "watched":
                            builder.watched = token == JsonToken.VALUE_NULL ? null : mboolTypeParser.parse(jp);
                            break;
                        case "viewingEndTime":
                            // Whatever the long parser accepts is stored as is; the same applies
                            // to lastRefreshTime below.
                            builder.viewingEndTime = token == JsonToken.VALUE_NULL ? null : mlongTypeParser.parse(jp);
                            break;
                        case "titleId":
                            builder.titleId = token == JsonToken.VALUE_NULL ? null : mtitleIdentifierTypeParser.parse(jp);
                            break;
                        case "lastRefreshTime":
                            builder.lastRefreshTime = token == JsonToken.VALUE_NULL ? null : mlongTypeParser.parse(jp);
                            break;
                        case "titleState":
                            builder.titleState = token == JsonToken.VALUE_NULL ? null : mtitleStateParser.parse(jp);
                            break;
                        case "playbackEvent":
                            builder.playbackEvent = token == JsonToken.VALUE_NULL ? null : mplaybackEventParser.parse(jp);
                            break;
                        default:
                            // Skips the whole object or array value of an unknown field, so its
                            // nested names are not taken as fields of this object; for a scalar
                            // value jp stays put. {"extra":{"titleId":"X"}} leaves titleId absent.
                            jp.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException jce) {
                        // The failing field keeps whatever the Builder held before, which is null
                        // unless the key appeared earlier in the stream.
                        ServiceTypesProxy.getInstance().exception(jce,
                                fieldName + " failed to parse when parsing OnDeviceDownload so we may drop this from the " + "response (if field was required). " + "Will try to continue parsing.");
                    }
                }
                // Moves past the finished value to the next field name or to this object's closing
                // token.
                token = jp.nextToken();
            }

            // Return object.
            return new OnDeviceDownload(builder);
        }
    }

    /**
     * Writes a download as a sync reports it; absent values are left out.
     */
    public static class Generator implements JacksonJsonGenerator<OnDeviceDownload> {
        /**
         * The generators mirror the parsers: one per enum class, plus shared boolean, long and
         * string generators.
         */
        private final EnumGenerator<OwnerApplicationType> mOwnerApplicationTypeGenerator = EnumGenerator.newGenerator(OwnerApplicationType.class);
        private final EnumGenerator<DownloadState> mDownloadStateGenerator = EnumGenerator.newGenerator(DownloadState.class);
        private final EnumGenerator<DownloadInitiation> mDownloadInitiationGenerator = EnumGenerator.newGenerator(DownloadInitiation.class);
        private final EnumGenerator<TitleState> mTitleStateGenerator = EnumGenerator.newGenerator(TitleState.class);
        private final EnumGenerator<PlaybackEvent> mPlaybackEventGenerator = EnumGenerator.newGenerator(PlaybackEvent.class);
        private final SimpleGenerators.BooleanGenerator mBooleanGenerator = SimpleGenerators.BooleanGenerator.INSTANCE;
        /**
         * Shared by viewingEndTime and lastRefreshTime, just as the long parser is on the read
         * side.
         */
        private final SimpleGenerators.LongGenerator mLongGenerator = SimpleGenerators.LongGenerator.INSTANCE;
        private final SimpleGenerators.StringGenerator mStringGenerator = SimpleGenerators.StringGenerator.INSTANCE;

        /**
         * Writes one JSON object to generator. The caller must have generator at a point where a
         * value may be written, and nothing here flushes or closes it.
         */
        @Override
        public void generate(final OnDeviceDownload toSerialize, final JsonGenerator generator) throws IOException {
            generator.writeStartObject();
            // Each field is written only when present. An absent value is left out rather than
            // written as null, so parsing the output gives an absent value either way. The order
            // is fixed by these blocks: an instance with only watched and titleId present gives an
            // object with watched first, then titleId.
            if (toSerialize.ownerApplication.isPresent()) {
                generator.writeFieldName("ownerApplication");
                mOwnerApplicationTypeGenerator.generate(toSerialize.ownerApplication.get(), generator);
            }
            if (toSerialize.downloadState.isPresent()) {
                generator.writeFieldName("downloadState");
                mDownloadStateGenerator.generate(toSerialize.downloadState.get(), generator);
            }
            if (toSerialize.downloadInitiation.isPresent()) {
                generator.writeFieldName("downloadInitiation");
                mDownloadInitiationGenerator.generate(toSerialize.downloadInitiation.get(), generator);
            }
            if (toSerialize.watched.isPresent()) {
                generator.writeFieldName("watched");
                mBooleanGenerator.generate(toSerialize.watched.get(), generator);
            }
            if (toSerialize.viewingEndTime.isPresent()) {
                generator.writeFieldName("viewingEndTime");
                mLongGenerator.generate(toSerialize.viewingEndTime.get(), generator);
            }
            if (toSerialize.titleId.isPresent()) {
                generator.writeFieldName("titleId");
                mStringGenerator.generate(toSerialize.titleId.get(), generator);
            }
            if (toSerialize.lastRefreshTime.isPresent()) {
                generator.writeFieldName("lastRefreshTime");
                mLongGenerator.generate(toSerialize.lastRefreshTime.get(), generator);
            }
            if (toSerialize.titleState.isPresent()) {
                generator.writeFieldName("titleState");
                mTitleStateGenerator.generate(toSerialize.titleState.get(), generator);
            }
            if (toSerialize.playbackEvent.isPresent()) {
                generator.writeFieldName("playbackEvent");
                mPlaybackEventGenerator.generate(toSerialize.playbackEvent.get(), generator);
            }
            // Closes the object opened above. If a value generator throws first, the object is
            // left open in generator.
            generator.writeEndObject();
        }
    }
}
