/*
 * Turns a JSON object describing the actions available on a title into an immutable
 * TitleActionsDataResponse, reading either a Jackson tree node or a streaming JsonParser. Both
 * paths send each known field name to its own nested parser, collect the results in a mutable
 * Builder, and pass that Builder to the constructor, which wraps every value in an Optional. When
 * a nested parser throws JsonContractException, the error is reported through ServiceTypesProxy
 * and that field is left out, so one bad section does not fail the whole response. The public
 * parse methods run all of this inside a ServiceTypesProxy trace.
 */
package com.amazon.avtitleactionaggregationservice.model;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avtitleactionaggregationservice.model.acquisitions.Acquisition;
import com.amazon.avtitleactionaggregationservice.model.availabilitychanges.AvailabilityChanges;
import com.amazon.avtitleactionaggregationservice.model.consumptions.Consumption;
import com.amazon.avtitleactionaggregationservice.model.detailpage.playback.PlaybackExperience;
import com.amazon.avtitleactionaggregationservice.model.download.Download;
import com.amazon.avtitleactionaggregationservice.model.metadata.TitleMetadata;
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

import javax.annotation.Nonnull;

/**
 * The TitleActionsDataResponse keeps the action data of a title
 * (e.g. download, consumption, and acquisition).
 */
public final class TitleActionsDataResponse {
    /**
     * Holds one nested parser per supported field, all created from the same ObjectMapper in the
     * constructor so that one Parser instance can serve many responses; each parse call keeps its
     * own state only in a local Builder.
     */
    public static class Parser extends JacksonJsonParserBase<TitleActionsDataResponse> {
        private final Download.Parser mDownloadParser;
        private final PlaybackExperience.Parser mPlaybackExperienceParser;
        private final TitleMetadata.Parser mTitleMetadataParser;
        private final Consumption.Parser mConsumptionParser;
        private final Acquisition.Parser mAcquisitionParser;
        private final ListParser<TitleActionAggregationException> mExceptionListParser;
        private final AvailabilityChanges.Parser mAvailabilityChangesParser;

        /**
         * The exceptions field is a JSON array, so its element parser is wrapped in a ListParser,
         * which yields an ImmutableList.
         */
        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            mDownloadParser = new Download.Parser(objectMapper);
            mPlaybackExperienceParser = new PlaybackExperience.Parser(objectMapper);
            mTitleMetadataParser = new TitleMetadata.Parser(objectMapper);
            mConsumptionParser = new Consumption.Parser(objectMapper);
            mAcquisitionParser = new Acquisition.Parser(objectMapper);
            mExceptionListParser = ListParser.newParser(new TitleActionAggregationException.Parser(objectMapper));
            mAvailabilityChangesParser = new AvailabilityChanges.Parser(objectMapper);
        }

