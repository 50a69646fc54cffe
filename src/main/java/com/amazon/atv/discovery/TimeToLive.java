/*
 * Holds an update policy and a maximum age in seconds, and parses them from either a streaming
 * JsonParser or a JsonNode tree. Both parse entry points open a ServiceTypesProxy trace and
 * delegate to a private parseInternal. That method fills a Builder field by field and runs checks
 * after the loop. It then hands the Builder to the constructor, which rejects a null policy.
 * Tile.Parser uses this parser for a tile's timeToLive field, so the streaming path begins on the
 * value token that Tile.Parser has already made current.
 */
package com.amazon.atv.discovery;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TimeToLive
{
    /**
     * Never null: the constructor throws NullPointerException through Preconditions.checkNotNull
     * when the builder's policy is unset.
     */
    public final UpdatePolicyType updatePolicy;

    /**
     * Copied from the builder without a range check, so 0 or a negative value passes through
     * unchanged.
     */
    public final int maxAgeSeconds;

    public TimeToLive(final Builder builder) {
        updatePolicy = Preconditions.checkNotNull(builder.updatePolicy, "Unexpected null field: updatePolicy");
        maxAgeSeconds = builder.maxAgeSeconds;
    }

    @Override
    public final boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof TimeToLive))
        {
            return false;
        }
        final TimeToLive other = (TimeToLive)obj;
        // Objects.equal autoboxes the ints and compares them by value; two instances are equal
        // when both policy and age match.
        return Objects.equal(updatePolicy, other.updatePolicy) && Objects.equal(maxAgeSeconds, other.maxAgeSeconds);
    }

    @Override
    public final int hashCode()
    {
        // Arrays.hashCode over the two values gives 31 * (31 + p) + age, where p is the policy's
        // hash; for p = 2 and an age of 60 that is 31 * 33 + 60 = 1083.
        return Arrays.hashCode(new Object[] {updatePolicy, maxAgeSeconds });
    }

    @Override
    public final String toString()
    {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // Both fields are added, each call passing the value before its label.
        helper.add(updatePolicy, "updatePolicy");
        helper.add(maxAgeSeconds, "maxAgeSeconds");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<TimeToLive>
    {
        /**
         * The only sub-parser needed; maxAgeSeconds is read directly through SimpleParsers.
         */
        private final EnumParser<UpdatePolicyType> mUpdatePolicyTypeParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mUpdatePolicyTypeParser = EnumParser.newParser(UpdatePolicyType.class);
        }

        /**
         * Same token protocol as Tile: it starts on START_OBJECT, or not yet started, and reads fields until the
         * object ends.
         */
        private TimeToLive parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken() == null ? parser.nextToken() : parser.getCurrentToken(), parser);
            for (JsonToken nextToken = parser.nextToken(); JsonValidator.isInsideObject(nextToken); nextToken = parser.nextToken())
            {
                if (nextToken == JsonToken.FIELD_NAME)
                {
                    final String fieldName = parser.getCurrentName();
                    // Moves onto the value, so the enum parser or parsePrimitiveInt reads it as
                    // the current token.
                    parser.nextToken();
                    final JsonToken fieldValueToken = parser.getCurrentToken();
                    try {
                        switch (fieldName.hashCode()) {
                            // Hash dispatch confirmed by equals, as in Tile.Parser; a match
                            // continues the loop and an unmatched name breaks out to skipChildren.
                            case -1030926501: {
                                if (fieldName.equals("updatePolicy")) {
                                    // A JSON null leaves updatePolicy null, and the check after
                                    // the loop and the constructor then deal with it.
                                    builder.updatePolicy = fieldValueToken == JsonToken.VALUE_NULL ? null : mUpdatePolicyTypeParser.parse(parser);
                                    continue;
                                }
                                break;
                            }
                            case -973590268: {
                                if (fieldName.equals("maxAgeSeconds")) {
                                    // A null age throws; the catch reports it and the builder
                                    // keeps its earlier value.
                                    if (fieldValueToken == JsonToken.VALUE_NULL)
                                    {
                                        throw new JsonContractException("primitive field maxAgeSeconds can't be null");
                                    }
                                    builder.maxAgeSeconds = SimpleParsers.parsePrimitiveInt(parser);
                                    continue;
                                }
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        // Unknown field: skip its whole value
                        parser.skipChildren();
                    } catch (JsonContractException jce) {
                        // The failing field is reported and the loop goes on with the next token;
                        // an IOException is not caught.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing TimeToLive so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Runs after the loop, so field order does not matter; the constructor repeats the
            // policy null check with Preconditions.
            JsonParsingUtils.checkNotNull(builder.updatePolicy, this, "updatePolicy");
            JsonParsingUtils.checkNotNull(builder.maxAgeSeconds, this, "maxAgeSeconds");
            return new TimeToLive(builder);
        }

        @Override
        public TimeToLive parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceToken = serviceTypesProxy.beginTrace("TimeToLive:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private TimeToLive parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects a node that is not an object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "TimeToLive");
            final Builder builder = new Builder();
            final Iterator<String> iterator = node.fieldNames();
            while (iterator.hasNext())
            {
                final String nodeName = iterator.next();
                final JsonNode jsonNode = node.get(nodeName);
                try {
                    // The whole tree is already in memory, so every case ends in continue and
                    // unknown names are ignored without skipping.
                    switch (nodeName.hashCode()) {
                        case -1030926501: {
                            if (nodeName.equals("updatePolicy")) {
                                builder.updatePolicy = jsonNode.isNull() ? null : mUpdatePolicyTypeParser.parse(jsonNode);
                            }
                            continue;
                        }
                        case -973590268: {
                            if (nodeName.equals("maxAgeSeconds")) {
                                // Same null rule as the streaming path: the throw is reported by
                                // the catch and the age keeps its earlier value.
                                if (jsonNode.isNull())
                                {
                                    throw new JsonContractException("primitive field maxAgeSeconds can't be null");
                                }
                                builder.maxAgeSeconds = SimpleParsers.parsePrimitiveInt(jsonNode);
                            }
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                } catch (JsonContractException jce) {
                    // The failure is reported and iteration moves on to the next field name.
                    ServiceTypesProxy.getInstance().exception(jce, nodeName + " failed to parse when parsing TimeToLive so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Same checks as the streaming path, applied after every name has been visited.
            JsonParsingUtils.checkNotNull(builder.updatePolicy, this, "updatePolicy");
            JsonParsingUtils.checkNotNull(builder.maxAgeSeconds, this, "maxAgeSeconds");
            return new TimeToLive(builder);
        }

        @Override
        public TimeToLive parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Closed in finally whether parsing returns or throws; the label marks the tree path.
            Object traceToken = serviceTypesProxy.beginTrace("TimeToLive:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }
    }

    /**
     * This builder helps when creating TimeToLive instances.
     */
    public static class Builder
    {
        /**
         * Null until a non-null updatePolicy value is parsed; the constructor refuses to build
         * from a null value.
         */
        public UpdatePolicyType updatePolicy;

        /**
         * Starts at the int default of 0 and keeps that value when no valid maxAgeSeconds is read.
         */
        public int maxAgeSeconds;
    }
}
