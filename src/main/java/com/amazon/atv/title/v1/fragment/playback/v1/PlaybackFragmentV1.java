/*
 * Models a playback fragment that adds a list of playback options to the version and validUntil
 * values kept by its PlaybackFragment base, and reads it from JSON as a Jackson tree or a token
 * stream. Parsing fills a Builder whose options, version and validUntil fields feed the
 * constructor; the options list goes to a list parser built over PlaybackOption.Parser, so each
 * option is parsed by that class. Bad fields are reported and skipped, but version is checked as
 * required once all fields are read. Each public parse call is wrapped in a trace that is ended in
 * a finally block.
 */
package com.amazon.atv.title.v1.fragment.playback.v1;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * A fragment containing a version property and a list of playback options for title
 */
public final class PlaybackFragmentV1 extends PlaybackFragment {
    public final Optional<ImmutableList<PlaybackOption>> options;

    /**
     * The base constructor takes version and validUntil from the same builder; a null options list
     * becomes Optional.absent(), so a missing field and an explicit JSON null look the same.
     */
    public PlaybackFragmentV1(Builder builder) {
        super(builder);
        options = Optional.fromNullable(builder.options);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlaybackFragmentV1)) {
            return false;
        }
        
        PlaybackFragmentV1 obj = (PlaybackFragmentV1) o;
        // Combines the base class's equality with the options comparison; hashCode mixes in
        // super.hashCode the same way so the two stay consistent.
        return super.equals(o) && Objects.equal(options, obj.options);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{super.hashCode(), options});
    }

    @Override
    public final String toString() {
        // Only options is printed; the base fields are left out of this string.
        return MoreObjects.toStringHelper(this)
                .add("options", options)
                .toString();
    }

    /**
     * Inherits the version and validUntil fields that the parser also fills.
     */
    public static class Builder extends PlaybackFragment.Builder {
        public ImmutableList<PlaybackOption> options;
    }

    public static class Parser extends JacksonJsonParserBase<PlaybackFragmentV1> {
        private final ListParser<PlaybackOption> mPlaybackOptionListParser;
        private final SimpleParsers.StringParser mFragmentVersionParser;
        private final SimpleParsers.StringParser mValidUntilTimestampParser;
        
        /**
         * Builds one PlaybackOption parser with the same mapper for the whole list, and shares the
         * string parser singleton for version and validUntil.
         */
        public Parser(ObjectMapper mapper) {
            super(mapper);
            mPlaybackOptionListParser = ListParser.newParser(new PlaybackOption.Parser(mapper));
            mFragmentVersionParser = SimpleParsers.StringParser.INSTANCE;
            mValidUntilTimestampParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public PlaybackFragmentV1 parse(@Nonnull final JsonNode node)
            throws IOException, JsonContractException {

            final ServiceTypesProxy types = ServiceTypesProxy.getInstance();
            final Object tracer = types.beginTrace("PlaybackFragmentV1:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                types.endTrace(tracer);
            }
        }

        private PlaybackFragmentV1 parseInternal(@Nonnull final JsonNode node)
            throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "PlaybackFragmentV1");
            final Builder builder = new Builder();

            for (Iterator<String> iter = node.fieldNames(); iter.hasNext();) {
                final String fieldName = iter.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {
                    switch (fieldName) {

                        case "options":
                            // An explicit JSON null stores null, which the constructor turns into
                            // an absent Optional; any other value goes to the list parser built
                            // from PlaybackOption.Parser.
                            builder.options = fieldValue.isNull() ? null :
                                mPlaybackOptionListParser.parse(fieldValue);
                            break;

                        case "version":
                            builder.version = fieldValue.isNull() ? null :
                                mFragmentVersionParser.parse(fieldValue);
                            break;
                            
                        case "validUntil":
                            // validUntil is read as a plain string by the string parser.
                            builder.validUntil = fieldValue.isNull() ? null :
                                mValidUntilTimestampParser.parse(fieldValue);
                            break;

                        default:
                            // Unknown fields are ignored in the tree path; the stream path has to
                            // skip them explicitly.
                            break;
                    }
                } catch (final JsonContractException e) {
                    // A failed field leaves its builder value null, and parsing goes on with the
                    // next field.
                    ServiceTypesProxy.getInstance().exception(
                            e,
                            fieldName + " failed to parse when parsing PlaybackFragmentV1 so we may drop this from the response "
                                + "(if field was required). Will try to continue parsing.");
                }
            }

            // Version is the only field checked as required, and the check runs after the loop so
            // it covers a version that was absent, JSON null, or failed to parse.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
             return new PlaybackFragmentV1(builder);
        }

        @Override
        public PlaybackFragmentV1 parse(@Nonnull final JsonParser jp) throws IOException,
                JsonParseException, JsonContractException {

           final ServiceTypesProxy types = ServiceTypesProxy.getInstance();
           final Object tracer = types.beginTrace("PlaybackFragmentV1:Parse");
           try {
               return parseInternal(jp);
           } finally {
               types.endTrace(tracer);
           }
        }

        private PlaybackFragmentV1 parseInternal(@Nonnull final JsonParser jp) throws IOException,
                JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Starts after the opening brace and walks field by field until the validator reports
            // the object has ended.
            for (JsonToken tok = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(tok); tok = jp.nextToken()) {
                if (tok == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    jp.nextToken();
                    final JsonToken fieldValue = jp.getCurrentToken();
                    try {
                        switch (fieldName) {

                            case "options":
                                // Value parsers read from the stream positioned on the value
                                // token; a VALUE_NULL token is never handed to them.
                                builder.options = fieldValue == JsonToken.VALUE_NULL ? null : mPlaybackOptionListParser.parse(jp);
                                break;

                            case "version":
                                builder.version = fieldValue == JsonToken.VALUE_NULL ? null : mFragmentVersionParser.parse(jp);
                                break;
                                
                            case "validUntil":
                                builder.validUntil = fieldValue == JsonToken.VALUE_NULL ? 
                                    null : mValidUntilTimestampParser.parse(jp);
                                break;

                            default:
                                // skipChildren passes over a nested object or array under an
                                // unknown name, so the next token is the following field name.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(
                                e,
                                fieldName
                                    + " failed to parse when parsing PlaybackFragmentV1 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-version check as the tree path, so both paths treat a missing version
            // alike.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new PlaybackFragmentV1(builder);
        }
    }
}