        /**
         * Walks the node's fields in the tree's order; a missing key leaves the Builder field null
         * and a key with JSON null sets it to null, so both end up as an absent Optional.
         */
        private TitleActionsDataResponse parseInternal(@Nonnull final JsonNode objectNode)
                throws IOException, JsonContractException {
            // Rejects a non-object node before any field is read; this JsonContractException is
            // thrown out of the method, not caught per field.
            JsonParsingUtils.throwIfNotObject(objectNode, "TitleActionsDataResponse");

            final Builder builder = new Builder();

            final Iterator<String> fieldNames = objectNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = objectNode.get(fieldName);

                // Only JsonContractException is caught: the failing field keeps whatever the
                // Builder already held (null unless set earlier), the error is reported, and the
                // loop moves on to the next field. IOException and other exceptions still abort
                // the whole parse.
                try {
                    switch (fieldName) {
                        case "download":
                            // For example, {"download": null, "consumption": {...}} gives an
                            // absent download without calling the download parser, and a parsed
                            // consumption.
                            builder.download = value.isNull() ? null : mDownloadParser.parse(value);
                            break;
                        case "playbackExperience":
                            builder.playbackExperience = value.isNull() ? null : mPlaybackExperienceParser.parse(value);
                            break;
                        case "titleMetadata":
                            builder.titleMetadata = value.isNull() ? null : mTitleMetadataParser.parse(value);
                            break;
                        case "consumption":
                            builder.consumption = value.isNull() ? null : mConsumptionParser.parse(value);
                            break;
                        case "acquisition":
                            builder.acquisition = value.isNull() ? null : mAcquisitionParser.parse(value);
                            break;
                        case "availabilityChanges":
                            builder.availabilityChanges = value.isNull() ? null : mAvailabilityChangesParser.parse(value);
                            break;
                        case "exceptions":
                            builder.exceptions = value.isNull() ? null : mExceptionListParser.parse(value);
                            break;
                        // Unknown field names are ignored, so extra fields in the JSON do not
                        // break parsing.
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing TitleActionsDataResponse " +
                                    "so we may drop this from the response (if field was required)." +
                                    " Will try to continue parsing.");
                }
            }
            return new TitleActionsDataResponse(builder);
        }

        /**
         * The trace is ended in finally, so it is closed whether parsing returns or throws.
         */
        @Nonnull
        @Override
        public TitleActionsDataResponse parse(@Nonnull final JsonNode objectNode)
                throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("TitleActionsDataResponse:ParseTree");
            try {
                return parseInternal(objectNode);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Streaming version of the tree parser, with the same field mapping. Here the parser
         * position matters: every branch must leave jp on the last token of the field's value
         * before the loop advances.
         */
        private TitleActionsDataResponse parseInternal(@Nonnull final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Requires the parser to be at START_OBJECT; the returned token is the first one
            // inside the object and starts the loop.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);

            // Runs until the object's closing token; any token other than FIELD_NAME is just
            // stepped over.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the field name onto its value, which is what the null check and
                    // the nested parsers read.
                    jp.nextToken();
                    final JsonToken tokenValue = jp.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "download":
                                // A VALUE_NULL is a single token, so nothing more has to be
                                // consumed before the nextToken call at the end of the loop.
                                builder.download = tokenValue == JsonToken.VALUE_NULL ? null : mDownloadParser.parse(jp);
                                break;
                            case "playbackExperience":
                                builder.playbackExperience =
                                        tokenValue == JsonToken.VALUE_NULL ? null : mPlaybackExperienceParser.parse(jp);
                                break;
                            case "titleMetadata":
                                builder.titleMetadata =
                                        tokenValue == JsonToken.VALUE_NULL ? null : mTitleMetadataParser.parse(jp);
                                break;
                            case "consumption":
                                builder.consumption = tokenValue == JsonToken.VALUE_NULL ? null : mConsumptionParser.parse(jp);
                                break;
                            case "acquisition":
                                builder.acquisition = tokenValue == JsonToken.VALUE_NULL ? null : mAcquisitionParser.parse(jp);
                                break;
                            case "availabilityChanges":
                                builder.availabilityChanges =
                                        tokenValue == JsonToken.VALUE_NULL ? null : mAvailabilityChangesParser.parse(jp);
                                break;
                            case "exceptions":
                                builder.exceptions =
                                        tokenValue == JsonToken.VALUE_NULL ? null : mExceptionListParser.parse(jp);
                                break;
                            default:
                                // skipChildren consumes the nested object or array of an unknown
                                // field up to its closing token and does nothing for a scalar. For
                                // example, "foo": [1, 2] is skipped through END_ARRAY, so the next
                                // token read is the following field name or the object's end.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                fieldName + " failed to parse when parsing TitleActionsDataResponse " +
                                        "so we may drop this from the response (if field was required)." +
                                        " Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled; if a nested parser stopped one token later
                // than the end of its value, this call would step over the next field name.
                token = jp.nextToken();
            }

            return new TitleActionsDataResponse(builder);
        }

        @Nonnull
        @Override
        public TitleActionsDataResponse parse(@Nonnull final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("TitleActionsDataResponse:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
    }

    /**
     * Each field is absent when its key was missing, held JSON null, or failed to parse; the
     * object does not record which of these happened.
     */
    public final Optional<Download> download;
    public final Optional<TitleMetadata> titleMetadata;
    public final Optional<Consumption> consumption;
    public final Optional<Acquisition> acquisition;
    public final Optional<AvailabilityChanges> availabilityChanges;
    public final Optional<ImmutableList<TitleActionAggregationException>> exceptions;
    public final Optional<PlaybackExperience> playbackExperience;

    /**
     * Builder fields are read only once, here, so changing the Builder afterwards does not change
     * this object, although the wrapped objects themselves are shared.
     */
    public TitleActionsDataResponse(@Nonnull final Builder builder) {
        download = Optional.fromNullable(builder.download);
        titleMetadata = Optional.fromNullable(builder.titleMetadata);
        consumption = Optional.fromNullable(builder.consumption);
        acquisition = Optional.fromNullable(builder.acquisition);
        availabilityChanges = Optional.fromNullable(builder.availabilityChanges);
        exceptions = Optional.fromNullable(builder.exceptions);
        playbackExperience = Optional.fromNullable(builder.playbackExperience);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TitleActionsDataResponse)) {
            return false;
        }

        final TitleActionsDataResponse other = (TitleActionsDataResponse) obj;
        // Compares all seven Optionals; two of them are equal when both are absent or both hold
        // equal values.
        return Objects.equal(download, other.download)
                && Objects.equal(titleMetadata, other.titleMetadata)
                && Objects.equal(consumption, other.consumption)
                && Objects.equal(acquisition, other.acquisition)
                && Objects.equal(availabilityChanges, other.availabilityChanges)
                && Objects.equal(exceptions, other.exceptions)
                && Objects.equal(playbackExperience, other.playbackExperience);
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects always get equal
        // hash codes.
        return Arrays.hashCode(new Object[] { download, titleMetadata, consumption, acquisition, availabilityChanges, exceptions, playbackExperience });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // This helper takes the value first and the name second.
        helper.add(download, "download");
        helper.add(titleMetadata, "titleMetadata");
        helper.add(consumption, "consumption");
        helper.add(acquisition, "acquisition");
        helper.add(availabilityChanges, "availabilityChanges");
        helper.add(exceptions, "exceptions");
        helper.add(playbackExperience, "playbackExperience");
        return helper.toString();
    }

    /**
     * Builder class for the TitleActionsDataResponse class.
     */
    public static class Builder {
        /**
         * Public mutable fields that the Parser fills directly; none is required, and any null
         * field becomes an absent Optional in the response.
         */
        public Download download;
        public TitleMetadata titleMetadata;
        public Consumption consumption;
        public Acquisition acquisition;
        public AvailabilityChanges availabilityChanges;
        public ImmutableList<TitleActionAggregationException> exceptions;
        public PlaybackExperience playbackExperience;
    }

}
