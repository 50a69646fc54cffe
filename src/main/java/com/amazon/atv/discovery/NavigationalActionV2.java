/*
 * Holds one navigation action: the base action fields plus a required link type and optional
 * prefetch policy, string parameters, cache key, unsupported-case text and api, each optional one
 * exposed as a Guava Optional. The nested Parser reads it from either a Jackson JsonNode tree or a
 * streaming JsonParser. Both paths fill a fresh Builder field by field and hand it to the
 * constructor. A field whose value breaks the JSON contract is reported through ServiceTypesProxy
 * and left unset, so one bad field does not stop the loop. Only after all fields are read do the
 * checks on type, linkType and version decide whether the whole object is accepted.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A navigation action.
 */
public final class NavigationalActionV2 extends NavigationalActionBase {

    /** The link type of this action. */
    public final LinkType linkType;

    /** The prefetch policy, if any. */
    public final Optional<PrefetchPolicy> prefetchPolicy;

    /** The parameters of the action. */
    public final Optional<ImmutableMap<String, String>> parameters;

    /** Id to retrieve cached data. */
    public final Optional<String> cacheKey;

    /** String to be displayed when non supported. */
    public final Optional<String> nonSupportedText;

    /** Api to call to make request. */
    public final Optional<String> api;

    /**
     * Optional fields are wrapped with fromNullable, so a builder field left null becomes
     * Optional.absent(). linkType is the one field this class requires: a null there throws
     * NullPointerException with the given message after the base constructor has already run.
     */
    public NavigationalActionV2(final NavigationalActionV2.Builder builder) {
        super(builder);
        parameters = Optional.fromNullable(builder.parameters);
        cacheKey = Optional.fromNullable(builder.cacheKey);
        nonSupportedText = Optional.fromNullable(builder.nonSupportedText);
        api = Optional.fromNullable(builder.api);
        this.linkType = Preconditions.checkNotNull(builder.linkType, "Unexpected null field: linkType");
        prefetchPolicy = Optional.fromNullable(builder.prefetchPolicy);
    }

