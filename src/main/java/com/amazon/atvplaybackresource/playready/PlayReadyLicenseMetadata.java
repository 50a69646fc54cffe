/*
 * Describes one PlayReady license: two duration strings, output protection, persistence type, key
 * id and rights window, and parses it from JSON. Parser creates its child parsers once in its
 * constructor and fills a Builder from either a JsonNode tree or a streaming JsonParser. The
 * constructor then wraps every Builder field in an Optional. Nested objects go to
 * OutputProtection.Parser and PlayReadyRightsWindow.Parser, so their own per-field failure
 * handling applies inside them. Missing keys, JSON nulls and fields whose parser throws
 * JsonContractException all end up absent, and unknown keys are ignored.
 */
package com.amazon.atvplaybackresource.playready;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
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

public final class PlayReadyLicenseMetadata {
    /**
     * Kept as the raw JSON string; nothing here converts it into a duration value.
     */
    public final Optional<String> consumptionDuration;
    public final Optional<OutputProtection> outputProtection;
    /**
     * Read by the same string parser as consumptionDuration and likewise kept as text.
     */
    public final Optional<String> gracePeriod;
    /**
     * Absent when the key is missing, is JSON null, or the enum parser threw JsonContractException
     * for it.
     */
    public final Optional<PlayReadyLicensePersistence> persistenceType;
    public final Optional<String> keyId;
    /**
     * Filled by PlayReadyRightsWindow.Parser from the nested rightsWindow object.
     */
    public final Optional<PlayReadyRightsWindow> rightsWindow;

