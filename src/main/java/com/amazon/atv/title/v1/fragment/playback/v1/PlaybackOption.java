/*
 * Models one playback option, with a token, an ASIN, a list of display treatments and rental
 * terms, all optional, and reads it from JSON as a Jackson tree or a token stream. Both parse
 * paths fill a mutable Builder and then wrap each field in a Guava Optional, so a missing field
 * and an explicit JSON null both end up absent. Treatment strings go through a list parser over an
 * enum parser for DisplayTreatment, and rental terms are handed to RentalTerms.Parser built with
 * the same mapper. No field is required, so an empty object yields an instance with all four
 * fields absent.
 */
package com.amazon.atv.title.v1.fragment.playback.v1;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * A single playback option available for a title.
 */
public final class PlaybackOption {
    public final Optional<String> playbackToken;

    public final Optional<String> playbackAsin;

    public final Optional<ImmutableList<DisplayTreatment>> displayTreatments;

    public final Optional<RentalTerms> rentalTerms;

    /**
     * Each builder value is wrapped with fromNullable, so null becomes Optional.absent().
     */
    public PlaybackOption(Builder builder) {
        playbackToken = Optional.fromNullable(builder.playbackToken);
        playbackAsin = Optional.fromNullable(builder.playbackAsin);
        displayTreatments = Optional.fromNullable(builder.displayTreatments);
        rentalTerms = Optional.fromNullable(builder.rentalTerms);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlaybackOption)) {
            return false;
        }
        
        PlaybackOption obj = (PlaybackOption) o;
        // Optional.equals compares the wrapped values, so two absent fields match and two present
        // fields match when their contents are equal; the treatment lists must also match in
        // order.
        return Objects.equal(playbackToken, obj.playbackToken)
                && Objects.equal(playbackAsin, obj.playbackAsin)
                && Objects.equal(displayTreatments, obj.displayTreatments)
                && Objects.equal(rentalTerms, obj.rentalTerms);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{playbackToken, playbackAsin, displayTreatments, rentalTerms});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("playbackToken", playbackToken)
                .add("playbackAsin", playbackAsin)
                .add("displayTreatments", displayTreatments)
                .add("rentalTerms", rentalTerms)
                .toString();
    }

    /**
     * Mutable holder filled by the parser; every field starts null and stays null when the JSON
     * omits it, sets it to null, or fails to parse it.
     */
    public static class Builder {
        public String playbackToken;

        public String playbackAsin;

        public ImmutableList<DisplayTreatment> displayTreatments;

        public RentalTerms rentalTerms;
    }

    public static class Parser extends JacksonJsonParserBase<PlaybackOption> {
        private final ListParser<DisplayTreatment> mDisplayTreatmentListParser;
        private final RentalTerms.Parser mRentalTermsParser;
        private final SimpleParsers.StringParser mPlaybackTokenParser;
        private final SimpleParsers.StringParser mASINParser;
        
        /**
         * The two string fields share the StringParser singleton, and the treatment list parser
         * wraps an enum parser created for DisplayTreatment.
         */
        public Parser(ObjectMapper mapper) {
            super(mapper);
            mDisplayTreatmentListParser = ListParser.newParser(EnumParser.newParser(DisplayTreatment.class));
            mRentalTermsParser = new RentalTerms.Parser(mapper);
            mPlaybackTokenParser = SimpleParsers.StringParser.INSTANCE;
            mASINParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public PlaybackOption parse(@Nonnull final JsonNode node)
            throws IOException, JsonContractException {

            final ServiceTypesProxy types = ServiceTypesProxy.getInstance();
            final Object tracer = types.beginTrace("PlaybackOption:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                types.endTrace(tracer);
            }
        }

        private PlaybackOption parseInternal(@Nonnull final JsonNode node)
            throws IOException, JsonContractException {
            // A non-object node is rejected up front; inside the loop each value is parsed only
            // when it is not JSON null.
            JsonParsingUtils.throwIfNotObject(node, "PlaybackOption");
            final Builder builder = new Builder();

            for (Iterator<String> iter = node.fieldNames(); iter.hasNext();) {
                final String fieldName = iter.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {
                    switch (fieldName) {

                        case "playbackToken":
                            builder.playbackToken = fieldValue.isNull() ? null :
                                mPlaybackTokenParser.parse(fieldValue);
                            break;

                        case "playbackAsin":
                            builder.playbackAsin = fieldValue.isNull() ? null :
                                mASINParser.parse(fieldValue);
                            break;

                        case "displayTreatments":
                            // If the list parser throws a contract exception, displayTreatments
                            // stays null and is absent in the result, while the other fields still
                            // parse.
                            builder.displayTreatments = fieldValue.isNull() ? null :
                                mDisplayTreatmentListParser.parse(fieldValue);
                            break;

                        case "rentalTerms":
                            // Rental terms are parsed as a nested value by RentalTerms.Parser; a
                            // contract exception from it is reported here under the field name
                            // rentalTerms.
                            builder.rentalTerms = fieldValue.isNull() ? null :
                                mRentalTermsParser.parse(fieldValue);
                            break;

                        default:
                            // Unknown names are ignored.
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Reports the field name with the exception and continues, so the option is
                    // built from whatever fields did parse.
                    ServiceTypesProxy.getInstance().exception(
                            e,
                            fieldName + " failed to parse when parsing PlaybackOption so we may drop this from the response "
                                + "(if field was required). Will try to continue parsing.");
                }
            }

             return new PlaybackOption(builder);
        }

        @Override
        public PlaybackOption parse(@Nonnull final JsonParser jp) throws IOException,
                JsonParseException, JsonContractException {

           final ServiceTypesProxy types = ServiceTypesProxy.getInstance();
           final Object tracer = types.beginTrace("PlaybackOption:Parse");
           try {
               return parseInternal(jp);
           } finally {
               types.endTrace(tracer);
           }
        }

        private PlaybackOption parseInternal(@Nonnull final JsonParser jp) throws IOException,
                JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Expects the opening brace, then walks fields until the validator reports the object
            // has closed; nextToken in the loop header moves to the next field name.
            for (JsonToken tok = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(tok); tok = jp.nextToken()) {
                if (tok == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Advances from the name to the value, so the null check and the value parsers
                    // see the value token.
                    jp.nextToken();
                    final JsonToken fieldValue = jp.getCurrentToken();
                    try {
                        switch (fieldName) {

                            case "playbackToken":
                                builder.playbackToken = fieldValue == JsonToken.VALUE_NULL ? null : mPlaybackTokenParser.parse(jp);
                                break;

                            case "playbackAsin":
                                builder.playbackAsin = fieldValue == JsonToken.VALUE_NULL ? null : mASINParser.parse(jp);
                                break;

                            case "displayTreatments":
                                // Nested values are read from the stream by the same sub-parsers
                                // as in the tree path, starting at the current token.
                                builder.displayTreatments = fieldValue == JsonToken.VALUE_NULL ? null : mDisplayTreatmentListParser.parse(jp);
                                break;

                            case "rentalTerms":
                                builder.rentalTerms = fieldValue == JsonToken.VALUE_NULL ? null : mRentalTermsParser.parse(jp);
                                break;

                            default:
                                // Skips a nested object or array under an unknown name; for a
                                // scalar it does nothing, since the loop's nextToken already moves
                                // past it.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // Same per-field reporting as the tree path; IOException and
                        // JsonParseException are not caught and end the parse.
                        ServiceTypesProxy.getInstance().exception(
                                e,
                                fieldName
                                    + " failed to parse when parsing PlaybackOption so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Nothing is required here, so the option is returned even when every field is absent.
            return new PlaybackOption(builder);
        }
    }
}
