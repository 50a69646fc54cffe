/*
 * Holds a single timecode to start playback from, read from JSON as a long. Parser accepts either
 * a JsonNode tree or a JsonParser token stream, fills a Builder, and builds the link. A null or
 * unreadable timecode is reported and skipped rather than ending the parse. Because the builder
 * holds a primitive long, a timecode that is never set arrives in the built link as 0.
 */
package com.amazon.avod.xray;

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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Represents a link to a playback position */
public class PlaybackLink
{
    /** Timecode to start playback from */
    final public long timecode;

    /**
     * Needs no sub-parser fields, because the only field is read by the static
     * SimpleParsers.parsePrimitiveLong.
     */
    public static class Parser extends JacksonJsonParserBase<PlaybackLink>
    {
        public Parser(final ObjectMapper objectMapper)
        {
            super(objectMapper);
        }

        /**
         * Parses a JsonNode into a {@link PlaybackLink}.
         * @param node structured representation of the JSON string detailing a {@link PlaybackLink}
         * @return a deserialized {@link PlaybackLink}
         * @throws IOException thrown if there is an exception reading the JSON
         * @throws JsonContractException thrown if the JSON does not match a {@link PlaybackLink}
         */
        private PlaybackLink parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            // Checks that the node is a JSON object before its fields are walked.
            JsonParsingUtils.throwIfNotObject(node, "PlaybackLink");
            final Builder builder = new Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext())
            {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = node.get(fieldName);
                try
                {
                    switch (fieldName.intern())
                    {
                    case "timecode":
                        // A primitive long has no null. A JSON null is therefore turned into a
                        // JsonContractException, which the catch below reports, and timecode stays
                        // at its current value.
                        if (fieldNode.isNull())
                        {
                            throw new JsonContractException("primitive field timecode can't be null");
                        }
                        // For {"timecode":90000} this yields 90000. Any other field names are
                        // ignored.
                        final long timecode = SimpleParsers.parsePrimitiveLong(fieldNode);
                        builder.timecode = timecode;
                        break;
                    default:
                        // unknown fields are ignored
                        break;
                    }
                }
                // For failures on optional/nullable fields, we should notify and continue on
                catch (final JsonContractException jce)
                {
                    // Catches both the null case thrown above and a failed long parse. Either way
                    // the field is reported and left unset, and parsing goes on.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName
                        + " failed to parse when parsing PlaybackLink so we may drop this from" +
                          " the response (if field was required). Will try to continue parsing.");
                }
            }
            // builder.timecode is a primitive long that is boxed for this call, so it is never
            // null here. An input of {} reaches build() with timecode 0.
            JsonParsingUtils.checkNotNull(builder.timecode, this, "timecode");
            return builder.build();
        }

        /** {@inheritDoc} */
        @Override
        public PlaybackLink parse(final JsonNode node) throws IOException, JsonContractException
        {
            // The finally hands the trace token back to endTrace whether parsing returns or
            // throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("PlaybackLink:ParseTree");
            try
            {
                return parseInternal(node);
            }
            finally
            {
                proxy.endTrace(token);
            }
        }

        /** {@inheritDoc} */
        @Override
        public PlaybackLink parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException
        {
            // Same wrapping as the tree overload, labelled Parse instead of ParseTree.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("PlaybackLink:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                proxy.endTrace(token);
            }
        }

        /**
         * Precondition: the parser sits on this object's START_OBJECT. On return it sits on the
         * token that ended the loop.
         */
        private PlaybackLink parseInternal(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException
        {
            final Builder builder = new Builder();
            /*Start at next record and skip start record*/
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Steps past START_OBJECT, so the loop begins on the first field name or on the
            // closing token.
            JsonToken token = parser.nextToken();

            while (JsonValidator.isInsideObject(token))
            {
                if (token == JsonToken.FIELD_NAME)
                {
                    final String fieldName = parser.getCurrentName();
                    // Move to the next token
                    token = parser.nextToken();
                    // After the nextToken above, this is the timecode's value token. It is checked
                    // for null before any number is read.
                    final JsonToken valueToken = parser.getCurrentToken();
                    try
                    {
                        switch (fieldName.intern())
                        {
                        case "timecode":
                            if (valueToken == JsonToken.VALUE_NULL) {
                                // Same rule as the tree path: a null becomes a reported
                                // JsonContractException, and timecode keeps its default of 0.
                                throw new JsonContractException("primitive field timecode can't be null");
                            }
                            // Reads the long from the current value token. The nextToken at the
                            // bottom of the loop then moves past it.
                            final long timecode = 
                            SimpleParsers.parsePrimitiveLong(parser);
                            builder.timecode = timecode;
                            break;
                        // Unknown fields are skipped whole. For an object or array value,
                        // skipChildren jumps to its matching end token.
                        default:
                            // skip the value of an unknown field
                            parser.skipChildren();
                            break;
                        }
                    }
                    // For failures on optional/nullable fields, we should notify and continue on
                    catch (final JsonContractException jce)
                    {
                        ServiceTypesProxy.getInstance().exception(jce, fieldName
                            + " failed to parse when parsing PlaybackLink so we may drop this from" +
                              " the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves on to the next field name or the object's closing token.
                token = parser.nextToken();
            }
            // Same boxed check as the tree path; an unset timecode still builds, with the value 0.
            JsonParsingUtils.checkNotNull(builder.timecode, this, "timecode");
            return builder.build();
        }
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof PlaybackLink))
        {
            return false;
        }
        final PlaybackLink other = (PlaybackLink) obj;
        // Objects.equal boxes both longs and compares them by value, so 5 equals 5.
        return Objects.equal(timecode, other.timecode);
    }

    @Override
    public int hashCode()
    {
        // Hashes the boxed timecode, which is consistent with equals.
        return Arrays.hashCode(new Object[]
        {
            timecode
        });
    }

    @Override
    public String toString()
    {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(timecode, "timecode");
        return helper.toString();
    }

    /**
     * Constructs a {@code PlaybackLink}.
     */
    private PlaybackLink(final PlaybackLink.Builder builder)
    {
        // Copied as is with no check, because a long cannot be null. An unset builder passes 0
        // through.
        this.timecode = builder.timecode;
    }

    /**
     * Builder class for {@code PlaybackLink}
     */
    public static class Builder
    {
        /**
         * Defaults to 0 until it is set by a parser or a caller.
         */
        public long timecode;

        public PlaybackLink build()
        {
            return new PlaybackLink(this);
        }
    }
}
