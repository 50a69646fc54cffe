/*
 * Holds the inputs of a title decoration request and reads them from JSON in two ways: from an
 * already built Jackson tree, or token by token from a streaming JsonParser. Both ways fill the
 * same mutable Builder field by field. They ignore unknown keys, report a field whose parser fails
 * and keep reading, then check the four required fields before handing the Builder to the
 * constructor. The constructor settles nulls: required fields must be non-null, and each optional
 * field becomes a Guava Optional that is absent when the Builder held null.
 */
package com.amazon.atv.titledecoration;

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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Four fields are required and stored as plain values (titleIds, decorationScheme, marketplaceId,
 * deviceTypeId); the other nine are Optional and may be absent, but never null themselves.
 */
public final class DecorateTitlesRequest {
    public final Optional<String> clientIp;
    public final ImmutableList<String> titleIds;
    public final String decorationScheme;
    public final Optional<String> osLocale;
    public final Optional<String> deviceId;
    public final Optional<String> currentTerritory;
    public final String marketplaceId;
    public final Optional<String> recordTerritory;
    public final Optional<String> geoToken;
    public final Optional<String> customerId;
    public final Optional<String> language;
    public final Optional<String> identityContext;
    public final String deviceTypeId;

    /**
     * Reads each Builder field once, so reassigning Builder fields afterwards does not affect this
     * object. Required fields are checked in declaration order and throw NullPointerException
     * naming the first null one; with both titleIds and marketplaceId null, the message names
     * titleIds. Optional fields never fail here, because null becomes Optional.absent().
     */
    public DecorateTitlesRequest(final Builder builder) {
        this.clientIp = Optional.fromNullable(builder.clientIp);
        // The ImmutableList is kept as the same instance the Builder held, which is fine because
        // it cannot change; an empty list passes, since only null is rejected.
        this.titleIds = Preconditions.checkNotNull(builder.titleIds, "Unexpected null field: titleIds");
        this.decorationScheme = Preconditions.checkNotNull(builder.decorationScheme, "Unexpected null field: decorationScheme");
        this.osLocale = Optional.fromNullable(builder.osLocale);
        this.deviceId = Optional.fromNullable(builder.deviceId);
        this.currentTerritory = Optional.fromNullable(builder.currentTerritory);
        this.marketplaceId = Preconditions.checkNotNull(builder.marketplaceId, "Unexpected null field: marketplaceId");
        this.recordTerritory = Optional.fromNullable(builder.recordTerritory);
        this.geoToken = Optional.fromNullable(builder.geoToken);
        this.customerId = Optional.fromNullable(builder.customerId);
        this.language = Optional.fromNullable(builder.language);
        this.identityContext = Optional.fromNullable(builder.identityContext);
        this.deviceTypeId = Preconditions.checkNotNull(builder.deviceTypeId, "Unexpected null field: deviceTypeId");
    }

    /**
     * Compares all thirteen fields with null-safe equality; Optional fields compare by presence
     * and then content, so a request with deviceId absent never equals one with deviceId present.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DecorateTitlesRequest)) {
            return false;
        }

        final DecorateTitlesRequest other = (DecorateTitlesRequest) obj;

        return Objects.equal(this.clientIp, other.clientIp)
                && Objects.equal(this.titleIds, other.titleIds)
                && Objects.equal(this.decorationScheme, other.decorationScheme)
                && Objects.equal(this.osLocale, other.osLocale)
                && Objects.equal(this.deviceId, other.deviceId)
                && Objects.equal(this.currentTerritory, other.currentTerritory)
                && Objects.equal(this.marketplaceId, other.marketplaceId)
                && Objects.equal(this.recordTerritory, other.recordTerritory)
                && Objects.equal(this.geoToken, other.geoToken)
                && Objects.equal(this.customerId, other.customerId)
                && Objects.equal(this.language, other.language)
                && Objects.equal(this.identityContext, other.identityContext)
                && Objects.equal(this.deviceTypeId, other.deviceTypeId);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the thirteen fields that equals compares, so equal requests always
        // produce equal hash codes; a field added to one method must be added to the other to keep
        // that true.
        return Arrays.hashCode(new Object[] {this.clientIp,this.titleIds,this.decorationScheme,this.osLocale,this.deviceId,this.currentTerritory,this.marketplaceId,this.recordTerritory,this.geoToken,this.customerId,this.language,this.identityContext,this.deviceTypeId});
    }

    @Override
    public final String toString() {
        // Optional fields print in Guava's form, so an absent value shows as Optional.absent()
        // rather than null, and a present one shows its value wrapped.
        return MoreObjects.toStringHelper(this)
            .add("clientIp", this.clientIp)
            .add("titleIds", this.titleIds)
            .add("decorationScheme", this.decorationScheme)
            .add("osLocale", this.osLocale)
            .add("deviceId", this.deviceId)
            .add("currentTerritory", this.currentTerritory)
            .add("marketplaceId", this.marketplaceId)
            .add("recordTerritory", this.recordTerritory)
            .add("geoToken", this.geoToken)
            .add("customerId", this.customerId)
            .add("language", this.language)
            .add("identityContext", this.identityContext)
            .add("deviceTypeId", this.deviceTypeId)
            .toString();
    }

    /**
     * This JsonParser parses the DecorateTitlesRequest JSON object.
     *
     */
    public static class Parser extends JacksonJsonParserBase<DecorateTitlesRequest> {
        // Parsers for class fields.
        private final ListParser< String > mTitleIdListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
        /**
         * These four fields all hold the same StringParser.INSTANCE; the names only label which
         * JSON fields each one serves, so swapping them changes no behaviour.
         */
        private final SimpleParsers.StringParser mIPAddressParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mMarketplaceIdParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mDeviceTypeIdParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * The ObjectMapper goes only to the base class; the field parsers above are built without
         * it.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree path: the whole object is already in memory, so fields are visited in the tree's
         * own order. throwIfNotObject rejects a root that is not a JSON object before any Builder
         * work. A JSON null leaves the Builder field null, which is the same as the key being
         * missing.
         */
        private DecorateTitlesRequest parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "DecorateTitlesRequest");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = rootNode.fieldNames();

            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode childNode = rootNode.get(fieldName);

