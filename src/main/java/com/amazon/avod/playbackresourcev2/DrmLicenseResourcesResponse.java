/*
 * Models a DRM license response that may hold a PlayReady license, a Widevine license, and an
 * error code and message, and parses it from JSON. The nested Parser fills a mutable Builder field
 * by field, from either a JsonNode tree or a token stream. build() then freezes the fields into
 * Optionals and folds code and message into one Prsv2Error. Both parse paths ignore unknown keys
 * and treat a JSON null as an unset field. They report a field that breaks its contract through
 * ServiceTypesProxy and keep going. When PlaybackResourcesV2Config enables it, the stream path
 * reads a local override file in place of the given stream.
 */
package com.amazon.avod.playbackresourcev2;

import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.json.JacksonJsonFactoryCache;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

public class DrmLicenseResourcesResponse {

    private final Optional<Prsv2Error> mError;

    private final Optional<PlayReadyLicenseV2> mPlayReadyLicense;

    private final Optional<WidevineLicenseV2> mWidevineLicense;

    /** Error for the drm license in this response, if the response carried a code or message. */
    public Optional<Prsv2Error> getError() {
        return mError;
    }

    public Optional<PlayReadyLicenseV2> getPlayReadyLicense() {
        return mPlayReadyLicense;
    }

    public Optional<WidevineLicenseV2> getWidevineLicense() {
        return mWidevineLicense;
    }

    private DrmLicenseResourcesResponse(final Builder builder) {
        Preconditions.checkNotNull(builder, "builder");
        this.mPlayReadyLicense = Optional.fromNullable(builder.mPlayReadyLicenseV2);
        this.mWidevineLicense = Optional.fromNullable(builder.mWidevineLicense);
        // An error exists when either code or message was set; a response carrying only a message,
        // for example, builds a Prsv2Error with a null code.
        if (builder.mMessage != null || builder.mCode != null) {
            this.mError = Optional.of(new Prsv2Error(builder.mCode, builder.mMessage));
        } else {
            this.mError = Optional.absent();
        }
    }

    /**
     * Parser sets these fields directly, since it is nested in the same outer class; a field never
     * set stays null and becomes an absent Optional.
     */
    public static class Builder {

        private String mMessage;

        private String mCode;

        private PlayReadyLicenseV2 mPlayReadyLicenseV2;

        private WidevineLicenseV2 mWidevineLicense;

        public DrmLicenseResourcesResponse build() {
            return new DrmLicenseResourcesResponse(this);
        }
    }

    /**
     * A parser for {@link DrmLicenseResourcesResponse}.
     */
    public static class Parser extends PlaybackResourcesParserBase<DrmLicenseResourcesResponse> {

        /** Parser for the PlayReady Licenses field. */
        private final PlayReadyLicenseV2.Parser mPlayReadyLicenseParser;

        /** Parser for the WidevineLicenses field. */
        private final WidevineLicenseV2.Parser mWidevineLicenseResourceParser;

        /** Parser for the string fields. */
        private final SimpleParsers.StringParser mStringParser;

        private final PlaybackResourcesV2Config mPRSv2Config;

        /**
         * Construct a new Parser for {@link DrmLicenseResourcesResponse}.
         *
         * @param objectMapper To be used to construct the parser, must not be null.
         */
        public Parser(final ObjectMapper objectMapper) {
            // The config instance is captured once here and consulted on every stream parse to
            // decide whether the override file is used.
            super(objectMapper, DrmLicenseResourcesResponse.class);

            mPlayReadyLicenseParser = new PlayReadyLicenseV2.Parser(objectMapper);
            mWidevineLicenseResourceParser = new WidevineLicenseV2.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mPRSv2Config = PlaybackResourcesV2Config.getInstance();
        }

