/*
 * Reads a live asset's URL description from JSON: an optional manifest and an optional ads
 * tracking endpoint. The nested Parser accepts either a Jackson tree node or a streaming
 * JsonParser. Both paths fill a mutable Builder field by field and end with Builder.build, whose
 * private constructor wraps each value in a Guava Optional. A field that is missing or JSON null
 * stays absent, and a JsonContractException in one field is reported while the other field is
 * still read. Unknown field names are ignored.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nonnull;

import static com.amazon.avod.util.json.JsonValidator.isInsideObject;
import static com.fasterxml.jackson.core.JsonToken.FIELD_NAME;
import static com.fasterxml.jackson.core.JsonToken.START_OBJECT;
import static com.fasterxml.jackson.core.JsonToken.VALUE_NULL;

/**
 * Object describing the urls for a live event asset.
 */
public class GetLiveAssetsUrls {
    /**
     * Present only when the manifest field held a non-null value that ManifestUrl.Parser accepted.
     */
    public final Optional<ManifestUrl> manifest;

    public final Optional<String> adsTrackingEndpoint;

    // This constructor is private to require it to be called from the Builder class.
    private GetLiveAssetsUrls(@Nonnull final Builder builder) {
        // fromNullable turns a null builder field into Optional.absent(). The builder's references
        // are read once here, so later assignments to the builder don't reach this object.
        manifest = Optional.fromNullable(builder.manifest);
        adsTrackingEndpoint = Optional.fromNullable(builder.adsTrackingEndpoint);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetLiveAssetsUrls)) {
            return false;
        }
        final GetLiveAssetsUrls that = (GetLiveAssetsUrls) obj;

        // Two absent Optionals compare equal, so objects parsed from {} and from {"manifest":
        // null} are equal.
        return Objects.equal(this.manifest, that.manifest) && Objects.equal(this.adsTrackingEndpoint,
                that.adsTrackingEndpoint);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(manifest, adsTrackingEndpoint);
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper objectToStringHelper = MoreObjects.toStringHelper(this);
        objectToStringHelper.add("manifest", manifest);
        objectToStringHelper.add("adsTrackingEndpoint", adsTrackingEndpoint);
        return objectToStringHelper.toString();
    }

    /**
     * Builder class for {@link GetLiveAssetsUrls} objects. {@link Parser} fills an instance of this class while
     * parsing.
     */
    public static class Builder {
        /**
         * Public and mutable so the parser can assign them directly; null means not set. Each
         * build call makes a new object from the values held at that moment.
         */
        public ManifestUrl manifest;
        public String adsTrackingEndpoint;

        /**
         * Creates and returns a new {@link GetLiveAssetsUrls} object.
         * @return a new {@link GetLiveAssetsUrls} object.
         */
        @Nonnull
        public GetLiveAssetsUrls build() {
            return new GetLiveAssetsUrls(this);
        }
    }

    /**
     * Jackson-brand parser for {@link GetLiveAssetsUrls}.
     */
    public static class Parser extends JacksonJsonParserBase<GetLiveAssetsUrls> {

        /**
         * Built once per Parser from the same ObjectMapper and reused for every manifest value.
         */
        private final ManifestUrl.Parser mManifestUrlParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         * @param objectMapper the {@link ObjectMapper} used to parse this object.
         */
        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            mManifestUrlParser = new ManifestUrl.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Nonnull
        public GetLiveAssetsUrls parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The handle from beginTrace is closed in the finally block, so the trace ends whether
            // parseInternal returns or throws.
            final Object traceHandle = proxy.beginTrace("GetLiveAssetsUrls:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }

        @Nonnull
        public GetLiveAssetsUrls parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException,
                JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same trace pattern as the tree overload, under its own label.
            final Object traceHandle = proxy.beginTrace("GetLiveAssetsUrls:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }

        @Nonnull
        private GetLiveAssetsUrls parseInternal(@Nonnull final JsonNode node) throws IOException,
                JsonContractException {
            // The check runs before any lookup, because Jackson's fieldNames on a non-object node
            // is empty and would otherwise yield an all-absent result.
            JsonParsingUtils.throwIfNotObject(node, "GetLiveAssetsUrls");

            final Builder builder = new Builder();

            final Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                final JsonNode fieldValue = node.get(fieldName);

                try {
                    switch (fieldName) {
                        case "manifest":
                            // A JSON null leaves the builder field null, which build turns into
                            // absent; any other value goes to the nested parser.
                            builder.manifest = fieldValue.isNull() ? null : mManifestUrlParser.parse(
                                    fieldValue);
                            break;
                        case "adsTrackingEndpoint":
                            builder.adsTrackingEndpoint = fieldValue.isNull() ? null : mStringParser.parse(
                                    fieldValue);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetLiveAssetsUrls so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }

        private GetLiveAssetsUrls parseInternal(@Nonnull final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Precondition: the caller must leave the parser on the object's START_OBJECT token,
            // because the loop's first nextToken moves past it.
            JsonValidator.checkEqual(START_OBJECT, jsonParser.getCurrentToken(), jsonParser);

            // Each pass advances one token and stops once isInsideObject rejects it; any token
            // other than FIELD_NAME is passed over by the continue.
            while (isInsideObject(jsonParser.nextToken())) {
                final JsonToken jsonToken = jsonParser.getCurrentToken();
                if (jsonToken != FIELD_NAME) {
                    continue;
                }
                // The name must be read while the cursor is still on FIELD_NAME, before nextToken
                // moves to the value.
                final String fieldName = jsonParser.getCurrentName();
                // We need to advance the cursor for the field value.
                jsonParser.nextToken();

                // We need to treat a `null` field value the same as if the field were missing from the object (ignore it).
                final JsonToken fieldValueToken = jsonParser.getCurrentToken();

                try {
                    switch (fieldName) {
                        case "manifest":
                            // The sub-parser starts from the value token under the cursor. A
                            // repeated name overwrites the earlier value, so {"manifest": {...},
                            // "manifest": null} ends with manifest absent.
                            builder.manifest = (fieldValueToken == VALUE_NULL) ? null : mManifestUrlParser.parse(
                                    jsonParser);
                            break;
                        case "adsTrackingEndpoint":
                            builder.adsTrackingEndpoint = (fieldValueToken == VALUE_NULL) ? null : mStringParser.parse(
                                    jsonParser);
                            break;
                        default:
                            // skipChildren jumps past a whole nested object or array and does
                            // nothing for a scalar; without it the loop would treat the nested
                            // field names as fields of this object.
                            jsonParser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetLiveAssetsUrls so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Fields never seen stay null, so {} yields both values absent.
            return builder.build();
        }
    }
}
