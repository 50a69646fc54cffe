/*
 * Groups the playback details for a title, namely eligibility, entitlement details, playback
 * experience, playback metadata and bookmark, each as an optional value. As with
 * NonPlayableReason, a mutable Builder is filled and handed to the constructor, which wraps each
 * field in an Optional. The nested Parser owns one child parser per field type, all built with the
 * same ObjectMapper, and sends each recognised JSON key to the matching one from either a tree
 * node or a streaming JsonParser. A field that fails its contract is logged and left absent, so
 * the rest of the object is still returned.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.playback;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class Playback {
    /**
     * If present, includes information about whether content is playable or not.
     */
    public final Optional<Eligibility> eligibility;

    /**
     * Absent when the JSON omits entitlementDetails or sets it to null.
     */
    public final Optional<EntitlementDetails> entitlementDetails;

    public final Optional<PlaybackExperience> playbackExperience;

    /**
     * If present, includes information relevant for playback.
     */
    public final Optional<PlaybackMetadata> playbackMetadata;

    /**
     * Bookmark information if present
     */
    public final Optional<Bookmark> bookmarkDetails;

    /**
     * Copies the five builder fields once; each null becomes absent, so no field of a Playback is
     * ever null.
     */
    public Playback(Builder builder) {
        eligibility = Optional.fromNullable(builder.eligibility);
        entitlementDetails = Optional.fromNullable(builder.entitlementDetails);
        playbackExperience = Optional.fromNullable(builder.playbackExperience);
        playbackMetadata = Optional.fromNullable(builder.playbackMetadata);
        bookmarkDetails = Optional.fromNullable(builder.bookmarkDetails);
    }

    /**
     * Mutable, unchecked holder; any field left unset stays null and ends up absent.
     */
    public static class Builder {
        public Eligibility eligibility;
        public EntitlementDetails entitlementDetails;
        public PlaybackExperience playbackExperience;
        public PlaybackMetadata playbackMetadata;
        /**
         * Filled from the JSON key bookmarkDetails through the Bookmark parser.
         */
        public Bookmark bookmarkDetails;

    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Playback)) {
            return false;
        }

        Playback other = (Playback) obj;
        // Compares all five fields with null-safe Guava equality; Optionals are equal when both
        // are absent or hold equal contents.
        return Objects.equal(this.eligibility, other.eligibility) &&
            Objects.equal(this.entitlementDetails, other.entitlementDetails) &&
            Objects.equal(this.playbackExperience, other.playbackExperience) &&
            Objects.equal(this.playbackMetadata, other.playbackMetadata) &&
            Objects.equal(this.bookmarkDetails, other.bookmarkDetails);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances hash alike.
        return Arrays.hashCode(new Object[] {this.eligibility, this.entitlementDetails, this.playbackExperience, this.playbackMetadata, this.bookmarkDetails});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.eligibility, "eligibility");
        toStringHelper.add(this.entitlementDetails, "entitlementDetails");
        toStringHelper.add(this.playbackExperience, "playbackExperience");
        toStringHelper.add(this.playbackMetadata, "playbackMetadata");
        toStringHelper.add(this.bookmarkDetails, "bookmarkDetails");
        return toStringHelper.toString();
    }

    /**
     * Holds one parser per nested type, created once in the constructor and reused by every parse
     * call on this instance.
     */
    public static class Parser extends JacksonJsonParserBase<Playback> {
        private final PlaybackExperience.Parser mPlaybackExperienceParser;
        private final Bookmark.Parser mBookmarkParser;
        private final Eligibility.Parser mEligibilityParser;
        private final EntitlementDetails.Parser mEntitlementDetailsParser;
        private final PlaybackMetadata.Parser mPlaybackMetadataParser;

        /**
         * Every child parser receives the same ObjectMapper as this parser's base class.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mPlaybackExperienceParser = new PlaybackExperience.Parser(objectMapper);
            mEntitlementDetailsParser = new EntitlementDetails.Parser(objectMapper);
            mBookmarkParser = new Bookmark.Parser(objectMapper);
            mEligibilityParser = new Eligibility.Parser(objectMapper);
            mPlaybackMetadataParser = new PlaybackMetadata.Parser(objectMapper);
        }

        @Override
        public Playback parse(JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Tree parsing is traced under its own label, separate from the streaming path's, and
            // the finally block closes the trace on both success and exception.
            Object parseTreeTrace = serviceTypesProxy.beginTrace("Playback:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                serviceTypesProxy.endTrace(parseTreeTrace);
            }
        }

        private Playback parseInternal(JsonNode root) throws IOException, JsonContractException {
            // Non-object roots are rejected up front, before a Builder is made.
            JsonParsingUtils.throwIfNotObject(root, "Playback");
            Builder builder = new Builder();
            Iterator<String> fieldNameIter = root.fieldNames();
            while (fieldNameIter.hasNext()) {
                String field = fieldNameIter.next();
                JsonNode value = root.get(field);
                try {
                    // Keys match case-sensitively; with no default branch, any other key is
                    // ignored, and each value node is handed whole to its child parser.
                    switch (field) {
                        case "eligibility":
                            // An explicit JSON null short-circuits to null, so child parsers only
                            // ever see non-null values.
                            builder.eligibility = value.isNull() ? null : mEligibilityParser.parse(value);
                            break;

                        case "entitlementDetails":
                            builder.entitlementDetails = value.isNull() ? null : mEntitlementDetailsParser.parse(value);
                            break;

                        case "playbackExperience":
                            builder.playbackExperience = value.isNull() ? null : mPlaybackExperienceParser.parse(value);
                            break;

                        case "playbackMetadata":
                            builder.playbackMetadata = value.isNull() ? null : mPlaybackMetadataParser.parse(value);
                            break;

                        case "bookmarkDetails":
                            builder.bookmarkDetails = value.isNull() ? null : mBookmarkParser.parse(value);
                            break;

                        }
                    } catch (JsonContractException ex) {
                        // Only JsonContractException lands here: the failed field keeps whatever
                        // the builder held (null unless set earlier) and parsing continues, while
                        // IOException and runtime exceptions still abort the whole parse.
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(ex, field + " failed to parse when parsing Playback so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            // Built even if every field failed or none was present, giving a Playback with all
            // five fields absent.
            return new Playback(builder);
        }

        @Override
        public Playback parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object parseTrace = serviceTypesProxy.beginTrace("Playback:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(parseTrace);
            }
        }

        private Playback parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The first token comes from expectTokenAndAdvance given START_OBJECT; reading
            // continues while isInsideObject accepts the current token, and tokens other than
            // FIELD_NAME are passed over.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token) ; token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String field = jp.getCurrentName();
                    // Advances from the field name to its value, whose token type decides between
                    // null and a child parse.
                    jp.nextToken();
                    JsonToken value = jp.getCurrentToken();
                    try {
                        // Each child parser receives the JsonParser positioned on the value's
                        // first token; a repeated key is parsed again and overwrites the earlier
                        // result.
                        switch (field) {
                            case "eligibility":
                                builder.eligibility = value == JsonToken.VALUE_NULL ? null : mEligibilityParser.parse(jp);
                                break;

                            case "entitlementDetails":
                                builder.entitlementDetails = value == JsonToken.VALUE_NULL ? null : mEntitlementDetailsParser.parse(jp);
                                break;

                            case "playbackExperience":
                                builder.playbackExperience = value == JsonToken.VALUE_NULL ? null : mPlaybackExperienceParser.parse(jp);
                                break;

                            case "playbackMetadata":
                                builder.playbackMetadata = value == JsonToken.VALUE_NULL ? null : mPlaybackMetadataParser.parse(jp);
                                break;

                            case "bookmarkDetails":
                                builder.bookmarkDetails = value == JsonToken.VALUE_NULL ? null : mBookmarkParser.parse(jp);
                                break;

                            default:
                                // For unrecognised keys skipChildren steps over a nested object or
                                // array in full; for a scalar it does nothing and the loop's
                                // nextToken moves past it.
                                jp.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        // Same recovery as the tree path: the failure is reported with the field
                        // name and the loop carries on with the next token.
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(ex, field + " failed to parse when parsing Playback so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new Playback(builder);
        }
    }
}