    /**
     * Copies each Builder field once, so later changes to the Builder do not affect this instance.
     * Null fields become Optional.absent().
     */
    public PlayReadyLicenseMetadata(Builder builder) {
        consumptionDuration = Optional.fromNullable(builder.consumptionDuration);
        outputProtection = Optional.fromNullable(builder.outputProtection);
        gracePeriod = Optional.fromNullable(builder.gracePeriod);
        persistenceType = Optional.fromNullable(builder.persistenceType);
        keyId = Optional.fromNullable(builder.keyId);
        rightsWindow = Optional.fromNullable(builder.rightsWindow);
    }

    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof PlayReadyLicenseMetadata)) {
            return false;
        }
        final PlayReadyLicenseMetadata _that = (PlayReadyLicenseMetadata) that;
        if (!Objects.equal(this.consumptionDuration, _that.consumptionDuration)) {
            return false;
        }
        if (!Objects.equal(this.outputProtection, _that.outputProtection)) {
            return false;
        }
        if (!Objects.equal(this.gracePeriod, _that.gracePeriod)) {
            return false;
        }
        if (!Objects.equal(this.persistenceType, _that.persistenceType)) {
            return false;
        }
        if (!Objects.equal(this.keyId, _that.keyId)) {
            return false;
        }
        if (!Objects.equal(this.rightsWindow, _that.rightsWindow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            consumptionDuration,
            outputProtection,
            gracePeriod,
            persistenceType,
            keyId,
            rightsWindow
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(consumptionDuration, "consumptionDuration");
        toStringHelper.add(outputProtection, "outputProtection");
        toStringHelper.add(gracePeriod, "gracePeriod");
        toStringHelper.add(persistenceType, "persistenceType");
        toStringHelper.add(keyId, "keyId");
        toStringHelper.add(rightsWindow, "rightsWindow");
        return toStringHelper.toString();
    }

    /**
     * Mutable staging area that Parser fills; any field left null turns into an absent Optional.
     */
    public static class Builder {
        public String consumptionDuration;
        public OutputProtection outputProtection;
        public String gracePeriod;
        public PlayReadyLicensePersistence persistenceType;
        public String keyId;
        public PlayReadyRightsWindow rightsWindow;
    }

    /**
     * PlayReadyLicenseMetadata Parser
     */
    public static class Parser extends JacksonJsonParserBase<PlayReadyLicenseMetadata>
    {
        private final PlayReadyRightsWindow.Parser mPlayReadyRightsWindowParser;
        private final OutputProtection.Parser mOutputProtectionParser;
        /**
         * One shared string parser serves both consumptionDuration and gracePeriod.
         */
        private final SimpleParsers.StringParser mIso8601DurationParser;
        private final SimpleParsers.StringParser mkeyIdParser;
        /**
         * Built once per Parser for the PlayReadyLicensePersistence enum and reused for every
         * entry.
         */
        private final EnumParser<PlayReadyLicensePersistence> mPlayReadyLicensePersistenceParser;

        /**
         * Creates the nested object parsers with the same ObjectMapper, so one Parser can be
         * reused across many license entries without rebuilding its children.
         */
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mPlayReadyRightsWindowParser = new PlayReadyRightsWindow.Parser(objectMapper);
            mOutputProtectionParser = new OutputProtection.Parser(objectMapper);
            mIso8601DurationParser = SimpleParsers.StringParser.INSTANCE;
            mkeyIdParser = SimpleParsers.StringParser.INSTANCE;
            mPlayReadyLicensePersistenceParser = EnumParser.newParser(PlayReadyLicensePersistence.class);
        }

        /**
         * Tree path, which rejects a non-object root up front. Each key is handled on its own. A
         * JsonContractException from one key is caught inside the loop, leaving only that Builder
         * field null while later keys are still read.
         */
        private PlayReadyLicenseMetadata parseInternal(final JsonNode root)
            throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(root, "PlayReadyLicenseMetadata");

            final PlayReadyLicenseMetadata.Builder playReadyLicenseMetadataBuilder = new PlayReadyLicenseMetadata.Builder();
            final Iterator<String> fieldNameItr = root.fieldNames();
            while (fieldNameItr.hasNext()) {
                final String fieldName = fieldNameItr.next();
                final JsonNode node = root.get(fieldName);

                try {
                    switch(fieldName) {
                    case "consumptionDuration": {
                        playReadyLicenseMetadataBuilder.consumptionDuration = node.isNull() ? null : mIso8601DurationParser.parse(node);
                        } break;
                    case "outputProtection": {
                        // The nested value goes through OutputProtection.Parser's public parse,
                        // which opens its own OutputProtection:ParseTree trace inside this one. A
                        // bad field inside it is absorbed there, not here.
                        playReadyLicenseMetadataBuilder.outputProtection = node.isNull() ? null : mOutputProtectionParser.parse(node);
                        } break;
                    case "gracePeriod": {
                        playReadyLicenseMetadataBuilder.gracePeriod = node.isNull() ? null : mIso8601DurationParser.parse(node);
                        } break;
                    case "persistenceType": {
                        playReadyLicenseMetadataBuilder.persistenceType = node.isNull() ? null : mPlayReadyLicensePersistenceParser.parse(node);
                        } break;
                    case "keyId": {
                        playReadyLicenseMetadataBuilder.keyId = node.isNull() ? null : mkeyIdParser.parse(node);
                        } break;
                    case "rightsWindow": {
                        // Delegates the nested rights window object to its own parser. A JSON null
                        // skips the call.
                        playReadyLicenseMetadataBuilder.rightsWindow = node.isNull() ? null : mPlayReadyRightsWindowParser.parse(node);
                        } break;
                    default:
                        // ignore unknown fields
                    }
                } catch (JsonContractException e) {
                    // Reports the failure instead of rethrowing, so a malformed field drops only
                    // itself from this license.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PlayReadyLicenseMetadata so we "
                                 + "may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new PlayReadyLicenseMetadata(playReadyLicenseMetadataBuilder);
        }

        /**
         * Brackets the tree parse in a PlayReadyLicenseMetadata:ParseTree trace. The finally block
         * ends the trace even when parsing throws.
         */
        @Override
        public PlayReadyLicenseMetadata parse(final JsonNode root)
            throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("PlayReadyLicenseMetadata:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        /**
         * Same trace bracketing for the streaming path, under a separate trace name.
         */
        @Override
        public PlayReadyLicenseMetadata parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("PlayReadyLicenseMetadata:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        /**
         * Streaming path. It requires the parser to sit on START_OBJECT, then loops while
         * isInsideObject accepts the token, acting only on FIELD_NAME tokens. A repeated key
         * overwrites the earlier value in the Builder.
         */
        private PlayReadyLicenseMetadata parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException
        {
            final PlayReadyLicenseMetadata.Builder playReadyLicenseMetadataBuilder = new PlayReadyLicenseMetadata.Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // move the cursor to the next token expected in the object
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value. Every branch below relies on the
                    // cursor being on that value token.
                    parser.nextToken();
                    JsonToken nextToken = parser.getCurrentToken();
                    try {
                        switch(fieldName) {
                        case "consumptionDuration": {
                            playReadyLicenseMetadataBuilder.consumptionDuration = (nextToken == JsonToken.VALUE_NULL ? null : mIso8601DurationParser.parse(parser));
                            } break;
                        case "outputProtection": {
                            // The cursor is on the value's first token here; for an object value
                            // that is START_OBJECT, the position OutputProtection.Parser's
                            // streaming path checks for.
                            playReadyLicenseMetadataBuilder.outputProtection = (nextToken == JsonToken.VALUE_NULL ? null : mOutputProtectionParser.parse(parser));
                            } break;
                        case "gracePeriod": {
                            playReadyLicenseMetadataBuilder.gracePeriod = (nextToken == JsonToken.VALUE_NULL ? null : mIso8601DurationParser.parse(parser));
                            } break;
                        case "persistenceType": {
                            playReadyLicenseMetadataBuilder.persistenceType = (nextToken == JsonToken.VALUE_NULL ? null : mPlayReadyLicensePersistenceParser.parse(parser));
                            } break;
                        case "keyId": {
                            playReadyLicenseMetadataBuilder.keyId = (nextToken == JsonToken.VALUE_NULL ? null : mkeyIdParser.parse(parser));
                            } break;
                        case "rightsWindow": {
                            playReadyLicenseMetadataBuilder.rightsWindow = (nextToken == JsonToken.VALUE_NULL ? null : mPlayReadyRightsWindowParser.parse(parser));
                            } break;
                        // For an unknown key whose value is an object or array, skipChildren moves
                        // to its matching end, so nested keys are not mistaken for fields of this
                        // license.
                        default:
                            // ignore unknown fields
                            parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PlayReadyLicenseMetadata so we "
                                         + "may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new PlayReadyLicenseMetadata(playReadyLicenseMetadataBuilder);
        }
    }
}
