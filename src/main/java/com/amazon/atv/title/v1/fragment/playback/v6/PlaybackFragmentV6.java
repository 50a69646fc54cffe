/*
 * Represents a version 6 playback fragment and builds it from JSON, either from a parsed tree or
 * from a streaming Jackson parser. It adds no fields of its own. The Parser fills the inherited
 * version and validUntil fields of a Builder and hands that builder to the constructor, which
 * passes it to the parent. Both parse entry points wrap their work in a begin/end trace through
 * ServiceTypesProxy and follow the same rules. Unknown keys are ignored, a JSON null leaves a
 * field null, and a field that throws JsonContractException is reported and left unset while
 * parsing goes on.
 */
package com.amazon.atv.title.v1.fragment.playback.v6;

import com.amazon.atv.title.v1.Fragment;
import com.amazon.atv.title.v1.PlaybackFragment;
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

import java.io.IOException;
import java.util.Iterator;

/**
 * Version 6 of playback fragment.
 */
public final class PlaybackFragmentV6 extends PlaybackFragment {

    public PlaybackFragmentV6(Fragment.Builder builder) {
        super(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Rejects anything that is not a PlaybackFragmentV6 before handing off to super.equals,
        // because this class has no fields of its own to compare.
        if (!(obj instanceof PlaybackFragmentV6)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Guava's varargs hashCode hashes a one-element array, so the result is 31 +
        // super.hashCode(); a parent hash of 10 gives 41. This stays consistent with equals, which
        // also rests entirely on the parent.
        return Objects.hashCode(super.hashCode());
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .toString();
    }

    /**
     * Parses PlaybackFragmentV6 objects.
     */
    public static class Parser extends JacksonJsonParserBase<PlaybackFragmentV6> {
        private final SimpleParsers.StringParser mFragmentVersionParser;
        private final SimpleParsers.StringParser mValidUntilTimestampParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mFragmentVersionParser = SimpleParsers.StringParser.INSTANCE;
            // validUntil reuses the same shared StringParser instance as version, so both fields
            // are read as strings under identical rules.
            mValidUntilTimestampParser = mFragmentVersionParser;
        }

        @Override
        public PlaybackFragmentV6 parse(final JsonNode rootNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The token from beginTrace is closed in the finally block, so the trace ends whether
            // parsing returns or throws.
            final Object traceToken = proxy.beginTrace("PlaybackFragmentV6:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        @Override
        public PlaybackFragmentV6 parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Uses the same tracing pattern as the tree entry point, under its own label for the
            // streaming path.
            final Object traceToken = proxy.beginTrace("PlaybackFragmentV6:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private PlaybackFragmentV6 parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootNode, "PlaybackFragmentV6");

            final Builder builder = new Builder();
            // Walks every key of the object; any key other than version or validUntil falls
            // through the switch and is ignored.
            for (final Iterator<String> nodes = rootNode.fieldNames(); nodes.hasNext();) {
                final String key = nodes.next();
                final JsonNode node = rootNode.get(key);
                try {
                    switch (key) {
                        case "version":
                            // A JSON null sets version to null explicitly, and the check after the
                            // loop then treats it the same as a missing key.
                            builder.version = node.isNull() ? null : mFragmentVersionParser.parse(node);
                            break;
                        case "validUntil":
                            builder.validUntil = node.isNull() ? null : mValidUntilTimestampParser.parse(node);
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            key + " failed to parse when parsing PlaybackFragmentV6 so we may drop "
                                    + "this from the response (if field was required). Will try to " +
                                    "continue parsing.");
                }
            }

            // version is the only field passed to this check; validUntil may still be null when
            // the fragment is built.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            return new PlaybackFragmentV6(builder);
        }

        private PlaybackFragmentV6 parseInternal(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The stream must already be positioned on the object's START_OBJECT token when this
            // is called.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                // Only FIELD_NAME tokens start a field; any other token met inside the object is
                // passed over.
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String key = jp.getCurrentName();
                // Moves from the name to its value, so that the null test and the value parser
                // both see the value token.
                jp.nextToken();
                final JsonToken currToken = jp.getCurrentToken();
                try {
                    switch (key) {
                        case "version":
                            // If a key repeats in the stream, the later value overwrites the
                            // earlier one in the builder.
                            builder.version = currToken == JsonToken.VALUE_NULL ? null : mFragmentVersionParser.parse(jp);
                            break;
                        case "validUntil":
                            builder.validUntil = currToken == JsonToken.VALUE_NULL
                                    ? null : mValidUntilTimestampParser.parse(jp);
                            break;
                        default:
                            // Unknown keys may hold objects or arrays. skipChildren jumps to their
                            // matching end token so their inner names are not read as this
                            // object's fields, and for a scalar value it leaves the stream where
                            // it is.
                            jp.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            key + " failed to parse when parsing PlaybackFragmentV6 so we may drop "
                                    + "this from the response (if field was required). Will try to " +
                                    "continue parsing.");
                }
            }

            // Same rule as the tree path: version must be set, while validUntil may stay null.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            return new PlaybackFragmentV6(builder);
        }
    }

    public static class Builder extends PlaybackFragment.Builder {
    }
}
