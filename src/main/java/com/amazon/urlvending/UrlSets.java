/*
 * Turns a JSON object into an immutable UrlSets value with nine optional fields: session ids, a
 * default audio track id, audio track metadata, subtitle URLs, an asset, a debug step list, a key
 * type string and a map from UrlSetsMapKey to UrlSet. The nested Parser accepts either a parsed
 * JsonNode tree or a streaming JsonParser. Both routes fill the public fields of a Builder one
 * JSON field at a time and then pass it to the UrlSets constructor, which wraps each field in
 * Optional. A field that is missing or JSON null comes out absent, and a field that fails with
 * JsonContractException is logged and skipped rather than aborting the parse.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.UrlSetsMapKey;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class UrlSets {

    public final Optional<String> defaultAudioTrackId;

    public final Optional<String> masterSessionId;

    public final Optional<String> fulfillmentSessionId;

    public final Optional<ImmutableList<AudioTrackMetadata>> audioTrackMetadataList;

    public final Optional<String> urlSetsMapKeyType;

    public final Optional<ImmutableList<SubtitleUrl>> subtitleUrls;

    public final Optional<Asset> asset;

    /**
     * Here debInfo is a plain list of DebStep; the exception type parsed alongside it keeps
     * debInfo as a map of string keys to such lists, so the two are not interchangeable.
     */
    public final Optional<ImmutableList<DebStep>> debInfo;

    /**
     * Keys are UrlSetsMapKey enum constants, read from the JSON object keys through EnumParser in
     * the Parser constructor.
     */
    public final Optional<ImmutableMap<UrlSetsMapKey, UrlSet>> urlSetsMap;

    /**
     * Compares all nine fields with Objects.equal, so two absent Optionals count as equal; because
     * the constructor never stores null, no field is null here. A new field must be added here, in
     * hashCode and in toString together.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UrlSets)) {
            return false;
        }
        UrlSets that = (UrlSets) obj;
        return Objects.equal(this.defaultAudioTrackId, that.defaultAudioTrackId) && Objects.equal(this.asset, that.asset) && Objects.equal(this.fulfillmentSessionId, that.fulfillmentSessionId) && Objects.equal(this.urlSetsMap, that.urlSetsMap) && Objects.equal(this.masterSessionId, that.masterSessionId) && Objects.equal(this.debInfo, that.debInfo) && Objects.equal(this.subtitleUrls, that.subtitleUrls) && Objects.equal(this.audioTrackMetadataList, that.audioTrackMetadataList) && Objects.equal(this.urlSetsMapKeyType, that.urlSetsMapKeyType);
    }

    /**
     * Hashes the same nine fields that equals compares, so equal instances always produce equal
     * hash codes; the order inside the array changes the value but not that rule.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.defaultAudioTrackId, this.asset, this.fulfillmentSessionId, this.urlSetsMap, this.masterSessionId, this.debInfo, this.subtitleUrls, this.audioTrackMetadataList, this.urlSetsMapKeyType});
    }

    /**
     * Each field is printed through Optional's own toString, so a missing field shows as
     * Optional.absent() rather than null.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add("defaultAudioTrackId", this.defaultAudioTrackId).add("asset", this.asset).add("fulfillmentSessionId", this.fulfillmentSessionId).add("urlSetsMap", this.urlSetsMap).add("masterSessionId", this.masterSessionId).add("debInfo", this.debInfo).add("subtitleUrls", this.subtitleUrls).add("audioTrackMetadataList", this.audioTrackMetadataList).add("urlSetsMapKeyType", this.urlSetsMapKeyType).toString();
    }

    /**
     * Optional.fromNullable turns each null builder field into an absent Optional and wraps any
     * other value. Reassigning a builder field after this call does not change the built object,
     * because the reference has already been wrapped.
     */
    public UrlSets(final Builder builder) {
        this.defaultAudioTrackId = Optional.fromNullable(builder.defaultAudioTrackId);
        this.asset = Optional.fromNullable(builder.asset);
        this.fulfillmentSessionId = Optional.fromNullable(builder.fulfillmentSessionId);
        this.urlSetsMap = Optional.fromNullable(builder.urlSetsMap);
        this.masterSessionId = Optional.fromNullable(builder.masterSessionId);
        this.debInfo = Optional.fromNullable(builder.debInfo);
        this.subtitleUrls = Optional.fromNullable(builder.subtitleUrls);
        this.audioTrackMetadataList = Optional.fromNullable(builder.audioTrackMetadataList);
        this.urlSetsMapKeyType = Optional.fromNullable(builder.urlSetsMapKeyType);
    }

    /**
     * Holds one sub-parser per structured field, built once in the constructor and reused on every
     * parse call; strings share the single StringParser instance.
     */
    public static class Parser extends JacksonJsonParserBase<UrlSets> {

        private final SimpleParsers.StringParser mStringParser;

        private final Asset.Parser mAssetParser;

        private final ListParser<DebStep> mDebInfoParser;

        private final ListParser<SubtitleUrl> mSubtitleUrlListParser;

        private final ListParser<AudioTrackMetadata> mAudioTrackMetadataListParser;

        private final MapParser<UrlSetsMapKey, UrlSet> mUrlSetsMapParser;

        /**
         * Every nested parser receives the same ObjectMapper. The map parser reads each key with
         * an EnumParser for UrlSetsMapKey and each value with UrlSet.Parser, and the list parsers
         * wrap the element parsers of their types.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mAssetParser = new Asset.Parser(objectMapper);
            mDebInfoParser = ListParser.newParser(new DebStep.Parser(objectMapper));
            mSubtitleUrlListParser = ListParser.newParser(new SubtitleUrl.Parser(objectMapper));
            mAudioTrackMetadataListParser = ListParser.newParser(new AudioTrackMetadata.Parser(objectMapper));
            mUrlSetsMapParser = MapParser.newParser(EnumParser.newParser(UrlSetsMapKey.class), new UrlSet.Parser(objectMapper));
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree route: throwIfNotObject rejects a root that is not a JSON object, for example an
         * array, before any field is read. It then walks the field names in turn; a name matching
         * no case gets no action and is ignored.
         */
        private UrlSets parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "UrlSets");
            Builder builder = new Builder();
            for (final Iterator<String> fieldNames = rootNode.fieldNames(); fieldNames.hasNext(); ) {
                final String fieldName = fieldNames.next();
                final JsonNode jsonNode = rootNode.get(fieldName);
                try {
                    // The case constant is compared against fieldName.hashCode() only to narrow to
                    // one candidate; equals then confirms the name, so an unrelated name whose
                    // hash happens to collide matches no field and is ignored.
                    switch(fieldName.hashCode()) {
                        case -1687436785:
                            if (fieldName.equals("masterSessionId")) {
                                // A JSON null leaves the builder field null and therefore absent
                                // in the result without calling the string parser; for example
                                // {"masterSessionId": null} gives an absent masterSessionId.
                                builder.masterSessionId = jsonNode.isNull() ? null : mStringParser.parse(jsonNode);
                            }
                            break;
                        case 617228322:
                            if (fieldName.equals("audioTrackMetadataList")) {
                                builder.audioTrackMetadataList = jsonNode.isNull() ? null : mAudioTrackMetadataListParser.parse(jsonNode);
                            }
                            break;
                        case 93121264:
                            if (fieldName.equals("asset")) {
                                builder.asset = jsonNode.isNull() ? null : mAssetParser.parse(jsonNode);
                            }
                            break;
                        case 975432637:
                            if (fieldName.equals("urlSetsMapKeyType")) {
                                builder.urlSetsMapKeyType = jsonNode.isNull() ? null : mStringParser.parse(jsonNode);
                            }
                            break;
                        case -2044469988:
                            if (fieldName.equals("subtitleUrls")) {
                                builder.subtitleUrls = jsonNode.isNull() ? null : mSubtitleUrlListParser.parse(jsonNode);
                            }
                            break;
                        case 1486870236:
                            if (fieldName.equals("urlSetsMap")) {
                                builder.urlSetsMap = jsonNode.isNull() ? null : mUrlSetsMapParser.parse(jsonNode);
                            }
                            break;
                        case 1540387919:
                            if (fieldName.equals("debInfo")) {
                                builder.debInfo = jsonNode.isNull() ? null : mDebInfoParser.parse(jsonNode);
                            }
                            break;
                        case -274577901:
                            if (fieldName.equals("fulfillmentSessionId")) {
                                builder.fulfillmentSessionId = jsonNode.isNull() ? null : mStringParser.parse(jsonNode);
                            }
                            break;
                        case 1508230129:
                            if (fieldName.equals("defaultAudioTrackId")) {
                                builder.defaultAudioTrackId = jsonNode.isNull() ? null : mStringParser.parse(jsonNode);
                            }
                            break;
                    }
                } catch (JsonContractException e) {
                    // Only JsonContractException is caught per field: it is reported through
                    // ServiceTypesProxy and the loop moves on, leaving that builder field as it
                    // was, normally null. An IOException is not caught and ends the whole parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing UrlSets so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new UrlSets(builder);
        }

        /**
         * Wraps the tree route in a "UrlSets:ParseTree" trace; the finally block ends the trace
         * even when parseInternal throws, for example on a root that is not an object.
         */
        @Override
        public UrlSets parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object parseTrace = serviceTypesProxy.beginTrace("UrlSets:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                serviceTypesProxy.endTrace(parseTrace);
            }
        }

        /**
         * Same wrapping for the streaming route, under the separate trace name "UrlSets:Parse" so
         * the two routes can be told apart.
         */
        @Override
        public UrlSets parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object parseTrace = serviceTypesProxy.beginTrace("UrlSets:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(parseTrace);
            }
        }

        /**
         * Streaming route: the loop starts from the token that expectTokenAndAdvance returns after
         * checking for START_OBJECT, and runs while JsonValidator.isInsideObject accepts the
         * current token.
         */
        private UrlSets parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            String fieldName = null;
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(jsonToken)) {
                switch(jsonToken) {
                    case FIELD_NAME:
                        fieldName = parser.getCurrentName();
                        // Moves from the field name onto the first token of its value;
                        // currentToken is read after this step so the null check looks at the
                        // value, not the name.
                        jsonToken = parser.nextToken();
                        final JsonToken currentToken = parser.getCurrentToken();
                        try {
                            switch(fieldName.hashCode()) {
                                case -1687436785:
                                    if (fieldName.equals("masterSessionId")) {
                                        // VALUE_NULL yields an absent field without calling the
                                        // sub-parser; any other token is handed to the sub-parser,
                                        // which reads the value from the current position.
                                        builder.masterSessionId = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                    } else {
                                        // Reached when the hash matches but the name does not;
                                        // skipChildren jumps over a whole object or array value so
                                        // its inner field names are not mistaken for UrlSets
                                        // fields, and does nothing for a scalar.
                                        parser.skipChildren();
                                    }
                                    break;
                                case 617228322:
                                    if (fieldName.equals("audioTrackMetadataList")) {
                                        builder.audioTrackMetadataList = (currentToken == JsonToken.VALUE_NULL) ? null : mAudioTrackMetadataListParser.parse(parser);
                                    } else {
                                        parser.skipChildren();
                                    }
                                    break;
                                case 93121264:
                                    if (fieldName.equals("asset")) {
                                        builder.asset = (currentToken == JsonToken.VALUE_NULL) ? null : mAssetParser.parse(parser);
                                    } else {
                                        parser.skipChildren();
                                    }
                                    break;
                                case 975432637:
                                    if (fieldName.equals("urlSetsMapKeyType")) {
                                        builder.urlSetsMapKeyType = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                    } else {
                                        parser.skipChildren();
                                    }
                                    break;
                                case -2044469988:
                                    if (fieldName.equals("subtitleUrls")) {
                                        builder.subtitleUrls = (currentToken == JsonToken.VALUE_NULL) ? null : mSubtitleUrlListParser.parse(parser);
                                    } else {
                                        parser.skipChildren();
                                    }
                                    break;
                                case 1486870236:
                                    if (fieldName.equals("urlSetsMap")) {
                                        builder.urlSetsMap = (currentToken == JsonToken.VALUE_NULL) ? null : mUrlSetsMapParser.parse(parser);
                                    } else {
                                        parser.skipChildren();
                                    }
                                    break;
                                case 1540387919:
                                    if (fieldName.equals("debInfo")) {
                                        builder.debInfo = (currentToken == JsonToken.VALUE_NULL) ? null : mDebInfoParser.parse(parser);
                                    } else {
                                        parser.skipChildren();
                                    }
                                    break;
                                case -274577901:
                                    if (fieldName.equals("fulfillmentSessionId")) {
                                        builder.fulfillmentSessionId = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                    } else {
                                        parser.skipChildren();
                                    }
                                    break;
                                case 1508230129:
                                    if (fieldName.equals("defaultAudioTrackId")) {
                                        builder.defaultAudioTrackId = (currentToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                    } else {
                                        parser.skipChildren();
                                    }
                                    break;
                                // Unknown field names are skipped the same way; for {"extra":
                                // {"a": 1}} the parser jumps to the END_OBJECT of the inner
                                // object, and "a" is never seen by this loop.
                                default:
                                    parser.skipChildren();
                            }
                        } catch (JsonContractException e) {
                            // Same handling as the tree route: the failure is reported and the
                            // next field is still processed.
                            ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing UrlSets so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                        // Steps past the last token of the value just handled, onto the next
                        // FIELD_NAME or the END_OBJECT that ends the loop.
                        jsonToken = parser.nextToken();
                        break;
                    default:
                        // Any token that is not a field name is passed over without effect.
                        jsonToken = parser.nextToken();
                }
            }
            return new UrlSets(builder);
        }
    }

    /**
     * Mutable holder that both parse routes fill; every field starts null, which the constructor
     * turns into absent. In the streaming route a repeated field name overwrites the earlier
     * value, unless the repeat fails to parse, in which case the earlier value stays.
     */
    public static class Builder {

        public String defaultAudioTrackId;

        public Asset asset;

        public String fulfillmentSessionId;

        public ImmutableMap<UrlSetsMapKey, UrlSet> urlSetsMap;

        public String masterSessionId;

        public ImmutableList<DebStep> debInfo;

        public ImmutableList<SubtitleUrl> subtitleUrls;

        public ImmutableList<AudioTrackMetadata> audioTrackMetadataList;

        public String urlSetsMapKeyType;
    }
}
