/*
 * Models an accessibility fragment that adds an optional title to the version and validity fields
 * held by its parent, and parses it from JSON. Parser reads either a Jackson tree node or a
 * streaming JsonParser. Both paths fill a mutable Builder field by field and then pass it to the
 * constructor, which wraps each value in an Optional. Each public parse entry point opens a trace,
 * delegates to the matching parseInternal and closes the trace. A field that fails its contract
 * check is reported and skipped, and version is then checked for null before the object is built.
 */
package com.amazon.atv.title.v1.fragment.accessibility.v1;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.title.v1.AccessibilityFragment;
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

public final class AccessibilityFragmentV1 extends AccessibilityFragment {
    /**
     * Absent when the JSON had no title, had an explicit null, or its value failed to parse;
     * otherwise it holds the parsed string.
     */
    public final Optional<String> title;

    public AccessibilityFragmentV1(Builder builder) {
        super(builder);
        // fromNullable turns the Builder's null into Optional.absent(), so readers of title never
        // see a raw null.
        title = Optional.fromNullable(builder.title);
    }

    /**
     * Staging object whose public fields the parsers set directly; a field left unset stays null.
     */
    public static class Builder extends AccessibilityFragment.Builder {
        public String title;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AccessibilityFragmentV1)) {
            return false;
        }
        final AccessibilityFragmentV1 rhs = (AccessibilityFragmentV1) obj;
        // Both the parent's fields and title must match; Optional equality treats two absent
        // titles as equal.
        return super.equals(obj)
            && Objects.equal(title, rhs.title);
    }

    @Override
    public final int hashCode() {
        // Combines the parent's hash with title so that objects equal under equals also share a
        // hash code.
        return Arrays.hashCode(
            new Object[] {
                super.hashCode(),
                title
            });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(title, "title");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<AccessibilityFragmentV1> {

        /**
         * All three string parser fields refer to the one shared StringParser.INSTANCE, so
         * version, validUntil and title are parsed by identical rules.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mFragmentVersionParser = mStringParser;
        private final SimpleParsers.StringParser mValidUntilTimestampParser = mFragmentVersionParser;

        /**
         * Parser constructor.
         *
         * @param objectMapper An object mapper instance to use.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private AccessibilityFragmentV1 parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects arrays, scalars and other non-object nodes before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "AccessibilityFragmentV1");

            final Builder builder = new Builder();
            // Field names not matched below reach the default branch and are ignored, so payloads
            // with extra fields still parse.
            for (final Iterator<String> fieldNamesIt = node.fieldNames(); fieldNamesIt.hasNext(); /* no-op */) {
                final String fieldName = fieldNamesIt.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "version":
                            // An explicit JSON null is stored as null without calling the parser;
                            // for example {"version": null} leaves version null, just as if the
                            // key were missing.
                            builder.version = (fieldValue.isNull() ? null : mFragmentVersionParser.parse(fieldValue));
                            break;
                        case "validUntil":
                            builder.validUntil = (fieldValue.isNull() ? null : mValidUntilTimestampParser.parse(fieldValue));
                            break;
                        case "title":
                            builder.title = (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Only JsonContractException is caught, so the bad field stays null and the
                    // loop moves to the next key, while IOException and runtime errors still leave
                    // the method.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing AccessibilityFragmentV1 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // version is the only field checked after the loop; a missing key, an explicit null
            // and a failed parse all reach this check as null.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new AccessibilityFragmentV1(builder);
        }

        @Override
        public AccessibilityFragmentV1 parse(final JsonNode queryNode) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The finally block ends the trace even when parseInternal throws, so every beginTrace
            // is paired with endTrace.
            final Object trace = instance.beginTrace("AccessibilityFragmentV1:ParseTree");
            try {
                return parseInternal(queryNode);
            } finally {
                instance.endTrace(trace);
            }
        }

        @Override
        public AccessibilityFragmentV1 parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object trace = instance.beginTrace("AccessibilityFragmentV1:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(trace);
            }
        }

        private AccessibilityFragmentV1 parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The first call consumes the START_OBJECT token and returns the next one; the loop
            // then walks tokens until isInsideObject reports that the object has closed.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves from the field name onto its value so that fieldToken and the value
                    // parsers see the value itself.
                    jsonParser.nextToken();
                    final JsonToken fieldToken = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "version":
                                // If a key repeats in the stream, each occurrence overwrites the
                                // previous one, so the last occurrence wins, including a trailing
                                // null.
                                builder.version = (fieldToken == JsonToken.VALUE_NULL ? null : mFragmentVersionParser.parse(jsonParser));
                                break;
                            case "validUntil":
                                builder.validUntil = (fieldToken == JsonToken.VALUE_NULL ? null : mValidUntilTimestampParser.parse(jsonParser));
                                break;
                            case "title":
                                builder.title = (fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser));
                                break;
                            default:
                                // Skips the nested object or array of an unrecognised field as a
                                // whole, so its inner FIELD_NAME tokens are not mistaken for
                                // fields of this object.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing AccessibilityFragmentV1 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new AccessibilityFragmentV1(builder);
        }
    }
}