        /** Checks that the parser is at the expected token and moves to the next one. */
        private static JsonToken assertAndAdvanceTokenIs(final JsonParser parser, final JsonToken expected,
                final JsonParser errorContext) throws IOException {
            // JsonValidator.checkEqual rejects a mismatch; otherwise the token after the expected
            // one is returned, which for START_OBJECT is the first token inside the object.
            JsonValidator.checkEqual(expected, parser.getCurrentToken(), errorContext);
            return parser.nextToken();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @SuppressWarnings({"PMD.ConfusingTernary", "PMD.CyclomaticComplexity", "PMD.StdCyclomaticComplexity"})
        public DrmLicenseResourcesResponse parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // Anything other than a JSON object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, DrmLicenseResourcesResponse.class.getSimpleName());

            final Builder builder = new Builder();
            // Keys are handled in document order and unknown keys are ignored; a JSON null sets
            // the field to null without calling a sub-parser.
            for (final Iterator<String> keys = jsonNode.fieldNames(); keys.hasNext(); ) {
                final String key = keys.next();
                final JsonNode value = jsonNode.get(key);
                // A field that fails to parse is reported and skipped so the rest of the response is still read
                try {
                    switch (key) {
                        case "playReadyLicense":
                            builder.mPlayReadyLicenseV2 = value.isNull() ? null : mPlayReadyLicenseParser.parse(value);
                            break;
                        case "widevineLicense":
                            builder.mWidevineLicense = value.isNull() ? null : mWidevineLicenseResourceParser.parse(value);
                            break;
                        case "code":
                            builder.mCode = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "message":
                            builder.mMessage = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Only JsonContractException is caught: the failing field keeps the value it
                    // had, which is null unless set earlier, and the loop moves on to the next
                    // key. An IOException still aborts the whole parse.
                    ServiceTypesProxy.getInstance().exception(ex, key + " failed to parse when parsing " + DrmLicenseResourcesResponse.class.getSimpleName()
                                                                  + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return builder.build();
        }

        @SuppressWarnings({"PMD.SwitchStmtsShouldHaveDefault", "PMD.ConfusingTernary"})
        @Override
        public DrmLicenseResourcesResponse parseInternal(final JsonParser jsonParser) throws IOException {
            // Parse the top level structure
            DrmLicenseResourcesResponse.Builder response = new DrmLicenseResourcesResponse.Builder();
            JsonToken token;
            // All later reads go through this local, which may be swapped for an override stream;
            // jsonParser is kept so the code can tell whether it owes a close.
            JsonParser parser = jsonParser;

            // If override is enabled, always use override file instead PRSv2 response
            if (mPRSv2Config != null && mPRSv2Config.isDRMResponseOverrideEnabled()) {
                File overrideFile = new File(mPRSv2Config.getDRMResponseOverrideFilepath());

                // A missing override file falls back to the given stream without any log.
                if (overrideFile.exists()) {
                    try {
                        parser = JacksonJsonFactoryCache.JSON_FACTORY.createParser(overrideFile);
                        // Move to the first token
                        parser.nextToken();
                        PlayerDLog.devf("Override DRMResponse: %s", overrideFile.getAbsolutePath());
                    } catch (final JsonParseException e) {
                        // If createParser itself failed, parser is still jsonParser and nothing is
                        // closed; if only nextToken failed, the opened file parser is closed and
                        // the given stream is used instead.
                        if (parser != jsonParser) {
                            parser.close();
                            parser = jsonParser;
                        }
                        PlayerDLog.devf("Override DRMResponse failed: %s, JsonParseException exception: %s",
                                overrideFile.getAbsolutePath(), e);
                    } catch (final IOException e) {
                        if (parser != jsonParser) {
                            parser.close();
                            parser = jsonParser;
                        }
                        PlayerDLog.devf("Override DRMResponse failed: %s, IOException exception: %s",
                                overrideFile.getAbsolutePath(), e);
                    }
                }
            }

            // The incoming parser must already be on START_OBJECT; the check moves past it, and
            // each pass handles one token until JsonValidator.isInsideObject reports the object
            // has ended.
            for (token = assertAndAdvanceTokenIs(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                // Only FIELD_NAME tokens are acted on; any other token at this level is passed
                // over by the loop's nextToken.
                switch (token) {
                    case FIELD_NAME:
                        String name = parser.getCurrentName();

                        // Move to the value token
                        parser.nextToken();
                        token = parser.getCurrentToken();

                        try {
                            switch (name) {
                                case "playReadyLicense":
                                    response.mPlayReadyLicenseV2 = token == JsonToken.VALUE_NULL ? null : mPlayReadyLicenseParser.parse(parser);
                                    // continue jumps to the loop's nextToken, so each sub-parser
                                    // must leave the stream on the last token of its value; for a
                                    // null value the VALUE_NULL token itself is that last token.
                                    continue;
                                case "widevineLicense":
                                    response.mWidevineLicense = token == JsonToken.VALUE_NULL ? null : mWidevineLicenseResourceParser.parse(parser);
                                    continue;
                                case "code":
                                    response.mCode = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                    continue;
                                case "message":
                                    response.mMessage = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                    continue;
                                default:
                                    break;
                            }

                            // Unknown keys reach here. skipChildren jumps past a nested object or
                            // array to its closing token and does nothing for a scalar, so the
                            // loop's nextToken lands on the next field name; for "extra": {"a": 1}
                            // the stream moves from that START_OBJECT to its END_OBJECT.
                            parser.skipChildren();
                        } catch (final JsonContractException ex) {
                            // The failed field is left unchanged, and the loop resumes from
                            // wherever the sub-parser stopped.
                            ServiceTypesProxy.getInstance().exception(ex, name + " failed to parse when parsing " + DrmLicenseResourcesResponse.class.getSimpleName()
                                    + " so we may drop this from the response (if field was required). "
                                    + "Will try to continue parsing.");
                        }
                }
            }

            // Only an override parser opened here is closed; the given stream stays open for its
            // owner.
            if (parser != jsonParser) {
                parser.close();
            }

            return response.build();
        }
    }

}
