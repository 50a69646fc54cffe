/*
 * Immutable result of an xray actions call, holding paging references, the required list of
 * actions and polling intervals, together with a mutable Builder and a Jackson-based Parser. The
 * Parser reads either a JsonNode tree or a streaming JsonParser. Both paths fill a Builder one
 * field at a time, report a failing field through ServiceTypesProxy and go on, then check
 * actionsList and call build. build hands the Builder to the private constructor, which wraps the
 * nullable string and map fields in Optional and rejects a null actionsList.
 */
package com.amazon.avod.xray;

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
 * Represents the result of a call to the xray actions service
 */
public class XRayActionsCollection {
    /**
     * The url for fetching the next document, or absent if there is no next document.
     */
    @Deprecated
    public final Optional<String> nextUrl;

    /**
     * A unique reference id that can be used to query for the next document.
     */
    public final Optional<String> uniqueReferenceId;
    
    /**
     * The nextDocumentUrlMap is a map where key is content Id and value is next url.
     */
    public final Optional<ImmutableMap<String, String>> nextDocumentUrlMap;

    /**
     * [REQUIRED] The list of xray actions.
     */
    public final ImmutableList<XRayActions> actionsList;

    /**
     * [REQUIRED] This is the recommended time (in milliseconds) to wait before you next fetch new xray data.
     */
    public final long activePollingIntervalMillis;

    /**
     * [REQUIRED] This is the recommended time (in milliseconds) to wait before you next re-fetch xray data
     * that may change server side.
     */
    public final long passivePollingIntervalMillis;

    /**
     * Time (in milliseconds) to wait before fetching the next set of xray data.
     */
    @Deprecated public final long pollingIntervalMillis;

    /**
     * Path of the next document, read from the field "nextPath".
     */
    @Deprecated public final Optional<String> nextPath;

    /**
     * Reference fields left null in the builder become Optional.absent(). The long fields are
     * copied as they stand, so an interval never set in the builder is 0. A null actionsList makes
     * Preconditions.checkNotNull throw NullPointerException, so no instance can exist without an
     * actions list.
     */
    private XRayActionsCollection(Builder builder) {
        this.nextUrl = Optional.fromNullable(builder.nextUrl);
        this.uniqueReferenceId = Optional.fromNullable(builder.uniqueReferenceId);
        this.nextDocumentUrlMap = Optional.fromNullable(builder.nextDocumentUrlMap);
        this.actionsList = Preconditions.checkNotNull(builder.actionsList, "Unexpected null field: actionsList");
        this.activePollingIntervalMillis = builder.activePollingIntervalMillis;
        this.passivePollingIntervalMillis = builder.passivePollingIntervalMillis;
        this.nextPath = Optional.fromNullable(builder.nextPath);
        this.pollingIntervalMillis = builder.pollingIntervalMillis;
    }

    /**
     * Value equality over all eight fields. Two collections parsed from identical JSON compare
     * equal even though they are distinct objects.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof XRayActionsCollection)) {
            return false;
        }

        final XRayActionsCollection that = (XRayActionsCollection) obj;

        // The long fields are autoboxed to Long for Objects.equal and so compare by value: 5000L
        // against 5000L gives true.
        return Objects.equal(this.nextUrl, that.nextUrl)
            && Objects.equal(this.uniqueReferenceId, that.uniqueReferenceId)
            && Objects.equal(this.nextDocumentUrlMap, that.nextDocumentUrlMap)
            && Objects.equal(this.actionsList, that.actionsList)
            && Objects.equal(this.activePollingIntervalMillis, that.activePollingIntervalMillis)
            && Objects.equal(this.passivePollingIntervalMillis, that.passivePollingIntervalMillis)
            && Objects.equal(this.nextPath, that.nextPath)
            && Objects.equal(this.pollingIntervalMillis, that.pollingIntervalMillis);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, which keeps equal instances at equal
        // hash codes. The longs are boxed into the Object array.
        return Arrays.hashCode(new Object[] {
            this.nextUrl,
            this.uniqueReferenceId,
            this.nextDocumentUrlMap,
            this.actionsList,
            this.activePollingIntervalMillis,
            this.passivePollingIntervalMillis,
            this.nextPath,
            this.pollingIntervalMillis });
    }

    @Override
    public String toString() {
        // Adds every field, deprecated ones included, so a logged instance shows the whole parsed
        // response.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.nextUrl, "nextUrl");
        helper.add(this.uniqueReferenceId, "uniqueReferenceId");
        helper.add(this.nextDocumentUrlMap, "nextDocumentUrlMap");
        helper.add(this.actionsList, "actionsList");
        helper.add(this.activePollingIntervalMillis, "activePollingIntervalMillis");
        helper.add(this.passivePollingIntervalMillis, "passivePollingIntervalMillis");
        helper.add(this.nextPath, "nextPath");
        helper.add(this.pollingIntervalMillis, "pollingIntervalMillis");
        return helper.toString();
    }

    /**
     * Mutable holder that the parser fills in any field order before calling build. Its fields are
     * not validated until build. Unset reference fields stay null and unset longs stay 0.
     */
    public static class Builder {
        @Deprecated
        public String nextUrl;