                // A JsonContractException from one field's parser is caught for that field alone,
                // so the field keeps whatever the Builder already had (null if unset) and the
                // remaining keys are still read. Other exception types, including IOException, are
                // not caught and abort the whole parse.
                try {
                    switch (fieldName) {
                        case "clientIp": {
                            builder.clientIp = childNode.isNull() ? null : mIPAddressParser.parse(childNode);
                            break;
                        }
                        case "titleIds": {
                            // titleIds goes through the list parser, which applies the shared
                            // string parser to each element of the array.
                            builder.titleIds = childNode.isNull() ? null : mTitleIdListParser.parse(childNode);
                            break;
                        }
                        case "decorationScheme": {
                            builder.decorationScheme = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        }
                        case "osLocale": {
                            builder.osLocale = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        }
                        case "deviceId": {
                            builder.deviceId = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        }
                        case "currentTerritory": {
                            builder.currentTerritory = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        }
                        case "marketplaceId": {
                            builder.marketplaceId = childNode.isNull() ? null : mMarketplaceIdParser.parse(childNode);
                            break;
                        }
                        case "recordTerritory": {
                            builder.recordTerritory = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        }
                        case "geoToken": {
                            builder.geoToken = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        }
                        case "customerId": {
                            builder.customerId = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        }
                        case "language": {
                            builder.language = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        }
                        case "identityContext": {
                            builder.identityContext = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        }
                        case "deviceTypeId": {
                            builder.deviceTypeId = childNode.isNull() ? null : mDeviceTypeIdParser.parse(childNode);
                            break;
                        }
                        // Unknown keys need no action here: the tree has already consumed their
                        // values, unlike the streaming path, which must skip them.
                        default: {
                            // Encountered unknown JSON field.  Ignore it.
                        }
                    }
                } catch (final JsonContractException exc) {
                    // Reporting does not rethrow. If the failed field is required, the null it
                    // leaves behind is what the checks after the loop see.
                    ServiceTypesProxy.getInstance().exception(exc, fieldName + " failed to parse when parsing DecorateTitlesRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Check to make sure we have a non-null value for each of the non-null fields.
            JsonParsingUtils.checkNotNull(builder.titleIds, this, "titleIds");
            JsonParsingUtils.checkNotNull(builder.decorationScheme, this, "decorationScheme");
            JsonParsingUtils.checkNotNull(builder.marketplaceId, this, "marketplaceId");
            JsonParsingUtils.checkNotNull(builder.deviceTypeId, this, "deviceTypeId");

            // The constructor repeats the null checks with Preconditions, so a required field
            // still null at this point fails there with a NullPointerException even if the checks
            // above let it through.
            return new DecorateTitlesRequest(builder);
        }

        /**
         * Runs the tree parse inside a ServiceTypesProxy trace named
         * DecorateTitlesRequest:ParseTree; the finally block ends the trace on every exit,
         * including when parsing throws.
         */
        @Override
        public DecorateTitlesRequest parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object profilingMarker = proxy.beginTrace("DecorateTitlesRequest:ParseTree");

            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(profilingMarker);
            }
        }

        /**
         * Streaming counterpart, traced under a different name (DecorateTitlesRequest:Parse) so
         * the two paths can be told apart; the trace is again closed in finally.
         */
        @Override
        public DecorateTitlesRequest parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object profilingMarker = proxy.beginTrace("DecorateTitlesRequest:Parse");

            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(profilingMarker);
            }
        }

        /**
         * Streaming path: the caller must have the parser positioned on the object's START_OBJECT,
         * otherwise checkState throws IllegalStateException with the current token's text as its
         * message. The first nextToken then moves inside the object.
         */
        private DecorateTitlesRequest parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            JsonToken token = jsonParser.getCurrentToken();
            Preconditions.checkState(JsonToken.START_OBJECT == token, jsonParser.getText());
            token = jsonParser.nextToken();

            // Each branch must leave the parser on its value's last token, as skipChildren does
            // for unknown fields. That way the nextToken at the bottom of the loop lands on the
            // next field name or the object's end.
            while (JsonValidator.isInsideObject(token)) {
                if (JsonToken.FIELD_NAME == token) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Steps from the name to its value's first token. Comparing this token with
                    // VALUE_NULL is how an explicit JSON null is detected without calling a value
                    // parser.
                    token = jsonParser.nextToken();

                    try {
                        switch (fieldName) {
                            case "clientIp": {
                                builder.clientIp = (token == JsonToken.VALUE_NULL) ? null
                                            : mIPAddressParser.parse(jsonParser);
                                break;
                            }
                            case "titleIds": {
                                builder.titleIds = (token == JsonToken.VALUE_NULL) ? null
                                            : mTitleIdListParser.parse(jsonParser);
                                break;
                            }
                            case "decorationScheme": {
                                builder.decorationScheme = (token == JsonToken.VALUE_NULL) ? null
                                            : mStringParser.parse(jsonParser);
                                break;
                            }
                            case "osLocale": {
                                builder.osLocale = (token == JsonToken.VALUE_NULL) ? null
                                            : mStringParser.parse(jsonParser);
                                break;
                            }
                            case "deviceId": {
                                builder.deviceId = (token == JsonToken.VALUE_NULL) ? null
                                            : mStringParser.parse(jsonParser);
                                break;
                            }
                            case "currentTerritory": {
                                builder.currentTerritory = (token == JsonToken.VALUE_NULL) ? null
                                            : mStringParser.parse(jsonParser);
                                break;
                            }
                            case "marketplaceId": {
                                builder.marketplaceId = (token == JsonToken.VALUE_NULL) ? null
                                            : mMarketplaceIdParser.parse(jsonParser);
                                break;
                            }
                            case "recordTerritory": {
                                builder.recordTerritory = (token == JsonToken.VALUE_NULL) ? null
                                            : mStringParser.parse(jsonParser);
                                break;
                            }
                            case "geoToken": {
                                builder.geoToken = (token == JsonToken.VALUE_NULL) ? null
                                            : mStringParser.parse(jsonParser);
                                break;
                            }
                            case "customerId": {
                                builder.customerId = (token == JsonToken.VALUE_NULL) ? null
                                            : mStringParser.parse(jsonParser);
                                break;
                            }
                            case "language": {
                                builder.language = (token == JsonToken.VALUE_NULL) ? null
                                            : mStringParser.parse(jsonParser);
                                break;
                            }
                            case "identityContext": {
                                builder.identityContext = (token == JsonToken.VALUE_NULL) ? null
                                            : mStringParser.parse(jsonParser);
                                break;
                            }
                            case "deviceTypeId": {
                                builder.deviceTypeId = (token == JsonToken.VALUE_NULL) ? null
                                            : mDeviceTypeIdParser.parse(jsonParser);
                                break;
                            }
                            // skipChildren passes over a whole nested object or array when the
                            // value opens one, and does nothing for a scalar, which is already a
                            // single token.
                            default: {
                                // Encountered unknown JSON field.  Ignore it.
                                jsonParser.skipChildren();
                            }
                        }
                    } catch (final JsonContractException exc) {
                        // Same recovery as the tree path: the field is reported and reading
                        // continues with the next token.
                        ServiceTypesProxy.getInstance().exception(exc, fieldName + " failed to parse when parsing DecorateTitlesRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Runs on every loop turn, so any token at the top of the loop that is not a
                // FIELD_NAME is simply stepped over.
                token = jsonParser.nextToken();
            }

            // Check to make sure we have a non-null value for each of the non-null fields.
            JsonParsingUtils.checkNotNull(builder.titleIds, this, "titleIds");
            JsonParsingUtils.checkNotNull(builder.decorationScheme, this, "decorationScheme");
            JsonParsingUtils.checkNotNull(builder.marketplaceId, this, "marketplaceId");
            JsonParsingUtils.checkNotNull(builder.deviceTypeId, this, "deviceTypeId");

            // As in the tree path, the required checks run only after the whole object is
            // consumed, so key order does not matter. A repeated key overwrites the earlier value,
            // unless the later one fails to parse, in which case the earlier value stays.
            return new DecorateTitlesRequest(builder);
        }
    }

    /**
     * Builder class for {@link DecorateTitlesRequest}.
     */
    public static class Builder {
        /**
         * Fields are public and unvalidated; any of them may be null until the
         * DecorateTitlesRequest constructor checks the four required ones and wraps the rest as
         * Optional.
         */
        public String clientIp;
        public ImmutableList<String> titleIds;
        public String decorationScheme;
        public String osLocale;
        public String deviceId;
        public String currentTerritory;
        public String marketplaceId;
        public String recordTerritory;
        public String geoToken;
        public String customerId;
        public String language;
        public String identityContext;
        public String deviceTypeId;
    }
}
