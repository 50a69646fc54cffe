/*
 * Wraps one optional list of SvodAcquisition entries, read from the JSON key "offers" by a
 * ListParser around SvodAcquisition.Parser. The parser has a tree path and a streaming path with
 * the same tracing, null handling and per-field error recovery as SvodAcquisition.Parser. A
 * missing, null or failed "offers" key all yield an absent list.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * offers is never null. Absence means the key was missing, null or failed to parse, which is
 * distinct from a present list.
 */
public final class SvodAcquisitions {
    public final Optional<ImmutableList<SvodAcquisition>> offers;

    public SvodAcquisitions(final Builder builder) {
        offers = Optional.fromNullable(builder.offers);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SvodAcquisitions)) {
            return false;
        }
        final SvodAcquisitions that = (SvodAcquisitions) other;
        // Equality and the hash below rest only on offers, so two wrappers with equal lists are
        // equal.
        return Objects.equal(offers, that.offers);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{offers});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("offers", offers)
                .toString();
    }

    public static class Builder {
        public ImmutableList<SvodAcquisition> offers;
    }

    public static class Parser extends JacksonJsonParserBase<SvodAcquisitions> {
        private final ListParser<SvodAcquisition> mSvodAcquisitionListParser;

        public Parser(final ObjectMapper om) {
            super(om);
            // Each list element is parsed by a SvodAcquisition.Parser built from the same
            // ObjectMapper.
            mSvodAcquisitionListParser = ListParser.newParser(new SvodAcquisition.Parser(om));
        }

        @Override
        public SvodAcquisitions parse(final JsonNode svodAcquisitionsObject)
                throws IOException, JsonContractException {

            // Opened before parsing and closed in finally, so the trace ends on any exception.
            final ServiceTypesProxy metricProxy = ServiceTypesProxy.getInstance();
            final Object token = metricProxy.beginTrace("SvodAcquisitions:ParseTree");

            try {
                return parseInternal(svodAcquisitionsObject);
            } finally {
                metricProxy.endTrace(token);
            }
        }

        private SvodAcquisitions parseInternal(final JsonNode svodAcquisitionsObject)
                throws IOException, JsonContractException {

            // A failure here propagates; only the per-field contract failures below are caught.
            JsonParsingUtils.throwIfNotObject(svodAcquisitionsObject, "SvodAcquisitions");

            final Builder builder = new Builder();
            String key = null;

            for (final Iterator<String> keys = svodAcquisitionsObject.fieldNames(); keys.hasNext(); ) {
                key = keys.next();
                final JsonNode value = svodAcquisitionsObject.get(key);
                try {
                    // Only "offers" is read; other keys fall through the switch, which has no
                    // default, and are ignored.
                    switch (key) {
                        case "offers":
                            builder.offers = value.isNull() ? null : mSvodAcquisitionListParser.parse(value);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // If the list parse throws JsonContractException, the assignment never happens
                    // and offers stays null and becomes absent. The failure is only reported, so
                    // the whole list is dropped, not just the failing entry.
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing" +
                            " SvodAcquisitions so we may drop this from the response (if field was required)." +
                            " Will try to continue parsing.");
                }
            }
            return new SvodAcquisitions(builder);
        }

        @Override
        public SvodAcquisitions parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {

            final ServiceTypesProxy metricProxy = ServiceTypesProxy.getInstance();
            final Object token = metricProxy.beginTrace("SvodAcquisitions:Parse");

            try {
                return parseInternal(parser);
            } finally {
                metricProxy.endTrace(token);
            }
        }

        private SvodAcquisitions parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Walks the tokens after the expected START_OBJECT until JsonValidator reports that
            // the object has ended.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String key = parser.getCurrentName();
                    currentToken = parser.nextToken();
                    final JsonToken nextToken = parser.getCurrentToken();
                    try {
                        switch (key) {
                            case "offers":
                                builder.offers = nextToken == JsonToken.VALUE_NULL ? null : mSvodAcquisitionListParser.parse(parser);
                                break;
                            default:
                                // Skips the nested content of any other key so its inner field
                                // names are not read as this object's fields.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing" +
                                " SvodAcquisitions so we may drop this from the response (if field was required)." +
                                " Will try to continue parsing.");
                    }
                }
                // Moves past the value just handled to the next field name or the object's end.
                currentToken = parser.nextToken();
            }
            return new SvodAcquisitions(builder);
        }
    }
}
