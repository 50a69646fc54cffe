/*
 * Models a navigational action as an immutable value object built from a mutable Builder, with a
 * Parser that fills the Builder from JSON and a Generator holding value generators for the same
 * fields. Parsing runs over a Jackson JsonNode tree or a streaming JsonParser. Both paths map each
 * known key to one Builder field, log and skip any field whose value breaks its contract, then
 * check the required fields and pass the Builder to the constructor. The constructor wraps
 * nullable fields in Optional and rejects a null linkType, so every built object has one.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.discovery.Analytics;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumGenerator;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapGenerator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleGenerators;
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

public final class NavigationalActionV2 extends NavigationalActionBase {
    /**
     * Optional fields are absent when the Builder held null, whether the key was missing or its
     * JSON value was an explicit null; the wrapping happens once, in the constructor.
     */
    public final Optional<String> nonSupportedText;
    public final Optional<String> cacheKey;
    /**
     * The only field of this class held without Optional; the constructor guarantees it is
     * non-null.
     */
    public final LinkType linkType;
    public final Optional<PrefetchPolicy> prefetchPolicy;
    public final Optional<String> api;
    public final Optional<ImmutableMap<String, String>> parameters;

    /**
     * Two actions are equal only if both are NavigationalActionV2, the superclass state matches,
     * and all six fields here match; two absent Optionals compare as equal.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof NavigationalActionV2)) {
            return false;
        }
        NavigationalActionV2 other = (NavigationalActionV2) obj;
        return super.equals(obj) && Objects.equal(this.nonSupportedText, other.nonSupportedText) && Objects.equal(this.cacheKey, other.cacheKey) && Objects.equal(this.linkType, other.linkType) && Objects.equal(this.prefetchPolicy, other.prefetchPolicy) && Objects.equal(this.api, other.api) && Objects.equal(this.parameters, other.parameters);
    }

    /**
     * Hashes the superclass hash together with the same six fields that equals compares, so equal
     * objects get equal hashes; the slot order changes the resulting value but not that contract.
     */
    public final int hashCode() {
        Object[] objArr = new Object[7];
        objArr[0] = Integer.valueOf(super.hashCode());
        objArr[1] = this.nonSupportedText;
        objArr[2] = this.cacheKey;
        objArr[3] = this.linkType;
        objArr[4] = this.prefetchPolicy;
        objArr[5] = this.api;
        objArr[6] = this.parameters;
        return Arrays.hashCode(objArr);
    }

    /**
     * Lists only the six fields of this class; superclass state is not added to this output.
     */
    public final String toString() {
        MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
        tsh.add(this.nonSupportedText, "nonSupportedText");
        tsh.add(this.cacheKey, "cacheKey");
        tsh.add(this.linkType, "linkType");
        tsh.add(this.prefetchPolicy, "prefetchPolicy");
        tsh.add(this.api, "api");
        tsh.add(this.parameters, "parameters");
        return tsh.toString();
    }

    /**
     * Expects the Builder to hold a linkType already; the parsers check it first, but a Builder
     * filled by hand without one reaches the Guava checkNotNull below, which throws
     * NullPointerException with the given message.
     */
    public NavigationalActionV2(Builder builder) {
        super(builder);
        this.nonSupportedText = Optional.fromNullable(builder.nonSupportedText);
        this.cacheKey = Optional.fromNullable(builder.cacheKey);
        this.linkType = Preconditions.checkNotNull(builder.linkType, "Unexpected null field: linkType");
        this.prefetchPolicy = Optional.fromNullable(builder.prefetchPolicy);
        this.api = Optional.fromNullable(builder.api);
        this.parameters = Optional.fromNullable(builder.parameters);
    }

    /**
     * Builds instances from JSON; the sub-parsers are created once in the constructor and used by
     * both the tree and the streaming parse paths.
     */
    public static class Parser extends JacksonJsonParserBase<NavigationalActionV2> {
        private final PrefetchPolicy.Parser mPrefetchPolicyParser;
        private final MapParser<String, String> mStringMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final EnumParser<ActionType> mActionTypeParser;
        private final EnumParser<LinkType> mLinkTypeParser;
        private final SimpleParsers.StringParser mStringParser;
        private final SimpleParsers.StringParser mCacheKeyStringParser;

        public Parser(ObjectMapper instance) {
            super(instance);
            this.mPrefetchPolicyParser = new PrefetchPolicy.Parser(instance);
            // One shared string parser instance serves plain strings, cache keys, and both the
            // keys and the values of the parameters map.
            SimpleParsers.StringParser instance2 = SimpleParsers.StringParser.INSTANCE;
            this.mStringMapParser = MapParser.newParser(instance2, instance2);
            this.mAnalyticsParser = new Analytics.Parser(instance);
            this.mActionTypeParser = EnumParser.newParser(ActionType.class);
            // Enum values for type and linkType are read through parsers bound to their enum
            // classes.
            this.mLinkTypeParser = EnumParser.newParser(LinkType.class);
            this.mStringParser = instance2;
            this.mCacheKeyStringParser = instance2;
        }

        /**
         * Tree variant: walks every key of the object node, so key order in the JSON does not
         * matter, and keys it does not know are left out without any error.
         */
        private NavigationalActionV2 parseInternal(JsonNode node) throws IOException, JsonContractException {
            // Rejects anything but a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "NavigationalActionV2");
            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String currentKey = fieldNames.next();
                JsonNode currentNode = node.get(currentKey);
                try {
                    // 65535 is the largest char value and matches none of the indices 0 to 9
                    // tested below, so a key outside the switch falls through every branch and
                    // sets nothing.
                    char fieldIndex = 65535;
                    // Switching on the key's hash narrows it to one candidate, and the equals
                    // check then guards against a different key with the same hash; on a mismatch
                    // the index stays at 65535.
                    switch (currentKey.hashCode()) {
                        case -1693017210:
                            if (currentKey.equals("analytics")) {
                                fieldIndex = 8;
                                break;
                            }
                            break;
                        case -433508483:
                            if (currentKey.equals("cacheKey")) {
                                fieldIndex = 2;
                                break;
                            }
                            break;
                        case 96794:
                            if (currentKey.equals("api")) {
                                fieldIndex = 3;
                                break;
                            }
                            break;
                        case 3556653:
                            if (currentKey.equals("text")) {
                                fieldIndex = 4;
                                break;
                            }
                            break;
                        case 3575610:
                            if (currentKey.equals("type")) {
                                fieldIndex = 7;
                                break;
                            }
                            break;
                        case 54509870:
                            if (currentKey.equals("nonSupportedText")) {
                                fieldIndex = 5;
                                break;
                            }
                            break;
                        case 351608024:
                            if (currentKey.equals("version")) {
                                fieldIndex = 6;
                                break;
                            }
                            break;
                        case 458736106:
                            if (currentKey.equals("parameters")) {
                                fieldIndex = 1;
                                break;
                            }
                            break;
                        case 738295305:
                            if (currentKey.equals("prefetchPolicy")) {
                                fieldIndex = 0;
                                break;
                            }
                            break;
                        case 1194206804:
                            if (currentKey.equals("linkType")) {
                                fieldIndex = 9;
                                break;
                            }
                            break;
                    }
                    // Each index selects one Builder field; for example the key cacheKey gets
                    // index 2, passes the tests against 0 and 1, and lands in the cacheKey branch.
                    // A JSON null stores null in the Builder field instead of calling a
                    // sub-parser.
                    if (fieldIndex != 0) {
                        if (fieldIndex != 1) {
                            if (fieldIndex != 2) {
                                if (fieldIndex != 3) {
                                    if (fieldIndex != 4) {
                                        if (fieldIndex != 5) {
                                            if (fieldIndex != 6) {
                                                if (fieldIndex != 7) {
                                                    if (fieldIndex != 8) {
                                                        if (fieldIndex == 9) {
                                                            // A null linkType is stored as null here and is then
                                                            // rejected by the required-field check after the
                                                            // loop.
                                                            builder.linkType = currentNode.isNull() ? null : this.mLinkTypeParser.parse(currentNode);
                                                        }
                                                    } else {
                                                        builder.analytics = currentNode.isNull() ? null : this.mAnalyticsParser.parse(currentNode);
                                                    }
                                                } else {
                                                    builder.type = currentNode.isNull() ? null : this.mActionTypeParser.parse(currentNode);
                                                }
                                            } else if (!currentNode.isNull()) {
                                                // version is an int, so a JSON null cannot be
                                                // stored; it throws instead, and the catch below
                                                // turns that into a logged, skipped field that
                                                // leaves version as the Builder already held it.
                                                builder.version = SimpleParsers.parsePrimitiveInt(currentNode);
                                            } else {
                                                throw new JsonContractException("primitive field version can't be null");
                                            }
                                        } else {
                                            builder.nonSupportedText = currentNode.isNull() ? null : this.mStringParser.parse(currentNode);
                                        }
                                    } else {
                                        builder.text = currentNode.isNull() ? null : this.mStringParser.parse(currentNode);
                                    }
                                } else {
                                    builder.api = currentNode.isNull() ? null : this.mStringParser.parse(currentNode);
                                }
                            } else {
                                builder.cacheKey = currentNode.isNull() ? null : this.mCacheKeyStringParser.parse(currentNode);
                            }
                        } else {
                            builder.parameters = currentNode.isNull() ? null : this.mStringMapParser.parse(currentNode);
                        }
                    } else {
                        builder.prefetchPolicy = currentNode.isNull() ? null : this.mPrefetchPolicyParser.parse(currentNode);
                    }
                } catch (JsonContractException e) {
                    // A contract failure in one field is reported and parsing moves on to the next
                    // key, leaving that Builder field unchanged; IOExceptions are not caught here
                    // and end the whole parse.
                    ServiceTypesProxy.getInstance().exception(e, currentKey + " failed to parse when parsing NavigationalActionV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only after every key has been read, so a missing, null
            // or failed linkType or type is caught here rather than at the field where it
            // occurred.
            JsonParsingUtils.checkNotNull(builder.linkType, this, "linkType");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            return new NavigationalActionV2(builder);
        }

        @Override
        public NavigationalActionV2 parse(JsonNode subTree) throws IOException, JsonContractException {
            // The trace is ended in finally, so it is closed whether parsing returns or throws.
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object entry = proxy.beginTrace("NavigationalActionV2:ParseTree");
            try {
                return parseInternal(subTree);
            } finally {
                proxy.endTrace(entry);
            }
        }

        @Override
        public NavigationalActionV2 parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same tracing as the tree path, under its own label so the two parse routes can be
            // told apart.
            Object entry = proxy.beginTrace("NavigationalActionV2:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(entry);
            }
        }

        /**
         * Streaming variant of the tree parser above, with the same key-to-field mapping, null
         * handling and required-field checks; the caller must leave the parser positioned on the
         * object's START_OBJECT token, which is verified first.
         */
        private NavigationalActionV2 parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Reads token by token until the object ends; only FIELD_NAME tokens start work, and
            // the loop relies on each branch leaving the parser at the end of its value so the
            // next nextToken call lands on the following field name.
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String currentKey = jp.getCurrentName();
                    // Moves from the field name onto its value, which is the token the null checks
                    // inspect and the sub-parsers start from.
                    jp.nextToken();
                    JsonToken currentToken = jp.getCurrentToken();
                    try {
                        char fieldIndex = 65535;
                        switch (currentKey.hashCode()) {
                            case -1693017210:
                                if (currentKey.equals("analytics")) {
                                    fieldIndex = 8;
                                    break;
                                }
                                break;
                            case -433508483:
                                if (currentKey.equals("cacheKey")) {
                                    fieldIndex = 2;
                                    break;
                                }
                                break;
                            case 96794:
                                if (currentKey.equals("api")) {
                                    fieldIndex = 3;
                                    break;
                                }
                                break;
                            case 3556653:
                                if (currentKey.equals("text")) {
                                    fieldIndex = 4;
                                    break;
                                }
                                break;
                            case 3575610:
                                if (currentKey.equals("type")) {
                                    fieldIndex = 7;
                                    break;
                                }
                                break;
                            case 54509870:
                                if (currentKey.equals("nonSupportedText")) {
                                    fieldIndex = 5;
                                    break;
                                }
                                break;
                            case 351608024:
                                if (currentKey.equals("version")) {
                                    fieldIndex = 6;
                                    break;
                                }
                                break;
                            case 458736106:
                                if (currentKey.equals("parameters")) {
                                    fieldIndex = 1;
                                    break;
                                }
                                break;
                            case 738295305:
                                if (currentKey.equals("prefetchPolicy")) {
                                    fieldIndex = 0;
                                    break;
                                }
                                break;
                            case 1194206804:
                                if (currentKey.equals("linkType")) {
                                    fieldIndex = 9;
                                    break;
                                }
                                break;
                        }
                        // If a key appears twice, each occurrence is parsed in turn and the later
                        // value overwrites the Builder field.
                        if (fieldIndex != 0) {
                            if (fieldIndex != 1) {
                                if (fieldIndex != 2) {
                                    if (fieldIndex != 3) {
                                        if (fieldIndex != 4) {
                                            if (fieldIndex != 5) {
                                                if (fieldIndex != 6) {
                                                    if (fieldIndex != 7) {
                                                        if (fieldIndex != 8) {
                                                            if (fieldIndex == 9) {
                                                                builder.linkType = currentToken == JsonToken.VALUE_NULL ? null : this.mLinkTypeParser.parse(jp);
                                                            } else {
                                                                // Unknown field: skip its value
                                                                jp.skipChildren();
                                                            }
                                                        } else {
                                                            builder.analytics = currentToken == JsonToken.VALUE_NULL ? null : this.mAnalyticsParser.parse(jp);
                                                        }
                                                    } else {
                                                        builder.type = currentToken == JsonToken.VALUE_NULL ? null : this.mActionTypeParser.parse(jp);
                                                    }
                                                } else if (currentToken != JsonToken.VALUE_NULL) {
                                                    // As in the tree path, a null version throws so that
                                                    // it is logged and skipped rather than stored.
                                                    builder.version = SimpleParsers.parsePrimitiveInt(jp);
                                                } else {
                                                    throw new JsonContractException("primitive field version can't be null");
                                                }
                                            } else {
                                                builder.nonSupportedText = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                            }
                                        } else {
                                            builder.text = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                        }
                                    } else {
                                        builder.api = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                    }
                                } else {
                                    builder.cacheKey = currentToken == JsonToken.VALUE_NULL ? null : this.mCacheKeyStringParser.parse(jp);
                                }
                            } else {
                                builder.parameters = currentToken == JsonToken.VALUE_NULL ? null : this.mStringMapParser.parse(jp);
                            }
                        } else {
                            builder.prefetchPolicy = currentToken == JsonToken.VALUE_NULL ? null : this.mPrefetchPolicyParser.parse(jp);
                        }
                    } catch (JsonContractException e) {
                        // Same recovery as the tree path: the failed field is reported and the
                        // loop goes on with the next token.
                        ServiceTypesProxy.getInstance().exception(e, currentKey + " failed to parse when parsing NavigationalActionV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field checks as the tree path, applied once the end of the object has
            // been reached.
            JsonParsingUtils.checkNotNull(builder.linkType, this, "linkType");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            return new NavigationalActionV2(builder);
        }
    }

    /**
     * Mutable holder filled field by field by the parsers; fields left null become absent
     * Optionals, except linkType, which must be set. type, version, text and analytics are not
     * declared here and come from the inherited Builder.
     */
    public static class Builder extends NavigationalActionBase.Builder {
        public String nonSupportedText;
        public String cacheKey;
        public LinkType linkType;
        public PrefetchPolicy prefetchPolicy;
        public String api;
        public ImmutableMap<String, String> parameters;
    }

    /**
     * Inherits the base Generator's memoized suppliers, including one for this class; because
     * memoize is lazy, that nested generator is only created on first get, so constructing this
     * Generator does not recursively construct another one.
     */
    public static class Generator extends NavigationalActionBase.Generator {
        public final PrefetchPolicy.Generator mPrefetchPolicyGenerator = new PrefetchPolicy.Generator();
        public final MapGenerator<String, String> mStringMapGenerator;
        public final EnumGenerator<LinkType> mLinkTypeGenerator;
        public final SimpleGenerators.StringGenerator mStringGenerator;
        public final SimpleGenerators.StringGenerator mCacheKeyStringGenerator;

        public Generator() {
            SimpleGenerators.StringGenerator stringGenerator = SimpleGenerators.StringGenerator.INSTANCE;
            // The map generator takes String keys and reuses the one string generator for values,
            // matching the parser's string-to-string parameters map.
            this.mStringMapGenerator = MapGenerator.newGenerator(String.class, stringGenerator);
            this.mLinkTypeGenerator = EnumGenerator.newGenerator(LinkType.class);
            this.mStringGenerator = stringGenerator;
            // Plain strings and cache keys share the same generator instance.
            this.mCacheKeyStringGenerator = this.mStringGenerator;
        }
    }
}
