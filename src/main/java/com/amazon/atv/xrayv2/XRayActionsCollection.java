/*
 * Holds one parsed batch of X-Ray actions, together with follow-up document links and polling
 * intervals, as an immutable value. The nested Parser turns JSON into it, from either a tree
 * (JsonNode) or a streaming JsonParser. Both paths fill the mutable Builder one field at a time
 * and then pass the Builder to the constructor, which wraps nullable references in Optional. A bad
 * value in one field is logged and skipped rather than aborting the whole object, so defaults
 * remain for that field. actionsList is the one field that must end up non-null.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Instances are built only through the Builder-taking constructor, which is normally called by
 * Parser once every field has been read.
 */
public final class XRayActionsCollection {
    /**
     * Required field: the constructor rejects a Builder whose actionsList is null, so this is
     * never null on a constructed instance.
     */
    public final ImmutableList<XRayActions> actionsList;

    @Deprecated
    public final Optional<String> nextPath;

    /**
     * Each Optional field is absent when the JSON omitted the key, sent an explicit null, or its
     * value failed to parse.
     */
    public final Optional<String> uniqueReferenceId;
    public final Optional<ImmutableMap<String, String>> nextDocumentUrlMap;

    @Deprecated
    public final Optional<String> nextUrl;

    @Deprecated
    public final long pollingIntervalMillis;

    /**
     * Unlike the Optional fields, the three long intervals cannot be absent; a missing key or a
     * rejected value leaves the Builder default of 0.
     */
    public final long activePollingIntervalMillis;
    public final long passivePollingIntervalMillis;

    /**
     * Fields are copied from the Builder at construction, so later changes to that Builder do not
     * affect this instance.
     */
    public XRayActionsCollection(Builder builder) {
        this.nextPath = Optional.fromNullable(builder.nextPath);
        this.uniqueReferenceId = Optional.fromNullable(builder.uniqueReferenceId);
        this.nextDocumentUrlMap = Optional.fromNullable(builder.nextDocumentUrlMap);
        this.nextUrl = Optional.fromNullable(builder.nextUrl);
        // Guava's checkNotNull throws NullPointerException with this message if actionsList is
        // still null, for example when a caller builds the object directly without going through
        // Parser.
        this.actionsList = Preconditions.checkNotNull(builder.actionsList, "Unexpected null field: actionsList");
        this.pollingIntervalMillis = builder.pollingIntervalMillis;
        this.activePollingIntervalMillis = builder.activePollingIntervalMillis;
        this.passivePollingIntervalMillis = builder.passivePollingIntervalMillis;
    }

    /**
     * Value equality over all eight fields. The long fields are boxed so that Objects.equal can
     * compare them alongside the reference fields.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof XRayActionsCollection)) {
            return false;
        }
        XRayActionsCollection that = (XRayActionsCollection) object;
        return Objects.equal(this.nextPath, that.nextPath) && Objects.equal(this.uniqueReferenceId, that.uniqueReferenceId) && Objects.equal(Long.valueOf(this.activePollingIntervalMillis), Long.valueOf(that.activePollingIntervalMillis)) && Objects.equal(this.nextDocumentUrlMap, that.nextDocumentUrlMap) && Objects.equal(this.nextUrl, that.nextUrl) && Objects.equal(this.actionsList, that.actionsList) && Objects.equal(Long.valueOf(this.pollingIntervalMillis), Long.valueOf(that.pollingIntervalMillis)) && Objects.equal(Long.valueOf(this.passivePollingIntervalMillis), Long.valueOf(that.passivePollingIntervalMillis));
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares, so equal instances produce equal hash
        // codes.
        return Arrays.hashCode(new Object[]{this.nextPath, this.uniqueReferenceId, Long.valueOf(this.activePollingIntervalMillis), this.nextDocumentUrlMap, this.nextUrl, this.actionsList, Long.valueOf(this.pollingIntervalMillis), Long.valueOf(this.passivePollingIntervalMillis)});
    }

    @Override
    public final String toString() {
        // Builds the text form from the same eight fields, using the helper's add(value, name)
        // argument order.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.nextPath, "nextPath");
        helper.add(this.uniqueReferenceId, "uniqueReferenceId");
        helper.add(this.activePollingIntervalMillis, "activePollingIntervalMillis");
        helper.add(this.nextDocumentUrlMap, "nextDocumentUrlMap");
        helper.add(this.nextUrl, "nextUrl");
        helper.add(this.actionsList, "actionsList");
        helper.add(this.pollingIntervalMillis, "pollingIntervalMillis");
        helper.add(this.passivePollingIntervalMillis, "passivePollingIntervalMillis");
        return helper.toString();
    }

    /**
     * One Parser can be reused for many documents, because its sub-parsers are created once in the
     * constructor and hold no per-document state.
     */
    public static class Parser extends JacksonJsonParserBase<XRayActionsCollection> {
        /**
         * Parses each element of actionsList by delegating to XRayActions.Parser, which is built
         * from the same ObjectMapper.
         */
        private final ListParser<XRayActions> mActionsListParser;
        private final MapParser<String, String> mSimpleStringMapParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mActionsListParser = ListParser.newParser(new XRayActions.Parser(objectMapper));
            // A single shared StringParser instance serves plain string fields and both the keys
            // and the values of nextDocumentUrlMap.
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            this.mSimpleStringMapParser = MapParser.newParser(stringParser, stringParser);
            this.mStringParser = stringParser;
        }

