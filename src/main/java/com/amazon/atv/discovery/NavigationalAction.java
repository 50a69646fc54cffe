/*
 * Models a navigational action as an immutable value and builds it from JSON. Parser reads either
 * a JsonNode tree or a streaming JsonParser and sends each known field name to a field-specific
 * sub-parser. Each parsed value goes into a mutable Builder, whose fields are public. The
 * NavigationalAction constructor then copies the Builder, requiring linkType and wrapping the
 * other fields it declares in Optional. A JsonContractException on one field is reported through
 * ServiceTypesProxy and parsing continues with the next field, so the required fields are checked
 * only after every field has been read. The text, type, version and analytics fields are not
 * declared here and are set on the superclass Builder.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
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
 * This model class represents a navigational action.
 */
public final class NavigationalAction extends NavigationalActionBase
{
    // Contains the required field: linkType
    public final LinkType linkType;
    // Contains the optional field: nonSupportedText
    public final Optional<String> nonSupportedText;
    // Contains the optional field: cacheKey
    public final Optional<String> cacheKey;
    // Contains the optional field: prefetchPolicy
    public final Optional<PrefetchPolicy> prefetchPolicy;
    // Contains the optional field: parameters
    public final Optional<ImmutableMap<String, String>> parameters;

    /**
     * The Builder must already hold linkType; the optional fields may be left null.
     */
    public NavigationalAction(final NavigationalAction.Builder builder)
    {
        // Lets the superclass chain copy its own Builder fields before this class copies its own.
        super(builder);

        // Throws NullPointerException with this message when linkType was never set, so every
        // constructed instance has one.
        this.linkType = Preconditions.checkNotNull(builder.linkType, "Unexpected null field: linkType");

        // For example, a Builder with nonSupportedText left null yields Optional.absent(), never a
        // null reference; the next three fields follow the same rule.
        this.nonSupportedText = Optional.fromNullable(builder.nonSupportedText);

        this.cacheKey = Optional.fromNullable(builder.cacheKey);

        this.prefetchPolicy = Optional.fromNullable(builder.prefetchPolicy);

        this.parameters = Optional.fromNullable(builder.parameters);
    }

