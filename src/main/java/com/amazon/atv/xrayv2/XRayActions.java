/*
 * Holds a long timestamp and a required list of actions, and builds them from JSON either as a
 * tree or as a token stream. Each parse path opens a trace, reads the object field by field into a
 * Builder, reports and skips any field that breaks its contract, and then builds the immutable
 * result. The constructor rejects a missing action list, while an absent timestamp stays 0.
 * Unknown fields are ignored on the tree path and skipped on the stream path.
 */
package com.amazon.atv.xrayv2;

import static com.fasterxml.jackson.core.JsonToken.FIELD_NAME;
import static com.fasterxml.jackson.core.JsonToken.VALUE_NULL;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Grouped XRay actions.
 */
public final class XRayActions {

    /**
     * Read from JSON through parsePrimitiveLong; it stays 0 when the field is absent or rejected.
     */
    public final long sourceTime;
    public final ImmutableList<XRayBaseAction> actionList;

    /**
     * Mutable holder the Parser fills; actionList must be non-null before it is passed to the
     * constructor.
     */
    public static class Builder {
        public long sourceTime;
        public ImmutableList<XRayBaseAction> actionList;
    }

    public XRayActions(Builder builder) {
        sourceTime = builder.sourceTime;
        // Guava's checkNotNull throws NullPointerException with this message if the list was never
        // set or arrived as null.
        actionList = Preconditions.checkNotNull(builder.actionList, "Unexpected null field: actionList");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof XRayActions)) {
            return false;
        }
        XRayActions that = (XRayActions) other;
        // Value equality over both fields, matching the two values hashed in hashCode.
        return Objects.equal(sourceTime, that.sourceTime)
               && Objects.equal(actionList, that.actionList);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { sourceTime, actionList });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(sourceTime, "sourceTime");
        toStringHelper.add(actionList, "actionList");
        return toStringHelper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<XRayActions> {
        private final ListParser<XRayBaseAction> mXrayActionListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Built once per Parser and reused; each array element goes through
            // XRayBaseAction.Parser, and the result is an ImmutableList.
            mXrayActionListParser = ListParser.newParser(new XRayBaseAction.Parser(objectMapper));
        }

        private XRayActions parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before reading fields; names other than the
            // two cases are ignored.
            JsonParsingUtils.throwIfNotObject(node, "XRayActions");
            Builder builder = new Builder();
            for (final Iterator<String> it = node.fieldNames(); it.hasNext();) {
                final String fieldName = it.next();
                final JsonNode jsonNode = node.get(fieldName);
                try {
                    switch(fieldName) {
                        case "sourceTime":
                            // JSON null cannot fill a primitive long, so it is refused and caught
                            // below, leaving sourceTime at 0 unless an earlier value was read.
                            if (jsonNode.isNull()) {
                                throw new JsonContractException("primitive field sourceTime can't be null");
                            }
                            builder.sourceTime = SimpleParsers.parsePrimitiveLong(jsonNode);
                            break;

                        case "actionList":
                            // A null or rejected list leaves actionList null, which the checks
                            // after the loop and the constructor then refuse.
                            builder.actionList = jsonNode.isNull() ? null : mXrayActionListParser.parse(jsonNode);
                            break;

                    }
                } catch (JsonContractException e) {
                        // Only JsonContractException is caught and reported per field; parsing
                        // continues with the next field, while IOException propagates.
                        ServiceTypesProxy.getInstance().exception(
                                e, fieldName
                               + " failed to parse when parsing XRayActions so we may drop this from the"
                               + " response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.sourceTime, this, "sourceTime");
            // Runs after all fields are read, so a list that never appeared is caught as well as
            // one that was null.
            JsonParsingUtils.checkNotNull(builder.actionList, this, "actionList");
            return new XRayActions(builder);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public XRayActions parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // The finally block ends the trace even if parsing throws; the tree and stream paths
            // use different trace names.
            Object trace = serviceTypes.beginTrace("XRayActions:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public XRayActions parse(final JsonParser parser) throws IOException, JsonParseException,
                                                                          JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object trace = serviceTypes.beginTrace("XRayActions:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        private XRayActions parseInternal(final JsonParser parser) throws IOException, JsonParseException,
                                                                               JsonContractException {
            Builder builder = new Builder();
            // Precondition: the parser must already sit on the START_OBJECT token of this object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            for (JsonToken t = parser.nextToken(); JsonValidator.isInsideObject(t); t = parser.nextToken()) {
                if (t != FIELD_NAME) {
                    continue;
                }
                final String fieldName = parser.getCurrentName();
                // Steps onto the field's value; each case must consume it fully so the next
                // nextToken lands on the following field name.
                parser.nextToken();
                JsonToken value = parser.getCurrentToken();
                try {
                    switch(fieldName) {
                        case "sourceTime":
                            if (value == VALUE_NULL) {
                                throw new JsonContractException("primitive field sourceTime can't be null");
                            }
                            builder.sourceTime = SimpleParsers.parsePrimitiveLong(parser);
                            break;

                        case "actionList":
                            // A repeated actionList field overwrites the earlier list with the
                            // later one.
                            builder.actionList = value == VALUE_NULL ? null : mXrayActionListParser.parse(parser);
                            break;

                        default:
                            // Skips the whole nested object or array of an unknown field; for a
                            // scalar value it does nothing, since that token is already current.
                            parser.skipChildren();
                            break;
                    }
                } catch (JsonContractException e) {
                        // Same per-field reporting as the tree path, so one bad field does not
                        // abort the whole object.
                        ServiceTypesProxy.getInstance().exception(
                                e, fieldName
                               + " failed to parse when parsing XRayActions so we may drop this from the"
                               + " response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.sourceTime, this, "sourceTime");
            // Same required-field checks as the tree path, so both entry points accept and reject
            // the same input.
            JsonParsingUtils.checkNotNull(builder.actionList, this, "actionList");
            return new XRayActions(builder);
        }
    }
}
