/*
 * Holds a required version string plus an optional template id and an optional time, and builds
 * them from JSON. The constructor copies a Builder, rejecting a null version with
 * NullPointerException and wrapping the other two in Optional so absence is explicit. The nested
 * Parser takes either a Jackson tree node or a streaming parser, brackets each call with a trace,
 * and hands off to a parseInternal that fills a Builder field by field using a string, an enum and
 * a date parser. Per-field JsonContractExceptions are reported and parsing continues, and version
 * is checked before the result is built.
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

public final class PresentationData {
    public final String version;
    /**
     * Absent when the JSON omitted templateId, gave it as null, or its parse raised
     * JsonContractException.
     */
    public final Optional<TemplateIdEnum> templateId;
    /**
     * Absent under the same conditions as templateId.
     */
    public final Optional<Date> time;

    public PresentationData(final Builder builder) {
        // Guava's checkNotNull throws NullPointerException carrying this message when version is
        // null, so a constructed instance always has a non-null version.
        this.version = Preconditions.checkNotNull(builder.version, "Unexpected null field: version");
        // fromNullable turns a null builder field into Optional.absent() and wraps any other
        // value.
        this.templateId = Optional.fromNullable(builder.templateId);
        this.time = Optional.fromNullable(builder.time);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PresentationData)) {
            return false;
        }
        final PresentationData another = (PresentationData) obj;
        // Optional equality compares the wrapped values, so two absent times are equal and an
        // absent one never equals a present one.
        return Objects.equal(version, another.version) && Objects.equal(templateId, another.templateId)
                && Objects.equal(time, another.time);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances hash alike.
        return Arrays.hashCode(new Object[]{version, templateId, time});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(version, "version");
        toStringHelper.add(templateId, "templateId");
        toStringHelper.add(time, "time");
        return toStringHelper.toString();
    }

    /**
     * Parser for PresentationData
     */
    public static class Parser extends JacksonJsonParserBase<PresentationData> {

        /**
         * Created once per Parser from the TemplateIdEnum class and reused for every templateId
         * value.
         */
        private final EnumParser<TemplateIdEnum> mTemplateIdEnumParser = EnumParser
                .newParser(TemplateIdEnum.class);
        /**
         * The date and string parsers are shared singletons, unlike the enum parser above, which
         * belongs to this Parser instance.
         */
        private final SimpleParsers.DateParser mTimestampParser = SimpleParsers.DateParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Parse the JsonNode representation of PresentationData.
         *
         * @param obj JsonNode containing the PresentationData.
         * @return object of type PresentationData.
         *
         * @throws IOException if it encounters an error while reading the input.
         * @throws JsonContractException if the input has unexpected structure, content, or field types.
         */
        @Override
        public PresentationData parse(final JsonNode obj) throws IOException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            // The finally block below ends this trace whether parseInternal returns or throws.
            final Object token = stp.beginTrace("PresentationData:ParseTree");
            try {
                return parseInternal(obj);
            } finally {
                stp.endTrace(token);
            }
        }

        @Override
        public PresentationData parse(final JsonParser parser) throws IOException, JsonParseException,

        JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object token = stp.beginTrace("PresentationData:Parse");
            try {
                return parseInternal(parser);
            } finally {
                stp.endTrace(token);
            }
        }

        private PresentationData parseInternal(final JsonNode obj) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(obj, "PresentationData");

            final Builder builder = new Builder();

            // Each key is handled in the node's field order; unrecognised keys fall through the
            // switch untouched.
            for (final Iterator<String> iterator = obj.fieldNames(); iterator.hasNext();) {
                final String fieldName = iterator.next();
                final JsonNode fieldValue = obj.get(fieldName);
                try {
                    switch (fieldName) {
                        case "version":
                            // A JSON null leaves version null, which the checks after the loop
                            // reject, so {"version": null} never yields an instance.
                            builder.version = (fieldValue.isNull()
                                    ? null : mStringParser.parse(fieldValue));
                            break;
                        case "templateId":
                            // Both a null value and one whose parse raises JsonContractException
                            // leave templateId unset, making it absent instead of failing the
                            // whole parse.
                            builder.templateId = (fieldValue.isNull()
                                    ? null : mTemplateIdEnumParser.parse(fieldValue));
                            break;
                        case "time":
                            builder.time = (fieldValue.isNull()
                                    ? null : mTimestampParser.parse(fieldValue));
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Only JsonContractException is absorbed: the field is reported and left at
                    // its previous builder value, and the loop continues; IOException propagates.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName
                            + " failed to parse when parsing PresentationData so we may "
                                    + "drop this from the response (if field was required). "
                                    + "Will try to continue parsing.");
                }
            }

            // version has no default, so if it was missing, null or failed to parse it is still
            // null here, and the constructor's own check would throw NullPointerException
            // regardless.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            return new PresentationData(builder);
        }
        private PresentationData parseInternal(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            final Builder builder = new Builder();

            // Precondition: the parser must already be on this object's START_OBJECT; the loop
            // runs until the validator reports the object has ended.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            for (JsonToken token = parser.nextToken();
                    JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();

                    // Moves from the field name to its value so the null test and parsers below
                    // see the value token.
                    token = parser.nextToken(); // Get the value.
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "version":
                                // Null is detected from the token before any parser runs, so the
                                // string parser only receives non-null values; a repeated key
                                // overwrites the earlier value.
                                builder.version = (valueToken == JsonToken.VALUE_NULL
                                        ? null : mStringParser.parse(parser));
                                break;
                            case "templateId":
                                builder.templateId = (valueToken == JsonToken.VALUE_NULL
                                        ? null : mTemplateIdEnumParser.parse(parser));
                                break;
                            case "time":
                                // For {"version":"1","time":null,"x":{}} the result has version
                                // "1", absent templateId and time, and x skipped by the default
                                // branch.
                                builder.time = (valueToken == JsonToken.VALUE_NULL
                                        ? null : mTimestampParser.parse(parser));
                                break;
                            // skipChildren consumes a nested object or array in full so the loop
                            // resumes at this object's next field; for a scalar it does nothing.
                            default:
                                // Fields that aren't part of the current schema are skipped.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName
                                + " failed to parse when parsing PresentationData so we may "
                                        + "drop this from the response (if field was required). "
                                        + "Will try to continue parsing.");
                    }
                }
            }

            // Same required-field check as the tree path, applied after the whole object has been
            // read.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            return new PresentationData(builder);
        }
    }

    /**
     * Builder class for PresentationData
     */
    public static class Builder {
        /**
         * All three start null; only version must be set before construction succeeds.
         */
        public String version;
        public TemplateIdEnum templateId;
        public Date time;
    }
}
