/*
 * Wraps an optional IntlPinInfoLegacyUsages and reads it from JSON, handing the nested object to
 * IntlPinInfoLegacyUsages.Parser. The nested Parser takes the same two routes as that child, a
 * walk over JsonNode fields and a token walk over a streaming JsonParser, each timed by a
 * ServiceTypesProxy trace. Only the legacyUsages key is read; other keys are ignored or skipped,
 * and a null or failed value leaves the field absent.
 */
package com.amazon.atv.parentalcontrols;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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

public class IntlPinInfoMetadata {

    /**
     * Absent when legacyUsages was missing, null or raised a JsonContractException; when present,
     * its flags follow the child's false-by-default rules.
     */
    public final Optional<IntlPinInfoLegacyUsages> legacyUsages;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntlPinInfoMetadata)) {
            return false;
        }
        IntlPinInfoMetadata lhs = (IntlPinInfoMetadata) o;
        // Optional equality compares the wrapped IntlPinInfoLegacyUsages with its own equals, so
        // two instances match when both flags match or both are absent.
        return Objects.equal(this.legacyUsages, lhs.legacyUsages);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{ legacyUsages });
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.legacyUsages, "legacyUsages");
        return helper.toString();
    }

    private IntlPinInfoMetadata(Builder builder) {
        // A null builder field becomes Optional.absent(), so this type never requires
        // legacyUsages.
        this.legacyUsages = Optional.fromNullable(builder.legacyUsages);
    }

    public static class Builder {
        public IntlPinInfoLegacyUsages legacyUsages;

        public IntlPinInfoMetadata build() {
            return new IntlPinInfoMetadata(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<IntlPinInfoMetadata> {
        /**
         * Built once in the constructor with this parser's mapper and reused for every parse.
         */
        private final IntlPinInfoLegacyUsages.Parser mIntlPinInfoLegacyUsagesParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            this.mIntlPinInfoLegacyUsagesParser = new IntlPinInfoLegacyUsages.Parser(mapper);
        }

        /**
         * Tree route: only the legacyUsages key is acted on; any other key hits the default case
         * and is ignored.
         */
        private IntlPinInfoMetadata parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "IntlPinInfoMetadata");
            IntlPinInfoMetadata.Builder builder = new IntlPinInfoMetadata.Builder();

            java.util.Iterator<String> fieldIterator = node.fieldNames();
            while (fieldIterator.hasNext()) {
                final String fieldName = fieldIterator.next();
                final JsonNode jsonField = node.get(fieldName);

                try {
                    switch (fieldName) {
                        case "legacyUsages":
                            // A present but null value is treated like a missing one, and the
                            // child parser is called only for non-null nodes.
                            builder.legacyUsages = jsonField.isNull()
                                                           ? null
                                                           : mIntlPinInfoLegacyUsagesParser.parse(jsonField);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Logs the child's contract failure and continues, leaving legacyUsages null
                    // so it becomes absent.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse"
                            + " when parsing IntlPinInfoMetadata"
                            + " so we may drop this from the response (if field was required)."
                            + " Will try to continue parsing.");
                }
            }
            return builder.build();
        }

        @Override
        public IntlPinInfoMetadata parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
            // The finally block closes the trace whether parseInternal returns or throws.
            Object trace = metrics.beginTrace("IntlPinInfoMetadata:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                metrics.endTrace(trace);
            }
        }

        @Override
        public IntlPinInfoMetadata parse(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
            Object trace = metrics.beginTrace("IntlPinInfoMetadata:Parse");
            try {
                return parseInternal(p);
            } finally {
                metrics.endTrace(trace);
            }
        }

        private IntlPinInfoMetadata parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            IntlPinInfoMetadata.Builder mBuilder = new IntlPinInfoMetadata.Builder();
            // Called with START_OBJECT as the expected token; the loop then runs while
            // JsonValidator.isInsideObject accepts the current token.
            JsonToken nextToken = com.amazon.atv.catalog.JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p);
            while (JsonValidator.isInsideObject(nextToken)) {
                if (nextToken == JsonToken.FIELD_NAME) {
                    final String  fieldName = p.getCurrentName();
                    // Moves onto the value so the null check and the child parser start at the
                    // value token.
                    nextToken = p.nextToken();

                    try {
                        switch (fieldName) {
                            case "legacyUsages":
                                // The child parser is handed the stream positioned at the nested
                                // value; VALUE_NULL skips it and leaves the field null.
                                mBuilder.legacyUsages = (nextToken == JsonToken.VALUE_NULL)
                                                                ? null
                                                                : mIntlPinInfoLegacyUsagesParser.parse(p);
                                break;
                            default:
                                // Skips a whole nested object or array under an unknown key, and
                                // does nothing for a scalar, so the loop resumes at the next field
                                // name.
                                p.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse"
                                + " when parsing IntlPinInfoMetadata"
                                + " so we may drop this from the response (if field was required)."
                                + " Will try to continue parsing.");
                     }
                }

                // Advances past the value just handled; the closing brace ends the loop through
                // isInsideObject.
                nextToken = p.nextToken();
            }
            return mBuilder.build();
        }
    }
}