        public String uniqueReferenceId;

        public ImmutableMap<String, String> nextDocumentUrlMap;

        public ImmutableList<XRayActions> actionsList;

        public long activePollingIntervalMillis;

        public long passivePollingIntervalMillis;

        @Deprecated
        public String nextPath;

        @Deprecated
        public long pollingIntervalMillis;

        /**
         * Each call creates a new collection from the builder's current field values. It throws
         * NullPointerException if actionsList was never set.
         */
        public XRayActionsCollection build() {
            return new XRayActionsCollection(this);
        }
    }

    /**
     * The child parsers are created once in the constructor and reused by every parse call on this
     * instance.
     */
    public static class Parser extends JacksonJsonParserBase<XRayActionsCollection> {
        private final ListParser<XRayActions> mActionsListParser;
        private final MapParser<String, String> mSimpleStringMapParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Instantiates a JSON parser for this type.
         *
         * @param mapper The mapper which owns this parser.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // Element parser for actionsList, built on the same mapper that owns this parser.
            mActionsListParser = ListParser.newParser(new XRayActions.Parser(mapper));
            // Parses a JSON object whose keys and values are both strings into an ImmutableMap.
            mSimpleStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
                                                         SimpleParsers.StringParser.INSTANCE);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree-based path. It visits the root's fields in iteration order and dispatches on the
         * name. The switch has no default branch, so unknown fields are ignored.
         */
        private XRayActionsCollection parseInternal(final JsonNode rootNode) throws
                                                                             IOException,
                                                                             JsonContractException {
            // Rejects a root that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(rootNode, "XRayActionsCollection");
            final Builder builder = new Builder();

            for (final Iterator<String>  fieldIter = rootNode.fieldNames(); fieldIter.hasNext();) {
                final String fieldName = fieldIter.next();
                final JsonNode valueNode = rootNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "nextUrl": {
                            // An explicit JSON null is stored as null, which the constructor turns
                            // into an absent Optional, the same result as leaving the field out.
                            builder.nextUrl = !valueNode.isNull() ? mStringParser.parse(valueNode) : null;
                            break;
                        }
                        case "uniqueReferenceId": {
                            builder.uniqueReferenceId = !valueNode.isNull() ? mStringParser.parse(valueNode) : null;
                            break;
                        }
                        case "nextDocumentUrlMap": {
                            builder.nextDocumentUrlMap = !valueNode.isNull() ? mSimpleStringMapParser.parse(valueNode) : null;
                            break;
                        }
                        case "actionsList": {
                            // A null or unparseable actionsList leaves the builder field null, and
                            // the required check after the loop then catches it.
                            builder.actionsList = !valueNode.isNull() ? mActionsListParser.parse(valueNode) : null;
                            break;
                        }
                        case "activePollingIntervalMillis": {
                            // A long field cannot hold null, so a JSON null is treated as a
                            // contract error. The error is caught below and the field keeps its
                            // earlier value: {"activePollingIntervalMillis": null} leaves it at 0.
                            if (valueNode.isNull()) {
                                throw new JsonContractException("primitive field activePollingIntervalMillis can't be null");
                            }
                            builder.activePollingIntervalMillis = SimpleParsers.parsePrimitiveLong(valueNode);
                            break;
                        }
                        case "passivePollingIntervalMillis": {
                            if (valueNode.isNull()) {
                                throw new JsonContractException("primitive field passivePollingIntervalMillis can't be null");
                            }
                            builder.passivePollingIntervalMillis = SimpleParsers.parsePrimitiveLong(valueNode);
                            break;
                        }
                        case "nextPath": {
                            builder.nextPath = !valueNode.isNull() ? mStringParser.parse(valueNode) : null;
                            break;
                        }
                        case "pollingIntervalMillis": {
                            if (valueNode.isNull()) {
                                throw new JsonContractException("primitive field pollingIntervalMillis can't be null");
                            }
                            builder.pollingIntervalMillis = SimpleParsers.parsePrimitiveLong(valueNode);
                            break;
                        }
                    }
                } catch (final JsonContractException jce) {
                    // The catch sits inside the loop, so one failing field is reported and skipped
                    // while the remaining fields are still parsed. Only JsonContractException is
                    // caught here. Other exceptions, such as IOException, end parsing.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing XRayActionsCollection"
                                       + " so we may drop this from the response (if field was required)."
                                       + " Will try to continue parsing.");
                }
            }
            // The required check runs only after every field has been seen, because actionsList
            // may appear anywhere in the object.
            JsonParsingUtils.checkNotNull(builder.actionsList, this, "actionsList");
            return builder.build();
        }

        /**
         * Wraps tree parsing in a trace. The finally block closes the trace with the same token
         * even when parsing throws.
         */
        @Override
        public XRayActionsCollection parse(final JsonNode rootNode) throws
                                                                       IOException,
                                                                       JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object token = serviceTypes.beginTrace("XRayActionsCollection:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                serviceTypes.endTrace(token);
            }
        }

        /**
         * Streaming entry point. Its trace name ends in "Parse" where the tree path's ends in
         * "ParseTree", so the two paths can be told apart.
         */
        @Override
        public XRayActionsCollection parse(final JsonParser parser) throws
                                                                       IOException,
                                                                       JsonParseException,
                                                                       JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object token = serviceTypes.beginTrace("XRayActionsCollection:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypes.endTrace(token);
            }
        }

        /**
         * Precondition: the parser's current token must be the START_OBJECT of this collection.
         * When the loop ends, the token is the first one outside the object, which the caller
         * resumes from.
         */
        private XRayActionsCollection parseInternal(final JsonParser parser) throws
                                                                             IOException,
                                                                             JsonParseException,
                                                                             JsonContractException {

            final Builder builder = new Builder();

            JsonToken token = parser.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, parser);
            for (token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                // Tokens at this level that are not field names are passed over without effect.
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves to the value token so that the null checks and the child parsers start
                    // on the value, not the name.
                    token = parser.nextToken();
                    try {
                        switch (fieldName) {
                            case "nextUrl": {
                                // Checking the token for VALUE_NULL matches the tree path's isNull
                                // checks, so both paths give the same result for null fields.
                                builder.nextUrl = token != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            }
                            case "uniqueReferenceId": {
                                builder.uniqueReferenceId = token != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            }
                            case "nextDocumentUrlMap": {
                                builder.nextDocumentUrlMap = token != JsonToken.VALUE_NULL ? mSimpleStringMapParser.parse(parser) : null;
                                break;
                            }
                            case "actionsList": {
                                builder.actionsList = token != JsonToken.VALUE_NULL ? mActionsListParser.parse(parser) : null;
                                break;
                            }
                            case "activePollingIntervalMillis": {
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field activePollingIntervalMillis can't be null");
                                }
                                // Reaching this line means the value token is not null. The
                                // conversion to long is left to SimpleParsers.parsePrimitiveLong.
                                builder.activePollingIntervalMillis = SimpleParsers.parsePrimitiveLong(parser);
                                break;
                            }
                            case "passivePollingIntervalMillis": {
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field passivePollingIntervalMillis"
                                                                    + " can't be null");
                                }
                                builder.passivePollingIntervalMillis = SimpleParsers.parsePrimitiveLong(parser);
                                break;
                            }
                            case "nextPath": {
                                builder.nextPath = token != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                                break;
                            }
                            case "pollingIntervalMillis": {
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field pollingIntervalMillis can't be null");
                                }
                                builder.pollingIntervalMillis = SimpleParsers.parsePrimitiveLong(parser);
                                break;
                            }
                            // For an unknown field, skipChildren passes over a nested object or
                            // array so its inner field names are not read as fields of this
                            // object. For a scalar value it does nothing, and the next nextToken
                            // moves past it.
                            default: parser.skipChildren();
                        }
                    } catch (final JsonContractException jce) {
                        // Reports the failing field and keeps looping, so a bad optional field
                        // does not cost the rest of the response.
                        ServiceTypesProxy.getInstance().exception(jce,
                                fieldName
                                     + " failed to parse when parsing XRayActionsCollection"
                                     + " so we may drop this from the response (if field was required)."
                                     + " Will try to continue parsing.");
                    }
                }
            }
            // Same required check as the tree path. It is the last step before build, so a missing
            // or failed actionsList is caught here.
            JsonParsingUtils.checkNotNull(builder.actionsList, this, "actionsList");

            return builder.build();
        }
    }
}