        /**
         * Tree entry point; it wraps parseInternal in a trace span, and the finally block closes
         * that span even when parsing throws.
         */
        @Override
        public XRayActionsCollection parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy typeProxy = ServiceTypesProxy.getInstance();
            Object traceToken = typeProxy.beginTrace("XRayActionsCollection:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                typeProxy.endTrace(traceToken);
            }
        }

        @Override
        public XRayActionsCollection parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy typeProxy = ServiceTypesProxy.getInstance();
            Object traceToken = typeProxy.beginTrace("XRayActionsCollection:Parse");
            try {
                return parseInternal(jp);
            } finally {
                typeProxy.endTrace(traceToken);
            }
        }

        /**
         * Rejects non-object input up front, then visits only the keys that are present, so any
         * field missing from the JSON keeps its Builder default.
         */
        private XRayActionsCollection parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, XRayActionsCollection.class.getSimpleName());
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldValue = jsonNode.get(fieldName);
                try {
                    // 65535 is the char form of -1 and serves as a "no known field" marker.
                    // Because no case in the second switch matches it, unknown keys are ignored.
                    char c = 65535;
                    // Two-stage dispatch: the hash narrows the key down to one candidate, and
                    // equals confirms it, which guards against a different key sharing the same
                    // hash. The resulting index then selects the assignment below.
                    switch (fieldName.hashCode()) {
                        case -979443403:
                            if (fieldName.equals("uniqueReferenceId")) {
                                c = 1;
                                break;
                            }
                            break;
                        case -498095045:
                            if (fieldName.equals("nextDocumentUrlMap")) {
                                c = 3;
                                break;
                            }
                            break;
                        case 1132196366:
                            if (fieldName.equals("pollingIntervalMillis")) {
                                c = 6;
                                break;
                            }
                            break;
                        case 1424273848:
                            if (fieldName.equals("nextPath")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 1601021755:
                            if (fieldName.equals("actionsList")) {
                                c = 5;
                                break;
                            }
                            break;
                        case 1847064956:
                            if (fieldName.equals("nextUrl")) {
                                c = 4;
                                break;
                            }
                            break;
                        case -1488616792:
                            if (fieldName.equals("activePollingIntervalMillis")) {
                                c = 2;
                                break;
                            }
                            break;
                        case -1675779801:
                            if (fieldName.equals("passivePollingIntervalMillis")) {
                                c = 7;
                                break;
                            }
                            break;
                    }
                    // Example: {"actionsList":[...],"nextUrl":null,"pollingIntervalMillis":5000}
                    // gives c=5, then 4, then 6. That yields a parsed list, nextUrl left null
                    // (absent after construction), and pollingIntervalMillis set to 5000.
                    switch (c) {
                        case 0:
                            builder.nextPath = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case 1:
                            builder.uniqueReferenceId = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case 2:
                            // The long fields have no null state, so an explicit JSON null is
                            // treated as a contract violation. The catch below logs it, and the
                            // field stays 0.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field activePollingIntervalMillis can't be null");
                            }
                            builder.activePollingIntervalMillis = SimpleParsers.parsePrimitiveLong(fieldValue);
                            break;
                        case 3:
                            // The map's keys and values are both parsed as strings by
                            // mSimpleStringMapParser.
                            builder.nextDocumentUrlMap = fieldValue.isNull() ? null : this.mSimpleStringMapParser.parse(fieldValue);
                            break;
                        case 4:
                            builder.nextUrl = fieldValue.isNull() ? null : this.mStringParser.parse(fieldValue);
                            break;
                        case 5:
                            // An explicit null here is accepted at this point but is caught by the
                            // required-field check after the loop.
                            builder.actionsList = fieldValue.isNull() ? null : this.mActionsListParser.parse(fieldValue);
                            break;
                        case 6:
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field pollingIntervalMillis can't be null");
                            }
                            builder.pollingIntervalMillis = SimpleParsers.parsePrimitiveLong(fieldValue);
                            break;
                        case 7:
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field passivePollingIntervalMillis can't be null");
                            }
                            builder.passivePollingIntervalMillis = SimpleParsers.parsePrimitiveLong(fieldValue);
                            break;
                    }
                } catch (JsonContractException jce) {
                    // Any JsonContractException from a single field is logged together with that
                    // field's name, and the loop moves on to the next key. Exceptions of other
                    // types, such as IOException, are not caught here and propagate out of the
                    // method.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing " + XRayActionsCollection.class.getSimpleName() + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs after all keys are processed, so the check sees the final value even when
            // actionsList failed to parse or was never present.
            JsonParsingUtils.checkNotNull(builder.actionsList, this, "actionsList");
            return new XRayActionsCollection(builder);
        }

        /**
         * Streaming counterpart of the tree version, with the same field mapping and error
         * handling. It reads tokens in order and leaves the parser after the object, ready for the
         * caller's next token.
         */
        private XRayActionsCollection parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The first token comes from JsonParserHelper, which is given START_OBJECT as the
            // expected token. The loop keeps going while JsonValidator reports that the token is
            // still inside this object.
            for (JsonToken jtok = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(jtok); jtok = jp.nextToken()) {
                if (jtok == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    // Moves from the FIELD_NAME token onto its value, so that each sub-parser
                    // below starts positioned on the value it must read.
                    jp.nextToken();
                    JsonToken currentToken = jp.getCurrentToken();
                    try {
                        // This is the same "no known field" marker as in the tree version; here an
                        // unmatched key reaches the default branch, which skips its value.
                        char c = 65535;
                        switch (fieldName.hashCode()) {
                            case -979443403:
                                if (fieldName.equals("uniqueReferenceId")) {
                                    c = 1;
                                    break;
                                }
                                break;
                            case -498095045:
                                if (fieldName.equals("nextDocumentUrlMap")) {
                                    c = 3;
                                    break;
                                }
                                break;
                            case 1132196366:
                                if (fieldName.equals("pollingIntervalMillis")) {
                                    c = 6;
                                    break;
                                }
                                break;
                            case 1424273848:
                                if (fieldName.equals("nextPath")) {
                                    c = 0;
                                    break;
                                }
                                break;
                            case 1601021755:
                                if (fieldName.equals("actionsList")) {
                                    c = 5;
                                    break;
                                }
                                break;
                            case 1847064956:
                                if (fieldName.equals("nextUrl")) {
                                    c = 4;
                                    break;
                                }
                                break;
                            case -1488616792:
                                if (fieldName.equals("activePollingIntervalMillis")) {
                                    c = 2;
                                    break;
                                }
                                break;
                            case -1675779801:
                                if (fieldName.equals("passivePollingIntervalMillis")) {
                                    c = 7;
                                    break;
                                }
                                break;
                        }
                        // Each branch must consume exactly the value for its field, so that the
                        // loop's next nextToken call lands on the following field name or on the
                        // object's end.
                        switch (c) {
                            case 0:
                                // A VALUE_NULL token is a single token and needs no extra
                                // consuming, so the field is simply left null.
                                builder.nextPath = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                break;
                            case 1:
                                builder.uniqueReferenceId = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                break;
                            case 2:
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field activePollingIntervalMillis can't be null");
                                }
                                builder.activePollingIntervalMillis = SimpleParsers.parsePrimitiveLong(jp);
                                break;
                            case 3:
                                builder.nextDocumentUrlMap = currentToken == JsonToken.VALUE_NULL ? null : this.mSimpleStringMapParser.parse(jp);
                                break;
                            case 4:
                                builder.nextUrl = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jp);
                                break;
                            case 5:
                                builder.actionsList = currentToken == JsonToken.VALUE_NULL ? null : this.mActionsListParser.parse(jp);
                                break;
                            case 6:
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field pollingIntervalMillis can't be null");
                                }
                                builder.pollingIntervalMillis = SimpleParsers.parsePrimitiveLong(jp);
                                break;
                            case 7:
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field passivePollingIntervalMillis can't be null");
                                }
                                builder.passivePollingIntervalMillis = SimpleParsers.parsePrimitiveLong(jp);
                                break;
                            // Skips the value of an unrecognised key. For an object or array,
                            // skipChildren moves to the matching end token. For a scalar it does
                            // nothing, and the loop's nextToken steps past the value.
                            default:
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jce) {
                        // Logs the failing field and keeps reading. When a null primitive is
                        // rejected, the VALUE_NULL token is still consumed by the loop's next
                        // advance.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing " + XRayActionsCollection.class.getSimpleName() + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // The same required-field check as in the tree path, applied once the closing token of
            // the object has been reached.
            JsonParsingUtils.checkNotNull(builder.actionsList, this, "actionsList");
            return new XRayActionsCollection(builder);
        }
    }

    /**
     * Mutable holder with public fields that Parser fills in any key order before passing it to
     * the constructor. References default to null and the long fields default to 0 until they are
     * assigned.
     */
    public static class Builder {
        public ImmutableList<XRayActions> actionsList;

        @Deprecated
        public String nextPath;

        public ImmutableMap<String, String> nextDocumentUrlMap;
        public String uniqueReferenceId;
        /**
         * Stays 0 if the key is absent or its value was rejected, because the Parser assigns it
         * only after a successful parsePrimitiveLong call.
         */
        public long activePollingIntervalMillis;

        @Deprecated
        public String nextUrl;

        @Deprecated
        public long pollingIntervalMillis;

        /**
         * The constructor copies this value directly, so a Builder that never had it set yields an
         * interval of 0.
         */
        public long passivePollingIntervalMillis;
    }
}
