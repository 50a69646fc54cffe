/*
 * Parses one JSON object holding a media file's type, url and bitrate into an immutable value
 * whose fields are all optional strings. The nested Parser reads either a JsonNode tree or a
 * streaming JsonParser; both paths fill a Builder and hand it to the constructor, which turns each
 * null into Optional.absent(). A field whose value breaks the parser's contract is logged through
 * ServiceTypesProxy and skipped, so the result can still be built from the remaining fields.
 */
package com.amazon.atv.cuepoint;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class MediaFileMetadata {
    public final Optional<String> type;
    public final Optional<String> url;
    /**
     * Kept as a string exactly as the string parser returns it; no numeric conversion happens
     * here.
     */
    public final Optional<String> bitrate;

    /**
     * All three fields are wrapped independently, so any combination of present and absent values
     * is possible, including all absent for an empty object {}.
     */
    public MediaFileMetadata(Builder builder) {
        this.type = Optional.fromNullable(builder.type);
        this.url = Optional.fromNullable(builder.url);
        this.bitrate = Optional.fromNullable(builder.bitrate);
    }

    /**
     * Two instances are equal only when type, url and bitrate match field by field, absent
     * matching absent.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) { return true; }
        if (!(other instanceof MediaFileMetadata)) { return false; }
        MediaFileMetadata o = (MediaFileMetadata) other;
        return Objects.equal(this.type, o.type)
                && Objects.equal(this.url, o.url)
                && Objects.equal(this.bitrate, o.bitrate);
    }

    @Override
    public int hashCode() {
        // Combines the three Optionals in the same order equals checks them.
        return Arrays.hashCode(new Object[] { type, url, bitrate });
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.type, "type");
        helper.add(this.url, "url");
        helper.add(this.bitrate, "bitrate");
        return helper.toString();
    }

    /**
     * Scratch state for one parse; each public field stays null unless its key appears with a
     * non-null value that parses.
     */
    public static class Builder {
        public String type;
        public String url;
        public String bitrate;
    }

    /**
     * Every field here is a string, so a single shared StringParser instance serves all three
     * keys.
     */
    public static class Parser extends JacksonJsonParserBase<MediaFileMetadata> {
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Traces the tree-based parse; the finally block guarantees endTrace pairs with beginTrace
         * on success and on any thrown exception.
         */
        @Override
        public MediaFileMetadata parse(final JsonNode rootNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy telemetry = ServiceTypesProxy.getInstance();
            final Object traceToken = telemetry.beginTrace("MediaFileMetadata:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                telemetry.endTrace(traceToken);
            }
        }

        private MediaFileMetadata parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // A JSON array or scalar at the root fails here with a contract error instead of
            // yielding an empty result.
            JsonParsingUtils.throwIfNotObject(node, "MediaFileMetadata");
            final MediaFileMetadata.Builder builder = new MediaFileMetadata.Builder();

            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String key = fieldNames.next();
                // The value is fetched by key, so each member is visited once in the tree's
                // iteration order.
                JsonNode valueNode = node.get(key);
                try {
                    switch (key) {
                        case "type":
                            // JSON null short-circuits to null, which the constructor turns into
                            // absent; {"type": null} and a missing "type" produce the same result.
                            builder.type = valueNode.isNull() ? null : (mStringParser.parse(valueNode));
                            break;
                        case "url":
                            builder.url = valueNode.isNull() ? null : (mStringParser.parse(valueNode));
                            break;
                        case "bitrate":
                            builder.bitrate = valueNode.isNull() ? null : (mStringParser.parse(valueNode));
                            break;
                        // Unknown keys need no skipping in tree mode because the whole value is
                        // already materialised in the node.
                        default:
                            break;
                    }
                } catch (JsonContractException je) {
                    ServiceTypesProxy.getInstance().exception(je, key + " failed to parse when parsing " + "MediaFileMetadata so we may drop this from the response (if field was required). Will " + "try to continue parsing.");
                }
            }

            return new MediaFileMetadata(builder);
        }

        /**
         * Stream-based entry point, traced separately from the tree path so the two can be
         * distinguished.
         */
        @Override
        public MediaFileMetadata parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy telemetry = ServiceTypesProxy.getInstance();
            final Object traceToken = telemetry.beginTrace("MediaFileMetadata:Parse");
            try {
                return parseInternal(parser);
            } finally {
                telemetry.endTrace(traceToken);
            }
        }

        private MediaFileMetadata parseInternal(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final MediaFileMetadata.Builder builder = new MediaFileMetadata.Builder();

            // The object must open with START_OBJECT; whatever token follows drives the loop.
            JsonToken nextToken = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p);
            while (JsonValidator.isInsideObject(nextToken)) {
                if (nextToken == JsonToken.FIELD_NAME) {
                    String key = p.getCurrentName();
                    // Steps from the field name onto its value before deciding how to read it.
                    JsonToken valueToken = p.nextToken();
                    try {
                        switch (key) {
                            case "type":
                                // The null test uses the value token, so a JSON null is never
                                // passed to the string parser.
                                builder.type = valueToken == JsonToken.VALUE_NULL ? null : (mStringParser.parse(p));
                                break;
                            case "url":
                                builder.url = valueToken == JsonToken.VALUE_NULL ? null : (mStringParser.parse(p));
                                break;
                            case "bitrate":
                                builder.bitrate = valueToken == JsonToken.VALUE_NULL ? null : (mStringParser.parse(p));
                                break;
                            default:
                                // Consumes the full value of an unrecognised key, for example an
                                // array like "extra": [1, 2], so the outer loop resumes at the
                                // next field of this object and not inside the nested structure.
                                p.skipChildren();
                                break;
                        }
                    } catch (JsonContractException je) {
                        ServiceTypesProxy.getInstance().exception(je, key + " failed to parse when parsing " + "MediaFileMetadata so we may drop this from the response (if field was required). Will " + "try to continue parsing.");
                    }
                }
                // Moves to the next member or to the end of the object; tokens that are not field
                // names are simply stepped over.
                nextToken = p.nextToken();
            }

            // Fields never seen keep their null builder value and surface as absent Optionals.
            return new MediaFileMetadata(builder);
        }
    }
}
