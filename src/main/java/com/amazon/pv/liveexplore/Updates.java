/*
 * Holds a required list of Update items and a required CdnUpdateConfig, and builds them from JSON
 * given either as a JsonNode tree or as a streaming JsonParser. Both paths fill a mutable Builder
 * one key at a time. Items go to a list parser wrapped around Update.Parser, and the config goes
 * to CdnUpdateConfig.Parser. Both fields are then checked and handed to the constructor, which
 * rejects nulls a second time. Each public parse call sits inside a begin/end trace through
 * ServiceTypesProxy.
 */
package com.amazon.pv.liveexplore;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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

/** Contains a list of Update objects and CDN Update Config. */
public final class Updates {

    /**
     * Required: the constructor never lets this be null, though an empty list passes its check.
     */
    public final ImmutableList<Update> items;
    public final CdnUpdateConfig cdnUpdateConfig;

    /**
     * Guava's checkNotNull throws NullPointerException with the given message, so a Builder filled
     * by hand with a missing field fails here even without the parser's own checks.
     */
    public Updates(Updates.Builder builder) {
        this.items = Preconditions.checkNotNull(builder.items, "Unexpected null field: items");
        this.cdnUpdateConfig = Preconditions.checkNotNull(builder.cdnUpdateConfig, "Unexpected null field: cdnUpdateConfig");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) { return true; }
        // The class is final, so an instanceof test keeps equality symmetric, and Guava's
        // Objects.equal compares the fields null-safely.
        if (!(obj instanceof Updates)) { return false; }
        final Updates other = (Updates)obj;
        return
            Objects.equal(this.items, other.items) &&
            Objects.equal(this.cdnUpdateConfig, other.cdnUpdateConfig)
        ;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances get equal hash
        // codes.
        return Arrays.hashCode(new Object[] {this.items, this.cdnUpdateConfig});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.items, "items");
        toStringHelper.add(this.cdnUpdateConfig, "cdnUpdateConfig");
        return toStringHelper.toString();
    }

    /**
     * Mutable holder with no checks of its own, so either field may stay null until the
     * required-field checks run.
     */
    public static class Builder {
        public ImmutableList<Update> items;
        public CdnUpdateConfig cdnUpdateConfig;
    }

    public static class Parser extends JacksonJsonParserBase<Updates> {
        private final ListParser<Update> mUpdateListParser;
        private final CdnUpdateConfig.Parser mCdnUpdateConfigParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Both delegate parsers are built once per Parser, share its ObjectMapper and are
            // reused on every call.
            mUpdateListParser = ListParser.newParser(new Update.Parser(objectMapper));
            mCdnUpdateConfigParser = new CdnUpdateConfig.Parser(objectMapper);
        }

        /**
         * Parses Updates from a JsonNode.
         */
        @Override
        public Updates parse(final JsonNode protocolJson) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object metricToken = serviceTypes.beginTrace("Updates:ParseTree");
            // The trace is begun before the try and ended in finally, so a parse that throws still
            // closes it.
            try {
                return parseInternal(protocolJson);
            } finally {
                serviceTypes.endTrace(metricToken);
            }
        }

        /**
         * Parses Updates from a JsonParser.
         */
        @Override
        public Updates parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object token = serviceTypes.beginTrace("Updates:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypes.endTrace(token);
            }
        }

        private Updates parseInternal(final JsonNode protocolJson) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(protocolJson, "Updates");
            final Updates.Builder builder = new Updates.Builder();
            for (final Iterator<String> keys = protocolJson.fieldNames(); keys.hasNext();) {
                final String key = keys.next();
                final JsonNode value = protocolJson.get(key);
                try {
                    switch (key) {
                        case "items":
                            // A JSON null stores null instead of calling the list parser, so
                            // {"items": null} is rejected after the loop just as a missing key
                            // would be.
                            builder.items = value.isNull() ? null : mUpdateListParser.parse(value);
                            break;
                        case "cdnUpdateConfig":
                            builder.cdnUpdateConfig = value.isNull() ? null : mCdnUpdateConfigParser.parse(value);
                            break;
                        // Unknown keys are ignored, and in tree form their values are separate
                        // nodes, so nothing has to be skipped.
                        default:
                            break;
                    }
                } catch (final JsonContractException jce) {
                    // A field that breaks its contract is reported and skipped rather than
                    // aborting the object, and the builder keeps whatever that field held before
                    // the failure.
                    ServiceTypesProxy.getInstance().exception(jce, key + " failed to parse when parsing Updates so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // These checks run after every key has been seen, so keys may come in any order; a
            // missing, null or failed field is caught here.
            JsonParsingUtils.checkNotNull(builder.items, this, "items");
            JsonParsingUtils.checkNotNull(builder.cdnUpdateConfig, this, "cdnUpdateConfig");
            return new Updates(builder);
        }

        private Updates parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Updates.Builder builder = new Updates.Builder();
            JsonToken t = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            while (JsonValidator.isInsideObject(t)) {
                if (t == JsonToken.FIELD_NAME) {
                    final String key = jp.getCurrentName();
                    t = jp.nextToken();
                    try {
                        switch (key) {
                            case "items":
                                // With a repeated key the later value overwrites the earlier one,
                                // unless the later parse throws, in which case the earlier value
                                // stays.
                                builder.items = (t == JsonToken.VALUE_NULL) ? null : mUpdateListParser.parse(jp);
                                break;
                            case "cdnUpdateConfig":
                                builder.cdnUpdateConfig = (t == JsonToken.VALUE_NULL) ? null : mCdnUpdateConfigParser.parse(jp);
                                break;
                            default:
                                // skipChildren jumps from an object or array start to its matching
                                // end and does nothing on a scalar, so nested field names are
                                // never read as keys of this object.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, key + " failed to parse when parsing Updates so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances one token per pass; after a null or skipped value this moves from that
                // value's last token to the next field name or the object's end.
                t = jp.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.items, this, "items");
            JsonParsingUtils.checkNotNull(builder.cdnUpdateConfig, this, "cdnUpdateConfig");
            return new Updates(builder);
        }
    }
}