    /**
     * Compares base-class state first, then the five fields this class declares; Optional values
     * compare by contents, and two absent values are equal.
     */
    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof NavigationalAction))
        {
            return false;
        }
        NavigationalAction obj = (NavigationalAction) o;
        return super.equals(obj) && Objects.equal(this.linkType, obj.linkType)
                && Objects.equal(this.nonSupportedText, obj.nonSupportedText)
                && Objects.equal(this.cacheKey, obj.cacheKey)
                && Objects.equal(this.prefetchPolicy, obj.prefetchPolicy)
                && Objects.equal(this.parameters, obj.parameters);
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same six parts that equals compares, so equal instances get equal hashes; the
        // super hash is boxed into slot 0.
        Object[] arrobject = new Object[6];
        arrobject[0] = super.hashCode();
        arrobject[1] = this.linkType;
        arrobject[2] = this.nonSupportedText;
        arrobject[3] = this.cacheKey;
        arrobject[4] = this.prefetchPolicy;
        arrobject[5] = this.parameters;
        return Arrays.hashCode(arrobject);
    }

    @Override
    public final String toString()
    {
        // Uses the catalog MoreObjects helper, whose add takes the value first and the name
        // second.
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.linkType, "linkType");
        toStringHelper.add(this.nonSupportedText, "nonSupportedText");
        toStringHelper.add(this.cacheKey, "cacheKey");
        toStringHelper.add(this.prefetchPolicy, "prefetchPolicy");
        toStringHelper.add(this.parameters, "parameters");
        return toStringHelper.toString();
    }

    /**
     * Mutable holder filled by the parsers; nothing is validated here, and the NavigationalAction
     * constructor rejects only a null linkType.
     */
    public static class Builder extends NavigationalActionBase.Builder
    {
        public LinkType linkType;
        public String nonSupportedText;
        public String cacheKey;
        public PrefetchPolicy prefetchPolicy;
        public ImmutableMap<String, String> parameters;

        public Builder()
        {
        }

    }

    /**
     * One Parser holds reusable sub-parsers and serves both tree and streaming input.
     */
    public static class Parser extends JacksonJsonParserBase<NavigationalAction>
    {

        private final EnumParser<ActionType> mActionTypeParser;
        private final MapParser<String, String> mStringMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final PrefetchPolicy.Parser mPrefetchPolicyParser;
        /**
         * Serves both text and nonSupportedText.
         */
        private final SimpleParsers.StringParser mStringParser;
        /**
         * Holds the same shared instance as mStringParser and is used only for cacheKey.
         */
        private final SimpleParsers.StringParser mCacheKeyStringParser;
        private final EnumParser<LinkType> mLinkTypeParser;

        public Parser(ObjectMapper mapper)
        {
            super(mapper);
            this.mActionTypeParser = EnumParser.newParser(ActionType.class);
            // Parses parameters as a map from string keys to string values.
            this.mStringMapParser = MapParser.newParser(
                    SimpleParsers.StringParser.INSTANCE,
                    SimpleParsers.StringParser.INSTANCE
            );
            // Nested parsers receive the same mapper as this one.
            this.mAnalyticsParser = new Analytics.Parser(mapper);
            this.mPrefetchPolicyParser = new PrefetchPolicy.Parser(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mCacheKeyStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mLinkTypeParser = EnumParser.newParser(LinkType.class);
        }

        /*
         * ==============================================================
         * JsonNode --> Model
         * ==============================================================
         */

        private NavigationalAction parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException
        {
            NavigationalAction.Builder builderPoly;
            String label = "NavigationalAction";
            // Rejects input that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, label);

            builderPoly = new NavigationalAction.Builder();
            // Names that match no case fall through the switch with no effect, so unknown fields
            // are ignored in the tree path.
            Iterator<String> iterator = jsonNode.fieldNames();
            while (iterator.hasNext())
            {
                String fieldName = iterator.next();
                final JsonNode fieldValue = jsonNode.get(fieldName);
                try
                {
                    switch (fieldName)
                    {
                        case "analytics":
                            // An explicit JSON null leaves the field null, the same as a missing
                            // key.
                            builderPoly.analytics = fieldValue.isNull() ? null : mAnalyticsParser.parse(fieldValue);
                            break;
                        case "cacheKey":
                            builderPoly.cacheKey = fieldValue.isNull() ? null : mCacheKeyStringParser.parse(fieldValue);
                            break;
                        case "linkType":
                            builderPoly.linkType = fieldValue.isNull() ? null : mLinkTypeParser.parse(fieldValue);
                            break;
                        case "nonSupportedText":
                            builderPoly.nonSupportedText = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "parameters":
                            builderPoly.parameters = fieldValue.isNull() ? null : mStringMapParser.parse(fieldValue);
                            break;
                        case "prefetchPolicy":
                            builderPoly.prefetchPolicy = fieldValue.isNull() ? null : mPrefetchPolicyParser.parse(fieldValue);
                            break;
                        case "text":
                            builderPoly.text = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "type":
                            builderPoly.type = fieldValue.isNull() ? null : mActionTypeParser.parse(fieldValue);
                            break;
                        case "version":
                        {
                            // version is read as a primitive int, so an explicit null is treated
                            // as a contract error rather than stored as null.
                            if (fieldValue.isNull())
                            {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builderPoly.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                        } break;
                        }

                }
                catch (JsonContractException e)
                {
                    // The failure is only reported; the Builder field keeps its earlier value,
                    // null if it was never set, and the loop moves on to the next name.
                    ServiceTypesProxy.getInstance()
                            .exception(e, fieldName + " failed to parse when parsing " + label +
                                    " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The three required fields are checked only after the loop, so a field that was
            // missing, null or failed to parse shows up here; for example, {"type": …, "version":
            // 1} with no linkType reaches this check with linkType null.
            JsonParsingUtils.checkNotNull(builderPoly.linkType, this, "linkType");
            JsonParsingUtils.checkNotNull(builderPoly.type, this, "type");
            JsonParsingUtils.checkNotNull(builderPoly.version, this, "version");
            // The constructor checks linkType again, so a null that reaches it throws
            // NullPointerException.
            return new NavigationalAction(builderPoly);
        }

        @Override
        public NavigationalAction parse(final JsonNode jsonNode) throws IOException, JsonContractException
        {
            // The finally block closes the trace whether parsing returns a value or throws.
            final ServiceTypesProxy stApi = ServiceTypesProxy.getInstance();
            final Object stTrace = stApi.beginTrace("NavigationalAction:ParseTree");
            try
            {
                return parseInternal(jsonNode);
            }
            finally
            {
                stApi.endTrace(stTrace);
            }
        }

        /**
         * ==============================================================
         * JsonParser --> Model
         * ==============================================================
         */

        @Override
        public NavigationalAction parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            // Brackets streaming parsing the same way as the tree overload, under a separate trace
            // name.
            final ServiceTypesProxy stApi = ServiceTypesProxy.getInstance();
            final Object stTrace = stApi.beginTrace("NavigationalAction:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                stApi.endTrace(stTrace);
            }
        }

        /**
         * Streaming counterpart of the tree parser, filling the same Builder fields; it consumes
         * tokens from this object's START_OBJECT until the loop sees a token that is no longer
         * inside the object.
         */
        private NavigationalAction parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            NavigationalAction.Builder builderPoly;
            builderPoly = new NavigationalAction.Builder();
            // The parser must sit on this object's START_OBJECT; anything else is rejected.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                    JsonValidator.isInsideObject(token);
                    token = parser.nextToken())
            {
                // Only field names drive any work; other tokens at this level are stepped past by
                // the loop's nextToken.
                if (token == JsonToken.FIELD_NAME)
                {
                    String fieldName = parser.getCurrentName();
                    // Moves onto the value, so its token can be tested for null and the sub-parser
                    // begins at the value.
                    token = parser.nextToken();
                    try
                    {
                        switch (fieldName)
                        {
                            case "analytics":
                                builderPoly.analytics = token == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser);
                                break;
                            case "cacheKey":
                                builderPoly.cacheKey = token == JsonToken.VALUE_NULL ? null : mCacheKeyStringParser.parse(parser);
                                break;
                            case "linkType":
                                builderPoly.linkType = token == JsonToken.VALUE_NULL ? null : mLinkTypeParser.parse(parser);
                                break;
                            case "nonSupportedText":
                                builderPoly.nonSupportedText = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "parameters":
                                builderPoly.parameters = token == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(parser);
                                break;
                            case "prefetchPolicy":
                                builderPoly.prefetchPolicy = token == JsonToken.VALUE_NULL ? null : mPrefetchPolicyParser.parse(parser);
                                break;
                            case "text":
                                builderPoly.text = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "type":
                                builderPoly.type = token == JsonToken.VALUE_NULL ? null : mActionTypeParser.parse(parser);
                                break;
                            case "version":
                            {
                                // Same rule as the tree path: a null version is a contract error,
                                // not a stored null.
                                if (token == JsonToken.VALUE_NULL)
                                {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builderPoly.version = SimpleParsers.parsePrimitiveInt(parser);
                            } break;
                        // skipChildren skips a whole nested object or array and does nothing for a
                        // scalar, which the loop's next nextToken then steps past; without it, a
                        // nested value's fields would be read as fields of this object.
                        default:
                            // unknown field: skip its value
                            parser.skipChildren();
                        }
                    } catch (JsonContractException e)
                    {
                        // Reports the failure and continues with the next field, as in the tree
                        // path.
                        ServiceTypesProxy.getInstance()
                                .exception(e, fieldName + " failed to parse when parsing " + "NavigationalAction" +
                                        " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Applies the same required-field checks as the tree path, after the whole object has
            // been consumed.
            JsonParsingUtils.checkNotNull(builderPoly.linkType, this, "linkType");
            JsonParsingUtils.checkNotNull(builderPoly.type, this, "type");
            JsonParsingUtils.checkNotNull(builderPoly.version, this, "version");
            return new NavigationalAction(builderPoly);
        }
    }

}