    @Override
    public final boolean equals(final Object obj) {
        // A fast path for comparing an object with itself. The instanceof test rejects null and
        // unrelated types, and because the class is final it also means the other object is
        // exactly this class.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NavigationalActionV2)) {
            return false;
        }
        final NavigationalActionV2 other = (NavigationalActionV2) obj;
        // Base fields are compared by super.equals, then each field of this class. Optionals
        // compare by content, so two absent values are equal, and so are two present values whose
        // contents are equal.
        return super.equals(obj)
                && Objects.equal(parameters, other.parameters)
                && Objects.equal(cacheKey, other.cacheKey)
                && Objects.equal(nonSupportedText, other.nonSupportedText)
                && Objects.equal(api, other.api)
                && Objects.equal(linkType, other.linkType)
                && Objects.equal(prefetchPolicy, other.prefetchPolicy);
    }

    @Override
    public final int hashCode() {
        // Combines the base hash with the same six fields that equals compares, so objects that
        // are equal also get equal hash codes.
        return Arrays.hashCode(
                new Object[] {
                    super.hashCode(),
                    parameters,
                    cacheKey,
                    nonSupportedText,
                    api,
                    linkType,
                    prefetchPolicy
                });
    }

    @Override
    public final String toString() {
        // Lists only the six fields declared in this class; the base class fields are not added
        // here.
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.parameters, "parameters");
        toStringHelper.add(this.cacheKey, "cacheKey");
        toStringHelper.add(this.nonSupportedText, "nonSupportedText");
        toStringHelper.add(this.api, "api");
        toStringHelper.add(this.linkType, "linkType");
        toStringHelper.add(this.prefetchPolicy, "prefetchPolicy");
        return toStringHelper.toString();
    }

    /** A builder for {@link NavigationalActionV2} */
    public static class Builder extends NavigationalActionBase.Builder {
        public String api;
        public ImmutableMap<String, String> parameters;
        public String cacheKey;
        public String nonSupportedText;
        public LinkType linkType;
        public PrefetchPolicy prefetchPolicy;
    }

    /** Parses a {@link NavigationalActionV2} from JSON. */
    public static class Parser extends JacksonJsonParserBase<NavigationalActionV2> {

        /**
         * Turns the "type" value into an ActionType for the base class's type field.
         */
        private final EnumParser<ActionType> mActionTypeParser =
                EnumParser.newParser(ActionType.class);
        /**
         * Reads the "parameters" object as a map whose keys and values are both parsed as strings.
         */
        private final MapParser<String, String> mStringMapParser =
                MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
        private final Analytics.Parser mAnalyticsParser;
        private final PrefetchPolicy.Parser mPrefetchPolicyParser;

        /**
         * Instance field initializers, including the ones declared below this constructor, run
         * before its body. So every parser field is ready once construction finishes.
         */
        public Parser(final ObjectMapper pObjectMapper) {
            super(pObjectMapper);
            mAnalyticsParser = new Analytics.Parser(pObjectMapper);
            mPrefetchPolicyParser = new PrefetchPolicy.Parser(pObjectMapper);
        }

        private final SimpleParsers.StringParser mCacheKeyStringParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Both names refer to the same shared StringParser.INSTANCE: cacheKey uses the first and
         * the other text fields use the second.
         */
        private final SimpleParsers.StringParser mStringParser = mCacheKeyStringParser;

        private final EnumParser<LinkType> mLinkTypeParser = EnumParser.newParser(LinkType.class);
        /**
         * Used in trace labels and in the messages logged when a field fails to parse.
         */
        private static final String sName = "NavigationalActionV2";

        private NavigationalActionV2 parseInternal(
                final JsonNode pJsonNode) throws IOException, JsonContractException {

            // A node that is not a JSON object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(pJsonNode, sName);
            final NavigationalActionV2.Builder builder = new NavigationalActionV2.Builder();
            // Field names come in document order. A name not matched by the switch is simply
            // ignored, because the tree is already fully built and nothing needs skipping.
            final Iterator<String> fieldNameIterator = pJsonNode.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                final JsonNode jsonNode = pJsonNode.get(fieldName);
                // The try wraps each field on its own, so a JsonContractException from one value
                // is logged and the loop moves on with that builder field unchanged. For example,
                // if "linkType" holds a value the enum parser rejects, linkType stays null and the
                // required check after the loop catches it.
                try {
                    switch (fieldName) {
                        case "type":
                            builder.type = !jsonNode.isNull() ? mActionTypeParser.parse(jsonNode) : null;
                            break;
                        case "analytics":
                            builder.analytics =
                                    !jsonNode.isNull() ? mAnalyticsParser.parse(jsonNode) : null;
                            break;
                        case "text":
                            builder.text = !jsonNode.isNull() ? mStringParser.parse(jsonNode) : null;
                            break;
                        case "parameters":
                            builder.parameters =
                                    !jsonNode.isNull() ? mStringMapParser.parse(jsonNode) : null;
                            break;
                        case "cacheKey":
                            builder.cacheKey = !jsonNode.isNull() ? mCacheKeyStringParser.parse(jsonNode) : null;
                            break;
                        case "nonSupportedText":
                            builder.nonSupportedText = !jsonNode.isNull() ? mStringParser.parse(jsonNode) : null;
                            break;
                        case "api":
                            builder.api = !jsonNode.isNull() ? mStringParser.parse(jsonNode) : null;
                            break;
                        case "version":
                            // version is treated as a primitive int, so JSON null is an error
                            // rather than an absent value; the catch below logs it and leaves
                            // version unset.
                            if (jsonNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jsonNode);
                            break;
                        case "linkType":
                            builder.linkType = !jsonNode.isNull() ? mLinkTypeParser.parse(jsonNode) : null;
                            break;
                        case "prefetchPolicy":
                            builder.prefetchPolicy =
                                    !jsonNode.isNull() ? mPrefetchPolicyParser.parse(jsonNode) : null;
                            break;
                    }
                    
                } catch (final JsonContractException exc) {
                    // The report carries the field name and sName, so the log shows which field of
                    // which type was dropped.
                    ServiceTypesProxy.getInstance()
                            .exception(
                                    exc, fieldName + " failed to parse when parsing " + sName
                                            + " so we may drop this from the response (if field was required). Will try to"
                                            + " continue parsing.");
                }
            }
            // The required-field checks run after the whole object has been read, so a failure in
            // an earlier field reaches this point instead of ending the loop.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");

            JsonParsingUtils.checkNotNull(builder.linkType, this, "linkType");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            return new NavigationalActionV2(builder);
        }

        @Override
        public NavigationalActionV2 parse(final JsonNode pJsonNode) throws IOException,
                JsonContractException {
            // Wraps the tree parse in a trace named "NavigationalActionV2:ParseTree". The finally
            // block ends the trace even when parsing throws.
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object token = serviceTypesProxy.beginTrace(sName + ":ParseTree");
            try {
                return parseInternal(pJsonNode);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        @Override
        public NavigationalActionV2 parse(final JsonParser pJsonParser) throws IOException,
                JsonParseException, JsonContractException {
            // Same as the tree variant but for the streaming parser, traced as
            // "NavigationalActionV2:Parse".
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object token = serviceTypesProxy.beginTrace(sName + ":Parse");

            try {
                return parseInternal(pJsonParser);
            } finally {
                serviceTypesProxy.endTrace(token);
            }
        }

        private NavigationalActionV2 parseInternal(
                final JsonParser pJsonParser) throws IOException, JsonParseException,
                JsonContractException {
            // The streaming path expects the parser to sit on START_OBJECT. Each sub-parser reads
            // its value starting from the token that follows the field name.
            final NavigationalActionV2.Builder builder = new NavigationalActionV2.Builder();
            // The parser must be positioned at the start of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, pJsonParser.getCurrentToken(), pJsonParser);
            // Advances one token per pass and stops once JsonValidator.isInsideObject reports that
            // the token no longer lies inside this object.
            for (JsonToken jsonToken = pJsonParser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = pJsonParser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = pJsonParser.getCurrentName();
                    // Moves onto the value token, which the VALUE_NULL checks below test. A null
                    // value is a single token, so nothing more is read for it.
                    jsonToken = pJsonParser.nextToken();
                    try {
                        switch (fieldName) {
                            case "type":
                                builder.type =
                                        (jsonToken != JsonToken.VALUE_NULL) ? mActionTypeParser.parse(pJsonParser)
                                                : null;
                                break;
                            case "analytics":
                                builder.analytics =
                                        (jsonToken != JsonToken.VALUE_NULL) ? mAnalyticsParser.parse(pJsonParser)
                                                : null;
                                break;
                            case "text":
                                builder.text =
                                        (jsonToken != JsonToken.VALUE_NULL) ? mStringParser.parse(pJsonParser)
                                                : null;
                                break;
                            case "parameters":
                                builder.parameters =
                                        (jsonToken != JsonToken.VALUE_NULL) ? mStringMapParser.parse(pJsonParser)
                                                : null;
                                break;
                            case "cacheKey":
                                builder.cacheKey =
                                        (jsonToken != JsonToken.VALUE_NULL) ? mCacheKeyStringParser.parse(pJsonParser)
                                                : null;
                                break;
                            case "nonSupportedText":
                                builder.nonSupportedText =
                                        (jsonToken != JsonToken.VALUE_NULL) ? mStringParser.parse(pJsonParser)
                                                : null;
                                break;
                            case "api":
                                builder.api =
                                        (jsonToken != JsonToken.VALUE_NULL) ? mStringParser.parse(pJsonParser)
                                                : null;
                                break;
                            case "version":
                                // As in the tree path, a null version is rejected so that the
                                // catch logs it and version stays unset.
                                if (jsonToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(pJsonParser);
                                break;
                            case "linkType":
                                builder.linkType =
                                        (jsonToken != JsonToken.VALUE_NULL) ? mLinkTypeParser.parse(pJsonParser)
                                                : null;
                                break;
                            case "prefetchPolicy":
                                builder.prefetchPolicy =
                                        (jsonToken != JsonToken.VALUE_NULL) ? mPrefetchPolicyParser.parse(pJsonParser)
                                                : null;
                                break;

                            default:
                            {
                                // An unrecognised field's value is skipped. skipChildren passes
                                // over a whole nested object or array, so the next nextToken lands
                                // after it, and it does nothing for a scalar value.
                                pJsonParser.skipChildren();
                                break;
                            }
                         }
                    } catch (final JsonContractException exc) {
                        ServiceTypesProxy.getInstance()
                                .exception(
                                        exc,
                                        fieldName
                                                + " failed to parse when parsing "
                                                + sName
                                                + " so we may drop this from the response (if field was required). Will try to"
                                                + " continue parsing.");

                    }
                }
            }
            // The required fields are checked only after the closing token has been reached,
            // matching the tree path.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.linkType, this, "linkType");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new NavigationalActionV2(builder);
        }
    }

}
